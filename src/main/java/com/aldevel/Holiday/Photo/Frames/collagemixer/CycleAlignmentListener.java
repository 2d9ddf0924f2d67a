/*
 * Cycles the text editor's alignment on each click, from center to left to right and back to
 * center. The activity's currentFrame holds the step as 1, 2 or 3, and linesView shows the icon
 * for the alignment just applied.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.Gravity;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.R;

class CycleAlignmentListener implements View.OnClickListener {
	private final Photokinldecollage24 activity;

	CycleAlignmentListener(Photokinldecollage24 activity) {
		this.activity = activity;
	}

	public void onClick(View v) {

		// currentFrame is used to change align orientation of text
		activity.keyboardView.setBackgroundResource(R.drawable.butnoselctores);
		activity.textStyleView.setBackgroundResource(R.drawable.butnoselctores);
		activity.textColorView.setBackgroundResource(R.drawable.butnoselctores);
		activity.backTextColorView.setBackgroundResource(R.drawable.butnoselctores);
		activity.shockColorsView.setBackgroundResource(R.drawable.butnoselctores);
		// Only linesView, the alignment button, gets the highlight color; the other six buttons
		// get the unselected background.
		activity.linesView.setBackgroundResource(R.color.txttlberbackprsds);
		activity.okayColorView.setBackgroundResource(R.drawable.butnoselctores);

		// A currentFrame outside 1 to 3 matches no branch, so the click then changes only the
		// highlights. For the cycle to work, it must start at 1, 2 or 3.
		if (activity.currentFrame == 1) {
			activity.currentFrame = 2;
			activity.textEditImageView.setGravity(Gravity.LEFT);
			activity.linesView.setImageResource(R.drawable.leftfont);
		} else if (activity.currentFrame == 2) {
			activity.currentFrame = 3;
			activity.textEditImageView.setGravity(Gravity.RIGHT);
			activity.linesView.setImageResource(R.drawable.rightfont);

		} else if (activity.currentFrame == 3) {
			// The step after right wraps back to 1, the center alignment.
			activity.currentFrame = 1;
			activity.textEditImageView.setGravity(Gravity.CENTER);
			activity.linesView.setImageResource(R.drawable.centerfonts);
		}

	}
}
