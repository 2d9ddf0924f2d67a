/*
 * Sets the crop view's radius to the seek bar progress plus 2, so progress 0 gives the smallest
 * radius, 2. The view is then redrawn. Nothing happens until cropView exists.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.widget.SeekBar;

class RadiusSeekListener implements SeekBar.OnSeekBarChangeListener {

    final Photokindlecuter5 activity;

    RadiusSeekListener(Photokindlecuter5 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (activity.cropView != null) {
            activity.cropView.setRadius(progress + 2);
            activity.cropView.invalidate();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
