// Stand-in for the image loader's experiments; named only, empty.
package config;

public final class FeatureFlags {
}
