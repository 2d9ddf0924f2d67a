/*
 * Click handler that closes its dialog and opens Seondgallery for a result under request code 105,
 * which arrives in the owner's onActivityResult.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.Seondgallery;

class OpenGalleryListener implements View.OnClickListener {
    final Photokinldecollage26 owner;
    private final Dialog dialog;

    OpenGalleryListener(Photokinldecollage26 owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        owner.startActivityForResult(new Intent(owner, Seondgallery.class), 105);
    }
}
