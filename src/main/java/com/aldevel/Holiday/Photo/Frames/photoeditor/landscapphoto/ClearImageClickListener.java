/*
 * Clears the shared background image of Phtokindlelandscapectiro: empties its parent layout,
 * detaches the touch listener, hides the frame button and main layout, sets pendingFlag and
 * redraws collageView.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;
import android.widget.RelativeLayout;

class ClearImageClickListener implements View.OnClickListener {

    final Phtokindlelandscapectiro owner;

    ClearImageClickListener(Phtokindlelandscapectiro phtokindlelandscapectiro) {
        owner = phtokindlelandscapectiro;
    }

    @Override
    public void onClick(View arg0) {
        // When no background is set, the click only redraws collageView.
        if (Phtokindlelandscapectiro.backgroundView != null) {
            Phtokindlelandscapectiro.backgroundView.setImageBitmap(null);
            RelativeLayout parent = (RelativeLayout) Phtokindlelandscapectiro.backgroundView.getParent();
            parent.removeAllViews();
            parent.setOnTouchListener(null);
            // Nulling the static reference sends later clicks down the no-background path.
            Phtokindlelandscapectiro.backgroundView = null;
            Phtokindlelandscapectiro.frameButton.setVisibility(View.INVISIBLE);
            Phtokindlelandscapectiro.mainLayout.setVisibility(View.GONE);
            Phtokindlelandscapectiro.pendingFlag = true;
            owner.collageView.refresh();
        }
        owner.collageView.refresh();
    }
}
