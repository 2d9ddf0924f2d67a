/*
 * Seek-bar listener that sets the owner's pictureEditView background to backgroundColor, using the
 * bar's progress as the alpha.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundColorSeekListener
	implements SeekBar.OnSeekBarChangeListener
{
	BackgroundColorSeekListener(Photokinldecollage49 photoEditActivity)
	{
		owner = photoEditActivity;
	}

	public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser)
	{
		// Progress is used as alpha, which Color.argb expects in 0 to 255, and the RGB is re-read
		// from backgroundColor on each change; for example, 128 on red gives half-transparent red.
		owner.pictureEditView.setBackgroundColor(Color.argb(i, Color.red(owner.backgroundColor), Color.green(owner.backgroundColor), Color.blue(owner.backgroundColor)));
	}

	public void onStartTrackingTouch(SeekBar seekBar)
	{
	}

	public void onStopTrackingTouch(SeekBar seekBar)
	{
	}

	final Photokinldecollage49 owner;
}
