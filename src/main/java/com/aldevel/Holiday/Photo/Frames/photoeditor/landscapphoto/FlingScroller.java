/*
 * Fling scroller that picks its backend once, by API level: Scroller below API 9 and OverScroller
 * from 9 on. Each method forwards to whichever one was created, so FlingRunnable uses a single
 * interface on every device.
 */
package com.aldevel.Holiday.Photo.Frames.photoeditor.landscapphoto;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
class FlingScroller
{
	final TouchImageView view;
	private OverScroller overScroller;
	private Scroller scroller;
	/**
	 * Fixed in the constructor; decides which of the two scroller fields is non-null for the
	 * lifetime of this instance.
	 */
	private boolean isPreGingerbread;

	public FlingScroller(TouchImageView touchImageView, Context context)
	{
		view = touchImageView;
		int i = android.os.Build.VERSION.SDK_INT;

		// SDK_INT 9 is Gingerbread, the level that added OverScroller.
		if (i < 9)
		{
			isPreGingerbread = true;
			scroller = new Scroller(context);
		} else
		{
			isPreGingerbread = false;
			overScroller = new OverScroller(context);
		}
	}

	public boolean computeScrollOffset()
	{
		boolean flag;

		if (isPreGingerbread)
			flag = scroller.computeScrollOffset();
		else
		{
			overScroller.computeScrollOffset();
			flag = overScroller.computeScrollOffset();
		}

		return flag;
	}

	/**
	 * The arguments are, in order: start x and y, velocity x and y, then min x, max x, min y and
	 * max y.
	 */
	public void fling(int i, int j, int k, int l, int i1, int j1, int k1, int l1)
	{

		if (isPreGingerbread)
			scroller.fling(i, j, k, l, i1, j1, k1, l1);
		else
			overScroller.fling(i, j, k, l, i1, j1, k1, l1);

	}

	public void forceFinished(boolean flag)
	{

		if (isPreGingerbread)
			scroller.forceFinished(flag);
		else
			overScroller.forceFinished(flag);

	}

	public int getCurrX()
	{
		int i;

		if (isPreGingerbread)
			i = scroller.getCurrX();
		else
			i = overScroller.getCurrX();

		return i;
	}

	public int getCurrY()
	{
		int i;

		if (isPreGingerbread)
			i = scroller.getCurrY();
		else
			i = overScroller.getCurrY();

		return i;
	}

	public boolean isFinished()
	{
		boolean flag;

		if (isPreGingerbread)
			flag = scroller.isFinished();
		else
			flag = overScroller.isFinished();

		return flag;
	}
}
