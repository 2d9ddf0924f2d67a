/*
 * Handles a color picked from TextureClickListener's picker. It builds a plain bitmap of that
 * color, runs it through blurShadowBitmap and sets it as the collage texture, leaving textureResId
 * unchanged.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class TexturePickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final TextureClickListener parent;

	TexturePickedListener(TextureClickListener textureClickListener) {
		this.parent = textureClickListener;
	}

	public void onCancel(AmbilWarnaDialog d) {
	}

	public void onOk(AmbilWarnaDialog d, int color) {
		this.parent.activity.collageView.setTexture(this.parent.activity.blurShadowBitmap(this.parent.activity.createColorBitmap(color)));
	}
}
