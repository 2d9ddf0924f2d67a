/*
 * Turns seek bar movement into the brush size, storing it on the activity and passing it to the
 * collage view, with a floor of 10.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.widget.SeekBar;

class BrushSizeListener implements SeekBar.OnSeekBarChangeListener {
	final Photokinldecollage12 activity;

	BrushSizeListener(Photokinldecollage12 photokinldecollage12) {
		this.activity = photokinldecollage12;
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Any progress under 10 becomes 10. For example, progress 4 gives a brush of 10, and
		// progress 25 stays 25.
		int size = 10;
		if (progress >= 10) {
			size = progress;
		}
		this.activity.brushSize = size;
		this.activity.collageView.setBrushSize(this.activity.brushSize);
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
