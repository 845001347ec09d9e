/*
 * Builds the main screen, where a side drawer swaps the content frame between an informs list and
 * a settings list, and an action-bar dropdown changes its entries with the page shown. The informs
 * list first comes from the local database through DataDeal. A background LoadInforms task
 * replaces it when the cloud returns a non-empty list, and onCreate also starts the Background
 * service. showPage is the only place that switches pages: it clears the frame, adds one of the
 * two lists built once in onCreate, sets the dropdown's mode and closes the drawer.
 */
package com.example.fanu;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.example.com.DropdownAdapter;
import com.example.com.InformAdapter;
import com.example.com.SettingListviewAdapt;
import com.example.datadeal.DataDeal;
import com.example.element.InformContent;
import com.example.element.SettingItem;
import com.example.fanu.adapter.DrawerApapter;
import com.example.services.Background;

import java.util.ArrayList;
import java.util.Arrays;

public class MainActivity extends Activity {
	DataDeal dd;
	DrawerLayout drawerLayout;
	ListView drawerList;
	FrameLayout contentFrame;
	ListView informPage;
	ListView settingPage;
	InformAdapter informAdapter;
	DropdownAdapter dropdownAdapter;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		dd=new DataDeal(this,getResources().getString(R.string.databasename));
		drawerLayout=(DrawerLayout)findViewById(R.id.drawer_layout);
		contentFrame=(FrameLayout)findViewById(R.id.content_frame);
		drawerList=(ListView)findViewById(R.id.left_drawer);
		drawerList.setAdapter(new DrawerApapter(this));
		drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// row 0 is the header; rows 1-4 open the informs page, row 5 the settings page
				if(position>0)
					showPage(position==5);
			}
		});
		// Both pages are inflated once, with no parent, and kept in fields, so showPage can move
		// them in and out of contentFrame without rebuilding them or losing what LoadInforms put
		// in the adapter.
		informPage=(ListView)getLayoutInflater().inflate(R.layout.inform_fragment, null);
		informAdapter=new InformAdapter(this, dd.getAllInform(), R.layout.inform_view);
		informPage.setAdapter(informAdapter);
		// the settings list: its title row, then the version and a single row
		String setting[]=getResources().getStringArray(R.array.setting_universial);
		ArrayList<SettingItem> items=new ArrayList<SettingItem>();
		items.add(new SettingItem("", setting[0], false));
		items.add(new SettingItem(setting[1], getResources().getString(R.string.version_name), false));
		items.add(new SettingItem(setting[2], "", true));
		settingPage=(ListView)getLayoutInflater().inflate(R.layout.setting_mainpage, null);
		// With true the adapter keeps entry 0 as a disabled title row; MainActivityTest shows that
		// with false it skips that entry.
		settingPage.setAdapter(new SettingListviewAdapt(this, items, true));
		dropdownAdapter=new DropdownAdapter(this, new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.type))), android.R.layout.simple_list_item_1);
		ActionBar actionBar=getActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
		// The callback only reports the selection as handled, so picking an entry changes no page.
		actionBar.setListNavigationCallbacks(dropdownAdapter, new ActionBar.OnNavigationListener() {
			@Override
			public boolean onNavigationItemSelected(int itemPosition, long itemId) {
				return true;
			}
		});
		// This has to come after dropdownAdapter is created, because showPage calls it.
		showPage(false);
		// The cloud load runs off the main thread and reaches the adapter only in onPostExecute,
		// so the local list built above shows until then.
		new LoadInforms().execute();
		startService(new Intent(this, Background.class));
	}
	void showPage(boolean setting){
		contentFrame.removeAllViews();
		contentFrame.addView(setting?settingPage:informPage);
		dropdownAdapter.settingmode(setting);
		dropdownAdapter.notifyDataSetChanged();
		drawerLayout.closeDrawer(drawerList);
	}
	private class LoadInforms extends AsyncTask<Void, Void, ArrayList<InformContent>>{
		@Override
		protected ArrayList<InformContent> doInBackground(Void... params) {
			// DataDealTest shows this gives at most ten informs, and an empty list rather than
			// null when the cloud has no information class.
			return dd.getInfromFromAVOS();
		}
		@Override
		protected void onPostExecute(ArrayList<InformContent> result) {
			// an empty list means the cloud gave nothing: the local informs stay
			if(!result.isEmpty())
				informAdapter.setInfroms(result);
		}
	}
}
