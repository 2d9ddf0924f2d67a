/*
 * Shows landscape frame 7 in the editor's preview when clicked.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.R;

class LandscapeFrame7Listener implements View.OnClickListener {
    final Photokinldeeditor2 editor;

    LandscapeFrame7Listener(Photokinldeeditor2 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View view) {
        // Every LandscapeFrame listener writes 1 here, whichever frame is picked, so the index
        // does not tell frames apart.
        Photokinldeeditor2.selectedIndex = 1;
        editor.previewImage.setImageResource(R.drawable.kindlelandscap_7);
    }
}
