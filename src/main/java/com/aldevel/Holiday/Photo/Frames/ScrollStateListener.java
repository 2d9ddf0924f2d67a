/*
 * Turns thumbnail loading back on for the bucket list on every scroll-state change, including when
 * scrolling stops; position updates are ignored.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.widget.AbsListView;

class ScrollStateListener implements AbsListView.OnScrollListener
{
	final PhotoPicker owner;
	ScrollStateListener(PhotoPicker o)
	{
		owner = o;
	}

	@Override
	public void onScrollStateChanged(AbsListView arg0, int arg1)
	{
		owner.loadImages = true;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
	}
}
