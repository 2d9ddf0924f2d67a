/*
 * Plain mutable holder for one gesture step's translation, scale, rotation, pivot and scale
 * limits; the listener argument is never stored.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

/** One step of a two-finger gesture, as ImageTouchTransformListener.applyTransform applies it. */
class TransformParams {
    float translateX, translateY, scale, rotation, pivotX, pivotY, minScale, maxScale;

    TransformParams(ImageTouchTransformListener listener) {
    }
}
