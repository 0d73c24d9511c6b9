// Stand-in for the image loader's registry source; named only, empty.
package com.bumptech.glide;

public final class l_2 {
}
