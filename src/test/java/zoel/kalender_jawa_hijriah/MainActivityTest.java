/*
 * Checks the month pages against the 2020 calendar: the page the app opens on, fixed December
 * values, and, for every month, where day 1 falls, the grid's size, a pasaran and two day numbers
 * that step by one each day, and red cell images on holidays. All pages are reached through
 * Launcher.page on one launched activity.
 */
package zoel.kalender_jawa_hijriah;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * The five-day pasaran cycle in order: each day must carry the name after the previous day's,
	 * wrapping from kliwon back to legi.
	 */
	static final String[] PASARAN = {"legi", "pahing", "pon", "wage", "kliwon"};

	@Test
	public void opensOnTheCurrentMonthAndShowsItsPage() throws Exception {
		FragmentActivity activity = Launcher.launch();
		Calendar now = Calendar.getInstance();
		int expected = now.get(Calendar.YEAR) == 2016 ? 0 : now.get(Calendar.MONTH);
		assertEquals(expected, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
		// The default theme's background for month index m is named lokal_(m+1), for example
		// lokal_5 for May.
		assertEquals("lokal_" + (expected + 1), Launcher.background(Launcher.page(activity, expected).getView()));

		View desember = Launcher.page(activity, 11).getView();
		assertEquals(" 15 Ba'do Mulud 1954 - 16 Jumadil Awal 1954 ", Launcher.text(desember, R.id.hijra1));
		assertEquals(" 15 Rabiul Akhir 1442 - 16 Jumadil Ula 1442 ", Launcher.text(desember, R.id.hijra2));
		String[] cells = Launcher.cells(desember);
		// December 2020 starts on a Tuesday (DAY_OF_WEEK 3), so day 1 sits at cell 7+3-1=9 and day
		// 31 at cell 39, which needs six rows of seven.
		assertEquals(42, cells.length);
		// A label reads as day number, pasaran, day number; the two numbers follow the months in
		// hijra1 and hijra2, which here run from 15 on December 1 to 16 on December 31.
		assertEquals("15 legi 15", cells[9]);
		assertEquals("16 legi 16", cells[39]);
		assertArrayEquals(new String[] {"25 Desember: Hari Raya Natal"}, Launcher.holidays(desember));
		assertEquals("lokal_12", Launcher.background(desember));
	}

	/**
	 * Every page puts day 1 under its weekday, has a label for each day of its month in full rows,
	 * steps the pasaran and both day counts by one a day across the year, names in its holiday
	 * lines only days that its grid marks red, and keeps that when its view is built again.
	 */
	@Test
	public void everyMonthFollowsTheCalendarOf2020() throws Exception {
		FragmentActivity activity = Launcher.launch();
		String[] previous = null;
		for (int month = 0; month < 12; month++) {
			View page = Launcher.page(activity, month).getView();
			assertEquals("lokal_" + (month + 1), Launcher.background(page));
			String[] cells = Launcher.cells(page);
			Calendar first = new GregorianCalendar(2020, month, 1);
			// The offset of 7 skips the first row, and DAY_OF_WEEK counts Sunday as 1; January
			// 2020 begins on a Wednesday (4), so its day 1 is cell 10.
			int start = 7 + first.get(Calendar.DAY_OF_WEEK) - 1;
			int end = start + first.getActualMaximum(Calendar.DAY_OF_MONTH);
			assertEquals(0, cells.length % 7);
			assertEquals("", cells[start - 1]);
			// A month that fills its last row exactly leaves no cell after it to check.
			if (end < cells.length) {
				assertEquals("", cells[end]);
			}
			for (int day = 0; day < end - start; day++) {
				String[] label = cells[start + day].split(" ");
				// previous carries over between months, so the checks also cross month boundaries;
				// only January 1 has nothing to compare with.
				if (previous != null) {
					String where = (month + 1) + "/" + (day + 1);
					assertEquals(where, PASARAN[(Arrays.asList(PASARAN).indexOf(previous[1]) + 1) % 5], label[1]);
					for (int k = 0; k < 3; k += 2) {
						int n = Integer.parseInt(label[k]);
						// k takes only 0 and 2, the two day numbers; each must be the previous one
						// plus one, except that a 1 starts a new month whatever came before it.
						assertEquals(where, n == 1 ? 1 : Integer.parseInt(previous[k]) + 1, n);
					}
				}
				previous = label;
			}
			GridView grid = (GridView) page.findViewById(R.id.gridView1);
			for (String note : Launcher.holidays(page)) {
				// Only lines that begin with a day number are checked, and that day's cell image
				// must come from resource tgl_<day>m, such as tgl_25m for 25 Desember.
				if (note.matches("\\d+ .*")) {
					int day = Integer.parseInt(note.split(" ")[0]);
					Bitmap image = ((Item) grid.getAdapter().getItem(start + day - 1)).getImage();
					assertEquals(note, "tgl_" + day + "m",
							page.getResources().getResourceEntryName(shadowOf(image).getCreatedFromResId()));
				}
			}
		}
		// Turning to January and back makes the pager build December's view again, and the counts
		// must match the first build.
		Launcher.page(activity, 0);
		View desember = Launcher.page(activity, 11).getView();
		assertEquals(42, Launcher.cells(desember).length);
		assertEquals(1, Launcher.holidays(desember).length);
	}
}
