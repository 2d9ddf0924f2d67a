/*
 * Focus listener that hides the soft keyboard when its view loses focus.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

class FocusLostListener3 implements View.OnFocusChangeListener {
    final Photokinldecollage6 activity;

    FocusLostListener3(Photokinldecollage6 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean flag) {
        // Gaining focus does nothing; only a loss of focus (flag false) hides the keyboard.
        if (!flag) {
            this.activity.hideSoftKeyboard();
        }
    }
}
