/*
 * Passes the tapped photo's path to the picker's callback; the grid's count comes from the same
 * photoPaths list, so the clicked position indexes it directly.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.view.View;
import android.widget.AdapterView;

class PhotoClickListener implements AdapterView.OnItemClickListener {
	final PhotoPicker picker;
	
	PhotoClickListener(PhotoPicker picker){
		this.picker = picker;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {		
		picker.albumCallback.onPhotoSelected((String) picker.photoPaths.get(position));		
	}

}
