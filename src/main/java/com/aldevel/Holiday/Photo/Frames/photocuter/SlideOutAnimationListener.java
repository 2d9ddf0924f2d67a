/*
 * Ends a slide-out: whichever of smoothPanel or colorPanel is running this animation is set GONE,
 * and outerLinearLayout is shown again in every case.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.view.View;
import android.view.animation.Animation;

/** When a panel has slid out, it is hidden and the bottom menu comes back. */
class SlideOutAnimationListener implements Animation.AnimationListener {
    final Photokindlecuter6 activity;

    SlideOutAnimationListener(Photokindlecuter6 activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        // Matching the animation object lets one listener serve both panels.
        if (activity.smoothPanel.getAnimation() == animation) activity.smoothPanel.setVisibility(View.GONE);
        if (activity.colorPanel.getAnimation() == animation) activity.colorPanel.setVisibility(View.GONE);
        activity.outerLinearLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
