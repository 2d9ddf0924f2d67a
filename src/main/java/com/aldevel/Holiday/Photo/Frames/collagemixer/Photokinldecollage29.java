/*
 * Shows a list of collage frames built from CollageApplication2.frameIds, with a native ad area
 * and a Facebook interstitial set up while a non-cancelable progress dialog is shown. onCreate
 * stores the default shared preferences in a static field, fills the list and attaches the click
 * listener. Back always goes to Kindlenewclass32. populateNativeAd and scheduleDelayedStart are
 * not private, so other classes in this package can call them, and onPause and onDestroy dismiss
 * the dialog.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.aldevel.Holiday.Photo.Frames.CollageApp;
import com.aldevel.Holiday.Photo.Frames.FrameGridAdapter;
import com.aldevel.Holiday.Photo.Frames.Kindlenewclass32;
import com.aldevel.Holiday.Photo.Frames.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the frames from CollageApplication2.frameIds and hands clicks to CollageItemClickListener3.
 */
public class Photokinldecollage29 extends Activity {
    /**
     * Static, so it is shared by every instance and reachable from other classes; each onCreate
     * reassigns it to the app's default preferences.
     */
    public static SharedPreferences preferences;
    int[] ids;
    com.facebook.ads.an nativeAd;
    com.facebook.ads.x interstitialFbAd;
    /**
     * Holds the frame ids as boxed Integers in the order of CollageApplication2.frameIds, and
     * serves as the adapter's data.
     */
    ArrayList items;
    ProgressDialog loadingDialog;
    private ListView gridView;
    private LinearLayout nativeAdContainer;
    private LinearLayout nativeAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kindlelayout61);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Ad setup errors are swallowed so the list below is still built.
        try {
            RelativeLayout scrollads = findViewById(R.id.scrollads);
            // Collapse the ad area when there is no network
            if (!CollageApp.isNetworkAvailable(getApplicationContext())) {
                scrollads.getLayoutParams().height = 0;
            }
            loadNativeAd();
        } catch (Exception e) {
        }

        try {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("Showing AD...");
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            interstitialFbAd = new com.facebook.ads.x(this, getString(R.string.FB_interstitialAd));
            interstitialFbAd.a();
            interstitialFbAd.a(new FacebookAdListener(this));
        } catch (Exception e) {
        }

        gridView = findViewById(R.id.grdflcs);
        items = new ArrayList();
        // Copies every id in order; an empty frameIds gives an empty list with no rows.
        for (int frameId : CollageApplication2.frameIds) {
            items.add(frameId);
        }

        // Each row is drawn by FrameGridAdapter with the kindlelayout22 layout.
        gridView.setAdapter(new FrameGridAdapter(this, R.layout.kindlelayout22, items));
        setupGridClicks();
    }

    private void setupGridClicks() {
        gridView.setOnItemClickListener(new CollageItemClickListener3(this));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the screen returns by starting Kindlenewclass32
        // explicitly and then finishing, and System.gc only requests a collection.
        startActivity(new Intent(this, Kindlenewclass32.class));
        overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
        System.gc();
        finish();
    }

    /**
     * Creates the native ad with the FB_nativeAd id and a listener bound to this activity before
     * the final call on it.
     */
    private void loadNativeAd() {
        nativeAd = new com.facebook.ads.an(this, getString(R.string.FB_nativeAd));
        nativeAd.a(new FacebookInterstitialListener(this));
        nativeAd.i();
    }

    /**
     * Fills the ad the same way as the six-slot screen. The ad view goes into native_ad_container
     * and the choices view at index 0 of ad_choices_container. Only the title and call-to-action
     * are listed as clickable, and the call-to-action stays INVISIBLE, keeping its space, when
     * hidden.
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
        // Posts DismissAdRunnable on the calling thread's looper to run once after 2000 ms.
        Handler handler = new Handler();
        handler.postDelayed(new DismissAdRunnable(this), 2000);
    }

    @Override
    protected void onDestroy() {
        // Caught exceptions still let super.onDestroy run, which Android requires.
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
        // Repeats the cleanup on every pause, so the dialog is not left showing when the screen
        // leaves the foreground; super.onPause still runs if anything throws.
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
