/*
 * Adapts Photokinldecollage22 to the 4-photo editor. Its public methods forward to base methods
 * under sticker-style names, and the two listener setters wrap the editor's callback types.
 * cellCenters supplies CollageApplication's centres for a layout id.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.aldevel.Holiday.Photo.Frames.Transform;

/**
 * The 4-photo shape collage of Photokinldecollage12. It is the collage view Photokinldecollage22 under the names its editor calls, with the
 * cell centres of CollageApplication.
 */
public class Photokinldecollage16 extends Photokinldecollage22 {
    private final CollageApplication table = new CollageApplication();
    /**
     * This refers to the base class's bounds object as it was when this view was constructed; if
     * the base later assigns a new RectF to bounds, this field keeps pointing at the old one.
     */
    public RectF bitmapRect = bounds;

    public Photokinldecollage16(Context context) {
        super(context);
    }

    public Photokinldecollage16(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Photokinldecollage16(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
    }

    @Override
    protected float[][] cellCenters(int layoutId) {
        // The centres are looked up on each call in the single CollageApplication table held by
        // this view.
        return table.getShapePoints(layoutId);
    }

    public void setOnTapListener(OnStickerActionListener listener) {
        // Each tap's item, touch and index reach onStickerAction as given.
        super.setOnTapListener((item, touch, index) -> listener.onStickerAction(item, touch, index));
    }

    public void setOnButtonClickListener(OnGridChangeListener listener) {
        // The frame id and cell reach onGridChanged unchanged.
        super.setOnButtonClickListener((layoutId, cell) -> listener.onGridChanged(layoutId, cell));
    }

    public void setFrameBitmap(Bitmap bitmap) {
        setImage(bitmap);
    }

    public void setupCollage(int layoutId, Bitmap plusButton, Point screenSize) {
        setLayout(layoutId, plusButton, screenSize);
    }

    public void changeFrame(Bitmap frame, int layoutId) {
        setImageForCell(frame, layoutId);
    }

    public void addSticker(Object item) {
        // Unlike the 5-photo view, this one exposes addImage directly.
        addImage(item);
    }

    public void placeSticker(Context context, RectF rect, Path clip) {
        refreshItems(context, rect, clip);
    }

    public void fitSticker(Context context, boolean fit, int[] size) {
        refreshSelected(context, fit, size);
    }

    public void setStickerSlot(int cell) {
        hideCell(cell);
    }

    public void setPhotoCount(int count) {
        setCount(count);
    }

    /** Drops the cell photos before a relayout; stickers and text stay. */
    public void clearImages() {
        removeUnselected();
    }

    public Transform getStickerTransform(Object item) {
        return createState(item);
    }

    public void removeItem(Object item) {
        removeImage(item);
    }

    /** Lays a drawable over the frame. */
    public void setBrushDrawable(int drawableId) {
        // The resource is decoded at full size on every call, and the view is then invalidated so
        // the overlay is redrawn.
        setFrame(BitmapFactory.decodeResource(getResources(), drawableId));
        invalidate();
    }
}
