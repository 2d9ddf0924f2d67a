/*
 * Background task that applies the photo at path to the activity's selectedItem, using that item's
 * clip path. A LoadingDialog stays open while it works, and the collage view is redrawn at the
 * end. doInBackground forwards to exportProject, which always returns null, so onExportFinished
 * always receives a null bitmap.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Holiday.Photo.Frames.LoadingDialog;

class ExportTask extends AsyncTask {
    final Photokinldecollage19 activity;
    private final String path;
    LoadingDialog progressDialog;

    ExportTask(Photokinldecollage19 photokinldecollage19, String str) {
        this.activity = photokinldecollage19;
        this.path = str;
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.activity);
        this.progressDialog.show();
    }

    protected Bitmap exportProject(String... strArr) {
        // Runs on the worker thread and reads selectedItem when it runs, so it uses whichever item
        // is selected at that moment.
        Photokinldecollage19.applyPhotoToItem(this.activity, this.path, this.activity.selectedItem.getClipPath(), this.activity.selectedItem);
        return null;
    }

    protected void onExportFinished(Bitmap bitmap) {
        // progressDialog was set in onPreExecute, which AsyncTask runs before doInBackground, so
        // it is non-null here.
        this.progressDialog.dismiss();
        this.activity.collageView.invalidate();
    }

    @Override
    protected Object doInBackground(Object... objArr) {
        return exportProject((String[]) objArr);
    }

    @Override
    protected void onPostExecute(Object obj) {
        onExportFinished((Bitmap) obj);
    }
}
