/*
 * Handles the align button of the text editor in Photokinldeeditor2: each click hides the
 * passed-in menu, marks the align button as the selected tool, and steps the shared activity.state
 * field through three alignment values, setting both the edit text's gravity and the button's icon
 * to match.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.aldevel.Holiday.Photo.Frames.R;

class AlignToggleListener implements View.OnClickListener {

    final Photokinldeeditor2 activity;
    private final LinearLayout relativeMenu;

    AlignToggleListener(Photokinldeeditor2 activity, LinearLayout relativeMenu) {
        this.activity = activity;
        this.relativeMenu = relativeMenu;
    }

    @Override
    public void onClick(View v) {
        // The menu is hidden here; only the two sticker tabs make it visible.
        relativeMenu.setVisibility(View.GONE);
        activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.fontButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.stickerGridButton.setBackgroundResource(R.drawable.nobtnselctors);
        activity.stickerListButton.setBackgroundResource(R.drawable.nobtnselctors);
        // All seven tool buttons are reset and only this one gets the highlight colour, so exactly
        // one tool looks selected after the click.
        activity.alignButton.setBackgroundResource(R.color.colornumber9);
        activity.extraButton.setBackgroundResource(R.drawable.nobtnselctors);
        // Cycles the text alignment: center -> left -> right -> center
        if (activity.state == 1) {
            // state must already hold 1, 2 or 3; any other value matches no branch and the click
            // changes only the button highlights. Example: state 2 becomes 3 with right gravity
            // and the right icon.
            activity.state = 2;
            activity.editText.setGravity(Gravity.LEFT);
            activity.alignButton.setImageResource(R.drawable.leftfont);
        } else if (activity.state == 2) {
            activity.state = 3;
            activity.editText.setGravity(Gravity.RIGHT);
            activity.alignButton.setImageResource(R.drawable.rightfont);
        } else if (activity.state == 3) {
            activity.state = 1;
            activity.editText.setGravity(Gravity.CENTER);
            activity.alignButton.setImageResource(R.drawable.centerfonts);
        }
    }
}
