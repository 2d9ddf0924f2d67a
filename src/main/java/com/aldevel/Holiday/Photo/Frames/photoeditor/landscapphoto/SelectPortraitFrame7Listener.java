/*
 * On click, sets the shared static mode to 1 and puts frame drawable number 7 into the owner's
 * previewImage, replacing whatever frame it showed.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.R;

class SelectPortraitFrame7Listener implements View.OnClickListener {

    final Phtokindlelandscapectiro owner;

    SelectPortraitFrame7Listener(Phtokindlelandscapectiro phtokindlelandscapectiro) {
        owner = phtokindlelandscapectiro;
    }

    @Override
    public void onClick(View view) {
        Phtokindlelandscapectiro.mode = 1;
        owner.previewImage.setImageResource(R.drawable.portaitrtkindle_7);
    }
}
