package com.GalroNix.BusinessEthicsBooksOffline.Helper;

import adevents.AdEventListener;
import adevents.AdLoadError;

public final class EmptyAdLoadCallback extends AdEventListener {

    /**
     * The argument is ignored, so every instance behaves identically.
     */
    public EmptyAdLoadCallback(int i) {
    }

    // Load failures are ignored.
    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
    }
}
