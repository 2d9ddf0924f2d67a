/*
 * Hides the soft keyboard through the activity's no-argument hideKeyboard when the watched view
 * loses focus; gaining focus does nothing.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

class FocusLossListener implements View.OnFocusChangeListener {

    final Photokinldecollage32 activity;

    FocusLossListener(Photokinldecollage32 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hfocused) {
        if (!hfocused) {
            activity.hideKeyboard();
        }
    }
}
