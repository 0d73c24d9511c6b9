// Stand-in for a callback of the image loader; named only.
package callbacks;

public final class IndexedCallback {
    public IndexedCallback(int kind, Object owner) {
    }
}
