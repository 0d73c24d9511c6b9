// Stand-in for the ads SDK's ad request builder.
package b2;

public final class g_2 {

    public boolean nonPersonalized;

    public g_2(int kind) {
    }
}
