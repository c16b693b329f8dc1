package zoel.kalender_jawa_hijriah;

import android.graphics.Bitmap;

/**
 * One cell of a month grid: the day's image and its label.
 */
public class Item {
	Bitmap image;
	String title;

	public Item(Bitmap image, String title) {
		this.image = image;
		this.title = title;
	}

	public Bitmap getImage() {
		return image;
	}

	public String getTitle() {
		return title;
	}
}
