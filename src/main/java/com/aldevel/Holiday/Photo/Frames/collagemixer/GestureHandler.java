/*
 * Per-gesture state lives in the fields: item is the grabbed object, start is its transform at the
 * last anchor, and downX, downY, startDistance and startAngle are the finger reference. Every move
 * rebuilds the transform from start plus the change since that anchor. Re-anchoring whenever the
 * finger count changes keeps the item from jumping. The TouchTarget does hit testing, state reads
 * and drawing.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.MotionEvent;
import com.aldevel.Holiday.Photo.Frames.Transform;

/**
 * Drives a TouchTarget's items with the fingers: one finger drags the touched item, two fingers
 * drag, pinch-scale and turn it about their midpoint. A press and release without a drag is
 * reported as a tap.
 */
public class GestureHandler {
    /**
     * This is the distance in view pixels the reference point may travel before a press stops
     * counting as a tap.
     */
    private static final float TAP_SLOP = 10;
    private final TouchTarget target;
    private final ItemData touch = new ItemData();
    private final Transform start = new Transform();
    private Object item;
    private boolean tap;
    private int fingers;
    private float downX, downY, startDistance, startAngle;

    public GestureHandler(TouchTarget target) {
        this.target = target;
    }

    /** Takes the item's current state and the fingers' positions as the start of a new step. */
    private void anchor() {
        target.fillState(item, start);
        fingers = touch.getPointCount() >= 2 ? 2 : 1;
        float[] xs = touch.getXs(), ys = touch.getYs();
        if (fingers == 2) {
            downX = (xs[0] + xs[1]) / 2;
            downY = (ys[0] + ys[1]) / 2;
            // The distance is clamped to at least 1, so two fingers at the same spot cannot make
            // move() divide by zero.
            startDistance = Math.max(1, (float) Math.hypot(xs[1] - xs[0], ys[1] - ys[0]));
            startAngle = (float) Math.atan2(ys[1] - ys[0], xs[1] - xs[0]);
        } else {
            downX = xs[0];
            downY = ys[0];
        }
    }

    public boolean onTouchEvent(MotionEvent event) {
        touch.read(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                item = target.hitTest(touch);
                tap = true;
                target.bringToFront(item, touch);
                if (item != null) anchor();
                return item != null;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                if (item == null) return false;
                tap = false;
                if (event.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
                    // the lifted finger drops out of the next step
                    int up = event.getActionIndex();
                    // ACTION_POINTER_UP still lists the lifting finger, so a synthetic one-pointer
                    // event keeps one remaining finger; with three or more fingers down, only one
                    // survivor is kept.
                    MotionEvent rest = MotionEvent.obtain(event.getDownTime(), event.getEventTime(), MotionEvent.ACTION_MOVE,
                            event.getX(up == 0 ? 1 : 0), event.getY(up == 0 ? 1 : 0), 0);
                    touch.read(rest);
                    rest.recycle();
                }
                // Re-anchoring on any change in finger count restarts the step from the item's
                // current transform, so the item does not jump.
                anchor();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (item == null) return false;
                move();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                Object released = item;
                item = null;
                target.bringToFront(null, touch);
                // A tap is reported only on ACTION_UP, for an item hit at down, with no extra
                // finger and no travel beyond TAP_SLOP; a cancel never reports one.
                if (released != null && tap && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    target.notifyItemChanged(released, touch);
                }
                return released != null;
        }
        return false;
    }

    private void move() {
        float[] xs = touch.getXs(), ys = touch.getYs();
        float factor = 1, turn = 0, x, y;
        if (fingers == 2 && touch.getPointCount() >= 2) {
            x = (xs[0] + xs[1]) / 2;
            y = (ys[0] + ys[1]) / 2;
            // For example, fingers 100 px apart at the anchor and 150 px apart now give a factor
            // of 1.5, applied to scaleX, scaleY and scaleZ alike.
            factor = (float) Math.hypot(xs[1] - xs[0], ys[1] - ys[0]) / startDistance;
            turn = (float) Math.atan2(ys[1] - ys[0], xs[1] - xs[0]) - startAngle;
        } else {
            x = xs[0];
            y = ys[0];
        }
        if (Math.hypot(x - downX, y - downY) > TAP_SLOP) tap = false;
        Transform next = new Transform();
        // The position moves by the reference point's offset from downX and downY, while the flips
        // and hasRotation are carried over from start.
        next.setTransform(start.x + x - downX, start.y + y - downY, start.flipX, start.scaleX * factor, start.flipY,
                start.scaleY * factor, start.scaleZ * factor, start.hasRotation, start.rotation + turn);
        target.applyTransform(item, next, touch);
    }
}
