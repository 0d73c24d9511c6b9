// Stand-in for the ads SDK's native ad loader builder.
package adload;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ng;

import adevents.AdEventListener;
import nativead.NativeAdLoadedListener;

public final class NativeLoaderBuilder {

    public final NativeLoaderBuilder delegate = this;
    private NativeAdLoadedListener loaded;
    private AdEventListener listener = new AdEventListener();

    public NativeLoaderBuilder(Context context, String unitId) {
    }

    public NativeLoaderBuilder forNative(NativeAdLoadedListener loaded) {
        this.loaded = loaded;
        return this;
    }

    /**
     * This stub drops the options; the ads SDK applies them to the ads it loads.
     */
    public void setNativeOptions(ng options) throws RemoteException {
    }

    public NativeLoaderBuilder withListener(AdEventListener listener) {
        this.listener = listener;
        return this;
    }

    public NativeLoader build() {
        return new NativeLoader(loaded, listener);
    }
}
