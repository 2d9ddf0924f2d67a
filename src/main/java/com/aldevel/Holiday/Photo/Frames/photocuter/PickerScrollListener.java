/*
 * Re-enables album thumbnail loading whenever the album list's scroll state changes, undoing the
 * autoScroll=false set by an album click; scroll position updates themselves are ignored.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.widget.AbsListView;

class PickerScrollListener implements AbsListView.OnScrollListener {
	final PhotoPicker picker;
	
	PickerScrollListener(PhotoPicker picker){
		this.picker = picker;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		picker.autoScroll = true;
	}
	
}
