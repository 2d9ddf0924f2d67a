/*
 * Applies a color picked in the AmbilWarna dialog as the text shadow and stores it for
 * ShadowAlphaListener; cancel changes nothing.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

class ShadowColorPickerListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
    final Phtokindlelandscapectiro editor;

    ShadowColorPickerListener(Phtokindlelandscapectiro activity) {
        this.editor = activity;
    }

    @Override
    public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
        this.editor.shadowColor = color;
        // This uses the same offset and radius as ShadowAlphaListener, but the picked color's own
        // alpha replaces any alpha set earlier by the seek bar.
        this.editor.textEditView.setShadowLayer(0.01F, -3.0F, 3.0F, color);
    }

    @Override
    public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }
}
