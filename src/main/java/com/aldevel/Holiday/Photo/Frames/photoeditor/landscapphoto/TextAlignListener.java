/*
 * Alignment button of the text dialog. It marks lineIcon as selected and, on each click, moves
 * editor.currentTab to the next of its three values, setting the edit box gravity and lineIcon's
 * image to match.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.R;

class TextAlignListener implements View.OnClickListener {
    final Phtokindlelandscapectiro editor;

    TextAlignListener(Phtokindlelandscapectiro activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        // lineIcon is the only icon given the pressed color. If currentTab holds any value other
        // than 1, 2 or 3, no branch below runs and only this highlight changes.
        this.editor.keyboardIcon.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.styleIcon.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.colorIcon.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.backColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.shadowIcon.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.lineIcon.setBackgroundResource(R.color.txttlberbackprsds);
        this.editor.okayIcon.setBackgroundResource(R.drawable.butnoselctores);
        // Cycles the text alignment: center -> left -> right -> center
        if (this.editor.currentTab == 1) {
            // For example, a click with currentTab 1 sets it to 2, with gravity 3 and the left
            // icon; the next click gives 3, with gravity 5 and the right icon.
            this.editor.currentTab = 2;
            this.editor.textEditView.setGravity(3);
            this.editor.lineIcon.setImageResource(R.drawable.leftfont);
        } else if (this.editor.currentTab == 2) {
            this.editor.currentTab = 3;
            this.editor.textEditView.setGravity(5);
            this.editor.lineIcon.setImageResource(R.drawable.rightfont);
        } else if (this.editor.currentTab == 3) {
            this.editor.currentTab = 1;
            this.editor.textEditView.setGravity(17);
            this.editor.lineIcon.setImageResource(R.drawable.centerfonts);
        }
    }
}
