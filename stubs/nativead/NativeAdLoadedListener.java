// Stand-in for the ads SDK's native ad loaded listener.
package nativead;

import com.google.android.gms.internal.ads.fn;

public interface NativeAdLoadedListener {
    void onNativeAdLoaded(fn ad);
}
