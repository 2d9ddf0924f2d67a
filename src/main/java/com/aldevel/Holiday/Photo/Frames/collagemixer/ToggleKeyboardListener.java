/*
 * On each click, highlights the keyboard button, resets the other six toolbar buttons, and toggles
 * the soft keyboard for the activity.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.Holiday.Photo.Frames.R;

class ToggleKeyboardListener implements View.OnClickListener {
	private final Photokinldecollage24 activity;

	ToggleKeyboardListener(Photokinldecollage24 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) { // toggle keyboard
		// Only keyboardView gets the highlight color; the other six buttons get the unselected
		// background, as in the tab listeners.
		activity.keyboardView.setBackgroundResource(R.color.txttlberbackprsds);
		activity.textStyleView.setBackgroundResource(R.drawable.butnoselctores);
		activity.textColorView.setBackgroundResource(R.drawable.butnoselctores);
		activity.backTextColorView.setBackgroundResource(R.drawable.butnoselctores);
		activity.shockColorsView.setBackgroundResource(R.drawable.butnoselctores);
		activity.linesView.setBackgroundResource(R.drawable.butnoselctores);
		activity.okayColorView.setBackgroundResource(R.drawable.butnoselctores);
		InputMethodManager inputMethodManager = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);

		// toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown.
		// SHOW_FORCED keeps the keyboard up until it is hidden explicitly, and the second argument
		// is the set of hide flags.
		inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
	}
}
