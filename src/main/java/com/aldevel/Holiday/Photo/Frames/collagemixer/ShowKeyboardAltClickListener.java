/*
 * Click handler for the keyboard button of the Photokinldecollage6 text editor. It marks the
 * keyboard button as the selected tool and asks the input method manager to toggle the soft
 * keyboard. The fields it touches on the activity are the same seven toolbar buttons that the tab
 * listeners restyle.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.Holiday.Photo.Frames.R;

class ShowKeyboardAltClickListener implements View.OnClickListener {
    final Photokinldecollage6 activity;

    ShowKeyboardAltClickListener(Photokinldecollage6 activity) {
        super();
        this.activity = activity;
    }

    /**
     * toggleSoftInput with SHOW_FORCED and HIDE_IMPLICIT_ONLY toggles, so a tap
     * while the keyboard is up can hide it.
     */
    @Override
    public void onClick(View view) {
        // keyboardButton takes the highlight color and the six other buttons are reset to the
        // unselected drawable, so only the keyboard button appears active. The keyboard is toggled
        // for the whole window rather than aimed at a specific view, so whichever view has focus
        // receives the input.
        this.activity.keyboardButton.setBackgroundResource(R.color.txttlberbackprsds);
        this.activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
