/*
 * Records each compound button's checked state in the grid adapter's checkedStates, keyed by the
 * button's tag, which must be a non-null Integer.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.widget.CompoundButton;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final PhotoGridAdapter owner;

    CheckedChangeListener(PhotoGridAdapter photogridadapter) {
        owner = photogridadapter;

    }

    @Override
    public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        owner.checkedStates.put((Integer) arg0.getTag(), Boolean.valueOf(arg1));

    }

}
