/*
 * Click handler on backads that opens Kindlenewclass32 with back-stack clearing flags, then
 * finishes backads itself.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class BackAdsHomeListener implements View.OnClickListener
{
	final backads activity;
	BackAdsHomeListener(backads a)
	{
		activity = a;
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View v)
	{
    	Intent i = new Intent(activity.getApplicationContext(), Kindlenewclass32.class);
    	// setFlags replaces any flags already on the new intent and addFlags then adds CLEAR_TOP,
    	// so both flags end up set.
    	i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(i);
        activity.finish();
	}
}
