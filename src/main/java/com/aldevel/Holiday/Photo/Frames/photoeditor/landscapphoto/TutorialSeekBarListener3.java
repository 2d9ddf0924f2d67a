/*
 * Seek bar listener that redraws the background view on every change and, when the bar is
 * released, moves the tutorial key from 3 to 4. That move hides five hint texts, shows three
 * others and disables six editing buttons. It also installs TutorialTouchListener3 on topLayout,
 * whose next touch restores the buttons and shows the following overlay.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;
import android.content.SharedPreferences;
import android.widget.SeekBar;

class TutorialSeekBarListener3 implements SeekBar.OnSeekBarChangeListener
{
	final Phtokindlelandscapectiro activity;

	TutorialSeekBarListener3(Phtokindlelandscapectiro phtokindlelandscapectiro)
	{
		activity = phtokindlelandscapectiro;
	}

	/**
	 * Each progress change redraws the touched layer from cutBitmap. The content description "1" and
	 * effectState 0 are set together with it.
	 */
	public void onProgressChanged(SeekBar seekBar, int i, boolean flag)
	{
		Phtokindlelandscapectiro.backgroundView.setImageBitmap(activity.createBlurredMask(Phtokindlelandscapectiro.cutBitmap, 1));
		Phtokindlelandscapectiro.backgroundView.setContentDescription("1");
		activity.effectState = 0;
	}

	public void onStartTrackingTouch(SeekBar seekBar)
	{
	}

	public void onStopTrackingTouch(SeekBar seekBar)
	{
		// The default of 9 means a missing key never equals 3, so nothing changes until the key
		// exists.
		if (Phtokindlelandscapectiro.prefs.getInt("tut", 9) == 3)
		{
			Phtokindlelandscapectiro.clickTextView.setVisibility(View.GONE);
			Phtokindlelandscapectiro.photoTextView.setVisibility(View.GONE);
			Phtokindlelandscapectiro.adjustLabel.setVisibility(View.GONE);
			Phtokindlelandscapectiro.filterTextView.setVisibility(View.GONE);
			Phtokindlelandscapectiro.seekBarTextView.setVisibility(View.GONE);
			Phtokindlelandscapectiro.observeTextView.setVisibility(View.VISIBLE);
			Phtokindlelandscapectiro.likesTextView.setVisibility(View.VISIBLE);
			Phtokindlelandscapectiro.tapTextView.setVisibility(View.VISIBLE);
			Phtokindlelandscapectiro.changeButton.setEnabled(false);
			Phtokindlelandscapectiro.frameButton.setEnabled(false);
			Phtokindlelandscapectiro.galleryButton.setEnabled(false);
			Phtokindlelandscapectiro.opacityButton.setEnabled(false);
			Phtokindlelandscapectiro.overlayButton.setEnabled(false);

			Phtokindlelandscapectiro.saveButton.setEnabled(false);
			Phtokindlelandscapectiro.topLayout.setOnTouchListener(new TutorialTouchListener3(this));
			SharedPreferences.Editor editor = Phtokindlelandscapectiro.prefs.edit();
			// Storing 4 makes later releases skip this branch while the value stays 4; commit
			// writes synchronously.
			editor.putInt("tut", 4);
			editor.commit();
		}
	}
}
