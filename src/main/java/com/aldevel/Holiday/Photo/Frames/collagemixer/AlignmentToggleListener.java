/*
 * Click handler that cycles the text alignment of the activity's pictureEditView through three
 * states held in the activity's shared alignment field. A click first marks the line-text button
 * as the active tool, then moves alignment one step on, setting the matching gravity and button
 * icon.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.Gravity;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.R;

/**
 * Setup alignment button and add actions for it: cycles center, left and right alignment
 */
class AlignmentToggleListener implements View.OnClickListener {
    /**
     * Activity whose toolbar buttons, alignment field and pictureEditView this listener reads and
     * changes.
     */
    final Photokinldecollage49 activity;

    AlignmentToggleListener(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every toolbar button goes back to the unselected drawable except lineTextButton, which
        // takes the pressed color.
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);

        // The cycle is 1 → 2 → 3 → 1, that is center → left → right → center, and the early
        // returns stop one click from moving more than one step. Any other value leaves alignment
        // and gravity as they are.
        if (activity.alignment == 1) {
            activity.alignment = 2;
            activity.pictureEditView.setGravity(Gravity.LEFT);
            activity.lineTextButton.setImageResource(R.drawable.leftfont);
            return;
        }
        if (activity.alignment == 2) {
            activity.alignment = 3;
            activity.pictureEditView.setGravity(Gravity.RIGHT);
            activity.lineTextButton.setImageResource(R.drawable.rightfont);
            return;
        }
        if (activity.alignment == 3) {
            activity.alignment = 1;
            activity.pictureEditView.setGravity(Gravity.CENTER);
            activity.lineTextButton.setImageResource(R.drawable.centerfonts);
            return;
        }
    }
}
