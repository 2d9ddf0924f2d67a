/*
 * Seek bar listener that sets the text shadow's alpha to the bar's progress while keeping the RGB
 * of editor.shadowColor.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final Phtokindlelandscapectiro editor;

    ShadowAlphaListener(Phtokindlelandscapectiro activity) {
        this.editor = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The shadow is drawn 3 px left and 3 px down with a 0.01 blur radius. For example,
        // progress 255 with shadowColor 0xFF000000 gives an opaque black shadow.
        this.editor.textEditView
                .setShadowLayer(0.01F, -3.0F, 3.0F, Color.argb(progress, Color.red(this.editor.shadowColor),
                        Color.green(this.editor.shadowColor), Color.blue(this.editor.shadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
