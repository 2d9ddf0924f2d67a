/*
 * Adapts Photokinldecollage22 to the 5-photo editor. Its public methods forward to base methods
 * under other names, and the two listener setters wrap the editor's callback types in lambdas.
 * cellCenters supplies ShapeApplication's centres for a layout id.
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
 * The 5-photo shape collage of Photokinldecollage6. It is the collage view Photokinldecollage22 under the names its editor calls, with the
 * cell centres of ShapeApplication.
 */
public class Photokinldecollage10 extends Photokinldecollage22 {
    private final ShapeApplication table = new ShapeApplication();
    /**
     * This refers to the base class's bounds object as it was when this view was constructed; if
     * the base later assigns a new RectF to bounds, this field still points at the old one.
     */
    public RectF frameRect = bounds;

    public Photokinldecollage10(Context context) {
        super(context);
    }

    public Photokinldecollage10(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Photokinldecollage10(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
    }

    @Override
    protected float[][] cellCenters(int layoutId) {
        // The centres are looked up on each call in the one ShapeApplication table this view owns.
        return table.getShapePoints(layoutId);
    }

    public void setOnTapListener(SelectionCallback listener) {
        // The lambda passes item, touch and index through unchanged to onCollageReady.
        super.setOnTapListener((item, touch, index) -> listener.onCollageReady(item, touch, index));
    }

    public void setOnButtonClickListener(OnSizeChangeListener listener) {
        // The frame id and the 1-based cell go straight on to onSizeChanged.
        super.setOnButtonClickListener((layoutId, cell) -> listener.onSizeChanged(layoutId, cell));
    }

    public void setFrameBitmap(Bitmap bitmap) {
        setImage(bitmap);
    }

    public void init(int layoutId, Bitmap plusButton, Point screenSize) {
        setLayout(layoutId, plusButton, screenSize);
    }

    public void setFrame(Bitmap frame, int layoutId) {
        setImageForCell(frame, layoutId);
    }

    public void placeLastImage(Context context, RectF rect, Path clip) {
        refreshItems(context, rect, clip);
    }

    public void centerLastImage(Context context, boolean fit, int[] size) {
        refreshSelected(context, fit, size);
    }

    public void setShapeIndex(int cell) {
        hideCell(cell);
    }

    public void setPhotoCount(int count) {
        setCount(count);
    }

    /** Drops the cell photos before a relayout; stickers and text stay. */
    public void clearImages() {
        removeUnselected();
    }

    public Transform getTransformOf(Object item) {
        return createState(item);
    }

    public void removeItem(Object item) {
        removeImage(item);
    }

    /** Lays a drawable over the frame. */
    public void setBrushImage(int drawableId) {
        // The resource is decoded at full size on every call, and the view is then invalidated so
        // the new overlay is drawn.
        setFrame(BitmapFactory.decodeResource(getResources(), drawableId));
        invalidate();
    }
}
