/*
 * Callbacks for the begin, move and end of a multi-touch gesture, each given the view and the
 * detector.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;

public interface GestureCallback
{
	boolean onBegin(View view, MultiTouchDetector detector);
	
	boolean onMove(View view, MultiTouchDetector detector);
	
	void onEnd(View view, MultiTouchDetector detector);
}
