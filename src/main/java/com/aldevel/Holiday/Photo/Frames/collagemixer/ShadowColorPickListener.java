/*
 * On OK, keeps the picked color in textShadowColor and applies it as a shadow on the text edit
 * view, offset 3 px left and 3 px down with almost no blur.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

class ShadowColorPickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
	final Photokinldecollage24 outer;

	ShadowColorPickListener(Photokinldecollage24 outer2) {
		super();
		outer = outer2;
	}
	public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
	}

	public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
		outer.textShadowColor = color;
		outer.textEditImageView.setShadowLayer(0.01f, -3.0f, 3.0f,
				color);
	}
}
