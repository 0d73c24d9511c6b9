// Stand-in for a lifecycle library type that the image loader's builder names.
package androidx.lifecycle;

public final class y_2 {
    public y_2(int kind) {
    }
}
