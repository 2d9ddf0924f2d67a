/*
 * Builds square, margin-spaced image thumbnails for all 51 single-photo frames into a layout. Each
 * thumbnail shows the frame itself and hands its resource to the listener through
 * FrameClickListener.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.SelectionListener;

import java.util.ArrayList;

public class FrameThumbnails {

	public static ArrayList items = new ArrayList();
	public static int [] thumbs = null;
	public static int[] ids = null;
	
	public static void populate(Context context, LinearLayout layout, SelectionListener listener, int type)
	{
		// The side length is the txtsize dimension in pixels, truncated to an int; each thumbnail
		// is that size on both sides.
		int size = (int)context.getResources().getDimension(R.dimen.txtsize);
		
		if(layout!=null)
			layout.removeAllViewsInLayout();
		
		// ids and thumbs both reference the same static frame list, so a thumbnail's image and the
		// resource reported on click always match.
		ids = FrameApplication.frameDrawables;
		thumbs = FrameApplication.frameDrawables;
		  for(int count=0; count<ids.length; count++)
		  {
			  
			  LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
			    params.setMargins(5,5,5,5);
				ImageView view = new ImageView(context);
				view.setLayoutParams(params);
				view.setImageResource(thumbs[count]);
				// The id equals the position, which is how FrameClickListener maps a view back to
				// its resource.
				view.setId(count);
				view.setOnClickListener(new FrameClickListener(listener, view));
				
				layout.addView(view);
			  
			  }  
		
			
	}

}
