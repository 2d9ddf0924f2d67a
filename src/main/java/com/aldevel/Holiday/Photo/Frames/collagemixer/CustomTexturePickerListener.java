/*
 * Color picker callback created by TextureSelectListener for its custom texture entry; it reaches
 * the activity through that owner.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies a texture made from the custom color picked by the user
 */
class CustomTexturePickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextureSelectListener owner;

    CustomTexturePickerListener(TextureSelectListener textureSelectListener) {
        this.owner = textureSelectListener;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // The picked color is turned into a color mask, the blur shadow is applied, and the result
        // becomes the collage texture; textureRes is not changed on this path.
        owner.activity.collageView.setTexture(owner.activity.makeBlurShadow(owner.activity.makeColorMask(color)));
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
    }
}
