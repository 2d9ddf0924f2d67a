/*
 * Switches the text editor to the panel tied to shadowColorButton: that button gets the
 * txttlberbackprsds colour, the rest get butnoselctores, and the keyboard is hidden.
 * shadowColorGrid and backColorContainer are shown while textFontGrid, colorGrid, stickerGridView
 * and backColorLayout are set to GONE, and a new StickerListAdapter over EditTool.colors is bound
 * to shadowColorGrid.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerListAdapter;

/**
 * Click listener for the second tab of the text editor.
 */
class SecondTabClickListener implements View.OnClickListener {

    final Photokinldecollage32 activity;

    SecondTabClickListener(Photokinldecollage32 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);

        Photokinldecollage32.hideKeyboard(activity, activity.pictureEditView);
        activity.textFontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.stickerGridView.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.VISIBLE);
        activity.backColorLayout.setVisibility(View.GONE);
        // backColorContainer is made visible only here and backColorLayout only in
        // FirstTabClickListener, so these two tabs show different companion rows.
        activity.backColorContainer.setVisibility(View.VISIBLE);

        // The adapter is rebuilt on each tap and kept in backColorAdapter, replacing the previous
        // one.
        activity.backColorAdapter = new StickerListAdapter(activity, R.layout.kindlelayout43, EditTool.colors, activity);
        activity.shadowColorGrid.setAdapter(activity.backColorAdapter);
    }
}
