/*
 * On click, closes the dialog and starts Kindlenewclass36 for a result under request code 105. The
 * activity receives that result in onActivityResult.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.Kindlenewclass36;

class OpenKindleAlbumListener implements View.OnClickListener {
	final Photokinldecollage12 activity;
	private final Dialog dialog;

	OpenKindleAlbumListener(Photokinldecollage12 photokinldecollage12, Dialog dialog) {
		this.activity = photokinldecollage12;
		this.dialog = dialog;
	}

	public void onClick(View v) {
		this.dialog.dismiss();
		this.activity.startActivityForResult(new Intent(this.activity, Kindlenewclass36.class), 105);
	}
}
