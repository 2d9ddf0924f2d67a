/*
 * Opens a colour picker dialog on click, starting from the editor's currently selected colour and
 * passing the chosen colour to BackgroundColorSelectedListener.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;

class BackgroundColorPickerListener implements View.OnClickListener
{
    final Phtokindlelandscapectiro editor;
    
    BackgroundColorPickerListener(final Phtokindlelandscapectiro editor) {
        this.editor = editor;
    }
    
    @Override
    public void onClick(final View view) {
        new yuku.ambilwarna.AmbilWarnaDialog(this.editor, this.editor.selectedColor, new BackgroundColorSelectedListener(this)).show();
    }
}
