/*
 * filter reads the whole bitmap into one int array, calls filterRGB for each pixel in row order
 * with its coordinates and packed ARGB value, writes each result back in place and builds an
 * ARGB_8888 bitmap from the array.
 */
package com.aldevel.Holiday.Photo.Frames.filter;

import android.graphics.Bitmap;

/**
 * A filter that works one pixel at a time, in the shape of java.awt.image.RGBImageFilter, which
 * Android lacks: subclasses give filterRGB, and filter runs it over every pixel of a bitmap.
 */
public abstract class BaseFilter {
    protected boolean canFilterIndexColorModel;

    public abstract int filterRGB(int x, int y, int argb);

    /** A new bitmap whose every pixel is filterRGB of the source's; the source is left as it was. */
    public Bitmap filter(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] pixels = new int[w * h];
        src.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Rows are w ints apart in the array, so (x, y) sits at y * w + x.
                pixels[y * w + x] = filterRGB(x, y, pixels[y * w + x]);
            }
        }
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }
}
