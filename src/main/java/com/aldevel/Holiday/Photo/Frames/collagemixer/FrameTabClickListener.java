/*
 * Switches the text editor to its text-colour tab. textColorButton is highlighted and the rest are
 * reset, the keyboard is hidden, and colorGrid becomes the only visible grid with both colour
 * panels hidden.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.ShadowColorAdapter;

class FrameTabClickListener implements View.OnClickListener {

    final Photokinldecollage41 activity;

    FrameTabClickListener(Photokinldecollage41 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);

        Photokinldecollage41.hideKeyboard(activity,activity.textPhotoView);

        // No panel is shown with this grid, unlike the shadow and background tabs, which each open
        // one.
        activity.textFontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.backgroundColorGrid.setVisibility(View.GONE);
        activity.colorIdGrid.setVisibility(View.GONE);
        activity.outlineBackColorPanel.setVisibility(View.GONE);
        activity.backColorPanel.setVisibility(View.GONE);
        // A new ShadowColorAdapter over EditTool.colors, the same list the other colour tabs use,
        // is built on every click and stored on the activity before being set on colorGrid,
        // replacing the earlier instance.
        activity.shadowColorAdapter = new ShadowColorAdapter(activity, R.layout.kindlelayout43, com.aldevel.Holiday.Photo.Frames.EditTool.colors, activity);
        activity.colorGrid.setAdapter(activity.shadowColorAdapter);
    }
}
