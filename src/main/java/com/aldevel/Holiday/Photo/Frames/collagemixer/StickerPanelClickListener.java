/*
 * Switches the text editing panel to color choice, like the font panel listener. It hides the
 * keyboard, the other grids and both tab layouts, then fills colorGrid with a new
 * ShadowColorAdapter over EditTool.stickers. That adapter is kept in the activity's stickerAdapter
 * field.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.EditTool;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.ShadowColorAdapter;

/**
 * Text colour panel handler. It highlights the text color button and shows the text colour grid
 * in place of the other panels.
 */
class StickerPanelClickListener implements View.OnClickListener {
    final Photokinldecollage19 activity;

    StickerPanelClickListener(Photokinldecollage19 photokinldecollage19) {
        this.activity = photokinldecollage19;
    }

    @Override
    public void onClick(View view) {
        // All seven button backgrounds are set on each click, so only textColorButton ends up
        // highlighted, whichever panel was shown before.
        this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.textColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        this.activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage19.hideKeyboard(this.activity, this.activity.textEditView);
        this.activity.textFontGrid.setVisibility(View.GONE);
        // colorGrid is the only grid left visible, and it
        // holds the text colours.
        this.activity.colorGrid.setVisibility(View.VISIBLE);
        this.activity.stickerGrid.setVisibility(View.GONE);
        this.activity.imageGrid.setVisibility(View.GONE);
        this.activity.stickerTabLayout.setVisibility(View.GONE);
        this.activity.imageTabLayout.setVisibility(View.GONE);
        // A new adapter is built on every click from layout kindlelayout43, with the activity also
        // passed as its last argument.
        this.activity.stickerAdapter = new ShadowColorAdapter(this.activity, R.layout.kindlelayout43, EditTool.stickers, this.activity);
        this.activity.colorGrid.setAdapter(this.activity.stickerAdapter);
    }
}
