/*
 * Switches the text editor to the font panel: textStyleButton gets the txttlberbackprsds colour
 * while the other six buttons get butnoselctores, and the keyboard is hidden from pictureEditView.
 * textFontGrid alone is made visible, the other five panels are set to GONE, and a FontAdapter is
 * bound to the grid.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.FontAdapter;

/**
 * Click listener for the fourth tab of the text editor.
 */
class FourthTabClickListener implements View.OnClickListener {

    final Photokinldecollage32 activity;

    FourthTabClickListener(Photokinldecollage32 activity) {
        super();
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

        // The static hideKeyboard takes the activity and the edit view, unlike FocusLossListener's
        // call to the instance method.
        Photokinldecollage32.hideKeyboard(activity, activity.pictureEditView);
        activity.textFontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.stickerGridView.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backColorLayout.setVisibility(View.GONE);
        activity.backColorContainer.setVisibility(View.GONE);

        // Fonts come from activity.fontAssets with layout kindlelayout40. The colour tabs use
        // kindlelayout43.
        activity.fontAdapter = new FontAdapter(activity, R.layout.kindlelayout40, activity.fontAssets, activity);
        // Each tap builds a new FontAdapter and stores it in fontAdapter, so the grid is rebuilt
        // from fontAssets every time this tab is opened.
        activity.textFontGrid.setAdapter(activity.fontAdapter);
    }
}
