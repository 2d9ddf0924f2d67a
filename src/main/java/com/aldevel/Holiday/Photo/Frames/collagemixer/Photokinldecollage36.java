/*
 * Renames the shared collage view's operations for the layout editor, and every public method
 * forwards to one inherited method with its arguments unchanged. The listener setters wrap
 * ItemCallback and DimensionListener2 in the lambdas the superclass expects. Cell centres are read
 * from a CollageLayouts table by layout id each time the superclass asks.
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
 * The layout collage of Photokinldecollage32. It is the collage view Photokinldecollage22 under the names its editor calls, with the
 * cell centres of CollageLayouts.
 */
public class Photokinldecollage36 extends Photokinldecollage22 {
    private final CollageLayouts table = new CollageLayouts();
    /**
     * This field is set after the superclass constructor returns, so it shares the RectF that
     * bounds holds at that moment. Reassigning bounds later leaves this field on the old object.
     */
    public RectF frameRect = bounds;

    public Photokinldecollage36(Context context) {
        super(context);
    }

    public Photokinldecollage36(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Photokinldecollage36(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
    }

    @Override
    protected float[][] cellCenters(int layoutId) {
        return table.getCellPositions(layoutId);
    }

    public void setOnTapListener(ItemCallback listener) {
        // Each tap reaches onItemSelected with the item, touch data and index just as the view
        // passes them.
        super.setOnTapListener((item, touch, index) -> listener.onItemSelected(item, touch, index));
    }

    public void setOnButtonClickListener(DimensionListener2 listener) {
        // The layout id and the cell pass to onDimensionsSet in that order.
        super.setOnButtonClickListener((layoutId, cell) -> listener.onDimensionsSet(layoutId, cell));
    }

    public void setFrameBitmap(Bitmap bitmap) {
        setImage(bitmap);
    }

    public void initCollage(int layoutId, Bitmap plusButton, Point screenSize) {
        setLayout(layoutId, plusButton, screenSize);
    }

    /**
     * This overload also takes a layout id, so it does not hide the inherited one-bitmap setFrame
     * that setBrush calls below.
     */
    public void setFrame(Bitmap frame, int layoutId) {
        setImageForCell(frame, layoutId);
    }

    public void addItem(Object item) {
        addImage(item);
    }

    public void placeLastItem(Context context, RectF rect, Path clip) {
        refreshItems(context, rect, clip);
    }

    public void centerLastItem(Context context, boolean fit, int[] size) {
        refreshSelected(context, fit, size);
    }

    public void setLastItemCell(int cell) {
        hideCell(cell);
    }

    public void setPhotoCount(int count) {
        setCount(count);
    }

    /** Drops the cell photos before a relayout; stickers and text stay. */
    public void clearItems() {
        removeUnselected();
    }

    public Transform getTransform(Object item) {
        return createState(item);
    }

    public void removeObject(Object item) {
        removeImage(item);
    }

    /** Lays a drawable over the frame. */
    public void setBrush(int drawableId) {
        // Decoding happens on the calling thread, then invalidate queues a redraw.
        setFrame(BitmapFactory.decodeResource(getResources(), drawableId));
        invalidate();
    }
}
