/*
 * On click, caches the encoded working bitmap in CollageApp and dismisses the editor's dialog. It
 * then finishes the editor with result code -1 (RESULT_OK) and the output path under the "path"
 * extra.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.content.Intent;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.CollageApp;

class ConfirmResultClickListener implements View.OnClickListener
{
    final Photokinldeeditor7 editor;
    
    ConfirmResultClickListener(final Photokinldeeditor7 editor) {
        this.editor = editor;
    }
    
    @Override
    public void onClick(final View view) {
        try {
            // If encoding or any later step throws, the rest is skipped and the editor stays open.
            CollageApp.cachedBitmap = Photokinldeeditor7.encodeBitmap(this.editor.workingBitmap);
            this.editor.dialog.dismiss();
            final Intent intent = new Intent();
            intent.putExtra("path", this.editor.outputPath);
            this.editor.setResult(-1, intent);
            this.editor.finish();
        }
        catch (Exception ex) {}
    }
}
