/*
 * Click handler that selects backTextColorButton in the Photokinldecollage49 editor. It resets the
 * other six buttons, hides the keyboard from pictureEditView, changes which panels are visible and
 * puts a fresh StickerGridAdapter over EditTool.colorList in place.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerGridAdapter;

class ShowStickerPanelClickListener
	implements View.OnClickListener
{
	ShowStickerPanelClickListener(Photokinldecollage49 photoEditActivity)
	{
		owner = photoEditActivity;
	}

	public void onClick(View view)
	{
		owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
		// Only this button receives the txttlberbackprsds colour; every other button is set to
		// butnoselctores, so a single tool shows as selected.
		owner.backTextColorButton.setBackgroundResource(R.color.txttlberbackprsds);
		owner.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
		Photokinldecollage49.hideKeyboard(owner, owner.pictureEditView);
		// This panel shows opaceBar and backgroudGrid and
		// hides the other grids.
		owner.fontGrid.setVisibility(View.GONE);
		owner.shadowColorGrid.setVisibility(View.GONE);
		owner.opaceBar.setVisibility(View.VISIBLE);
		owner.lineGrid.setVisibility(View.GONE);
		owner.backgroudGrid.setVisibility(View.VISIBLE);
		owner.colorGrid.setVisibility(View.GONE);
		// The adapter is rebuilt on every click and kept in owner.stickerGridAdapter, then
		// attached to opaceBar, which this click has just made visible.
		owner.stickerGridAdapter = new StickerGridAdapter(owner, R.layout.kindlelayout43, EditTool.colorList, owner);
		owner.opaceBar.setAdapter(owner.stickerGridAdapter);
	}

	final Photokinldecollage49 owner;
}
