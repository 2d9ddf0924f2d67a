/*
 * For each pixel, sums the 3x3 neighbourhood weighted by kernel[row][column], with kernel[1][1] on
 * the pixel itself, then rounds and clamps each channel through ImageFilters.rgb. The weights are
 * used as given, so a kernel whose weights sum to 1 keeps overall brightness.
 */
package com.aldevel.Holiday.Photo.Frames.filter;

import android.graphics.Bitmap;

/** 3x3 convolution of the colour channels; alpha is kept and edge pixels repeat outward. */
public class ConvolutionFilter {
    public static Bitmap apply(Bitmap src, float[][] kernel) {
        int w = src.getWidth(), h = src.getHeight();
        int[] in = new int[w * h];
        // Results go to a separate array, so later pixels still read their neighbours unfiltered.
        int[] out = new int[w * h];
        src.getPixels(in, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                float r = 0, g = 0, b = 0;
                for (int ky = -1; ky <= 1; ky++) {
                    for (int kx = -1; kx <= 1; kx++) {
                        // Coordinates are clamped into the image. Example: at x 0, kx -1 reads
                        // column 0 again.
                        int p = in[Math.min(h - 1, Math.max(0, y + ky)) * w + Math.min(w - 1, Math.max(0, x + kx))];
                        float k = kernel[ky + 1][kx + 1];
                        r += k * ((p >> 16) & 0xff);
                        g += k * ((p >> 8) & 0xff);
                        b += k * (p & 0xff);
                    }
                }
                // Alpha is copied from the centre pixel unchanged.
                out[y * w + x] = (in[y * w + x] & 0xff000000) | ImageFilters.rgb(r, g, b);
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }
}
