/*
 * Converts dp to pixels and loads drawables at an exact size, halving the decode sample while the
 * decoded image still covers the request, so less memory is used before the final scale.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Density and bitmap-size helpers for the cut-out screens. */
class DpConverter {
    static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Decodes a drawable, sampled down while it stays at least the requested size, then scaled to that size. */
    static Bitmap decodeResource(Context context, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass reads only the image's size; no pixels are decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), resId, options);
        options.inSampleSize = 1;
        // A 2000×1500 image for 400×300: samples 2 and 4 still cover it (500×375), 8 would give
        // 250 wide, so 4 is used.
        while (options.outWidth / (options.inSampleSize * 2) >= reqWidth && options.outHeight / (options.inSampleSize * 2) >= reqHeight) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return resizeBitmap(BitmapFactory.decodeResource(context.getResources(), resId, options), reqWidth, reqHeight);
    }

    static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
