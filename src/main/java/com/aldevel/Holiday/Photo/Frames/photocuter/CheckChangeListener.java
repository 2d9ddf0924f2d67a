/*
 * Records each checkbox change in the adapter's checkedStates, keyed by the button's tag. The tag
 * must be an Integer, since the cast fails on other types and unboxing fails on null.
 */
package com.aldevel.Holiday.Photo.Frames.photocuter;

import android.widget.CompoundButton;

class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
	final PhotoGridAdapter adapter;
	
	CheckChangeListener(PhotoGridAdapter adapter){
		this.adapter = adapter;
	}

	@Override
	public void onCheckedChanged(CompoundButton att, boolean checked) {
		// store the checked state under the button's tag
		adapter.checkedStates.put( (Integer) att.getTag(), checked);
	}
	
}
