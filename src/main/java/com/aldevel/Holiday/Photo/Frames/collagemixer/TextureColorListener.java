/*
 * Receives the color picked from the texture palette entry and sets collageView's texture to a
 * color mask of it with a blur shadow. It reaches the activity through the parent click listener.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextureClickListener2 parent;

    TextureColorListener(TextureClickListener2 textureClickListener2) {
        this.parent = textureClickListener2;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int i) {
        this.parent.activity.collageView.setTexture(this.parent.activity.addBlurShadow(this.parent.activity.createColorMask(i)));
    }
}
