/*
 * Color picker callback for the text background: OK stores the picked color in textBackColor and
 * paints the text edit view with it, and cancel does nothing.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

class BackgroundColorPickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
	final Photokinldecollage24 outer;

	BackgroundColorPickListener(Photokinldecollage24 outer2) {
		super();
		outer = outer2;
	}

	public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
	}

	public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
		// The color is stored because the alpha seek listener rebuilds the background from
		// textBackColor's RGB.
		outer.textBackColor = color;
		outer.textEditImageView.setBackgroundColor(outer.textBackColor);
	}
}
