/*
 * Shows one article: the toolbar title and an HTML-rendered body come from the launching intent, a
 * checkbox mirrors the article's bookmark flag in the database, and a native ad is loaded into the
 * page's placeholder. The bookmark state is read once at creation. Each later toggle writes
 * straight through DatabaseHelper.setBookmark, which opens and closes the database on every call.
 */
package com.GalroNix.BusinessEthicsBooksOffline;

import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.GalroNix.BusinessEthicsBooksOffline.Helper.EmptyAdLoadCallback;
import com.GalroNix.BusinessEthicsBooksOffline.Helper.Fonts;
import com.GalroNix.BusinessEthicsBooksOffline.Helper.GDPRHelper;
import com.GalroNix.BusinessEthicsBooksOffline.Helper.NativeAdCallback;

import adload.NativeLoaderBuilder;
import compat.BaseActivity;
import database.DatabaseHelper;

/**
 * The article page: the title from the "title" extra, the HTML body from "detail", and a bookmark
 * control for the article with the "id" extra.
 */
public class DetailArtikel extends BaseActivity {

    public DatabaseHelper dbHelper;
    public CheckBox bookmark;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_artikel);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().P(true);
        setTitle(getIntent().getStringExtra("title"));

        TextView detail = findViewById(R.id.detail);
        detail.setTypeface(Fonts.textTypeface(this));
        // The "detail" extra is parsed as HTML markup, so tags in the stored article body become
        // styled text rather than literal characters.
        detail.setText(Html.fromHtml(getIntent().getStringExtra("detail"), Html.FROM_HTML_MODE_LEGACY));

        // A missing "id" extra falls back to 0, which isBookmarked then looks up like any other
        // id.
        final int id = getIntent().getIntExtra("id", 0);
        dbHelper = new DatabaseHelper(this);
        bookmark = findViewById(R.id.bookmark);
        // The state is set before the listener is attached, so loading it does not trigger a write
        // back to the database.
        bookmark.setChecked(dbHelper.isBookmarked(id));
        bookmark.setOnCheckedChangeListener((view, checked) -> dbHelper.setBookmark(id, checked));

        // Variant 1 is the article page's native ad layout.
        GDPRHelper adHelper = new GDPRHelper(this);
        NativeLoaderBuilder builder = new NativeLoaderBuilder(this, getString(R.string.admob_native_id));
        // Variant 1 and the placeholder frame tell the callback where and how to lay out the
        // loaded ad.
        builder.forNative(new NativeAdCallback(this, 1, findViewById(R.id.fl_adplaceholder)));
        builder.withListener(new EmptyAdLoadCallback());
        // The request follows the recorded consent label, so a stored NON_PERSONALIZED status
        // yields a non-personalised ad request.
        builder.build().load(adHelper.getAdRequest(adHelper.getConsentStatus()));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home; finishing returns to whichever list
        // opened the page.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
