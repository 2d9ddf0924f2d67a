/*
 * Turns Photokindleportrate1's resultBitmap a quarter turn clockwise on each click and shows the
 * new bitmap in resultView.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotateImageListener implements View.OnClickListener {

    final Photokindleportrate1 activity;

    RotateImageListener(Photokindleportrate1 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            // The rotated copy replaces resultBitmap, so turns add up: a 400x300 image becomes
            // 300x400, and four clicks bring it back upright.
            activity.resultBitmap = Bitmap.createBitmap(activity.resultBitmap, 0, 0, activity.resultBitmap.getWidth(), activity.resultBitmap.getHeight(), matrix, true);
            activity.resultView.setImageBitmap(activity.resultBitmap);
        } catch (Exception e) {
        }
    }
}
