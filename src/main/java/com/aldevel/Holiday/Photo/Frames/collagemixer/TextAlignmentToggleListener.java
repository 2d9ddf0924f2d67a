/*
 * Cycles the text edit view's alignment from center to left to right and back on each click,
 * keeping the current step in the activity's sampleSize and swapping the button icon to match; it
 * also resets the other toolbar buttons and marks this one as active.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.Gravity;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.R;

class TextAlignmentToggleListener implements View.OnClickListener {
    final Photokinldecollage12 activity;

    TextAlignmentToggleListener(final Photokinldecollage12 photokinldecollage) {
        this.activity = photokinldecollage;
    }


    @Override
    public void onClick(final View view) {
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // Only this button gets the highlight color; the other six share the unselected drawable.
        activity.lineTextButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // sampleSize holds the state: 1 center, 2 left, 3 right. A click at 1 moves to 2 with left
        // alignment; any value outside 1 to 3 leaves gravity and icon as they are.
        if (activity.sampleSize == 1) {
            activity.sampleSize = 2;
            activity.textEditView.setGravity(Gravity.LEFT);
            activity.lineTextButton.setImageResource(R.drawable.leftfont);
        } else if (activity.sampleSize == 2) {
            activity.sampleSize = 3;
            activity.textEditView.setGravity(Gravity.RIGHT);
            activity.lineTextButton.setImageResource(R.drawable.rightfont);
        } else if (activity.sampleSize == 3) {
            activity.sampleSize = 1;
            activity.textEditView.setGravity(Gravity.CENTER);
            activity.lineTextButton.setImageResource(R.drawable.centerfonts);
        }
    }
}
