/*
 * Feeds the inherited chooser the frame drawable ids of FrameApplication and answers a tap with a
 * CollageItemClickListener2 built on this activity.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.widget.AdapterView;

/** Chooses the one-photo frame that Photokinldecollage19 opens with. */
public class Photokinldecollage21 extends CollageChooser {

    @Override
    protected int[] items() {
        return FrameApplication.frameDrawables;
    }

    @Override
    protected AdapterView.OnItemClickListener itemClickListener() {
        return new CollageItemClickListener2(this);
    }
}
