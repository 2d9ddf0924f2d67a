/*
 * Closes the dialog and starts Kindlenewclass28 for a result with request code 101, passing the
 * item's label under the "inputpath" extra.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.Kindlenewclass28;
import com.aldevel.Holiday.Photo.Frames.PhotoSticker;

class OpenEditorListener implements View.OnClickListener {
    final Photokinldecollage41 activity;
    private final Dialog dialog;
    private final Object item;

    OpenEditorListener(final Photokinldecollage41 photokinldecollage, final Dialog dialog, final Object item) {
        this.activity = photokinldecollage;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
        activity.startActivityForResult(
                new Intent(activity, Kindlenewclass28.class).putExtra("inputpath", ((PhotoSticker) this.item).getLabel()), 101);
    }
}
