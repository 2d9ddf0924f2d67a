/*
 * Opens the font tab: it highlights styleIcon, hides the keyboard, shows only fontGrid, and fills
 * it with a new FontAdapter over editor.fontPaths using layout kindlelayout40.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.FontAdapter;

class FontTabListener implements View.OnClickListener {
    final Phtokindlelandscapectiro editor;

    FontTabListener(Phtokindlelandscapectiro activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        // The other tab icons go back to the unselected drawable, so only styleIcon shows the
        // pressed color.
        this.editor.keyboardIcon.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.styleIcon.setBackgroundResource(R.color.txttlberbackprsds);
        this.editor.colorIcon.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.backColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.shadowIcon.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.lineIcon.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.okayIcon.setBackgroundResource(R.drawable.butnoselctores);
        Phtokindlelandscapectiro.hideKeyboard(editor, this.editor.textEditView);
        this.editor.fontGrid.setVisibility(View.VISIBLE);
        this.editor.colorGrid.setVisibility(View.GONE);
        this.editor.backColorGrid.setVisibility(View.GONE);
        this.editor.colorIdGrid.setVisibility(View.GONE);
        this.editor.backColorOutline.setVisibility(View.GONE);
        this.editor.backColorLayout.setVisibility(View.GONE);
        // A new adapter is created on each click and replaces the one in fontAdapter; the editor
        // is passed as both the context and the last argument.
        this.editor.fontAdapter = new FontAdapter(this.editor,
                R.layout.kindlelayout40, this.editor.fontPaths, this.editor);
        this.editor.fontGrid.setAdapter(this.editor.fontAdapter);
    }
}
