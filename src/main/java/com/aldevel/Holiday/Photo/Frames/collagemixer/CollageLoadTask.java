/*
 * Background task that shows a loading dialog, places the photo at the stored path into the
 * activity's selected collage item off the UI thread, then closes the dialog and redraws the
 * collage view.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Holiday.Photo.Frames.LoadingDialog;

class CollageLoadTask extends AsyncTask {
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
    
    CollageLoadTask(final Photokinldecollage49 activity, final String path) {
        super();
        this.activity = activity;
        this.path = path;
    }
    
    @Override
    protected void onPreExecute() {
        // The dialog is created here on the UI thread so that onLoaded can dismiss it; onLoaded
        // relies on onPreExecute having run first.
        this.dialog = new LoadingDialog(this.activity);
        this.dialog.show();
    }
    
    protected Bitmap loadInBackground(final String... params) {
        // Ignores params and uses the constructor's path; activity.selectedItem must be non-null
        // when this runs.
        Photokinldecollage49.applyPhotoToItem(this.activity, this.path, this.activity.selectedItem.getClipPath(), this.activity.selectedItem);
        return null;
    }
    
    protected void onLoaded(final Bitmap bitmap) {
        this.dialog.dismiss();
        this.activity.collageView.invalidate();
    }
}
