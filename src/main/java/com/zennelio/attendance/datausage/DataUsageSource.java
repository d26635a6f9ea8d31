/*
 * Reads and writes Data_usage_tbl in the techattendance.db SQLite database. A caller constructs
 * it, calls open to get a writable database, runs queries and then calls close; every query uses
 * the database field that open sets. Each row keeps isTransferedToServer as the text "true" or
 * "false". Inserts and updates write "false", setFlagsToTransferredDataUsage turns every "false"
 * row into "true", and deleteTheTransferredData removes the "true" rows.
 */
package com.zennelio.attendance.datausage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zennelio.attendance.database.MySQLiteHelper;

import java.util.ArrayList;
import java.util.List;

public class DataUsageSource {

    private SQLiteDatabase database;
    /**
     * getNotTransferredUsageData reads this projection by position (0, 2, 3 and 4), so reordering
     * it changes which value lands in which DataUsage field.
     */
    String[] allColumnsNotTransferedDataUsage = {"_id","DeviceID","DataUsageFromDate","DataUsageToDate","DataUsageInMB"};

    private MySQLiteHelper dbHelper;
    public DataUsageSource(Context context) {
        dbHelper = new MySQLiteHelper(context, "techattendance.db", null, 59);
    }
    public void open() {
        database = dbHelper.getWritableDatabase();
    }
    public void close() {
        database.close();
    }

    public boolean insertDataUsage(DataUsage sc)
    {
        ContentValues initialValues = new ContentValues();
        initialValues.put("DeviceID", sc.getDeviceID());
        initialValues.put("DataUsageFromDate", sc.getDataUsageFromDate());
        initialValues.put("DataUsageToDate", sc.getDataUsageToDate());
        initialValues.put("DataUsageInMB", sc.getDataUsageInMB());
        initialValues.put("isTransferedToServer", "false");
        // SQLiteDatabase.insert returns the new row id, or -1 on failure, so true means a row was
        // added.
        return database.insert("Data_usage_tbl", null, initialValues) > 0;
    }


    /**
     * Matches rows by their stored DataUsageToDate equal to currentDate, not by the DataUsage's
     * own to-date. It rewrites every matching row, resets its flag to "false" and returns true
     * when at least one matched.
     */
    public boolean updateDataUsage(DataUsage sc, String currentDate)
    {
        ContentValues initialValues = new ContentValues();
        initialValues.put("DeviceID", sc.getDeviceID());
        initialValues.put("DataUsageFromDate", sc.getDataUsageFromDate());
        initialValues.put("DataUsageToDate", sc.getDataUsageToDate());
        initialValues.put("DataUsageInMB", sc.getDataUsageInMB());
        initialValues.put("isTransferedToServer", "false");
        String where = "DataUsageToDate =?";
        return database.update("Data_usage_tbl", initialValues, where, new String[]{currentDate}) > 0;
    }
    /**
     * Each row flagged "true" is copied into the same object, so the result holds the last row's
     * values, or an empty DataUsage when none match. With no projection, the indexes follow the
     * table's own column order.
     */
    public DataUsage getDataUsage()
    {
        DataUsage sc=new DataUsage();
        String whereClause = " isTransferedToServer ='true'";
        Cursor cur = database.query("Data_usage_tbl", null, whereClause, null, null, null, null);
        cur.moveToFirst();
        while (!cur.isAfterLast())
        {
            sc.setDeviceID(cur.getString(0));
            sc.setDataUsageFromDate(cur.getString(1));
            sc.setDataUsageToDate(cur.getString(2));
            sc.setDataUsageInMB("" + cur.getString(3));
            cur.moveToNext();
        }
        cur.close();
        return sc;
    }
    public List<DataUsage> getNotTransferredUsageData()
    {

        Cursor cur = database.query("Data_usage_tbl", allColumnsNotTransferedDataUsage, "isTransferedToServer='false'", null, null, null, null);
        List<DataUsage> list = new ArrayList<DataUsage>();
        cur.moveToFirst();
        while (!cur.isAfterLast())
        {
            String incrId = cur.getString(0);
            // _id is read as text and parsed back to an int.
            int commonIncId =Integer.parseInt(incrId);
            DataUsage dd = new DataUsage();
            dd.setCommonIncrementID(commonIncId);
            dd.setDataUsageFromDate(cur.getString(2));
            dd.setDataUsageToDate(cur.getString(3));
            // Concatenation turns a null column into the string "null". DeviceID, at position 1,
            // is not copied.
            dd.setDataUsageInMB("" + cur.getString(4));
            list.add(dd);
            cur.moveToNext();
        }
        cur.close();
        return list;
    }
    public int deleteTheTransferredData()
    {
        return database.delete("Data_usage_tbl", "isTransferedToServer='true'", null);
    }

    public void setFlagsToTransferredDataUsage()
    {
        ContentValues flagValues=new ContentValues();
        flagValues.put("isTransferedToServer", "true");
        // Flags every untransferred row at once, including any row added after the caller read its
        // list.
        database.update("Data_usage_tbl", flagValues, "isTransferedToServer='false'", null);
    }
    /**
     * Returns the DataUsageToDate of the row with this _id, or an empty string when no row has
     * that id.
     */
    public String getDataUsageToDateForEitherUpdateOrInsert(int incrId)
    {
        String date="";
        String[] columnName={"DataUsageToDate"};
        String whereClause = "_id =" + incrId + " ";
        Cursor c=database.query("Data_usage_tbl",columnName,whereClause,null,null,null,null);
        c.moveToFirst();
        while (!c.isAfterLast())
        {
            date=c.getString(0);
            c.moveToNext();
        }
        c.close();
        return date;
    }
    /**
     * MAX always returns one row, so the count check passes even on an empty table, where the
     * column is NULL.
     */
    public int getMaxIdForTodate()
    {
        int id=0;
        String query="select Max(_id) from Data_usage_tbl";
        Cursor c=database.rawQuery(query, null);
        c.moveToFirst();
        if(c.getCount()>0)
        {
            id=c.getInt(0);
        }
        c.close();
        return id;
    }


    /**
     * Returns the DataUsageInMB text of the row with this _id, or "0" when no row has it.
     */
    public String getDataUsageInMBTillDate(int id)
    {
        String date = "0";
        String query="select DataUsageInMB from Data_usage_tbl where _id="+id;
        Cursor c=database.rawQuery(query, null);
        c.moveToFirst();
        if(c.getCount()>0)
        {
            date=c.getString(0);
        }
        c.close();
        return date;
    }

}
