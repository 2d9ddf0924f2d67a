/*
 * Gives Photokinldecollage49 its collage view: cell centres come from a CollageShapeApp table by
 * layout id. Taps reach ObjectTouchListener.onObjectTouched and button clicks reach
 * ViewSizeListener.onViewSizeChanged, through lambdas the superclass setters accept.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The 3-photo shape collage of Photokinldecollage49. It is the collage view Photokinldecollage22 with the cell centres of
 * CollageShapeApp and the listener pair its editor implements.
 */
public class Photokinldecollage52 extends Photokinldecollage22 {
    private final CollageShapeApp table = new CollageShapeApp();

    public Photokinldecollage52(Context context) {
        super(context);
    }

    public Photokinldecollage52(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Photokinldecollage52(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
    }

    @Override
    protected float[][] cellCenters(int layoutId) {
        return table.getShapePoints(layoutId);
    }

    public void setOnTapListener(ObjectTouchListener listener) {
        super.setOnTapListener((item, touch, index) -> listener.onObjectTouched(item, touch, index));
    }

    public void setOnButtonClickListener(ViewSizeListener listener) {
        // Photokinldecollage49 implements both listener types and registers itself, so a cell
        // button click ends in its onViewSizeChanged with the cell index.
        super.setOnButtonClickListener((layoutId, cell) -> listener.onViewSizeChanged(layoutId, cell));
    }

    public void removeObject(Object item) {
        removeImage(item);
    }
}
