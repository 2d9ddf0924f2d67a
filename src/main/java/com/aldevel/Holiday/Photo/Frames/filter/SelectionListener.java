/*
 * Listener that receives a single int naming the selected item.
 */
package com.aldevel.Holiday.Photo.Frames.filter;

public  interface SelectionListener
{
	public void  onSelected(int index);
}
