/*
 * Calls the owner's hideInputMethod when the watched view loses focus; gaining focus does nothing.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

class FocusLostListener implements View.OnFocusChangeListener {
	final Photokinldecollage24 outer;

	FocusLostListener(Photokinldecollage24 outer2) {
		super();
		outer = outer2;
	}

	public void onFocusChange(View view, boolean hasFocus) {
		if(!hasFocus)
			outer.hideInputMethod();
	}
}
