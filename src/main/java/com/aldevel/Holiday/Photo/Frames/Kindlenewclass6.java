/*
 * Shows one saved image, taken from the "imgPath" extra, with share and delete actions. The path
 * is stored in the static CollageApp.lastImagePath. The share action writes it, with a share flag,
 * to the "myshare" preferences before opening Kindlenewclass12, and delete first asks in a
 * confirmation dialog. The layout depends on network state, and a native ad and an interstitial
 * are set up as on the home screen.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.b;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class Kindlenewclass6 extends Activity {

	private ImageView pictureView;
	/**
	 * The decoded image, recycled in onDestroy.
	 */
	private Bitmap picture;
	private SharedPreferences prefs;
	private SharedPreferences.Editor prefsEditor;
	ImageView deleteButton,shareButton;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		int width = size.x;

		// Online uses kindlelayout8 and offline uses kindlelayout9. An exception here is
		// swallowed.
		try{
			if(CollageApp.isNetworkAvailable(getApplicationContext()))
			{
				setContentView(R.layout.kindlelayout8);
			}
			else
			{
				setContentView(R.layout.kindlelayout9);
			}
		}catch (Exception e) {

		}
		// Offline, scrollads is collapsed to zero height. loadNativeAd runs either way, and any
		// failure in this block is ignored.
		try{
		RelativeLayout rel=(RelativeLayout) findViewById(R.id.scrollads);
		if(!CollageApp.isNetworkAvailable(getApplicationContext()))
		rel.getLayoutParams().height=0;		
		 loadNativeAd();
		}
		catch(Exception e)
		{
			
		}

        // Built before any share tap can call showInterstitialAd, because loadInterstitialAd uses
        // the field without a null check.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        mInterstitialAd.setAdListener(new AdClosedListener2(this));
        loadInterstitialAd();

		// Private "myshare" preferences. The editor is kept for shrepictures.
		prefs = getSharedPreferences("myshare", Context.MODE_PRIVATE);
		prefsEditor = prefs.edit();
		pictureView = (ImageView) findViewById(R.id.pictureshows);
		deleteButton = (ImageView) findViewById(R.id.picdelete);
		shareButton = (ImageView) findViewById(R.id.picshre);

		// The path becomes the shared lastImagePath, which shrepictures reads again. decodeFile
		// returns null when the file is missing or cannot be decoded, which leaves the image view
		// empty.
		CollageApp.lastImagePath=getIntent().getStringExtra("imgPath");
		picture = BitmapFactory.decodeFile(CollageApp.lastImagePath);
		pictureView.setImageBitmap(picture);
		pictureView.invalidate();
	}
	// Share buttons start......
	public void shrepictures(View v)
	{
		// Sets selectedIndex to 1, stores sharecollage=1 and the image path, then opens
		// Kindlenewclass12. commit writes synchronously, so the values are saved before that
		// screen starts. The interstitial follows the launch, and any exception is swallowed.
		try{
		CollageApp.selectedIndex=1;
		prefsEditor.putInt("sharecollage", 1);
		prefsEditor.putString("path", CollageApp.lastImagePath);
		prefsEditor.commit();
		Intent shares = new Intent(Kindlenewclass6.this, Kindlenewclass12.class);
		startActivity(shares);
		overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
		showInterstitialAd();
		}catch (Exception e) {

		}
	}

	/**
	 * Its single View parameter matches the android:onClick handler signature. It only opens the
	 * delete dialog with DialogAnimation_2.
	 */
	public void pitucerdels(View v)
	{
		showDeleteDialog(R.style.DialogAnimation_2, "");
	}
    /**
     * Shows kindlelayout37 with delete texts and the given window animation, and it cannot be
     * closed by touching outside. Cancel gets a DismissClickListener and Okay gets a
     * DeletePhotoClickListener, both holding this activity and the dialog.
     */
    private void showDeleteDialog(int style, String path) {
    	/* Delete Dialog */
    	final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    	
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.kindlelayout37);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);
		
		TextView exitTitleText=(TextView)dialog.findViewById(R.id.permisiontitle);
		TextView exitMessageText=(TextView)dialog.findViewById(R.id.permisiltxts);
		Button exitCancelButton=(Button)dialog.findViewById(R.id.permisonsbtns);
		Button exitOkButton=(Button)dialog.findViewById(R.id.btnperokays);
		
		exitCancelButton.setText("Cancle");
		exitOkButton.setText("Okay");
		
		exitTitleText.setText("Delete the Creation..!");
		exitMessageText.setText("Are you sure Delete this Work.?");
		
		exitCancelButton.setOnClickListener(new DismissClickListener(Kindlenewclass6.this, dialog));
		exitOkButton.setOnClickListener(new DeletePhotoClickListener(Kindlenewclass6.this, dialog));

		dialog.getWindow().getAttributes().windowAnimations = style;

		dialog.show();
	}

	@Override
	protected void onDestroy() {
		// Recycling frees the bitmap's pixel memory, and setting the field to null keeps it from
		// being drawn or recycled again. System.gc only requests a collection.
		if (picture != null) {
			picture.recycle();
			picture = null;
		}       
		System.gc();        
		super.onDestroy();
	}


	@Override
	public void onBackPressed() {
		// super finishes the activity first. The exit animations then replace the default
		// transition.
		super.onBackPressed();
		
		overridePendingTransition(R.anim.extiacitviy_in, R.anim.extiacitviy_out);
	}
	
	private InterstitialAd mInterstitialAd;
	/**
	 * Shows a loaded interstitial, or else requests a load for a later call.
	 */
	private void showInterstitialAd() {
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}
	/**
	 * Requests an ad only when none is loaded, tagged for child-directed treatment.
	 */
	final void loadInterstitialAd() {
		if (!mInterstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			mInterstitialAd.loadAd(adRequest);
		}
	}
	
	com.facebook.ads.an nativeAd;
	private LinearLayout nativeAdContainer;
	private LinearLayout nativeAdView;
	
	/**
	 * Creates the native ad from FB_nativeAd, with a FacebookAdCallback bound to this activity.
	 */
	private void loadNativeAd() {
	     nativeAd = new com.facebook.ads.an(this, getString(R.string.FB_nativeAd));
	    nativeAd.a(new FacebookAdCallback(this));
	    nativeAd.i();
	}

	/**
	 * Inflates native_ad_layout_300 unattached and adds it to native_ad_container, then puts a b
	 * view first in ad_choices_container. When ad.k() is false, the call-to-action is INVISIBLE
	 * and keeps its space. Only the title and the call-to-action are registered as clickable
	 * views.
	 */
	final void populateNativeAd(com.facebook.ads.an ad) {
	    ad.v();

	    nativeAdContainer = (LinearLayout) findViewById(R.id.native_ad_container);
	    nativeAdView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_ad_layout_300, nativeAdContainer, false);
	    nativeAdContainer.addView(nativeAdView);

	    LinearLayout adChoicesContainer = (LinearLayout) findViewById(R.id.ad_choices_container);
	    b adOptionsView = new b(this, ad, true);
	    adChoicesContainer.addView(adOptionsView, 0);
	    com.facebook.ads.AdIconView nativeAdIcon = (com.facebook.ads.AdIconView) nativeAdView.findViewById(R.id.native_ad_icon);
	    TextView nativeAdTitle = (TextView) nativeAdView.findViewById(R.id.native_ad_title);
	    com.facebook.ads.MediaView nativeAdMedia = (com.facebook.ads.MediaView) nativeAdView.findViewById(R.id.native_ad_media);
	    TextView nativeAdSocialContext = (TextView) nativeAdView.findViewById(R.id.native_ad_social_context);
	    TextView nativeAdBody = (TextView) nativeAdView.findViewById(R.id.native_ad_body);
	    TextView sponsoredLabel = (TextView) nativeAdView.findViewById(R.id.native_ad_sponsored_label);
	    Button nativeAdCallToAction = (Button) nativeAdView.findViewById(R.id.native_ad_call_to_action);

	    nativeAdTitle.setText(ad.m());
	    nativeAdBody.setText(ad.n());
	    nativeAdSocialContext.setText(ad.p());
	    nativeAdCallToAction.setVisibility(ad.k() ? View.VISIBLE : View.INVISIBLE);
	    nativeAdCallToAction.setText(ad.o());
	    sponsoredLabel.setText(ad.q());

	    List<View> clickableViews = new ArrayList<>();
	    clickableViews.add(nativeAdTitle);
	    clickableViews.add(nativeAdCallToAction);

	    ad.a(nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
	}
	
}
