/*
 * Shows the August page of the month-by-month calendar as a Fragment. It reads a saved theme name
 * from SQLite and closes the database before touching any view. The background then comes either
 * from a user image on external storage or from a drawable whose name joins the theme with this
 * month's suffix. The grid is filled with pre-drawn day cells written out one by one, so nothing
 * here computes dates: weekday offset, market-day names, both header ranges and the holiday notes
 * must all be edited by hand for another year.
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

public class Agustus extends Fragment {
	
	GridView gridView;
	/**
	 * Cells for the grid adapter in display order: seven weekday headers, then leading filler, the
	 * month's days and trailing filler. The adapter reads them by position, so the order of the
	 * add calls is the layout.
	 */
	ArrayList<Item> gridArray_8 = new ArrayList<Item>();
	CustomGridViewAdapter customGridAdapter;
	ImageView imgs;
	RelativeLayout rel;
	private OperasiDatabase oprDatabase = null;
	private SQLiteDatabase db = null;
	private Cursor dbCursor = null;
	/**
	 * Theme name copied from the first row of data_theme; it is only assigned when that table has
	 * at least one row.
	 */
	String bgtheme;
	/**
	 * Suffix joined to the theme name to form this month's background drawable name.
	 */
	String blntheme = "_8";
	
  @Override
  public View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.bulan, container, false);
    oprDatabase = new OperasiDatabase(getActivity());
	db = oprDatabase.getWritableDatabase();
	dbCursor = oprDatabase.selectdata(db,"SELECT themecoiche FROM data_theme ");
	// The cursor has to sit on a row before getString can read it; only this first row is used, so
	// any further rows in data_theme are ignored.
	dbCursor.moveToFirst();
	if (dbCursor.getCount()>0) {
		bgtheme = dbCursor.getString(dbCursor.getColumnIndex("themecoiche"));
		}
	// Cursor and helper are closed as soon as the one value is copied out, so nothing below keeps
	// the database open.
	dbCursor.close();
	oprDatabase.close();
	rel =(RelativeLayout)rootView.findViewById(R.id.relbg);
	imgs = (ImageView)rootView.findViewById(R.id.imgbg);
	// Black shows around the background wherever CENTER_INSIDE leaves the image smaller than the
	// layout.
	rel.setBackgroundColor(Color.BLACK); 
	// The value "mygallery" selects a picture from storage; any other value is treated as the
	// prefix of a bundled drawable name.
	if (bgtheme.equals("mygallery"))  {
		File imgFile = new  File(Environment.getExternalStorageDirectory() + "/Kal_hijriah_Img/MyAgustus.jpg");
	    // decodeFile returns null when the file is absent or cannot be decoded, and the ImageView
	    // then shows nothing over the black background.
	    Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
	    imgs.setImageBitmap(myBitmap);
        imgs.setScaleType(ScaleType.CENTER_INSIDE);
	} else {
	    // For example, a theme "abc" gives "abc_8", which getIdentifier looks up by name among
	    // this package's drawables.
	    String getbgname = bgtheme + blntheme;
		int bgImID = getResources().getIdentifier(getbgname, "drawable", getActivity().getPackageName());
		imgs.setImageResource(bgImID);
		imgs.setScaleType(ScaleType.CENTER_INSIDE);
		}
	ImageView judul = (ImageView) rootView.findViewById(R.id.bulan_name);
    judul.setImageResource(R.drawable.bln_8);
    
    TextView txth = (TextView) rootView.findViewById(R.id.hijra1);
    // Javanese and Hijri date ranges spanned by this month, shown in the two header strips.
    txth.setText(" 11 Besar 1953 - 12 Sura 1954 ");
    txth.setTextSize(6); 
    txth.setBackgroundColor(Color.WHITE);
       
    TextView txth2 = (TextView) rootView.findViewById(R.id.hijra2);
    txth2.setText(" 11 Dzulhijjah 1441 - 12 Muharram 1442 ");
    txth2.setTextSize(6); 
    txth2.setBackgroundColor(Color.WHITE);
    
    
    // The list is a field, so it outlives the view when onCreateView runs again on the same
    // fragment instance; clearing it stops every cell being appended a second time.
    gridArray_8.clear();

	// Weekday headers come first, starting with hr_min, so each later cell falls under the header
	// at its position modulo seven.
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.hr_min), ""));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.hr_sen), ""));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.hr_sel), ""));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.hr_rab), ""));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.hr_kam), ""));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.hr_jum), ""));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.hr_sab), ""));
		
	// Six filler cells with empty labels hold the previous month's last days and push the 1st into
	// the seventh column, under hr_sab.
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_26e), ""));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_27e), ""));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_28e), ""));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_29e), ""));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_30e), ""));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_31e), ""));
	
	// Each label is a day number, a market-day name and the same number again. The names cycle
	// wage, kliwon, legi, pahing, pon, so wage on the 1st means wage again on the 6th.
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_1), "11 wage 11"));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_2m), "12 kliwon 12"));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_3), "13 legi 13"));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_4), "14 pahing 14"));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_5), "15 pon 15"));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_6), "16 wage 16"));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_7h), "17 kliwon 17"));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_8), "18 legi 18"));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_9m), "19 pahing 19"));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_10), "20 pon 20"));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_11), "21 wage 21"));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_12), "22 kliwon 22"));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_13), "23 legi 23"));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_14h), "24 pahing 24"));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_15), "25 pon 25"));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_16m), "26 wage 26"));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_17m), "27 kliwon 27"));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_18), "28 legi 28"));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_19), "29 pahing 29"));
	// Numbering restarts here, from 29 on the 19th to 1 on the 20th, matching the month change in
	// both header ranges and the new-year note below.
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_20m), "1 pon 1"));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_21h), "2 wage 2"));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_22), "3 kliwon 3"));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_23m), "4 legi 4"));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_24), "5 pahing 5"));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_25), "6 pon 6"));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_26), "7 wage 7"));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_27), "8 kliwon 8"));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_28h), "9 legi 9"));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_29), "10 pahing 10"));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_30m), "11 pon 11"));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_31), "12 wage 12"));
	
	// Five trailing filler cells close the grid: 7 + 6 + 31 + 5 = 49 cells, seven full rows of
	// seven.
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_1e), ""));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_2e), ""));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_3e), ""));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_4e), ""));
	gridArray_8.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_5e), ""));
	
	gridView = (GridView) rootView.findViewById(R.id.gridView1);
	// The adapter receives this list after all 49 cells are in it, so the grid's first layout
	// already sees the complete month.
	customGridAdapter = new CustomGridViewAdapter(getActivity(), R.layout.bulan_grid, gridArray_8);
	gridView.setAdapter(customGridAdapter);
	      
    LinearLayout linear = (LinearLayout) rootView.findViewById(R.id.lin03);    
	// Holiday notes are built in code rather than in the layout, one TextView each, and appear in
	// lin03 in the order they are added.
	TextView tx1 = new TextView(getActivity());
    tx1.setBackgroundColor(Color.WHITE);
    tx1.setTextSize(10);
	tx1.setPadding(15, 0, 0, 0);
    tx1.setText("17 Agustus Hari Kemerdekaan RI");
    tx1.setTextColor(Color.RED);
    linear.addView(tx1);
    
    TextView tx2 = new TextView(getActivity());
    tx2.setBackgroundColor(Color.WHITE);
    tx2.setTextSize(10); 
	tx2.setPadding(15, 0, 0, 0);
    tx2.setText("20 Agustus Tahun Baru Hijriah 1442 H ");
    tx2.setTextColor(Color.RED);  
    linear.addView(tx2);
      
    // A plain AdRequest with no extra options is sent for the banner in the shared layout every
    // time the view is built.
    AdView adView = (AdView)rootView.findViewById(R.id.adView);
	AdRequest adRequest = new AdRequest.Builder().build();
	adView.loadAd(adRequest);
    
    return rootView;
    
  }
}
