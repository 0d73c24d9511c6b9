// Stand-in for the ads SDK's native ad view: a frame that holds the ad it shows.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import nativead.LoadedNativeAd;

public class NativeAdView extends FrameLayout {

    public LoadedNativeAd ad;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(LoadedNativeAd ad) {
        this.ad = ad;
    }
}
