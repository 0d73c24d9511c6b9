// Stand-in for the consent SDK's consent information: no server; an update asks consent of every
// user who has not answered yet, and the status is kept in the SDK's own preferences.
package consentinfo;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.MobileAds;

public final class ConsentInfo {

    /** Values of "consent_status". */
    public static final int UNKNOWN = 0, NOT_REQUIRED = 1, REQUIRED = 2, OBTAINED = 3;
    public final Object lock = new Object();
    public boolean initialized;
    public final Store store;

    public ConsentInfo(Context context) {
        store = new Store(context.getSharedPreferences("consent_sdk", Context.MODE_PRIVATE));
    }

    /** Later on the main looper: the information is initialised, then done runs. */
    public void requestUpdate(Runnable done) {
        MobileAds.post(() -> {
            synchronized (lock) {
                initialized = true;
            }
            if (status() == UNKNOWN) {
                store.preferences.edit().putInt("consent_status", REQUIRED).apply();
            }
            done.run();
        });
    }

    public boolean formRequired() {
        return status() == REQUIRED;
    }

    public int status() {
        return store.preferences.getInt("consent_status", UNKNOWN);
    }

    public static final class Store {
        public final SharedPreferences preferences;

        Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
