/*
 * Makes a slider drive the opacity of the text field's background. The red, green and blue parts
 * come from the activity's chosen background colour.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundSeekListener implements SeekBar.OnSeekBarChangeListener {

	final Photokinldecollage19 activity;

	BackgroundSeekListener(final Photokinldecollage19 activity) {
		this.activity = activity;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {

		// Progress becomes the alpha channel. If the bar's maximum is 255, it runs from fully
		// clear to opaque, and progress 128 over red gives about half-opaque red.
		activity.textEditView.setBackgroundColor(Color.argb(progress,
				Color.red(activity.backgroundColor),
				Color.green(activity.backgroundColor),
				Color.blue(activity.backgroundColor)));
	}
}
