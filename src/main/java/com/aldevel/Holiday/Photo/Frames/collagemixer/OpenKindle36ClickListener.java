/*
 * Closes the dialog and starts Kindlenewclass36 for a result; Android hands request code 105 back
 * to the owner's onActivityResult so the result can be matched to this launch.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.Kindlenewclass36;

class OpenKindle36ClickListener implements View.OnClickListener {
	final Photokinldecollage24 outer;
	private final Dialog dialog;

	OpenKindle36ClickListener(Photokinldecollage24 outer, Dialog dialog) {
		super();
		this.outer = outer;
		this.dialog = dialog;
	}

	public void onClick(View view) {
		dialog.dismiss();
		Intent intent3 = new Intent(outer , Kindlenewclass36.class);
		outer.startActivityForResult(intent3, 105);
	}
}
