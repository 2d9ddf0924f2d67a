/*
 * Opens the background color tab of the text dialog: it highlights backColorIcon, hides the
 * keyboard, shows the background color grid with its outline, and fills that grid with a new
 * adapter over EditTool.colors.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.view.View;

import com.aldevel.Holiday.Photo.Frames.EditTool;
import com.aldevel.Holiday.Photo.Frames.R;
import com.aldevel.Holiday.Photo.Frames.stickerlibs.StickerGridAdapter;

class BackColorTabListener implements View.OnClickListener {
    final Phtokindlelandscapectiro editor;

    BackColorTabListener(Phtokindlelandscapectiro activity) {
        this.editor = activity;
    }

    @Override
    public void onClick(View v) {
        // Every tab icon is reset to the unselected drawable and only this tab's icon gets the
        // pressed color, so one tab looks active at a time.
        this.editor.keyboardIcon.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.styleIcon.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.colorIcon.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.shadowIcon.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.backColorIcon.setBackgroundResource(R.color.txttlberbackprsds);
        this.editor.lineIcon.setBackgroundResource(R.drawable.butnoselctores);
        this.editor.okayIcon.setBackgroundResource(R.drawable.butnoselctores);
        Phtokindlelandscapectiro.hideKeyboard(editor, this.editor.textEditView);
        this.editor.fontGrid.setVisibility(View.GONE);
        this.editor.colorGrid.setVisibility(View.GONE);
        this.editor.backColorGrid.setVisibility(View.VISIBLE);
        this.editor.colorIdGrid.setVisibility(View.GONE);
        this.editor.backColorOutline.setVisibility(View.VISIBLE);
        this.editor.backColorLayout.setVisibility(View.GONE);
        // A new adapter is made on each click and stored in colorPickerAdapter, replacing the
        // earlier one; the editor is passed as both the context and the last argument.
        this.editor.colorPickerAdapter = new StickerGridAdapter(this.editor, R.layout.kindlelayout43,
                EditTool.colors, this.editor);
        this.editor.backColorGrid.setAdapter(this.editor.colorPickerAdapter);
    }
}
