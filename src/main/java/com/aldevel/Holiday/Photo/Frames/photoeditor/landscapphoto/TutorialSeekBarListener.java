/*
 * Drives the opacity seek bar and one step of the tutorial. Moving the bar fades
 * Photokinldeeditor2.backgroundView when it exists; letting go while the stored step "tut" is 3
 * swaps the hint labels, disables six buttons, installs TutorialTouchListener on topLayout and
 * saves step 4, and that listener re-enables the buttons on the next touch.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.SeekBar;

class TutorialSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final Phtokindlelandscapectiro activity;

    TutorialSeekBarListener(Phtokindlelandscapectiro activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Tutorial step 3: show the next hints and lock the buttons until the overlay is touched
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
            // The touch listener gets this object and starts the chain TutorialTouchListener, then
            // TutorialDismissTouchListener.
            Photokinldeeditor2.topLayout.setOnTouchListener(new TutorialTouchListener(this));
            SharedPreferences.Editor edit = Photokinldeeditor2.prefs.edit();
            edit.putInt("tut", 4);
            // commit writes synchronously, so step 4 is stored before the method returns; later
            // releases then fail the step check and skip this block, and the default 9 means no
            // stored value never enters it.
            edit.commit();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The maximum is read from sizeSeekBar rather than the seekBar argument, so the formula
        // assumes the two share a range.
        int max = Photokinldeeditor2.sizeSeekBar.getMax() + 0;
        // Example with max 100: progress 25 gives alpha 75/100 = 0.75 and progress 100 gives 0;
        // the float cast keeps the division from truncating to 0.
        if (Photokinldeeditor2.backgroundView != null) {
            int sdk = Build.VERSION.SDK_INT;
            // The bar fades the touched layer: 0 leaves it opaque, the far end makes it clear.
            Photokinldeeditor2.backgroundView.setAlpha((max - progress) / (float) max);
        }
    }
}
