/*
 * Records the result of an app-open ad load on an OpenAds instance: g only logs the failure
 * message, while h stores the loaded object as openAds.appOpenAd.
 */
package com.GalroNix.BusinessEthicsBooksOffline.Helper;

import android.util.Log;

import com.google.android.gms.internal.ads.cb;
import com.google.android.gms.internal.ads.s11;

import adevents.AdLoadError;

import java.util.Date;

public final class AppOpenAdLoadCallback extends s11 {

    public final OpenAds openAds;

    public AppOpenAdLoadCallback(OpenAds openAds) {
        this.openAds = openAds;
    }

    @Override
    public final void g(AdLoadError error) {
        Log.d("AppOpenManager", "Failed to load ad: " + error.message);
    }

    @Override
    public final void h(Object obj) {
        cb ad = (cb) obj;
        openAds.appOpenAd = ad;
        // Milliseconds since the epoch, taken right after the ad is stored.
        openAds.loadTime = new Date().getTime();
    }
}
