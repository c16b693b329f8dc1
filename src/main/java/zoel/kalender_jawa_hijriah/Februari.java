/*
 * Builds one month page of the calendar as a support-library Fragment, and all of that work
 * happens in onCreateView. It reads the stored theme from the app's SQLite table and uses it to
 * choose the background: either a user JPEG on external storage or a drawable named after the
 * theme. It then builds a list of 42 grid items (weekday headers, empty filler cells and one
 * labelled cell per day) and passes it to CustomGridViewAdapter with the bulan_grid layout id. Two
 * fixed range lines and a banner ad finish the page.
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

public class Februari extends Fragment{
    RelativeLayout rel;
    /**
     * Backing list for the grid; it is cleared at the start of each fill so that re-creating the
     * view does not append a second set of items.
     */
    ArrayList<Item> gridArray_2 = new ArrayList<Item>();
    CustomGridViewAdapter customGridAdapter;
    GridView gridView;
    ImageView imgs;
    private OperasiDatabase oprDatabase = null;
    private SQLiteDatabase db = null;
    private Cursor dbCursor = null;
    String bgtheme;
    /**
     * Suffix joined to the theme name to form this month's drawable name, for example abc becomes
     * abc_2.
     */
    String blntheme="_2";

    /**
     * Android needs this public empty constructor to re-create the fragment from saved state.
     */
    public Februari() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.bulan, container, false);
        // The theme is read and both the cursor and the database helper are closed before the
        // views are touched.
        oprDatabase = new OperasiDatabase(getActivity());
        db = oprDatabase.getWritableDatabase();
        dbCursor = oprDatabase.selectdata(db, "SELECT themecoiche FROM data_theme ");
        // Only the first row's themecoiche value counts; with an empty table the count check skips
        // the read and bgtheme stays unset.
        dbCursor.moveToFirst();
        if(dbCursor.getCount()>0){
            bgtheme= dbCursor.getString(dbCursor.getColumnIndex("themecoiche"));
        }
        dbCursor.close();
        oprDatabase.close();
        rel = (RelativeLayout)rootView.findViewById(R.id.relbg);
        imgs = (ImageView)rootView.findViewById(R.id.imgbg);
        rel.setBackgroundColor(Color.BLACK);
        // The value mygallery selects the fixed file MyFebruari.jpg under Kal_hijriah_Img on
        // external storage instead of a bundled drawable.
        if(bgtheme.equals("mygallery")){
            Bitmap myBitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/Kal_hijriah_Img/MyFebruari.jpg");
            imgs.setImageBitmap(myBitmap);
            imgs.setScaleType(ScaleType.CENTER_INSIDE);
        }else{
            String gambar = bgtheme+blntheme;
            // The name is resolved at runtime, so a theme without a matching abc_2 style drawable
            // gets no compile-time check.
            int resid = this.getResources().getIdentifier(gambar,"drawable",getActivity().getPackageName());
            imgs.setImageResource(resid);
            imgs.setScaleType(ScaleType.CENTER_INSIDE);
        }

        ImageView img = (ImageView) rootView.findViewById(R.id.bulan_name);
        img.setImageResource(R.drawable.bln_2);
        TextView ln1 = (TextView) rootView.findViewById(R.id.hijra1);
        // The fixed header ranges are drawn small, at size 6 in scaled pixels, on white over the
        // background image.
        ln1.setText(" 6 Jumadil Akhir 1953 - 5 Rejeb 1953 ") ;
        ln1.setTextSize(6);
        ln1.setBackgroundColor(Color.WHITE);

        TextView ln2 = (TextView) rootView.findViewById(R.id.hijra2);
        ln2.setText(" 7 Jumadil Akhir 1441 - 5 Rajab 1441 ") ;
        ln2.setTextSize(6);
        ln2.setBackgroundColor(Color.WHITE);

        // The item order here is the display order: seven weekday headers from hr_min to hr_sab,
        // then filler cells, then days.
        gridArray_2.clear();
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.hr_min),""));
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.hr_sen),""));
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.hr_sel),""));
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.hr_rab),""));
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.hr_kam),""));
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.hr_jum),""));
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.hr_sab),""));
        // Six filler cells, drawables tgl_26e to tgl_31e with empty labels, put day 1 at the
        // fourteenth item.
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_26e),""));
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_27e),""));
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_28e),""));
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_29e),""));
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_30e),""));
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_31e),""));

        // Labels read number, name, number, with the second number one higher than the first, and
        // the names repeat every five days, so days 5, 10, 15, 20 and 25 read legi.
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_1),"6 pahing 7"));
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_2m),"7 pon 8"));
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_3),"8 wage 9"));
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_4),"9 kliwon 10"));
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_5),"10 legi 11"));
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_6),"11 pahing 12"));
        // Variant drawables with suffix h or m replace the plain tgl_N image for certain days;
        // which days are marked is set only by these resource names.
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_7h),"12 pon 13"));
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_8),"13 wage 14"));
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_9m),"14 kliwon 15"));
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_10),"15 legi 16"));
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_11),"16 pahing 17"));
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_12),"17 pon 18"));
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_13),"18 wage 19"));
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_14h),"19 kliwon 20"));
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_15),"20 legi 21"));
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_16m),"21 pahing 22"));
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_17),"22 pon 23"));
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_18),"23 wage 24"));
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_19),"24 kliwon 25"));
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_20),"25 legi 26"));
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_21h),"26 pahing 27"));
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_22),"27 pon 28"));
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_23m),"28 wage 29"));
        // Here the first number reaches 29 and the second reaches 30; on the next day both reset
        // together, giving 1 legi 1.
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_24),"29 kliwon 30"));
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_25),"1 legi 1"));


        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_26),"2 pahing 2"));
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_27),"3 pon 3"));

        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_28h),"4 wage 4"));
        // The list ends on day 29 with no trailing fillers: 7 headers, 6 fillers and 29 days make
        // 42 items.
        gridArray_2.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_29),"5 kliwon 5"));

        gridView = (GridView)rootView.findViewById(R.id.gridView1);
        // The adapter is given the list and the cell layout id, so rebuilding the list changes the
        // grid only through this call.
        customGridAdapter = new CustomGridViewAdapter(getActivity(),R.layout.bulan_grid, gridArray_2);
        gridView.setAdapter(customGridAdapter);

        LinearLayout ldinow = (LinearLayout)rootView.findViewById(R.id.lin03);

        AdView adView = (AdView) rootView.findViewById(R.id.adView);
        // A plain default request loads the banner that the layout declares.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        return rootView;
    }
}
