/*
 * Tab click handler that switches the text editor to the background color view: it shows the given
 * panel and linkPanel, highlights backTextColorButton, resets the other six buttons, closes the
 * keyboard, shows only backColorGrid among the grids and binds it to a new StickerGridAdapter over
 * StickerCategories.colors.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;
import android.widget.LinearLayout;

import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerCategories;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerGridAdapter;

class StickerPanelOneClickListener implements View.OnClickListener {
    final  Photokinldecollage26 activity;
    private final  LinearLayout panel;

    StickerPanelOneClickListener( Photokinldecollage26 activity,  LinearLayout panel) {
        this.activity = activity;
        this.panel = panel;
    }

    @Override // android.view.View.OnClickListener
    public void onClick( View v) {
        // This tab and the shadow color tab show the panel; the font, text color and alignment
        // handlers hide it.
        this.panel.setVisibility(View.VISIBLE);
        this.activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textStyleButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.backTextColorButton.setBackgroundResource(R.color.colornumber9);
        this.activity.lineTextButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.okColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        Photokinldecollage26.hideKeyboard(this.activity, this.activity.stickerTextView);
        this.activity.textStyleGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.backColorGrid.setVisibility(View.VISIBLE);
        this.activity.stickerListGrid.setVisibility(View.GONE);
        // Only this handler makes linkPanel visible; the other tab handlers hide it.
        this.activity.linkPanel.setVisibility(View.VISIBLE);
        this.activity.outlineColorPanel.setVisibility(View.GONE);
        // The adapter for backColorGrid is stored in the colorAdapter field and rebuilt on each
        // click from the shared colors list.
        this.activity.colorAdapter = new StickerGridAdapter(this.activity, R.layout.kindlelayout77, StickerCategories.colors, this.activity);
        this.activity.backColorGrid.setAdapter(this.activity.colorAdapter);
    }
}
