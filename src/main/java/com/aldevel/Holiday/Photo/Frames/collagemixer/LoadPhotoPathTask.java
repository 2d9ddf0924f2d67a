/*
 * Runs owner.SimpleImageOnPath on the path given as the first execute argument off the main
 * thread, showing a Loading Photo dialog meanwhile and redrawing the collage when done.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Holiday.Photo.Frames.LoadingDialog;

class LoadPhotoPathTask extends AsyncTask {
    final Photokinldecollage26 owner;
    LoadingDialog progress;

    LoadPhotoPathTask(Photokinldecollage26 owner) {
        this.owner = owner;
    }

    @Override
    protected void onPreExecute() {
        // The dialog is built in onPreExecute, on the main thread, so finishLoadPath can dismiss
        // it later.
        progress = new LoadingDialog(owner);
        progress.setMessage("Loading Photo...");
        progress.show();
    }

    protected Bitmap loadPhotoPath(String... params) {
        // execute must be given at least one path, or params[0] throws.
        owner.SimpleImageOnPath(params[0]);
        return null;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return loadPhotoPath((String[]) params);
    }

    protected void finishLoadPath(Bitmap result) {
        progress.dismiss();
        owner.collageSurfaceView.invalidate();
    }

    @Override
    protected void onPostExecute(Object result) {
        finishLoadPath((Bitmap) result);
    }
}
