// Stand-in for the image loader's request options; the images are shown as decoded.
package imageopts;

import options.CacheStrategy;

public final class ImageOptions {

    public ImageOptions transformed() {
        return this;
    }

    public ImageOptions cacheStrategy(CacheStrategy strategy) {
        return this;
    }

    public ImageOptions refined() {
        return this;
    }
}
