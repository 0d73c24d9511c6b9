// Stand-in for the ads SDK's ad listener.
package adevents;

public class AdEventListener {
    public void onAdFailedToLoad(AdLoadError error) {
    }
}
