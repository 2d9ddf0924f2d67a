/*
 * Switches the text panel to the back-color tab on click. It highlights backTextColorView, resets
 * the other six buttons and hides the keyboard. It then shows backColorGridView and
 * outlineBackColorLayout, hides the other three grids and backColorLayout, and fills the grid with
 * a FrameAdapter over EditTool.colors.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;
import com.aldevel.Holiday.Photo.Frames.FrameAdapter;
import com.aldevel.Holiday.Photo.Frames.R;

class ShowFirstTabListener implements View.OnClickListener {
	private final Photokinldecollage24 activity;

	ShowFirstTabListener(Photokinldecollage24 activity) {
		this.activity = activity;
	}

	public void onClick(View v) {

		activity.keyboardView.setBackgroundResource(R.drawable.butnoselctores);
		activity.textStyleView.setBackgroundResource(R.drawable.butnoselctores);
		activity.textColorView.setBackgroundResource(R.drawable.butnoselctores);
		activity.shockColorsView.setBackgroundResource(R.drawable.butnoselctores);
		activity.backTextColorView.setBackgroundResource(R.color.txttlberbackprsds);
		activity.linesView.setBackgroundResource(R.drawable.butnoselctores);
		activity.okayColorView.setBackgroundResource(R.drawable.butnoselctores);
		Photokinldecollage24.hideInputMethodFor(activity, activity.textEditImageView);
		// The four tab listeners leave exactly one of the four grids visible. This one keeps the
		// back-color grid.
		activity.fontGridView.setVisibility(View.GONE);
		activity.colorGridView.setVisibility(View.GONE);
		activity.backColorGridView.setVisibility(View.VISIBLE);
		activity.shadowColorGridView.setVisibility(View.GONE);
		activity.outlineBackColorLayout.setVisibility(View.VISIBLE);
		activity.backColorLayout.setVisibility(View.GONE);
		
		// A new adapter is built on every click and replaces the one held in backColorAdapter. The
		// activity is passed twice: once as the context and once as the last argument.
		activity.backColorAdapter = new FrameAdapter(activity, R.layout.kindlelayout43, EditTool.colors, activity);
		activity.backColorGridView.setAdapter(activity.backColorAdapter);
	}
}
