package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.Holiday.Photo.Frames.R;

/**
 * Keyboard tab bound to Photokinldecollage6. Unlike the panel tabs, it hides no panels.
 */
class ShowKeyboardAltClickListener implements View.OnClickListener {
    final Photokinldecollage6 activity;

    ShowKeyboardAltClickListener(Photokinldecollage6 activity) {
        super();
        this.activity = activity;
    }

    /**
     * toggleSoftInput(2, 1) is SHOW_FORCED with HIDE_IMPLICIT_ONLY. Because it toggles, a tap
     * while the keyboard is up can hide it.
     */
    @Override
    public void onClick(View view) {
        this.activity.keyboardButton.setBackgroundResource(R.color.txttlberbackprsds);
        this.activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        ((InputMethodManager) this.activity.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
