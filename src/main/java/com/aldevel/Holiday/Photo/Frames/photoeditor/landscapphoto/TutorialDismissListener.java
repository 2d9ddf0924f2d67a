/*
 * Hides the editor's second content layout on any touch and consumes the event.
 * TutorialTouchListener2 attaches it to that same layout, so touching the shown hint dismisses it.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.MotionEvent;
import android.view.View;

class TutorialDismissListener implements View.OnTouchListener
{
    final TutorialTouchListener2 touchListener;
    
    TutorialDismissListener(final TutorialTouchListener2 touchListener) {
        this.touchListener = touchListener;
    }
    
    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        Photokinldeeditor2.secondContentLayout.setVisibility(View.GONE);
        return true;
    }
}
