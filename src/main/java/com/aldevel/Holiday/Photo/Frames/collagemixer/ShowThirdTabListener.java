/*
 * Switches the text panel to the text-color tab on click. It highlights textColorView, resets the
 * other six buttons and hides the keyboard. It then shows only colorGridView, hides the other
 * grids and both color layouts, and binds a new ColorAdapter over EditTool.colors.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.ColorAdapter;
import com.aldevel.Holiday.Photo.Frames.EditTool;
import com.aldevel.Holiday.Photo.Frames.R;

class ShowThirdTabListener implements View.OnClickListener {
	private final Photokinldecollage24 activity;

	ShowThirdTabListener(Photokinldecollage24 activity) {
		this.activity = activity;
	}

	public void onClick(View v) {

		activity.keyboardView.setBackgroundResource(R.drawable.butnoselctores);
		activity.textStyleView.setBackgroundResource(R.drawable.butnoselctores);
		activity.textColorView.setBackgroundResource(R.color.txttlberbackprsds);
		activity.backTextColorView.setBackgroundResource(R.drawable.butnoselctores);
		activity.shockColorsView.setBackgroundResource(R.drawable.butnoselctores);
		activity.linesView.setBackgroundResource(R.drawable.butnoselctores);
		activity.okayColorView.setBackgroundResource(R.drawable.butnoselctores);
		Photokinldecollage24.hideInputMethodFor(activity, activity.textEditImageView);
		activity.fontGridView.setVisibility(View.GONE);
		// Of the four grids and the two layouts, only the text-color grid stays visible after this
		// click.
		activity.colorGridView.setVisibility(View.VISIBLE);
		activity.backColorGridView.setVisibility(View.GONE);
		activity.shadowColorGridView.setVisibility(View.GONE);
		activity.outlineBackColorLayout.setVisibility(View.GONE);
		activity.backColorLayout.setVisibility(View.GONE);
		
		// The adapter is rebuilt on every click and replaces the one held in colorAdapter. It uses
		// the same layout and color list as the back-color and shadow tabs.
		activity.colorAdapter = new ColorAdapter(activity, R.layout.kindlelayout43,
				EditTool.colors, activity);
		activity.colorGridView.setAdapter(activity.colorAdapter);
		
	}
}
