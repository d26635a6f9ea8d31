/*
 * Reads and writes the app's local SQLite tables for school location, Tbl_DaituaSaupe records,
 * teachers and book distribution, copying each row column by column into a model object, or a
 * model's fields into ContentValues for an insert. Every method works through the single database
 * field, so it must refer to an open database before any call. Sync state lives in a text IsSynced
 * column holding "true" or "false": inserts store whatever value the caller supplies, some reads
 * filter on 'false', and the update methods switch matching rows to "true". Book distribution
 * spans two tables that share Student_Unique_Id: one row per student in Tbl_BookDistributedStudent
 * and one row per book in Tbl_DistributedBooks, which the student queries attach to each student
 * as a nested list.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.Register.Dayitva.Model.DaituaSaupe;
import com.zennelio.Register.Entity.SchoolLatLongForAttendance;
import com.zennelio.Register.Vitran.Entity.SaveDataBookDistribution;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no state besides the database handle, and no method here opens, closes or begins a
 * transaction, so the caller decides when the handle is opened and how writes are grouped.
 */
public class TeacherDataSource {

	// Database fields
	private SQLiteDatabase database;

	

	/**
	 * Set All Values TblSchoolLatLongByAttendanceApp Object from the first row
	 */
	public SchoolLatLongForAttendance getMasterObjOftbl_SchoolLatLongByAttendanceAppDetails() {

		SchoolLatLongForAttendance SchoolLatLongByAttendanceAppObj = new SchoolLatLongForAttendance();
		// With no WHERE or ORDER BY, the row read below is whichever one SQLite returns first; an
		// empty table skips the block and hands back the fresh object with no setter called.
		Cursor cursor = database.rawQuery("select  *  from  tbl_SchoolLocation", null);
		cursor.moveToFirst();
		if (!cursor.isAfterLast()) {
			// Every column name passed to getColumnIndex must exist in tbl_SchoolLocation, because
			// the same names are read in the same order by the two getters below.
			SchoolLatLongByAttendanceAppObj.setCommonId(cursor.getString(cursor.getColumnIndex("commonID")));
			SchoolLatLongByAttendanceAppObj.setSchoolLatLong_Id(cursor.getString(cursor.getColumnIndex("SchoolLatLong_Id")));
			SchoolLatLongByAttendanceAppObj.setSchoolLatLong_SchoolCode(cursor.getString(cursor.getColumnIndex("SchoolLatLong_SchoolCode")));
			SchoolLatLongByAttendanceAppObj.setSchoolLatLong_SchoolName(cursor.getString(cursor.getColumnIndex("SchoolLatLong_SchoolName")));
			SchoolLatLongByAttendanceAppObj.setSchoolLatLong_SchoolType(cursor.getString(cursor.getColumnIndex("SchoolLatLong_SchoolType")));
			SchoolLatLongByAttendanceAppObj.setSchoolLatLong_Lat(cursor.getString(cursor.getColumnIndex("SchoolLatLong_Lat")));
			SchoolLatLongByAttendanceAppObj.setSchoolLatLong_Long(cursor.getString(cursor.getColumnIndex("SchoolLatLong_Long")));
			SchoolLatLongByAttendanceAppObj.setSchoolLatLong_Accuracy(cursor.getString(cursor.getColumnIndex("SchoolLatLong_Accuracy")));
			SchoolLatLongByAttendanceAppObj.setSchoolLatLong_AddedBy(cursor.getString(cursor.getColumnIndex("SchoolLatLong_AddedBy")));
			SchoolLatLongByAttendanceAppObj.setSchoolLatLong_AddedOn(cursor.getString(cursor.getColumnIndex("SchoolLatLong_AddedOn")));
			SchoolLatLongByAttendanceAppObj.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
			SchoolLatLongByAttendanceAppObj.setAppVersion(cursor.getString(cursor.getColumnIndex("AppVersion")));
			SchoolLatLongByAttendanceAppObj.setSchoolLatLong_ApprovalStatus(cursor.getString(cursor.getColumnIndex("SchoolLatLong_ApprovalStatus")));
			SchoolLatLongByAttendanceAppObj.setSchoolLatLong_IsLast(cursor.getString(cursor.getColumnIndex("SchoolLatLong_IsLast")));
			cursor.moveToNext();
		}
		return SchoolLatLongByAttendanceAppObj;
	}

	/**
	 * Set All Values SchoolLocationDetail Object
	 */
	public SchoolLatLongForAttendance getObjOfSchoolLocationDetailIsVerified() {

		SchoolLatLongForAttendance SchoolLatLongObj = new SchoolLatLongForAttendance();
		Cursor cursor = database.rawQuery("select  *  from  tbl_SchoolLocation", null);
		cursor.moveToFirst();
		// Unlike the getter above, this loops over every row but keeps writing into the one
		// object, so later rows overwrite earlier ones: with rows A then B the result holds B's
		// values. An empty table again returns an object with no setter called.
		while (!cursor.isAfterLast()) {
			SchoolLatLongObj.setCommonId(cursor.getString(cursor.getColumnIndex("commonID")));
			SchoolLatLongObj.setSchoolLatLong_Id(cursor.getString(cursor.getColumnIndex("SchoolLatLong_Id")));
			SchoolLatLongObj.setSchoolLatLong_SchoolCode(cursor.getString(cursor.getColumnIndex("SchoolLatLong_SchoolCode")));
			SchoolLatLongObj.setSchoolLatLong_SchoolName(cursor.getString(cursor.getColumnIndex("SchoolLatLong_SchoolName")));
			SchoolLatLongObj.setSchoolLatLong_SchoolType(cursor.getString(cursor.getColumnIndex("SchoolLatLong_SchoolType")));
			SchoolLatLongObj.setSchoolLatLong_Lat(cursor.getString(cursor.getColumnIndex("SchoolLatLong_Lat")));
			SchoolLatLongObj.setSchoolLatLong_Long(cursor.getString(cursor.getColumnIndex("SchoolLatLong_Long")));
			SchoolLatLongObj.setSchoolLatLong_Accuracy(cursor.getString(cursor.getColumnIndex("SchoolLatLong_Accuracy")));
			SchoolLatLongObj.setSchoolLatLong_AddedBy(cursor.getString(cursor.getColumnIndex("SchoolLatLong_AddedBy")));
			SchoolLatLongObj.setSchoolLatLong_AddedOn(cursor.getString(cursor.getColumnIndex("SchoolLatLong_AddedOn")));
			SchoolLatLongObj.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
			SchoolLatLongObj.setAppVersion(cursor.getString(cursor.getColumnIndex("AppVersion")));
			SchoolLatLongObj.setSchoolLatLong_ApprovalStatus(cursor.getString(cursor.getColumnIndex("SchoolLatLong_ApprovalStatus")));
			SchoolLatLongObj.setSchoolLatLong_IsLast(cursor.getString(cursor.getColumnIndex("SchoolLatLong_IsLast")));
			cursor.moveToNext();
		}
		return SchoolLatLongObj;
	}


	/**
	 * A null where clause removes every row in tbl_SchoolLocationPhoto, not just the synced ones.
	 */
	public long delete_tbl_SchoolLocationPhoto() {
		return this.database.delete("tbl_SchoolLocationPhoto", null, null);
	}

	public long delete_tbl_SchoolLatLongByAttendanceApp() {
		// Empties tbl_SchoolLocation, the table all three location getters read; after this they
		// return an object with no fields set.
		return this.database.delete("tbl_SchoolLocation", null, null);
	}

	/**
	 * Set All Values SchoolLocationDetail Object from the first approved row
	 */
	public SchoolLatLongForAttendance getObjOfSchoolLocationDetailIsVerifiedTrue() {

		SchoolLatLongForAttendance SchoolLatLongObj = new SchoolLatLongForAttendance();
		// ApprovalStatus is compared as the text '1', so only rows stored with exactly that value
		// qualify; when several match, the one read is whichever SQLite returns first, and with
		// none the returned object has no fields set.
		Cursor cursor = database.rawQuery("select  *  from  tbl_SchoolLocation where SchoolLatLong_ApprovalStatus='1'", null);
		cursor.moveToFirst();
		if (!cursor.isAfterLast()) {
			SchoolLatLongObj.setCommonId(cursor.getString(cursor.getColumnIndex("commonID")));
			SchoolLatLongObj.setSchoolLatLong_Id(cursor.getString(cursor.getColumnIndex("SchoolLatLong_Id")));
			SchoolLatLongObj.setSchoolLatLong_SchoolCode(cursor.getString(cursor.getColumnIndex("SchoolLatLong_SchoolCode")));
			SchoolLatLongObj.setSchoolLatLong_SchoolName(cursor.getString(cursor.getColumnIndex("SchoolLatLong_SchoolName")));
			SchoolLatLongObj.setSchoolLatLong_SchoolType(cursor.getString(cursor.getColumnIndex("SchoolLatLong_SchoolType")));
			SchoolLatLongObj.setSchoolLatLong_Lat(cursor.getString(cursor.getColumnIndex("SchoolLatLong_Lat")));
			SchoolLatLongObj.setSchoolLatLong_Long(cursor.getString(cursor.getColumnIndex("SchoolLatLong_Long")));
			SchoolLatLongObj.setSchoolLatLong_Accuracy(cursor.getString(cursor.getColumnIndex("SchoolLatLong_Accuracy")));
			SchoolLatLongObj.setSchoolLatLong_AddedBy(cursor.getString(cursor.getColumnIndex("SchoolLatLong_AddedBy")));
			SchoolLatLongObj.setSchoolLatLong_AddedOn(cursor.getString(cursor.getColumnIndex("SchoolLatLong_AddedOn")));
			SchoolLatLongObj.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
			SchoolLatLongObj.setAppVersion(cursor.getString(cursor.getColumnIndex("AppVersion")));
			SchoolLatLongObj.setSchoolLatLong_ApprovalStatus(cursor.getString(cursor.getColumnIndex("SchoolLatLong_ApprovalStatus")));
			SchoolLatLongObj.setSchoolLatLong_IsLast(cursor.getString(cursor.getColumnIndex("SchoolLatLong_IsLast")));
			cursor.moveToNext();
		}
		return SchoolLatLongObj;
	}

	//update IsSynced flag of SchoolLatLong by commonId
	public long update_tbl_SchoolLatLongByAttendanceApp(String commonId) {

		ContentValues args = new ContentValues();
		// The flag is stored as the text "true", matching the string comparisons used by the
		// queries in this class rather than a numeric boolean.
		args.put("IsSynced", "true");
		String[] a={commonId,"false"};
		// Both conditions must hold, so only rows for this commonId that are still "false" change.
		// If commonId X has one "false" and one "true" row, the call returns 1; calling it again
		// returns 0 because nothing unsynced is left.
		return database.update("tbl_SchoolLocation", args, "commonID=? and IsSynced=? ", a);

	}

	//update IsSynced flag of SchoolLocationPhoto by commonId
	public long update_tbl_SchoolLocationPhoto(String commonId) {

		ContentValues args = new ContentValues();
		args.put("IsSynced", "true");
		String[] a={commonId,"false"};
		// Same rule as the location update above, applied to tbl_SchoolLocationPhoto: a repeat
		// call for the same commonId returns 0.
		return database.update("tbl_SchoolLocationPhoto", args, "commonID=? and IsSynced=? ", a);


	}

	/********************************/
	/*For DaituaSaupe*/

	public long insertDaituaSaupe(DaituaSaupe objDaituaSaupe) {

		ContentValues values = new ContentValues();
		values.put("ResultString",objDaituaSaupe.getResultString());
		values.put("DaituwaID",objDaituaSaupe.getDaituwaID());
		values.put("Daituwa_Persion_Id",objDaituaSaupe.getDaituwa_Persion_Id());
		values.put("Head_Person_Id",objDaituaSaupe.getHead_Person_Id());
		values.put("Daituwa_Mobileno",objDaituaSaupe.getDaituwa_Mobileno());
		// The school code column name comes from MySQLiteHelper.School_Code, and getDaituaSaupe
		// reads through the same constant, so the insert and the read stay in step if that name
		// changes.
		values.put(MySQLiteHelper.School_Code,objDaituaSaupe.getSchool_Code());
		values.put("Daituwa_From",objDaituaSaupe.getDaituwa_From());
		values.put("Daituwa_To",objDaituaSaupe.getDaituwa_To());
		values.put("Head_Mobile_No",objDaituaSaupe.getHead_Mobile_No());
		values.put("AddedOn",objDaituaSaupe.getAddedOn());
		values.put("Responsibility",objDaituaSaupe.getResponsibility());

		// SQLiteDatabase.insert returns the new row id, or -1 when the row could not be inserted;
		// the caller gets that value unchanged.
		long insertId = database.insert("Tbl_DaituaSaupe", null,values);
		return insertId;
	}

	public List<DaituaSaupe> getDaituaSaupe() {
		List<DaituaSaupe> allDaitua = new ArrayList<DaituaSaupe>();

		Cursor cursor = database.rawQuery("select  *  from Tbl_DaituaSaupe", null);
		cursor.moveToFirst();
		// Builds a new DaituaSaupe for each row, so the list keeps the query's row order; an empty
		// table yields an empty list rather than null.
		while (!cursor.isAfterLast()) {
			DaituaSaupe DaituaSaupe = new DaituaSaupe();
			DaituaSaupe.setResultString(cursor.getString(cursor.getColumnIndex("ResultString")));
			DaituaSaupe.setDaituwaID(cursor.getString(cursor.getColumnIndex("DaituwaID")));
			DaituaSaupe.setDaituwa_Persion_Id(cursor.getString(cursor.getColumnIndex("Daituwa_Persion_Id")));
			DaituaSaupe.setHead_Person_Id(cursor.getString(cursor.getColumnIndex("Head_Person_Id")));
			DaituaSaupe.setDaituwa_Mobileno(cursor.getString(cursor.getColumnIndex("Daituwa_Mobileno")));
			DaituaSaupe.setSchool_Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.School_Code)));
			DaituaSaupe.setDaituwa_From(cursor.getString(cursor.getColumnIndex("Daituwa_From")));
			DaituaSaupe.setDaituwa_To(cursor.getString(cursor.getColumnIndex("Daituwa_To")));
			DaituaSaupe.setHead_Mobile_No(cursor.getString(cursor.getColumnIndex("Head_Mobile_No")));
			DaituaSaupe.setAddedOn(cursor.getString(cursor.getColumnIndex("AddedOn")));
			DaituaSaupe.setResponsibility(cursor.getString(cursor.getColumnIndex("Responsibility")));
			allDaitua.add(DaituaSaupe);
			cursor.moveToNext();
		}
		cursor.close();
		return allDaitua;
	}

	public Teacher getTeacheListForHeadMaster(String designationID) {

		// A single Teacher is created before the loop and reused, rather than one per row.
		Teacher objTeacher=new Teacher();
		String query1 = "select * from Teacher_Info_tbl where DesignationID = ?" ;

		// String.valueOf turns a null designationID into the text "null", which is then matched
		// literally against DesignationID.
		Cursor cursor1 = database.rawQuery(query1, new String[]{String.valueOf(designationID)});
		cursor1.moveToFirst();
		while (!cursor1.isAfterLast()) {

			// Each matching row overwrites the same object, so with several teachers of this
			// designation the result carries the last one read; with no match it is a Teacher with
			// no setter called. isResponsible is not copied here, unlike getTeacheList.
			objTeacher.setTeacherID(cursor1.getString(cursor1.getColumnIndex("teacherID")));
			objTeacher.setTeacherName_E(cursor1.getString(cursor1.getColumnIndex("teacherName_E")));
			objTeacher.setDesignationID(cursor1.getString(cursor1.getColumnIndex("DesignationID")));
			objTeacher.setTeacherName_H(cursor1.getString(cursor1.getColumnIndex("teacherName_H")));
			objTeacher.setSchoolCode(cursor1.getString(cursor1.getColumnIndex("schoolCode")));
			objTeacher.setSchoolId(cursor1.getString(cursor1.getColumnIndex("schoolId")));
			objTeacher.setTeacherMobile(cursor1.getString(cursor1.getColumnIndex("teacherMobile")));
			objTeacher.setTeacherDesignation(cursor1.getString(cursor1.getColumnIndex("teacherDesignation")));
			objTeacher.setSubjectID(cursor1.getString(cursor1.getColumnIndex("subjectID")));
			objTeacher.setClassID(cursor1.getString(cursor1.getColumnIndex("classID")));
			objTeacher.setIsSankulAdhikari(cursor1.getString(cursor1.getColumnIndex("IsSankulAdhikari")));
			objTeacher.setSubjectName(cursor1.getString(cursor1.getColumnIndex("SubjectName")));
			objTeacher.setClassName(cursor1.getString(cursor1.getColumnIndex("ClassName")));

			cursor1.moveToNext();
		}
		cursor1.close();

		return objTeacher;
	}


	public List<Teacher> getTeacheList(String DesignationId) {

		List<Teacher> alltbl_Teacher = new ArrayList<Teacher>();

		String query2;
		String[] queryArgs;
		// A non-empty id selects teachers with exactly that designation through a bound argument;
		// null or "" falls through to the broader query below.
		if((DesignationId!=null)&& (!DesignationId.equalsIgnoreCase(""))) {
			query2 = "select * from Teacher_Info_tbl where DesignationID =?" ;
			queryArgs = new String[]{DesignationId};
		} else {
			// Returns every teacher whose DesignationID is not '1'. In SQL a NULL DesignationID
			// also fails the != test, so such rows are left out as well; for rows with
			// designations 1, 2 and 3, only 2 and 3 come back.
			query2 = "select * from Teacher_Info_tbl where DesignationID !='1'" ;
			queryArgs = null;
		}

		Cursor cursor2 = database.rawQuery(query2, queryArgs);
		cursor2.moveToFirst();
		while (!cursor2.isAfterLast()) {

			Teacher objTecher = new Teacher();
			objTecher.setTeacherID(cursor2.getString(cursor2.getColumnIndex("teacherID")));
			objTecher.setTeacherName_E(cursor2.getString(cursor2.getColumnIndex("teacherName_E")));
			objTecher.setTeacherName_H(cursor2.getString(cursor2.getColumnIndex("teacherName_H")));
			objTecher.setSchoolCode(cursor2.getString(cursor2.getColumnIndex("schoolCode")));
			objTecher.setSchoolId(cursor2.getString(cursor2.getColumnIndex("schoolId")));
			objTecher.setTeacherMobile(cursor2.getString(cursor2.getColumnIndex("teacherMobile")));
			objTecher.setTeacherDesignation(cursor2.getString(cursor2.getColumnIndex("teacherDesignation")));
			objTecher.setSubjectID(cursor2.getString(cursor2.getColumnIndex("subjectID")));
			objTecher.setClassID(cursor2.getString(cursor2.getColumnIndex("classID")));
			objTecher.setIsSankulAdhikari(cursor2.getString(cursor2.getColumnIndex("IsSankulAdhikari")));
			objTecher.setSubjectName(cursor2.getString(cursor2.getColumnIndex("SubjectName")));
			objTecher.setClassName(cursor2.getString(cursor2.getColumnIndex("ClassName")));
			objTecher.setDesignationID(cursor2.getString(cursor2.getColumnIndex("DesignationID")));

			// isResponsible is the column written by updateTeacherResponsibility, so a change made
			// there shows up in the next call to this method.
			objTecher.setIsResponsible(cursor2.getString(cursor2.getColumnIndex("isResponsible")));

			alltbl_Teacher.add(objTecher);

			cursor2.moveToNext();
		}

		return alltbl_Teacher;
	}


	/**
	 * update Teacher Responsibility
	 * @param teacherId
	 * @param isResponsible
	 * @return
	 */
	public long updateTeacherResponsibility(String teacherId, String isResponsible) {
		ContentValues args = new ContentValues();
		args.put("isResponsible", isResponsible);
		// Returns the number of rows changed: 0 when no row has this teacherID, and more than 1 if
		// the id occurs in several rows.
		return database.update("Teacher_Info_tbl", args, "teacherID =?", new String[]{teacherId});
	}


	/**
	 * update for Teacher name and designation
	 * @param schoolCode
	 * @param teacherId
	 * @return
	 */
	public long updateTeacherNameAndDesignaion(String schoolCode, String teacherId) {
		ContentValues args = new ContentValues();
		args.put("teacherName_E", "true");
		args.put("teacherDesignation", "true");

		// The row must match both the school code and the teacher id, so a teacher id stored under
		// a different school code is left unchanged; the result is the count of rows updated.
		return database.update("Teacher_Info_tbl", args,
				"schoolCode =? and teacherID =?",
				new String[]{schoolCode, teacherId});
	}


/************************************************************************************************/

	/***************************************************************************/
	/**
	 * Inserts a student related with book distribution
	 * @param objBookAssignedStudent
	 **/

	public long insertTbl_BookDistributedStudent(
			SaveDataBookDistribution objBookAssignedStudent) {


		ContentValues values = new ContentValues();
		values.put("Student_Unique_Id", objBookAssignedStudent.getStudent_Unique_Id());
		values.put(MySQLiteHelper.Student_Name, objBookAssignedStudent.getStudent_Name());

		values.put("Class_Id", objBookAssignedStudent.getClass_Id());
		values.put("AppVersion", objBookAssignedStudent.getAppVersion());
		values.put("DataSource", objBookAssignedStudent.getDataSource());
		values.put("DateTime", objBookAssignedStudent.getDateTime());
		values.put("AddedOn", objBookAssignedStudent.getAddedOn());
		values.put(MySQLiteHelper.School_Code, objBookAssignedStudent.getSchool_Code());
		values.put("Gram_Panchayat", objBookAssignedStudent.getGram_Panchayat());
		values.put("P02_AddedBy", objBookAssignedStudent.getP02_AddedBy());
		values.put("LocalApp_Id", objBookAssignedStudent.getLocalApp_Id());
		// IsSynced is copied as given, so a caller must store "false" for the row to be returned
		// by getAllBookDistributedStudent with a non-empty flag.
		values.put("IsSynced", objBookAssignedStudent.getIsSynced());
		values.put("SR_Number", objBookAssignedStudent.getSR_Number());

		// Returns the new row id, or -1 when the insert fails; the book rows for this student go
		// in separately through insertTbl_DistributedBooks.
		long insertId = database.insert("Tbl_BookDistributedStudent", null,
				values);

		return insertId;
	}

	/**
	 * Returns the book distributed students with their books;
	 * a non-empty flag limits it to the unsynced ones
	 * @param pareIsSynced
	 * @return
	 */
	public List<SaveDataBookDistribution> getAllBookDistributedStudent(String pareIsSynced) {

		List<SaveDataBookDistribution> all_tbl_BookAssignedStudent = new ArrayList<SaveDataBookDistribution>();

		String query;

		// Only emptiness is tested, never the value itself: "false", "true" or "x" all pick the
		// unsynced-only query, while null or "" picks every student.
		if((pareIsSynced!=null)&&(!pareIsSynced.equalsIgnoreCase("")))
			query = "select * from Tbl_BookDistributedStudent where IsSynced='false'";
		else
			query = "select * from Tbl_BookDistributedStudent";

		Cursor cursor = database.rawQuery(query, null);
		cursor.moveToFirst();
		// Each student triggers one more query for its books, so the number of queries grows with
		// the number of students returned.
		while (!cursor.isAfterLast()) {
			SaveDataBookDistribution objBookAssignedStudent = new SaveDataBookDistribution();

			objBookAssignedStudent.setStudent_Unique_Id(cursor.getString(cursor.getColumnIndex("Student_Unique_Id")));
			objBookAssignedStudent.setStudent_Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Student_Name)));
			objBookAssignedStudent.setClass_Id(cursor.getString(cursor.getColumnIndex("Class_Id")));
			objBookAssignedStudent.setAppVersion(cursor.getString(cursor.getColumnIndex("AppVersion")));
			objBookAssignedStudent.setDataSource(cursor.getString(cursor.getColumnIndex("DataSource")));
			objBookAssignedStudent.setDateTime(cursor.getString(cursor.getColumnIndex("DateTime")));
			objBookAssignedStudent.setAddedOn(cursor.getString(cursor.getColumnIndex("AddedOn")));
			objBookAssignedStudent.setSchool_Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.School_Code)));
			objBookAssignedStudent.setGram_Panchayat(cursor.getString(cursor.getColumnIndex("Gram_Panchayat")));
			objBookAssignedStudent.setP02_AddedBy(cursor.getString(cursor.getColumnIndex("P02_AddedBy")));
			objBookAssignedStudent.setLocalApp_Id(cursor.getString(cursor.getColumnIndex("LocalApp_Id")));
			objBookAssignedStudent.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
			objBookAssignedStudent.setSR_Number(cursor.getString(cursor.getColumnIndex("SR_Number")));

			// Repeats the same test once per row so that the book source follows the query choice:
			// unsynced students get unsynced books, and the full listing uses
			// AllDistributedBooksForReport.
			if((pareIsSynced!=null)&&(!pareIsSynced.equalsIgnoreCase("")))
			{
				// AllDistributedBooks returns only this student's book rows still marked 'false',
				// so books already synced are left out even when the student row itself is
				// unsynced.
				objBookAssignedStudent.setLstBook( AllDistributedBooks(
						cursor.getString(cursor.getColumnIndex("Student_Unique_Id"))));

			}
			else
			{
				objBookAssignedStudent.setLstBook(   AllDistributedBooksForReport(
						cursor.getString(cursor.getColumnIndex("Student_Unique_Id"))));
			}
			all_tbl_BookAssignedStudent.add(objBookAssignedStudent);
			cursor.moveToNext();
		}
		return all_tbl_BookAssignedStudent;
	}


	/**
	 * Returns the book distributed students of a class with their books
	 * @param classId
	 * @return
	 */
	public List<SaveDataBookDistribution> getAllBookDistributedStudentClasWise(String classId) {

		List<SaveDataBookDistribution> all_tbl_BookAssignedStudent = new ArrayList<SaveDataBookDistribution>();

		String query1 = null;

		if ((classId != null) && (!classId.equalsIgnoreCase(""))) {
			query1 = "select * from Tbl_BookDistributedStudent where Class_Id=?";
		}
		Cursor cursor1 = database.rawQuery(query1, new String[]{classId});
		cursor1.moveToFirst();
		while (!cursor1.isAfterLast()) {
			SaveDataBookDistribution objBookAssignedStudent = new SaveDataBookDistribution();

			objBookAssignedStudent.setStudent_Unique_Id(cursor1.getString(cursor1.getColumnIndex("Student_Unique_Id")));
			objBookAssignedStudent.setStudent_Name(cursor1.getString(cursor1.getColumnIndex(MySQLiteHelper.Student_Name)));
			objBookAssignedStudent.setClass_Id(cursor1.getString(cursor1.getColumnIndex("Class_Id")));
			objBookAssignedStudent.setAppVersion(cursor1.getString(cursor1.getColumnIndex("AppVersion")));
			objBookAssignedStudent.setDataSource(cursor1.getString(cursor1.getColumnIndex("DataSource")));
			objBookAssignedStudent.setDateTime(cursor1.getString(cursor1.getColumnIndex("DateTime")));
			objBookAssignedStudent.setAddedOn(cursor1.getString(cursor1.getColumnIndex("AddedOn")));
			objBookAssignedStudent.setSchool_Code(cursor1.getString(cursor1.getColumnIndex(MySQLiteHelper.School_Code)));
			objBookAssignedStudent.setGram_Panchayat(cursor1.getString(cursor1.getColumnIndex("Gram_Panchayat")));
			objBookAssignedStudent.setP02_AddedBy(cursor1.getString(cursor1.getColumnIndex("P02_AddedBy")));
			objBookAssignedStudent.setLocalApp_Id(cursor1.getString(cursor1.getColumnIndex("LocalApp_Id")));
			objBookAssignedStudent.setIsSynced(cursor1.getString(cursor1.getColumnIndex("IsSynced")));
			objBookAssignedStudent.setSR_Number(cursor1.getString(cursor1.getColumnIndex("SR_Number")));

			// Here the books always come from AllDistributedBooksForReport, whatever the student's
			// sync state.
			objBookAssignedStudent.setLstBook(
					AllDistributedBooksForReport(cursor1.getString(cursor1.getColumnIndex("Student_Unique_Id")))
			);

			all_tbl_BookAssignedStudent.add(objBookAssignedStudent);
			cursor1.moveToNext();
		}
		return all_tbl_BookAssignedStudent;
	}


	public long updateISBOOKDISTRIBUTEDToStudent(String studentUniqueId) {
		ContentValues args = new ContentValues();
		args.put("IsSynced", "true");

		// Marks every student row with this id as synced, whatever its current value;
		// updateISBOOKDISTRIBUTED does the same for the student's book rows, and after both calls
		// the student and its books drop out of the unsynced queries.
		return database.update("Tbl_BookDistributedStudent", args, "Student_Unique_Id =?", new String[]{studentUniqueId});
	}

	public long updateISBOOKDISTRIBUTED(String studentUniqueId) {
		ContentValues args = new ContentValues();
		args.put("IsSynced", "true");

		// Flags all book rows for the student at once, so a book inserted after this call starts
		// with whatever IsSynced value its insert stored.
		return database.update("Tbl_DistributedBooks", args, "Student_Unique_Id =?", new String[]{studentUniqueId});
	}

	public long insertTbl_DistributedBooks(SaveDataBookDistribution objBooks) {

		ContentValues values = new ContentValues();
		// Student_Unique_Id is the key that AllDistributedBooks uses to find this book again for
		// its student.
		values.put("Student_Unique_Id", objBooks.getStudent_Unique_Id());
		values.put("Subject_Name", objBooks.getSubject_Name());
		values.put("IsSynced", objBooks.getIsSynced());
		values.put("OrgSessionBookSubject_Id", objBooks.getOrgSessionBookSubject_Id());

		long insertId = database.insert("Tbl_DistributedBooks",
				null, values);


		return insertId;
	}


	public long insertTbl_DistributedBooksForReport(
			SaveDataBookDistribution objBooks) {

		ContentValues values = new ContentValues();
		// This variant stores getRelated_Nishulk_Id in the Student_Unique_Id column, so the book
		// is later found under that related id rather than the object's own student id.
		values.put("Student_Unique_Id", objBooks.getRelated_Nishulk_Id());
		values.put("Subject_Name", objBooks.getSubject_Name());
		values.put("IsSynced", objBooks.getIsSynced());
		values.put("OrgSessionBookSubject_Id", objBooks.getOrgSessionBookSubject_Id());

		long insertId = database.insert(
				"Tbl_DistributedBooks", null,
				values);


		return insertId;
	}

	public List<SaveDataBookDistribution> AllDistributedBooks(String Student_Unique_Id) {

		List<SaveDataBookDistribution> all_tbl_DistributedBooks = new ArrayList<SaveDataBookDistribution>();

		// Both conditions must hold: the book belongs to this student and its IsSynced text is
		// exactly 'false'.
		String query = "select * from Tbl_DistributedBooks where Student_Unique_Id=? AND IsSynced='false'";

		// As in the head-master query, a null id becomes the text "null" through String.valueOf
		// before binding.
		Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(Student_Unique_Id)});
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			SaveDataBookDistribution objTbl_DistributedBooks = new SaveDataBookDistribution();

			objTbl_DistributedBooks.setStudent_Unique_Id(cursor.getString(cursor
					.getColumnIndex("Student_Unique_Id")));
			objTbl_DistributedBooks.setSubject_Name(cursor.getString(cursor
					.getColumnIndex("Subject_Name")));
			objTbl_DistributedBooks.setIsSynced(cursor.getString(cursor
					.getColumnIndex("IsSynced")));
			objTbl_DistributedBooks.setOrgSessionBookSubject_Id(cursor.getString(cursor
					.getColumnIndex("OrgSessionBookSubject_Id")));

			// Each row becomes its own object with only the four book columns set; no match gives
			// an empty list, which callers attach to the student as is.
			all_tbl_DistributedBooks.add(objTbl_DistributedBooks);

			cursor.moveToNext();
		}

		return all_tbl_DistributedBooks;

	}


}
