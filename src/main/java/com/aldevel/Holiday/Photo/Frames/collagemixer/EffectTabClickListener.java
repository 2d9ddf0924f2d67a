/*
 * Switches the text editor to its shadow-colour tab. shadowColorButton is highlighted and the
 * other six buttons are reset, and the keyboard is hidden. colorIdGrid and backColorPanel become
 * visible, while the font grid, the other two colour grids and outlineBackColorPanel are hidden.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerListAdapter;

class EffectTabClickListener implements View.OnClickListener {

    final Photokinldecollage41 activity;

    EffectTabClickListener(Photokinldecollage41 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Button states are set before the panels change; the highlight uses a colour resource,
        // while the reset uses a drawable selector.
        activity. keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);

        Photokinldecollage41.hideKeyboard(activity,activity.textPhotoView);

        activity.textFontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.backgroundColorGrid.setVisibility(View.GONE);
        activity.colorIdGrid.setVisibility(View.VISIBLE);
        activity.outlineBackColorPanel.setVisibility(View.GONE);
        activity.backColorPanel.setVisibility(View.VISIBLE);
        // Each click builds a new StickerListAdapter over the shared EditTool.colors list, laid
        // out with kindlelayout43, and sets it on colorIdGrid, replacing the previous adapter and
        // whatever it held.
        activity.stickerListAdapter = new StickerListAdapter(activity, R.layout.kindlelayout43, EditTool.colors, activity);
        activity.colorIdGrid.setAdapter(activity.stickerListAdapter);
    }
}
