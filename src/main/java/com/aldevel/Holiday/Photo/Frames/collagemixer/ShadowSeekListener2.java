/*
 * Rebuilds the edit view's shadow on every progress change, keeping the red, green and blue of
 * activity.shadowColor and taking the alpha from the bar; touch start and stop do nothing.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Color;
import android.widget.SeekBar;

/** The text shadow's opacity bar of Photokinldecollage32: progress is the alpha of shadowColor. */
class ShadowSeekListener2 implements SeekBar.OnSeekBarChangeListener {
    final Photokinldecollage32 activity;

    ShadowSeekListener2(Photokinldecollage32 activity) {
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
        // shadowColor is read afresh on each change, so a new colour shows on the next move.
        // Radius 0.01 keeps the shadow nearly sharp, offset 3 px left and 3 px down, and the bar's
        // range has to stay within 0 to 255 for Color.argb.
        activity.pictureEditView.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(activity.shadowColor),
                Color.green(activity.shadowColor), Color.blue(activity.shadowColor)));
    }
}
