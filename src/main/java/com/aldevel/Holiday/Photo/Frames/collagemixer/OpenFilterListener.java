/*
 * Click handler that closes its dialog and opens the Filterlandscap screen for the item's image,
 * expecting a result under request code 101.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.Filterlandscap;
import com.aldevel.Holiday.Photo.Frames.PhotoSticker;

class OpenFilterListener implements View.OnClickListener {
    final Photokinldecollage26 owner;
    private final Dialog dialog;
    private final Object item;

    OpenFilterListener(Photokinldecollage26 owner, Dialog dialog, Object item) {
        this.owner = owner;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent filterIntent = new Intent(owner, Filterlandscap.class);
        // item must be a PhotoSticker, or the cast throws; its label is sent as the inputpath
        // extra.
        filterIntent.putExtra("inputpath", ((PhotoSticker) item).getLabel());
        owner.startActivityForResult(filterIntent, 101);
    }
}
