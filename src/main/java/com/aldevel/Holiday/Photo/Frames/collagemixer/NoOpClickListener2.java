/*
 * Click listener whose onClick does nothing; the activity reference it receives is stored but not
 * read.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

class NoOpClickListener2 implements View.OnClickListener {
    final  Photokinldecollage26 activity;

    NoOpClickListener2( Photokinldecollage26 activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick( View v) {
    }
}
