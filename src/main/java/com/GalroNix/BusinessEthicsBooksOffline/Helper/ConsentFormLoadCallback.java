package com.GalroNix.BusinessEthicsBooksOffline.Helper;

import android.util.Log;

import androidx.appcompat.widget.d0_2;

import com.google.android.gms.internal.ads.im0;

import consent.ConsentFormLoadFailureListener;

public final class ConsentFormLoadCallback implements ConsentFormLoadFailureListener {

    public final d0_2 consentState;

    public ConsentFormLoadCallback(d0_2 consentState) {
        this.consentState = consentState;
    }

    @Override
    public final void onConsentFormLoadFailure(im0 error) {
        // The count rises before the check. After the third failure d0_2.a is not called again, so
        // three attempts is the limit.
        consentState.a++;
        Log.e("GDPRHelper", "Consent form load failed. Attempt " + consentState.a + "/3");
        if (consentState.a < 3) {
            d0_2.a(consentState);
        }
    }
}
