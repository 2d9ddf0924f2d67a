/*
 * Marks keyboardButton with the txttlberbackprsds colour, resets the other six toolbar buttons to
 * butnoselctores and toggles the soft keyboard through InputMethodManager. Unlike the tab
 * listeners, it leaves every grid's visibility unchanged.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.Holiday.Photo.Frames.R;

/**
 * Click listener that toggles the soft keyboard for the text edit input.
 */
class ShowKeyboardClickListener2 implements View.OnClickListener {

    final Photokinldecollage32 activity;

    ShowKeyboardClickListener2(Photokinldecollage32 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okayColorButton.setBackgroundResource(R.drawable.butnoselctores);

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown, so a
        // second tap closes it even though the button stays marked.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
