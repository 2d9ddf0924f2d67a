/*
 * Runs owner.replaceImage for the selected photo in the background with the path given to the
 * constructor, showing a Loading Photo dialog meanwhile, then dismisses it and redraws the
 * collage.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Holiday.Photo.Frames.LoadingDialog;

class LoadPhotoTask4 extends AsyncTask {
    final Photokinldecollage26 owner;
    private final String path;
    LoadingDialog progress;

    LoadPhotoTask4(Photokinldecollage26 owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
        progress = new LoadingDialog(owner);
        progress.setMessage("Loading Photo...");
        progress.show();
    }

    protected Bitmap loadPhoto(String... params) {
        // selectedPhoto is read on the worker thread when the task runs, so it must still be set
        // then; any execute arguments are ignored in favour of path.
        owner.replaceImage(path, owner.selectedPhoto.getClipPath(), owner.selectedPhoto);
        return null;
    }

    @Override
    protected Object doInBackground(Object... params) {
        return loadPhoto((String[]) params);
    }

    protected void finishLoad(Bitmap result) {
        progress.dismiss();
        owner.collageSurfaceView.invalidate();
    }

    @Override
    protected void onPostExecute(Object result) {
        finishLoad((Bitmap) result);
    }
}
