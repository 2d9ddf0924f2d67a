/*
 * Click handler for the Photokinldecollage12 text editor that selects the text-colour tool.
 * textColorButton gets the highlight colour, the other six buttons get butnoselctores, the
 * keyboard is hidden from textEditView, and a ShadowColorAdapter over EditTool.colorList fills
 * textColorGrid.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.ShadowColorAdapter;

class ShowOptionPanelClickListener
	implements android.view.View.OnClickListener
{
	ShowOptionPanelClickListener(Photokinldecollage12 photoEditActivity)
	{
		owner = photoEditActivity;
	}

	public void onClick(View view)
	{
		// The owner here is Photokinldecollage12, unlike the Photokinldecollage49 owners of the
		// sibling listeners, so this class works on textEditView and on that class's back-colour
		// and outline layouts.
		owner.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.textColorButton.setBackgroundResource(R.color.txttlberbackprsds);
		owner.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
		owner.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
		Photokinldecollage12.hideKeyboard(owner, owner.textEditView);
		// Only textColorGrid stays visible in this panel.
		owner.fontGrid.setVisibility(View.GONE);
		owner.textColorGrid.setVisibility(View.VISIBLE);
		owner.backColorGrid.setVisibility(View.GONE);
		owner.shadowColorGrid.setVisibility(View.GONE);
		// The outline and back-colour layouts are hidden as well, so no other colour picker stays
		// open next to the text colour grid.
		owner.outlineColorLayout.setVisibility(View.GONE);
		owner.backColorLayout.setVisibility(View.GONE);
		// A fresh adapter is created on each click and installed on textColorGrid, replacing the
		// old one.
		owner.shadowColorAdapter = new ShadowColorAdapter(owner, R.layout.kindlelayout43, EditTool.colorList, owner);
		owner.textColorGrid.setAdapter(owner.shadowColorAdapter);
	}

	final Photokinldecollage12 owner;
}
