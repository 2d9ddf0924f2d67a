/*
 * Sets the edit box's text color from the AmbilWarna dialog. The color goes straight to the view
 * and is not stored on the editor, and cancel does nothing.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

class TextColorPickerListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final Phtokindlelandscapectiro editor;

    TextColorPickerListener(Phtokindlelandscapectiro activity) {
        this.editor = activity;
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        this.editor.textEditView.setTextColor(color);
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }
}
