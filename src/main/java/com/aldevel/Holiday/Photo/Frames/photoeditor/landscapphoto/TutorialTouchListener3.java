/*
 * Touch handler that TutorialSeekBarListener3 installs on topLayout. On any touch it re-enables
 * the six editing buttons and hides the eight hint texts and topLayout itself. It then shows
 * secondContentLayout with floorTextView and gives that layout an OverlayTouchListener, which
 * hides it on its next touch. Every event is consumed.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

@SuppressLint("ClickableViewAccessibility")
class TutorialTouchListener3
        implements View.OnTouchListener
    {

        final TutorialSeekBarListener3 seekBarListener;

        public boolean onTouch(View view, MotionEvent motionevent)
        {
            // Undoes the button disabling that TutorialSeekBarListener3 did when it set tut to 4.
            Phtokindlelandscapectiro.changeButton.setEnabled(true);
            Phtokindlelandscapectiro.frameButton.setEnabled(true);
            Phtokindlelandscapectiro.galleryButton.setEnabled(true);
            Phtokindlelandscapectiro.opacityButton.setEnabled(true);
            Phtokindlelandscapectiro.overlayButton.setEnabled(true);
            Phtokindlelandscapectiro.saveButton.setEnabled(true);
            Phtokindlelandscapectiro.clickTextView.setVisibility(View.GONE);
            Phtokindlelandscapectiro.photoTextView.setVisibility(View.GONE);
            Phtokindlelandscapectiro.adjustLabel.setVisibility(View.GONE);
            Phtokindlelandscapectiro.filterTextView.setVisibility(View.GONE);
            Phtokindlelandscapectiro.observeTextView.setVisibility(View.GONE);
            Phtokindlelandscapectiro.likesTextView.setVisibility(View.GONE);
            Phtokindlelandscapectiro.tapTextView.setVisibility(View.GONE);
            Phtokindlelandscapectiro.seekBarTextView.setVisibility(View.GONE);
            Phtokindlelandscapectiro.topLayout.setVisibility(View.GONE);
            Phtokindlelandscapectiro.secondContentLayout.setVisibility(View.VISIBLE);
            Phtokindlelandscapectiro.floorTextView.setVisibility(View.VISIBLE);
            Phtokindlelandscapectiro.secondContentLayout.setOnTouchListener(new OverlayTouchListener(this));
            return true;
        }

        TutorialTouchListener3(TutorialSeekBarListener3 tutorialSeekBarListener3)
        {
            seekBarListener = tutorialSeekBarListener3;
        }
    }
