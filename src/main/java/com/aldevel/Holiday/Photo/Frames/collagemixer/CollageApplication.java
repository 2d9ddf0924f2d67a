/*
 * Holds a table of 39 four-photo shape frame drawables and, for each one, four {x, y} points, and
 * looks up a shape's points by its drawable id. The two tables run in the same order, so
 * shapeCoordinates[i] belongs to shapeFrameIds[i]. getShapePoints maps each id to its index
 * through a switch and returns null for any other id. The class also keeps two static fields:
 * appKey, built once when the class loads, and frameCounter. Because shapeCoordinates and
 * getShapePoints are instance members, a CollageApplication instance is needed to read the points,
 * while shapeFrameIds is static.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Application;

import com.aldevel.Holiday.Photo.Frames.AppConstants;
import com.aldevel.Holiday.Photo.Frames.PhotoPicker;
import com.aldevel.Holiday.Photo.Frames.R;

public class CollageApplication extends Application{
	/**
	 * Joined from AppConstants.label and PhotoPicker.dayLabel once, when the class is initialised.
	 * It is static but not final, so any code can reassign it later.
	 */
	public static String appKey = AppConstants.label + PhotoPicker.dayLabel;
	/**
	 * A static counter that starts at zero and is shared through the class. Nothing in this class
	 * reads it or changes it.
	 */
	public static int frameCounter = 0;
	/*
	 * Image Stickers For 4 Photo Shape Collage
	 */
	public static final int[] shapeFrameIds = {R.drawable.shapebigfour01,
		R.drawable.shapebigfour02, R.drawable.shapebigfour03,
		R.drawable.shapebigfour04, R.drawable.shapebigfour05, 
		R.drawable.shapebigfour06, R.drawable.shapebigfour07,
		R.drawable.shapebigfour08, R.drawable.shapebigfour09, 
		R.drawable.shapebigfour10, R.drawable.shapebigfour11,
		R.drawable.shapebigfour12, R.drawable.shapebigfour13, 
		R.drawable.shapebigfour14, R.drawable.shapebigfour15,
		R.drawable.shapebigfour16, R.drawable.shapebigfour17,
		R.drawable.shapebigfour18, R.drawable.shapebigfour19,
		R.drawable.shapebigfour20, R.drawable.shapebigfour21,
		R.drawable.shapebigfour22, R.drawable.shapebigfour23,
		R.drawable.shapebigfour24, R.drawable.shapebigfour25,
		R.drawable.shapebigfour26, R.drawable.shapebigfour27,
		R.drawable.shapebigfour28, R.drawable.shapebigfour29,
		R.drawable.shapebigfour30, R.drawable.shapebigfour31,
		R.drawable.shapebigfour32, R.drawable.shapebigfour33,
		R.drawable.shapebigfour34, R.drawable.shapebigfour35,
		R.drawable.shapebigfour36, R.drawable.shapebigfour37,
		R.drawable.shapebigfour38, R.drawable.shapebigfour39};
	/*
	 * Four {x, y} points per shape, in the order of the above Images
	 */
	public final float [][][] shapeCoordinates = 
			new float[][][]{
			new float[][]{
				new float[]{200,125},
				new float[]{500,125},
				new float[]{100,350},
			    new float[]{400,400}},
				new float[][]{
				new float[]{200,85},
				new float[]{500,175},
				new float[]{200,350},
			    new float[]{500,450}},
				new float[][]{
				new float[]{200,175},
				new float[]{500,175},
				new float[]{100,450},
			    new float[]{400,450}},
				new float[][]{
				new float[]{100,90},
				new float[]{400,175},
				new float[]{100,350},
			    new float[]{400,450}},
				new float[][]{
				new float[]{200,90},
				new float[]{500,90},
				new float[]{100,350},
			    new float[]{400,450}},
				new float[][]{
				new float[]{100,90},
				new float[]{400,90},
				new float[]{100,350},
			    new float[]{400,450}},
				new float[][]{
				new float[]{200,90},
				new float[]{500,90},
				new float[]{200,350},
			    new float[]{500,350}},
				new float[][]{
				new float[]{200,180},
				new float[]{500,180},
				new float[]{200,450},
			    new float[]{500,450}},
				new float[][]{
				new float[]{100,175},
				new float[]{400,175},
				new float[]{100,450},
			    new float[]{400,450}},
				new float[][]{
				new float[]{127,186},
				new float[]{404,122},
				new float[]{169,470},
			    new float[]{463,412}},
				new float[][]{
				new float[]{137,139},
				new float[]{459,142},
				new float[]{152,441},
			    new float[]{442,454}},
				new float[][]{
				new float[]{90,215},
				new float[]{301,307},
				new float[]{473,108},
			    new float[]{476,487}},
				new float[][]{
				new float[]{162,153},
				new float[]{452,148},
				new float[]{148,440},
			    new float[]{449,444}},
				new float[][]{
				new float[]{203,167},
				new float[]{485,141},
				new float[]{93,429},
			    new float[]{380,399}},
				new float[][]{
				new float[]{173,162},
				new float[]{433,152},
				new float[]{168,428},
			    new float[]{425,433}},
				new float[][]{
				new float[]{177,146},
				new float[]{446,158},
				new float[]{154,434},
			    new float[]{433,438}},
				new float[][]{
				new float[]{143,136},
				new float[]{435,148},
				new float[]{157,436},
			    new float[]{444,442}},
				new float[][]{
				new float[]{172,182},
				new float[]{494,189},
				new float[]{159,491},
			    new float[]{405,419}},
				new float[][]{
				new float[]{154,157},
				new float[]{454,158},
				new float[]{167,423},
			    new float[]{426,425}},
				new float[][]{
				new float[]{203,77},
				new float[]{466,227},
				new float[]{125,354},
			    new float[]{387,511}},
				new float[][]{
				new float[]{75,300},
				new float[]{225,300},
				new float[]{375,300},
			    new float[]{525,300}},
				new float[][]{
				new float[]{300,65},
				new float[]{300,200},
				new float[]{300,335},
			    new float[]{300,465}},
				new float[][]{
				new float[]{150,125},
				new float[]{450,125},
				new float[]{150,400},
			    new float[]{450,400}},
				new float[][]{
				new float[]{150,75},
				new float[]{450,250},
				new float[]{150,250},
			    new float[]{150,450}},
				new float[][]{
				new float[]{150,250},
				new float[]{450,75},
				new float[]{450,250},
			    new float[]{450,450}},
				new float[][]{
				new float[]{300,125},
				new float[]{100,400},
				new float[]{300,400},
			    new float[]{500,400}},
				new float[][]{
				new float[]{100,125},
				new float[]{300,125},
				new float[]{500,125},
			    new float[]{300,400}},
				new float[][]{
				new float[]{300,85},
				new float[]{150,250},
				new float[]{450,250},
			    new float[]{300,450}},
				new float[][]{
				new float[]{150,150},
				new float[]{450,85},
				new float[]{450,265},
			    new float[]{300,450}},
				new float[][]{
				new float[]{150,85},
				new float[]{450,175},
				new float[]{150,350},
			    new float[]{450,450}},
				new float[][]{
				new float[]{162,166},
				new float[]{436,130},
				new float[]{189,434},
			    new float[]{455,412}},
				new float[][]{
				new float[]{167,159},
				new float[]{487,99},
				new float[]{109,485},
			    new float[]{424,425}},
				new float[][]{
				new float[]{125,104},
				new float[]{415,162},
				new float[]{168,441},
			    new float[]{494,490}},
				new float[][]{
				new float[]{116,132},
				new float[]{477,134},
				new float[]{116,459},
			    new float[]{467,456}},
				new float[][]{
				new float[]{300,121},
				new float[]{163,443},
				new float[]{300,300},
			    new float[]{430,436}},
				new float[][]{
				new float[]{297,106},
				new float[]{166,458},
				new float[]{300,300},
			    new float[]{433,440}},
				new float[][]{
				new float[]{300,88},
				new float[]{135,439},
				new float[]{300,300},
			    new float[]{467,458}},
				new float[][]{
				new float[]{305,100},
				new float[]{133,457},
				new float[]{300,300},
			    new float[]{476,455}},
				new float[][]{
				new float[]{448,128},
				new float[]{67,357},
				new float[]{300,300},
			    new float[]{500,375}}
		};

	
	/**
	 * Retrieve Coordinates for the Image Stickers
	 * @param id shape drawable id
	 * @return the shape's points, or null for an unknown id
	 */
	public final float[][] getShapePoints(int id){
	      // Each case returns the entry at the drawable's position in shapeFrameIds, so
	      // shapebigfourNN maps to index NN minus one. A new shape needs three matching edits:
	      // append its id to shapeFrameIds, append a four-point set at the same index in
	      // shapeCoordinates, and add a case here. The returned array is the stored inner array
	      // itself, so a caller that writes into it changes the table for every later lookup.
	      // Every stored coordinate lies between 65 and 525.
	      switch(id){
	      // Index 0 lists its points top-left {200,125}, top-right {500,125}, bottom-left
	      // {100,350}, then bottom-right {400,400}. Not every set keeps this order; index 11, for
	      // example, starts at {90,215}, with its second point at {301,307}.
	      case R.drawable.shapebigfour01: return shapeCoordinates[0];
	      case R.drawable.shapebigfour02: return shapeCoordinates[1];
	      case R.drawable.shapebigfour03: return shapeCoordinates[2];
	      case R.drawable.shapebigfour04: return shapeCoordinates[3];
	      case R.drawable.shapebigfour05: return shapeCoordinates[4];
	      case R.drawable.shapebigfour06: return shapeCoordinates[5];
	      case R.drawable.shapebigfour07: return shapeCoordinates[6];
	      case R.drawable.shapebigfour08: return shapeCoordinates[7];
	      case R.drawable.shapebigfour09: return shapeCoordinates[8];
	      // As a worked case, shapebigfour10 gives shapeCoordinates[9], whose points run from
	      // {127,186} to {463,412}.
	      case R.drawable.shapebigfour10: return shapeCoordinates[9];
	      case R.drawable.shapebigfour11: return shapeCoordinates[10];
	      case R.drawable.shapebigfour12: return shapeCoordinates[11];
	      case R.drawable.shapebigfour13: return shapeCoordinates[12];
	      case R.drawable.shapebigfour14: return shapeCoordinates[13];
	      case R.drawable.shapebigfour15: return shapeCoordinates[14];
	      case R.drawable.shapebigfour16: return shapeCoordinates[15];
	      case R.drawable.shapebigfour17: return shapeCoordinates[16];
	      case R.drawable.shapebigfour18: return shapeCoordinates[17];
	      case R.drawable.shapebigfour19: return shapeCoordinates[18];
	      case R.drawable.shapebigfour20: return shapeCoordinates[19];
	      // Index 20 puts all four points on y = 300, at x = 75, 225, 375 and 525, which is one
	      // row spaced 150 apart.
	      case R.drawable.shapebigfour21: return shapeCoordinates[20];
	      // Index 21 is the column form of the previous set: every point has x = 300, with y at
	      // 65, 200, 335 and 465.
	      case R.drawable.shapebigfour22: return shapeCoordinates[21];
	      case R.drawable.shapebigfour23: return shapeCoordinates[22];
	      case R.drawable.shapebigfour24: return shapeCoordinates[23];
	      case R.drawable.shapebigfour25: return shapeCoordinates[24];
	      case R.drawable.shapebigfour26: return shapeCoordinates[25];
	      case R.drawable.shapebigfour27: return shapeCoordinates[26];
	      case R.drawable.shapebigfour28: return shapeCoordinates[27];
	      case R.drawable.shapebigfour29: return shapeCoordinates[28];
	      case R.drawable.shapebigfour30: return shapeCoordinates[29];
	      case R.drawable.shapebigfour31: return shapeCoordinates[30];
	      case R.drawable.shapebigfour32: return shapeCoordinates[31];
	      case R.drawable.shapebigfour33: return shapeCoordinates[32];
	      case R.drawable.shapebigfour34: return shapeCoordinates[33];
	      // Indexes 34 to 38, for shapes 35 to 39, all put their third point at exactly {300,300}.
	      case R.drawable.shapebigfour35: return shapeCoordinates[34];
	      case R.drawable.shapebigfour36: return shapeCoordinates[35];
	      case R.drawable.shapebigfour37: return shapeCoordinates[36];
	      case R.drawable.shapebigfour38: return shapeCoordinates[37];
	      case R.drawable.shapebigfour39: return shapeCoordinates[38];
	      // Any id that matches none of the 39 cases returns null, so callers must check for null
	      // before they read any points.
	      default: return null;
	      }
	}
}
