/*
 * Turns a color picked from the texture palette into a color mask, applies the blur shadow, and
 * sets the result as the collage view's texture.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class TexturePickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextureClickListener5 textureClickListener;

    TexturePickerListener2(final TextureClickListener5 textureClickListener) {
        this.textureClickListener = textureClickListener;
    }

    @Override
    public void onOk(final AmbilWarnaDialog dialog, final int n) {
        // It reaches the activity through the TextureClickListener5 that created it; cancel leaves
        // the current texture in place.
        textureClickListener.activity.collageView.setTexture(
                textureClickListener.activity.addBlurShadow(textureClickListener.activity.makeColorMask(n)));
    }

    @Override
    public void onCancel(final AmbilWarnaDialog dialog) {
    }
}
