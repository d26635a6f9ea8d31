/*
 * Local SQLite data access for a teacher-attendance app, working through one shared database
 * handle with no caching of its own. A single user profile row is written, patched field by field
 * and read back as a User. Teacher details and responsibility records are stored, and
 * responsibility rows carry a text sync flag that moves from "false" to "true" in bulk. Answers
 * and photos for renovation questionnaires are kept in tbl_ForAnswer and tbl_ForPhotoes. Callers
 * count matching rows by a composite key and then either update or insert, so the key columns each
 * method filters on must stay aligned across those calls.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.KG_Renovation_Questionair;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Tbl_Answer;
import com.zennelio.tbl_NewKayakalpEntryPhoto;
import com.zennelio.tbl_Photos;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class TeacherDataSource {
	/**
	 * Every method dereferences this handle directly, so it has to point to an open database
	 * before any method here is called.
	 */
	private SQLiteDatabase database;

	/*****************
	 * UserDetails
	 *******************************/

	public long Update_UserDetailsIntbl_SA05_UserDetails(User objUser) {

		// Both formatters render the same moment two ways: this one in the device's default time
		// zone, and the one below pinned to UTC. For example, a device at UTC+05:30 at 10:00 local
		// time stores 10:00:00 in user_AddedOn and 04:30:00 in UserUTC_Time.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
				new Locale("en"));
		String l = sdf.format(new Date());

		SimpleDateFormat sdfTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
				new Locale("en"));
		sdfTime.setTimeZone(TimeZone.getTimeZone("UTC"));
		String l2 = sdfTime.format(new Date());

		// Only the columns put here are overwritten; columns such as user_Password, user_LoginName
		// and IsSankul are left untouched and must be maintained by the separate update methods
		// below.
		ContentValues values = new ContentValues();

		values.put("OfficeName", objUser.getOffice_Name());
		values.put("user_O03_Org_Id", objUser.getOrg_Id());
		values.put("user_O05_Office_Id", objUser.getOffice_Id());
		values.put("user_O08_Department_Id", objUser.getDepartment_Id());
		values.put("user_O10_Post_Id", objUser.getPost_Id());
		values.put("user_O12_Designation_Id", objUser.getDesignation_Id());
		values.put("user_P02_Person_Id", objUser.getPerson_Id());
		values.put("user_IsActive", objUser.getUser_IsActive());
		values.put("user_SA08_Application_Id", objUser.getApplicationId());
		values.put("user_AddedOn", l);
		values.put("G04_DistrictId", objUser.getDistrict_Id());
		values.put("G05_BlockId", objUser.getBlock_Id());

		values.put("G02_CountryID", objUser.getCountry_Id());
		values.put("G06_GramPanchayatID", objUser.getPanchayat_Id());
		values.put("G07_VillageId", objUser.getVillage_Id());
		values.put("G08_TehsilId", objUser.getTehsil_Id());
		values.put("G09_TownId", objUser.getTown_Id());
		values.put("G10_WardId", objUser.getWard_Id());
		values.put("G29_DivisionId", objUser.getDivision_Id());
		values.put("SA05_Person_Mobile1", objUser.getPerson_Mobile1());
		

		values.put("SA05_District_Name", objUser.getDistrict_Name());
		values.put("user_SA10_UserType_Id", objUser.getUserType_Id());
		values.put("SA05_Block_Name", objUser.getBlock_Name());

		values.put("SA05_Panchayat_Name", objUser.getPanchayat_Name());
		values.put("SA05_SessionId", objUser.getSessionId());
		values.put("UserUTC_Time", l2);

		// Server id
		values.put("user_ServerId", objUser.getUser_Id());
		values.put("Org_Name", objUser.getOrg_Name());
		values.put("Person_Name", objUser.getPerson_Name());
		values.put("SchoolName", objUser.getSchoolname());

		values.put("SA05_PersonEmail_EmailID", objUser.getPerson_EmailId());
		values.put("Designation_Name_E", objUser.getDesignation_Name());
		values.put("Designation_Name_H", objUser.getDesignation_HName());
		values.put("SchoolType", objUser.getSchoolType());
		values.put("Lattitude", objUser.getLattitude());
		values.put("Longitude", objUser.getLongitude());
		values.put("Attendance_Distance", objUser.getAttendance_Distance());
		values.put("Block_Code", objUser.getBlock_Code());
		values.put("Panchayat_Code", objUser.getPanchayat_Code());
		values.put("Panchayat_Name", objUser.getPanchayat_Name());
		values.put("SchoolDISE_Code", objUser.getSchoolDISE_Code());
		values.put("AcademicYear", objUser.getAcademicYear());
		values.put("AcademicSession", objUser.getAcademicSession());
		values.put("IsResponsibility", objUser.getIsResponsibility());
		values.put("AreaType", objUser.getAreaType());

		// A null where clause means every row in tbl_SA05_UserDetails is overwritten, so the table
		// is treated as holding one profile. The int row count from update is widened to long and
		// returned; 0 means the table was empty and nothing was stored.
		return database.update("tbl_SA05_UserDetails", values, null, null);
	}

	public long updateSa05User(String idpassword) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",
				new Locale("en"));


		String l = sdf.format(new Date());
		ContentValues values = new ContentValues();

		// The new password value goes into every row of the profile table, since no where clause
		// is given.
		values.put("user_Password", idpassword);



		return database.update("tbl_SA05_UserDetails", values, null, null);
	}
	
	public long updateSa05User_IsSankul(String isSankul) {
		

		ContentValues values = new ContentValues();

		values.put("IsSankul", isSankul);

		// Returns the number of profile rows changed, which is 0 when no profile row exists yet.
		return database.update("tbl_SA05_UserDetails", values, null, null);
	}

	public long updateSa05UserDistance(String distance) {

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",
				new Locale("en"));

		String l = sdf.format(new Date());

		ContentValues values = new ContentValues();

		// Distance is stored as text exactly as passed; getAttendanceDistance and getSA05Details
		// read it back as a String.
		values.put("Attendance_Distance", distance);

		return database.update("tbl_SA05_UserDetails", values, null, null);
	}

	/**
	 * Builds one User from the profile table, returning an object with default fields when the
	 * table is empty. Any exception, such as a parse failure below, is logged and the partly
	 * filled User is still returned.
	 */
	public User getSA05Details() {
		User objUser = new User();
		try {

			Cursor cursor = database
					.rawQuery(
							"select  *  from tbl_SA05_UserDetails",
							null);
			// Each row overwrites the same User object, so with several rows the values from the
			// last row are the ones returned.
			for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor
					.moveToNext()) {

				objUser.setDistrict_Id(cursor.getString(cursor
						.getColumnIndex("G04_DistrictId")));

				objUser.setPerson_Id(cursor.getInt(cursor
						.getColumnIndex("user_P02_Person_Id")));
				objUser.setUserType_Id(cursor.getInt(cursor
						.getColumnIndex("user_SA10_UserType_Id")));
				objUser.setUser_Password(cursor.getString(cursor
						.getColumnIndex("user_Password")));

				objUser.setUser_LoginName(cursor.getString(cursor
						.getColumnIndex("user_LoginName")));
				objUser.setUser_P02_AddedBy(cursor.getString(cursor
						.getColumnIndex("user_P02_AddedBy")));

				// The designation id column feeds both the AddedBy setter here and
				// setDesignation_Id further down.
				objUser.setUser_O12_AddedBy(cursor.getString(cursor
						.getColumnIndex("user_O12_Designation_Id")));

				objUser.setDistrict_Name(cursor.getString(cursor
						.getColumnIndex("SA05_District_Name")));
				objUser.setUser_Id(cursor.getString(cursor
						.getColumnIndex("user_ServerId")));

				// Integer.parseInt on a null or non-numeric column value throws
				// NumberFormatException. That exception jumps to the catch, leaving every later
				// field of the User unset.
				objUser.setOffice_Id(Integer.parseInt(cursor.getString(cursor
						.getColumnIndex("user_O05_Office_Id"))));
				objUser.setOrg_Id(Integer.parseInt(cursor.getString(cursor
						.getColumnIndex("user_O03_Org_Id"))));
				objUser.setOrg_Name(cursor.getString(cursor
						.getColumnIndex("Org_Name")));
				objUser.setDesignation_Id(Integer.valueOf(cursor.getString(cursor
						.getColumnIndex("user_O12_Designation_Id"))));
				objUser.setOrg_Name(cursor.getString(cursor
						.getColumnIndex("Org_Name")));
				objUser.setPerson_Mobile1(cursor.getString(cursor
						.getColumnIndex("SA05_Person_Mobile1")));
				objUser.setPerson_EmailId(cursor.getString(cursor
						.getColumnIndex("SA05_PersonEmail_EmailID")));

				objUser.setTown_Id(Integer.parseInt(cursor.getString(cursor
						.getColumnIndex("G09_TownId"))));
				objUser.setPerson_Name(cursor.getString(cursor
						.getColumnIndex("Person_Name")));

				objUser.setTehsil_Id(Integer.parseInt(cursor.getString(cursor
						.getColumnIndex("G08_TehsilId"))));

				// Because cursor.getString returns a String and String.valueOf then takes its
				// Object overload, a null column becomes the four-letter text "null" rather than a
				// null reference. This applies to every field wrapped this way.
				objUser.setSchoolname(String.valueOf(cursor.getString(cursor
						.getColumnIndex("SchoolName"))));

				objUser.setBlock_Name(String.valueOf(cursor.getString(cursor
						.getColumnIndex("SA05_Block_Name"))));

				// The block id column is what fills the User's geo region code.
				objUser.setGeoRegionCode(String.valueOf(cursor.getString(cursor
						.getColumnIndex("G05_BlockId"))));

				objUser.setDesignation_HName(String.valueOf(cursor.getString(cursor
						.getColumnIndex("Designation_Name_H"))));
				objUser.setDesignation_Name(String.valueOf(cursor.getString(cursor
						.getColumnIndex("Designation_Name_E"))));
				objUser.setSchoolType(String.valueOf(cursor.getString(cursor
						.getColumnIndex("SchoolType"))));

				objUser.setLattitude(String.valueOf(cursor.getString(cursor
						.getColumnIndex("Lattitude"))));
				objUser.setLongitude(String.valueOf(cursor.getString(cursor
						.getColumnIndex("Longitude"))));
				objUser.setAttendance_Distance(String.valueOf(cursor
						.getString(cursor.getColumnIndex("Attendance_Distance"))));
				objUser.setSubjectID(String.valueOf(cursor.getString(cursor
						.getColumnIndex("SubjectID"))));
				objUser.setSubjectName(String.valueOf(cursor.getString(cursor
						.getColumnIndex("SubjectName"))));
				objUser.setClassID(String.valueOf(cursor.getString(cursor
						.getColumnIndex("ClassID"))));
				objUser.setClassName(String.valueOf(cursor.getString(cursor
						.getColumnIndex("ClassName"))));
				objUser.setIsSankul(String.valueOf(cursor.getString(cursor
						.getColumnIndex("IsSankul"))));
				objUser.setBlock_Code(String.valueOf(cursor.getString(cursor
						.getColumnIndex("Block_Code"))));
				objUser.setPanchayat_Code(String.valueOf(cursor.getString(cursor
						.getColumnIndex("Panchayat_Code"))));
				objUser.setPanchayat_Name(String.valueOf(cursor.getString(cursor
						.getColumnIndex("Panchayat_Name"))));
				objUser.setSchoolDISE_Code(String.valueOf(cursor.getString(cursor
						.getColumnIndex("SchoolDISE_Code"))));
				// Unlike its neighbours this value is not wrapped in String.valueOf, so a null
				// column stays null.
				objUser.setIsAuthorisedForKayakalp5(cursor.getString(cursor
						.getColumnIndex("IsAuthorisedForKayakalp5")));

				objUser.setAcademicYear(String.valueOf(cursor.getString(cursor
						.getColumnIndex("AcademicYear"))));
				objUser.setAcademicSession(String.valueOf(cursor.getString(cursor
						.getColumnIndex("AcademicSession"))));
				objUser.setIsResponsibility(String.valueOf(cursor.getString(cursor
						.getColumnIndex("IsResponsibility"))));
				objUser.setAreaType(String.valueOf(cursor.getString(cursor
						.getColumnIndex("AreaType"))));
			}
			cursor.close();
		} catch (Exception e) {

			android.util.Log.e("error", e.getMessage());
		}
		return objUser;
	}



	/**
	 * Patches only the two coordinate columns on every profile row; the row count changed is
	 * returned.
	 */
	public long updateSA05table(String Lattitude, String Longitude) {

		ContentValues values = new ContentValues();

		values.put("Lattitude", Lattitude);
		values.put("Longitude", Longitude);

		return database.update("tbl_SA05_UserDetails", values, null, null);
	}

	/**
	 * Returns the value from the last row read, the empty string when the table has no rows, or
	 * null when the column itself is null. Unlike the other readers, it has no try/catch, so query
	 * errors reach the caller.
	 */
	public String getAttendanceDistance() {

		String distance = "";
		Cursor cursor = database
				.rawQuery(
						"select  Attendance_Distance from tbl_SA05_UserDetails",
						null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			distance = cursor.getString(0);

			cursor.moveToNext();
		}
		cursor.close();

		return distance;
	}

	/**
	 * Inserts one teacher row. The SQLiteDatabase.insert contract is that the new row id is
	 * returned on success and -1 when the insert fails.
	 */
	public long insertTeacherDetailInResponsibility(
			TeacherDetail objTeacherDetail) {

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
				new Locale("en"));
		String l = sdf.format(new Date());

		SimpleDateFormat sdfTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
				new Locale("en"));
		sdfTime.setTimeZone(TimeZone.getTimeZone("UTC"));
		String l2 = sdfTime.format(new Date());

		ContentValues values = new ContentValues();

		values.put("TeacherId", objTeacherDetail.getTeacherId());
		values.put("TeacherName", objTeacherDetail.getTeacherName());
		values.put("TeacherPhone", objTeacherDetail.getTeacherPhone());
		values.put("TeacherDesignation",
				objTeacherDetail.getTeacherDesignation());
		values.put("SchoolName", objTeacherDetail.getSchoolName());
		values.put("SchoolCode", objTeacherDetail.getSchoolCode());

		return database.insert(" tbl_TeacherDetail", null, values);
	}

	/**
	 * Reads every stored teacher row into a new TeacherDetail per row. On an exception, the rows
	 * collected so far are returned after logging.
	 */
	public List<TeacherDetail> getTeacherDetailsForResponsibility() {
		List<TeacherDetail> list = new ArrayList<TeacherDetail>();

		try {

			Cursor cursor = database.rawQuery(
					"select  *  from  tbl_TeacherDetail", null);

			for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor
					.moveToNext()) {
				TeacherDetail objTeacherDetail = new TeacherDetail();
				objTeacherDetail.setTeacherId(cursor.getString(cursor
						.getColumnIndex("TeacherId")));
				objTeacherDetail.setTeacherName(cursor.getString(cursor
						.getColumnIndex("TeacherName")));
				objTeacherDetail.setTeacherPhone(cursor.getString(cursor
						.getColumnIndex("TeacherPhone")));
				objTeacherDetail.setTeacherDesignation(cursor.getString(cursor
						.getColumnIndex("TeacherDesignation")));
				objTeacherDetail.setSchoolName(cursor.getString(cursor
						.getColumnIndex("SchoolName")));
				objTeacherDetail.setSchoolCode(cursor.getString(cursor
						.getColumnIndex("SchoolCode")));

				list.add(objTeacherDetail);

			}

			cursor.close();
		} catch (Exception e) {

			android.util.Log.e("error", e.getMessage());
		}

		return list;
	}

	/**
	 * New responsibility rows are always marked UserIsSynced = "false", which is the flag
	 * getTeacherResponsibilityForm selects on.
	 */
	public long insertTeacherResponsibility(Responsibiltiy objResponsibiltiy) {

		ContentValues values = new ContentValues();

		values.put("SchoolPersonLink_InchargeFrom",
				objResponsibiltiy.getSchoolPersonLink_InchargeFrom());
		values.put("SchoolPersonLink_InchargeTo",
				objResponsibiltiy.getSchoolPersonLink_InchargeTo());
		values.put("SchoolPersonLink_InchargeStatus",
				objResponsibiltiy.getSchoolPersonLink_InchargeStatus());
		values.put("SchoolPersonLink_InchargeReason",
				objResponsibiltiy.getSchoolPersonLink_InchargeReason());
		values.put("SchoolPersonLink_PersonId",
				objResponsibiltiy.getSchoolPersonLink_PersonId());
		values.put("SchoolPersonLink_SchoolId",
				objResponsibiltiy.getSchoolPersonLink_SchoolId());
		// The flag is stored as text, so the queries below compare against the string 'false' and
		// not a boolean or integer.
		values.put("UserIsSynced", "false");

		return database.insert(" tbl_Responsibiltiy", null, values);
	}

	/**
	 * Returns only rows still flagged "false", in whatever order SQLite yields them; an empty list
	 * means nothing is pending or the query failed.
	 */
	public List<Responsibiltiy> getTeacherResponsibilityForm() {
		List<Responsibiltiy> list = new ArrayList<Responsibiltiy>();

		try {

			Cursor cursor = database
					.rawQuery(
							"select  *  from  tbl_Responsibiltiy where tbl_Responsibiltiy.UserIsSynced='false'",
							null);

			for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor
					.moveToNext()) {
				Responsibiltiy objResponsibiltiy = new Responsibiltiy();
				objResponsibiltiy
						.setSchoolPersonLink_InchargeFrom(cursor.getString(cursor
								.getColumnIndex("SchoolPersonLink_InchargeFrom")));
				objResponsibiltiy
						.setSchoolPersonLink_InchargeTo(cursor.getString(cursor
								.getColumnIndex("SchoolPersonLink_InchargeTo")));
				objResponsibiltiy.setSchoolPersonLink_InchargeStatus(cursor
						.getString(cursor
								.getColumnIndex("SchoolPersonLink_InchargeStatus")));
				objResponsibiltiy.setSchoolPersonLink_InchargeReason(cursor
						.getString(cursor
								.getColumnIndex("SchoolPersonLink_InchargeReason")));
				objResponsibiltiy.setSchoolPersonLink_PersonId(cursor
						.getString(cursor
								.getColumnIndex("SchoolPersonLink_PersonId")));
				objResponsibiltiy.setSchoolPersonLink_SchoolId(cursor
						.getString(cursor
								.getColumnIndex("SchoolPersonLink_SchoolId")));

				list.add(objResponsibiltiy);
			}

			cursor.close();
		} catch (Exception e) {

			android.util.Log.e("error", e.getMessage());
		}

		return list;
	}

	/**
	 * Flips every row still flagged "false" to "true" and returns how many rows changed. Any row
	 * inserted after getTeacherResponsibilityForm was read but before this call is flipped as
	 * well.
	 */
	public long updateintoTeacherResponsibility() {

		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd",
				new Locale("en"));
		String l = sdf.format(new Date());
		ContentValues values = new ContentValues();

		values.put("UserIsSynced", "true");

		// The bind argument supplies the literal "false" to the UserIsSynced=? placeholder.
		String[] whrereargs = new String[] { "false" };

		return database.update(" tbl_Responsibiltiy", values,
				"UserIsSynced=? ", whrereargs);
	}

	/**************** For KG Renovation ***************************/
	public long insertKG_Renovation_Questionair(
			KG_Renovation_Questionair objKG_Questionair) {

		ContentValues values = new ContentValues();

		// Copies each questionnaire field one-to-one into its column; the new row id, or -1 on
		// failure, is returned.
		values.put("KGK_Indicator", objKG_Questionair.getKGK_Indicator());
		values.put("KGK_IsActive", objKG_Questionair.getKGK_IsActive());
		values.put("KGK_IsNew", objKG_Questionair.getKGK_IsNew());
		values.put("KGK_ID", objKG_Questionair.getKGK_ID());
		values.put("KGK_EffectiveFrom",
				objKG_Questionair.getKGK_EffectiveFrom());
		values.put("KGK_EffectiveTill", objKG_Questionair.getKGK_EffectiveTill());
		values.put("KGK_IsPhoto", objKG_Questionair.getKGK_IsPhoto());
		values.put("KGK_IsRemark", objKG_Questionair.getKGK_IsRemark());
		values.put("KGK_AnswerMode", objKG_Questionair.getKGK_AnswerMode());

		return database.insert("tbl_KG_Renovation_Questionair", null, values);
	}

	/*****************
	 * END For KG Renovation
	 ***************************/
	public int ISphotoAvaliableForKayakalpRenovation(
			KayakalpPhotoes kayakalpPhotoes) {
		String QuestionNo = kayakalpPhotoes.getQuestionNo();
		String PhotoName = kayakalpPhotoes.getPhotoName();
		String Sql = "select * from tbl_ForPhotoes where QuestionNo = ? and PhotoName = ?";
		// String.valueOf turns a null getter result into the text "null", so a null QuestionNo or
		// PhotoName is matched against that literal text rather than failing the bind.
		Cursor cursor = database.rawQuery(Sql,
				new String[]{String.valueOf(QuestionNo), String.valueOf(PhotoName)});

		int rowcount = cursor.getCount();
		return rowcount;
	}

	/**
	 * Same photo count as above, but narrowed to one answer sheet. It uses the same three-column
	 * key that update_tbl_ForPhotoes filters on, so a nonzero count here means that update will
	 * find rows.
	 */
	public int ISphotoAvaliableForKGRenovation(tbl_Photos objtbl_Photos) {
		String QuestionNo = objtbl_Photos.getQuestionNo();
		String PhotoName = objtbl_Photos.getPhotoName();
		String AnswerSheetNo = objtbl_Photos.getAnswerSheetNo();
		String Sql = "select * from tbl_ForPhotoes where QuestionNo = ? and PhotoName = ?"
				+ " and AnswerSheetNo = ?";
		Cursor cursor = database.rawQuery(Sql,
				new String[]{String.valueOf(QuestionNo), String.valueOf(PhotoName),
						String.valueOf(AnswerSheetNo)});

		int rowcount = cursor.getCount();
		return rowcount;
	}


	/**
	 * Counts answer rows for one question on one answer sheet. This is the same key pair that
	 * update_tbl_ForAnswer uses in its where clause.
	 */
	public int ISDataAvaliableForKGRenovation(Tbl_Answer objAnswer) {

		String QuestionNo = objAnswer.getQuestionNo();
		String AnswerSheetNo = objAnswer.getAnswerSheetNo();
		String Sql = "select * from tbl_ForAnswer where QuestionNo = ?"
				+ " and AnswerSheetNo = ?";
		Cursor cursor = database.rawQuery(Sql,
				new String[]{String.valueOf(QuestionNo), String.valueOf(AnswerSheetNo)});

		return cursor.getCount();
	}

	/**
	 * Rewrites every answer column, including the key columns themselves, on the rows matching the
	 * object's QuestionNo and AnswerSheetNo. Returns the number of rows changed, so 0 means no
	 * existing answer matched.
	 */
	public long update_tbl_ForAnswer(Tbl_Answer objtbl_Answer) {

		ContentValues values = new ContentValues();
		values.put("AnswerSheetNo", objtbl_Answer.getAnswerSheetNo());
		values.put("QuestionNo", objtbl_Answer.getQuestionNo());
		values.put("Ques_Answer", objtbl_Answer.getQues_Answer());
		values.put("Remarks", objtbl_Answer.getRemarks());
		values.put("Other_Details", objtbl_Answer.getOther_Details());
		values.put("IsSyncDate", objtbl_Answer.getIsSyncDate());
		values.put("IsSynced", objtbl_Answer.getIsSynced());

		values.put("Indicator_OptionID", objtbl_Answer.getIndicator_OptionID());

		values.put("OptionOfOption_ID", objtbl_Answer.getOptionOfOption_ID());

		// Here the getters are bound directly, without String.valueOf; SQLiteDatabase rejects a
		// null bind argument, so both keys must be non-null.
		return database.update("tbl_ForAnswer", values, "QuestionNo =? and AnswerSheetNo =?",
				new String[]{objtbl_Answer.getQuestionNo(), objtbl_Answer.getAnswerSheetNo()});

	}


	/**
	 * Updates photos matched on question, name and sheet. NewKayakalpPhoto_ClickedAt and
	 * NewKayakalpPhoto_UploadedOn are not written, so they keep whatever value the row was
	 * inserted with.
	 */
	public long update_tbl_ForPhotoes(tbl_Photos objtbl_Photos) {
		ContentValues values = new ContentValues();
		values.put("PhotoName", objtbl_Photos.getPhotoName());
		values.put("PhotoPath", objtbl_Photos.getPhotoPath());
		values.put("QuestionNo", objtbl_Photos.getQuestionNo());
		values.put("AnswerSheetNo", objtbl_Photos.getAnswerSheetNo());
		values.put("Lati", objtbl_Photos.getLati());
		values.put("Longi", objtbl_Photos.getLongi());
		values.put("IsSyncDate", objtbl_Photos.getIsSyncDate());
		values.put("IsSynced", objtbl_Photos.getIsSynced());
		values.put("NewKayakalpPhoto_IsValid", objtbl_Photos.getNewKayakalpPhoto_IsValid());

		return database.update("tbl_ForPhotoes", values, "QuestionNo =? and PhotoName =? and AnswerSheetNo =?",
				new String[]{ objtbl_Photos.getQuestionNo(), objtbl_Photos.getPhotoName(), objtbl_Photos.getAnswerSheetNo() });
	}

	/**
	 * Removes every photo row of one answer sheet and returns how many rows were deleted, 0 if
	 * none matched.
	 */
	public long deletephotosAcctoAnswerSheet(String AnswerSheetNo) {

		return database.delete("tbl_ForPhotoes", "AnswerSheetNo =?",
				new String[]{AnswerSheetNo});

	}

	/**
	 * Matches on QuestionNo and PhotoName only, so the same photo name under the same question is
	 * updated on every answer sheet at once. The AnswerSheetNo column of each matched row is also
	 * overwritten with the object's value.
	 */
	public long update_Kayakalp_ForPhotoes(
			KayakalpPhotoes objKayakalpPhotoes) {
		ContentValues values = new ContentValues();
		values.put("PhotoName", objKayakalpPhotoes.getPhotoName());
		values.put("PhotoPath", objKayakalpPhotoes.getPhotoPath());
		values.put("QuestionNo", objKayakalpPhotoes.getQuestionNo());
		values.put("AnswerSheetNo", objKayakalpPhotoes.getAnswerSheetNo());
		values.put("Lati", objKayakalpPhotoes.getLati());
		values.put("Longi", objKayakalpPhotoes.getLongi());
		values.put("IsSyncDate", objKayakalpPhotoes.getIsSyncDate());
		values.put("IsSynced", objKayakalpPhotoes.getIsSynced());
		values.put("NewKayakalpPhoto_IsValid", objKayakalpPhotoes.getNewKayakalpPhoto_IsValid());

		return database.update("tbl_ForPhotoes", values, "QuestionNo =? and PhotoName =?",
				new String[]{ objKayakalpPhotoes.getQuestionNo(), objKayakalpPhotoes.getPhotoName() });
	}


	/**
	 * Inserts a locally captured photo with its coordinates and timestamps. Nothing here checks
	 * for duplicates, so a caller that skips the ISphotoAvaliable check can create several rows
	 * with the same key.
	 */
	public long inserttbl_ForPhotoes(tbl_Photos objtbl_Photos) {
		ContentValues values = new ContentValues();
		values.put("AnswerSheetNo", objtbl_Photos.getAnswerSheetNo());
		values.put("Lati", objtbl_Photos.getLati());
		values.put("Longi", objtbl_Photos.getLongi());
		values.put("QuestionNo", objtbl_Photos.getQuestionNo());
		values.put("PhotoPath", objtbl_Photos.getPhotoPath());
		values.put("PhotoName", objtbl_Photos.getPhotoName());

		values.put("IsSyncDate", objtbl_Photos.getIsSyncDate());
		values.put("IsSynced", objtbl_Photos.getIsSynced());
		values.put("NewKayakalpPhoto_ClickedAt", objtbl_Photos.getNewKayakalpPhoto_ClickedAt());
		values.put("NewKayakalpPhoto_UploadedOn", objtbl_Photos.getNewKayakalpPhoto_UploadedOn());
		values.put("NewKayakalpPhoto_IsValid", objtbl_Photos.getNewKayakalpPhoto_IsValid());

		return database.insert("tbl_ForPhotoes", null, values);
	}

	/**
	 * Maps server photo fields onto the local columns: the entry id becomes AnswerSheetNo and the
	 * indicator id becomes QuestionNo. Lati and Longi are not set, so those columns keep their
	 * table default for server-loaded rows.
	 */
	public long inserttbl_ForPhotoesFromServer(tbl_NewKayakalpEntryPhoto objtbl_Photos) {
		ContentValues values = new ContentValues();
		values.put("AnswerSheetNo", objtbl_Photos.getNewKayakalpPhoto_NewKayalpEntryID());
		values.put("QuestionNo", objtbl_Photos.getNewKayakalpPhoto_IndicatorID());
		values.put("PhotoPath", objtbl_Photos.getNewKayakalpPhoto_Path());
		values.put("PhotoName", objtbl_Photos.getNewKayakalpPhoto_FileName());
		values.put("IsSyncDate", objtbl_Photos.getIsSyncDate());
		values.put("IsSynced", objtbl_Photos.getIsSynced());
		values.put("NewKayakalpPhoto_ClickedAt", objtbl_Photos.getNewKayakalpPhoto_ClickedAt());
		values.put("NewKayakalpPhoto_UploadedOn", objtbl_Photos.getNewKayakalpPhoto_UploadedOn());
		values.put("NewKayakalpPhoto_IsValid", objtbl_Photos.getNewKayakalpPhoto_IsValid());

		return database.insert("tbl_ForPhotoes", null, values);
	}

	/**
	 * Sets one PhotoPath on every photo of a given question within a given sheet, whatever each
	 * photo's name. Returns the number of rows changed.
	 */
	public long updateRenovationPhotos(String path, String AnswerSheetNo, String QuestionNo) {
		ContentValues values = new ContentValues();
		values.put("PhotoPath", path);
		return database.update("tbl_ForPhotoes", values,"AnswerSheetNo =? and QuestionNo =?" ,
				new String[]{AnswerSheetNo, QuestionNo});
	}
}
