/*
 * Handles the keyboard tool of Photokinldeeditor2: a click hides the passed-in menu, highlights
 * the keyboard button while resetting the other six tool buttons, and toggles the soft keyboard
 * through the system input method service.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.aldevel.Holiday.Photo.Frames.R;

class KeyboardToggleListener implements View.OnClickListener {

    final Photokinldeeditor2 activity;
    private final LinearLayout relativeMenu;

    KeyboardToggleListener(Photokinldeeditor2 activity, LinearLayout relativeMenu) {
        this.activity = activity;
        this.relativeMenu = relativeMenu;
    }

    @Override
    public void onClick(View v) {
        relativeMenu.setVisibility(View.GONE);
        activity.keyboardButton.setBackgroundResource(R.color.colornumber9);
        activity.fontButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.stickerGridButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.stickerListButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.extraButton.setBackgroundResource(R.drawable.nobtnselctors);
        // The service comes from the activity's context, so the activity must still be attached
        // when the click arrives.
        InputMethodManager im = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard if hidden and hides it if shown, so two clicks return
        // to the start; unlike the tab listeners, the font, shadow and sticker panels are left as
        // they are.
        im.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
