/*
 * Reads and writes the local SQLite tables behind the school survey screens: indicators with their
 * options and sub-options, survey answers, entry photos, and schools joined to their survey
 * entries. Every method goes through the one shared database field, so it must already refer to an
 * open database before any call. Reads walk a Cursor from its first row to past the last, copy
 * each row into a new entity through its setters, close the cursor and return the list. Writes
 * pack an entity into ContentValues and pass it to insert or update. Answers are keyed by the pair
 * of indicator ID and survey ID, which the count, the update and the per-survey reads all share.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.NewKGBVAwasthapnaye.Entity.KA_KGBVAEntryPhoto;
import com.zennelio.NewKGBVAwasthapnaye.Entity.KA_KGBVIndicatorOption;
import com.zennelio.NewKGBVAwasthapnaye.Entity.KA_KGBVIndicatorSubOption;
import com.zennelio.NewKGBVAwasthapnaye.Entity.KA_SurvayAnswerEntry;
import com.zennelio.NewKGBVAwasthapnaye.Entity.KGVBIndicator;
import com.zennelio.attendance.database.MySQLiteHelper;
import com.zennelio.entity.AllSchool;
import java.util.ArrayList;
import java.util.List;

public class TeacherDataSource {

	/**
	 * Shared handle used by every query and write; each method assumes it points at an open
	 * database, and none of them closes it.
	 */
	private SQLiteDatabase database;


// Get the schools joined with their survey entries of survey type 3

	public List<AllSchool> getAllSchoolInitialforreportFortbl_KA_KGBVSUrvayEntry() {
		// Stays empty when the join matches no row: moveToFirst fails, isAfterLast is then true,
		// and the loop never runs.
		List<AllSchool> mList = new ArrayList<AllSchool>();
		// An inner join, so a school with no survey entry, or with entries of other survey types
		// only, is left out. A school with several type '3' entries appears once per entry, so the
		// list may hold the same school more than once.
		String SELECT_QUERY = "select * from tbl_all_School  join "
				+ "tbl_KA_KGBVSUrvayEntry on tbl_all_School."
				+ "SchoolCode=tbl_KA_KGBVSUrvayEntry."
				+ "KGBVAS_SchoolCode where tbl_KA_KGBVSUrvayEntry."
				+ "KGBVAS_SurvayType='3'";

		// No bind arguments are passed because the only filter value is a literal written into the
		// query text.
		Cursor cursor = database.rawQuery(SELECT_QUERY, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			AllSchool mSchool = new AllSchool();
			// Columns from both joined tables arrive in one row, so school fields and survey-entry
			// fields are read side by side; getColumnIndex looks each name up again on every row.
			mSchool.setCommonIncrementID(cursor.getInt(cursor.getColumnIndex("Common_Id")));
			mSchool.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
			mSchool.setTotalSchool(cursor.getString(cursor.getColumnIndex("TotalSchool")));
			mSchool.setInspectedSchool(cursor.getString(cursor.getColumnIndex("InspectedSchool")));
			mSchool.setTotalRural(cursor.getString(cursor.getColumnIndex("TotalRural")));
			mSchool.setTotalUrban(cursor.getString(cursor.getColumnIndex("TotalUrban")));
			mSchool.setPassword(cursor.getString(cursor.getColumnIndex("password")));
			mSchool.setSchoolID(cursor.getString(cursor.getColumnIndex("SchoolID")));
			mSchool.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
			mSchool.setTeacherCount(cursor.getString(cursor.getColumnIndex("TeacherCount")));
			mSchool.setStudentCount(cursor.getString(cursor.getColumnIndex("StudentCount")));
			mSchool.setInspectionID(cursor.getString(cursor.getColumnIndex("InspectionID")));
			mSchool.setSchoolName_E(cursor.getString(cursor.getColumnIndex("schoolName_E")));
			mSchool.setSchoolName_H(cursor.getString(cursor.getColumnIndex("schoolName_H")));
			mSchool.setUserName(cursor.getString(cursor.getColumnIndex("userName")));
			mSchool.setPhotoQuality(cursor.getString(cursor.getColumnIndex("PhotoQuality")));
			mSchool.setSchoolChildren(cursor.getString(cursor.getColumnIndex("SchoolChildren")));
			mSchool.setSendingAttendanceDayCount(cursor.getString(cursor.getColumnIndex("SendingAttendanceDayCount")));
			mSchool.setChunkCounter(cursor.getString(cursor.getColumnIndex("ChunkCounter")));
			mSchool.setTotalCount(cursor.getString(cursor.getColumnIndex("TotalCount")));
			mSchool.setTownName(cursor.getString(cursor.getColumnIndex("TownName")));
			mSchool.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
			mSchool.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
			mSchool.setBlockCode(cursor.getString(cursor.getColumnIndex("BlockCode")));
			mSchool.setTownCode(cursor.getString(cursor.getColumnIndex("TownCode")));
			mSchool.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
			mSchool.setWardName(cursor.getString(cursor.getColumnIndex("WardName")));
			mSchool.setPanchayat_Name(cursor.getString(cursor.getColumnIndex("Panchayat_Name")));
			mSchool.setNyayaPanchayat_Name(cursor.getString(cursor.getColumnIndex("NyayaPanchayat_Name")));
			mSchool.setUDISECODE(cursor.getString(cursor.getColumnIndex("UDISE")));
			mSchool.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
			mSchool.setDistrict_Id(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.District_Code)));
			// The survey entry's own ID is kept in the answer sheet number field of the school
			// object.
			mSchool.setAnswerSheetNo(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.KGBVAS_ID)));
			mSchool.setInspectionID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.KGBVAS_SurvayDate)));
			mSchool.setTownCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.KGBVAS_Month)));
			mSchool.setBlockCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.KGBVAS_Year)));
			mSchool.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
			mSchool.setNewKayakalp_IsActive(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.KGBVAS_IsActive)));
			mSchool.setDistrictName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.District_Code)));

			mList.add(mSchool);
			cursor.moveToNext();

		}
		// Closed only after the loop; getString returns its own String objects, so nothing in the
		// returned list depends on the cursor afterwards.
		cursor.close();

		return mList;
	}

	// Insert record into Sqlite-database into the survey answer table

	public long insert_into_tbl_KA_SurvayAnswerEntry(KA_SurvayAnswerEntry mAnswer) {
		// Every column, including the answer's ID and the IsSync flag, is taken from the entity as
		// it is; nothing fills defaults here, so a getter that returns null stores NULL.
		ContentValues value = new ContentValues();
		value.put(MySQLiteHelper.KGBVAns_ID, mAnswer.getKGBVAns_ID());
		value.put(MySQLiteHelper.KGBVAns_SurvayID, mAnswer.getKGBVAns_SurvayID());
		value.put(MySQLiteHelper.KGBVAns_IndicatorID, mAnswer.getKGBVAns_IndicatorID());
		value.put(MySQLiteHelper.KGBVAns_Answer, mAnswer.getKGBVAns_Answer());
		value.put(MySQLiteHelper.KGBVAns_YesMonth, mAnswer.getKGBVAns_YesMonth());
		value.put(MySQLiteHelper.KGBVAns_YesYear, mAnswer.getKGBVAns_YesYear());
		value.put("IsSync", mAnswer.getIsSync());
		value.put(MySQLiteHelper.KGBVAns_NoYear, mAnswer.getKGBVAns_NoYear());
		value.put(MySQLiteHelper.KGBVAns_NoMonth, mAnswer.getKGBVAns_NoMonth());
		value.put(MySQLiteHelper.KGBVAns_NoRemark, mAnswer.getKGBVAns_NoRemark());
		value.put(MySQLiteHelper.KGBVAns_IsActive, mAnswer.getKGBVAns_IsActive());
		// Returns the new row ID from SQLiteDatabase.insert, or -1 if the insert fails; a rejected
		// duplicate key is reported this way rather than thrown.
		return database.insert(MySQLiteHelper.tbl_KA_SurvayAnswerEntry, null, value);
	}

	// Update record in the survey answer table by indicator and survey id

	public long update_tbl_KA_SurvayAnswerEntry(KA_SurvayAnswerEntry mAnswer) {
		// Writes the full set of columns, the two key columns included, so any field left null in
		// the entity overwrites the stored value with NULL.
		ContentValues value = new ContentValues();
		value.put(MySQLiteHelper.KGBVAns_ID, mAnswer.getKGBVAns_ID());
		value.put(MySQLiteHelper.KGBVAns_SurvayID, mAnswer.getKGBVAns_SurvayID());
		value.put(MySQLiteHelper.KGBVAns_IndicatorID, mAnswer.getKGBVAns_IndicatorID());
		value.put(MySQLiteHelper.KGBVAns_Answer, mAnswer.getKGBVAns_Answer());
		value.put(MySQLiteHelper.KGBVAns_YesMonth, mAnswer.getKGBVAns_YesMonth());
		value.put(MySQLiteHelper.KGBVAns_YesYear, mAnswer.getKGBVAns_YesYear());
		value.put("IsSync", mAnswer.getIsSync());
		value.put(MySQLiteHelper.KGBVAns_NoYear, mAnswer.getKGBVAns_NoYear());
		value.put(MySQLiteHelper.KGBVAns_NoMonth, mAnswer.getKGBVAns_NoMonth());
		value.put(MySQLiteHelper.KGBVAns_NoRemark, mAnswer.getKGBVAns_NoRemark());
		value.put(MySQLiteHelper.KGBVAns_IsActive, mAnswer.getKGBVAns_IsActive());
		// Arguments follow the placeholders in order, indicator ID first and survey ID second;
		// swapping them would match the wrong rows.
		String[] whereArgs = new String[] { mAnswer.getKGBVAns_IndicatorID(), mAnswer.getKGBVAns_SurvayID() };
		String Whereclause = MySQLiteHelper.KGBVAns_IndicatorID + " =? and " + MySQLiteHelper.KGBVAns_SurvayID + " =?";
		// Returns the number of rows changed. A result of 0 means no answer exists yet for this
		// indicator and survey; if several rows share the pair, all of them receive the same
		// values.
		long l = database.update(MySQLiteHelper.tbl_KA_SurvayAnswerEntry, value, Whereclause, whereArgs);
		return l;
	}

	// Get the list of answers of one survey

	public List<KA_SurvayAnswerEntry> getListOfAnswerFortbl_KA_SurvayAnswerEntry(String KGBVAns_SurvayID) {
		// Rows come back in whatever order SQLite returns them, since the query has no ORDER BY.
		List<KA_SurvayAnswerEntry> mList = new ArrayList<KA_SurvayAnswerEntry>();
		String SELECT_QUERY = " select * from tbl_KA_SurvayAnswerEntry where "
				+ "KGBVAns_SurvayID = ?";
		// String.valueOf turns a null ID into the text "null", so a null argument searches for
		// that text instead of failing.
		Cursor cursor = database.rawQuery(SELECT_QUERY, new String[] { String.valueOf(KGBVAns_SurvayID) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			KA_SurvayAnswerEntry mAnswer = new KA_SurvayAnswerEntry();
			mAnswer.setKGBVAns_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.KGBVAns_ID)));
			mAnswer.setKGBVAns_SurvayID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.KGBVAns_SurvayID)));
			mAnswer.setKGBVAns_IndicatorID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.KGBVAns_IndicatorID)));
			mAnswer.setKGBVAns_Answer(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.KGBVAns_Answer)));
			mAnswer.setKGBVAns_YesMonth(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.KGBVAns_YesMonth)));
			mAnswer.setKGBVAns_YesYear(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.KGBVAns_YesYear)));
			mAnswer.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
			mAnswer.setKGBVAns_NoYear(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.KGBVAns_NoYear)));
			mAnswer.setKGBVAns_NoMonth(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.KGBVAns_NoMonth)));
			mAnswer.setKGBVAns_NoRemark(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.KGBVAns_NoRemark)));
			mAnswer.setKGBVAns_IsActive(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.KGBVAns_IsActive)));
			mList.add(mAnswer);
			cursor.moveToNext();
		}
		cursor.close();
		return mList;
	}

	// Get the answers of one survey for syncing, with the remark Base64-encoded

	public List<KA_SurvayAnswerEntry> getListOfAnswerFortbl_KA_SurvayAnswerEntryForSync(String KGBVAns_SurvayID) {
		// Runs the same query and mapping as getListOfAnswerFortbl_KA_SurvayAnswerEntry; only the
		// remark column is handled differently.
		List<KA_SurvayAnswerEntry> mList = new ArrayList<KA_SurvayAnswerEntry>();
		String SELECT_QUERY = " select * from tbl_KA_SurvayAnswerEntry where "
				+ "KGBVAns_SurvayID = ?";
		Cursor cursor = database.rawQuery(SELECT_QUERY, new String[] { String.valueOf(KGBVAns_SurvayID) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			KA_SurvayAnswerEntry mAnswer = new KA_SurvayAnswerEntry();
			mAnswer.setKGBVAns_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.KGBVAns_ID)));
			mAnswer.setKGBVAns_SurvayID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.KGBVAns_SurvayID)));
			mAnswer.setKGBVAns_IndicatorID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.KGBVAns_IndicatorID)));
			mAnswer.setKGBVAns_Answer(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.KGBVAns_Answer)));
			mAnswer.setKGBVAns_YesMonth(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.KGBVAns_YesMonth)));
			mAnswer.setKGBVAns_YesYear(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.KGBVAns_YesYear)));
			mAnswer.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
			mAnswer.setKGBVAns_NoYear(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.KGBVAns_NoYear)));
			mAnswer.setKGBVAns_NoMonth(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.KGBVAns_NoMonth)));
			String remark = cursor.getString(cursor.getColumnIndex(MySQLiteHelper.KGBVAns_NoRemark));
			// A missing remark becomes the empty string, so every returned entry has a non-null
			// remark and base64Encode is never given null.
			String mRemark = "";
			if (remark == null) {
				mRemark = "";
			} else {
				// A stored remark is returned as whatever base64Encode gives for it; the row
				// itself keeps the plain text, because nothing is written back.
				mRemark = base64Encode(remark);
			}
			mAnswer.setKGBVAns_NoRemark(mRemark);
			mAnswer.setKGBVAns_IsActive(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.KGBVAns_IsActive)));
			mList.add(mAnswer);
			cursor.moveToNext();
		}
		cursor.close();
		return mList;
	}

 // Get the list of photos of one entry

	public List<KA_KGBVAEntryPhoto> getListOfAnswerFortbl_KA_KGBVPhotoesForSync(String EntryID) {
		// Photos are matched by entry ID alone, so the photos of every indicator in that entry
		// come back together in one list.
		List<KA_KGBVAEntryPhoto> mList = new ArrayList<KA_KGBVAEntryPhoto>();
		// Table and column names here are literal strings rather than MySQLiteHelper constants, so
		// renaming a column in the schema means editing these strings as well.
		String SELECT_QUERY = " select * from tbl_KA_KGBVAENtryPhoto where "
				+ "KGBVAPhoto_NewKayalpEntryID = ?";
		Cursor cursor = database.rawQuery(SELECT_QUERY, new String[] { String.valueOf(EntryID) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			KA_KGBVAEntryPhoto mPhoto = new KA_KGBVAEntryPhoto();

			mPhoto.setKGBVAPhoto_NewKayalpEntryID(
					cursor.getString(cursor.getColumnIndex("KGBVAPhoto_NewKayalpEntryID")));
			mPhoto.setKGBVAPhoto_ID(cursor.getString(cursor.getColumnIndex("KGBVAPhoto_ID")));
			mPhoto.setKGBVAPhoto_IndicatorID(
					cursor.getString(cursor.getColumnIndex("KGBVAPhoto_IndicatorID")));
			mPhoto.setKGBVAPhoto_Path(cursor.getString(cursor.getColumnIndex("KGBVAPhoto_Path")));
			mPhoto.setKGBVAPhoto_FileName(cursor.getString(cursor.getColumnIndex("KGBVAPhoto_FileName")));
			mList.add(mPhoto);
			cursor.moveToNext();
		}
		cursor.close();
		return mList;
	}
	
 // Get the list of photos of one entry for one indicator

	public List<KA_KGBVAEntryPhoto> getListOfAnswerFortbl_KA_KGBVPhotoesForSyncForReport(String EntryID,
			String IndicatorID) {
		// Narrows the previous query to one indicator; an empty list means that indicator of the
		// entry has no photo stored.
		List<KA_KGBVAEntryPhoto> mList = new ArrayList<KA_KGBVAEntryPhoto>();
		String SELECT_QUERY = " select * from tbl_KA_KGBVAENtryPhoto where "
				+ "KGBVAPhoto_NewKayalpEntryID = ? and "
				+ "KGBVAPhoto_IndicatorID=?";
		// Bind order must match the placeholders: entry ID first, then indicator ID.
		Cursor cursor = database.rawQuery(SELECT_QUERY,
				new String[] { String.valueOf(EntryID), String.valueOf(IndicatorID) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			KA_KGBVAEntryPhoto mPhoto = new KA_KGBVAEntryPhoto();

			mPhoto.setKGBVAPhoto_NewKayalpEntryID(
					cursor.getString(cursor.getColumnIndex("KGBVAPhoto_NewKayalpEntryID")));
			mPhoto.setKGBVAPhoto_ID(cursor.getString(cursor.getColumnIndex("KGBVAPhoto_ID")));
			mPhoto.setKGBVAPhoto_IndicatorID(
					cursor.getString(cursor.getColumnIndex("KGBVAPhoto_IndicatorID")));
			mPhoto.setKGBVAPhoto_Path(cursor.getString(cursor.getColumnIndex("KGBVAPhoto_Path")));
			mPhoto.setKGBVAPhoto_FileName(cursor.getString(cursor.getColumnIndex("KGBVAPhoto_FileName")));
			mList.add(mPhoto);
			cursor.moveToNext();
		}
		cursor.close();
		return mList;
	}
 // Count the answers stored for the entry's indicator and survey

	public int ISDataAvaliableFortbl_KA_SurvayAnswerEntry(KA_SurvayAnswerEntry mAnswer) {
		// Uses the same two key columns as the where clause of update_tbl_KA_SurvayAnswerEntry. A
		// result of 0 means that update would change nothing and an insert is needed; a result
		// above 1 means the pair is already stored more than once.
		String query = "select * from " + MySQLiteHelper.tbl_KA_SurvayAnswerEntry + " where "
				+ MySQLiteHelper.KGBVAns_IndicatorID + " = ? and "
				+ MySQLiteHelper.KGBVAns_SurvayID + " = ?";
		Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(mAnswer.getKGBVAns_IndicatorID()),
				String.valueOf(mAnswer.getKGBVAns_SurvayID()) });
		// Only the number of matching rows is used; no column of any row is read.
		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	// Insert record into tbl_kgvbindicator

	public long insertKGVBindicator(KGVBIndicator mIndicator) {
		ContentValues value = new ContentValues();
		// IDs come straight from the entity and no existing row is checked first, so calling this
		// twice for one indicator stores it twice unless a table constraint rejects the second
		// insert, in which case -1 is returned.
		value.put("KGBVAIND_ID", mIndicator.getKGBVAIND_ID());
		value.put("KGBVAIND_Text", mIndicator.getKGBVAIND_Text());
		value.put("KGBVAIND_IsActive", mIndicator.getKGBVAIND_IsActive());
		value.put("KGBVAIND_Frequency", mIndicator.getKGBVAIND_Frequency());
		value.put("KGBVAIND_HavingOption", mIndicator.getKGBVAIND_HavingOption());
		value.put("KGBVAIND_AnswerMode", mIndicator.getKGBVAIND_AnswerMode());
		value.put("KGBVAIND_IsPhoto", mIndicator.getKGBVAIND_IsPhoto());
		return database.insert("tbl_kgvbindicator", null, value);
	}

	/**
	 * Counts every indicator row whatever its active flag or frequency; 0 means the table is
	 * empty.
	 */
	public int GtCountOfKGBVInicator() {
		String Query = "select * from tbl_kgvbindicator";
		Cursor cursor = database.rawQuery(Query, null);
		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	// Insert record into tbl_kgvbindicatoroption
	
	public long insertKGVBindicatorOption(KA_KGBVIndicatorOption mIndicator) {
		ContentValues value = new ContentValues();
		// Option rows link to their indicator through KGBVIO_IndicatorID, the same column
		// getKgvbIndicatoroptionData filters on.
		value.put("KGBVIO_ID", mIndicator.getKGBVIO_ID());
		value.put("KGBVIO_IndicatorID", mIndicator.getKGBVIO_IndicatorID());
		value.put("KGBVIO_OptionText", mIndicator.getKGBVIO_OptionText());
		value.put("KGBVIO_IsActive", mIndicator.getKGBVIO_IsActive());
		value.put("KGBVIO_HavingOption", mIndicator.getKGBVIO_HavingOption());
		return database.insert("tbl_kgvbindicatoroption", null, value);
	}

	/**
	 * Overload of insertKGVBindicator picked by argument type: passing a sub-option writes to
	 * tbl_kgvbindicatorsuboption, not to the indicator table, and the row links to its option
	 * through KGBVISO_OptionID.
	 */
	public long insertKGVBindicator(KA_KGBVIndicatorSubOption mIndicator) {
		ContentValues value = new ContentValues();
		value.put("KGBVISO_ID", mIndicator.getKGBVISO_ID());
		value.put("KGBVISO_OptionID", mIndicator.getKGBVISO_OptionID());
		value.put("KGBVISO_Text", mIndicator.getKGBVISO_Text());
		value.put("KGBVISO_IsActive", mIndicator.getKGBVISO_IsActive());
		return database.insert("tbl_kgvbindicatorsuboption", null, value);
	}

	// Get all indicators from tbl_kgvbindicator

	public List<KGVBIndicator> getKgvbIndicatorData() {
		// Returns every indicator row in table order, with no filter on the active flag.
		List<KGVBIndicator> mList = new ArrayList<KGVBIndicator>();
		String Query = "select * from tbl_kgvbindicator";
		Cursor cursor = database.rawQuery(Query, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			KGVBIndicator mIndicator = new KGVBIndicator();
			mIndicator.setKGBVAIND_IsPhoto(cursor.getString(cursor.getColumnIndex("KGBVAIND_IsPhoto")));
			// insertKGVBindicator never puts commonID, so the value read here is whatever the
			// table itself stored in that column.
			mIndicator.setCommonId(cursor.getString(cursor.getColumnIndex("commonID")));
			mIndicator.setKGBVAIND_ID(cursor.getString(cursor.getColumnIndex("KGBVAIND_ID")));
			mIndicator.setKGBVAIND_Text(cursor.getString(cursor.getColumnIndex("KGBVAIND_Text")));
			mIndicator.setKGBVAIND_IsActive(cursor.getString(cursor.getColumnIndex("KGBVAIND_IsActive")));
			mIndicator.setKGBVAIND_Frequency(cursor.getString(cursor.getColumnIndex("KGBVAIND_Frequency")));
			mIndicator.setKGBVAIND_HavingOption(cursor.getString(cursor.getColumnIndex("KGBVAIND_HavingOption")));
			mIndicator.setKGBVAIND_AnswerMode(cursor.getString(cursor.getColumnIndex("KGBVAIND_AnswerMode")));
			mList.add(mIndicator);
			cursor.moveToNext();
		}
		cursor.close();
		return mList;
	}

	/**
	 * Same row mapping as getKgvbIndicatorData, limited to indicators of one frequency.
	 */
	public List<KGVBIndicator> getKgvbIndicatorDataForFrequency(String Frequency) {
		List<KGVBIndicator> mList = new ArrayList<KGVBIndicator>();
		// Frequency is compared as exact text, so a value that differs in case or spacing gives an
		// empty list.
		String Query = "select * from tbl_kgvbindicator where KGBVAIND_Frequency=?";
		Cursor cursor = database.rawQuery(Query, new String[] { String.valueOf(Frequency) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			KGVBIndicator mIndicator = new KGVBIndicator();
			mIndicator.setKGBVAIND_IsPhoto(cursor.getString(cursor.getColumnIndex("KGBVAIND_IsPhoto")));
			mIndicator.setCommonId(cursor.getString(cursor.getColumnIndex("commonID")));
			mIndicator.setKGBVAIND_ID(cursor.getString(cursor.getColumnIndex("KGBVAIND_ID")));
			mIndicator.setKGBVAIND_Text(cursor.getString(cursor.getColumnIndex("KGBVAIND_Text")));
			mIndicator.setKGBVAIND_IsActive(cursor.getString(cursor.getColumnIndex("KGBVAIND_IsActive")));
			mIndicator.setKGBVAIND_Frequency(cursor.getString(cursor.getColumnIndex("KGBVAIND_Frequency")));
			mIndicator.setKGBVAIND_HavingOption(cursor.getString(cursor.getColumnIndex("KGBVAIND_HavingOption")));
			mIndicator.setKGBVAIND_AnswerMode(cursor.getString(cursor.getColumnIndex("KGBVAIND_AnswerMode")));
			mList.add(mIndicator);
			cursor.moveToNext();
		}
		cursor.close();
		return mList;
	}

	/**
	 * Returns the options stored for one indicator ID; their sub-options are not loaded here and
	 * must be read separately.
	 */
	public List<KA_KGBVIndicatorOption> getKgvbIndicatoroptionData(String IndicatorID) {
		List<KA_KGBVIndicatorOption> mList = new ArrayList<KA_KGBVIndicatorOption>();
		String Query = "select * from tbl_kgvbindicatoroption where KGBVIO_IndicatorID=?";
		// As with the other lookups, a null indicator ID is bound as the text "null" by
		// String.valueOf, so it finds no option unless that text is stored.
		Cursor cursor = database.rawQuery(Query, new String[] { String.valueOf(IndicatorID) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			KA_KGBVIndicatorOption mIndicator = new KA_KGBVIndicatorOption();
			mIndicator.setCommonId(cursor.getString(cursor.getColumnIndex("commonID")));
			mIndicator.setKGBVIO_ID(cursor.getString(cursor.getColumnIndex("KGBVIO_ID")));
			mIndicator.setKGBVIO_IndicatorID(cursor.getString(cursor.getColumnIndex("KGBVIO_IndicatorID")));
			mIndicator.setKGBVIO_OptionText(cursor.getString(cursor.getColumnIndex("KGBVIO_OptionText")));
			mIndicator.setKGBVIO_IsActive(cursor.getString(cursor.getColumnIndex("KGBVIO_IsActive")));
			mIndicator.setKGBVIO_HavingOption(cursor.getString(cursor.getColumnIndex("KGBVIO_HavingOption")));
			mList.add(mIndicator);
			cursor.moveToNext();
		}
		cursor.close();
		return mList;
	}

}
