// Stand-in for the image loader: the single instance and its request managers.
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

import config.FeatureFlags;

public final class b_2 {

    private static b_2 instance;
    public final g_2 context;
    public final Retriever n = new Retriever();

    private b_2(g_2 context) {
        this.context = context;
    }

    public static synchronized b_2 a(Context context) {
        if (instance == null) {
            f_2 builder = new f_2();
            instance = new b_2(new g_2(context, builder.e, new l_2(), builder.k, builder.m, builder.a,
                    builder.p, builder.c, new FeatureFlags(), builder.l));
        }
        return instance;
    }

    public static p_2 d(Context context) {
        return new p_2(a(context), context);
    }

    public final class Retriever {
        /**
         * A new manager on every call; Glide reuses one per activity, tied to its lifecycle.
         */
        public p_2 b(Activity activity) {
            return new p_2(b_2.this, activity);
        }
    }
}
