/*
 * Builds the November page of a twelve-page calendar. onCreateView inflates the shared bulan
 * layout and reads the saved background theme from the data_theme table through OperasiDatabase.
 * The theme picks either a user picture from external storage or a bundled drawable found by name.
 * The method then fills gridArray_11 with weekday header cells, one cell per date and blank filler
 * cells, and passes that list to CustomGridViewAdapter for the GridView. It finishes by adding a
 * holiday note row under the grid and starting an ad request.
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

public class November extends Fragment{
	
	GridView gridView;
	/**
	 * The list is a field, so it outlives the view. The clear() before filling stops a recreated
	 * view from appending a second set of 42 cells to the old ones.
	 */
	ArrayList<Item> gridArray_11 = new ArrayList<Item>();
	
	CustomGridViewAdapter customGridAdapter;
	RelativeLayout rel;
	
	private OperasiDatabase oprDatabase = null;
	private SQLiteDatabase db = null;
	private Cursor dbCursor = null;
	String bgtheme;
	ImageView imgs;
	
	/**
	 * Suffix appended to the stored theme name to pick this month's background drawable; for
	 * example, theme "lokal" becomes the resource name "lokal_11".
	 */
	String blntheme = "_11";
	
	public November(){
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	        Bundle savedInstanceState) {

	    View rootView = inflater.inflate(R.layout.bulan, container, false);
	    
	    oprDatabase = new OperasiDatabase(getActivity());
		db = oprDatabase.getWritableDatabase();
		dbCursor = oprDatabase.selectdata(db, "SELECT themecoiche FROM data_theme ");
		dbCursor.moveToFirst();
		// Only the first row of data_theme is read. OperasiDatabase.onCreate seeds one row with
		// 'lokal', and bgtheme stays null if the cursor is empty.
		if (dbCursor.getCount()>0) {
			    bgtheme = dbCursor.getString(dbCursor.getColumnIndex("themecoiche"));  
		}
		// The cursor is closed before the helper, and the database is released as soon as the one
		// value is copied into bgtheme, so no connection is held while the view lives.
		dbCursor.close();
		oprDatabase.close();
		
		rel = (RelativeLayout)rootView.findViewById(R.id.relbg);	
		imgs = (ImageView) rootView.findViewById(R.id.imgbg);
	
		rel.setBackgroundColor(Color.BLACK);
		// "mygallery" selects a user-supplied file, MyNovember.jpg under Kal_hijriah_Img on
		// external storage. decodeFile returns null when that file is missing or can't be decoded,
		// which leaves the image empty over the black background set just above.
		if(bgtheme.equals("mygallery")){
			Bitmap bmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory()+"/Kal_hijriah_Img/MyNovember.jpg");
			imgs.setImageBitmap(bmap);
			imgs.setScaleType(ScaleType.CENTER_INSIDE);
		}
		else
		{
			String bgname = bgtheme+blntheme;
			// The drawable is looked up by name at run time, so each theme name stored in
			// data_theme needs a drawable for every month suffix. getIdentifier returns 0 when no
			// resource has that name.
			int resID = getResources().getIdentifier(bgname, "drawable", getActivity().getPackageName());
			imgs.setImageResource(resID);
			imgs.setScaleType(ScaleType.CENTER_INSIDE);		
		}
		
	    ImageView imgbl  = (ImageView) rootView.findViewById(R.id.bulan_name);
	    imgbl.setImageResource(R.drawable.bln_11);
        
        // BUAT HIJRA TEXT
        TextView hijra1 = (TextView) rootView.findViewById(R.id.hijra1);
        // These two captions give the span of the two lunar calendars across the month. Their
        // first day (15) and last day (14) must agree with the first and last date labels in the
        // grid below.
        hijra1.setText(" 15 Mulud 1954 - 14 Ba'do Mulud 1954 ");
        // A plain float passed to setTextSize is taken as scaled pixels.
        hijra1.setTextSize(6); 
        hijra1.setBackgroundColor(Color.WHITE);
        
        TextView hijra2 = (TextView) rootView.findViewById(R.id.hijra2);
        hijra2.setText(" 15 Robiul Awal 1442 - 14 Robiul Akhir 1442 ");
        hijra2.setTextSize(6); 
        hijra2.setBackgroundColor(Color.WHITE);

     // BUAT HARI
        gridArray_11.clear();
        // Seven header cells run from hr_min to hr_sab with empty labels; the date cells that
        // follow line up under them in this order.
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.hr_min),""));
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.hr_sen),""));
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.hr_sel),""));
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.hr_rab),""));
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.hr_kam),""));
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.hr_jum),""));
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.hr_sab),""));
       
      //BUAT TANGGAL GANDA  
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_1m),"15 legi 15"));
        // No filler cells precede the 1st, so it sits under hr_min. Each label reads lunar day,
        // pasaran name, lunar day. The pasaran names repeat every five dates (1st legi, 6th legi,
        // 11th legi), while the lunar number counts up from 15.
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_2),"16 pahing 16"));
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_3),"17 pon 17"));
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_4),"18 wage 18"));
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_5),"19 kliwon 19"));
        // Drawables with an h suffix fall on the 6th, 13th, 20th and 27th, the cells under hr_jum.
        // The m suffix sits on the 1st, 8th, 15th, 22nd and 29th, under hr_min.
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_6h),"20 legi 20"));
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_7),"21 pahing 21"));
        
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_8m),"22 pon 22"));
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_9),"23 wage 23"));
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_10),"24 kliwon 24"));
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_11),"25 legi 25"));
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_12),"26 pahing 26"));
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_13h),"27 pon 27"));
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_14),"28 wage 28"));
    
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_15m),"29 kliwon 29"));        
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_16),"30 legi 30"));
        // The lunar count wraps from 30 on the 16th to 1 on the 17th. That makes the lunar month
        // 30 days long and brings the 30th to 14, as the captions state.
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_17),"1 pahing 1"));
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_18),"2 pon 2"));
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_19),"3 wage 3")); 
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_20h),"4 kliwon 4")); 
        
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_21),"5 legi 5"));
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_22m),"6 pahing 6"));
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_23),"7 pon 7"));
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_24),"8 wage 8"));
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_25),"9 kliwon 9"));
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_26),"10 legi 10"));
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_27h),"11 pahing 11"));
       
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_28),"12 pon 12"));
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_29m),"13 wage 13"));
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_30),"14 kliwon 14"));
        
        //BUAT TANGGAL KOSONG
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_1e),""));
        // Five filler cells with e-suffixed drawables and empty labels follow the 30th, which sits
        // under hr_sen. That brings the list to 7 + 30 + 5 = 42 cells.
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_2e),""));
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_3e),""));
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_4e),""));
        gridArray_11.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_5e),""));
     
        gridView = (GridView)rootView.findViewById(R.id.gridView1);
        // The adapter gets the list itself, with bulan_grid as the layout for each cell.
        customGridAdapter = new CustomGridViewAdapter(getActivity(), R.layout.bulan_grid, gridArray_11);
        gridView.setAdapter(customGridAdapter);    
        
        LinearLayout maspen = (LinearLayout)rootView.findViewById(R.id.lin03);			
		
		// The note row is built in code and appended to lin03. Here it gets empty text but is
		// still added with its white background and 15-pixel left padding.
		TextView txt1 = new TextView(getActivity());
		txt1.setBackgroundColor(Color.WHITE);
		txt1.setTextSize(10);
		txt1.setPadding(15, 0, 0, 0);
		// November 2020 has no public holiday; Maulid falls on 29 Oktober.
		txt1.setText("");
		txt1.setTextColor(Color.RED);
		maspen.addView(txt1);
		 		 		

        AdView mAdView = (AdView) rootView.findViewById(R.id.adView);

        // A default request with no extra parameters; loadAd fetches asynchronously, so the view
        // is returned without waiting for an ad.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        
        return rootView;
	        
	    }
	}
