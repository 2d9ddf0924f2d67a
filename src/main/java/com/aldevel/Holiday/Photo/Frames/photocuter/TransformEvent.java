/*
 * A plain holder; the constructor ignores its argument and all fields start at zero.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

/** One step of a two-finger gesture, as MultiTouchListener.applyTransform applies it. */
class TransformEvent {
    float deltaX, deltaY, deltaScale, deltaAngle, pivotX, pivotY, minimumScale, maximumScale;

    TransformEvent(MultiTouchListener handler) {
    }
}
