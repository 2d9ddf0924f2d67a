/*
 * Click handler that sends the saved image and share text from Kindlenewclass12 straight to the
 * app with package com.facebook.orca.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class ShareMessengerListener implements View.OnClickListener
{
	final Kindlenewclass12 activity;
	ShareMessengerListener(Kindlenewclass12 a)
	{
		activity = a;
	}
	@Override
	public void onClick(View arg0)
	{
		try
		{
			Intent shareIntent = new Intent();
			shareIntent.setType("image/*");
			shareIntent.setAction(Intent.ACTION_SEND);
			shareIntent.putExtra(Intent.EXTRA_STREAM, Kindlenewclass12.findMediaUri(activity.getApplicationContext(), activity.savedFile));
			shareIntent.putExtra(Intent.EXTRA_TEXT, activity.shareText);
			shareIntent.putExtra(Intent.EXTRA_TEXT, activity.playStoreUrl);
			// setPackage limits delivery to that one app; if it is not installed, startActivity
			// throws ActivityNotFoundException, which is caught below.
			shareIntent.setPackage("com.facebook.orca");
			activity.startActivity(shareIntent);
		}
		catch (Exception e)
		{
			// Every exception from building or starting the intent ends here, not only a missing
			// app.
			Toast.makeText(activity.getApplicationContext(), "Sorry!! Required Facebook Messenger Android Application.", Toast.LENGTH_SHORT)
					.show();
		}
	}
}
