/*
 * Applies the threshold only when the user releases the seek bar, so refreshMask runs once per
 * drag rather than on every step. The threshold is the progress plus 10, so progress 0 gives 10.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.widget.SeekBar;

class ThresholdSeekListener implements SeekBar.OnSeekBarChangeListener {

    final Photokindlecuter5 activity;

    ThresholdSeekListener(Photokindlecuter5 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (activity.cropView != null) {
            activity.cropView.setThreshold(seekBar.getProgress() + 10);
            activity.cropView.refreshMask();
        }
    }
}
