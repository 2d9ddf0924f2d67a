/*
 * Click handler that closes its dialog and then builds a bitmap sized to the display from the
 * label of a PhotoSticker. If loading succeeds, the bitmap goes through flipBitmap and is handed
 * to a SaveBitmapTask5 together with the activity's textValue.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.PhotoSticker;
import com.aldevel.Holiday.Photo.Frames.b.BitmapLoader;

class SaveImageClickListener implements View.OnClickListener {
    final Photokinldecollage6 activity;
    private final Dialog dialog;
    private final Object item;

    SaveImageClickListener(Photokinldecollage6 activity, Dialog dialog, Object obj) {
        super();
        this.activity = activity;
        this.dialog = dialog;
        item = obj;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the bitmap is loaded.
        dialog.dismiss();
        Point point = new Point();
        point = this.activity.getDisplayPoint();
        // The item must be a PhotoSticker, otherwise the cast throws ClassCastException, which is
        // outside the try block. The label's string form and the display point's x and y are
        // passed to BitmapLoader.loadBitmap, and the result is kept in frameBitmap.
        this.activity.frameBitmap = BitmapLoader.loadBitmap(this.activity, point.x, point.y, true, null, ((PhotoSticker) item).getLabel().toString());
        try {
            if (this.activity.frameBitmap != null) {
                // If loading returned null, nothing is saved. Otherwise the bitmap passed to the
                // task is the result of flipBitmap with SourceKind.Aaadis, and textValue is the
                // task's only string argument.
                new SaveBitmapTask5(this.activity, Photokinldecollage6.flipBitmap(this.activity.frameBitmap, SourceKind.Aaadis)).execute(new String[]{
                        this.activity.textValue
                });
            }
        } catch (Exception exception) {
            // Exceptions from the flip or from starting the task are printed and swallowed, so the
            // user gets no error.
            exception.printStackTrace();
        }
    }
}
