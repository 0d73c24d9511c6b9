// Stand-in for the image loader's equality helper.
package util;

import java.util.Objects;

public final class EqualityUtil {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
