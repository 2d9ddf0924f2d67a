/*
 * Switches the text panel to keyboard input. It highlights keyboardButton, resets the other six
 * toolbar buttons to the unselected drawable, and toggles the soft keyboard through
 * InputMethodManager.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldevel.Holiday.Photo.Frames.R;

class ShowKeyboardClickListener implements View.OnClickListener {
    final Photokinldecollage19 activity;

    ShowKeyboardClickListener(Photokinldecollage19 photokinldecollage19) {
        this.activity = photokinldecollage19;
    }

    @Override
    public void onClick(View view) {
        // Unlike the font and color panel listeners, this one changes no grid or tab layout
        // visibility, so those keep whatever state the last panel left them in. Every button
        // background is still set on each click, so only keyboardButton ends up highlighted.
        this.activity.keyboardButton.setBackgroundResource(R.color.txttlberbackprsds);
        this.activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        // SHOW_FORCED with HIDE_IMPLICIT_ONLY: the same call shows or hides the keyboard.
        this.activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
