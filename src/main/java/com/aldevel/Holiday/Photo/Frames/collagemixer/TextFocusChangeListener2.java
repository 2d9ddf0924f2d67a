/*
 * Hides the soft keyboard when the watched view loses focus; gaining focus is ignored.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

class TextFocusChangeListener2 implements View.OnFocusChangeListener {
    final Photokinldecollage41 activity;

    TextFocusChangeListener2(final Photokinldecollage41 photokinldecollage) {
        this.activity = photokinldecollage;
    }

    @Override
    public void onFocusChange(final View view, final boolean b) {
        if (!b) {
            activity.hideSoftKeyboard();
        }
    }
}
