/*
 * Feeds the inherited chooser the shape drawables of CollageApplication4 and answers a tap with a
 * CollageGridClickListener built on this activity.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.widget.AdapterView;

/** Chooses the six-photo shape that Photokinldecollage41 opens with. */
public class Photokinldecollage44 extends CollageChooser {

    @Override
    protected int[] items() {
        return CollageApplication4.shapeDrawables;
    }

    @Override
    protected AdapterView.OnItemClickListener itemClickListener() {
        return new CollageGridClickListener(this);
    }
}
