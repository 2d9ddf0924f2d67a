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
        // Every tab gets the unselected drawable except stickerTabButton. That one gets the
        // pressed colour, marking it as the active tab.
        activity.firstTabButton.setBackgroundResource(com.aldevel.Holiday.Photo.Frames.R.drawable.butnoselctores);
        activity.secondTabButton.setBackgroundResource(com.aldevel.Holiday.Photo.Frames.R.drawable.butnoselctores);
        activity.thirdTabButton.setBackgroundResource(com.aldevel.Holiday.Photo.Frames.R.drawable.butnoselctores);
        activity.fifthTabButton.setBackgroundResource(com.aldevel.Holiday.Photo.Frames.R.drawable.butnoselctores);
        activity.stickerTabButton.setBackgroundResource(com.aldevel.Holiday.Photo.Frames.R.color.txttlberbackprsds);
        activity.sixthTabButton.setBackgroundResource(com.aldevel.Holiday.Photo.Frames.R.drawable.butnoselctores);
        activity.seventhTabButton.setBackgroundResource(com.aldevel.Holiday.Photo.Frames.R.drawable.butnoselctores);
        // Hide the keyboard opened for textEditView before the panels are swapped.
        Photokinldecollage12.hideKeyboard(activity, activity.textEditView);
        // Only stickerGrid and stickerPanel end up visible. The four tool panels are hidden.
        activity.firstToolPanel.setVisibility(View.GONE);
        activity.secondToolPanel.setVisibility(View.GONE);
        activity.stickerGrid.setVisibility(View.VISIBLE);
        activity.thirdToolPanel.setVisibility(View.GONE);
        activity.stickerPanel.setVisibility(View.VISIBLE);
        activity.fourthToolPanel.setVisibility(View.GONE);
        // A new adapter over EditTool.stickerItems is built on every click and replaces the
        // previous one.
        activity.stickerAdapter = new com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerGridAdapter(activity, com.aldevel.Holiday.Photo.Frames.R.layout.kindlelayout43, com.aldevel.Holiday.Photo.Frames.EditTool.stickerItems, activity);
        activity.stickerGrid.setAdapter(activity.stickerAdapter);
    }
}
