// Stand-in for the image loader's bitmap pool; named only, empty.
package pool;

public final class ObjectPool {
}
