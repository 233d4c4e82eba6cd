/*
 * Lists font style names in a ListView through Allibabaappscollectioninc_FontStyleAdapterGreen.
 * onCreate sets the asset typefaces on the headers and reads the "fontflg" extra. It then fills
 * fontitems with a fixed list of Devanagari labels and hands that list to the adapter. On back,
 * the flag decides whether StartActivity is also launched before the screen finishes with
 * RESULT_OK.
 */
package com.galnovex.hindi.fancystylishfontkeybords.allibabaappscollectioninc_activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.galnovex.hindi.fancystylishfontkeybords.R;
import com.galnovex.hindi.fancystylishfontkeybords.allibabaappscollectioninc_adapter.Allibabaappscollectioninc_FontStyleAdapterGreen;

import java.util.ArrayList;

public class Allibabaappscollectioninc_FontLoadActivity extends Activity {

	ListView fontlist;
	String[] arr = { "Tell Your Friend", "Rate Us" };

	Typeface titleStyle;
	/**
	 * Set from the "fontflg" extra; when true, back also opens the start screen.
	 */
	boolean flg = false;
	/**
	 * Stays null until addFontItems runs in onCreate, which must happen before the adapter is
	 * built.
	 */
	ArrayList<String> fontitems = null;

	ImageButton back;

	@Override
	protected void onDestroy() {
		// Only asks the runtime to collect garbage before normal teardown.
		System.gc();
		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.getWindow().addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.allibabaappscollectioninc_activity_font_green);
		

		TextView header = findViewById(R.id.textHeader);
		Typeface bookFont = Typeface.createFromAsset(getAssets(), "book.otf");
		header.setTypeface(bookFont);

		TextView downloadMore_text = findViewById(R.id.textView1);

		Typeface heavyfont = Typeface.createFromAsset(getAssets(), "heavy.otf");
		downloadMore_text.setTypeface(heavyfont);

		titleStyle = Typeface.createFromAsset(getAssets(),
				"AvenirLTStd-Medium.otf");

		// getExtras() returns null when the launching Intent has no extras, so callers must always
		// supply one; a missing "fontflg" key reads as false.
		Bundle extras = getIntent().getExtras();

		flg = extras.getBoolean("fontflg");
		
		fontlist = findViewById(R.id.fontlist);
		addFontItems();

		back = findViewById(R.id.BackButton);
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				onBackPressed();
			}
		});

		// The application context is used here rather than the activity, and the list's contents
		// come only from addFontItems.
		fontlist.setAdapter(new Allibabaappscollectioninc_FontStyleAdapterGreen(getApplicationContext(), fontitems));
	}

	@Override
	public void onBackPressed() {
		if (flg) {
			// FLAG_ACTIVITY_NEW_TASK is needed because the Intent is started with the application
			// context's component rather than from an activity stack.
			Intent i = new Intent(getApplicationContext(),
					Allibabaappscollectioninc_StartActivity.class);
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			startActivity(i);
		}

		// The result is set before super.onBackPressed() finishes the activity, so the caller
		// receives RESULT_OK.
		setResult(RESULT_OK);
		super.onBackPressed();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Rebuilds the list from scratch on each call. The labels go to the adapter in exactly this
	 * order, so an entry's position here is its row position. There are thirty-two entries.
	 */
	private void addFontItems() {

		fontitems = new ArrayList<String>();

		fontitems.add("\u0921\u093f\u095e\u0949\u0932\u094d\u091f");
		fontitems.add("\u0938\u093f\u0930\u094d\u095e-\u0930\u0947\u0917\u0941\u0932\u0930");
		fontitems.add("\u0938\u093f\u0930\u094d\u095e-\u092c\u094b\u0932\u094d\u0921");
		fontitems.add("\u0938\u093f\u0930\u094d\u095e-\u0907\u091f\u0948\u0932\u093f\u0915");
		fontitems.add("\u0938\u093f\u0930\u094d\u095e-\u092c\u094b\u0932\u0926\u093f\u0924\u093e\u0932\u093f\u0915");
		fontitems.add("\u092a\u093f\u0915\u093e \u092b\u0947\u0932 \u092b\u0949\u0923\u094d\u091f");
		fontitems.add("\u092b\u094d\u0930\u0947\u0938\u094d\u0915\u094b \u092b\u0949\u0923\u094d\u091f");
		fontitems.add("\u092c\u093e\u0930 \u090f\u0902\u091f\u094d\u0930\u094b\u092a\u094b\u0938 \u092b\u0949\u0923\u094d\u091f");
		fontitems.add("\u092e\u094b\u0930\u094d\u0926\u094d\u0930\u0947\u0921 \u092b\u0949\u0923\u094d\u091f");
		fontitems.add("\u092c\u094d\u0932\u0948\u0915 \u091f\u093f\u092f\u093e \u092b\u0949\u0923\u094d\u091f");
		fontitems.add("\u093e \u0908\u092f\u0930 \u0930\u0947\u0928 \u092b\u0949\u0923\u094d\u091f");
		fontitems.add("\u091f\u093e\u0907\u092a \u0935\u0943\u0924\u094d\u0924\u0947\u0930 \u092b\u0949\u0923\u094d\u091f");
		fontitems.add("\u0905\u092c\u094d\u0930\u093f\u0915 \u095e\u094d\u0932\u0941\u090f \u092b\u0949\u0923\u094d\u091f");
		fontitems.add("\u0915\u0930\u094d\u0938\u0930 \u092b\u0949\u0923\u094d\u091f");
		fontitems.add("\u0921\u0947\u0915-\u091f\u0930\u094d\u092e\u093f\u0928\u0932 \u092b\u0949\u0923\u094d\u091f");
		fontitems.add("\u0915\u093e\u0932\u093f\u0917\u0941\u0932\u093e \u092b\u0949\u0923\u094d\u091f");
		fontitems.add("\u0932\u093f\u0902\u0915 \u0932\u094c \u092b\u0949\u0923\u094d\u091f");
		fontitems.add("\u0913\u0935\u0930 \u092b\u094d\u0930\u0940 \u092b\u0949\u0923\u094d\u091f");
		fontitems.add("\u0938\u094d\u0915\u094d\u0930\u093f\u092a\u094d\u091f \u092b\u0949\u0923\u094d\u091f");
		fontitems.add("\u0928\u0942\u0921\u0932\u0940 \u092b\u0949\u0923\u094d\u091f");
		fontitems.add("\u092a\u093f\u0932\u094b \u092b\u0949\u0923\u094d\u091f");
		fontitems.add("\u0930\u0940\u0928\u0949\u0932\u094d\u091f \u0928\u0908 \u092b\u0949\u0923\u094d\u091f");
		fontitems.add("\u0938\u0917\u0940\u0928\u093e \u092b\u0949\u0923\u094d\u091f");
		fontitems.add("\u092e\u0949\u0928\u093f\u091f\u0930 \u092b\u0949\u0923\u094d\u091f");
		fontitems.add("\u0905\u092a\u0947\u0902\u0921\u093f\u0915\u094d\u0938 \u092b\u0949\u0923\u094d\u091f");
		fontitems.add("\u0938\u094b\u0928\u093f\u0915\u093e \u0938\u0947\u0902\u0924 \u092b\u0949\u0923\u094d\u091f");
		fontitems.add("\u0938\u094d\u0932\u0949\u091f \u0915\u091f \u092b\u0949\u0923\u094d\u091f");
		fontitems.add("\u0915\u0940\u0938\u0940\u0907 \u0915\u094d\u0930\u0940\u092e \u092b\u0949\u0923\u094d\u091f");
		fontitems.add("\u0938\u094d\u091f\u0947\u092a\u0938\u093e\u0932\u0924 \u092b\u0949\u0923\u094d\u091f");
		fontitems.add("\u0932\u093e\u0907\u091f \u0938\u0948\u0932\u094b \u092b\u0949\u0923\u094d\u091f");
		fontitems.add("\u0905\u0938\u093e \u0930\u0947\u0917\u0941\u0932\u0930 \u092b\u0949\u0923\u094d\u091f");
		fontitems.add("\u0938\u0949\u0932\u093f\u0921 \u092b\u0949\u0923\u094d\u091f");
	}
}
