/*
 * Starts the flip chain: closes the dialog, loads the item's labelled image scaled to the display
 * size into flipSourceBitmap, flips it, and passes the flipped copy to SaveBitmapTask4 to save.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.PhotoSticker;
import com.aldevel.Holiday.Photo.Frames.b.BitmapLoader;

class SaveImageConfirmListener implements View.OnClickListener {
    final Photokinldecollage41 activity;
    private final Dialog dialog;
    private final Object item;

    SaveImageConfirmListener(final Photokinldecollage41 photokinldecollage, final Dialog dialog, final Object item) {
        this.activity = photokinldecollage;
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
        new Point();
        final Point displaySize = activity.getDisplaySize();
        // The item must be a PhotoSticker; flipSourceBitmap stays on the activity so
        // SaveBitmapTask4 can recycle it after saving.
        activity.flipSourceBitmap = BitmapLoader.loadBitmap(activity, displaySize.x, displaySize.y, true, null, ((PhotoSticker) this.item).getLabel().toString());
        try {
            if (activity.flipSourceBitmap != null) {
                // If loading returned null nothing further runs; the execute argument is not read
                // by SaveBitmapTask4.
                new SaveBitmapTask4(activity, Photokinldecollage41.flipBitmap(activity.flipSourceBitmap, FlipDirection.Aaadis)).execute(new String[]{activity.tempImagePath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
