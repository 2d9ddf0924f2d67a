package com.aldevel.Holiday.Photo.Frames;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Holiday.Photo.Frames.a.EffectType;

/**
 * Runs one photo effect off the main thread for Kindlenewclass28. A LoadingDialog shows while the
 * owner's filterImage applies the EffectType given as the first argument, then a non-null bitmap
 * goes into filterView and the dialog closes.
 */
class PhotoEffectTask extends AsyncTask {
    private LoadingDialog progressDialog;
    final Kindlenewclass28 owner;

    @Override
    protected Object doInBackground(Object... effectType) {
        // Only the first argument is read and must be an EffectType, or the cast fails.
        return applyFilter((EffectType) effectType[0]);
    }

    @Override
    protected void onPostExecute(Object result) {
        showResult((Bitmap) result);
    }

    PhotoEffectTask(Kindlenewclass28 kindlenewclass28) {
        super();
        this.owner = kindlenewclass28;
    }

    @Override
    protected void onPreExecute() {
        this.progressDialog = new LoadingDialog(this.owner);
        this.progressDialog.setMessage("Photo Effect...");
        this.progressDialog.show();
    }

    protected Bitmap applyFilter(EffectType... effectType) {
        return this.owner.filterImage.applyFilter(effectType[0], "0");
    }

    protected void showResult(Bitmap result) {
        // A null result keeps the current picture, but the progress dialog is still dismissed.
        if (result != null) {
            this.owner.filterView.setBitmap(result);
        }
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }
}
