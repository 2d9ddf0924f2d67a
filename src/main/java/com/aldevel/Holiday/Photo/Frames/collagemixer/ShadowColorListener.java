/*
 * Keeps the picked color as the activity's shadow color and applies it to the text editor's
 * shadow.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final Photokinldecollage12 activity;

	ShadowColorListener(Photokinldecollage12 photokinldecollage12) {
		this.activity = photokinldecollage12;
	}

	public void onCancel(AmbilWarnaDialog d) {
	}

	public void onOk(AmbilWarnaDialog d, int color) {
		this.activity.shadowColor = color;
		// A radius of 0.01 gives a near-hard shadow, offset 3 pixels left and 3 pixels down.
		this.activity.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, color);
	}
}
