/*
 * Color picker callback created by TextureOptionClickListener that turns the chosen color into a
 * texture for the collage surface, reaching the activity through its owner.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureColorPickerListener  implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final  TextureOptionClickListener owner;

    TextureColorPickerListener( TextureOptionClickListener owner) {
        this.owner = owner;
    }

    @Override // yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
    public void onOk( AmbilWarnaDialog dialog,  int color) {
        // The color goes through createColorMask, then createBlurredShadow, and the result is set
        // as the surface texture; transparentTextureRes is not updated here.
        this.owner.activity.collageSurfaceView.setTexture(this.owner.activity.createBlurredShadow(this.owner.activity.createColorMask(color)));
    }

    @Override // yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
    public void onCancel( AmbilWarnaDialog dialog) {
    }
}
