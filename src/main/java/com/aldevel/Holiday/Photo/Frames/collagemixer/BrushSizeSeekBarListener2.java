/*
 * Feeds a SeekBar's progress into the collage brush size, clamping it to at least 10; the touch
 * start and stop callbacks do nothing.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.widget.SeekBar;

/**
 * SeekBar listener for brush size; values below 10 are raised to 10.
 */
class BrushSizeSeekBarListener2 implements SeekBar.OnSeekBarChangeListener {

    final Photokinldecollage32 activity;

    BrushSizeSeekBarListener2(Photokinldecollage32 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Example: progress 4 becomes 10 while 25 stays 25; fromUser is ignored, so programmatic
        // progress changes resize the brush too.
        if (progress < 10) {
            progress = 10;
        }
        activity.cellCount = progress;
        activity.collageView.setBrushSize(activity.cellCount);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
