/*
 * Switches Photokinldeeditor2 to the sticker grid tool: unlike the font and shadow tabs it shows
 * the passed-in menu, then highlights stickerGridButton, resets the other tool buttons, hides the
 * soft keyboard, shows stickerGrid and its panel while hiding the other four lists and panels, and
 * fills the grid from StickerCategories.colors.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;
import android.widget.LinearLayout;

import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerCategories;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerGridAdapter;

class TabOneClickListener implements View.OnClickListener {

    final Photokinldeeditor2 activity;
    private final LinearLayout relativeMenu;

    TabOneClickListener(Photokinldeeditor2 activity, LinearLayout relativeMenu) {
        this.activity = activity;
        this.relativeMenu = relativeMenu;
    }

    @Override
    public void onClick(View v) {
        // Only this tab and the sticker list tab make the menu visible; the keyboard, align, font
        // and shadow tools hide it again.
        relativeMenu.setVisibility(View.VISIBLE);
        activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.stickerListButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.stickerGridButton.setBackgroundResource(R.color.colornumber9);
        activity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.extraButton.setBackgroundResource(R.drawable.nobtnselctors);
        Photokinldeeditor2.hideKeyboard(activity,activity.editText);
        activity.fontList.setVisibility(View.GONE);
        activity.shadowColorList.setVisibility(View.GONE);
        activity.stickerGrid.setVisibility(View.VISIBLE);
        activity.stickerList.setVisibility(View.GONE);
        activity.stickerGridPanel.setVisibility(View.VISIBLE);
        activity.stickerListPanel.setVisibility(View.GONE);
        // The adapter is rebuilt on each click with layout kindlelayout77 and
        // StickerCategories.colors, the same source the shadow and sticker list tabs use, so those
        // three lists differ only by adapter class.
        activity.stickerGridAdapter = new StickerGridAdapter(activity,R.layout.kindlelayout77, StickerCategories.colors,activity);
        activity.stickerGrid.setAdapter(activity.stickerGridAdapter);
    }
}
