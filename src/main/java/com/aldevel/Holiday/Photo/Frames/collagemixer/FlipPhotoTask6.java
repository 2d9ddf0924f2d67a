/*
 * Final step of the flip chain: on a worker thread it places the saved image into the selected
 * sticker's clip path, then on the UI thread closes the progress dialog SaveBitmapTask4 opened,
 * shows a toast and redraws.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask6 extends AsyncTask<String, Integer, Bitmap> {
    final Photokinldecollage41 activity;

    private final String path;

    FlipPhotoTask6(final Photokinldecollage41 photokinldecollage, final String path) {
        this.activity = photokinldecollage;
        this.path = path;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Bitmap doInBackground(final String... array) {
        // activity.selectedSticker must be non-null when this runs; the strings passed to execute
        // are ignored in favor of the constructor path.
        this.activity.addImageToPath(this.path, this.activity.selectedSticker.getClipPath(), this.activity.selectedSticker);
        return null;
    }

    @Override
    protected void onPostExecute(final Bitmap bitmap) {
        this.onFlipped(bitmap);
    }

    protected void onFlipped(final Bitmap bitmap) {
        activity.flipProgressDialog.dismiss();
        Toast.makeText(this.activity, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        activity.collageView.invalidate();
    }
}
