// Stand-in for the ads SDK's full-screen content callback: F shown, D dismissed, E failed to show.
package com.bumptech.glide;

public class e_2 {
    public void D() {
    }

    public void E() {
    }

    public void F() {
    }
}
