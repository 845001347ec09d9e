package com.example.fanu;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.services.Background;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, Robolectric, with the cloud data in stubs/cloud, and prints what the
 * screen shows. Run by name (see README.md); not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().visible().get();
		// the host's part: build and start the service that the activity asked for
		Robolectric.buildService(Background.class, shadowOf(activity).getNextStartedService()).create().startCommand(0, 1);
		Cloud.finishTasks();
		print("Drawer:", (ListView) activity.findViewById(R.id.left_drawer), R.id.textView1);
		print("Informs:", (ListView) activity.findViewById(R.id.listView1), R.id.inform_title, R.id.inform_time, R.id.inform_position, R.id.textView2);
	}

	static void print(String title, ListView list, int... ids) {
		System.out.println(title);
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, list);
			StringBuilder line = new StringBuilder("  ");
			for (int id : ids) {
				TextView text = (TextView) row.findViewById(id);
				line.append(text == null ? "" : text.getText()).append("  ");
			}
			System.out.println(line);
		}
	}
}
