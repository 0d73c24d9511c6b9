// Stand-in for the image loader's compact map.
package collection;

import java.util.HashMap;

public final class CompactMap extends HashMap {
}
