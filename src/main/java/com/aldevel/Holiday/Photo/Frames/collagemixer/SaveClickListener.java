/*
 * Click handler that starts a flip of the item's image. It closes the dialog, loads the image
 * named by the sticker's label at screen size into the activity's flipBitmap, then flips it with
 * Mode.Aaadis and hands the result to SaveImageTask.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.PhotoSticker;
import com.aldevel.Holiday.Photo.Frames.b.BitmapLoader;

class SaveClickListener implements View.OnClickListener {
    final Photokinldecollage19 activity;
    private final Dialog dialog;
    private final Object item;

    SaveClickListener(Photokinldecollage19 photokinldecollage19, Dialog dialog, Object obj) {
        this.activity = photokinldecollage19;
        this.dialog = dialog;
        this.item = obj;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Point newPoint = new Point();
        newPoint = this.activity.getScreenSize();
        // The item must be a PhotoSticker. The cast sits outside the try, so another type throws a
        // ClassCastException here.
        this.activity.flipBitmap = BitmapLoader.loadBitmap(this.activity, newPoint.x, newPoint.y, true, null, ((PhotoSticker) this.item).getLabel().toString());
        try {
            // When loadBitmap returns null, no flip happens and no save task starts.
            if (this.activity.flipBitmap != null) {
                // flipPath is passed as the task argument, but SaveImageTask ignores its arguments
                // and sets flipPath itself to the new file.
                new SaveImageTask(this.activity, Photokinldecollage19.flipImage(this.activity.flipBitmap, Mode.Aaadis)).execute(new String[]{this.activity.flipPath});
            }
        } catch (Exception e) {
            // Exceptions from flipImage or from starting the task are only printed; the click then
            // ends with nothing saved.
            e.printStackTrace();
        }
    }
}
