/*
 * Focus listener that calls the activity's finishTextEditing when the watched view loses focus;
 * gaining focus does nothing.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

class TextFocusListener implements View.OnFocusChangeListener {
    final Photokinldecollage19 activity;

    TextFocusListener(Photokinldecollage19 photokinldecollage19) {
        this.activity = photokinldecollage19;
    }

    @Override
    public void onFocusChange(View view, boolean z) {
        if (!z) {
            this.activity.finishTextEditing();
        }
    }
}
