/*
 * Checks the category list against the database file itself. After the launcher's categories
 * button starts DaftarKategori, a read-only query over that file gives each category's name and
 * the number of items that share its id. Each row, in id order, must show that name and the count
 * followed by ' Articles'. The expected values come from the file rather than from fixed text, so
 * they follow whatever data it holds.
 */
package com.GalroNix.BusinessEthicsBooksOffline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Starts the app from its launcher and prints what the first two screens show. */
public class StartTest extends AppTest {

    @Test
    public void launcherOpensTheCategoryListWithArticleCounts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Button categories = main.findViewById(R.id.categories);
        Button articles = main.findViewById(R.id.articles);
        System.out.println("MainActivity: [" + categories.getText() + "] [" + articles.getText() + "]");

        categories.performClick();
        // The list is built from the intent the button started, so it opens as it would from the
        // launcher.
        DaftarKategori list = Robolectric.buildActivity(DaftarKategori.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        System.out.println("DaftarKategori: " + list.getTitle());
        ListAdapter rows = list.mRecyclerView.getAdapter();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                list.getDatabasePath("HelveticaNeueLTStd-Lt.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor expected = db.rawQuery("SELECT name, (SELECT COUNT(*) FROM items WHERE id_cat = c.id)"
                + " FROM categories c ORDER BY id", null);
        // At least one category is required, or the loop would check nothing.
        assertTrue(expected.getCount() > 0);
        assertEquals(expected.getCount(), rows.getCount());
        for (int i = 0; expected.moveToNext(); i++) {
            View row = rows.getView(i, null, list.mRecyclerView);
            String name = ((TextView) row.findViewById(R.id.textView1)).getText().toString();
            String count = ((TextView) row.findViewById(R.id.nbArticles)).getText().toString();
            System.out.println("  " + name + " - " + count);
            assertEquals(expected.getString(0), name);
            // A category with 3 items, for example, must show '3 Articles'.
            assertEquals(expected.getInt(1) + " Articles", count);
        }
        expected.close();
        db.close();
    }
}
