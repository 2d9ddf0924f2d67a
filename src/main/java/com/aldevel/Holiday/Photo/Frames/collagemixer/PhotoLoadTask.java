/*
 * Background task that shows a "Loading Photo..." dialog, places the photo at the stored path into
 * the activity's selected collage item off the UI thread, then dismisses the dialog and redraws
 * the collage view.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Holiday.Photo.Frames.LoadingDialog;

class PhotoLoadTask extends AsyncTask {
    final Photokinldecollage49 activity;

    LoadingDialog dialog;
    private final String path;

    @Override
    protected Object doInBackground(final Object... params) {
        return this.loadInBackground((String[])params);
    }
    
    @Override
    protected void onPostExecute(final Object result) {
        this.onLoaded((Bitmap)result);
    }
    
    PhotoLoadTask(final Photokinldecollage49 activity, final String path) {
        super();
        this.activity = activity;
        this.path = path;
    }
    
    @Override
    protected void onPreExecute() {
        this.dialog = new LoadingDialog(this.activity);
        // Sets a message on the dialog, which CollageLoadTask leaves at its default.
        this.dialog.setMessage("Loading Photo...");
        this.dialog.show();
    }
    
    protected Bitmap loadInBackground(final String... params) {
        // Returns null, so onLoaded gets no bitmap and only dismisses the dialog and invalidates
        // collageView to show the item's new photo.
        Photokinldecollage49.applyPhotoToItem(this.activity, this.path, this.activity.selectedItem.getClipPath(), this.activity.selectedItem);
        return null;
    }
    
    protected void onLoaded(final Bitmap bitmap) {
        this.dialog.dismiss();
        this.activity.collageView.invalidate();
    }
}
