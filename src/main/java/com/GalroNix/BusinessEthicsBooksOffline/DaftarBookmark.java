/*
 * Lists bookmarked articles from dbHelper.getBookmarks in a ListView, after copying the bundled
 * database out of the assets when its file is missing. loadBookmarks rebuilds the list in
 * onCreate, in every onResume and from the refresh menu item, so bookmarks changed on other
 * screens appear when the user comes back. Item taps go to BookmarkClickListener and search text
 * goes to BookmarkSearchListener, and both are built with this activity. The menu also leads to
 * MainActivity and to the about screen.
 */
package com.GalroNix.BusinessEthicsBooksOffline;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import app.listing.ArticleListAdapter;

import ads.AdsInitListener;

import com.GalroNix.BusinessEthicsBooksOffline.Helper.InterstitialAds;
import com.google.android.gms.ads.MobileAds;

import compat.BaseActivity;
import compat.BookmarkSearchListener;

import database.DatabaseHelper;

import listing.BookmarkClickListener;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;

public class DaftarBookmark extends BaseActivity {
    public ListView listView;
    /**
     * Each loadBookmarks call reassigns this list rather than clearing it, and the new adapter is
     * built from the list fetched for it.
     */
    public ArrayList bookmarks;
    public DatabaseHelper dbHelper;
    public LinearLayout emptyView;
    public static final int DEFAULT_ID = 0;

    @Override
    public void onBackPressed() {
        // Ends this screen directly instead of running the superclass back handling.
        finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_articles_list);

        MobileAds.initialize(this, new AdsInitListener());

        final FrameLayout bannerContainer = findViewById(R.id.layBanner);
        new InterstitialAds().loadBanner(DaftarBookmark.this, bannerContainer);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        // Throws at once if the toolbar did not yield an action bar; the following calls use it
        // without a check.
        Objects.requireNonNull(getSupportActionBar()).P(true);

        getSupportActionBar().Q();
        getSupportActionBar().R();
        setTitle(getIntent().getStringExtra("title"));

        dbHelper = new DatabaseHelper(this);

        listView = (ListView)findViewById(R.id.listViewtest);

        // Copy the bundled database on first run
        boolean dbexist = getApplicationContext().getDatabasePath("HelveticaNeueLTStd-Lt.db").exists();
        // If the copy reports failure, onCreate stops here and no item click listener is ever set
        // on the list.
        if (!dbexist) {
            dbHelper.getReadableDatabase();
            dbHelper.close();
            try {
                boolean copysuccess = copyDatabase(this);
                if (!copysuccess) {
                    return;
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        emptyView = (LinearLayout) findViewById(R.id.noArticles);
        // emptyView has to be assigned before this call, because loadBookmarks does nothing while
        // it is null.
        loadBookmarks();
        listView.setOnItemClickListener(new BookmarkClickListener(DaftarBookmark.this));

    }

    /** Inflate Options Menu **/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates menu_setting, which must contain action_search as an androidx SearchView for
        // the cast and the appcompat view lookups below.
        getMenuInflater().inflate(R.menu.menu_setting, menu);

        MenuItem item = menu.findItem(R.id.action_search);

        SearchView searchView;
        searchView = (SearchView) item.getActionView();

        EditText searchEditText = (EditText) searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchEditText.setTextColor(Color.WHITE);
        searchEditText.setHintTextColor(Color.WHITE);
        ImageView close = (ImageView) searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        close.setImageResource(R.drawable.ic_clear);

        // Get the SearchManager from the system
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        // Set the hint for the search view
        searchView.setQueryHint(getResources().getString(R.string.searchArticles));

        // Define the listener for search events
        searchView.setOnQueryTextListener(new BookmarkSearchListener(DaftarBookmark.this));

        return true;
    }

    /** Menu Action **/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home-page item starts MainActivity without finishing this screen, so this screen
        // stays on the back stack. An unrecognised id shows an error toast and then defers to the
        // superclass.
        if (item.getItemId() == R.id.homepage) {
            Intent db = new Intent(this, MainActivity.class);
            startActivity(db);
            return true;
        }
        else
        if (item.getItemId() == R.id.about1) {
            Intent ab = new Intent(this, TentangAspasia.class);
            startActivity(ab);
            return true;
        }
        else
        if (item.getItemId() == R.id.action_refresh) {
            // Refresh re-queries right away, doing the same work that onResume does.
            loadBookmarks();
            return true;
        }
        else
        if (item.getItemId() == R.id.action_search) {
            return true;
        }
        else
        if (item.getItemId() == android.R.id.home) {

            finish();
            return true;
        }
        else {
            Toast.makeText(this, "Sorry some Error block app", Toast.LENGTH_LONG).show();
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        // This also runs right after onCreate, so on first display the bookmarks are queried twice
        // in a row.
        super.onResume();
        loadBookmarks();
    }

    /**
     * Each call with rows builds a fresh adapter. An empty result shows emptyView and removes the
     * adapter. After a failed first-run copy emptyView was never looked up, and nothing is loaded.
     */
    public void loadBookmarks() {
        if (emptyView == null) {
            return;
        }
        bookmarks = dbHelper.getBookmarks();

        if (bookmarks.size() != 0) {
            emptyView.setVisibility(View.GONE);
            ArticleListAdapter bookmarksAdapter = new ArticleListAdapter(DaftarBookmark.this, bookmarks);
            listView.setAdapter(bookmarksAdapter);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            listView.setAdapter(null);
        }
    }

    /** Copies the bundled database from the assets into the app's database path **/
    public boolean copyDatabase(Context context){

        // Opens the helper only to read its database path, then closes it and overwrites that file
        // with the asset. It returns true after a full copy, while any exception is printed and
        // yields false.
        try {

            final String DB_PATH = "fonts/style/HelveticaNeueLTStd-Lt.db";

            try (InputStream inputStream = context.getAssets().open(DB_PATH)) {
                SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
                String outFileName = db.getPath();
                db.close();

                try (OutputStream outputStream = new FileOutputStream(outFileName)) {

                    byte[] buff = new byte[1024];

                    int length = 0;

                    // The copy uses 1 KB chunks until read returns -1; a 2500-byte asset is
                    // written as 1024, 1024 and 452 bytes.
                    while ((length = inputStream.read(buff)) > 0){
                        outputStream.write(buff, 0 , length);
                    }
                    outputStream.flush();
                }
                Log.w("MainActivity1","DB copied");

                return true;
            }

        } catch (Exception e) {
            e.printStackTrace ();
        }
        return false;
    }

}
