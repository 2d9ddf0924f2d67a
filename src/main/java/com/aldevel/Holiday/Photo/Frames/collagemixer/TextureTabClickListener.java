/*
 * Click handler for the tab that uses shadowColorButton. It highlights that button, closes the
 * keyboard and shows the color-id grid together with the back-colors layout. It then fills the
 * grid with a new StickerListAdapter over EditTool.colors.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerListAdapter;

class TextureTabClickListener implements View.OnClickListener {
    final Photokinldecollage6 activity;

    TextureTabClickListener(Photokinldecollage6 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // shadowColorButton takes the highlight color and the six others are reset to the
        // unselected drawable, so only this tab appears selected.
        this.activity.shadowColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        this.activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // The keyboard is hidden before the panel switch so the grid and layout are not covered.
        Photokinldecollage6.hideKeyboard(this.activity, this.activity.textPictureEdit);
        // After this step only colorIdGridView and backColorsLayout are shown.
        this.activity.fontGridView.setVisibility(View.GONE);
        // colorGridView, backColorGridView and outlineBackColorLayout are hidden along with
        // fontGridView.
        this.activity.colorGridView.setVisibility(View.GONE);
        this.activity.backColorGridView.setVisibility(View.GONE);
        this.activity.colorIdGridView.setVisibility(View.VISIBLE);
        this.activity.outlineBackColorLayout.setVisibility(View.GONE);
        this.activity.backColorsLayout.setVisibility(View.VISIBLE);
        // A new adapter with the kindlelayout43 item layout replaces stickerListAdapter on every
        // click. The activity is given as context and as a further constructor argument.
        this.activity.stickerListAdapter = new StickerListAdapter(this.activity, R.layout.kindlelayout43, EditTool.colors, this.activity);
        this.activity.colorIdGridView.setAdapter(this.activity.stickerListAdapter);
    }
}
