/*
 * One pending filter job: the EffectType key to render, the source path, the ImageView to fill and
 * an optional placeholder to hide. The loader thread compares the key with the view's tag to
 * detect reuse.
 */
package com.aldevel.Holiday.Photo.Frames.filter;

import android.view.View;
import android.widget.ImageView;

import com.aldevel.Holiday.Photo.Frames.a.EffectType;

class LoadRequest
{
	final ImageFilterLoader loader;
	public ImageView imageView;
	public String path;
	public EffectType key;
	public View placeholder;

	public LoadRequest(ImageFilterLoader loader,EffectType key,String path,ImageView imageView,View placeholder) 
	{
		this.loader=loader;
		this.key=key;
		this.imageView = imageView;
		this.path = path;
		this.placeholder = placeholder;

	}

}
