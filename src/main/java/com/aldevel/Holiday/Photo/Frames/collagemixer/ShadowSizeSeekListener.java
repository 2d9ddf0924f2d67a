/*
 * On every progress change, reapplies a shadow to owner.textEditView built from the current red,
 * green and blue of owner.shadowColor; starting or ending a touch changes nothing, so only
 * progress moves take effect.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Lets a seek bar drive the opacity of the text shadow.
 */
class ShadowSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Supplies both the view that gets the shadow and the colour whose channels it keeps.
     */
    final Photokinldecollage12 owner;

    ShadowSizeSeekListener(Photokinldecollage12 owner) {
        this.owner = owner;
    }

    @Override
    public void onStopTrackingTouch(SeekBar p1) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar p1) {
    }

    @Override
    public void onProgressChanged(SeekBar p1, int progress, boolean p3) {
        // Progress becomes the shadow alpha, so the bar range must stay within 0–255. The offset
        // is 3px left and 3px down.
        owner.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(progress, Color.red(owner.shadowColor), Color.green(owner.shadowColor), Color.blue(owner.shadowColor)));
    }
}
