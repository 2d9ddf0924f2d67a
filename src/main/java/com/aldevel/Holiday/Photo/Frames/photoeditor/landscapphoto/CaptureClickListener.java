/*
 * Click handler that locks the sticker view, hides the editing panels, snapshots imageContainer
 * into the editor's static capturedBitmap, and then composes and saves the photo through the
 * editor. A FileNotFoundException from composing or saving is only printed.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.graphics.Bitmap;
import android.view.View;

import java.io.FileNotFoundException;

class CaptureClickListener
  implements View.OnClickListener
{
  final Photokinldeeditor2 owner;

  CaptureClickListener(Photokinldeeditor2 editor)
  {
    this.owner = editor;
  }

  public void onClick(View view)
  {
    this.owner.stickerView.setLocked(true);
    Photokinldeeditor2.mainLayout.setVisibility(View.GONE);
    Photokinldeeditor2.pendingFlag = true;
    Photokinldeeditor2.backRalLayout.setVisibility(View.GONE);
    Photokinldeeditor2.firstLaunchFlag = true;
    // The drawing cache is switched on only for the snapshot and switched off again right after it
    // is copied.
    this.owner.imageContainer.setDrawingCacheEnabled(true);
    Photokinldeeditor2.capturedBitmap = Bitmap.createBitmap(this.owner.imageContainer.getDrawingCache());
    this.owner.imageContainer.setDrawingCacheEnabled(false);

    try{
	   this.owner.savePhoto(this.owner.composePhoto());
	   
    }catch(FileNotFoundException e){
    	e.printStackTrace();
    }
  }
}
