// Stand-in for a shared value that the image loader's options compare; named only.
package com.google.android.gms.internal.ads;

import shared.SharedValue;

public final class uk {
    public static final SharedValue l = new SharedValue();
}
