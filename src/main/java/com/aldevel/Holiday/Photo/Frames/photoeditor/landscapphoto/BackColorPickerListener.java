/*
 * Applies a color picked in the AmbilWarna dialog as the text box background; cancelling changes
 * nothing.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

class BackColorPickerListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final Phtokindlelandscapectiro editor;

    BackColorPickerListener(Phtokindlelandscapectiro activity) {
        this.editor = activity;
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        // The color is stored in textColor so BackColorAlphaListener can reuse its RGB with a new
        // alpha.
        this.editor.textColor = color;
        this.editor.textEditView.setBackgroundColor(color);
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }
}
