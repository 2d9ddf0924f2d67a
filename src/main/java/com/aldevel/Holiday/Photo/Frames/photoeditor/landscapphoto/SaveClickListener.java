/*
 * Locks the sticker view, hides the main and background layouts, sets pendingFlag and
 * firstLaunchFlag, snapshots imageContainer into cachedBitmap, then saves the result of
 * captureStickers.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.graphics.Bitmap;
import android.view.View;

import java.io.FileNotFoundException;

class SaveClickListener implements View.OnClickListener {

    final Phtokindlelandscapectiro owner;

    SaveClickListener(Phtokindlelandscapectiro phtokindlelandscapectiro) {
        owner = phtokindlelandscapectiro;
    }

    @Override
    public void onClick(View view) {
        owner.stickerView.setLocked(true);
        Phtokindlelandscapectiro.mainLayout.setVisibility(View.GONE);
        Phtokindlelandscapectiro.pendingFlag = true;
        Phtokindlelandscapectiro.backRalLayout.setVisibility(View.GONE);
        Phtokindlelandscapectiro.firstLaunchFlag = true;
        // The drawing cache must be enabled for getDrawingCache to return content; createBitmap
        // takes the snapshot before the cache is turned off.
        owner.imageContainer.setDrawingCacheEnabled(true);
        Phtokindlelandscapectiro.cachedBitmap = Bitmap.createBitmap(owner.imageContainer.getDrawingCache());
        owner.imageContainer.setDrawingCacheEnabled(false);

        try {
            owner.saveBitmap(owner.captureStickers());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

    }
}
