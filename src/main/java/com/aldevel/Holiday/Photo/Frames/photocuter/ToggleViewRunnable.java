/*
 * Value 0 removes the activity's seek bar layout and value 1 shows it. Any other value leaves the
 * layout unchanged.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.view.View;

class ToggleViewRunnable implements Runnable {

    final ViewVisibilityListener owner;

    private final int visibility;

    ToggleViewRunnable(ViewVisibilityListener owner, int visibility) {
        this.owner = owner;
        this.visibility = visibility;
    }

    @Override
    public void run() {
        if (visibility == 0) {
            owner.activity.seekBarLayout.setVisibility(View.GONE);
        }
        if (visibility == 1) {
            owner.activity.seekBarLayout.setVisibility(View.VISIBLE);
        }
    }
}
