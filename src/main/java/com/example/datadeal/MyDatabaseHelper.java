/*
 * Defines the local schema and its initial data for the SQLite file whose name is passed in.
 * SQLiteOpenHelper calls onCreate only when the file does not exist yet; it creates eight tables,
 * inserts ten sample inform rows and one lastdata row holding version 1 for user "2013000". The
 * stored name lets deleteDatabase remove that same file, so the next open rebuilds it.
 */
package com.example.datadeal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class MyDatabaseHelper extends SQLiteOpenHelper {
	/**
	 * SQLite does not enforce the char and varchar lengths; it only uses them for type affinity.
	 */
	final String SQL_CREATE_TABLE_USER = "create table user(userid char(7) primary key ,name varchar(10),phone varchar(255))";
	final String SQL_CREATE_TABLE_LASTDATA = "create table lastdata(userid char(7) primary key ,dataindex integer)";
	final String SQL_CREATE_TABLE_INFORM="create table inform(logid char(11) primary key ,userid char(7),title varchar(30),inform varchar(255),joinnumber integer,goodnumber integer,ifjoin char(1),good char(1))";
	/**
	 * comid is stored as text; DataDeal casts it to integer when it picks the next id.
	 */
	final String SQL_CREATE_TABLE_INFORMCOMMENT="create table informcomment(comid char(11) primary key ,logid char(11),comment varchar(255))";
	final String SQL_CREATE_TABLE_INFORMHIDE="create table informhide(logid char(11) primary key,hide char(1))";
	final String SQL_CREATE_TABLE_INFORMATION="create table information(logid char(11) primary key ,title varchar(30),inform varchar(255))";
	final String SQL_CREATE_TABLE_PLAY="create table play(logid char(11) primary key ,userid char(7),title varchar(30),inform varchar(255),type integer,timechoice char(20),joinnumber integer,ifjoin char(1))";
	final String SQL_CREATE_TABLE_PLAYTIME="create table playtime(timeid char(11) primary key,logid char(11),time varchar(10))";
	String name;
    public MyDatabaseHelper(Context context, String name, int version){
        super(context, name, null, version);
        this.name=name;
    }
 
    @Override
    public void onCreate(SQLiteDatabase db) {
    	Log.d("database","create");
    	db.execSQL(SQL_CREATE_TABLE_USER);
    	db.execSQL(SQL_CREATE_TABLE_LASTDATA);
    	db.execSQL(SQL_CREATE_TABLE_INFORM);
    	db.execSQL(SQL_CREATE_TABLE_INFORMCOMMENT);
    	db.execSQL(SQL_CREATE_TABLE_INFORMHIDE);
    	db.execSQL(SQL_CREATE_TABLE_INFORMATION);
    	db.execSQL(SQL_CREATE_TABLE_PLAY);
    	db.execSQL(SQL_CREATE_TABLE_PLAYTIME);
    	// Seeds logids "0" to "9", each with zero counts and "n" flags, so the notice list has
    	// content before any sync.
    	for(int i=0;i< 10;i++){
    		db.execSQL(
    				"insert into inform(logid,userid,title,inform,joinnumber,goodnumber,ifjoin,good) values(?,?,?,?,?,?,?,?)",
    				new Object[] { ""+i, "2013000", "Title:第"
    								+ i + "次活动", "本活动信息条目缓存在手机本地数据库中" , 0, 0,"n","n"});
    	}
    	// Starting version for existnews; on the first check, any remote currentver above 1 counts
    	// as new data.
    	db.execSQL("insert into lastdata(userid,dataindex) values(?,?)", new Object[] { "2013000", 1 });
    }
    /**
     * Left empty: a higher version number would open the file with the old tables unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {  
    }
    public boolean deleteDatabase(Context context){
    	// Context.deleteDatabase returns false when no file by that name exists.
    	return context.deleteDatabase(name);
    }
}
