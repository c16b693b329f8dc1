/*
 * Builds one month's calendar page as a fragment. It first reads the saved background theme from a
 * local SQLite table. It then shows either a user image from external storage or a drawable chosen
 * by the theme name, and sets two header labels to fixed date ranges. It fills a grid through
 * CustomGridViewAdapter from a hard-coded list of Item cells: weekday headers, leading filler
 * cells, the month's days and trailing filler cells. Last, it requests an ad for the banner.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class September extends Fragment
{
    /**
     * Theme name taken from the first row of data_theme; it picks between the gallery image and a
     * drawable resource.
     */
    String bgtheme;
    GridView gridView;
    /**
     * Backing list for the grid adapter. The position of each Item in the list is the position of
     * its cell on screen.
     */
    ArrayList<Item> gridArray_9 = new ArrayList<Item>();
    CustomGridViewAdapter customGridAdapter;

    /**
     * The database helper, handle and cursor are opened and released within a single onCreateView
     * call.
     */
    private OperasiDatabase oprDatabase = null;
    private SQLiteDatabase db = null;
    private Cursor dbCursor = null;

    ImageView imgs;
    RelativeLayout rel;
    /**
     * Month suffix added to the theme name to form the drawable name, so a theme named "classic"
     * resolves to "classic_9".
     */
    String blntheme = "_9";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.bulan, container, false);

        oprDatabase = new OperasiDatabase(getActivity());
        db = oprDatabase.getWritableDatabase();
        // Only the first row is read. bgtheme is assigned only when the query returns at least one
        // row.
        dbCursor = oprDatabase.selectdata(db, "SELECT themecoiche FROM data_theme ");
        dbCursor.moveToFirst();
        if (dbCursor.getCount()>0) {
            bgtheme = dbCursor.getString(dbCursor.getColumnIndex("themecoiche"));
        }
        // The cursor and helper are closed before any view work starts, so no database handle
        // outlives this method.
        dbCursor.close();
        oprDatabase.close();
        rel = (RelativeLayout) v.findViewById(R.id.relbg);
        imgs = (ImageView) v.findViewById(R.id.imgbg);
        // CENTER_INSIDE keeps the image's aspect ratio without cropping, so any area the image
        // does not cover shows this black background.
        rel.setBackgroundColor(Color.BLACK);

        if(bgtheme.equals("mygallery")){
            // The file name is fixed for this month and sits in a folder under the external
            // storage root. If the file cannot be decoded, decodeFile returns null and the
            // ImageView shows no bitmap.
            Bitmap d = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory()+ "/Kal_hijriah_Img/MySeptember.jpg");
            imgs.setImageBitmap(d);
            imgs.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }else{
            // theme drawables are named <theme>_<month number>
            String ImageString = bgtheme+ blntheme;
            // getIdentifier returns 0 when no drawable has this name, so a theme without an image
            // for this month shows nothing.
            int resID = getResources().getIdentifier(ImageString, "drawable", getActivity().getPackageName());
            imgs.setImageResource(resID);
            imgs.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }

        ((ImageView) v.findViewById(R.id.bulan_name)).setImageResource(R.drawable.bln_9);

        TextView txt = (TextView) v.findViewById(R.id.hijra1);
            txt.setText(" 13 Sura 1954 - 12 Sapar 1954 ");
            // The single-argument setTextSize takes scaled pixels.
            txt.setTextSize(6);
            txt.setBackgroundColor(Color.WHITE);

        TextView txt1 = (TextView) v.findViewById(R.id.hijra2);
            txt1.setText(" 13 Muharram 1442 - 12 Shafar 1442 ");
            txt1.setTextSize(6);
            txt1.setBackgroundColor(Color.WHITE);

            // The list is a field that outlives the view, so it is cleared first. Without this,
            // recreating the view on the same fragment would append a second set of 42 cells.
            gridArray_9.clear();
            // Indices 0 to 6 are the seven weekday header images, which carry no label.
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.hr_min), ""));         //0
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.hr_sen), ""));
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.hr_sel), ""));
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.hr_rab), ""));
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.hr_kam), ""));
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.hr_jum), ""));
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.hr_sab), ""));
            // Indices 7 and 8 are filler cells with empty labels that place day 1 at index 9, the
            // third column of the first date row.
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_30e), ""));     //7
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_31e), ""));   //8
            // Each day label holds a number, a market-day name and the same number again. The
            // names repeat in the order kliwon, legi, pahing, pon, wage, so day 6 returns to
            // kliwon.
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_1), "13 kliwon 13"));
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_2), "14 legi 14"));
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_3), "15 pahing 15"));
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_4h), "16 pon 16"));
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_5), "17 wage 17"));
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_6m), "18 kliwon 18"));
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_7), "19 legi 19"));
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_8), "20 pahing 20"));
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_9), "21 pon 21"));
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_10), "22 wage 22"));
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_11h), "23 kliwon 23"));
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_12), "24 legi 24"));
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_13m), "25 pahing 25"));
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_14), "26 pon 26"));
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_15), "27 wage 27"));
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_16), "28 kliwon 28"));
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_17), "29 legi 29"));
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_18h), "30 pahing 30"));
            // The label numbering restarts here. Day 19 carries 1, continuing after day 18's 30,
            // which matches the second header range.
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_19), "1 pon 1"));
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_20m), "2 wage 2"));
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_21), "3 kliwon 3"));
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_22), "4 legi 4"));
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_23), "5 pahing 5"));
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_24), "6 pon 6"));
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_25h), "7 wage 7"));
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_26), "8 kliwon 8"));
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_27m), "9 legi 9"));
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_28), "10 pahing 10"));
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_29), "11 pon 11"));
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_30), "12 wage 12"));
            // Three trailing filler cells make the total 7 + 2 + 30 + 3 = 42, which fills six full
            // rows of seven.
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_1e), ""));
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_2e), ""));
            gridArray_9.add(new Item(BitmapFactory.decodeResource(getResources(), R.drawable.tgl_3e), ""));

            gridView = (GridView) v.findViewById(R.id.gridView1);
            // The adapter inflates bulan_grid for each cell, taking its data from gridArray_9 in
            // list order.
            customGridAdapter = new CustomGridViewAdapter(getActivity(), R.layout.bulan_grid, gridArray_9);
            gridView.setAdapter(customGridAdapter);

        LinearLayout lin3 = (LinearLayout) v.findViewById(R.id.lin03);
        AdView mAdView = (AdView) v.findViewById(R.id.adView);
        // A request built with default options loads the banner declared in the bulan layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        return v;
    }
}
