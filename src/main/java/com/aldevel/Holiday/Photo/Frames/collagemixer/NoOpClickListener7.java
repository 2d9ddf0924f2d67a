/*
 * Click handler that takes no action, so clicks on the view it is set on have no effect.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

class NoOpClickListener7 implements View.OnClickListener {
    final Photokinldecollage12 owner;

    NoOpClickListener7(Photokinldecollage12 activity) {
        owner = activity;
    }

    public void onClick(View v) {
    }
}
