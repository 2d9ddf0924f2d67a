/*
 * Click handler that marks textStyleButton as selected, hides the keyboard from pictureEditView
 * and shows the font grid. It hides the shadow, line, background and color grids and opaceBar,
 * then fills the font grid with a FontAdapter over fontPaths.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.FontAdapter;

/**
 * Setup panel button and add actions for it: shows the font grid
 */
class ShowTextPanelListener implements View.OnClickListener {
    final Photokinldecollage49 activity;

    ShowTextPanelListener(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every toolbar button goes back to the unselected drawable except textStyleButton, which
        // takes the pressed color.
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage49.hideKeyboard(activity, activity.pictureEditView);

        // fontGrid is the only panel left visible, and the rest are set to GONE so they take no
        // layout space.
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.opaceBar.setVisibility(View.GONE);
        activity.lineGrid.setVisibility(View.GONE);
        activity.backgroudGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        // A new FontAdapter is built on every click and stored in fontAdapter before it is
        // attached to the grid.
        activity.fontAdapter = new FontAdapter(activity, R.layout.kindlelayout40, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
