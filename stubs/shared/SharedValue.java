// Stand-in for a shared value of the image loader; named only, empty.
package shared;

public final class SharedValue {
}
