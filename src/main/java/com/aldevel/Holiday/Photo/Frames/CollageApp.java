/*
 * Application class whose static fields hold settings and state shared by the app's screens, so a
 * value one screen writes is what every other screen reads. Its static helpers save a bitmap into
 * a gallery album and have the media scanner index it, check connectivity, decode Base64
 * DES-encrypted strings with a key from CollageConstants.appTag, and request garbage collection.
 */
package com.aldevel.Holiday.Photo.Frames;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;

import com.aldevel.Holiday.Photo.Frames.collagemixer.CollageConstants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class CollageApp extends Application
{
	/**
	 * Writes dcim/albumFolderName/name.png under external storage and creates the folder first if
	 * needed. PNG is lossless, so the quality value of 100 has no effect. Returns true on success;
	 * any exception prints its trace and returns false.
	 */
	public static boolean saveBitmapToGallery(Context context, Bitmap finalBitmap, int width, int height, String name)
	{

		String root1 = Environment.getExternalStorageDirectory() + "/dcim/";
		File myDir = new File(root1 + albumFolderName + "/");

		if (!myDir.exists())
		{
			// If the folder still cannot be made, the file calls that follow throw and the method
			// returns false.
			myDir.mkdirs();
		}
		String fname = name + ".png";
		try
		{
			ByteArrayOutputStream bos = new ByteArrayOutputStream();

			// The scan broadcast carries the file's URI so the gallery indexes the new image, and
			// it is sent only after the file is closed.
			Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
			String strMyImagePath = Environment.getExternalStorageDirectory() + "/dcim/" + albumFolderName + "/";
			File f = new File(strMyImagePath, fname);
			Uri contentUri = Uri.fromFile(f);
			intent.setData(contentUri);
			f.createNewFile();
			FileOutputStream fo = new FileOutputStream(f);

			finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
			byte[] bitmapdata = bos.toByteArray();
			fo.write(bitmapdata);
			fo.close();
			context.sendBroadcast(intent);

		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * True only when an active network exists and is connected or still connecting; with no active
	 * network it returns false.
	 */
	public static boolean isNetworkAvailable(Context context)
	{
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting())
		{
			return true;
		}
		return false;
	}

	/**
	 * Decodes standard Base64 (flag 0), decrypts it with DES keyed by the UTF-8 bytes of
	 * CollageConstants.appTag, and decodes the result in the platform charset. Any caught
	 * exception, such as a key shorter than the 8 bytes DESKeySpec needs or bad padding, returns
	 * the input unchanged. Malformed Base64 throws IllegalArgumentException to the caller.
	 */
	public static String decryptString(String string)
	{
		SecretKey key;
		try
		{
			DESKeySpec keySpec = new DESKeySpec(CollageConstants.appTag.getBytes("UTF8"));
			SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
			key = keyFactory.generateSecret(keySpec);

			byte[] encrData = Base64.decode(string, 0);

			Cipher cipher = Cipher.getInstance("DES");
			cipher.init(Cipher.DECRYPT_MODE, key);
			byte[] decrypedData = cipher.doFinal(encrData);
			String decrypedString = new String(decrypedData);

			return decrypedString;
		}
		catch (InvalidKeyException e)
		{
			e.printStackTrace();
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
		catch (InvalidKeySpecException e)
		{
			e.printStackTrace();
		}
		catch (NoSuchAlgorithmException e)
		{
			e.printStackTrace();
		}
		catch (BadPaddingException e)
		{
			e.printStackTrace();
		}
		catch (NoSuchPaddingException e)
		{
			e.printStackTrace();
		}
		catch (IllegalBlockSizeException e)
		{
			e.printStackTrace();
		}

		return string;
	}

	/**
	 * Finalization runs first so objects released by finalizers can be reclaimed by the collection
	 * after it; both gc calls are only requests.
	 */
	public static void forceGc()
	{
		System.runFinalization();
		Runtime.getRuntime().gc();
		System.gc();
	}

	public static boolean showAds = true;
	public static int screenWidth = 1080;
	public static int screenHeight = 1920;
	public static int scaleFactor = 1;
	public static int frameIndex = 0;

	/**
	 * This is a file URI string rather than a plain path, so it can be parsed into a Uri directly.
	 */
	@SuppressLint("SdCardPath")
	public static String shareImagePath = "file:///sdcard/DCIM/share.png";

	public static String tempJpgName = "temp.jpg";
	public static String tempPngName = "temps.png";
	public static int columnCount = 1;
	public static String pendingMessage = "";
	public static String pendingTitle;
	public static Bitmap cachedBitmap;

	public static String pickedImageName = "MUS.png";
	public static String marketSearchUrl = "market://search?q=pub:Sample+Studio";
	public static String albumFolderName = "PicEditorcollage";
	/**
	 * Base64 text in the form decryptString accepts.
	 */
	public static String encryptedKeyText = "oeUYZpNczXl4tsOuK/PV/6YzdZ+XtBxGXrEZjKOaAuzPambJefxKAcPfSQ4Goz+v";
	public static String pngExtension = ".png";
    public static int selectedIndex = 0;
    public static String selectedPath = "";

	/**
	 * Both paths are computed once, when the class loads; cacheDirectory ends in a separator so a
	 * file name can be appended directly.
	 */
	public static final String effectsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
			+ File.separator + "Effects";
	public static final String cacheDirectory = Environment.getExternalStorageDirectory() + File.separator + "samplecollages"
			+ File.separator + "samplestudiocollages" + File.separator + "cache" + File.separator;

	public static String lastImagePath;
	/** 1 while a photo editor waits for a cut-out: the cut-out screens then open returnEditor with it. */
	public static int returnTo;
	public static Class returnEditor;

	/**
	 * Entry 0 is txtpltfont, then texturephotos01 to texturephotos28, 29 entries in all.
	 */
	public static int[] textureResIds = { R.drawable.txtpltfont, R.drawable.texturephotos01, R.drawable.texturephotos02,
			R.drawable.texturephotos03, R.drawable.texturephotos04, R.drawable.texturephotos05, R.drawable.texturephotos06,
			R.drawable.texturephotos07, R.drawable.texturephotos08, R.drawable.texturephotos09, R.drawable.texturephotos10,
			R.drawable.texturephotos11, R.drawable.texturephotos12, R.drawable.texturephotos13, R.drawable.texturephotos14,
			R.drawable.texturephotos15, R.drawable.texturephotos16, R.drawable.texturephotos17, R.drawable.texturephotos18,
			R.drawable.texturephotos19, R.drawable.texturephotos20, R.drawable.texturephotos21, R.drawable.texturephotos22,
			R.drawable.texturephotos23, R.drawable.texturephotos24, R.drawable.texturephotos25, R.drawable.texturephotos26,
			R.drawable.texturephotos27, R.drawable.texturephotos28 };
}
