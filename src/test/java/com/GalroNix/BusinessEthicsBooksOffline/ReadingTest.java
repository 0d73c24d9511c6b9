/*
 * Drives the reading screens under Robolectric (the category list, the article lists, the article
 * page and the bookmark list) and checks their rows, ad placeholders, images, the intents that
 * taps start, search filtering and menu items. Several tests rely on the same data: category 2 is
 * 'Honesty and Trust', article 3 is 'Why Honesty Pays' and article 4 is 'Keeping Promises'. The
 * bookmark test keeps one bookmark list alive, pauses it before each toggle and resumes it after.
 */
package com.GalroNix.BusinessEthicsBooksOffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.GalroNix.BusinessEthicsBooksOffline.Helper.CircleImageView;

import org.junit.Test;

public class ReadingTest extends AppTest {

    @Test
    public void categoryListCopiesTheDatabaseAndOpensTheTappedCategory() {
        DaftarKategori screen = start(DaftarKategori.class, new Intent().putExtra("title", "Categories"));
        assertTrue(screen.getDatabasePath("HelveticaNeueLTStd-Lt.db").exists());
        ListView list = screen.mRecyclerView;
        // Seven rows: rows 0 and 6 carry an ad placeholder and row 1 has none, so the placeholder
        // appears only in some rows.
        assertEquals(7, list.getAdapter().getCount());
        assertNotNull(row(list, 0).findViewById(R.id.fl_adplaceholder));
        assertNotNull(row(list, 6).findViewById(R.id.fl_adplaceholder));
        View plain = row(list, 1);
        assertNull(plain.findViewById(R.id.fl_adplaceholder));
        // A non-null bitmap means the row's category image was decoded and set on the circular
        // view by the time the screen is built.
        assertNotNull(((CircleImageView) plain.findViewById(R.id.imageView2)).bitmap);

        // Row 1 is the second category, so its tap must start DaftarArtikel with id_cat 2 and that
        // category's name as the title.
        plain.performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(DaftarArtikel.class.getName(), open.getComponent().getClassName());
        assertEquals(2, open.getIntExtra("id_cat", 0));
        assertEquals("Honesty and Trust", open.getStringExtra("title"));
    }

    @Test
    public void categoryArticlesShowTitlePlainTextAndImage() {
        DaftarArtikel screen = start(DaftarArtikel.class, new Intent().putExtra("id_cat", 2));
        ListView list = screen.mRecyclerView;
        assertEquals(2, list.getAdapter().getCount());
        View first = row(list, 1);
        assertEquals("Keeping Promises", text(first, R.id.textView1));
        assertEquals("A contract is a promise with witnesses. Keeping small promises makes large ones believable.",
                text(first, R.id.description));
        // getCreatedFromResId ties the row image to the bundled drawable icon1 rather than to a
        // loaded file.
        assertEquals(R.drawable.icon1, shadowOf(((ImageView) first.findViewById(R.id.imageView1)).getDrawable())
                .getCreatedFromResId());
        assertEquals(View.GONE, screen.emptyView.getVisibility());

        // Category 99 has no articles: the empty view shows and the list gets no adapter at all,
        // not an empty one.
        DaftarArtikel empty = start(DaftarArtikel.class, new Intent().putExtra("id_cat", 99));
        assertEquals(View.VISIBLE, empty.emptyView.getVisibility());
        assertNull(empty.mRecyclerView.getAdapter());
    }

    @Test
    public void allArticlesFromTheLauncherListEveryItemAndOpenTheArticlePage() {
        MainActivity main = start(MainActivity.class, null);
        main.findViewById(R.id.articles).performClick();
        DaftarArtikel screen = startNext(main, DaftarArtikel.class);
        ListView list = screen.mRecyclerView;
        // With no category filter there are fifteen rows; row 12 carries an ad placeholder and row
        // 13 does not.
        assertEquals(15, list.getAdapter().getCount());
        assertNotNull(row(list, 12).findViewById(R.id.fl_adplaceholder));
        assertNull(row(list, 13).findViewById(R.id.fl_adplaceholder));

        row(list, 2).performClick();
        DetailArtikel page = startNext(screen, DetailArtikel.class);
        assertEquals("Why Honesty Pays", page.getTitle().toString());
        // The page shows the text without tags, although the detail extra for this article starts
        // with <p><b>, as the bookmark refresh test shows.
        assertTrue(text(page.getWindow().getDecorView(), R.id.detail).startsWith("Customers return to sellers they trust."));
    }

    @Test
    public void bookmarkControlAddsAndRemovesTheArticleFromTheBookmarkList() {
        start(DaftarKategori.class, new Intent());
        // Kept as a controller so the same bookmark list can be paused and resumed around each
        // toggle; with no bookmarks yet, its empty view shows.
        org.robolectric.android.controller.ActivityController<DaftarBookmark> bookmarks =
                org.robolectric.Robolectric.buildActivity(DaftarBookmark.class).setup();
        assertEquals(View.VISIBLE, bookmarks.get().emptyView.getVisibility());

        DetailArtikel page = start(DetailArtikel.class, new Intent().putExtra("id", 4)
                .putExtra("title", "Keeping Promises").putExtra("detail", "<p>x</p>"));
        assertFalse(page.bookmark.isChecked());
        bookmarks.pause();
        page.bookmark.performClick();
        bookmarks.resume();
        assertEquals(View.GONE, bookmarks.get().emptyView.getVisibility());
        assertEquals("Keeping Promises", text(row(bookmarks.get().listView, 0), R.id.textView1));

        bookmarks.pause();
        page.bookmark.performClick();
        bookmarks.resume();
        assertEquals(View.VISIBLE, bookmarks.get().emptyView.getVisibility());
        android.widget.ListAdapter rows = bookmarks.get().listView.getAdapter();
        // After removal the list may have no adapter or an empty one; either passes.
        assertTrue(rows == null || rows.isEmpty());
    }

    /** A bookmark list whose first-run database copy fails, as on a full disk. */
    public static class CopyFails extends DaftarBookmark {
        @Override
        public boolean copyDatabase(android.content.Context context) {
            return false;
        }
    }

    @Test
    public void bookmarkListSurvivesAFailedDatabaseCopy() {
        CopyFails screen = org.robolectric.Robolectric.buildActivity(CopyFails.class).setup().get();
        // After a failed copy the empty view is left null, and a refresh must neither throw nor
        // set an adapter.
        assertNull(screen.emptyView);
        shadowOf(screen).clickMenuItem(R.id.action_refresh);
        assertNull(screen.listView.getAdapter());
    }

    @Test
    public void bookmarkListRefreshesOpensArticlesAndGoesHome() {
        DaftarBookmark screen = start(DaftarBookmark.class, new Intent());
        assertEquals(View.VISIBLE, screen.emptyView.getVisibility());
        // Bookmarking article 3 through dbHelper and then choosing refresh must bring the row in
        // without restarting the screen.
        screen.dbHelper.setBookmark(3, true);
        shadowOf(screen).clickMenuItem(R.id.action_refresh);
        assertEquals(View.GONE, screen.emptyView.getVisibility());
        // Bookmark rows are tapped with performItemClick at position 0 and id 0, unlike the rows
        // of the other lists, which take performClick.
        screen.listView.performItemClick(row(screen.listView, 0), 0, 0);
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(DetailArtikel.class.getName(), open.getComponent().getClassName());
        assertEquals(3, open.getIntExtra("id", 0));
        assertEquals("Why Honesty Pays", open.getStringExtra("title"));
        assertTrue(open.getStringExtra("detail").startsWith("<p><b>Customers return"));

        // Here homepage starts MainActivity, while the article list's homepage item only shows an
        // error toast.
        shadowOf(screen).clickMenuItem(R.id.homepage);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchNarrowsEachListAndTapsOpenTheShownRow() {
        DaftarKategori categories = start(DaftarKategori.class, new Intent());
        // The uppercase query still leaves 'Honesty and Trust', and tapping row 0 of the filtered
        // list opens id 2, not the first category.
        search(categories, "HONESTY");
        assertEquals(1, categories.mRecyclerView.getAdapter().getCount());
        row(categories.mRecyclerView, 0).performClick();
        assertEquals(2, shadowOf(categories).getNextStartedActivity().getIntExtra("id_cat", 0));
        // The close button empties the query, which must bring all seven rows back.
        menu(categories).findItem(R.id.action_search).getActionView()
                .findViewById(androidx.appcompat.R.id.search_close_btn).performClick();
        assertEquals(7, categories.mRecyclerView.getAdapter().getCount());

        DaftarArtikel articles = start(DaftarArtikel.class, new Intent());
        search(articles, "promises");
        assertEquals(1, articles.mRecyclerView.getAdapter().getCount());
        row(articles.mRecyclerView, 0).performClick();
        assertEquals(4, shadowOf(articles).getNextStartedActivity().getIntExtra("id", 0));
        // A query that matches nothing leaves an adapter with 0 rows, unlike category 99 above,
        // which has no adapter.
        search(articles, "no such title");
        assertEquals(0, articles.mRecyclerView.getAdapter().getCount());

        DaftarBookmark bookmarks = start(DaftarBookmark.class, new Intent());
        // Articles 1 and 4 are bookmarked; 'KEEP' leaves only article 4, so row 0 must open id 4.
        bookmarks.dbHelper.setBookmark(1, true);
        bookmarks.dbHelper.setBookmark(4, true);
        search(bookmarks, "KEEP");
        assertEquals(1, bookmarks.listView.getAdapter().getCount());
        bookmarks.listView.performItemClick(row(bookmarks.listView, 0), 0, 0);
        assertEquals(4, shadowOf(bookmarks).getNextStartedActivity().getIntExtra("id", 0));
    }

    @Test
    public void menusOpenBookmarksAndAboutFinishOnUpAndToastOtherItems() {
        DaftarArtikel screen = start(DaftarArtikel.class, new Intent());
        shadowOf(screen).clickMenuItem(R.id.favorite_list);
        assertEquals(DaftarBookmark.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        shadowOf(screen).clickMenuItem(R.id.about1);
        TentangAspasia about = startNext(screen, TentangAspasia.class);
        View aboutText = ((android.view.ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(about.getString(R.string.about_text), ((android.widget.TextView) aboutText).getText().toString());
        shadowOf(screen).clickMenuItem(R.id.homepage);
        assertEquals("Sorry some Error block app", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        shadowOf(screen).clickMenuItem(android.R.id.home);
        assertTrue(screen.isFinishing());
    }
}
