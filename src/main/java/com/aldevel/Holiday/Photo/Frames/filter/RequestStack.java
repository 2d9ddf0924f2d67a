/*
 * Holds the loader's pending LoadRequest objects in a raw Stack, which the loader thread both
 * waits on and pops from.
 */
package com.aldevel.Holiday.Photo.Frames.filter;

import android.widget.ImageView;

import java.util.Stack;

class RequestStack {

	final ImageFilterLoader loader;
	Stack requests;
	RequestStack(ImageFilterLoader loader)
	{
		this.loader=loader;
		requests = new Stack();
	}
	/** Removes all queued requests for this ImageView */
	public void removeRequestsFor(ImageView imageView)
	{
		try{
			// i advances only when nothing is removed, because a removal shifts the next element
			// into slot i.
			for(int i=0;i<requests.size();)
			{
				if(((LoadRequest)requests.get(i)).imageView==imageView)
				{
					requests.remove(i);
				}
				else
					++i;
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
}
