package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.zennelio.attendance.database.MySQLiteHelper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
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
		values.put("userPassword", hash(androidUser.userName, androidUser.password));
		values.put("userFirstLoginDate", androidUser.firstLoginDate);
		values.put("userInfoUpdateDate", androidUser.updateDate);

		long insertId = database.insert("user_Info_tbl", null, values);
		return insertId;
	}

	public boolean authenticateAndroidUser(String userName, String userPass) // to authenticate android user
			throws Exception {
		// Authentication query with user name and password hash
		String query = "select * from "
				+ "user_Info_tbl where userName = ? and userPassword = ?";
		// check for database null to prevent null pointer exception
		if (database == null) {
			throw new Exception();
		}

		Cursor cursor = database.rawQuery(query, new String[] {
				String.valueOf(userName), hash(userName, userPass) });

		try {
			if (cursor.getCount() > 0)
				return true;
			else
				return false;
		} finally {
			cursor.close();
		}

	}

	// The password is kept only as a SHA-256 hash salted with the user name; authentication
	// hashes the typed one the same way.
	private static String hash(String userName, String password) {
		try {
			byte[] digest = MessageDigest.getInstance("SHA-256").digest((userName + ":" + password).getBytes(StandardCharsets.UTF_8));
			return Base64.encodeToString(digest, Base64.NO_WRAP);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	public List<AndroidUser> getAndroidUsers()
	{
		List<AndroidUser> list = null;

		return list;
	}
}
