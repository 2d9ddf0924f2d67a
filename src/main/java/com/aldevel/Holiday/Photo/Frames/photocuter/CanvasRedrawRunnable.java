/*
 * Calls redrawCanvas on the activity's crop view, reaching it through the DelayedProgressDismisser
 * that creates and posts this runnable.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

class CanvasRedrawRunnable implements Runnable {

    final DelayedProgressDismisser task;

    CanvasRedrawRunnable(DelayedProgressDismisser task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.cropView.redrawCanvas();
    }
}
