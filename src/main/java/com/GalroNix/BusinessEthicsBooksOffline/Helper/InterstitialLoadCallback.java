package com.GalroNix.BusinessEthicsBooksOffline.Helper;

import android.util.Log;

import com.google.android.gms.internal.ads.s11;

import j3.l_2;

/**
 * Fills or clears the shared InterstitialAds.interstitialAd. h stores the received ad; g logs the
 * error message and sets the ad to null, so the next acting showInterstitial call loads again.
 */
public final class InterstitialLoadCallback extends s11 {
    @Override
    public final void h(Object ad) {

            InterstitialAds.interstitialAd = (t3.a_2) ad;
    }

    @Override
    public final void g(l_2 adError) {
        String errorMessage = adError.c;

        Log.e("AdMob", "Failed to load interstitial ad: " + errorMessage);

        InterstitialAds.interstitialAd = null;
    }
}
