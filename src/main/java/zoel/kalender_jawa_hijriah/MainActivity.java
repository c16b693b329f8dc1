/*
 * Hosts the month pages in a ViewPager and opens on the page for the current month. One database
 * helper stays open from onCreate to onDestroy so the theme dialog can write the chosen background
 * key into data_theme. The month fragments read that key when they build their views. Tab
 * callbacks move the pager to the tab's position.
 */
package zoel.kalender_jawa_hijriah;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class MainActivity extends FragmentActivity implements ActionBar.TabListener{
	
	ViewPager viewPager;
	
	//set current day
	Calendar cal = Calendar.getInstance();
    /**
     * The M pattern gives the month without padding, 1 to 12, which parseInt reads directly.
     */
    SimpleDateFormat month_date = new SimpleDateFormat("M");
    SimpleDateFormat year_date = new SimpleDateFormat("yyyy");
    String month_name ="";
    String year_name ="";
    /**
     * Zero-based page index taken from the current month.
     */
    int myNum = 0;
    //end set current day
    
    //Theme e setting
    private OperasiDatabase oprDatabase = null;
    /**
     * Writable handle used later by the dialog's Ok handler, so it is opened in onCreate and kept
     * open until onDestroy.
     */
    private SQLiteDatabase db = null;
    private Cursor dbCursor = null;
    //endTheme e setting
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		oprDatabase = new OperasiDatabase(this);
		db = oprDatabase.getWritableDatabase();
		//set current day
	        
	        year_name = year_date.format(cal.getTime());
	        month_name = month_date.format(cal.getTime());
	        // June formats as 6, which gives page index 5.
	        myNum=Integer.parseInt(month_name)-1;
	        
	        //end set current day
	        
	        // Assigining ViewPager View and setting the adapter
	        viewPager = (ViewPager) findViewById(R.id.view_pager);
	        final PagerViewAdapter adapter = new PagerViewAdapter(
	                getSupportFragmentManager());
	        
	        viewPager.setAdapter(adapter);
	        // In 2016 the pager opens on the first page whatever the month; in any other year it
	        // opens on the current month's index.
	        if(year_name.equals("2016")){
	        viewPager.setCurrentItem(0,true);
	        }else{
	        viewPager.setCurrentItem(myNum,true);
	        }
	        
	        getActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
	}


	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		// Tab positions map one to one onto pager pages.
		viewPager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
		
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		final int id = item.getItemId();
		// Only the theme item is handled here; any other item goes to the superclass.
		if(id == R.id.action_themebackground){
			// Creating an alert
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			//Mengubah Layout DialogBox Dengan Menambahkan Layout radio_theme
			LayoutInflater inflaterTheme = getLayoutInflater();
			// Inflated with no parent because the dialog hosts the view; the handler later
			// searches this same view for the checked button.
			final View mView = inflaterTheme.inflate(R.layout.radio_theme, null);
			builder.setView(mView);	
			
			final RadioGroup radioGroup = (RadioGroup) mView.findViewById(R.id.radioGroup1);
			
			builder.setPositiveButton("Ok",  new DialogInterface.OnClickListener() { 
				@Override
				public void onClick(DialogInterface dialog, int which) {
					
					
					// get selected radio button from radioGroup
					int selectedId = radioGroup.getCheckedRadioButtonId();
					//get selected data from radio group view
					RadioButton radioButton = (RadioButton) mView.findViewById(selectedId);
					Log.d("alert", selectedId +"") ;
					// The choice is matched by the button's visible text, so renaming a radio
					// button in the layout changes which branch runs.
					final String themeChoice = radioButton.getText().toString();
					
					// Any text that matches no branch writes nothing and only shows a toast.
					if(themeChoice.equals("Default Masjid Indonesia")){
						
						// The update has no WHERE clause, so every row of data_theme gets the key.
						// For example, Masjid Dunia stores inter, which the month pages turn into
						// inter_3 or inter_6.
						db.execSQL("update data_theme set themecoiche='lokal' ");
					}else if(themeChoice.equals("Masjid Dunia")){
						
						db.execSQL("update data_theme set themecoiche='inter' ");
					}else if(themeChoice.equals("Siluet Theme")){
						
						db.execSQL("update data_theme set themecoiche='techno' ");
					}else if(themeChoice.equals("Dari Gallery")){
						
						db.execSQL("update data_theme set themecoiche='mygallery' ");
						// After storing mygallery, the gallery choice also opens MygalleryList.
						startActivity(new Intent(MainActivity.this, MygalleryList.class));
					}else {Toast.makeText(getApplicationContext(),"Nothing Happen",Toast.LENGTH_SHORT).show(); }
					}
				});
				
				builder.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
						
							}
						});
			
			// Returns at once; the choice is applied later by the Ok handler. Nothing here
			// rebuilds pages already created, so they keep their old background.
			builder.show();
				return true;
		}
				return super.onOptionsItemSelected(item);
		}

	@Override
	protected void onDestroy() {
		// Closes the helper opened in onCreate before the superclass teardown.
		oprDatabase.close();
		super.onDestroy();
	}
}
