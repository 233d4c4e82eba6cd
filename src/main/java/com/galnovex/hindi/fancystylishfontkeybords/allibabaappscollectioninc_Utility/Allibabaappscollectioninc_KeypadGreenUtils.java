/*
 * Holds keyboard settings as public static fields that screens read and write directly, and copies
 * the applied theme's background image into the app's files folder as the keyboard photo.
 * setPhotoFromOnlineTheme runs the portrait copy and then the landscape copy, so both photos get
 * the same source bytes. Each copy reads "folderName" from THEME_PREFS, so that key must be saved
 * before these methods are called.
 */
package com.galnovex.hindi.fancystylishfontkeybords.allibabaappscollectioninc_Utility;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** The keyboard's shared settings: the theme preferences' name and the state the screens share. */
public class Allibabaappscollectioninc_KeypadGreenUtils {

	public static final String THEME_PREFS = "keypad_theme_prefs";
	/**
	 * Computed once, when the class loads: true on API 11 and above.
	 */
	public static boolean isUpHoneycomb = Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;

	/**
	 * These flags are process-wide statics, so a value set by one screen stays until some code
	 * writes it again.
	 */
	public static boolean isStatic;
	public static boolean isPhotoSet;
	public static boolean isLandScapePhotoSet;
	public static boolean ispotraitbgcolorchange;
	public static boolean islandscapebgcolorchange;
	public static int transparentKey = 255;
	public static int transparentTopbg = 255;
	public static int selectedOnlineThemeNo;

	public static void setPhotoFromOnlineTheme(Context context) {
		setPhotoFromOnlineThemePortraitOnly(context);
		setPhotoFromOnlineThemeLandscapeOnly(context);
	}

	public static void setPhotoFromOnlineThemePortraitOnly(Context context) {
		copyThemeBackground(context, "keyboard_image.png");
	}

	public static void setPhotoFromOnlineThemeLandscapeOnly(Context context) {
		copyThemeBackground(context, "keyboard_image_landscape.png");
	}

	// Copies theme0/background.png of the applied theme folder (THEME_PREFS "folderName") to the
	// keyboard's photo in the app's files folder. A theme without that image changes nothing.
	private static void copyThemeBackground(Context context, String photoName) {
		String folderName = context.getSharedPreferences(THEME_PREFS, Context.MODE_PRIVATE).getString("folderName", "");
		File source = new File(folderName + "/theme0/background.png");
		// isFile is false for a missing path or a directory, and the keyboard's existing photo is
		// then left as it was.
		if (!source.isFile()) {
			return;
		}
		try (InputStream in = new FileInputStream(source);
				OutputStream out = new FileOutputStream(new File(context.getFilesDir(), photoName))) {
			byte[] buffer = new byte[8192];
			int count;
			while ((count = in.read(buffer)) > 0) {
				out.write(buffer, 0, count);
			}
		} catch (IOException e) {
			// A failed copy is only logged, so the caller gets no signal that it failed.
			e.printStackTrace();
		}
	}
}
