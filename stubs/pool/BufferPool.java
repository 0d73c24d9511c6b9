// Stand-in for the image loader's array pool; named only, empty.
package pool;

public final class BufferPool {
}
