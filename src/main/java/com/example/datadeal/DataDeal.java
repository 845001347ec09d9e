/*
 * Joins a local SQLite store with a cloud backend for the app's activity notices. The constructor
 * opens the named database through MyDatabaseHelper and initializes the cloud SDK, so an instance
 * can then read and write local tables and run remote queries. Local readers turn rows of inform
 * and information into element objects, and insert methods add notices and comments.
 * getInfromFromAVOS fetches up to ten remote notices, and existnews compares the stored data
 * version with the remote one and saves the newer number.
 */
package com.example.datadeal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.util.Log;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVOSCloud;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVQuery;
import com.example.element.Inform;
import com.example.element.InformContent;
import com.example.element.Information;

import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

public class DataDeal {
	private MyDatabaseHelper dh;
	String dataname;
	Context context;
	static int commentid=0;
	public DataDeal(Context context,String dataname){
		this.dataname=dataname;
		this.context=context;
		// Schema version 1; the helper creates and seeds the tables the first time the file is
		// opened.
		dh=new MyDatabaseHelper(context, dataname, 1);
		AVOSCloud.useAVCloudCN();
		AVOSCloud.initialize(context,"YOUR_APP_ID", "YOUR_APP_KEY");
	}
	public ArrayList<InformContent> getAllInform(){
		Log.d("database",dh.getReadableDatabase().getPath()); 
		ArrayList<InformContent> informs=new ArrayList<InformContent>();
		// Column indices follow the order in the inform table's create statement: 0 logid, 2
		// title, 3 inform text.
		Cursor cursor = dh.getReadableDatabase().rawQuery("select * from inform", null); 
		while(cursor.moveToNext()) {
			String logid=cursor.getString(0);
			String title=cursor.getString(2);
			String con=cursor.getString(3);
			// Local rows hold no date or place, so each notice gets a fixed date and the "待定"
			// place string.
			InformContent inform= new InformContent(title, new Date(2014-1900,1,1), "待定",con);
			// Comments are matched to the notice by logid; column 2 of informcomment is the
			// comment text.
			Cursor cursorcom = dh.getReadableDatabase().rawQuery("select * from informcomment where logid = ?", new String[]{logid});
			int n=0,comnumber=cursorcom.getCount();
			String com1[]=new String[comnumber];
			while(cursorcom.moveToNext()){
				com1[n++]=cursorcom.getString(2);
			}
			cursorcom.close();
			informs.add(inform);
		} 
		cursor.close();
		return informs;
	}
	
	public void insertInform(Inform inform) {
		// The userid is fixed to "2013000", the same id seeded in lastdata and read by existnews.
		dh.getWritableDatabase().execSQL(
				"insert into inform(logid,userid,title,inform,joinnumber,goodnumber,ifjoin,good) values(?,?,?,?,?,?,?,?)",
				new Object[] { inform.logid, "2013000", inform.title, 
						inform.inform,  inform.joinnumber, inform.goodnumber,inform.join,inform.good});
	}
	public void insertInformcomment(String logid,String comment){
		// Continues after the highest stored comid, so ids stay unique across restarts; the first is "1".
		commentid=(int)DatabaseUtils.longForQuery(dh.getReadableDatabase(), "select ifnull(max(cast(comid as integer)),0) from informcomment", null)+1;
		dh.getWritableDatabase().execSQL(
				"insert into informcomment(comid,logid,comment) values(?,?,?)",
				new Object[] { commentid+"", logid, comment});
	}
	
	public ArrayList<Information> getAllInformation(){
		ArrayList<Information> informations=new ArrayList<Information>();
		Cursor cursor = dh.getReadableDatabase().rawQuery("select * from information", null); 
		// Column order of the information table: 0 logid, 1 title, 2 inform text.
		while(cursor.moveToNext()) {
			String logid=cursor.getString(0);
			String title=cursor.getString(1);
			String con=cursor.getString(2);
			Information information= new Information(logid,title,con);
			informations.add(information);
		} 
		cursor.close();
		return informations;
	}
	
	public boolean deleteDatabase(Context context){
		// Deletes the whole database file; the next access through the helper runs onCreate again
		// and reseeds the default rows.
		return dh.deleteDatabase(context);
	}
		public ArrayList<InformContent> getInfromFromAVOS(){
			ArrayList<InformContent> result=new ArrayList<InformContent>();
			//创建query用于查询
			AVQuery<AVObject> query = new AVQuery<AVObject>("information");
			//最多只查10个
			query.setLimit(10);
			//开始查询，一定要放在try_catch中
			try {
				// find is the blocking form of the query, so the network request runs on the
				// calling thread.
				List<AVObject> list = query.find();
				for(int i=0;i<list.size();i++){
					AVObject item=list.get(i);
					// Date.getYear and getMonth return the same offsets (years since 1900,
					// zero-based month) that this constructor takes, so the day is kept: a
					// holdtime of 2015-03-20 gives 115, 2 and 20, which rebuild the same date.
					InformContent con=new InformContent(item.getString("title"), new Date(item.getDate("holdtime").getYear(),item.getDate("holdtime").getMonth(),item.getDate("holdtime").getDate()),item.getString("place") , item.getString("content"));
					result.add(con);
				}
				return result;
			} catch (AVException e) {
					Log.d("失败", "查询错误: " + e.getMessage());
			}	 
			return result;
		}
		
		public boolean existnews(){
			// Reads the stored version for the single user row seeded in onCreate; column 1 is
			// dataindex.
			Cursor cursor = dh.getReadableDatabase().rawQuery("select * from lastdata where userid = ?", new String[]{"2013000"}); 
			cursor.moveToNext();
			int result=cursor.getInt(1);
			cursor.close();
			AVQuery<AVObject> query = new AVQuery<AVObject>("currentdata");
			query.setLimit(1);
			try {
				Log.d("service","query:"+query);
				List<AVObject> list = query.find();
				Log.d("service","0:"+list);
				Log.d("service","1:"+list.get(0));
				Log.d("service","2:"+list.get(0).getInt("currentver"));
				Log.d("service",list.get(0).getInt("currentver")+" is the currentver");
				Log.d("itspush",list.get(0).getInt("currentver")+" vs "+result);
				// Example: local 1 and remote 3 store 3 and return true; the next call compares 3
				// with 3 and returns false until the remote number rises again.
				if(list.get(0).getInt("currentver")>result){
					ContentValues c=new ContentValues();
					c.put("dataindex", list.get(0).getInt("currentver"));
					dh.getWritableDatabase().update("lastdata", c, "userid = ?", new String[]{"2013000"});
					return true;
				}
				else 
					return false;
			} catch (AVException e) {
				// A failed query counts as no new data, so the method returns false.
				Log.d("service",e.getMessage());
				e.printStackTrace();
			}
			return false;
		}
}
