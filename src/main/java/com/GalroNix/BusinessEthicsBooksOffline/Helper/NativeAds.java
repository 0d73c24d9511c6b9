package com.GalroNix.BusinessEthicsBooksOffline.Helper;

import android.widget.TextView;

import com.GalroNix.BusinessEthicsBooksOffline.R;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.fn;

import nativead.LoadedNativeAd;

/**
 * The native ad on screen, the consent helper for the next native load, and the filling of a
 * native ad layout.
 */
public final class NativeAds {

    public static LoadedNativeAd currentAd;
    public static GDPRHelper adHelper;

    /** Fills the layout's headline, body and call-to-action from the ad, and hands it the ad. */
    public static void populateNativeAdView(fn ad, NativeAdView view) {
        ((TextView) view.findViewById(R.id.ad_headline)).setText(ad.headline);
        ((TextView) view.findViewById(R.id.ad_body)).setText(ad.body);
        ((TextView) view.findViewById(R.id.ad_call_to_action)).setText(ad.callToAction);
        view.setNativeAd(ad);
    }
}
