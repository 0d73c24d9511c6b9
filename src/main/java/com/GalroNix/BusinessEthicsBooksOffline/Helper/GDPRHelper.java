package com.GalroNix.BusinessEthicsBooksOffline.Helper;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import callbacks.CallbackTarget;
import consent.ConsentForm;
import consentinfo.ConsentInfo;

/**
 * The app's consent helper: asks for the user's consent when the consent SDK requires it, and
 * builds ad requests that follow the recorded answer.
 */
public final class GDPRHelper {

    /** Consent form load attempts, counted by ConsentFormLoadCallback. */
    public int formLoadAttempts;
    public final Activity activity;
    /** The app's SharedPreferences, where ConsentDismissHandler records the consent status. */
    public final SharedPreferences preferences;
    public final ConsentInfo consentInfo;

    public GDPRHelper(Activity activity) {
        this.activity = activity;
        preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        consentInfo = new ConsentInfo(activity);
    }

    /** Updates the consent information and, when a form is required, loads and shows it. */
    public static void requestConsent(GDPRHelper helper) {
        ConsentInfo info = helper.consentInfo;
        info.requestUpdate(() -> {
            if (info.formRequired()) {
                ConsentForm.load(info, form -> form.show(helper.activity,
                                () -> new ConsentDismissHandler(new CallbackTarget(helper)).onConsentFormDismissed()),
                        new ConsentFormLoadCallback(helper));
            }
        });
    }

    /** The recorded consent status, UNKNOWN before any. */
    public String getConsentStatus() {
        return preferences.getString("consent_status", "UNKNOWN");
    }

    /** The ad request for a consent status: non-personalised for NON_PERSONALIZED. */
    public j3.f_2 getAdRequest(String consentStatus) {
        b2.g_2 builder = new b2.g_2(25);
        builder.nonPersonalized = "NON_PERSONALIZED".equals(consentStatus);
        return new j3.f_2(builder);
    }
}
