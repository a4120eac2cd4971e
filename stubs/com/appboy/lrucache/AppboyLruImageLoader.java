// Stand-in for the Appboy-era Braze image loader (com.appboy, not served): its memory cache keeps
// the bitmaps handed to it.
package com.appboy.lrucache;

import android.graphics.Bitmap;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppboyLruImageLoader {

    public static class ImageCache {
        private final List<Bitmap> bitmaps = new CopyOnWriteArrayList<>();

        public static void add(ImageCache cache, Bitmap bitmap) {
            cache.bitmaps.add(bitmap);
        }
    }
}
