// Stand-in for AppCompat's action bar, with the font helpers that the list rows call.
package com.bumptech.glide;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.Typeface;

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

    /** The title typeface. */
    public static Typeface a(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
    }

    /** The text typeface. */
    public static Typeface b(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/HelveticaNeueLTStd-Lt.otf");
    }
}
