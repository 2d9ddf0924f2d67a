/*
 * Resets the editor to an empty state when the user confirms: it hides the editing layouts, clears
 * the stickers, preview image and background, then closes the dialog. Most of the state it changes
 * sits in static fields of Photokinldeeditor2, so the reset holds for any code that reads them
 * later.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.app.Dialog;
import android.view.View;

class ClearEditorListener implements View.OnClickListener {
    final Photokinldeeditor2 editor;
    private final Dialog dialog;

    ClearEditorListener(Photokinldeeditor2 editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // GONE: these layouts stop taking space.
        Photokinldeeditor2.mainLayout.setVisibility(View.GONE);
        // This flag is set between hiding the two layouts. Code that checks pendingFlag will see
        // true from here on.
        Photokinldeeditor2.pendingFlag = true;
        Photokinldeeditor2.backRalLayout.setVisibility(View.GONE);
        Photokinldeeditor2.firstLaunchFlag = true;
        // INVISIBLE: the button is hidden but keeps its place in the layout.
        Photokinldeeditor2.frameButton.setVisibility(View.INVISIBLE);
        // Stickers live as child views of stickerContainer, so removing every child drops all of
        // them in one call.
        editor.stickerContainer.removeAllViews();
        editor.previewImage.setImageBitmap(null);
        // A colour value of 0 is fully transparent ARGB, so the container shows nothing behind the
        // image.
        editor.imageContainer.setBackgroundColor(0);
        Photokinldeeditor2.backgroundView = null;
        dialog.cancel();
    }
}
