/*
 * Loads the image at the constructor path into the selected sticker's clip path in the background,
 * with a LoadingDialog shown throughout; unlike LoadPhotoWithMessageTask it sets no dialog
 * message.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Holiday.Photo.Frames.LoadingDialog;

class LoadPhotoTask6 extends AsyncTask<String, Integer, Bitmap> {
    final Photokinldecollage41 activity;

    /**
     * Created in onPreExecute and dismissed in onLoaded, so both steps run on the UI thread around
     * the background work.
     */
    LoadingDialog progressDialog;

    private final String path;

    LoadPhotoTask6(final Photokinldecollage41 photokinldecollage, final String path) {
        this.activity = photokinldecollage;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(activity);
        this.progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(final String... array) {
        // selectedSticker must be set before execute. Its clip path is read when the background work
        // runs.
        this.activity.addImageToPath(this.path, this.activity.selectedSticker.getClipPath(), this.activity.selectedSticker);
        // The result is always null; onLoaded only dismisses the dialog and redraws.
        return null;
    }

    @Override
    protected void onPostExecute(final Bitmap bitmap) {
        this.onLoaded(bitmap);
    }

    protected void onLoaded(final Bitmap bitmap) {
        this.progressDialog.dismiss();
        activity.collageView.invalidate();
    }
}
