/*
 * Seek bar listener that redraws the sticker text view's background in textBackgroundColor, using
 * the bar's progress as alpha; the start and stop tracking callbacks do nothing.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener2 implements SeekBar.OnSeekBarChangeListener {
    final  Photokinldecollage26 activity;

    BackgroundAlphaSeekListener2( Photokinldecollage26 activity) {
        this.activity = activity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged( SeekBar seekBar,  int progress,  boolean fromUser) {
        // Only the alpha changes, because red, green and blue come from the stored color, so
        // progress 128 on opaque red gives half-transparent red; progress is used directly as the
        // alpha byte and must stay within 0 to 255.
        this.activity.stickerTextView.setBackgroundColor(Color.argb(progress, Color.red(this.activity.textBackgroundColor), Color.green(this.activity.textBackgroundColor), Color.blue(this.activity.textBackgroundColor)));
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch( SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch( SeekBar seekBar) {
    }
}
