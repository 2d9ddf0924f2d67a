/*
 * Click handler for the tab that uses backTextColorButton. It highlights that button, closes the
 * keyboard and shows the back-color grid together with the outline back-color layout. It then
 * fills the grid with a new StickerGridAdapter over EditTool.colors.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerGridAdapter;

class PatternTabClickListener implements View.OnClickListener {
    final Photokinldecollage6 activity;

    PatternTabClickListener(Photokinldecollage6 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // backTextColorButton gets the highlight color while the other six get the unselected
        // drawable, keeping one selected button at a time.
        this.activity.backTextColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        this.activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // The keyboard is hidden first so the panels below are not covered.
        Photokinldecollage6.hideKeyboard(this.activity, this.activity.textPictureEdit);
        // Only backColorGridView and outlineBackColorLayout are made visible here; the other four
        // panels are set to GONE.
        this.activity.fontGridView.setVisibility(View.GONE);
        this.activity.colorGridView.setVisibility(View.GONE);
        this.activity.backColorGridView.setVisibility(View.VISIBLE);
        this.activity.colorIdGridView.setVisibility(View.GONE);
        this.activity.outlineBackColorLayout.setVisibility(View.VISIBLE);
        this.activity.backColorsLayout.setVisibility(View.GONE);
        // A fresh adapter using the kindlelayout43 item layout replaces stickerGridAdapter on
        // every click. The activity is passed both as context and as a further constructor
        // argument.
        this.activity.stickerGridAdapter = new StickerGridAdapter(this.activity, R.layout.kindlelayout43, EditTool.colors, this.activity);
        this.activity.backColorGridView.setAdapter(this.activity.stickerGridAdapter);
    }
}
