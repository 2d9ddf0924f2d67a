/*
 * Starts the flip chain: closes the dialog, loads the item's image at screen size, flips it with
 * FlipDirection.Aaadis and passes it to SaveBitmapTask2, which writes a temp file and then runs
 * FlipPhotoTask3.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.PhotoSticker;
import com.aldevel.Holiday.Photo.Frames.b.BitmapLoader;

class SaveAndEditClickListener implements View.OnClickListener {
	final Photokinldecollage24 outer;
	private final Dialog dialog;
	private final Object item;

	SaveAndEditClickListener(Photokinldecollage24 outer, Dialog dialog, Object item) {
		super();
		this.outer = outer;
		this.dialog = dialog;
		this.item = item;
	}

	public void onClick(View view) {
		dialog.dismiss();
		Point p = new Point();
		p = outer.getScreenPixelSize();
		// The loaded bitmap stays in loadedBitmap; SaveBitmapTask2 recycles it and clears the
		// field after writing.
		outer.loadedBitmap = BitmapLoader.loadBitmap(outer,p.x, p.y, true, null, ((PhotoSticker) item).getLabel().toString());
		try {
			// If the load returns null, the chain does not start and no message appears.
			if (outer.loadedBitmap != null)
				new SaveBitmapTask2(outer ,Photokinldecollage24.flipBitmap(outer.loadedBitmap, FlipDirection.Aaadis))
						.execute(new String[] { outer.tempImagePath });
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
