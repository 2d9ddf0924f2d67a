/*
 * On click, loads the target sticker's photo sized to the screen and flips it. The flipped bitmap
 * goes to SaveBitmapTask, which saves it and chains FlipPhotoTask to redraw the replaced image.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.PhotoSticker;
import com.aldevel.Holiday.Photo.Frames.b.BitmapLoader;

class ShareClickListener implements View.OnClickListener {
	final Photokinldecollage12 activity;
	private final Dialog dialog;
	private final Object target;

	ShareClickListener(Photokinldecollage12 photokinldecollage12, Dialog dialog, Object obj) {
		this.activity = photokinldecollage12;
		this.dialog = dialog;
		this.target = obj;
	}

	public void onClick(View v) {
		this.dialog.dismiss();
		new Point();
		Point cursize = this.activity.getScreenPixelSize();
		// The target must be a PhotoSticker. Its label, converted to a string, is what
		// BitmapLoader loads at the screen's pixel width and height.
		this.activity.replacedBitmap = BitmapLoader.loadBitmap(this.activity, cursize.x, cursize.y, true, null, ((PhotoSticker) this.target).getLabel().toString());
		try {
			// Flip the loaded photo, then save it to a temp file in the background
			if (this.activity.replacedBitmap != null) {
				SaveBitmapTask flipImage = new SaveBitmapTask(this.activity, Photokinldecollage12.flipBitmap(this.activity.replacedBitmap, PhotoSource.Aaadis));
				// SaveBitmapTask does not read this argument; it sets activity.tempPath itself.
				String[] strArr = new String[]{this.activity.tempPath};
				flipImage.execute(strArr);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
