/*
 * Slider listener that changes the transparency of the edited text's drop shadow while keeping its
 * colour.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final Photokinldecollage6 owner;

    ShadowAlphaListener(final Photokinldecollage6 activity) {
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
        // The shadow sits 3 px left and 3 px down with a near-zero blur radius; progress sets its
        // alpha, so progress 0 makes it fully transparent.
        this.owner.textPictureEdit.setShadowLayer(0.01f, -3.0f, 3.0f,
                Color.argb(progress,
                        Color.red(this.owner.textShadowColor), Color.green(this.owner.textShadowColor), Color.blue(this.owner.textShadowColor)));
    }
}
