/*
 * Mirrors the editor's current bitmap left to right and shows it in the crop view.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipHorizontalClickListener implements View.OnClickListener
{
    final Photokinldeeditor4 editor;
    
    FlipHorizontalClickListener(final Photokinldeeditor4 editor) {
        this.editor = editor;
    }
    
    @Override
    public void onClick(final View view) {
        final Matrix matrix = new Matrix();
        // A scale of -1 on x mirrors across the vertical axis. The new bitmap replaces
        // currentBitmap, so a second flip restores the original orientation.
        matrix.preScale(-1.0f, 1.0f);
        this.editor.currentBitmap = Bitmap.createBitmap(this.editor.currentBitmap, 0, 0, this.editor.currentBitmap.getWidth(), this.editor.currentBitmap.getHeight(), matrix, true);
        this.editor.cropView.setImageBitmap(this.editor.currentBitmap);
    }
}
