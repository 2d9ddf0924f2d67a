/*
 * Click handler for texture swatches; it uses the clicked view's id as an index into
 * CollageApp.textureResIds, so view ids must be positions in that array.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.graphics.Color;
import android.view.View;

import com.aldevel.Holiday.Photo.Frames.CollageApp;
import com.aldevel.Holiday.Photo.Frames.R;

class TextureClickListener3 implements View.OnClickListener {
	final Photokinldecollage24 outer;

	TextureClickListener3(Photokinldecollage24 outer2) {
		super();
		outer = outer2;
	}

	public void onClick(View view) {
		// The txtpltfont entry opens a color picker that starts at red, and its
		// TexturePickListener builds a solid-color texture. Any other entry is tiled, passed
		// through blurShadow and set as the texture, and its resource id is kept in textureResId.
		if (CollageApp.textureResIds[view.getId()] == R.drawable.txtpltfont)
			new yuku.ambilwarna.AmbilWarnaDialog(
					outer, Color.RED,
					true, new TexturePickListener(this)).show();
		else {
			outer.collageView
					.setTexture(outer
							.blurShadow(outer
									.createTiledTexture(CollageApp.textureResIds[view
											.getId()])));
			outer.textureResId = CollageApp.textureResIds[view.getId()];
		}
	}
}
