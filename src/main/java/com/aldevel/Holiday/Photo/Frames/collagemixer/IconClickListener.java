/*
 * Reports the frame id of a tapped icon to the SelectionListener, reading
 * CollageIconPanel.itemValues at click time with the view id, set to the icon's index in
 * populateIcons, as the index.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.view.View;
import android.widget.ImageView;

import com.aldevel.Holiday.Photo.Frames.SelectionListener;

class IconClickListener implements View.OnClickListener {
    private final SelectionListener listener;
    private final ImageView iconView;

    IconClickListener(SelectionListener m_listener, ImageView m_iconImage) {
        this.listener = m_listener;
        this.iconView = m_iconImage;
    }

    @Override
    public void onClick(View v) {
        listener.onFrameSelected(CollageIconPanel.itemValues[iconView.getId()]);
    }
}
