/*
 * Backs a grid with a list of Item cells: each cell is built from the layout resource given to the
 * constructor, and its image view and text view are filled from the item at that position.
 */
package zoel.kalender_jawa_hijriah;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Inflates the given cell layout for each grid item and shows its image and its label.
 */
public class CustomGridViewAdapter extends ArrayAdapter<Item> {
	Context context;
	int layoutResourceId;

	public CustomGridViewAdapter(Context context, int layoutResourceId, ArrayList<Item> data) {
		super(context, layoutResourceId, data);
		this.context = context;
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view from the grid is reused, and a new one is inflated only when there is
		// none; attachToRoot false leaves adding the row to the grid itself.
		View row = convertView;
		if (row == null) {
			row = LayoutInflater.from(context).inflate(layoutResourceId, parent, false);
		}
		Item item = getItem(position);
		((ImageView) row.findViewById(R.id.item_image)).setImageBitmap(item.getImage());
		((TextView) row.findViewById(R.id.item_text)).setText(item.getTitle());
		return row;
	}
}
