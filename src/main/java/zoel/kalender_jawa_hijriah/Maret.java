/*
 * Builds the March page of the calendar in the same steps as June. It reads the stored theme key
 * and sets the background, then fills the grid with weekday headers and date cells, then adds two
 * holiday notes and an ad. Unlike June, March needs no leading filler, so day 1 follows the
 * weekday headers directly. The header spans and every cell label are fixed text; nothing is
 * computed from the current date, so editing one month means editing its strings and image choices
 * by hand.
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

public class Maret extends Fragment {
	GridView gridView;
	/**
	 * Field list cleared on every view creation, so a recreated view does not add a second set of
	 * 42 cells.
	 */
	ArrayList<Item> gridArray_3 = new ArrayList<Item>();
	CustomGridViewAdapter customGridAdapter;
	String bgtheme;
    RelativeLayout rel;
    ImageView imgs;
    private OperasiDatabase oprDatabase = null;
    private SQLiteDatabase db = null;
    private Cursor dbCursor = null;
    /**
     * Suffix for this month's background, for example techno plus _3 gives techno_3.
     */
    String blntheme="_3";
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		 View v = inflater.inflate(R.layout.bulan, container, false);

		 	oprDatabase = new OperasiDatabase(getActivity());
	        db = oprDatabase.getWritableDatabase();
	        dbCursor = oprDatabase.selectdata(db,"SELECT themecoiche FROM data_theme ");
	        dbCursor.moveToFirst();
	        // The key is read only when the query returned at least one row, and only from the
	        // first row.
	        if (dbCursor.getCount() > 0) {
	        	bgtheme = dbCursor.getString(dbCursor.getColumnIndex("themecoiche"));   
	        	}
	        dbCursor.close();
	        // Closed before any view work, so the page holds no database connection afterwards.
	        oprDatabase.close();
	        
	        rel=(RelativeLayout)v.findViewById(R.id.relbg);
	        imgs=(ImageView)v.findViewById(R.id.imgbg);
	        
	       
		
	        rel.setBackgroundColor(Color.BLACK);
	        // The gallery theme reads MyMaret.jpg from the Kal_hijriah_Img folder on external
	        // storage instead of a packaged drawable.
	        if(bgtheme.equals("mygallery")){
	        	Bitmap myBitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() +"/Kal_hijriah_Img/MyMaret.jpg");
	        	imgs.setImageBitmap(myBitmap);
	        	imgs.setScaleType(ScaleType.CENTER_INSIDE);        	
	        }else{
	       String srcimg=bgtheme + blntheme;

	        
	        // The drawable is found by name at run time, so each theme key needs a matching name
	        // ending in _3.
	        int resID=getResources().getIdentifier(srcimg, "drawable", getActivity().getPackageName());
	        imgs.setImageResource(resID);
	        imgs.setScaleType(ScaleType.CENTER_INSIDE); 
	        }
		
	ImageView b=(ImageView)v.findViewById(R.id.bulan_name);
	b.setImageResource(R.drawable.bln_3);

	TextView t1= (TextView)v.findViewById(R.id.hijra1);
	// Fixed Javanese and Hijri spans for March, kept in step with the cell labels by hand.
	t1.setText(" 6 Rejeb 1953 - 6 Ruwah 1953");
	t1.setTextSize(6);
	t1.setBackgroundColor(Color.WHITE);
	
	
	TextView t2= (TextView)v.findViewById(R.id.hijra2);
	t2.setText(" 6 Rajab 1441 - 6 Sya'ban 1441 ");
	t2.setTextSize(6);
	t2.setBackgroundColor(Color.WHITE);
	
		
	//start add image to gridview

	gridArray_3.clear();
	// Seven header cells with empty labels; in a seven-column grid they head the columns below.
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.hr_min),""));
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.hr_sen),""));
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.hr_sel),""));
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.hr_rab),""));
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.hr_kam),""));
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.hr_jum),""));
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.hr_sab),""));
	 
    
	// No leading filler here, so day 1 directly follows the headers and sits in the first column,
	// under hr_min. The pasaran cycle runs legi, pahing, pon, wage, kliwon.
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_1m),"6 legi 6"));
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_2),"7 pahing 7"));
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_3),"8 pon 8"));
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_4),"9 wage 9"));
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_5),"10 kliwon 10"));
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_6h),"11 legi 11"));
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_7),"12 pahing 12"));
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_8m),"13 pon 13"));
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_9),"14 wage 14"));
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_10),"15 kliwon 15"));
	
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_11),"16 legi 16"));
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_12),"17 pahing 17"));
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_13h),"18 pon 18"));
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_14),"19 wage 19"));
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_15m),"20 kliwon 20"));
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_16),"21 legi 21"));
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_17),"22 pahing 22"));
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_18),"23 pon 23"));
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_19),"24 wage 24"));
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_20h),"25 kliwon 25"));
	
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_21),"26 legi 26"));
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_22m),"27 pahing 27"));
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_23),"28 pon 28"));	
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_24),"29 wage 29"));
	// Both counters roll over together after 30. Day 25 reads 30 kliwon 30 and day 26 reads 1 legi
	// 1.
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_25m),"30 kliwon 30"));	
	
	
	
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_26),"1 legi 1"));
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_27h),"2 pahing 2"));
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_28),"3 pon 3"));	
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_29m),"4 wage 4"));
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_30),"5 kliwon 5"));	
	// Day 31 repeats day 1's label because it is 30 days on: both counters have wrapped at 30, and
	// 30 is a multiple of five, so the pasaran is legi again.
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_31),"6 legi 6"));        
	
	
	
	// Four trailing fillers make 7 plus 31 plus 4, which is 42 items, the same total as June, so
	// both months fill six rows of seven.
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_1e),""));
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_2e),""));
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_3e),""));
	gridArray_3.add(new Item(BitmapFactory.decodeResource(this.getResources(),R.drawable.tgl_4e),""));
	
	
	 gridView = (GridView) v.findViewById(R.id.gridView1);
	 // The adapter is created over the complete list and only then attached to the grid.
	 customGridAdapter = new CustomGridViewAdapter(getActivity(), R.layout.bulan_grid, gridArray_3);
        gridView.setAdapter(customGridAdapter);
//end add image to gridview
        
LinearLayout line00=(LinearLayout)v.findViewById(R.id.lin03);

// Each note is a new TextView appended to lin03, so the notes appear on screen in the order of the
// addView calls.
TextView text00= new TextView(getActivity());
text00.setBackgroundColor(Color.WHITE);
text00.setTextSize(10);
text00.setPadding(15, 0, 0, 0);
text00.setText("22 Maret Isra' Mi'raj Nabi Muhammad SAW");
text00.setTextColor(Color.RED);

line00.addView(text00);


// Second note, styled the same way, placed below the first.
TextView text01= new TextView(getActivity());
text01.setBackgroundColor(Color.WHITE);
text01.setTextSize(10);
text01.setPadding(15, 0, 0, 0);
text01.setText("25 Maret Hari Raya Nyepi");
text01.setTextColor(Color.RED);

line00.addView(text01);
        
//Ad   
        AdView mAdView = (AdView) v.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A new default ad request is loaded on each view creation.
        mAdView.loadAd(adRequest);
        
	return v;
}
}
