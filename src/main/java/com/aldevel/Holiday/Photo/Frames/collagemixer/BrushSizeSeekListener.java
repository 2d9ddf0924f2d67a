/*
 * Sets the collage view's brush size from a seek bar and never lets it fall below 10.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.widget.SeekBar;

class BrushSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
	final Photokinldecollage24 outer;

	BrushSizeSeekListener(Photokinldecollage24 outer2) {
		super();
		outer = outer2;
	}

	public void onProgressChanged(SeekBar seekBar, int n, boolean bl) {
		outer.spareIndex = n;
		// Clamping example: progress 3 becomes 10 and progress 25 stays 25; the clamped value also
		// stays in the owner's spareIndex.
		if(outer.spareIndex < 10)
			outer.spareIndex = 10;
		outer.collageView.setBrushSize(outer.spareIndex);
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
