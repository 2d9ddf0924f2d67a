/*
 * Click handler for texture tiles that uses the clicked view's id as an index into
 * CollageApp.textureResIds. One special entry opens a color picker; any other entry is tiled,
 * blurred and set as the photo view's texture.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Color;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.CollageApp;
import com.aldevel.Holiday.Photo.Frames.R;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureClickListener6 implements View.OnClickListener {
    final Photokinldecollage6 activity;

    TextureClickListener6(Photokinldecollage6 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The view id must be a valid index into textureResIds. The txtpltfont entry opens an
        // AmbilWarnaDialog that starts at red and has alpha enabled (true).
        if (CollageApp.textureResIds[view.getId()] == R.drawable.txtpltfont)
            new AmbilWarnaDialog(this.activity, Color.RED, true, new TexturePickerListener3(this)).show();
        else {
            // The texture goes through tileTexture and then blurBitmap before being handed to
            // setTexture.
            this.activity.photoView.setTexture(this.activity.blurBitmap(this.activity.tileTexture(CollageApp.textureResIds[view.getId()])));
            // Only this branch records the resource in textureRes; a color chosen through the
            // picker does not update it.
            this.activity.textureRes = CollageApp.textureResIds[view.getId()];
        }
    }
}
