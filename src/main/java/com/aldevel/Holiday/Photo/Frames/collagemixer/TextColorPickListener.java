package com.aldevel.Holiday.Photo.Frames.collagemixer;

class TextColorPickListener implements yuku.ambilwarna.i {
	final Photokinldecollage24 outer;

	TextColorPickListener(Photokinldecollage24 outer2) {
		super();
		outer = outer2;
	}

	public void a(yuku.ambilwarna.a a2) {
	}

	/**
	 * Only this two-argument callback acts, and it sets the text color.
	 */
	public void a(yuku.ambilwarna.a a2, int color) {
		outer.textEditImageView.setTextColor(color);
	}
}
