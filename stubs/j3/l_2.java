// Stand-in for the ads SDK's load error of banners and interstitials.
package j3;

public final class l_2 {

    public final String c;

    public l_2(String message) {
        this.c = message;
    }
}
