/*
 * Click handler that offers the saved image from Kindlenewclass12 to any app that accepts an
 * image/png ACTION_SEND.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class ShareImageListener implements View.OnClickListener
{
	final Kindlenewclass12 activity;
	ShareImageListener(Kindlenewclass12 a)
	{
		activity = a;
	}

	@Override
	public void onClick(View v)
	{
		try
		{
			Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
			// NEW_TASK lets the receiving app start in its own task.
			sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			sharingIntent.setType("image/png");
			sharingIntent.putExtra(Intent.EXTRA_STREAM, Kindlenewclass12.findMediaUri(activity.getApplicationContext(), activity.savedFile));
			sharingIntent.putExtra(Intent.EXTRA_TEXT, activity.shareText);
			sharingIntent.putExtra(Intent.EXTRA_TEXT, activity.playStoreUrl);
			activity.startActivity(sharingIntent);
		}
		catch (Exception e)
		{
			// Any failure, including no app able to take the intent, shows a try-again toast
			// instead of crashing.
			Toast.makeText(activity.getApplicationContext(), "Sorry ! try Again", Toast.LENGTH_SHORT).show();
		}
	}
}
