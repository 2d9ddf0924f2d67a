/*
 * Runs the screen's composeFrame on the given bitmap and size and leaves the result in a
 * one-element array, so the caller can read it after run ends, then dismisses the dialog.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.app.ProgressDialog;
import android.graphics.Bitmap;

/** Builds the softened cut-out off the main thread into result[0], then closes the dialog. */
class ImageProcessRunnable implements Runnable {
    final Photokindlecuter6 activity;
    private final Bitmap[] result;
    private final Bitmap bitmap;
    private final int size;
    private final ProgressDialog dialog;

    ImageProcessRunnable(Photokindlecuter6 activity, Bitmap[] result, Bitmap bitmap, int size, ProgressDialog dialog) {
        this.activity = activity;
        this.result = result;
        this.bitmap = bitmap;
        this.size = size;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        result[0] = activity.composeFrame(bitmap, size);
        // Dismissed only after result[0] is set, so a dismiss handler already sees the new bitmap.
        dialog.dismiss();
    }
}
