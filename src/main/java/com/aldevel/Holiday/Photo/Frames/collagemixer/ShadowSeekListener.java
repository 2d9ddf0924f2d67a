/*
 * Lets a slider set the opacity of the text field's shadow while keeping the activity's chosen
 * shadow colour.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener {

	final Photokinldecollage19 activity;

	ShadowSeekListener(final Photokinldecollage19 activity) {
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

		// The shadow has a fixed 0.01 radius and is offset 3 units left and 3 down. Progress is
		// the alpha, so progress 0 makes the shadow invisible.
		activity.textEditView.setShadowLayer(0.01f, -3, 3, Color.argb(progress,
				Color.red(activity.shadowColor),
				Color.green(activity.shadowColor),
				Color.blue(activity.shadowColor)));
	}
}
