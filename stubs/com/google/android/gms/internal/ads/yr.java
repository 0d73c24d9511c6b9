// Stand-in for an ads SDK static that BannerAdLoader reads; compile only.
package com.google.android.gms.internal.ads;

public final class yr {
    public static f.g_2 b;
}
