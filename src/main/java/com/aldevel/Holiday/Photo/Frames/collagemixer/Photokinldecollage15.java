/*
 * Supplies CollageApplication.shapeFrameIds as the list's items and a CollageItemClickListener
 * bound to this activity for taps.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.widget.AdapterView;

/** Chooses the four-photo shape that Photokinldecollage12 opens with. */
public class Photokinldecollage15 extends CollageChooser {

    @Override
    protected int[] items() {
        return CollageApplication.shapeFrameIds;
    }

    @Override
    protected AdapterView.OnItemClickListener itemClickListener() {
        return new CollageItemClickListener(this);
    }
}
