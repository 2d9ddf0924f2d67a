/*
 * Focus listener that calls the activity's hideTextKeyboard whenever the watched view loses focus.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

class TextFocusChangeListener implements View.OnFocusChangeListener {
    final  Photokinldecollage26 activity;

    TextFocusChangeListener( Photokinldecollage26 activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange( View v,  boolean hasFocus) {
        // Gaining focus does nothing; only losing it triggers the call.
        if (!hasFocus) {
            this.activity.hideTextKeyboard();
        }
    }
}
