/*
 * Saves the portrait editor's image off the main thread. onPreExecute shows a LoadingDialog, the
 * background step calls saveImage with outputPath, and the post step caches resultBitmap, closes
 * the dialog and returns the path to the caller.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Holiday.Photo.Frames.CollageApp;
import com.aldevel.Holiday.Photo.Frames.LoadingDialog;

class SaveImageTask extends AsyncTask {
    final Photokindleportrate1 activity;

    SaveImageTask(Photokindleportrate1 activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.activity.progressDialog = new LoadingDialog(activity);
        this.activity.progressDialog.setMessage("Please Wait...");
        this.activity.progressDialog.show();
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // The arguments given to execute are cast to String[] but never read; the path comes from
        // activity.outputPath.
        return this.saveInBackground((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        this.finishSave((Bitmap) result);
    }

    protected Bitmap saveInBackground(String... paths) {
        this.activity.saveImage(true, this.activity.outputPath);
        return null;
    }

    protected void finishSave(Bitmap bitmap) {
        // The bitmap argument is always null, so the cached image is read from
        // activity.resultBitmap.
        CollageApp.cachedBitmap = this.activity.resultBitmap;
        if(this.activity.progressDialog != null) {
            this.activity.progressDialog.dismiss();
        }

        Intent intent = new Intent();
        intent.putExtra("path", this.activity.outputPath);
        // The saved path is returned in the "path" extra before finish closes the activity.
        this.activity.setResult(-1, intent);
        this.activity.finish();
    }
}
