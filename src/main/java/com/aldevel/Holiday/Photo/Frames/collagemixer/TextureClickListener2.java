/*
 * Handles taps on texture swatches. The clicked view's id is used as an index into
 * CollageApp.textureResIds, so each swatch's id must be its position in that array.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Color;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.CollageApp;
import com.aldevel.Holiday.Photo.Frames.R;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureClickListener2 implements View.OnClickListener {
    final Photokinldecollage19 activity;

    TextureClickListener2(Photokinldecollage19 photokinldecollage19) {
        this.activity = photokinldecollage19;
    }

    @Override
    public void onClick(View view) {
        // The palette entry opens a color picker instead of applying a texture
        if (CollageApp.textureResIds[view.getId()] == R.drawable.txtpltfont) {
            // The chosen color is applied later by TextureColorListener, and textureResId is not
            // updated on this path.
            new AmbilWarnaDialog(this.activity, Color.RED, true, new TextureColorListener(this)).show();
            return;
        }
        // The resource is tiled into a texture and given a blur shadow before it is set on
        // collageView, and textureResId then records which entry was used.
        this.activity.collageView.setTexture(this.activity.addBlurShadow(this.activity.createTiledTexture(CollageApp.textureResIds[view.getId()])));
        this.activity.textureResId = CollageApp.textureResIds[view.getId()];
    }
}
