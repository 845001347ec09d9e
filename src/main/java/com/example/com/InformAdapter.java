/*
 * Binds a list of InformContent records to list rows, showing title, hold time, place and content
 * for each. Rows are recycled: a new row is inflated only when convertView is null, and its child
 * views are cached in a ViewHolder stored as the view tag, so later reuses skip the findViewById
 * lookups. Each bound row is registered for the host activity's context menu and gets a touch
 * listener that tints it while pressed. setInfroms swaps in a new list and makes attached views
 * redraw.
 */
package com.example.com;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.element.InformContent;
import com.example.fanu.R;

import java.util.List;

public class InformAdapter extends BaseAdapter {
	List<InformContent> informs;
	int resource;
	Context context;
	public InformAdapter(Context context,List<InformContent> informs,int resource) {
		this.informs=informs;
		this.context=context;
		this.resource=resource;
	}
	/**
	 * Replaces the list reference and calls notifyDataSetChanged so the list view queries getCount
	 * and getView again.
	 */
	public void setInfroms(List<InformContent> informs){
		this.informs=informs;
		this.notifyDataSetChanged();
	}
	/**
	 * Holds a row's child views so a recycled row is rebound without searching its view hierarchy
	 * again.
	 */
	public class ViewHolder{
		TextView title;
		TextView time;
		TextView place;
		ImageView imageView;
		TextView content;
		TextView id;
	}
	@Override
	public int getCount() {
		return informs.size();
	}
	
	@Override
	public Object getItem(int position) {
		// No bounds check; an out-of-range position throws from List.get.
		return informs.get(position);
	}
	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final InformContent inform=(InformContent) this.getItem(position);
		ViewHolder viewHolder=null;
		if(convertView==null){
			Log.d("InformAdapter", "\ufffd\u00bd\ufffdconvertView,position="+position);
			LayoutInflater inflater = LayoutInflater.from(context);  
			convertView = inflater.inflate(resource, null);  
			viewHolder=new ViewHolder();
			viewHolder.title=(TextView) convertView.findViewById(R.id.inform_title);
			viewHolder.time=(TextView) convertView.findViewById(R.id.inform_time);
			viewHolder.place=(TextView) convertView.findViewById(R.id.inform_position);
			viewHolder.content=(TextView) convertView.findViewById(R.id.textView2);
			viewHolder.imageView=(ImageView) convertView.findViewById(R.id.imageView1);
			viewHolder.id=(TextView) convertView.findViewById(R.id.informid);
			convertView.setTag(viewHolder);
		}else{
			viewHolder=(ViewHolder)convertView.getTag();
			Log.d("InformAdapter", "\ufffd\u0275\ufffdconvertView,position="+position);
		}
		viewHolder.title.setText(inform.title);
		// holdtime must be non-null, since toString is called on it.
		viewHolder.time.setText(inform.holdtime.toString());
		viewHolder.place.setText(inform.place);
		// After the texts are set, the row is registered for the context menu, which requires the
		// context to be an Activity; any other Context makes that cast throw ClassCastException.
		viewHolder.content.setText(inform.content);
		((Activity)context) .registerForContextMenu(convertView);
		convertView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// ACTION_DOWN sets the pressed colour; every other action, including move, up and
				// cancel, restores the normal background.
				switch(event.getAction()){
				case MotionEvent.ACTION_DOWN:
					v.setBackgroundColor(context.getResources().getColor(R.color.app_background));
					break;
				default:
					v.setBackgroundColor(context.getResources().getColor(R.color.inform_background));
				}
				// Returning false leaves the event unconsumed, so the list view still receives
				// clicks and the long presses that open the context menu.
				return false;
			}
		});
		return convertView;
	}	
}
