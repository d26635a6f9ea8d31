/*
 * Copies attendance, class-wise attendance, photo and student records between entity objects and
 * SQLite tables, all through the one shared database handle, which must be open before any method
 * runs. New photo and student rows are inserted with IsSync set to the text "false". The
 * pending-row readers select on that same text plus an Attendance_ID. The matching update methods
 * then write new IsSync values back, keyed by Common_Id, and a row whose IsSync is no longer
 * exactly 'false' drops out of the pending queries. Every reader walks a cursor into a list, and
 * on any exception it logs the error and returns whatever rows it had built so far.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * Database helpers that store, read, and sync attendance records, photos,
 * and student rows.
 */
public class TeacherDataSource {

	// Database fields

	private SQLiteDatabase database;

	/**
	 * Builds one photo row from the entity and always stores IsSync as the string "false", so the
	 * row is returned by getClassWisePhotosByAttendanceID until
	 * updateClassWisePhotosAfterSavingData overwrites that flag. The return value comes straight
	 * from SQLiteDatabase.insert: the new row ID, for example 42, or -1 if the insert failed. No
	 * exception is raised for a failed insert, so callers must check for -1.
	 */
	public long insertPhotosOfClasswiseAttendence(ClassWiseAttendencePhotos pitem) {
		ContentValues cv = new ContentValues();
		cv.put(MySQLiteHelper.ID, pitem.getID());
		cv.put(MySQLiteHelper.Class_ID, pitem.getClass_ID());
		cv.put(MySQLiteHelper.AttendenceDate, pitem.getAttendenceDate());
		cv.put(MySQLiteHelper.fileNameCheck, pitem.getFileNameCheck());
		cv.put(MySQLiteHelper.CaseDocument_Id, pitem.getCaseDocument_Id());
		cv.put(MySQLiteHelper.PD_Description, pitem.getPD_Description());
		cv.put(MySQLiteHelper.Filepath, pitem.getFilepath());
		cv.put(MySQLiteHelper.Filename, pitem.getFilename());
		cv.put(MySQLiteHelper.CaseId, pitem.getCaseId());
		cv.put(MySQLiteHelper.Type, pitem.getType());
		cv.put(MySQLiteHelper.AddedByPerson_Id, pitem.getAddedByPerson_Id());
		cv.put(MySQLiteHelper.AddedByDesig_Id, pitem.getAddedByDesig_Id());
		cv.put(MySQLiteHelper.FileSize, pitem.getFileSize());
		// These three columns are named by string literals rather than helper constants, so
		// renaming one in the schema means editing this line and the matching reads in
		// getClassWisePhotosByAttendanceID.
		cv.put("FileExtension", pitem.getFileExtension());
		cv.put(MySQLiteHelper.FileHashcode, pitem.getFileHashcode());
		cv.put("FileDescription", pitem.getFileDescription());
		cv.put("PhysicalFilePath", pitem.getPhysicalFilePath());
		cv.put(MySQLiteHelper.ServerFileName, pitem.getServerFileName());
		cv.put(MySQLiteHelper.LocalFilePath, pitem.getLocalFilePath());
		cv.put(MySQLiteHelper.DocumentType, pitem.getDocumentType());
		cv.put(MySQLiteHelper.DocumentName, pitem.getDocumentName());
		cv.put(MySQLiteHelper.Docpurpose, pitem.getDocpurpose());
		cv.put(MySQLiteHelper.Attendance_ID, pitem.getAttendance_ID());
		// The flag is stored as text, not a boolean or integer, because the readers compare it
		// against the quoted literal 'false'. Writing any other form here, such as 0 or "False",
		// would hide the row from those queries.
		cv.put("IsSync", "false");
		long ID = database.insert(MySQLiteHelper.tbl_ClassWiseAttendence_Photos,
				null, cv);
		return ID;
	}

	/**
	 * Returns only the class-wise attendance rows for one Attendance_ID that are still unsynced.
	 * It fills many more fields than getClassWiseAttendenceDataByAttandanceID, including location,
	 * teacher and school details. With no matching rows the list is empty, never null.
	 */
	public List<ClassWiseAttendence> getAttendenceByAttendanceId(
			String AttendanceID) {
		List<ClassWiseAttendence> cwaList = new ArrayList<ClassWiseAttendence>();
		try {

			// The IsSync text must equal 'false' exactly. The Attendance_ID is bound through the ?
			// placeholder, so the caller's value needs no quoting or escaping.
			String query = "select  *  from  tbl_ClassWiseAttendence where  IsSync =  'false'  and "
					+ MySQLiteHelper.Attendance_ID + "=?";

			Cursor cursor = database.rawQuery(query, new String[] { AttendanceID });
			// On an empty result moveToFirst leaves the cursor past the end, so isAfterLast is
			// true at once and the loop body never runs.
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				ClassWiseAttendence item = new ClassWiseAttendence();

				// getColumnIndex returns -1 for a column the table lacks, and getString(-1) then
				// throws. The exception lands in the catch below and ends the loop early, so the
				// schema must contain every column named in this block.
				item.setCommon_Id(cursor.getString(cursor
						.getColumnIndex("Common_Id")));

				item.setClassId(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.ClassId)));
				item.setAttendance_ID(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.Attendance_ID)));
				item.setPSandUPSId(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.PSandUPSId)));
				item.setCategoryId(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.CategoryId)));
				item.setSchool_Code(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.School_Code)));
				item.setStudentRegistrationNumber(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.StudentRegistrationNumber)));
				item.setFather_Name(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.Father_Name)));
				item.setMother_Name(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.Mother_Name)));
				item.setStudent_Name(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.Student_Name)));
				item.setArea(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.Area)));
				item.setStatusAction(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.StatusAction)));
				item.setSRNumber(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.SRNumber)));
				item.setIsSync(cursor.getString(cursor
						.getColumnIndex("IsSync")));
				item.setGender(cursor.getString(cursor
						.getColumnIndex("Gender")));
				item.setAttendenceDate(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.AttendenceDate)));
				item.setAttendanceDateTime(cursor.getString(cursor
						.getColumnIndex("Added_On")));
				item.setPresentOrAbsent(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.PresentOrAbsent)));
				item.setAbsentReason(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.AbsentReason)));
				item.setIsSyncDate(cursor.getString(cursor
						.getColumnIndex("IsSyncDate")));
				item.setAttendanceMode(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.AttendanceMode)));
				item.setStudentID(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.StudentID)));
				item.setAttendance_P02Person_ID(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.Attendance_P02Person_ID)));
				item.setLattitude(cursor.getString(cursor
						.getColumnIndex("Lattitude")));
				item.setLongitude(cursor.getString(cursor
						.getColumnIndex("Longitude")));
				item.setAdded_On(cursor.getString(cursor
						.getColumnIndex("Added_On")));
				item.setDistrict(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.District)));
				item.setBlock(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.Block)));
				item.setSchoolUdiseCode(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.SchoolUdiseCode)));
				item.setDate(cursor.getString(cursor
						.getColumnIndex("Date")));
				item.setMobileNo(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.MobileNo)));
				item.setAttendenceGivenBy(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.AttendenceGivenBy)));
				item.setAttendantTeacherName(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.AttendantTeacherName)));
				item.setStudentName(cursor.getString(cursor
						.getColumnIndex("StudentName")));
				item.setDistrict_Code(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.District_Code)));
				item.setDesignation_Id(cursor.getString(cursor
						.getColumnIndex("Designation_Id")));
				item.setDesignation_Name(cursor.getString(cursor
						.getColumnIndex("Designation_Name")));
				item.setApp_Version(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.App_Version)));
				item.setTeacherAttendancePerson_Id(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.TeacherAttendancePerson_Id)));
				item.setStudent_UinqueId(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.Student_UinqueId)));
				// Each row becomes a fresh entity object, so list entries never share state.
				cwaList.add(item);
				cursor.moveToNext();
			}
			// The cursor is closed only after the loop finishes normally.
			cursor.close();
		} catch (Exception ex) {
			// Any failure is logged and swallowed. The caller gets the rows read before the
			// failure, for example 3 of 10, and cannot tell that from a complete result.
			Log.e("error", ex.getMessage());
		}
		return cwaList;
	}

	/**
	 * Returns the unsynced photo rows for one Attendance_ID, mapping every stored column,
	 * including IsSyncDate, back into the entity. It shares the same empty-result and
	 * partial-on-error behavior as the class-wise reader above.
	 */
	public List<ClassWiseAttendencePhotos> getClassWisePhotosByAttendanceID(
			String Attendance_ID) {

		List<ClassWiseAttendencePhotos> classwisePhotos = new ArrayList<ClassWiseAttendencePhotos>();
		try {

			// This uses the same 'false' text filter as getAttendenceByAttendanceId, so a photo
			// stays pending independently of its attendance rows. Each photo is marked synced only
			// through updateClassWisePhotosAfterSavingData.
			String query = "select * from  tbl_ClassWiseAttendence_Photos where IsSync = 'false' and "
					+ MySQLiteHelper.Attendance_ID + "=?";

			Cursor cursor = database.rawQuery(query, new String[] { Attendance_ID });
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				ClassWiseAttendencePhotos item = new ClassWiseAttendencePhotos();

				item.setCommon_Id(cursor.getString(cursor
						.getColumnIndex("Common_Id")));
				item.setAttendance_ID(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.Attendance_ID)));
				item.setClass_ID(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.Class_ID)));
				item.setAttendenceDate(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.AttendenceDate)));
				item.setID(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.ID)));
				item.setFileNameCheck(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.fileNameCheck)));
				item.setCaseDocument_Id(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.CaseDocument_Id)));
				item.setPD_Description(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.PD_Description)));
				item.setFilepath(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.Filepath)));
				item.setFilename(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.Filename)));
				item.setCaseId(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.CaseId)));
				item.setType(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.Type)));
				item.setAddedByPerson_Id(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.AddedByPerson_Id)));
				item.setAddedByDesig_Id(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.AddedByDesig_Id)));
				item.setFileSize(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.FileSize)));
				item.setFileExtension(cursor.getString(cursor
						.getColumnIndex("FileExtension")));
				item.setFileHashcode(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.FileHashcode)));
				item.setFileDescription(cursor.getString(cursor
						.getColumnIndex("FileDescription")));
				item.setPhysicalFilePath(cursor.getString(cursor
						.getColumnIndex("PhysicalFilePath")));
				item.setServerFileName(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.ServerFileName)));
				item.setLocalFilePath(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.LocalFilePath)));
				item.setDocumentType(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.DocumentType)));
				item.setDocumentName(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.DocumentName)));
				item.setDocpurpose(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.Docpurpose)));
				item.setAttendance_ID(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.Attendance_ID)));
				item.setIsSync(cursor.getString(cursor
						.getColumnIndex("IsSync")));
				item.setIsSyncDate(cursor.getString(cursor
						.getColumnIndex("IsSyncDate")));
				classwisePhotos.add(item);
				cursor.moveToNext();
			}
			cursor.close();
		} catch (Exception ex) {
			Log.e("error", ex.getMessage());
		}
		return classwisePhotos;
	}

	/**
	 * Rewrites the sync fields of one tbl_Attendence row, found by its Common_Id, and also
	 * overwrites its Attendance_ID with the object's value. The result is the count of rows
	 * changed: 1 when one row has that Common_Id, 0 when none does, widened from int to long.
	 */
	public long updateTblAttendanceAfterSavingData(TblAttendance tblAttendence) {
		ContentValues cv = new ContentValues();
		cv.put(MySQLiteHelper.Attendance_ID,
				tblAttendence.getAttendance_ID());
		cv.put(MySQLiteHelper.IsDataSync, tblAttendence.getIsDataSync());
		cv.put(MySQLiteHelper.IsPhotoSync, tblAttendence.getIsPhotoSync());
		cv.put(MySQLiteHelper.DataSyncDate, tblAttendence.getIsDataSync());
		cv.put(MySQLiteHelper.PhotoSyncDate, tblAttendence.getIsPhotoSync());
		int ID = database.update(MySQLiteHelper.tbl_Attendence, cv,
				"Common_Id =?", new String[] { tblAttendence.getCommon_Id() });
		return ID;
	}

	/**
	 * Stores the entity's IsSync and IsSyncDate on the class-wise attendance row whose Common_Id
	 * matches. Once IsSync holds anything other than 'false', that row no longer appears in
	 * getAttendenceByAttendanceId. It still appears in getClassWiseAttendenceDataByAttandanceID.
	 * Returns the number of rows updated, so 0 means the Common_Id matched nothing.
	 */
	public long updateClassWiseDataAfterSavingData(
			ClassWiseAttendence classWiseAtt) {

		ContentValues cv = new ContentValues();
		cv.put(MySQLiteHelper.Attendance_ID,
				classWiseAtt.getAttendance_ID());
		cv.put("IsSync", classWiseAtt.getIsSync());
		cv.put("IsSyncDate", classWiseAtt.getIsSyncDate());
		int ID = database
				.update(MySQLiteHelper.tbl_ClassWiseAttendence, cv,
						"Common_Id =?",
						new String[] { classWiseAtt.getCommon_Id() });
		return ID;
	}

	/**
	 * Photo counterpart of the method above, matching on Common_Id in
	 * tbl_ClassWiseAttendence_Photos. Setting IsSync away from 'false' removes the photo from the
	 * pending photo query. A return of 0 means no row carried that Common_Id.
	 */
	public long updateClassWisePhotosAfterSavingData(
			ClassWiseAttendencePhotos classWisePhotos) {

		ContentValues cv = new ContentValues();
		cv.put(MySQLiteHelper.Attendance_ID, classWisePhotos.getAttendance_ID());
		cv.put("IsSync", classWisePhotos.getIsSync());
		cv.put("IsSyncDate", classWisePhotos.getIsSyncDate());
		int ID = database.update(MySQLiteHelper.tbl_ClassWiseAttendence_Photos, cv,
				"Common_Id =?",
				new String[] { classWisePhotos.getCommon_Id() });
		return ID;
	}

	/**
	 * Adds one student to tbl_Student_ClassWise from a ClassWiseAttendence object and always
	 * stores IsSync as "false". Unlike insertStudentClassWiseModul it also writes StudentID.
	 * Nothing here checks for an existing student first, so calling it twice with the same data
	 * inserts two rows unless the table's constraints reject the second. It returns the new row
	 * ID, or -1 on failure.
	 */
	public long insertStudentClassWise(ClassWiseAttendence pitem) {
		ContentValues cv = new ContentValues();
		cv.put(MySQLiteHelper.CurSession, pitem.getCurSession());
		cv.put(MySQLiteHelper.ClassId, pitem.getClassId());
		cv.put(MySQLiteHelper.PSandUPSId, pitem.getPSandUPSId());
		cv.put(MySQLiteHelper.CategoryId, pitem.getCategoryId());
		cv.put(MySQLiteHelper.School_Code, pitem.getSchool_Code());
		cv.put(MySQLiteHelper.StudentRegistrationNumber,
				pitem.getStudentRegistrationNumber());
		cv.put(MySQLiteHelper.Father_Name, pitem.getFather_Name());
		cv.put(MySQLiteHelper.Mother_Name, pitem.getMother_Name());
		cv.put(MySQLiteHelper.Student_Name, pitem.getStudent_Name());
		cv.put(MySQLiteHelper.DateOfBirth, pitem.getDateOfBirth());
		cv.put(MySQLiteHelper.Area, pitem.getArea());
		cv.put(MySQLiteHelper.StatusAction, pitem.getStatusAction());
		cv.put(MySQLiteHelper.SRNumber, pitem.getSRNumber());
		cv.put("Gender", pitem.getGender());
		cv.put(MySQLiteHelper.StudentID, pitem.getStudentID());
		cv.put("IsSync", "false");
		cv.put(MySQLiteHelper.StudentUniqueNo, pitem.getStudentUniqueNo());
		long ID = database.insert(MySQLiteHelper.tbl_Student_ClassWise, null, cv);
		return ID;
	}

	/**
	 * Passing null as the where-clause deletes every row in tbl_Student_ClassWise, not just some
	 * students. The return value is the number of rows removed, for example 25, or 0 when the
	 * table was already empty.
	 */
	public int deleteStudentInKGBV(){

		int i = database.delete(MySQLiteHelper.tbl_Student_ClassWise, null,null);
		return i;
	}

	/**
	 * Inserts into the same student table from a StudentRegistration object with the same columns
	 * as insertStudentClassWise, except StudentID. That column is therefore left to its table
	 * default. It returns the new row ID, or -1 on failure.
	 */
	public long insertStudentClassWiseModul(StudentRegistration pitem) {
		ContentValues cv = new ContentValues();
		cv.put(MySQLiteHelper.CurSession, pitem.getCurSession());
		cv.put(MySQLiteHelper.ClassId, pitem.getClassId());
		cv.put(MySQLiteHelper.PSandUPSId, pitem.getPSandUPSId());
		cv.put(MySQLiteHelper.CategoryId, pitem.getCategoryId());
		cv.put(MySQLiteHelper.School_Code, pitem.getSchool_Code());
		cv.put(MySQLiteHelper.StudentRegistrationNumber,
				pitem.getStudentRegistrationNumber());
		cv.put(MySQLiteHelper.Father_Name, pitem.getFather_Name());
		cv.put(MySQLiteHelper.Mother_Name, pitem.getMother_Name());
		cv.put(MySQLiteHelper.Student_Name, pitem.getStudent_Name());
		cv.put(MySQLiteHelper.DateOfBirth, pitem.getDateOfBirth());
		cv.put(MySQLiteHelper.Area, pitem.getArea());
		cv.put(MySQLiteHelper.StatusAction, pitem.getStatusAction());
		cv.put(MySQLiteHelper.SRNumber, pitem.getSRNumber());
		cv.put("Gender", pitem.getGender());
		cv.put("IsSync", "false");
		cv.put(MySQLiteHelper.StudentUniqueNo, pitem.getStudentUniqueNo());
		long ID = database.insert(MySQLiteHelper.tbl_Student_ClassWise, null,cv);
		return ID;
	}

	/**
	 * Only the date and class ID of the passed object are used, as exact text matches. A date
	 * stored as "05/01/2024" will not match "5/1/2024". There is no IsSync filter, so synced and
	 * unsynced attendance headers are both returned. An empty list means no header exists for that
	 * date and class, or a read error was logged.
	 */
	public List<TblAttendance> getAttendenceDataByDateClassID(
			TblAttendance tblAttendence) {
		List<TblAttendance> atteList = new ArrayList<TblAttendance>();
		try {

			String query = "select  *  from  tbl_Attendence where "
					+ MySQLiteHelper.AttendenceDate + "=? and "
					+ MySQLiteHelper.ClassId + "=?";
			// Both values are bound in placeholder order: date first, class ID second.
			Cursor cursor = database.rawQuery(query, new String[] {
					tblAttendence.getAttendenceDate(), tblAttendence.getClassId() });
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				TblAttendance item = new TblAttendance();

				item.setCommon_Id(cursor.getString(cursor
						.getColumnIndex("Common_Id")));
				item.setAttendance_ID(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.Attendance_ID)));
				item.setAttendanceMode(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.AttendanceMode)));
				item.setAttendance_P02Person_ID(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.Attendance_P02Person_ID)));
				item.setSessionID(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.SessionID)));
				item.setClassId(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.ClassId)));
				item.setAttendenceDate(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.AttendenceDate)));
				item.setStudentID(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.StudentID)));
				item.setLattitude(cursor.getString(cursor
						.getColumnIndex("Lattitude")));
				item.setLongitude(cursor.getString(cursor
						.getColumnIndex("Longitude")));
				item.setAdded_On(cursor.getString(cursor
						.getColumnIndex("Added_On")));
				// Added_By is read here even though the class-wise readers never map it, so this
				// column must exist in tbl_Attendence.
				item.setAdded_By((cursor.getString(cursor
						.getColumnIndex("Added_By"))));
				item.setSchool_Code(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.School_Code)));
				// The four sync columns come back as raw strings, in whatever form
				// updateTblAttendanceAfterSavingData last wrote them.
				item.setIsDataSync(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.IsDataSync)));
				item.setIsPhotoSync(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.IsPhotoSync)));
				item.setDataSyncDate(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.DataSyncDate)));
				item.setPhotoSyncDate(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.PhotoSyncDate)));
				atteList.add(item);
				cursor.moveToNext();
			}
			cursor.close();
		} catch (Exception ex) {
			Log.e("error", ex.getMessage());
		}
		return atteList;
	}

	/**
	 * Returns every class-wise attendance row for an Attendance_ID regardless of IsSync, mapping
	 * only the student, class and present/absent fields. Fields such as location, teacher name and
	 * app version are not read and keep the entity's defaults. Use getAttendenceByAttendanceId
	 * when only unsynced rows with full detail are needed.
	 */
	public List<ClassWiseAttendence> getClassWiseAttendenceDataByAttandanceID(
			String Attendance_ID) {
		List<ClassWiseAttendence> cwaList = new ArrayList<ClassWiseAttendence>();
		try {

			// With no IsSync condition, rows already marked synced by
			// updateClassWiseDataAfterSavingData are included.
			String query = "select  *  from  tbl_ClassWiseAttendence where  "
					+ MySQLiteHelper.Attendance_ID + "=?";

			Cursor cursor = database.rawQuery(query, new String[] { Attendance_ID });
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				ClassWiseAttendence item = new ClassWiseAttendence();

				item.setCommon_Id(cursor.getString(cursor
						.getColumnIndex("Common_Id")));

				item.setClassId(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.ClassId)));

				item.setPSandUPSId(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.PSandUPSId)));
				item.setCategoryId(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.CategoryId)));
				item.setSchool_Code(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.School_Code)));
				item.setStudentRegistrationNumber(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.StudentRegistrationNumber)));
				item.setFather_Name(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.Father_Name)));
				item.setMother_Name(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.Mother_Name)));
				item.setStudent_Name(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.Student_Name)));
				item.setArea(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.Area)));
				item.setStatusAction(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.StatusAction)));
				item.setSRNumber(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.SRNumber)));
				item.setIsSync(cursor.getString(cursor
						.getColumnIndex("IsSync")));
				item.setGender(cursor.getString(cursor
						.getColumnIndex("Gender")));
				item.setAttendenceDate(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.AttendenceDate)));
				item.setPresentOrAbsent(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.PresentOrAbsent)));
				item.setAbsentReason(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.AbsentReason)));
				item.setIsSyncDate(cursor.getString(cursor
						.getColumnIndex("IsSyncDate")));

				item.setStudentID(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.StudentID)));

				// Rows keep the cursor's order, and the query sets no ORDER BY, so callers should
				// not rely on any particular sequence.
				cwaList.add(item);
				cursor.moveToNext();
			}
			cursor.close();
		} catch (Exception ex) {
			// The catch behaves as in the other readers: the error is logged and the partly built
			// list is returned rather than thrown.
			Log.e("error", ex.getMessage());
		}
		return cwaList;
	}


}
