/*
 * Drives the theme dialog from the options menu and reads back the choice the app stores in its
 * database; MygalleryListTest uses the same helpers. The test shows that the negative button
 * leaves the stored theme unchanged, that each radio label stores its own key, and that a page
 * opened afterwards shows the new theme's background.
 */
package zoel.kalender_jawa_hijriah;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.database.Cursor;
import android.support.v4.app.FragmentActivity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ThemeMenuTest {

	/** Opens the theme menu item, checks the radio button with the given text and presses a button. */
	static void chooseTheme(FragmentActivity activity, String text, int button) {
		shadowOf(activity).clickMenuItem(R.id.action_themebackground);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		RadioGroup group = (RadioGroup) dialog.findViewById(R.id.radioGroup1);
		// Every button whose text matches gets checked; when none matches, the group keeps its
		// current choice.
		for (int i = 0; i < group.getChildCount(); i++) {
			RadioButton radio = (RadioButton) group.getChildAt(i);
			if (radio.getText().toString().equals(text)) {
				group.check(radio.getId());
			}
		}
		dialog.getButton(button).performClick();
		// Idling runs whatever the click posted to the main looper before the caller reads the
		// database or the pages.
		shadowOf(activity.getMainLooper()).idle();
	}

	static String theme(FragmentActivity activity) {
		Cursor c = new OperasiDatabase(activity).getReadableDatabase()
				.rawQuery("SELECT themecoiche FROM data_theme", null);
		// Only the first row of data_theme is read; with no row, getString throws.
		c.moveToFirst();
		return c.getString(0);
	}

	@Test
	public void okStoresTheChosenThemeAndLaterPagesShowIt() throws Exception {
		FragmentActivity activity = Launcher.launch();
		chooseTheme(activity, "Siluet Theme", AlertDialog.BUTTON_NEGATIVE);
		// The negative button discards the choice, so the theme stays lokal, the one whose
		// backgrounds the other tests see.
		assertEquals("lokal", theme(activity));

		chooseTheme(activity, "Masjid Dunia", AlertDialog.BUTTON_POSITIVE);
		assertEquals("inter", theme(activity));
		// Backgrounds follow the lokal_(m+1) pattern under the theme's prefix, so position 4 shows
		// inter_5.
		assertEquals("inter_5", Launcher.background(Launcher.page(activity, 4).getView()));

		chooseTheme(activity, "Siluet Theme", AlertDialog.BUTTON_POSITIVE);
		assertEquals("techno", theme(activity));
		chooseTheme(activity, "Default Masjid Indonesia", AlertDialog.BUTTON_POSITIVE);
		assertEquals("lokal", theme(activity));
	}
}
