/*
 * Click handler for the text style button of Photokinldecollage12. It marks that button as
 * selected, hides the keyboard from textEditView and shows the font grid while it hides the three
 * color grids and two color layouts. It then fills the font grid with a FontAdapter over the
 * activity's fontPaths.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.FontAdapter;

/**
 * Setup panel button and add actions for it: shows the font grid
 */
class SecondActivityTextPanelListener implements View.OnClickListener {
    /**
     * Activity whose buttons, grids, text field and font list this handler changes; it is also
     * passed to the adapter as its last argument.
     */
    final Photokinldecollage12 activity;

    SecondActivityTextPanelListener(Photokinldecollage12 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every toolbar button goes back to the unselected drawable except textStyleButton, which
        // takes the pressed color.
        activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.textStyleButton.setBackgroundResource(R.color.txttlberbackprsds);
        activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // The keyboard is hidden through the static helper with textEditView before the font panel
        // is shown.
        Photokinldecollage12.hideKeyboard(activity, activity.textEditView);

        // The font grid stays visible while the other grids and layouts are set to GONE, so they
        // take no layout space.
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.backColorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.outlineColorLayout.setVisibility(View.GONE);
        activity.backColorLayout.setVisibility(View.GONE);
        // A new font adapter over fontPaths is built on every tap and stored as fontAdapter.
        activity.fontAdapter = new FontAdapter(activity, R.layout.kindlelayout40, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
