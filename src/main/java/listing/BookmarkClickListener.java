/*
 * Turns a tap on the bookmark list into a DetailArtikel launch carrying the row's id, body and
 * title. The row is looked up in screen.bookmarks, which BookmarkSearchListener replaces when
 * filtering, so a position always refers to the list currently shown.
 */
package listing;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.GalroNix.BusinessEthicsBooksOffline.DaftarBookmark;
import com.GalroNix.BusinessEthicsBooksOffline.DetailArtikel;

import model.Article;

/**
 * Opens the tapped bookmark's article page, with the extras that DaftarArtikel.openArticle passes.
 */
public final class BookmarkClickListener implements AdapterView.OnItemClickListener {

    public final DaftarBookmark screen;

    public BookmarkClickListener(DaftarBookmark screen) {
        this.screen = screen;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final Article item = (Article) screen.bookmarks.get(position);
        Intent intent = new Intent(screen, DetailArtikel.class);
        intent.putExtra("id", item.id);
        intent.putExtra("detail", "" + item.content);
        intent.putExtra("title", "" + item.title);
        screen.startActivity(intent);
    }
}
