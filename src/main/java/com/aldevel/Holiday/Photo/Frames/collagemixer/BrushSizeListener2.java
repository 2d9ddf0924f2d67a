/*
 * Feeds seek bar movement into the activity's brushSize field and pushes that value on to the
 * collage view.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.widget.SeekBar;

class BrushSizeListener2 implements SeekBar.OnSeekBarChangeListener {
    final Photokinldecollage41 activity;

    BrushSizeListener2(final Photokinldecollage41 photokinldecollage) {
        this.activity = photokinldecollage;
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, int progress, final boolean b) {
        // Values below 10 are raised to 10, so progress 3 gives brush size 10 while 25 passes
        // through unchanged; the floor applies whether or not the user moved the bar.
        if (progress < 10) {
            progress = 10;
        }
        activity.brushSize = progress;
        activity.collageView.setBrushSize(activity.brushSize);
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
    }
}
