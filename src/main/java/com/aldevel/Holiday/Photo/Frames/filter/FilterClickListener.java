/*
 * Click handler for a Photokindleeffect7 panel: it stores the clicked view's id as selectedId,
 * then passes that same id to the panel's callback.
 */
package com.aldevel.Holiday.Photo.Frames.filter;

import android.view.View;

class FilterClickListener implements View.OnClickListener{

	final Photokindleeffect7 filterPanel;
	FilterClickListener(Photokindleeffect7 filterPanel) {
		this.filterPanel=filterPanel;
	}

	@Override
	public void onClick(View v) {
		filterPanel.selectedId = v.getId();
		filterPanel.callback.onSelected(filterPanel.selectedId);
	}
};
