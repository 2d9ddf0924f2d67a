/*
 * An EditText that hides the soft keyboard when the back key reaches it before the input method
 * does. It then returns false, so normal back handling still proceeds.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class Kindlenewclass5 extends EditText {
	/**
	 * Kept to look up the input method service.
	 */
	Context context;

    public Kindlenewclass5(Context context, AttributeSet atributeset) {
        super(context, atributeset);
        this.context = context;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Hide the soft keyboard.
            InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        return false;
    }
}
