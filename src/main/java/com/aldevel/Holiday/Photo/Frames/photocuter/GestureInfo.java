/*
 * Turns raw multi-touch events into a begin, step and end gesture: a second finger going down
 * measures the pair and asks the listener whether to start; moves measure again and report; any
 * finger lifting or a cancel ends it. Focus and span vector always describe the latest measured
 * event, while getScaleFactor compares against previousSpan, which moves only when onScale accepts
 * a step.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.view.MotionEvent;
import android.view.View;

/**
 * Follows the first two fingers on a view: their focus (midpoint), the vector between them and
 * how far apart they moved since the last accepted step, reported to a GestureListenerBase.
 */
public class GestureInfo {
    private final GestureListenerBase listener;
    private boolean inProgress;
    private float focusX, focusY, spanX, spanY, previousSpan;

    public GestureInfo(GestureListenerBase listener) {
        this.listener = listener;
    }

    private void measure(MotionEvent event) {
        // Only pointers 0 and 1 are read; a third finger does not count.
        float x0 = event.getX(0), y0 = event.getY(0), x1 = event.getX(1), y1 = event.getY(1);
        focusX = (x0 + x1) / 2;
        focusY = (y0 + y1) / 2;
        spanX = x1 - x0;
        spanY = y1 - y0;
    }

    private float span() {
        return (float) Math.hypot(spanX, spanY);
    }

    public boolean onTouchEvent(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (!inProgress && event.getPointerCount() >= 2) {
                    measure(event);
                    previousSpan = span();
                    // A listener that returns false here stops the gesture before any step is
                    // reported.
                    inProgress = listener.onScaleBegin(view, this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (inProgress && event.getPointerCount() >= 2) {
                    measure(event);
                    // Keeping previousSpan on a refusal lets small changes add up: spans 100, 103,
                    // 106 give factors 1.03, then 1.06 if the first step was refused.
                    if (listener.onScale(view, this)) previousSpan = span();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (inProgress) {
                    // Cleared before onScaleEnd, so isInProgress reads false inside that callback.
                    inProgress = false;
                    listener.onScaleEnd(view, this);
                }
                break;
        }
        return true;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public float getFocusX() {
        return focusX;
    }

    public float getFocusY() {
        return focusY;
    }

    /** A fresh vector from the first finger to the second; callers may change it. */
    public Vector2D getCurrentSpanVector() {
        Vector2D v = new Vector2D();
        v.set(spanX, spanY);
        return v;
    }

    public float getScaleFactor() {
        // 1 when both fingers started on the same spot, avoiding a division by zero.
        return previousSpan > 0 ? span() / previousSpan : 1;
    }
}
