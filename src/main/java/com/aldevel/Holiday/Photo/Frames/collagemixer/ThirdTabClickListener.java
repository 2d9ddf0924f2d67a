/*
 * Switches the text editor to the panel tied to textColorButton: that button gets the
 * txttlberbackprsds colour, the other six get butnoselctores, and the keyboard is hidden.
 * colorGrid alone is made visible, the other five panels are set to GONE, and a new
 * ShadowColorAdapter over EditTool.colors is bound to colorGrid.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.ShadowColorAdapter;

/**
 * Click listener for the third tab of the text editor.
 */
class ThirdTabClickListener implements View.OnClickListener {

    final Photokinldecollage32 activity;

    ThirdTabClickListener(Photokinldecollage32 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);

        // The keyboard is hidden through the static hideKeyboard with pictureEditView, the same
        // call the other tab listeners make before they change panels.
        Photokinldecollage32.hideKeyboard(activity, activity.pictureEditView);
        activity.textFontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.stickerGridView.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backColorLayout.setVisibility(View.GONE);
        activity.backColorContainer.setVisibility(View.GONE);

        // A fresh adapter replaces colorAdapter on every tap, built with the kindlelayout43 item
        // layout that the other colour tabs also use.
        activity.colorAdapter = new ShadowColorAdapter(activity, R.layout.kindlelayout43, EditTool.colors, activity);
        activity.colorGrid.setAdapter(activity.colorAdapter);
    }
}
