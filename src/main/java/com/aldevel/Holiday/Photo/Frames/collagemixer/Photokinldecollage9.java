/*
 * Feeds the inherited chooser the shape drawable ids of ShapeApplication and answers a tap with a
 * CollageItemClickListener5 built on this activity.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.widget.AdapterView;

/** Chooses the five-photo shape that Photokinldecollage6 opens with. */
public class Photokinldecollage9 extends CollageChooser {

    @Override
    protected int[] items() {
        return ShapeApplication.shapeDrawableIds;
    }

    @Override
    protected AdapterView.OnItemClickListener itemClickListener() {
        return new CollageItemClickListener5(this);
    }
}
