/*
 * Acts only when the finger leaves the bar, so a drag starts one softening run instead of one per
 * step; positive sizes go to processImage, zero shows sourceBitmap directly.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.widget.SeekBar;

/** The smooth bar: on release, softens the cut-out's edge by the chosen size (0 shows it unsoftened). */
class SizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Photokindlecuter6 activity;

    SizeSeekBarListener(Photokindlecuter6 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {}

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getProgress() > 0) {
            // Always starts from sourceBitmap, so softening does not pile up across releases.
            activity.processImage(Photokindlecuter6.sourceBitmap, seekBar.getProgress());
        } else {
            activity.imageView.setImageBitmap(Photokindlecuter6.sourceBitmap);
        }
    }
}
