/*
 * Renames the shared collage view's operations for the six-photo shape editor, and each public
 * method forwards to one inherited method. Taps go to ItemCallback2.onItemChosen and button clicks
 * go to PositionListener.onPositionChanged, through lambdas the superclass accepts. Cell centres
 * come from a CollageApplication4 table keyed by layout id.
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
 * The 6-photo shape collage of Photokinldecollage41. It is the collage view Photokinldecollage22 under the names its editor calls, with the
 * cell centres of CollageApplication4.
 */
public class Photokinldecollage45 extends Photokinldecollage22 {
    private final CollageApplication4 table = new CollageApplication4();
    /**
     * This field refers to the RectF that bounds holds once the superclass constructor has
     * finished. A later reassignment of bounds is not seen here.
     */
    public RectF frameBounds = bounds;

    public Photokinldecollage45(Context context) {
        super(context);
    }

    public Photokinldecollage45(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Photokinldecollage45(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
    }

    @Override
    protected float[][] cellCenters(int layoutId) {
        // The lookup happens on every call, using the id the superclass passes.
        return table.getShapePoints(layoutId);
    }

    public void setOnTapListener(ItemCallback2 listener) {
        super.setOnTapListener((item, touch, index) -> listener.onItemChosen(item, touch, index));
    }

    public void setOnButtonClickListener(PositionListener listener) {
        // The layout id and the cell pass through in order and unchanged.
        super.setOnButtonClickListener((layoutId, cell) -> listener.onPositionChanged(layoutId, cell));
    }

    public void setFrameBitmap(Bitmap bitmap) {
        setImage(bitmap);
    }

    public void setupFrame(int layoutId, Bitmap plusButton, Point screenSize) {
        setLayout(layoutId, plusButton, screenSize);
    }

    public void changeFrame(Bitmap frame, int layoutId) {
        setImageForCell(frame, layoutId);
    }

    public void placeImage(Context context, RectF rect, Path clip) {
        refreshItems(context, rect, clip);
    }

    public void placeSticker(Context context, boolean fit, int[] size) {
        refreshSelected(context, fit, size);
    }

    public void setFrameIndex(int cell) {
        hideCell(cell);
    }

    public void setPhotoCount(int count) {
        setCount(count);
    }

    /** Drops the cell photos before a relayout; stickers and text stay. */
    public void clearImages() {
        removeUnselected();
    }

    public Transform findTransform(Object item) {
        return createState(item);
    }

    public void removeObject(Object item) {
        removeImage(item);
    }

    /** Lays a drawable over the frame. */
    public void setBrushResource(int drawableId) {
        setFrame(BitmapFactory.decodeResource(getResources(), drawableId));
        // decodeResource runs on the calling thread, and invalidate schedules the redraw that
        // shows the new overlay.
        invalidate();
    }
}
