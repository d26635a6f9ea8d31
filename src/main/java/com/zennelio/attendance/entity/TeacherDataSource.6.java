/*
 * Keeps the app's local SQLite data in step with a server and lets it be wiped. One group of
 * checks reports whether a table still holds rows whose sync flag is the text 'false'.
 * clearProfile empties every local table. The cleanup methods drop rows already flagged as
 * uploaded and dated before today, and getAllTransferedPhotoPathOnServer lists the photo paths of
 * such rows. The remaining methods keep a one-row-per-date daily report. Every method goes through
 * the single database field, so it must hold an open database before any call.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.attendance.classes.MealServedData;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TeacherDataSource 
{

	/**
	 * Shared handle used by every method; it is not assigned anywhere in this class, so it must be
	 * set to an open database before use.
	 */
	private SQLiteDatabase database;

	
	/**
	 * Returns true only when no row has IsSynced equal to the text 'false'. With 0 such rows the
	 * loop never runs and true is returned; with 3 rows it runs three times and returns false.
	 * Rows holding NULL or any other value never match, so they do not count as pending.
	 */
	public boolean istbl_School_BoundaryIsSyncked()
	{
		String[] allColumns = { "IsSynced" };
		String whereClause = "IsSynced= ?";
		String[] whereArgs = new String[] { "false" };
		Cursor c = this.database.query("tbl_School_Boundary", allColumns,
				whereClause, whereArgs, null, null, null);
		boolean value = true;
		// On an empty cursor moveToFirst leaves it after the last row, so the while test fails at
		// once and value stays true.
		c.moveToFirst();
		while (!c.isAfterLast()) {
			value = false;
			c.moveToNext();
		}
		c.close();
		return value;
	}
	
	
	
	/**
	 * Same pending-row check as the boundary table, against tbl_App_School_Activity and its
	 * IsSynced flag.
	 */
	public boolean istbl_App_School_ActivityIsSyncked()
	{
		String[] allColumns = { "IsSynced" };
		String whereClause = "IsSynced= ?";
		String[] whereArgs = new String[] { "false" };
		Cursor c = this.database.query("tbl_App_School_Activity", allColumns,
				whereClause, whereArgs, null, null, null);
		boolean value = true;
		c.moveToFirst();
		while (!c.isAfterLast()) {
			value = false;
			c.moveToNext();
		}
		c.close();
		return value;
	}
	
	
	
	
	/**
	 * Uses the IsSync column and takes the table name from the helper constant, so it follows
	 * whatever name the helper defines.
	 */
	public boolean istbl_Student_RegistrationIsSyncked()
	{
		String[] allColumns = { "IsSync" };
		String whereClause = "IsSync= ?";
		String[] whereArgs = new String[] { "false" };
		Cursor c = this.database.query(MySQLiteHelper.tbl_Student_Registration, allColumns,
				whereClause, whereArgs, null, null, null);
		boolean value = true;
		c.moveToFirst();
		while (!c.isAfterLast()) {
			value = false;
			c.moveToNext();
		}
		c.close();
		return value;
	}

	/**
	 * Same check, but the flag column here is the lower-case is_synced.
	 */
	public boolean istbl_ClosingDataClassIsSyncked() {
		String[] allColumns = { "is_synced" };
		String whereClause = "is_synced= ?";
		String[] whereArgs = new String[] { "false" };
		Cursor c = this.database.query("tbl_ClosingDataClass", allColumns,
				whereClause, whereArgs, null, null, null);
		boolean value = true;
		c.moveToFirst();
		while (!c.isAfterLast()) {
			value = false;
			c.moveToNext();
		}
		c.close();
		return value;
	}

	/**
	 * Same check on tbl_SchoolMidDayMealDemand with its is_synced flag.
	 */
	public boolean istbl_SchoolMidDayMealDemandIsSyncked() {
		String[] allColumns = { "is_synced" };
		String whereClause = "is_synced= ?";
		String[] whereArgs = new String[] { "false" };
		Cursor c = this.database.query("tbl_SchoolMidDayMealDemand",
				allColumns, whereClause, whereArgs, null, null, null);
		boolean value = true;
		c.moveToFirst();
		while (!c.isAfterLast()) {
			value = false;
			c.moveToNext();
		}
		c.close();
		return value;
	}
			

	
	/**
	 * Same check on the inspection questionnaire table and its IsSynced flag.
	 */
	public boolean istbl_Questionair_RandomInspectionIsSyncked()
	{
		String[] allColumns = { "IsSynced" };
		String whereClause = "IsSynced= ?";
		String[] whereArgs = new String[] { "false" };
		Cursor c = this.database.query("tbl_Questionair_RandomInspection",
				allColumns, whereClause, whereArgs, null, null, null);
		boolean value = true;
		c.moveToFirst();
		while (!c.isAfterLast()) {
			value = false;
			c.moveToNext();
		}
		c.close();
		return value;
	}
	


	
	/**
	 * The flag here is A43_IsTransferred; a row counts as pending only when its text is exactly
	 * 'false'.
	 */
	public boolean istbl_A43_ClassEnrollmentIsSyncked() {
		String[] allColumns = { "A43_IsTransferred" };
		String whereClause = "A43_IsTransferred= ?";
		String[] whereArgs = new String[] { "false" };
		Cursor c = this.database.query("tbl_A43_ClassEnrollment", allColumns,
				whereClause, whereArgs, null, null, null);
		boolean value = true;
		c.moveToFirst();
		while (!c.isAfterLast()) {
			value = false;
			c.moveToNext();
		}
		c.close();
		return value;
	}

	
	/**
	 * Same check on the school enrollment table using A42_IsTransferred.
	 */
	public boolean istbl_A42_SchoolEnrollmentIsSyncked() {
		String[] allColumns = { "A42_IsTransferred" };
		String whereClause = "A42_IsTransferred= ?";
		String[] whereArgs = new String[] { "false" };
		Cursor c = this.database.query("tbl_A42_SchoolEnrollment", allColumns,
				whereClause, whereArgs, null, null, null);
		boolean value = true;
		c.moveToFirst();
		while (!c.isAfterLast()) {
			value = false;
			c.moveToNext();
		}
		c.close();
		return value;
	}

	
	/**
	 * Same check on tbl_A41MealServedTimeSource using A41_IsTransferred.
	 */
	public boolean istbl_A41MealServedTimeSourceIsSyncked() {
		String[] allColumns = { "A41_IsTransferred" };
		String whereClause = "A41_IsTransferred= ?";
		String[] whereArgs = new String[] { "false" };
		Cursor c = this.database.query("tbl_A41MealServedTimeSource", allColumns,
				whereClause, whereArgs, null, null, null);
		boolean value = true;
		c.moveToFirst();
		while (!c.isAfterLast()) {
			value = false;
			c.moveToNext();
		}
		c.close();
		return value;
	}

	
	/**
	 * Pending here means the meal data itself is not uploaded; the separate file flag on the same
	 * table is not tested.
	 */
	public boolean istbl_A39MealServedDataIsSyncked() {
		String[] allColumns = { "A39_IsDataTransferred" };
		String whereClause = "A39_IsDataTransferred= ?";
		String[] whereArgs = new String[] { "false" };
		Cursor c = this.database.query("tbl_A39MealServedData", allColumns,
				whereClause, whereArgs, null, null, null);
		boolean value = true;
		c.moveToFirst();
		while (!c.isAfterLast()) {
			value = false;
			c.moveToNext();
		}
		c.close();
		return value;
	}
	
	
	
	
	/**
	 * Tests only the attendance-record flag; the photo-transfer flag on StudentAttendance_tbl
	 * plays no part in this result.
	 */
	public boolean isStudentAttendance_tblIsSyncked() {
		String[] allColumns = { "isStudentAttendanceTransferredToServer" };
		String whereClause = "isStudentAttendanceTransferredToServer= ?";
		String[] whereArgs = new String[] { "false" };
		Cursor c = this.database.query("StudentAttendance_tbl", allColumns,
				whereClause, whereArgs, null, null, null);
		boolean value = true;
		c.moveToFirst();
		while (!c.isAfterLast()) {
			value = false;
			c.moveToNext();
		}
		c.close();
		return value;
	}
	
	
	
	/**
	 * Tests only isTransferedToServer; isDataTransferred on the same table is not consulted.
	 */
	public boolean isAttendence_Info_tblIsSyncked() 
	{
		String[] allColumns = { "isTransferedToServer" };
		String whereClause = "isTransferedToServer= ?";
		String[] whereArgs = new String[] { "false" };
		Cursor c = this.database.query("Attendence_Info_tbl", allColumns, whereClause, whereArgs, null, null, null);
		boolean value = true;
		c.moveToFirst();
		while (!c.isAfterLast()) 
		{
			value = false;
			c.moveToNext();
		}
		c.close();
		return value;
	}
	
	
	
	
	
	public boolean istbl_ForAnswerSheetIsSyncked()
	{
	    
	   	String[] allColumns = { "IsDataSyncked" };
		String whereClause = "IsDataSyncked= ?";
		String[] whereArgs = new String[] { "false" };
		Cursor c = this.database.query("tbl_ForAnswerSheet", allColumns,
				whereClause, whereArgs, null, null, null);
		boolean value = true;
		// Uses the row count instead of walking the cursor; the result is the same, false as soon
		// as one pending row exists.
		if(c.getCount()>0)
		{
			value=false;
		}
		c.close();
		return value;
	}

	/**
	 * Both the flag column and the table come from helper constants, so renaming either in the
	 * helper changes this query too.
	 */
	public boolean istbl_ForClassWiseAttendanceIsSyncked()
	{
		String[] allColumns = { MySQLiteHelper.IsDataSync };
		String whereClause =  MySQLiteHelper.IsDataSync + "= ?";
		String[] whereArgs = new String[] { "false" };
		Cursor c = this.database.query(MySQLiteHelper.tbl_Attendence, allColumns,
				whereClause, whereArgs, null, null, null);
		boolean value = true;
		c.moveToFirst();
		while (!c.isAfterLast()) {
			value = false;
			c.moveToNext();
		}
		c.close();
		return value;

	}
	
	
	/**
	 * Empties every listed table, leaving schemas in place. Each delete runs as its own statement
	 * with no surrounding transaction, so tables already cleared stay cleared if a later call
	 * stops the method.
	 */
	public long clearProfile()
	{
		database.delete("School_Info_tbl", null, null);
		database.delete("Attendance_Reason_tbl", null, null);
		database.delete("Attendence_Info_tbl", null, null);
		database.delete("Teacher_Info_tbl", null, null);
		database.delete("Data_usage_tbl", null, null);
		database.delete("StudentAttendance_tbl", null, null);
		database.delete("Classes_tbl", null, null);
		database.delete("Section_tbl", null, null);
		database.delete("tblTimeSourceStudent", null, null);
		database.delete("tblTimeSource", null, null);
		database.delete(MySQLiteHelper.tblException, null, null);
		database.delete(MySQLiteHelper.tblMessage, null, null);
		database.delete(MySQLiteHelper.AppsUserLoginHostory, null, null);
		database.delete(MySQLiteHelper.appSizeTable, null, null);
		database.delete(MySQLiteHelper.tbl_AppInstallProcess, null, null);
		database.delete("tbl_A36MealMenu", null, null);
		database.delete("tbl_A39MealServedData", null, null);
		database.delete("tbl_A37MealNotServedReason", null, null);
		database.delete("tbl_A41MealServedTimeSource", null, null);
		database.delete("tbl_A42_SchoolEnrollment", null, null);
		database.delete("tbl_A43_ClassEnrollment", null, null);
		database.delete("tbl_SA05_UserDetails", null, null);
		database.delete(" tbl_TeacherDetail", null, null);
		database.delete(" tbl_Responsibiltiy", null, null);
		database.delete(" tbl_Profile", null, null);	
		database.delete(" tbl_AddTeacher", null, null);
		
		database.delete("tbl_Questionair_RandomInspection", null, null);
		database.delete("tbl_Kayakalp_Photoes", null, null);
		database.delete(" tbl_SummarizedReport", null, null);	
		database.delete(" tbl_MDMReport", null, null);
		
		database.delete("tbl_DemandDetail", null, null);
		database.delete("tbl_FoodGrainRatioMaster", null, null);
		database.delete("tbl_FoodGrainQuantityMaster", null, null);
		database.delete("tbl_ConversionCostMaster", null, null);
		database.delete("tbl_SchoolMidDayMealDemand", null, null);
		database.delete("tbl_WorkingDays", null, null);
		database.delete("tbl_ClosingDataClass", null, null);
		
		database.delete(MySQLiteHelper.tbl_StudentClass, null, null);
		database.delete(MySQLiteHelper.tbl_AcademicYear, null, null);
		database.delete(MySQLiteHelper.tbl_Student_Photos, null, null);
		database.delete(MySQLiteHelper.tbl_Student_Registration, null, null);	
		database.delete("tbl_Carriculum_Activity", null, null);
		database.delete("tbl_App_School_ActivityPhoto", null, null);
		database.delete("tbl_App_School_Activity", null, null);
		database.delete("tbl_School_Boundary", null, null);
		
		database.delete("tbl_all_School", null, null);
		database.delete("tbl_ForAnswerSheet", null, null);
		database.delete("tbl_ForAnswer", null, null);
		database.delete("tbl_ForPhotoes", null, null);
		database.delete("tbl_ForQuestionair", null, null);
		database.delete("tbl_KG_Renovation_Questionair", null, null);
		
		
		
		database.delete(MySQLiteHelper.tbl_Attendence, null, null);
		database.delete(MySQLiteHelper.tbl_ClassWiseAttendence, null, null);
		database.delete(MySQLiteHelper.tbl_ClassWiseAttendence_Photos, null, null);
		database.delete(MySQLiteHelper.tbl_Student_ClassWise, null, null);
		
		
		database.delete("tbl_ExtraActivityPV", null, null);
		database.delete("tbl_ExtraActivity", null, null);
		database.delete("tbl_KGBVMDM", null, null);
		database.delete("tbl_KGBVMDMPhoto", null, null);
		database.delete("tbl_TeacherDocumentVerification", null, null);
		database.delete("tbl_VerificationDocument", null, null);
		database.delete("tbl_SankulQuestions", null, null);
		database.delete("tbl_SankulQuestionOption", null, null);
		database.delete("tbl_SankulSurveyPhoto", null, null);
		database.delete("tbl_SankulQuestionAnswer", null, null);
		database.delete("tbl_SankulSurveyEntry", null, null);
		database.delete("Tbl_SSA_SankulNewDCF", null, null);
		database.delete("Tbl_SSA_SankulNewDCF_subOptions", null, null);
		database.delete("Tbl_SA_SankulSurveyEntry", null, null);
		database.delete("Tbl_SA_SankulSurveyAnswer", null, null);
		database.delete("Tbl_SSA_SankulNewDCFOptionOfOption", null, null);
		database.delete("Tbl_BlockARPs", null, null);
		database.delete("tbl_HMDCFFBAnswer", null, null);
		database.delete("tbl_HMDCFFBIndicator", null, null);
		database.delete("tbl_HMDCFFBSurvayEntry", null, null);
		database.delete("tbl_HMDCFFBIndicatorOption", null, null);
		database.delete("tbl_HMDCFFBPhoto", null, null);
		database.delete(MySQLiteHelper.tbl_KA_KGBVSUrvayEntry, null, null);
		database.delete(MySQLiteHelper.tbl_KA_SurvayAnswerEntry, null, null);
		database.delete("tbl_kgvbindicator", null, null);
		database.delete("tbl_kgvbindicatoroption", null, null);
		database.delete("tbl_kgvbindicatorsuboption", null, null);
		database.delete("tbl_KA_KGBVAENtryPhoto", null, null);
		database.delete("Tbl_LetterType", null, null);
		database.delete("Tbl_LetterRecieptType", null, null);
		database.delete("Tbl_T01_ELetterSurveyEntry", null, null);
		database.delete("Tbl_ELetterDocumentUpload", null, null);
		database.delete("Tbl_StockEntry", null, null);
		database.delete("Tbl_Department", null, null);
		database.delete("Tbl_Levels", null, null);
		database.delete("Tbl_Category", null, null);
		database.delete("Tbl_CategoryItem", null, null);
		database.delete("Tbl_Units", null, null);
		database.delete("Tbl_ItemUsage", null, null);
		database.delete("Tbl_PaymentMode", null, null);
		database.delete("Tbl_Supplier", null, null);
		database.delete("Tbl_Vender", null, null);
		database.delete("Tbl_StockOut", null, null);
		database.delete("Tbl_ItemUsageReason", null, null);
		database.delete("Library_info_tbl", null, null);
		database.delete("MasterLibrary_classinfo_tbl", null, null);
		database.delete("MasterLibrary_subjectinfo_tbl", null, null);
		database.delete("Tbl_MM_MeettingDocument", null, null);
		database.delete("Tbl_MM_MeetingMember", null, null);
		database.delete("Tbl_MettingRegisterDesignation", null, null);
		database.delete("Tbl_MettingRegisterDesignation", null, null);
		database.delete("Tbl_MeetingRegister", null, null);		
		database.delete("Tbl_AttendanceDailyReport", null, null);
		database.delete("Tbl_Book_Issue", null, null);
		database.delete("Tbl_sport_issue", null, null);
		database.delete("Tbl_MDM_MonthlyRegister", null, null);
		database.delete("Tbl_Menu", null, null);
		database.delete("tbl_SchoolLocation", null, null);
		database.delete("tbl_SchoolLocationPhoto", null, null);
		database.delete("Tbl_DaituaSaupe", null, null);
		database.delete("Tbl_DistributedBooks", null, null);
		database.delete("MasterLibrary_Categoryinfo_tbl", null, null);
		database.delete("MasterLibrary_Qualificationinfo_tbl", null, null);
		database.delete("YearMaster_tbl", null, null);
		database.delete("StudentAbsentMaster_tbl", null, null);


		database.delete(MySQLiteHelper.tbl_Book_Grade_Master, null, null);
		// The value returned comes only from this last delete, not from all the deletes above.
		return database.delete(MySQLiteHelper.tbl_Book_Subject_Master, null, null);
	}
	
	/**
	 * A null where clause deletes every row of the questionnaire table; the delete's result is
	 * passed straight back.
	 */
	public long deleteQuestion()
	{
		return database.delete("tbl_ForQuestionair", null, null);
	}
	/**
	 * Same whole-table delete for the KG renovation questionnaire.
	 */
	public long deleteQuestionForKG()
	{
		return database.delete("tbl_KG_Renovation_Questionair", null, null);
	}

	/**
	 * Clears the option table, while deleteQuestionForKGVbOptionOfOption clears the nested
	 * options, so each level is emptied separately.
	 */
	public long deleteQuestionForKGVbOption()
	{
		return database.delete("tbl_NewKayakalpIndicatorOption", null, null);
	}
	public long deleteQuestionForKGVbOptionOfOption()
	{
		return database.delete("tbl_NewKayakalpIndicatorOptionofOption", null, null);
	}
	
	
	/**
	 * Collects photo paths from rows whose record and photo are both marked uploaded and whose
	 * date is before today. Attendance, student attendance and meal rows need both flags, while
	 * Kayakalp photos need only IsSync. The cleanup methods below remove some of the same rows, so
	 * these paths must be read first if they are still needed.
	 */
	public  List<String> getAllTransferedPhotoPathOnServer()
	{
		// Today's date in the device's default time zone, formatted as zero-padded yyyy-MM-dd, so
		// a plain text comparison with SQLite's date() output orders days correctly.
		String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		List<String> values = new ArrayList<String>();
		
		// Each branch passes the first 11 characters of its timestamp to date(); if that text does
		// not parse, date() yields NULL, the comparison fails, and the row is left out. UNION also
		// removes duplicate paths across the four tables.
		String query="select pathOfPictureTaken as photopath FROM Attendence_Info_tbl where isTransferedToServer='true' and isDataTransferred='true' " +
				"and date(substr( attendenceDateTime  ,1,11))<'"+currentDate+"'"+
				" "+
				"union "+
				"select SA_Photo_Path as photopath from StudentAttendance_tbl where isStudentAttendanceTransferredToServer='true' "+
				"and isStudentAttendancePhotoTransferredToServer='true' and date(substr( SA_Attendence_DateTime ,1,11))<'"+currentDate+"' "+
				" "+
				"union "+
				"select A39_PhotoFilePath as photopath from tbl_A39MealServedData where A39_IsFileTransferred='true' "+
				"and A39_IsDataTransferred='true' and date(substr(A39_AttendanceDate,1,11))<'"+currentDate+"' "+
				"  "+
				"union "+
				"select KayakalpPhoto_Path as photopath from tbl_Kayakalp_Photoes where IsSync='true'"+
				" and date(substr(KayakalpPhoto_ClickedAt,1,11))<'"+currentDate+"' ";
		Cursor c=database.rawQuery(query, null);

		c.moveToFirst();
		while (!c.isAfterLast()) {
			String date =null;
			// getString returns null for a NULL path column, so the list can contain a null entry.
			date= c.getString(0);
			values.add(date);
			c.moveToNext();   
		}


		return values;
	}


	
	
	
		

	
	/**
	 * Deletes Attendence_Info_tbl rows flagged isDataTransferred='true' and dated before today.
	 * Today's rows are kept even when they are already uploaded. Returns the number of rows
	 * removed.
	 */
	public int deleteTransferredtbl_TeacherDetail()
	{
		
		String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		String whereClause =" isDataTransferred ='true'"+
				" and date(substr( attendenceDateTime  ,1,11))<'"+currentDate+"' ";
		return database.delete("Attendence_Info_tbl", whereClause, null);
	}
	
	
	/**
	 * Works on StudentAttendance_tbl and tests only the attendance-transferred flag, so rows whose
	 * photo flag is still not 'true' are removed as well. Returns the count deleted.
	 */
	public int deleteTransferredtbl_A41MealServed()
	{
		String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		String whereClause ="isStudentAttendanceTransferredToServer ='true'"+
				" and date(substr( SA_Attendence_DateTime ,1,11))<'"+currentDate+"'";
		
		return database.delete("StudentAttendance_tbl", whereClause, null);
	}

	/**
	 * Removes uploaded tbl_A39MealServedData rows from before today, judged by
	 * A39_IsDataTransferred alone and not by A39_IsFileTransferred.
	 */
	public int deleteTransferredtbl_A37MealNotServedReason()
	{
		String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		String whereClause ="A39_IsDataTransferred ='true'"+
				" and date(substr(A39_AttendanceDate,1,11))<'"+currentDate+"'";
		return database.delete("tbl_A39MealServedData", whereClause, null);
	}
	
	
	
	
	/**
	 * Clears uploaded inspection questionnaire rows, using IsSyncDate as the day of each row
	 * rather than a capture date.
	 */
	public int deleteTransferredtbl_Kayakalp()
	{
		String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		String whereClause ="IsSynced ='true'"+
				" and date(substr(IsSyncDate,1,11))<'"+currentDate+"'";
		return database.delete("tbl_Questionair_RandomInspection", whereClause, null);
	}
	
	
	/**
	 * The flag column name comes from the helper constant isTransferred; the date column is named
	 * directly.
	 */
	public int deleteTransferredtblTimeSource()
	{
		String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		String whereClause =MySQLiteHelper.isTransferred+" ='true'"+
				" and date(substr(attendanceDateTime,1,11))<'"+currentDate+"'";
		return database.delete("tblTimeSource", whereClause, null);
	}
	
	/**
	 * Both the flag and the timestamp column names come from helper constants, so the filter
	 * follows the helper's schema names.
	 */
	public int deleteTransferredTBL_EXCEPTION()
	{
		String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		String whereClause =MySQLiteHelper.isExceptionTransferToServer+" ='true'"+
				" and date(substr("+MySQLiteHelper.excOccuringDateTime+",1,11))<'"+currentDate+"'";
		return database.delete(MySQLiteHelper.tblException, whereClause, null);
	}
	
	/**
	 * Same filter as deleteTransferredtblTimeSource, applied to the student time-source table.
	 */
	public int deleteTransferredtblTimeSourceStudent()
	{
		String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		String whereClause =MySQLiteHelper.isTransferred +" ='true'"+
				" and date(substr(attendanceDateTime,1,11))<'"+currentDate+"'";
		return database.delete("tblTimeSourceStudent", whereClause, null);
	}
	
	/**
	 * Removes tbl_A41MealServedTimeSource rows flagged A41_IsTransferred='true' whose
	 * A41_AttendanceDateTime falls before today.
	 */
	public int deleteTransferredtbl_A41MealServedTimeSource()
	{
		String currentDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		String whereClause ="A41_IsTransferred ='true'"+
				" and date(substr(A41_AttendanceDateTime,1,11))<'"+currentDate+"'";
		return database.delete("tbl_A41MealServedTimeSource", whereClause, null);
	}
	
	
	
	/**
	 * Writes a full report row, including both attendance counts; as with SQLiteDatabase.insert,
	 * the result is the new row id, or -1 on failure.
	 */
	public long inserttbl_MDMReport(MDMReport mdmreport)
    {
	    ContentValues values = new ContentValues();
	    values.put("Date", mdmreport.getDate());
	    values.put("TotalEnrollment",mdmreport.getTotalEnrollment());
	    values.put("TotalPresentStudent",mdmreport.getTotalPresentStudent());
	    values.put("TotalMealServed",mdmreport.getTotalMealServed());
	    values.put("TotalFrutServed",mdmreport.getTotalFrutServed());
	    values.put("TotalMilkServed",mdmreport.getTotalMilkServed());
	    values.put("Teachermorningattendance",mdmreport.getTeacherCount());
	    values.put("Studentattendance",mdmreport.getStudentCount());
	    
        return database.insert(" tbl_MDMReport", null, values);
    }
	

	
	 /**
	  * Inserts a row that has only the date and the teacher count; the other report columns are
	  * left to their defaults.
	  */
	 public long Inserttbl_MDMReportForTeacher(String teacherCont,String Date)
	 {
		 ContentValues values=new ContentValues();
		 values.put("Date",Date);
		 values.put("Teachermorningattendance", teacherCont);
		 return database.insert(" tbl_MDMReport", null, values);
	 }
	 
   
	 
	 /**
	  * Changes only the teacher count on rows matching the date. The int row count from update is
	  * widened to long, and it is 0 when no row exists for that date.
	  */
	 public long Updatetbl_MDMReportForTeacher(String teacherCont,String Date)
	 {
		 ContentValues values=new ContentValues();
		 values.put("Teachermorningattendance",teacherCont);
		 return database.update(" tbl_MDMReport",values,"Date=?",new String[]{Date});
	 } 
	 /**
	  * Inserts a row holding just the student attendance count, with no date value set.
	  */
	 public long Inserttbl_MDMReportForStudent(String studentCont,String Date)
	 {
		 ContentValues values=new ContentValues();
		 values.put("Studentattendance", studentCont);
		 return database.insert(" tbl_MDMReport", null, values);
	 } 
	 /**
	  * studentCont is written to both TotalPresentStudent and Studentattendance, so the two
	  * columns match after the update.
	  */
	 public long Updatetbl_MDMReportForStudent(String studentCont,String TotalEnrollment,String Date)
	 {
		 ContentValues values=new ContentValues();
		 values.put("TotalEnrollment",TotalEnrollment);
		 values.put("TotalPresentStudent",studentCont);
		 values.put("Studentattendance", studentCont);
		 return database.update(" tbl_MDMReport",values,"Date=?",new String[]{Date});
	 }
	 
	 
	 /**
	  * Each count from mealservedData goes through Integer.valueOf before being stored. This form
	  * does not fill the teacher or student attendance columns.
	  */
	 public long inserttbl_MDMReportForMDM(MealServedData mealservedData,String Date)
	    {
		    ContentValues values = new ContentValues();
		    values.put("Date", Date);
		    values.put("TotalEnrollment",Integer.valueOf(mealservedData.getTotalEnrollment()));
		    values.put("TotalPresentStudent",Integer.valueOf(mealservedData.getTotalPresentStudent()));
		    values.put("TotalMealServed",Integer.valueOf(mealservedData.getTotalMealServed()));
		    values.put("TotalFrutServed",Integer.valueOf(mealservedData.getTotalFruitServed()));
		    values.put("TotalMilkServed",Integer.valueOf(mealservedData.getTotalMilkServed()));
		    
	        return database.insert(" tbl_MDMReport", null, values);
	    }
	 /**
	  * Date is also put in the values, but it equals the where argument, so only the three served
	  * totals actually change. Enrollment and present counts are left untouched.
	  */
	 public long Updatetbl_MDMReportForMDM(MealServedData mealservedData,String Date)
	    {
		    ContentValues values = new ContentValues();
		    values.put("Date", Date);
		    values.put("TotalMealServed",Integer.valueOf(mealservedData.getTotalMealServed()));
		    values.put("TotalFrutServed",Integer.valueOf(mealservedData.getTotalFruitServed()));
		    values.put("TotalMilkServed",Integer.valueOf(mealservedData.getTotalMilkServed()));
		    
	        return database.update(" tbl_MDMReport",values,"Date=?",new String[]{Date});
	       
	    }
	 
	 /**
	  * Returns how many report rows have exactly this date text. A result of 0 means the Update
	  * methods above would change nothing for that date.
	  */
	 public int getMdmReportAtDate(String Date)
		{
		  
		 List<String> value=new ArrayList<String>();
			String query =
					" select * from tbl_MDMReport where tbl_MDMReport.Date=?";
			// String.valueOf keeps a null date matching the text 'null' instead of failing to bind
			Cursor c = database.rawQuery(query, new String[]{String.valueOf(Date)});

			// getCount walks the query result to size it, so this count reflects every matching
			// row, not just whether one exists.
			return c.getCount();
		}
	
}
