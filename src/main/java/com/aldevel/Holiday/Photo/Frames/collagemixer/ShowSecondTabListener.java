/*
 * Switches the text panel to the shadow-color tab on click. It highlights shockColorsView, resets
 * the other six buttons and hides the keyboard. It then shows shadowColorGridView and
 * backColorLayout, hides the other grids and outlineBackColorLayout, and binds a new
 * AltFrameAdapter over EditTool.colors.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.AltFrameAdapter;
import com.aldevel.Holiday.Photo.Frames.EditTool;
import com.aldevel.Holiday.Photo.Frames.R;

class ShowSecondTabListener implements View.OnClickListener {
	private final Photokinldecollage24 activity;

	ShowSecondTabListener(Photokinldecollage24 activity) {
		this.activity = activity;
	}

	public void onClick(View v) {

		activity.keyboardView.setBackgroundResource(R.drawable.butnoselctores);
		activity.textStyleView.setBackgroundResource(R.drawable.butnoselctores);
		activity.textColorView.setBackgroundResource(R.drawable.butnoselctores);
		activity.shockColorsView.setBackgroundResource(R.color.txttlberbackprsds);
		activity.backTextColorView.setBackgroundResource(R.drawable.butnoselctores);
		activity.linesView.setBackgroundResource(R.drawable.butnoselctores);
		activity.okayColorView.setBackgroundResource(R.drawable.butnoselctores);
		Photokinldecollage24.hideInputMethodFor(activity, activity.textEditImageView);
		activity.fontGridView.setVisibility(View.GONE);
		activity.colorGridView.setVisibility(View.GONE);
		activity.backColorGridView.setVisibility(View.GONE);
		// This tab pairs the shadow grid with backColorLayout, whereas the back-color tab pairs
		// its own grid with outlineBackColorLayout.
		activity.shadowColorGridView.setVisibility(View.VISIBLE);
		activity.outlineBackColorLayout.setVisibility(View.GONE);
		activity.backColorLayout.setVisibility(View.VISIBLE);
		
		// The adapter is rebuilt on every click and replaces the one held in shadowColorAdapter.
		// It uses the same layout and color list as the back-color tab, but the AltFrameAdapter
		// class.
		activity.shadowColorAdapter = new AltFrameAdapter(activity, R.layout.kindlelayout43,
				EditTool.colors, activity);
		activity.shadowColorGridView.setAdapter(activity.shadowColorAdapter);
	}
}
