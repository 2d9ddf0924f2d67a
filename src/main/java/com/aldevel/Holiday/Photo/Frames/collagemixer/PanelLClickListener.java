/*
 * Switches the text editing panel to font choice. It highlights textStyleButton and resets the
 * other six toolbar buttons to the unselected drawable. It also hides the soft keyboard, the other
 * grids and both tab layouts, then fills textFontGrid with a new FontAdapter over the activity's
 * fontPaths.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.FontAdapter;

class PanelLClickListener implements View.OnClickListener {
    final Photokinldecollage19 activity;

    PanelLClickListener(Photokinldecollage19 photokinldecollage19) {
        this.activity = photokinldecollage19;
    }

    @Override
    public void onClick(View view) {
        // All seven button backgrounds are set on every click, so the highlight never depends on
        // which panel was open before.
        this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        // The selected button gets a color resource and the rest get the selector drawable, the
        // same pattern the other panel listeners use for their own button.
        this.activity.textStyleButton.setBackgroundResource(R.color.txttlberbackprsds);
        this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        Photokinldecollage19.hideKeyboard(this.activity, this.activity.textEditView);
        // Only textFontGrid stays visible.
        this.activity.textFontGrid.setVisibility(View.VISIBLE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.stickerGrid.setVisibility(View.GONE);
        this.activity.imageGrid.setVisibility(View.GONE);
        this.activity.stickerTabLayout.setVisibility(View.GONE);
        this.activity.imageTabLayout.setVisibility(View.GONE);
        // A fresh FontAdapter over fontPaths is created on each click.
        this.activity.textFontAdapter = new FontAdapter(this.activity, R.layout.kindlelayout40, this.activity.fontPaths, this.activity);
        this.activity.textFontGrid.setAdapter(this.activity.textFontAdapter);
    }
}
