package com.zennelio.InbuiltDatabase;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class SchoolSQLiteHelper extends SQLiteOpenHelper {
	
	// Table Tbl_AllSchoolOfDistrict
	public static final String Tbl_AllSchoolOfDistrict = "Tbl_AllSchoolOfDistrict";

	// The Android's default system path of your application database; the copy uses
	// myContext.getDatabasePath, which is this folder on a phone and the app's own folder elsewhere.
	public static final String DATABASE_PATH = "/data/user/0/com.zennelio.attendance/databases/";

	public static final int DATABASE_VERSION = 1;
	/**
	 * The same name is used for the asset that is read and for the file written in the
	 * app's database folder.
	 */
	private static final String DATABASE_NAME = "aaaaammm.db";

	private SQLiteDatabase myDataBase;

	 Context myContext;

	public SchoolSQLiteHelper(Context context,String dbname) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		myContext = context;
	}

	public SchoolSQLiteHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		myContext = context;
	}

	/**
	 * The schema comes from the copied asset, so no tables are created here.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	/**
	 * Raising DATABASE_VERSION alone changes no tables, since nothing runs here.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Copies the asset only when no file exists in the database folder. An existing file is never
	 * replaced, so shipping a newer asset needs db_delete first.
	 */
	public void createDatabse() throws IOException {
		boolean dbExist = checkDataBase();
		if (dbExist) {
			// If DB exists then do nothing
			Log.d("DB Exists", "db Exists");
		}
		boolean dbExist1 = checkDataBase();
		if (!dbExist1) {
			// Creates the databases folder and an empty file so FileOutputStream has a target. The
			// helper is closed before the copy overwrites that file.
			this.getReadableDatabase(); // Creating empty database
			try {
				this.close(); // Close the Database
				copyDataBase(); // Copy the Database
			} catch (Exception e) {
				// Wrapped as an Error, so callers that catch only Exception will not catch a
				// failed copy.
				throw new Error("Error copying database" + e.getMessage());
			}
		}
	}

	private boolean checkDataBase() {
		try {
			
			File file = new File(myContext.getDatabasePath(DATABASE_NAME).getPath());
			if (file.exists()) {
				return true;
			} else {
				return false;
			}
		} catch (SQLiteException e) {
			throw new Error("Error copying database" + e.getMessage());
		}

	}

	public void db_delete() {
		File file = new File(myContext.getDatabasePath(DATABASE_NAME).getPath());
		if (file.exists()) {
			file.delete();
			System.out.println("delete database file.");
		}
	}

	// Copies your database from your local assets -folder to the
	// just created empty database in the system folder, from where it can
	// be accessed and handled.
	// This is done by transferring byte stream.
	private void copyDataBase() throws IOException {

		// Open your local db as the input stream
		InputStream myInput = myContext.getAssets().open(DATABASE_NAME);

		// Path to the just created empty db
		String outFileName = myContext.getDatabasePath(DATABASE_NAME).getPath();

		boolean copied = false;
		try {
			// Open the empty db as the output stream
			OutputStream myOutput = new FileOutputStream(outFileName);
			try {
				// transfer bytes from the input file to the output file
				byte[] buffer = new byte[2024];
				// read returns -1 at end of stream. For example, a 5000-byte asset is written as 2024 +
				// 2024 + 952 bytes.
				int length;
				while ((length = myInput.read(buffer)) > 0) {
					myOutput.write(buffer, 0, length);
				}
				myOutput.flush();
			} finally {
				// Close the streams
				myOutput.close();
			}
			copied = true;
		} finally {
			if (!copied) {
				new File(outFileName).delete();
			}
			myInput.close();
		}

	}

	// method open the database
	public void openDataBase() throws SQLiteException {
		// Must run before the query methods, which use myDataBase directly.
		String path = myContext.getDatabasePath(DATABASE_NAME).getPath();
		myDataBase = SQLiteDatabase.openDatabase(path, null,
				SQLiteDatabase.OPEN_READWRITE);

	}

	public synchronized void closeDataBase() throws SQLException {
		// super.close() runs only when openDataBase has set myDataBase.
		if (myDataBase != null) {
			myDataBase.close();
			super.close();
		}
	}

	/* All DB related methods here */

	
	//---Tbl_AllSchoolOfDistrict
	public String getSchoolNameAccToUDISECode(String udiseCode)
	{
		String SchoolName="";
		String selectQuery = "select SchoolName from "+Tbl_AllSchoolOfDistrict+" where UDISECode=?";
		// String.valueOf(null) gives "null", so a null code looks up the text "null". With no
		// match "" is returned, and with several matches the last row's name wins.
		Cursor c = myDataBase.rawQuery(selectQuery, new String[] { String.valueOf(udiseCode) });
		c.moveToFirst();
		
		while (!c.isAfterLast()) {
			SchoolName=c.getString(0);
			c.moveToNext();
		}
		c.close();
		return SchoolName;
	}
	
	
	public boolean CheckValidUdise(String udiseCode)
	{
		boolean isValid=false;
		
		String selectQuery = "select SchoolName from "+Tbl_AllSchoolOfDistrict+" where UDISECode=?";
		Cursor c = myDataBase.rawQuery(selectQuery, new String[] { String.valueOf(udiseCode) });
		
		// Only presence counts: any matching row makes the code valid.
		if(c.getCount()>0)
		{
			isValid=true;
		}
		c.close();
		return isValid;
		
	}

}
