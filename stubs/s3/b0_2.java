// Stand-in for the ads SDK's error logger.
package s3;

import android.util.Log;

public final class b0_2 {
    public static void l(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
