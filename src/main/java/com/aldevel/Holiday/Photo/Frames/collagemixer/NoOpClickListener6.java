/*
 * Click listener whose onClick does nothing; the stored activity reference is never read.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

class NoOpClickListener6 implements View.OnClickListener {
    final Photokinldecollage6 activity;

    NoOpClickListener6(Photokinldecollage6 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

    }
}
