/*
 * GestureCallback with fixed answers: onBegin returns false for every gesture, onMove returns
 * true, and onEnd does nothing.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;

public class DefaultGestureCallback implements GestureCallback
{
	@Override
	public boolean onBegin(View view, MultiTouchDetector detector)
	{
		return false;
	}
	
	@Override
	public void onEnd(View view, MultiTouchDetector detector)
	{
	}
	
	@Override
	public boolean onMove(View view, MultiTouchDetector detector)
	{
		return true;
	}
}
