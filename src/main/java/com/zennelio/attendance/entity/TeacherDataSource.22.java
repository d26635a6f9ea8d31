/*
 * Reads and writes the local SQLite tables behind the geo-tagged furniture survey. It covers photo
 * rows per survey, the options-of-option lookup table, and school rows joined with survey headers
 * for reports. Every method goes through the one shared database handle, so that handle must be
 * open before any call. The list readers walk a cursor from first row to after-last and map each
 * row into a fresh entity by column name. The school report readers call an answer-count helper
 * once per row and keep only surveys that have answers, while the path updater rewrites stored
 * photo paths in place.
 */
package com.zennelio.attendance.entity;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.FurnitureProcurement.tbl_GTSFOptionsOfOption;
import com.zennelio.FurnitureProcurement.tbl_GTSFPhoto;
import com.zennelio.FurnitureProcurement.tbl_GeoTagSurveyofFurniture;
import com.zennelio.attendance.database.MySQLiteHelper;
import com.zennelio.entity.AllSchool;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stateless apart from the database handle, which every method below reads or writes directly;
 * none of them opens or closes the database itself.
 */
public class TeacherDataSource {

	// Database fields
	private SQLiteDatabase database;

	/**
	 * Returns every photo row whose GeoTagSurveyFurniture_ID equals the argument, in the order the
	 * cursor yields them. On any exception it logs and returns the rows mapped so far, so the
	 * result may be partial or empty but is never null.
	 */
	public List<tbl_GTSFPhoto> getListtbl_GTSFPhoto(String answerSheet) {

		List<tbl_GTSFPhoto> list = new ArrayList<tbl_GTSFPhoto>();
		try {

			String selectQuery = "select  *  from  tbl_GTSFPhoto where GeoTagSurveyFurniture_ID=?";
			Cursor cursor = database.rawQuery(selectQuery, new String[] { String.valueOf(answerSheet) });
			// On an empty result moveToFirst leaves the cursor after the last row, so the loop
			// body never runs and an empty list comes back.
			cursor.moveToFirst();

			while (!cursor.isAfterLast()) {
				tbl_GTSFPhoto Tbl = new tbl_GTSFPhoto();
				// Each field is looked up by column name rather than position, so the mapping
				// survives column reordering in the table, but every named column must exist in
				// tbl_GTSFPhoto.
				Tbl.setGTSFPhoto_ID(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GTSFPhoto_ID)));
				Tbl.setGeoTagSurveyFurniture_ID(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_ID)));
				Tbl.setGTSFPhoto_FileName(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GTSFPhoto_FileName)));
				Tbl.setGTSFPhoto_FilePath(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GTSFPhoto_FilePath)));
				Tbl.setGTSFPhoto_FileSize(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GTSFPhoto_FileSize)));
				Tbl.setGTSFPhoto_ClickedAt(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GTSFPhoto_ClickedAt)));
				Tbl.setGTSFPhoto_ClickeBy(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GTSFPhoto_ClickeBy)));
				Tbl.setGTSFPhoto_Lattitude(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GTSFPhoto_Lattitude)));
				Tbl.setGTSFPhoto_Longitude(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GTSFPhoto_Longitude)));
				Tbl.setGTSFAnswer_QuestionID(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GTSFAnswer_QuestionID)));

				list.add(Tbl);

				// Advancing here is what ends the loop; without it isAfterLast stays false and the
				// same row would be added forever.
				cursor.moveToNext();
			}
			cursor.close();
		} catch (Exception e) {
			Log.e("error", e.getMessage());
		}
		return list;
	}


	/**
	 * Same mapping as the single-key reader, but a row must match both the survey ID and the
	 * question ID, so the report sees only the photos taken for one question of one survey.
	 */
	public List<tbl_GTSFPhoto> getListtbl_GTSFPhotoForReport(String answerSheet,String QuestionId) {

		List<tbl_GTSFPhoto> list = new ArrayList<tbl_GTSFPhoto>();
		try {

			String selectQuery = "select  *  from  tbl_GTSFPhoto where GeoTagSurveyFurniture_ID=? and GTSFAnswer_QuestionID = ?";
			// Arguments bind by position: the survey ID fills the first placeholder and the
			// question ID the second.
			Cursor cursor = database.rawQuery(selectQuery,
					new String[] { String.valueOf(answerSheet), String.valueOf(QuestionId) });
			cursor.moveToFirst();

			while (!cursor.isAfterLast()) {
				tbl_GTSFPhoto Tbl = new tbl_GTSFPhoto();
				Tbl.setGTSFPhoto_ID(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GTSFPhoto_ID)));
				Tbl.setGeoTagSurveyFurniture_ID(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_ID)));
				Tbl.setGTSFPhoto_FileName(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GTSFPhoto_FileName)));
				Tbl.setGTSFPhoto_FilePath(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GTSFPhoto_FilePath)));
				Tbl.setGTSFPhoto_FileSize(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GTSFPhoto_FileSize)));
				Tbl.setGTSFPhoto_ClickedAt(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GTSFPhoto_ClickedAt)));
				Tbl.setGTSFPhoto_ClickeBy(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GTSFPhoto_ClickeBy)));
				Tbl.setGTSFPhoto_Lattitude(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GTSFPhoto_Lattitude)));
				Tbl.setGTSFPhoto_Longitude(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GTSFPhoto_Longitude)));
				Tbl.setGTSFAnswer_QuestionID(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GTSFAnswer_QuestionID)));

				list.add(Tbl);

				cursor.moveToNext();
			}
			cursor.close();
		} catch (Exception e) {
			Log.e("error", e.getMessage());
		}
		return list;
	}


	/**
	 * Sets the stored file path of matching photo rows to the folder joined with the file name,
	 * and returns the number of rows changed. That count is 0 when no row has both this question
	 * ID and this file name; every row matching both gets the same path.
	 */
	public long updateintoFurnitureReport(String filepath,String Qid,String fileName) {


		@SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"));
		String date = format.format(new Date());
		ContentValues values = new ContentValues();
		// For example, filepath "/pics/survey" with fileName "a.jpg" stores "/pics/survey/a.jpg";
		// a null filepath or fileName throws from concat before any update runs.
		values.put(MySQLiteHelper.GTSFPhoto_FilePath, filepath.concat("/").concat(fileName));

		// Placeholder order fixes the argument order below: the question ID goes first, the file
		// name second.
		String whereClause = MySQLiteHelper.GTSFAnswer_QuestionID + "=?  and "+MySQLiteHelper.GTSFPhoto_FileName+"=? ";
		String[] whereArgs = new String[2];
		whereArgs[0] = Qid;
		whereArgs[1] = fileName;

		return database.update(MySQLiteHelper.tbl_GTSFPhoto, values, whereClause, whereArgs);
	}

	/**
	 * Copies the three fields of one option into a new row and returns the new row ID, or -1 if
	 * SQLite rejects the insert. Two column names are literals and one comes from MySQLiteHelper,
	 * so a rename must be made in both places.
	 */
	public long insert_tbl_GTSFOptionsOfOption(tbl_GTSFOptionsOfOption val) {
		ContentValues values = new ContentValues();
		values.put("GTSFOption_OptionID",
				val.getGTSFOption_OptionID());
		values.put(MySQLiteHelper.GTSFQuestionOption_ID,
				val.getGTSFQuestionOption_ID());
		values.put("GTSFOption_Text", val.getGTSFOption_Text());

		return database
				.insert("tbl_GTSFOptionsOfOption", null, values);
	}

	
	/**
	 * A null where clause removes every row of the table; the return value is the number of rows
	 * deleted.
	 */
	public long Deletetbl_GTSFOptionsOfOption() {
		
		
		return database.delete("tbl_GTSFOptionsOfOption",
				null, null);
	}

	/**
	 * Returns all options-of-option rows whose GTSFQuestionOption_ID equals the argument. An empty
	 * list means no match or an exception, which is logged.
	 */
	public List<tbl_GTSFOptionsOfOption> getListOftbl_GTSFOptionsOfOption(
			String value) {

		List<tbl_GTSFOptionsOfOption> list = new ArrayList<tbl_GTSFOptionsOfOption>();
		try {

			String selectQuery = "select  *  from  tbl_GTSFOptionsOfOption where GTSFQuestionOption_ID = ?";
			Cursor cursor = database.rawQuery(selectQuery, new String[] { String.valueOf(value) });
			cursor.moveToFirst();

			while (!cursor.isAfterLast()) {
				tbl_GTSFOptionsOfOption Tbl = new tbl_GTSFOptionsOfOption();

				Tbl.setGTSFOption_OptionID(cursor.getString(cursor
						.getColumnIndex("GTSFOption_OptionID")));
				Tbl.setGTSFQuestionOption_ID(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GTSFQuestionOption_ID)));
				Tbl.setGTSFOption_Text(cursor.getString(cursor
						.getColumnIndex("GTSFOption_Text")));

				list.add(Tbl);

				cursor.moveToNext();
			}
			cursor.close();
		} catch (Exception e) {
			Log.e("error", e.getMessage());
		}
		return list;
	}

	
	/**
	 * Builds the furniture report list by joining each school to its survey headers on school
	 * code, so a school appears once per survey it has. Only surveys with at least one answer row
	 * are kept. There is no try block here, so a query or column error reaches the caller.
	 */
	public List<AllSchool> getAllSchoolInitialforFurniturereport(){
		Cursor cursor = database
				.rawQuery(
						"select * from tbl_all_School  join tbl_GeoTagSurveyofFurniture on tbl_all_School.SchoolCode=tbl_GeoTagSurveyofFurniture.GeoTagSurveyFurniture_Schoolcode",null);
		cursor.moveToFirst();
		List<AllSchool> list = new ArrayList<AllSchool>();
		while (!cursor.isAfterLast()) {
			AllSchool Tbl = new AllSchool();
			
			Tbl.setCommonIncrementID(cursor.getInt(cursor
					.getColumnIndex("Common_Id")));
			Tbl.setSchoolAddress(cursor.getString(cursor
					.getColumnIndex("SchoolAddress")));
			Tbl.setTotalSchool(cursor.getString(cursor
					.getColumnIndex("TotalSchool")));
			Tbl.setInspectedSchool(cursor.getString(cursor
					.getColumnIndex("InspectedSchool")));
			Tbl.setTotalRural(cursor.getString(cursor
					.getColumnIndex("TotalRural")));
			Tbl.setTotalUrban(cursor.getString(cursor
					.getColumnIndex("TotalUrban")));
			Tbl.setPassword(cursor.getString(cursor
					.getColumnIndex("password")));
			Tbl.setSchoolID(cursor.getString(cursor
					.getColumnIndex("SchoolID")));
			Tbl.setSchoolName(cursor.getString(cursor
					.getColumnIndex("SchoolName")));
			Tbl.setTeacherCount(cursor.getString(cursor
					.getColumnIndex("TeacherCount")));
			Tbl.setStudentCount(cursor.getString(cursor
					.getColumnIndex("StudentCount")));
			Tbl.setInspectionID(cursor.getString(cursor
					.getColumnIndex("InspectionID")));
			Tbl.setSchoolName_E(cursor.getString(cursor
					.getColumnIndex("schoolName_E")));
			Tbl.setSchoolName_H(cursor.getString(cursor
					.getColumnIndex("schoolName_H")));
			Tbl.setUserName(cursor.getString(cursor
					.getColumnIndex("userName")));
			Tbl.setPhotoQuality(cursor.getString(cursor
					.getColumnIndex("PhotoQuality")));
			Tbl.setSchoolChildren(cursor.getString(cursor
					.getColumnIndex("SchoolChildren")));
			Tbl.setSendingAttendanceDayCount(cursor.getString(cursor
					.getColumnIndex("SendingAttendanceDayCount")));
			Tbl.setChunkCounter(cursor.getString(cursor
					.getColumnIndex("ChunkCounter")));
			Tbl.setTotalCount(cursor.getString(cursor
					.getColumnIndex("TotalCount")));
			Tbl.setTownName(cursor.getString(cursor
					.getColumnIndex("TownName")));
			Tbl.setBlockName(cursor.getString(cursor
					.getColumnIndex("BlockName")));
			Tbl.setUnR(cursor.getString(cursor
					.getColumnIndex("UnR")));
			Tbl.setBlockCode(cursor.getString(cursor
					.getColumnIndex("BlockCode")));
			Tbl.setTownCode(cursor.getString(cursor
					.getColumnIndex("TownCode")));
			Tbl.setSchoolType(cursor.getString(cursor
					.getColumnIndex("SchoolType")));
			Tbl.setWardName(cursor.getString(cursor
					.getColumnIndex("WardName")));
			Tbl.setPanchayat_Name(cursor.getString(cursor
					.getColumnIndex("Panchayat_Name")));
			Tbl.setNyayaPanchayat_Name(cursor.getString(cursor
					.getColumnIndex("NyayaPanchayat_Name")));
			Tbl.setUDISECODE(cursor.getString(cursor
					.getColumnIndex("UDISE")));
			Tbl.setSchoolCode(cursor.getString(cursor
					.getColumnIndex("SchoolCode")));
			Tbl.setDistrict_Id(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.District_Code)));

			// The answer sheet number is the key later used to count answers for this row.
			Tbl.setAnswerSheetNo(cursor.getString(cursor.getColumnIndex("AnswerSheetNo")));

			// This second call replaces the InspectionID read from the school columns above, so
			// callers see the survey's SynchedOn value in that field.
			Tbl.setInspectionID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_SynchedOn)));

			// The answer sheet number is matched against GeoTagSurveyFurniture_ID in
			// tbl_GTSFAnswer; a sheet with 3 answer rows gives 3 and is kept, one with none gives
			// 0 and is skipped.
			int count =getDataFromtbl_AnswerForFurniture(cursor.getString(cursor.getColumnIndex("AnswerSheetNo")));

			if(count>0){
				// The list holds a reference to this object, so the setters that follow still show
				// up in the listed entry even though they run after the add.
				list.add(Tbl);

			}

			// TownCode and BlockCode, set from the school columns earlier, are replaced here by
			// the survey month and year.
			Tbl.setTownCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_Month)));

			Tbl.setBlockCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_Year)));

			Tbl.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));

			// DistrictName receives the survey's district ID column, not a name.
			Tbl.setDistrictName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_DistictID)));

			// The GeoRegion fields are filled only in this method; the year-and-month variant
			// below does not set them.
			Tbl.setGeoRegion1Code((cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.GeoRegion1Code))));

			Tbl.setGeoRegion1Name((cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.GeoRegion1Name))));

			Tbl.setGeoRegion2Code((cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.GeoRegion2Code))));

			Tbl.setGeoRegion2Name((cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.GeoRegion2Name))));

			Tbl.setGeoRegion3Code((cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.GeoRegion3Code))));

			Tbl.setGeoRegion3Name((cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.GeoRegion3Name))));



			cursor.moveToNext();
		}
		// Make sure to close the cursor
		cursor.close();
		return list;
	}

	/**
	 * Same report as the unfiltered version, restricted to surveys of one year and month. The
	 * query binds year first and month second even though the parameters are declared month first,
	 * so callers pass (month, year).
	 */
	public List<AllSchool> getAllSchoolInitialforFurniturereportAccordingToYearMonth(String month,String year){
		Cursor cursor = database
				.rawQuery(
						"select * from tbl_all_School  join tbl_GeoTagSurveyofFurniture on tbl_all_School.SchoolCode=tbl_GeoTagSurveyofFurniture.GeoTagSurveyFurniture_Schoolcode where GeoTagSurveyFurniture_Year=? and GeoTagSurveyFurniture_Month =?",
						new String[] { String.valueOf(year), String.valueOf(month) });
		cursor.moveToFirst();
		List<AllSchool> list = new ArrayList<AllSchool>();
		while (!cursor.isAfterLast()) {
			AllSchool Tbl = new AllSchool();

			Tbl.setCommonIncrementID(cursor.getInt(cursor
					.getColumnIndex("Common_Id")));
			Tbl.setSchoolAddress(cursor.getString(cursor
					.getColumnIndex("SchoolAddress")));
			Tbl.setTotalSchool(cursor.getString(cursor
					.getColumnIndex("TotalSchool")));
			Tbl.setInspectedSchool(cursor.getString(cursor
					.getColumnIndex("InspectedSchool")));
			Tbl.setTotalRural(cursor.getString(cursor
					.getColumnIndex("TotalRural")));
			Tbl.setTotalUrban(cursor.getString(cursor
					.getColumnIndex("TotalUrban")));
			Tbl.setPassword(cursor.getString(cursor
					.getColumnIndex("password")));
			Tbl.setSchoolID(cursor.getString(cursor
					.getColumnIndex("SchoolID")));
			Tbl.setSchoolName(cursor.getString(cursor
					.getColumnIndex("SchoolName")));
			Tbl.setTeacherCount(cursor.getString(cursor
					.getColumnIndex("TeacherCount")));
			Tbl.setStudentCount(cursor.getString(cursor
					.getColumnIndex("StudentCount")));
			Tbl.setInspectionID(cursor.getString(cursor
					.getColumnIndex("InspectionID")));
			Tbl.setSchoolName_E(cursor.getString(cursor
					.getColumnIndex("schoolName_E")));
			Tbl.setSchoolName_H(cursor.getString(cursor
					.getColumnIndex("schoolName_H")));
			Tbl.setUserName(cursor.getString(cursor
					.getColumnIndex("userName")));
			Tbl.setPhotoQuality(cursor.getString(cursor
					.getColumnIndex("PhotoQuality")));
			Tbl.setSchoolChildren(cursor.getString(cursor
					.getColumnIndex("SchoolChildren")));
			Tbl.setSendingAttendanceDayCount(cursor.getString(cursor
					.getColumnIndex("SendingAttendanceDayCount")));
			Tbl.setChunkCounter(cursor.getString(cursor
					.getColumnIndex("ChunkCounter")));
			Tbl.setTotalCount(cursor.getString(cursor
					.getColumnIndex("TotalCount")));
			Tbl.setTownName(cursor.getString(cursor
					.getColumnIndex("TownName")));
			Tbl.setBlockName(cursor.getString(cursor
					.getColumnIndex("BlockName")));
			Tbl.setUnR(cursor.getString(cursor
					.getColumnIndex("UnR")));
			Tbl.setBlockCode(cursor.getString(cursor
					.getColumnIndex("BlockCode")));
			Tbl.setTownCode(cursor.getString(cursor
					.getColumnIndex("TownCode")));
			Tbl.setSchoolType(cursor.getString(cursor
					.getColumnIndex("SchoolType")));
			Tbl.setWardName(cursor.getString(cursor
					.getColumnIndex("WardName")));
			Tbl.setPanchayat_Name(cursor.getString(cursor
					.getColumnIndex("Panchayat_Name")));
			Tbl.setNyayaPanchayat_Name(cursor.getString(cursor
					.getColumnIndex("NyayaPanchayat_Name")));
			Tbl.setUDISECODE(cursor.getString(cursor
					.getColumnIndex("UDISE")));
			Tbl.setSchoolCode(cursor.getString(cursor
					.getColumnIndex("SchoolCode")));
			Tbl.setDistrict_Id(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.District_Code)));

			Tbl.setAnswerSheetNo(cursor.getString(cursor.getColumnIndex("AnswerSheetNo")));

			Tbl.setInspectionID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_SynchedOn)));

			// This variant counts through getDataFromtbl_Answer, not the furniture counter used by
			// the unfiltered report; the row is kept only when that count is positive.
			int count =getDataFromtbl_Answer(cursor.getString(cursor.getColumnIndex("AnswerSheetNo")));

			if(count>0){
				list.add(Tbl);

			}

			// As in the unfiltered report, TownCode and BlockCode end up holding the survey month
			// and year, and DistrictName the survey district ID.
			Tbl.setTownCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_Month)));

			Tbl.setBlockCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_Year)));

			Tbl.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));

			Tbl.setDistrictName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_DistictID)));



			cursor.moveToNext();
		}
		// Make sure to close the cursor
		cursor.close();
		return list;
	}



	/**
	 * Returns how many tbl_GTSFAnswer rows carry the given GeoTagSurveyFurniture_ID, or 0 when
	 * none match. getCount runs the query without moving the cursor, and the cursor is closed
	 * before returning.
	 */
	public int getDataFromtbl_AnswerForFurniture(String code) {


		int count =0;
		String select = "select * from tbl_GTSFAnswer where GeoTagSurveyFurniture_ID = ?";

		Cursor cursor = database.rawQuery(select,
				new String[] { String.valueOf(code) });
		count = cursor.getCount();

		cursor.close();
		return count;
	}




	/**
	 * Returns the survey header rows for one answer sheet number, each mapped field by field. Any
	 * exception is logged, and the rows read so far are returned.
	 */
	public List<tbl_GeoTagSurveyofFurniture> getListOftbl_GeoTagSurveyofFurnitureForReport(String value) {

		List<tbl_GeoTagSurveyofFurniture> list = new ArrayList<tbl_GeoTagSurveyofFurniture>();
		try {

			String selectQuery = "select  *  from  tbl_GeoTagSurveyofFurniture where AnswerSheetNo = ?";
			Cursor cursor = database.rawQuery(selectQuery, new String[] { String.valueOf(value) });
			cursor.moveToFirst();

			while (!cursor.isAfterLast()) {

				tbl_GeoTagSurveyofFurniture Tbl = new tbl_GeoTagSurveyofFurniture();

				// Common_Id is read as a string here, while the school report readers read it as
				// an int.
				Tbl.setCommonId(cursor.getString(cursor
						.getColumnIndex("Common_Id")));

				Tbl.setGeoTagSurveyFurniture_DistictID(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_DistictID)));

				Tbl.setGeoTagSurveyFurniture_BlockID(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_BlockID)));

				Tbl.setGeoTagSurveyFurniture_Schoolcode(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_Schoolcode)));

				Tbl.setGeoTagSurveyFurniture_UDICE(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_UDICE)));

				Tbl.setGeoTagSurveyFurniture_SurveyDate(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_SurveyDate)));

				Tbl.setGeoTagSurveyFurniture_AddedBy(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_AddedBy)));

				Tbl.setGeoTagSurveyFurniture_SynchedOn(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_SynchedOn)));

				Tbl.setGeoTagSurveyFurniture_IsActive(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_IsActive)));

				Tbl.setGeoTagSurveyFurniture_Year(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_Year)));

				Tbl.setGeoTagSurveyFurniture_Month(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_Month)));

				Tbl.setGeoTagSurveyFurniture_Lattitude(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_Lattitude)));

				Tbl.setGeoTagSurveyFurniture_Longitude(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_Longitude)));

				Tbl.setGeoTagSurveyFurniture_SchoolType(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_SchoolType)));

				Tbl.setIsSync(cursor.getString(cursor
						.getColumnIndex("IsSync")));
				
				Tbl.setGeoTagSurveyFurniture_NPID(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_NPID)));

				list.add(Tbl);

				cursor.moveToNext();
			}
			cursor.close();
		} catch (Exception e) {
			Log.e("error", e.getMessage());
		}
		return list;
	}



	/**
	 * Returns the largest Common_Id in the named table. The table name is placed straight into the
	 * SQL text, so it must name an existing table with a Common_Id column. The MAX aggregate
	 * always yields exactly one row, so moveToFirst lands on it and column 0 holds the result.
	 */
	public int getMaxCountFurniture(String tableName) {
		int maxCount = 0;
		String select = "select max(Common_Id) from " + tableName;
		Cursor cursor = database.rawQuery(select, null);
		cursor.moveToFirst();
		maxCount = cursor.getInt(0);
		return maxCount;

	}



	public int getMaxCount1(String tableName) {
		int maxCount = 0;
		String select = "select max from " + tableName;
		Cursor cursor = database.rawQuery(select, null);
		cursor.moveToFirst();
		maxCount = cursor.getInt(0);
		return maxCount;

	}

}
