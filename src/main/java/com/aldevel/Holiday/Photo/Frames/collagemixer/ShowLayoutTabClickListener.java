/*
 * Switches the text editor to the backTextColorButton tab. It marks that button as active, hides
 * the keyboard for textEditView, shows backColorGrid and outlineColorLayout, and hides the other
 * panels. It then fills backColorGrid with a new StickerGridAdapter over EditTool.stickerItems.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

class ShowLayoutTabClickListener implements View.OnClickListener
{
    final Photokinldecollage12 activity;

    ShowLayoutTabClickListener(Photokinldecollage12 activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // Every tab gets the unselected drawable except backTextColorButton. That one gets the
        // pressed colour, marking it as the active tab.
        activity.keyboardButton.setBackgroundResource(com.aldevel.Holiday.Photo.Frames.R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(com.aldevel.Holiday.Photo.Frames.R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(com.aldevel.Holiday.Photo.Frames.R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(com.aldevel.Holiday.Photo.Frames.R.drawable.butnoselctores);
        // This line passes a colour resource rather than a drawable, which setBackgroundResource
        // also accepts.
        activity.backTextColorButton.setBackgroundResource(com.aldevel.Holiday.Photo.Frames.R.color.txttlberbackprsds);
        activity.lineTextButton.setBackgroundResource(com.aldevel.Holiday.Photo.Frames.R.drawable.butnoselctores);
        activity.okColorButton.setBackgroundResource(com.aldevel.Holiday.Photo.Frames.R.drawable.butnoselctores);
        Photokinldecollage12.hideKeyboard(activity, activity.textEditView);
        // Only backColorGrid and outlineColorLayout end up visible.
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.VISIBLE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.outlineColorLayout.setVisibility(View.VISIBLE);
        activity.backColorLayout.setVisibility(View.GONE);
        // A new adapter is built on each click and stored in activity.gridAdapter, replacing any
        // earlier one. The activity is passed both as the context and as the fourth argument.
        activity.gridAdapter = new com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerGridAdapter(activity, com.aldevel.Holiday.Photo.Frames.R.layout.kindlelayout43, com.aldevel.Holiday.Photo.Frames.EditTool.stickerItems, activity);
        activity.backColorGrid.setAdapter(activity.gridAdapter);
    }
}
