/*
 * Shows a screen of six collage choices, each made of an image, a box and a label, and opens a
 * different collage activity for whichever choice is tapped. onCreate sets up the ad area, a
 * non-cancelable progress dialog with a Facebook interstitial object, and a Google interstitial,
 * then wires all eighteen choice views to onClick. onClick starts the chosen activity, sets the
 * transition, tries to show the Google interstitial and finishes this one. populateNativeAd and
 * scheduleDelayedStart are not private, so other classes in this package can call them, and
 * onPause and onDestroy dismiss the dialog.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.aldevel.Holiday.Photo.Frames.CollageApp;
import com.aldevel.Holiday.Photo.Frames.R;

import java.util.ArrayList;
import java.util.List;

public class Photokinldecollage23 extends Activity implements View.OnClickListener {

    /**
     * Each of the six slots is made of an image, a box and a label, and the three views with the
     * same number all lead to the same activity in onClick.
     */
    ImageView collageImage1, collageImage2, collageImage3, collageImage4, collageImage5, collageImage6;
    LinearLayout collageBox1, collageBox2, collageBox3, collageBox4, collageBox5, collageBox6;
    TextView collageLabel1, collageLabel2, collageLabel3, collageLabel4, collageLabel5, collageLabel6;

    private LinearLayout nativeAdContainer;
    private LinearLayout nativeAdView;
    private InterstitialAd interstitialAd;

    /**
     * Shown without a cancel option in onCreate; this class dismisses it only in onPause and
     * onDestroy.
     */
    ProgressDialog loadingDialog;

    com.facebook.ads.an nativeAd;
    com.facebook.ads.x interstitialFbAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kindlelayout54);

        // Failures in ad setup are swallowed so the rest of onCreate, including the view wiring
        // below, still runs.
        try {
            RelativeLayout scrollads = findViewById(R.id.scrollads);
            // Collapse the ad area when there is no network
            if (!CollageApp.isNetworkAvailable(getApplicationContext())) {
                scrollads.getLayoutParams().height = 0;
            }
            loadNativeAd();
        } catch (Exception e) {
        }

        // The dialog is shown before the Facebook interstitial object is created, so the screen is
        // blocked until the dialog is dismissed.
        try {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("Showing AD...");
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            interstitialFbAd = new com.facebook.ads.x(this, getString(R.string.FB_interstitialAd));
            interstitialFbAd.a();
            interstitialFbAd.a(new InterstitialAdListener(this));
        } catch (Exception e) {
        }

        // The Google interstitial must be created here before any call to loadInterstitialAd or
        // showInterstitial, since loadInterstitialAd reads it without a null check.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        interstitialAd.setAdListener(new InterstitialCloseListener23(this));
        loadInterstitialAd();

        collageImage1 = findViewById(R.id.img_collage1);
        collageImage2 = findViewById(R.id.img_collage2);
        collageImage3 = findViewById(R.id.img_collage3);
        collageImage4 = findViewById(R.id.img_collage4);
        collageImage5 = findViewById(R.id.img_collage5);
        collageImage6 = findViewById(R.id.img_collage6);
        collageBox1 = findViewById(R.id.linyer1);
        collageBox2 = findViewById(R.id.linyer2);
        collageBox3 = findViewById(R.id.linyer3);
        collageBox4 = findViewById(R.id.linyer4);
        collageBox5 = findViewById(R.id.linyer5);
        collageBox6 = findViewById(R.id.linyer6);
        collageLabel1 = findViewById(R.id.text_collage1);
        collageLabel2 = findViewById(R.id.text_collage2);
        collageLabel3 = findViewById(R.id.text_collage3);
        collageLabel4 = findViewById(R.id.text_collage4);
        collageLabel5 = findViewById(R.id.text_collage5);
        collageLabel6 = findViewById(R.id.text_collage6);

        // All eighteen views share this activity as listener, and onClick tells them apart by id.
        collageImage1.setOnClickListener(this);
        collageImage2.setOnClickListener(this);
        collageImage3.setOnClickListener(this);
        collageImage4.setOnClickListener(this);
        collageImage5.setOnClickListener(this);
        collageImage6.setOnClickListener(this);
        collageBox1.setOnClickListener(this);
        collageBox2.setOnClickListener(this);
        collageBox3.setOnClickListener(this);
        collageBox4.setOnClickListener(this);
        collageBox5.setOnClickListener(this);
        collageBox6.setOnClickListener(this);
        collageLabel1.setOnClickListener(this);
        collageLabel2.setOnClickListener(this);
        collageLabel3.setOnClickListener(this);
        collageLabel4.setOnClickListener(this);
        collageLabel5.setOnClickListener(this);
        collageLabel6.setOnClickListener(this);
    }

    /**
     * Shows the Google interstitial only when one has finished loading; otherwise it just requests
     * a load, so the ad can only appear on a later call.
     */
    private void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    /**
     * Skips the request when an ad is already loaded, so repeated calls don't replace a ready ad;
     * each request is tagged for child-directed treatment.
     */
    final void loadInterstitialAd() {
        if (!interstitialAd.isLoaded()) {
            AdRequest request = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true)
                    .build();
            interstitialAd.loadAd(request);
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity, after which the exit animation pair is
        // applied.
        super.onBackPressed();
        overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
    }

    @Override
    public void onClick(View itemView) {
        // Slot 1 opens Photokinldecollage21, 2 opens Photokinldecollage35, 3 opens
        // Photokinldecollage51, 4 opens Photokinldecollage15, 5 opens Photokinldecollage9 and 6
        // opens Photokinldecollage44; for example, tapping text_collage3 starts
        // Photokinldecollage51. Each branch starts the next activity first, sets the enter
        // animation, tries the interstitial, then finishes this screen so back does not return
        // here. Ids that match no slot are ignored.
        if (itemView.getId() == R.id.img_collage1 || itemView.getId() == R.id.linyer1 || itemView.getId() == R.id.text_collage1) {
            startActivity(new Intent(this, Photokinldecollage21.class));
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            showInterstitial();
            finish();
        } else if (itemView.getId() == R.id.img_collage2 || itemView.getId() == R.id.linyer2 || itemView.getId() == R.id.text_collage2) {
            startActivity(new Intent(this, Photokinldecollage35.class));
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            showInterstitial();
            finish();
        } else if (itemView.getId() == R.id.img_collage3 || itemView.getId() == R.id.linyer3 || itemView.getId() == R.id.text_collage3) {
            startActivity(new Intent(this, Photokinldecollage51.class));
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            showInterstitial();
            finish();
        } else if (itemView.getId() == R.id.img_collage4 || itemView.getId() == R.id.linyer4 || itemView.getId() == R.id.text_collage4) {
            startActivity(new Intent(this, Photokinldecollage15.class));
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            showInterstitial();
            finish();
        } else if (itemView.getId() == R.id.img_collage5 || itemView.getId() == R.id.linyer5 || itemView.getId() == R.id.text_collage5) {
            startActivity(new Intent(this, Photokinldecollage9.class));
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            showInterstitial();
            finish();
        } else if (itemView.getId() == R.id.img_collage6 || itemView.getId() == R.id.linyer6 || itemView.getId() == R.id.text_collage6) {
            startActivity(new Intent(this, Photokinldecollage44.class));
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            showInterstitial();
            finish();
        }
    }

    /**
     * Builds the native ad with the FB_nativeAd id and gives it a listener bound to this activity
     * before the final call on it.
     */
    private void loadNativeAd() {
        nativeAd = new com.facebook.ads.an(this, getString(R.string.FB_nativeAd));
        nativeAd.a(new NativeAdListener(this));
        nativeAd.i();
    }

    /**
     * Inflates native_ad_layout_150 into native_ad_container, puts the view built from the ad
     * object first in ad_choices_container, and fills the title, body, social context,
     * call-to-action and sponsored label from the ad's values. When hidden, the call-to-action is
     * INVISIBLE rather than GONE, so it keeps its space. Only the title and the call-to-action go
     * in the list passed back to the ad with the media and icon views. Each call adds another
     * inflated view to the container.
     */
    final void populateNativeAd(com.facebook.ads.an nativeAd) {
        nativeAd.v();
        nativeAdContainer = findViewById(R.id.native_ad_container);
        nativeAdView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_ad_layout_150, nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        com.facebook.ads.b adOptionsView = new com.facebook.ads.b(this, nativeAd, true);
        adChoicesContainer.addView(adOptionsView, 0);
        AdIconView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.m());
        nativeAdBody.setText(nativeAd.n());
        nativeAdSocialContext.setText(nativeAd.p());
        nativeAdCallToAction.setVisibility(nativeAd.k() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.o());
        sponsoredLabel.setText(nativeAd.q());
        List clickableViews = new ArrayList();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.a(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    final void scheduleDelayedStart() {
        // The Handler is tied to the calling thread's looper, so this must run on a thread that
        // has one, such as the main thread; the runnable runs once after 2000 ms.
        Handler handler = new Handler();
        handler.postDelayed(new DismissDialogRunnable(this), 2000);
    }

    @Override
    protected void onDestroy() {
        // Exceptions are caught so super.onDestroy always runs, since Android throws if a
        // lifecycle override skips the super call.
        try {
            if (interstitialFbAd != null) {
                interstitialFbAd.c();
            }
            if (loadingDialog.isShowing() || loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Runs the same cleanup as onDestroy each time the screen leaves the foreground, so the
        // dialog is not left showing when another activity takes over; swallowed exceptions still
        // let super.onPause run.
        try {
            if (interstitialFbAd != null) {
                interstitialFbAd.c();
            }
            if (loadingDialog.isShowing() || loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
        }
        super.onPause();
    }
}
