/*
 * Handles the "Delete" button: it removes the saved image at CollageApp.pendingTitle, tells the
 * media system about the change, then returns to Kindlenewclass32. If anything in the try block
 * throws, the remaining steps are skipped and the gallery stays open.
 */
package com.aldevel.Holiday.Photo.Frames.savemethod;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.aldevel.Holiday.Photo.Frames.CollageApp;
import com.aldevel.Holiday.Photo.Frames.Kindlenewclass32;
import com.aldevel.Holiday.Photo.Frames.R;

import java.io.File;

class DeleteClickListener implements View.OnClickListener {

	final ItemOptionsListener owner;
	private final Dialog dialog;

	DeleteClickListener(ItemOptionsListener optionsListener, Dialog dialog) {
		this.owner = optionsListener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		try {

			File file = new File(CollageApp.pendingTitle);
			// When the path is not a regular file, deletion and the toast are skipped, but the
			// user is still sent to the home screen.
			if (file.isFile()) {
				new File(CollageApp.pendingTitle).delete();
				// The two version checks cover every SDK level, so exactly one broadcast is sent.
				// Above 18, only the deleted file is rescanned so the media index drops it.
				if (Build.VERSION.SDK_INT > 18) {
					owner.activity
							.sendBroadcast(new Intent(
									Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
											.fromFile(new File(
													CollageApp.pendingTitle))));
				}

				// Below 19, the whole external storage root is announced as mounted, which
				// triggers a full rescan.
				if (Build.VERSION.SDK_INT < 19) {

					owner.activity.sendBroadcast(new Intent(
							Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://"
									+ Environment.getExternalStorageDirectory())));
				}

				Toast.makeText(owner.activity, "Creation deleted.", Toast.LENGTH_SHORT).show();

			}

			Intent intent = new Intent(owner.activity, Kindlenewclass32.class);
			owner.activity.startActivity(intent);
			owner.activity.overridePendingTransition(R.anim.extiacitviy_in,
					R.anim.extiacitviy_out);

			dialog.cancel();
			owner.activity.finish();

		} catch (Exception e) {
		}

	}

}
