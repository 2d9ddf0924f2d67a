/*
 * Seek-bar listener that turns the bar's position into a brush size for the photo view, with a
 * floor of 10.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.widget.SeekBar;

class BrushSizeSeekBarListener4 implements SeekBar.OnSeekBarChangeListener {
    final Photokinldecollage6 activity;

    BrushSizeSeekBarListener4(Photokinldecollage6 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean flag) {
        int size;
        // Values below 10 are raised to 10, so progress 4 gives size 10 and progress 25 stays 25.
        // The result is stored in frameIndex and then passed to setBrushSize.
        if (progress < 10) {
            size = 10;
        } else {
            size = progress;
        }
        this.activity.frameIndex = size;
        this.activity.photoView.setBrushSize(this.activity.frameIndex);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
