/*
 * Re-enables thumbnail loading in the bucket list on any scroll-state change, undoing the pause
 * that a bucket tap sets. Scroll positions are ignored.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.widget.AbsListView;

class ListScrollListener implements AbsListView.OnScrollListener {

    final BucketGallery owner;

    public void onScroll(AbsListView absListView, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
    }

    ListScrollListener(BucketGallery bucketgallery) {
        owner = bucketgallery;
    }

    public void onScrollStateChanged(AbsListView arg0, int arg1) {
        owner.loadImages = true;

    }
}
