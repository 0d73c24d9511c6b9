// Stand-in for the ads SDK's ad request.
package j3;

public final class f_2 {

    public final boolean nonPersonalized;

    public f_2(b2.g_2 builder) {
        this.nonPersonalized = builder.nonPersonalized;
    }
}
