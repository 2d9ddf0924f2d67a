/*
 * Click handler for the alignment button that hides the given panel, highlights lineTextButton,
 * and steps the sticker text's alignment through three states stored in the activity's
 * currentPage, swapping the button icon to match.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;
import android.widget.LinearLayout;

import com.aldevel.Holiday.Photo.Frames.R;

class TextAlignToggleClickListener implements View.OnClickListener {
    final  Photokinldecollage26 activity;
    private final  LinearLayout panel;

    TextAlignToggleClickListener( Photokinldecollage26 activity,  LinearLayout panel) {
        this.activity = activity;
        this.panel = panel;
    }

    @Override // android.view.View.OnClickListener
    public void onClick( View v) {
        // The panel is hidden whenever the alignment button is pressed.
        this.panel.setVisibility(View.GONE);
        this.activity.keyboardButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textStyleButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.backTextColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        // Only lineTextButton gets the colornumber9 selected background; the other six are reset.
        this.activity.lineTextButton.setBackgroundResource(R.color.colornumber9);
        this.activity.okColorButton.setBackgroundResource(R.drawable.nobtnselctors);
        // cycles center -> left -> right -> center
        if (this.activity.currentPage == 1) {
            // currentPage holds the alignment state 1, 2 or 3; any other value matches no branch,
            // so only the button backgrounds change.
            this.activity.currentPage = 2;
            // Gravity 3 is Gravity.LEFT.
            this.activity.stickerTextView.setGravity(3);
            this.activity.lineTextButton.setImageResource(R.drawable.leftfont);
        } else if (this.activity.currentPage == 2) {
            this.activity.currentPage = 3;
            // Gravity 5 is Gravity.RIGHT.
            this.activity.stickerTextView.setGravity(5);
            this.activity.lineTextButton.setImageResource(R.drawable.rightfont);
        } else if (this.activity.currentPage == 3) {
            this.activity.currentPage = 1;
            // Gravity 17 is Gravity.CENTER, the sum of CENTER_VERTICAL 16 and CENTER_HORIZONTAL 1.
            this.activity.stickerTextView.setGravity(17);
            this.activity.lineTextButton.setImageResource(R.drawable.centerfonts);
        }
    }
}
