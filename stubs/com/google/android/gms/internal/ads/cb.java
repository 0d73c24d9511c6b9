// Stand-in for the ads SDK's app-open ad: each load brings a new stand-in ad, which has no screen.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.MobileAds;

import adevents.AdLoadError;

public class cb {

    public final Remote a = new Remote();
    public final q3.r_2 b = new q3.r_2(null);

    public static void a(Context context, String unitId, j3.f_2 request, s11 callback) {
        MobileAds.deliver(() -> callback.h(new cb()),
                code -> callback.g(new AdLoadError(code, "App open ad failed to load: " + code)));
    }

    public final class Remote {
        public void H2(m4.b_2 activity, q3.r_2 callback) throws RemoteException {
            MobileAds.post(callback::show);
        }
    }
}
