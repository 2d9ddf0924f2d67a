/*
 * Adapts the photocuter package's scale gesture detector to the GestureCallback interface used by
 * the editor's layers. A private Relay receives the GestureListenerBase callbacks and forwards
 * each one to the callback. It passes this detector rather than the GestureInfo argument, so the
 * callback reads focus, scale and the finger vector through this class's accessors.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;
import com.aldevel.Holiday.Photo.Frames.photocuter.GestureInfo;
import com.aldevel.Holiday.Photo.Frames.photocuter.GestureListenerBase;

/**
 * The cut-out screens' two-finger detector under the names the editors' layers use: the callback
 * hears onMove when a gesture starts, onBegin on each step and onEnd when it stops.
 */
class MultiTouchDetector extends GestureInfo {
    /** Hands the detector's events on to a GestureCallback. */
    private static class Relay extends GestureListenerBase {
        private final GestureCallback callback;
        /**
         * Assigned by the private constructor after super() returns, because the detector cannot
         * exist before its relay is passed to super.
         */
        MultiTouchDetector detector;

        Relay(GestureCallback callback) {
            this.callback = callback;
        }

        @Override
        public boolean onScaleBegin(View view, GestureInfo info) {
            return callback.onMove(view, detector);
        }

        @Override
        public boolean onScale(View view, GestureInfo info) {
            return callback.onBegin(view, detector);
        }

        @Override
        public void onScaleEnd(View view, GestureInfo info) {
            callback.onEnd(view, detector);
        }
    }

    MultiTouchDetector(GestureCallback callback) {
        // Delegates so the Relay can be built before super() and handed to it.
        this(new Relay(callback));
    }

    private MultiTouchDetector(Relay relay) {
        super(relay);
        // Links the relay back to this detector, so every forwarded event carries the detector.
        relay.detector = this;
    }

    float getX() {
        return getFocusX();
    }

    float getY() {
        return getFocusY();
    }

    float getScale() {
        return getScaleFactor();
    }

    /** The vector from the first finger to the second. */
    Photokinldeeditor6 getRotation() {
        // Each call returns a new Photokinldeeditor6 filled from the current span vector. A caller
        // can therefore hold one as the start vector and compare it with later ones through
        // getAngle.
        Photokinldeeditor6 v = new Photokinldeeditor6();
        v.set(getCurrentSpanVector());
        return v;
    }
}
