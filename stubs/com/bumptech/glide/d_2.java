// Stand-in for AppCompat's action bar.
package com.bumptech.glide;

import android.app.ActionBar;

/**
 * Forwards each call to the wrapped framework ActionBar.
 */
public final class d_2 {

    public final ActionBar bar;

    public d_2(ActionBar bar) {
        this.bar = bar;
    }

    public void P(boolean homeAsUp) {
        bar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    public void Q() {
        bar.setDisplayShowHomeEnabled(true);
    }

    public void R() {
        bar.setDisplayShowTitleEnabled(true);
    }
}
