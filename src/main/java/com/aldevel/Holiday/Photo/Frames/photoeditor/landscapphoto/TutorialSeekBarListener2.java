/*
 * Drives the strength slider for the selected layout. Each progress change redraws the background
 * view with editor.createBlurredMask applied to the cut bitmap at that strength, and stores the
 * strength in the view's content description. When the slider is released at tutorial step 3, it
 * shows the final hints, disables every editing button, arms a touch listener on the top layout
 * and moves the tutorial to step 4.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.SeekBar;

class TutorialSeekBarListener2 implements SeekBar.OnSeekBarChangeListener
{
    final Photokinldeeditor2 editor;
    
    TutorialSeekBarListener2(final Photokinldeeditor2 editor) {
        this.editor = editor;
    }
    
    @Override
	public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // Progress 0 is raised to 1 for both the mask and the stored value.
        // ImageTouchTransformListener therefore always restores the slider to at least 1.
        Photokinldeeditor2.backgroundView.setImageBitmap(this.editor.createBlurredMask(Photokinldeeditor2.cutBitmap, Math.max(1, progress)));
        Photokinldeeditor2.backgroundView.setContentDescription("" + Math.max(1, progress));
        this.editor.seekValue = 0;
    }
    
    @Override
	public void onStartTrackingTouch(final SeekBar seekBar) {
    }
    
	@Override
	public void onStopTrackingTouch(final SeekBar seekBar) {
        // Tutorial step 3: move on to the final hints once the slider was used
        if (Photokinldeeditor2.prefs.getInt("tut", 9) == 3) {
            Photokinldeeditor2.clickTextView.setVisibility(View.GONE);
            Photokinldeeditor2.photoTextView.setVisibility(View.GONE);
            Photokinldeeditor2.adjustLabel.setVisibility(View.GONE);
            Photokinldeeditor2.filterTextView.setVisibility(View.GONE);
            Photokinldeeditor2.seekBarTextView.setVisibility(View.GONE);
            Photokinldeeditor2.observeTextView.setVisibility(View.VISIBLE);
            Photokinldeeditor2.likesTextView.setVisibility(View.VISIBLE);
            Photokinldeeditor2.tapTextView.setVisibility(View.VISIBLE);
            Photokinldeeditor2.changeButton.setEnabled(false);
            Photokinldeeditor2.galleryButton.setEnabled(false);
            Photokinldeeditor2.opacityButton.setEnabled(false);
            Photokinldeeditor2.overlayButton.setEnabled(false);
            Photokinldeeditor2.frameButton.setEnabled(false);
            Photokinldeeditor2.saveButton.setEnabled(false);
            // A touch on the top layout ends this step and re-enables the buttons.
            Photokinldeeditor2.topLayout.setOnTouchListener(new TutorialTouchListener2(this));
            final SharedPreferences.Editor edit = Photokinldeeditor2.prefs.edit();
            edit.putInt("tut", 4);
            edit.commit();
        }
    }
}
