/*
 * Smoothly scrolls the bucket list to the default bucket's row, run through post so it happens
 * after the list lays out.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

class ScrollToSelectedRunnable implements Runnable {

    final BucketGallery owner;
    private final int position;

    ScrollToSelectedRunnable(BucketGallery bucketgallery, int position1) {
        owner = bucketgallery;
        position = position1;
    }

    public void run() {
        owner.bucketList.smoothScrollToPosition(position);
    }
}
