/*
 * Seek bar listener that turns the bar's progress into the collage surface's brush size, with a
 * floor of 10.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.widget.SeekBar;

class BrushSizeSeekListener2 implements SeekBar.OnSeekBarChangeListener {
    final  Photokinldecollage26 activity;

    BrushSizeSeekListener2( Photokinldecollage26 activity) {
        this.activity = activity;
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onProgressChanged( SeekBar seekBar,  int progress,  boolean fromUser) {
        // Clamped to at least 10, so progress 4 gives 10 and progress 25 stays 25; the value is
        // stored in pendingIndex before the surface receives it.
        this.activity.pendingIndex = progress < 10 ? 10 : progress;
        this.activity.collageSurfaceView.setBrushSize(this.activity.pendingIndex);
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch( SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch( SeekBar seekBar) {
    }
}
