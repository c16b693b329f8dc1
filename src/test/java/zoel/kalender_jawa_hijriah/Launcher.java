/*
 * Starts the app under Robolectric from the launcher intent in its manifest, then reads the opened
 * month page back as text: the two date headers, the grid's labels in rows of seven, the holiday
 * lines and the background. The other tests drive the same activity through launch and page. Call
 * page before reading a fragment's view, because it turns the pager and runs the main looper so
 * that the fragment exists.
 */
package zoel.kalender_jawa_hijriah;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app the way a phone's launcher does, under Robolectric, and prints the page it opens
 * on. Run it with: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	/** Resolves the launcher activity from the manifest and starts it. */
	static FragmentActivity launch() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(app.getPackageName());
		// get(0) takes the first matching activity and throws when the manifest declares none for
		// the package.
		ActivityInfo info = app.getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo;
		intent.setClassName(info.packageName, info.name);
		// The class is loaded by the name from the manifest, so the test follows whichever
		// activity is the launcher one.
		Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
		// setup runs the activity through create, start, resume and visible, so its views and
		// pager exist on return; the cast needs a FragmentActivity.
		return (FragmentActivity) Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Turns the pager to the given position and returns the page that it shows there. */
	static Fragment page(FragmentActivity activity, int position) {
		ViewPager pager = (ViewPager) activity.findViewById(R.id.view_pager);
		// With smoothScroll false the switch is immediate, and idling the main looper runs the
		// pending fragment transaction so the page's fragment is added before it is looked up.
		pager.setCurrentItem(position, false);
		shadowOf(activity.getMainLooper()).idle();
		// This is the tag FragmentPagerAdapter gives each page it adds, built from the pager id
		// and the position; null comes back when no fragment carries it.
		return activity.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + position);
	}

	static String text(View page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	/** The labels that the grid's cells show, in order. */
	static String[] cells(View page) {
		GridView grid = (GridView) page.findViewById(R.id.gridView1);
		String[] labels = new String[grid.getAdapter().getCount()];
		for (int i = 0; i < labels.length; i++) {
			// Each cell is built fresh with a null convertView, so the labels come from the
			// adapter's data for every position, not only from rows the grid has laid out.
			labels[i] = text(grid.getAdapter().getView(i, null, grid), R.id.item_text);
		}
		return labels;
	}

	static String[] holidays(View page) {
		// Each child of lin03 is read as a TextView holding one holiday line; any other kind of
		// child fails the cast.
		ViewGroup lines = (ViewGroup) page.findViewById(R.id.lin03);
		String[] texts = new String[lines.getChildCount()];
		for (int i = 0; i < texts.length; i++) {
			texts[i] = ((TextView) lines.getChildAt(i)).getText().toString();
		}
		return texts;
	}

	/** The background's drawable name, or the size of the photo it shows. */
	static String background(View page) {
		Drawable d = ((ImageView) page.findViewById(R.id.imgbg)).getDrawable();
		// Robolectric records the resource a drawable was loaded from, and 0 means none, as for a
		// decoded photo file; a missing drawable also counts as 0.
		int id = d == null ? 0 : shadowOf(d).getCreatedFromResId();
		if (id > 0) {
			return page.getResources().getResourceEntryName(id);
		}
		// A 1200 by 600 photo yields "photo 1200x600"; a drawable that comes neither from a
		// resource nor from a bitmap yields "none".
		return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null
				? "photo " + ((BitmapDrawable) d).getBitmap().getWidth() + "x" + ((BitmapDrawable) d).getBitmap().getHeight()
				: "none";
	}

	@Test
	public void start() throws Exception {
		FragmentActivity activity = launch();
		// The page is read at the position the app chose itself, so the output shows whatever
		// month it opens on.
		int position = ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem();
		Fragment fragment = page(activity, position);
		View page = fragment.getView();
		System.out.println(activity.getClass().getSimpleName() + " opened on page " + position + ": "
				+ fragment.getClass().getSimpleName());
		System.out.println(text(page, R.id.hijra1));
		System.out.println(text(page, R.id.hijra2));
		String[] cells = cells(page);
		// Cells print seven to a row, one per weekday, each padded to 14 characters; an empty
		// label prints as a dot so the columns stay aligned.
		for (int i = 0; i < cells.length; i += 7) {
			StringBuilder row = new StringBuilder();
			for (int j = i; j < i + 7 && j < cells.length; j++) {
				row.append(String.format("%-14s", cells[j].isEmpty() ? "." : cells[j]));
			}
			System.out.println(row.toString().trim());
		}
		for (String line : holidays(page)) {
			System.out.println(line);
		}
		System.out.println("background: " + background(page));
	}
}
