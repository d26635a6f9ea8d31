/*
 * Local SQLite access for two survey modules: reading urban-school survey records with their child
 * data, and storing, updating and listing the MDM ITRT survey sheets, their question catalogue and
 * the schools they belong to. Every method goes through the one shared database handle. No method
 * opens, closes or wraps work in a transaction. Reads walk a raw cursor from first to last row and
 * copy columns into plain entity objects by column name. Writes build ContentValues keyed by
 * column name. The sheet ID MDMITRT_ID is the key that ties inserts, updates, existence checks and
 * the school join together.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolKayakalpSurvey;
import com.zennelio.MDMSurvey.tbl_MDMITRTQuestions;
import com.zennelio.MDMSurvey.tbl_MDMITRTSurvay;
import com.zennelio.attendance.database.MySQLiteHelper;
import com.zennelio.entity.AllSchool;
import java.util.ArrayList;
import java.util.List;

public class TeacherDataSource {
	// Database fields
	private SQLiteDatabase database;
	/**
	 * Status is bound to IsSync as text, so the caller's value must match the stored form exactly,
	 * with the same letters and case. If no row matches, the loop never runs and an empty list is
	 * returned.
	 */
	public List<tbl_UrbanSchoolKayakalpSurvey> select_tbl_UrbanSchoolKayakalpSurveyForManual(String Status) {
		List<tbl_UrbanSchoolKayakalpSurvey> list = new ArrayList<tbl_UrbanSchoolKayakalpSurvey>();
		String sql = "select * from tbl_UrbanSchoolKayakalpSurvey" + " where IsSync=?";
		Cursor cursor = database.rawQuery(sql, new String[] { String.valueOf(Status) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			tbl_UrbanSchoolKayakalpSurvey Obs = new tbl_UrbanSchoolKayakalpSurvey();
			

			Obs.setUSKS_ID(cursor.getString(cursor
					.getColumnIndex("USKS_ID")));
			Obs.setUSKS_IsBuilding(cursor.getString(cursor
					.getColumnIndex("USKS_IsBuilding")));
			Obs.setUSKS_SchoolCode(cursor.getString(cursor
					.getColumnIndex("USKS_SchoolCode")));
			Obs.setUSKS_Date(cursor.getString(cursor
					.getColumnIndex("USKS_Date")));
			Obs.setUSKS_AddedBy(cursor.getString(cursor
					.getColumnIndex("USKS_AddedBy")));
			Obs.setUSKS_IsActive(cursor.getString(cursor
					.getColumnIndex("USKS_IsActive")));
			Obs.setUSKS_Year(cursor.getString(cursor
					.getColumnIndex("USKS_Year")));
			Obs.setUSKS_Month(cursor.getString(cursor
					.getColumnIndex("USKS_Month")));
			// The source column here is IsUrbanSchool, without the USKS_ prefix that the other
			// columns carry.
			Obs.setUSKS_IsUrbanSchool(cursor.getString(cursor
					.getColumnIndex("IsUrbanSchool")));
			// The name is read first only so it can be tested. Null or an empty string becomes the
			// encoded text "N/A". Anything else is read again and passed through base64Encode, so
			// the school name on the returned object is always encoded, never raw.
			String sn = cursor.getString(cursor
					.getColumnIndex("USKS_SchoolName"));
			Obs.setUSKS_Lattitude(cursor.getString(cursor
					.getColumnIndex("USKS_Lattitude")));
			Obs.setUSKS_Longitude(cursor.getString(cursor
					.getColumnIndex("USKS_Longitude")));
			if(sn!=null && !sn.equalsIgnoreCase(""))
			{
				Obs.setUSKS_SchoolName(base64Encode(cursor.getString(cursor
								.getColumnIndex("USKS_SchoolName"))));
			}
			else
			{
				Obs.setUSKS_SchoolName(base64Encode("N/A"));
			}
			
			Obs.setUSKS_UDiseCode(cursor.getString(cursor
					.getColumnIndex("USKS_UDiseCode")));
			Obs.setUSKS_MobileNo(cursor.getString(cursor
					.getColumnIndex("USKS_MobileNo")));

			// Each record is filled in with five more lookups keyed by this row's USKS_ID. One
			// survey row therefore costs five extra queries, all made while this cursor stays
			// open.
			Obs.setObjInOtherBuilding(select_tbl_UrbanSchoolInOtherBuildingforRepot(cursor.getString(cursor
					.getColumnIndex("USKS_ID"))));

			Obs.setObjBasicDetails(select_tbl_UrbanSchoolBasicDetails(cursor
					.getString(cursor.getColumnIndex("USKS_ID"))));
			Obs.setLstAnswer(selectlstanswer(cursor.getString(cursor
					.getColumnIndex("USKS_ID"))));
			Obs.setLstPhoto(gettbl_UrbanSchoolIndicatorPhoto(cursor
					.getString(cursor.getColumnIndex("USKS_ID"))));
			
			Obs.setObjBuildingDetails(select_tbl_UrbanschoolBuildingDetails(cursor
					.getString(cursor.getColumnIndex("USKS_ID"))));
			list.add(Obs);
			cursor.moveToNext();
		}
		return list;
	}
	
	/**
	 * The school code is bound as a parameter. Every survey row for that school is targeted, not
	 * just one sheet. The value returned is the row count of the cursor that rawQuery hands back.
	 */
	public int deletetblurbanschoolsurvey(String csc) {

		int count = 0;
		String selectquery = "delete from tbl_UrbanSchoolKayakalpSurvey where USKS_SchoolCode=? ";
		Cursor cursor = database.rawQuery(selectquery, new String[] { String.valueOf(csc) });
		count = cursor.getCount();
		return count;
	}
	/**
	 * Writes every sheet column, IsSync included, under the caller's own MDMITRT_ID.
	 * SQLiteDatabase.insert returns the new row ID, or -1 when the insert fails, for example on a
	 * constraint clash.
	 */
	public long insert_tbl_MDMITRTSurvay(tbl_MDMITRTSurvay Obj) {
		ContentValues values = new ContentValues();
		values.put("MDMITRT_ID", Obj.getMDMITRT_ID());
		values.put("MDMITRT_SchoolCode", Obj.getMDMITRT_SchoolCode());
		values.put("MDMITRT_SurvayDate", Obj.getMDMITRT_SurvayDate());
		values.put("MDMITRT_AddedBy", Obj.getMDMITRT_AddedBy());
		values.put("MDMITRT_AddedOn", Obj.getMDMITRT_AddedOn());
		values.put("MDMITRT_SynchedON", Obj.getMDMITRT_SynchedON());
		values.put("MDMITRT_MobileNo", Obj.getMDMITRT_MobileNo());
		values.put("MDMITRT_Version", Obj.getMDMITRT_Version());
		values.put("MDMITRT_Lattitude", Obj.getMDMITRT_Lattitude());
		values.put("MDMITRT_Longitude", Obj.getMDMITRT_Longitude());
		values.put("MDMITRT_IsActive", Obj.getMDMITRT_IsActive());
		values.put("MDMITRT_Year", Obj.getMDMITRT_Year());
		values.put("MDMITRT_Month", Obj.getMDMITRT_Month());
		values.put("IsSync", Obj.getIsSync());
		long result = database.insert("tbl_MDMITRTSurvay", null, values);
		return result;
	}
	
	/**
	 * Counts the rows whose MDMITRT_ID equals the given ID. Zero means no sheet with that ID is
	 * stored yet. Any positive count means update_tbl_MDMITRTSurvay's WHERE clause will match.
	 */
	public int getAnswerSheetAvailable_tbl_MDMITRTSurvay(String answerSheetId) {
		int count = 0;
		String sql = "select * from tbl_MDMITRTSurvay where MDMITRT_ID = ?";
		Cursor cursor = database.rawQuery(sql, new String[] { String.valueOf(answerSheetId) });
		count = cursor.getCount();
		return count;
	}
	
	/**
	 * Overwrites every column of the rows matching Obj's MDMITRT_ID. The ID column is rewritten
	 * with the same value it is matched on. The result is the number of rows changed, so 0 means
	 * no stored sheet had that ID.
	 */
	public long update_tbl_MDMITRTSurvay(tbl_MDMITRTSurvay Obj) {
		ContentValues values = new ContentValues();
		values.put("MDMITRT_ID", Obj.getMDMITRT_ID());
		values.put("MDMITRT_SchoolCode", Obj.getMDMITRT_SchoolCode());
		values.put("MDMITRT_SurvayDate", Obj.getMDMITRT_SurvayDate());
		values.put("MDMITRT_AddedBy", Obj.getMDMITRT_AddedBy());
		values.put("MDMITRT_AddedOn", Obj.getMDMITRT_AddedOn());
		values.put("MDMITRT_SynchedON", Obj.getMDMITRT_SynchedON());
		values.put("MDMITRT_MobileNo", Obj.getMDMITRT_MobileNo());
		values.put("MDMITRT_Version", Obj.getMDMITRT_Version());
		values.put("MDMITRT_Lattitude", Obj.getMDMITRT_Lattitude());
		values.put("MDMITRT_Longitude", Obj.getMDMITRT_Longitude());
		values.put("MDMITRT_IsActive", Obj.getMDMITRT_IsActive());
		values.put("MDMITRT_Year", Obj.getMDMITRT_Year());
		values.put("MDMITRT_Month", Obj.getMDMITRT_Month());
		values.put("IsSync", Obj.getIsSync());
		long result = database.update("tbl_MDMITRTSurvay", values, "MDMITRT_ID =?",
				new String[] { Obj.getMDMITRT_ID() });
		return result;
	}
	
	/**
	 * Returns only sheets whose IsSync holds the literal text 'false'. Rows stored with any other
	 * spelling, such as "False" or "0", are left out. IsSync itself is not copied onto the
	 * returned objects.
	 */
	public List<tbl_MDMITRTSurvay> get_tbl_MDMITRTSurvay( ) {
		List<tbl_MDMITRTSurvay> list = new ArrayList<tbl_MDMITRTSurvay>();
		String sql = "select * from tbl_MDMITRTSurvay where IsSync = 'false'";
		
		Cursor cursor = database.rawQuery(sql, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			tbl_MDMITRTSurvay Obj = new tbl_MDMITRTSurvay();
			Obj.setMDMITRT_ID(cursor.getString(cursor.getColumnIndex("MDMITRT_ID")));
			Obj.setMDMITRT_SchoolCode(cursor.getString(cursor.getColumnIndex("MDMITRT_SchoolCode")));
			Obj.setMDMITRT_SurvayDate(cursor.getString(cursor.getColumnIndex("MDMITRT_SurvayDate")));
			Obj.setMDMITRT_AddedBy(cursor.getString(cursor.getColumnIndex("MDMITRT_AddedBy")));
			Obj.setMDMITRT_AddedOn(cursor.getString(cursor.getColumnIndex("MDMITRT_AddedOn")));
			Obj.setMDMITRT_SynchedON(cursor.getString(cursor.getColumnIndex("MDMITRT_SynchedON")));
			Obj.setMDMITRT_MobileNo(cursor.getString(cursor.getColumnIndex("MDMITRT_MobileNo")));
			Obj.setMDMITRT_Version(cursor.getString(cursor.getColumnIndex("MDMITRT_Version")));
			Obj.setMDMITRT_Lattitude(cursor.getString(cursor.getColumnIndex("MDMITRT_Lattitude")));
			Obj.setMDMITRT_Longitude(cursor.getString(cursor.getColumnIndex("MDMITRT_Longitude")));
			Obj.setMDMITRT_IsActive(cursor.getString(cursor.getColumnIndex("MDMITRT_IsActive")));
			Obj.setMDMITRT_Year(cursor.getString(cursor.getColumnIndex("MDMITRT_Year")));
			Obj.setMDMITRT_Month(cursor.getString(cursor.getColumnIndex("MDMITRT_Month")));
			list.add(Obj);
			cursor.moveToNext();
		}
		cursor.close();
		return list;
	}
	/**
	 * Touches only IsSync, so a sheet's contents stay as they are while its sync flag changes. The
	 * return value is the count of rows matched by MDMITRT_ID.
	 */
	public long update_tbl_MDMITRTSurvay_AfterSavingData(tbl_MDMITRTSurvay Obj) {
		ContentValues values = new ContentValues();
		values.put("IsSync", Obj.getIsSync());
		long result = database.update("tbl_MDMITRTSurvay", values, "MDMITRT_ID =?",
				new String[] { Obj.getMDMITRT_ID() });
		return result;
	}
	/**
	 * Counts the rows for this sheet ID in the same way as
	 * getAnswerSheetAvailable_tbl_MDMITRTSurvay. The two school-list methods below use it as the
	 * filter for each joined row.
	 */
	public int getDataFromtbl_MDMITRTSurvay(String answerSheetId) {
		int count = 0;
		String sql = "select * from tbl_MDMITRTSurvay where MDMITRT_ID = ?";
		Cursor cursor = database.rawQuery(sql, new String[] { String.valueOf(answerSheetId) });
		count = cursor.getCount();
		return count;
	}
	/**
	 * An inner join, so a school shows up once for each survey sheet stored against its
	 * SchoolCode, and schools with no sheet don't show up at all. For example, a school with
	 * sheets for two months yields two AllSchool entries.
	 */
	public List<AllSchool> getAllSchoolInitialfor_tbl_MDMITRTSurvay() {
		List<AllSchool> list = new ArrayList<AllSchool>();
		
		String sql = "select * from tbl_all_School "
				+ " join tbl_MDMITRTSurvay on tbl_all_School.SchoolCode=tbl_MDMITRTSurvay.MDMITRT_SchoolCode";
		
		Cursor cursor = database.rawQuery(sql, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			AllSchool Obs = new AllSchool();
			// Columns are looked up by name across the joined result. Each name used below must
			// exist in tbl_all_School or tbl_MDMITRTSurvay, or the index lookup fails.
			Obs.setCommonIncrementID(cursor.getInt(cursor.getColumnIndex("Common_Id")));	

			Obs.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
			Obs.setTotalSchool(cursor.getString(cursor.getColumnIndex("TotalSchool")));
			Obs.setInspectedSchool(cursor.getString(cursor.getColumnIndex("InspectedSchool")));
			Obs.setTotalRural(cursor.getString(cursor.getColumnIndex("TotalRural")));
			Obs.setTotalUrban(cursor.getString(cursor.getColumnIndex("TotalUrban")));
			Obs.setPassword(cursor.getString(cursor.getColumnIndex("password")));
			Obs.setSchoolID(cursor.getString(cursor.getColumnIndex("SchoolID")));
			Obs.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
			Obs.setTeacherCount(cursor.getString(cursor.getColumnIndex("TeacherCount")));
			Obs.setStudentCount(cursor.getString(cursor.getColumnIndex("StudentCount")));
			Obs.setInspectionID(cursor.getString(cursor.getColumnIndex("InspectionID")));
			Obs.setSchoolName_E(cursor.getString(cursor.getColumnIndex("schoolName_E")));
			Obs.setSchoolName_H(cursor.getString(cursor.getColumnIndex("schoolName_H")));
			Obs.setUserName(cursor.getString(cursor.getColumnIndex("userName")));
			Obs.setPhotoQuality(cursor.getString(cursor.getColumnIndex("PhotoQuality")));
			
			Obs.setSchoolChildren(cursor.getString(cursor.getColumnIndex("SchoolChildren")));
			Obs.setSendingAttendanceDayCount(cursor.getString(cursor.getColumnIndex("SendingAttendanceDayCount")));
			Obs.setChunkCounter(cursor.getString(cursor.getColumnIndex("ChunkCounter")));
			Obs.setTotalCount(cursor.getString(cursor.getColumnIndex("TotalCount")));
			Obs.setTownName(cursor.getString(cursor.getColumnIndex("TownName")));
			Obs.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
			Obs.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
			Obs.setBlockCode(cursor.getString(cursor.getColumnIndex("BlockCode")));
			Obs.setTownCode(cursor.getString(cursor.getColumnIndex("TownCode")));

			Obs.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
			Obs.setWardName(cursor.getString(cursor.getColumnIndex("WardName")));
			Obs.setPanchayat_Name(cursor.getString(cursor.getColumnIndex("Panchayat_Name")));
			Obs.setNyayaPanchayat_Name(cursor.getString(cursor
					.getColumnIndex("NyayaPanchayat_Name")));
			Obs.setUDISECODE(cursor.getString(cursor
					.getColumnIndex("UDISE")));
			Obs.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
			Obs.setDistrict_Id(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.District_Code)));

			// The sheet's ID becomes the answer sheet number. The next setter replaces the
			// InspectionID read from the school table with the sheet's MDMITRT_SynchedON value, so
			// only the later value survives.
			Obs.setAnswerSheetNo(cursor.getString(cursor
					.getColumnIndex("MDMITRT_ID")));
			Obs.setInspectionID(cursor.getString(cursor
					.getColumnIndex("MDMITRT_SynchedON")));
			
			// Runs one more query per row to confirm the sheet ID is present before the object is
			// kept. Rows that fail the check are dropped.
			if(getDataFromtbl_MDMITRTSurvay(cursor.getString(cursor
					.getColumnIndex("MDMITRT_ID"))) > 0) {
				list.add(Obs);
			}
			
			// The object is already in the list, but the list holds a reference to it. The IsSync
			// and region fields set from here on still reach the caller.
			Obs.setIsSync(cursor.getString(cursor
					.getColumnIndex("IsSync")));
			
			// The region column names come from constants on MySQLiteHelper, so they follow
			// whatever names that helper defines for tbl_all_School.
			Obs.setGeoRegion1Code(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.GeoRegion1Code)));
			Obs.setGeoRegion1Name(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.GeoRegion1Name)));
			
			Obs.setGeoRegion2Code(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.GeoRegion2Code)));
			Obs.setGeoRegion2Name(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.GeoRegion2Name)));
			
			Obs.setGeoRegion3Code(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.GeoRegion3Code)));
			Obs.setGeoRegion3Name(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.GeoRegion3Name)));
			
			cursor.moveToNext();
		}
		cursor.close();
		return list;
	}
	/**
	 * Same mapping as getAllSchoolInitialfor_tbl_MDMITRTSurvay. The difference is that the join is
	 * limited to sheets whose MDMITRT_Month and MDMITRT_Year match the given strings, both bound
	 * as text parameters.
	 */
	public List<AllSchool> getAllSchoolInitialfor_tbl_MDMITRTSurvayAccordingToMonth(String month, String year) {
		List<AllSchool> list = new ArrayList<AllSchool>();
		
		String sql = "select * from tbl_all_School "
				+ " join tbl_MDMITRTSurvay on tbl_all_School.SchoolCode=tbl_MDMITRTSurvay.MDMITRT_SchoolCode"
				+ " where tbl_MDMITRTSurvay.MDMITRT_Month=? and tbl_MDMITRTSurvay.MDMITRT_Year=?";
		
		Cursor cursor = database.rawQuery(sql, new String[] { String.valueOf(month), String.valueOf(year) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			AllSchool Obs = new AllSchool();
			Obs.setCommonIncrementID(cursor.getInt(cursor.getColumnIndex("Common_Id")));	

			Obs.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
			Obs.setTotalSchool(cursor.getString(cursor.getColumnIndex("TotalSchool")));
			Obs.setInspectedSchool(cursor.getString(cursor.getColumnIndex("InspectedSchool")));
			Obs.setTotalRural(cursor.getString(cursor.getColumnIndex("TotalRural")));
			Obs.setTotalUrban(cursor.getString(cursor.getColumnIndex("TotalUrban")));
			Obs.setPassword(cursor.getString(cursor.getColumnIndex("password")));
			Obs.setSchoolID(cursor.getString(cursor.getColumnIndex("SchoolID")));
			Obs.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
			Obs.setTeacherCount(cursor.getString(cursor.getColumnIndex("TeacherCount")));
			Obs.setStudentCount(cursor.getString(cursor.getColumnIndex("StudentCount")));
			Obs.setInspectionID(cursor.getString(cursor.getColumnIndex("InspectionID")));
			Obs.setSchoolName_E(cursor.getString(cursor.getColumnIndex("schoolName_E")));
			Obs.setSchoolName_H(cursor.getString(cursor.getColumnIndex("schoolName_H")));
			Obs.setUserName(cursor.getString(cursor.getColumnIndex("userName")));
			Obs.setPhotoQuality(cursor.getString(cursor.getColumnIndex("PhotoQuality")));
			
			Obs.setSchoolChildren(cursor.getString(cursor.getColumnIndex("SchoolChildren")));
			Obs.setSendingAttendanceDayCount(cursor.getString(cursor.getColumnIndex("SendingAttendanceDayCount")));
			Obs.setChunkCounter(cursor.getString(cursor.getColumnIndex("ChunkCounter")));
			Obs.setTotalCount(cursor.getString(cursor.getColumnIndex("TotalCount")));
			Obs.setTownName(cursor.getString(cursor.getColumnIndex("TownName")));
			Obs.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
			Obs.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
			Obs.setBlockCode(cursor.getString(cursor.getColumnIndex("BlockCode")));
			Obs.setTownCode(cursor.getString(cursor.getColumnIndex("TownCode")));

			Obs.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
			Obs.setWardName(cursor.getString(cursor.getColumnIndex("WardName")));
			Obs.setPanchayat_Name(cursor.getString(cursor.getColumnIndex("Panchayat_Name")));
			Obs.setNyayaPanchayat_Name(cursor.getString(cursor
					.getColumnIndex("NyayaPanchayat_Name")));
			Obs.setUDISECODE(cursor.getString(cursor
					.getColumnIndex("UDISE")));
			Obs.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
			Obs.setDistrict_Id(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.District_Code)));

			// As in the unfiltered method, InspectionID is set twice, and the value from
			// MDMITRT_SynchedON wins.
			Obs.setAnswerSheetNo(cursor.getString(cursor
					.getColumnIndex("MDMITRT_ID")));
			Obs.setInspectionID(cursor.getString(cursor
					.getColumnIndex("MDMITRT_SynchedON")));
			
			// Drops the row unless a second lookup by the same sheet ID finds at least one stored
			// sheet.
			if(getDataFromtbl_MDMITRTSurvay(cursor.getString(cursor
					.getColumnIndex("MDMITRT_ID"))) > 0) {
				list.add(Obs);
			}
			
			// Setting fields after the add still updates the entry already in the list, because
			// the list holds the same object.
			Obs.setIsSync(cursor.getString(cursor
					.getColumnIndex("IsSync")));
			
			Obs.setGeoRegion1Code(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.GeoRegion1Code)));
			Obs.setGeoRegion1Name(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.GeoRegion1Name)));
			
			Obs.setGeoRegion2Code(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.GeoRegion2Code)));
			Obs.setGeoRegion2Name(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.GeoRegion2Name)));
			
			Obs.setGeoRegion3Code(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.GeoRegion3Code)));
			Obs.setGeoRegion3Name(cursor.getString(cursor
					.getColumnIndex(MySQLiteHelper.GeoRegion3Name)));
			
			cursor.moveToNext();
		}
		cursor.close();
		return list;
	}
	/**
	 * Finds the sheet for one school in one month of one year. It returns "0" when nothing
	 * matches. If several sheets match, it returns the ID from the first row the cursor yields.
	 * For example, month "5", year "2020" and a school with no sheet give "0".
	 */
	public String getAnswerSheetId_tbl_MDMITRTSurvay(String month, String year, String schoolCode) {
		String answerSheetId = "0";
		String sql = "select MDMITRT_ID from tbl_MDMITRTSurvay where MDMITRT_Month=? and MDMITRT_Year=? and MDMITRT_SchoolCode = ?";
		Cursor cursor = database.rawQuery(sql, new String[] { String.valueOf(month), String.valueOf(year), String.valueOf(schoolCode) });
		// The cursor is moved only when it has rows, so getString is never called on an empty
		// result.
		if(cursor.getCount() > 0) {
			cursor.moveToFirst();
			answerSheetId = cursor.getString(0);
		}
		
		return answerSheetId;
	}
	
	/**
	 * Stores one question with its English and Hindi text (EText and HText), its type, and its
	 * option, active and photo flags. The caller supplies MDMITRTQ_ID. The return value is the new
	 * row ID, or -1 on failure.
	 */
	public long insert_tbl_MDMITRTQuestions(tbl_MDMITRTQuestions Obj) {
		ContentValues values = new ContentValues();
		values.put("MDMITRTQ_ID", Obj.getMDMITRTQ_ID());
		values.put("MDMITRTQ_EText", Obj.getMDMITRTQ_EText());
		values.put("MDMITRTQ_HText", Obj.getMDMITRTQ_HText());
		values.put("MDMITRTQ_Type", Obj.getMDMITRTQ_Type());
		values.put("MDMITRTQ_HavingOptions", Obj.getMDMITRTQ_HavingOptions());
		values.put("MDMITRTQ_IsActive", Obj.getMDMITRTQ_IsActive());
		values.put("MDMITRTQ_IsPhoto", Obj.getMDMITRTQ_IsPhoto());
		long result = database.insert("tbl_MDMITRTQuestions", null, values);
		return result;
	}
	/**
	 * A null WHERE clause removes every row in the question table. The value returned is the
	 * number of rows deleted.
	 */
	public long Delete_tbl_MDMITRTQuestions() {
		long result = database.delete("tbl_MDMITRTQuestions", null, null);
		return result;
	}
	/**
	 * Clears the whole option table and returns how many rows were removed. It works apart from
	 * Delete_tbl_MDMITRTQuestions, so a caller replacing the catalogue calls each one itself.
	 */
	public long Delete_tbl_MDMITRTQOption() {
		long result = database.delete("tbl_MDMITRTQOption", null, null);
		return result;
	}
	/**
	 * Returns every stored question, with no filter on MDMITRTQ_IsActive. The list is in the order
	 * SQLite returns the rows, and is empty if the table holds none.
	 */
	public List<tbl_MDMITRTQuestions> get_tbl_MDMITRTQuestions() {
		List<tbl_MDMITRTQuestions> list = new ArrayList<tbl_MDMITRTQuestions>();
		String sql = "select * from tbl_MDMITRTQuestions";
		Cursor cursor = database.rawQuery(sql, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			tbl_MDMITRTQuestions Obj = new tbl_MDMITRTQuestions();
			Obj.setMDMITRTQ_ID(cursor.getString(cursor.getColumnIndex("MDMITRTQ_ID")));
			Obj.setMDMITRTQ_EText(cursor.getString(cursor.getColumnIndex("MDMITRTQ_EText")));
			Obj.setMDMITRTQ_HText(cursor.getString(cursor.getColumnIndex("MDMITRTQ_HText")));
			Obj.setMDMITRTQ_Type(cursor.getString(cursor.getColumnIndex("MDMITRTQ_Type")));
			Obj.setMDMITRTQ_HavingOptions(cursor.getString(cursor.getColumnIndex("MDMITRTQ_HavingOptions")));
			Obj.setMDMITRTQ_IsActive(cursor.getString(cursor.getColumnIndex("MDMITRTQ_IsActive")));
			Obj.setMDMITRTQ_IsPhoto(cursor.getString(cursor.getColumnIndex("MDMITRTQ_IsPhoto")));
			list.add(Obj);
			cursor.moveToNext();
		}
		// Closing the cursor after the loop releases it. The objects already built keep their
		// copied strings.
		cursor.close();
		return list;
	}
}
