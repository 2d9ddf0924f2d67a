/*
 * Click handler that switches the Photokinldecollage49 editor's panel. It highlights
 * shadowColorButton, resets the other six buttons, hides the keyboard, changes which grids are
 * visible and puts a new StickerListAdapter over EditTool.colorList on lineGrid.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerListAdapter;

class ShowFilterPanelClickListener
	implements View.OnClickListener
{
	ShowFilterPanelClickListener(Photokinldecollage49 photoEditActivity)
	{
		owner = photoEditActivity;
	}

	public void onClick(View view)
	{
		// Each button's background is set explicitly, so after the click only shadowColorButton
		// carries the txttlberbackprsds colour.
		owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.shadowColorButton.setBackgroundResource(R.color.txttlberbackprsds);
		owner.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
		Photokinldecollage49.hideKeyboard(owner, owner.pictureEditView);
		// This panel shows lineGrid and colorGrid and hides
		// the others.
		owner.fontGrid.setVisibility(View.GONE);
		owner.shadowColorGrid.setVisibility(View.GONE);
		owner.opaceBar.setVisibility(View.GONE);
		owner.lineGrid.setVisibility(View.VISIBLE);
		owner.backgroudGrid.setVisibility(View.GONE);
		owner.colorGrid.setVisibility(View.VISIBLE);
		// A new adapter is built on each click and stored in owner.backgroundListAdapter,
		// replacing any earlier one before it is attached.
		owner.backgroundListAdapter = new StickerListAdapter(owner, R.layout.kindlelayout43, EditTool.colorList, owner);
		owner.lineGrid.setAdapter(owner.backgroundListAdapter);
	}

	final Photokinldecollage49 owner;
}
