/*
 * Turns the text typed in the activity's editor into a sticker on the collage when clicked. An
 * empty editor only shows a toast and leaves the dialog open. Otherwise the editor drops focus,
 * the toolbar highlights are reset, the keyboard is hidden, and a bitmap captured from the editor
 * is added as an editable sticker before the dialog closes.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;
import android.widget.Toast;

import com.aldevel.Holiday.Photo.Frames.PhotoSticker;
import com.aldevel.Holiday.Photo.Frames.R;

/**
 * Listener to Add Text to the Sticker
 */
class AddTextClickListener2 implements View.OnClickListener {
	private final Photokinldecollage24 activity;

	AddTextClickListener2(Photokinldecollage24 activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		// A length of zero means nothing was typed, so no sticker is made.
		if (activity.textEditImageView.getText().toString().length() == 0) {
			Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			// Focus is dropped and the keyboard hidden before the editor view is captured into the
			// sticker bitmap.
			activity.textEditImageView.setFocusableInTouchMode(false);
			activity.textEditImageView.setFocusable(false);
			activity.textEditImageView.clearFocus();
			activity.keyboardView.setBackgroundResource(R.drawable.butnoselctores);
			activity.textStyleView.setBackgroundResource(R.drawable.butnoselctores);
			activity.textColorView.setBackgroundResource(R.drawable.butnoselctores);
			activity.backTextColorView.setBackgroundResource(R.drawable.butnoselctores);
			activity.shockColorsView.setBackgroundResource(R.drawable.butnoselctores);
			activity.linesView.setBackgroundResource(R.drawable.butnoselctores);
			// Only the okay button keeps the highlight color; the other six toolbar buttons get
			// the unselected background.
			activity.okayColorView.setBackgroundResource(R.color.txttlberbackprsds);
			Photokinldecollage24.hideInputMethodFor(activity, activity.textEditImageView);
			activity.collageView.setFreHandDrawMode(false);
			PhotoSticker stickerText = new PhotoSticker(
					Photokinldecollage24.captureView(activity.textEditImageView), activity.getResources());
			activity.collageView.addSticker(stickerText);
			stickerText.setClipEnabled(false);
			stickerText.setEditable(true);
			// The width and height of the collage bitmap are passed to updateStickers along with
			// true.
			int[] photo = { activity.collageView.getBitmap().getWidth(),
					activity.collageView.getBitmap().getHeight() };
			activity.collageView.updateStickers(activity, true, photo);
			activity.collageView.invalidate();
			// The dialog is dismissed last, after the sticker is added and the collage redrawn.
			activity.textEditDialog.dismiss();
		}
	}
}
