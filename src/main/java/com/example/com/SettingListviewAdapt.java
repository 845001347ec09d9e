/*
 * Turns a list of SettingItem entries into setting rows in one of two modes chosen at
 * construction. With title set, position 0 is a disabled, half-height header showing only its
 * content text, and other rows map one-to-one to list entries. Without it, the first list entry is
 * skipped, so row n shows entry n+1 and there is one row fewer than list entries. Each row shows a
 * name and, unless the item is single, its content; the last row hides its divider.
 */
package com.example.com;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.avos.avoscloud.LogUtil;
import com.example.element.SettingItem;
import com.example.fanu.R;

import java.util.ArrayList;

public class SettingListviewAdapt extends BaseAdapter {
	ArrayList<SettingItem> list;
	Context context;
	boolean title=false;
	public SettingListviewAdapt(Context context,ArrayList<SettingItem> list,boolean title) {
		this.list=list;
		this.context=context;
		LogUtil.log.d("settinglist","listnumber:"+list.size());
		this.title=title;
	}
	
	@Override
	public int getCount() {
		// Example: a 4-item list gives 4 rows with a title and 3 without.
		return title?list.size():list.size()-1;
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public boolean isEnabled(int position) {
		if(position==0&&title==true)
			return false;
		else
			return super.isEnabled(position);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
			Log.d("Main","return the view settinglist"+position);
	        LayoutInflater inflater = LayoutInflater.from(context);  
	        // A fresh row is inflated every time and convertView is not reused, so the header's
	        // layout changes cannot carry over into other rows.
	        View view = inflater.inflate(R.layout.settinglist, null);
	        SettingItem item=(SettingItem)this.getItem(position);
	        TextView name=(TextView)view.findViewById(R.id.textView1);
	        TextView content=(TextView)view.findViewById(R.id.textView2);
	        TextView divider=(TextView)view.findViewById(R.id.divider);
	        LogUtil.log.d("settinglist", position+":"+item.name+","+item.content+";"+title);
	        if(position==0&&title==true){
	        	name.setVisibility(View.GONE);
	        	content.setText(item.content);
	        	content.setPadding(content.getPaddingLeft(), 0, 0,4);
	        	LinearLayout l=(LinearLayout)view.findViewById(R.id.linear);
	        	l.setGravity(Gravity.BOTTOM);
	        	LinearLayout.LayoutParams lp=(LinearLayout.LayoutParams) l.getLayoutParams();
        		// Halves the linear layout's height taken from its layout params, making the
        		// header shorter than normal rows.
        		lp.height=lp.height/2;
	        	l.setLayoutParams(lp);
	        	divider.setTextSize(2);
	        	view.setEnabled(false);
	        }
	        else{
	        	if(!title){
	        		if(this.getItem(position+1) instanceof SettingItem)
	        			Log.d("Main","SettingItem:"+((SettingItem)this.getItem(position+1)).name);
	        		else
	        			Log.d("Main","string:"+this.getItem(position+1));
	        		// Without a title, a row shows the next list entry, e.g. row 0 shows item 1
	        		// and row 2 shows item 3 of a 4-item list.
	        		item=(SettingItem)this.getItem(position+1);
	        	}
	        	name.setText(item.name);
        		if(item.single)
        			content.setVisibility(View.GONE);
        		else{
        			content.setVisibility(View.VISIBLE);
        			content.setText(item.content);
        		}
        		// Compared against getCount, so in either mode only the last displayed row loses
        		// its divider.
        		if(position==this.getCount()-1)
        			divider.setVisibility(View.GONE);
	        }
	        return view;  
	}
}
