/*
 * Rotates the editor's working bitmap 90 degrees clockwise per click and shows the result in the
 * photo view.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotateImageClickListener implements View.OnClickListener
{
    final Photokinldeeditor7 editor;
    
    RotateImageClickListener(final Photokinldeeditor7 editor) {
        this.editor = editor;
    }
    
    @Override
    public void onClick(final View view) {
        try {
            final Matrix matrix = new Matrix();
            matrix.postRotate(90.0f);
            // The rotated copy swaps width and height, e.g. 400x300 becomes 300x400. If creation
            // throws, workingBitmap is left unchanged.
            this.editor.workingBitmap = Bitmap.createBitmap(this.editor.workingBitmap, 0, 0, this.editor.workingBitmap.getWidth(), this.editor.workingBitmap.getHeight(), matrix, true);
            this.editor.photoView.setImageBitmap(this.editor.workingBitmap);
        }
        catch (Exception ex) {}
    }
}
