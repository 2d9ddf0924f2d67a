/*
 * Marks lineTextButton with the txttlberbackprsds colour, resets the other six buttons and steps
 * pictureEditView's alignment, using activity.colorCount as a three-state counter and changing
 * lineTextButton's icon to match.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.Gravity;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.R;

/**
 * Click listener that cycles text alignment: center -> left -> right -> center.
 */
class TextAlignToggleListener implements View.OnClickListener {

    final Photokinldecollage32 activity;

    TextAlignToggleListener(Photokinldecollage32 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);

        // Each branch sets the next state, so one tap moves one step. State 1 gives state 2 with
        // LEFT and leftfont, state 2 gives 3 with RIGHT and rightfont, and state 3 gives 1 with
        // CENTER and centerfonts. Any other value, such as 0, matches no branch, so the tap only
        // changes button backgrounds.
        if (activity.colorCount == 1) {
            activity.colorCount = 2;
            activity.pictureEditView.setGravity(Gravity.LEFT);
            activity.lineTextButton.setImageResource(R.drawable.leftfont);
        } else if (activity.colorCount == 2) {
            activity.colorCount = 3;
            activity.pictureEditView.setGravity(Gravity.RIGHT);
            activity.lineTextButton.setImageResource(R.drawable.rightfont);
        } else if (activity.colorCount == 3) {
            activity.colorCount = 1;
            activity.pictureEditView.setGravity(Gravity.CENTER);
            activity.lineTextButton.setImageResource(R.drawable.centerfonts);
        }
    }
}
