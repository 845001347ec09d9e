/*
 * Runs as a started service that polls the local database for news and posts a status-bar
 * notification when news exists. onCreate opens DataDeal on the database named by a string
 * resource and schedules a self-repeating Runnable on a Handler. Each tick launches a watch task:
 * its background step asks DataDeal.existnews, and its UI-thread step builds the notification.
 * onDestroy removes the pending Runnable, which ends the loop.
 */
package com.example.services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.example.datadeal.DataDeal;
import com.example.fanu.MainActivity;
import com.example.fanu.R;

public class Background extends Service{

    private Handler handler;
    private Runnable runnable;
    private DataDeal dd;
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service runs only when it is started.
        return null;
    }
    @Override
    public void onCreate() {
        Log.d("service", "onCreate");
        dd=new DataDeal(this,getResources().getString(R.string.databasename));
        handler=new Handler();
        // poll for news every 5 seconds
        runnable=new Runnable(){
            @Override
            public void run(){
                new watch().execute();
                // The runnable posts itself again after starting the task, so polling continues
                // until onDestroy removes the callback.
                handler.postDelayed(this,5000);
            }
        };
        handler.postDelayed(runnable, 5000);
    }

    @Override
    public void onDestroy (){
        Log.d("service", "onDestroy");
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onStart(Intent intent, int startid) {
    	Log.d("service", "onStart"+dd.existnews());
    }
    
    private class watch extends AsyncTask<Void, Void, String[]>{
    	@Override
		protected String[] doInBackground(Void... params) {
			// A one-element array carries the result. "yes" means news exists, and the empty
			// string means no notification; the empty string also stays in place when existnews
			// throws.
			String[] mStrings = {""};
			try {
				if(dd.existnews()){
					mStrings[0] = "yes";
				}else{
					mStrings[0] = "";
				}
			} catch (Exception e) {
				e.printStackTrace();
				Log.d("avos", "error");
			}
			return mStrings;
		}
		
		@Override
		protected void onPostExecute(String[] result) {
			Log.d("service", "result:"+result[0]);
			if(!result[0].equals("")){
				Bitmap btm = BitmapFactory.decodeResource(Background.this.getResources(), R.drawable.ic_launcher);
		    	NotificationCompat.Builder mBuilder = 
		    	        new NotificationCompat.Builder(Background.this)
		    	        .setContentTitle("FanU")
		    	        .setSmallIcon(R.drawable.actionbaricon)
		    	        .setContentText("有新信息");
		    	mBuilder.setTicker("FanU:有新信息");
		    	mBuilder.setNumber(1);
		    	mBuilder.setLargeIcon(btm);
		    	mBuilder.setAutoCancel(true);
		    	mBuilder.setLights(Color.parseColor("#2E6AD7"), 5000, 5000);
		    	mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
		    	Log.d("service", "onStart2"+btm);
		    	// Creates an Intent for the Activity
		    	Intent resultIntent = new Intent(Background.this, MainActivity.class);

		    	// Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent that opens
		    	// MainActivity when the notification is tapped, and auto-cancel then clears the
		    	// notification.
		    	PendingIntent resultPendingIntent = PendingIntent.getActivity(Background.this,0,resultIntent,
		    	        PendingIntent.FLAG_UPDATE_CURRENT);
		    	mBuilder.setContentIntent(resultPendingIntent);
		    	Log.d("service", "onStart3");
		    	NotificationManager mNotificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);

		    	// Reusing id 0 makes each new notification replace the earlier one instead of
		    	// stacking.
		    	mNotificationManager.notify(0,  mBuilder.build());
		    	Log.d("service", "onStart4");
			}
		}
    }
   

}
