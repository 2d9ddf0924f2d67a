/*
 * Activity that lists gallery photos through BucketGallery and, when one is chosen, opens a dialog
 * to preview and turn it before returning it to the editor. Choosing a photo starts a LoadingTask,
 * and the dialog's buttons start disabled. processImage decodes and fits the photo into
 * resultBitmap, and RotateImageListener is wired to the turn button. Done dismisses the dialog and
 * runs SaveImageTask, and saveImage makes sure a bitmap exists at that point. Back cancels the
 * result.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.aldevel.Holiday.Photo.Frames.LoadingDialog;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.b.BitmapLoader;

/**
 * Picks a photo for the portrait editor's background, shows it fitted to the picture area to be
 * turned, and Done hands it back in CollageApp.cachedBitmap with its path in the extra "path".
 */
public class Photokindleportrate1 extends Activity implements PhotoSelectListener {
    Dialog loadingDialog;
    LoadingDialog progressDialog;
    /**
     * selectedImage and outputPath both receive the chosen path when a photo is picked.
     */
    String selectedImage, outputPath;
    Bitmap resultBitmap;
    ImageView resultView;
    Button editButton, doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.kindlelayout71);
        new BucketGallery(this, (LinearLayout) findViewById(R.id.linphtooviers), this);
    }

    @Override
    public void onPhotoSelected(String photoPath) {
        selectedImage = outputPath = photoPath;
        // loadingDialog is read right after execute() returns, so it must already be set by then.
        // Nothing in this class assigns it.
        new LoadingTask(this).execute();
        resultView = (ImageView) loadingDialog.findViewById(R.id.cropphotoview);
        editButton = (Button) loadingDialog.findViewById(R.id.croprotate);
        doneButton = (Button) loadingDialog.findViewById(R.id.cropdone);
        // Both buttons start disabled.
        editButton.setEnabled(false);
        doneButton.setEnabled(false);
        editButton.setOnClickListener(new RotateImageListener(this));
        doneButton.setOnClickListener(v -> {
            loadingDialog.dismiss();
            // An empty String array cast to Object[] makes execute receive zero arguments rather
            // than a single null array.
            new SaveImageTask(this).execute((Object[]) new String[0]);
        });
        loadingDialog.show();
    }

    /**
     * Decodes the photo at path scaled toward the screen, turned upright; with fitScreen, fitted to
     * the editor's picture area. Runs off the main thread.
     */
    void processImage(boolean fitScreen, String path) {
        DisplayMetrics m = getResources().getDisplayMetrics();
        // BitmapLoader scales toward the screen size, for example 1080x1920. A null result skips
        // the fitting step and leaves resultBitmap null.
        resultBitmap = BitmapLoader.loadScaledBitmap(path, new Point(m.widthPixels, m.heightPixels));
        if (fitScreen && resultBitmap != null) resultBitmap = fitToPictureArea(this, resultBitmap);
    }

    /**
     * Scales the photo, keeping its aspect, to fit inside the editor's picture area given in the
     * extras "areaWidth" and "areaHeight" (the screen when they are missing).
     */
    static Bitmap fitToPictureArea(Activity picker, Bitmap photo) {
        DisplayMetrics m = picker.getResources().getDisplayMetrics();
        // The extras are read as ints and widened to float, so the divisions below keep their
        // fractions.
        float width = picker.getIntent().getIntExtra("areaWidth", m.widthPixels);
        float height = picker.getIntent().getIntExtra("areaHeight", m.heightPixels);
        // The smaller ratio wins so both sides fit. A 4000x3000 photo in a 1080x720 area gives
        // min(0.27, 0.24) = 0.24, which is 960x720. A photo smaller than the area is enlarged the
        // same way.
        float scale = Math.min(width / photo.getWidth(), height / photo.getHeight());
        // Math.max(1, ...) keeps each side at least one pixel, since createScaledBitmap rejects a
        // zero size.
        return Bitmap.createScaledBitmap(photo, Math.max(1, Math.round(photo.getWidth() * scale)), Math.max(1, Math.round(photo.getHeight() * scale)), true);
    }

    /** Makes sure the photo to hand back is prepared, keeping any turn already given to it. */
    void saveImage(boolean fitScreen, String path) {
        // The photo is only decoded when nothing is loaded, so a turned bitmap already in
        // resultBitmap is kept rather than re-read from disk.
        if (resultBitmap == null) processImage(fitScreen, path);
    }

    @Override
    public void onBackPressed() {
        // The cancelled result tells the caller that no photo came back.
        setResult(RESULT_CANCELED);
        finish();
    }
}
