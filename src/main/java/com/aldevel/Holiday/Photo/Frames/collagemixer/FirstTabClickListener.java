/*
 * Switches the text editor to the panel tied to backTextColorButton: that button gets the
 * txttlberbackprsds colour and the other six get butnoselctores, and the keyboard is hidden.
 * stickerGridView and backColorLayout are then shown while the other grids and backColorContainer
 * are set to GONE, and a fresh StickerGridAdapter over EditTool.colors is bound to
 * stickerGridView.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerGridAdapter;

/**
 * Click listener for the first tab of the text editor.
 */
class FirstTabClickListener implements View.OnClickListener {

    final Photokinldecollage32 activity;

    FirstTabClickListener(Photokinldecollage32 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backTextColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);

        Photokinldecollage32.hideKeyboard(activity, activity.pictureEditView);
        // Each of the four tab listeners sets all six of these views, so the last tab tapped alone
        // decides which panels show.
        activity.textFontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.stickerGridView.setVisibility(View.VISIBLE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backColorLayout.setVisibility(View.VISIBLE);
        activity.backColorContainer.setVisibility(View.GONE);

        // A new adapter is built on every tap and replaces the one held in colorGridAdapter.
        activity.colorGridAdapter = new StickerGridAdapter(activity, R.layout.kindlelayout43, EditTool.colors, activity);
        activity.stickerGridView.setAdapter(activity.colorGridAdapter);
    }
}
