/*
 * Click handler that toggles mainLayout's visibility through the shared static pendingFlag, or
 * shows a toast while backgroundView is still null. Separately, when the tutorial key tut is 2, it
 * reveals filterTextView.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;
import android.widget.Toast;

import com.aldevel.Holiday.Photo.Frames.R;

class ViewToggleClickListener implements View.OnClickListener
{
	final Phtokindlelandscapectiro activity;

	ViewToggleClickListener(Phtokindlelandscapectiro phtokindlelandscapectiro)
	{
		activity = phtokindlelandscapectiro;
	}

	public void onClick(View view)
	{
		if (Phtokindlelandscapectiro.backgroundView == null)
			Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.strngviewfirst).toString(), Toast.LENGTH_LONG).show();
		else
		{
			// pendingFlag true marks mainLayout as hidden; showing it again also hides
			// backRalLayout and sets firstLaunchFlag.
			if (Phtokindlelandscapectiro.pendingFlag)
			{
				Phtokindlelandscapectiro.mainLayout.setVisibility(View.VISIBLE);
				Phtokindlelandscapectiro.pendingFlag = false;
				Phtokindlelandscapectiro.backRalLayout.setVisibility(View.GONE);
				Phtokindlelandscapectiro.firstLaunchFlag = true;
			}
			else
			{
				Phtokindlelandscapectiro.mainLayout.setVisibility(View.GONE);
				Phtokindlelandscapectiro.pendingFlag = true;
			}
		}
		if (Phtokindlelandscapectiro.prefs.getInt("tut", 9) == 2)
			Phtokindlelandscapectiro.filterTextView.setVisibility(View.VISIBLE);
	}
}
