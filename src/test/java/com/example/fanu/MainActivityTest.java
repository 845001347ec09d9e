/*
 * Drives MainActivity and its adapters through Robolectric, with an empty or filled cloud folder
 * for each test. It covers the drawer's six rows and the seed informs at start, and cloud informs
 * replacing them. It also covers rows reacting to touch, the drawer switching pages with the
 * dropdown's entries, and the adapters' rules for the 菜单 entry and the settings title row. text
 * reads one TextView from a row that an adapter's getView built.
 */
package com.example.fanu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.com.DropdownAdapter;
import com.example.com.SettingListviewAdapt;
import com.example.element.SettingItem;
import com.example.services.Background;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Rule public TemporaryFolder cloud = new TemporaryFolder();

	@Before
	public void setUp() {
		Cloud.use(cloud.getRoot());
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void startShowsDrawerAndSeedInformsAndStartsBackground() throws Exception {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// Waiting for the AsyncTasks lets LoadInforms finish; with no information file, the ten
		// seed informs stay in place.
		Cloud.finishTasks();
		ListView drawer = (ListView) activity.findViewById(R.id.left_drawer);
		assertEquals(6, drawer.getAdapter().getCount());
		assertEquals("首页", text(drawer.getAdapter().getView(1, null, drawer), R.id.textView1));
		assertEquals("设置", text(drawer.getAdapter().getView(5, null, drawer), R.id.textView1));
		// listView1 can be found only because showPage(false) put the informs page into the
		// content frame.
		ListView informs = (ListView) activity.findViewById(R.id.listView1);
		assertEquals(10, informs.getAdapter().getCount());
		assertEquals("Title:第0次活动", text(informs.getAdapter().getView(0, null, informs), R.id.inform_title));
		// The activity only asks for the service, and Robolectric records the intent without
		// running it.
		assertEquals(Background.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
	}

	@Test
	public void cloudInformsReplaceTheListAndRowsReactToTouch() throws Exception {
		// One cloud object is enough, since a non-empty cloud list replaces the ten seed informs
		// and the count drops to 1.
		Cloud.put("information", "[{\"title\":\"迎新晚会\",\"holdtime\":\"2014-09-20T12:00:00Z\",\"place\":\"大礼堂\",\"content\":\"欢迎\"}]");
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		Cloud.finishTasks();
		ListView informs = (ListView) activity.findViewById(R.id.listView1);
		assertEquals(1, informs.getAdapter().getCount());
		View row = informs.getAdapter().getView(0, null, informs);
		assertEquals("迎新晚会", text(row, R.id.inform_title));
		// The row shows only the date part, 2014-09-20, of a time at noon UTC.
		assertEquals("2014-09-20", text(row, R.id.inform_time));
		assertEquals("大礼堂", text(row, R.id.inform_position));
		assertEquals("欢迎", text(row, R.id.textView2));
		assertTrue(row.isLongClickable());
		// Pressing a row sets its background to app_background, and releasing it brings back
		// inform_background. Times and coordinates are all 0 because only the action matters here.
		row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
		assertEquals(activity.getResources().getColor(R.color.app_background), ((ColorDrawable) row.getBackground()).getColor());
		row.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		assertEquals(activity.getResources().getColor(R.color.inform_background), ((ColorDrawable) row.getBackground()).getColor());
	}

	@Test
	public void drawerSwitchesBetweenSettingsAndInforms() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		ListView drawer = (ListView) activity.findViewById(R.id.left_drawer);
		// Row 5 opens the settings page, which takes the informs list out of the frame, so
		// listView1 is no longer found.
		drawer.performItemClick(null, 5, 5);
		assertNull(activity.findViewById(R.id.listView1));
		ListView settings = (ListView) activity.findViewById(R.id.listView2);
		ListAdapter adapter = settings.getAdapter();
		assertEquals(3, adapter.getCount());
		// The title row at position 0 is neither selectable in the list nor enabled as a view.
		assertFalse(adapter.isEnabled(0));
		assertFalse(adapter.getView(0, null, settings).isEnabled());
		View version = adapter.getView(1, null, settings);
		// The version row shows its content, the version name 1.0, with a divider; the single row
		// at position 2 hides both.
		assertEquals(View.VISIBLE, version.findViewById(R.id.textView2).getVisibility());
		assertEquals("1.0", text(version, R.id.textView2));
		assertEquals(View.VISIBLE, version.findViewById(R.id.divider).getVisibility());
		View last = adapter.getView(2, null, settings);
		assertEquals(View.GONE, last.findViewById(R.id.textView2).getVisibility());
		assertEquals(View.GONE, last.findViewById(R.id.divider).getVisibility());
		// On the settings page the dropdown has four entries, the last being 菜单. Row 2, like any
		// of rows 1 to 4, brings back the informs page, where three entries remain.
		assertEquals(4, activity.getActionBar().getNavigationItemCount());
		assertEquals("菜单", activity.dropdownAdapter.getItem(3));
		drawer.performItemClick(null, 2, 2);
		assertNotNull(activity.findViewById(R.id.listView1));
		assertEquals(3, activity.getActionBar().getNavigationItemCount());
	}

	@Test
	public void dropdownMenuEntryRules() {
		// 菜单 appears twice to check that leaving setting mode removes every copy and keeps the
		// other entries in order.
		ArrayList<String> list = new ArrayList<String>(Arrays.asList("全部", "菜单", "讲座", "菜单"));
		DropdownAdapter adapter = new DropdownAdapter(RuntimeEnvironment.getApplication(), list, android.R.layout.simple_list_item_1);
		// Entries are drawn in dropdown_textcolor even when getView gets no parent.
		assertEquals(RuntimeEnvironment.getApplication().getResources().getColor(R.color.dropdown_textcolor),
				((TextView) adapter.getView(0, null, null)).getCurrentTextColor());
		// The adapter edits the very list it was given: setting mode leaves all four entries, and
		// leaving it removes both 菜单 entries from that same list.
		adapter.settingmode(true);
		assertEquals(4, list.size());
		adapter.settingmode(false);
		assertEquals(Arrays.asList("全部", "讲座"), list);
	}

	@Test
	public void settingsWithoutTitleSkipEntryZero() {
		ArrayList<SettingItem> items = new ArrayList<SettingItem>(Arrays.asList(
				new SettingItem("", "通用", false), new SettingItem("版本", "1.0", false), new SettingItem("清除缓存", "", true)));
		// With false the adapter counts 2 rows and shifts positions by one, so position 0 is the
		// 版本 row.
		SettingListviewAdapt adapter = new SettingListviewAdapt(RuntimeEnvironment.getApplication(), items, false);
		assertEquals(2, adapter.getCount());
		assertEquals("版本", text(adapter.getView(0, null, null), R.id.textView1));
		assertEquals("清除缓存", text(adapter.getView(1, null, null), R.id.textView1));
	}
}
