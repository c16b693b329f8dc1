/*
 * Builds one month page of the calendar as a support-library Fragment, entirely inside
 * onCreateView, so it reruns each time the view is created. It first reads the saved background
 * theme from the app's SQLite table, then shows either a user JPEG from external storage or a
 * drawable resource chosen by name. Next it fills a list of grid items (weekday headers, empty
 * filler cells, then one cell per day, each a number image plus a text label) and hands it to
 * CustomGridViewAdapter along with the bulan_grid layout id. Two fixed range lines, a holiday note
 * and a banner ad complete the page.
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

public class Desember extends Fragment{
    RelativeLayout rel;
    /**
     * Backing list for the grid; it is a field, so onCreateView clears it before filling,
     * otherwise a recreated view would show the 42 items twice.
     */
    ArrayList<Item> gridArray_12 = new ArrayList<Item>();
    CustomGridViewAdapter customGridAdapter;
    GridView gridView;
    ImageView imgs;
    private OperasiDatabase oprDatabase = null;
    private SQLiteDatabase db = null;
    private Cursor dbCursor = null;
    String bgtheme;
    /**
     * Suffix joined to the stored theme name to pick this month's drawable, so a stored theme abc
     * resolves to the resource abc_12.
     */
    String blntheme="_12";

    /**
     * Android re-creates fragments through a public no-argument constructor, for example after a
     * configuration change, so this must stay even though it is empty.
     */
    public Desember() {
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.bulan, container, false);
        // The database is opened only long enough to read the theme; cursor and helper are both
        // closed before any view work starts.
        oprDatabase = new OperasiDatabase(getActivity());
        db = oprDatabase.getWritableDatabase();
        dbCursor = oprDatabase.selectdata(db, "SELECT themecoiche FROM data_theme ");
        // Only the first row is read, so if the table holds several themes the first wins; the
        // count check leaves bgtheme unset when the table is empty.
        dbCursor.moveToFirst();
        if(dbCursor.getCount()>0){
            bgtheme= dbCursor.getString(dbCursor.getColumnIndex("themecoiche"));
        }
        dbCursor.close();
        oprDatabase.close();
        rel = (RelativeLayout)rootView.findViewById(R.id.relbg);
        imgs = (ImageView)rootView.findViewById(R.id.imgbg);
        // Black shows in the margins that CENTER_INSIDE leaves, since that scale type shrinks the
        // image to fit without cropping or enlarging.
        rel.setBackgroundColor(Color.BLACK);
        // The value mygallery switches to a user-supplied JPEG at a fixed path on external
        // storage, one file per month, here MyDesember.jpg.
        if(bgtheme.equals("mygallery")){
            Bitmap myBitmap = BitmapFactory.decodeFile(Environment.getExternalStorageDirectory() + "/Kal_hijriah_Img/MyDesember.jpg");
            imgs.setImageBitmap(myBitmap);
            imgs.setScaleType(ScaleType.CENTER_INSIDE);
        }else{
            String gambar = bgtheme+blntheme;
            // The drawable is looked up by name at runtime, so every theme needs a resource named
            // theme plus _12 for this page to show its background.
            int resid = this.getResources().getIdentifier(gambar,"drawable",getActivity().getPackageName());
            imgs.setImageResource(resid);
            imgs.setScaleType(ScaleType.CENTER_INSIDE);
        }

        ImageView img = (ImageView) rootView.findViewById(R.id.bulan_name);
        img.setImageResource(R.drawable.bln_12);
        // Two fixed range lines, one per calendar system, set at size 6 in the TextView default
        // unit (scaled pixels) on white so they stay readable over the background.
        TextView ln1 = (TextView) rootView.findViewById(R.id.hijra1);
        ln1.setText(" 15 Ba'do Mulud 1954 - 16 Jumadil Awal 1954 ") ;
        ln1.setTextSize(6);
        ln1.setBackgroundColor(Color.WHITE);

        TextView ln2 = (TextView) rootView.findViewById(R.id.hijra2);
        ln2.setText(" 15 Rabiul Akhir 1442 - 16 Jumadil Ula 1442 ") ;
        ln2.setTextSize(6);
        ln2.setBackgroundColor(Color.WHITE);

        // The seven header cells come first, in the order hr_min to hr_sab, each with an empty
        // label.
        gridArray_12.clear();
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.hr_min),""));
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.hr_sen),""));
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.hr_sel),""));
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.hr_rab),""));
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.hr_kam),""));
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.hr_jum),""));
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.hr_sab),""));
        // Filler cells use drawables ending in e and empty labels; these two push day 1 to the
        // tenth item of the list.
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_29e),""));
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_30e),""));


        // Day labels read number, name, number, and the names cycle legi, pahing, pon, wage,
        // kliwon, so days 1, 6, 11, 16, 21, 26 and 31 all read legi.
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_1),"15 legi 15"));
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_2),"16 pahing 16"));
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_3),"17 pon 17"));
        // Some days use a variant drawable with suffix h or m instead of the plain tgl_N image, so
        // changing which days are marked means changing the resource name on that line.
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_4h),"18 wage 18"));
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_5),"19 kliwon 19"));
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_6m),"20 legi 20"));
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_7),"21 pahing 21"));
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_8),"22 pon 22"));
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_9),"23 wage 23"));
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_10),"24 kliwon 24"));
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_11h),"25 legi 25"));
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_12),"26 pahing 26"));
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_13m),"27 pon 27"));
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_14),"28 wage 28"));
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_15),"29 kliwon 29"));
        // Both numbers in the label restart at 1 here, right after reaching 29 on the previous
        // day.
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_16),"1 legi 1"));

        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_17),"2 pahing 2"));
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_18h),"3 pon 3"));
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_19),"4 wage 4"));
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_20m),"5 kliwon 5"));
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_21),"6 legi 6"));
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_22),"7 pahing 7"));
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_23),"8 pon 8"));
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_24m),"9 wage 9"));
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_25m),"10 kliwon 10"));
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_26),"11 legi 11"));
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_27m),"12 pahing 12"));
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_28),"13 pon 13"));
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_29),"14 wage 14"));

        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_30),"15 kliwon 15"));
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_31),"16 legi 16"));
        // Two trailing fillers bring the list to 42 items: 7 headers, 2 leading fillers, 31 days
        // and 2 trailing fillers.
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_1e),""));
        gridArray_12.add(new Item(BitmapFactory.decodeResource(getResources(),R.drawable.tgl_2e),""));

        gridView = (GridView)rootView.findViewById(R.id.gridView1);
        // The adapter receives the list itself, so its order is exactly the order the items were
        // added above.
        customGridAdapter = new CustomGridViewAdapter(getActivity(),R.layout.bulan_grid, gridArray_12);
        gridView.setAdapter(customGridAdapter);

        LinearLayout ldinow = (LinearLayout)rootView.findViewById(R.id.lin03);
        // The holiday note is built in code and appended to lin03 rather than declared in the
        // layout; its 15 px left padding lines it up with the text above.
        TextView ldinote = new TextView(getActivity());
        ldinote.setBackgroundColor(Color.WHITE);
        ldinote.setTextSize(10);
        ldinote.setPadding(15, 0, 0, 0);
        ldinote.setText("25 Desember: Hari Raya Natal");
        ldinote.setTextColor(Color.RED);
        ldinow.addView(ldinote);

        AdView adView = (AdView) rootView.findViewById(R.id.adView);
        // A default request with no targeting options is enough to load the banner declared in the
        // layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        return rootView;
    }
}
