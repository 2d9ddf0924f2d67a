package com.aldevel.Holiday.Photo.Frames.collagemixer;

class TexturePickListener implements yuku.ambilwarna.i {
	final TextureClickListener3 owner;

	TexturePickListener(TextureClickListener3 owner) {
		this.owner = owner;
	}

	public void a(yuku.ambilwarna.a arg1) {

	}

	/**
	 * Builds a solid bitmap from the picked color and applies it like a texture.
	 */
	public void a(yuku.ambilwarna.a arg1, int color) {
		owner.outer.collageView.setTexture(owner.outer.blurShadow(owner.outer
				.createColorBitmap(color)));
	}

}
