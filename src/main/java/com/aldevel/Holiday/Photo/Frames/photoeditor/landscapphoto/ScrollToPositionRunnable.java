/*
 * Smoothly scrolls the gallery's bucket list to a fixed row; it is posted to the list so the
 * scroll runs after pending layout.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

class ScrollToPositionRunnable implements Runnable {
    final BucketGallery owner;
    private final int position;

    ScrollToPositionRunnable(BucketGallery bucketgallery, int position1) {
        owner = bucketgallery;
        position = position1;
    }

    public void run() {
        owner.bucketList.smoothScrollToPosition(position);
    }
}
