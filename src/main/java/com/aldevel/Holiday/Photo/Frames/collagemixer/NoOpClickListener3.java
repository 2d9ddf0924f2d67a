/*
 * Click listener whose onClick ignores the click; the stored activity is never used.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

/**
 * No-op click listener.
 */
class NoOpClickListener3 implements View.OnClickListener {

    final Photokinldecollage32 activity;

    NoOpClickListener3(Photokinldecollage32 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // nothing
    }
}
