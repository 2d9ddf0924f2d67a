/*
 * Click listener whose onClick has an empty body, so attaching it takes clicks with no effect; the
 * activity field is not read.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

class NoOpClickListener4 implements View.OnClickListener {
    final Photokinldecollage41 activity;

    NoOpClickListener4(final Photokinldecollage41 photokinldecollage) {
        this.activity = photokinldecollage;
    }

    @Override
    public void onClick(final View view) {
    }
}
