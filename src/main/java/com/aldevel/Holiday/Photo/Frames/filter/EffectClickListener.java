/*
 * Click handler for a Photokindleeffect25 panel: it stores the clicked view's id as selectedId,
 * then passes that same id to the panel's callback.
 */
package com.aldevel.Holiday.Photo.Frames.filter;

import android.view.View;

class EffectClickListener implements View.OnClickListener{
	final Photokindleeffect25 effectPanel;
	EffectClickListener(Photokindleeffect25 effectPanel) {
		this.effectPanel=effectPanel;
	}
	@Override
	public void onClick(View v) {
		effectPanel.selectedId = v.getId();
		effectPanel.callback.onSelected(effectPanel.selectedId);
	}
};
