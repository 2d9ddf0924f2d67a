/*
 * Click handler for the keyboard button: it hides the given panel, highlights keyboardButton while
 * resetting the other six buttons, then toggles the soft keyboard through InputMethodManager with
 * SHOW_FORCED and HIDE_IMPLICIT_ONLY.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.aldevel.Holiday.Photo.Frames.R;

class TextInputFocusClickListener implements View.OnClickListener {
    final  Photokinldecollage26 activity;
    private final  LinearLayout panel;

    TextInputFocusClickListener( Photokinldecollage26 activity,  LinearLayout panel) {
        this.activity = activity;
        this.panel = panel;
    }

    @Override // android.view.View.OnClickListener
    public void onClick( View v) {
        // The panel is hidden here, as on the font, text color and alignment tabs.
        this.panel.setVisibility(View.GONE);
        this.activity.keyboardButton.setBackgroundResource(R.color.colornumber9);
        this.activity.textStyleButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.backTextColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.lineTextButton.setBackgroundResource(R.drawable.nobtnselctors);
        // Buttons are restyled first and the keyboard toggle comes last; because it toggles, a
        // second press can close the keyboard rather than only showing it.
        this.activity.okColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
