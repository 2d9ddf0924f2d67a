/*
 * Opens a full-screen confirmation dialog when a saved image in the gallery grid is tapped. It
 * records the image path in CollageApp.pendingTitle and wires the dialog's two buttons to
 * CutClickListener and DeleteClickListener, which both read that path.
 */
package com.aldevel.Holiday.Photo.Frames.savemethod;

import android.graphics.Color;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.aldevel.Holiday.Photo.Frames.CollageApp;
import com.aldevel.Holiday.Photo.Frames.R;

class ItemOptionsListener implements OnItemClickListener {
	final Photokindlesaver3 activity;

	ItemOptionsListener(Photokindlesaver3 photokindlesaver3) {
		this.activity = photokindlesaver3;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The path must be stored before the buttons are wired, because both listeners read
		// pendingTitle rather than taking the path directly.
		CollageApp.pendingTitle = ((GalleryItem) activity.galleryItems
				.get(position)).getPath();

		final Dialog dialog = new Dialog(activity,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.kindlelayout37);
		// A transparent window background lets the layout's own shape show over the full-screen
		// theme.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Touches outside the content do not close the dialog, so the user must choose a button.
		dialog.setCanceledOnTouchOutside(false);

		TextView titleText = (TextView) dialog.findViewById(R.id.permisiontitle);
		TextView messageText = (TextView) dialog.findViewById(R.id.permisiltxts);
		// The layout's button ids are reused here, and their labels are overwritten below, so the
		// text shown comes from this code rather than the layout.
		Button cutButton = (Button) dialog.findViewById(R.id.permisonsbtns);
		Button deleteButton = (Button) dialog.findViewById(R.id.btnperokays);

		cutButton.setText("Cut Paste");
		deleteButton.setText("Delete");
		titleText.setText("Remove or Cut Creation!");
		messageText.setText("Are you sure Delete or Cut this Creation.?");

		cutButton.setOnClickListener(new CutClickListener(this, dialog));

		deleteButton.setOnClickListener(new DeleteClickListener(this, dialog));

		dialog.show();
	}
}
