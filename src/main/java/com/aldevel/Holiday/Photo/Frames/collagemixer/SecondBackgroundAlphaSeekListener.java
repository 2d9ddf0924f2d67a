/*
 * Seek bar listener for Photokinldecollage12 that sets textEditView's background to backTextColor
 * with the bar's progress as alpha; the tracking callbacks are empty.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Color;
import android.widget.SeekBar;

class SecondBackgroundAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final  Photokinldecollage12 activity;

    SecondBackgroundAlphaSeekListener( Photokinldecollage12 activity) {
        this.activity = activity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged( SeekBar seekBar,  int progress,  boolean fromUser) {
        // Only the alpha changes, so progress 64 on backTextColor 0xFF00FF00 yields 0x4000FF00;
        // progress is used as the alpha byte directly and must stay within 0 to 255.
        this.activity.textEditView.setBackgroundColor(Color.argb(progress, Color.red(this.activity.backTextColor), Color.green(this.activity.backTextColor), Color.blue(this.activity.backTextColor)));
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch( SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch( SeekBar seekBar) {
    }
}
