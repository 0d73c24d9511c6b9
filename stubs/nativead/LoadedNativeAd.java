// Stand-in for the ads SDK's native ad: a plain stand-in ad.
package nativead;

public abstract class LoadedNativeAd {
    public final String headline = "Stand-in ad";
    public final String body = "An ad of the stand-in ads SDK.";
    public final String callToAction = "Open";
    public boolean destroyed;
}
