/*
 * Holds all 68 Effect constants in one array so code can pick an effect by an integer index.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

public class EffectList
{
  /**
   * Entries follow the enum's declaration order, so effects[i].ordinal() equals i; for example
   * effects[0] is Original and effects[29] is DXeffect1, the first entry after the 29 named
   * effects. A constant added to Effect but not appended here cannot be reached by index.
   */
  public static final Effect[] effects = { Effect.Original, Effect.Sepia, Effect.Saturate, Effect.Contrast, Effect.Sharpen, Effect.Blur, Effect.Gama, Effect.Posterize, Effect.Invert, Effect.Alpha, Effect.Brighten, Effect.BoostRed, Effect.Adjust, Effect.Slumber, Effect.Perpeta, Effect.Greenish, Effect.Expose, Effect.EarlyBird, Effect.Lomo, Effect.Bluegreen, Effect.Sepia2, Effect.Pop1, Effect.Pop2, Effect.RedScale, Effect.Anna1, Effect.Anna2, Effect.EarlyBird2, Effect.Gray, Effect.Toster, Effect.DXeffect1, Effect.DXeffect2, Effect.DXeffect3, Effect.DXeffect4, Effect.DXeffect5, Effect.DXeffect6, Effect.DXeffect7, Effect.DXeffect8, Effect.DXeffect9, Effect.DXeffect10, Effect.DXeffect11, Effect.DXeffect12, Effect.DXeffect13, Effect.DXeffect14, Effect.DXeffect15, Effect.DXeffect16, Effect.DXeffect17, Effect.DXeffect18, Effect.DXeffect19, Effect.DXeffect20, Effect.DXeffect21, Effect.DXeffect22, Effect.DXeffect23, Effect.DXeffect24, Effect.DXeffect25, Effect.DXeffect26, Effect.DXeffect27, Effect.DXeffect28, Effect.DXeffect29, Effect.DXeffect30, Effect.DXeffect31, Effect.DXeffect32, Effect.DXeffect33, Effect.DXeffect34, Effect.DXeffect35, Effect.DXeffect36, Effect.DXeffect37, Effect.DXeffect38, Effect.DXeffect39 };
}
