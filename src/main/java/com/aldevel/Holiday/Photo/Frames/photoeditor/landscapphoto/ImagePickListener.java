/*
 * Starts Photokinldeeditor7 for a result with request code 108, passing an image MIME type, two
 * flag extras and the size of the area the picked image must fit.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.content.Intent;
import android.view.View;

class ImagePickListener implements View.OnClickListener {

    final Photokinldeeditor2 activity;

    ImagePickListener(Photokinldeeditor2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent picker = new Intent(activity, Photokinldeeditor7.class);
        picker.setType("image/*");
        picker.putExtra("phtoocropdiog", true);
        picker.putExtra("phooviwers", 2);
        // The width comes from stickerView and the height from pictureHeight, so the view must be
        // laid out first or the width is 0.
        picker.putExtra("areaWidth", activity.stickerView.getWidth());
        picker.putExtra("areaHeight", activity.pictureHeight());
        activity.startActivityForResult(picker, 108);
    }
}
