/*
 * Maps the seek bar to a signed offset on the crop view and redraws it. Progress 0 gives -150 and
 * progress 150 gives 0. Nothing happens until cropView exists.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.widget.SeekBar;

class OffsetSeekListener implements SeekBar.OnSeekBarChangeListener {

    final Photokindlecuter5 activity;

    OffsetSeekListener(Photokindlecuter5 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (activity.cropView != null) {
            activity.cropView.setOffset(progress - 150);
            activity.cropView.invalidate();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
