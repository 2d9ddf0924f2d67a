/*
 * Leaves the editor for the Kindlenewclass32 home screen after the dialog is confirmed, then
 * finishes the editor.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.Kindlenewclass32;

class ExitToHomeListener implements View.OnClickListener {
    final Photokinldeeditor2 editor;
    private final Dialog dialog;

    ExitToHomeListener(Photokinldeeditor2 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent(editor, Kindlenewclass32.class);
        // setFlags replaces every flag on the intent and addFlags then adds a second one, so these
        // two calls must stay in this order.
        intent.setFlags(32768);
        intent.addFlags(67108864);
        editor.startActivity(intent);
        dialog.cancel();
        // Finishing the editor removes it from the back stack, so Back from the home screen cannot
        // return to it.
        editor.finish();
    }
}
