/*
 * Builds and loads one banner on the UI thread after InterstitialAds.loadBanner posts it. It
 * creates an ad view with the banner unit id from resources and makes it the container's only
 * child. It then picks a size from the screen width and height in dp, loads the prepared request,
 * and attaches a kind 0 BannerAdListener bound to the same container, view and consent status.
 */
package com.GalroNix.BusinessEthicsBooksOffline.Helper;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.GalroNix.BusinessEthicsBooksOffline.R;

public final class BannerAdLoader implements Runnable {
    public final InterstitialAds owner;
    public final Activity activity;
    public final FrameLayout adContainer;
    public final j3.f_2 adRequest;
    public final String consentStatus;

    public BannerAdLoader(InterstitialAds owner,
                          Activity activity,
                          FrameLayout adContainer,
                          j3.f_2 adRequest,
                          String consentStatus) {
        this.owner = owner;
        this.activity = activity;
        this.adContainer = adContainer;
        this.adRequest = adRequest;
        this.consentStatus = consentStatus;
    }

    @Override
    public void run() {
        final j3.i_2 adView = new j3.i_2(activity);
        adView.setAdUnitId(activity.getResources().getString(R.string.admob_banner_id));

        // put into view
        adContainer.removeAllViews();
        // Clearing the container first keeps a single banner in it when loadBanner runs again for
        // the same container.
        adContainer.addView(adView);

        // get adSize
        final Display display = activity.getWindowManager().getDefaultDisplay();
        final DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        final float widthPixels = outMetrics.widthPixels;
        final float density = outMetrics.density;
        // Width in dp, truncated by the cast: for example, 1080 px at density 3 gives 360.
        final int adWidth = (int) (widthPixels / density);

        // anchored adaptive height, derived from the screen height in dp
        final Resources resources = (activity.getApplicationContext() != null ? activity.getApplicationContext() : activity)
                .getResources();
        DisplayMetrics screenMetrics;
        final int screenHeight;
        if (resources != null && (screenMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            // Screen height in dp, rounded: for example, 2340 px at density 3 gives 780.
            screenHeight = Math.round(screenMetrics.heightPixels / screenMetrics.density);
        } else {
            // -1 marks the metrics as unavailable and selects the fixed size j3.g_2.k below.
            screenHeight = -1;
        }

        final j3.g_2 adSize;
        if (screenHeight == -1) {
            adSize = j3.g_2.k;
        } else {
            // Cap at 15% of the screen height, but never above 90: a 780 dp screen gives 117, so
            // the cap is 90.
            final int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            final int widthBasedHeight;
            // Width bands pick the height. A 360 dp width falls in the last band: round(360 / 320
            // * 50) = round(56.25) = 56.
            if (adWidth > 655) {
                widthBasedHeight = Math.round(adWidth / 728.0F * 90.0F);
            } else if (adWidth > 632) {
                widthBasedHeight = 81;
            } else if (adWidth > 526) {
                widthBasedHeight = Math.round(adWidth / 468.0F * 60.0F);
            } else if (adWidth > 432) {
                widthBasedHeight = 68;
            } else {
                widthBasedHeight = Math.round(adWidth / 320.0F * 50.0F);
            }
            // The floor of 50 is applied last, so it wins over the cap. A 300 dp screen gives a
            // cap of 45 but a height of 50. A 360 dp width on a 780 dp screen gives 360x56.
            final int adHeight = Math.max(Math.min(widthBasedHeight, maxHeight), 50);
            adSize = new j3.g_2(adWidth, adHeight);
        }
        adSize.d = true;

        adView.setAdSize(adSize);

        // load
        adView.a(adRequest);
        adView.setAdListener(new BannerAdListener(owner, adContainer, consentStatus, adView));
    }
}
