/*
 * Tab click handler that switches the text editor to the text color view: it hides the given
 * panel, highlights textColorButton, resets the other six buttons, closes the keyboard, shows only
 * colorGrid and binds it to a new ShadowColorAdapter over StickerCategories.colors.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;
import android.widget.LinearLayout;

import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.ShadowColorAdapter;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerCategories;

class StickerPanelThreeClickListener implements View.OnClickListener {
    final  Photokinldecollage26 activity;
    private final  LinearLayout panel;

    StickerPanelThreeClickListener( Photokinldecollage26 activity,  LinearLayout panel) {
        this.activity = activity;
        this.panel = panel;
    }

    @Override // android.view.View.OnClickListener
    public void onClick( View v) {
        this.panel.setVisibility(View.GONE);
        this.activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textStyleButton.setBackgroundResource(R.drawable.nobtnselctors);
        // colornumber9 marks the active tab; the remaining buttons are reset to nobtnselctors so
        // exactly one looks selected.
        this.activity.textColorButton.setBackgroundResource(R.color.colornumber9);
        this.activity.backTextColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.lineTextButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.okColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        // The keyboard is closed through stickerTextView before the grids are swapped.
        Photokinldecollage26.hideKeyboard(this.activity, this.activity.stickerTextView);
        this.activity.textStyleGrid.setVisibility(View.GONE);
        // Of the four grids only colorGrid is shown, and linkPanel and outlineColorPanel are
        // hidden too.
        this.activity.colorGrid.setVisibility(View.VISIBLE);
        this.activity.backColorGrid.setVisibility(View.GONE);
        this.activity.stickerListGrid.setVisibility(View.GONE);
        this.activity.linkPanel.setVisibility(View.GONE);
        this.activity.outlineColorPanel.setVisibility(View.GONE);
        // The ShadowColorAdapter is kept in the textStyleAdapter field and recreated on each
        // click.
        this.activity.textStyleAdapter = new ShadowColorAdapter(this.activity, R.layout.kindlelayout77, StickerCategories.colors, this.activity);
        this.activity.colorGrid.setAdapter(this.activity.textStyleAdapter);
    }
}
