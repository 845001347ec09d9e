/*
 * Supplies the rows of the navigation drawer list: the constructor loads the drawer_list string
 * array, and getView inflates a header layout for row 0 and, for every other row, a text layout
 * filled from that array.
 */
package com.example.fanu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.fanu.R;

public class DrawerApapter extends BaseAdapter {
	String items[]=new String[6];
	Context context;
	public DrawerApapter(Context context){
		this.context=context;
		items=context.getResources().getStringArray(R.array.drawer_list);
	}
	@Override
	public int getCount() {
		// The row count is fixed at six, so the drawer_list array needs at least six entries for
		// getItem to succeed.
		return 6;
	}

	@Override
	public Object getItem(int position) {
		return items[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v;
		// the first row is the drawer header
		if(position==0){
			v=LayoutInflater.from(context).inflate(R.layout.drawer_title, null);
		}
		else{
			v=LayoutInflater.from(context).inflate(R.layout.drawer_list, null);
			TextView textView=(TextView) v.findViewById(R.id.textView1);
			textView.setText((CharSequence)getItem(position));
		}
		return v;
	}

}
