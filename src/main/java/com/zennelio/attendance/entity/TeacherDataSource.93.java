/*
 * Keeps a school app's local records in SQLite: inspection reports, transfer certificates, image
 * paths, header and menu master lists, sports item issues and returns, and teacher attendance
 * waiting for headmaster verification. Each record type has insert, read and delete methods that
 * turn model objects into ContentValues and cursor rows back into models, all through the one
 * shared database field. Pending uploads are tracked in text IsSync columns holding 'true' or
 * 'false'. A caller reads the 'false' rows, sends them, then runs the matching update that marks
 * every 'false' row as 'true'.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.CameraEntity;
import com.zennelio.Certificate_Transfer.Certificate_Model_upasthiti;
import com.zennelio.Register.AayVyayAndNirikhan.HeaderNameMasterData;
import com.zennelio.Register.AayVyayAndNirikhan.tbl_IspectionPanjika;
import com.zennelio.Register.Attendance.Entity.AttendenceOfTheDate;
import com.zennelio.Register.Library.model.SportItemIssue;
import com.zennelio.Register.Meetting.ModelClass.MenuMaster;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

public class TeacherDataSource {

	// Database fields
	private SQLiteDatabase database;

	public long inserttbl_IspectionPanjikaReport(tbl_IspectionPanjika p) {
		// Copies every report field, PanjikaId and IsSync included, into ContentValues keyed by
		// column name. SQLiteDatabase.insert returns the new row id, or -1 if the insert fails.
		ContentValues values = new ContentValues();
		values.put("Investigation_Officer_Name", p.getInvestigation_Officer_Name());
		values.put("Officer_Post", p.getOfficer_Post());
		values.put("Vibhag", p.getVibhag());
		values.put("Total_Register_Student", p.getTotal_Register_Student());
		values.put("Number_Of_Present_Student", p.getNumber_Of_Present_Student());
		values.put("Total_Staff", p.getTotal_Staff());
		values.put("Staff_Present", p.getStaff_Present());
		values.put("MidDay_Meal_Quality", p.getMidDay_Meal_Quality());
		values.put("CurrentDate", p.getCurrentDate());
		values.put("Comment_About_School", p.getComment_About_School());
		values.put("IsSync", p.getIsSync());
		values.put("PanjikaId", p.getPanjikaId());
		return database.insert("tbl_IspectionPanjikaReport", null, values);
	}

	public List<tbl_IspectionPanjika> gettbl_ispectionPanjika() {
		List<tbl_IspectionPanjika> tblispectionpanjika = new ArrayList<tbl_IspectionPanjika>();
		// Reads the report table, not tbl_IspectionPanjika, and returns every row with no filter.
		Cursor cursor = database.rawQuery("select  *  from  tbl_IspectionPanjikaReport", null);
		// On an empty result moveToFirst leaves the cursor after the last row, so the loop never
		// runs and an empty list is returned.
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			tbl_IspectionPanjika p = new tbl_IspectionPanjika();
			// getColumnIndex returns -1 for a column the table lacks, and getString then throws,
			// so these names must match the table schema exactly.
			p.setInvestigation_Officer_Name(cursor.getString(cursor.getColumnIndex("Investigation_Officer_Name")));
			p.setOfficer_Post(cursor.getString(cursor.getColumnIndex("Officer_Post")));
			p.setVibhag(cursor.getString(cursor.getColumnIndex("Vibhag")));
			p.setTotal_Register_Student(cursor.getString(cursor.getColumnIndex("Total_Register_Student")));
			p.setNumber_Of_Present_Student(cursor.getString(cursor.getColumnIndex("Number_Of_Present_Student")));
			p.setTotal_Staff(cursor.getString(cursor.getColumnIndex("Total_Staff")));
			p.setStaff_Present(cursor.getString(cursor.getColumnIndex("Staff_Present")));
			// IsSync, PanjikaId and commonID are not read back here, so those fields stay at the
			// model's defaults in the returned objects.
			p.setCurrentDate(cursor.getString(cursor.getColumnIndex("CurrentDate")));
			p.setMidDay_Meal_Quality(cursor.getString(cursor.getColumnIndex("MidDay_Meal_Quality")));
			p.setComment_About_School(cursor.getString(cursor.getColumnIndex("Comment_About_School")));
			tblispectionpanjika.add(p);
			cursor.moveToNext();
		}
		// make sure to close the cursor
		cursor.close();
		return tblispectionpanjika;
	}

	public List<tbl_IspectionPanjika> gettbl_ispectionPanjikaIsSync() {
		List<tbl_IspectionPanjika> tblispectionpanjika = new ArrayList<tbl_IspectionPanjika>();
		// Filters on the literal text 'false', so only rows stored with exactly that string are
		// returned. A row holding null, 'False' or 0 is skipped.
		Cursor cursor = database.rawQuery("select  *  from  tbl_IspectionPanjika where IsSync='false'", null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			tbl_IspectionPanjika u = new tbl_IspectionPanjika();
			// commonID is read only here, where it lets the caller identify each pending row.
			u.setCommonID(cursor.getString(cursor.getColumnIndex("commonID")));
			u.setInvestigation_Officer_Name(cursor.getString(cursor.getColumnIndex("Investigation_Officer_Name")));
			u.setOfficer_Post(cursor.getString(cursor.getColumnIndex("Officer_Post")));
			u.setVibhag(cursor.getString(cursor.getColumnIndex("Vibhag")));
			u.setTotal_Register_Student(cursor.getString(cursor.getColumnIndex("Total_Register_Student")));
			u.setNumber_Of_Present_Student(cursor.getString(cursor.getColumnIndex("Number_Of_Present_Student")));
			u.setTotal_Staff(cursor.getString(cursor.getColumnIndex("Total_Staff")));
			u.setStaff_Present(cursor.getString(cursor.getColumnIndex("Staff_Present")));
			u.setMidDay_Meal_Quality(cursor.getString(cursor.getColumnIndex("MidDay_Meal_Quality")));
			u.setComment_About_School(cursor.getString(cursor.getColumnIndex("Comment_About_School")));
			u.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
			tblispectionpanjika.add(u);
			cursor.moveToNext();
		}
		// make sure to close the cursor
		cursor.close();
		return tblispectionpanjika;
	}

	public long delete_tbl_IspectionPanjika() {
		// A null where clause removes every row of tbl_IspectionPanjika, not only the synced ones.
		return database.delete("tbl_IspectionPanjika", null, null);
	}

	public long insert_tbl_Certificate(Certificate_Model_upasthiti certi) {
		// student_id and age go in as the model's values. The read in gettbl_Certificate parses
		// them back with Integer.parseInt, so they must be stored as numeric text.
		ContentValues cv = new ContentValues();
		cv.put("book_no", certi.getBook_no());
		cv.put("certificate_no", certi.getCertificate_no());
		cv.put("student_id", certi.getStudent_id());
		cv.put("student_name", certi.getStudent_name());
		cv.put("reason_rem_name", certi.getReason_rem_name());
		cv.put("data_last", certi.getData_last());
		cv.put("day_school", certi.getDay_school());
		cv.put("data_school", certi.getData_school());
		cv.put("photo_path", certi.getPhoto_path());
		cv.put("FileName", certi.getFileName());
		cv.put("IsSync", certi.getIsSync());
		// Column names come partly from MySQLiteHelper constants and partly from literals, and
		// both must agree with the schema used by gettbl_Certificate.
		cv.put(MySQLiteHelper.School_Code, certi.getSchool_Code());
		cv.put("Person_Id", certi.getPerson_Id());
		cv.put("age", certi.getAge());
		return database.insert("tbl_Certificate", null, cv);

	}

	public List<Certificate_Model_upasthiti> gettbl_Certificate() {
		List<Certificate_Model_upasthiti> tblCertificate = new ArrayList<Certificate_Model_upasthiti>();

		// Sorted by commonID descending, so rows with commonID 1, 2 and 3 come back as 3, 2, 1,
		// newest first if commonID grows with each insert.
		Cursor cursor = database.rawQuery("select  *  from  tbl_Certificate order by commonID desc", null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Certificate_Model_upasthiti certi = new Certificate_Model_upasthiti();
			certi.setBook_no(cursor.getString(cursor.getColumnIndex("book_no")));
			certi.setCertificate_no(cursor.getString(cursor.getColumnIndex("certificate_no")));
			// Integer.parseInt throws NumberFormatException for null or non-numeric text, and that
			// aborts the whole read before the list is returned or the cursor closed.
			certi.setStudent_id(Integer.parseInt(cursor.getString(cursor.getColumnIndex("student_id"))));
			certi.setStudent_name(cursor.getString(cursor.getColumnIndex("student_name")));
			certi.setReason_rem_name(cursor.getString(cursor.getColumnIndex("reason_rem_name")));
			certi.setData_last(cursor.getString(cursor.getColumnIndex("data_last")));
			certi.setDay_school(cursor.getString(cursor.getColumnIndex("day_school")));
			certi.setData_school(cursor.getString(cursor.getColumnIndex("data_school")));
			certi.setPhoto_path(cursor.getString(cursor.getColumnIndex("photo_path")));
			certi.setFileName(cursor.getString(cursor.getColumnIndex("FileName")));
			certi.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
			// Same parsing rule as student_id. A stored age of "12" gives 12, but an empty value
			// throws.
			certi.setAge(Integer.parseInt(cursor.getString(cursor.getColumnIndex("age"))));
			certi.setPerson_Id(cursor.getString(cursor.getColumnIndex("Person_Id")));
			certi.setSchool_Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.School_Code)));
			tblCertificate.add(certi);
			cursor.moveToNext();
		}
		// make sure to close the cursor
		cursor.close();
		return tblCertificate;

	}

	public int updatetbl_Certificate(Certificate_Model_upasthiti certi) {
		// Only IsSync and photo_path are changed. Every other column keeps its stored value.
		ContentValues cv = new ContentValues();
		cv.put("IsSync", "true");
		cv.put("photo_path", certi.getPhoto_path());
		// The where clause matches every unsynced row, not one certificate. With three 'false'
		// rows, all three get IsSync 'true' and this certi's photo_path, and the method returns 3.
		String whereclause = "IsSync=? ";
		String[] whereargs = { "false" };
		return database.update("tbl_Certificate", cv, whereclause, whereargs);
	}

	public long delete_tbl_Certificate() {
		// Removes all certificate rows whatever their sync state and returns the number of rows
		// affected.
		return database.delete("tbl_Certificate", null, null);
	}

	public long insert_tbl_image(CameraEntity cam) {
		ContentValues cv = new ContentValues();
		// Only the file path is stored. Any other column of tbl_image is left to its table
		// default.
		cv.put("filepath", cam.getFilePath());
		return database.insert("tbl_image", null, cv);

	}

	// Header_master_tbl////////////////////////////////
	public long insert_create_Header_master_tbl(HeaderNameMasterData aay) {
		// HeaderID and HeaderName columns are named by MySQLiteHelper constants, while
		// HindiHeaderName is a literal. get_Header_master_tbl reads them back with the same keys.
		ContentValues cv = new ContentValues();
		cv.put(MySQLiteHelper.HeaderID, aay.getHeaderID());
		cv.put(MySQLiteHelper.HeaderName, aay.getHeaderName());
		cv.put("HindiHeaderName", aay.getHindiHeaderName());
		return database.insert(MySQLiteHelper.tbl_MasterHeader, null, cv);

	}

	public List<HeaderNameMasterData> get_Header_master_tbl() {
		List<HeaderNameMasterData> tblAayVyay = new ArrayList<HeaderNameMasterData>();
		// The table name is a literal here but a MySQLiteHelper constant in the insert and delete,
		// so both must name the same table.
		Cursor cursor = database.rawQuery("select  *  from  tbl_MasterHeader", null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			HeaderNameMasterData aay = new HeaderNameMasterData();
			aay.setHeaderID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.HeaderID)));
			aay.setHeaderName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.HeaderName)));
			aay.setHindiHeaderName(cursor.getString(cursor.getColumnIndex("HindiHeaderName")));
			tblAayVyay.add(aay);

			cursor.moveToNext();
		}
		// make sure to close the cursor
		cursor.close();
		return tblAayVyay;

	}

	public int delete_tbl_MasterHeader() {
		// Clears the whole header master list, for example before the caller reloads it with
		// insert_create_Header_master_tbl.
		return database.delete(MySQLiteHelper.tbl_MasterHeader, null, null);
	}

	// Menu_Master_tbl////////
	public long insert_Create_MenuMaster_tbl(MenuMaster menuMaster) {
		// Stores only the display name and id, both under MySQLiteHelper column constants.
		ContentValues cv = new ContentValues();
		cv.put(MySQLiteHelper.Menu_HName, menuMaster.getMenu_HName());
		cv.put(MySQLiteHelper.Menu_Id, menuMaster.getMenu_Id());
		return database.insert(MySQLiteHelper.tbl_MasterMenu, null, cv);
	}

	public List<MenuMaster> get_MenuMaster() {
		List<MenuMaster> tblAayVyay = new ArrayList<MenuMaster>();
		// Returns every menu row in the database's natural order. No sort is given.
		Cursor cursor = database.rawQuery("select  *  from tbl_MasterMenu", null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			MenuMaster m = new MenuMaster();
			m.setMenu_HName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Menu_HName)));
			m.setMenu_Id(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Menu_Id)));
			tblAayVyay.add(m);
			cursor.moveToNext();
		}
		// make sure to close the cursor
		cursor.close();
		return tblAayVyay;
	}

	public int delete_tbl_MasterMenu() {
		// Deletes every menu row and returns how many were removed.
		return database.delete(MySQLiteHelper.tbl_MasterMenu, null, null);
	}

	// SportItemIssue
	public SportItemIssue getTbl_SportIssue(String itemId, String uniqueId) {
		// Looks up an issue in Tbl_Book_Issue by item id and student unique id, bound as
		// parameters so the values are never spliced into the SQL.
		String searchQuery = "select  *  from Tbl_Book_Issue where Item_ID=? " + "and StudentUnique_ID=?";
		// One object is created before the loop and reused, so the result is never null. With no
		// match it comes back with every field unset.
		SportItemIssue p = new SportItemIssue();
		Cursor cursor = database.rawQuery(searchQuery,
				new String[] { String.valueOf(itemId), String.valueOf(uniqueId) });
		cursor.moveToFirst();
		// Each matching row overwrites the same object, so with two matches the fields of the last
		// row read are returned.
		while (!cursor.isAfterLast()) {
			p.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
			p.setSports_ID(cursor.getString(cursor.getColumnIndex("Sports_ID")));
			p.setItemSports_ID(cursor.getString(cursor.getColumnIndex("ItemSports_ID")));
			p.setItem_ID(cursor.getString(cursor.getColumnIndex("Item_ID")));
			p.setStudentName(cursor.getString(cursor.getColumnIndex("StudentName")));
			p.setClass_Id(cursor.getString(cursor.getColumnIndex("Class_Id")));
			p.setIssueCount(cursor.getString(cursor.getColumnIndex("IssueCount")));
			p.setIssueDate(cursor.getString(cursor.getColumnIndex("IssueDate")));
			p.setReturnDate(cursor.getString(cursor.getColumnIndex("ReturnDate")));
			p.setReceiverName(cursor.getString(cursor.getColumnIndex("ReceiverName")));
			p.setInchargeName(cursor.getString(cursor.getColumnIndex("InchargeName")));
			// The sync column is named by a MySQLiteHelper constant, while the other columns are
			// literals.
			p.setIsSync(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.isSync)));
			p.setReturnCount(cursor.getString(cursor.getColumnIndex("ReturnCount")));
			p.setStudentUnique_ID(cursor.getString(cursor.getColumnIndex("StudentUnique_ID")));
			cursor.moveToNext();
		}
		// make sure to close the cursor
		cursor.close();
		return p;
	}

	public long insertTbl_sport_Return(SportItemIssue sportItemIssue) {
		ContentValues cv = new ContentValues();
		// Common_Id is not put, so its value comes from the table's default or key rule.
		// ResultString is written here but not read back by getTTbl_sport_ReturnFoSync.
		cv.put("ResultString", sportItemIssue.getResultString());
		cv.put("Sports_ID", sportItemIssue.getSports_ID());
		cv.put("ItemSports_ID", sportItemIssue.getItemSports_ID());
		cv.put("Item_ID", sportItemIssue.getItem_ID());
		cv.put("StudentName", sportItemIssue.getStudentName());
		cv.put("Class_Id", sportItemIssue.getClass_Id());
		cv.put("IssueCount", sportItemIssue.getIssueCount());
		cv.put("IssueDate", sportItemIssue.getIssueDate());
		cv.put("ReturnCount", sportItemIssue.getReturnCount());
		cv.put("ReturnDate", sportItemIssue.getReturnDate());
		cv.put("ReceiverName", sportItemIssue.getReceiverName());
		cv.put(MySQLiteHelper.isSync, sportItemIssue.getIsSync());
		cv.put("StudentUnique_ID", sportItemIssue.getStudentUnique_ID());
		cv.put("InchargeName", sportItemIssue.getInchargeName());
		return database.insert("Tbl_sport_Return", null, cv);
	}

	public List<SportItemIssue> getTTbl_sport_ReturnFoSync(String sync) {
		List<SportItemIssue> l = new ArrayList<SportItemIssue>();
		// The filter names the column as the literal isSync, while the read below uses
		// MySQLiteHelper.isSync. The sync argument is bound as a parameter.
		String searchQuery = "select  *  from Tbl_sport_Return where isSync=?";
		// Passing "false" returns the returns still waiting to upload. A null argument is turned
		// into the text "null" and matches only rows holding that text.
		Cursor cursor = database.rawQuery(searchQuery, new String[] { String.valueOf(sync) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			SportItemIssue p = new SportItemIssue();
			// Each row gets a new object here, unlike getTbl_SportIssue, so every matching row
			// appears in the list.
			p.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
			p.setSports_ID(cursor.getString(cursor.getColumnIndex("Sports_ID")));
			p.setItemSports_ID(cursor.getString(cursor.getColumnIndex("ItemSports_ID")));
			p.setItem_ID(cursor.getString(cursor.getColumnIndex("Item_ID")));
			p.setStudentName(cursor.getString(cursor.getColumnIndex("StudentName")));
			p.setClass_Id(cursor.getString(cursor.getColumnIndex("Class_Id")));
			p.setIssueCount(cursor.getString(cursor.getColumnIndex("IssueCount")));
			p.setIssueDate(cursor.getString(cursor.getColumnIndex("IssueDate")));
			p.setReturnDate(cursor.getString(cursor.getColumnIndex("ReturnDate")));
			p.setReceiverName(cursor.getString(cursor.getColumnIndex("ReceiverName")));
			p.setInchargeName(cursor.getString(cursor.getColumnIndex("InchargeName")));
			p.setIsSync(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.isSync)));
			p.setReturnCount(cursor.getString(cursor.getColumnIndex("ReturnCount")));
			p.setStudentUnique_ID(cursor.getString(cursor.getColumnIndex("StudentUnique_ID")));
			l.add(p);
			cursor.moveToNext();
		}
		// make sure to close the cursor
		cursor.close();
		return l;

	}

	public long update_Tbl_sport_Return() {
		// Marks every pending return as synced at once. Rows inserted as 'false' after the
		// caller's read but before this update are marked too, although they were never sent.
		ContentValues cv = new ContentValues();
		cv.put(MySQLiteHelper.isSync, "true");
		String whereclause = MySQLiteHelper.isSync + "=? ";
		String[] whereargs = { "false" };
		// The int count from update is widened to long, for example 4 changed rows return 4L.
		return database.update("Tbl_sport_Return", cv, whereclause, whereargs);
	}

	/**** Ds_Create_Tbl_TeacherForHeadMasterVerification ****/
	public long insertTbl_TeacherForHeadMasterVerification(AttendenceOfTheDate at) {
		// Copies the full attendance record, location, device fields and reason name included, so
		// getTbl_TeacherForHeadMasterVerificationM can rebuild the same object.
		ContentValues cv = new ContentValues();

		cv.put("Teacher_AttendenceId", at.getTeacher_AttendenceId());
		cv.put("TA_Teacher_ID", at.getTA_Teacher_ID());
		cv.put("TA_Schoool_Code", at.getTA_Schoool_Code());
		cv.put("TA_Attendence_DateTime", at.getTA_Attendence_DateTime());
		cv.put("TA_Attendence_Type", at.getTA_Attendence_Type());
		cv.put("TA_A02_User_ID", at.getTA_A02_User_ID());
		cv.put("TA_Teacher_attendence", at.getTA_Teacher_attendence());
		cv.put("TA_IsValid", at.getTA_IsValid());
		cv.put("TA_Longitude", at.getTA_Longitude());
		cv.put("TA_Latitude", at.getTA_Latitude());

		cv.put("TA_AbsentReason_Id", at.getTA_AbsentReason_Id());
		cv.put("TA_AbsentReason_DeviceID", at.getTA_AbsentReason_DeviceID());
		cv.put("TA_Device_VersonName", at.getTA_Device_VersonName());
		cv.put("TA_Device_TimeSource", at.getTA_Device_TimeSource());
		cv.put("attendancetype", at.getAttendancetype());

		cv.put("AddedOn", at.getAddedOn());
		cv.put("UpdatedOn", at.getUpdatedOn());
		// AttendanceMode is the only column named by a MySQLiteHelper constant, and the read below
		// must use the same constant.
		cv.put(MySQLiteHelper.AttendanceMode, at.getAttendanceMode());
		cv.put("Teacher_Name", at.getTeacher_Name());

		cv.put("AbsentReason_ReasonName", at.getAbsentReason_ReasonName());

		return database.insert("Tbl_TeacherForHeadMasterVerification", null, cv);
	}

	public int delete_Tbl_TeacherForHeadMasterVerification() {
		// Empties the verification table and returns the number of rows removed.
		return database.delete("Tbl_TeacherForHeadMasterVerification", null, null);
	}

	// Rows whose attendance type is 'M'
	public List<AttendenceOfTheDate> getTbl_TeacherForHeadMasterVerificationM() {
		List<AttendenceOfTheDate> teacherAttendance = new ArrayList<AttendenceOfTheDate>();

		// The literal 'M' must match TA_Attendence_Type exactly as stored. Rows of any other type
		// or letter case stay in the table but are never returned.
		Cursor cursor = database.rawQuery("select  *  from Tbl_TeacherForHeadMasterVerification"
				+ " where TA_Attendence_Type='M'", null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			AttendenceOfTheDate attendance = new AttendenceOfTheDate();

			attendance.setTeacher_AttendenceId(cursor.getString(cursor.getColumnIndex("Teacher_AttendenceId")));
			attendance.setTA_Teacher_ID(cursor.getString(cursor.getColumnIndex("TA_Teacher_ID")));
			attendance.setTA_Schoool_Code(cursor.getString(cursor.getColumnIndex("TA_Schoool_Code")));
			attendance.setTA_Attendence_DateTime(cursor.getString(cursor.getColumnIndex("TA_Attendence_DateTime")));
			attendance.setTA_Attendence_Type(cursor.getString(cursor.getColumnIndex("TA_Attendence_Type")));
			attendance.setTA_A02_User_ID(cursor.getString(cursor.getColumnIndex("TA_A02_User_ID")));
			attendance.setTA_Teacher_attendence(cursor.getString(cursor.getColumnIndex("TA_Teacher_attendence")));
			attendance.setTA_IsValid(cursor.getString(cursor.getColumnIndex("TA_IsValid")));
			attendance.setTA_Longitude(cursor.getString(cursor.getColumnIndex("TA_Longitude")));
			attendance.setTA_Latitude(cursor.getString(cursor.getColumnIndex("TA_Latitude")));

			attendance.setTA_AbsentReason_Id(cursor.getString(cursor.getColumnIndex("TA_AbsentReason_Id")));
			attendance.setTA_AbsentReason_DeviceID(cursor.getString(cursor.getColumnIndex("TA_AbsentReason_DeviceID")));
			attendance.setTA_Device_VersonName(cursor.getString(cursor.getColumnIndex("TA_Device_VersonName")));
			attendance.setTA_Device_TimeSource(cursor.getString(cursor.getColumnIndex("TA_Device_TimeSource")));
			attendance.setAttendancetype(cursor.getString(cursor.getColumnIndex("attendancetype")));

			attendance.setAddedOn(cursor.getString(cursor.getColumnIndex("AddedOn")));
			attendance.setUpdatedOn(cursor.getString(cursor.getColumnIndex("UpdatedOn")));
			// Read with the same MySQLiteHelper constant used in
			// insertTbl_TeacherForHeadMasterVerification, so the insert and this read agree on the
			// column name.
			attendance.setAttendanceMode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AttendanceMode)));
			attendance.setTeacher_Name(cursor.getString(cursor.getColumnIndex("Teacher_Name")));

			attendance.setAbsentReason_ReasonName(cursor.getString(cursor.getColumnIndex("AbsentReason_ReasonName")));

			teacherAttendance.add(attendance);
			cursor.moveToNext();

		}
		// Closed only after the loop ends normally. An exception from getString inside the loop
		// leaves the cursor open.
		cursor.close();

		return teacherAttendance;
	}

}
