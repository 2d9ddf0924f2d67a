package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

/**
 * To catch when edit text lost focus and hide keyboard
 */
class FocusLostListener2 implements View.OnFocusChangeListener {
    final Photokinldecollage49 activity;

    FocusLostListener2(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The keyboard is hidden only when focus leaves; gaining focus does not show it.
        if (!hasFocus) {
            activity.hideKeyboard();
        }
    }
}
