/*
 * Hides the soft keyboard through the activity whenever the watched view loses focus. Gaining
 * focus does nothing.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

class FocusListener implements View.OnFocusChangeListener {
	final Photokinldecollage12 activity;

	FocusListener(Photokinldecollage12 photokinldecollage12) {
		this.activity = photokinldecollage12;
	}

	public void onFocusChange(View v, boolean hasFocus) {
		if (!hasFocus) {
			this.activity.hideSoftKeyboard();
		}
	}
}
