// Stand-in for the ads SDK's object wrapper.
package m4;

public final class b_2 {

    public final Object a;

    public b_2(Object object) {
        this.a = object;
    }
}
