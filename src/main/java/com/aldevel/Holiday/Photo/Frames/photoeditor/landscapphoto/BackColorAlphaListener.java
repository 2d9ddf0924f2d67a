/*
 * Seek bar listener that fades the text box background by using the bar's progress as the alpha of
 * editor.textColor, the color last set by BackColorPickerListener.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.graphics.Color;
import android.widget.SeekBar;

class BackColorAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final Phtokindlelandscapectiro editor;

    BackColorAlphaListener(Phtokindlelandscapectiro activity) {
        this.editor = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the RGB of textColor is kept. For example, progress 128 with textColor 0xFFFF0000
        // gives 0x80FF0000, which is red at about half opacity.
        this.editor.textEditView.setBackgroundColor(Color.argb(progress,
                Color.red(this.editor.textColor), Color.green(this.editor.textColor),
                Color.blue(this.editor.textColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
