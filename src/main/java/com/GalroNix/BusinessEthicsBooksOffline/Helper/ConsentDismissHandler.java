package com.GalroNix.BusinessEthicsBooksOffline.Helper;

import android.util.Log;

import callbacks.CallbackTarget;

import consentinfo.ConsentInfo;

public final class ConsentDismissHandler {

    public final CallbackTarget holder;

    public ConsentDismissHandler(CallbackTarget holder) {
        this.holder = holder;
    }

    public final void onConsentFormDismissed() {
        GDPRHelper helper = (GDPRHelper) holder.target;
        ConsentInfo consentInfo = helper.consentInfo;
        boolean initialized;
        synchronized (consentInfo.lock) {
            initialized = consentInfo.initialized;
        }
        // If consentInfo is not yet initialized, the status stays UNKNOWN.
        int consentStatus = ConsentInfo.UNKNOWN;
        if (initialized) {
            consentStatus = consentInfo.store.preferences.getInt("consent_status", ConsentInfo.UNKNOWN);
        }
        // OBTAINED, NOT_REQUIRED and UNKNOWN write their label and return without calling
        // requestConsent. apply() writes asynchronously.
        if (consentStatus == ConsentInfo.OBTAINED) {
            Log.d("GDPRHelper", "Consent form dismissed. Consent status: OBTAINED");
            helper.preferences.edit().putString("consent_status", "PERSONALIZED").apply();
            helper.preferences.edit().putBoolean("is_first_install", true).apply();
            return;
        }
        if (consentStatus == ConsentInfo.NOT_REQUIRED) {
            Log.d("GDPRHelper", "Consent form dismissed. Consent status: NOT_REQUIRED");
            helper.preferences.edit().putString("consent_status", "NOT_REQUIRED").apply();
            return;
        }
        if (consentStatus == ConsentInfo.UNKNOWN) {
            Log.d("GDPRHelper", "Consent form dismissed. Consent status: UNKNOWN");
            helper.preferences.edit().putString("consent_status", "UNKNOWN").apply();
            return;
        }
        // Any other status reaches here. Only REQUIRED writes a label, but every one of them calls
        // requestConsent.
        Log.d("GDPRHelper", "Consent form dismissed. Consent status: " + consentStatus);
        if (consentStatus == ConsentInfo.REQUIRED) {
            helper.preferences.edit().putString("consent_status", "NON_PERSONALIZED").apply();
        }
        GDPRHelper.requestConsent(helper);
    }
}
