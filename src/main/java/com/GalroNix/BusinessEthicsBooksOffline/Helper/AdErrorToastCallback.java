/*
 * Shows a short toast on the given activity whenever an ad fails to load, choosing an Indonesian
 * message by the error code.
 */
package com.GalroNix.BusinessEthicsBooksOffline.Helper;

import android.app.Activity;
import android.widget.Toast;

import adevents.AdEventListener;
import adevents.AdLoadError;

public final class AdErrorToastCallback extends AdEventListener {

    public final Activity activity;

    public AdErrorToastCallback(Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
        int code = error.code;
        // Codes 0, 2 and 3 each have their own message, and any other code, for example 1, falls
        // through to the generic try-again-later text.
        String msg = code != 0 ? code != 2 ? code != 3 ? "Iklan tidak tersedia saat ini. Mohon coba lagi nanti." : "Iklan tidak tersedia untuk ditampilkan." : "Tidak ada koneksi jaringan. Periksa koneksi internet Anda dan coba lagi." : "Terjadi kesalahan internal saat memuat iklan.";
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
