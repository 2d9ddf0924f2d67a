/*
 * Each click moves the edit view's text alignment one step and highlights lineTextButton.
 * textAlignMode 1, 2 and 3 mean center, left and right, and the button icon is swapped to match.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.R;

class TextAlignClickListener implements View.OnClickListener {
    final Photokinldecollage19 activity;

    TextAlignClickListener(Photokinldecollage19 photokinldecollage19) {
        this.activity = photokinldecollage19;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.lineTextButton.setBackgroundResource(R.color.txttlberbackprsds);
        this.activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // Cycles center -> left -> right -> center
        if (this.activity.textAlignMode == 1) {
            this.activity.textAlignMode = 2;
            // Gravity 3 is Gravity.LEFT, 5 is Gravity.RIGHT and 17 is Gravity.CENTER. For example,
            // mode 2 becomes 3 and the text is right-aligned.
            this.activity.textEditView.setGravity(3);
            this.activity.lineTextButton.setImageResource(R.drawable.leftfont);
        } else if (this.activity.textAlignMode == 2) {
            this.activity.textAlignMode = 3;
            this.activity.textEditView.setGravity(5);
            this.activity.lineTextButton.setImageResource(R.drawable.rightfont);
        } else if (this.activity.textAlignMode == 3) {
            this.activity.textAlignMode = 1;
            this.activity.textEditView.setGravity(17);
            this.activity.lineTextButton.setImageResource(R.drawable.centerfonts);
        }
    }
}
