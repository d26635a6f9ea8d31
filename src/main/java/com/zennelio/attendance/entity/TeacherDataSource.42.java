/*
 * Gives the aided school survey module SQLite access to local tables for survey entries, answers,
 * building details, other-building records and photos, all linked by an entry ID column. Readers
 * step a cursor from first row to after-last and copy columns into tbl_NewKayakalp3Entry or
 * tbl_NewKayakalp3Answer objects, while writers fill ContentValues and call update, insert or
 * delete. A sync flow can list unsynced entries, stamp sync flags and dates on entry and child
 * rows, collect the IDs of entries flagged as synced, and then delete rows one entry ID at a time.
 * Every method goes through the one shared database handle and keeps no other state.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.Aided_Jr_High_School_Survey.tbl_AidedSurvayIndicatorOption;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3Answer;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3BuildingDetails;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3Entry;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3EntryPhoto;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3InOtherBuilding;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no results or caches between calls, so each read reflects the table contents at the moment
 * it runs.
 */
public class TeacherDataSource 
{
	/**
	 * Every method reads and writes through this handle, and nothing here opens or closes it. It
	 * must point at an open database that holds the tbl_AidedSurvay tables before any method is
	 * called.
	 */
	private SQLiteDatabase database;
	
	/*****************	Aided School Survay Module	******************/
	
	public List<tbl_NewKayakalp3Entry> getAnswerSheetOfAidedSchoolSurvay() {
		// Returns one entry object per unsynced row, in the order SQLite yields them, or an empty
		// list when none match.
		List<tbl_NewKayakalp3Entry> aList = new ArrayList<tbl_NewKayakalp3Entry>();
		 // The filter is an exact text comparison, so only rows holding the literal value 'false'
		 // are selected.
		 String selectQuery = "select * from tbl_AidedSurvayEntry where IsDataSyncked = 'false' ";
			Cursor cursor = database.rawQuery(selectQuery, null);
	        // On an empty result, moveToFirst leaves the cursor after the last row, so the loop
	        // body never runs and an empty list is returned. Every loop in this class behaves the
	        // same way.
	        cursor.moveToFirst();
	        while (!cursor.isAfterLast()) 
	        {
	        	tbl_NewKayakalp3Entry entry = new tbl_NewKayakalp3Entry();
	        	// getColumnIndex returns -1 for an unknown column name, and getString(-1) then
	        	// throws, so each name read here must exist in tbl_AidedSurvayEntry.
	        	entry.setNewKayakalp_Date(cursor.getString(cursor.getColumnIndex("NewKayakalp_Date")));
	        	entry.setNewKayakalp_Lattitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Lattitude")));
	        	entry.setNewKayakalp_Location(cursor.getString(cursor.getColumnIndex("NewKayakalp_Location")));
	        	entry.setNewKayakalp_Longitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Longitude")));
	        	entry.setNewKayakalp_MobileNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_MobileNo")));
	        	entry.setNewKayakalp_Month(cursor.getString(cursor.getColumnIndex("NewKayakalp_Month")));
	        	entry.setNewKayakalp_PersonID(cursor.getString(cursor.getColumnIndex("NewKayakalp_PersonID")));
	        	entry.setNewKayakalp_SchoolCategory(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCategory")));
	        	entry.setNewKayakalp_SchoolCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCode")));
	        	entry.setNewKayakalp_VersionNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_VersionNo")));
	        	entry.setNewKayakalp_Year(cursor.getString(cursor.getColumnIndex("NewKayakalp_Year")));
	        	// Two different columns feed two similarly named setters: Entry_ID goes here, and
	        	// the NewKayakalpAns_EntryID column goes into setNewKayakalpAnsEnrtyID below. That
	        	// second value is the key updateTbl_Aided_SchoolSurvayEntry_AfterSavingData
	        	// matches on, so an object read here can be passed straight back to it.
	        	entry.setNewKayakalpAns_EntryID(cursor.getString(cursor.getColumnIndex("Entry_ID")));
	        	entry.setNewKayakalp_UDice(cursor.getString(cursor.getColumnIndex("NewKayakalp_UDice")));
	        	entry.setNewKayakalp_IsSchoolInSeparateBuilding(cursor.getString(cursor.getColumnIndex("NewKayakalp_IsSchoolInSeparateBuilding")));
	        	// A NULL school name is replaced by an empty string before base64Encode is called,
	        	// so base64Encode always gets a non-null argument. When the name is not NULL, the
	        	// column is read twice.
	        	entry.setNewKayakalp_MainSchoolName(base64Encode(cursor.getString(cursor.getColumnIndex("NewKayakalp_MainSchoolName")) == null ? "" : cursor.getString(cursor.getColumnIndex("NewKayakalp_MainSchoolName"))));
	        	entry.setNewKayakalp_SchoolType(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolType")));
	        	entry.setNewKayakalpAnsEnrtyID(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_EntryID")));
	        	
	        	aList.add(entry);
	             cursor.moveToNext();
	        }
	        // The cursor is closed only after every row has been copied. The returned objects hold
	        // plain strings and do not depend on the cursor.
	        cursor.close();

		return aList;
	}
	///////////////////////////////////// Update Entry ( Aided Jr school Survay ) /////////////////////
	  public long updateTbl_Aided_SchoolSurvayEntry_AfterSavingData(tbl_NewKayakalp3Entry colUpdate )
	  {	
		  // Writes the photo and data sync flags, their dates, Entry_ID and the active flag onto
		  // every entry row whose NewKayakalpAns_EntryID equals
		  // colUpdate.getNewKayakalpAnsEnrtyID(). All other columns keep their values. The result
		  // is the number of rows changed, which is 0 when no row has that key.
		  ContentValues cValues = new ContentValues();
		   cValues.put("IsPhotoSyncked",     colUpdate.getIsPhotoSyncked());
	 	   cValues.put("PhotoSynckedDate", colUpdate.getPhotoSynckedDate());
	 	   cValues.put("IsDataSyncked",     colUpdate.getIsDataSyncked());
	 	   cValues.put("DataSynckedDate",     colUpdate.getDataSynckedDate());
	 	   // Entry_ID is always overwritten from colUpdate, so a null getEntry_ID() stores NULL in
	 	   // that column instead of leaving the old value.
	 	   cValues.put("Entry_ID",     colUpdate.getEntry_ID());
	 	   cValues.put("NewKayakalp_IsActive", colUpdate.getNewKayakalp_IsActive());
		
		  return database.update("tbl_AidedSurvayEntry", cValues ,
				  "NewKayakalpAns_EntryID =?",new String[]{colUpdate.getNewKayakalpAnsEnrtyID()});
		    
	  }
	  //-------------------------------- Get Entry Ids of all synced records ---------------------------------------------
		  public List<String> getAllSyncedRecordfromtbl_AidedSurvayEntryId() 
		  {
		        List<String> Ids = new ArrayList<String>();
		        // Picks entries whose IsDataSyncked text is exactly 'True'. SQLite compares text
		        // case-sensitively by default, so a row appears here only when it holds that exact
		        // spelling, which differs from the 'false' matched by
		        // getAnswerSheetOfAidedSchoolSurvay.
		        String Query = "select NewKayakalpAns_EntryID FROM tbl_AidedSurvayEntry where IsDataSyncked='True'";
		        Cursor cursor = database.rawQuery(Query, null);
		        cursor.moveToFirst();
		        while (!cursor.isAfterLast()) 
		        {
		            // Column 0 is the only selected column. A NULL ID is added to the list as
		            // null.
		            String id = cursor.getString(0);
		           
		            Ids.add(id);
		            cursor.moveToNext();
		        }
		        cursor.close();
		         return Ids;
		    
		    }
	  //////////////////////////////////// Update Aided Jr School survay Answer //////////////////
	  public long updateTbl_AnswerForAidedSchoolSurvayAfterSavingData(tbl_NewKayakalp3Answer uAnswer , String Value)
	  {	
		  ContentValues cValues = new ContentValues();
		   // The where clause uses only NewKayakalpAns_EntryID, so every answer row of the entry
		   // gets the same IsSynced and IsSyncDate, not just one indicator. The method returns the
		   // number of rows changed.
		   cValues.put("IsSynced",     uAnswer.getIsSynced());
	 	   cValues.put("IsSyncDate", uAnswer.getIsSyncDate());
	 	  
		  return database.update("tbl_AidedSurvayAnswer", cValues ,
				  "NewKayakalpAns_EntryID =?",new String[]{uAnswer.getNewKayakalpAns_EntryID()});
	    
	  }
	  
	  //////////////////////////////////// Update Aided Jr School survay Building Details //////////////////
	  public long updateTbl_BuildingDetailsForAidedSchoolSurvayfterSavingData(tbl_NewKayakalp3BuildingDetails uBuildingDetails , String Value)
	  {	
		  ContentValues cValues = new ContentValues();
		   // Stamps the sync flag and date on every building-details row of the entry. It returns
		   // 0 when the entry has no such rows.
		   cValues.put("IsSynced",     uBuildingDetails.getIsSynced());
	 	   cValues.put("IsSyncDate", uBuildingDetails.getIsSyncDate());
	 	  
		  return database.update("tbl_AidedSurvayBuildingDetails", cValues ,
				  "NewKayakalpAns_EntryID =?",new String[]{uBuildingDetails.getNewKayakalpAns_EntryID()});
	    
	  }
	  
	  //////////////////////////////////// Update Aided Jr School survay Other Building //////////////////
	  public long updateTbl_InOtherBuildingForAidedSchoolSurvayAfterSavingData(tbl_NewKayakalp3InOtherBuilding uinOtherBuilding , String Value)
	  {	
		  ContentValues cValues = new ContentValues();
		   // Stamps the sync flag and date on every other-building row of the entry, matched by
		   // NewKayakalpAns_EntryID alone.
		   cValues.put("IsSynced",     uinOtherBuilding.getIsSynced());
	 	   cValues.put("IsSyncDate", uinOtherBuilding.getIsSyncDate());
	 	  
		  return database.update("tbl_AidedSurvayInOtherBuilding", cValues ,
				  "NewKayakalpAns_EntryID =?",new String[]{uinOtherBuilding.getNewKayakalpAns_EntryID()});
	    
	  }
	  
	  //////////////////////////////////// Update Aided Jr School survay Entry Photos //////////////////
	  public long updateTbl_PhotoesForAidedSchoolSurvayAfterSavingImages(tbl_NewKayakalp3EntryPhoto colUpdatePhoto ,String coloumName)
	  {	
		  ContentValues cValues = new ContentValues();
		   // Photo rows are keyed by the NewKayakalpPhoto_NewKayalpEntryID column, not
		   // NewKayakalpAns_EntryID. All photos of the entry receive the same flag and date.
		   cValues.put("IsSynced",     colUpdatePhoto.getIsSynced());
	 	   cValues.put("IsSyncDate", colUpdatePhoto.getIsSyncDate());
	 	  
		  return database.update("tbl_AidedSurvayEntryPhoto", cValues ,
				  "NewKayakalpPhoto_NewKayalpEntryID =?",new String[]{colUpdatePhoto.getNewKayakalpPhoto_NewKayalpEntryID()});
		    
	  }
	  ////////////////////////////////// Number of answer rows for the given indicator and entry id //////////////////////
	    public int ISDataAvaliableForAidedSchoolSurvay(tbl_NewKayakalp3Answer Entry) {
	        
	        // Counts answer rows that match both the indicator ID and the entry ID, which is the
	        // same key pair update_tbl_ForAidedSchoolSurvayAnswers uses. A count of 0 means such
	        // an update would change nothing, and inserttbl_AidedSchoolSurvayAnswers is needed to
	        // store the answer.
	        String selectQuery = "select * from tbl_AidedSurvayAnswer where NewKayakalpAns_IndicatorID = ? and NewKayakalpAns_EntryID = ?";
	        // String.valueOf turns a null getter result into the text "null", so a missing ID does
	        // not throw and only matches rows that store that exact text.
	        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(Entry.getNewKayakalpAns_IndicatorID()), String.valueOf(Entry.getNewKayakalpAns_EntryID())});
	        
	        return cursor.getCount();
	    }
	    ////////////////////////////////////// Update Answers For Jr Aided School survay //////////////////////////
	    public long update_tbl_ForAidedSchoolSurvayAnswers(tbl_NewKayakalp3Answer updateData) 
	    {
			// Overwrites the answer, details, remark, option IDs and sync fields of rows keyed by
			// indicator ID plus entry ID. The returned value is the number of rows changed, which
			// is 0 when no answer exists yet for that pair.
			ContentValues cValues = new ContentValues();

	        cValues.put("NewKayakalpAns_EntryID", updateData.getNewKayakalpAns_EntryID()  );
	        cValues.put("NewKayakalpAns_IndicatorID", updateData.getNewKayakalpAns_IndicatorID());
	        cValues.put("NewKayakalpAns_Answer", updateData.getNewKayakalpAns_Answer());
	        cValues.put("Other_Details",  updateData.getOther_Details());
	        cValues.put("NewKayakalpAns_Remark", updateData.getNewKayakalpAns_Remark());
	        // Putting a key that is already in ContentValues replaces the earlier value, so each
	        // column is written once. The key columns get the same values as the where arguments,
	        // so the row keeps its key.
	        cValues.put("NewKayakalpAns_EntryID", updateData.getNewKayakalpAns_EntryID());
	        cValues.put("NewKayakalpAns_IndicatorID", updateData.getNewKayakalpAns_IndicatorID());
	        cValues.put("NewKayakalpAns_Answer", updateData.getNewKayakalpAns_Answer());
	        cValues.put("Indicator_OptionID", updateData.getIndicator_OptionID());
	        cValues.put("Indicator_OptionofOptionID", updateData.getIndicator_OptionofOptionID());
	        cValues.put("IsSyncDate", updateData.getIsSyncDate());
	        cValues.put("IsSynced", updateData.getIsSynced());
	  
	        return database.update("tbl_AidedSurvayAnswer", cValues , "NewKayakalpAns_IndicatorID =? and NewKayakalpAns_EntryID =?",new String[]{updateData.getNewKayakalpAns_IndicatorID(),updateData.getNewKayakalpAns_EntryID()});
	    }
	    ////////////////////////////////// Insert Answers For Jr Aided School survay
	    public long inserttbl_AidedSchoolSurvayAnswers(tbl_NewKayakalp3Answer insertAnswer  )
	    {
			// Adds one answer row with no remark value and does not check whether the indicator
			// and entry pair already exists. SQLiteDatabase.insert returns the new row ID, or -1
			// when SQLite rejects the row, instead of throwing.
			ContentValues cValues = new ContentValues();

			    cValues.put("NewKayakalpAns_EntryID",insertAnswer.getNewKayakalpAns_EntryID());
		        cValues.put("NewKayakalpAns_IndicatorID", insertAnswer.getNewKayakalpAns_IndicatorID());
		        cValues.put("NewKayakalpAns_Answer", insertAnswer.getNewKayakalpAns_Answer());
		        cValues.put("Other_Details",  insertAnswer.getOther_Details());
		        cValues.put("IsSyncDate", insertAnswer.getIsSyncDate());
		        cValues.put("IsSynced", insertAnswer.getIsSynced());
		        cValues.put("Indicator_OptionID", insertAnswer.getIndicator_OptionID());
		        cValues.put("Indicator_OptionofOptionID", insertAnswer.getIndicator_OptionofOptionID());
		        
	         return database.insert("tbl_AidedSurvayAnswer", null, cValues);
	    }
	 //////////////////////////////////////////// Delete synced record from tbl_AidedSurvayEntry /////////////////////
	    public void deleteallsyncedrecordfromtbl_AidedSurvayEntry(String EntryIdDataSyncked)
	    {
	        // Deletes entry rows by NewKayakalpAns_EntryID alone and never checks IsDataSyncked.
	        // Callers must pass only IDs they know are synced, such as those from
	        // getAllSyncedRecordfromtbl_AidedSurvayEntryId.
	        String whereClause_NewKayakalpAns_EntryID = "NewKayakalpAns_EntryID=?";
	        String[] whereArgs_NewKayakalpAns_EntryID = new String[] {EntryIdDataSyncked};
	         // The delete count is discarded, so the caller cannot tell whether any row was
	         // removed.
	         database.delete("tbl_AidedSurvayEntry", whereClause_NewKayakalpAns_EntryID, whereArgs_NewKayakalpAns_EntryID);
	    }
	    
	    public int getAidedSurveyEntryAvailable(String EntryIdDataSyncked)
	    {
	        int count=0;
	    // count(*) always yields exactly one row, so moveToFirst succeeds. getInt(0) then gives 0
	    // when no entry has this ID, or the number of rows that share it.
	    String SQL = "select count(*) from tbl_AidedSurvayEntry where NewKayakalpAns_EntryID = ?";
         Cursor  cursor = database.rawQuery(SQL, new String[]{String.valueOf(EntryIdDataSyncked)});
         cursor.moveToFirst();
         count = cursor.getInt(0);
         return count;
	        
	    }

	    public tbl_NewKayakalp3Entry ISDataAvaliableForAidedSchoolSuirvay(String SchoolCode) {
	        // Starts from an empty object, so a school code with no entry still gives a non-null
	        // result whose survey fields are unset. When several entries share the code, each row
	        // overwrites the fields and the last row read wins.
	        tbl_NewKayakalp3Entry updateAnswer = new tbl_NewKayakalp3Entry();
	        String selectQuery = "select SurveyDate,SurveyerName,SurveyerMobileNo from tbl_AidedSurvayEntry where NewKayakalp_SchoolCode = ?";
	        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(SchoolCode)});
	        cursor.moveToFirst();
	        while (!cursor.isAfterLast()) 
	        {
	        	// Column positions 0 to 2 follow the order of the select list, so reordering the
	        	// query means reordering these reads.
	        	updateAnswer.setSurveyDate(cursor.getString(0));
	        	updateAnswer.setSurveyerName(cursor.getString(1));
	        	updateAnswer.setSurveyerMobileNo(cursor.getString(2));
	              cursor.moveToNext();
	        }
	       return updateAnswer;
	    }
	    
	    ////////////////////////////////////////// Delete All Synced records from tbl_AidedSurvayAnswer /////////////////////
	    public void deleteallsyncedrecordfromtbl_AidedSurvayAnswer(String AnswerIdDataSyncked)
	    {
	        // Removes every answer row of the entry, whatever its IsSynced value, since only the
	        // entry ID is matched.
	        String whereClause_NewKayakalpAns_AnswerID = "NewKayakalpAns_EntryID=?";
	        String[] whereArgs_NewKayakalpAns_AnswerID = new String[] {AnswerIdDataSyncked};
	         database.delete("tbl_AidedSurvayAnswer", whereClause_NewKayakalpAns_AnswerID, whereArgs_NewKayakalpAns_AnswerID);
	    }
	    ////////////////////////////////////////// Delete synced records of the entry from tbl_AidedSurvayAnswer /////////////////////
	    public void deleteallsyncedrecordfromtbl_AidedSurvayEntryPhoto(String EntryIdDataSyncked)
	    {
	        // For the same ID this removes the same rows as
	        // deleteallsyncedrecordfromtbl_AidedSurvayAnswer. If both are called, the second finds
	        // nothing to delete.
	        String whereClause_NewKayakalpAns_EntryID = "NewKayakalpAns_EntryID=?";
	        String[] whereArgs_NewKayakalpAns_EntryID = new String[] {EntryIdDataSyncked};
	         database.delete("tbl_AidedSurvayAnswer", whereClause_NewKayakalpAns_EntryID, whereArgs_NewKayakalpAns_EntryID);
	    }
	    ////////////////////////////////////////// Delete All Synced records from tbl_AidedSurvayInOtherBuilding /////////////////////
	    public void deleteallsyncedrecordfromtbl_AidedSurvayInOtherBuilding(String EntryIdDataSyncked)
	    {
	        // Removes every other-building row of the entry, synced or not.
	        String whereClause_NewKayakalpAns_EntryID = "NewKayakalpAns_EntryID=?";
	        String[] whereArgs_NewKayakalpAns_EntryID = new String[] {EntryIdDataSyncked};
	         database.delete("tbl_AidedSurvayInOtherBuilding", whereClause_NewKayakalpAns_EntryID, whereArgs_NewKayakalpAns_EntryID);
	    }
	    
	    ////////////////////////////////////////// Delete All Synced records from tbl_AidedSurvayBuildingDetails /////////////////////
	    public void deleteallsyncedrecordfromtbl_AidedSurvayBuildingDetails(String EntryIdDataSyncked)
	    {
	        // Removes every building-details row of the entry, whatever its IsSynced value.
	        String whereClause_NewKayakalpAns_EntryID = "NewKayakalpAns_EntryID=?";
	        String[] whereArgs_NewKayakalpAns_EntryID = new String[] {EntryIdDataSyncked};
	         database.delete("tbl_AidedSurvayBuildingDetails", whereClause_NewKayakalpAns_EntryID, whereArgs_NewKayakalpAns_EntryID);
	    }
	    /////////////////////////////////////////////////////////////////////////
	    //////////////////////////////////// Get Aided Jr School Questionair According to Answer sheet ( Entry ID  ) /////////////////
	    
	    public List<tbl_NewKayakalp3Answer> getQuestionairOfAidedSchoolSurvayForReport(String AnswersIdDataSyncked)
	    {
	    	// Lists all answers of one entry with answer text, details and option IDs, but without
	    	// the remark. An unknown ID gives an empty list.
	    	List<tbl_NewKayakalp3Answer> aList = new ArrayList<tbl_NewKayakalp3Answer>();
	    	String selectQuery = "select * from tbl_AidedSurvayAnswer where NewKayakalpAns_EntryID=?";
			Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(AnswersIdDataSyncked)});
	        cursor.moveToFirst();
	        while (!cursor.isAfterLast()) 
	        {
	        	tbl_NewKayakalp3Answer aReport = new tbl_NewKayakalp3Answer();
	        	aReport.setNewKayakalpAns_EntryID(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_EntryID")));
	        	aReport.setOther_Details(cursor.getString(cursor.getColumnIndex("Other_Details")));
	        	aReport.setNewKayakalpAns_IndicatorID(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_IndicatorID")));
	        	aReport.setNewKayakalpAns_Answer(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_Answer")));
	        	aReport.setIndicator_OptionID(cursor.getString(cursor.getColumnIndex("Indicator_OptionID")));
	        	aReport.setIndicator_OptionofOptionID(cursor.getString(cursor.getColumnIndex("Indicator_OptionofOptionID")));
	        	aList.add(aReport);
	        	cursor.moveToNext();
	        
	        }
	        cursor.close();
		return aList;  
	           
	    }
	    
	    /////////////////////////////////////////////////////////////////////////
	    /////////////////////////////////// Get Aided Jr School Answers According to Entry ID 
	    public List<tbl_NewKayakalp3Answer> getAnswersOfAidedSchoolSurvayForReport(tbl_NewKayakalp3Entry entry ,String NewKayakalpAns_SchoolCode,String NewKayakalpAns_Month)
	    {
	    	List<tbl_NewKayakalp3Answer> aList = new ArrayList<tbl_NewKayakalp3Answer>();
	    	String selectQuery;
	    		// Only entry.getNewKayakalpAns_EntryID() selects rows. Unlike
	    		// getQuestionairOfAidedSchoolSurvayForReport, each object built here also carries
	    		// NewKayakalpAns_Remark.
	    		selectQuery ="select * from tbl_AidedSurvayAnswer where NewKayakalpAns_EntryID = ?";

			Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(entry.getNewKayakalpAns_EntryID())});
	        cursor.moveToFirst();
	        while (!cursor.isAfterLast()) 
	        {
	        	 tbl_NewKayakalp3Answer aReport =  new tbl_NewKayakalp3Answer() ;
	        	
	        	aReport.setNewKayakalpAns_EntryID(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_EntryID")));
	        	aReport.setOther_Details(cursor.getString(cursor.getColumnIndex("Other_Details")));
	        	aReport.setNewKayakalpAns_Remark(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_Remark")));
	        	aReport.setNewKayakalpAns_IndicatorID(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_IndicatorID")));
	        	aReport.setNewKayakalpAns_Answer(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_Answer")));
	        	aReport.setIndicator_OptionID(cursor.getString(cursor.getColumnIndex("Indicator_OptionID")));
	        	aReport.setIndicator_OptionofOptionID(cursor.getString(cursor.getColumnIndex("Indicator_OptionofOptionID")));
				
	        	aList.add(aReport);
	        	cursor.moveToNext();
	        }
	        cursor.close();
		return aList;   
	    }
	    
	 //////////////////////////// Get Aided Jr school Answers with EntryID and IndicatorID  ///////////////
	    public tbl_NewKayakalp3Answer getAnswersForAidedSchoolSurvay1(String IndicatorID,String EntryID)
	    {
	    	// When no row matches, this initial object is returned unchanged, so callers get a
	    	// non-null answer whose fields are unset rather than null.
	    	tbl_NewKayakalp3Answer aReport = new tbl_NewKayakalp3Answer();
		  String selectQuery = "select * from tbl_AidedSurvayAnswer where NewKayakalpAns_IndicatorID = ?"+
				  " and NewKayakalpAns_EntryID = ?";
	        	Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(IndicatorID), String.valueOf(EntryID)});
	        	 
	        	
		        cursor.moveToFirst();
		        // the last matching row wins
		        while (!cursor.isAfterLast()) 
		        {
		        	aReport = new tbl_NewKayakalp3Answer();
		        	aReport.setNewKayakalpAns_EntryID(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_EntryID")));
		        	aReport.setOther_Details(cursor.getString(cursor.getColumnIndex("Other_Details")));
		        	// The remark is set to an empty string instead of being read from the row.
		        	aReport.setNewKayakalpAns_Remark("");
		        	aReport.setNewKayakalpAns_IndicatorID(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_IndicatorID")));
		        	// A NULL answer becomes "", so callers can use the answer text without a null
		        	// check, although the other fields may still be null.
		        	aReport.setNewKayakalpAns_Answer(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_Answer")) == null ? "" : cursor.getString(cursor.getColumnIndex("NewKayakalpAns_Answer")));
		        	aReport.setIndicator_OptionID(cursor.getString(cursor.getColumnIndex("Indicator_OptionID")));
		        	aReport.setIndicator_OptionofOptionID(cursor.getString(cursor.getColumnIndex("Indicator_OptionofOptionID")));
		        	
		        	cursor.moveToNext();
		        }  
		        cursor.close();
		return aReport;
	    }
	    //////////////////////////////// get Sub Question Answer Of Option For Aided School Survay QuestionAnswer
	    public String getsubquestionansForSuboptionForAidedSchoolSurvayQuestionAnswer(String Indicator_OptionofOptionID,String EntryID)
	    {

		  // The first argument is matched against NewKayakalpAns_IndicatorID, so the sub-question
		  // ID serves as an indicator ID. The result is "" when nothing matches; otherwise it is
		  // the answer of the last row read, which is null if that column is NULL.
		  String selectQuery ="select  NewKayakalpAns_Answer  from  tbl_AidedSurvayAnswer"+
		   " where  NewKayakalpAns_IndicatorID=?  and NewKayakalpAns_EntryID=?";

		  Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(Indicator_OptionofOptionID), String.valueOf(EntryID)});
	        cursor.moveToFirst();
	        String Answer = "";
	        while (!cursor.isAfterLast()) 
	        {
	        	Answer = cursor.getString(0);
	        	cursor.moveToNext();
	        }
	        
	    	return Answer;
	    }
	//----------------------------------------
	    public String getsubquestionoptionForSuboptionForAidedSchoolSurvayQuestionAnswer(String Indicator_OptionofOptionID,String EntryID)
	    {

		  // Same lookup as the method above, but it returns Indicator_OptionID: "" when nothing
		  // matches, or the last row's value, which may be null.
		  String selectQuery ="select  Indicator_OptionID  from  tbl_AidedSurvayAnswer"+
		   " where  NewKayakalpAns_IndicatorID=?  and NewKayakalpAns_EntryID=?";

		  Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(Indicator_OptionofOptionID), String.valueOf(EntryID)});
	        cursor.moveToFirst();
	        String Answer = "";
	        while (!cursor.isAfterLast()) 
	        {
	        	Answer = cursor.getString(0);
	        	cursor.moveToNext();
	        }
	        
	    	return Answer;
	    }
	    ///////////////////////////Get List Of SubQuestion According to Main question for Aided School survay /////////////
	    public List<tbl_AidedSurvayIndicatorOption> getListOfOptionAidedSchoolSurvayAccordingToQuestion1( String OptionOfOption,String AnswerID)
	    {
	        // Builds one option object per answer row of the indicator and entry. Both setters
	        // take NewKayakalpAns_Answer: OptionFor gets the raw value, which may be null, while
	        // IndicatorOption_Option gets it with NULL replaced by "".
	        List<tbl_AidedSurvayIndicatorOption> najd = new ArrayList<tbl_AidedSurvayIndicatorOption>();
	        try
	        {
	        String selectQuery = "select  *  from  tbl_AidedSurvayAnswer" +
			 " where  NewKayakalpAns_IndicatorID=?  and NewKayakalpAns_EntryID=?";

	        
	        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(OptionOfOption), String.valueOf(AnswerID)});
	        cursor.moveToFirst();
	        while (!cursor.isAfterLast()) 
	        {
	        	tbl_AidedSurvayIndicatorOption aReport =  new tbl_AidedSurvayIndicatorOption() ;
	        	aReport.setOptionFor(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_Answer")));//NewKayakalpAns_Answer
	        	aReport.setIndicatorOption_ID(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_IndicatorID")));//NewKayakalpAns_IndicatorID
	        	aReport.setIndicatorOption_Option(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_Answer")) == null ? "" : cursor.getString(cursor.getColumnIndex("NewKayakalpAns_Answer")));
	        	
	        	najd.add(aReport);
		        cursor.moveToNext();
	        }
	        cursor.close();
	        	}
	        catch (Exception e) 
	        {
	        	// Any exception is logged and not rethrown. The returned list then holds whatever
	        	// rows were converted before the failure, possibly none.
	        	Log.e("error", e.getMessage());
	        }
	        return najd;
	    }
	    
	    ///////////////////////////////// Get Entries for the given Entry ID and date for Aided Jr School survay ///////////////
	    public List<tbl_NewKayakalp3Entry> getAnswerSheetOfAidedSchoolSurvayForReportAccordingtoAnswersheetno(String AnswersIdDataSyncked, String NewKayakalpAns_Date) {
	    	List<tbl_NewKayakalp3Entry> aList = new ArrayList<tbl_NewKayakalp3Entry>();
			   // Both the date and the entry ID must equal the stored text exactly, so a date in a
			   // different format finds nothing. Each result also carries the sync flags and the
			   // data sync date.
			   String selectQuery = "select * from tbl_AidedSurvayEntry where NewKayakalp_Date = ? and NewKayakalpAns_EntryID=?";
				Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(NewKayakalpAns_Date), String.valueOf(AnswersIdDataSyncked)});
		        
		        cursor.moveToFirst();
		        while (!cursor.isAfterLast()) 
		        {
		        	tbl_NewKayakalp3Entry entry = new tbl_NewKayakalp3Entry();
		        	entry.setNewKayakalp_Date(cursor.getString(cursor.getColumnIndex("NewKayakalp_Date")));
		        	entry.setNewKayakalp_Lattitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Lattitude")));
		        	entry.setNewKayakalp_Location(cursor.getString(cursor.getColumnIndex("NewKayakalp_Location")));
		        	entry.setNewKayakalp_Longitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Longitude")));
		        	entry.setNewKayakalp_MobileNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_MobileNo")));
		        	entry.setNewKayakalp_Month(cursor.getString(cursor.getColumnIndex("NewKayakalp_Month")));
		        	entry.setNewKayakalp_PersonID(cursor.getString(cursor.getColumnIndex("NewKayakalp_PersonID")));
		        	entry.setNewKayakalp_SchoolCategory(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCategory")));
		        	entry.setNewKayakalp_SchoolCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCode")));
		        	entry.setNewKayakalp_VersionNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_VersionNo")));
		        	entry.setNewKayakalp_Year(cursor.getString(cursor.getColumnIndex("NewKayakalp_Year")));
		        	entry.setIsDataSyncked(cursor.getString(cursor.getColumnIndex("IsDataSyncked")));
		        	entry.setDataSynckedDate(cursor.getString(cursor.getColumnIndex("DataSynckedDate")));
		        	entry.setIsDataSyncked(cursor.getString(cursor.getColumnIndex("IsDataSyncked")));
		        	entry.setIsPhotoSyncked(cursor.getString(cursor.getColumnIndex("IsPhotoSyncked")));
		        	entry.setNewKayakalp_UDice(cursor.getString(cursor.getColumnIndex("NewKayakalp_UDice")));
		        	entry.setNewKayakalp_IsSchoolInSeparateBuilding(cursor.getString(cursor.getColumnIndex("NewKayakalp_IsSchoolInSeparateBuilding")));
		        	entry.setNewKayakalp_MainSchoolName(base64Encode(cursor.getString(cursor.getColumnIndex("NewKayakalp_MainSchoolName")) == null ? "" : cursor.getString(cursor.getColumnIndex("NewKayakalp_MainSchoolName"))));
		        	entry.setNewKayakalp_SchoolType(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolType")));
		        	// Here the NewKayakalpAns_EntryID column fills both entry-ID setters.
		        	// getAnswerSheetOfAidedSchoolSurvay instead fills setNewKayakalpAns_EntryID
		        	// from Entry_ID, so the two readers can return different values from that
		        	// getter.
		        	entry.setNewKayakalpAns_EntryID(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_EntryID")));
		        	entry.setNewKayakalpAnsEnrtyID(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_EntryID")));
		             aList.add(entry);
		             cursor.moveToNext();
		        }
		        cursor.close();
			return aList;   
		}
}
