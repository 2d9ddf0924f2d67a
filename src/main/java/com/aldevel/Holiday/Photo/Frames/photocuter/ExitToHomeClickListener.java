/*
 * On click, closes the dialog and starts Kindlenewclass32 with two intent flag values. It then
 * applies a custom transition and finishes this activity. setFlags replaces any existing flags and
 * addFlags adds the second value.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.Kindlenewclass32;
import com.aldevel.Holiday.Photo.Frames.R;

class ExitToHomeClickListener implements View.OnClickListener {

    final Photokindlecuter5 activity;

    private final Dialog dialog;

    ExitToHomeClickListener(Photokindlecuter5 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent(activity, Kindlenewclass32.class);
        intent.setFlags(32768);
        intent.addFlags(67108864);
        activity.startActivity(intent);
        // The transition is set after startActivity, so that it applies to this switch.
        activity.overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
        activity.finish();
    }
}
