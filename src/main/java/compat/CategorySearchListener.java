package compat;

import androidx.appcompat.widget.SearchView;

import com.GalroNix.BusinessEthicsBooksOffline.DaftarKategori;

import app.listing.CategoryAdapter;
import model.Category;
import search.SearchQueryListener;

import java.util.ArrayList;

/**
 * Narrows the category list to the categories whose name holds the query, ignoring case; an empty
 * query brings the whole list back.
 */
public final class CategorySearchListener implements SearchView.OnQueryTextListener {

    public final DaftarKategori screen;
    public final ArrayList all;

    public CategorySearchListener(DaftarKategori screen) {
        this.screen = screen;
        this.all = new ArrayList(screen.categories);
    }

    @Override
    public boolean onQueryTextChange(String query) {
        ArrayList rows = new ArrayList();
        for (Object row : all) {
            if (SearchQueryListener.contains(((Category) row).name, query)) {
                rows.add(row);
            }
        }
        screen.categories = rows;
        CategoryAdapter adapter = new CategoryAdapter(screen, rows);
        adapter.listener = screen;
        screen.mRecyclerView.setAdapter(adapter);
        return true;
    }
}
