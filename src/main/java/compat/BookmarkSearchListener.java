package compat;

import androidx.appcompat.widget.SearchView;

import com.GalroNix.BusinessEthicsBooksOffline.DaftarBookmark;

import app.listing.ArticleListAdapter;
import model.Article;
import search.SearchQueryListener;

import java.util.ArrayList;

/**
 * Narrows the bookmark list to the bookmarks whose title holds the query, ignoring case. Bookmarks
 * change while the screen lives, so each query reads them afresh.
 */
public final class BookmarkSearchListener implements SearchView.OnQueryTextListener {

    public final DaftarBookmark screen;

    public BookmarkSearchListener(DaftarBookmark screen) {
        this.screen = screen;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        ArrayList rows = new ArrayList();
        for (Object row : screen.dbHelper.getBookmarks()) {
            if (SearchQueryListener.contains(((Article) row).title, query)) {
                rows.add(row);
            }
        }
        screen.bookmarks = rows;
        screen.listView.setAdapter(new ArticleListAdapter(screen, rows));
        return true;
    }
}
