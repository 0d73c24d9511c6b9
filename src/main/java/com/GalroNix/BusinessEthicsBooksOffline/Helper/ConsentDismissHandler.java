package com.GalroNix.BusinessEthicsBooksOffline.Helper;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.appcompat.widget.d0_2;

import callbacks.CallbackTarget;

import consentinfo.ConsentInfo;

public final class ConsentDismissHandler {

    public final CallbackTarget holder;

    public ConsentDismissHandler(CallbackTarget holder) {
        this.holder = holder;
    }

    public final void onConsentFormDismissed() {
        ConsentInfo consentInfo = (ConsentInfo) ((d0_2) holder.target).d;
        boolean initialized;
        synchronized (consentInfo.lock) {
            initialized = consentInfo.initialized;
        }
        // If consentInfo is not yet initialized, the status stays 0 and is recorded as UNKNOWN.
        int consentStatus = 0;
        if (initialized) {
            consentStatus = consentInfo.store.preferences.getInt("consent_status", 0);
        }
        boolean isFirstInstall = true;
        // Statuses 3, 1 and 0 write their label and return without calling d0_2.a. apply() writes
        // asynchronously.
        if (consentStatus == 3) {
            Log.d("GDPRHelper", "Consent form dismissed. Consent status: OBTAINED");
            ((SharedPreferences) ((d0_2) holder.target).c).edit().putString("consent_status", "PERSONALIZED").apply();
            ((SharedPreferences) ((d0_2) holder.target).c).edit().putBoolean("is_first_install", isFirstInstall).apply();
            return;
        }
        if (consentStatus == 1) {
            Log.d("GDPRHelper", "Consent form dismissed. Consent status: NOT_REQUIRED");
            ((SharedPreferences) ((d0_2) holder.target).c).edit().putString("consent_status", "NOT_REQUIRED").apply();
            return;
        }
        if (consentStatus == 0) {
            Log.d("GDPRHelper", "Consent form dismissed. Consent status: UNKNOWN");
            ((SharedPreferences) ((d0_2) holder.target).c).edit().putString("consent_status", "UNKNOWN").apply();
            return;
        }
        // Any status other than 3, 1 or 0 reaches here. Only 2 writes a label, but every one of
        // them calls d0_2.a.
        StringBuilder sb2 = new StringBuilder("Consent form dismissed. Consent status: ");
        sb2.append(consentStatus);
        Log.d("GDPRHelper", sb2.toString());
        if (consentStatus == 2) {
            ((SharedPreferences) ((d0_2) holder.target).c).edit().putString("consent_status", "NON_PERSONALIZED").apply();
        }
        d0_2.a((d0_2) holder.target);
    }
}
