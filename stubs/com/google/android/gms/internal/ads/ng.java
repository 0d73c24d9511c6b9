// Stand-in for the ads SDK's parcelled native ad options; the stand-in ads ignore them.
package com.google.android.gms.internal.ads;

import adbridge.VideoSettingsParcel;

public final class ng {
    public ng(int version, boolean returnUrlsForImageAssets, int imageOrientation,
              boolean requestMultipleImages, int adChoicesPlacement, VideoSettingsParcel videoOptions,
              boolean customMuteThisAd, int mediaAspectRatio, int swipeGesture, boolean swipeToClick) {
    }
}
