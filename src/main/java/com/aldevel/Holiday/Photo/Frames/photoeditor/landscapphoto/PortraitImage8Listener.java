/*
 * Puts the portaitrtkindle_8 image into the editor's previewImage and sets the static mode field
 * to 1, which is visible to all editor instances.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.R;

class PortraitImage8Listener implements View.OnClickListener {
    final Phtokindlelandscapectiro editor;

    PortraitImage8Listener(Phtokindlelandscapectiro activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        Phtokindlelandscapectiro.mode = 1;
        editor.previewImage.setImageResource(R.drawable.portaitrtkindle_8);
    }
}
