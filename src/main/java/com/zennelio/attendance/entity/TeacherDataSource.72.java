/*
 * Reads, counts, inserts, updates and deletes rows in the app's SQLite tables through one shared
 * SQLiteDatabase handle, and maps cursor rows onto AWC, LogPrerna and tbl_AWCAnswerEntryPhotoICDS
 * objects. Each method is a single statement with bound ? arguments, so methods can be called in
 * any order. None of them opens a transaction, so a caller that deletes one entry from several
 * tables gets separate, independent deletes. Lookups return an empty list, 0 or an empty string
 * when nothing matches. Writes return the SQLiteDatabase result: a row id for inserts and a row
 * count for updates and deletes. Log rows are keyed by class name, exception type and method name
 * taken together.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.ICDSSurvey.Entity.AWC;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCAnswerEntryPhotoICDS;
import com.zennelio.LogWork.Entity.LogPrerna;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

public class TeacherDataSource {
 	/**
 	 * Every method uses this handle. It must refer to an open database before any of them is
 	 * called, because none of them checks it.
 	 */
 	private SQLiteDatabase database;
 	
 	
 	/**
 	 * Returns every photo row for the given entry whose type is the text '2', in the order SQLite
 	 * yields them. The list is empty when nothing matches. A null id is bound as the text "null"
 	 * by String.valueOf, so it only matches rows holding that text.
 	 */
 	public List<tbl_AWCAnswerEntryPhotoICDS> select_tbl_AWCAnswerEntryPhotoICDSLast(
			String newKayalpEntryID)
	{
		// Photo type 2 is the last photo of an entry
		final String MY_QUERY = "select * from tbl_AWCAnswerEntryPhotoICDS where AWCAnswerEntryPhoto_NewKayalpEntryID=?"
				+ " and  AWCAnswerEntryPhoto_PhotoTypeID='2'";

		 
		List<tbl_AWCAnswerEntryPhotoICDS> awc_answerentryphotoicds= new ArrayList<tbl_AWCAnswerEntryPhotoICDS>();
	  
		Cursor cursor = database.rawQuery( MY_QUERY, new String[] { String.valueOf(newKayalpEntryID) }) ;
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			tbl_AWCAnswerEntryPhotoICDS tbl_awcanswerentryphotoicds = new tbl_AWCAnswerEntryPhotoICDS();
		
			// Column names come partly from MySQLiteHelper constants and partly from literals.
			// Both must match the table schema, because getColumnIndex returns -1 for an unknown
			// name and reading that index fails.
			tbl_awcanswerentryphotoicds.setAWCAnswerEntryPhoto_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_ID)));
			tbl_awcanswerentryphotoicds.setAWCAnswerEntryPhoto_NewKayalpEntryID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_NewKayalpEntryID)));
			tbl_awcanswerentryphotoicds.setAWCAnswerEntryPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_IndicatorID)));
			tbl_awcanswerentryphotoicds.setAWCAnswerEntryPhoto_Path(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_Path)));
			tbl_awcanswerentryphotoicds.setAWCAnswerEntryPhoto_FileName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_FileName)));
			tbl_awcanswerentryphotoicds.setAWCAnswerEntryPhoto_ClickedAt(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_ClickedAt)));
			tbl_awcanswerentryphotoicds.setAWCAnswerEntryPhoto_UploadedOn(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_UploadedOn)));
			tbl_awcanswerentryphotoicds.setAWCAnswerEntryPhoto_IsValid(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_IsValid)));
			tbl_awcanswerentryphotoicds.setAWCAnswerEntryPhoto_OfflinePhotoPath(cursor.getString(cursor.getColumnIndex("AWCAnswerEntryPhoto_OfflinePhotoPath")));
			tbl_awcanswerentryphotoicds.setPhoto_IsSync(cursor.getString(cursor.getColumnIndex("Photo_IsSync")));
			tbl_awcanswerentryphotoicds.setAWCAnswerEntryPhoto_PhotoTypeID(cursor.getString(cursor.getColumnIndex("AWCAnswerEntryPhoto_PhotoTypeID")));
			tbl_awcanswerentryphotoicds.setAWCSurvay_UDiseCode(cursor.getString(cursor.getColumnIndex("AWCSurvay_UDiseCode")));

			// Advancing before the add does no harm here, since the object is fully built by this
			// point.
			cursor.moveToNext();
			awc_answerentryphotoicds.add(tbl_awcanswerentryphotoicds);
		}
		
		
		return awc_answerentryphotoicds;
	}
 	
 	/**
 	 * Counts every row of tbl_AWC by loading them all. moveToFirst is false on an empty table, so
 	 * that case returns 0 without reading getCount, while a table of 3 rows gives 3.
 	 */
 	public int get_no_of_AWC()
 	{
 		String selectQuery = "select * from tbl_AWC";
 		int row_cnt=0;
 		Cursor cursor = database.rawQuery(selectQuery, null) ;
		if (cursor.moveToFirst()) {
			row_cnt=cursor.getCount();
		}
		
		return row_cnt;
 	}
 	
 	
 	/**
 	 * Uses the same counting pattern as get_no_of_AWC, over tbl_NewKayakalp5Entry.
 	 */
 	public int get_no_phase5_survey()
 	{
 		String selectQuery = "select * from tbl_NewKayakalp5Entry";
 		int row_cnt=0;
 		Cursor cursor = database.rawQuery(selectQuery, null) ;
		if (cursor.moveToFirst()) {
			row_cnt=cursor.getCount();
		}
		
		return row_cnt;
 	}
	
/**
 * Looks up the Indicator_OptionofOptionID stored for one entry and indicator pair. It returns an
 * empty string when no row matches.
 */
public String getSubQuestionAccTo_QuestionId_And_OptionID(String new_kayalpEntryID,String indicatorId)
{
	String SubQuestion="select  Indicator_OptionofOptionID  from  tbl_NewKayakalp5Answer where "+
	          "NewKayakalpAns_EntryID = ? and "+
	          "NewKayakalpAns_IndicatorID = ?";
	
	
	String subQuesId="";
	Cursor cursor = database.rawQuery(SubQuestion, new String[] { String.valueOf(new_kayalpEntryID), String.valueOf(indicatorId) });
	cursor.moveToFirst();
	// The last matching row wins
	while (!cursor.isAfterLast()) {
		
		// Column 0 is Indicator_OptionofOptionID, the only column selected.
		subQuesId = cursor.getString(0);
		cursor.moveToNext();
	}
	
	return subQuesId;
}

/**
 * Maps a sub-option id to its Suboption_Text and gives an empty string when the id is absent. Like
 * the method above, it keeps the last matching row, so two rows with the same id and texts A then
 * B return B.
 */
public String getSubOption_Text(String sub_opt_id)
{
	String Question_Text_query="select Suboption_Text from tbl_NewKayakalp5IndicatorSuboption where "+
	          "Suboption_ID=?";
	
	String subQuestion_text="";
	Cursor cursor = database.rawQuery(Question_Text_query, new String[] { String.valueOf(sub_opt_id) });
	cursor.moveToFirst();
	while (!cursor.isAfterLast()) {
		
		subQuestion_text = cursor.getString(0);
		cursor.moveToNext();
	}
	
	return subQuestion_text;
}

/**
 * Unlike the two lookups above, this reads only the first row matching the block name. A
 * duplicated name yields the first Block_ID SQLite returns, and an unknown name yields an empty
 * string.
 */
public String select_blockCode_Acc_to_BlockName(String block_name)
{
	String query= "select Block_ID from tbl_Phase5_Block where "+
			"Block_Name=?";
	String block_code="";
	Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(block_name) }) ;
	if(cursor.moveToFirst())
	{
		block_code=cursor.getString(cursor.getColumnIndex("Block_ID"));
	}
	
	return block_code;
}




/**
 * Stores one log entry with IsSync set to the text "false"; Common_Id is not written here. The
 * return is the new row id, or -1 when SQLiteDatabase.insert fails.
 */
public long insert_into_tbl_LogPrerna(LogPrerna logPrerna)
{
	ContentValues values = new ContentValues();
	values.put("ErrorMessage",logPrerna.getErrorMessage());
	values.put("Person_ID",logPrerna.getPerson_ID());
	values.put("ExceptionType",logPrerna.getExceptionType());
	values.put("AppVersion",logPrerna.getAppVersion());
	values.put("ClassName",logPrerna.getClassName());
	values.put("LoginMobile",logPrerna.getLoginMobile());
	values.put("DateTime",logPrerna.getDateTime());
	values.put("MethodName",logPrerna.getMethodName());
	values.put("IsSync","false");

	long insertIndex = database.insert("tbl_LogPrerna", null,
			values);
	
	return insertIndex;
}


/**
 * Rewrites every log row that shares this object's class name, exception type and method name.
 * Those three columns are also in values, but with the same values as the where clause, so the key
 * never changes. IsSync is left as it was. The result is the number of rows changed, 0 when none
 * match.
 */
public long update_tbl_LogPrerna(LogPrerna logPrerna)
{
	ContentValues values = new ContentValues();
	values.put("ErrorMessage",logPrerna.getErrorMessage());
	values.put("Person_ID",logPrerna.getPerson_ID());
	values.put("ExceptionType",logPrerna.getExceptionType());
	values.put("AppVersion",logPrerna.getAppVersion());
	values.put("ClassName",logPrerna.getClassName());
	values.put("LoginMobile",logPrerna.getLoginMobile());
	values.put("DateTime",logPrerna.getDateTime());
	values.put("MethodName",logPrerna.getMethodName());
	
	// Unlike the select and delete below, these args are not passed through String.valueOf, so
	// they are bound exactly as the getters return them.
	String[] where_args={logPrerna.getClassName(),logPrerna.getExceptionType(),logPrerna.getMethodName()};
	
	long update = database.update("tbl_LogPrerna", values, 
			                    "ClassName=? and "+
			                    "ExceptionType=? and "+
			                    "MethodName=? "
			                    , where_args);
	
	return update;
}

/**
 * Finds log rows by the same three-column key that update_tbl_LogPrerna and delete_log_Data use,
 * so an empty list means that combination has no stored row. Common_Id and IsSync are not copied
 * into the results.
 */
public List<LogPrerna> select_tbl_LogPrerna(LogPrerna logPrerna)
{
	final String MY_QUERY = "select * from tbl_LogPrerna"
			                +" where ClassName=? and "
			                +"ExceptionType=? and "
			                +"MethodName=?";

			                 
	List<LogPrerna> log_Prerna = new ArrayList<LogPrerna>();
		
	// String.valueOf turns a null getter result into the text "null", so a missing field matches
	// only rows that store that text.
	Cursor cursor = database.rawQuery( MY_QUERY, new String[] { String.valueOf(logPrerna.getClassName()),
			String.valueOf(logPrerna.getExceptionType()), String.valueOf(logPrerna.getMethodName()) }) ;
	cursor.moveToFirst();
	while (!cursor.isAfterLast()) {
		LogPrerna log_prerna = new LogPrerna();
		log_prerna.setErrorMessage(cursor.getString(cursor.getColumnIndex("ErrorMessage")));
		log_prerna.setPerson_ID(cursor.getString(cursor.getColumnIndex("Person_ID")));
		log_prerna.setExceptionType(cursor.getString(cursor.getColumnIndex("ExceptionType")));
		log_prerna.setAppVersion(cursor.getString(cursor.getColumnIndex("AppVersion")));
		log_prerna.setClassName(cursor.getString(cursor.getColumnIndex("ClassName")));
		log_prerna.setLoginMobile(cursor.getString(cursor.getColumnIndex("LoginMobile")));
		log_prerna.setDateTime(cursor.getString(cursor.getColumnIndex("DateTime")));
		log_prerna.setMethodName(cursor.getString(cursor.getColumnIndex("MethodName")));
				
		cursor.moveToNext();
		log_Prerna.add(log_prerna);
	}
			
	return log_Prerna;
}

/**
 * Returns every log row, this time including Common_Id, and closes the cursor once all rows are
 * copied.
 */
public List<LogPrerna> select_tbl_LogPrerna_for_Saving()
{
	
	List<LogPrerna> log_Prerna = new ArrayList<LogPrerna>();
		
	Cursor cursor = database.rawQuery("select * from tbl_LogPrerna", null) ;
	cursor.moveToFirst();
	while (!cursor.isAfterLast()) {
		LogPrerna log_prerna = new LogPrerna();
		log_prerna.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
		log_prerna.setErrorMessage(cursor.getString(cursor.getColumnIndex("ErrorMessage")));
		log_prerna.setPerson_ID(cursor.getString(cursor.getColumnIndex("Person_ID")));
		log_prerna.setExceptionType(cursor.getString(cursor.getColumnIndex("ExceptionType")));
		log_prerna.setAppVersion(cursor.getString(cursor.getColumnIndex("AppVersion")));
		log_prerna.setClassName(cursor.getString(cursor.getColumnIndex("ClassName")));
		log_prerna.setLoginMobile(cursor.getString(cursor.getColumnIndex("LoginMobile")));
		log_prerna.setDateTime(cursor.getString(cursor.getColumnIndex("DateTime")));
		log_prerna.setMethodName(cursor.getString(cursor.getColumnIndex("MethodName")));
				
		log_Prerna.add(log_prerna);
		
		cursor.moveToNext();
	}
	
	cursor.close();
			
	return log_Prerna;
}

/**
 * Deletes all rows with the same three-column key as the given object and returns how many were
 * removed. The object's other fields play no part.
 */
public long delete_log_Data(LogPrerna logPrerna)
{
	
	String delete_query="ClassName =? and "+
				 "ExceptionType=? and MethodName=?";
	String[] where_args={String.valueOf(logPrerna.getClassName()),String.valueOf(logPrerna.getExceptionType()),
			String.valueOf(logPrerna.getMethodName())};
	
	long deleteIndex=database.delete("tbl_LogPrerna", delete_query, where_args);
	
	return deleteIndex;
}



		/**
		 * Deletes one entry row by NewKayakalp_ID and returns the deleted count. The related
		 * answer, photo, building detail and other-building tables each need their own call below.
		 * Each of those tables uses a different key column, so every where clause must be kept in
		 * step with its table.
		 */
		public long delete_into_tbl_NewKayakalp5Entry(
				String kayalpEntryID) 
		{
			String where = "NewKayakalp_ID=? ";
			String[] where_args = { kayalpEntryID };

			long deleteIndex = database.delete(
					"tbl_NewKayakalp5Entry", where, where_args);

			return deleteIndex;
		}

		
		
		
		/**
		 * Removes all answer rows whose NewKayakalpAns_EntryID matches. The two building tables
		 * below use the same column name.
		 */
		public long delete_into_tbl_NewKayakalp5Answer(
				String kayalpEntryID) 
		{
			String where = "NewKayakalpAns_EntryID=? ";
			String[] where_args = { kayalpEntryID };

			long deleteIndex = database.delete(
					"tbl_NewKayakalp5Answer", where, where_args);

			return deleteIndex;
		}

		/**
		 * Photo rows are keyed by NewKayakalpPhoto_NewKayalpEntryID rather than by the answer
		 * column.
		 */
		public long delete_into_tbl_NewKayakalp5EntryPhoto(
				String kayalpEntryID) 
		{
			String where = "NewKayakalpPhoto_NewKayalpEntryID=? ";
			String[] where_args = { kayalpEntryID };

			long deleteIndex = database.delete(
					"tbl_NewKayakalp5EntryPhoto", where, where_args);

			return deleteIndex;
		}

		
		public long delete_into_tbl_NewKayakalp5BuildingDetails(
				String kayalpEntryID) 
		{
			String where = "NewKayakalpAns_EntryID=? ";
			String[] where_args = { kayalpEntryID };

			long deleteIndex = database.delete(
					"tbl_NewKayakalp5BuildingDetails", where, where_args);

			return deleteIndex;
		}
		
		public long delete_into_tbl_NewKayakalp5InOtherBuilding(
				String kayalpEntryID) 
		{
			String where = "NewKayakalpAns_EntryID=? ";
			String[] where_args = { kayalpEntryID };

			long deleteIndex = database.delete(
					"tbl_NewKayakalp5InOtherBuilding", where, where_args);

			return deleteIndex;
		}
		
		/**
		 * The three UDiseCode deletes that start here clear survey, answer and photo rows for one
		 * code. Each returns its own count and runs on its own, so a failure part way through
		 * leaves the earlier tables already cleared.
		 */
		public long delete_tbl_AWCSurvayEntryICDS(
				String UDiseCode)
		{
			String where = "AWCSurvay_UDiseCode=? ";
			String[] where_args = { UDiseCode };

			long deleteIndex = database.delete("tbl_AWCSurvayEntryICDS", where, where_args);

			return deleteIndex;
		}
		
		public long delete_tbl_AWCAnswerEntryICDS(
				String UDiseCode)
		{
			String where = "AWCSurvay_UDiseCode=? ";
			String[] where_args = { UDiseCode };

			long deleteIndex = database.delete("tbl_AWCAnswerEntryICDS", where, where_args);

			return deleteIndex;
		}
		
		public long delete_tbl_AWCAnswerEntryPhotoICDS(
				String UDiseCode)
		{
			String where = "AWCSurvay_UDiseCode=? ";
			String[] where_args = { UDiseCode };

			long deleteIndex = database.delete("tbl_AWCAnswerEntryPhotoICDS", where, where_args);

			return deleteIndex;
		}
		
		/**
		 * Deletes survey rows by the column named in MySQLiteHelper.AWCSurvay_AWCID. The answer
		 * delete below uses the same column.
		 */
		public long delete_tbl_AWCSurvayEntryICDS_acc_to_awcId(
				String awcId)
		{
			String where = MySQLiteHelper.AWCSurvay_AWCID+"=? ";
			String[] where_args = { awcId };

			long deleteIndex = database.delete("tbl_AWCSurvayEntryICDS", where, where_args);

			return deleteIndex;
		}
		
		public long delete_tbl_AWCAnswerEntryICDS_acc_to_awcId(
				String awcId)
		{
			String where = MySQLiteHelper.AWCSurvay_AWCID+"=? ";
			String[] where_args = { awcId };

			long deleteIndex = database.delete("tbl_AWCAnswerEntryICDS", where, where_args);

			return deleteIndex;
		}
		
		/**
		 * The awc id is matched against the column named by
		 * MySQLiteHelper.AWCAnswerEntryPhoto_NewKayalpEntryID, the same column that
		 * select_tbl_AWCAnswerEntryPhotoICDSLast filters on.
		 */
		public long delete_tbl_AWCAnswerEntryPhotoICDS_acc_to_awcId(
				String awcId)
		{
			String where = MySQLiteHelper.AWCAnswerEntryPhoto_NewKayalpEntryID+"=? ";
			String[] where_args = { awcId };

			long deleteIndex = database.delete("tbl_AWCAnswerEntryPhotoICDS", where, where_args);

			return deleteIndex;
		}
		
		/**
		 * Sets AWC_Work on the tbl_AWC row with this id and returns the number of rows changed.
		 * Writing "1" is what puts an AWC into the list that getAWCAc_To_AWC_Work_One returns,
		 * since that query matches only AWC_Work='1'.
		 */
		public long update_tbl_AWC_for_awc_work(String awcId,String AwcWork)
		{
			ContentValues values = new ContentValues();
			String where = MySQLiteHelper.AWC_ID+"=?";
			String[] where_args = { String.valueOf(awcId) };
			values.put("AWC_Work", AwcWork);
			
			long update = database.update("tbl_AWC", values, where, where_args);
			
			return update;
		}
	 
		/**
		 * Builds one AWC for each row whose AWC_Work is '1'. Any exception is logged, and the rows
		 * read before it are still returned, so callers can get a partial list instead of an
		 * error.
		 */
		public List<AWC> getAWCAc_To_AWC_Work_One()
		{
			List<AWC> awcs = new ArrayList<AWC>();
			
			try {
				
				final String query_select_comma_sep_string = "select  *  from tbl_AWC"+
		                 " where AWC_Work='1'";
				
				
				Cursor cursor = database.rawQuery(query_select_comma_sep_string, null);
				
				cursor.moveToFirst();
				
				while (!cursor.isAfterLast()) {
					
					AWC awc=new AWC();
					
					awc.setAWC_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWC_ID)));
					awc.setSrNo(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SrNo)));
					awc.setDistrict(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.District)));
					awc.setPriyojana(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Priyojana)));
					awc.setGPName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GPName)));
					
					awc.setAWCName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCName)));
					awc.setAWCCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCCode)));
					awc.setAWCWorkerName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCWorkerName)));
					// Wrapping in String.valueOf turns a SQL NULL into the text "null" for these
					// fields. Fields set straight from getString, such as SrNo or ApprovalStatus,
					// stay null instead, so code that compares them must expect the difference.
					awc.setAWCMobileNo(String.valueOf(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCMobileNo))));
					
					awc.setDistrictCode(String.valueOf(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.DistrictCode))));
					awc.setSurveyStatus(String.valueOf(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SurveyStatus))));
					awc.setSurveyDate(String.valueOf(cursor.getString(cursor.getColumnIndex("SurveyDate"))));
					awc.setSurveyBy(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SurveyBy)));
					
					awc.setSurvayer_MobileNo(String.valueOf(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Survayer_MobileNo))));
					awc.setAWCSurvay_ID(String.valueOf(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_ID))));
					awc.setAWCSchoolLat_OLD(String.valueOf(cursor.getString(cursor.getColumnIndex("AWCSchoolLat_OLD"))));
					awc.setAWCSchoolLong_OLD(String.valueOf(cursor.getString(cursor.getColumnIndex("AWCSchoolLong_OLD"))));
					
					awc.setAWCSchoolLat_New(String.valueOf(cursor.getString(cursor.getColumnIndex("AWCSchoolLat_New"))));
					awc.setAWCSchoolLong_New(String.valueOf(cursor.getString(cursor.getColumnIndex("AWCSchoolLong_New"))));
					awc.setApprovalStatus(cursor.getString(cursor.getColumnIndex("ApprovalStatus")));
					awc.setAWC_AreaType(String.valueOf(cursor.getString(cursor.getColumnIndex("AWC_AreaType"))));
					
					awc.setAWC_Block(String.valueOf(cursor.getString(cursor.getColumnIndex("AWC_Block"))));
					awc.setAWC_IsSync(String.valueOf(cursor.getString(cursor.getColumnIndex("AWC_IsSync"))));
					awc.setIs_NewAWC(String.valueOf(cursor.getString(cursor.getColumnIndex("Is_NewAWC"))));
					awc.setAWC_Work(String.valueOf(cursor.getString(cursor.getColumnIndex("AWC_Work"))));
					
					
					awcs.add(awc);
					cursor.moveToNext();
				}

				cursor.close();
			}
			catch(Exception e)
			{
				Log.e("error", e.getMessage());
			}
			return awcs;
		}
}
