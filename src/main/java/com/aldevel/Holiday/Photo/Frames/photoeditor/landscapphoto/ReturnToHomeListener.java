/*
 * Leaves the editor for Kindlenewclass32: it closes the dialog, starts that activity with the exit
 * animation, and then finishes the editor.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.Kindlenewclass32;
import com.aldevel.Holiday.Photo.Frames.R;

class ReturnToHomeListener implements View.OnClickListener {
    private final Dialog dialog;
    final Phtokindlelandscapectiro editor;

    ReturnToHomeListener(Phtokindlelandscapectiro activity, Dialog dialog) {
        this.editor = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        Intent intent = new Intent(editor, Kindlenewclass32.class);
        // setFlags replaces any flags already on the intent, and addFlags then adds a second flag
        // on top of it.
        intent.setFlags(32768);
        intent.addFlags(67108864);
        editor.startActivity(intent);
        editor.overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
        this.dialog.cancel();
        // finish is called last, after the new activity has been started and the dialog closed.
        editor.finish();
    }
}
