/*
 * Slider listener that keeps the edited text's background colour fixed in hue while the slider
 * sets how transparent it is.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final Photokinldecollage6 owner;

    BackgroundAlphaListener(final Photokinldecollage6 activity) {
        this.owner = activity;
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // Progress becomes the alpha, and red, green and blue come from owner.textBackColor, whose
        // own alpha is dropped: progress 128 with opaque red gives argb(128, 255, 0, 0).
        this.owner.textPictureEdit.setBackgroundColor(Color.argb(progress, Color.red(this.owner.textBackColor), Color.green(this.owner.textBackColor), Color.blue(this.owner.textBackColor)));
    }
}
