/*
 * Second step of the tutorial touch chain: a touch on topLayout re-enables the six buttons that
 * TutorialSeekBarListener disabled, hides every hint label and topLayout itself, then shows
 * secondContentLayout with floorTextView and arms it with TutorialDismissTouchListener for the
 * final step.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TutorialTouchListener implements View.OnTouchListener {

    final TutorialSeekBarListener tutorialListener;

    TutorialTouchListener(TutorialSeekBarListener tutorialListener) {
        this.tutorialListener = tutorialListener;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View arg0, MotionEvent arg1) {
        Photokinldeeditor2.changeButton.setEnabled(true);
        Photokinldeeditor2.galleryButton.setEnabled(true);
        Photokinldeeditor2.opacityButton.setEnabled(true);
        Photokinldeeditor2.overlayButton.setEnabled(true);
        Photokinldeeditor2.frameButton.setEnabled(true);
        Photokinldeeditor2.saveButton.setEnabled(true);
        Photokinldeeditor2.clickTextView.setVisibility(View.GONE);
        Photokinldeeditor2.photoTextView.setVisibility(View.GONE);
        Photokinldeeditor2.adjustLabel.setVisibility(View.GONE);
        Photokinldeeditor2.filterTextView.setVisibility(View.GONE);
        Photokinldeeditor2.observeTextView.setVisibility(View.GONE);
        Photokinldeeditor2.likesTextView.setVisibility(View.GONE);
        Photokinldeeditor2.tapTextView.setVisibility(View.GONE);
        Photokinldeeditor2.seekBarTextView.setVisibility(View.GONE);
        // topLayout is hidden with GONE, so it takes no further touches until something shows it
        // again.
        Photokinldeeditor2.topLayout.setVisibility(View.GONE);
        Photokinldeeditor2.secondContentLayout.setVisibility(View.VISIBLE);
        Photokinldeeditor2.floorTextView.setVisibility(View.VISIBLE);
        // The next listener is set on secondContentLayout after it is made visible, so the
        // following touch there hides it.
        Photokinldeeditor2.secondContentLayout.setOnTouchListener(new TutorialDismissTouchListener(this));
        // Returning true consumes the touch so it is not treated as unhandled.
        return true;
    }
}
