/*
 * Keeps decoded bitmaps in memory for Volley's ImageLoader, keyed by string, and evicts the least
 * recently used entries once their total byte size passes a limit. The injected constructor
 * derives that limit from the screen size. putBitmap and getBitmap delegate to LruCache put and
 * get.
 */
package com.stepstone.base.toolbox;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import androidx.collection.LruCache;

import com.android.volley.toolbox.ImageLoader;

import javax.inject.Inject;

public class SCBitmapLruCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {
    @Inject
    public SCBitmapLruCache(Application app) {
        this(calculateCacheSize(app));
    }

    public SCBitmapLruCache(int maxSize) {
        super(maxSize);
    }

    /**
     * Assumes 4 bytes per pixel and room for three full screens; a 1080x1920 display gives
     * 1080*1920*4 = 8,294,400 bytes, times 3 = 24,883,200 bytes.
     */
    public static int calculateCacheSize(Context ctx) {
        final DisplayMetrics displayMetrics = ctx.getResources().getDisplayMetrics();
        final int screenBytes = displayMetrics.widthPixels * displayMetrics.heightPixels * 4;
        final int bitmapsOnScreenCount = 3;
        return bitmapsOnScreenCount * screenBytes;
    }

    @Override
    public void putBitmap(String key, Bitmap bitmap) {
        put(key, bitmap);
    }

    @Override
    public Bitmap getBitmap(String key) {
        return get(key);
    }

    /**
     * Reports each entry's size in bytes, so maxSize and calculateCacheSize share the same byte
     * unit.
     */
    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getRowBytes() * value.getHeight();
    }
}
