/*
 * Robolectric tests of the downloaded-theme apply screen. Each test builds a theme folder named
 * "blue sky" under a temporary root and puts a 6x4 thumbnail at themethumb/thumb.png. The screen
 * is opened with the thumbnail's folder as "packName". The tests check the header, the applied
 * marker, the saved prefs, the one KEYBOARD_THEME_CHANGED broadcast, and the dialog that appears
 * when the user already has their own photo or colours. KeypadGreenUtils keeps its flags in
 * statics, so makeTheme resets them to keep one test's flags out of the next.
 */
package com.galnovex.hindi.fancystylishfontkeybords.allibabaappscollectioninc_activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovex.hindi.fancystylishfontkeybords.R;
import com.galnovex.hindi.fancystylishfontkeybords.allibabaappscollectioninc_Utility.Allibabaappscollectioninc_KeypadGreenUtils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBitmapFactory;

@RunWith(RobolectricTestRunner.class)
public class Allibabaappscollectioninc_DownloadedSingleThemeApplyActivityTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	File theme;
	File thumb;
	Context context;

	// A PNG of the given size filled with one colour (ARGB).
	private File png(File file, int width, int height, int argb) throws Exception {
		// Creates themethumb or theme0 under the theme folder as needed.
		file.getParentFile().mkdirs();
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		// Every pixel gets the same colour, so any pixel the screen samples reads back exactly
		// argb.
		for (int x = 0; x < width; x++)
			for (int y = 0; y < height; y++)
				image.setRGB(x, y, argb);
		// Real PNG bytes, so BitmapFactory decodes the true size; showsHeaderAndThumbnail relies
		// on this to see width 6.
		ImageIO.write(image, "png", file);
		return file;
	}

	@Before
	public void makeTheme() throws Exception {
		context = RuntimeEnvironment.getApplication();
		Allibabaappscollectioninc_KeypadGreenUtils.isPhotoSet = false;
		Allibabaappscollectioninc_KeypadGreenUtils.isLandScapePhotoSet = false;
		Allibabaappscollectioninc_KeypadGreenUtils.ispotraitbgcolorchange = false;
		Allibabaappscollectioninc_KeypadGreenUtils.islandscapebgcolorchange = false;
		theme = new File(tmp.getRoot(), "blue sky");
		thumb = png(new File(theme, "themethumb/thumb.png"), 6, 4, 0xFF0000FF);
	}

	private Allibabaappscollectioninc_DownloadedSingleThemeApplyActivity open() {
		// The extra is the themethumb folder. The tests expect the screen to save and broadcast
		// its parent, the theme folder, as folderName and packName.
		Intent intent = new Intent().putExtra("packName", thumb.getParent());
		// setup runs create, start and resume, so the views are bound before the test looks them
		// up.
		return Robolectric.buildActivity(Allibabaappscollectioninc_DownloadedSingleThemeApplyActivity.class, intent).setup().get();
	}

	private SharedPreferences prefs() {
		// Mode 0 is MODE_PRIVATE, the same file the screen and KeypadGreenUtils use.
		return context.getSharedPreferences(Allibabaappscollectioninc_KeypadGreenUtils.THEME_PREFS, 0);
	}

	private Intent themeChanged() {
		List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		// Exactly one broadcast is expected for each apply, so a duplicate send fails here.
		assertEquals(1, sent.size());
		assertEquals("KEYBOARD_THEME_CHANGED", sent.get(0).getAction());
		return sent.get(0);
	}

	private void answer(int button) {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(context.getString(R.string.Alert_string), shadowOf(dialog).getMessage().toString());
		dialog.getButton(button).performClick();
		// Runs work the click posted to the main looper before the test reads any state.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void showsHeaderAndThumbnail() {
		Allibabaappscollectioninc_DownloadedSingleThemeApplyActivity activity = open();
		// Folder "blue sky" becomes "Blue Sky Theme": each word is capitalised and " Theme" is
		// appended.
		assertEquals("Blue Sky Theme", ((TextView) activity.findViewById(R.id.keyboardstyletext)).getText().toString());
		BitmapDrawable shown = (BitmapDrawable) ((ImageView) activity.findViewById(R.id.ivTheme)).getDrawable();
		assertEquals(6, shown.getBitmap().getWidth());
		// With no saved theme, the applied mark is hidden and Apply stays enabled.
		assertEquals(View.GONE, activity.findViewById(R.id.iv_checkbox).getVisibility());
		assertTrue(activity.findViewById(R.id.ApplyTheme).isEnabled());
	}

	@Test
	public void savedThemeShowsAppliedAndDisablesApply() {
		// commit writes synchronously, so the value is stored before the screen reads it in open.
		prefs().edit().putString("selectedTheme", thumb.getAbsolutePath()).commit();
		Allibabaappscollectioninc_DownloadedSingleThemeApplyActivity activity = open();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_checkbox).getVisibility());
		assertFalse(activity.findViewById(R.id.ApplyTheme).isEnabled());
	}

	@Test
	public void applySavesBroadcastsTheColourCodeAndFinishes() throws Exception {
		png(new File(theme, "theme0/colorcode.png"), 3, 3, 0xFF336699);
		Allibabaappscollectioninc_DownloadedSingleThemeApplyActivity activity = open();
		activity.findViewById(R.id.ApplyTheme).performClick();

		assertEquals(thumb.getAbsolutePath(), prefs().getString("selectedTheme", null));
		assertEquals(theme.getAbsolutePath(), prefs().getString("folderName", null));
		Intent sent = themeChanged();
		// The colour code has a 0 default, so a missing extra fails. Passing means the 3x3 image's
		// single colour 0xFF336699 was read back as an ARGB int.
		assertEquals(0xFF336699, sent.getIntExtra("textColorCode", 0));
		assertEquals(theme.getAbsolutePath(), sent.getStringExtra("packName"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void missingColourCodeBroadcastsWhite() {
		// As on a device, a missing file decodes to null instead of Robolectric's stand-in bitmap.
		ShadowBitmapFactory.setAllowInvalidImageData(false);
		open().findViewById(R.id.ApplyTheme).performClick();
		// -1 is 0xFFFFFFFF, opaque white, sent when no colour code image decodes.
		assertEquals(-1, themeChanged().getIntExtra("textColorCode", 0));
	}

	@Test
	public void yesDropsTheUsersPhotoAndColours() {
		Allibabaappscollectioninc_KeypadGreenUtils.isPhotoSet = true;
		Allibabaappscollectioninc_KeypadGreenUtils.islandscapebgcolorchange = true;
		Allibabaappscollectioninc_DownloadedSingleThemeApplyActivity activity = open();
		activity.findViewById(R.id.ApplyTheme).performClick();
		// Because isPhotoSet is true, Apply shows the dialog and does not finish yet.
		assertFalse(activity.isFinishing());

		answer(AlertDialog.BUTTON_POSITIVE);

		assertFalse(Allibabaappscollectioninc_KeypadGreenUtils.isPhotoSet);
		assertFalse(Allibabaappscollectioninc_KeypadGreenUtils.islandscapebgcolorchange);
		// The default is true, so this passes only if false was actually stored.
		assertFalse(prefs().getBoolean("isPhotoSet", true));
		assertTrue(prefs().getBoolean("photochange", false));
		themeChanged();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void noKeepsThePortraitPhotoAndFillsLandscapeFromTheTheme() throws Exception {
		File background = png(new File(theme, "theme0/background.png"), 5, 5, 0xFF00FF00);
		File portrait = png(new File(context.getFilesDir(), "keyboard_image.png"), 2, 2, 0xFFFF0000);
		byte[] own = Files.readAllBytes(portrait.toPath());
		Allibabaappscollectioninc_KeypadGreenUtils.isPhotoSet = true;
		Allibabaappscollectioninc_DownloadedSingleThemeApplyActivity activity = open();
		activity.findViewById(R.id.ApplyTheme).performClick();

		answer(AlertDialog.BUTTON_NEGATIVE);

		assertTrue(Allibabaappscollectioninc_KeypadGreenUtils.isPhotoSet);
		// The default is true, so "No" must store false, not just leave the key unset.
		assertFalse(prefs().getBoolean("photochange", true));
		// The user's own portrait photo must be byte-identical after "No". Only the landscape
		// photo is replaced by the theme's background.
		assertArrayEquals(own, Files.readAllBytes(portrait.toPath()));
		assertArrayEquals(Files.readAllBytes(background.toPath()),
				Files.readAllBytes(new File(context.getFilesDir(), "keyboard_image_landscape.png").toPath()));
		themeChanged();
		assertTrue(activity.isFinishing());
	}
}
