/*
 * Shows a LoadingDialog with no message, then off the UI thread adds the image at the
 * constructor's path as a masked photo using selectedPhoto's clip path, and finally closes the
 * dialog and redraws photoView.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Holiday.Photo.Frames.LoadingDialog;

class LoadPhotoTask7 extends AsyncTask<String, Void, Bitmap> {
    LoadingDialog progress;
    final Photokinldecollage6 owner;
    private final String path;

    LoadPhotoTask7(Photokinldecollage6 activity, String path) {
        owner = activity;
        this.path = path;
    }

    protected void onPreExecute() {
        progress = new LoadingDialog(owner);
        progress.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return loadPhoto(params);
    }

    protected Bitmap loadPhoto(String... params) {
        // owner.selectedPhoto must be non-null when the task runs, or getClipPath throws on the
        // background thread.
        owner.addMaskedPhoto(path, owner.selectedPhoto.getClipPath(), owner.selectedPhoto);
        return null;
    }

    protected void onPostExecute(Bitmap result) {
        finishLoad(result);
    }

    protected void finishLoad(Bitmap result) {
        progress.dismiss();
        owner.photoView.invalidate();
    }
}
