// Stand-in for the ads SDK's mediation banner owner; compile only.
package com.google.android.gms.internal.ads;

import j3.i_2;
import j3.l_2;

public final class nc0 {

    public static Object z3(l_2 error) {
        return error;
    }

    public void A3(Object error, String requestId) {
    }

    public void v3(i_2 adView, String text, String requestId) {
    }
}
