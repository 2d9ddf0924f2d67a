package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

class TextColorPickerListener implements yuku.ambilwarna.i {
    final Phtokindlelandscapectiro editor;

    TextColorPickerListener(Phtokindlelandscapectiro activity) {
        this.editor = activity;
    }

    @Override
    public void a(yuku.ambilwarna.a dialog, int color) {
        this.editor.textEditView.setTextColor(color);
    }

    @Override
    public void a(yuku.ambilwarna.a dialog) {
    }
}
