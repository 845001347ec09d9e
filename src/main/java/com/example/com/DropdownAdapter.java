/*
 * Feeds a spinner from a caller-owned list of strings, inflating a fresh row from the given layout
 * resource for each position and filling its android.R.id.text1 view with the item in the dropdown
 * text colour. The list is held by reference, so settingmode edits the very list the caller passed
 * in, adding or removing the "菜单" entry.
 */
package com.example.com;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.example.fanu.R;

import java.util.ArrayList;
import java.util.Iterator;

public class DropdownAdapter extends BaseAdapter implements SpinnerAdapter {
	ArrayList<String> list;
	int resource;
	Context context;
	public DropdownAdapter(Context context, ArrayList<String> list,int resource) {
		this.list = list;
		this.context=context;
		this.resource=resource;
	}
	@Override
	public int getCount() {
		Log.d("Main","get the count"+list.size());
		return list.size();
	}
	@Override
	public Object getItem(int position) {
		Log.d("Main","get the item"+position);
		// Out-of-range positions yield an empty string rather than throwing, so the CharSequence
		// cast in getView still succeeds.
		return position<this.getCount()?list.get(position):"";
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Log.d("Main","return the view"+position);
        LayoutInflater inflater = LayoutInflater.from(context);  
        // convertView is ignored, so every call inflates a new row; the layout must contain a
        // TextView with id android.R.id.text1 or tv is null.
        View view = inflater.inflate(resource, null);  
        Log.d("Main","return the view!"+position);
        TextView tv = (TextView)view.findViewById(android.R.id.text1);
        Log.d("Main","return the view!!"+position);
        tv.setText((CharSequence) this.getItem(position));  
        tv.setTextColor(context.getResources().getColor(R.color.dropdown_textcolor)); 
        return view;
	}
	/**
	 * false removes every "菜单" entry; true appends one only while the list holds fewer than 4
	 * items, e.g. 3 items become 4, while at 4 or more nothing is added.
	 */
	public void settingmode(boolean value){
		if(!value){
			Log.d("resize","delete the 菜单"+this.getCount());
			// Removal goes through the iterator because removing from the list inside a for-each
			// loop would throw ConcurrentModificationException.
			Iterator<String> sListIterator = list.iterator();
	        while(sListIterator.hasNext()){
	            String e = sListIterator.next();
	            if(e.equals("菜单")){
	            	sListIterator.remove();
	            }
	        }
	        Log.d("resize","after delete the 菜单"+this.getCount());
		}
		else{
			if(this.getCount() < 4)
				list.add("菜单");
		}
	}
}
