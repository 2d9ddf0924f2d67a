/*
 * Maps a seek bar's progress to the alpha of the text edit view's background and keeps the red,
 * green and blue of the owner's textBackColor.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
	final Photokinldecollage24 outer;

	BackgroundAlphaSeekListener(Photokinldecollage24 outer2) {
		super();
		outer = outer2;
	}


	public void onStopTrackingTouch(SeekBar seekBar) {
	}
	public void onStartTrackingTouch(SeekBar seekBar) {
	}
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Progress goes straight in as alpha, and Color.argb takes alpha in 0..255; for example,
		// progress 128 with a red textBackColor gives a half-transparent red.
		outer.textEditImageView.setBackgroundColor(Color
				.argb(progress,
						Color.red(outer.textBackColor),
						Color.green(outer.textBackColor),
						Color.blue(outer.textBackColor)));

	}
}
