/*
 * Builds the screen for one month of a calendar: it reads the chosen theme from the local
 * database, sets the background picture, fills a grid with day headers and date cells, lists the
 * month's holidays below it and loads an ad banner. The theme query runs and the database is
 * closed before any view is set up, so the rest of onCreateView works only from the bgtheme field
 * and fixed data. Grid cells are Item objects pairing a decoded drawable with a text label. They
 * go to CustomGridViewAdapter in the order they are added, so the order of the add calls is the
 * layout.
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

public class Mei extends Fragment {
    /**
     * Theme name read from data_theme; it either selects the user's own picture or forms the first
     * part of a drawable name.
     */
    String bgtheme;
    CustomGridViewAdapter customGridAdapter;
    GridView gridView;
    RelativeLayout rel;
    ImageView imgs;
    /**
     * Backing list for the grid adapter; it is a field that outlives the view, which is why
     * onCreateView clears it before refilling.
     */
    ArrayList<Item> gridArray_5 = new ArrayList<Item>();

    private OperasiDatabase oprDatabase = null;
    private SQLiteDatabase db = null;
    private Cursor dbCursor = null;
    /**
     * Suffix joined to the theme to pick this month's drawable; a theme value of "abc" gives the
     * resource name "abc_5".
     */
    String blntheme = "_5";

    @Override

    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        final View view = inflater.inflate(R.layout.bulan, container, false);

        oprDatabase = new OperasiDatabase(getActivity());
        db = oprDatabase.getWritableDatabase();

        // Only the first row's themecoiche value is used; the count check leaves bgtheme unset
        // when the table has no rows.
        dbCursor = oprDatabase.selectdata(db, "SELECT themecoiche FROM data_theme ");
        dbCursor.moveToFirst();
        if (dbCursor.getCount() > 0) {
            bgtheme = dbCursor.getString(dbCursor.getColumnIndex("themecoiche"));
        }
        // Cursor and helper are closed at once, and nothing later in this method touches the
        // database.
        dbCursor.close();
        oprDatabase.close();

        rel = (RelativeLayout) view.findViewById(R.id.relbg);
        imgs = (ImageView) view.findViewById(R.id.imgbg);
        // Black shows around the picture where CENTER_INSIDE scales it down with its aspect kept
        // and leaves margins.
        rel.setBackgroundColor(Color.BLACK);
        // The "mygallery" theme loads the user's picture from a fixed external-storage path.
        // MygalleryList.copyFile writes that file when the list entry picked there is Mei, because
        // it builds "My" + entry + ".jpg".
        if (bgtheme.equals("mygallery")){
            Bitmap dest = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory()
                    + "/Kal_hijriah_Img/MyMei.jpg");
            imgs.setImageBitmap(dest);
            imgs.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        else {
            String bgname = bgtheme + blntheme;
            // The drawable is looked up by name at runtime, so any new theme needs a resource
            // named theme plus "_5" for this month.
            int id = getResources().getIdentifier(bgname, "drawable", getActivity().getPackageName());
            imgs.setImageResource(id);
            imgs.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        ImageView imgl = (ImageView) view.findViewById(R.id.bulan_name);
        imgl.setImageResource(R.drawable.bln_5);

        // Two fixed captions give this month's date ranges in the other two calendars, in small
        // text on white.
        TextView tv1 = (TextView) view.findViewById(R.id.hijra1);
        tv1.setText(" 8 Pasa 1953 - 8 Sawal 1953 ");
        tv1.setTextSize(6);
        tv1.setBackgroundColor(Color.WHITE);

        TextView tv2 = (TextView) view.findViewById(R.id.hijra2);
        tv2.setText(" 8 Ramadhan 1441 - 8 Syawal 1441 ");
        tv2.setTextSize(6);
        tv2.setBackgroundColor(Color.WHITE);

        // Clearing prevents doubled cells when the fragment instance is kept but its view is
        // created again.
        gridArray_5.clear();

        // The first seven cells are the weekday headers, with empty labels.
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.hr_min), ""));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.hr_sen), ""));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.hr_sel), ""));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.hr_rab), ""));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.hr_kam), ""));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.hr_jum), ""));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.hr_sab), ""));

        // Five trailing days of the previous month act as filler with empty labels. Seven headers
        // plus five fillers put day 1 at index 12, and 12 mod 7 = 5, the sixth column.
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_26e), ""));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_27e), ""));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_28e), ""));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_29e), ""));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_30e), ""));

        // Each label is a number, one name from a fixed cycle of five (pahing, pon, wage, kliwon,
        // legi), and the same number again. The number climbs from 8 to 30, restarts at 1 on day
        // 24 and ends at 8 on day 31, matching the end of both caption ranges. The drawable
        // suffixes vary from day to day and are picked one resource at a time.
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_1m), "8 pahing 8"));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_2), "9 pon 9"));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_3m), "10 wage 10"));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_4), "11 kliwon 11"));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_5), "12 legi 12"));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_6), "13 pahing 13"));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_7), "14 pon 14"));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_8h), "15 wage 15"));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_9), "16 kliwon 16"));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_10m), "17 legi 17"));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_11), "18 pahing 18"));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_12), "19 pon 19"));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_13), "20 wage 20"));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_14), "21 kliwon 21"));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_15h), "22 legi 22"));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_16), "23 pahing 23"));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_17m), "24 pon 24"));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_18), "25 wage 25"));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_19), "26 kliwon 26"));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_20), "27 legi 27"));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_21m), "28 pahing 28"));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_22h), "29 pon 29"));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_23), "30 wage 30"));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_24m), "1 kliwon 1"));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_25m), "2 legi 2"));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_26), "3 pahing 3"));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_27), "4 pon 4"));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_28), "5 wage 5"));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_29h), "6 kliwon 6"));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_30), "7 legi 7"));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_31m), "8 pahing 8"));

        //ini tanggal bulan berikutnya
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_1e), ""));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_2e), ""));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_3e), ""));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_4e), ""));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_5e), ""));
        gridArray_5.add(new Item(BitmapFactory.decodeResource(this.getResources(), R.drawable.tgl_6e), ""));

        gridView = (GridView) view.findViewById(R.id.gridView1);
        // The adapter receives the list itself and builds each cell from the bulan_grid layout.
        customGridAdapter = new CustomGridViewAdapter(getActivity(), R.layout.bulan_grid, gridArray_5);
        gridView.setAdapter(customGridAdapter);

        // Holiday notes are added as plain TextViews in order, each red on white with left
        // padding; another note needs another such block before the ad code.
        LinearLayout lin03 = (LinearLayout) view.findViewById(R.id.lin03);
            //------------------------------------1------------------------------------
            TextView tv3101 = new TextView(getActivity());
            tv3101.setBackgroundColor(Color.WHITE);
            tv3101.setTextSize(10);
            tv3101.setPadding(15, 0, 0, 0);
            tv3101.setText("1 Mei Hari Buruh");
            tv3101.setTextColor(Color.RED);
            lin03.addView(tv3101);

           //------------------------------------21------------------------------------
            TextView tv3102 = new TextView(getActivity());
            tv3102.setBackgroundColor(Color.WHITE);
            tv3102.setTextSize(10);
            tv3102.setPadding(15, 0, 0, 0);
            tv3102.setText("21 Mei Kenaikan Isa Al Masih");
            tv3102.setTextColor(Color.RED);
            lin03.addView(tv3102);

            //------------------------------------24 - 25------------------------------------
            TextView tv3103 = new TextView(getActivity());
            tv3103.setBackgroundColor(Color.WHITE);
            tv3103.setTextSize(10);
            tv3103.setPadding(15, 0, 0, 0);
            tv3103.setText("24 - 25 Mei: Hari Raya Idul Fitri 1441 H");
            tv3103.setTextColor(Color.RED);
            lin03.addView(tv3103);

        // The request is built with default settings, and loadAd fetches the banner without
        // blocking the return of the view.
        AdView mAdView = (AdView) view.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        return view;

    }
}
