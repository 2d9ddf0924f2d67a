/*
 * Closes its dialog, then starts Kindlenewclass36 for a result; the activity receives the answer
 * in onActivityResult under request code 105, which must stay distinct from the 101 used by
 * OpenEditorListener.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.Kindlenewclass36;

class OpenGalleryListener2 implements View.OnClickListener {
    final Photokinldecollage41 activity;
    private final Dialog dialog;

    OpenGalleryListener2(final Photokinldecollage41 photokinldecollage, final Dialog dialog) {
        this.activity = photokinldecollage;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
        activity.startActivityForResult(new Intent(activity, Kindlenewclass36.class), 105);
    }
}
