/*
 * Shows one downloaded keyboard theme from a folder on disk. Tapping the apply button saves that
 * theme as the current one in the theme preferences and broadcasts KEYBOARD_THEME_CHANGED.
 * onCreate takes the theme folder from the "packName" extra, lists its themethumb files into
 * gridArray, builds the header title from the folder name and has the loader show the first
 * thumbnail. onClick writes the preferences and reads a text colour from theme0/colorcode.png. It
 * then broadcasts at once, or first asks in a dialog whether a user photo or background colour
 * should be dropped; each path ends by broadcasting and finishing.
 */
package com.galnovex.hindi.fancystylishfontkeybords.allibabaappscollectioninc_activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.galnovex.hindi.fancystylishfontkeybords.R;
import com.galnovex.hindi.fancystylishfontkeybords.allibabaappscollectioninc_Utility.Allibabaappscollectioninc_KeypadGreenUtils;
import com.allibabaappscollectioninc_online.Allibabaappscollectioninc_OnlineKeypadSubThemeImageLoader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class Allibabaappscollectioninc_DownloadedSingleThemeApplyActivity extends Activity implements View.OnClickListener {

	/**
	 * Set to this instance in onCreate and passed to the image loader as its context.
	 */
	public static Allibabaappscollectioninc_DownloadedSingleThemeApplyActivity acty;
	String[] arr = { "Tell Your Friend", "Rate Us" };
	Typeface titleStyle;
	PopupWindow pwindow;
	String packName;
	SharedPreferences.Editor edit;
	SharedPreferences prefs;
	TextView headerText;
	Allibabaappscollectioninc_OnlineKeypadSubThemeImageLoader loader;
	ImageView ivCheckBox;
	ImageView ivTheme;
	int tmpPos;
	ImageButton applyTheme;
	String[] names;
	Bitmap bm = null;
	ArrayList<String> gridArray = new ArrayList<String>();
	String path = null;
	boolean isSelectedAll;
	boolean isFromItemClick;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.allibabaappscollectioninc_activity_apply);


		TextView tv = findViewById(R.id.keyboardstyletext);
		Typeface bookFont = Typeface.createFromAsset(getAssets(), "book.otf");
		tv.setTypeface(bookFont);

		titleStyle = Typeface.createFromAsset(getAssets(), "AvenirLTStd-Medium.otf");

		packName = getIntent().getStringExtra("packName");
		// Drops the last path segment, so "/a/themes/rose garden/x.png" becomes "/a/themes/rose
		// garden"; the extra must contain a '/' or substring gets -1 and throws.
		packName = packName.substring(0, packName.lastIndexOf("/"));

		View buttonback = findViewById(R.id.BackButton);
		buttonback.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				onBackPressed();

			}
		});
		acty = this;
		loader = new Allibabaappscollectioninc_OnlineKeypadSubThemeImageLoader(acty, packName);
		prefs = getSharedPreferences(Allibabaappscollectioninc_KeypadGreenUtils.THEME_PREFS, MODE_PRIVATE);
		edit = prefs.edit();
		// The stored select-all flag survives only if it was true, the saved folder is this pack
		// and KeypadGreenUtils.isStatic is off; the default folder "0beauty_girl" applies when
		// nothing was saved.
		isSelectedAll = prefs.getBoolean("isSelectedAll", false);
		String savedFolderName = prefs.getString("folderName", "0beauty_girl");
		if (isSelectedAll && packName.equals(savedFolderName) && !Allibabaappscollectioninc_KeypadGreenUtils.isStatic) {
		} else {
			isSelectedAll = false;
		}
		try {
			// Fills a fixed seven-slot array, so gridArray can hold null entries for slots with no
			// file.
			names = getImage("themethumb");
		} catch (IOException e) {
			e.printStackTrace();
		}
		for (String name : names) {
			gridArray.add(name);
		}

		String selectedTheme = prefs.getString("selectedTheme", "");
		// A custom keyboard image saved in the app's files directory is decoded at ARGB_8888 into
		// bm.
		if (new File(getFilesDir().getAbsolutePath() + "/keyboard_image.png").exists()) {
			path = getFilesDir().getAbsolutePath() + "/keyboard_image.png";
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.ARGB_8888;
			bm = BitmapFactory.decodeFile(path, options);
		}
		

		ivCheckBox = findViewById(R.id.iv_checkbox);

		ivTheme = findViewById(R.id.ivTheme);
		applyTheme = findViewById(R.id.ApplyTheme);

		headerText = findViewById(R.id.keyboardstyletext);

		// The leading "0" makes index 1 the first letter: "rose garden" gives "0rose garden", then
		// "R" + "ose" + " " + "G" + "arden" + " Theme". Only the word after the last space is
		// capitalised, and an empty name or trailing space throws into the fallback title.
		String name = "0" + packName.substring(packName.lastIndexOf("/") + 1, packName.length());
		try {
			if (name.contains(" ")) {
				headerText.setText(name.toUpperCase().subSequence(1, 2)
						+ name.substring(2, name.lastIndexOf(" "))
						+ " "
						+ name.substring(name.lastIndexOf(" ") + 1,
								name.lastIndexOf(" ") + 2).toUpperCase()
						+ name.substring(name.lastIndexOf(" ") + 2,
								name.length()) + " Theme");
			} else {
				headerText.setText(name.toUpperCase().subSequence(1, 2)
						+ name.substring(2, name.length()) + " Theme");

			}
		} catch (Exception e) {
			headerText.setText("Keyboard Theme");
		}
		applyTheme.setOnClickListener(this);
		// The stored selectedTheme matching this pack's first thumbnail path means the theme is
		// already applied, so the check mark shows and the button is disabled.
		if (selectedTheme.equals(gridArray.get(0))) {
			ivCheckBox.setVisibility(View.VISIBLE);
			applyTheme.setEnabled(false);
			applyTheme.setClickable(false);
		} else {
			ivCheckBox.setVisibility(View.GONE);
		}
		loader.DisplayImage(gridArray.get(0), ivTheme);
	}

	/**
	 * Returns absolute paths of the files in packName/selectedDirName, in whatever order listFiles
	 * gives. A missing folder leaves all seven slots null. An eighth file raises an index error
	 * that the catch swallows, so only the first seven are kept.
	 */
	private String[] getImage(String selectedDirName) throws IOException {
		String fileName[] = new String[7];
		int i = 0;
		try {

			File dir = new File(packName + "/" + selectedDirName);
			if (dir.exists() && dir.isDirectory()) {
				File[] paths = dir.listFiles();
				for (File path : paths) {
					fileName[i] = path.getAbsolutePath();
					i++;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return fileName;

	}

	/**
	 * Registered only on the apply button; the toast shows before anything is saved or the dialog
	 * is answered.
	 */
	@Override
	public void onClick(View v) {

		Toast.makeText(getApplicationContext(), "Successfully Applied This Theme." , Toast.LENGTH_SHORT).show();
		applyTheme.setEnabled(false);
		applyTheme.setClickable(false);
		ivCheckBox.setVisibility(View.VISIBLE);
		isSelectedAll = false;
		isFromItemClick = true;
		isFromItemClick = false;
		edit.putBoolean("isColorCodeChange", false);
		edit.putBoolean("isSelectedAll", false);
		edit.putBoolean("staticTheme", false);
		edit.putString("packName", packName);
		edit.putString("folderName", packName);
		// Key and top-bar alpha go back to 255, fully opaque, both in preferences and in the
		// static fields the keyboard reads.
		edit.putInt("KeyTrans", 255);
		Allibabaappscollectioninc_KeypadGreenUtils.transparentKey = 255;
		edit.putInt("transparentTopbg", 255);
		Allibabaappscollectioninc_KeypadGreenUtils.transparentTopbg = 255;
		// The first thumbnail path is stored here so that onCreate can later recognise this theme
		// as applied.
		edit.putString("selectedTheme", gridArray.get(0));
		// apply() writes asynchronously and commit() writes synchronously; the flag picks which
		// one is used.
		if (Allibabaappscollectioninc_KeypadGreenUtils.isUpHoneycomb) 
			{edit.apply();} 
		else 
			{edit.commit();}
		
		// The receiver is told an online theme at index 0 was chosen, with select-all off and this
		// folder as its pack.
		Intent i = new Intent("KEYBOARD_THEME_CHANGED");
		i.putExtra("isOnline", true);
		i.putExtra("isSelectAll", false);
		i.putExtra("onlineSelectedPackageName", packName);
		i.putExtra("packName", packName);
		i.putExtra("folderName", packName);
		i.putExtra("onlineSelectedThemeNo", 0);
		// Opaque white is kept if colorcode.png is missing,
		// because decodeFile then returns null and getPixel throws into the empty catch.
		int codeColor = Color.WHITE;
		try {
			Bitmap bitmap = BitmapFactory.decodeFile(packName
					+ "/theme0/colorcode.png");
			codeColor = bitmap.getPixel(bitmap.getWidth() / 2,
					bitmap.getHeight() / 2);
		} catch (Exception e) {
		}
		i.putExtra("textColorCode", codeColor);
		// This direct path needs all four flags false: no portrait or landscape photo and no
		// background colour change. The stored copies are reset, photochange is set and the theme
		// is broadcast without asking.
		if (!Allibabaappscollectioninc_KeypadGreenUtils.isPhotoSet && !Allibabaappscollectioninc_KeypadGreenUtils.isLandScapePhotoSet
				&& !Allibabaappscollectioninc_KeypadGreenUtils.ispotraitbgcolorchange && !Allibabaappscollectioninc_KeypadGreenUtils.islandscapebgcolorchange) {
			Allibabaappscollectioninc_KeypadGreenUtils.ispotraitbgcolorchange = false;
			edit.putBoolean("ispotraitbgcolorchange", false);
			Allibabaappscollectioninc_KeypadGreenUtils.islandscapebgcolorchange = false;
			edit.putBoolean("islandscapebgcolorchange", false);
			if (!Allibabaappscollectioninc_KeypadGreenUtils.isPhotoSet
					&& !Allibabaappscollectioninc_KeypadGreenUtils.isLandScapePhotoSet) {
				Allibabaappscollectioninc_KeypadGreenUtils.isPhotoSet = false;
				Allibabaappscollectioninc_KeypadGreenUtils.isLandScapePhotoSet = false;
				edit.putBoolean("isPhotoSet", false);
				edit.putBoolean("isLandScapePhotoSet", false);
			} else {
				if (Allibabaappscollectioninc_KeypadGreenUtils.isLandScapePhotoSet) {
					Allibabaappscollectioninc_KeypadGreenUtils.isPhotoSet = false;
					edit.putBoolean("isPhotoSet", false);
				} else {
					Allibabaappscollectioninc_KeypadGreenUtils.isLandScapePhotoSet = false;
					edit.putBoolean("isLandScapePhotoSet", false);
				}
			}
			edit.putBoolean("photochange", true);
			if (Allibabaappscollectioninc_KeypadGreenUtils.isUpHoneycomb)
				{edit.apply();}
			else 
				{edit.commit();}
		
			sendBroadcast(i);
			finish();
		} else {
			// A user photo or background colour is set, so a dialog that cannot be dismissed by
			// tapping outside asks before replacing it.
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setCancelable(false);
			builder.setMessage(R.string.Alert_string)
					.setPositiveButton("Yes",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// Yes drops both photos and both colour changes and marks
									// photochange, so the theme's own backgrounds take over.
									Allibabaappscollectioninc_KeypadGreenUtils.isPhotoSet = false;
									Allibabaappscollectioninc_KeypadGreenUtils.isLandScapePhotoSet = false;
									edit.putBoolean("isPhotoSet",
											false);
									edit.putBoolean(
											"isLandScapePhotoSet", false);
									edit.putBoolean("photochange",
											true);
									Allibabaappscollectioninc_KeypadGreenUtils.ispotraitbgcolorchange = false;
									edit.putBoolean("ispotraitbgcolorchange",
											false);
									Allibabaappscollectioninc_KeypadGreenUtils.islandscapebgcolorchange = false;
									edit.putBoolean(
											"islandscapebgcolorchange", false);
									if (Allibabaappscollectioninc_KeypadGreenUtils.isUpHoneycomb)
										edit.apply();
									else
										edit.commit();
									sendBroadcast(i);
									finish();

								}
							})
					.setNegativeButton("No",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// No keeps the user's backgrounds. For each orientation
									// without a user photo, the theme's photo is loaded instead,
									// and with neither set all three loaders run.
									edit.putBoolean("photochange", false);
									if (!Allibabaappscollectioninc_KeypadGreenUtils.isPhotoSet
											&& !Allibabaappscollectioninc_KeypadGreenUtils.isLandScapePhotoSet) {
										Allibabaappscollectioninc_KeypadGreenUtils
												.setPhotoFromOnlineTheme(getApplicationContext());
									}
									if (!Allibabaappscollectioninc_KeypadGreenUtils.isLandScapePhotoSet) {
										Allibabaappscollectioninc_KeypadGreenUtils
												.setPhotoFromOnlineThemeLandscapeOnly(getApplicationContext());
									}
									if (!Allibabaappscollectioninc_KeypadGreenUtils.isPhotoSet) {
										Allibabaappscollectioninc_KeypadGreenUtils
												.setPhotoFromOnlineThemePortraitOnly(getApplicationContext());
									}
									if (Allibabaappscollectioninc_KeypadGreenUtils.isUpHoneycomb)
										edit.apply();
									else
										edit.commit();
									sendBroadcast(i);
									finish();
								}
							}).show();
		}
		// show() does not block, so this runs before the user picks Yes or No.
		Allibabaappscollectioninc_KeypadGreenUtils.selectedOnlineThemeNo = 0;
	}
}
