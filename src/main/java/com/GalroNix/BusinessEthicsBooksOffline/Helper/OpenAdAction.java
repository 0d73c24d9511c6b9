package com.GalroNix.BusinessEthicsBooksOffline.Helper;

import android.app.Activity;

/**
 * Kind 0 carries an Activity and reloads the interstitial on D. Any other kind carries an OpenAds
 * and, on D, drops its ad, clears isShowing and loads a new one. E and F only act for kind 1.
 */
public final class OpenAdAction extends com.bumptech.glide.e_2 {
    public final int kind;
    public final Object payload;

    public OpenAdAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void E() {
        if (kind == 1) {
            OpenAds.isShowing = false;
        }
    }

    @Override
    public void D() {
        switch (kind) {
            case 0: {
                Activity activity = (Activity) payload;
                // The dismissed ad is dropped before a new one is requested, so the static slot
                // never points at it again.
                InterstitialAds.interstitialAd = null;

                InterstitialAds.loadInterstitial(activity);
                break;
            }
            default: {
                OpenAds appOpenManager = (OpenAds) payload;
                appOpenManager.appOpenAd = null;
                OpenAds.isShowing = false;

                appOpenManager.loadAd();
                break;
            }
        }
    }

    @Override
    public void F() {
        switch (kind) {

            case 1: {
                OpenAds.isShowing = true;
                break;
            }
            default:
                break;
        }
    }
}
