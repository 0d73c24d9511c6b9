// Stand-in for the image loader's memory cache; named only, empty.
package memory;

public final class MemoryStore {
}
