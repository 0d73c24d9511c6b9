// Stand-in for the ads SDK's logger.
package adlog;

import android.util.Log;

public final class AdLogger {

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
