/*
 * Seek-bar listener that redraws pictureEditView's shadow in shadowColor, with the bar's progress
 * as the alpha.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowColorSeekListener
	implements SeekBar.OnSeekBarChangeListener
{
	ShadowColorSeekListener(Photokinldecollage49 photoEditActivity)
	{
		owner = photoEditActivity;

	}

	public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser)
	{
		// The near-zero radius and fixed offset of 3 pixels left and 3 down keep the shadow sharp;
		// only its alpha follows the bar, from 0 to 255.
		owner.pictureEditView.setShadowLayer(0.01F, -3F, 3F, Color.argb(i, Color.red(owner.shadowColor), Color.green(owner.shadowColor), Color.blue(owner.shadowColor)));
	}

	public void onStartTrackingTouch(SeekBar seekBar)
	{
	}

	public void onStopTrackingTouch(SeekBar seekBar)
	{
	}

	final Photokinldecollage49 owner;
}
