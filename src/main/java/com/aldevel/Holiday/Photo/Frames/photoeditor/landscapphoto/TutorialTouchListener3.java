package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Installed on mainLayout at the end of step 3. The first touch ends that tutorial step.
 */
@SuppressLint("ClickableViewAccessibility")
class TutorialTouchListener3
        implements View.OnTouchListener
    {

        final TutorialSeekBarListener3 seekBarListener;

        public boolean onTouch(View view, MotionEvent motionevent)
        {
            // Re-enables the buttons that TutorialSeekBarListener3 disabled, then hides every hint
            // view.
            Phtokindlelandscapectiro.changeButton.setEnabled(true);
            Phtokindlelandscapectiro.frameButton.setEnabled(true);
            Phtokindlelandscapectiro.galleryButton.setEnabled(true);
            Phtokindlelandscapectiro.opacityButton.setEnabled(true);
            Phtokindlelandscapectiro.overlayButton.setEnabled(true);
            Phtokindlelandscapectiro.saveButton.setEnabled(true);
            Phtokindlelandscapectiro.clickTextView.setVisibility(8);
            Phtokindlelandscapectiro.photoTextView.setVisibility(8);
            Phtokindlelandscapectiro.adjustLabel.setVisibility(8);
            Phtokindlelandscapectiro.filterTextView.setVisibility(8);
            Phtokindlelandscapectiro.observeTextView.setVisibility(8);
            Phtokindlelandscapectiro.likesTextView.setVisibility(8);
            Phtokindlelandscapectiro.tapTextView.setVisibility(8);
            Phtokindlelandscapectiro.seekBarTextView.setVisibility(8);
            // Hiding mainLayout and showing secondContainer sends later touches to
            // OverlayTouchListener instead of back here.
            Phtokindlelandscapectiro.topLayout.setVisibility(8);
            Phtokindlelandscapectiro.secondContentLayout.setVisibility(0);
            Phtokindlelandscapectiro.floorTextView.setVisibility(0);
            Phtokindlelandscapectiro.secondContentLayout.setOnTouchListener(new OverlayTouchListener(this));
            // Returning true consumes the touch.
            return true;
        }

        TutorialTouchListener3(TutorialSeekBarListener3 tutorialSeekBarListener3)
        {
            seekBarListener = tutorialSeekBarListener3;
        }
    }
