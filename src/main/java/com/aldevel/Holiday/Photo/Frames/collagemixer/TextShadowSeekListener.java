/*
 * Redraws the text editor's shadow as the seek bar moves, using the bar's progress as the shadow's
 * alpha and the red, green and blue of the activity's textShadowColor.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Color;
import android.widget.SeekBar;

/**
 * Listener for Changes in the Shadow for Text Edit Mode 
 */
class TextShadowSeekListener implements SeekBar.OnSeekBarChangeListener {
	private final Photokinldecollage24 activity;

	TextShadowSeekListener(Photokinldecollage24 activity) {
		this.activity = activity;
	}

	public void onStopTrackingTouch(SeekBar seekBar) {}

	public void onStartTrackingTouch(SeekBar seekBar) {}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {
		int alpha = progress;
		// A radius of 0.01 with an offset of (-3, 3) draws a sharp copy 3 px left and 3 px down.
		// For example, progress 128 with pure red gives argb(128,255,0,0), a half-transparent red
		// shadow. Progress is used as alpha unchanged, so the bar should stay within 0 to 255.
		activity.textEditImageView.setShadowLayer(0.01f, -3, 3,
				Color.argb(alpha, Color.red(activity.textShadowColor),
						Color.green(activity.textShadowColor),
						Color.blue(activity.textShadowColor)));
	}
}
