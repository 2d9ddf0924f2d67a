/*
 * Draws a text layout over a background drawable, with both transformed by the sticker matrix. The
 * drawable's intrinsic size defines the sticker's size.
 */
package com.aldevel.Holiday.Photo.Frames.stickerlibs;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;

public class TextSticker extends Sticker {

    private StaticLayout textLayout;
    private Drawable drawable;
    private Rect textBounds;
    private Rect drawableBounds;

    @Override
    public void draw(Canvas canvas) {
        // Each pass saves and restores the canvas, so the matrix does not build up on the caller's
        // canvas.
        canvas.save();
        canvas.concat(matrix);
        if (drawable != null) {
            drawable.setBounds(drawableBounds);
            drawable.draw(canvas);
        }
        canvas.restore();
        canvas.save();
        canvas.concat(matrix);
        // Text as wide as the sticker is only centered vertically, so a height of 200 and a layout
        // height of 50 give dy 75. Narrower text is placed at the left of the text bounds and
        // centered within their height.
        if (textBounds.width() == getWidth()) {
            final int dy = getHeight() / 2 - textLayout.getHeight() / 2;
            canvas.translate(0, dy);
        } else {
            final int dx = textBounds.left;
            final int dy = textBounds.top + textBounds.height() / 2
                    - textLayout.getHeight() / 2;
            canvas.translate(dx, dy);
        }
        textLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void release() {
        super.release();
        if (drawable != null) {
            drawable = null;
        }
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }


}
