/*
 * Click handler that closes its dialog and starts Kindlenewclass28 for a result. It passes the
 * item's label under the inputpath extra.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.Kindlenewclass28;
import com.aldevel.Holiday.Photo.Frames.PhotoSticker;

class OpenInputActivityClickListener implements View.OnClickListener {
    final Photokinldecollage19 activity;
    private final Dialog dialog;
    private final Object item;

    OpenInputActivityClickListener(Photokinldecollage19 photokinldecollage19, Dialog dialog, Object obj) {
        this.activity = photokinldecollage19;
        this.dialog = dialog;
        this.item = obj;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the new activity is launched.
        this.dialog.dismiss();
        Intent intent = new Intent(this.activity, Kindlenewclass28.class);
        // This cast requires the item to be a PhotoSticker.
        intent.putExtra("inputpath", ((PhotoSticker) this.item).getLabel());
        // The activity receives the result through onActivityResult with request code 101, which
        // differs from the 105 used by OpenSecondActivityClickListener.
        this.activity.startActivityForResult(intent, 101);
    }
}
