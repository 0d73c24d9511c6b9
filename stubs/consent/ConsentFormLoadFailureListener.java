// Stand-in for the consent SDK's form load failure listener.
package consent;

import com.google.android.gms.internal.ads.im0;

public interface ConsentFormLoadFailureListener {
    void onConsentFormLoadFailure(im0 error);
}
