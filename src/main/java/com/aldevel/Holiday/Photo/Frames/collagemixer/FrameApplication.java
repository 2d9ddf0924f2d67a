/*
 * Holds the catalogue for single-photo frames: a static list of 51 frame drawables and a
 * per-instance table of frame sizes. getFrameSize looks up a size entry by drawable resource id.
 * Each entry of frameSizes is a list of number pairs, and every entry here holds exactly one pair.
 * The switch maps frame_one_bitNN to frameSizes[NN-1], so the drawable list and the size table
 * must stay in the same order. A base path string and a selected index are also kept as static
 * fields, reachable without an instance.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Application;

import com.aldevel.Holiday.Photo.Frames.AppConstants;
import com.aldevel.Holiday.Photo.Frames.PhotoPicker;
import com.aldevel.Holiday.Photo.Frames.R;

public class FrameApplication extends Application
{
	
	/**
	 * Built once, when the class is initialised, by joining two other classes' static strings.
	 * Later changes to those strings do not show up here.
	 */
	public static String basePath = AppConstants.label + PhotoPicker.dayLabel;
	
	/**
	 * Static index that starts at 0. Being static, it holds one value for the whole process rather
	 * than one per instance.
	 */
	public static int selectedIndex = 0;
	
			
	/**
	 * There are 51 frames, frame_one_bit01 to frame_one_bit51. FrameThumbnails uses each position
	 * as both the thumbnail index and the click lookup; each frame is its own thumbnail.
	 */
	public static final int [] frameDrawables = new int[] {
		R.drawable.frame_one_bit01,R.drawable.frame_one_bit02,R.drawable.frame_one_bit03,R.drawable.frame_one_bit04,R.drawable.frame_one_bit05,
		R.drawable.frame_one_bit06,R.drawable.frame_one_bit07,R.drawable.frame_one_bit08,R.drawable.frame_one_bit09,R.drawable.frame_one_bit10,
		R.drawable.frame_one_bit11,R.drawable.frame_one_bit12,R.drawable.frame_one_bit13,R.drawable.frame_one_bit14,R.drawable.frame_one_bit15,
		R.drawable.frame_one_bit16,R.drawable.frame_one_bit17,R.drawable.frame_one_bit18,R.drawable.frame_one_bit19,R.drawable.frame_one_bit20,
		R.drawable.frame_one_bit21,R.drawable.frame_one_bit22,R.drawable.frame_one_bit23,R.drawable.frame_one_bit24,R.drawable.frame_one_bit25,
		R.drawable.frame_one_bit26,R.drawable.frame_one_bit27,R.drawable.frame_one_bit28,R.drawable.frame_one_bit29,R.drawable.frame_one_bit30,
		R.drawable.frame_one_bit31,R.drawable.frame_one_bit32,R.drawable.frame_one_bit33,R.drawable.frame_one_bit34,R.drawable.frame_one_bit35,
		R.drawable.frame_one_bit36,R.drawable.frame_one_bit37,R.drawable.frame_one_bit38,R.drawable.frame_one_bit39,R.drawable.frame_one_bit40,
		R.drawable.frame_one_bit41,R.drawable.frame_one_bit42,R.drawable.frame_one_bit43,R.drawable.frame_one_bit44, R.drawable.frame_one_bit45,
		R.drawable.frame_one_bit46,R.drawable.frame_one_bit47, R.drawable.frame_one_bit48, R.drawable.frame_one_bit49, R.drawable.frame_one_bit50,
		R.drawable.frame_one_bit51
				};
				
	
					
	/**
	 * Entry i holds the size for frameDrawables[i]; there are 51 entries to match the 51
	 * drawables. Most frames are 300 by 300. Frames 15, 25, 35 and 45 are 300 by 330. Frames 46,
	 * 48, 49 and 51 have their own proportions: 377 by 233, 280 by 346, 301 by 197 and 309 by 269.
	 * Unlike the static drawable list, this is an instance field, so it is read through a
	 * FrameApplication object.
	 */
	public final float [][][] frameSizes = 
			new float [][][] {
			
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,300}},
				
		
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,300}},
				
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,330}},
				
				
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,300}},
			
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,330}},
				
								
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,300}},
		
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,330}},
				
				
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,300}},
				
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {300,330}},
				
				new float [][] { new float [] {377,233}},
				new float [][] { new float [] {300,300}},
				new float [][] { new float [] {280,346}},
				new float [][] { new float [] {301,197}},
				
				
				new float [][] { new float [] {300,300}},
				
				new float [][] { new float [] {309,269}},
				};
				
	
	/**
	 * Maps a frame drawable resource id to its size entry by a direct switch, not by searching
	 * frameDrawables. For example, passing R.drawable.frame_one_bit46 returns frameSizes[45],
	 * whose single pair is {377, 233]. Any id not listed returns null, so callers must check for
	 * null. The result is the table's own inner array, so writing into it changes the stored size
	 * for later callers.
	 */
	public final float [][] getFrameSize(int resource)
	{
		// Starts as null, so that falling through to the default case leaves the null result
		// intact.
		float [][] frameSize = null;
					
		  switch(resource)
		  {
		  
		  		 
		  // Each case index is the frame number minus one; frames 1 to 5 land on indices 0 to 4,
		  // all 300 by 300.
		  case R.drawable.frame_one_bit01 : frameSize = frameSizes[0]; break;
		  case R.drawable.frame_one_bit02 : frameSize = frameSizes[1]; break;
		  case R.drawable.frame_one_bit03 : frameSize = frameSizes[2]; break;
		  case R.drawable.frame_one_bit04 : frameSize = frameSizes[3]; break;
		  case R.drawable.frame_one_bit05 : frameSize = frameSizes[4]; break;
		  
		  
		  case R.drawable.frame_one_bit06 : frameSize = frameSizes[5]; break;
		  case R.drawable.frame_one_bit07 : frameSize = frameSizes[6]; break;
		  case R.drawable.frame_one_bit08 : frameSize = frameSizes[7]; break;
		  case R.drawable.frame_one_bit09 : frameSize = frameSizes[8]; break;
		  case R.drawable.frame_one_bit10 : frameSize = frameSizes[9]; break;
		 
		  
		  case R.drawable.frame_one_bit11: frameSize = frameSizes[10]; break;
		  case R.drawable.frame_one_bit12: frameSize = frameSizes[11]; break;
		  case R.drawable.frame_one_bit13: frameSize = frameSizes[12]; break;
		  case R.drawable.frame_one_bit14: frameSize = frameSizes[13]; break;
		  // Frame 15 lands on index 14, the first of the 300 by 330 entries; indices 24, 34 and 44
		  // repeat that size for frames 25, 35 and 45.
		  case R.drawable.frame_one_bit15: frameSize = frameSizes[14]; break;
		
		  // Frame 16 lands on index 15, back to the square 300 by 300 size.
		  case R.drawable.frame_one_bit16: frameSize = frameSizes[15];break;
		  case R.drawable.frame_one_bit17: frameSize = frameSizes[16]; break;
		  case R.drawable.frame_one_bit18: frameSize = frameSizes[17]; break;
		  case R.drawable.frame_one_bit19: frameSize = frameSizes[18]; break;
		  case R.drawable.frame_one_bit20: frameSize = frameSizes[19]; break;
		 
		  
		  case R.drawable.frame_one_bit21: frameSize = frameSizes[20]; break;
		  case R.drawable.frame_one_bit22: frameSize = frameSizes[21]; break;
		  case R.drawable.frame_one_bit23: frameSize = frameSizes[22]; break;
		  case R.drawable.frame_one_bit24: frameSize = frameSizes[23]; break;
		  case R.drawable.frame_one_bit25: frameSize = frameSizes[24]; break;
		  
		  case R.drawable.frame_one_bit26: frameSize = frameSizes[25]; break;
		  case R.drawable.frame_one_bit27: frameSize = frameSizes[26]; break;
		  case R.drawable.frame_one_bit28: frameSize = frameSizes[27]; break;
		  case R.drawable.frame_one_bit29: frameSize = frameSizes[28]; break;
		  case R.drawable.frame_one_bit30: frameSize = frameSizes[29]; break;
		  
		  
		  // Frames 31 to 35 use indices 30 to 34; frame 35 gets 300 by 330.
		  case R.drawable.frame_one_bit31: frameSize = frameSizes[30]; break;
		  case R.drawable.frame_one_bit32: frameSize = frameSizes[31]; break;
		  case R.drawable.frame_one_bit33: frameSize = frameSizes[32]; break;
		  case R.drawable.frame_one_bit34: frameSize = frameSizes[33]; break;
		  case R.drawable.frame_one_bit35: frameSize = frameSizes[34]; break;
		  
		  case R.drawable.frame_one_bit36: frameSize = frameSizes[35]; break;
		  case R.drawable.frame_one_bit37: frameSize = frameSizes[36]; break;
		  case R.drawable.frame_one_bit38: frameSize = frameSizes[37]; break;
		  case R.drawable.frame_one_bit39: frameSize = frameSizes[38]; break;
		  case R.drawable.frame_one_bit40: frameSize = frameSizes[39]; break;
		  
		  // Frames 41 to 45 use indices 40 to 44; frame 45 is the last of the 300 by 330 entries.
		  case R.drawable.frame_one_bit41: frameSize = frameSizes[40]; break;
		  case R.drawable.frame_one_bit42: frameSize = frameSizes[41]; break;
		  case R.drawable.frame_one_bit43: frameSize = frameSizes[42]; break;
		  case R.drawable.frame_one_bit44 : frameSize = frameSizes[43]; break;
		  case R.drawable.frame_one_bit45 : frameSize = frameSizes[44]; break;
		  
		  // Frames 46 to 50 land on indices 45 to 49, the block with the non-square sizes. For
		  // example, frame 48 returns {280, 346}, and frame 50 returns {300, 300}.
		  case R.drawable.frame_one_bit46: frameSize = frameSizes[45]; break;
		  case R.drawable.frame_one_bit47: frameSize = frameSizes[46]; break;
		  case R.drawable.frame_one_bit48: frameSize = frameSizes[47]; break;
		  case R.drawable.frame_one_bit49 : frameSize = frameSizes[48]; break;
		  case R.drawable.frame_one_bit50 : frameSize = frameSizes[49]; break;
		  
		  // The last frame takes index 50, the final entry in the table, which gives {309, 269}.
		  case R.drawable.frame_one_bit51 : frameSize = frameSizes[50]; break;
		  
 		  // Unknown resources fall through to null, including any frame drawable added to the list
 		  // without a matching case here.
 		  default : frameSize = null; break;
		  }
		
		 // A single exit point returns whatever entry the switch selected, or null.
		 return frameSize;
		
	}

	
}
