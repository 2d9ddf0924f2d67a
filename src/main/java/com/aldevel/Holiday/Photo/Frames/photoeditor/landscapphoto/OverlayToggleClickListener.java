/*
 * Toggles the editor's main layout. With no background view selected it shows a long toast
 * instead. Otherwise it shows or hides mainLayout according to pendingFlag and flips the flag. At
 * tutorial step 2 it also reveals the filter hint.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;
import android.widget.Toast;

import com.aldevel.Holiday.Photo.Frames.R;

class OverlayToggleClickListener implements View.OnClickListener
{
    final Photokinldeeditor2 editor;
    
    OverlayToggleClickListener(final Photokinldeeditor2 editor) {
        this.editor = editor;
    }
    
    @Override
    public void onClick(final View view) {
        if (Photokinldeeditor2.backgroundView == null) {
            Toast.makeText(this.editor.getApplicationContext(), this.editor.getResources().getString(R.string.strngviewfirst).toString(), Toast.LENGTH_LONG).show();
        }
        else if (Photokinldeeditor2.pendingFlag) {
            Photokinldeeditor2.mainLayout.setVisibility(View.VISIBLE);
            Photokinldeeditor2.pendingFlag = false;
            Photokinldeeditor2.backRalLayout.setVisibility(View.GONE);
            Photokinldeeditor2.firstLaunchFlag = true;
        }
        else {
            Photokinldeeditor2.mainLayout.setVisibility(View.GONE);
            Photokinldeeditor2.pendingFlag = true;
        }
        // This check runs even after the toast branch.
        if (Photokinldeeditor2.prefs.getInt("tut", 9) == 2) {
            Photokinldeeditor2.filterTextView.setVisibility(View.VISIBLE);
        }
    }
}
