/*
 * Two callbacks bracketing a touch, each given the touched view.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.view.View;

/** Hears the first finger go down on and the last finger leave a view that MultiTouchListener moves. */
interface TouchActionListener {
    void onActionDown(View view);

    void onActionUp(View view);
}
