package com.aldevel.Holiday.Photo.Frames.collagemixer;

class BackgroundColorPickListener implements yuku.ambilwarna.i {
	final Photokinldecollage24 outer;

	BackgroundColorPickListener(Photokinldecollage24 outer2) {
		super();
		outer = outer2;
	}

	public void a(yuku.ambilwarna.a a2) {
	}

	public void a(yuku.ambilwarna.a a2, int color) {
		// Stored first so the alpha seek bar can reuse its red, green and blue channels.
		outer.textBackColor = color;
		outer.textEditImageView.setBackgroundColor(outer.textBackColor);
	}
}
