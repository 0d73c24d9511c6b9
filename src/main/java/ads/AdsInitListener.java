package ads;

import com.google.android.gms.ads.MobileAds;

/**
 * The listener that the ads SDK calls once it is initialised. The argument only tells the callers
 * apart; nothing reads it.
 */
public final class AdsInitListener implements MobileAds.Listener {

    public AdsInitListener(int kind) {
    }

    @Override
    public void onInitializationComplete() {
    }
}
