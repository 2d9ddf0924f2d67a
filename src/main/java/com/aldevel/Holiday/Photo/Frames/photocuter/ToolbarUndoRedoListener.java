/*
 * Turns undo and redo reports into toolbar updates through activity.updateViewsOnUi. The enabled
 * flag chooses the button's drawable and the count becomes its label. Example: after a fill at
 * history index 3, undo receives true and 4, and redo receives false and 0, so redo gets its
 * undoredoone drawable and the label 0.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import com.aldevel.Holiday.Photo.Frames.R;

class ToolbarUndoRedoListener implements UndoRedoListener {

    final Photokindlecuter5 activity;

    ToolbarUndoRedoListener(Photokindlecuter5 activity) {
        this.activity = activity;
    }

    @Override
    public void updateUndo(boolean enabled, int count) {
        if (enabled) {
            activity.updateViewsOnUi(activity.undoText, count, activity.undoButton, R.drawable.unpressundo, enabled);
        } else {
            activity.updateViewsOnUi(activity.undoText, count, activity.undoButton, R.drawable.undotouch1, enabled);
        }
    }

    @Override
    public void updateRedo(boolean enabled, int count) {
        if (enabled) {
            activity.updateViewsOnUi(activity.redoText, count, activity.redoButton, R.drawable.undoredo, enabled);
        } else {
            activity.updateViewsOnUi(activity.redoText, count, activity.redoButton, R.drawable.undoredoone, enabled);
        }
    }
}
