/*
 * Full-screen activity that lets the user pick a photo through a PhotoPicker built over a
 * LinearLayout container and returns the result to its caller. The picker reports back through
 * onPhotoSelected, which puts the path under the extra "path" and finishes with RESULT_OK; Back
 * finishes with RESULT_CANCELED. A banner AdView loads an ad only when CollageApp reports a
 * network; otherwise its height is set to 0. Its pause, resume and destroy follow the activity's
 * lifecycle.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.aldevel.Holiday.Photo.Frames.CollageApp;
import com.aldevel.Holiday.Photo.Frames.R;

public class Photokindlecuter10 extends  Activity  implements PhotoSelectListener {
    private PhotoPicker gridMenu;
    private LinearLayout container;

    private AdView avs;

    /**
     * Static, so its value survives across instances; onCreate resets it to 0 on every launch.
     */
    public static int selectedIndex = 0;

    public void onBackPressed(){
        overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
        setResult(Activity.RESULT_CANCELED);

        finish();

        super.onBackPressed();}

    public void onPhotoSelected(String path) {
        Intent res = new Intent();
        res.putExtra("path", path);
        setResult(RESULT_OK, res);
        finish();
    }

    @SuppressLint("NewApi")
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.kindlelayout71);

        // Both branches look up the same AdView, so avs is non-null either way and the lifecycle
        // methods below still reach it, even though no ad was requested offline.
        if (CollageApp.isNetworkAvailable(getApplicationContext())) {
            avs = (AdView) findViewById(R.id.mainLayout1);

            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                    .addTestDevice("YOUR_TEST_DEVICE_ID")
                    .tagForChildDirectedTreatment(true)
                    .build();
            avs.loadAd(adRequest);
        }else{
            avs =(AdView)findViewById(R.id.mainLayout1);
            avs.getLayoutParams().height = 0;
        }

        container=(LinearLayout)findViewById(R.id.linphtooviers);

        gridMenu = new PhotoPicker( this, container, this );

        selectedIndex = 0;

    }

    @Override
    protected void onDestroy() {
        CollageApp.forceGc();

        if (avs != null) {
            avs.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (avs != null) {
            avs.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (avs != null) {
            avs.resume();
        }
    }
}
