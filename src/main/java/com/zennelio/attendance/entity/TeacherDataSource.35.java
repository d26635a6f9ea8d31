/*
 * Reads and writes rows of a local SQLite database for several survey features: anganwadi survey
 * entries, school records, Kayakalp indicator questions and answer sheets. Each query method runs
 * SQL through the shared database handle, walks the cursor from the first row until it is past the
 * last, and copies named columns into a new entity object per row. Update methods build a
 * ContentValues map and a parameterised where clause and return the affected-row count from
 * SQLiteDatabase.update. The methods keep no state between calls other than that handle, so they
 * can be called in any order once it is open.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCAnswerEntry;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCSurvayEntry;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_Kayakalp4Indicator;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_Kayakalp3Indicator;
import com.zennelio.attendance.database.MySQLiteHelper;
import com.zennelio.entity.AllSchool;
import java.util.ArrayList;
import java.util.List;

public class TeacherDataSource {

	/**
	 * Every method reads or writes through this one handle, so it must refer to an open database
	 * before any method is called; none of the methods here open or close it.
	 */
	private SQLiteDatabase database;
	
	/**
	 * Returns every survey entry whose surveyor mobile number is missing, mapping all of its
	 * columns, including the sync flag, area type, district name and surveyor fields, into one
	 * object per row.
	 */
	public List<tbl_AWCSurvayEntry> getListOf_tbl_AWCSurvayEntry()
	{
		List<tbl_AWCSurvayEntry> arrayList=new ArrayList<>();
		// The filter matches SQL NULL (SQLite's postfix ISNULL) as well as the literal text 'null'
		// or 'NULL', so a number stored as the word null is treated the same as an absent one; any
		// other value, including an empty string, is excluded.
		String query="select * from tbl_AWCSurvayEntry where Survayer_MobileNo ISNULL or Survayer_MobileNo='null' or Survayer_MobileNo='NULL'";

		Cursor cursor=database.rawQuery(query,null);
		// On an empty result moveToFirst leaves the cursor past the end, so the loop body never
		// runs and an empty list is returned rather than null.
		cursor.moveToFirst();

		while (!cursor.isAfterLast())
		{
			tbl_AWCSurvayEntry mobentry=new tbl_AWCSurvayEntry();
			// getColumnIndex returns -1 for a name the table lacks, so every column named here
			// must exist in tbl_AWCSurvayEntry for getString to succeed.
			mobentry.setAWCSurvay_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_ID)));
			mobentry.setAWCSurvay_DistrictCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_DistrictCode)));
			mobentry.setAWCSurvay_Priyojana(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_Priyojana)));
			mobentry.setAWCSurvay_SectorName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_SectorName)));
			mobentry.setAWCSurvay_GP(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_GP)));
			mobentry.setAWCSurvay_AWCName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_AWCName)));
			mobentry.setAWCSurvay_AWCCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_AWCCode)));
			mobentry.setAWCSurvay_PersonName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_PersonName)));
			mobentry.setAWCSurvay_MobileNo(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_MobileNo)));
		mobentry.setAWCSurvay_BoysBetween3to6(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_BoysBetween3to6)));
			mobentry.setAWCSurvay_GirlsBetween3to6(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_GirlsBetween3to6)));
			mobentry.setAWCSurvay_SDBetween3to6(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_SDBetween3to6)));
			mobentry.setAWCSurvay_BoysBetween0to3(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_BoysBetween0to3)));
			mobentry.setAWCSurvay_GirlsBetween0to3(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_GirlsBetween0to3)));
			mobentry.setAWCSurvay_SDBetween0to3(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_SDBetween0to3)));
			mobentry.setAWCSurvay_PregnantWomen(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_PregnantWomen)));
			mobentry.setAWCSurvay_DhatriWomen(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_DhatriWomen)));
			mobentry.setAWCSurvay_MinorGirl(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_MinorGirl)));
			mobentry.setAWCSurvay_SurvayDate(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_SurvayDate)));
			mobentry.setAWCSurvay_AddedOn(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_AddedOn)));
			mobentry.setAWCSurvay_AddedBy(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_AddedBy)));
			mobentry.setAWCSurvay_IsAtive(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_IsAtive)));
			mobentry.setAWCSurvay_SchoolCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_SchoolCode)));
		// IsSync and SurveyDate are looked up by literal column name, while the other columns come
		// from MySQLiteHelper constants.
		mobentry.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
		mobentry.setAWC_areatype(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWC_areatype)));
		mobentry.setAWC_isSelfBhavan(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWC_isSlefBhavan)));
		mobentry.setAWC_districtname(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWC_districtname)));
		mobentry.setSurveyDate(cursor.getString(cursor.getColumnIndex("SurveyDate")));
		mobentry.setSurveyBy(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SurveyBy)));
		mobentry.setSurvayer_MobileNo(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Survayer_MobileNo)));
		arrayList.add(mobentry);

			// Advancing is the only thing that ends the loop; dropping this line would add the
			// first row forever.
			cursor.moveToNext();
			
		}
		cursor.close();
		return arrayList;
	}
	
	
	/**
	 * Looks up a school by its code and copies name, address, UnR, type, ID and the UDISE column
	 * into a single AllSchool.
	 */
	public AllSchool getListOfSchoolWhereSchoolCode(String SchoolCode) {

		// One object is reused for all rows, so if several rows share the code the last one read
		// wins; with no match the object is returned with none of its fields set.
		AllSchool school = new AllSchool();
		String query = "select * from tbl_all_School where SchoolCode=?";

		// String.valueOf on a null String yields the text "null", so a null code is bound as that
		// four-letter value rather than SQL NULL.
		Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(SchoolCode) });
		cursor.moveToFirst();

		while (!cursor.isAfterLast()) {

			school.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));

			school.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));

			school.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));

			school.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));

			school.setSchoolID(cursor.getString(cursor.getColumnIndex("SchoolID")));
			// The UDISE column feeds the setter named UDISECODE; the column name and setter name
			// differ.
			school.setUDISECODE(cursor.getString(cursor.getColumnIndex("UDISE")));

			cursor.moveToNext();

		}
		return school;
	}

	/**
	 * Marks answer rows as synced: it sets IsSync to the text "true" and writes the survey ID
	 * taken from the pojo.
	 */
	public long updatetbl_AWCAnswerEntry(String AWCAnswer_ID,tbl_AWCAnswerEntry pojo)
	{
		ContentValues content=new ContentValues();

		content.put("IsSync","true");
		content.put(MySQLiteHelper.AWCAnswer_SurvayID,pojo.getAWCAnswer_SurvayID());

		// Rows are matched on the survey-ID column, not an answer ID, so the AWCAnswer_ID argument
		// must hold a survey ID and every answer row under that survey is updated together.
		String whereClause = MySQLiteHelper.AWCAnswer_SurvayID + "=?";
		String[] whereArgs = { AWCAnswer_ID };

		// Returns the number of rows changed, 0 when no row has that survey ID.
		return database.update("tbl_AWCAnswerEntry", content, whereClause, whereArgs);
	}

	/**
	 * Returns survey entries for one school on one survey date, with both parameters compared as
	 * exact text.
	 */
	public List<tbl_AWCSurvayEntry> getAllDataFrom_tbl_AWCSurvayEntryIndividualSync(String Date,String SchoolCode)
	{
		List<tbl_AWCSurvayEntry> arrayList=new ArrayList<>();
		String query="select * from tbl_AWCSurvayEntry where AWCSurvay_SchoolCode=? and AWCSurvay_SurvayDate=?";

		// The argument array follows the placeholder order in the query, code first and date
		// second, which is the reverse of the method's parameter order.
		Cursor cursor=database.rawQuery(query,new String[] { String.valueOf(SchoolCode), String.valueOf(Date) });
		cursor.moveToFirst();

		while (!cursor.isAfterLast())
		{
			tbl_AWCSurvayEntry mobentry=new tbl_AWCSurvayEntry();
			mobentry.setAWCSurvay_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_ID)));
			mobentry.setAWCSurvay_DistrictCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_DistrictCode)));
			mobentry.setAWCSurvay_Priyojana(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_Priyojana)));
			mobentry.setAWCSurvay_SectorName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_SectorName)));
			mobentry.setAWCSurvay_GP(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_GP)));
			mobentry.setAWCSurvay_AWCName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_AWCName)));
			mobentry.setAWCSurvay_AWCCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_AWCCode)));
			mobentry.setAWCSurvay_PersonName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_PersonName)));
			mobentry.setAWCSurvay_MobileNo(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_MobileNo)));
			mobentry.setAWCSurvay_BoysBetween3to6(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_BoysBetween3to6)));
			mobentry.setAWCSurvay_GirlsBetween3to6(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_GirlsBetween3to6)));
			mobentry.setAWCSurvay_SDBetween3to6(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_SDBetween3to6)));
			mobentry.setAWCSurvay_BoysBetween0to3(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_BoysBetween0to3)));
			mobentry.setAWCSurvay_GirlsBetween0to3(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_GirlsBetween0to3)));
			mobentry.setAWCSurvay_SDBetween0to3(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_SDBetween0to3)));
			mobentry.setAWCSurvay_PregnantWomen(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_PregnantWomen)));
			mobentry.setAWCSurvay_DhatriWomen(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_DhatriWomen)));
			mobentry.setAWCSurvay_MinorGirl(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_MinorGirl)));
			mobentry.setAWCSurvay_SurvayDate(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_SurvayDate)));
			mobentry.setAWCSurvay_AddedOn(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_AddedOn)));
			mobentry.setAWCSurvay_AddedBy(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_AddedBy)));
			mobentry.setAWCSurvay_IsAtive(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_IsAtive)));
			// Only the core survey columns are copied here; the sync flag, area type, district
			// name and surveyor fields that the first method reads stay unset on these objects.
			mobentry.setAWCSurvay_SchoolCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_SchoolCode)));

			arrayList.add(mobentry);

			cursor.moveToNext();
		}
		cursor.close();
		return arrayList;
	}

	/**
	 * Stores a photo's full path by joining the directory and file name, and uses the file name
	 * alone to find the row.
	 */
	public long updateinto_tbl_AWCAnswerEntryPhoto(String Path,String Latitude,String AWCAnswerEntryPhoto_FileName)
	{
		ContentValues content=new ContentValues();
		// For example Path "/storage/img" and file name "p1.jpg" are stored as
		// "/storage/img/p1.jpg"; Path must be non-null because concat is called on it.
		content.put(MySQLiteHelper.AWCAnswerEntryPhoto_Path,Path.concat("/").concat(AWCAnswerEntryPhoto_FileName));


		// Every row with that file name gets the same path, and the method returns how many rows
		// were changed.
		String whereClause = MySQLiteHelper.AWCAnswerEntryPhoto_FileName + "=? ";
		String[] whereArgs = { AWCAnswerEntryPhoto_FileName };

		return database.update("tbl_AWCAnswerEntryPhoto", content, whereClause, whereArgs);
	}




	/**
	 * Returns every row of tbl_ForQuestionair as Kayakalp indicator objects, copying the indicator
	 * text, flags, effective dates, answer mode and DependsOn.
	 */
	public List<tbl_Kayakalp3Indicator> getQuestionairforKayakalpIndicatorphase3() {

		List<tbl_Kayakalp3Indicator> indicators = new ArrayList<tbl_Kayakalp3Indicator>();
		String query = "select  *  from tbl_ForQuestionair";
		try {
			Cursor cursor = database.rawQuery(query, null);
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				tbl_Kayakalp3Indicator indicator = new tbl_Kayakalp3Indicator();
				indicator.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
				indicator.setNKayakalp_ID(cursor.getString(cursor.getColumnIndex("NKayakalp_ID")));
				indicator.setNKayakalp_Indicator(cursor.getString(cursor.getColumnIndex("NKayakalp_Indicator")));
				indicator.setNKayakalp_IsActive(cursor.getString(cursor.getColumnIndex("NKayakalp_IsActive")));
				indicator.setNKayakalp_IsNew(cursor.getString(cursor.getColumnIndex("NKayakalp_IsNew")));
				indicator.setNKayakalp_EffectiveFrom(cursor.getString(cursor.getColumnIndex("NKayakalp_EffectiveFrom")));
				indicator.setNKayakalp_EffectiveTill(cursor.getString(cursor.getColumnIndex("NKayakalp_EffectiveTill")));
				indicator.setNKayakalp_IsPhoto(cursor.getString(cursor.getColumnIndex("NKayakalp_IsPhoto")));
				indicator.setNKayakalp_IsRemark(cursor.getString(cursor.getColumnIndex("NKayakalp_IsRemark")));
				indicator.setNKayakalp_AnswerMode(cursor.getString(cursor.getColumnIndex("NKayakalp_AnswerMode")));
				indicator.setDependsOn(cursor.getString(cursor.getColumnIndex("DependsOn")));
				// A NULL financial-source column becomes the text "0", so callers always see a
				// string; note the column name starts with a lowercase k here.
				indicator.setNKayakalp_IsFinancialSource(cursor.getString(cursor.getColumnIndex("Nkayakalp_IsFinancialSource")) == null ? "0" : cursor.getString(cursor.getColumnIndex("Nkayakalp_IsFinancialSource")));
				indicators.add(indicator);

				cursor.moveToNext();
			}
			cursor.close();
		} catch (Exception e) {
			// Any failure is logged and swallowed, so callers receive whatever rows were added
			// before the error, possibly an empty list, and cannot tell a failure from an empty
			// table.
			Log.e("error", e.getMessage());
		}

		return indicators;
	}



	/**
	 * Returns only the questions that depend on no other question, mapped the same way as the full
	 * list.
	 */
	public List<tbl_Kayakalp3Indicator> getQuestionairforKayakalpIndicatorphase3ForDependsOn() {

		List<tbl_Kayakalp3Indicator> indicators = new ArrayList<tbl_Kayakalp3Indicator>();
		// The test is equality with the empty string, so a row whose DependsOn is SQL NULL does
		// not match and is left out.
		String query = "select  *  from tbl_ForQuestionair where DependsOn= '' ";
		try {
			Cursor cursor = database.rawQuery(query, null);
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				tbl_Kayakalp3Indicator indicator = new tbl_Kayakalp3Indicator();
				indicator.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
				indicator.setNKayakalp_ID(cursor.getString(cursor.getColumnIndex("NKayakalp_ID")));
				indicator.setNKayakalp_Indicator(cursor.getString(cursor.getColumnIndex("NKayakalp_Indicator")));
				indicator.setNKayakalp_IsActive(cursor.getString(cursor.getColumnIndex("NKayakalp_IsActive")));
				indicator.setNKayakalp_IsNew(cursor.getString(cursor.getColumnIndex("NKayakalp_IsNew")));
				indicator.setNKayakalp_EffectiveFrom(cursor.getString(cursor.getColumnIndex("NKayakalp_EffectiveFrom")));
				indicator.setNKayakalp_EffectiveTill(cursor.getString(cursor.getColumnIndex("NKayakalp_EffectiveTill")));
				indicator.setNKayakalp_IsPhoto(cursor.getString(cursor.getColumnIndex("NKayakalp_IsPhoto")));
				indicator.setNKayakalp_IsRemark(cursor.getString(cursor.getColumnIndex("NKayakalp_IsRemark")));
				indicator.setNKayakalp_AnswerMode(cursor.getString(cursor.getColumnIndex("NKayakalp_AnswerMode")));
				indicator.setDependsOn(cursor.getString(cursor.getColumnIndex("DependsOn")));
				indicator.setNKayakalp_IsFinancialSource(cursor.getString(cursor.getColumnIndex("Nkayakalp_IsFinancialSource")) == null ? "0" : cursor.getString(cursor.getColumnIndex("Nkayakalp_IsFinancialSource")));
				indicators.add(indicator);

				cursor.moveToNext();
			}
			cursor.close();
		} catch (Exception e) {
			Log.e("error", e.getMessage());
		}

		return indicators;
	}


	/**
	 * Returns the follow-up questions whose DependsOn equals the given ID, read from
	 * tbl_kayakalpfourIndicator and mapped into the phase-three indicator type.
	 */
	public List<tbl_Kayakalp3Indicator> getQuestionairforKayakalpIndicatorphase3ForDependsOn(String ID) {

		List<tbl_Kayakalp3Indicator> indicators = new ArrayList<tbl_Kayakalp3Indicator>();
		String query = "select  *  from tbl_kayakalpfourIndicator where DependsOn=?";
		try {
			// A null ID is bound as the text "null" by String.valueOf and matches only rows
			// holding that literal.
			Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(ID) });
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				tbl_Kayakalp3Indicator indicator = new tbl_Kayakalp3Indicator();
				indicator.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
				indicator.setNKayakalp_ID(cursor.getString(cursor.getColumnIndex("NKayakalp_ID")));
				indicator.setNKayakalp_Indicator(cursor.getString(cursor.getColumnIndex("NKayakalp_Indicator")));
				indicator.setNKayakalp_IsActive(cursor.getString(cursor.getColumnIndex("NKayakalp_IsActive")));
				indicator.setNKayakalp_IsNew(cursor.getString(cursor.getColumnIndex("NKayakalp_IsNew")));
				indicator.setNKayakalp_EffectiveFrom(cursor.getString(cursor.getColumnIndex("NKayakalp_EffectiveFrom")));
				indicator.setNKayakalp_EffectiveTill(cursor.getString(cursor.getColumnIndex("NKayakalp_EffectiveTill")));
				indicator.setNKayakalp_IsPhoto(cursor.getString(cursor.getColumnIndex("NKayakalp_IsPhoto")));
				indicator.setNKayakalp_IsRemark(cursor.getString(cursor.getColumnIndex("NKayakalp_IsRemark")));
				indicator.setNKayakalp_AnswerMode(cursor.getString(cursor.getColumnIndex("NKayakalp_AnswerMode")));
				indicator.setDependsOn(cursor.getString(cursor.getColumnIndex("DependsOn")));
				indicator.setNKayakalp_IsFinancialSource(cursor.getString(cursor.getColumnIndex("Nkayakalp_IsFinancialSource")) == null ? "0" : cursor.getString(cursor.getColumnIndex("Nkayakalp_IsFinancialSource")));
				indicators.add(indicator);

				cursor.moveToNext();
			}
			cursor.close();
		} catch (Exception e) {
			Log.e("error", e.getMessage());
		}

		return indicators;
	}



	/**
	 * Runs the same DependsOn query on tbl_kayakalpfourIndicator but fills tbl_Kayakalp4Indicator
	 * objects, so callers choose between this and the overload above by the entity type they need.
	 */
	public List<tbl_Kayakalp4Indicator> getQuestionairforKayakalpIndicatorphase3ForDependsOn1(String ID) {

		List<tbl_Kayakalp4Indicator> indicators = new ArrayList<tbl_Kayakalp4Indicator>();
		String query = "select  *  from tbl_kayakalpfourIndicator where DependsOn=?";

		try {
			Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(ID) });
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				tbl_Kayakalp4Indicator indicator = new tbl_Kayakalp4Indicator();
				indicator.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
				indicator.setNKayakalp_ID(cursor.getString(cursor.getColumnIndex("NKayakalp_ID")));
				indicator.setNKayakalp_Indicator(cursor.getString(cursor.getColumnIndex("NKayakalp_Indicator")));
				indicator.setNKayakalp_IsActive(cursor.getString(cursor.getColumnIndex("NKayakalp_IsActive")));
				indicator.setNKayakalp_IsNew(cursor.getString(cursor.getColumnIndex("NKayakalp_IsNew")));
				indicator.setNKayakalp_EffectiveFrom(cursor.getString(cursor.getColumnIndex("NKayakalp_EffectiveFrom")));
				indicator.setNKayakalp_EffectiveTill(cursor.getString(cursor.getColumnIndex("NKayakalp_EffectiveTill")));
				indicator.setNKayakalp_IsPhoto(cursor.getString(cursor.getColumnIndex("NKayakalp_IsPhoto")));
				indicator.setNKayakalp_IsRemark(cursor.getString(cursor.getColumnIndex("NKayakalp_IsRemark")));
				indicator.setNKayakalp_AnswerMode(cursor.getString(cursor.getColumnIndex("NKayakalp_AnswerMode")));
				indicator.setDependsOn(cursor.getString(cursor.getColumnIndex("DependsOn")));
				// As in the other indicator readers, a NULL financial-source value is replaced by
				// "0".
				indicator.setNKayakalp_IsFinancialSource(cursor.getString(cursor.getColumnIndex("Nkayakalp_IsFinancialSource")) == null ? "0" : cursor.getString(cursor.getColumnIndex("Nkayakalp_IsFinancialSource")));
				indicators.add(indicator);

				cursor.moveToNext();
			}
			cursor.close();
		} catch (Exception e) {
			Log.e("error", e.getMessage());
		}

		return indicators;
	}

	/**
	 * Returns the answer sheet number stored for a school, or "0" when the school has none.
	 */
	public String getAnswerSheetIdForKayakalp3(String SchoolCode) {

		String AnswerSheetId="";
		String query = "select AnswerSheetNo from tbl_ForAnswerSheet where NewKayakalp_SchoolCode = ?";

		Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(SchoolCode) });
		// When several rows match, the value comes from the first row the query yields; with no
		// ORDER BY, SQLite picks that order.
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			// If that column holds SQL NULL the cursor returns null, so callers can get null here
			// as well as a number or "0".
			AnswerSheetId = cursor.getString(0);
		}

		else
			AnswerSheetId = "0";

		return AnswerSheetId;
	}

	/**
	 * Does the same lookup as the phase-three version but returns Entry_ID from
	 * tbl_KayakalpFourEntry, again "0" when the school has no entry.
	 */
	public String getAnswerSheetIdForKayakalp4(String SchoolCode) {

		String AnswerSheetId="";
		String query = "select Entry_ID from tbl_KayakalpFourEntry where NewKayakalp_SchoolCode = ?";

		Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(SchoolCode) });
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			AnswerSheetId = cursor.getString(0);
		}

		else
			AnswerSheetId = "0";

		return AnswerSheetId;
	}

	// The delete statement only runs when the cursor is stepped, which getCount() does.
	public int deletetbl_AnswersheetForKayaklp3schoolsurvey(String SchoolCode) {
		// Removes every answer sheet row recorded for the school code, not only the first.
		String query = "delete from tbl_ForAnswerSheet where NewKayakalp_SchoolCode=? ";

		Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(SchoolCode) });
		// The returned count is the number of result rows, and a DELETE yields none, so this value
		// is 0 and does not tell how many rows were removed.
		return cursor.getCount();
	}

	/**
	 * Deletes all answer sheet rows carrying the given sheet number; it uses the same rawQuery and
	 * getCount step as the school-code version above.
	 */
	public int deletetbl_Answersheet(String AnssheetNo) {
		String query = "delete from tbl_ForAnswerSheet where AnswerSheetNo=? ";

		Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(AnssheetNo) });
		// As above, the count is that of the statement's result rows, so a caller cannot use it to
		// confirm a deletion.
		return cursor.getCount();
	}

	
}
