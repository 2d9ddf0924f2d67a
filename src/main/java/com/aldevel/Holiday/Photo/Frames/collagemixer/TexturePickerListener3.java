/*
 * Color-picker callback that turns the picked color into a texture for the photo view, reaching
 * the activity through the TextureClickListener6 that opened it.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class TexturePickerListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextureClickListener6 textureClickListener;

    TexturePickerListener3(TextureClickListener6 listener) {
        super();
        this.textureClickListener = listener;
    }

    @Override
    public void onCancel(AmbilWarnaDialog amBilWarnaDialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog amBilWarnaDialog, int color) {
        // fillColorMask builds a bitmap from the color, blurBitmap softens it and setTexture
        // applies it. textureRes is left as it was, and cancelling does nothing.
        this.textureClickListener.activity.photoView.setTexture(this.textureClickListener.activity.blurBitmap(this.textureClickListener.activity.fillColorMask(color)));
    }
}
