/*
 * Orders BucketItems by display name, ignoring case, to sort the gallery's bucket list. A null
 * name on either side throws NullPointerException.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import java.util.Comparator;

class BucketNameComparator implements Comparator {
    final BucketGallery owner;

    @Override
    public int compare(Object obj, Object obj1) {
        return compareNames((BucketItem) obj, (BucketItem) obj1);
    }

    BucketNameComparator(BucketGallery bucketgallery) {
        owner = bucketgallery;
    }

    public int compareNames(BucketItem p1, BucketItem p2) {
        return p1.getName().compareToIgnoreCase(p2.getName());
    }
}
