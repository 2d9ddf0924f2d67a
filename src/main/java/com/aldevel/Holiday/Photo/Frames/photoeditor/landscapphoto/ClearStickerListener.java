/*
 * Clears the current background layer: when Photokinldeeditor2.backgroundView exists, it empties
 * its image, strips its parent of children and touch handling, drops the static reference, hides
 * mainLayout, sets pendingFlag, then redraws the collage.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;
import android.widget.RelativeLayout;

class ClearStickerListener implements View.OnClickListener {

    final Photokinldeeditor2 activity;

    ClearStickerListener(Photokinldeeditor2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (Photokinldeeditor2.backgroundView != null) {
            Photokinldeeditor2.backgroundView.setImageBitmap(null);
            // The parent is cast to RelativeLayout, so the view must sit directly inside one.
            RelativeLayout parent = (RelativeLayout) Photokinldeeditor2.backgroundView.getParent();
            parent.removeAllViews();
            parent.setOnTouchListener(null);
            Photokinldeeditor2.backgroundView = null;
            Photokinldeeditor2.mainLayout.setVisibility(View.GONE);
            Photokinldeeditor2.pendingFlag = true;
            activity.collageView.refresh();
        }
        // This refresh also runs when there was nothing to clear.
        activity.collageView.refresh();
    }
}
