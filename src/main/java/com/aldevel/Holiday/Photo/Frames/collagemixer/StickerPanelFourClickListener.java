/*
 * Tab click handler that switches the text editor to the font style view. It hides the given
 * panel, marks textStyleButton as selected while resetting the six other buttons, closes the
 * keyboard, shows only textStyleGrid among the grids and fills it with a fresh FontAdapter over
 * the activity's fontFiles.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;
import android.widget.LinearLayout;

import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.FontAdapter;

class StickerPanelFourClickListener implements View.OnClickListener {
    final  Photokinldecollage26 activity;
    private final  LinearLayout panel;

    StickerPanelFourClickListener( Photokinldecollage26 activity,  LinearLayout panel) {
        this.activity = activity;
        this.panel = panel;
    }

    @Override // android.view.View.OnClickListener
    public void onClick( View v) {
        // This tab hides the panel; the background color and shadow color tabs show it.
        this.panel.setVisibility(View.GONE);
        this.activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        // colornumber9 marks the active tab and every other button gets nobtnselctors, so a button
        // added to this row must be reset here and in the sibling tab handlers.
        this.activity.textStyleButton.setBackgroundResource(R.color.colornumber9);
        this.activity.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.backTextColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.lineTextButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.okColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        Photokinldecollage26.hideKeyboard(this.activity, this.activity.stickerTextView);
        this.activity.textStyleGrid.setVisibility(View.VISIBLE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.backColorGrid.setVisibility(View.GONE);
        this.activity.stickerListGrid.setVisibility(View.GONE);
        this.activity.linkPanel.setVisibility(View.GONE);
        this.activity.outlineColorPanel.setVisibility(View.GONE);
        // A new adapter is built on every click and kept in fontAdapter, replacing the previous
        // one.
        this.activity.fontAdapter = new FontAdapter(this.activity, R.layout.kindlelayout75, this.activity.fontFiles, this.activity);
        this.activity.textStyleGrid.setAdapter(this.activity.fontAdapter);
    }
}
