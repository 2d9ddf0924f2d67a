/*
 * Receives the colour chosen in the picker dialog. It paints the editor's image container with
 * that colour and stores it as selectedColor, so the next picker opens on it. It then clears the
 * preview image, hides the main and back layouts, and sets the shared static flags. When the
 * stored tutorial step is 0 it moves the tutorial to step 1. Cancelling the dialog changes
 * nothing.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.content.SharedPreferences;
import android.view.View;

class BackgroundColorSelectedListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener
{
    final BackgroundColorPickerListener pickerListener;
    
    BackgroundColorSelectedListener(final BackgroundColorPickerListener pickerListener) {
        this.pickerListener = pickerListener;
    }
    
    @Override
    public void onOk(final yuku.ambilwarna.AmbilWarnaDialog dialog, final int color) {
        this.pickerListener.editor.imageContainer.setBackgroundColor(color);
        this.pickerListener.editor.selectedColor = color;
        // The coloured layout takes the editor's full picture area again.
        this.pickerListener.editor.resetPictureArea();
        this.pickerListener.editor.previewImage.setImageBitmap(null);
        Photokinldeeditor2.mainLayout.setVisibility(View.GONE);
        Photokinldeeditor2.pendingFlag = true;
        Photokinldeeditor2.backRalLayout.setVisibility(View.GONE);
        Photokinldeeditor2.firstLaunchFlag = true;
        // A missing "tut" key reads as 9, so the tutorial branch runs only when step 0 was
        // actually stored.
        final int tutorialStep = Photokinldeeditor2.prefs.getInt("tut", 9);
        // First tutorial step: after picking a colour, point the user to the photo button
        if (tutorialStep == 0) {
            Photokinldeeditor2.backRalLayout.setVisibility(View.GONE);
            Photokinldeeditor2.firstLaunchFlag = true;
            Photokinldeeditor2.clickTextView.setVisibility(View.GONE);
            Photokinldeeditor2.photoTextView.setVisibility(View.VISIBLE);
            Photokinldeeditor2.changeButton.setEnabled(false);
            Photokinldeeditor2.galleryButton.setEnabled(true);
            Photokinldeeditor2.opacityButton.setEnabled(false);
            Photokinldeeditor2.overlayButton.setEnabled(false);
            Photokinldeeditor2.frameButton.setEnabled(false);
            Photokinldeeditor2.saveButton.setEnabled(false);
            final SharedPreferences.Editor edit = Photokinldeeditor2.prefs.edit();
            edit.putInt("tut", 1);
            // commit writes synchronously, so the next listener that reads "tut" already sees step
            // 1.
            edit.commit();
        }
    }
    
    @Override
    public void onCancel(final yuku.ambilwarna.AmbilWarnaDialog dialog) {
    }
}
