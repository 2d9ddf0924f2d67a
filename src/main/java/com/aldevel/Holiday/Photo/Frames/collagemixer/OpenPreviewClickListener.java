/*
 * Closes the given dialog and starts Kindlenewclass28 for a result with request code 101, passing
 * the item's label as the inputpath extra.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.Kindlenewclass28;
import com.aldevel.Holiday.Photo.Frames.PhotoSticker;

class OpenPreviewClickListener implements View.OnClickListener {


    final Photokinldecollage6 owner;
    private final Dialog dialog;
    private final Object item;

    OpenPreviewClickListener(Photokinldecollage6 activity, Dialog dialog, Object item) {
        owner = activity;
        this.dialog = dialog;
        this.item = item;
    }

    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent(owner, Kindlenewclass28.class);
        // item must be a PhotoSticker; any other object throws ClassCastException after the dialog
        // is already gone.
        intent.putExtra("inputpath", ((PhotoSticker) item).getLabel());
        owner.startActivityForResult(intent, 101);
    }
}
