/*
 * Inserts and lists rows of the Picture_Info table through a database opened by MySQLiteHelper.
 * open() must run before insertPicture or getPictures, since the database field stays null until
 * then, and close() closes the helper.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.zennelio.attendance.database.MySQLiteHelper;

import java.util.ArrayList;
import java.util.List;

public class PictureDataSource {

    // Database fields
    private SQLiteDatabase database;
    private MySQLiteHelper dbHelper;
    /**
     * cursorToPicture relies on this order: index 0 is pic_id and index 1 is FileName.
     */
    private String[] allColumns = {"pic_id", "FileName", "Resolution","Size","DateCreated"};

    public PictureDataSource(Context context) {
        
            dbHelper = new MySQLiteHelper(context, "techattendance.db", null, 59);
    }

    public void open() throws SQLException {
        database = dbHelper.getWritableDatabase();
    }

    public void close() {
        dbHelper.close();
    }

    public long insertPicture(Picture obj) {
        ContentValues values = new ContentValues();
        values.put("FileName", obj.fileName);
        values.put("FileFormat", obj.format);
        values.put("Resolution", obj.resolution);
        values.put("Size", obj.size);
        // Returns the new row id, or -1 when SQLiteDatabase could not insert the row.
        long id = database.insert("Picture_Info", null,values);
        return id;
    }
    
    public List<Picture> getPictures() {
        List<Picture> lst =new ArrayList<Picture>();
        Cursor cursor = database.query("Picture_Info", allColumns, null, null, null, null, null);

        // On an empty table isAfterLast is already true after moveToFirst, so the loop is skipped
        // and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Picture pic = cursorToPicture(cursor);
            lst.add(pic);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();
        return lst;
    }

    Picture cursorToPicture(Cursor cursor) {
        Picture obj= new Picture();
        obj.setId(cursor.getInt(0));
        obj.setFileName(cursor.getString(1));
        return obj;
    }
}
