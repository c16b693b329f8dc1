/*
 * Drives the Dari Gallery theme: choosing it stores mygallery and starts MygalleryList, whose list
 * has one row per month. Clicking a row starts an image pick. The test answers that pick with a
 * content URI served by PickedImages, registered under the media store authority, which points at
 * a JPEG written to the cache directory. The picked photo must be saved scaled under external
 * storage and become that month's page background, and a cancelled pick shows a toast. copyFile is
 * also called directly with a portrait image.
 */
package zoel.kalender_jawa_hijriah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MygalleryListTest {

	/** Stands in for the device's media store: answers the DATA column with the picked file's path. */
	public static class PickedImages extends ContentProvider {
		/**
		 * This field is static because Robolectric creates the provider instance; the test sets it
		 * before the pick result arrives.
		 */
		static String path;

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(projection);
			// addRow needs exactly one value per requested column, so only queries that ask for a
			// single column get an answer.
			cursor.addRow(new Object[] {path});
			return cursor;
		}

		@Override
		public String getType(Uri uri) {
			return null;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	static String image(Activity activity, int width, int height) throws Exception {
		// The size is in the file name, so images of different sizes don't overwrite each other.
		File file = new File(activity.getCacheDir(), width + "x" + height + ".jpg");
		FileOutputStream out = new FileOutputStream(file);
		// A blank bitmap of the given size, saved as JPEG at quality 90; the tests depend only on
		// its dimensions.
		Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		return file.getPath();
	}

	static Bitmap saved(String month) {
		// Reads back the copy the app saved for a month, named My plus the month's name, such as
		// MyMei.jpg for May; the result is null when nothing decodes.
		return BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/Kal_hijriah_Img/My" + month + ".jpg");
	}

	@Test
	public void dariGalleryListsTheMonthsAndSavesThePickedPhotoForThePage() throws Exception {
		FragmentActivity main = Launcher.launch();
		ThemeMenuTest.chooseTheme(main, "Dari Gallery", AlertDialog.BUTTON_POSITIVE);
		assertEquals("mygallery", ThemeMenuTest.theme(main));
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(MygalleryList.class.getName(), started.getComponent().getClassName());
		MygalleryList gallery = Robolectric.buildActivity(MygalleryList.class, started).setup().get();
		ListView list = (ListView) gallery.findViewById(R.id.listView01);
		assertEquals(12, list.getAdapter().getCount());

		// Registered before the result is delivered, so that the app's query on the media URI
		// reaches PickedImages.
		Robolectric.buildContentProvider(PickedImages.class).create(MediaStore.AUTHORITY);
		PickedImages.path = image(gallery, 800, 400);
		// Row 4 is Mei, the same month as pager position 4 below.
		shadowOf(list).performItemClick(4);
		ShadowActivity.IntentForResult pick = shadowOf(gallery).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		shadowOf(gallery).receiveResult(pick.intent, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://media/external/images/media/1")));
		// An 800x400 pick is saved at 1200x600, while the portrait case below is saved 600 wide;
		// both keep their 2:1 shape.
		assertEquals(1200, saved("Mei").getWidth());
		assertEquals(600, saved("Mei").getHeight());
		assertEquals("photo 1200x600", Launcher.background(Launcher.page(main, 4).getView()));

		shadowOf(list).performItemClick(4);
		pick = shadowOf(gallery).getNextStartedActivityForResult();
		// A cancelled pick with null data is answered with the toast checked below.
		shadowOf(gallery).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
		assertEquals("Not picked Image", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void copyFileScalesAPortraitImageTo600Wide() throws Exception {
		MygalleryList gallery = Robolectric.setupActivity(MygalleryList.class);
		String target = Environment.getExternalStorageDirectory() + "/Kal_hijriah_Img/MyJuni.jpg";
		// copyFile is static and returns its success as a boolean; the target lies in the folder
		// that saved reads from.
		assertTrue(MygalleryList.copyFile(image(gallery, 400, 800), target));
		assertEquals(600, saved("Juni").getWidth());
		assertEquals(1200, saved("Juni").getHeight());
	}
}
