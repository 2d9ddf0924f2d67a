/*
 * Cycles the alignment of textPhotoView on each click, highlighting lineTextButton and resetting
 * the other tab buttons. The activity's textAlignment field carries the state between clicks as 1,
 * 2 or 3. Each step sets both the gravity and lineTextButton's icon, so the two stay in step.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.Gravity;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.R;

class TextAlignClickListener2 implements View.OnClickListener {

    final Photokinldecollage41 activity;

    TextAlignClickListener2(Photokinldecollage41 activity) {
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

        // Cycle alignment: center -> left -> right -> center
        if (activity.textAlignment == 1) {
            // Example: from 1, one click stores 2, aligns LEFT and shows leftfont, and two more
            // clicks return to 1 and CENTER. A value outside 1 to 3 matches no branch, so only the
            // button highlights change.
            activity.textAlignment = 2;
            activity.textPhotoView.setGravity(Gravity.LEFT);
            activity.lineTextButton.setImageResource(R.drawable.leftfont);
        } else if (activity.textAlignment == 2) {
            activity.textAlignment = 3;
            activity.textPhotoView.setGravity(Gravity.RIGHT);
            activity.lineTextButton.setImageResource(R.drawable.rightfont);
        } else if (activity.textAlignment == 3) {
            activity.textAlignment = 1;
            // CENTER also centres the text vertically, while LEFT and RIGHT carry no vertical
            // part.
            activity.textPhotoView.setGravity(Gravity.CENTER);
            activity.lineTextButton.setImageResource(R.drawable.centerfonts);
        }
    }
}
