// Stand-in for the ads SDK's full-screen ad load callback: h loaded, g failed.
package com.google.android.gms.internal.ads;

import adevents.AdLoadError;

public class s11 {
    public void h(Object ad) {
    }

    public void g(AdLoadError error) {
    }

    public void g(j3.l_2 error) {
    }
}
