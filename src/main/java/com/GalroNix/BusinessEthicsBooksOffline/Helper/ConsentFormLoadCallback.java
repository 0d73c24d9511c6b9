package com.GalroNix.BusinessEthicsBooksOffline.Helper;

import android.util.Log;

import com.google.android.gms.internal.ads.im0;

import consent.ConsentFormLoadFailureListener;

public final class ConsentFormLoadCallback implements ConsentFormLoadFailureListener {

    public final GDPRHelper consentState;

    public ConsentFormLoadCallback(GDPRHelper consentState) {
        this.consentState = consentState;
    }

    @Override
    public final void onConsentFormLoadFailure(im0 error) {
        // The count rises before the check. After the third failure requestConsent is not called
        // again, so three attempts is the limit.
        consentState.formLoadAttempts++;
        Log.e("GDPRHelper", "Consent form load failed. Attempt " + consentState.formLoadAttempts + "/3");
        if (consentState.formLoadAttempts < 3) {
            GDPRHelper.requestConsent(consentState);
        }
    }
}
