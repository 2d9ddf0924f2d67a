/*
 * Computes the axis-aligned bounding box of a flat array of x,y coordinates.
 */
package com.aldevel.Holiday.Photo.Frames.stickerlibs;

import android.graphics.RectF;

class RectUtils {

    public static RectF boundingRect(float[] points) {
        final RectF boundRectF = new RectF(Float.POSITIVE_INFINITY,
                Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY,
                Float.NEGATIVE_INFINITY);
        // Each pass reads x at i-1 and y at i, so an odd trailing value is ignored. Each value is
        // rounded to one decimal, so 3.14159 becomes 3.1.
        for (int i = 1; i < points.length; i += 2) {
            final float currentX = (float) Math.round(points[i - 1] * 10) / 10;
            final float currentY = (float) Math.round(points[i] * 10) / 10;
            boundRectF.left = currentX < boundRectF.left ? currentX
                    : boundRectF.left;
            boundRectF.top = currentY < boundRectF.top ? currentY
                    : boundRectF.top;
            boundRectF.right = currentX > boundRectF.right ? currentX
                    : boundRectF.right;
            boundRectF.bottom = currentY > boundRectF.bottom ? currentY
                    : boundRectF.bottom;
        }
        // On an empty array the infinities are never replaced, and sort swaps them, which gives an
        // unbounded rectangle.
        boundRectF.sort();
        return boundRectF;
    }

}
