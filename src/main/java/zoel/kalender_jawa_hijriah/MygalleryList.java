/*
 * Lets the user give a month a picture of their own. It lists the names stored in the mytheme
 * table, and tapping one opens the system image picker. When a picture comes back, its file path
 * is looked up through MediaStore, and copyFile writes a rescaled JPEG as My<name>.jpg in the
 * external Kal_hijriah_Img folder. That is the path a month screen reads when its theme is
 * "mygallery". The tapped name waits in pil between the tap and the picker result, so the result
 * handler always uses the most recent tap.
 */
package zoel.kalender_jawa_hijriah;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class MygalleryList extends Activity {
    static String in_bulan = "ticket";
    static String in_bulanname = "bulanname";
    private ArrayAdapter<String> adapter;
    String[] data;
    private OperasiDatabase oprDatabase = null;
    private SQLiteDatabase db = null;
    private Cursor dbCursor = null;
    String imgDecodableString;
    /**
     * Name of the entry last tapped; onActivityResult reads it to build the destination file name.
     */
    String pil = "";
    private String pic_from;
    private String locate_gallery;
    private ImageView SetImageView;
	/**
	 * Request code passed to the picker and checked again when the result arrives.
	 */
	private static int RESULT_LOAD_IMG = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mygallerylist);
       //*****************************  Buka Database *********************************
        oprDatabase = new OperasiDatabase(this);
        db = oprDatabase.getWritableDatabase();
        //------------------ Direktori Kalender Hijriah
        File direktorimygalery = new File(Environment
                .getExternalStorageDirectory(), "Kal_hijriah_Img");


        // mkdir creates only the last folder level; without this folder, the FileOutputStream in
        // copyFile could not create the file.
        if (!direktorimygalery.exists()) {
            direktorimygalery.mkdir();
        }

    try{
        Tampils();
    } catch (Exception e) {
        e.printStackTrace();
    }
    }

    private void Tampils() {
        try {
            dbCursor = oprDatabase.selectdata(db,
                    "SELECT bulan_name from mytheme ");
            dbCursor.moveToFirst();
           // The array is sized to the row count. The first row is read right after moveToFirst,
           // and the loop reads the rest with i as the next free index. With an empty table,
           // data[0] throws, the catch logs it, and the list gets no adapter.
           data = new String[dbCursor.getCount()];

            data[0] = dbCursor.getString(dbCursor
                    .getColumnIndex("bulan_name")).toString();

            int i = 1;
            while (dbCursor.moveToNext()) {
                data[i] = dbCursor.getString(dbCursor
                        .getColumnIndex("bulan_name")).toString();
                i = i + 1;
            }
            dbCursor.close();
            // The database is closed once the names are in memory; nothing later queries it.
            oprDatabase.close();

            adapter = new ArrayAdapter<String>(MygalleryList.this, R.layout.custom_layout_adapter, data);

            ListView ls = (ListView) findViewById(R.id.listView01);
            ls.setAdapter(adapter);

            ls.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent,
                                        View v, int position, long mylng) {
                    // The name is stored before the picker opens, because the result arrives later
                    // in a separate callback.
                    pil = adapter.getItem(position);

                    selectingImage();
                }
            });
            registerForContextMenu(ls);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Get image from gallery.
    private void selectingImage() {
        // Create intent to Open Image applications like Gallery, Google Photos
        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Start the Intent
        startActivityForResult(galleryIntent, RESULT_LOAD_IMG);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A result only counts when the request code matches, the user confirmed, and an intent
        // came back; anything else shows the "Not picked Image" toast.
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // When an Image is picked
            if (requestCode == RESULT_LOAD_IMG && resultCode == RESULT_OK
                    && null != data) {
                // Get the Image from data
                Uri selectedImage = data.getData();
                // The DATA column gives a filesystem path, which copyFile needs instead of the
                // content Uri.
                String[] filePathColumn = { MediaStore.Images.Media.DATA };

                // Get the cursor
                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                // Move to first row
                cursor.moveToFirst();

                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                imgDecodableString = cursor.getString(columnIndex);
                cursor.close();

                // The destination name comes from pil; the entry "Mei" gives
                // Kal_hijriah_Img/MyMei.jpg.
                if (!copyFile(imgDecodableString, Environment
                        .getExternalStorageDirectory()+"/Kal_hijriah_Img/My"+pil+".jpg")) {
                    Toast.makeText(getApplicationContext(), "File Not Copied.",
                            Toast.LENGTH_SHORT).show();
                }

            } else {
                Toast.makeText(this, "Not picked Image",
						Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            Toast.makeText(this, "Error Happen",
						Toast.LENGTH_LONG).show();

        }

    }

    /**
     * Returns false only when an exception is caught. If the source file does not exist, nothing
     * is written and the method still returns true.
     */
    public static boolean copyFile(String inputPath, String outputPath) {
        InputStream in = null;
        OutputStream out = null;

        try {
            File src = new File(inputPath);
            if (src.exists()) {
                in = new FileInputStream(inputPath);
                out = new FileOutputStream(outputPath);
                final int w = 600;
                final int h = 600;
				BitmapFactory.Options options = new BitmapFactory.Options();
                Bitmap source1 = BitmapFactory.decodeStream(in, null, options);
				int widthsrc = source1.getWidth();
				int heightsrc = source1.getHeight();
				int newHeight=h;
				int newWidth=w;
                // The shorter side is set to 600 and the longer side keeps the aspect ratio. For a
                // 300x600 portrait image the ratio is 0.5, so the height becomes round(600 / 0.5)
                // = 1200 and the width 600. An 800x400 image becomes 1200x600.
                if (widthsrc < heightsrc) {
					float scaleRatio = (float) source1.getWidth() / (float) source1.getHeight();
					newHeight = Math.round(h / scaleRatio);
					newWidth=w;
				}
				else {
					// Scale from the height
					float scaleRatio = (float) source1.getHeight() / (float) source1.getWidth();
					newWidth = Math.round(w / scaleRatio);
					newHeight=h;
				}
				// With filter set to false, scaling samples the nearest pixels. The result is then
				// written as a JPEG at quality 100.
				Bitmap dest = Bitmap.createScaledBitmap(source1, newWidth, newHeight, false);
                dest.compress(Bitmap.CompressFormat.JPEG, 100, out);

                byte[] buffer = new byte[1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                in.close();
                out.close();

            }
        } catch (Exception e) {
            System.out.println(e.getMessage());
            return false;
        } finally {
            try {
                if (in != null) in.close();
            } catch (Exception e) {
            }
            try {
                if (out != null) out.close();
            } catch (Exception e) {
            }
        }
        return true;

    }

}
