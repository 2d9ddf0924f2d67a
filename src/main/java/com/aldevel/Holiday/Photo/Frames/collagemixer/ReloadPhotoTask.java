/*
 * Adds a photo from a path to the editor in the background, framed by its own LoadingDialog, and
 * then redraws collageView.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Holiday.Photo.Frames.LoadingDialog;

class ReloadPhotoTask extends AsyncTask<String, Integer, Bitmap> {
    LoadingDialog progressDialog;
    final Photokinldecollage19 editor;

    ReloadPhotoTask(Photokinldecollage19 editor)
    {
        this.editor = editor;
    }

    protected void onPreExecute()
    {
        this.progressDialog = new LoadingDialog(this.editor);
        this.progressDialog.setMessage("Loading Photo...");
        this.progressDialog.show();
    }

    protected Bitmap doInBackground(String[] params)
    {
        // The path comes from the first argument to execute, so execute must be given at least one
        // string or params[0] throws.
        Photokinldecollage19.addPhotoFromPath(this.editor, params[0]);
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
