/*
 * Switches the text panel to the font tab on click. It highlights textStyleView, resets the other
 * six buttons and hides the keyboard. It then shows only fontGridView, hides the other grids and
 * both color layouts, and binds a new FontAdapter built over the activity's fontPaths.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.FontAdapter;
import com.aldevel.Holiday.Photo.Frames.R;

class ShowFourthTabListener implements View.OnClickListener {
	private final Photokinldecollage24 activity;

	ShowFourthTabListener(Photokinldecollage24 activity) {
		this.activity = activity;
	}

	public void onClick(View v) {

		activity.keyboardView.setBackgroundResource(R.drawable.butnoselctores);
		activity.textStyleView.setBackgroundResource(R.color.txttlberbackprsds);
		activity.textColorView.setBackgroundResource(R.drawable.butnoselctores);
		activity.backTextColorView.setBackgroundResource(R.drawable.butnoselctores);
		activity.shockColorsView.setBackgroundResource(R.drawable.butnoselctores);
		activity.linesView.setBackgroundResource(R.drawable.butnoselctores);
		activity.okayColorView.setBackgroundResource(R.drawable.butnoselctores);
		Photokinldecollage24.hideInputMethodFor(activity, activity.textEditImageView);
		// Of the four grids and the two layouts, only the font grid stays visible after this
		// click.
		activity.fontGridView.setVisibility(View.VISIBLE);
		activity.colorGridView.setVisibility(View.GONE);
		activity.backColorGridView.setVisibility(View.GONE);
		activity.shadowColorGridView.setVisibility(View.GONE);
		activity.outlineBackColorLayout.setVisibility(View.GONE);
		activity.backColorLayout.setVisibility(View.GONE);
		
		// A new adapter is created on every click and replaces the one held in fontAdapter. It
		// reads fontPaths, so that list must be filled before this tab is first opened.
		activity.fontAdapter = new FontAdapter(activity, R.layout.kindlelayout40,
				activity.fontPaths, activity); // set adapter
		activity.fontGridView.setAdapter(activity.fontAdapter); // set adapter
	}
}
