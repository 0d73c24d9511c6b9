// Stand-in for the image loader's disk cache strategy; the stand-in keeps no cache.
package options;

public final class CacheStrategy {
}
