// Stand-in for the ads SDK's interstitial ad: each load brings a new stand-in ad.
package t3;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.s11;
import com.google.android.gms.internal.ads.zj;

import j3.l_2;

public abstract class a_2 {

    public static void a(Activity activity, String unitId, j3.f_2 request, s11 callback) {
        MobileAds.deliver(() -> callback.h(new zj()),
                code -> callback.g(new l_2("Interstitial failed to load: " + code)));
    }

    public abstract void b(Activity activity);
}
