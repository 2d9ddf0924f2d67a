/*
 * Click handler that marks the alignment button as the active tool and steps the text box through
 * three alignments. The current step lives in the activity's zoomLevel field, and the button icon
 * is swapped to match each step.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.R;

class AlignmentClickListener implements View.OnClickListener {
    final Photokinldecollage6 activity;

    AlignmentClickListener(Photokinldecollage6 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Six buttons get the unselected drawable and lineTextButton gets the highlight color, so
        // only the alignment button looks selected.
        this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.lineTextButton.setBackgroundResource(R.color.txttlberbackprsds);
        this.activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // Cycle text alignment: center -> left -> right -> center
        if (this.activity.zoomLevel == 1) {
            // Gravity 3, 5 and 17 are the Android constants LEFT, RIGHT and CENTER. For example,
            // zoomLevel 2 moves to 3 and the text becomes right-aligned. A zoomLevel other than 1,
            // 2 or 3 leaves the alignment and the icon unchanged.
            this.activity.zoomLevel = 2;
            this.activity.textPictureEdit.setGravity(3);
            this.activity.lineTextButton.setImageResource(R.drawable.leftfont);
        } else if (this.activity.zoomLevel == 2) {
            this.activity.zoomLevel = 3;
            this.activity.textPictureEdit.setGravity(5);
            this.activity.lineTextButton.setImageResource(R.drawable.rightfont);
        } else if (this.activity.zoomLevel == 3) {
            this.activity.zoomLevel = 1;
            this.activity.textPictureEdit.setGravity(17);
            this.activity.lineTextButton.setImageResource(R.drawable.centerfonts);
        }
    }
}
