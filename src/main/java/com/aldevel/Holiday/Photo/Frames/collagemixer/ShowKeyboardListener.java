/*
 * Click handler for the keyboard button: it marks that button as the active tool and toggles the
 * soft keyboard through InputMethodManager.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.Holiday.Photo.Frames.R;

/**
 * Setup keyboard button and add actions for it
 */
class ShowKeyboardListener implements View.OnClickListener {
    final Photokinldecollage49 activity;

    ShowKeyboardListener(Photokinldecollage49 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only keyboardButton takes the pressed color, and the other six toolbar buttons return to
        // the unselected drawable. After that, toggleSoftInput switches the keyboard between shown
        // and hidden, requesting a forced show when it opens it.
        activity.keyboardButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(
                InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
