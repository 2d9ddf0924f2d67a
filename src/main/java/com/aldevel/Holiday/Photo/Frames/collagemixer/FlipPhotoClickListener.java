/*
 * Handles the flip action from a photo dialog. It closes the dialog, loads a bitmap sized to the
 * display from the sticker's label, and flips it with FlipMode.Aaadis. It then hands the flipped
 * bitmap to SaveBitmapTask3, which saves it and starts the rest of the flip chain.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.PhotoSticker;
import com.aldevel.Holiday.Photo.Frames.b.BitmapLoader;

class FlipPhotoClickListener implements View.OnClickListener {
	final Photokinldecollage32 activity;
	private final Dialog dialog;
	private final Object item;

	FlipPhotoClickListener(Photokinldecollage32 activity, Dialog dialog, Object item) {
		this.activity = activity;
		this.dialog = dialog;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();

		Point size = new Point();
		size = activity.getDisplayPixelSize();

		activity.stickerBitmap = BitmapLoader.loadBitmap(activity, size.x, size.y,
				true, null, ((PhotoSticker) item).getLabel().toString());
		try {
			// A null bitmap skips both the flip and the save.
			if (activity.stickerBitmap != null)
				new SaveBitmapTask3(activity, Photokinldecollage32.flipBitmap(
						activity.stickerBitmap, FlipMode.Aaadis)).execute(new String[]{activity.fontName});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
