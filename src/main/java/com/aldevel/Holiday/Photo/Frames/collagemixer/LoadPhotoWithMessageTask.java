/*
 * Same flow as LoadPhotoTask6 but with a "Loading Photo..." message: show the dialog, place the
 * image at path into the selected sticker's clip path off the UI thread, then dismiss and redraw.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Holiday.Photo.Frames.LoadingDialog;

class LoadPhotoWithMessageTask extends AsyncTask<String, Integer, Bitmap> {
    final Photokinldecollage41 activity;

    LoadingDialog progressDialog;

    /**
     * Fixed at construction; the strings passed to execute are not read.
     */
    private final String path;

    LoadPhotoWithMessageTask(final Photokinldecollage41 photokinldecollage, final String path) {
        this.activity = photokinldecollage;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        (this.progressDialog = new LoadingDialog(activity)).setMessage("Loading Photo...");
        this.progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(final String... array) {
        // selectedSticker is read on the worker thread when the work starts, so a later selection
        // change picks the target.
        this.activity.addImageToPath(this.path, this.activity.selectedSticker.getClipPath(), this.activity.selectedSticker);
        return null;
    }

    @Override
    protected void onPostExecute(final Bitmap bitmap) {
        this.onLoaded(bitmap);
    }

    protected void onLoaded(final Bitmap bitmap) {
        this.progressDialog.dismiss();
        // Invalidation follows dismissal so the collage is redrawn with the newly placed image.
        activity.collageView.invalidate();
    }
}
