package com.galnovex.hindi.fancystylishfontkeybords.allibabaappscollectioninc_activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galnovex.hindi.fancystylishfontkeybords.R;

public class Allibabaappscollectioninc_StartActivity extends Activity {

	/** The launcher: its one button opens the font list. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.allibabaappscollectioninc_activity_start);

		findViewById(R.id.FontStyleButton).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// The font list needs the extra; false lets its back return here.
				Intent i = new Intent(Allibabaappscollectioninc_StartActivity.this,
						Allibabaappscollectioninc_FontLoadActivity.class);
				i.putExtra("fontflg", false);
				startActivity(i);
			}
		});
	}
}
