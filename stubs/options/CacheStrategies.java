// Stand-in for the image loader's disk cache strategies.
package options;

public final class CacheStrategies {
    public static final CacheStrategy preset = new CacheStrategy();
}
