/*
 * Makes the bottom ad layout visible as the animation starts, and removes the button bar from
 * layout with GONE when it ends. The two changes therefore come at opposite ends of the same
 * animation.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.view.View;
import android.view.animation.Animation;

class ShowHideAnimationListener implements Animation.AnimationListener {

    final Photokindlecuter5 activity;

    ShowHideAnimationListener(Photokindlecuter5 activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.bottomAdLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.buttonBarLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
