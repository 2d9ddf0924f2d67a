/*
 * Offers the same FrameApplication drawables as Photokinldecollage21 but answers a tap with a
 * FrameGridItemClickListener built on this activity, so the two choosers differ only in that
 * listener.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.widget.AdapterView;

/** Chooses the frame that Photokinldecollage24 opens with. */
public class Photokinldecollage39 extends CollageChooser {

    @Override
    protected int[] items() {
        return FrameApplication.frameDrawables;
    }

    @Override
    protected AdapterView.OnItemClickListener itemClickListener() {
        return new FrameGridItemClickListener(this);
    }
}
