/*
 * Seek bar listener that passes the brush size to the collage view while the bar moves, in both
 * user and programmatic changes.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.widget.SeekBar;

/**
 * Add actions for brushSizeSeekBar seek bar
 */
class BrushSizeSeekBarListener3 implements SeekBar.OnSeekBarChangeListener {
    final Photokinldecollage49 activity;

    BrushSizeSeekBarListener3(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
            boolean fromUser) {
        // The value is clamped to at least 10, so progress 3 gives 10 and progress 25 stays 25. It
        // is kept in brushSize before being passed on.
        activity.brushSize = progress < 10 ? 10 : progress;
        activity.collageView.setBrushSize(activity.brushSize);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
