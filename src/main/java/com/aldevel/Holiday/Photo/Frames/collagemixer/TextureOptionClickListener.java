package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Color;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.CollageApp;
import com.aldevel.Holiday.Photo.Frames.R;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Applies the texture chosen in the option list to the drawing view, or opens a color picker for
 * the palette entry.
 */
class TextureOptionClickListener implements View.OnClickListener {
    final  Photokinldecollage26 activity;

    TextureOptionClickListener( Photokinldecollage26 activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick( View v) {
        // the palette entry opens a color picker instead of applying a texture
        if (CollageApp.textureResIds[v.getId()] == R.drawable.txtpltfont) {
             // The picker starts at opaque red and has its alpha control
             // enabled.
             AmbilWarnaDialog dialog = new AmbilWarnaDialog(this.activity, Color.RED, true, new TextureColorPickerListener(this));
            dialog.show();
            return;
        }
        // The mask is built first and then blurred into a shadow before being set as the texture.
        this.activity.collageSurfaceView.setTexture(this.activity.createBlurredShadow(this.activity.createTexturedMask(CollageApp.textureResIds[v.getId()])));
        // Only image textures are remembered here; a palette color leaves transparentTextureRes
        // unchanged.
        this.activity.transparentTextureRes = CollageApp.textureResIds[v.getId()];
    }
}
