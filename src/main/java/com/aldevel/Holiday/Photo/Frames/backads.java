/*
 * Activity that shows an ad page in a web view when the network is available. Its two buttons are
 * wired to BackAdsCloseListener and BackAdsHomeListener.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

public class backads extends Activity {
	private WebView adWebView;
	private Button overAppsButton,backAppsButton;

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kindlelayout5);
		// Any exception during web view setup is swallowed, so the buttons below are still wired.
		try {
			adWebView=(WebView)findViewById(R.id.webviewsexits);
			// With a connection, the view gets JavaScript, DOM storage and wide-viewport layout,
			// then loads a page formed by appending a fixed relative path to a decrypted base
			// string.
			if(CollageApp.isNetworkAvailable(getApplicationContext())){
				adWebView.getSettings().setJavaScriptEnabled(true);
				adWebView.getSettings().setLoadWithOverviewMode(true);
				adWebView.getSettings().setUseWideViewPort(true);
				adWebView.getSettings().setDomStorageEnabled(true);
				adWebView.loadUrl(CollageApp.decryptString(CollageApp.encryptedKeyText)+"Back Ads/backads.html");
				adWebView.setBackgroundColor(Color.TRANSPARENT);
				adWebView.setVisibility(View.VISIBLE);
			}else {
				// Offline, only a transparent background is set and no page is loaded.
				adWebView.setBackgroundColor(0x00000000);
			}
		} catch (Exception e) {
		}
		overAppsButton=(Button)findViewById(R.id.overapps);
		backAppsButton=(Button)findViewById(R.id.backapplications);

		overAppsButton.setOnClickListener(new BackAdsCloseListener(this));
		backAppsButton.setOnClickListener(new BackAdsHomeListener(this));
	}

}
