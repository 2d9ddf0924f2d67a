/*
 * Turns a tap on a bucket-list row into selecting that bucket and loading its photos into the
 * grid.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;
import android.widget.AdapterView;

class BucketClickListener implements AdapterView.OnItemClickListener {

    final BucketGallery owner;

    BucketClickListener(BucketGallery bucketgallery) {
        owner = bucketgallery;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long arg3) {
        if (owner.initialized) {
            // Pauses thumbnail loading in the list adapter until the next scroll-state change
            // turns it back on.
            owner.loadImages = false;
            owner.selectBucket(position);
            owner.loadPhotos(((BucketItem) owner.buckets.get(position)).bucketId);
        }
    }
}
