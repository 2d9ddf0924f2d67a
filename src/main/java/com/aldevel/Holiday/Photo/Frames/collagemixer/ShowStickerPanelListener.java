/*
 * Click handler that marks textColorButton as selected, hides the keyboard from pictureEditView
 * and shows the shadow color grid. It hides the font, line, background and color grids and
 * opaceBar, then fills the shadow grid with a ShadowColorAdapter over EditTool.SHADOW_COLOR_SET.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.ShadowColorAdapter;

/**
 * Setup panel button and add actions for it: shows the shadow color grid
 */
class ShowStickerPanelListener implements View.OnClickListener {
    final Photokinldecollage49 activity;

    ShowStickerPanelListener(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every toolbar button goes back to the unselected drawable except textColorButton, which
        // takes the pressed color.
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage49.hideKeyboard(activity, activity.pictureEditView);

        activity.fontGrid.setVisibility(View.GONE);
        // shadowColorGrid is the only panel left visible, and the others are set to GONE so they
        // take no space.
        activity.shadowColorGrid.setVisibility(View.VISIBLE);
        activity.opaceBar.setVisibility(View.GONE);
        activity.lineGrid.setVisibility(View.GONE);
        activity.backgroudGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        // A new adapter is built on every click and stored in shadowColorAdapter; it gets layout
        // kindlelayout43 and the activity as its last argument.
        activity.shadowColorAdapter = new ShadowColorAdapter(activity, R.layout.kindlelayout43, EditTool.SHADOW_COLOR_SET, activity);
        activity.shadowColorGrid.setAdapter(activity.shadowColorAdapter);
    }
}
