package com.GalroNix.BusinessEthicsBooksOffline.Helper;

import android.app.Application;
import android.media.MediaPlayer;

import androidx.appcompat.widget.k4_2;

import com.google.android.gms.ads.MobileAds;

import ads.AdsInitListener;

import f.p0_2;
import f.r_2;

public class AppController extends Application {
    public static final int defaultValue;
    static {
        defaultValue = 0;
        // read these static fields so their classes are initialised early
        p0_2 info = r_2.j;
        int v = k4_2.a;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        new MediaPlayer().release();
        MobileAds.a(this, new AdsInitListener());
        // OpenAds registers itself for activity and lifecycle callbacks in its constructor.
        new OpenAds(this);
    }
}
