/*
 * Implements the aa callbacks for Photokinldecollage23: a(a_2) calls scheduleDelayedStart, three
 * other callbacks close the activity's loadingDialog, and c and b do nothing.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import com.facebook.ads.a_2;
import com.facebook.ads.aa;
import com.facebook.ads.i;

class InterstitialAdListener implements aa
{
  final Photokinldecollage23 activity;

  InterstitialAdListener(Photokinldecollage23 activity)
  {
    this.activity = activity;
  }

  public void c(a_2 ad)
  {
	  
  }

  public void a(a_2 ad, i error)
  {
	  // The isShowing check lets these callbacks run in any order without dismissing a dialog that
	  // is already closed.
	  if (activity.loadingDialog.isShowing()) {
		  activity.loadingDialog.dismiss();
	  }
  }

  public void a(a_2 ad)
  {
	activity.scheduleDelayedStart();
  }

  public void b(a_2 ad)
  {
	  
  }

  public void d(a_2 ad)
  {
	  if (activity.loadingDialog.isShowing())
		  activity.loadingDialog.dismiss();
  }

  public void e(a_2 ad)
  {
	  if (activity.loadingDialog.isShowing()) {
		  activity.loadingDialog.dismiss();
	  }
  }
}
