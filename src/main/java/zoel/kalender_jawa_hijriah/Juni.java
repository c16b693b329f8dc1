/*
 * Builds the June page of the calendar from the shared month layout, bulan. It first reads the
 * stored theme key from data_theme and closes the database helper again. It then sets a background
 * image chosen by that key. Next it fills a grid adapter with seven weekday header cells and one
 * cell per date, each a number image with a hard-coded label, so the month's whole layout lives in
 * the order of the add calls. A red holiday note and an ad banner finish the view, and a theme
 * change shows only when this view is next created.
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

import java.util.ArrayList;

public class Juni extends Fragment {
	GridView gridView;
	/**
	 * Backing list for the grid adapter. It is a field that outlives any one view, so it is
	 * cleared before every refill to avoid stacking a second set of cells.
	 */
	ArrayList<Item> gridArray_6 = new ArrayList<Item>();
	CustomGridViewAdapter customGridAdapter;
	/**
	 * Theme key read from the database, such as the lokal, inter, techno or mygallery values
	 * written by MainActivity.
	 */
	String bgtheme;
    RelativeLayout rel;
    ImageView imgs;
    private OperasiDatabase oprDatabase = null;
    private SQLiteDatabase db = null;
    private Cursor dbCursor = null;
    /**
     * Appended to the theme key to name this month's background drawable, for example lokal plus
     * _6 gives lokal_6.
     */
    String blntheme="_6";
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		 // Inflated without attaching to the container; the returned view is attached by the
		 // fragment machinery.
		 View v = inflater.inflate(R.layout.bulan, container, false);

		 	oprDatabase = new OperasiDatabase(getActivity());
	        db = oprDatabase.getWritableDatabase();
	        dbCursor = oprDatabase.selectdata(db,"SELECT themecoiche FROM data_theme ");
	        // Only the first row of data_theme is looked at, and its value is taken only when the
	        // cursor holds at least one row.
	        dbCursor.moveToFirst();
	        if (dbCursor.getCount() > 0) {
	        	bgtheme = dbCursor.getString(dbCursor.getColumnIndex("themecoiche"));   
	        	}
	        // Cursor and helper are closed straight after the read, so no connection stays open
	        // while the page is shown; db is not used again here.
	        dbCursor.close();
	        oprDatabase.close();
	        
	        rel=(RelativeLayout)v.findViewById(R.id.relbg);
	        imgs=(ImageView)v.findViewById(R.id.imgbg);
		
	        // Black shows around the image, since CENTER_INSIDE keeps the aspect ratio and may
	        // leave margins.
	        rel.setBackgroundColor(Color.BLACK);
	        
	        // The gallery theme loads a fixed per-month file from external storage instead of a
	        // packaged drawable.
	        if(bgtheme.equals("mygallery")){
	        	Bitmap myBitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() +"/Kal_hijriah_Img/MyJuni.jpg");
	        	imgs.setImageBitmap(myBitmap);
	        	imgs.setScaleType(ScaleType.CENTER_INSIDE);        	
	        }else{
	       String srcimg=bgtheme + blntheme;	        
	        // The drawable is resolved by its composed name at run time, so every theme key needs
	        // a drawable named key plus _6 in this package.
	        int resID=getResources().getIdentifier(srcimg, "drawable", getActivity().getPackageName());
	        imgs.setImageResource(resID);
	        imgs.setScaleType(ScaleType.CENTER_INSIDE); 
	        }
	        
		
	ImageView b=(ImageView)v.findViewById(R.id.bulan_name);
	b.setImageResource(R.drawable.bln_6);

	TextView t1= (TextView)v.findViewById(R.id.hijra1);
	// Fixed Javanese and Hijri month spans covering June. Nothing computes them from the date, so
	// they must be edited by hand along with the cell labels.
	t1.setText(" 9 Sawal 1953 - 9 Sela 1953");
	// Text size is in scaled pixels.
	t1.setTextSize(6);
	t1.setBackgroundColor(Color.WHITE);
	
	
	TextView t2= (TextView)v.findViewById(R.id.hijra2);
	t2.setText(" 9 Syawal 1441 - 8 Dzulqo'idah 1441 ");
	t2.setTextSize(6);
	t2.setBackgroundColor(Color.WHITE);
	
	
//start add image to gridview
	 
	gridArray_6.clear();
	// Seven header cells with empty labels come first, so in a seven-column grid each following
	// date falls under its weekday header.
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.hr_min),""));
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.hr_sen),""));
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.hr_sel),""));
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.hr_rab),""));
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.hr_kam),""));
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.hr_jum),""));
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.hr_sab),""));
		
	
	// A single filler cell comes before day 1, so June 1 lands in the second column, under hr_sen.
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_31e),""));
	
		
	// Each label is a day number, a name from the five-day pasaran cycle and a second day number.
	// The cycle here runs pon, wage, kliwon, legi, pahing, so day 1 and day 6 are both pon. Image
	// variants per day are chosen by hand, so shifting the month start means changing them too.
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_1m),"9 pon 9"));
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_2),"10 wage 10"));
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_3),"11 kliwon 11"));
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_4),"12 legi 12"));
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_5h),"13 pahing 13"));
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_6),"14 pon 14"));
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_7m),"15 wage 15"));
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_8),"16 kliwon 16"));
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_9),"17 legi 17"));
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_10),"18 pahing 18"));
	
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_11),"19 pon 19"));
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_12h),"20 wage 20"));
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_13),"21 kliwon 21"));
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_14m),"22 legi 22"));
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_15),"23 pahing 23"));
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_16),"24 pon 24"));
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_17),"25 wage 25"));
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_18),"26 kliwon 26"));
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_19h),"27 legi 27"));
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_20),"28 pahing 28"));
	
	// The two numbers restart at different points. The first restarts after 29, so day 21 reads 29
	// pon 29 and day 22 reads 1 wage 30.
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_21m),"29 pon 29"));
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_22),"1 wage 30"));	
	// The second number restarts after 30, so day 23 reads 2 kliwon 1, matching the month changes
	// in the header lines.
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_23),"2 kliwon 1"));
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_24),"3 legi 2"));
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_25),"4 pahing 3"));
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_26h),"5 pon 4"));
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_27),"6 wage 5"));	
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_28m),"7 kliwon 6"));
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_29),"8 legi 7"));
	gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_30),"9 pahing 8"));	
	
	
	 
		
	
		// Four trailing filler cells make 7 headers plus 1 leading filler plus 30 days plus 4,
		// which is 42 items, six full rows of seven.
		gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_1e),""));
		gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_2e),""));
		gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_3e),""));
		gridArray_6.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_4e),""));
		
		
		 gridView = (GridView) v.findViewById(R.id.gridView1);
		 // The adapter is created over the finished list and set only after all 42 items are in
		 // it.
		 customGridAdapter = new CustomGridViewAdapter(getActivity(), R.layout.bulan_grid,gridArray_6);
	        gridView.setAdapter(customGridAdapter);
	//end add image to gridview
	        
	LinearLayout line03=(LinearLayout)v.findViewById(R.id.lin03);
	
	
	
	// The holiday note is built in code, not in the layout, and is appended to lin03 in red on
	// white.
	TextView text03= new TextView(getActivity());
	text03.setBackgroundColor(Color.WHITE);
	text03.setTextSize(10);
	text03.setPadding(15, 0, 0, 0);
    text03.setText("1 Juni Hari Lahir Pancasila");
    text03.setTextColor(Color.RED);
    line03.addView(text03);
    
    
  //Ad   
    AdView mAdView = (AdView) v.findViewById(R.id.adView);
    // A new default ad request is loaded each time this view is created.
    AdRequest adRequest = new AdRequest.Builder().build();
    mAdView.loadAd(adRequest);
	
	return v;
}
}
