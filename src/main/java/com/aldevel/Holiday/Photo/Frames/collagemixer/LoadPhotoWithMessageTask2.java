/*
 * Shows a LoadingDialog with a loading message, then on the background thread passes the
 * constructor's path, selectedPhoto's clip path and selectedPhoto itself to addMaskedPhoto. Back
 * on the UI thread it closes the dialog and redraws photoView so the new image appears.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Holiday.Photo.Frames.LoadingDialog;

class LoadPhotoWithMessageTask2 extends AsyncTask<String, Void, Bitmap> {
    LoadingDialog progress;
    final Photokinldecollage6 owner;
    private final String path;

    LoadPhotoWithMessageTask2(Photokinldecollage6 activity, String path) {
        owner = activity;
        this.path = path;
    }

    protected void onPreExecute() {
        progress = new LoadingDialog(owner);
        progress.setMessage("Loading Photo...");
        progress.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return loadPhoto(params);
    }

    protected Bitmap loadPhoto(String... params) {
        // The execute arguments are not read; only the stored path is used.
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
