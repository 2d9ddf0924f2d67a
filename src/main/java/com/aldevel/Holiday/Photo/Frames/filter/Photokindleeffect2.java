/*
 * Holds the last bitmap passed to setBitmap and shows it fitted inside the view, so the screen
 * reads back exactly the bitmap on display.
 */
package com.aldevel.Holiday.Photo.Frames.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The filter screens' preview: shows the filtered photo and hands it back for saving. */
public class Photokindleeffect2 extends ImageView {
    /**
     * Null until setBitmap is first called.
     */
    private Bitmap result;

    public Photokindleeffect2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setBitmap(Bitmap bitmap) {
        result = bitmap;
        setImageBitmap(bitmap);
    }

    public Bitmap getResultBitmap() {
        return result;
    }
}
