package androidx.appcompat.widget;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.GalroNix.BusinessEthicsBooksOffline.Helper.ConsentDismissHandler;
import com.GalroNix.BusinessEthicsBooksOffline.Helper.ConsentFormLoadCallback;

import callbacks.CallbackTarget;
import consent.ConsentForm;
import consentinfo.ConsentInfo;

/**
 * The app's consent helper: asks for the user's consent when the consent SDK requires it, and
 * builds ad requests that follow the recorded answer.
 */
public final class d0_2 {

    /** Consent form load attempts, counted by ConsentFormLoadCallback. */
    public int a;
    public final Activity activity;
    /** The app's SharedPreferences, where ConsentDismissHandler records the consent label. */
    public final Object c;
    /** The consent SDK's ConsentInfo. */
    public final Object d;

    public d0_2(Activity activity) {
        this.activity = activity;
        c = PreferenceManager.getDefaultSharedPreferences(activity);
        d = new ConsentInfo(activity);
    }

    /** Updates the consent information and, when a form is required, loads and shows it. */
    public static void a(d0_2 helper) {
        ConsentInfo info = (ConsentInfo) helper.d;
        info.requestUpdate(() -> {
            if (info.formRequired()) {
                ConsentForm.load(info, form -> form.show(helper.activity,
                                () -> new ConsentDismissHandler(new CallbackTarget(helper)).onConsentFormDismissed()),
                        new ConsentFormLoadCallback(helper));
            }
        });
    }

    /** The recorded consent label, UNKNOWN before any. */
    public String e() {
        return ((SharedPreferences) c).getString("consent_status", "UNKNOWN");
    }

    /** The ad request for a consent label: non-personalised for NON_PERSONALIZED. */
    public j3.f_2 d(String label) {
        b2.g_2 builder = new b2.g_2(25);
        builder.nonPersonalized = "NON_PERSONALIZED".equals(label);
        return new j3.f_2(builder);
    }
}
