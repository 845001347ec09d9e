/*
 * Checks with Robolectric that the Background service started by MainActivity posts a notification
 * only when the cloud's currentdata version rises, and posts none once the service is destroyed.
 * The test moves time by hand: poll advances the main looper and waits for queued AsyncTasks, and
 * each step rewrites currentdata in the test's own cloud folder.
 */
package com.example.fanu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.example.services.Background;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
	@Rule public TemporaryFolder cloud = new TemporaryFolder();

	static void poll() throws InterruptedException {
		// The test relies on five seconds of looper time reaching the service's next check.
		// finishTasks then lets any AsyncTask that check queued finish and deliver its result.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		Cloud.finishTasks();
	}

	@Test
	public void pollNotifiesOnlyWhenCloudHasNews() throws Exception {
		Cloud.use(cloud.getRoot());
		Cloud.put("currentdata", "[{\"currentver\": 1}]");
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		Intent intent = shadowOf(activity).getNextStartedService();
		// The service is built from the exact intent the activity sent.
		ServiceController<Background> controller = Robolectric.buildService(Background.class, intent).create().startCommand(0, 1);
		NotificationManager manager = (NotificationManager) controller.get().getSystemService(Context.NOTIFICATION_SERVICE);
		ShadowNotificationManager notifications = shadowOf(manager);
		poll();
		assertEquals(0, notifications.size());
		// Raising the version from 1 to 2 is the news that must produce exactly this one
		// auto-cancelling notification, which opens MainActivity.
		Cloud.put("currentdata", "[{\"currentver\": 2}]");
		poll();
		Notification notification = notifications.getNotification(0);
		assertEquals("FanU", shadowOf(notification).getContentTitle());
		assertEquals("有新信息", shadowOf(notification).getContentText());
		assertEquals("FanU:有新信息", notification.tickerText.toString());
		assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
		Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
		assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
		manager.cancelAll();
		controller.destroy();
		// After the cancel and destroy above, this rise to 3 must post nothing, which shows that
		// polling ends with the service.
		Cloud.put("currentdata", "[{\"currentver\": 3}]");
		poll();
		assertEquals(0, notifications.size());
	}
}
