// Stand-in for the ads SDK's full-screen callback holder.
package q3;

import com.bumptech.glide.e_2;
import com.google.android.gms.ads.MobileAds;

public final class r_2 {

    public e_2 j;

    public r_2(e_2 callback) {
        this.j = callback;
    }

    /** A stand-in full-screen ad has no screen: it reports shown, then, posted, dismissed. */
    public void show() {
        final e_2 callback = j;
        callback.F();
        MobileAds.post(callback::D);
    }
}
