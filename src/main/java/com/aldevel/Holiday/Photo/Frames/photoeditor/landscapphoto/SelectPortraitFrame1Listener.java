/*
 * On click, sets the shared static mode to 1 and shows frame drawable number 1 in the owner's
 * previewImage; the other numbered listeners differ only in the drawable.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.R;

class SelectPortraitFrame1Listener implements View.OnClickListener {

    final Phtokindlelandscapectiro owner;

    SelectPortraitFrame1Listener(Phtokindlelandscapectiro phtokindlelandscapectiro) {
        owner = phtokindlelandscapectiro;
    }

    @Override
    public void onClick(View view) {
        Phtokindlelandscapectiro.mode = 1;
        owner.previewImage.setImageResource(R.drawable.portaitrtkindle_1);
    }
}
