/*
 * Shows a list of articles in a staggered grid, read from a bundled SQLite database that is first
 * copied out of the app's assets when the database file is missing. A nonzero "id_cat" extra loads
 * that category's articles through dbHelper.getArticles. With no such extra, every row of the
 * items table is read directly with a cursor. Taps reach openArticle through the adapter's
 * listener, which opens DetailArtikel and then shows an interstitial ad.
 */
package com.GalroNix.BusinessEthicsBooksOffline;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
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
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.listing.ArticleAdapter;
import listing.ArticleClickHandler;

import search.SearchQueryListener;

import ads.AdsInitListener;

import com.GalroNix.BusinessEthicsBooksOffline.Helper.InterstitialAds;
import com.google.android.gms.ads.MobileAds;

import compat.BaseActivity;

import database.DatabaseHelper;

import model.Article;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Serves as the ArticleClickHandler for the adapter it creates, so a tapped card calls openArticle
 * with that card's position in items.
 */
public class DaftarArtikel extends BaseActivity implements ArticleClickHandler {

    public DatabaseHelper dbHelper;
    /**
     * The adapter is built from this same list, and openArticle indexes it by adapter position, so
     * its order must match what the adapter shows.
     */
    public ArrayList items;
    public RecyclerView mRecyclerView;
    public LinearLayout emptyView;
    public static final int DEFAULT_ID = 0;
    public int categoryId;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_articles_list2);

        // Starts the Mobile Ads SDK, with AdsInitListener as its callback, before the banner is
        // requested into layBanner.
        MobileAds.initialize(this, new AdsInitListener());

        final FrameLayout bannerContainer = findViewById(R.id.layBanner);
        new InterstitialAds().loadBanner(DaftarArtikel.this, bannerContainer);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        // Throws at once if the toolbar did not yield an action bar; the calls on the next lines
        // use it without a check.
        Objects.requireNonNull(getSupportActionBar()).P(true);

        getSupportActionBar().Q();
        getSupportActionBar().R();
        setTitle(getIntent().getStringExtra("title"));

        dbHelper = new DatabaseHelper(this);
        mRecyclerView = (RecyclerView) findViewById(R.id.listViewtest);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager());

        // Copy the bundled database on first run
        boolean dbexist = getApplicationContext().getDatabasePath("HelveticaNeueLTStd-Lt.db").exists();
        // If copyDatabase reports failure, onCreate stops here, so emptyView and items are never
        // assigned and no adapter is attached.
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
        items = new ArrayList<>();

        // A missing extra yields DEFAULT_ID and falls through to the all-items query.
        // DaftarKategori.openCategory sends the tapped category's id, but a category whose id is 0
        // would also list every item.
        categoryId = getIntent().getIntExtra("id_cat", DEFAULT_ID);
        if (categoryId != DEFAULT_ID) {
            items.clear();
            items.addAll(dbHelper.getArticles(categoryId));
            // An adapter is attached only when there are rows; an empty result shows emptyView and
            // leaves the grid without an adapter.
            if (items.size() != 0) {
                emptyView.setVisibility(View.GONE);
                ArticleAdapter adapter = new ArticleAdapter(DaftarArtikel.this, items);
                adapter.listener = this;
                mRecyclerView.setAdapter(adapter);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }

        } else {
            items = new ArrayList<>();

            items.clear();
            ArrayList articles = new ArrayList<>();
            // openDatabase and closeDatabase bracket the raw query, and the finally block closes
            // the database even when the query or a cursor read throws.
            dbHelper.openDatabase();
            try {
                // Column 0 is read as an int and columns 1 to 3 as strings, passed in that order
                // to Article's constructor, so the items table's column order must match it.
                Cursor cursor = dbHelper.database.rawQuery("SELECT * FROM items", null);
                if (cursor.moveToFirst()) {
                    do {
                        articles.add(new Article(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                                cursor.getString(3)));
                    } while (cursor.moveToNext());
                }
                cursor.close();
            } catch (Exception e) {
                // If a read throws, the error is logged and the rows gathered before it are still
                // shown.
                Log.e("DBHelperTheory", "Error retrieving list items: " + e.getMessage());
            } finally {
                dbHelper.closeDatabase();
            }
            items.addAll(articles);
            if (items.size() != 0) {
                emptyView.setVisibility(View.GONE);
                ArticleAdapter adapter = new ArticleAdapter(DaftarArtikel.this, items);
                adapter.listener = this;
                mRecyclerView.setAdapter(adapter);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    /** Inflate Options Menu **/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu's search action view must be an androidx SearchView for the cast and for the
        // appcompat view ids below to resolve.
        getMenuInflater().inflate(R.menu.articles, menu);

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
        searchView.setOnQueryTextListener(new SearchQueryListener(DaftarArtikel.this));

        return true;
    }

    /** Menu Action **/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled ids return true, and the search item is consumed with no action. Any other id
        // shows an error toast and then falls back to the superclass.
        if (item.getItemId() == R.id.favorite_list) {
            Intent db = new Intent(this, DaftarBookmark.class);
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
        if (item.getItemId() == R.id.action_search) {
            return true;
        }
        else
        if (item.getItemId() == android.R.id.home) {

            finish();
            return true;
        }
        else
        {
            Toast.makeText(this, "Sorry some Error block app", Toast.LENGTH_LONG).show();
            return super.onOptionsItemSelected(item);
        }
    }

    /** Copies the bundled database from the assets into the app's database path **/
    public boolean copyDatabase(Context context){

        // The helper is opened only to learn its database path and is closed before writing. The
        // method returns true after a full copy, while any exception, such as a missing asset, is
        // printed and yields false.
        try {

            final String DB_PATH = "fonts/style/HelveticaNeueLTStd-Lt.db";

            try (InputStream inputStream = context.getAssets().open(DB_PATH)) {
                SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
                String outFileName = db.getPath();
                db.close();

                // FileOutputStream truncates the existing file, so the asset replaces the file the
                // helper created instead of being appended to it.
                try (OutputStream outputStream = new FileOutputStream(outFileName)) {

                    byte[] buff = new byte[1024];

                    int length = 0;

                    // read returns -1 at end of stream, which ends the loop. A 2500-byte asset,
                    // for example, is written as chunks of 1024, 1024 and 452 bytes.
                    while ((length = inputStream.read(buff)) > 0){
                        outputStream.write(buff, 0 , length);
                    }
                    outputStream.flush();
                }
                Log.w("MainActivity","DB copied");

                return true;
            }

        } catch (Exception e) {
            e.printStackTrace ();
        }
        return false;
    }

    @Override
    public void openArticle(int position) {
        // Elements that are not Article objects are ignored. Both extras are prefixed with "", so
        // a null field is sent as the text "null".
        if (items.get(position) instanceof Article) {
            final Article item = (Article) items.get(position);
            try {

                Intent intent = new Intent(DaftarArtikel.this, DetailArtikel.class);
                intent.putExtra("id", item.id);
                intent.putExtra("detail", "" + item.content);
                intent.putExtra("title", "" + item.title);
                startActivity(intent);
                // The interstitial is shown after DetailArtikel has been started. Any exception
                // from building the intent, starting it or showing the ad is printed, and the tap
                // is then dropped.
                InterstitialAds.showInterstitial(this);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
