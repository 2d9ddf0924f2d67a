/*
 * Click handler that forwards every click to the editor's showOverwriteDialog, whichever view was
 * clicked.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;

class ApplyClickListener implements View.OnClickListener
{
	final Photokinldeeditor2 activity;

	ApplyClickListener(Photokinldeeditor2 photokinldeeditor2)
	{
		activity = photokinldeeditor2;
	}

	public void onClick(View view)
	{
		activity.showOverwriteDialog();
	}
}
