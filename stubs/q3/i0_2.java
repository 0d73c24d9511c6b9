// Stand-in for the ads SDK's remote interstitial: holds the full-screen callback.
package q3;

import android.os.RemoteException;

public final class i0_2 {

    public r_2 callback;

    public void E0(r_2 callback) throws RemoteException {
        this.callback = callback;
    }
}
