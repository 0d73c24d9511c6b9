// Stand-in for the ads SDK's entry point: no network; results are posted to the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.IntConsumer;

public final class MobileAds {

    /** Set only by tests: the error code that every ad load then fails with. */
    public static Integer failCode;

    public interface Listener {
        void onInitializationComplete();
    }

    public static void initialize(Context context, Listener listener) {
        post(listener::onInitializationComplete);
    }

    public static void a(Context context, Listener listener) {
        initialize(context, listener);
    }

    public static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /** Reports a load later on the main looper: loaded, or failed with failCode when set. */
    public static void deliver(Runnable loaded, IntConsumer failed) {
        final Integer code = failCode;
        post(() -> {
            if (code == null) {
                loaded.run();
            } else {
                failed.accept(code);
            }
        });
    }
}
