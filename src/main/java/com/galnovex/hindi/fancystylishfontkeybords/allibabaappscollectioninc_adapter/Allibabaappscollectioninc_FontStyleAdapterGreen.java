/*
 * Backs a single-choice list of font style names, one CheckedTextView per row. Each bind reads
 * THEME_PREFS "fontStyle" to decide the check. A tap writes that row's position and calls
 * notifyDataSetChanged, so the visible rows rebind and the check moves to the tapped row. The
 * stored value is a position, not a name, so reordering fontitems changes which style a saved
 * number refers to.
 */
package com.galnovex.hindi.fancystylishfontkeybords.allibabaappscollectioninc_adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.galnovex.hindi.fancystylishfontkeybords.allibabaappscollectioninc_Utility.Allibabaappscollectioninc_KeypadGreenUtils;

import java.util.ArrayList;

/** The keyboard's font styles: tapping a row saves its position as the chosen style. */
public class Allibabaappscollectioninc_FontStyleAdapterGreen extends BaseAdapter {

	Context context;
	ArrayList<String> fontitems;
	/**
	 * Opened once in the constructor and shared by every row's click listener.
	 */
	SharedPreferences prefs;

	public Allibabaappscollectioninc_FontStyleAdapterGreen(Context context, ArrayList<String> fontitems) {
		this.context = context;
		this.fontitems = fontitems;
		prefs = context.getSharedPreferences(Allibabaappscollectioninc_KeypadGreenUtils.THEME_PREFS, Context.MODE_PRIVATE);
	}

	@Override
	public int getCount() {
		return fontitems.size();
	}

	@Override
	public Object getItem(int position) {
		return fontitems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Recycled rows are cast back to CheckedTextView, which holds as long as this adapter
		// inflated them.
		CheckedTextView row = (CheckedTextView) convertView;
		if (row == null) {
			row = (CheckedTextView) LayoutInflater.from(context).inflate(
					android.R.layout.simple_list_item_single_choice, parent, false);
		}
		row.setText(fontitems.get(position));
		// Position 0, the default style, is chosen until another is tapped.
		row.setChecked(prefs.getInt("fontStyle", 0) == position);
		// The listener is replaced on every bind, so a recycled row saves its current position and
		// not the one it was first made for.
		row.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// apply updates the in-memory prefs at once, so the rebind that
				// notifyDataSetChanged triggers already reads the new position.
				prefs.edit().putInt("fontStyle", position).apply();
				notifyDataSetChanged();
			}
		});
		return row;
	}
}
