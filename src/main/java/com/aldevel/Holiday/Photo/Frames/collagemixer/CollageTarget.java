/*
 * Two-value enum whose constants carry no fields or behavior of their own.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

public  enum  CollageTarget{
	Ubhais, Aaadis;
}
