/*
 * Builds the October page of the calendar pager in the same way as the other month fragments. It
 * reads the theme from data_theme, sets a stored or user-supplied background, and fills
 * gridArray_10 with weekday headers, leading filler cells and one labelled cell per date for
 * CustomGridViewAdapter. It then adds a red holiday note under the grid and requests an ad. The
 * date labels run the pasaran names and lunar day numbers that the two captions summarise, and
 * they continue without a break into November's first label.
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

public class Oktober extends Fragment{
	
	GridView gridView;
	/**
	 * Cleared before each fill because onCreateView can run again on the same fragment instance;
	 * without the clear, the headers and dates would be appended twice.
	 */
	ArrayList<Item> gridArray_10 = new ArrayList<Item>();
	
	CustomGridViewAdapter customGridAdapter;
	RelativeLayout rel;
	
	private OperasiDatabase oprDatabase = null;
	private SQLiteDatabase db = null;
	private Cursor dbCursor = null;
	String bgtheme;
	ImageView imgs;
	
	/**
	 * Joined to the theme name to form the drawable name; for example, "lokal" gives "lokal_10".
	 */
	String blntheme = "_10";
	
	public Oktober(){
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {

	    View rootView = inflater.inflate(R.layout.bulan, container, false);
	    
	    oprDatabase = new OperasiDatabase(getActivity());
		db = oprDatabase.getWritableDatabase();
		dbCursor = oprDatabase.selectdata(db, "SELECT themecoiche FROM data_theme ");
		dbCursor.moveToFirst();
		// Takes the first data_theme row only; bgtheme is left null if the query returns no rows.
		if (dbCursor.getCount()>0) {
			    bgtheme = dbCursor.getString(dbCursor.getColumnIndex("themecoiche"));  
		}
		dbCursor.close();
		// Cursor then helper are closed here, before any view work, so the database is open only
		// for this one read.
		oprDatabase.close();
		
		rel = (RelativeLayout)rootView.findViewById(R.id.relbg);	
		imgs = (ImageView) rootView.findViewById(R.id.imgbg);
	
		rel.setBackgroundColor(Color.BLACK);
		// The user picture path is fixed per month, here MyOktober.jpg. A null result from
		// decodeFile leaves the ImageView blank over the black layout background.
		if(bgtheme.equals("mygallery")){
			Bitmap bmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory()+"/Kal_hijriah_Img/MyOktober.jpg");
			imgs.setImageBitmap(bmap);
			imgs.setScaleType(ScaleType.CENTER_INSIDE);
		}
		else
		{
			String bgname = bgtheme+blntheme;
			// The resource is resolved from a composed string, so a theme without a drawable named
			// theme + "_10" yields id 0.
			int resID = getResources().getIdentifier(bgname, "drawable", getActivity().getPackageName());
			imgs.setImageResource(resID);
			imgs.setScaleType(ScaleType.CENTER_INSIDE);		
		}

	    ImageView imgbl  = (ImageView) rootView.findViewById(R.id.bulan_name);
	    imgbl.setImageResource(R.drawable.bln_10);
        
        // BUAT HIJRA TEXT
        TextView hijra1 = (TextView) rootView.findViewById(R.id.hijra1);
        // Caption spans must match the grid: the 1st carries lunar day 13 and the 31st carries 14,
        // as in the labels below.
        hijra1.setText(" 13 Sapar 1954 - 14 Mulud 1954 ");
        hijra1.setTextSize(6); 
        hijra1.setBackgroundColor(Color.WHITE);
        
        TextView hijra2 = (TextView) rootView.findViewById(R.id.hijra2);
        hijra2.setText(" 13 Shafar 1442 - 14 Rabiul Awal 1442 ");
        hijra2.setTextSize(6); 
        hijra2.setBackgroundColor(Color.WHITE);

     // BUAT HARI
        gridArray_10.clear();
        // Seven header cells, hr_min first and hr_sab last, with empty labels.
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.hr_min),""));
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.hr_sen),""));
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.hr_sel),""));
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.hr_rab),""));
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.hr_kam),""));
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.hr_jum),""));
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.hr_sab),""));
       
      //BUAT TANGGAL TUNGGAL
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_27e),""));
        // Four leading fillers, named for days 27 to 30 with e suffixes and empty labels, push the
        // 1st into the fifth position, under hr_kam.
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_28e),""));
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_29e),""));
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_30e),""));
        // The 1st is lunar day 13 on kliwon. The five-name cycle then steps one name per date, so
        // the 2nd is legi and the 6th is kliwon again.
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_1),"13 kliwon 13"));

        //BUAT TANGGAL GANDA 
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_2h),"14 legi 14"));
        // Suffixed drawables follow position: h on the 2nd, 9th, 16th, 23rd and 30th, under
        // hr_jum; m on the 4th, 11th, 18th and 25th, under hr_min, and on the 29th, the date the
        // note below names.
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_3),"15 pahing 15"));
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_4m),"16 pon 16"));
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_5),"17 wage 17"));
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_6),"18 kliwon 18"));
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_7),"19 legi 19"));
        
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_8),"20 pahing 20"));
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_9h),"21 pon 21"));
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_10),"22 wage 22"));
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_11m),"23 kliwon 23"));
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_12),"24 legi 24"));
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_13),"25 pahing 25"));
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_14),"26 pon 26"));
        
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_15),"27 wage 27"));
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_16h),"28 kliwon 28"));
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_17),"29 legi 29"));
        // The lunar count ends at 29 on the 17th and restarts at 1 on the 18th, so this lunar
        // month has 29 days here.
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_18m),"1 pahing 1"));
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_19),"2 pon 2"));
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_20),"3 wage 3"));
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_21),"4 kliwon 4"));
        
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_22),"5 legi 5"));
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_23h),"6 pahing 6"));
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_24),"7 pon 7"));
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_25m),"8 wage 8"));
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_26),"9 kliwon 9"));
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_27),"10 legi 10"));
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_28),"11 pahing 11"));
       
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_29m),"12 pon 12"));
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_30h),"13 wage 13"));
        // The 31st falls under hr_sab and closes the last row: 7 + 4 + 31 = 42 cells with no
        // trailing fillers. November's first label, 15 legi, continues from this 14 kliwon.
        gridArray_10.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_31),"14 kliwon 14"));

        gridView = (GridView)rootView.findViewById(R.id.gridView1);
        customGridAdapter = new CustomGridViewAdapter(getActivity(), R.layout.bulan_grid, gridArray_10);
        gridView.setAdapter(customGridAdapter);    
        
        // lin03 is the container that holds the holiday note rows under the grid.
        LinearLayout maspen = (LinearLayout)rootView.findViewById(R.id.lin03);
        
        
		
		TextView txt1 = new TextView(getActivity());
		txt1.setBackgroundColor(Color.WHITE);
		txt1.setTextSize(10);
		txt1.setPadding(15, 0, 0, 0);
		// Red note text for the date drawn with tgl_29m above; it must be edited together with
		// that cell.
		txt1.setText("29 Oktober: Maulid Nabi Muhammad SAW");
		txt1.setTextColor(Color.RED);
		maspen.addView(txt1);
		 		
         
        AdView mAdView = (AdView) rootView.findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad request is fire-and-forget; the page is returned before any ad arrives.
        mAdView.loadAd(adRequest);
        
        return rootView;
	        
	    }
	}
