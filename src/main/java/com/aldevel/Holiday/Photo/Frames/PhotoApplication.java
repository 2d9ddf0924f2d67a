/*
 * Application subclass holding process-wide static state: an empty id array, a two-entry frame id
 * array and a mutable counter starting at zero.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.app.Application;

public class PhotoApplication extends Application {
    public static final int[] emptyIds = new int[0];
    public static int[] frameIds = {R.drawable.trans, R.drawable.transperntimgs01};
    public static int counter = 0;
}
