/*
 * Click listener whose onClick is empty, so any view it is set on responds to taps by doing
 * nothing.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final Phtokindlelandscapectiro editor;

    NoOpClickListener(Phtokindlelandscapectiro activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
