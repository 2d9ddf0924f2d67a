/*
 * Switches the text editor to its text-background tab. backTextColorButton is highlighted and the
 * rest are reset, and the keyboard is hidden. backgroundColorGrid and outlineBackColorPanel become
 * visible, while the other grids and backColorPanel are hidden.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerGridAdapter;

class StickerTabClickListener2 implements View.OnClickListener {

    final Photokinldecollage41 activity;

    StickerTabClickListener2(Photokinldecollage41 activity) {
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

        Photokinldecollage41.hideKeyboard(activity,activity.textPhotoView);

        activity.textFontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.backgroundColorGrid.setVisibility(View.VISIBLE);
        activity.colorIdGrid.setVisibility(View.GONE);
        // This tab opens outlineBackColorPanel, the panel the shadow tab hides, and hides
        // backColorPanel, the one the shadow tab shows.
        activity.outlineBackColorPanel.setVisibility(View.VISIBLE);
        activity.backColorPanel.setVisibility(View.GONE);
        // A fresh StickerGridAdapter over EditTool.colors is built and stored on each click, then
        // set on backgroundColorGrid, replacing the adapter from any earlier click.
        activity.stickerGridAdapter = new StickerGridAdapter(activity, R.layout.kindlelayout43, EditTool.colors, activity);
        activity.backgroundColorGrid.setAdapter(activity.stickerGridAdapter);
    }
}
