/*
 * Shows the portaitrtkindle_10 frame in previewImage and sets mode to 1; mode is static, so the
 * value is shared across every editor instance.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.R;

class PortraitImage10Listener implements View.OnClickListener {
    final Phtokindlelandscapectiro editor;

    PortraitImage10Listener(Phtokindlelandscapectiro activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        Phtokindlelandscapectiro.mode = 1;
        editor.previewImage.setImageResource(R.drawable.portaitrtkindle_10);
    }
}
