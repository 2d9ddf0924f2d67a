/*
 * Click listener that closes the dialog, loads the item's image at screen size, flips it with
 * Photokinldecollage49.flipBitmap and hands the result to SaveFlippedBitmapTask to be written out.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.PhotoSticker;
import com.aldevel.Holiday.Photo.Frames.b.BitmapLoader;

/**
 * Loads the item's image, flips it and saves it to a temporary file
 */
class SaveImageListener implements View.OnClickListener {
    final Photokinldecollage49 activity;

    private final Dialog dialog;
    private final Object item;

    SaveImageListener(Photokinldecollage49 activity, Dialog dialog, Object item) {
    		this.activity = activity;
        this.dialog = dialog;
        this.item = item;
    }
    
    @Override
    public void onClick(View v) {
      dialog.dismiss();
      Point objScreenSize = new Point();
      objScreenSize = activity.getScreenMetrics();
      // The item is cast to PhotoSticker and its label is used as the image path; the bitmap is
      // kept in activity.flippedBitmap so SaveFlippedBitmapTask can recycle it after saving.
      activity.flippedBitmap = BitmapLoader.loadBitmap(activity, objScreenSize.x, objScreenSize.y, true, null, ((PhotoSticker) item).getLabel().toString());

      try {
            // When loading returns null nothing is flipped or saved; exceptions from flipping or
            // starting the task are printed and swallowed.
            if (activity.flippedBitmap != null) {
              new SaveFlippedBitmapTask(activity, Photokinldecollage49.flipBitmap(activity.flippedBitmap, FlipDirection.Aaadis)).execute(new String[]{activity.savedPath});
      }
      } 
      catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
