/*
 * Renames the shared collage view's operations for the one-photo frame editor, and each public
 * method forwards to one inherited method. Text and photo stickers both enter through addImage,
 * and updateStickers and placeSticker both call refreshSelected. Cell centres come from a
 * FrameApplication table by layout id. Taps go to ColorPickListener.onColorPicked and button
 * clicks go to FontSelectListener.onFontSelected.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.aldevel.Holiday.Photo.Frames.PhotoSticker;
import com.aldevel.Holiday.Photo.Frames.TextSticker;
import com.aldevel.Holiday.Photo.Frames.Transform;

/**
 * The one-photo frame collage of Photokinldecollage24. It is the collage view Photokinldecollage22 under the names its editor calls, with the
 * cell centres of FrameApplication.
 */
public class Photokinldecollage53 extends Photokinldecollage22 {
    private final FrameApplication table = new FrameApplication();
    /**
     * This field is bound once the superclass constructor finishes, to whatever RectF bounds then
     * holds. Reassigning bounds afterwards does not update it.
     */
    public RectF frameRect = bounds;

    public Photokinldecollage53(Context context) {
        super(context);
    }

    public Photokinldecollage53(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Photokinldecollage53(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
    }

    @Override
    protected float[][] cellCenters(int layoutId) {
        // The table's result for the id is returned as the cell centres, with no copy made here.
        return table.getFrameSize(layoutId);
    }

    public void setOnTapListener(ColorPickListener listener) {
        super.setOnTapListener((item, touch, index) -> listener.onColorPicked(item, touch, index));
    }

    public void setOnButtonClickListener(FontSelectListener listener) {
        // The layout id and the cell reach onFontSelected in that order.
        super.setOnButtonClickListener((layoutId, cell) -> listener.onFontSelected(layoutId, cell));
    }

    public void setFrameBitmap(Bitmap bitmap) {
        setImage(bitmap);
    }

    public void setupFrame(int layoutId, Bitmap plusButton, Point screenSize) {
        setLayout(layoutId, plusButton, screenSize);
    }

    public void setFrame(Bitmap frame, int layoutId) {
        setImageForCell(frame, layoutId);
    }

    /**
     * Typed parameters let the editor add text and photo stickers by distinct names, but both
     * reach the same addImage call.
     */
    public void addText(TextSticker text) {
        addImage(text);
    }

    public void addSticker(PhotoSticker sticker) {
        addImage(sticker);
    }

    public void updateStickers(Context context, boolean fit, int[] size) {
        refreshSelected(context, fit, size);
    }

    public void placeImage(Context context, RectF rect, Path clip) {
        refreshItems(context, rect, clip);
    }

    public void placeSticker(Context context, boolean fit, int[] size) {
        refreshSelected(context, fit, size);
    }

    public void setRectIndex(int cell) {
        hideCell(cell);
    }

    public void setPhotoCount(int count) {
        setCount(count);
    }

    /** Drops the cell photos before a relayout; stickers and text stay. */
    public void clearImages() {
        removeUnselected();
    }

    public Transform findTransformState(Object item) {
        return createState(item);
    }

    public void applyItem(Object item) {
        removeImage(item);
    }

    /** Lays a drawable over the frame. */
    public void setOverlay(int drawableId) {
        // Decoding happens on the calling thread, and invalidate then schedules the redraw.
        setFrame(BitmapFactory.decodeResource(getResources(), drawableId));
        invalidate();
    }
}
