// Stand-in for the image loader's request manager.
package com.bumptech.glide;

import android.content.Context;

public final class p_2 {

    public final b_2 j;
    public final Context k;

    public p_2(b_2 loader, Context context) {
        this.j = loader;
        this.k = context;
    }
}
