/*
 * Checks that tapping FontStyleButton on the launcher starts the font list screen with "fontflg"
 * present and set to false.
 */
package com.galnovex.hindi.fancystylishfontkeybords.allibabaappscollectioninc_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galnovex.hindi.fancystylishfontkeybords.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Allibabaappscollectioninc_StartActivityTest {

	@Test
	public void buttonOpensTheFontListWithFontflgFalse() {
		// setupActivity creates and resumes the screen, so the button's listener is set before the
		// click.
		Allibabaappscollectioninc_StartActivity activity = Robolectric.setupActivity(Allibabaappscollectioninc_StartActivity.class);
		activity.findViewById(R.id.FontStyleButton).performClick();

		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Allibabaappscollectioninc_FontLoadActivity.class.getName(), started.getComponent().getClassName());
		assertTrue(started.hasExtra("fontflg"));
		// The default is true, so a missing or true extra would fail here.
		assertFalse(started.getBooleanExtra("fontflg", true));
	}
}
