// Stand-in for the image loader's registry; named only, empty.
package com.bumptech.glide;

public final class k_2 {
}
