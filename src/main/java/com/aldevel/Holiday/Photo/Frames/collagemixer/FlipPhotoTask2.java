/*
 * Re-applies the image at a stored path to the editor's selected item in the background, then
 * closes editor.loadingDialog, shows a success toast and redraws collageView.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.Toast;

class FlipPhotoTask2 extends AsyncTask<String, Integer, Bitmap> {
    final Photokinldecollage19 editor;
    private final String path;

    FlipPhotoTask2(Photokinldecollage19 editor, String path)
    {
        this.editor = editor;
        this.path = path;
    }

    protected void onPreExecute()
    {
    }

    /**
     * Runs off the UI thread and reads editor.selectedItem, which must be non-null when the task
     * executes; the params array is ignored.
     */
    protected Bitmap doInBackground(String[] params)
    {
        Photokinldecollage19.applyPhotoToItem(this.editor, this.path, this.editor.selectedItem.getClipPath(), this.editor.selectedItem);
        return null;
    }

    /**
     * bitmap is always null here because doInBackground returns null.
     */
    protected void onPostExecute(Bitmap bitmap)
    {
        showFlipResult(bitmap);
    }

    protected void showFlipResult(Bitmap flipedBitmap)
    {
        // This dismisses the editor's loadingDialog (shown by SaveImageTask), so it must exist when the
        // task finishes.
        this.editor.loadingDialog.dismiss();
        Toast.makeText(this.editor, "Flip Photo Successfully !!", Toast.LENGTH_SHORT).show();
        this.editor.collageView.invalidate();
    }
}
