/*
 * Click handler that defers to the editor's showTextDialog, so each editor subclass decides which
 * text dialog appears.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;

/** The text button: opens the text dialog. */
class FontOpenListener implements View.OnClickListener {
    final Phtokindlelandscapectiro editor;

    FontOpenListener(Phtokindlelandscapectiro editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The call is virtual: Photokinldeeditor2 overrides showTextDialog with its own layout and
        // views.
        editor.showTextDialog();
    }
}
