/*
 * Click handler for the text dialog's keyboard tab. It highlights that tab, resets the other four
 * tab icons to the selector background, then toggles the soft keyboard.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import com.aldevel.Holiday.Photo.Frames.R;

/** The text dialog's keyboard tab: marks the tab and shows or hides the soft keyboard. */
class KeyboardClickListener implements View.OnClickListener {
    final Phtokindlelandscapectiro editor;

    KeyboardClickListener(Phtokindlelandscapectiro editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Only the keyboard tab gets the pressed colour. The icon fields must already point at the
        // open dialog's views, which showTextDialog assigns. The toggleSoftInput call that follows
        // flips the keyboard, so a second tap hides it again.
        editor.keyboardIcon.setBackgroundResource(R.color.txttlberbackprsds);
        editor.styleIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.colorIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.backColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        editor.shadowIcon.setBackgroundResource(R.drawable.butnoselctores);
        ((InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
