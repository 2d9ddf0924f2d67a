/*
 * On OK of an AmbilWarnaDialog, recolors the text of the owner's textEditView to the picked color;
 * no owner field keeps the color, and cancel changes nothing.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener7 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage12 owner;

    TextColorPickerListener7(Photokinldecollage12 activity) {
        owner = activity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.textEditView.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
