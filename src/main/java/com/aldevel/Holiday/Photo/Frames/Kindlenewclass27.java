/*
 * Holds an ad screen: a non-cancelable "Showing AD..." dialog is shown while an interstitial ad is
 * set up, and a native ad slot is filled. onCreate starts both ads inside try blocks that swallow
 * failures, so the screen still opens if either fails. notcrationspic is a click handler that
 * moves on to Kindlenewclass32 and closes this screen. scheduleDelayedAction posts a
 * DismissRunnable two seconds later. onPause and onDestroy both tear down the interstitial and the
 * dialog.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.b;

import java.util.ArrayList;
import java.util.List;

public class Kindlenewclass27 extends Activity {
	com.facebook.ads.x interstitialAd;

	/**
	 * Shown in onCreate and dismissed in onPause or onDestroy.
	 */
	ProgressDialog loadingDialog ;

	private LinearLayout adContainer, adView;
	com.facebook.ads.an nativeAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kindlelayout46);

		try {
			RelativeLayout scrollads = (RelativeLayout) findViewById(R.id.scrollads);
			if (!CollageApp.isNetworkAvailable(getApplicationContext())) {
				// Offline, the ad area collapses to zero height, though loadNativeAd is still
				// called.
				scrollads.getLayoutParams().height = 0;
			}
			loadNativeAd();
		} catch (Exception e) {
		}
		try {
			loadingDialog = new ProgressDialog( this );
			loadingDialog.setMessage("Showing AD...");
			// Non-cancelable, so the back key cannot close the dialog; it stays until code
			// dismisses it.
			loadingDialog.setCancelable( false );
			loadingDialog.show();

			interstitialAd = new com.facebook.ads.x( this,  getString(R.string.FB_interstitialAd));
			interstitialAd.a();
			// Registers an AdDismissListener bound to this activity after a() is called on the new
			// ad.
			interstitialAd.a(new AdDismissListener(this));
		} catch (Exception e) {

		}
	}

	public void notcrationspic(View view) {
		Intent next;

		next = new Intent().setClass(
				Kindlenewclass27.this,
				Kindlenewclass32.class);
		startActivity(next);
		overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
		// finish removes this screen from the back stack, so going back from Kindlenewclass32 does
		// not return here.
		finish();
	}

	private void loadNativeAd() {
		nativeAd = new com.facebook.ads.an(
				this, getString(R.string.FB_nativeAd));
		nativeAd.a(new AdLoadListener(this));
		nativeAd.i();
	}

	final void populateNativeAd(com.facebook.ads.an nativeAd) {
		nativeAd.v();

		// Add the Ad view into the ad container.
		adContainer = (LinearLayout) findViewById(R.id.native_ad_container);
		LayoutInflater inflater = LayoutInflater.from(this);
		// Uses the 150 layout variant, so every id looked up below must exist in it.
		adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout_150,
				adContainer, false);
		adContainer.addView(adView);

		// Add the AdChoices icon
		LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
		b adChoicesView = new b(this,
				nativeAd, true);
		adChoicesContainer.addView(adChoicesView, 0);

		// Create native UI using the ad metadata.
		AdIconView nativeAdIcon = (AdIconView) adView.findViewById(R.id.native_ad_icon);
		TextView nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
		MediaView nativeAdMedia = (MediaView) adView.findViewById(R.id.native_ad_media);
		TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
		TextView nativeAdBody = (TextView) adView.findViewById(R.id.native_ad_body);
		TextView sponsoredLabel = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
		Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);

		// Set the Text.
		nativeAdTitle.setText(nativeAd.m());
		nativeAdBody.setText(nativeAd.n());
		nativeAdSocialContext.setText(nativeAd.p());
		nativeAdCallToAction.setVisibility(nativeAd.k() ? View.VISIBLE : View.INVISIBLE);
		nativeAdCallToAction.setText(nativeAd.o());
		sponsoredLabel.setText(nativeAd.q());

		// Create a list of clickable views
		List<View> clickableViews = new ArrayList<>();
		clickableViews.add(nativeAdTitle);
		clickableViews.add(nativeAdCallToAction);

		// Register the Title and CTA button to listen for clicks.
		nativeAd.a(adView, nativeAdMedia, nativeAdIcon, clickableViews);
	}

	final void scheduleDelayedAction() {
		// new Handler() binds to the looper of the calling thread, and DismissRunnable runs on it
		// 2000 ms later.
		new Handler().postDelayed(new DismissRunnable(this), 2000L);
	}


	// ExitActivity on BackPress of device------------
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.extiacitviy_in,
				R.anim.extiacitviy_out);
	}

	@Override
	protected void onDestroy() {
		// Exceptions from either teardown step are swallowed, so super.onDestroy always runs.
		try {
			if (interstitialAd != null) {
				interstitialAd.c();
			}

			if(this.loadingDialog.isShowing() || loadingDialog!=null){
				this.loadingDialog.dismiss();
			}
		}catch (Exception e){

		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// Repeats the onDestroy teardown on every pause, so leaving the screen also closes the
		// dialog and the interstitial.
		try {
			if (interstitialAd != null) {
				interstitialAd.c();
			}

			if(this.loadingDialog.isShowing() || loadingDialog!=null){
				this.loadingDialog.dismiss();
			}
		}catch (Exception e){

		}
		super.onPause();
	}
}
