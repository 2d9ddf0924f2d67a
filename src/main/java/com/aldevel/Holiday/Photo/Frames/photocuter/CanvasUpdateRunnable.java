/*
 * Calls updateCanvas on the activity's crop view, reaching it through the DelayedDialogDismisser
 * that creates and posts this runnable.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

class CanvasUpdateRunnable implements Runnable {

    final DelayedDialogDismisser task;

    CanvasUpdateRunnable(DelayedDialogDismisser task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.activity.cropView.updateCanvas();
    }
}
