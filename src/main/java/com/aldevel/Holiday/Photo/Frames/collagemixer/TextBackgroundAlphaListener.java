package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Color;
import android.widget.SeekBar;

class TextBackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {

    final Photokinldecollage41 activity;

    TextBackgroundAlphaListener(Photokinldecollage41 activity) {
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
        // Progress is used directly as the alpha channel, so the bar should stay within 0–255. The
        // RGB part is re-read from backgroundColor on each change, so a later colour pick keeps the
        // chosen alpha only after the bar moves again.
        activity.textPhotoView.setBackgroundColor(Color.argb(progress,Color.red(activity.backgroundColor),Color.green(activity.backgroundColor),
                Color.blue(activity.backgroundColor)));
    }
}
