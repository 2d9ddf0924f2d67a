package com.aldevel.Holiday.Photo.Frames;

import android.view.View;
import android.widget.AdapterView;

/**
 * Switches the picker to a tapped folder: it highlights the folder, fills the photo grid from that
 * bucket's id, then pauses thumbnail reloading in the list.
 */
class BucketItemClickListener implements AdapterView.OnItemClickListener
{
	final PhotoPicker owner;
	BucketItemClickListener(PhotoPicker p)
	{
		owner = p;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Taps are ignored until loadBuckets has run.
		if (!owner.bucketsLoaded)
			return;
		owner.selectBucket(position);
		owner.loadBucketPhotos(((PhotoBucket) owner.buckets.get(position)).bucketId);
		// The list redraw that selectBucket requests runs after this handler returns, so it sees
		// false and keeps the existing thumbnails.
		owner.loadImages = false;
	}
}
