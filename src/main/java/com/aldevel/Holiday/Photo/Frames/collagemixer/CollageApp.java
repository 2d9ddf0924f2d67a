/*
 * Application subclass that holds process-wide values and a table of collage layout templates.
 * Static fields are set once in the static block when the class is first used. The template table
 * is an instance field that the constructor fills, so it is ready once the Application object
 * exists. Callers read one template at a time through getLayoutPoints, which gives them direct
 * access to the stored arrays.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Application;

import com.aldevel.Holiday.Photo.Frames.AppConstants;
import com.aldevel.Holiday.Photo.Frames.PhotoPicker;

public class CollageApp extends Application {
    /**
     * Built once at class load by joining two strings from AppConstants and PhotoPicker. Because
     * it is public and not final, any code can replace it later.
     */
    public static String appTag;
    /**
     * Shared mutable counter that starts at zero at class load. Every reader and writer in the
     * process sees the same value.
     */
    public static int counter;
    /**
     * Zero-length array shared by all users. It has no elements that could change, so it can be
     * handed out without copying.
     */
    public static final int[] emptyIntArray;
    /**
     * One entry per layout. Each entry is an array of two-float pairs, and templates differ in how
     * many pairs they hold.
     */
    public final float[][][] layoutTemplates;

    static {
        // The static block runs once, before any instance exists, so these values are set before
        // the constructor runs.
        appTag =AppConstants.label +PhotoPicker.dayLabel;
        counter =0;
        emptyIntArray = new int[0];
    }

    public CollageApp() {
        // The outer array index is the layout index that getLayoutPoints accepts. For example,
        // template 0 holds four pairs starting with {172f, 141f}, while template 2 holds five
        // pairs with {300f, 300f} in the middle position.
        layoutTemplates = new float[][][]{new float[][]{new float[]{172f, 141f}, new float[]{435f, 149f}, new float[]{172f, 406f}, new float[]{439f, 417f}}, new float[][]{new float[]{147f, 158f}, new float[]{460f, 162f}, new float[]{300f, 290f}, new float[]{300f, 495f}}, new float[][]{new float[]{124f, 118f}, new float[]{476f, 120f}, new float[]{300f, 300f}, new float[]{125f, 476f}, new float[]{477f, 474f}}, new float[][]{new float[]{152f, 228f}, new float[]{295f, 128f}, new float[]{447f, 207f}, new float[]{455f, 380f}, new float[]{308f, 473f}, new float[]{153f, 391f}}, new float[][]{new float[]{127f, 125f}, new float[]{475f, 123f}, new float[]{300f, 300f}, new float[]{128f, 471f}, new float[]{482f, 476f}}, new float[][]{new float[]{152f, 176f}, new float[]{306f, 176f}, new float[]{455f, 176f}, new float[]{147f, 433f}, new float[]{306f, 433f}, new float[]{456f, 433f}}, new float[][]{new float[]{86f, 261f}, new float[]{212f, 116f}, new float[]{390f, 118f}, new float[]{516f, 253f}, new float[]{294f, 430f}}, new float[][]{new float[]{300f, 160f}, new float[]{148f, 296f}, new float[]{458f, 297f}, new float[]{148f, 487f}, new float[]{451f, 488f}}, new float[][]{new float[]{148f, 213f}, new float[]{303f, 126f}, new float[]{455f, 214f}, new float[]{142f, 400f}, new float[]{303f, 487f}, new float[]{454f, 380f}}, new float[][]{new float[]{480f, 128f}, new float[]{478f, 266f}, new float[]{360f, 334f}, new float[]{240f, 264f}, new float[]{122f, 341f}, new float[]{124f, 471f}}, new float[][]{new float[]{172f, 88f}, new float[]{437f, 88f}, new float[]{166f, 290f}, new float[]{437f, 290f}, new float[]{154f, 496f}, new float[]{460f, 496f}}, new float[][]{new float[]{171f, 183f}, new float[]{405f, 163f}, new float[]{168f, 412f}, new float[]{404f, 437f}}, new float[][]{new float[]{153f, 136f}, new float[]{451f, 138f}, new float[]{152f, 468f}, new float[]{450f, 474f}}, new float[][]{new float[]{300f, 146f}, new float[]{193f, 326f}, new float[]{407f, 329f}, new float[]{93f, 501f}, new float[]{305f, 505f}, new float[]{508f, 503f}}, new float[][]{new float[]{161f, 155f}, new float[]{418f, 190f}, new float[]{191f, 414f}, new float[]{445f, 444f}}, new float[][]{new float[]{193f, 151f}, new float[]{408f, 150f}, new float[]{124f, 351f}, new float[]{480f, 351f}, new float[]{294f, 466f}}, new float[][]{new float[]{233f, 57f}, new float[]{135f, 161f}, new float[]{324f, 204f}, new float[]{153f, 401f}, new float[]{429f, 470f}}, new float[][]{new float[]{104f, 209f}, new float[]{297f, 215f}, new float[]{495f, 211f}, new float[]{193f, 403f}, new float[]{405f, 400f}}, new float[][]{new float[]{214f, 108f}, new float[]{383f, 120f}, new float[]{198f, 295f}, new float[]{404f, 293f}, new float[]{201f, 494f}, new float[]{407f, 496f}},
                new float[][]{new float[]{86f, 77f}, new float[]{321f, 112f}, new float[]{116f, 278f}, new float[]{405f, 420f}}, new float[][]{new float[]{103f, 106f}, new float[]{318f, 111f}, new float[]{104f, 314f}, new float[]{315f, 311f}, new float[]{478f, 480f}}, new float[][]{new float[]{99f, 256f}, new float[]{307f, 430f}, new float[]{368f, 102f}, new float[]{505f, 218f}}, new float[][]{new float[]{110f, 386f}, new float[]{300f, 280f}, new float[]{493f, 385f}}, new float[][]{new float[]{68f, 63f}, new float[]{538f, 64f}, new float[]{300f, 300f}, new float[]{67f, 538f}, new float[]{537f, 536f}}, new float[][]{new float[]{151f, 138f}, new float[]{282f, 283f}, new float[]{450f, 443f}}, new float[][]{new float[]{152f, 224f}, new float[]{447f, 230f}, new float[]{207f, 437f}, new float[]{401f, 441f}}, new float[][]{new float[]{304f, 141f}, new float[]{454f, 272f}, new float[]{145f, 271f}, new float[]{200f, 468f}, new float[]{402f, 468f}}, new float[][]{new float[]{274f, 144f}, new float[]{122f, 311f}, new float[]{457f, 331f}}, new float[][]{new float[]{62f, 508f}, new float[]{158f, 402f}, new float[]{302f, 343f}, new float[]{448f, 404f}, new float[]{536f, 501f}}, new float[][]{new float[]{287f, 109f}, new float[]{102f, 292f}, new float[]{503f, 310f}, new float[]{280f, 503f}}, new float[][]{new float[]{166f, 116f}, new float[]{460f, 118f}, new float[]{300f, 300f}, new float[]{88f, 370f}, new float[]{304f, 496f}, new float[]{512f, 368f}}, new float[][]{new float[]{137f, 357f}, new float[]{461f, 160f}, new float[]{397f, 372f}}, new float[][]{new float[]{160f, 140f}, new float[]{472f, 155f}, new float[]{135f, 450f}, new float[]{445f, 465f}}, new float[][]{new float[]{300f, 90f}, new float[]{87f, 296f}, new float[]{300f, 300f}, new float[]{511f, 294f}, new float[]{303f, 513f}}, new float[][]{new float[]{294f, 93f}, new float[]{86f, 301f}, new float[]{290f, 298f}, new float[]{491f, 298f}, new float[]{306f, 507f}}, new float[][]{new float[]{100f, 300f}, new float[]{296f, 102f}, new float[]{294f, 300f}, new float[]{295f, 497f}, new float[]{500f, 283f}}, new float[][]{new float[]{114f, 300f}, new float[]{451f, 103f}, new float[]{364f, 304f}, new float[]{450f, 494f}}, new float[][]{new float[]{104f, 282f}, new float[]{300f, 143f}, new float[]{301f, 451f}, new float[]{503f, 273f}},
                new float[][]{new float[]{106f, 185f}, new float[]{395f, 100f}, new float[]{205f, 498f}, new float[]{500f, 387f}}, new float[][]{new float[]{225f, 100f}, new float[]{383f, 298f}, new float[]{170f, 500f}, new float[]{435f, 500f}}, new float[][]{new float[]{165f, 155f}, new float[]{428f, 158f}, new float[]{368f, 450f}}, new float[][]{new float[]{400f, 100f}, new float[]{300f, 300f}, new float[]{213f, 470f}, new float[]{450f, 495f}}, new float[][]{new float[]{150f, 143f}, new float[]{461f, 143f}, new float[]{301f, 345f}, new float[]{116f, 474f}, new float[]{477f, 472f}}, new float[][]{new float[]{177f, 104f}, new float[]{405f, 165f}, new float[]{178f, 393f}, new float[]{426f, 462f}}, new float[][]{new float[]{310f, 255f}, new float[]{64f, 391f}, new float[]{304f, 519f}, new float[]{527f, 387f}}, new float[][]{new float[]{274f, 106f}, new float[]{460f, 234f}, new float[]{417f, 429f}, new float[]{264f, 515f}, new float[]{109f, 418f}, new float[]{98f, 243f}}, new float[][]{new float[]{265f, 96f}, new float[]{466f, 91f}, new float[]{133f, 509f}, new float[]{332f, 508f}}, new float[][]{new float[]{78f, 525f}, new float[]{226f, 487f}, new float[]{373f, 424f}, new float[]{525f, 307f}}, new float[][]{new float[]{200f, 394f}, new float[]{373f, 104f}, new float[]{475f, 266f}}, new float[][]{new float[]{220f, 208f}, new float[]{466f, 228f}, new float[]{237f, 461f}, new float[]{481f, 460f}}};
    }

    /**
     * Returns the stored inner array itself, not a copy, so writing into the result changes the
     * template for every later caller. The index must lie between 0 and layoutTemplates.length -
     * 1, or an ArrayIndexOutOfBoundsException is thrown. For example, getLayoutPoints(0)[1] is
     * {435f, 149f}.
     */
    public final float[][] getLayoutPoints(int layoutIndex) { return layoutTemplates[layoutIndex]; }
	
}
