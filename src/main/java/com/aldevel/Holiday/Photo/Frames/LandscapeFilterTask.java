/*
 * Runs one photo effect off the main thread for Filterlandscap. onPreExecute shows a
 * LoadingDialog, doInBackground casts its first argument to EffectType and has the screen's
 * filterImage apply it, and onPostExecute puts a non-null bitmap into filterView and closes the
 * dialog.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Holiday.Photo.Frames.a.EffectType;

class LandscapeFilterTask extends AsyncTask {
    private LoadingDialog progressDialog;
    final Filterlandscap outer;

    @Override
    protected Object doInBackground(Object... gradientDirection) {
        // Only the first argument is used; anything other than an EffectType there fails the cast.
        return applyFilter((EffectType) gradientDirection[0]);
    }

    @Override
    protected void onPostExecute(Object result) {
        showResult((Bitmap) result);
    }

    LandscapeFilterTask(Filterlandscap filterScreen) {
        super();
        outer = filterScreen;
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.outer);
        this.progressDialog.setMessage("Loading Photo Effect...");
        this.progressDialog.show();
    }

    protected Bitmap applyFilter(EffectType... gradientDirection) {
        return this.outer.filterImage.applyFilter(gradientDirection[0], "0");
    }

    protected void showResult(Bitmap filteredImage) {
        // A null result leaves the current picture in place, but the dialog is still dismissed.
        if (filteredImage != null) {
            this.outer.filterView.setBitmap(filteredImage);
        }
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }
}
