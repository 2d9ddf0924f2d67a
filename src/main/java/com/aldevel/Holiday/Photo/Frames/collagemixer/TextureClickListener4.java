package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.CollageApp;
import com.aldevel.Holiday.Photo.Frames.R;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Click listener for texture grid items. When the palette item is clicked, opens a color picker.
 * Otherwise applies the selected texture filter to the collage view.
 */
class TextureClickListener4 implements View.OnClickListener {

    final Photokinldecollage32 activity;

    TextureClickListener4(Photokinldecollage32 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The view id is used as an index into CollageApp.textureResIds. An id outside that array
        // throws ArrayIndexOutOfBoundsException.
        int rid = v.getId();
        int ridCmp = CollageApp.textureResIds[rid];

        // The txtpltfont entry opens a colour picker that starts at opaque red, instead of
        // applying a texture.
        if (ridCmp == R.drawable.txtpltfont) {
            AmbilWarnaDialog dialog =
                    new AmbilWarnaDialog(activity, 0xffff0000, true, new TexturePickerListener(this));
            dialog.show();
        } else {
            activity.collageView.setTexture(activity.blurBitmap(activity.applyTextureFilter(CollageApp.textureResIds[rid])));
            // textureRes is updated only for image textures, never for a picked colour.
            activity.textureRes = CollageApp.textureResIds[rid];
        }
    }
}
