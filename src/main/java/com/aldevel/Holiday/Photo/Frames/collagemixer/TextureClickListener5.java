package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Color;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.CollageApp;
import com.aldevel.Holiday.Photo.Frames.R;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The clicked view's id is used as an index into CollageApp.textureResIds, so the ids must be
 * positions in that array.
 */
class TextureClickListener5 implements View.OnClickListener {
    final Photokinldecollage41 activity;

    TextureClickListener5(final Photokinldecollage41 photokinldecollage) {
        this.activity = photokinldecollage;
    }

    @Override
    public void onClick(final View view) {
        // The palette entry opens a color picker instead of applying a texture
        if (CollageApp.textureResIds[view.getId()] == R.drawable.txtpltfont) {
            new AmbilWarnaDialog(activity, Color.RED, true, new TexturePickerListener2(this)).show();
        } else {
            // The texture is tiled, then given a blur shadow, before it is handed to the collage
            // view.
            activity.collageView.setTexture(activity.addBlurShadow(activity.makeTiledTexture(CollageApp.textureResIds[view.getId()])));
            // Only a tiled texture is recorded here. A color chosen from the palette does not
            // update textureResId.
            activity.textureResId = CollageApp.textureResIds[view.getId()];
        }
    }
}
