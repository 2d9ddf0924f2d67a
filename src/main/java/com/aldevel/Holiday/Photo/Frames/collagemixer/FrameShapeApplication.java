/*
 * Maps frame drawable ids to clip outlines. A static block builds a table of polygon masks when
 * the class loads, and getFrameMask returns an entry for a known frame id or null otherwise. Each
 * mask is an array of polygons, and each polygon is an array of {x, y} points. The table is
 * static, so lookups need no instance of the class.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Application;

import com.aldevel.Holiday.Photo.Frames.R;

public class FrameShapeApplication extends Application
{
    /**
     * Indexed as [mask][polygon][point][coordinate]; only the reference is final, so callers
     * receive the shared arrays themselves and any change they make is seen by every later lookup.
     */
    public static final float[][][][] frameMasks;

    // Only the first mask is filled; all frames use it
    static
    {
        // Slots 1 to 50 stay null; getFrameMask only ever reads index 0, so those slots are never
        // returned.
        float[][][][] masks = new float[51][][][];
        // One polygon of five points tracing a 600 by 600 square from (600,600) through (600,0),
        // (0,0) and (0,600) and back to its start, so the outline is closed explicitly.
        masks[0] = new float[][][]{{{600.0F, 600.0F}, {600.0F, 0.0F}, {0.0F, 0.0F}, {0.0F, 600.0F}, {600.0F, 600.0F}}};
        frameMasks = masks;
    }

  /**
   * frameId is compared against the 51 drawable ids frame_one_bit01 to frame_one_bit51, and each
   * match returns the same frameMasks[0] object; a new frame needs its own case here or it gets
   * null.
   */
  public static float[][][] getFrameMask(int frameId)
  {
    switch (frameId)
    {
     case R.drawable.frame_one_bit01:
        return frameMasks[0];
     case R.drawable.frame_one_bit02:
          return frameMasks[0];
     case R.drawable.frame_one_bit03:
          return frameMasks[0];
     case R.drawable.frame_one_bit04:
          return frameMasks[0];
     case R.drawable.frame_one_bit05:
          return frameMasks[0];
     case R.drawable.frame_one_bit06:
          return frameMasks[0];
       case R.drawable.frame_one_bit07:
          return frameMasks[0];
       
     case R.drawable.frame_one_bit08:
            return frameMasks[0];
     case R.drawable.frame_one_bit09:
            return frameMasks[0];
     case R.drawable.frame_one_bit10:
            return frameMasks[0];
     case R.drawable.frame_one_bit11:
            return frameMasks[0];
     case R.drawable.frame_one_bit12:
            return frameMasks[0];
     case R.drawable.frame_one_bit13:
            return frameMasks[0];
     case R.drawable.frame_one_bit14:
            return frameMasks[0];
     case R.drawable.frame_one_bit15:
            return frameMasks[0];
     case R.drawable.frame_one_bit16:
            return frameMasks[0];
     case R.drawable.frame_one_bit17:
            return frameMasks[0];
     case R.drawable.frame_one_bit18:
         return frameMasks[0];
     case R.drawable.frame_one_bit19:
         return frameMasks[0];
     case R.drawable.frame_one_bit20:
          return frameMasks[0];
     case R.drawable.frame_one_bit21:
           return frameMasks[0];
     case R.drawable.frame_one_bit22:
           return frameMasks[0];
     case R.drawable.frame_one_bit23:
           return frameMasks[0];
     case R.drawable.frame_one_bit24:
               return frameMasks[0];
     case R.drawable.frame_one_bit25:
         return frameMasks[0];
     case R.drawable.frame_one_bit26:
         return frameMasks[0];
     case R.drawable.frame_one_bit27:
         return frameMasks[0];
     case R.drawable.frame_one_bit28:
         return frameMasks[0];
     case R.drawable.frame_one_bit29:
         return frameMasks[0];
     case R.drawable.frame_one_bit30:
         return frameMasks[0];
     case R.drawable.frame_one_bit31:
         return frameMasks[0];
     case R.drawable.frame_one_bit32:
         return frameMasks[0];
     case R.drawable.frame_one_bit33:
         return frameMasks[0];
     case R.drawable.frame_one_bit34:
         return frameMasks[0];
     case R.drawable.frame_one_bit35:
         return frameMasks[0];
     case R.drawable.frame_one_bit36:
             return frameMasks[0];
     case R.drawable.frame_one_bit37:
         return frameMasks[0];
     case R.drawable.frame_one_bit38:
         return frameMasks[0];
     case R.drawable.frame_one_bit39:
         return frameMasks[0];
     case R.drawable.frame_one_bit40:
                 return frameMasks[0];
     case R.drawable.frame_one_bit41:
         return frameMasks[0];
     case R.drawable.frame_one_bit42:
         return frameMasks[0];
     case R.drawable.frame_one_bit43:
         return frameMasks[0];
     case R.drawable.frame_one_bit44:
          return frameMasks[0];
     case R.drawable.frame_one_bit45:
         return frameMasks[0];
     case R.drawable.frame_one_bit46:
         return frameMasks[0];
     case R.drawable.frame_one_bit47:
         return frameMasks[0];
     case R.drawable.frame_one_bit48:
         return frameMasks[0];
     case R.drawable.frame_one_bit49:
         return frameMasks[0];
     case R.drawable.frame_one_bit50:
         return frameMasks[0];
     case R.drawable.frame_one_bit51:
         return frameMasks[0];
     }
    // Any id outside those cases, including 0, ends up here, so callers must handle a null mask.
    return null;
  }
}
