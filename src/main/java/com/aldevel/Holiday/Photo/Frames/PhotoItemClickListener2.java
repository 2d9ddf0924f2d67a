package com.aldevel.Holiday.Photo.Frames;

import android.view.View;
import android.widget.AdapterView;

/**
 * Hands the path of the tapped grid photo, taken from the owner's photoPaths, to the picker's
 * PhotoSelectListener.
 */
class PhotoItemClickListener2 implements AdapterView.OnItemClickListener
{
	final PhotoPicker owner;
	PhotoItemClickListener2(PhotoPicker p)
	{
		owner = p;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		owner.pickListener.onPhotoSelected((String) owner.photoPaths.get(position));
	}
}
