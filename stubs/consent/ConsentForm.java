// Stand-in for the consent SDK's consent form: it has no screen; shown, it records the status that
// a completed form records and reports its dismissal.
package consent;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.im0;

import consentinfo.ConsentInfo;

import java.util.function.Consumer;

public final class ConsentForm {

    /** Set only by tests: form loads then fail. */
    public static boolean failLoads;
    private final ConsentInfo info;

    private ConsentForm(ConsentInfo info) {
        this.info = info;
    }

    public static void load(ConsentInfo info, Consumer<ConsentForm> loaded, ConsentFormLoadFailureListener failed) {
        final boolean fail = failLoads;
        MobileAds.post(() -> {
            if (fail) {
                failed.onConsentFormLoadFailure(new im0());
            } else {
                loaded.accept(new ConsentForm(info));
            }
        });
    }

    public void show(Activity activity, Runnable dismissed) {
        info.store.preferences.edit().putInt("consent_status", ConsentInfo.OBTAINED).apply();
        MobileAds.post(dismissed);
    }
}
