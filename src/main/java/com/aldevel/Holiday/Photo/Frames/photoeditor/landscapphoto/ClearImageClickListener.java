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
        // The static previewImage is nulled at the end, so a repeat click skips this block but
        // still refreshes.
        if (Phtokindlelandscapectiro.previewImage != null) {
            Phtokindlelandscapectiro.previewImage.setImageBitmap(null);
            // Read before removeAllViews, which also detaches previewImage; its parent must be a
            // RelativeLayout or the cast throws.
            RelativeLayout parent = (RelativeLayout) Phtokindlelandscapectiro.previewImage.getParent();
            parent.removeAllViews();
            parent.setOnTouchListener(null);
            Phtokindlelandscapectiro.previewImage = null;
            Phtokindlelandscapectiro.frameButton.setVisibility(View.INVISIBLE);
            Phtokindlelandscapectiro.relativeContainer.setVisibility(View.GONE);
            Phtokindlelandscapectiro.flagT = true;
            owner.mainAdapter.refresh();
        }
        owner.mainAdapter.refresh();
    }
}
