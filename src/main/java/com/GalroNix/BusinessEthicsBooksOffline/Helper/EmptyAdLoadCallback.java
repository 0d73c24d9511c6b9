/*
 * An AdEventListener for places where a load result needs no handling; onAdFailedToLoad is its
 * only override.
 */
package com.GalroNix.BusinessEthicsBooksOffline.Helper;

import adevents.AdEventListener;
import adevents.AdLoadError;

public final class EmptyAdLoadCallback extends AdEventListener {

    // Load failures are ignored.
    @Override
    public final void onAdFailedToLoad(AdLoadError error) {
    }
}
