/*
 * Full-screen crop screen. onCreate decodes the file path given in the "uri" extra, scales it to
 * the display with scaleToScreen, and shows it in a CropImageView with a free aspect ratio. The
 * flip and done buttons, and both ad objects, get listener objects that are handed this activity.
 * Besides a banner AdView shown only when there is a network, it shows a non-cancelable progress
 * dialog while setting up fbInterstitial and prepares a separate InterstitialAd. The show and load
 * helpers below drive that InterstitialAd.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.aldevel.Holiday.Photo.Frames.CollageApp;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.croper.CropImageView;

public class Photokindlecuter3 extends Activity
{
    CropImageView cropView;
    Bitmap bitmap;

    private Button horizontalFlipButton, verticalFlipButton;
    private Button doneButton;
    private AdView bannerAd;
    private InterstitialAd interstitialAd;
    com.facebook.ads.x fbInterstitial;
    public static Bitmap sharedBitmap = null;

    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.kindlelayout70);

        Intent intent = getIntent();

        String uri = intent.getStringExtra("uri");
        bitmap = BitmapFactory.decodeFile(uri);
        // From here on, bitmap holds the screen-scaled copy, and that copy is what the crop view
        // receives.
        bitmap = scaleToScreen(bitmap);

        TextView tx = (TextView) findViewById(R.id.tnmars);
        // With a network, the banner is shown and the tnmars text is hidden; without one, the
        // reverse, and the banner's height is set to 0 so it takes no space.
        if (CollageApp.isNetworkAvailable(getApplicationContext()))
        {
            bannerAd = (AdView) findViewById(R.id.mainLayout1);

            tx.setVisibility(View.GONE);
            bannerAd.setVisibility(View.VISIBLE);
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                    .addTestDevice("YOUR_TEST_DEVICE_ID")
                    .tagForChildDirectedTreatment(true)
                    .build();
            bannerAd.loadAd(adRequest);
        } else
        {
            bannerAd = (AdView) findViewById(R.id.mainLayout1);

            tx.setVisibility(View.VISIBLE);
            bannerAd.setVisibility(View.GONE);
            bannerAd.getLayoutParams().height = 0;
        }
        try
        {
            // setCancelable(false) means Back cannot close the dialog; onPause and onDestroy both
            // dismiss it.
            progressDialog = new ProgressDialog(Photokindlecuter3.this);
            progressDialog.setMessage("Showing AD...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            fbInterstitial = new com.facebook.ads.x(Photokindlecuter3.this,
                    getString(R.string.FB_interstitialAd));
            fbInterstitial.a();

            fbInterstitial.a(new AdCallbackListener(Photokindlecuter3.this));

        }catch (Exception e){
            // ad setup failures are ignored
        }

        // loadInterstitial reads isLoaded on this field, so the field must be created before that
        // call.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        interstitialAd.setAdListener(new AdClosedListener(Photokindlecuter3.this));

        loadInterstitial();

        cropView = (CropImageView) findViewById(R.id.picroperviews);
        cropView.setFixedAspectRatio(false);
        cropView.setImageBitmap(bitmap);

        this.verticalFlipButton = (Button) findViewById(R.id.verticalflipers);

        horizontalFlipButton = (Button) findViewById(R.id.horiflipers);
        doneButton = (Button) findViewById(R.id.buttondoners);
        verticalFlipButton.setOnClickListener(new VerticalFlipListener(Photokindlecuter3.this));
        horizontalFlipButton.setOnClickListener(new HorizontalFlipListener(Photokindlecuter3.this));

        doneButton.setOnClickListener(new CropDoneListener(Photokindlecuter3.this));
    }

    /**
     * Returns a resized copy that keeps the source aspect ratio; the ratio_* locals all reduce to
     * either w/h or h/w. An image too wide for the screen is fitted to screen width first;
     * otherwise one too tall is fitted to screen height. A smaller image is enlarged to full
     * width, or to full height when h/w is above 1.5.
     */
    Bitmap scaleToScreen(Bitmap src_bmp)
    {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int screenWidth = displaymetrics.widthPixels;
        int screenHeight = displaymetrics.heightPixels;

        float targetWidth = screenWidth;
        float targetHeight = screenHeight;

        float bmp_width = src_bmp.getWidth();
        float bmp_height = src_bmp.getHeight();
        float ratio_bmp = bmp_width / bmp_height;

        float ratio_bmp11 = bmp_height / bmp_width;
        float ratio_bmp34 = bmp_width / bmp_height;
        float ratio_bmp12 = bmp_height / bmp_width;
        float ratio_bmp21 = bmp_width / bmp_height;
        float ratio_bmp32 = bmp_height / bmp_width;
        float ratio_bmp23 = bmp_height / bmp_width;

        // On a 1080x1920 display, 2000x1500 becomes 1080x810 and 800x2400 becomes 640x1920.
        if (bmp_width > targetWidth)
        {
            bmp_width = targetWidth;
            bmp_height = bmp_width * ratio_bmp11;

        } else if (bmp_height > targetHeight)
        {
            bmp_height = targetHeight;
            bmp_width = bmp_height * ratio_bmp;

        } else if (ratio_bmp34 > 0.75f)
        {
            // wider than 3:4
            bmp_width = targetWidth;
            // For example, 600x400 (w/h 1.5) becomes 1080x720.
            bmp_height = bmp_width * ratio_bmp12;

        } else if (ratio_bmp23 > 1.5f)
        {
            // taller than 2:3
            bmp_height = targetHeight;
            // Reached only when w/h is at most 0.75; for example, 400x800 (h/w 2) becomes
            // 960x1920.
            bmp_width = bmp_height * ratio_bmp21;

        } else
        {
            // What is left are shapes with h/w between about 1.33 and 1.5; for example, 600x800
            // becomes 1080x1440.
            bmp_width = targetWidth;
            bmp_height = bmp_width * ratio_bmp32;

        }

        // Passing false turns off bilinear filtering, and the (int) casts drop any fractional
        // pixel sizes.
        src_bmp = Bitmap.createScaledBitmap(src_bmp,
                (int) bmp_width,
                (int) bmp_height,
                false);

        return src_bmp;
    }

    final void showInterstitial()
    {
        // If the ad is not ready, this starts a load instead, so a later call can show it.
        if (interstitialAd != null && interstitialAd.isLoaded())
        {
            interstitialAd.show();
        } else
        {
            loadInterstitial();
        }
    }

    final void loadInterstitial()
    {
        // Skips the request when an ad is already loaded, so repeated calls do not replace a ready
        // ad.
        if (!interstitialAd.isLoaded())
        {
            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    public void onBackPressed()
    {

        super.onBackPressed();
        // Called after super.onBackPressed has finished the activity, so this exit animation
        // replaces the default transition.
        overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);

    }

    final void showInterstitialDelayed()
    {
        // Posts an AdDismissTask holding this activity to the calling thread's looper, to run
        // after 2000 ms.
        new Handler().postDelayed(new AdDismissTask(Photokindlecuter3.this), 2000);
    }

    @Override
    protected void onDestroy() {
        // All the cleanup sits in one try, so an exception in an earlier step skips the later
        // ones, including bannerAd.destroy, and is discarded.
        try {
            if (fbInterstitial != null) {
                fbInterstitial.c();
            }
            if ((progressDialog.isShowing()) || (progressDialog != null)) {
                progressDialog.dismiss();
            }

            if (bannerAd != null)
                bannerAd.destroy();
        }
        catch (Exception e)
        {
        }

        super.onDestroy();
    }

    protected void onPause() {
        try {


            // fbInterstitial.c() also runs here, so it is called every time the activity leaves
            // the foreground, not only on destroy.
            if (fbInterstitial != null) {
                fbInterstitial.c();
            }
            if ((progressDialog.isShowing()) || (progressDialog != null)) {
                progressDialog.dismiss();
            }
            if (bannerAd != null)
                bannerAd.pause();
        } catch (Exception e) {
        }
        super.onPause();
    }
    @Override
    public void onResume() {
        // Restart ads

        super.onResume();
        // Only the banner is resumed; the dialog and fbInterstitial set up in onCreate are not
        // created again after onPause.
        if (bannerAd != null)
            bannerAd.resume();


    }
}
