/*
 * Keeps the app's shared ad state in static fields. loadInterstitial and loadBanner each create a
 * new GDPRHelper, store it in adHelper and build a request from its consent status.
 * InterstitialLoadCallback later fills or clears interstitialAd. showInterstitial acts only on
 * every second call: it either shows the held ad with a reloading kind 0 OpenAdAction, or starts a
 * load.
 */
package com.GalroNix.BusinessEthicsBooksOffline.Helper;

import android.app.Activity;
import android.os.Handler;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.GalroNix.BusinessEthicsBooksOffline.R;
import com.google.android.gms.internal.ads.zj;

import q3.i0_2;
import q3.r_2;

import s3.b0_2;

public final class InterstitialAds {
    public static t3.a_2 interstitialAd = null;

    public static int clickCount = 0;
    public static final Handler handler = new Handler();

    public static GDPRHelper adHelper;

    public final void loadBanner(Activity activity, FrameLayout adContainer) {
        final GDPRHelper adHelper = new GDPRHelper(activity);
        InterstitialAds.adHelper = adHelper;
        final String consentStatus = adHelper.getConsentStatus();
        final j3.f_2 adRequest = adHelper.getAdRequest(consentStatus);

        // set up the banner from the container's message queue
        if (adContainer != null) {
            // post defers BannerAdLoader to the UI thread's queue. With a null container nothing
            // is posted, but adHelper has still been replaced.
            adContainer.post(new BannerAdLoader(this, activity, adContainer, adRequest, consentStatus));
        }
    }


    public static void loadInterstitial(Activity activity) {

        final GDPRHelper adHelper = new GDPRHelper(activity);
        InterstitialAds.adHelper = adHelper;
        final String consentStatus = adHelper.getConsentStatus();
        final j3.f_2 adRequest = adHelper.getAdRequest(consentStatus);

        t3.a_2.a(activity,
                activity.getResources().getString(R.string.admob_interstitial_id), adRequest, new InterstitialLoadCallback());

    }

    public static void showInterstitial(Activity activity) {
        // The pre-increment makes calls 2, 4, 6 and so on act. After overflow to negative values,
        // even counts still give 0 and odd counts give -1, so the alternation holds.
        if (++clickCount % 2 == 0) {

            if (interstitialAd != null) {
                interstitialAd.b(activity);
                OpenAdAction closeAction = new OpenAdAction(0, activity);
                // register the dismiss callback on the concrete ad implementation
                zj interstitial = (zj) interstitialAd;
                try {
                    i0_2 remoteAd = interstitial.c;
                    if (remoteAd != null) {
                        remoteAd.E0(new r_2(closeAction));
                    }
                } catch (RemoteException e) {
                    b0_2.l("#007 Could not call remote method.", e);
                }
            } else {

                // A call that finds no ad only starts a load; showing waits for a later acting
                // call.
                loadInterstitial(activity);
            }
        }
    }
}
