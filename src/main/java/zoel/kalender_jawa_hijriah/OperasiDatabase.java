/*
 * Owns the db_hijriah SQLite database at schema version 1. onCreate creates two tables and seeds
 * them. data_theme gets one themecoiche row set to 'lokal', which the month fragments read to pick
 * a background. mytheme gets twelve rows pairing ids 1 to 12 with month names. Callers open a
 * database through the helper, pass it to selectdata for raw queries, and then close both the
 * cursor and the helper.
 */
package zoel.kalender_jawa_hijriah;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class OperasiDatabase extends SQLiteOpenHelper {
	
	private static final String NAMA_DATABASE = "db_hijriah";
	private static final String NAMA_TABLE_1 = "data_theme";
	private static final String NAMA_TABLE_2 = "mytheme";
	
	
	public OperasiDatabase(Context context) {
		// onUpgrade runs only when this version number is higher than the one stored with an
		// existing database.
		super(context,NAMA_DATABASE,null,1);
	}

	String cek="true"; 
	@Override
	public void onCreate(SQLiteDatabase db) {
		
		db.execSQL("CREATE TABLE if not exists "+NAMA_TABLE_1+" (ids varchar(10), themecoiche varchar(100));");
		// The ids column is left null; this single row is the one the fragments read first.
		db.execSQL("insert into "+NAMA_TABLE_1+" (themecoiche) values('lokal'); ");
		
		db.execSQL("CREATE TABLE if not exists "+NAMA_TABLE_2+" (ids int, bulan_name varchar(20));");
		// The ids values are quoted text, but the int column's integer affinity makes SQLite store
		// them as integers.
		db.execSQL("insert into "+NAMA_TABLE_2+" (ids,bulan_name) values('1','Januari'); ");
		db.execSQL("insert into "+NAMA_TABLE_2+" (ids,bulan_name) values('2','Februari'); ");
		db.execSQL("insert into "+NAMA_TABLE_2+" (ids,bulan_name) values('3','Maret'); ");
		db.execSQL("insert into "+NAMA_TABLE_2+" (ids,bulan_name) values('4','April'); ");
		db.execSQL("insert into "+NAMA_TABLE_2+" (ids,bulan_name) values('5','Mei'); ");
		db.execSQL("insert into "+NAMA_TABLE_2+" (ids,bulan_name) values('6','Juni'); ");
		db.execSQL("insert into "+NAMA_TABLE_2+" (ids,bulan_name) values('7','Juli'); ");
		db.execSQL("insert into "+NAMA_TABLE_2+" (ids,bulan_name) values('8','Agustus'); ");
		db.execSQL("insert into "+NAMA_TABLE_2+" (ids,bulan_name) values('9','September'); ");
		db.execSQL("insert into "+NAMA_TABLE_2+" (ids,bulan_name) values('10','Oktober'); ");
		db.execSQL("insert into "+NAMA_TABLE_2+" (ids,bulan_name) values('11','November'); ");
		db.execSQL("insert into "+NAMA_TABLE_2+" (ids,bulan_name) values('12','Desember'); ");
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// IF NOT EXISTS keeps the existing tables, while the insert statements run again after the
		// rows already there. Readers that take the first row still see the earlier values.
		onCreate(db);
	}
	
	public void createTable(SQLiteDatabase db){
		
	}
	
	public Cursor selectdata(SQLiteDatabase db, String query) {
		// Runs the given SQL with no bind arguments. The cursor belongs to the caller, who must
		// close it before closing the helper, as the month fragments do.
		return db.rawQuery(query, null);
	}
	
	public void deleteAlldata(SQLiteDatabase db) {
	}
	
	public void deletedata(SQLiteDatabase db, String id) {
	}
	
	public void deletedatanomor(SQLiteDatabase db, String kolom, String id) {
	}
	
	public void deleteAlldatanomor(SQLiteDatabase db, String kolom) {
	}
	
}
