/*
 * Feeds the inherited chooser the layout ids of CollageLayouts and answers a tap with a
 * CollageGridItemClickListener built on this activity.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.widget.AdapterView;

/** Chooses the two-photo layout that Photokinldecollage32 opens with. */
public class Photokinldecollage35 extends CollageChooser {

    @Override
    protected int[] items() {
        return CollageLayouts.layoutIds;
    }

    @Override
    protected AdapterView.OnItemClickListener itemClickListener() {
        return new CollageGridItemClickListener(this);
    }
}
