/*
 * Reads and writes rows in a local SQLite database through one shared handle, turning cursor rows
 * into StudentPhoto, StudentRegistration, tbl_DemandDetail and food grain ratio objects, and
 * writing the food grain master objects as new rows. The photo and registration readers return
 * only rows whose IsSync text is 'false', which makes them a queue of pending rows. The matching
 * update methods then rewrite IsSync and IsSyncDate on a row chosen by ID or Common_Id. Once
 * IsSync holds anything other than 'false', that row drops out of the pending queries. Most
 * readers catch any exception, log it and return the list built so far, so callers get an empty or
 * partial list instead of an error. Every method dereferences the database field, so it must hold
 * an open database first.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.attendance.database.MySQLiteHelper;
import com.zennelio.entity.tbl_DemandDetail;
import com.zennelio.entity.tbl_FoodGrainQuantityMaster;
import com.zennelio.entity.tbl_FoodGrainRatioMaster;
import java.util.ArrayList;
import java.util.List;

public class TeacherDataSource {
	// Database fields
	private SQLiteDatabase database;
	
	
	/**
	 * Builds one StudentPhoto per pending row, copying each column as a string. Unlike the two ID
	 * lookups below, it also fills Common_Id and IsSyncDate.
	 */
	public List<StudentPhoto> getStudentPhotos() 
	{
		List<StudentPhoto> sp = new ArrayList<StudentPhoto>();
		try {
			// The filter compares against the literal text 'false'. A row stays in this result
			// only while that exact string is stored, and updateTableAfterSavingImagesStudent is
			// what replaces it.
			String query = "select  *  from  tbl_Student_Photos where IsSync = 'false'";
			Cursor cursor = database.rawQuery(query, null);
			// On an empty result, moveToFirst fails and isAfterLast is already true, so the loop
			// body never runs and the empty list is returned.
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) 
			{
				StudentPhoto spd = new StudentPhoto();
				// Each column index is looked up by name on every row. getColumnIndex returns -1
				// for a name the table lacks, and reading that index fails, which sends control to
				// the catch below.
				spd.setCommon_Id((cursor.getString(cursor
						.getColumnIndex("Common_Id"))));
				spd.setID((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.ID))));
				spd.setFileNameCheck((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.fileNameCheck))));
				spd.setCaseDocument_Id((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.CaseDocument_Id))));
				spd.setPD_Description((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.PD_Description))));
				spd.setFilepath((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.Filepath))));
				spd.setFilename((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.Filename))));
				spd.setCaseId((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.CaseId))));
				spd.setType((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.Type))));
				spd.setAddedByPerson_Id((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.AddedByPerson_Id))));
				spd.setAddedByDesig_Id((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.AddedByDesig_Id))));
				spd.setFileSize((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.FileSize))));
				spd.setFileExtension((cursor.getString(cursor
						.getColumnIndex("FileExtension"))));
				spd.setFileHashcode((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.FileHashcode))));
				spd.setFileDescription((cursor.getString(cursor
						.getColumnIndex("FileDescription"))));
				spd.setPhysicalFilePath((cursor.getString(cursor
						.getColumnIndex("PhysicalFilePath"))));
				spd.setServerFileName((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.ServerFileName))));
				spd.setLocalFilePath((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.LocalFilePath))));
				spd.setDocumentType((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.DocumentType))));
				spd.setDocumentName((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.DocumentName))));
				spd.setDocpurpose((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.Docpurpose))));
				spd.setIsSync((cursor.getString(cursor
						.getColumnIndex("IsSync"))));
				spd.setIsSyncDate((cursor.getString(cursor
						.getColumnIndex("IsSyncDate"))));

				sp.add(spd);
				cursor.moveToNext();
			}
			cursor.close();
		} catch (Exception e) {
			// Rows added before a failure stay in the list, so a failure on the third row returns
			// the first two rows.
			Log.e("error", e.getMessage());
		}
		return sp;
	}
	
	/**
	 * Builds one StudentRegistration per registration row still marked IsSync 'false'. Any
	 * exception is logged and the rows read so far are returned.
	 */
	public List<StudentRegistration> getStudentData() 
	{
		List<StudentRegistration> sr = new ArrayList<StudentRegistration>();
		try {
			String query = "select  *  from  tbl_Student_Registration where IsSync = 'false'";
			Cursor cursor = database.rawQuery(query, null);
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) 
			{	
				
				StudentRegistration ss = new StudentRegistration();
				// Common_Id is the key that updateTableAfterSavingDataStudent later matches on, so
				// a registration with no Common_Id cannot be marked as synced through that method.
				ss.setCommon_Id((cursor.getString(cursor.getColumnIndex("Common_Id"))));
				ss.setSessionId((cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SessionID))));
				ss.setCurSession((cursor.getString(cursor.getColumnIndex(MySQLiteHelper.CurSession))));
				ss.setStateId((cursor.getString(cursor.getColumnIndex(MySQLiteHelper.StateId))));
				ss.setAreaTypeId((cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AreaTypeId))));
				ss.setClassId((cursor.getString(cursor.getColumnIndex(MySQLiteHelper.ClassId))));
				ss.setPSandUPSId((cursor.getString(cursor.getColumnIndex(MySQLiteHelper.PSandUPSId))));
				ss.setCategoryId((cursor.getString(cursor.getColumnIndex(MySQLiteHelper.CategoryId))));
				ss.setIncomeType((cursor.getString(cursor.getColumnIndex(MySQLiteHelper.incomeType))));
				ss.setDistrict_Code((cursor.getString(cursor.getColumnIndex(MySQLiteHelper.District_Code))));
				ss.setBlock_Code((cursor.getString(cursor.getColumnIndex("Block_Code"))));
				ss.setTown_Code((cursor.getString(cursor.getColumnIndex(MySQLiteHelper.town_Code))));
				ss.setGramPanchayat_Code((cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GramPanchayat_Code))));
				ss.setSchool_Code((cursor.getString(cursor.getColumnIndex(MySQLiteHelper.School_Code))));
				ss.setStudentRegistrationNumber((cursor.getString(cursor.getColumnIndex(MySQLiteHelper.StudentRegistrationNumber))));
				// The six name columns go through base64Encode before they are stored on the
				// object; every other column is copied unchanged. The returned object therefore
				// holds names in that encoded form.
				ss.setFather_Name((base64Encode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Father_Name)))));
				ss.setMother_Name((base64Encode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Mother_Name)))));
				ss.setStudent_Name((base64Encode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Student_Name)))));
				ss.setStudent_First_Name((base64Encode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Student_First_Name)))));
				ss.setStudent_Last_Name((base64Encode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Student_Last_Name)))));
				ss.setStudent_Midile_Name((base64Encode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Student_Midile_Name)))));
				ss.setStudentAdhar((cursor.getString(cursor.getColumnIndex(MySQLiteHelper.StudentAdhar))));
				ss.setLanguage_Code((cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Language_Code))));
				ss.setReligionCode_Code((cursor.getString(cursor.getColumnIndex(MySQLiteHelper.ReligionCode_Code))));
				ss.setArea((cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Area))));
				ss.setStatusAction((cursor.getString(cursor.getColumnIndex(MySQLiteHelper.StatusAction))));
				ss.setMobileNumber((cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MobileNumber))));
				ss.setSRNumber((cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SRNumber))));
				ss.setIsSync((cursor.getString(cursor.getColumnIndex("IsSync"))));
				ss.setGender((cursor.getString(cursor.getColumnIndex("Gender"))));
				ss.setIsSyncDate((cursor.getString(cursor.getColumnIndex("IsSyncDate"))));
				ss.setDateOfBirth((cursor.getString(cursor.getColumnIndex(MySQLiteHelper.DateOfBirth))));
				
				sr.add(ss);
				cursor.moveToNext();
			}
			cursor.close();
		} catch (Exception e) {
			Log.e("error", e.getMessage());
		}
		return sr;
	}
	
	/**
	 * The filter is on ID plus IsSync 'false', not on Docpurpose, so the result has at most the
	 * rows sharing that ID that are still pending. Common_Id and IsSyncDate are not set on these
	 * objects.
	 */
	public List<StudentPhoto> getStudentPhotosByDocpurpose(String sp_id) 
	{
		List<StudentPhoto> sp = new ArrayList<StudentPhoto>();
		try {
			String query = "select  *  from  tbl_Student_Photos where IsSync = 'false' and ID = ?";
			// String.valueOf of a null String returns the text "null", so a null id is bound as
			// that four-letter string rather than SQL NULL. It then normally matches no row.
			Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(sp_id) });
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				StudentPhoto spd = new StudentPhoto();
				spd.setID((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.ID))));
				spd.setFileNameCheck((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.fileNameCheck))));
				spd.setCaseDocument_Id((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.CaseDocument_Id))));
				spd.setPD_Description((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.PD_Description))));
				spd.setFilepath((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.Filepath))));
				spd.setFilename((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.Filename))));
				spd.setCaseId((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.CaseId))));
				spd.setType((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.Type))));
				spd.setAddedByPerson_Id((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.AddedByPerson_Id))));
				spd.setAddedByDesig_Id((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.AddedByDesig_Id))));
				spd.setFileSize((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.FileSize))));
				spd.setFileExtension((cursor.getString(cursor
						.getColumnIndex("FileExtension"))));
				spd.setFileHashcode((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.FileHashcode))));
				spd.setFileDescription((cursor.getString(cursor
						.getColumnIndex("FileDescription"))));
				spd.setPhysicalFilePath((cursor.getString(cursor
						.getColumnIndex("PhysicalFilePath"))));
				spd.setServerFileName((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.ServerFileName))));
				spd.setLocalFilePath((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.LocalFilePath))));
				spd.setDocumentType((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.DocumentType))));
				spd.setDocumentName((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.DocumentName))));
				spd.setDocpurpose((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.Docpurpose))));
				spd.setIsSync((cursor.getString(cursor
						.getColumnIndex("IsSync"))));

				sp.add(spd);
				cursor.moveToNext();
			}
			cursor.close();
		} catch (Exception e) {
			Log.e("error", e.getMessage());
		}
		return sp;
	}
	
	/**
	 * Same mapping as the method above, but with no IsSync condition, so rows already marked as
	 * synced are returned too.
	 */
	public List<StudentPhoto> getStudentPhotosByID(String sp_id) 
	{
		List<StudentPhoto> sp = new ArrayList<StudentPhoto>();
		try {
			String query = "select  *  from  tbl_Student_Photos where ID = ?";
			Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(sp_id) });
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				StudentPhoto spd = new StudentPhoto();
				spd.setID((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.ID))));
				spd.setFileNameCheck((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.fileNameCheck))));
				spd.setCaseDocument_Id((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.CaseDocument_Id))));
				spd.setPD_Description((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.PD_Description))));
				spd.setFilepath((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.Filepath))));
				spd.setFilename((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.Filename))));
				spd.setCaseId((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.CaseId))));
				spd.setType((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.Type))));
				spd.setAddedByPerson_Id((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.AddedByPerson_Id))));
				spd.setAddedByDesig_Id((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.AddedByDesig_Id))));
				spd.setFileSize((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.FileSize))));
				spd.setFileExtension((cursor.getString(cursor
						.getColumnIndex("FileExtension"))));
				spd.setFileHashcode((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.FileHashcode))));
				spd.setFileDescription((cursor.getString(cursor
						.getColumnIndex("FileDescription"))));
				spd.setPhysicalFilePath((cursor.getString(cursor
						.getColumnIndex("PhysicalFilePath"))));
				spd.setServerFileName((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.ServerFileName))));
				spd.setLocalFilePath((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.LocalFilePath))));
				spd.setDocumentType((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.DocumentType))));
				spd.setDocumentName((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.DocumentName))));
				spd.setDocpurpose((cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.Docpurpose))));
				spd.setIsSync((cursor.getString(cursor
						.getColumnIndex("IsSync"))));

				sp.add(spd);
				cursor.moveToNext();
			}
			cursor.close();
		} catch (Exception e) {
			Log.e("error", e.getMessage());
		}
		return sp;
	}
	
	/**
	 * Copies IsSync and IsSyncDate from the object onto the photo row whose ID equals
	 * stphoto.getID(). The return value is the count of changed rows, so 0 means no row had that
	 * ID. Setting IsSync to anything but 'false' removes the row from getStudentPhotos.
	 */
	public long updateTableAfterSavingImagesStudent(StudentPhoto stphoto)
	{
		ContentValues values = new ContentValues();
		
		values.put("IsSync", stphoto.getIsSync());
		values.put("IsSyncDate", stphoto.getIsSyncDate());
		return database.update(MySQLiteHelper.tbl_Student_Photos, values,MySQLiteHelper.ID+ " =?",new String[] { stphoto.getID() });
	}
	
	public void updateTableAfterLoginTime(StudentPhoto stphoto)
	{
		// The first placeholder is the new ServerFileName and the second is the value to match.
		// Every row whose ServerFileName equals the match value is affected, not just one.
		String query = "update tbl_Student_Photos set ServerFileName=? where ServerFileName=?";
		// The object's LocalFilePath supplies the new value and its PhysicalFilePath the value to
		// match. String.valueOf turns a null from either getter into the text "null".
		database.rawQuery(query, new String[] { String.valueOf(stphoto.getLocalFilePath()), String.valueOf(stphoto.getPhysicalFilePath()) });
	}
	
	/**
	 * Unlike the photo update, this one is keyed on Common_Id rather than ID. It also stores the
	 * object's StudentRegistrationNumber along with the sync fields. It returns the number of
	 * registration rows changed.
	 */
	public long updateTableAfterSavingDataStudent(StudentRegistration str)
	{
		ContentValues values = new ContentValues();
		values.put("IsSync", str.getIsSync());
		values.put("IsSyncDate", str.getIsSyncDate());
		values.put(MySQLiteHelper.StudentRegistrationNumber, str.getStudentRegistrationNumber());
		return database.update(MySQLiteHelper.tbl_Student_Registration, values,"Common_Id =?",new String[] { str.getCommon_Id() });
	}
	
	
	
	/**
	 * Returns the OrgQualCourse_Title for the given OrgQualCourse_Id. With no match it returns the
	 * empty string, and with several matches the title from the last row read. This method has no
	 * try/catch, so a query failure reaches the caller.
	 */
	public String getClassNameAccToClassId(String getClass_ID) 
	{
		String classname = "";
		String query = "select OrgQualCourse_Title from tbl_StudentClass where OrgQualCourse_Id=?";
		Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(getClass_ID) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			// Column 0 is the only selected column, OrgQualCourse_Title, so it can be read by
			// position.
			classname = cursor.getString(0);
			cursor.moveToNext();
		}
		// Make sure to close the cursor
		cursor.close();
		return classname;
	}
	
	/**
	 * Passing a null where clause removes every row of the table.
	 */
	public int deletetbl_AcademicYear() 
	{
		return database.delete(MySQLiteHelper.tbl_AcademicYear, null, null);
	}
	/**
	 * Clears tbl_StudentClass entirely, in the same way as the academic year delete above.
	 */
	public int deletetbl_StudentClass() 
	{
		return database.delete(MySQLiteHelper.tbl_StudentClass, null, null);
	}
	
	/**
	 * Always returns an object and never null. If no row has that Month, it is a fresh
	 * tbl_DemandDetail with none of its setters called. If a read fails partway, the object keeps
	 * whatever fields were set before the failure.
	 */
	public tbl_DemandDetail getDemandAccToMonth(String currMonth) 
	{
		List<tbl_DemandDetail> sp = new ArrayList<tbl_DemandDetail>();
		tbl_DemandDetail demainds = new tbl_DemandDetail();
		try {
			String query = "select  *  from  tbl_DemandDetail where Month = ?";
			Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(currMonth) });
			cursor.moveToFirst();
			// every row overwrites the same object, so the last matching row wins
			while (!cursor.isAfterLast()) 
			{
				demainds.setNo_Of_Meals((cursor.getString(cursor.getColumnIndex("No_Of_Meals"))));
				demainds.setMonth((cursor.getString(cursor.getColumnIndex("Month"))));
				demainds.setWheatQuantity((cursor.getString(cursor.getColumnIndex("WheatQuantity"))));
				demainds.setRiceQuantity((cursor.getString(cursor.getColumnIndex("RiceQuantity"))));
				demainds.setAddedBy((cursor.getString(cursor.getColumnIndex("AddedBy"))));
				demainds.setCost((cursor.getString(cursor.getColumnIndex("Cost"))));
				demainds.setDemandGeneratedMonth((cursor.getString(cursor.getColumnIndex("DemandGeneratedMonth"))));
				demainds.setWorkingDays((cursor.getString(cursor.getColumnIndex("WorkingDays"))));
				demainds.setAdded_On((cursor.getString(cursor.getColumnIndex("Added_On"))));
				demainds.setSchoolType((cursor.getString(cursor.getColumnIndex("SchoolType"))));
				demainds.setSchoolCode((cursor.getString(cursor.getColumnIndex("SchoolCode"))));

				cursor.moveToNext();
			}
			cursor.close();
		} catch (Exception e) {
			Log.e("error", e.getMessage());
		}
		return demainds;
	}
	
	/**
	 * Filters on DemandGeneratedMonth rather than Month, and builds a new object per row. Several
	 * matching rows give several list entries, unlike getDemandAccToMonth, which keeps one.
	 */
	public List<tbl_DemandDetail> getDemandAccToCurrMonth(String currmonth) 
	{
		List<tbl_DemandDetail> sp = new ArrayList<tbl_DemandDetail>();
		try {
			String query = "select  *  from  tbl_DemandDetail where DemandGeneratedMonth = ?";
			Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(currmonth) });
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				tbl_DemandDetail demainds = new tbl_DemandDetail();
				demainds.setNo_Of_Meals((cursor.getString(cursor.getColumnIndex("No_Of_Meals"))));
				demainds.setMonth((cursor.getString(cursor.getColumnIndex("Month"))));
				demainds.setWheatQuantity((cursor.getString(cursor.getColumnIndex("WheatQuantity"))));
				demainds.setRiceQuantity((cursor.getString(cursor.getColumnIndex("RiceQuantity"))));
				demainds.setAddedBy((cursor.getString(cursor.getColumnIndex("AddedBy"))));
				demainds.setCost((cursor.getString(cursor.getColumnIndex("Cost"))));
				demainds.setDemandGeneratedMonth((cursor.getString(cursor.getColumnIndex("DemandGeneratedMonth"))));
				demainds.setWorkingDays((cursor.getString(cursor.getColumnIndex("WorkingDays"))));
				demainds.setAdded_On((cursor.getString(cursor.getColumnIndex("Added_On"))));
				demainds.setSchoolType((cursor.getString(cursor.getColumnIndex("SchoolType"))));
				demainds.setSchoolCode((cursor.getString(cursor.getColumnIndex("SchoolCode"))));

				sp.add(demainds);
				cursor.moveToNext();
			}
			cursor.close();
		} catch (Exception e) {
			Log.e("error", e.getMessage());
		}
		return sp;
	}
	
	/**
	 * Stores every field of the ratio object, including its own FGRatio_ID, as a new row.
	 * SQLiteDatabase.insert returns the new row id, or -1 when the insert fails, for example on a
	 * constraint conflict. Nothing is replaced or updated.
	 */
	public long insert_tbl_FoodGrainRatioMaster(
			tbl_FoodGrainRatioMaster fgrm) {
		ContentValues values = new ContentValues();
		values.put("FGRatio_ID",fgrm.getFGRatio_ID());
		values.put("FGQuantity_MasterID",fgrm.getFGQuantity_MasterID());
		values.put("FGRatio_Numerator",fgrm.getFGRatio_Numerator());
		values.put("FGRatio_Dinominator",fgrm.getFGRatio_Dinominator());
		values.put("FGRatio_EffectiveFrom",fgrm.getFGRatio_EffectiveFrom());
		values.put("FGRatio_EffectiveTill",fgrm.getFGRatio_EffectiveTill());
		values.put("FGRatio_IsActive",fgrm.getFGRatio_IsActive());
		values.put("FGQuantity_FGType",fgrm.getFGQuantity_FGType());
		
		// The table name is written as a literal here rather than taken from MySQLiteHelper, so
		// renaming the table means changing this string and the query in
		// gettbl_FoodGrainRatioMaster.
		long insertId = database.insert("tbl_FoodGrainRatioMaster", null,values);
		return insertId;
	}
	
	/**
	 * Returns every ratio row with no filter on FGRatio_IsActive or the effective dates. Picking
	 * the rule that currently applies is left to the caller.
	 */
	public List<tbl_FoodGrainRatioMaster> gettbl_FoodGrainRatioMaster() 
	{
		List<tbl_FoodGrainRatioMaster> sp = new ArrayList<tbl_FoodGrainRatioMaster>();
		try {
			String query = "select  *  from  tbl_FoodGrainRatioMaster";
			Cursor cursor = database.rawQuery(query, null);
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				tbl_FoodGrainRatioMaster fgrits = new tbl_FoodGrainRatioMaster();
				
				// All columns, numerator and denominator included, are read as strings. Any
				// arithmetic on the ratio needs the caller to parse them.
				fgrits.setFGRatio_ID(cursor.getString(cursor
						.getColumnIndex("FGRatio_ID")));
				fgrits.setFGQuantity_MasterID(cursor.getString(cursor
						.getColumnIndex("FGQuantity_MasterID")));
				fgrits.setFGRatio_Numerator(cursor.getString(cursor
						.getColumnIndex("FGRatio_Numerator")));
				fgrits.setFGRatio_Dinominator(cursor.getString(cursor
						.getColumnIndex("FGRatio_Dinominator")));
				fgrits.setFGRatio_EffectiveFrom(cursor.getString(cursor
						.getColumnIndex("FGRatio_EffectiveFrom")));
				fgrits.setFGRatio_EffectiveTill(cursor.getString(cursor
						.getColumnIndex("FGRatio_EffectiveTill")));
				fgrits.setFGRatio_IsActive(cursor.getString(cursor
						.getColumnIndex("FGRatio_IsActive")));
				fgrits.setFGQuantity_FGType(cursor.getString(cursor
						.getColumnIndex("FGQuantity_FGType")));

				sp.add(fgrits);
				cursor.moveToNext();
			}
			cursor.close();
		} catch (Exception e) {
			Log.e("error", e.getMessage());
		}
		return sp;
	}
	
	/**
	 * Inserts one quantity master row, SchoolType included, and returns the new row id. As with
	 * the ratio insert, -1 means the insert failed, and existing rows are never overwritten.
	 */
	public long insert_tbl_FoodGrainQuantityMaster(
			tbl_FoodGrainQuantityMaster fgrm) {
		ContentValues values = new ContentValues();
		values.put("FGQuantity_ID", fgrm.getFGQuantity_ID());
		values.put("FGQuantity_TypeID", fgrm.getFGQuantity_TypeID());
		values.put("FGQuantity_Weight", fgrm.getFGQuantity_Weight());
		values.put("FGQuantity_EffectiveFrom", fgrm.getFGQuantity_EffectiveFrom());
		values.put("FGQuantity_EffectiveTill", fgrm.getFGQuantity_EffectiveTill());
		values.put("FGQuantity_IsActive", fgrm.getFGQuantity_IsActive());
		values.put("SchoolType", fgrm.getSchoolType());
		
		long insertId = database.insert("tbl_FoodGrainQuantityMaster", null,values);
		return insertId;
	}
	
}
