/*
 * Color-picker callback that keeps the picked color in textShadowColor and draws the text shadow
 * with it.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener6 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final Photokinldecollage6 activity;

    ShadowColorPickerListener6(Photokinldecollage6 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog amBilWarnaDialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog amBilWarnaDialog, int color) {
        this.activity.textShadowColor = color;
        // setShadowLayer takes radius 0.01, dx -3 and dy 3, so the shadow sits 3 pixels left of
        // and 3 pixels below the text, with almost no blur.
        this.activity.textPictureEdit.setShadowLayer(0.01F, -3F, 3F, this.activity.textShadowColor);
    }
}
