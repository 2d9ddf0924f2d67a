/*
 * Opens the selected gallery photo in the viewer activity. The path is passed both as the imgPath
 * extra and through the shared CollageApp.lastImagePath, which the delete handler later reads.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.aldevel.Holiday.Photo.Frames.savemethod.GalleryItem;

class PhotoItemClickListener implements AdapterView.OnItemClickListener {
	final Kindlenewclass9 activity;

	PhotoItemClickListener(Kindlenewclass9 a) {
		this.activity = a;
	}
	
	@Override
	public void onItemClick(final AdapterView<?> adapterView, final View view, final int position,
			final long id) {
		Intent intent = new Intent(activity, Kindlenewclass6.class);
		// Items in the activity's photos list must be GalleryItem instances. The position indexes
		// that list directly, so the list must match the adapter's order.
		CollageApp.lastImagePath = ((GalleryItem) activity.photos.get(position)).getPath();
		intent.putExtra("imgPath", ((GalleryItem) activity.photos.get(position)).getPath());
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
	}

}
