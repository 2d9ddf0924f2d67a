/*
 * Photo picker for the landscape editor, with two paths chosen by a boolean extra. With the extra
 * set, a dialog previews the photo and offers turn and OK buttons. Without it, ImageProcessTask
 * runs at once and no dialog is shown. prepareImage is the decode-and-fit step, and it shares the
 * fit rule with Photokindleportrate1.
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
 * Picks a photo for the landscape editor's background and fits it to the picture area. With the
 * extra "phtoocropdiog" it first shows the photo in a dialog where it can be turned before OK;
 * the photo goes back in CollageApp.cachedBitmap, its path in the extra "path".
 */
public class Photokinldeeditor7 extends Activity implements PhotoSelectListener {
    Dialog dialog;
    LoadingDialog loadingDialog;
    String outputPath;
    /**
     * prepareImage sets both fields to the same decoded bitmap.
     */
    Bitmap workingBitmap, sourceBitmap;
    ImageView photoView;
    Button rotateButton, confirmButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.kindlelayout71);
        new BucketGallery(this, (LinearLayout) findViewById(R.id.linphtooviers), this);
    }

    @Override
    public void onPhotoSelected(String photoPath) {
        outputPath = photoPath;
        // The extra defaults to false, so callers that omit it get no preview dialog.
        if (getIntent().getBooleanExtra("phtoocropdiog", false)) {
            new CropLayoutTask(this).execute();
            // dialog is read right after execute() returns, so it must already be set by then.
            // Nothing in this class assigns it.
            photoView = (ImageView) dialog.findViewById(R.id.cropphotoview);
            rotateButton = (Button) dialog.findViewById(R.id.croprotate);
            confirmButton = (Button) dialog.findViewById(R.id.cropdone);
            // Both buttons start disabled.
            rotateButton.setEnabled(false);
            confirmButton.setEnabled(false);
            rotateButton.setOnClickListener(new RotateImageClickListener(this));
            confirmButton.setOnClickListener(new ConfirmResultClickListener(this));
            dialog.show();
        } else {
            new ImageProcessTask(this).execute();
        }
    }

    /**
     * Decodes the photo at path scaled toward the screen, turned upright; with fitScreen, fitted to
     * the editor's picture area. Runs off the main thread.
     */
    void prepareImage(boolean fitScreen, String path) {
        DisplayMetrics m = getResources().getDisplayMetrics();
        workingBitmap = BitmapLoader.loadScaledBitmap(path, new Point(m.widthPixels, m.heightPixels));
        // Uses the same aspect-preserving fit as the portrait picker, against this activity's own
        // areaWidth and areaHeight extras.
        if (fitScreen && workingBitmap != null) workingBitmap = Photokindleportrate1.fitToPictureArea(this, workingBitmap);
        // After this line, both fields reference the same bitmap.
        sourceBitmap = workingBitmap;
    }

    /** The photo handed back: a copy of its pixels in ARGB_8888. */
    static Bitmap encodeBitmap(Bitmap bitmap) {
        // copy returns a new immutable ARGB_8888 bitmap, or null if the copy cannot be made.
        return bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    @Override
    public void onBackPressed() {
        // The cancelled result tells the caller that no photo came back.
        setResult(RESULT_CANCELED);
        finish();
    }
}
