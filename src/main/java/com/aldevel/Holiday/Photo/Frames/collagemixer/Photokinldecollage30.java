/*
 * Renames the shared collage view's operations for the frame editor. Each public method forwards
 * unchanged to one inherited method, and the two listener setters wrap the editor's listener types
 * in lambdas the superclass accepts. Cell centres come from a CollageApplication2 table, looked up
 * by layout id whenever the superclass asks.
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
 * The frame collage of Photokinldecollage26. It is the collage view Photokinldecollage22 under the names its editor calls, with the
 * cell centres of CollageApplication2.
 */
public class Photokinldecollage30 extends Photokinldecollage22 {
    private final CollageApplication2 table = new CollageApplication2();
    /**
     * Captures the RectF that bounds refers to once the superclass constructor has run. Edits made
     * in place to that RectF show here, but a later reassignment of bounds does not.
     */
    public RectF frameBounds = bounds;

    public Photokinldecollage30(Context context) {
        super(context);
    }

    public Photokinldecollage30(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Photokinldecollage30(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
    }

    @Override
    protected float[][] cellCenters(int layoutId) {
        return table.getFramePoints(layoutId);
    }

    public void setOnTapListener(CollageChangeListener listener) {
        // The editor's listener is captured in the lambda, so each tap reaches onItemTapped with
        // the item, touch data and index unchanged.
        super.setOnTapListener((item, touch, index) -> listener.onItemTapped(item, touch, index));
    }

    public void setOnButtonClickListener(PhotoSelectListener listener) {
        // The layout id and the cell reach onPageSelected in the same order.
        super.setOnButtonClickListener((layoutId, cell) -> listener.onPageSelected(layoutId, cell));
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

    public void addItem(Object item) {
        addImage(item);
    }

    public void addFrameRect(Context context, RectF rect, Path clip) {
        refreshItems(context, rect, clip);
    }

    public void placeItem(Context context, boolean fit, int[] size) {
        refreshSelected(context, fit, size);
    }

    public void setCurrentCell(int cell) {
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

    public void remove(Object item) {
        removeImage(item);
    }

    /** Lays a drawable over the frame. */
    public void applyDrawResource(int drawableId) {
        // The resource is decoded on the calling thread, and invalidate then queues a redraw so
        // the overlay shows at once.
        setFrame(BitmapFactory.decodeResource(getResources(), drawableId));
        invalidate();
    }
}
