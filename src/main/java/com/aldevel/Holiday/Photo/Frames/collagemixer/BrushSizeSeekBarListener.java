/*
 * Turns seek bar moves into a collage brush size. Each progress value is raised to at least 10,
 * stored in the activity's brushSize and passed to collageView.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.widget.SeekBar;

class BrushSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Photokinldecollage19 activity;

    BrushSizeSeekBarListener(Photokinldecollage19 photokinldecollage19) {
        this.activity = photokinldecollage19;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Minimum brush size is 10
        if (i < 10) {
            i = 10;
        }
        // For example, progress 4 gives brush size 10, while progress 25 passes through as 25. The
        // tracking start and stop callbacks do nothing.
        this.activity.brushSize = i;
        this.activity.collageView.setBrushSize(this.activity.brushSize);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
