/*
 * Click handler for the font tab of the text editor. It highlights the font-style button, hides
 * the keyboard and shows the font grid while hiding every other panel. It then fills the grid with
 * a new FontAdapter built from the activity's fontPaths.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.FontAdapter;

class FontTabClickListener implements View.OnClickListener {
    final Photokinldecollage6 activity;

    FontTabClickListener(Photokinldecollage6 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // textStyleButton gets the highlight color and the other six toolbar buttons get the
        // unselected drawable, so only this tab looks selected.
        this.activity.keyboardButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.textStyleButton.setBackgroundResource(R.color.txttlberbackprsds);
        this.activity.textColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.backTextColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.lineTextButton.setBackgroundResource(R.drawable.butnoselctores);
        this.activity.okColorButton.setBackgroundResource(R.drawable.butnoselctores);
        // The keyboard is closed before the grid appears so it does not cover the font list.
        Photokinldecollage6.hideKeyboard(this.activity, this.activity.textPictureEdit);
        // After this step only fontGridView is shown.
        this.activity.fontGridView.setVisibility(View.VISIBLE);
        this.activity.colorGridView.setVisibility(View.GONE);
        this.activity.backColorGridView.setVisibility(View.GONE);
        this.activity.colorIdGridView.setVisibility(View.GONE);
        this.activity.outlineBackColorLayout.setVisibility(View.GONE);
        this.activity.backColorsLayout.setVisibility(View.GONE);
        // A new adapter is built on every click from the current fontPaths, replacing the
        // activity's fontAdapter field. The activity is passed twice, as context and as a second
        // argument of the adapter's constructor.
        this.activity.fontAdapter = new FontAdapter(this.activity, R.layout.kindlelayout40, this.activity.fontPaths, this.activity);
        this.activity.fontGridView.setAdapter(this.activity.fontAdapter);
    }
}
