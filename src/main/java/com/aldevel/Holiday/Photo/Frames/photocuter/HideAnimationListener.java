/*
 * When the animation it listens to ends, makes the activity's bottom ad layout invisible. The
 * layout still keeps its space, unlike GONE. The start and repeat callbacks do nothing.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.view.View;
import android.view.animation.Animation;

class HideAnimationListener implements Animation.AnimationListener {

    final Photokindlecuter5 activity;

    HideAnimationListener(Photokindlecuter5 activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {}

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.bottomAdLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {}
}
