/*
 * Maps rows of four SQLite tables to entity objects and writes entity fields back through
 * ContentValues. Every method goes through the single database field, so it must hold an open
 * database before any call. Reads share one pattern: run a parameterised rawQuery, walk the cursor
 * from moveToFirst until isAfterLast building one object per row, close the cursor and return the
 * list, which is empty when nothing matches. Summary rows are keyed by their Date text,
 * inspections by Year and Month, and photos are tied to an inspection through Question_Id, which
 * holds the inspection's Common_Id.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.SummarizedReport;
import com.zennelio.attendance.database.MySQLiteHelper;
import com.zennelio.attendance.helper.HelperForTime;
import java.util.ArrayList;
import java.util.List;

/** Data-access class that runs queries and updates against the attendance database.
 * It reads and writes MDM reports, summarized reports, random inspections and
 * kayakalp photos, using the shared database handle. */
public class TeacherDataSource {
 // Database fields
 private SQLiteDatabase database;

 /**
  * Returns the MDM rows whose Date text falls in the given month and year. Month must be the
  * two-character form used inside the stored date (for example "03", not "3") and year the
  * four-digit form, because matching compares exact substrings.
  */
 public List<MDMReport> getMdmReport(String Month,String year)
	{
	 
		List<MDMReport> teacherList = new ArrayList<MDMReport>();
		try
		{
			
			// SQLite substr is 1-based. For a ten-character value laid out as dd-MM-yyyy,
			// substr(Date,4,2) takes characters 4 and 5 (the month) and substr(Date,7,4) takes
			// characters 7 to 10 (the year). Dates stored in any other layout never match.
			String query = "select * from tbl_MDMReport where substr(tbl_MDMReport.Date,4,2) = ? and substr(tbl_MDMReport.Date,7,4) = ?";
			// String.valueOf turns a null argument into the text "null", so a null month or year
			// matches nothing instead of making rawQuery reject a null binding.
			Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(Month), String.valueOf(year)});
	
			// On an empty result moveToFirst leaves the cursor after the last row, so the loop
			// body never runs and an empty list is returned.
			cursor.moveToFirst();
			while (!cursor.isAfterLast())
			{
				MDMReport report=new MDMReport();
				report.setDate(cursor.getString(cursor.getColumnIndex("Date")));
				report.setTotalEnrollment(cursor.getString(cursor.getColumnIndex("TotalEnrollment")));
				report.setTotalPresentStudent(cursor.getString(cursor.getColumnIndex("TotalPresentStudent")));
				report.setTotalMealServed(cursor.getString(cursor.getColumnIndex("TotalMealServed")));
				report.setTotalFrutServed(cursor.getString(cursor.getColumnIndex("TotalFrutServed")));
				report.setTotalMilkServed(cursor.getString(cursor.getColumnIndex("TotalMilkServed")));
				// The teacher and student counts come from the Teachermorningattendance and
				// Studentattendance columns, not from columns named after the setters.
				// getColumnIndex returns -1 for a column the table lacks, and the getString that
				// follows then throws.
				report.setTeacherCount(cursor.getString(cursor.getColumnIndex("Teachermorningattendance")));
				report.setStudentCount(cursor.getString(cursor.getColumnIndex("Studentattendance")));
				teacherList.add(report);
				cursor.moveToNext();
			}
			cursor.close();
		} catch (Exception e)
		{
			// Any failure, including a missing column, is only logged. The rows already added are
			// still returned, so a caller sees a short or empty list rather than an error.
			Log.e("error", e.getMessage());;
		}
		return teacherList;

	}
	
	  /**
	   * Adds one summary row built from all six fields of the report. insert returns the new row
	   * id, or -1 when SQLite rejects the row; in that case no exception reaches the caller.
	   */
	  public long inserttbl_SummarizedReport(SummarizedReport report) 
	  {
		    ContentValues values = new ContentValues();
		    values.put("Date", report.getDate());
		    values.put("MorningAttendance",report.getMorningAttendance());
		    values.put("EveningAttendance",report.getEveningAttendance());
		    values.put("StudentAttendance",report.getStudentAttendance());
		    values.put("MdmAttendance",report.getMdmAttendance());
		    values.put("Kayakalp",report.getKayakalp());
		    long insertId = database.insert(" tbl_SummarizedReport", null,
		        values);
		     return insertId; 
		  }
	  
	  /**
	   * Overwrites only MorningAttendance on rows whose Date equals the given text exactly. The
	   * result is the number of rows changed, so 0 means no summary row exists yet for that date.
	   * The four methods below apply the same rule, each to one other column.
	   */
	  public long Updatetbl_SummarizedReportForTeacherMorning(String TotalTeacher,String Date)
	  {
		  ContentValues values = new ContentValues();
		  values.put("MorningAttendance", TotalTeacher);
		  return database.update(" tbl_SummarizedReport", values, "Date=?", new String[] { Date });
		  
	  }
	  
	  public long Updatetbl_SummarizedReportForTeacherEvening(String TotalTeacher,String Date)
	  {
		  ContentValues values = new ContentValues();
		  values.put("EveningAttendance", TotalTeacher);
		  return database.update(" tbl_SummarizedReport", values, "Date=?", new String[] { Date });
		  
	  }
	  
	  /**
	   * TotalStudent is stored as given in StudentAttendance on the rows for that exact Date text.
	   */
	  public long Updatetbl_SummarizedReportForStudentAttendance(String TotalStudent,String Date)
	  {
		  ContentValues values = new ContentValues();
		  values.put("StudentAttendance", TotalStudent);
		  return database.update(" tbl_SummarizedReport", values, "Date=?", new String[] { Date });
		  
	  }
	  
	  /**
	   * Status is stored unchanged in MdmAttendance. The method returns 0 when no summary row has
	   * that Date.
	   */
	  public long Updatetbl_SummarizedReportForMdmAttendance(String Status,String Date)
	  {
		  ContentValues values = new ContentValues();
		  values.put("MdmAttendance", Status);
		  return database.update(" tbl_SummarizedReport", values, "Date=?", new String[] { Date });
		  
	  }
	  
	  /**
	   * Status is stored unchanged in Kayakalp, with the same exact-Date match and row-count
	   * result as the other Updatetbl_ methods.
	   */
	  public long Updatetbl_SummarizedReportForKayakalp(String Status,String Date)
	  {
		  ContentValues values = new ContentValues();
		  values.put("Kayakalp", Status);
		  return database.update(" tbl_SummarizedReport", values, "Date=?", new String[] { Date });
		  
	  }

	/**
	 * Applies the same month and year substring filter as getMdmReport to the summary rows. It has
	 * the same two-digit month and four-digit year requirement, and it also logs a failure and
	 * returns whatever rows were already read.
	 */
	public List<SummarizedReport> getSummerizedReport(String Month,String year)
	{
	 
		List<SummarizedReport> teacherList = new ArrayList<SummarizedReport>();
		try
		{
			String query = "select * from tbl_SummarizedReport where substr(tbl_SummarizedReport.Date,4,2) = ? and substr(tbl_SummarizedReport.Date,7,4) = ?";
			Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(Month), String.valueOf(year)});
	
			cursor.moveToFirst();
			while (!cursor.isAfterLast())
			{
				SummarizedReport report=new SummarizedReport();
				report.setDate(cursor.getString(cursor.getColumnIndex("Date")));
				report.setMorningAttendance(cursor.getString(cursor.getColumnIndex("MorningAttendance")));
				report.setEveningAttendance(cursor.getString(cursor.getColumnIndex("EveningAttendance")));
				report.setStudentAttendance(cursor.getString(cursor.getColumnIndex("StudentAttendance")));
				report.setMdmAttendance(cursor.getString(cursor.getColumnIndex("MdmAttendance")));
				report.setKayakalp(cursor.getString(cursor.getColumnIndex("Kayakalp")));
				teacherList.add(report);
				cursor.moveToNext();
			}
			cursor.close();
		} catch (Exception e)
		{
			Log.e("error", e.getMessage());;
		}
		return teacherList;

	}

	/**
	 * Returns how many summary rows have exactly this Date text. A result of 0 means the
	 * Updatetbl_ methods would change nothing for that date until inserttbl_SummarizedReport adds
	 * a row. Failures here are not caught and reach the caller.
	 */
	public int getSummrizedAtDate(String date)
	{
		List<SummarizedReport> teacherList = new ArrayList<SummarizedReport>();
		// This is exact text equality, so the date must use the same layout and zero padding as
		// the stored value.
		String query = "select * from tbl_SummarizedReport where tbl_SummarizedReport.Date = ?";
		Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(date)});
		int count=cursor.getCount();
		cursor.close();
		return count;
	}



	/**
	 * Unlike the summary and MDM reads, this filters on separate Month and Year columns by exact
	 * text. It is not wrapped in a try block, so a query or column error propagates to the caller.
	 */
	public List<Questionair_RandomInspection> get_Questionair_RandomInspection_ByYearMonth(String SelectedMonth,String SelectedYear)
	{
		List<Questionair_RandomInspection> lstRandomInspection=new ArrayList<Questionair_RandomInspection>();
		String query = "Select * from tbl_Questionair_RandomInspection where Month = ? and Year = ?";
		Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(SelectedMonth), String.valueOf(SelectedYear)});
		cursor.moveToFirst();
		while (!cursor.isAfterLast())
		{
			
			Questionair_RandomInspection questionair_RandomInspection= new Questionair_RandomInspection();
			questionair_RandomInspection.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
			questionair_RandomInspection.setIsHandwashing(cursor.getString(cursor.getColumnIndex("IsHandwashing")));
			questionair_RandomInspection.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
			questionair_RandomInspection.setDistict_Code(cursor.getString(cursor.getColumnIndex("Distict_Code")));
			// BlockCode is the only field read as an int. Every other column is copied as text,
			// and NULL text columns arrive as null.
			questionair_RandomInspection.setBlockCode(cursor.getInt(cursor.getColumnIndex("BlockCode")));
			questionair_RandomInspection.setTownCode(cursor.getString(cursor.getColumnIndex("TownCode")));
			questionair_RandomInspection.setNP_ID(cursor.getString(cursor.getColumnIndex("NP_ID")));
			questionair_RandomInspection.setIsFloor(cursor.getString(cursor.getColumnIndex("IsFloor")));
			questionair_RandomInspection.setIsBlackboard(cursor.getString(cursor.getColumnIndex("IsBlackboard")));
			questionair_RandomInspection.setIsToilet(cursor.getString(cursor.getColumnIndex("IsToilet")));
			questionair_RandomInspection.setIsDinkingWater(cursor.getString(cursor.getColumnIndex("IsDinkingWater")));
			questionair_RandomInspection.setIsKitchen(cursor.getString(cursor.getColumnIndex("IsKitchen")));
			questionair_RandomInspection.setIsPainting(cursor.getString(cursor.getColumnIndex("IsPainting")));
			questionair_RandomInspection.setIsFurniture(cursor.getString(cursor.getColumnIndex("IsFurniture")));
			questionair_RandomInspection.setIsRamp(cursor.getString(cursor.getColumnIndex("IsRamp")));
			questionair_RandomInspection.setIsBoundaryWall(cursor.getString(cursor.getColumnIndex("IsBoundaryWall")));
			questionair_RandomInspection.setIsSchoolDevelopmentProgramm(cursor.getString(cursor.getColumnIndex("IsSchoolDevelopmentProgramm")));
			questionair_RandomInspection.setAmountofPlan(cursor.getString(cursor.getColumnIndex("AmountofPlan")));
			questionair_RandomInspection.setNotReasonID(cursor.getString(cursor.getColumnIndex("NotReasonID")));
			questionair_RandomInspection.setIsFurniture(cursor.getString(cursor.getColumnIndex("IsFurniture")));
			questionair_RandomInspection.setOtherReason(cursor.getString(cursor.getColumnIndex("OtherReason")));
			questionair_RandomInspection.setRemark(cursor.getString(cursor.getColumnIndex("Remark")));
			questionair_RandomInspection.setAddedBy(cursor.getString(cursor.getColumnIndex("Added_By")));
			// The IsSynced column fills the IsSync field, and the Year and Month columns fill
			// Kayakalp_Year and Kayakalp_Month.
			questionair_RandomInspection.setIsSync(cursor.getString(cursor.getColumnIndex("IsSynced")));
			questionair_RandomInspection.setIsSyncDate(cursor.getString(cursor.getColumnIndex("IsSyncDate")));
			questionair_RandomInspection.setNoofBToilet(cursor.getString(cursor.getColumnIndex("NoofBToilet")));
			questionair_RandomInspection.setNoGToilet(cursor.getString(cursor.getColumnIndex("NoGToilet")));
			questionair_RandomInspection.setKayakalp_Year(cursor.getString(cursor.getColumnIndex("Year")));
			questionair_RandomInspection.setKayakalp_Month(cursor.getString(cursor.getColumnIndex("Month")));
			questionair_RandomInspection.setIsElectricity(cursor.getString(cursor.getColumnIndex("IsElectricity")));
			questionair_RandomInspection.setLatitude(cursor.getString(cursor.getColumnIndex("locationLatitude")));
			questionair_RandomInspection.setLongitude(cursor.getString(cursor.getColumnIndex("locationLongitude")));
			questionair_RandomInspection.setInspection_Date(cursor.getString(cursor.getColumnIndex("Inspection_Date")));
			// The server id column name comes from MySQLiteHelper.ServerId, the same constant
			// updateQuestionair_RandomInspection writes to.
			questionair_RandomInspection.setServer_Id(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.ServerId)));
			// App version and GMT time are the only fields given a default. A NULL in either
			// column becomes an empty string, so these two getters never return null for rows read
			// here.
			if(cursor.getString(cursor.getColumnIndex("Inspection_App_Version"))!=null)
			{
				questionair_RandomInspection.setApp_Version(cursor.getString(cursor.getColumnIndex("Inspection_App_Version")));
			}else
			{
				questionair_RandomInspection.setApp_Version("");
			}
			if(cursor.getString(cursor.getColumnIndex("GMT_Real_Time"))!=null)
			{
				questionair_RandomInspection.setGMT_Real_Time(cursor.getString(cursor.getColumnIndex("GMT_Real_Time")));
			}
			else
			{
				questionair_RandomInspection.setGMT_Real_Time("");
			}
			
			
			lstRandomInspection.add(questionair_RandomInspection);
			
			cursor.moveToNext();
		}
		cursor.close();
		return lstRandomInspection;
		
	}



	/**
	 * Reads the same rows with the same mapping as get_Questionair_RandomInspection_ByYearMonth,
	 * except that IsSyncDate is not read. That field keeps whatever value a new object starts
	 * with.
	 */
	public List<Questionair_RandomInspection> get_Questionair_RandomInspection_ByYearMonth1(String SelectedMonth,String SelectedYear)
	{
		List<Questionair_RandomInspection> lstRandomInspection=new ArrayList<Questionair_RandomInspection>();
		String query = "Select * from tbl_Questionair_RandomInspection where Month = ? and Year = ?";
		Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(SelectedMonth), String.valueOf(SelectedYear)});
		cursor.moveToFirst();
		while (!cursor.isAfterLast())
		{

			Questionair_RandomInspection questionair_RandomInspection= new Questionair_RandomInspection();
			questionair_RandomInspection.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
			questionair_RandomInspection.setIsHandwashing(cursor.getString(cursor.getColumnIndex("IsHandwashing")));
			questionair_RandomInspection.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
			questionair_RandomInspection.setDistict_Code(cursor.getString(cursor.getColumnIndex("Distict_Code")));
			questionair_RandomInspection.setBlockCode(cursor.getInt(cursor.getColumnIndex("BlockCode")));
			questionair_RandomInspection.setTownCode(cursor.getString(cursor.getColumnIndex("TownCode")));
			questionair_RandomInspection.setNP_ID(cursor.getString(cursor.getColumnIndex("NP_ID")));
			questionair_RandomInspection.setIsFloor(cursor.getString(cursor.getColumnIndex("IsFloor")));
			questionair_RandomInspection.setIsBlackboard(cursor.getString(cursor.getColumnIndex("IsBlackboard")));
			questionair_RandomInspection.setIsToilet(cursor.getString(cursor.getColumnIndex("IsToilet")));
			questionair_RandomInspection.setIsDinkingWater(cursor.getString(cursor.getColumnIndex("IsDinkingWater")));
			questionair_RandomInspection.setIsKitchen(cursor.getString(cursor.getColumnIndex("IsKitchen")));
			questionair_RandomInspection.setIsPainting(cursor.getString(cursor.getColumnIndex("IsPainting")));
			questionair_RandomInspection.setIsFurniture(cursor.getString(cursor.getColumnIndex("IsFurniture")));
			questionair_RandomInspection.setIsRamp(cursor.getString(cursor.getColumnIndex("IsRamp")));
			questionair_RandomInspection.setIsBoundaryWall(cursor.getString(cursor.getColumnIndex("IsBoundaryWall")));
			questionair_RandomInspection.setIsSchoolDevelopmentProgramm(cursor.getString(cursor.getColumnIndex("IsSchoolDevelopmentProgramm")));
			questionair_RandomInspection.setAmountofPlan(cursor.getString(cursor.getColumnIndex("AmountofPlan")));
			questionair_RandomInspection.setNotReasonID(cursor.getString(cursor.getColumnIndex("NotReasonID")));
			questionair_RandomInspection.setIsFurniture(cursor.getString(cursor.getColumnIndex("IsFurniture")));
			questionair_RandomInspection.setOtherReason(cursor.getString(cursor.getColumnIndex("OtherReason")));
			questionair_RandomInspection.setRemark(cursor.getString(cursor.getColumnIndex("Remark")));
			questionair_RandomInspection.setAddedBy(cursor.getString(cursor.getColumnIndex("Added_By")));
			questionair_RandomInspection.setIsSync(cursor.getString(cursor.getColumnIndex("IsSynced")));
			questionair_RandomInspection.setNoofBToilet(cursor.getString(cursor.getColumnIndex("NoofBToilet")));
			questionair_RandomInspection.setNoGToilet(cursor.getString(cursor.getColumnIndex("NoGToilet")));
			questionair_RandomInspection.setKayakalp_Year(cursor.getString(cursor.getColumnIndex("Year")));
			questionair_RandomInspection.setKayakalp_Month(cursor.getString(cursor.getColumnIndex("Month")));
			questionair_RandomInspection.setIsElectricity(cursor.getString(cursor.getColumnIndex("IsElectricity")));
            questionair_RandomInspection.setInspection_Date(cursor.getString(cursor.getColumnIndex("Inspection_Date")));
            questionair_RandomInspection.setServer_Id(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.ServerId)));
			
			questionair_RandomInspection.setLatitude(cursor.getString(cursor.getColumnIndex("locationLatitude")));
			questionair_RandomInspection.setLongitude(cursor.getString(cursor.getColumnIndex("locationLongitude")));

			if(cursor.getString(cursor.getColumnIndex("Inspection_App_Version"))!=null)
			{
				questionair_RandomInspection.setApp_Version(cursor.getString(cursor.getColumnIndex("Inspection_App_Version")));
			}else
			{
				questionair_RandomInspection.setApp_Version("");
			}
			if(cursor.getString(cursor.getColumnIndex("GMT_Real_Time"))!=null)
			{
				questionair_RandomInspection.setGMT_Real_Time(cursor.getString(cursor.getColumnIndex("GMT_Real_Time")));
			}
			else
			{
				questionair_RandomInspection.setGMT_Real_Time("");
			}


			lstRandomInspection.add(questionair_RandomInspection);

			cursor.moveToNext();
		}
		cursor.close();
		return lstRandomInspection;

	}


	/**
	 * Returns the photos attached to one inspection by matching their Question_Id against the
	 * inspection's Common_Id. A null Common_Id becomes the text "null" through String.valueOf,
	 * which matches only a row holding that literal text.
	 */
	public List<KayakalpPhoto> getInspectionPhotoByQuestionId(Questionair_RandomInspection questionair_RandomInspection)
	{
		List<KayakalpPhoto> KayakalpPhotoes = new ArrayList<KayakalpPhoto>();
		String query = "select * from tbl_Kayakalp_Photoes where Question_Id = ?";
		Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(questionair_RandomInspection.getCommon_Id())});

		cursor.moveToFirst();
		while (!cursor.isAfterLast())
		{
			KayakalpPhoto kayakalpPhoto=new KayakalpPhoto();
			// IsSync and IsFileSynced, which update_tbl_Photoes writes, are not read back into the
			// photo here.
			kayakalpPhoto.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
			kayakalpPhoto.setKayakalpPhoto_PhotoType(cursor.getString(cursor.getColumnIndex("KayakalpPhoto_PhotoType")));
			kayakalpPhoto.setKayakalpPhoto_FileNAme(cursor.getString(cursor.getColumnIndex("KayakalpPhoto_FileNAme")));
			kayakalpPhoto.setKayakalpPhoto_Lattitude(cursor.getString(cursor.getColumnIndex("KayakalpPhoto_Lattitude")));
			kayakalpPhoto.setKayakalpPhoto_Longitude(cursor.getString(cursor.getColumnIndex("KayakalpPhoto_Longitude")));
			kayakalpPhoto.setP02_AddedBy(cursor.getString(cursor.getColumnIndex("P02_AddedBy")));
			kayakalpPhoto.setO12_AddedBy(cursor.getString(cursor.getColumnIndex("O12_AddedBy")));
			kayakalpPhoto.setPhoto_For(cursor.getString(cursor.getColumnIndex("Photo_For")));
			kayakalpPhoto.setQuestion_Id(cursor.getString(cursor.getColumnIndex("Question_Id")));
			kayakalpPhoto.setKayakalpPhoto_Path(cursor.getString(cursor.getColumnIndex("KayakalpPhoto_Path")));
			kayakalpPhoto.setKayakalpPhoto_Description(cursor.getString(cursor.getColumnIndex("KayakalpPhoto_Description")));
			kayakalpPhoto.setKayakalpPhoto_ClickedAt(cursor.getString(cursor.getColumnIndex("KayakalpPhoto_ClickedAt")));
			kayakalpPhoto.setDataServerId(cursor.getString(cursor.getColumnIndex("DataServerId")));

			KayakalpPhotoes.add(kayakalpPhoto);
			cursor.moveToNext();
		}
		cursor.close();
		return KayakalpPhotoes;
	}

	/**
	 * Writes every field of the inspection to all rows sharing its Year and Month, so that pair
	 * acts as the key and each month and year is expected to hold one inspection. Common_Id is
	 * never written. The method returns the number of rows changed, which is 0 when no row exists
	 * for that month.
	 */
	public long updateQuestionair_RandomInspection(Questionair_RandomInspection Inspection) 
	{
		ContentValues contentValues = new ContentValues();

		contentValues.put("IsHandwashing", Inspection.getIsHandwashing());
		contentValues.put("SchoolCode", Inspection.getSchoolCode());
		contentValues.put("Distict_Code", Inspection.getDistict_Code());
		// BlockCode is held as an int on the entity and stored here as its decimal text.
		contentValues.put("BlockCode", String.valueOf(Inspection.getBlockCode()));
		contentValues.put("TownCode", Inspection.getTownCode());
		contentValues.put("NP_ID", Inspection.getNP_ID());
		contentValues.put("IsFloor", Inspection.getIsFloor());
		contentValues.put("IsBlackboard", Inspection.getIsBlackboard());

		contentValues.put("IsToilet", Inspection.getIsToilet());
		contentValues.put("IsDinkingWater", Inspection.getIsDinkingWater());
		contentValues.put("IsKitchen", Inspection.getIsKitchen());
		contentValues.put("IsPainting", Inspection.getIsPainting());
		contentValues.put("IsFurniture", Inspection.getIsFurniture());
		contentValues.put("IsRamp", Inspection.getIsRamp());
		contentValues.put("IsBoundaryWall", Inspection.getIsBoundaryWall());
		contentValues.put("IsSchoolDevelopmentProgramm", Inspection.getIsSchoolDevelopmentProgramm());
		contentValues.put("AmountofPlan", Inspection.getAmountofPlan());

		contentValues.put("NotReasonID", Inspection.getNotReasonID());
		contentValues.put("OtherReason", Inspection.getOtherReason());
		contentValues.put("Remark", Inspection.getRemark());
		contentValues.put("Added_By", Inspection.getAddedBy());
		contentValues.put("IsSynced", Inspection.getIsSync());
		contentValues.put("NoofBToilet", Inspection.getNoofBToilet());
		contentValues.put("NoGToilet", Inspection.getNoGToilet());
		contentValues.put("Year", Inspection.getKayakalp_Year());
		contentValues.put("Month", Inspection.getKayakalp_Month());
		contentValues.put("IsElectricity", Inspection.getIsElectricity());
		// This second put for IsSynced replaces the value put a few lines above. Every update
		// therefore leaves the row marked "false", whatever the entity held.
		contentValues.put("IsSynced", "false");
		// Inspection_Date is taken from HelperForTime.localDate() at the moment of saving, not
		// from the entity, so each update replaces the stored date.
		contentValues.put("Inspection_Date", HelperForTime.localDate());
		contentValues.put("Inspection_App_Version",Inspection.getApp_Version());
		contentValues.put("GMT_Real_Time",Inspection.getGMT_Real_Time());
		contentValues.put("locationLongitude",Inspection.getLongitude());
		contentValues.put("locationLatitude",Inspection.getLatitude());
		contentValues.put(MySQLiteHelper.ServerId, Inspection.getServer_Id());

		return database.update("tbl_Questionair_RandomInspection",contentValues, "Year =? and Month =?",new String[]{Inspection.getKayakalp_Year(),Inspection.getKayakalp_Month()});
	}

	/**
	 * Counts the photo rows that match question id, photo type and file name together; a count
	 * above 0 means that exact photo is stored. update_tbl_Photoes matches on question id and
	 * photo type only. A photo with the same type but a new file name therefore counts 0 here, yet
	 * that update still matches its row.
	 */
	public int ISphotoAvaliable(KayakalpPhoto Photo) {
		String query = "select * from tbl_Kayakalp_Photoes where Question_Id = ? and KayakalpPhoto_PhotoType = ? and KayakalpPhoto_FileNAme = ?";
		Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(Photo.getQuestion_Id()), String.valueOf(Photo.getKayakalpPhoto_PhotoType()), String.valueOf(Photo.getKayakalpPhoto_FileNAme())});
		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	/**
	 * Overwrites the photo row for one question id and photo type with all of the photo's fields,
	 * including a possibly new file name and path. The method returns the number of rows changed,
	 * so 0 means no photo of that type is stored for the question.
	 */
	public long update_tbl_Photoes(KayakalpPhoto Photo)
	{

		ContentValues values = new ContentValues();
		// The values cover every column the photo reads map except Common_Id, which is never
		// written. They also include IsSync and IsFileSynced, which those reads do not return.
		values.put("KayakalpPhoto_PhotoType", Photo.getKayakalpPhoto_PhotoType());
		values.put("KayakalpPhoto_FileNAme", Photo.getKayakalpPhoto_FileNAme());
		values.put("KayakalpPhoto_Lattitude", Photo.getKayakalpPhoto_Lattitude());
		values.put("KayakalpPhoto_Longitude", Photo.getKayakalpPhoto_Longitude());
		values.put("P02_AddedBy", Photo.getP02_AddedBy());
		values.put("O12_AddedBy", Photo.getO12_AddedBy());
		values.put("Question_Id", Photo.getQuestion_Id());
		values.put("Photo_For", Photo.getPhoto_For());
		values.put("IsSync", Photo.getIsSync());
		values.put("KayakalpPhoto_Path",Photo.getKayakalpPhoto_Path());
		values.put("KayakalpPhoto_ClickedAt",Photo.getKayakalpPhoto_ClickedAt());
		values.put("IsFileSynced",Photo.isFileSynced());
		values.put("KayakalpPhoto_Description", Photo.getKayakalpPhoto_Description());
		values.put("DataServerId", Photo.getDataServerId());
		return database.update("tbl_Kayakalp_Photoes", values, "Question_Id =? and KayakalpPhoto_PhotoType =?", new String[]{Photo.getQuestion_Id(), Photo.getKayakalpPhoto_PhotoType()});

	}

	/**
	 * Uses the same mapping as getInspectionPhotoByQuestionId but selects by DataServerId. It
	 * returns every photo row holding that id, whichever question it belongs to, and a null
	 * argument becomes the text "null".
	 */
	public List<KayakalpPhoto> getInspectionPhotoByDataServerId(String KayakalpPhoto_DataServerId)
	{
		List<KayakalpPhoto> KayakalpPhotoes = new ArrayList<KayakalpPhoto>();
		String query = "select * from tbl_Kayakalp_Photoes where DataServerId = ?";
		Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(KayakalpPhoto_DataServerId)});

		cursor.moveToFirst();
		while (!cursor.isAfterLast())
		{
			KayakalpPhoto kayakalpPhoto=new KayakalpPhoto();
			kayakalpPhoto.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
			kayakalpPhoto.setKayakalpPhoto_PhotoType(cursor.getString(cursor.getColumnIndex("KayakalpPhoto_PhotoType")));
			kayakalpPhoto.setKayakalpPhoto_FileNAme(cursor.getString(cursor.getColumnIndex("KayakalpPhoto_FileNAme")));
			kayakalpPhoto.setKayakalpPhoto_Lattitude(cursor.getString(cursor.getColumnIndex("KayakalpPhoto_Lattitude")));
			kayakalpPhoto.setKayakalpPhoto_Longitude(cursor.getString(cursor.getColumnIndex("KayakalpPhoto_Longitude")));
			kayakalpPhoto.setP02_AddedBy(cursor.getString(cursor.getColumnIndex("P02_AddedBy")));
			kayakalpPhoto.setO12_AddedBy(cursor.getString(cursor.getColumnIndex("O12_AddedBy")));
			kayakalpPhoto.setPhoto_For(cursor.getString(cursor.getColumnIndex("Photo_For")));
			kayakalpPhoto.setQuestion_Id(cursor.getString(cursor.getColumnIndex("Question_Id")));
			kayakalpPhoto.setKayakalpPhoto_Path(cursor.getString(cursor.getColumnIndex("KayakalpPhoto_Path")));
			kayakalpPhoto.setKayakalpPhoto_Description(cursor.getString(cursor.getColumnIndex("KayakalpPhoto_Description")));
			kayakalpPhoto.setKayakalpPhoto_ClickedAt(cursor.getString(cursor.getColumnIndex("KayakalpPhoto_ClickedAt")));
			kayakalpPhoto.setDataServerId(cursor.getString(cursor.getColumnIndex("DataServerId")));

			KayakalpPhotoes.add(kayakalpPhoto);
			cursor.moveToNext();
		}
		cursor.close();
		return KayakalpPhotoes;
	}
	
}
