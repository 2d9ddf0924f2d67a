/*
 * Sets the activity's tools layout to GONE when given the value 5. Every other value leaves it
 * unchanged. It reaches the activity through its ViewVisibilityListener owner.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.view.View;

class HideViewRunnable implements Runnable {

    final ViewVisibilityListener owner;

    private final int visibility;

    HideViewRunnable(ViewVisibilityListener owner, int visibility) {
        this.owner = owner;
        this.visibility = visibility;
    }

    @Override
    public void run() {
        if (visibility == 5) {
            owner.activity.toolsLayout.setVisibility(View.GONE);
        }
    }
}
