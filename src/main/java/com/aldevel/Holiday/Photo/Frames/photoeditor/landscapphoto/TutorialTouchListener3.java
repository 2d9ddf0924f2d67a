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
            Phtokindlelandscapectiro.changerButton.setEnabled(true);
            Phtokindlelandscapectiro.frameButton.setEnabled(true);
            Phtokindlelandscapectiro.stickerButton.setEnabled(true);
            Phtokindlelandscapectiro.textButton.setEnabled(true);
            Phtokindlelandscapectiro.effectButton.setEnabled(true);
            Phtokindlelandscapectiro.saveButton.setEnabled(true);
            Phtokindlelandscapectiro.clickText.setVisibility(8);
            Phtokindlelandscapectiro.viewPhotoText.setVisibility(8);
            Phtokindlelandscapectiro.hintArrow.setVisibility(8);
            Phtokindlelandscapectiro.onFilterText.setVisibility(8);
            Phtokindlelandscapectiro.nextHint.setVisibility(8);
            Phtokindlelandscapectiro.likesText.setVisibility(8);
            Phtokindlelandscapectiro.nextArrow.setVisibility(8);
            Phtokindlelandscapectiro.seekBarHint.setVisibility(8);
            // Hiding mainLayout and showing secondContainer sends later touches to
            // OverlayTouchListener instead of back here.
            Phtokindlelandscapectiro.mainLayout.setVisibility(8);
            Phtokindlelandscapectiro.secondContainer.setVisibility(0);
            Phtokindlelandscapectiro.onFloorText.setVisibility(0);
            Phtokindlelandscapectiro.secondContainer.setOnTouchListener(new OverlayTouchListener(this));
            // Returning true consumes the touch.
            return true;
        }

        TutorialTouchListener3(TutorialSeekBarListener3 tutorialSeekBarListener3)
        {
            seekBarListener = tutorialSeekBarListener3;
        }
    }
