/*
 * Tests DataDeal in Robolectric against a real SQLite file, test.db, and a cloud folder of the
 * test's own. It covers the ten seed informs and an insert, comment ids across a restart, reading
 * the information table, deleting the database, the ten-item cap on cloud informs, and the news
 * check against currentdata. setUp gives each test a new DataDeal. A missing cloud class must give
 * no news and no informs, not an error.
 */
package com.example.fanu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.example.datadeal.DataDeal;
import com.example.element.Inform;
import com.example.element.InformContent;
import com.example.element.Information;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataDealTest {
	@Rule public TemporaryFolder cloud = new TemporaryFolder();
	Context context;
	DataDeal dd;

	@Before
	public void setUp() {
		Cloud.use(cloud.getRoot());
		context = RuntimeEnvironment.getApplication();
		dd = new DataDeal(context, "test.db");
	}

	@Test
	public void seedInformsThenInsertedOne() {
		List<InformContent> informs = dd.getAllInform();
		assertEquals(10, informs.size());
		assertEquals("Title:第0次活动", informs.get(0).title);
		// A java.util.Date prints as yyyy-mm-dd only when it is a java.sql.Date, so the seed's
		// holdtime comes back as one.
		assertEquals("2014-02-01", informs.get(0).holdtime.toString());
		Inform inform = new Inform();
		inform.logid = "10";
		inform.title = "新活动";
		inform.inform = "活动内容";
		inform.join = "n";
		inform.good = "n";
		dd.insertInform(inform);
		// The new inform comes last, after the ten seed rows at positions 0 to 9.
		InformContent added = dd.getAllInform().get(10);
		assertEquals("新活动", added.title);
		assertEquals("活动内容", added.content);
		// Robolectric's close guard records resources left open, and no Cursor may stay unclosed
		// after these reads.
		for (Throwable open : ShadowCloseGuard.getErrors())
			assertFalse(open.getMessage(), open.getMessage().contains("Cursor"));
	}

	@Test
	public void commentsInformationAndDelete() throws Exception {
		dd.insertInformcomment("0", "好");
		dd.insertInformcomment("0", "赞");
		// commentid is a static counter in DataDeal. Resetting it to 0 imitates a new process, and
		// the checks below need the third comment to get comid 3, not a second 1.
		Field counter = DataDeal.class.getDeclaredField("commentid");
		counter.setAccessible(true);
		counter.setInt(null, 0); // as after the app restarts
		dd.insertInformcomment("1", "棒");
		SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("test.db").getPath(), null, 0);
		Cursor cursor = db.rawQuery("select comid from informcomment order by comid", null);
		assertTrue(cursor.moveToNext());
		assertEquals("1", cursor.getString(0));
		assertTrue(cursor.moveToNext());
		assertEquals("2", cursor.getString(0));
		assertTrue(cursor.moveToNext());
		assertEquals("3", cursor.getString(0));
		cursor.close();
		// The row is written straight into the file, so getAllInformation is tested on a row that
		// DataDeal did not write itself.
		db.execSQL("insert into information(logid,title,inform) values(?,?,?)", new Object[] {"7", "标题", "信息"});
		db.close();
		Information information = dd.getAllInformation().get(0);
		assertEquals("7", information.logid);
		assertEquals("标题", information.title);
		assertEquals("信息", information.inform);
		// deleteDatabase must both report success and leave no file behind.
		assertTrue(dd.deleteDatabase(context));
		assertFalse(context.getDatabasePath("test.db").exists());
	}

	@Test
	public void cloudInformsAtMostTen() throws Exception {
		StringBuilder json = new StringBuilder("[");
		// Eleven objects are written and only ten may come back. Object i is dated 2014-05-1(i mod
		// 10) at noon UTC, so object 3 falls on 2014-05-13, and noon keeps the same calendar day
		// in zones within twelve hours of UTC.
		for (int i = 0; i < 11; i++)
			json.append(i == 0 ? "" : ",").append("{\"title\":\"t" + i + "\",\"holdtime\":\"2014-05-1" + (i % 10)
					+ "T12:00:00Z\",\"place\":\"p" + i + "\",\"content\":\"c" + i + "\"}");
		Cloud.put("information", json.append("]").toString());
		List<InformContent> informs = dd.getInfromFromAVOS();
		assertEquals(10, informs.size());
		assertEquals("t3", informs.get(3).title);
		assertEquals("p3", informs.get(3).place);
		assertEquals("c3", informs.get(3).content);
		assertEquals("2014-05-13", informs.get(3).holdtime.toString());
	}

	@Test
	public void newsOnceWhenCloudVersionIsNewer() throws Exception {
		Cloud.put("currentdata", "[{\"currentver\": 3}]");
		// The first check finds version 3 newer than the stored one and must remember it, so a
		// second check with nothing changed gives false.
		assertTrue(dd.existnews());
		assertFalse(dd.existnews());
	}

	@Test
	public void missingCloudClassGivesNothing() {
		// With no currentdata or information file, AVQuery.find throws; DataDeal must turn that
		// into false and an empty list.
		assertFalse(dd.existnews());
		assertTrue(dd.getInfromFromAVOS().isEmpty());
	}
}
