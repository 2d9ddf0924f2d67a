/*
 * Sticker backed by a Drawable. The drawable is bounded to its intrinsic size once, and draw
 * applies the sticker's matrix to place, scale and turn it.
 */
package com.aldevel.Holiday.Photo.Frames.stickerlibs;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/** A sticker that shows a drawable at its intrinsic size, placed by the sticker's matrix. */
public class DrawableSticker extends Sticker {
    private final Drawable drawable;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        this.matrix = new Matrix();
        // Bounds are set once here from getWidth and getHeight, so the drawable field must be
        // assigned first. A later change in intrinsic size is not applied to the bounds.
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public void draw(Canvas canvas) {
        // save and restore keep the matrix from affecting later drawing on the same canvas.
        canvas.save();
        canvas.concat(matrix);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        // At least 1, because drawables without an intrinsic size report -1.
        return Math.max(1, drawable.getIntrinsicWidth());
    }

    @Override
    public int getHeight() {
        return Math.max(1, drawable.getIntrinsicHeight());
    }
}
