/*
 * Same flow as LoadPhotoTask4 but with no dialog message: it shows a LoadingDialog, runs
 * owner.replaceImage for the selected photo with the constructor's path in the background, then
 * dismisses the dialog and redraws the collage.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Holiday.Photo.Frames.LoadingDialog;

class ProcessCollageTask extends AsyncTask {
    final Photokinldecollage26 owner;
    private final String path;
    LoadingDialog progress;

    ProcessCollageTask(Photokinldecollage26 owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        progress = new LoadingDialog(owner);
        progress.show();
    }

    protected Bitmap runCollageAction(String... params) {
        // The result is always null; onPostExecute only needs completion to dismiss the dialog and
        // redraw.
        owner.replaceImage(path, owner.selectedPhoto.getClipPath(), owner.selectedPhoto);
        return null;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return runCollageAction((String[]) params);
    }

    protected void finishTask(Bitmap result) {
        progress.dismiss();
        owner.collageSurfaceView.invalidate();
    }

    @Override
    protected void onPostExecute(Object result) {
        finishTask((Bitmap) result);
    }
}
