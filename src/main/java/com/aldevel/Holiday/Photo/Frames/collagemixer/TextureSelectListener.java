/*
 * Click handler for texture cells. The clicked view's id indexes CollageApp.textureResIds; the
 * custom entry opens a color picker, and any other entry is tiled, blurred and set as the collage
 * texture at once.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.CollageApp;
import com.aldevel.Holiday.Photo.Frames.R;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies the chosen texture, or opens a color picker for a custom one
 */
class TextureSelectListener implements View.OnClickListener {
    final Photokinldecollage49 activity;

    TextureSelectListener(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The view id is used as the array index, so cell ids must lie in 0 to length-1. The
        // R.drawable.txtpltfont entry marks the custom choice.
        if (CollageApp.textureResIds[v.getId()] == R.drawable.txtpltfont) { // CUSTOM
            // The picker opens on red with alpha enabled, and its result goes to
            // CustomTexturePickerListener.
            new AmbilWarnaDialog(activity, Color.RED, true, new CustomTexturePickerListener(this)).show();
        } else {
            Bitmap tiledTexture = activity.makeTiledTexture(CollageApp.textureResIds[v.getId()]);
            activity.collageView.setTexture(activity.makeBlurShadow(tiledTexture));
            // textureRes is updated only for preset textures.
            activity.textureRes = CollageApp.textureResIds[v.getId()];
        }
    }
}
