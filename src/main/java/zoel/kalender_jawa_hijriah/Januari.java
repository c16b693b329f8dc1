/*
 * Builds the January page of the month calendar as a fragment view, all inside onCreateView. It
 * first reads the chosen theme from the data_theme table. The theme picks the background, either a
 * photo on external storage or a drawable named after the theme. It then fills a 42-item grid
 * list: seven day-name cells, three fillers, one cell per day from 1 to 31, and one trailing
 * filler. That list goes to CustomGridViewAdapter, followed by two date-range headers, holiday
 * notes below the grid and an ad request.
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

public class Januari extends Fragment{
    
	GridView gridView;
    /**
     * Backing list for the grid adapter. It is a field, so onCreateView clears it before
     * refilling; otherwise a recreated view would append a second set of 42 items.
     */
    ArrayList<Item> gridArray_1 = new ArrayList<Item>();
    CustomGridViewAdapter customGridAdapter;
    /**
     * The helper, database handle and cursor are only used inside onCreateView to read the theme,
     * and are closed there; nothing else reads these fields.
     */
    private OperasiDatabase oprDatabase = null;
	private SQLiteDatabase db = null;
	private Cursor dbCursor = null;
	ImageView imgs;
	RelativeLayout rel;
	/**
	 * Theme name read from data_theme.themecoiche, and still null if the table has no row. The
	 * value mygallery selects a user photo; any other value is joined with blntheme to form a
	 * drawable name.
	 */
	String bgtheme;
	/**
	 * Suffix giving this month's drawable, e.g. a theme value tema yields the resource name
	 * tema_1.
	 */
	String blntheme="_1";
	
	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) 
	{
		
        View rootView = inflater.inflate(R.layout.bulan, container, false);
        
        // Read the selected background theme
        oprDatabase = new OperasiDatabase(getActivity());
		db = oprDatabase.getWritableDatabase();
		dbCursor = oprDatabase.selectdata(db, "SELECT themecoiche FROM data_theme ");
		// moveToFirst places the cursor on the first row, and the getCount check keeps getString
		// from running on an empty result; only the first row's value is used.
		dbCursor.moveToFirst();
		if (dbCursor.getCount() > 0) 
		{
			bgtheme = dbCursor.getString(dbCursor.getColumnIndex("themecoiche"));
		}
		// The theme string is already copied out, so the cursor and then the helper are released
		// before any view work starts.
		dbCursor.close();
		oprDatabase.close();
		rel		=	(RelativeLayout) rootView.findViewById(R.id.relbg);
		imgs	=	(ImageView)    	 rootView.findViewById(R.id.imgbg);
			  
		// Black fills any space left around the image, since CENTER_INSIDE scales it to fit
		// without cropping.
		rel.setBackgroundColor(Color.BLACK);
		if(bgtheme.equals("mygallery"))
		{
    		// Gallery theme loads a fixed per-month file under the external storage root. If the
    		// file is missing or undecodable, decodeFile returns null and the ImageView shows
    		// nothing over the black background.
    		String photoPath = Environment.getExternalStorageDirectory() +
		            			"/Kal_hijriah_Img/MyJanuari.jpg";
	        Bitmap bm = BitmapFactory.decodeFile(photoPath);
	        	
	        imgs.setImageBitmap(bm);
			imgs.setScaleType(ScaleType.CENTER_INSIDE);
		}
		else
		{
	    	String bgname = bgtheme+blntheme;
			// Resolves the drawable by name at run time in this app's package; getIdentifier
			// returns 0 when no drawable has that name.
			int	resID = getResources().getIdentifier(bgname, "drawable", getActivity().getPackageName());
			imgs.setImageResource(resID);
			imgs.setScaleType(ScaleType.CENTER_INSIDE);
		}
		
        // Month title image, then two headers giving the date ranges the month spans;
        // setTextSize(float) takes scaled pixels, so 6 means 6 sp.
        ImageView img = (ImageView) rootView.findViewById(R.id.bulan_name);
        img.setImageResource(R.drawable.bln_1);
        TextView jdl01 = (TextView) rootView.findViewById(R.id.hijra1);
        jdl01.setText(" 5 Jumadil Awwal 1953 - 5 Jumadil Akir 1953 ");
        jdl01.setTextSize(6);
        jdl01.setBackgroundColor(Color.WHITE);
        
        TextView jdl02 = (TextView) rootView.findViewById(R.id.hijra2);
        jdl02.setText(" 5  Jumadil Ula 1441 - 6 Jumadits Tsani 1441 ");
        jdl02.setTextSize(6);
        jdl02.setBackgroundColor(Color.WHITE);
       
        
        
        // Seven day-name cells with empty labels come first, starting at hr_min.
        gridArray_1.clear();
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.hr_min),""));
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.hr_sen),""));
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.hr_sel),""));
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.hr_rab),""));
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.hr_kam),""));
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.hr_jum),""));
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.hr_sab),""));
                
        
        // Three filler cells with empty labels, so day 1 becomes the eleventh item, after the day
        // names and fillers.
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_29e),""));
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_30e),""));
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_31e),""));
        
        
        
        // Each day label has three parts. The first number starts at 5, like the first header. A
        // word cycles through legi, pahing, pon, wage and kliwon. The last number starts at 5,
        // like the second header. So day 1 is 5 legi 5, day 5 is 9 kliwon 9, and day 6 restarts
        // the cycle at legi.
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_1m),"5 legi 5"));
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_2),"6 pahing 6"));
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_3h),"7 pon 7"));
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_4),"8 wage 8"));
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_5m),"9 kliwon 9"));
        
        
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_6),"10 legi 10"));
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_7),"11 pahing 11"));
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_8),"12 pon 12"));
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_9),"13 wage 13"));
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_10h),"14 kliwon 14"));
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_11),"15 legi 15"));
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_12m),"16 pahing 16"));
        
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_13),"17 pon 17"));
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_14),"18 wage 18"));
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_15),"19 kliwon 19"));
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_16),"20 legi 20"));
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_17h),"21 pahing 21"));
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_18),"22 pon 22"));
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_19m),"23 wage 23"));
       
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_20),"24 kliwon 24"));
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_21),"25 legi 25"));
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_22),"26 pahing 26"));
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_23),"27 pon 27"));
        
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_24h),"28 wage 28"));
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_25m),"29 kliwon 29"));
        // The two counters roll over on different days. After 29 kliwon 29, the last number resets
        // to give 30 legi 1. One day later the first number resets to give 1 pahing 2.
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_26m),"30 legi 1"));
        
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_27),"1 pahing 2"));
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_28),"2 pon 3"));
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_29),"3 wage 4"));
       
        
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_30),"4 kliwon 5"));
        // Day 31 ends at 5 legi 6, the end values of the first and second header ranges.
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_31h),"5 legi 6"));
        
        // One trailing filler brings the list to 42 items: 7 + 3 + 31 + 1.
        gridArray_1.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_1e),""));
        
        gridView = (GridView) rootView.findViewById(R.id.gridView1);
        // The adapter gets the finished list and the bulan_grid item layout, so the grid's first
        // layout already has every item.
        customGridAdapter = new CustomGridViewAdapter(getActivity(), R.layout.bulan_grid, gridArray_1);
        gridView.setAdapter(customGridAdapter);
        
        
        // Holiday notes are built in code and appended to lin03 in the order added. rootView is
        // inflated fresh on each call, so notes from an earlier view are not carried over. Padding
        // is 15 px on the left only.
        LinearLayout mLinearLayout = (LinearLayout) rootView.findViewById(R.id.lin03);
        TextView tv2 = new TextView(getActivity());
        tv2.setBackgroundColor(Color.WHITE);
        tv2.setTextSize(10);
		tv2.setPadding(15,0,0,0);
		tv2.setText("1 Januari Tahun baru 2020");
		tv2.setTextColor(Color.RED);
		mLinearLayout.addView(tv2);
		
		TextView tv3 = new TextView(getActivity());
        tv3.setBackgroundColor(Color.WHITE);
        tv3.setTextSize(10);
		tv3.setPadding(15,0,0,0);
		tv3.setText("25 Januari Tahun Baru Imlek 2571 Kongzili");
		tv3.setTextColor(Color.RED);
		mLinearLayout.addView(tv3);
        // A default AdRequest with no extra settings is loaded into the layout's AdView each time
        // the view is created.
        AdView ad = (AdView) rootView.findViewById(R.id.adView);
        AdRequest request = new AdRequest.Builder().build();
 		ad.loadAd(request);
        return rootView;
    }
   
}
