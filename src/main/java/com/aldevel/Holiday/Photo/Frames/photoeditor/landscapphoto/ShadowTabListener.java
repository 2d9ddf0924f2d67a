/*
 * Opens the shadow tab: it highlights shadowIcon, hides the keyboard, shows colorIdGrid together
 * with backColorLayout, and fills the grid with a new StickerListAdapter over EditTool.colors.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerListAdapter;

class ShadowTabListener implements View.OnClickListener {
    final Phtokindlelandscapectiro editor;

    ShadowTabListener(Phtokindlelandscapectiro activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        // Only shadowIcon gets the pressed color; every other tab icon is reset to the unselected
        // drawable.
        this.editor.keyboardIcon.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.styleIcon.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.colorIcon.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.shadowIcon.setBackgroundResource(R.color.txttlberbackprsds);
        this.editor.backColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.lineIcon.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.okayIcon.setBackgroundResource(R.drawable.butnoselctores);
        Phtokindlelandscapectiro.hideKeyboard(editor, this.editor.textEditView);
        this.editor.fontGrid.setVisibility(View.GONE);
        this.editor.colorGrid.setVisibility(View.GONE);
        this.editor.backColorGrid.setVisibility(View.GONE);
        this.editor.colorIdGrid.setVisibility(View.VISIBLE);
        this.editor.backColorOutline.setVisibility(View.GONE);
        // backColorLayout stays visible on this tab, while the font, color and background color
        // tabs hide it.
        this.editor.backColorLayout.setVisibility(View.VISIBLE);
        // The adapter is rebuilt on every click and stored in textureAdapter, replacing the
        // previous one.
        this.editor.textureAdapter = new StickerListAdapter(this.editor,
                R.layout.kindlelayout43, EditTool.colors, this.editor);
        this.editor.colorIdGrid.setAdapter(this.editor.textureAdapter);
    }
}
