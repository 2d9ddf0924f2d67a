/*
 * Shows a "Loading Photo..." dialog, adds a collage frame from the first execute argument on a
 * worker thread, then dismisses the dialog and redraws the collage view on the UI thread.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Holiday.Photo.Frames.LoadingDialog;

class LoadFileTask extends AsyncTask<String, Integer, Bitmap> {
    final Photokinldecollage41 activity;

    LoadingDialog progressDialog;

    LoadFileTask(final Photokinldecollage41 photokinldecollage) {
        this.activity = photokinldecollage;
    }

    @Override
    protected void onPreExecute() {
        (this.progressDialog = new LoadingDialog(activity)).setMessage("Loading Photo...");
        this.progressDialog.show();
    }

    @Override
    protected Bitmap doInBackground(final String... array) {
        // execute must be given at least one string; with an empty array this index throws.
        this.activity.addCollageFrame(array[0]);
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
