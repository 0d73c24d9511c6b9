package com.GalroNix.BusinessEthicsBooksOffline.Helper;

import android.content.Context;
import android.graphics.Typeface;

/** The bundled typefaces that the list rows and the article page use. */
public final class Fonts {

    public static Typeface titleTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
    }

    public static Typeface textTypeface(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/HelveticaNeueLTStd-Lt.otf");
    }
}
