// Stand-in for the image loader's request: decodes a File, a file:///android_asset/ path or an
// http(s) URL and sets the bitmap on the view; a download runs off the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import imageopts.ImageOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class n_2 {

    private static final String ASSET = "file:///android_asset/";
    private final Context context;
    private Object model;

    public n_2(b_2 loader, p_2 requests, Class type, Context context) {
        this.context = context;
    }

    public n_2 x(Object model) {
        this.model = model;
        return this;
    }

    /**
     * Options are ignored here; Glide applies them, such as placeholders and transforms.
     */
    public n_2 s(ImageOptions options) {
        return this;
    }

    public void w(final ImageView view) {
        if (model instanceof String && ((String) model).matches("https?://.*")) {
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                final Bitmap bitmap = decode();
                main.post(() -> show(view, bitmap));
            }).start();
        } else {
            // Files and assets decode on the calling thread here; Glide decodes them in the
            // background.
            show(view, decode());
        }
    }

    private Bitmap decode() {
        String path = model.toString();
        try (InputStream in = model instanceof File ? new FileInputStream((File) model)
                : path.startsWith(ASSET) ? context.getAssets().open(path.substring(ASSET.length()))
                : new URL(path).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.w("ImageLoader", "Could not load " + path, e);
            return null;
        }
    }

    private static void show(ImageView view, Bitmap bitmap) {
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }
}
