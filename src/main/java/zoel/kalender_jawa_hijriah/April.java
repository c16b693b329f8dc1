/*
 * Shows the April page of the calendar as a Fragment. It reads the saved theme name from SQLite,
 * then sets the background from either a user image or a drawable named after the theme and this
 * month's suffix. A grid is filled with hand-placed day cells, each pairing a date image with a
 * market-day label. Every offset, label, header range and note is a literal, so moving to another
 * year means rewriting them all.
 */
package zoel.kalender_jawa_hijriah;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;

public class April extends Fragment {
	
	GridView gridView;
	/**
	 * Grid cells in display order: headers, leading filler, the 30 days of April and trailing
	 * filler; position alone decides where each cell appears.
	 */
	ArrayList<Item> gridArray_4 = new ArrayList<Item>();
	CustomGridViewAdapter customGridAdapter;
	ImageView imgs;
	RelativeLayout rel;
	private OperasiDatabase oprDatabase = null;
	private SQLiteDatabase db = null;
	private Cursor dbCursor = null;
	String bgtheme;
	/**
	 * Suffix appended to the theme name to pick April's background drawable.
	 */
	String blntheme = "_4";
	
  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.bulan, container, false);
    oprDatabase = new OperasiDatabase(getActivity());
	db = oprDatabase.getWritableDatabase();
	dbCursor = oprDatabase.selectdata(db,"SELECT themecoiche FROM data_theme ");
	// The cursor is moved onto its first row before reading; later rows, if any, are not looked
	// at.
	dbCursor.moveToFirst();
	if (dbCursor.getCount()>0) {
		bgtheme = dbCursor.getString(dbCursor.getColumnIndex("themecoiche"));
		}
	dbCursor.close();
	// The database is closed before any view work, so only the copied theme string is used
	// afterwards.
	oprDatabase.close();
	rel =(RelativeLayout)rootView.findViewById(R.id.relbg);
	imgs = (ImageView)rootView.findViewById(R.id.imgbg);
	rel.setBackgroundColor(Color.BLACK); 
	// The value "mygallery" selects MyApril.jpg from external storage; any other value is used as
	// a drawable name prefix.
	if (bgtheme.equals("mygallery"))  {
		File imgFile = new  File(Environment.getExternalStorageDirectory() + "/Kal_hijriah_Img/MyApril.jpg");
	    // decodeFile gives null if the file is missing or unreadable, leaving the ImageView blank
	    // over the black background.
	    Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
	    imgs.setImageBitmap(myBitmap);
        imgs.setScaleType(ScaleType.CENTER_INSIDE);
	} else {
	    // For example, a theme "abc" becomes "abc_4" and is resolved by name among this package's
	    // drawables.
	    String getbgname = bgtheme + blntheme;
		int bgImID = getResources().getIdentifier(getbgname, "drawable", getActivity().getPackageName());
		imgs.setImageResource(bgImID);
		imgs.setScaleType(ScaleType.CENTER_INSIDE);
		}
   	ImageView judul = (ImageView) rootView.findViewById(R.id.bulan_name);
    judul.setImageResource(R.drawable.bln_4);
    
    TextView txth = (TextView) rootView.findViewById(R.id.hijra1);
    // Javanese and Hijri ranges covered by April, shown in the two header strips.
    txth.setText(" 7 ruwah 1953 - 7 pasa 1953 ");
    txth.setTextSize(6); 
    txth.setBackgroundColor(Color.WHITE);
       
    TextView txth2 = (TextView) rootView.findViewById(R.id.hijra2);
    txth2.setText(" 7 Sya'ban 1441 - 7 Ramadhan 1441 ");
    txth2.setTextSize(6); 
    txth2.setBackgroundColor(Color.WHITE);
    
    
    // The field keeps its contents across repeated onCreateView calls on the same fragment
    // instance, so it is emptied first to avoid doubled cells.
    gridArray_4.clear();

	// Seven weekday headers fill the first row, Sunday first.
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.hr_min), ""));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.hr_sen), ""));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.hr_sel), ""));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.hr_rab), ""));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.hr_kam), ""));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.hr_jum), ""));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.hr_sab), ""));
		
	// Three filler cells hold March's last days, so the 1st falls in the fourth column, under
	// hr_rab.
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_29e), ""));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_30e), ""));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_31e), ""));
		
	// Labels give a day number, a market-day name and the number again; the names repeat every
	// five days, so pahing on the 1st returns on the 6th and the 11th.
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_1), "7 pahing 7"));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_2), "8 pon 8"));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_3h), "9 wage 9"));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_4), "10 kliwon 10"));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_5m), "11 legi 11"));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_6), "12 pahing 12"));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_7), "13 pon 13"));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_8), "14 wage 14"));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_9), "15 kliwon 15"));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_10m), "16 legi 16"));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_11), "17 pahing 17"));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_12m), "18 pon 18"));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_13), "19 wage 19"));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_14), "20 kliwon 20"));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_15), "21 legi 21"));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_16), "22 pahing 22"));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_17h), "23 pon 23"));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_18), "24 wage 24"));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_19m), "25 kliwon 25"));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_20), "26 legi 26"));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_21), "27 pahing 27"));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_22), "28 pon 28"));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_23), "29 wage 29"));
	// Numbering restarts from 29 on the 23rd to 1 on the 24th, where both header ranges change
	// month.
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_24h), "1 kliwon 1"));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_25), "2 legi 2"));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_26m), "3 pahing 3"));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_27), "4 pon 4"));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_28), "5 wage 5"));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_29), "6 kliwon 6"));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_30), "7 legi 7"));
	// Two trailing filler cells complete the grid: 7 + 3 + 30 + 2 = 42 cells, six full rows of
	// seven.
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_1e), ""));
	gridArray_4.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_2e), ""));

	gridView = (GridView) rootView.findViewById(R.id.gridView1);
	customGridAdapter = new CustomGridViewAdapter(getActivity(), R.layout.bulan_grid, gridArray_4);
	      
	// The list is complete before it reaches the grid, so the first layout shows the whole month.
	gridView.setAdapter(customGridAdapter);
	      
    LinearLayout linear = (LinearLayout) rootView.findViewById(R.id.lin03);    
	// One holiday note is added below the grid as a red line on white.
	TextView tx1 = new TextView(getActivity());
    tx1.setBackgroundColor(Color.WHITE);
    tx1.setTextSize(10);
	tx1.setPadding(15, 0, 0, 0);
    tx1.setText("10 April Wafat Isa Al Masih");
    tx1.setTextColor(Color.RED);
    linear.addView(tx1);
    
      
    // A banner ad is requested with a default AdRequest each time the view is created.
    AdView adView = (AdView)rootView.findViewById(R.id.adView);
	AdRequest adRequest = new AdRequest.Builder().build();
	adView.loadAd(adRequest);
    
    return rootView;
    
  }
}
