package search;

import androidx.appcompat.widget.SearchView;

import com.GalroNix.BusinessEthicsBooksOffline.DaftarArtikel;

import app.listing.ArticleAdapter;
import model.Article;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Narrows the article list to the articles whose title holds the query, ignoring case. The list
 * as it stood when the search began is kept, so an empty query brings it back.
 */
public final class SearchQueryListener implements SearchView.OnQueryTextListener {

    public final DaftarArtikel screen;
    public final ArrayList all;

    public SearchQueryListener(DaftarArtikel screen) {
        this.screen = screen;
        this.all = new ArrayList(screen.items);
    }

    @Override
    public boolean onQueryTextChange(String query) {
        ArrayList rows = new ArrayList();
        for (Object row : all) {
            if (contains(((Article) row).title, query)) {
                rows.add(row);
            }
        }
        // The screen opens rows from its own list, so it gets the narrowed one.
        screen.items = rows;
        ArticleAdapter adapter = new ArticleAdapter(screen, rows);
        adapter.listener = screen;
        screen.mRecyclerView.setAdapter(adapter);
        return true;
    }

    public static boolean contains(String text, String query) {
        return text.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }
}
