/*
 * Sets the text edit view's text color to the picked color and does not store it on the owner;
 * cancelling leaves the color unchanged.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

class TextColorPickListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
	final Photokinldecollage24 outer;

	TextColorPickListener(Photokinldecollage24 outer2) {
		super();
		outer = outer2;
	}

	public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {
	}

	public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
		outer.textEditImageView.setTextColor(color);
	}
}
