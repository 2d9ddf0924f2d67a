/*
 * Click handler that finishes text entry. With empty text it only shows a toast. Otherwise it
 * makes the field unfocusable, highlights okColorButton, hides the keyboard, renders the field to
 * a bitmap, adds that bitmap as a DrawableSticker to stickerView and closes the dialog.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.DrawableSticker;

class TextDoneClickListener2
	implements View.OnClickListener
{
	TextDoneClickListener2(Photokinldecollage49 photoEditActivity)
	{
		owner = photoEditActivity;
	}

	public void onClick(View view)
	{
		// Only a zero-length string is rejected, so a field holding just spaces passes this check
		// and still becomes a sticker.
		if(owner.pictureEditView.getText().toString().length() == 0)
			Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();
		else
		{
			owner.pictureEditView.setFocusableInTouchMode(false);
			owner.pictureEditView.setFocusable(false);
			owner.pictureEditView.clearFocus();
			owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
			owner.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
			owner.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
			owner.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
			owner.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
			owner.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
			owner.okColorButton.setBackgroundResource(R.color.txttlberbackprsds);
			Photokinldecollage49.hideKeyboard(owner, owner.pictureEditView);
			// Passing the owner's resources lets the BitmapDrawable take its density from the
			// owner's display.
			BitmapDrawable d = new BitmapDrawable(owner.getResources(), Photokinldecollage49.textToBitmap(owner.pictureEditView));
			owner.stickerView.addSticker(new DrawableSticker(d));
			// The dialog closes only on this branch, so after the empty-text toast it stays open
			// for another try.
			owner.dialog.dismiss();
		}
	}

	final Photokinldecollage49 owner;
}
