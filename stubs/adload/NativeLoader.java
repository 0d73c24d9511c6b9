// Stand-in for the ads SDK's native ad loader: each load brings a new stand-in ad.
package adload;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.fn;

import adevents.AdEventListener;
import adevents.AdLoadError;
import nativead.NativeAdLoadedListener;

public final class NativeLoader {

    private final NativeAdLoadedListener loaded;
    private final AdEventListener listener;

    NativeLoader(NativeAdLoadedListener loaded, AdEventListener listener) {
        this.loaded = loaded;
        this.listener = listener;
    }

    public void load(j3.f_2 request) {
        MobileAds.deliver(() -> loaded.onNativeAdLoaded(new fn()),
                code -> listener.onAdFailedToLoad(new AdLoadError(code, "Native ad failed to load: " + code)));
    }
}
