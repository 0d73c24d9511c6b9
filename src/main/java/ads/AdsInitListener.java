package ads;

import com.google.android.gms.ads.MobileAds;

/** The listener that the ads SDK calls once it is initialised. */
public final class AdsInitListener implements MobileAds.Listener {

    @Override
    public void onInitializationComplete() {
    }
}
