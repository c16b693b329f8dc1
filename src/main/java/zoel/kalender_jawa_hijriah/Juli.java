/*
 * Builds the July page of the month calendar as a fragment, all inside onCreateView. It reads the
 * stored theme to choose the background, a per-month photo file or a theme-named drawable. It then
 * fills a 42-item list: day names, three fillers, days 1 to 31 and one trailing filler. The list
 * is bound to CustomGridViewAdapter, then the two date-range headers, one holiday note and an ad
 * request are added.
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

public class Juli extends Fragment{
    
	GridView gridView;
	/**
	 * Grid item list kept as a field and cleared at the start of each fill, so a recreated view
	 * does not double the 42 entries.
	 */
	ArrayList<Item> gridArray_7 = new ArrayList<Item>();
    CustomGridViewAdapter customGridAdapter;
    /**
     * These database fields are only used within onCreateView and are closed before the view is
     * filled.
     */
    private OperasiDatabase oprDatabase = null;
	private SQLiteDatabase db = null;
	private Cursor dbCursor = null;
	ImageView imgs;
	RelativeLayout rel;
	/**
	 * Holds the theme read from data_theme, or null when the table is empty; mygallery means a
	 * user photo.
	 */
	String bgtheme;
	/**
	 * Month suffix added to the theme name to pick July's drawable, e.g. tema becomes tema_7.
	 */
	String blntheme="_7";
	
	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) 
	{
		
        View rootView = inflater.inflate(R.layout.bulan, container, false);
        
        // Read the selected background theme
        oprDatabase = new OperasiDatabase(getActivity());
		db = oprDatabase.getWritableDatabase();
		dbCursor = oprDatabase.selectdata(db, "SELECT themecoiche FROM data_theme ");
		// Only the first row is read, and only when getCount shows at least one row exists.
		dbCursor.moveToFirst();
		if (dbCursor.getCount() > 0) 
		{
			bgtheme = dbCursor.getString(dbCursor.getColumnIndex("themecoiche"));
		}
		// The cursor is closed first, then the helper, once the theme string has been copied into
		// bgtheme.
		dbCursor.close();
		oprDatabase.close();
		rel		=	(RelativeLayout) rootView.findViewById(R.id.relbg);
		imgs	=	(ImageView)    	 rootView.findViewById(R.id.imgbg);
			  
		rel.setBackgroundColor(Color.BLACK);
		if(bgtheme.equals("mygallery"))
		{
    		// Loads MyJuli.jpg from a fixed folder on external storage. A missing or unreadable
    		// file makes decodeFile return null, which leaves the image empty over the black
    		// background.
    		String photoPath = Environment.getExternalStorageDirectory() +
		            			"/Kal_hijriah_Img/MyJuli.jpg";
	        Bitmap bm = BitmapFactory.decodeFile(photoPath);
	        	
	        imgs.setImageBitmap(bm);
			imgs.setScaleType(ScaleType.CENTER_INSIDE);
		}
		else
		{
	    	String bgname = bgtheme+blntheme;
			// Name lookup at run time; a theme with no matching drawable yields id 0.
			int	resID = getResources().getIdentifier(bgname, "drawable", getActivity().getPackageName());
			imgs.setImageResource(resID);
			imgs.setScaleType(ScaleType.CENTER_INSIDE);
		}
		
        // Title image plus two headers giving the month's date ranges, at 6 sp, the unit
        // setTextSize(float) uses.
        ImageView img = (ImageView) rootView.findViewById(R.id.bulan_name);
        img.setImageResource(R.drawable.bln_7);
        TextView jdl01 = (TextView) rootView.findViewById(R.id.hijra1);
        jdl01.setText(" 10 Sela 1953 - 10 Besar 1953");
        jdl01.setTextSize(6);
        jdl01.setBackgroundColor(Color.WHITE);
        
        TextView jdl02 = (TextView) rootView.findViewById(R.id.hijra2);
        jdl02.setText(" 9 Dzulqo'idah 1441 - 10 Dzulhijah 1441 ");
        jdl02.setTextSize(6);
        jdl02.setBackgroundColor(Color.WHITE);
       
        // Clearing first, then seven empty-label day-name cells from hr_min to hr_sab.
        gridArray_7.clear();
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.hr_min),""));
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.hr_sen),""));
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.hr_sel),""));
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.hr_rab),""));
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.hr_kam),""));
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.hr_jum),""));
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.hr_sab),""));
                
        
        // Three empty-label fillers, so day 1 is the eleventh item.
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_28e),""));
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_29e),""));
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_30e),""));
        
        
        
        // Labels start at 10 pon 9. The first number starts like the first header, at 10, and the
        // last like the second header, at 9. The middle word steps through the five-name cycle,
        // here beginning at pon: day 2 is wage, day 3 kliwon, then legi and pahing.
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_1),"10 pon 9"));
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_2),"11 wage 10"));
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_3h),"12 kliwon 11"));
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_4),"13 legi 12"));
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_5m),"14 pahing 13"));
        
        
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_6),"15 pon 14"));
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_7),"16 wage 15"));
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_8),"17 kliwon 16"));
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_9),"18 legi 17"));
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_10h),"19 pahing 18"));
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_11),"20 pon 19"));
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_12m),"21 wage 20"));
        
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_13),"22 kliwon 21"));
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_14),"23 legi 22"));
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_15),"24 pahing 23"));
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_16),"25 pon 24"));
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_17h),"26 wage 25"));
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_18),"27 kliwon 26"));
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_19m),"28 legi 27"));
       
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_20),"29 pahing 28"));
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_21),"30 pon 29"));
        // Both counters reset on the same day here. Day 21 is 30 pon 29, and day 22 becomes 1 wage
        // 1.
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_22),"1 wage 1"));
        
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_23),"2 kliwon 2"));
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_24h),"3 legi 3"));
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_25),"4 pahing 4"));
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_26m),"5 pon 5"));
        
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_27),"6 wage 6"));
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_28),"7 kliwon 7"));
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_29),"8 legi 8"));
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_30),"9 pahing 9"));
        
        
        // Day 31 ends at 10 pon 10, matching the end values of both headers.
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_31m),"10 pon 10"));
        
        
        // Trailing filler; total list size is 7 + 3 + 31 + 1 = 42.
        gridArray_7.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_1e),""));
        
        gridView = (GridView) rootView.findViewById(R.id.gridView1);
        // The list is complete before it is handed to the adapter with the bulan_grid item layout.
        customGridAdapter = new CustomGridViewAdapter(getActivity(), R.layout.bulan_grid, gridArray_7);
        gridView.setAdapter(customGridAdapter);
        
        
        // A single holiday note, built in code, is added to lin03 with white background, red 10 sp
        // text and 15 px left padding.
        LinearLayout mLinearLayout = (LinearLayout) rootView.findViewById(R.id.lin03);
        TextView tv2 = new TextView(getActivity());
        tv2.setBackgroundColor(Color.WHITE);
        tv2.setTextSize(10);
		tv2.setPadding(15,0,0,0);
		tv2.setText("31 Juli: Hari Raya Idul Adha 1441 H");
		tv2.setTextColor(Color.RED);
		mLinearLayout.addView(tv2);
		
		
        // Each view creation sends a default AdRequest to the AdView from the layout.
        AdView ad = (AdView) rootView.findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
 		ad.loadAd(request);
        return rootView;
    }
   
}
