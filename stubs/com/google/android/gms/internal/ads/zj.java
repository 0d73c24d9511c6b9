// Stand-in for the ads SDK's interstitial implementation: it has no screen, so showing reports the
// ad shown and then dismissed to the callback registered by then.
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

import q3.i0_2;

public class zj extends t3.a_2 {

    public final i0_2 c = new i0_2();

    @Override
    public void b(Activity activity) {
        MobileAds.post(() -> {
            if (c.callback != null) {
                c.callback.show();
            }
        });
    }
}
