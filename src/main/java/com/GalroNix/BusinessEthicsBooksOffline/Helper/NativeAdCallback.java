/*
 * Serves two unrelated callbacks through one class, so the types of host and container depend on
 * the use: as a native-ad listener they must be an Activity and a FrameLayout, and as a cancel
 * listener an Animator and an h1_2. On a native ad load, a previous ad held in the static
 * NativeAds.currentAd first gets u() called on its a. The new ad then takes its place, a layout
 * picked by variant is inflated and filled by NativeAds.populateNativeAdView, and that view
 * replaces whatever the container held. On cancel, the animator is ended and a verbose log line
 * may be written.
 */
package com.GalroNix.BusinessEthicsBooksOffline.Helper;

import android.animation.Animator;
import android.app.Activity;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.h1_2;
import androidx.fragment.app.o0_2;

import com.GalroNix.BusinessEthicsBooksOffline.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.fn;

import adlog.AdLogger;
import cancellation.CancelListener;
import checks.NullChecks;
import nativead.LoadedNativeAd;
import nativead.NativeAdLoadedListener;

public final class NativeAdCallback implements NativeAdLoadedListener, CancelListener {

    /**
     * Selects the layout in onNativeAdLoaded; onAnimatorCancel does not read it.
     */
    public final int variant;
    public final Object host;
    public final Object container;

    public NativeAdCallback(Object host, int variant, Object container) {
        this.host = host;
        this.variant = variant;
        this.container = container;
    }

    @Override
    public final void onNativeAdLoaded(fn ad) {
        // variant picks the layout: 0 big native, 1 article detail, anything else small native
        switch (variant) {
            // Every branch stores the new ad in NativeAds.currentAd, replacing the one from the
            // previous load. The branches differ only in the layout they inflate and how they
            // inflate it.
            case 0 -> {
                Activity activity = (Activity) host;
                FrameLayout frameLayout = (FrameLayout) container;
                LoadedNativeAd currentAd = NativeAds.currentAd;
                // Null only before the first load; a RemoteException from the previous ad is
                // logged and does not stop the new ad from being shown.
                if (currentAd != null) {
                    fn previousAd = (fn) currentAd;
                    try {
                        previousAd.a.u();
                    } catch (RemoteException e) {
                        AdLogger.logError("", e);
                    }
                }
                NativeAds.currentAd = ad;
                // Inflated with no parent, so the layout attributes on the XML root are not
                // applied when the view is added to frameLayout.
                NativeAdView bigNativeAd = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.admob_big_native, null);
                NativeAds.populateNativeAdView(ad, bigNativeAd);
                // Clearing first leaves exactly one ad view in the container, even after repeated
                // loads.
                frameLayout.removeAllViews();
                frameLayout.addView(bigNativeAd);
            }
            case 1 -> {
                Activity activity = (Activity) host;
                FrameLayout frameLayout = (FrameLayout) container;
                LoadedNativeAd currentAd = NativeAds.currentAd;
                if (currentAd != null) {
                    fn previousAd = (fn) currentAd;
                    try {
                        previousAd.a.u();
                    } catch (RemoteException e) {
                        AdLogger.logError("", e);
                    }
                }
                NativeAds.currentAd = ad;
                // Unlike the other two branches, this inflates against frameLayout without
                // attaching, so the layout parameters from XML are built for a FrameLayout parent.
                NativeAdView detailNativeAd = (NativeAdView) LayoutInflater.from(activity).inflate(R.layout.admob_native_detail_artikel, frameLayout, false);
                NativeAds.populateNativeAdView(ad, detailNativeAd);
                frameLayout.removeAllViews();
                frameLayout.addView(detailNativeAd);
            }
            default -> {
                Activity activity = (Activity) host;
                FrameLayout frameLayout = (FrameLayout) container;
                LoadedNativeAd currentAd = NativeAds.currentAd;
                if (currentAd != null) {
                    fn previousAd = (fn) currentAd;
                    try {
                        previousAd.a.u();
                    } catch (RemoteException e) {
                        AdLogger.logError("", e);
                    }
                }
                NativeAds.currentAd = ad;
                NativeAdView smallNativeAd = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.admob_small_native2, null);
                NativeAds.populateNativeAdView(ad, smallNativeAd);
                frameLayout.removeAllViews();
                frameLayout.addView(smallNativeAd);
            }
        }
    }

    @Override
    public final void onAnimatorCancel() {
        // These casts throw ClassCastException if this instance was built for native ads.
        Animator anim = (Animator) this.host;
        h1_2 operation = (h1_2) this.container;
        NullChecks.checkParameter(operation, "$operation");
        anim.end();
        // The string is only built when o0_2.H(Log.VERBOSE) returns true.
        if (o0_2.H(Log.VERBOSE)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }
}
