/*
 * Passes the file path at the tapped grid position to the gallery's PhotoSelectListener; positions
 * index the gallery's current photoPaths.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;
import android.widget.AdapterView;

class PhotoClickListener implements AdapterView.OnItemClickListener {

    final BucketGallery owner;

    PhotoClickListener(BucketGallery bucketgallery) {
        owner = bucketgallery;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long arg3) {
        owner.listener.onPhotoSelected((String) owner.photoPaths.get(position));
    }
}
