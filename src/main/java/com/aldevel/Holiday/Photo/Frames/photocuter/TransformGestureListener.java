/*
 * Turns two-finger gestures into transform events for MultiTouchListener. onScaleBegin records the
 * focus point and the span vector. Each onScale then measures the angle and the focus movement
 * against those start values rather than against the previous step, so deltaX and deltaY are
 * totals since the gesture began. The handler's flags gate each part, and a disabled part gets a
 * neutral value.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.view.View;

class TransformGestureListener extends GestureListenerBase {

    final MultiTouchListener handler;

    private Vector2D startVector = new Vector2D();

    private float startFocusX;

    private float startFocusY;

    TransformGestureListener(MultiTouchListener handler) {
        this.handler = handler;
    }

    @Override
    public boolean onScaleBegin(View view, GestureInfo info) {
        startFocusX = info.getFocusX();
        startFocusY = info.getFocusY();
        startVector.set(info.getCurrentSpanVector());
        return true;
    }

    @Override
    public boolean onScale(View view, GestureInfo info) {
        TransformEvent event = new TransformEvent(handler);
        event.deltaScale = handler.scaleEnabled ? info.getScaleFactor() : 1.0F;
        // Rotation is gated by translateEnabled, as the code stands; it is the angle between the
        // starting and current span vectors.
        event.deltaAngle = handler.translateEnabled ? Vector2D.angleBetween(startVector, info.getCurrentSpanVector()) : 0.0F;
        event.deltaX = handler.moveEnabled ? info.getFocusX() - startFocusX : 0.0F;
        event.deltaY = handler.moveEnabled ? info.getFocusY() - startFocusY : 0.0F;
        // The pivot is fixed at the starting focus for the whole gesture.
        event.pivotX = startFocusX;
        event.pivotY = startFocusY;
        event.minimumScale = handler.minimumScale;
        event.maximumScale = handler.maximumScale;

        handler.applyTransform(view, event);
        return false;
    }
}
