/*
 * Runs on dismissal and shows the bitmap the background work placed in the one-element array; a
 * null slot, whether the work produced nothing or has not filled it, leaves the image unchanged.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.content.DialogInterface;
import android.graphics.Bitmap;

/** When the processing dialog closes, shows the softened cut-out if one was made. */
class ProcessingDismissListener implements DialogInterface.OnDismissListener {
    final Photokindlecuter6 activity;
    private final Bitmap[] result;

    ProcessingDismissListener(Photokindlecuter6 activity, Bitmap[] result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (result[0] != null) {
            activity.imageView.setImageBitmap(result[0]);
        }
    }
}
