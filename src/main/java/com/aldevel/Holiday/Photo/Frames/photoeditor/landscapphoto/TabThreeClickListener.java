/*
 * Switches Photokinldeeditor2 to the shadow colour tool: a click hides the passed-in menu,
 * highlights shadowButton, resets the other six tool buttons, hides the soft keyboard, shows
 * shadowColorList and hides the font list and both sticker lists and panels, then fills the list
 * with a new ShadowColorAdapter.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;
import android.widget.LinearLayout;

import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.ShadowColorAdapter;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerCategories;

class TabThreeClickListener implements View.OnClickListener {

    final Photokinldeeditor2 activity;
    private final LinearLayout relativeMenu;
    TabThreeClickListener(Photokinldeeditor2 activity, LinearLayout relativeMenu) {
        this.activity = activity;
        this.relativeMenu = relativeMenu;
    }

    @Override
    public void onClick(View v) {
        relativeMenu.setVisibility(View.GONE);
        // Each tool listener sets all seven button backgrounds, so adding or removing a tool means
        // updating every one of them alike.
        activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowButton.setBackgroundResource(R.color.colornumber9);
        activity.stickerGridButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.stickerListButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.extraButton.setBackgroundResource(R.drawable.nobtnselctors);
        Photokinldeeditor2.hideKeyboard(activity,activity.editText);
        activity.fontList.setVisibility(View.GONE);
        activity.shadowColorList.setVisibility(View.VISIBLE);
        activity.stickerGrid.setVisibility(View.GONE);
        activity.stickerList.setVisibility(View.GONE);
        activity.stickerGridPanel.setVisibility(View.GONE);
        activity.stickerListPanel.setVisibility(View.GONE);
        // StickerCategories.colors also feeds the sticker grid and list tabs; here it goes through
        // ShadowColorAdapter, and the activity is both the first and the last argument.
        activity.shadowColorAdapter = new ShadowColorAdapter(activity,R.layout.kindlelayout77, StickerCategories.colors,activity);
        activity.shadowColorList.setAdapter(activity.shadowColorAdapter);
    }
}
