/*
 * Click handler that closes its dialog and starts Kindlenewclass36 for a result, passing no
 * extras.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.Kindlenewclass36;

class OpenSecondActivityClickListener implements View.OnClickListener {
    final Photokinldecollage19 activity;
    private final Dialog dialog;

    OpenSecondActivityClickListener(Photokinldecollage19 photokinldecollage19, Dialog dialog) {
        this.activity = photokinldecollage19;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        // Request code 105 is what the activity's onActivityResult sees for this launch, which
        // keeps it apart from the 101 used for Kindlenewclass28.
        this.activity.startActivityForResult(new Intent(this.activity, Kindlenewclass36.class), 105);
    }
}
