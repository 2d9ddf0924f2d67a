/*
 * On click, sets the shared static mode to 1 and shows the portaitrtkindle_9 drawable in
 * previewImage, replacing whatever image was shown before.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.R;

class PortraitImage9Listener implements View.OnClickListener {
    final Phtokindlelandscapectiro editor;

    PortraitImage9Listener(Phtokindlelandscapectiro activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        Phtokindlelandscapectiro.mode = 1;
        editor.previewImage.setImageResource(R.drawable.portaitrtkindle_9);
    }
}
