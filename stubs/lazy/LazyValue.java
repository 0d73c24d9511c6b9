// Stand-in for the image loader's lazy value: holds its source.
package lazy;

public final class LazyValue {

    private final Object source;

    public LazyValue(Object source) {
        this.source = source;
    }

    public Object get() {
        return source;
    }
}
