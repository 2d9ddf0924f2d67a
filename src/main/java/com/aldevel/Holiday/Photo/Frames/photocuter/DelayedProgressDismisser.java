/*
 * Posts CanvasRedrawRunnable to the UI thread, waits 500 ms and then dismisses the dialog. An
 * exception while posting or sleeping is printed, and the dismissal still happens.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.app.ProgressDialog;

class DelayedProgressDismisser implements Runnable {

    final Photokindlecuter5 activity;

    private final ProgressDialog dialog;

    DelayedProgressDismisser(Photokindlecuter5 activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        try {
            activity.runOnUiThread(new CanvasRedrawRunnable(this));
            Thread.sleep(500L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.dismiss();
    }
}
