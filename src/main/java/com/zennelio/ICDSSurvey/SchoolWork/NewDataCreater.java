/*
 * Manages a local SQLite database of school master rows. createDatabse ensures the database file
 * exists, copying a bundled asset over a freshly created file when it is missing. openDataBase
 * then opens that file read-write into myDataBase, which the insert, delete and query methods all
 * use, so it must be called before them. closeDataBase releases that connection and the helper's
 * own. Rows map to MasterSchool objects column by column, and lookups filter on UDISECODE.
 */
package com.zennelio.ICDSSurvey.SchoolWork;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.zennelio.ICDSSurvey.SchoolWork.Entity.MasterSchool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class NewDataCreater extends SQLiteOpenHelper {
    /**
     * Passed to the helper. onUpgrade would run only if this rose above the version stored in the
     * file, and it does nothing.
     */
    private static final int VERSION = 1;
    private static final String DATABASE = "School_Master.db";
    /**
     * Stays null until openDataBase runs. The insert, delete and query methods dereference it
     * directly.
     */
    private SQLiteDatabase myDataBase;
    public static final String tbl_master_School = "tbl_master_School";
    /**
     * The app's database folder on user 0. openDataBase, checkDataBase and copyDataBase use the
     * context's database path instead, which is where the helper's own getReadableDatabase
     * creates the file, so the copied data is the data that gets opened.
     */
    public static final String DATABASE_PATH = "/data/user/0/com.zennelio.attendance/databases/";
    Context context;
    public NewDataCreater(Context context) {
        super(context, DATABASE, null, VERSION);
        this.context = context;
    }
    /**
     * Opens the file directly rather than through the helper, so onCreate does not run here.
     * Without OPEN_CREATE, a missing file makes this throw an SQLiteException, which is why
     * createDatabse has to run first.
     */
    public void openDataBase() throws SQLiteException {
        String dbPath = context.getDatabasePath(DATABASE).getPath();
        myDataBase = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
    }


    /**
     * The helper's own connection is closed only when myDataBase is non-null. If openDataBase was
     * never called, super.close is skipped as well.
     */
    public synchronized void closeDataBase() throws SQLException {
        if (myDataBase != null){
            myDataBase.close();
            super.close();
        }
    }

    /**
     * Column names shared by the CREATE statement, the insert and the cursor reads, so renaming
     * one here changes it in all three places.
     */
    public static final String commonID = "commonID";
    public static final String SchoolID = "SchoolID";
    public static final String SchoolName = "SchoolName";
    public static final String SchoolAddress = "SchoolAddress";
    public static final String SchoolType = "SchoolType";
    public static final String SchoolCode = "SchoolCode";
    public static final String UnR = "UnR";
    public static final String GeoRegion1Code = "GeoRegion1Code";
    public static final String GeoRegion1Name = "GeoRegion1Name";
    public static final String GeoRegion2Code = "GeoRegion2Code";
    public static final String GeoRegion2Name = "GeoRegion2Name";
    public static final String GeoRegion3Code = "GeoRegion3Code";
    public static final String UDISECODE = "UDISECODE";
    public static final String GeoRegion3Name = "GeoRegion3Name";

    /**
     * SQLite assigns commonID itself. UDISECODE sits before GeoRegion3Name in the column order,
     * which is harmless because every read looks columns up by name.
     */
    public static final String create_tbl_master_School = "CREATE TABLE " + tbl_master_School + "("
            + commonID + " integer PRIMARY KEY AUTOINCREMENT, "
            + SchoolID + " text, "
            + SchoolName + " text, "
            + SchoolAddress + " text, "
            + SchoolType + " text, "
            + SchoolCode + " text, "
            + UnR + " text, "
            + GeoRegion1Code + " text, "
            + GeoRegion1Name + " text, "
            + GeoRegion2Code + " text, "
            + GeoRegion2Name + " text, "
            + GeoRegion3Code + " text, "
            + UDISECODE + " text, "
            + GeoRegion3Name + " text)";

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(create_tbl_master_School);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {

    }

    /**
     * Checks only that the file exists, so an empty or partially copied file still counts as
     * present and is never recopied.
     */
    private boolean checkDataBase() {
        try {
            final String myPath = context.getDatabasePath(DATABASE).getPath();
            File dbfile = new File(myPath);
            return dbfile.exists();
        } catch (SQLiteException e) {
            throw new Error("Error copying database" + e.getMessage());
        }
    }

    // Copies the bundled database from assets to the app's database directory
    private void copyDataBase() throws IOException {
        // Copies in 2024-byte chunks until read returns -1. A 5000-byte asset, for example, is
        // written as 2024, 2024 and 952 bytes.
        InputStream myInput = context.getAssets().open(DATABASE);
        String outputFileName = context.getDatabasePath(DATABASE).getPath();
        OutputStream myOutput = new FileOutputStream(outputFileName);
        byte[] buffer = new byte[2024];
        int length;
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

    /**
     * commonID is left out so SQLite assigns the next key. A null from a getter is stored as NULL.
     * The return value is the new row ID, or -1 if the insert fails.
     */
    public long  insert_tbl_GrampanchayatNew(MasterSchool root) {
        ContentValues cv = new ContentValues();
        cv.put(SchoolID, root.getSchoolID());
        cv.put(SchoolName, root.getSchoolName());
        cv.put(SchoolAddress, root.getSchoolAddress());
        cv.put(SchoolType, root.getSchoolType());
        cv.put(SchoolCode, root.getSchoolCode());
        cv.put(UnR, root.getUnR());
        cv.put(GeoRegion1Code, root.getGeoRegion1Code());
        cv.put(GeoRegion1Name, root.getGeoRegion1Name());
        cv.put(GeoRegion2Code, root.getGeoRegion2Code());
        cv.put(GeoRegion2Name, root.getGeoRegion2Name());
        cv.put(GeoRegion3Code, root.getGeoRegion3Code());
        cv.put(GeoRegion3Name, root.getGeoRegion3Name());
        cv.put(UDISECODE, root.getUDISECODE());
        return myDataBase.insert(tbl_master_School, null, cv);
    }
    /**
     * A null where clause deletes every row and returns how many were removed. The table itself
     * remains, and the AUTOINCREMENT counter is not reset.
     */
    public long delete_tbl_master_School() {
        return myDataBase.delete(tbl_master_School,null,null);
    }


    public List<MasterSchool> getAllSchool_Master(String udiseCode){
        List<MasterSchool> schoolMstList = new ArrayList<MasterSchool>();
        // The code is bound as a parameter rather than spliced into the SQL. String.valueOf turns
        // a null argument into the text "null", which matches only rows holding that literal text.
        String query="select * from "+ tbl_master_School +" where UDISECODE = ?";
        Cursor cursor = myDataBase.rawQuery(query, new String[]{String.valueOf(udiseCode)});
        // On an empty result, moveToFirst fails and isAfterLast is already true, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            MasterSchool root = new  MasterSchool();
            // Columns are located by name, so their order in the table does not matter. commonID
            // is never copied into the MasterSchool object.
            root.setSchoolID(cursor.getString(cursor.getColumnIndex(SchoolID)));
            root.setSchoolName(cursor.getString(cursor.getColumnIndex(SchoolName)));
            root.setSchoolAddress(cursor.getString(cursor.getColumnIndex(SchoolAddress)));
            root.setSchoolType(cursor.getString(cursor.getColumnIndex(SchoolType)));
            root.setSchoolCode(cursor.getString(cursor.getColumnIndex(SchoolCode)));
            root.setUnR(cursor.getString(cursor.getColumnIndex(UnR)));
            root.setGeoRegion1Code(cursor.getString(cursor.getColumnIndex(GeoRegion1Code)));
            root.setGeoRegion1Name(cursor.getString(cursor.getColumnIndex(GeoRegion1Name)));
            root.setGeoRegion2Code(cursor.getString(cursor.getColumnIndex(GeoRegion2Code)));
            root.setGeoRegion2Name(cursor.getString(cursor.getColumnIndex(GeoRegion2Name)));
            root.setGeoRegion3Code(cursor.getString(cursor.getColumnIndex(GeoRegion3Code)));
            root.setGeoRegion3Name(cursor.getString(cursor.getColumnIndex(GeoRegion3Name)));
            root.setUDISECODE(cursor.getString(cursor.getColumnIndex(UDISECODE)));

            schoolMstList.add(root);
            cursor.moveToNext();
        }
        cursor.close();
        return schoolMstList;
    }




    public void createDatabse() throws IOException {
        // This first check only logs and changes nothing. The decision is made by the second check
        // below.
        boolean dbExist = checkDataBase();
        if (dbExist) {
            Log.d("DB Exists", "db Exists");

        }

        boolean dbExist1 = checkDataBase();
        if (!dbExist1) {
            // getReadableDatabase creates the file and runs onCreate. Closing releases that
            // connection before copyDataBase overwrites the same path with the asset.
            this.getReadableDatabase();
            try {
                this.close();
                copyDataBase();
            } catch (Exception e) {
                // Any failure is rethrown as an Error, which a caller's catch of Exception will
                // not intercept.
                throw new Error("Error copying database" + e.getMessage());
            }
        }
    }

}
