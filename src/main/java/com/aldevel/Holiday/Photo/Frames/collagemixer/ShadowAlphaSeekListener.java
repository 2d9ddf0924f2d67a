/*
 * Seek bar listener that redraws the sticker text view's shadow in textShadowColor, using the
 * bar's progress as alpha; the tracking callbacks are empty.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final  Photokinldecollage26 activity;

    ShadowAlphaSeekListener( Photokinldecollage26 activity) {
        this.activity = activity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged( SeekBar seekBar,  int progress,  boolean fromUser) {
        // Radius 0.01 with offset -3, 3 puts a near-sharp shadow left of and below the text; the
        // shadow color listeners use the same values, so change them together.
        this.activity.stickerTextView.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(progress, Color.red(this.activity.textShadowColor), Color.green(this.activity.textShadowColor), Color.blue(this.activity.textShadowColor)));
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch( SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch( SeekBar seekBar) {
    }
}
