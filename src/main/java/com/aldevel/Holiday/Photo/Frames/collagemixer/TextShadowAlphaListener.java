/*
 * Sets the text shadow's opacity from a seek bar, keeping the shadow's RGB from the activity's
 * shadowColor.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Color;
import android.widget.SeekBar;

class TextShadowAlphaListener implements SeekBar.OnSeekBarChangeListener {

    final Photokinldecollage41 activity;

    TextShadowAlphaListener(Photokinldecollage41 activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Radius and offset are fixed, 3 px left and 3 px down. Progress is the alpha, so 128
        // gives a half-opaque shadow in shadowColor's hue.
        activity.textPhotoView.setShadowLayer(0.01f, -3, 3, Color.argb(progress,Color.red(activity.shadowColor),Color.green(activity.shadowColor),
                Color.blue(activity.shadowColor)));
    }
}
