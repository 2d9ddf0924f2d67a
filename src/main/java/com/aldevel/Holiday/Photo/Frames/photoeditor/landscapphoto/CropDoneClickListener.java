/*
 * When the crop is confirmed, puts the crop view's cropped image in the static croppedBitmap for
 * the caller to read. It sets CollageApp.frameIndex to 2 and finishes with result code -1
 * (RESULT_OK).
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.content.Intent;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.CollageApp;

class CropDoneClickListener implements View.OnClickListener
{
    final Photokinldeeditor4 editor;
    
    CropDoneClickListener(final Photokinldeeditor4 editor) {
        this.editor = editor;
    }
    
	@Override
	public void onClick(final View view) {
        Photokinldeeditor4.croppedBitmap = this.editor.cropView.getCroppedImage();
        final Intent intent = new Intent();
        // Inside a parent activity the result goes to the parent, otherwise to this activity. Both
        // branches then finish the same way.
        if (this.editor.getParent() == null) {
            this.editor.setResult(-1, intent);
            CollageApp.frameIndex = 2;
            this.editor.finish();
        }
        else {
            this.editor.getParent().setResult(-1, intent);
            CollageApp.frameIndex = 2;
            this.editor.finish();
        }
    }
}
