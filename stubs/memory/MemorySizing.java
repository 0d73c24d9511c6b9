// Stand-in for the image loader's memory size calculator; named only, empty.
package memory;

public final class MemorySizing {
}
