/*
 * Shows a LoadingDialog with a loading message, calls owner.loadPhoto with the first execute
 * argument on the background thread, then closes the dialog and redraws photoView so the loaded
 * image appears.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Holiday.Photo.Frames.LoadingDialog;

class LoadPhotoFromPathTask2 extends AsyncTask<String, Void, Bitmap> {
    LoadingDialog progress;
    final Photokinldecollage6 owner;

    LoadPhotoFromPathTask2(Photokinldecollage6 activity) {
        owner = activity;
    }

    protected void onPreExecute() {
        progress = new LoadingDialog(owner);
        progress.setMessage("Loading Photo...");
        progress.show();
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return loadPhotoFromPath(params);
    }

    protected Bitmap loadPhotoFromPath(String... params) {
        // At least one argument must be passed to execute; with none, params[0] throws
        // ArrayIndexOutOfBoundsException on the background thread.
        owner.loadPhoto(params[0]);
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
