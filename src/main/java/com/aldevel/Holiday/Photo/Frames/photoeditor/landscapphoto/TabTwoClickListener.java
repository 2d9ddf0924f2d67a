/*
 * Switches Photokinldeeditor2 to the sticker list tool: a click shows the passed-in menu,
 * highlights stickerListButton, resets the others, hides the soft keyboard, shows stickerList with
 * stickerListPanel and hides the other four lists and panels, then fills the list with a new
 * StickerListAdapter over StickerCategories.colors.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;
import android.widget.LinearLayout;

import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerCategories;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerListAdapter;

class TabTwoClickListener implements View.OnClickListener {

    final Photokinldeeditor2 activity;
    private final LinearLayout relativeMenu;
    TabTwoClickListener(Photokinldeeditor2 activity, LinearLayout relativeMenu) {
        this.activity = activity;
        this.relativeMenu = relativeMenu;
    }

    @Override
    public void onClick(View v) {
        // This listener and the sticker grid tab are the two that show the menu; the other tool
        // buttons hide it.
        relativeMenu.setVisibility(View.VISIBLE);
        activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.stickerListButton.setBackgroundResource(R.color.colornumber9);
        activity.stickerGridButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.extraButton.setBackgroundResource(R.drawable.nobtnselctors);
        Photokinldeeditor2.hideKeyboard(activity,activity.editText);
        activity.fontList.setVisibility(View.GONE);
        activity.shadowColorList.setVisibility(View.GONE);
        activity.stickerGrid.setVisibility(View.GONE);
        activity.stickerList.setVisibility(View.VISIBLE);
        activity.stickerGridPanel.setVisibility(View.GONE);
        activity.stickerListPanel.setVisibility(View.VISIBLE);
        // A fresh adapter replaces activity.stickerListAdapter on every click, so any state held
        // in the previous adapter is dropped.
        activity.stickerListAdapter = new StickerListAdapter(activity,R.layout.kindlelayout77, StickerCategories.colors,activity);
        activity.stickerList.setAdapter(activity.stickerListAdapter);
    }
}
