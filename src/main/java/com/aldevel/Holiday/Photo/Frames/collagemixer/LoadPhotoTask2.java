/*
 * Loads the image at a stored path into the editor's selected item off the UI thread, showing its
 * own LoadingDialog from start to finish and redrawing collageView afterwards.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Holiday.Photo.Frames.LoadingDialog;

class LoadPhotoTask2 extends AsyncTask<String, Integer, Bitmap> {
    LoadingDialog progressDialog;
    final Photokinldecollage19 editor;
    private final String path;

    LoadPhotoTask2(Photokinldecollage19 editor, String path)
    {
        this.editor = editor;
        this.path = path;
    }

    protected void onPreExecute()
    {
        // The dialog is created here on the UI thread and kept in a field so displayResult can
        // dismiss the same instance.
        this.progressDialog = new LoadingDialog(this.editor);
        this.progressDialog.setMessage("Loading Photo...");
        this.progressDialog.show();
    }

    protected Bitmap doInBackground(String[] params)
    {
        // editor.selectedItem must be non-null when this runs; params is unused.
        Photokinldecollage19.applyPhotoToItem(this.editor, this.path, this.editor.selectedItem.getClipPath(), this.editor.selectedItem);
        return null;
    }

    protected void onPostExecute(Bitmap bitmap)
    {
        displayResult(bitmap);
    }

    protected void displayResult(Bitmap bitmap)
    {
        this.progressDialog.dismiss();
        this.editor.collageView.invalidate();
    }
}
