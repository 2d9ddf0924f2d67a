/*
 * Last step of the flip chain started by SaveTempBitmapTask. In the background it passes path, the
 * selected photo's clip path and the photo to owner.replaceImage; afterwards it closes the
 * frameBuilder dialog SaveTempBitmapTask opened, shows a toast and redraws the collage.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask4 extends AsyncTask {
    final Photokinldecollage26 owner;
    private final String path;

    FlipPhotoTask4(Photokinldecollage26 owner, String path) {
        this.owner = owner;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
    }

    protected Bitmap flipPhoto(String... params) {
        owner.replaceImage(path, owner.selectedPhoto.getClipPath(), owner.selectedPhoto);
        return null;
    }

    @Override
    protected Object doInBackground(Object... params) {
        // The cast works because execute receives a String[], which Java passes as the Object...
        // array itself; the path field, not these params, is what gets used.
        return flipPhoto((String[]) params);
    }

    protected void finishFlip(Bitmap result) {
        owner.frameBuilder.dismiss();
        Toast.makeText(owner, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        owner.collageSurfaceView.invalidate();
    }

    @Override
    protected void onPostExecute(Object result) {
        finishFlip((Bitmap) result);
    }
}
