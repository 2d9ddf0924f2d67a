/*
 * Starts the flip chain for a sticker item: it loads the item's image at screen size into
 * owner.pendingBitmap, flips it with FlipDirection.Aaadis, and hands the result to
 * SaveTempBitmapTask, which saves it and then runs FlipPhotoTask4.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.PhotoSticker;
import com.aldevel.Holiday.Photo.Frames.b.BitmapLoader;

class ProcessImageListener implements View.OnClickListener {
    final Photokinldecollage26 owner;
    private final Dialog d;
    private final Object object;

    ProcessImageListener(Photokinldecollage26 owner, Dialog dialog, Object obj) {
        this.owner = owner;
        d = dialog;
        object = obj;
    }

    @Override
    public void onClick(View v) {
        d.dismiss();
        new Point();
        Point size = owner.getScreenSize();
        // object must be a PhotoSticker whose label names the image to load; this load runs on the
        // main thread, before the try block.
        owner.pendingBitmap = BitmapLoader.loadBitmap(owner, size.x, size.y, true, null, ((PhotoSticker) object).getLabel().toString());
        try {
            // A failed load leaves pendingBitmap null, and nothing further happens after the
            // dialog closes.
            if (owner.pendingBitmap != null) {
                SaveTempBitmapTask task = new SaveTempBitmapTask(owner, Photokinldecollage26.flipBitmap(owner.pendingBitmap, FlipDirection.Aaadis));
                String[] strArr = new String[1];
                strArr[0] = owner.fontPath;
                task.execute(strArr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
