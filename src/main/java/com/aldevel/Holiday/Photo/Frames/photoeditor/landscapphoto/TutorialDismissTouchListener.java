/*
 * Final step of the tutorial touch chain: any touch on the view it is set on hides
 * Photokinldeeditor2.secondContentLayout.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TutorialDismissTouchListener implements View.OnTouchListener {

    final TutorialTouchListener touchListener;

    TutorialDismissTouchListener(TutorialTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View arg0, MotionEvent arg1) {
        Photokinldeeditor2.secondContentLayout.setVisibility(View.GONE);
        // Returning true consumes the touch, so the view reports it as handled.
        return true;
    }
}
