/*
 * Shows a full-screen photo gallery, built by PhotoPicker inside the galleryliners layout, and
 * closes as soon as onPhotoSelected fires. When online, a banner ad is loaded; offline, the banner
 * is collapsed to zero height. onPause, onResume and onDestroy pass the lifecycle on to the
 * banner.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Picker screen. A choice comes back to the caller as the "path" extra with RESULT_OK, and back
 * returns RESULT_CANCELED. PhotoPicker receives this activity as its
 * PhotoSelectListener.
 */
public class Kindlenewclass36 extends Activity implements PhotoSelectListener{
	private LinearLayout galleryContainer;  	
	private PhotoPicker galleryAdapter;
	private AdView mAdView;
	
	/**
	 * Static position, reset to 0 in every onCreate, so each opening starts at 0 whatever an
	 * earlier opening left.
	 */
	public static int galleryPosition=0;
	
	@Override
	public void onBackPressed() {
        setResult(Activity.RESULT_CANCELED);
        finish();
        super.onBackPressed();
	}
    
	@Override
	public void onPhotoSelected(String path) {
        Intent intent = new Intent();
        intent.putExtra("path", path);
        setResult(Activity.RESULT_OK, intent);
        finish();
	}
	
	@SuppressLint("NewApi")
	@Override    
	public void onCreate(Bundle savedInstanceState) {    
		super.onCreate(savedInstanceState);    
		// The title removal and fullscreen flags must come before setContentView, because
		// requestWindowFeature throws once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);    
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        setContentView(R.layout.kindlelayout21);
        
        if(CollageApp.isNetworkAvailable(getApplicationContext()))
		{
			mAdView = (AdView) findViewById(R.id.mainLayout1);
			// The request is tagged for child-directed treatment and names one test device.
			AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").tagForChildDirectedTreatment(true).build();
			mAdView.loadAd(adRequest);
		}
		else
		{
			mAdView = (AdView) findViewById(R.id.mainLayout1);
			// Offline, the banner keeps its view but gets zero height and no ad request.
			mAdView.getLayoutParams().height=0;
		}
        
        galleryContainer = (LinearLayout) findViewById(R.id.galleryliners);  
        galleryAdapter =new PhotoPicker(this, galleryContainer, this);
        galleryPosition=0;
	}    
    
	@Override
	protected void onDestroy() {    
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}
	
	@Override
	public void onPause() {
		if (mAdView != null) {
			mAdView.pause();
		}
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (mAdView != null) {
			mAdView.resume();
		}
	}
}
