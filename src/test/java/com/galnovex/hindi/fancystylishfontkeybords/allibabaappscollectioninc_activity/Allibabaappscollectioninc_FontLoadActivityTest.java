/*
 * Checks the font list screen. It must show 32 styles in the adapter's order, and a tap must save
 * the row's position and move the check to it. The back button must set RESULT_OK and finish, and
 * it starts the start screen only when the "fontflg" extra is true.
 */
package com.galnovex.hindi.fancystylishfontkeybords.allibabaappscollectioninc_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckedTextView;
import android.widget.ListView;

import com.galnovex.hindi.fancystylishfontkeybords.R;
import com.galnovex.hindi.fancystylishfontkeybords.allibabaappscollectioninc_Utility.Allibabaappscollectioninc_KeypadGreenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Allibabaappscollectioninc_FontLoadActivityTest {

	private Allibabaappscollectioninc_FontLoadActivity open(boolean fontflg) {
		Intent intent = new Intent().putExtra("fontflg", fontflg);
		return Robolectric.buildActivity(Allibabaappscollectioninc_FontLoadActivity.class, intent).setup().get();
	}

	private CheckedTextView row(ListView list, int position) {
		// getChildAt indexes visible children only, so the first visible position is subtracted.
		// Position 2 with the first visible row at 0 is child 2, and a row scrolled out of view
		// gives null.
		return (CheckedTextView) list.getChildAt(position - list.getFirstVisiblePosition());
	}

	@Test
	public void showsTheThirtyTwoStylesInOrder() {
		ListView list = open(false).findViewById(R.id.fontlist);
		assertEquals(32, list.getAdapter().getCount());
		assertEquals("\u0921\u093f\u095e\u0949\u0932\u094d\u091f", row(list, 0).getText().toString());
		assertEquals("\u0938\u093f\u0930\u094d\u095e-\u0930\u0947\u0917\u0941\u0932\u0930", row(list, 1).getText().toString());
		// The last item is read from the adapter, since its row may not be laid out on screen.
		assertEquals("\u0938\u0949\u0932\u093f\u0921 \u092b\u0949\u0923\u094d\u091f", list.getAdapter().getItem(31));
	}

	@Test
	public void tappingARowSavesItsPositionAndMarksIt() {
		Allibabaappscollectioninc_FontLoadActivity activity = open(false);
		ListView list = activity.findViewById(R.id.fontlist);
		// Nothing is saved yet, so the default position 0 is the checked row.
		assertTrue(row(list, 0).isChecked());

		row(list, 2).performClick();
		// Lets the relayout queued by notifyDataSetChanged run before the rows are read again.
		shadowOf(Looper.getMainLooper()).idle();

		// The default is -1, so a missing key cannot pass as any row position.
		assertEquals(2, activity.getSharedPreferences(Allibabaappscollectioninc_KeypadGreenUtils.THEME_PREFS, 0).getInt("fontStyle", -1));
		assertTrue(row(list, 2).isChecked());
		assertFalse(row(list, 0).isChecked());
	}

	@Test
	public void backSetsResultOkAndOpensTheStartScreenOnlyWithFontflg() {
		Allibabaappscollectioninc_FontLoadActivity plain = open(false);
		plain.findViewById(R.id.BackButton).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(plain).getResultCode());
		assertTrue(plain.isFinishing());
		// Null means that, without fontflg, back started no activity.
		assertNull(shadowOf(plain).getNextStartedActivity());

		Allibabaappscollectioninc_FontLoadActivity flagged = open(true);
		flagged.findViewById(R.id.BackButton).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(flagged).getResultCode());
		Intent started = shadowOf(flagged).getNextStartedActivity();
		assertEquals(Allibabaappscollectioninc_StartActivity.class.getName(), started.getComponent().getClassName());
	}
}
