/*
 * Keeps the RGB of the activity's backgroundColor and replaces only its alpha with the bar's
 * progress; for example, progress 128 on opaque red gives half-transparent red.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Color;
import android.widget.SeekBar;

/** The text background's opacity bar of Photokinldecollage32: progress is the alpha of backgroundColor. */
class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    final Photokinldecollage32 activity;

    OpacitySeekListener(Photokinldecollage32 activity) {
        this.activity = activity;
    }

    /**
     * Only live progress changes matter; the start and stop callbacks do nothing.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // backgroundColor is read on every change, so a colour picked later is kept.
        activity.pictureEditView.setBackgroundColor(Color.argb(progress, Color.red(activity.backgroundColor),
                Color.green(activity.backgroundColor), Color.blue(activity.backgroundColor)));
    }
}
