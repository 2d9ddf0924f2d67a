/*
 * Applies one fixed snapshot of state to an image button and its text label: a background
 * drawable, an enabled flag and a number shown as text. Every value is captured in the
 * constructor, so running the same instance always produces the same result. Because run changes
 * views, it has to execute on the UI thread.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.widget.ImageView;
import android.widget.TextView;

class ButtonUpdater implements Runnable {

    final Photokindlecuter5 activity;

    private final boolean enabled;
    private final int backgroundRes;
    private final int labelValue;
    private final TextView label;
    private final ImageView button;


    ButtonUpdater(Photokindlecuter5 activity, ImageView button, int backgroundRes, boolean enabled, TextView label, int labelValue) {
        this.activity = activity;
        this.button = button;
        this.backgroundRes = backgroundRes;
        this.enabled = enabled;
        this.label = label;
        this.labelValue = labelValue;
    }

    @Override
    public void run() {
        button.setBackgroundResource(backgroundRes);
        button.setEnabled(enabled);
        label.setText(String.valueOf(labelValue));
    }
}
