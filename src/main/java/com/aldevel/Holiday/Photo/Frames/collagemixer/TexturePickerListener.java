package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Color picker listener that applies the picked color as the collage texture.
 */
class TexturePickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    /**
     * The activity is reached through the owner, which created this listener.
     */
    final TextureClickListener4 owner;

    TexturePickerListener(TextureClickListener4 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
        // nothing
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // A picked colour goes through applyColorFilter and then blurBitmap, like image textures.
        // textureRes is left unchanged.
        owner.activity.collageView.setTexture(owner.activity.blurBitmap(owner.activity.applyColorFilter(color)));
    }
}
