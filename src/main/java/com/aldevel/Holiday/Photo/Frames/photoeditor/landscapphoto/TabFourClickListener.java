/*
 * Switches the text editor of Photokinldeeditor2 to the font tool: a click hides the passed-in
 * menu, highlights the font button and resets the other six, hides the soft keyboard, shows the
 * font list while hiding the other five lists and panels, then fills the list with a new
 * FontAdapter over activity.fontNames.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;
import android.widget.LinearLayout;

import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.FontAdapter;

class TabFourClickListener implements View.OnClickListener {

    final Photokinldeeditor2 activity;
    private final LinearLayout relativeMenu;

    TabFourClickListener(Photokinldeeditor2 activity, LinearLayout relativeMenu) {
        this.activity = activity;
        this.relativeMenu = relativeMenu;
    }

    @Override
    public void onClick(View v) {
        relativeMenu.setVisibility(View.GONE);
        activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontButton.setBackgroundResource(R.color.colornumber9);
        activity.shadowButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.stickerGridButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.stickerListButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.extraButton.setBackgroundResource(R.drawable.nobtnselctors);
        // The keyboard is hidden first so it does not cover the list that is about to show.
        Photokinldeeditor2.hideKeyboard(activity,activity.editText);
        activity.fontList.setVisibility(View.VISIBLE);
        activity.shadowColorList.setVisibility(View.GONE);
        activity.stickerGrid.setVisibility(View.GONE);
        activity.stickerList.setVisibility(View.GONE);
        activity.stickerGridPanel.setVisibility(View.GONE);
        activity.stickerListPanel.setVisibility(View.GONE);
        // A new adapter is built on every click and replaces the previous one in
        // activity.fontAdapter; the activity is passed as both the first and the fourth argument.
        activity.fontAdapter = new FontAdapter(activity,R.layout.kindlelayout75, activity.fontNames,activity);
        activity.fontList.setAdapter(activity.fontAdapter);
    }
}
