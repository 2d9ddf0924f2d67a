/*
 * Opens the text color tab: it highlights colorIcon, hides the keyboard, leaves colorGrid as the
 * only visible grid, and fills it with a new ShadowColorAdapter over EditTool.colors.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.ShadowColorAdapter;

class ColorTabListener implements View.OnClickListener {
    final Phtokindlelandscapectiro editor;

    ColorTabListener(Phtokindlelandscapectiro activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        this.editor.keyboardIcon.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.styleIcon.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.colorIcon.setBackgroundResource(R.color.txttlberbackprsds);
        this.editor.backColorIcon.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.shadowIcon.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.lineIcon.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.okayIcon.setBackgroundResource(R.drawable.butnoselctores);
        Phtokindlelandscapectiro.hideKeyboard(editor, this.editor.textEditView);
        // backColorOutline and backColorLayout are hidden as well, so controls from the background
        // and shadow tabs do not stay on screen.
        this.editor.fontGrid.setVisibility(View.GONE);
        this.editor.colorGrid.setVisibility(View.VISIBLE);
        this.editor.backColorGrid.setVisibility(View.GONE);
        this.editor.colorIdGrid.setVisibility(View.GONE);
        this.editor.backColorOutline.setVisibility(View.GONE);
        this.editor.backColorLayout.setVisibility(View.GONE);
        // The adapter is rebuilt on every click and kept in stickerPackAdapter, replacing the
        // previous instance; the editor is both the context and the last argument.
        this.editor.stickerPackAdapter = new ShadowColorAdapter(this.editor,
                R.layout.kindlelayout43, EditTool.colors, this.editor);
        this.editor.colorGrid.setAdapter(this.editor.stickerPackAdapter);
    }
}
