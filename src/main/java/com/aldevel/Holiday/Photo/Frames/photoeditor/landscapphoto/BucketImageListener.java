package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Overrides only to call the superclass, so behaviour is the superclass's.
 */
class BucketImageListener extends com.a.a.b.f.c {

    final BucketListAdapter owner;

    BucketImageListener(BucketListAdapter bucketlistadapter) {
        super();
        owner = bucketlistadapter;
    }

    @Override
    public void a(String s, View view, Bitmap bitmap) {
        super.a(s, view, bitmap);
    }
}
