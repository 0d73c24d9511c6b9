// Stand-in for the fragment library's manager logging check; compile only.
package androidx.fragment.app;

import android.util.Log;

public final class o0_2 {
    public static boolean H(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
