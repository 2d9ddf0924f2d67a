/*
 * Ends the hint step that TutorialSeekBarListener2 starts. On a touch of the top layout it
 * re-enables all six editing buttons, hides every hint text and the top layout itself, then shows
 * the second content layout with its floor hint. That layout gets a TutorialDismissListener, which
 * hides it on the next touch.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

@SuppressLint("ClickableViewAccessibility")
class TutorialTouchListener2 implements View.OnTouchListener
{
    final TutorialSeekBarListener2 seekBarListener;
    
    TutorialTouchListener2(final TutorialSeekBarListener2 seekBarListener) {
        this.seekBarListener = seekBarListener;
    }
    
    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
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
        // A layout set to GONE receives no touches, so this listener acts only once per time the
        // top layout is shown.
        Photokinldeeditor2.topLayout.setVisibility(View.GONE);
        Photokinldeeditor2.secondContentLayout.setVisibility(View.VISIBLE);
        Photokinldeeditor2.floorTextView.setVisibility(View.VISIBLE);
        Photokinldeeditor2.secondContentLayout.setOnTouchListener((View.OnTouchListener)new TutorialDismissListener(this));
        return true;
    }
}
