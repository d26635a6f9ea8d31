/*
 * Keeps an Android app's local SQLite records for answer sheets, per-question answers and photos,
 * school details, teachers and two question banks in step with the server, and finds photos and
 * sheets still marked invalid ('0'). Every method works on the shared database field, so it must
 * hold an open database before any call. Read methods walk a Cursor from moveToFirst until
 * isAfterLast and close it afterwards; an empty result skips the loop and gives an empty list, an
 * empty string or a blank object. The rejected-photo flow lists sheets and photos with
 * NewKayakalpPhoto_IsValid '0', and after an image is saved it marks that row '1'. The count
 * methods return how many rows share a sheet and question key, and the FromServer updates rewrite
 * a row under that same key, changing nothing when no row matches.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.FurnitureProcurement.tbl_GTSFQuestionOption;
import com.zennelio.ITRTDATACAPTURE.tbl_ITRTFOption;
import com.zennelio.ITRTDATACAPTURE.tbl_ITRTFQuestion;
import com.zennelio.attendance.database.MySQLiteHelper;
import com.zennelio.entity.AllSchool;
import com.zennelio.tbl_NewKayakalpAnswer;
import com.zennelio.tbl_NewKayakalpEntry;
import com.zennelio.tbl_NewKayakalpEntryPhoto;
import java.util.ArrayList;
import java.util.List;

public class TeacherDataSource {
	/**
	 * Shared handle for every query, insert, update and delete in this class; it must already be
	 * open, or the first rawQuery or update fails.
	 */
	private SQLiteDatabase database;

	//get List of KGPhotoes which are not uploaded and not validated
    public List<tbl_NewKayakalpEntryPhoto> getKGRenovationPhotosForReject() {
        // Stays empty when no row matches, because moveToFirst on an empty cursor leaves
        // isAfterLast true and the loop body never runs.
        List<tbl_NewKayakalpEntryPhoto> allphotes = new ArrayList<tbl_NewKayakalpEntryPhoto>();
       // IsSynced and IsValid are compared as text, so only rows holding exactly 'false' and '0'
       // are picked; a row with '1' or 'true' is left out.
       String query="select * from tbl_ForPhotoes where IsSynced='false' and NewKayakalpPhoto_IsValid = '0'";
      
        Cursor cursor = database.rawQuery(query, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
        	 tbl_NewKayakalpEntryPhoto photo = new tbl_NewKayakalpEntryPhoto();
        	 // AnswerSheetNo fills the entry ID and QuestionNo fills the indicator ID; the update
        	 // below matches rows by these same two values, so the mapping must stay in step with
        	 // it.
        	 photo.setNewKayakalpPhoto_NewKayalpEntryID(cursor.getString(cursor.getColumnIndex("AnswerSheetNo")));
        	 photo.setNewKayakalpPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex("QuestionNo")));
        	 photo.setNewKayakalpPhoto_Path(cursor.getString(cursor.getColumnIndex("PhotoPath")));
        	 photo.setNewKayakalpPhoto_FileName(cursor.getString(cursor.getColumnIndex("PhotoName")));
        	 photo.setNewKayakalpPhoto_ClickedAt(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_ClickedAt")));
        	 photo.setNewKayakalpPhoto_UploadedOn(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_UploadedOn")));
        	 photo.setNewKayakalpPhoto_IsValid(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_IsValid")));
        	 
        	 allphotes.add(photo);
            cursor.moveToNext();
        }
        // Make sure to close the cursor
        cursor.close();
        return allphotes;
    }

    
    //Update tbl_ForPhotoes after saving images and mark the photo as valid
    public long updateTbl_PhotoesAfterSavingImagesForReject(
    		tbl_NewKayakalpEntryPhoto photo) {

        ContentValues values = new ContentValues();
        
        // The sync flag and date come from the caller's photo object, while validity is forced to
        // "1" whatever the object holds.
        values.put("IsSynced", photo.getIsSynced());
        values.put("IsSyncDate", photo.getIsSyncDate());
        values.put("NewKayakalpPhoto_IsValid", "1");
        
        // Returns the number of rows changed; 0 means no photo exists for that question and sheet
        // pair. Every row sharing both keys is updated.
        return database.update("tbl_ForPhotoes", values,
        		"QuestionNo =? and AnswerSheetNo =?", new String[] {photo.getNewKayakalpPhoto_IndicatorID(),photo.getNewKayakalpPhoto_NewKayalpEntryID() });
    }

    
   //Get All AnswerSheetNo having invalid photoes 
    public List<String> getAll_AnsweSheet() {
        List<String> attHistList = new ArrayList<String>();
       // Unlike the photo lists, this ignores IsSynced, so a sheet appears here even when its
       // invalid photos are already synced; distinct gives each sheet number once.
       String query="select distinct(AnswerSheetNo) from tbl_ForPhotoes where NewKayakalpPhoto_IsValid = '0'";
      
        Cursor cursor = database.rawQuery(query, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
                                       
        	 // Column 0 is the only selected column, the sheet number.
        	 attHistList.add(cursor.getString(0));
            cursor.moveToNext();
        }
        cursor.close();
        return attHistList;
    }

    
  //get List of KGPhotoes which are not uploaded and not validated for a answersheet
    public List<tbl_NewKayakalpEntryPhoto> getKGRenovationPhotosForRejectForIdividual(String answersheet) {
        List<tbl_NewKayakalpEntryPhoto> allphotes = new ArrayList<tbl_NewKayakalpEntryPhoto>();
       // Same filter as the list of all rejected photos, narrowed to one sheet; the sheet number
       // is bound as a parameter, not joined into the SQL text.
       String query="select * from tbl_ForPhotoes where IsSynced='false' and NewKayakalpPhoto_IsValid = '0' and AnswerSheetNo=?";
      
        // String.valueOf turns a null argument into the text "null", so a null sheet number runs
        // the query and matches nothing unless a row holds that text.
        Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(answersheet) });

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
        	 tbl_NewKayakalpEntryPhoto photo = new tbl_NewKayakalpEntryPhoto();
        	 photo.setNewKayakalpPhoto_NewKayalpEntryID(cursor.getString(cursor.getColumnIndex("AnswerSheetNo")));
        	 photo.setNewKayakalpPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex("QuestionNo")));
        	 photo.setNewKayakalpPhoto_Path(cursor.getString(cursor.getColumnIndex("PhotoPath")));
        	 photo.setNewKayakalpPhoto_FileName(cursor.getString(cursor.getColumnIndex("PhotoName")));
        	 photo.setNewKayakalpPhoto_ClickedAt(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_ClickedAt")));
        	 photo.setNewKayakalpPhoto_UploadedOn(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_UploadedOn")));
        	 photo.setNewKayakalpPhoto_IsValid(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_IsValid")));
        	 
        	 allphotes.add(photo);
            cursor.moveToNext();
        }
        // Make sure to close the cursor
        cursor.close();
        return allphotes;
    }

    
//get school details joined with the answer sheet of the given number
    public AllSchool getAllSchoolInitialforreportForReject(String anwersheet) {
        // Only the single AllSchool built below is returned.
        List<AllSchool> classList = new ArrayList<AllSchool>();

        AllSchool schoolInitialdata=new AllSchool();
       // Inner join: a school with no answer sheet, or a sheet whose school code has no school
       // row, gives no row, and the method then returns an AllSchool with none of its fields set.
       String query="select * from tbl_all_School  join tbl_ForAnswerSheet on tbl_all_School.SchoolCode=tbl_ForAnswerSheet.NewKayakalp_SchoolCode where tbl_ForAnswerSheet.AnswerSheetNo = ?";
       
        Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(anwersheet) });

        cursor.moveToFirst();
        // When several rows match, each pass overwrites the same object, so the values from the
        // last row returned are the ones kept.
        while (!cursor.isAfterLast()) {
        	
            // Each column is looked up by name in the joined result; if both tables held a column
            // of the same name, getColumnIndex would return one of them.
            schoolInitialdata.setCommonIncrementID(cursor.getInt(cursor
                    .getColumnIndex("Common_Id")));
            schoolInitialdata
                    .setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
            schoolInitialdata.setTotalSchool(cursor.getString(cursor.getColumnIndex("TotalSchool")));
            schoolInitialdata
                    .setInspectedSchool(cursor.getString(cursor.getColumnIndex("InspectedSchool")));
            schoolInitialdata
                    .setTotalRural(cursor.getString(cursor.getColumnIndex("TotalRural")));
            schoolInitialdata
                    .setTotalUrban(cursor.getString(cursor.getColumnIndex("TotalUrban")));
            schoolInitialdata.setPassword(cursor.getString(cursor.getColumnIndex("password")));

            schoolInitialdata
                    .setSchoolID(cursor.getString(cursor.getColumnIndex("SchoolID")));

            schoolInitialdata
                    .setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
            schoolInitialdata
                    .setTeacherCount(cursor.getString(cursor.getColumnIndex("TeacherCount")));
            schoolInitialdata
                    .setStudentCount(cursor.getString(cursor.getColumnIndex("StudentCount")));
            schoolInitialdata.setInspectionID(cursor.getString(cursor
                    .getColumnIndex("InspectionID")));
            schoolInitialdata
                    .setSchoolName_E(cursor.getString(cursor.getColumnIndex("schoolName_E")));
            schoolInitialdata
                    .setSchoolName_H(cursor.getString(cursor.getColumnIndex("schoolName_H")));
            schoolInitialdata.setUserName(cursor.getString(cursor.getColumnIndex("userName")));
            schoolInitialdata.setPhotoQuality(cursor.getString(cursor
                    .getColumnIndex("PhotoQuality")));
            schoolInitialdata.setSchoolChildren(cursor.getString(cursor
                    .getColumnIndex("SchoolChildren")));
            schoolInitialdata.setSendingAttendanceDayCount(cursor.getString(cursor
                    .getColumnIndex("SendingAttendanceDayCount")));
            schoolInitialdata
                    .setChunkCounter(cursor.getString(cursor.getColumnIndex("ChunkCounter")));
            schoolInitialdata
                    .setTotalCount(cursor.getString(cursor.getColumnIndex("TotalCount")));
            schoolInitialdata.setTownName(cursor.getString(cursor.getColumnIndex("TownName")));
            schoolInitialdata.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
            schoolInitialdata.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
            schoolInitialdata
                    .setBlockCode(cursor.getString(cursor.getColumnIndex("BlockCode")));
            schoolInitialdata.setTownCode(cursor.getString(cursor.getColumnIndex("TownCode")));
            schoolInitialdata
                    .setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
            schoolInitialdata.setWardName(cursor.getString(cursor.getColumnIndex("WardName")));
            schoolInitialdata.setPanchayat_Name(cursor.getString(cursor
                    .getColumnIndex("Panchayat_Name")));
            schoolInitialdata.setNyayaPanchayat_Name(cursor.getString(cursor
                    .getColumnIndex("NyayaPanchayat_Name")));
            schoolInitialdata.setUDISECODE(cursor.getString(cursor.getColumnIndex("UDISE")));
            schoolInitialdata.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            // The District_Code column name comes from MySQLiteHelper; the same column also feeds
            // setDistrictName further down.
            schoolInitialdata.setDistrict_Id(cursor
                    .getString(cursor.getColumnIndex(MySQLiteHelper.District_Code)));
            
            schoolInitialdata.setAnswerSheetNo(cursor
                    .getString(cursor.getColumnIndex("AnswerSheetNo")));
            
            // Overwrites the InspectionID set earlier from the school columns; the object ends up
            // holding NewKayakalp_Date there.
            schoolInitialdata.setInspectionID(cursor
                    .getString(cursor.getColumnIndex("NewKayakalp_Date")));
            
            // Called once per joined row with that row's sheet number; what it returns is not
            // stored in schoolInitialdata.
            this.getDataFromtbl_Answer(cursor.getString(cursor
                    .getColumnIndex("AnswerSheetNo")));
            
            // TownCode and BlockCode, set earlier from the school columns, are replaced here by
            // the sheet's month and year; a caller reading getTownCode gets the month.
            schoolInitialdata.setTownCode(cursor
                    .getString(cursor.getColumnIndex("NewKayakalp_Month")));
            schoolInitialdata.setBlockCode(cursor
                    .getString(cursor.getColumnIndex("NewKayakalp_Year")));
            schoolInitialdata
            .setIsSync(cursor.getString(cursor.getColumnIndex("IsDataSyncked")));
            schoolInitialdata
            .setNewKayakalp_IsActive(cursor.getString(cursor.getColumnIndex("NewKayakalp_IsActive")));
            
            schoolInitialdata
            .setDistrictName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.District_Code)));
            cursor.moveToNext();
        }
        
        cursor.close();
        return schoolInitialdata;
    }
    
   //Get the answersheetNo for a school, month and year (the last one found if several match)
    public String getAnswerSheetAvailableForReject(String newKayakalp_Month,String newKayakalp_Year,String newKayakalp_SchoolCode) {
       // With no ORDER BY, the order of several matching sheets is SQLite's choice, and the loop
       // keeps whichever comes last.
       String getSheetNo="select AnswerSheetNo from tbl_ForAnswerSheet where NewKayakalp_Month = ? and NewKayakalp_Year = ? and NewKayakalp_SchoolCode = ?";
        Cursor cursor = database.rawQuery(getSheetNo, new String[] { String.valueOf(newKayakalp_Month),
                String.valueOf(newKayakalp_Year), String.valueOf(newKayakalp_SchoolCode) });

        cursor.moveToFirst();
       // Stays "" when nothing matches, so callers can test for an empty string rather than null.
       String anstShtNo=""; 
        while (!cursor.isAfterLast()) {
          anstShtNo=cursor.getString(0);                    
          cursor.moveToNext();
        }
        cursor.close();
        return anstShtNo;
    }

    //Get All teachers for a schoolcode with specific teacher Id
    public List<Teacher> getTeacherAccordingToId(String schoolID,String teachrId) {
        List<Teacher> classList = new ArrayList<Teacher>();
         // Both the school code and the teacher ID must match; the result is a list even though it
         // usually has at most one row per pair.
         String query="select * from Teacher_Info_tbl where schoolCode=? and teacherID = ?" ;
        Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(schoolID), String.valueOf(teachrId) });
        
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Each row is turned into a Teacher by cursorToTeacher, which reads from the cursor's
            // current position, so it must be called before moveToNext.
            Teacher teacher = cursorToTeacher(cursor);
            classList.add(teacher);
            cursor.moveToNext();
        }
        cursor.close();
        return classList;
    }

  //Update Answersheet after data sync
    public long Update_tbl_ForAnswerSheetFromServerForReject(tbl_NewKayakalpEntry entry,String answerSheetNo) {

        ContentValues vals = new ContentValues();        
        vals.put("Added_By", entry.getNewKayakalp_PersonID());
        // The row is found by the answerSheetNo argument but its AnswerSheetNo is rewritten to the
        // entry's ID, so a local sheet number can be swapped for the server's. Later lookups must
        // use the new value.
        vals.put("AnswerSheetNo", entry.getEntry_ID());
        vals.put("IsPhotoSyncked", entry.getIsPhotoSyncked());
        // When the server gives no photo sync date, the entry date is stored instead, so the
        // column is filled whenever the entry has a date; the data sync date below follows the
        // same rule.
        vals.put("PhotoSynckedDate", entry.getPhotoSynckedDate()==null?entry.getNewKayakalp_Date():entry.getPhotoSynckedDate());
        vals.put("IsDataSyncked", entry.getIsDataSyncked());
        vals.put("DataSynckedDate", entry.getDataSynckedDate()==null?entry.getNewKayakalp_Date():entry.getDataSynckedDate());
        // Renovation_Month and NewKayakalp_Month get the same value, as Renovation_Year and
        // NewKayakalp_Year do below.
        vals.put("Renovation_Month", entry.getNewKayakalp_Month());
        vals.put("NewKayakalp_Month", entry.getNewKayakalp_Month());
        vals.put("NewKayakalp_Year", entry.getNewKayakalp_Year());
        vals.put("NewKayakalp_SchoolCode", entry.getNewKayakalp_SchoolCode());
        vals.put("NewKayakalp_Date", entry.getNewKayakalp_Date());
        vals.put("NewKayakalp_PersonID", entry.getNewKayakalp_PersonID());
        vals.put("NewKayakalp_SchoolCategory", entry.getNewKayakalp_SchoolCategory());
        vals.put("NewKayakalp_VersionNo", entry.getNewKayakalp_VersionNo());
        vals.put("NewKayakalp_MobileNo", entry.getNewKayakalp_MobileNo());
        vals.put("NewKayakalp_Location", entry.getNewKayakalp_Location());
        vals.put("NewKayakalp_Lattitude", entry.getNewKayakalp_Lattitude());
        vals.put("NewKayakalp_Longitude", entry.getNewKayakalp_Longitude());
        vals.put("Renovation_Year", entry.getNewKayakalp_Year());
        vals.put("NewKayakalp_IsActive", entry.getNewKayakalp_IsActive());
        
        // Sets ISKGVP from the school code's length alone: a 13-character code stores "1", and any
        // other length, such as 11, stores "0".
        if(entry.getNewKayakalp_SchoolCode().length()==13)
        vals.put("ISKGVP", "1");
        else
        	vals.put("ISKGVP", "0");
        
        // The match uses the entry's own month, year and school code together with the passed
        // sheet number; if any of them differ from the stored row, nothing is updated and 0 is
        // returned.
        return database.update("tbl_ForAnswerSheet", vals,
        		"NewKayakalp_Month =? and NewKayakalp_Year =? and NewKayakalp_SchoolCode =? and AnswerSheetNo =?", new String[] { entry.getNewKayakalp_Month(),entry.getNewKayakalp_Year(), entry.getNewKayakalp_SchoolCode(),answerSheetNo  });
    }

	//check tbl_answer available
    public int IStbl_ForAnswerAvailable(tbl_NewKayakalpAnswer KayakalpAnswer) {
        int count=0;
         // Only the row count is used, so select * just decides which rows are counted.
         String query="select * from tbl_ForAnswer where AnswerSheetNo = ? and QuestionNo = ?" ;
        Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(KayakalpAnswer.getNewKayakalpAns_EntryID()),
                String.valueOf(KayakalpAnswer.getNewKayakalpAns_IndicatorID()) });        
      
       // getCount returns how many rows share this sheet and question: 0 means none is stored yet,
       // and more than 1 means duplicates exist.
       count= cursor.getCount();         
        
          cursor.close();
        return count;
    }

    
  //Update tbl_ForAnswerFromServer after data sync  
	 public long Update_tbl_ForAnswerFromServer(tbl_NewKayakalpAnswer KayakalpAnswer) {

	        ContentValues vals = new ContentValues();
	        // The key columns are written back with the same values used in the where clause
	        // below, so the row's key does not change.
	        vals.put("AnswerSheetNo", KayakalpAnswer.getNewKayakalpAns_EntryID());
	        vals.put("QuestionNo", KayakalpAnswer.getNewKayakalpAns_IndicatorID());
	        vals.put("Ques_Answer",KayakalpAnswer.getNewKayakalpAns_Answer());
	        vals.put("Remarks", KayakalpAnswer.getNewKayakalpAns_Remark());
	        vals.put("Other_Details", KayakalpAnswer.getOther_Details());
	        vals.put("IsSyncDate", KayakalpAnswer.getIsSyncDate());
	        vals.put("IsSynced", KayakalpAnswer.getIsSynced());
	        vals.put("Indicator_OptionID", KayakalpAnswer.getIndicator_OptionID());
	        vals.put("OptionOfOption_ID", KayakalpAnswer.getIndicator_OptionofOptionID());
	        
	        // Updates every row matching the sheet and question and returns how many changed; it
	        // never inserts, so an absent row gives 0. IStbl_ForAnswerAvailable counts rows by the
	        // same key.
	        return database.update("tbl_ForAnswer", vals, 
	        		"AnswerSheetNo =? and QuestionNo =?", new String[] {  KayakalpAnswer.getNewKayakalpAns_EntryID(), KayakalpAnswer.getNewKayakalpAns_IndicatorID()});
	    }
	 
	//check tbl_ForPhotoes available
	    public int ISPhotoAvail_tbl_ForPhotoes(tbl_NewKayakalpEntryPhoto KayakalPhotoes) {
	        int count=0;
	         // Uses the same sheet and question key as Update_tbl_ForPhotoesFromServer, so a count
	         // above 0 means that update will change at least one row.
	         String query="select * from tbl_ForPhotoes where AnswerSheetNo = ? and QuestionNo = ?"  ;
	        Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(KayakalPhotoes.getNewKayakalpPhoto_NewKayalpEntryID()),
	                String.valueOf(KayakalPhotoes.getNewKayakalpPhoto_IndicatorID()) });        
	      
	       count= cursor.getCount();         
	        
	          cursor.close();
	        return count;
	    }
	 
	    //Update tbl_ForPhotoesFromServer after data sync  
		public long Update_tbl_ForPhotoesFromServer(
				tbl_NewKayakalpEntryPhoto KayakalpPhoto) {

		        ContentValues vals = new ContentValues();
		        
		        vals.put("AnswerSheetNo", KayakalpPhoto.getNewKayakalpPhoto_NewKayalpEntryID());
		        vals.put("QuestionNo", KayakalpPhoto.getNewKayakalpPhoto_IndicatorID());
		        vals.put("PhotoPath", KayakalpPhoto.getNewKayakalpPhoto_Path());
		        vals.put("PhotoName", KayakalpPhoto.getNewKayakalpPhoto_FileName());
		        vals.put("IsSyncDate", KayakalpPhoto.getIsSyncDate());
		        vals.put("IsSynced", KayakalpPhoto.getIsSynced());
		        vals.put("NewKayakalpPhoto_ClickedAt", KayakalpPhoto.getNewKayakalpPhoto_ClickedAt());
		        vals.put("NewKayakalpPhoto_UploadedOn", KayakalpPhoto.getNewKayakalpPhoto_UploadedOn());
		        // Unlike the rejected-photo update, validity is copied from the object, so the
		        // server's value can set a photo back to '0'.
		        vals.put("NewKayakalpPhoto_IsValid", KayakalpPhoto.getNewKayakalpPhoto_IsValid());
		        
		        // Returns the number of rows changed; an absent photo row is never created here.
		        return database.update("tbl_ForPhotoes", vals,
		        		"AnswerSheetNo =? and QuestionNo =?", new String[] { KayakalpPhoto.getNewKayakalpPhoto_NewKayalpEntryID(), KayakalpPhoto.getNewKayakalpPhoto_IndicatorID()});
		    }

		/**
		 * Returns the options matching question ID, OptionFor and OptionType all at once; most
		 * column names come from MySQLiteHelper constants, the option type by a literal name.
		 */
		public List<tbl_GTSFQuestionOption> getListOftbl_GTSFQuestionOptionNEW(
				String gTSFQuestion_ID,String optionFor,String gTSFQuestionOption_OptionType) {
			List<tbl_GTSFQuestionOption> gtsfoption = new ArrayList<tbl_GTSFQuestionOption>();
			// Any exception is logged and the method still returns the list, which then holds only
			// the options added before the failure.
			try {
				String query1 = "select  *  from  tbl_GTSFQuestionOption where GTSFQuestion_ID = ? and GTSFQuestionOption_OptionFor=? and GTSFQuestionOption_OptionType = ?" ;

				Cursor cursor1 = database.rawQuery(query1, new String[] { String.valueOf(gTSFQuestion_ID),
						String.valueOf(optionFor), String.valueOf(gTSFQuestionOption_OptionType) });

				cursor1.moveToFirst();

				while (!cursor1.isAfterLast()) {
					tbl_GTSFQuestionOption option = new tbl_GTSFQuestionOption();

					option.setGTSFQuestion_ID(cursor1.getString(cursor1
							.getColumnIndex(MySQLiteHelper.GTSFQuestion_ID)));
					option.setGTSFQuestionOption_ID(cursor1.getString(cursor1
							.getColumnIndex(MySQLiteHelper.GTSFQuestionOption_ID)));
					option.setGTSFQuestionOption_OptionFor(cursor1.getString(cursor1
							.getColumnIndex(MySQLiteHelper.GTSFQuestionOption_OptionFor)));
					option.setGTSFQuestionOption_Option(cursor1.getString(cursor1
							.getColumnIndex(MySQLiteHelper.GTSFQuestionOption_Option)));
					option.setGTSFQuestionOption_IsActive(cursor1.getString(cursor1
							.getColumnIndex(MySQLiteHelper.GTSFQuestionOption_IsActive)));
					option.setGTSFQuestionOption_OptionType(cursor1.getString(cursor1
							.getColumnIndex("GTSFQuestionOption_OptionType")));

					gtsfoption.add(option);
					cursor1.moveToNext();
				}

				cursor1.close();
			} catch (Exception e) {
				Log.e("error", e.getMessage());
			}

			return gtsfoption;
		}
		
		
		//insert tbl_ITRTFQuestion
	    public long insert_tbl_ITRTFQuestion(tbl_ITRTFQuestion gTSFQuestion) {
	        ContentValues values = new ContentValues();
	        // Each field is copied to the column of the same name; insert returns the new row ID,
	        // or -1 when SQLite rejects the row, for example on a constraint conflict.
	        values.put("ITRTFQuestion_ID", gTSFQuestion.getITRTFQuestion_ID());
	        values.put("ITRTFQuestion_HText", gTSFQuestion.getITRTFQuestion_HText());
	        values.put("ITRTFQuestion_EText", gTSFQuestion.getITRTFQuestion_EText());
	        values.put("ITRTFQuestion_HavingOption",gTSFQuestion.getITRTFQuestion_HavingOption());
	        values.put("ITRTFQuestion_IsActive", gTSFQuestion.getITRTFQuestion_IsActive());
	        values.put("ITRTFQuestion_Type",gTSFQuestion.getITRTFQuestion_Type());
	        values.put("ITRTFQuestion_EffectiveFrom", gTSFQuestion.getITRTFQuestion_EffectiveFrom());    
	        values.put("ITRTFQuestion_EffectiveTill", gTSFQuestion.getITRTFQuestion_EffectiveTill());
	        
	        return database.insert("tbl_ITRTFQuestion", null,
	                values);
	    }

	    //*******DELETE tbl_ITRTFQuestion*****************
	    public long Delete_tbl_ITRTFQuestion() {
	        // A null where clause deletes every row in the table, and the result is how many were
	        // removed.
	        return database.delete("tbl_ITRTFQuestion", null, null);
	    }

	    

	    //get List of ITRTFQuestions
	    public List<tbl_ITRTFQuestion> gettbl_ITRTFQuestion() {
	        List<tbl_ITRTFQuestion> gtsfquestion = new ArrayList<tbl_ITRTFQuestion>();
	        // No filter or order, so every stored question is returned in the order SQLite gives,
	        // inactive ones included.
	        String query="select * from tbl_ITRTFQuestion" ;
	        Cursor cursor = database.rawQuery(query, null);

	        cursor.moveToFirst();
	        while (!cursor.isAfterLast()) {
	        	tbl_ITRTFQuestion option=new tbl_ITRTFQuestion(); 
	        	
	        	option.setITRTFQuestion_ID(cursor.getString(cursor.getColumnIndex("ITRTFQuestion_ID")));
	        	option.setITRTFQuestion_HText(cursor.getString(cursor.getColumnIndex("ITRTFQuestion_HText")));
	        	option.setITRTFQuestion_EText(cursor.getString(cursor.getColumnIndex("ITRTFQuestion_EText")));
	        	option.setITRTFQuestion_HavingOption(cursor.getString(cursor.getColumnIndex("ITRTFQuestion_HavingOption")));
	        	option.setITRTFQuestion_IsActive(cursor.getString(cursor.getColumnIndex("ITRTFQuestion_IsActive")));
	        	option.setITRTFQuestion_Type(cursor.getString(cursor.getColumnIndex("ITRTFQuestion_Type")));
	        	option.setITRTFQuestion_EffectiveFrom(cursor.getString(cursor.getColumnIndex("ITRTFQuestion_EffectiveFrom")));
	        	option.setITRTFQuestion_EffectiveTill(cursor.getString(cursor.getColumnIndex("ITRTFQuestion_EffectiveTill")));
	        	
	        	gtsfquestion.add(option);
	            cursor.moveToNext();
	        }

	        cursor.close();
	        return gtsfquestion;
	    }
	    
	    //insert tbl_ITRTFOption
	    public long insert_tbl_ITRTFOption(tbl_ITRTFOption gTSFQuestion) {
	        ContentValues values = new ContentValues();
	        values.put("ITRTFOption_ID", gTSFQuestion.getITRTFOption_ID());
	        values.put("ITRTFOption_OptionHText", gTSFQuestion.getITRTFOption_OptionHText());
	        values.put("ITRTFOption_OptionEText", gTSFQuestion.getITRTFOption_OptionEText());
	        values.put("ITRTFOption_QuestionID",gTSFQuestion.getITRTFOption_QuestionID());
	        // The option's active flag is stored in the column named ITRTFQuestion_IsActive, and
	        // gettbl_ITRTFOption reads it from that column, so both places must change together.
	        values.put("ITRTFQuestion_IsActive", gTSFQuestion.getITRTFOption_IsActive());
	        values.put("ITRTFOption_IsHavingOption",gTSFQuestion.getITRTFOption_IsHavingOption());
	        	        
	        return database.insert("tbl_ITRTFOption", null,
	                values);
	    }

	    //DELETE tbl_ITRTFOption
	    public long Delete_tbl_ITRTFOption() {
	        // Clears every option for every question.
	        return database.delete("tbl_ITRTFOption", null, null);
	    }

	    

	    //get List of ITRTFOptions for a question
	    public List<tbl_ITRTFOption> gettbl_ITRTFOption(String questionID) {
	        List<tbl_ITRTFOption> gtsfquestion = new ArrayList<tbl_ITRTFOption>();
	        // Only options whose question ID equals the argument are returned; an unknown ID gives
	        // an empty list.
	        String query="select * from tbl_ITRTFOption where ITRTFOption_QuestionID=?" ;
	        Cursor cursor = database.rawQuery(query, new String[] { String.valueOf(questionID) });

	        cursor.moveToFirst();
	        while (!cursor.isAfterLast()) {
	        	tbl_ITRTFOption option=new tbl_ITRTFOption(); 
	        	
	        	option.setITRTFOption_ID(cursor.getString(cursor.getColumnIndex("ITRTFOption_ID")));
	        	option.setITRTFOption_OptionHText(cursor.getString(cursor.getColumnIndex("ITRTFOption_OptionHText")));
	        	option.setITRTFOption_OptionEText(cursor.getString(cursor.getColumnIndex("ITRTFOption_OptionEText")));
	        	option.setITRTFOption_QuestionID(cursor.getString(cursor.getColumnIndex("ITRTFOption_QuestionID")));
	        	// Reads the active flag from ITRTFQuestion_IsActive, the column
	        	// insert_tbl_ITRTFOption writes it to.
	        	option.setITRTFOption_IsActive(cursor.getString(cursor.getColumnIndex("ITRTFQuestion_IsActive")));
	        	option.setITRTFOption_IsHavingOption(cursor.getString(cursor.getColumnIndex("ITRTFOption_IsHavingOption")));
	        	        	        	
	        	gtsfquestion.add(option);
	            cursor.moveToNext();
	        }

	        cursor.close();
	        return gtsfquestion;
	    }
}
