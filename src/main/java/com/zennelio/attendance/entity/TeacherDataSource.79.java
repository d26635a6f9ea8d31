/*
 * Data-access layer for a school library and sports-equipment register kept in one SQLite
 * database. The methods read, insert, update and delete rows in Library_info_tbl, Tbl_Book_Issue,
 * Tbl_Book_return and Tbl_sport_issue, and copy each row into SavingLibraray or SportItemIssue
 * objects. Counts and sync flags are stored and passed as strings, never as numbers. A typical
 * flow inserts or updates issue and return rows, selects rows by their isSync value for upload,
 * then flags them as synced. All methods share the one database handle and never open or close it.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.Register.Library.model.SavingLibraray;
import com.zennelio.Register.Library.model.SportItemIssue;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * Each read follows the same pattern: move the cursor to the first row, copy columns until
 * isAfterLast, then close the cursor. A single-object reader keeps overwriting one instance, so
 * the last matching row wins. With no match it returns a new object whose fields were never set.
 */
public class TeacherDataSource {

	/**
	 * The handle every method uses; it must point to an open SQLiteDatabase before any method is
	 * called, because none of them checks for null.
	 */
	private SQLiteDatabase database;

	/**
	 * Returns the Count column of Library_info_tbl for one book. If several rows share the
	 * Book_ID, only the last row's count is kept.
	 */
	public SavingLibraray getTbl_Book_IssUE(String book_id) {

		String selectQuery = "select  *  from Library_info_tbl where Book_ID=?";

		Cursor cursor = database.rawQuery(selectQuery,
				new String[] { String.valueOf(book_id) });
		// On an empty result moveToFirst leaves the cursor after the last row, so the loop below
		// is skipped and an empty object is returned.
		cursor.moveToFirst();

		SavingLibraray stock1 = new SavingLibraray();
		// getColumnIndex gives -1 for a column the query did not return, so the column names here
		// must match the table schema exactly.
		while (!cursor.isAfterLast()) {
			stock1.setCount(cursor.getString(cursor.getColumnIndex("Count")));

			cursor.moveToNext();
		}
		cursor.close();

		return stock1;

	}

	// get the book issue count.
	public List<SavingLibraray> getTbl_Book_IssUE22(String book_id) {

		// Unlike getTbl_Book_IssUE, this builds one object per issue row for the book, one row per
		// student, so callers can add up ItemIssueCount and ItemReturnCount. For example, rows
		// (2,1) and (1,0) give two list entries.
		String selectQuery = "select  *  from Tbl_Book_Issue where Book_ID=?";
		List<SavingLibraray> productList1 = new ArrayList<SavingLibraray>();

		Cursor cursor = database.rawQuery(selectQuery,
				new String[] { String.valueOf(book_id) });
		cursor.moveToFirst();
		// String.valueOf on a null id yields the text "null", so a null argument matches only rows
		// holding that literal text and usually returns an empty list.
		while (!cursor.isAfterLast()) {
			SavingLibraray stock11 = new SavingLibraray();
			stock11.setItemIssueCount(cursor.getString(cursor
					.getColumnIndex("ItemIssueCount")));
			stock11.setItemReturnCount(cursor.getString(cursor
					.getColumnIndex("ItemReturnCount")));

			productList1.add(stock11);

			cursor.moveToNext();
		}

		cursor.close();
		return productList1;

	}

	/**
	 * Collects the issue and return counts of every Tbl_sport_issue row for one Item_ID. Only
	 * those two fields are filled in each SportItemIssue.
	 */
	public List<SportItemIssue> getIssueandReturnCount(String Item_ID) {

		String selectQuery = "select  *  from Tbl_sport_issue where Item_ID =?";
		List<SportItemIssue> productList1 = new ArrayList<SportItemIssue>();

		Cursor cursor = database.rawQuery(selectQuery,
				new String[] { String.valueOf(Item_ID) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			SportItemIssue stock1 = new SportItemIssue();
			stock1.setReturnCount(cursor.getString(cursor
					.getColumnIndex("ReturnCount")));
			stock1.setIssueCount(cursor.getString(cursor
					.getColumnIndex("IssueCount")));

			productList1.add(stock1);
			cursor.moveToNext();

		}

		cursor.close();

		return productList1;

	}

	// get the return count.
	public SavingLibraray getTbl_return_book_count(String Book_ID,
			String StudentUnique_ID) {

		// Filters on both book and student, so at most the one student's issue row is expected; if
		// duplicates exist, the last row's counts are returned.
		String selectQuery = "select  *  from Tbl_Book_Issue where Book_ID=? and StudentUnique_ID=?";

		Cursor cursor = database.rawQuery(selectQuery, new String[] {
				String.valueOf(Book_ID), String.valueOf(StudentUnique_ID) });
		cursor.moveToFirst();

		SavingLibraray stock1 = new SavingLibraray();
		// Both counts come from the same row, so the issue and return values returned always
		// belong together.
		while (!cursor.isAfterLast()) {
			stock1.setItemReturnCount(cursor.getString(cursor
					.getColumnIndex("ItemReturnCount")));
			stock1.setItemIssueCount(cursor.getString(cursor
					.getColumnIndex("ItemIssueCount")));
			cursor.moveToNext();
		}
		cursor.close();

		return stock1;

	}

	// get the issue and return count of a sport for a student.
	public SportItemIssue getTbl_sport(String Sports_ID,
			String StudentUnique_ID) {

		// Filters by Sports_ID here, while the sport update methods below match rows by Item_ID,
		// so a caller that reads and then writes needs both ids for the same row.
		String selectQuery = "select  *  from Tbl_sport_issue where Sports_ID=? and StudentUnique_ID=?";

		Cursor cursor = database.rawQuery(selectQuery, new String[] {
				String.valueOf(Sports_ID), String.valueOf(StudentUnique_ID) });
		cursor.moveToFirst();

		SportItemIssue stock1 = new SportItemIssue();
		while (!cursor.isAfterLast()) {
			stock1.setIssueCount(cursor.getString(cursor
					.getColumnIndex("IssueCount")));
			stock1.setReturnCount(cursor.getString(cursor
					.getColumnIndex("ReturnCount")));
			cursor.moveToNext();
		}
		cursor.close();

		return stock1;

	}

	// update the sport return item
	public long updateSportReturnCount(String Item_ID, String StudentUnique_ID,
			String returnCount) {

		ContentValues values = new ContentValues();
		values.put("ReturnCount", returnCount);

		// Both conditions are bound as parameters, so only the row for this item and this student
		// changes. The long result is the number of rows updated, and 0 means no match.
		String where = "Item_ID=?" + " and " + "StudentUnique_ID=? ";

		String[] whereArgs = { Item_ID, StudentUnique_ID };
		// Writes ReturnCount as given without comparing it to IssueCount, so any new total must be
		// worked out by the caller.
		long returnCheckUpdate = database.update("Tbl_sport_issue", values,
				where, whereArgs);
		return returnCheckUpdate;

	}

	public long updateSportIssueCount(String Item_ID, String StudentUnique_ID,
			String issuecount) {

		ContentValues values = new ContentValues();
		values.put("IssueCount", issuecount);

		String where = "Item_ID=?" + " and " + "StudentUnique_ID=? ";

		String[] whereArgs = { Item_ID, StudentUnique_ID };
		long returnCheckUpdate = database.update("Tbl_sport_issue", values,
				where, whereArgs);
		return returnCheckUpdate;

	}

	// update the book after return the book. returnBook functionality.
	public long updateBookIssueafterReturn(String Book_ID, String count,
			String StudentUnique_ID) {

		ContentValues values = new ContentValues();
		values.put("ItemReturnCount", count);

		// Replaces ItemReturnCount with the given string; it does not add to the stored value. To
		// record one more return on a stored count of 2, the caller passes "3".
		String where = "Book_ID=?" + " and " + "StudentUnique_ID=? ";

		String[] whereArgs = { Book_ID, StudentUnique_ID };
		long returnCheckUpdate = database.update("Tbl_Book_Issue", values,
				where, whereArgs);
		return returnCheckUpdate;

	}

	/**
	 * Despite the name, writes the sync flag and ItemIssueCount for one book and student;
	 * ItemReturnCount is left as it is.
	 */
	public long updateBookIssueIsreturned(String Book_ID, String Count,
			String sync, String StudentUnique_ID) {

		ContentValues values = new ContentValues();
		// Setting the sync value in the same update as the count keeps the row's flag in step with
		// the changed count.
		values.put(MySQLiteHelper.isSync, sync);
		values.put("ItemIssueCount", Count);

		String where = "Book_ID=?" + " and " + "StudentUnique_ID=? ";

		String[] whereArgs = { Book_ID, StudentUnique_ID };
		long returnCheckUpdate = database.update("Tbl_Book_Issue", values,
				where, whereArgs);
		return returnCheckUpdate;

	}

	public List<SavingLibraray> getTbl_Book_Issue_Retrun() {
		List<SavingLibraray> productList2 = new ArrayList<SavingLibraray>();

		// Reads every Tbl_Book_Issue row regardless of sync state and copies the columns without
		// encoding. DataSource and the school, block and district columns are not read here.
		String selectQuery = "select  *  from Tbl_Book_Issue";

		// A null selection-args array is allowed because the query has no placeholders.
		Cursor cursor = database.rawQuery(selectQuery, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			SavingLibraray stock1 = new SavingLibraray();
			stock1.setCommon_Id(cursor.getString(cursor
					.getColumnIndex("Common_Id")));
			stock1.setBook_ID(cursor.getString(cursor
					.getColumnIndex("Book_ID")));
			stock1.setBook_Name(cursor.getString(cursor
					.getColumnIndex("Book_Name")));
			stock1.setClassID(cursor.getString(cursor
					.getColumnIndex("Class_Id")));
			stock1.setStudent_Name(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.Student_Name)));

			stock1.setIssue_date(cursor.getString(cursor
					.getColumnIndex("Issue_date")));
			stock1.setReturn_Date(cursor.getString(cursor
					.getColumnIndex("Return_Date")));

			stock1.setReceiver_Signature((cursor.getString(cursor
					.getColumnIndex("Receiver_Signature"))));

			stock1.setIncharge_Signature((cursor.getString(cursor
					.getColumnIndex("Incharge_Signature"))));

			stock1.setRemark(cursor.getString(cursor
					.getColumnIndex("Remark")));

			stock1.setP02_Person_Id((cursor.getString(cursor
					.getColumnIndex("P02_Person_Id"))));

			stock1.setIsSync((cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.isSync))));

			stock1.setSchoolCode((cursor.getString(cursor
					.getColumnIndex("schoolCode"))));
			stock1.setItemIssueCount((cursor.getString(cursor
					.getColumnIndex("ItemIssueCount"))));

			stock1.setItemReturnCount((cursor.getString(cursor
					.getColumnIndex("ItemReturnCount"))));

			stock1.setStudentUnique_ID((cursor.getString(cursor
					.getColumnIndex("StudentUnique_ID"))));

			productList2.add(stock1);
			cursor.moveToNext();
		}

		cursor.close();

		return productList2;

	}

	// get Issue book details.
	public SavingLibraray getTbl_Book_IssueObject(String sync) {
		// Builds a single object from Tbl_Book_Issue; because the loop overwrites the same
		// instance, the result holds the last row that matched, not the first.
		SavingLibraray sLibraray = new SavingLibraray();
		String selectQuery = null;
		String[] selectionArgs = null;

		// A null or empty sync value drops the filter, so every row is scanned; any other value,
		// for example "false", keeps only rows whose isSync equals it.
		if (sync != null && !sync.equalsIgnoreCase("")) {
			selectQuery = "select  *  from Tbl_Book_Issue where isSync=?";
			selectionArgs = new String[] { sync };
		} else {
			selectQuery = "select  *  from Tbl_Book_Issue";
		}

		Cursor cursor = database.rawQuery(selectQuery, selectionArgs);
		cursor.moveToFirst();
		// Unlike getIssuedBookForSync, the text fields are copied here without base64Encode.
		while (!cursor.isAfterLast()) {

			sLibraray.setCommon_Id(cursor.getString(cursor
					.getColumnIndex("Common_Id")));
			sLibraray.setBook_ID(cursor.getString(cursor
					.getColumnIndex("Book_ID")));
			sLibraray.setBook_Name(cursor.getString(cursor
					.getColumnIndex("Book_Name")));
			sLibraray.setClassID(cursor.getString(cursor
					.getColumnIndex("Class_Id")));
			sLibraray.setStudent_Name(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.Student_Name)));

			sLibraray.setIssue_date(cursor.getString(cursor
					.getColumnIndex("Issue_date")));
			sLibraray.setReturn_Date(cursor.getString(cursor
					.getColumnIndex("Return_Date")));

			sLibraray.setReceiver_Signature((cursor.getString(cursor
					.getColumnIndex("Receiver_Signature"))));

			sLibraray.setIncharge_Signature((cursor.getString(cursor
					.getColumnIndex("Incharge_Signature"))));

			sLibraray.setRemark(cursor.getString(cursor
					.getColumnIndex("Remark")));

			sLibraray.setP02_Person_Id((cursor.getString(cursor
					.getColumnIndex("P02_Person_Id"))));

			sLibraray.setIsSync((cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.isSync))));
			sLibraray.setItemIssueCount((cursor.getString(cursor
					.getColumnIndex("ItemIssueCount"))));

			sLibraray.setItemReturnCount((cursor.getString(cursor
					.getColumnIndex("ItemReturnCount"))));

			sLibraray.setSchoolCode((cursor.getString(cursor
					.getColumnIndex("schoolCode"))));

			sLibraray.setStudentUnique_ID((cursor.getString(cursor
					.getColumnIndex("StudentUnique_ID"))));

			cursor.moveToNext();
		}

		cursor.close();

		return sLibraray;

	}

	/*
	 * insert issued and return book in Tbl_Book_return table
	 */

	public long insertLibraryIssueBook_Return(SavingLibraray sLibraray) {
		ContentValues values = new ContentValues();

		// Fills every column by name. Year and Month are written here but are never read back by
		// the readers in this class.
		values.put( "Book_ID",  sLibraray.getBook_ID());
								
		values.put( "Book_Name",sLibraray.getBook_Name());
								
		values.put( "Class_Id",  sLibraray.getClassID());
								
		values.put( MySQLiteHelper.Student_Name,  sLibraray.getStudent_Name());
								
		values.put ("Issue_date", sLibraray.getIssue_date());
							
		values.put("Return_Date", sLibraray.getReturn_Date());
								
		values.put( "Receiver_Signature",  sLibraray.getReceiver_Signature());
								
		values.put( "Incharge_Signature",  sLibraray.getIncharge_Signature());
								
		values.put( "Remark", sLibraray.getRemark());
	
		values.put( "P02_Person_Id",  sLibraray.getP02_Person_Id());
								
		values.put( MySQLiteHelper.isSync,  sLibraray.getIsSync());
								
		values.put( "ItemIssueCount",  sLibraray.getItemIssueCount());
								
		values.put( "ItemReturnCount",  sLibraray.getItemReturnCount());
								
		values.put( "schoolCode", sLibraray.getSchoolCode());
								
		values.put( "StudentUnique_ID",  sLibraray.getStudentUnique_ID());
								
		values.put( "Year",  sLibraray.getYear());
								
		values.put( "Month",  sLibraray.getMonth());

		// SQLiteDatabase.insert returns the new row id, or -1 when the insert fails, so callers
		// can test the result for -1.
		long inserted = database.insert("Tbl_Book_return", null, values);
		return inserted;

	}

	// Get the returned Book details for sync.
	public List<SavingLibraray> get_data_Tbl_Book_Issue_Retrun(String sync1) {
		List<SavingLibraray> productList2 = new ArrayList<SavingLibraray>();

		// Selects return rows whose isSync equals the given string; String.valueOf turns a null
		// argument into the text "null".
		String selectQuery = "select  *  from Tbl_Book_return where isSync=?";

		Cursor cursor = database.rawQuery(selectQuery,
				new String[] { String.valueOf(sync1) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			SavingLibraray stock1 = new SavingLibraray();

			stock1.setBook_ID(cursor.getString(cursor
					.getColumnIndex("Book_ID")));
			// A null Book_Name is replaced with an empty string before base64Encode, so the
			// encoder is never handed null. The column is read twice, once for the test and once
			// for the value.
			stock1.setBook_Name(base64Encode(cursor.getString(cursor
					.getColumnIndex("Book_Name")) == null ? "" : cursor
					.getString(cursor.getColumnIndex("Book_Name"))));
			stock1.setClassID(cursor.getString(cursor
					.getColumnIndex("Class_Id")));
			stock1.setStudent_Name(base64Encode(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.Student_Name)) == null ? ""
					: cursor.getString(cursor
							.getColumnIndex(MySQLiteHelper.Student_Name))));

			stock1.setIssue_date(cursor.getString(cursor
					.getColumnIndex("Issue_date")));
			stock1.setReturn_Date(cursor.getString(cursor
					.getColumnIndex("Return_Date")));

			// Signatures, counts, remark and ids are copied as stored; only the book and student
			// names pass through base64Encode in this method.
			stock1.setReceiver_Signature(((cursor.getString(cursor
					.getColumnIndex("Receiver_Signature"))) ));
									

			stock1.setIncharge_Signature((cursor.getString(cursor
					.getColumnIndex("Incharge_Signature"))));

			
			stock1.setItemIssueCount((cursor.getString(cursor
					.getColumnIndex("ItemIssueCount"))) );
							
			stock1.setItemReturnCount((cursor.getString(cursor
					.getColumnIndex("ItemReturnCount"))));

			stock1.setRemark(cursor.getString(cursor
					.getColumnIndex("Remark")));
			
			
			stock1.setP02_Person_Id((cursor.getString(cursor
					.getColumnIndex("P02_Person_Id")) ));
									

			stock1.setSchoolCode((cursor.getString(cursor
					.getColumnIndex("schoolCode")) ));
							
			stock1.setStudentUnique_ID((cursor.getString(cursor
					.getColumnIndex("StudentUnique_ID"))));

	
			stock1.setIsSync(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.isSync)));
							
	
			productList2.add(stock1);
			cursor.moveToNext();
		}

		cursor.close();

		return productList2;

	}

	// mark all unsynced returned books as synced
	public long update_Tbl_Book_return() {

		ContentValues values = new ContentValues();
		// Flags every Tbl_Book_return row that is still "false" as "true" in a single update,
		// whatever rows the earlier sync read picked. Rows added between that read and this call
		// get flagged too.
		values.put("IsSync", "true");
		// The literal "IsSync" is used here where other methods use MySQLiteHelper.isSync; SQLite
		// matches column names without regard to case, so both spellings name one column if the
		// constant holds the same letters.
		String where = "IsSync=? ";
		String[] whereArgs = { "false" };
		long l = database.update("Tbl_Book_return", values, where, whereArgs);
		return l;

	}

	/**
	 * Same row selection as getTbl_Book_IssueObject, but returns one object per row and also reads
	 * the DataSource, school, block and district columns for upload.
	 */
	public List<SavingLibraray> getIssuedBookForSync(String sync) {
		List<SavingLibraray> entities = new ArrayList<SavingLibraray>();
		String selectQuery = null;
		String[] selectionArgs = null;

		// A null or empty sync returns the whole table; otherwise only rows whose isSync text
		// equals the argument.
		if (sync != null && !sync.equalsIgnoreCase("")) {

			selectQuery = "select  *  from Tbl_Book_Issue where isSync=?";
			selectionArgs = new String[] { sync };
		} else {
			selectQuery = "select  *  from Tbl_Book_Issue";
		}

		Cursor cursor = database.rawQuery(selectQuery, selectionArgs);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			SavingLibraray sLibraray = new SavingLibraray();

			sLibraray.setCommon_Id(cursor.getString(cursor
					.getColumnIndex("Common_Id")));
			sLibraray.setBook_ID(cursor.getString(cursor
					.getColumnIndex("Book_ID")));
			// Every free-text field that gets encoded uses the same rule: a null column value
			// becomes "" before base64Encode, so the object never receives the encoding of null.
			sLibraray.setBook_Name(base64Encode((cursor.getString(cursor
					.getColumnIndex("Book_Name"))) == null ? "" : cursor
					.getString(cursor.getColumnIndex("Book_Name"))));
			sLibraray.setClassID(cursor.getString(cursor
					.getColumnIndex("Class_Id")));
			sLibraray.setStudent_Name(base64Encode((cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.Student_Name))) == null ? ""
					: cursor.getString(cursor
							.getColumnIndex(MySQLiteHelper.Student_Name))));

			sLibraray.setIssue_date((cursor.getString(cursor
					.getColumnIndex("Issue_date"))));
			sLibraray.setReturn_Date((cursor.getString(cursor
					.getColumnIndex("Return_Date"))));

			// Both signature columns and the remark are encoded here, while the other book readers
			// copy them as stored.
			sLibraray.setReceiver_Signature(base64Encode((cursor
					.getString(cursor.getColumnIndex("Receiver_Signature"))) == null ? ""
					: cursor.getString(cursor
							.getColumnIndex("Receiver_Signature"))));

			sLibraray.setIncharge_Signature(base64Encode((cursor
					.getString(cursor.getColumnIndex("Incharge_Signature"))) == null ? ""
					: cursor.getString(cursor
							.getColumnIndex("Incharge_Signature"))));

			sLibraray.setRemark(base64Encode((cursor.getString(cursor
					.getColumnIndex("Remark"))) == null ? "" : cursor
					.getString(cursor.getColumnIndex("Remark"))));
			

			sLibraray.setP02_Person_Id((cursor
					.getString(cursor.getColumnIndex("P02_Person_Id"))));

			sLibraray.setIsSync((cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.isSync))));

			sLibraray.setItemIssueCount((cursor.getString(cursor
					.getColumnIndex("ItemIssueCount"))));
			sLibraray.setItemReturnCount((cursor.getString(cursor
					.getColumnIndex("ItemReturnCount"))));
			sLibraray.setSchoolCode((cursor.getString(cursor
					.getColumnIndex("schoolCode"))));
			sLibraray.setStudentUnique_ID((cursor.getString(cursor
					.getColumnIndex("StudentUnique_ID"))));
			// These location columns must exist in Tbl_Book_Issue, because getColumnIndex returns
			// -1 for an absent column and getString then fails on it.
			sLibraray.setDataSource((cursor.getString(cursor
					.getColumnIndex("DataSource"))));
			sLibraray.setSchoolName((cursor.getString(cursor
					.getColumnIndex("SchoolName"))));
			sLibraray.setBlockName((cursor.getString(cursor
					.getColumnIndex("BlockName"))));
			sLibraray.setBlockCode((cursor.getString(cursor
					.getColumnIndex("BlockCode"))));
			sLibraray.setDistrictName((cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.DistrictName))));
			sLibraray.setDistrictCode((cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.DistrictCode))));

			entities.add(sLibraray);
			cursor.moveToNext();
		}

		cursor.close();

		return entities;
	}

	/* UPDATE BOOK ISSUE ISSYNC (BY COMMONID AND BOOKID) */

	public long updateBookIssueIsSyncTrue(String commonId,
			String issueBookId, String Sync) {

		ContentValues values = new ContentValues();
		values.put(MySQLiteHelper.isSync, Sync);

		// Matching on Common_Id together with Book_ID picks one issue record, so the flag is set
		// on that row alone. The result counts the rows changed.
		String where = "Common_Id=?" + " and " + "Book_ID=? ";
		String[] whereArgs = { commonId, issueBookId };
		long returnCheckUpdate = database.update("Tbl_Book_Issue", values,
				where, whereArgs);
		return returnCheckUpdate;

	}

	// for the issued table update the record.
	public long updateBookReturn(String commonId, String issueBookId,
			String IssueCount, String ReturnCount) {

		ContentValues values = new ContentValues();
		values.put("ItemIssueCount", IssueCount);
		// Both counts are replaced in one update, so the row never holds a new issue count beside
		// an old return count.
		values.put("ItemReturnCount", ReturnCount);

		String where = "Common_Id=?" + " and " + "Book_ID=? ";
		String[] whereArgs = { commonId, issueBookId };
		long returnCheckUpdate = database.update("Tbl_Book_Issue", values,
				where, whereArgs);
		return returnCheckUpdate;

	}

	// Update the Library table.
	public long updateRemainingBookCount(String Book_ID, String Persion_Id,
			String count) {
		ContentValues cv = new ContentValues();

		cv.put("Count", count);

		// Updates the stock count for one book owned by one Persion_Id; with no match it changes
		// nothing and returns 0.
		long flag = database.update("Library_info_tbl", cv,
				"Book_ID=? and Persion_Id=? ", new String[] { Book_ID,
						Persion_Id });
		return flag;

	}

	// update entry in library table .
	public long updateBookEntryIsSync(String Book_ID, String Persion_Id,
			String sync) {
		ContentValues cv = new ContentValues();

		cv.put(MySQLiteHelper.isSync, sync);

		long flag = database.update("Library_info_tbl", cv,
				"Book_ID=? and Persion_Id=? ", new String[] { Book_ID,
						Persion_Id });
		return flag;

	}

	// delete the Tbl_Book_Issue table data.
	public long delete_Tbl_Book_Issue() {
		// A null where clause deletes every row, and the return value is how many rows were
		// removed.
		long flag = database.delete("Tbl_Book_Issue", null, null);
		return flag;

	}

	/**
	 * Clears the whole library stock table and returns how many rows were removed.
	 */
	public long delete_Library() {
		long flag = database.delete("Library_info_tbl", null, null);
		return flag;
	}


	/**
	 * Inserts one sport issue record built from the given SportItemIssue and returns the new row
	 * id, or -1 on failure. Common_Id is not written here, while both sport readers read it back.
	 */
	public long insertSportIssueItem(SportItemIssue sports) {

		ContentValues values = new ContentValues();

		// Column names in this table differ from the book tables, for example StudentName,
		// IssueDate and SchoolCode, so the names from the book methods cannot be reused here.
		values.put("ResultString", sports.getResultString());
		values.put("Sports_ID", sports.getSports_ID());
		values.put("ItemSports_ID", sports.getItemSports_ID());
		values.put("Item_ID", sports.getItem_ID());
		values.put("StudentName", sports.getStudentName());
		values.put("Class_Id", sports.getClass_Id());
		values.put("IssueCount", sports.getIssueCount());
		values.put("IssueDate", sports.getIssueDate());
		values.put("ReturnDate", sports.getReturnDate());
		values.put("ReceiverName", sports.getReceiverName());
		values.put("InchargeName", sports.getInchargeName());
		values.put(MySQLiteHelper.isSync, sports.getIsSync());
		values.put("ReturnCount", sports.getReturnCount());
		values.put("StudentUnique_ID", sports.getStudentUnique_ID());
		values.put("SchoolCode", sports.getSchoolCode());
		values.put("PersonId", sports.getPersonId());
		long inserted = database.insert("Tbl_sport_issue", null, values);

		return inserted;

	}

	// get all details of the tbl_sports issue

	public SportItemIssue getTbl_Allsport_IssueItem() {

		// Scans the whole Tbl_sport_issue table into one object, so only the last row's values
		// remain; with an empty table every field is left unset.
		String selectQuery = "select  *  from Tbl_sport_issue";
		SportItemIssue productList2 = new SportItemIssue();

		Cursor cursor = database.rawQuery(selectQuery, null);
		cursor.moveToFirst();
		// All the loop's setters target the same instance, which is why earlier rows are
		// overwritten and not kept.
		while (!cursor.isAfterLast()) {

			productList2.setCommon_Id(cursor.getString(cursor
					.getColumnIndex("Common_Id")));
			productList2.setSports_ID(cursor.getString(cursor
					.getColumnIndex("Sports_ID")));
			productList2.setItemSports_ID(cursor.getString(cursor
					.getColumnIndex("ItemSports_ID")));

			productList2.setItem_ID(cursor.getString(cursor
					.getColumnIndex("Item_ID")));
			productList2.setStudentName(cursor.getString(cursor
					.getColumnIndex("StudentName")));

			productList2.setClass_Id(cursor.getString(cursor
					.getColumnIndex("Class_Id")));

			productList2.setIssueCount((cursor.getString(cursor
					.getColumnIndex("IssueCount"))));
			productList2.setIssueDate((cursor.getString(cursor
					.getColumnIndex("IssueDate"))));
			productList2.setReturnDate((cursor.getString(cursor
					.getColumnIndex("ReturnDate"))));
			productList2.setReceiverName((cursor.getString(cursor
					.getColumnIndex("ReceiverName"))));
			productList2.setInchargeName(cursor.getString(cursor
					.getColumnIndex("InchargeName")));

			productList2.setIsSync(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.isSync)));

			productList2.setReturnCount(cursor.getString(cursor
					.getColumnIndex("ReturnCount")));
			productList2.setStudentUnique_ID(cursor.getString(cursor
					.getColumnIndex("StudentUnique_ID")));
			productList2.setSchoolCode(cursor.getString(cursor
					.getColumnIndex("SchoolCode")));
			productList2.setPersonId(cursor.getString(cursor
					.getColumnIndex("PersonId")));

			cursor.moveToNext();
		}
		cursor.close();

		return productList2;

	}

	// get the details of the sport issue table.
	public List<SportItemIssue> getTbl_Allsport_IssueItemList() {
		// Returns one SportItemIssue per row of Tbl_sport_issue, with the same fields as
		// getTbl_Allsport_IssueItem; an empty table gives an empty list, not null.
		List<SportItemIssue> productList2 = new ArrayList<SportItemIssue>();

		String selectQuery = "select  *  from Tbl_sport_issue";

		Cursor cursor = database.rawQuery(selectQuery, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			SportItemIssue productList21 = new SportItemIssue();

			productList21.setCommon_Id(cursor.getString(cursor
					.getColumnIndex("Common_Id")));
			productList21.setSports_ID(cursor.getString(cursor
					.getColumnIndex("Sports_ID")));
			productList21.setItemSports_ID(cursor.getString(cursor
					.getColumnIndex("ItemSports_ID")));

			productList21.setItem_ID(cursor.getString(cursor
					.getColumnIndex("Item_ID")));
			productList21.setStudentName(cursor.getString(cursor
					.getColumnIndex("StudentName")));

			productList21.setClass_Id((cursor.getString(cursor
					.getColumnIndex("Class_Id"))));

			productList21.setIssueCount((cursor.getString(cursor
					.getColumnIndex("IssueCount"))));
			productList21.setIssueDate((cursor.getString(cursor
					.getColumnIndex("IssueDate"))));
			productList21.setReturnDate((cursor.getString(cursor
					.getColumnIndex("ReturnDate"))));
			productList21.setReceiverName((cursor.getString(cursor
					.getColumnIndex("ReceiverName"))));
			productList21.setInchargeName((cursor.getString(cursor
					.getColumnIndex("InchargeName"))));

			productList21.setIsSync(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.isSync)));

			productList21.setReturnCount(cursor.getString(cursor
					.getColumnIndex("ReturnCount")));
			productList21.setStudentUnique_ID(cursor.getString(cursor
					.getColumnIndex("StudentUnique_ID")));
			productList21.setSchoolCode(cursor.getString(cursor
					.getColumnIndex("SchoolCode")));
			productList21.setPersonId(cursor.getString(cursor
					.getColumnIndex("PersonId")));

			productList2.add(productList21);
			cursor.moveToNext();
		}

		cursor.close();

		return productList2;

	}
}
