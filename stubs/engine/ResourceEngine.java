// Stand-in for the image loader's engine; named only, empty.
package engine;

public final class ResourceEngine {
}
