/*
 * Feeds the inherited chooser the shape drawables of CollageShapeApp and answers a tap with a
 * ShapeItemClickListener. CollageShapeApp is the same table that Photokinldecollage49 and
 * Photokinldecollage52 read cell centres from.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.widget.AdapterView;

/** Chooses the three-photo shape that Photokinldecollage49 opens with. */
public class Photokinldecollage51 extends CollageChooser {

    @Override
    protected int[] items() {
        return CollageShapeApp.shapeDrawables;
    }

    @Override
    protected AdapterView.OnItemClickListener itemClickListener() {
        return new ShapeItemClickListener(this);
    }
}
