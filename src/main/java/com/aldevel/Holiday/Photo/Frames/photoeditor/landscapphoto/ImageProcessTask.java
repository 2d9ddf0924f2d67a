/*
 * Prepares the editor's image in the background behind a "Please Wait..." loading dialog. It then
 * publishes workingBitmap to CollageApp.cachedBitmap and finishes the editor with RESULT_OK and
 * the output path. Unlike ConfirmResultClickListener, it caches workingBitmap directly, without
 * encoding it first.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.aldevel.Holiday.Photo.Frames.CollageApp;
import com.aldevel.Holiday.Photo.Frames.LoadingDialog;

class ImageProcessTask extends AsyncTask<String, Void, Bitmap>
{
    final Photokinldeeditor7 editor;
    
    ImageProcessTask(final Photokinldeeditor7 editor) {
        super();
        this.editor = editor;
    }
    
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.editor.loadingDialog = new LoadingDialog(this.editor);
        this.editor.loadingDialog.setMessage("Please Wait...");
        this.editor.loadingDialog.show();
    }
    
    @Override
    protected Bitmap doInBackground(final String... params) {
        this.editor.prepareImage(true, this.editor.outputPath);
        // Always returns null; onPostExecute reads editor.workingBitmap instead.
        return null;
    }
    
    @Override
    protected void onPostExecute(final Bitmap bitmap) {
        CollageApp.cachedBitmap = this.editor.workingBitmap;
        // The dialog is dismissed before finish so its window does not outlive the finishing
        // activity.
        if (this.editor.loadingDialog != null) {
            this.editor.loadingDialog.dismiss();
        }
        final Intent intent = new Intent();
        intent.putExtra("path", this.editor.outputPath);
        this.editor.setResult(-1, intent);
        this.editor.finish();
    }
}
