package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Color;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.CollageApp;
import com.aldevel.Holiday.Photo.Frames.R;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureClickListener implements View.OnClickListener {
	final Photokinldecollage12 activity;

	TextureClickListener(Photokinldecollage12 photokinldecollage12) {
		this.activity = photokinldecollage12;
	}

	public void onClick(View view) {
		// The view id is used as an index into textureResIds, so every id must be 0..length-1. The
		// txtpltfont entry opens a color picker instead, starting at opaque red.
		if (CollageApp.textureResIds[view.getId()] == R.drawable.txtpltfont) {
			new AmbilWarnaDialog(this.activity, Color.RED, true, new TexturePickedListener(this)).show();
			return;
		}
		this.activity.collageView.setTexture(this.activity.blurShadowBitmap(this.activity.createTiledBitmap(CollageApp.textureResIds[view.getId()])));
		// textureResId is recorded only for drawable textures. A color picked from the dialog
		// leaves it unchanged.
		this.activity.textureResId = CollageApp.textureResIds[view.getId()];
	}
}
