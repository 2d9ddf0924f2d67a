/*
 * Click handler for the tab that uses textColorButton. It highlights that button, closes the
 * keyboard and shows the color grid alone. It then fills the grid with a new ShadowColorAdapter
 * over EditTool.colors.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.ShadowColorAdapter;

class StickerTabClickListener3 implements View.OnClickListener {
    final Photokinldecollage6 activity;

    StickerTabClickListener3(Photokinldecollage6 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        // textColorButton gets the highlight color and the six other buttons get the unselected
        // drawable, so exactly one toolbar button looks chosen.
        this.activity.textColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        this.activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // The keyboard is hidden before the panels switch so the grid is not covered.
        Photokinldecollage6.hideKeyboard(this.activity, this.activity.textPictureEdit);
        // After this step only colorGridView is shown.
        this.activity.fontGridView.setVisibility(View.GONE);
        // fontGridView is the only panel hidden just before this; backColorGridView,
        // colorIdGridView and the two layouts are hidden right after it.
        this.activity.colorGridView.setVisibility(View.VISIBLE);
        this.activity.backColorGridView.setVisibility(View.GONE);
        this.activity.colorIdGridView.setVisibility(View.GONE);
        this.activity.outlineBackColorLayout.setVisibility(View.GONE);
        this.activity.backColorsLayout.setVisibility(View.GONE);
        // A new adapter with the kindlelayout43 item layout replaces shadowColorAdapter on each
        // click. The activity is passed both as context and as a further argument.
        this.activity.shadowColorAdapter = new ShadowColorAdapter(this.activity, R.layout.kindlelayout43, EditTool.colors, this.activity);
        this.activity.colorGridView.setAdapter(this.activity.shadowColorAdapter);
    }
}
