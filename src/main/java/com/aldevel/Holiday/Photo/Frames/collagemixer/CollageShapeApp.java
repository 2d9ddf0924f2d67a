/*
 * Holds the catalogue of collage shapes as an Application subclass. It has an ordered table of 74
 * shape drawable ids, a parallel table of three (x, y) anchor points per shape, and a lookup that
 * turns a drawable id back into its points. The two tables are linked only by position, so
 * shapeDrawables[i] and shapePoints[i] describe the same shape, and getShapePoints rebuilds that
 * link with one switch case per id. The drawable ids, tag and counter are static, but the point
 * table is an instance field, so looking up points needs an instance of this class.
 */
package com.aldevel.Holiday.Photo.Frames.collagemixer;

import android.app.Application;

import com.aldevel.Holiday.Photo.Frames.AppConstants;
import com.aldevel.Holiday.Photo.Frames.PhotoPicker;
import com.aldevel.Holiday.Photo.Frames.R;

public class CollageShapeApp extends Application

{
	
	/**
	 * Built once when the class initialises by joining AppConstants.label and
	 * PhotoPicker.dayLabel, so later changes to either source are not seen here. A null source
	 * shows up as the text "null", as Java string concatenation does.
	 */
	public static String shapeTag = AppConstants.label + PhotoPicker.dayLabel;
	/**
	 * Static and mutable, so one value is shared by all code in the process, starting at 0.
	 */
	public static int counter = 0;
	/**
	 * Lists the shape choices in order, 74 ids from shapebigthree01 to shapebigthree74. Position
	 * matters: the id at index i must have its anchor points at shapePoints[i], and getShapePoints
	 * hard-codes the same id-to-index pairing. Adding, removing or reordering a shape therefore
	 * means editing all three places together. Only the array reference is final; its elements can
	 * still be overwritten.
	 */
	public static final int[] shapeDrawables = { 
		 R.drawable.shapebigthree01,R.drawable.shapebigthree02,R.drawable.shapebigthree03,
		 R.drawable.shapebigthree04,R.drawable.shapebigthree05,R.drawable.shapebigthree06,
		 R.drawable.shapebigthree07,R.drawable.shapebigthree08,R.drawable.shapebigthree09,
		 R.drawable.shapebigthree10,R.drawable.shapebigthree11,R.drawable.shapebigthree12,
		 R.drawable.shapebigthree13,R.drawable.shapebigthree14,R.drawable.shapebigthree15,
		 R.drawable.shapebigthree16,R.drawable.shapebigthree17,R.drawable.shapebigthree18,
		 R.drawable.shapebigthree19,R.drawable.shapebigthree20,R.drawable.shapebigthree21,
		 R.drawable.shapebigthree22,R.drawable.shapebigthree23,R.drawable.shapebigthree24,
		 R.drawable.shapebigthree25,R.drawable.shapebigthree26,R.drawable.shapebigthree27,
		 R.drawable.shapebigthree28,R.drawable.shapebigthree29,R.drawable.shapebigthree30,
		 R.drawable.shapebigthree31,R.drawable.shapebigthree32,R.drawable.shapebigthree33,
		 R.drawable.shapebigthree34,R.drawable.shapebigthree35,R.drawable.shapebigthree36,
		 R.drawable.shapebigthree37,R.drawable.shapebigthree38,R.drawable.shapebigthree39,
		 R.drawable.shapebigthree40,R.drawable.shapebigthree41,R.drawable.shapebigthree42,
		 R.drawable.shapebigthree43,R.drawable.shapebigthree44,R.drawable.shapebigthree45,
		 R.drawable.shapebigthree46,R.drawable.shapebigthree47,R.drawable.shapebigthree48,
		 R.drawable.shapebigthree49,R.drawable.shapebigthree50,R.drawable.shapebigthree51,
		 R.drawable.shapebigthree52,R.drawable.shapebigthree53,R.drawable.shapebigthree54,
		 R.drawable.shapebigthree55,R.drawable.shapebigthree56,R.drawable.shapebigthree57,
		 R.drawable.shapebigthree58,R.drawable.shapebigthree59,R.drawable.shapebigthree60,
		 R.drawable.shapebigthree61,R.drawable.shapebigthree62,R.drawable.shapebigthree63,
		 R.drawable.shapebigthree64,R.drawable.shapebigthree65,R.drawable.shapebigthree66,
		 R.drawable.shapebigthree67,R.drawable.shapebigthree68,R.drawable.shapebigthree69,
		 R.drawable.shapebigthree70,R.drawable.shapebigthree71,R.drawable.shapebigthree72,
		 R.drawable.shapebigthree73,R.drawable.shapebigthree74,


	};
	
	
/**
 * Gives the anchor points per shape: shapePoints[i] holds exactly three {x, y} pairs for the shape
 * at shapeDrawables[i]. So shapePoints[i][j][0] is the x and shapePoints[i][j][1] the y of point
 * j. For example, row 0 is {100,125}, {400,250}, {100,400}, which puts two points at x=100 and one
 * at x=400. Every coordinate lies between 67 and 528, and the 74 rows match the 74 drawable ids.
 * Only the outer reference is final, so the nested float arrays can be changed in place.
 */
public final float [][][] shapePoints = 

{{{100.0f, 125.0f}, {400.0f, 250.0f}, {100.0f, 400.0f}},
{{200.0f, 250.0f}, {500.0f, 170.0f}, {500.0f, 450.0f}},
	    {{100.0f, 100.0f}, {400.0f, 250.0f}, {100.0f, 360.0f}},
	    {{300.0f, 170.0f}, {200.0f, 450.0f}, {500.0f, 450.0f}},
	    {{117.0f, 178.0f}, {447.0f, 163.0f}, {469.0f, 504.0f}},
	    {{123.0f, 123.0f}, {522.0f, 278.0f}, {299.0f, 521.0f}},
	    {{100.0f, 300.0f}, {336.0f, 300.0f}, {520.0f, 300.0f}},
	    {{202.0f, 161.0f}, {195.0f, 477.0f}, {492.0f, 300.0f}},
	    {{82.0f, 300.0f}, {285.0f, 300.0f}, {512.0f, 300.0f}},
	    {{136.0f, 290.0f}, {433.0f, 149.0f}, {433.0f, 445.0f}},
	    {{300.0f, 91.0f}, {300.0f, 325.0f}, {300.0f, 510.0f}},
	    {{124.0f, 177.0f}, {439.0f, 170.0f}, {300.0f, 483.0f}},
	    {{300.0f, 84.0f}, {300.0f, 283.0f}, {300.0f, 496.0f}},
	    {{174.0f, 163.0f}, {504.0f, 276.0f}, {294.0f, 494.0f}},
	    {{181.0f, 148.0f}, {431.0f, 293.0f}, {177.0f, 446.0f}},
	    {{106.0f, 76.0f}, {314.0f, 289.0f}, {490.0f, 76.0f}},
	    {{109.0f, 265.0f}, {319.0f, 388.0f}, {475.0f, 197.0f}},
	    {{296.0f, 163.0f}, {147.0f, 429.0f}, {449.0f, 425.0f}},
	    {{169.0f, 246.0f}, {335.0f, 422.0f}, {437.0f, 154.0f}},
	    {{173.0f, 370.0f}, {300.0f, 128.0f}, {423.0f, 370.0f}},
	    {{157.0f, 397.0f}, {433.0f, 397.0f}, {299.0f, 174.0f}},
	    {{159.0f, 495.0f}, {344.0f, 353.0f}, {464.0f, 164.0f}},
	    {{139.0f, 130.0f}, {243.0f, 326.0f}, {437.0f, 481.0f}},
	    {{157.0f, 390.0f}, {300.0f, 172.0f}, {441.0f, 387.0f}},
	    {{156.0f, 223.0f}, {444.0f, 180.0f}, {362.0f, 480.0f}},
	    {{109.0f, 422.0f}, {332.0f, 509.0f}, {235.0f, 243.0f}},
	    {{160.0f, 153.0f}, {160.0f, 433.0f}, {441.0f, 300.0f}},
	    {{102.0f, 201.0f}, {300.0f, 283.0f}, {501.0f, 382.0f}},
	    {{382.0f, 97.0f}, {303.0f, 298.0f}, {217.0f, 502.0f}},
	    {{211.0f, 97.0f}, {381.0f, 300.0f}, {211.0f, 505.0f}},
	    {{100.0f, 300.0f}, {300.0f, 300.0f}, {500.0f, 300.0f}},
	    {{300.0f, 100.0f}, {300.0f, 300.0f}, {300.0f, 450.0f}},
	    {{100.0f, 200.0f}, {300.0f, 250.0f}, {500.0f, 300.0f}},
	    {{100.0f, 250.0f}, {300.0f, 300.0f}, {500.0f, 300.0f}},
	    {{150.0f, 125.0f}, {450.0f, 250.0f}, {150.0f, 400.0f}},
	    {{150.0f, 300.0f}, {450.0f, 125.0f}, {450.0f, 400.0f}},
	    {{300.0f, 125.0f}, {150.0f, 400.0f}, {450.0f, 400.0f}},
	    {{150.0f, 130.0f}, {450.0f, 130.0f}, {300.0f, 400.0f}},
	    {{200.0f, 250.0f}, {500.0f, 130.0f}, {500.0f, 400.0f}},
	    {{150.0f, 250.0f}, {450.0f, 150.0f}, {450.0f, 450.0f}},
	    {{125.0f, 72.0f}, {292.0f, 309.0f}, {492.0f, 80.0f}},
	    {{146.0f, 184.0f}, {434.0f, 174.0f}, {321.0f, 490.0f}},
	    {{146.0f, 184.0f}, {434.0f, 174.0f}, {321.0f, 490.0f}},
	    {{138.0f, 76.0f}, {310.0f, 289.0f}, {496.0f, 102.0f}},
	    {{145.0f, 159.0f}, {317.0f, 413.0f}, {469.0f, 137.0f}},
	    {{114.0f, 178.0f}, {253.0f, 405.0f}, {487.0f, 261.0f}},
	    {{67.0f, 177.0f}, {291.0f, 309.0f}, {517.0f, 281.0f}},
	    {{123.0f, 125.0f}, {310.0f, 361.0f}, {484.0f, 107.0f}},
	    {{306.0f, 219.0f}, {133.0f, 440.0f}, {447.0f, 444.0f}},
	    {{93.0f, 87.0f}, {238.0f, 238.0f}, {455.0f, 419.0f}},
	    {{100.0f, 333.0f}, {296.0f, 333.0f}, {503.0f, 333.0f}},
	    {{153.0f, 167.0f}, {458.0f, 167.0f}, {299.0f, 428.0f}},
	    {{298.0f, 105.0f}, {298.0f, 280.0f}, {298.0f, 475.0f}},
	    {{125.0f, 104.0f}, {300.0f, 300.0f}, {477.0f, 493.0f}},
	    {{87.0f, 485.0f}, {293.0f, 349.0f}, {503.0f, 485.0f}},
	    {{116.0f, 116.0f}, {300.0f, 315.0f}, {478.0f, 498.0f}},
	    {{302.0f, 100.0f}, {302.0f, 311.0f}, {302.0f, 510.0f}},
	    {{300.0f, 124.0f}, {300.0f, 336.0f}, {300.0f, 511.0f}},
	    {{171.0f, 221.0f}, {275.0f, 477.0f}, {425.0f, 298.0f}},
	    {{172.0f, 496.0f}, {474.0f, 448.0f}, {326.0f, 254.0f}},
	    {{99.0f, 382.0f}, {306.0f, 226.0f}, {505.0f, 390.0f}},
	    {{148.0f, 295.0f}, {399.0f, 202.0f}, {469.0f, 459.0f}},
	    {{168.0f, 123.0f}, {226.0f, 415.0f}, {460.0f, 285.0f}},
	    {{103.0f, 196.0f}, {300.0f, 300.0f}, {501.0f, 397.0f}},
	    {{130.0f, 145.0f}, {478.0f, 156.0f}, {295.0f, 412.0f}},
	    {{300.0f, 130.0f}, {168.0f, 496.0f}, {456.0f, 418.0f}},
	    {{337.0f, 145.0f}, {133.0f, 382.0f}, {426.0f, 439.0f}},
	    {{239.0f, 139.0f}, {162.0f, 427.0f}, {462.0f, 370.0f}},
	    {{295.0f, 144.0f}, {151.0f, 375.0f}, {444.0f, 378.0f}},
	    {{142.0f, 298.0f}, {427.0f, 277.0f}, {423.0f, 493.0f}},
	    {{301.0f, 162.0f}, {159.0f, 441.0f}, {441.0f, 456.0f}},
	    {{185.0f, 182.0f}, {482.0f, 341.0f}, {319.0f, 528.0f}},
	    {{154.0f, 118.0f}, {245.0f, 332.0f}, {435.0f, 478.0f}},
	    {{297.0f, 163.0f}, {139.0f, 439.0f}, {458.0f, 444.0f}},};

	


	// Maps a shape drawable id to its three photo anchor points
	public final float[][] getShapePoints(int index){
		// Java allows these R.drawable ids as case labels only because they are compile-time
		// constants in this module. Matching is by exact id, not by any numeric order. Case
		// shapebigthreeN returns row N-1; for shapebigthree03 that is shapePoints[2],
		// {{100,100},{400,250},{100,360}}.
		switch (index) {
		case R.drawable.shapebigthree01:
			return shapePoints[0];
		case R.drawable.shapebigthree02:
			return shapePoints[1];
		case R.drawable.shapebigthree03:
			return shapePoints[2];
		case R.drawable.shapebigthree04:
			return shapePoints[3];
		case R.drawable.shapebigthree05:
			return shapePoints[4];
		case R.drawable.shapebigthree06:
			return shapePoints[5];
		case R.drawable.shapebigthree07:
			return shapePoints[6];
			
		case R.drawable.shapebigthree08:
			return shapePoints[7];
		case R.drawable.shapebigthree09:
			return shapePoints[8];
		case R.drawable.shapebigthree10:
			return shapePoints[9];
		case R.drawable.shapebigthree11:
			return shapePoints[10];
		case R.drawable.shapebigthree12:
			return shapePoints[11];
		case R.drawable.shapebigthree13:
			return shapePoints[12];
		case R.drawable.shapebigthree14:
			return shapePoints[13];
		case R.drawable.shapebigthree15:
			return shapePoints[14];
		case R.drawable.shapebigthree16:
			return shapePoints[15];
		case R.drawable.shapebigthree17:
			return shapePoints[16];
		case R.drawable.shapebigthree18:
			return shapePoints[17];
		case R.drawable.shapebigthree19:
			return shapePoints[18];
		case R.drawable.shapebigthree20:
			return shapePoints[19];
		case R.drawable.shapebigthree21:
			return shapePoints[20];
		case R.drawable.shapebigthree22:
			return shapePoints[21];
		case R.drawable.shapebigthree23:
			return shapePoints[22];
		case R.drawable.shapebigthree24:
			return shapePoints[23];
		case R.drawable.shapebigthree25:
			return shapePoints[24];
		case R.drawable.shapebigthree26:
			return shapePoints[25];
		case R.drawable.shapebigthree27:
			return shapePoints[26];
		case R.drawable.shapebigthree28:
			return shapePoints[27];
		case R.drawable.shapebigthree29:
			return shapePoints[28];
		case R.drawable.shapebigthree30:
			return shapePoints[29];
		case R.drawable.shapebigthree31:
			return shapePoints[30];
		case R.drawable.shapebigthree32:
			return shapePoints[31];
		case R.drawable.shapebigthree33:
			return shapePoints[32];
		case R.drawable.shapebigthree34:
			return shapePoints[33];
		case R.drawable.shapebigthree35:
			return shapePoints[34];
		case R.drawable.shapebigthree36:
			return shapePoints[35];
		case R.drawable.shapebigthree37:
			return shapePoints[36];
		case R.drawable.shapebigthree38:
			return shapePoints[37];
		case R.drawable.shapebigthree39:
			return shapePoints[38];
		case R.drawable.shapebigthree40:
			return shapePoints[39];
		case R.drawable.shapebigthree41:
			return shapePoints[40];
		case R.drawable.shapebigthree42:
			return shapePoints[41];
		// Ids 42 and 43 resolve to rows 41 and 42, which hold identical coordinates, so those two
		// shapes place their photos at the same three points.
		case R.drawable.shapebigthree43:
			return shapePoints[42];
		case R.drawable.shapebigthree44:
			return shapePoints[43];
		case R.drawable.shapebigthree45:
			return shapePoints[44];
		case R.drawable.shapebigthree46:
			return shapePoints[45];
		case R.drawable.shapebigthree47:
			return shapePoints[46];
		case R.drawable.shapebigthree48:
			return shapePoints[47];
		case R.drawable.shapebigthree49:
			return shapePoints[48];
		case R.drawable.shapebigthree50:
			return shapePoints[49];
		case R.drawable.shapebigthree51:
			return shapePoints[50];
		case R.drawable.shapebigthree52:
			return shapePoints[51];
		case R.drawable.shapebigthree53:
			return shapePoints[52];
		case R.drawable.shapebigthree54:
			return shapePoints[53];
		case R.drawable.shapebigthree55:
			return shapePoints[54];
		case R.drawable.shapebigthree56:
			return shapePoints[55];
		case R.drawable.shapebigthree57:
			return shapePoints[56];
		case R.drawable.shapebigthree58:
			return shapePoints[57];
		case R.drawable.shapebigthree59:
			return shapePoints[58];
		case R.drawable.shapebigthree60:
			return shapePoints[59];
		case R.drawable.shapebigthree61:
			return shapePoints[60];
		case R.drawable.shapebigthree62:
			return shapePoints[61];
		case R.drawable.shapebigthree63:
			return shapePoints[62];
		case R.drawable.shapebigthree64:
			return shapePoints[63];
		case R.drawable.shapebigthree65:
			return shapePoints[64];
		case R.drawable.shapebigthree66:
			return shapePoints[65];
		case R.drawable.shapebigthree67:
			return shapePoints[66];
		case R.drawable.shapebigthree68:
			return shapePoints[67];
		case R.drawable.shapebigthree69:
			return shapePoints[68];
		case R.drawable.shapebigthree70:
			return shapePoints[69];
		case R.drawable.shapebigthree71:
			return shapePoints[70];
		case R.drawable.shapebigthree72:
			return shapePoints[71];
		case R.drawable.shapebigthree73:
			return shapePoints[72];
		case R.drawable.shapebigthree74:
			// shapebigthree74 is the last entry in shapeDrawables and row 73 is the last row of
			// shapePoints, so a new shape needs a case after this one as well as an element in
			// both arrays.
			return shapePoints[73];
		
			

		// Any id not listed, such as a drawable from another set or 0, lands here and the method
		// returns null.
		default:
			break;
		}
		// Callers get null rather than an exception for an unknown id, so they must check before
		// indexing. A found result is the live row of shapePoints, not a copy, so writing into it
		// changes what every later lookup returns.
		return null;
	}
}
