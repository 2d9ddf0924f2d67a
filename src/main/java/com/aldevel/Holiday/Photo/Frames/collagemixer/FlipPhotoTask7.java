/*
 * Runs addMaskedPhoto for a file path off the UI thread, reusing selectedPhoto's clip path, then
 * closes the owner's textEffect dialog, shows a toast and redraws photoView. SaveBitmapTask5 opens
 * that dialog and starts this task, so textEffect must be set before onFlipFinished runs.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask7 extends AsyncTask<String, Void, Bitmap> {
    final Photokinldecollage6 owner;
    private final String path;

    FlipPhotoTask7(Photokinldecollage6 activity, String path) {
        owner = activity;
        this.path = path;
    }

    protected void onPreExecute() {

    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return flipPhoto(params);
    }

    protected Bitmap flipPhoto(String... params) {
        // The path comes from the constructor; the execute arguments are not read.
        owner.addMaskedPhoto(path, owner.selectedPhoto.getClipPath(), owner.selectedPhoto);
        return null;
    }

    protected void onPostExecute(Bitmap result) {
        onFlipFinished(result);
    }

    protected void onFlipFinished(Bitmap result) {
        owner.textEffect.dismiss();
        Toast.makeText(owner, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        owner.photoView.invalidate();
    }
}
