/*
 * Supplies twelve month pages to a pager. getCount fixes twelve positions, and getItem maps
 * position 0 to Januari through 11 to Desember, creating a fresh fragment on each call.
 * FragmentPagerAdapter calls getItem only when the FragmentManager doesn't already hold the
 * fragment for that position.
 */
package zoel.kalender_jawa_hijriah;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class PagerViewAdapter extends FragmentPagerAdapter {
	
	Calendar cal = Calendar.getInstance();
	SimpleDateFormat month_date = new SimpleDateFormat("MM");
	String month_name = "";
	
	public PagerViewAdapter (FragmentManager fm){
		super(fm);
	}
	
	public class bulan_saiki {
		
	}
	
	@Override
    public Fragment getItem(int i) {
            // Positions are zero-based: position = month number - 1, so 10 gives November.
            switch(i) {
            case 0:
                //fragment
                return new Januari();

            case 1:
                //fragment 2
                return new Februari();

            case 2:
                //fragment 3
                return new Maret();
                
            case 3:
                //fragment 4
                return new April();
                
            case 4:
                //fragment 5
                return new Mei();
                
            case 5:
                //fragment 6
                return new Juni();
                
            case 6:
                //fragment 7
                return new Juli();
                
            case 7:
                //fragment 8
                return new Agustus();
                
            case 8:
                //fragment 9
                return new September();
                
            case 9:
                //fragment 10
                return new Oktober();
                
            case 10:
                //fragment 11
                return new November();
                
            case 11:
                //fragment 12
                return new Desember();

            }
            
			// Reached only for positions outside 0 to 11, which the count of 12 keeps the pager
			// from requesting; it returns Januari rather than null.
			return new Januari();
    }

    @Override
    public int getCount() {
            // Must stay equal to the number of switch cases above.
            return 12; //number of pages
    }
}
