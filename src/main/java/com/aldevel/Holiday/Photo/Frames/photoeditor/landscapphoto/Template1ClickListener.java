/*
 * Click handler that sets the editor's static selectedIndex to 1 and shows the kindlelandscap_1
 * drawable in previewImage.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.R;

class Template1ClickListener
  implements View.OnClickListener
{
  final Photokinldeeditor2 owner;

  Template1ClickListener(Photokinldeeditor2 editor)
  {
    this.owner = editor;
  }

  public void onClick(View view)
  {
    Photokinldeeditor2.selectedIndex = 1;
    this.owner.previewImage.setImageResource(R.drawable.kindlelandscap_1);
  }
}
