/*
 * Click handler that cancels the Dialog passed to its constructor each time the bound view is
 * clicked.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.app.Dialog;
import android.view.View;

class DialogCancelListener2 implements View.OnClickListener
{
	private final Dialog dialog;
	final Photokinldeeditor2 activity;

	DialogCancelListener2(Photokinldeeditor2 photokinldeeditor2, Dialog dialog)
	{
		activity = photokinldeeditor2;
		this.dialog = dialog;
	}

	public void onClick(View view)
	{
		dialog.cancel();
	}
}
