/*
 * Tab click handler that switches the text editor to the shadow color view: it shows the given
 * panel, highlights shadowColorButton, resets the other six buttons, closes the keyboard, shows
 * stickerListGrid and outlineColorPanel and binds the grid to a new StickerListAdapter over
 * StickerCategories.colors.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;
import android.widget.LinearLayout;

import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerCategories;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerListAdapter;

class StickerPanelTwoClickListener implements View.OnClickListener {
    final  Photokinldecollage26 activity;
    private final  LinearLayout panel;

    StickerPanelTwoClickListener( Photokinldecollage26 activity,  LinearLayout panel) {
        this.activity = activity;
        this.panel = panel;
    }

    @Override // android.view.View.OnClickListener
    public void onClick( View v) {
        // Shown here as on the background color tab; the font, text color and alignment handlers
        // hide it.
        this.panel.setVisibility(View.VISIBLE);
        this.activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textStyleButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorButton.setBackgroundResource(R.color.colornumber9);
        this.activity.backTextColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.lineTextButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.okColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        Photokinldecollage26.hideKeyboard(this.activity, this.activity.stickerTextView);
        this.activity.textStyleGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.backColorGrid.setVisibility(View.GONE);
        this.activity.stickerListGrid.setVisibility(View.VISIBLE);
        this.activity.linkPanel.setVisibility(View.GONE);
        // Only this handler makes outlineColorPanel visible; the other tab handlers hide it.
        this.activity.outlineColorPanel.setVisibility(View.VISIBLE);
        // The StickerListAdapter is held in backgroundColorAdapter and rebuilt on every click from
        // the shared colors list.
        this.activity.backgroundColorAdapter = new StickerListAdapter(this.activity, R.layout.kindlelayout77, StickerCategories.colors, this.activity);
        this.activity.stickerListGrid.setAdapter(this.activity.backgroundColorAdapter);
    }
}
