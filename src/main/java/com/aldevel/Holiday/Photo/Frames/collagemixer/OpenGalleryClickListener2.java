/*
 * Closes the given dialog and opens Kindlenewclass36 for a result with request code 105, so the
 * owning Photokinldecollage6 gets the outcome in onActivityResult under that code.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.Kindlenewclass36;

class OpenGalleryClickListener2 implements View.OnClickListener {
    final Photokinldecollage6 owner;
    private final Dialog dialog;

    OpenGalleryClickListener2(Photokinldecollage6 activity, Dialog dialog) {
        owner = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(owner, Kindlenewclass36.class);
        owner.startActivityForResult(intent, 105);
    }
}
