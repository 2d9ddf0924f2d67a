/*
 * Loads the editor's image off the UI thread while a full-screen dialog holds a progress layout.
 * onPreExecute builds the dialog on the editor and reveals the crop layout. doInBackground runs
 * prepareImage for outputPath. onPostExecute shows workingBitmap, enables the rotate and confirm
 * buttons, and hides the layout again.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.graphics.Color;
import android.view.View;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.widget.LinearLayout;

import com.aldevel.Holiday.Photo.Frames.R;

class CropLayoutTask extends AsyncTask<String, Void, Bitmap>
{
    final Photokinldeeditor7 editor;
    LinearLayout cropLayout;
    
    CropLayoutTask(final Photokinldeeditor7 editor) {
        super();
        this.editor = editor;
    }
    
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is kept on the editor so ConfirmResultClickListener can dismiss it later.
        this.editor.dialog = new Dialog(this.editor, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.editor.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.editor.dialog.setContentView(R.layout.kindlelayout66);
        (this.cropLayout = (LinearLayout)this.editor.dialog.findViewById(R.id.lincropdiloview)).setVisibility(View.VISIBLE);
    }
    
    @Override
    protected Bitmap doInBackground(final String... params) {
        this.editor.prepareImage(true, this.editor.outputPath);
        // The result is always null; onPostExecute reads the image from editor.workingBitmap, not
        // from its parameter.
        return null;
    }
    
    @Override
    protected void onPostExecute(final Bitmap bitmap) {
        this.editor.photoView.setImageBitmap(this.editor.workingBitmap);
        this.editor.rotateButton.setEnabled(true);
        this.editor.confirmButton.setEnabled(true);
        this.cropLayout.setVisibility(View.GONE);
    }
}
