package com.GalroNix.BusinessEthicsBooksOffline;

import android.content.Intent;
import android.os.Bundle;

import com.GalroNix.BusinessEthicsBooksOffline.Helper.GDPRHelper;

import compat.BaseActivity;

/**
 * The launcher screen: starts the consent flow and offers the category list and the list of all
 * articles.
 */
public class MainActivity extends BaseActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        GDPRHelper.requestConsent(new GDPRHelper(this));
        findViewById(R.id.categories).setOnClickListener(v -> open(DaftarKategori.class, R.string.categories));
        // Without "id_cat" DaftarArtikel lists every article.
        findViewById(R.id.articles).setOnClickListener(v -> open(DaftarArtikel.class, R.string.all_articles));
    }

    private void open(Class<?> screen, int title) {
        startActivity(new Intent(this, screen).putExtra("title", getString(title)));
    }
}
