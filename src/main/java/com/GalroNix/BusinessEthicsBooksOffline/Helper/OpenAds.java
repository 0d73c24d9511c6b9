/*
 * Manages one app-open ad for the app. Activity callbacks keep currentActivity current and call
 * loadAd on every start and resume. loadAd asks cb.a for a new ad, with an AppOpenAdLoadCallback
 * bound to this instance, only when no fresh ad is held. The observed onStart calls
 * showAdIfAvailable, which shows the held ad in currentActivity unless one is already showing, and
 * otherwise loads. The static isShowing flag is shared with OpenAdAction kind 1.
 */
package com.GalroNix.BusinessEthicsBooksOffline.Helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.r_2;

import com.GalroNix.BusinessEthicsBooksOffline.R;
import com.google.android.gms.internal.ads.cb;

import java.util.Date;

import s3.b0_2;

public class OpenAds implements Application.ActivityLifecycleCallbacks, androidx.lifecycle.d_2 {

    public final AppController application;
    public cb appOpenAd = null;
    public Activity currentActivity;
    public long loadTime = 0;
    /**
     * Static, so it is shared by all instances. Set when a show is requested, so a second onStart
     * observer does not show the same ad again; OpenAdAction kind 1 keeps it while the ad is on
     * screen and clears it on dismissal or a failed show.
     */
    public static boolean isShowing = false;

    /**
     * Both registrations happen here, so each instance constructed adds its own activity callbacks
     * and observer.
     */
    public OpenAds(AppController application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        f0_2.r.o.a(this);
    }

    @Override
    public final void b(r_2 source) {
        // Adds to source.h() another observer whose only non-empty callback, onStart, repeats
        // showAdIfAvailable.
        source.h().a(new androidx.lifecycle.d_2() {
            @Override
            public void a(androidx.lifecycle.r_2 lifecycleOwner) {

            }

            @Override
            public void b(androidx.lifecycle.r_2 lifecycleOwner) {

            }

            @Override
            public void e(androidx.lifecycle.r_2 lifecycleOwner) {

            }

            @Override
            public void onDestroy(androidx.lifecycle.r_2 lifecycleOwner) {

            }

            @Override
            public void onStart(androidx.lifecycle.r_2 lifecycleOwner) {
                showAdIfAvailable();
                Log.d("AppOpenManager", "onStart");
            }

            @Override
            public void onStop(androidx.lifecycle.r_2 lifecycleOwner) {

            }
        });
    }

    public final void loadAd() {
        if (isAdAvailable()) {
            return;
        }

        j3.f_2 request = new j3.f_2(new b2.g_2(25));
        cb.a(
                application,
                application.getString(R.string.open_ads),
                request,
                new AppOpenAdLoadCallback(this));
    }

    public final boolean isAdAvailable() {
        // 1000 * 3600 * 4 = 14,400,000 ms, four hours, well inside int range. While loadTime is
        // still 0 the age equals the current epoch time, so any held ad counts as stale.
        return appOpenAd != null && (new Date().getTime() - loadTime < (1000 * 3600 * 4));

    }

    public final void showAdIfAvailable() {
        if (!isShowing && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            isShowing = true;

            // Kind 1 keeps isShowing while the ad is up. On dismissal it drops this ad, clears the
            // flag and loads the next one.
            OpenAdAction action= new OpenAdAction(1,this);
            // The action is placed in appOpenAd.b.j before H2 receives appOpenAd.b together with
            // the wrapped currentActivity.
            appOpenAd.b.j=action;
            try {
                appOpenAd.a.H2(new m4.b_2(this.currentActivity), appOpenAd.b);
            } catch (RemoteException e) {
                // The show did not start, so the flag is cleared for a later onStart; appOpenAd is
                // kept and can still be shown.
                isShowing = false;
                b0_2.l("#007 Could not call remote method.", e);
            }

        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            // Also reached while an ad is showing; loadAd then returns at once if the held ad is
            // still fresh.
            loadAd();
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
        // Start and resume both preload. loadAd returns at once while a fresh ad is held, so
        // repeated calls then do nothing.
        loadAd();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
        loadAd();
    }

    @Override
    public final void onActivityStopped(Activity activity) {}

    @Override
    public final void onActivityPaused(Activity activity) {}

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public final void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }

    @Override
    public final void onStart(r_2 source) {
        showAdIfAvailable();
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public final void onStop(r_2 source) {

    }

    @Override
    public final void onDestroy(r_2 source) {

    }

    @Override
    public final void a(r_2 source) {

    }

    @Override
    public final void e(r_2 source) {

    }
}
