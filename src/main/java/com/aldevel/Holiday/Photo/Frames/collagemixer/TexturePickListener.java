/*
 * On OK, turns the picked color into a bitmap with createColorBitmap, passes it through blurShadow
 * and sets it as the collage texture, reaching the activity through TextureClickListener3.outer;
 * textureResId is left unchanged.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

class TexturePickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
	final TextureClickListener3 owner;

	TexturePickListener(TextureClickListener3 owner) {
		this.owner = owner;
	}

	public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {

	}

	public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
		owner.outer.collageView.setTexture(owner.outer.blurShadow(owner.outer
				.createColorBitmap(color)));
	}

}
