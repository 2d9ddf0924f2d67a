/*
 * Switches the text editor to its font tab. textStyleButton gets the highlight colour and the
 * other six buttons the plain selector, and the keyboard is hidden. textFontGrid becomes the only
 * visible grid, with both colour panels hidden, and a FontAdapter over the activity's fontPaths
 * fills it.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.FontAdapter;

class BackgroundTabClickListener implements View.OnClickListener {

    final Photokinldecollage41 activity;

    BackgroundTabClickListener(Photokinldecollage41 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);

        Photokinldecollage41.hideKeyboard(activity,activity.textPhotoView);

        activity.textFontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.backgroundColorGrid.setVisibility(View.GONE);
        activity.colorIdGrid.setVisibility(View.GONE);
        activity.outlineBackColorPanel.setVisibility(View.GONE);
        activity.backColorPanel.setVisibility(View.GONE);

        // A new adapter is built on every click and stored on the activity, replacing the previous
        // one; it receives the activity twice, as context and as a further argument.
        activity.fontAdapter = new FontAdapter(activity, R.layout.kindlelayout40, activity.fontPaths, activity);
        activity.textFontGrid.setAdapter(activity.fontAdapter);
    }
}
