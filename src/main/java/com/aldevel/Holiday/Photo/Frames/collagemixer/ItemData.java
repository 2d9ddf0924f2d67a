/*
 * Copies finger data out of a MotionEvent into plain arrays, so gesture code can keep it after the
 * event is recycled. All three arrays always share one length, which getPointCount reports.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.MotionEvent;

/** The fingers of one touch event on a collage view: their positions (view coordinates) and pressures. */
public class ItemData {
    private float[] xs = new float[0], ys = new float[0], pressures = new float[0];
    private boolean down;

    /** Reads the event's pointers; a lifted last finger leaves the data "not down". */
    void read(MotionEvent event) {
        int n = event.getPointerCount();
        // New arrays are made on every read, so arrays returned by earlier getter calls keep their
        // old values.
        xs = new float[n];
        ys = new float[n];
        pressures = new float[n];
        for (int i = 0; i < n; i++) {
            xs[i] = event.getX(i);
            ys[i] = event.getY(i);
            pressures[i] = event.getPressure(i);
        }
        int action = event.getActionMasked();
        down = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
    }

    public void set(ItemData other) {
        // This is a deep copy by clone, so later reads into either object leave the other
        // unchanged.
        xs = other.xs.clone();
        ys = other.ys.clone();
        pressures = other.pressures.clone();
        down = other.down;
    }

    public boolean isDown() {
        return down;
    }

    public int getPointCount() {
        return xs.length;
    }

    public float[] getXs() {
        return xs;
    }

    public float[] getYs() {
        return ys;
    }

    public float[] getPressures() {
        return pressures;
    }

    /** The first finger's position. */
    public float getX() {
        // This returns zero when no event has been read yet, since the arrays start empty.
        return xs.length > 0 ? xs[0] : 0;
    }

    public float getY() {
        return ys.length > 0 ? ys[0] : 0;
    }
}
