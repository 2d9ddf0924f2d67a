/*
 * Click listener whose onClick is empty. It holds the activity but does not read it.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

/**
 * Click listener whose clicks have no action.
 */
class NoOpClickListener5 implements View.OnClickListener {
    final Photokinldecollage49 activity;

    NoOpClickListener5(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
