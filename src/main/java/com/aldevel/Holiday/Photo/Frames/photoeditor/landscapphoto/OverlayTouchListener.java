/*
 * Touch handler that hides the activity's static secondContentLayout on any touch and consumes the
 * event. TutorialTouchListener3 installs it on that same layout.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.MotionEvent;
import android.view.View;

	class OverlayTouchListener
        implements View.OnTouchListener
    {

        final TutorialTouchListener3 touchListener;

        public boolean onTouch(View view, MotionEvent motionevent)
        {
            Phtokindlelandscapectiro.secondContentLayout.setVisibility(View.GONE);
            return true;
        }


        OverlayTouchListener(TutorialTouchListener3 tutorialTouchListener3)
        {
            touchListener = tutorialTouchListener3;
        }
    }
