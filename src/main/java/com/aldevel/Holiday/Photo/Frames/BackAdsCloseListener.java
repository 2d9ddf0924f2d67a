/*
 * Click handler that closes the backads activity by finishing it, uncovering whatever screen lies
 * beneath.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.view.View;

class BackAdsCloseListener implements View.OnClickListener
{
	final backads activity;
	BackAdsCloseListener(backads a)
	{
		activity = a;
	}

	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
}
