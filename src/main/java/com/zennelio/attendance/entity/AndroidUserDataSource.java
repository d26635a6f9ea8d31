package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.zennelio.attendance.database.MySQLiteHelper;

import java.util.List;

public class AndroidUserDataSource {

	// Database fields
	private SQLiteDatabase database;
	private MySQLiteHelper dbHelper;
	private String[] allColumns = { "pic_id", "FileName", "Resolution", "Size",
			"DateCreated" };

	public AndroidUserDataSource(Context context) {
		dbHelper = new MySQLiteHelper(context, "techattendance.db", null, 59);
	}

	public void open() throws SQLException {
		database = dbHelper.getWritableDatabase();
	}

	public void close() {
		dbHelper.close();
	}

	public long insertAndroidUser(AndroidUser androidUser) { //inserting android user  in database

		// Insert user

		ContentValues values = new ContentValues();
		values.put("userName", androidUser.userName);
		values.put("userPassword", androidUser.password);
		values.put("userFirstLoginDate", androidUser.firstLoginDate);
		values.put("userInfoUpdateDate", androidUser.updateDate);

		long insertId = database.insert("user_Info_tbl", null, values);
		return insertId;
	}

	public boolean authenticateAndroidUser(String userName, String userPass) // to authenticate android user
			throws Exception {
		// Authentication query with user name and password
		String query = "select * from "
				+ "user_Info_tbl where userName = ? and userPassword = ?";
		// check for database null to prevent null pointer exception
		if (database == null) {
			throw new Exception();
		}

		Cursor cursor = database.rawQuery(query, new String[] {
				String.valueOf(userName), String.valueOf(userPass) });

		try {
			if (cursor.getCount() > 0)
				return true;
			else
				return false;
		} finally {
			cursor.close();
		}

	}

	public List<AndroidUser> getAndroidUsers()
	{
		List<AndroidUser> list = null;

		return list;
	}
}
