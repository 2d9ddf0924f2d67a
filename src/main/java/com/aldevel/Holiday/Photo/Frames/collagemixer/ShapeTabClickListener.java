/*
 * Drives the shadow-colour tab of the text editor in Photokinldecollage12, using that activity's
 * own field names such as textEditView, okColorButton and fontGrid.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerListAdapter;

class ShapeTabClickListener implements View.OnClickListener {

    /**
     * Fields are read from the activity on each click, not copied here, so its buttons, grids and
     * layouts only need to exist before the first click; a null one fails only when clicked.
     */
    final Photokinldecollage12 activity;

    ShapeTabClickListener(Photokinldecollage12 activity) {
        this.activity = activity;
    }

    /**
     * Highlights shadowColorButton, resets the others and shows only the shadow grid and its
     * header. A new StickerListAdapter over EditTool.colors replaces the old one on each click.
     */
    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);

        // The keyboard is dismissed before the panels switch, with textEditView passed as the view
        // it is hidden from.
        Photokinldecollage12.hideKeyboard(activity,activity.textEditView);

        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.VISIBLE);
        activity.outlineColorLayout.setVisibility(View.GONE);
        activity.backColorLayout.setVisibility(View.VISIBLE);
        // The adapter receives the activity twice, as context and as a further argument, and is
        // kept in stickerListAdapter so the activity can reach the one currently shown.
        activity.stickerListAdapter = new StickerListAdapter(activity, R.layout.kindlelayout43, EditTool.colors, activity);
        activity.shadowColorGrid.setAdapter(activity.stickerListAdapter);
    }
}
