/*
 * Records a check box's state in the grid adapter's checkedStates, keyed by the Integer held in
 * the button's tag.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.widget.CompoundButton;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener
{
	final PhotoGridAdapter gridAdapter;
	CheckedChangeListener(PhotoGridAdapter p)
	{
		gridAdapter = p;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		// The tag must be an Integer; any other type fails the cast and a null tag fails unboxing.
		gridAdapter.checkedStates.put((Integer) buttonView.getTag(), isChecked);
	}

}
