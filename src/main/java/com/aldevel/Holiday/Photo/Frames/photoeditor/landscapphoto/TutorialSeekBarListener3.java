package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.content.SharedPreferences;
import android.widget.SeekBar;

/**
 * Drives tutorial step 3, which advances to step 4 once the user releases the seek bar.
 */
class TutorialSeekBarListener3 implements SeekBar.OnSeekBarChangeListener
{
	final Phtokindlelandscapectiro activity;

	TutorialSeekBarListener3(Phtokindlelandscapectiro phtokindlelandscapectiro)
	{
		activity = phtokindlelandscapectiro;
	}

	/**
	 * Each progress change redraws the preview from pendingBitmap. The content description "1" and
	 * effectState 0 are set together with it.
	 */
	public void onProgressChanged(SeekBar seekBar, int i, boolean flag)
	{
		Phtokindlelandscapectiro.previewImage.setImageBitmap(activity.createBlurredMask(Phtokindlelandscapectiro.pendingBitmap, 1));
		Phtokindlelandscapectiro.previewImage.setContentDescription("1");
		activity.effectState = 0;
	}

	public void onStartTrackingTouch(SeekBar seekBar)
	{
	}

	public void onStopTrackingTouch(SeekBar seekBar)
	{
		// This block runs only at step 3. It swaps the step 3 hints for the "next" hints and
		// disables the toolbar until mainLayout is touched.
		if (Phtokindlelandscapectiro.preferences.getInt("tut", 9) == 3)
		{
			Phtokindlelandscapectiro.clickText.setVisibility(8);
			Phtokindlelandscapectiro.viewPhotoText.setVisibility(8);
			Phtokindlelandscapectiro.hintArrow.setVisibility(8);
			Phtokindlelandscapectiro.onFilterText.setVisibility(8);
			Phtokindlelandscapectiro.seekBarHint.setVisibility(8);
			Phtokindlelandscapectiro.nextHint.setVisibility(0);
			Phtokindlelandscapectiro.likesText.setVisibility(0);
			Phtokindlelandscapectiro.nextArrow.setVisibility(0);
			Phtokindlelandscapectiro.changerButton.setEnabled(false);
			Phtokindlelandscapectiro.frameButton.setEnabled(false);
			Phtokindlelandscapectiro.stickerButton.setEnabled(false);
			Phtokindlelandscapectiro.textButton.setEnabled(false);
			Phtokindlelandscapectiro.effectButton.setEnabled(false);

			Phtokindlelandscapectiro.saveButton.setEnabled(false);
			Phtokindlelandscapectiro.mainLayout.setOnTouchListener(new TutorialTouchListener3(this));
			SharedPreferences.Editor editor = Phtokindlelandscapectiro.preferences.edit();
			editor.putInt("tut", 4);
			// commit() writes synchronously, so step 4 is stored before the next touch arrives.
			editor.commit();
		}
	}
}
