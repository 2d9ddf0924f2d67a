/*
 * Full-screen photo picker activity that returns a chosen path to its caller. A PhotoPicker is
 * built in the galleryliners container with this activity as its PhotoSelectListener. When it
 * reports a path, the activity finishes with result -1 (RESULT_OK) and the path in the "path"
 * extra, while the back key finishes with RESULT_CANCELED. A banner AdView is loaded only when the
 * network is available and is otherwise collapsed to zero height, and its pause, resume and
 * destroy follow the activity lifecycle.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.view.WindowManager;
import android.view.Window;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Seondgallery extends Activity implements PhotoSelectListener {
    /**
     * Static, so it outlives the activity; onCreate resets it to 0 for each new picker.
     */
    public static int selectedPosition = 0;
    private AdView adView;
    private PhotoPicker folderList;
    private LinearLayout galleryContainer;

    @Override
    public void onBackPressed() {
        // The cancelled result is set before finishing, so the caller's result handler sees no
        // path.
        setResult(RESULT_CANCELED);
        finish();
        super.onBackPressed();
    }

    @Override
    public void onPhotoSelected(String photoPath) {
        Intent data = new Intent();
        data.putExtra("path", photoPath);
        setResult(-1, data);
        finish();
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title and fullscreen settings are applied before setContentView, as the platform
        // requires for requestWindowFeature.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.kindlelayout62);
        if (CollageApp.isNetworkAvailable(getApplicationContext())) {
            this.adView = (AdView) findViewById(R.id.mainLayout1);
            // The request registers a test device and tags the ad for child-directed treatment.
            this.adView.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build());
        } else {
            this.adView = (AdView) findViewById(R.id.mainLayout1);
            // Offline, the same view is looked up but its height is set to 0 so it takes no space.
            this.adView.getLayoutParams().height = 0;
        }
        this.galleryContainer = (LinearLayout) findViewById(R.id.galleryliners);
        this.folderList = new PhotoPicker(this, this.galleryContainer, this);
        selectedPosition = 0;
    }

    @Override
    protected void onDestroy() {
        // The null checks guard the lifecycle calls in case the lookup returned no AdView.
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (this.adView != null) {
            this.adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
    }
}
