/*
 * Shows every row of the categories table in a staggered grid, copying the bundled database out of
 * the assets first when the database file is missing. Rows are read with a raw cursor between
 * openDatabase and closeDatabase, wrapped as Category objects and passed to a CategoryAdapter
 * whose listener is this activity. A tap calls openCategory, which starts DaftarArtikel with the
 * category's id and name and then shows an interstitial ad. The menu offers search through
 * CategorySearchListener, the bookmarks screen and the about screen.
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

import app.listing.CategoryAdapter;
import listing.CategoryClickHandler;

import ads.AdsInitListener;

import com.GalroNix.BusinessEthicsBooksOffline.Helper.InterstitialAds;
import com.google.android.gms.ads.MobileAds;

import compat.BaseActivity;
import compat.CategorySearchListener;

import database.DatabaseHelper;

import model.Category;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;

public class DaftarKategori extends BaseActivity implements CategoryClickHandler {
    public ArrayList categories;
    public RecyclerView mRecyclerView;
    public DatabaseHelper dbHelper;
    public LinearLayout emptyView;
    public static final int DEFAULT_ID = 0;

    @Override
    public void onBackPressed() {
        // Unlike the article and bookmark lists, back runs the superclass handling here instead of
        // calling finish directly.
        super.onBackPressed();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories_list);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        // Throws at once if the toolbar did not yield an action bar; the following calls use it
        // without a check.
        Objects.requireNonNull(getSupportActionBar()).P(true);

        getSupportActionBar().Q();
        getSupportActionBar().R();
        setTitle(getIntent().getStringExtra("title"));

        // Here the toolbar is set up before the ad SDK is started and the banner is requested into
        // layBanner.
        MobileAds.initialize(this, new AdsInitListener());

        final FrameLayout bannerContainer = findViewById(R.id.layBanner);
        new InterstitialAds().loadBanner(DaftarKategori.this, bannerContainer);

        dbHelper = new DatabaseHelper(this);
        mRecyclerView = (RecyclerView)findViewById(R.id.listViewtest);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager());

        // Copy the bundled database on first run
        boolean dbexist = getApplicationContext().getDatabasePath("HelveticaNeueLTStd-Lt.db").exists();
        // If copyDatabase reports failure, onCreate returns here, leaving categories unassigned
        // and the grid with no adapter.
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

        emptyView = (LinearLayout)findViewById(R.id.noArticles);
        categories = new ArrayList();

        // emptyView is always hidden, and the adapter below is attached even when no rows come
        // back, so an empty table shows an empty grid rather than the no-articles view.
        emptyView.setVisibility(View.GONE);
        categories.clear();
        ArrayList categoryList = new ArrayList<>();
        dbHelper.openDatabase();
        try {
            // Column 0 is read as an int and columns 1 and 2 as strings, passed in that order to
            // Category's constructor, so the table's column order must match it.
            Cursor cursor = dbHelper.database.rawQuery("SELECT * FROM categories", null);
            if (cursor.moveToFirst()) {
                do {
                    categoryList.add(new Category(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            // If a read throws, the error is logged and any categories read before it are still
            // shown.
            Log.e("DBHelperTheory", "Error retrieving categories list: " + e.getMessage());
        } finally {
            // Closes the database whether or not the query succeeded.
            dbHelper.closeDatabase();
        }
        categories.addAll(categoryList);

        CategoryAdapter adapter = new CategoryAdapter(DaftarKategori.this, categories);
        // Setting the listener routes card taps to openCategory with the position in categories.
        adapter.listener = this;
        mRecyclerView.setAdapter(adapter);

    }

    /** Inflate Options Menu **/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Uses the same menu resource as the article list; the handler below expects
        // favorite_list, about1 and action_search from it.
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
        searchView.setQueryHint(getResources().getString(R.string.searchCategorie));

        // Define the listener for search events
        searchView.setOnQueryTextListener(new CategorySearchListener(DaftarKategori.this));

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

            // The toolbar's up arrow closes this screen through finish.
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

        // Opens the helper only to learn its database path, closes it, then overwrites that file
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
                Log.w("MainActivity2","DB copied");

                return true;
            }

        } catch (Exception e) {
            e.printStackTrace ();
        }
        return false;
    }

    @Override
    public void openCategory(int position) {
        // Elements that are not Category objects are ignored.
        if (categories.get(position) instanceof Category) {
            final Category item = (Category) categories.get(position);
            // position are always relative to the ArrayList<T>

            Intent intent = new Intent(DaftarKategori.this, DaftarArtikel.class);
            // The id goes out under "id_cat", the extra DaftarArtikel reads. A category whose id
            // is 0 equals DaftarArtikel.DEFAULT_ID there and would list every item. A null name is
            // sent as the text "null" because of the "" prefix.
            intent.putExtra("id_cat", item.id);
            intent.putExtra("title", "" + item.name);
            startActivity(intent);
            // The interstitial is shown after DaftarArtikel has been started.
            InterstitialAds.showInterstitial(this);
        }
    }
}
