/*
 * Activity holding a CropImageView for free-form cropping, with vertical and horizontal flip
 * buttons, on a bitmap decoded at full size from the path extra.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.croper.CropImageView;

/**
 * Crops and flips the photo whose path comes in the extra "uri"; Done leaves the crop in
 * croppedBitmap and returns RESULT_OK.
 */
public class Photokinldeeditor4 extends Activity {
    /**
     * Static, so the result reaches the caller without an Intent extra. It stays referenced after
     * this activity finishes.
     */
    static Bitmap croppedBitmap;
    CropImageView cropView;
    Bitmap currentBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.kindlelayout70);
        // mainLayout1 is collapsed to zero height, which hides it while keeping it in the layout.
        findViewById(R.id.mainLayout1).getLayoutParams().height = 0;
        // decodeFile returns null for an unreadable path, and the crop view then gets no image.
        currentBitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("uri"));
        cropView = (CropImageView) findViewById(R.id.picroperviews);
        // Free aspect: the crop box may take any ratio.
        cropView.setFixedAspectRatio(false);
        cropView.setImageBitmap(currentBitmap);
        findViewById(R.id.verticalflipers).setOnClickListener(new FlipVerticalClickListener(this));
        findViewById(R.id.horiflipers).setOnClickListener(new FlipHorizontalClickListener(this));
        findViewById(R.id.buttondoners).setOnClickListener(new CropDoneClickListener(this));
    }
}
