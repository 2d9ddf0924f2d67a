/*
 * Default handler for GestureInfo that subclasses override; it accepts every gesture start and
 * refuses every step, so the base span never moves.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.view.View;

/** Receives a GestureInfo's two-finger gesture; by default it takes the gesture and does nothing. */
public class GestureListenerBase {
    public boolean onScaleBegin(View view, GestureInfo info) {
        return true;
    }

    /** Returning true makes the next step measure from this one; false keeps measuring from the last accepted step. */
    public boolean onScale(View view, GestureInfo info) {
        return false;
    }

    public void onScaleEnd(View view, GestureInfo info) {
    }
}
