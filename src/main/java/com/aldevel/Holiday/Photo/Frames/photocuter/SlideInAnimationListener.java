/*
 * Hides the screen's outerLinearLayout when a slide-in animation ends; INVISIBLE rather than GONE
 * keeps its space, so the layout does not shift.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.view.View;
import android.view.animation.Animation;

/** When a panel has slid in, the bottom menu steps aside until it closes. */
class SlideInAnimationListener implements Animation.AnimationListener {
    final Photokindlecuter6 activity;

    SlideInAnimationListener(Photokindlecuter6 activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.outerLinearLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
