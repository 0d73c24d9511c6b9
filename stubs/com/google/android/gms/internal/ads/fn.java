// Stand-in for the ads SDK's native ad implementation; a destroys it.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import nativead.LoadedNativeAd;

public class fn extends LoadedNativeAd {

    public final Remote a = new Remote();

    public final class Remote {
        public void u() throws RemoteException {
            destroyed = true;
        }
    }
}
