/*
 * Turns typed text into a sticker. When the text field is not empty, it takes focus away from the
 * field, resets the toolbar button backgrounds and hides the keyboard. It then renders the field
 * to a bitmap, adds that bitmap to the sticker view as a drawable sticker and closes the text
 * dialog.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.DrawableSticker;

class AddTextClickListener implements View.OnClickListener {

	final Photokinldecollage19 activity;

	AddTextClickListener(final Photokinldecollage19 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		// Empty text only shows a toast, and the dialog stays open so the user can keep typing.
		if (activity.textEditView.getText().toString().length() == 0) {
			Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT)
					.show();
		} else {

			// The field stops being focusable here, and it is rendered below in this unfocused
			// state.
			activity.textEditView.setFocusableInTouchMode(false);
			activity.textEditView.setFocusable(false);
			activity.textEditView.clearFocus();

			activity.keyboardButton
					.setBackgroundResource(R.drawable.butnoselctores);
			activity.textStyleButton
					.setBackgroundResource(R.drawable.butnoselctores);
			activity.textColorButton
					.setBackgroundResource(R.drawable.butnoselctores);
			activity.backTextColorButton
					.setBackgroundResource(R.drawable.butnoselctores);
			activity.shadowColorButton
					.setBackgroundResource(R.drawable.butnoselctores);
			activity.lineTextButton
					.setBackgroundResource(R.drawable.butnoselctores);

			// Only the OK button gets the highlight colour; the six other tool buttons go back to
			// the plain selector.
			activity.okColorButton
					.setBackgroundResource(R.color.txttlberbackprsds);

			Photokinldecollage19.hideKeyboard(activity, activity.textEditView);

			// The sticker is built from a bitmap rendered from the field, not from the field
			// itself.
			BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), Photokinldecollage19.captureView(activity.textEditView));

			activity.stickerView.addSticker(new DrawableSticker(drawable));
			activity.textEditDialog.dismiss();

		}

	}

}
