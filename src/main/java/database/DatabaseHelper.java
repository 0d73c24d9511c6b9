/*
 * Reads and writes the bundled article database through SQLiteOpenHelper. Each public query opens
 * the database, runs, and closes it before returning, so callers hold no connection between calls.
 * The shared database field is only usable between openDatabase and closeDatabase. Article lists
 * come from the items table, filtered by category or by the bookmark flag, which is a 0/1 integer
 * column.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import model.Article;

import java.util.ArrayList;

/**
 * The app's database. Its tables come from the bundled copy that the list screens put in place on
 * first run, so onCreate and onUpgrade have nothing to do.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String DBNAME = "HelveticaNeueLTStd-Lt.db";
    public SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        // At version 1, with an empty onCreate and onUpgrade, no tables are made here, so the
        // schema must already exist in the file named DBNAME.
        super(context, DBNAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void openDatabase() {
        database = getWritableDatabase();
    }

    public void closeDatabase() {
        if (database != null) {
            database.close();
        }
    }

    public ArrayList getArticles(int categoryId) {
        return query("SELECT * FROM items WHERE id_cat = ?", String.valueOf(categoryId));
    }

    public ArrayList getBookmarks() {
        return query("SELECT * FROM items WHERE bookmark = ?", "1");
    }

    public boolean isBookmarked(int id) {
        openDatabase();
        try (Cursor cursor = database.rawQuery("SELECT bookmark FROM items WHERE id = ?",
                new String[]{String.valueOf(id)})) {
            // An unknown id gives an empty cursor, so moveToFirst fails and the result is false;
            // any stored value other than 1 also reads as not bookmarked.
            return cursor.moveToFirst() && cursor.getInt(0) == 1;
        } finally {
            closeDatabase();
        }
    }

    public void setBookmark(int id, boolean bookmarked) {
        openDatabase();
        ContentValues values = new ContentValues();
        values.put("bookmark", bookmarked ? 1 : 0);
        // Rows are matched by id; an id with no row changes nothing and raises no error.
        database.update("items", values, "id = ?", new String[]{String.valueOf(id)});
        closeDatabase();
    }

    /** Rows of the items table, read by position as DaftarArtikel reads them. */
    private ArrayList query(String sql, String arg) {
        ArrayList articles = new ArrayList<>();
        openDatabase();
        try (Cursor cursor = database.rawQuery(sql, new String[]{arg})) {
            while (cursor.moveToNext()) {
                // Columns are read by index as id, title, image and content, so the table's column
                // order must match Article's constructor.
                articles.add(new Article(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3)));
            }
        } finally {
            closeDatabase();
        }
        return articles;
    }
}
