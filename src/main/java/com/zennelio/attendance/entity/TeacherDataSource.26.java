/*
 * Maps rows of a local SQLite database to and from plain objects for the school inspection
 * (ITRTF), attendance and Sankul question screens. Every method runs its own query on the shared
 * `database` handle, copies each cursor row into a new object through its setters and closes the
 * cursor before returning. Nothing is cached between calls, so each call reflects the tables as
 * they are at that moment. Read methods return an empty list or an empty string when nothing
 * matches. Write methods return the count or row id that SQLite reports.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.ITRTDATACAPTURE.tbl_ITRTFAnswer;
import com.zennelio.ITRTDATACAPTURE.tbl_ITRTFPhoto;
import com.zennelio.ITRTDATACAPTURE.tbl_ITRTFQuestionAnswer;
import com.zennelio.SankulWork.tbl_SankulQuestionOption;
import com.zennelio.SankulWork.tbl_SankulQuestions;
import com.zennelio.attendance.database.MySQLiteHelper;
import com.zennelio.entity.AllSchool;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TeacherDataSource {

	/**
	 * The only state the class holds, shared by every method. It must point at an open database
	 * before any method is called, since each method dereferences it without a check.
	 */
	private SQLiteDatabase database;

	// this portion is for SchoolInitial
		public List<AllSchool> getAllSchoolInitialfor_ITRTF() {
			List<AllSchool> list = new ArrayList<AllSchool>();

			String selectQuery = "select * from tbl_all_School "
					+" join tbl_ITRTFAnswer on tbl_all_School.SchoolCode=tbl_ITRTFAnswer.ITRTF_SchoolCode";
			// `select *` over two tables puts every column of both into the cursor, so each
			// `getColumnIndex` below looks up a name from either table. A name that exists in
			// neither gives -1, and `getString(-1)` fails.
			Cursor cursor = database.rawQuery(selectQuery, null);
			// On an empty result `moveToFirst` leaves the cursor after the last row, so the loop
			// body never runs and the empty list is returned.
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				AllSchool all = new AllSchool();
				all.setCommonIncrementID(cursor.getInt(cursor
						.getColumnIndex("Common_Id")));
				all.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
				all.setTotalSchool(cursor.getString(cursor.getColumnIndex("TotalSchool")));
				all.setInspectedSchool(cursor.getString(cursor.getColumnIndex("InspectedSchool")));
				all.setTotalRural(cursor.getString(cursor.getColumnIndex("TotalRural")));
				all.setTotalUrban(cursor.getString(cursor.getColumnIndex("TotalUrban")));
				all.setPassword(cursor.getString(cursor.getColumnIndex("password")));
				all.setSchoolID(cursor.getString(cursor.getColumnIndex("SchoolID")));

				all.setSchoolName(cursor.getString(cursor
						.getColumnIndex("SchoolName")));
				all.setTeacherCount(cursor.getString(cursor
						.getColumnIndex("TeacherCount")));
				all.setStudentCount(cursor.getString(cursor
						.getColumnIndex("StudentCount")));
				all.setInspectionID(cursor.getString(cursor
						.getColumnIndex("InspectionID")));
				all.setSchoolName_E(cursor.getString(cursor
						.getColumnIndex("schoolName_E")));
				all.setSchoolName_H(cursor.getString(cursor
						.getColumnIndex("schoolName_H")));
				all.setUserName(cursor.getString(cursor
						.getColumnIndex("userName")));
				all.setPhotoQuality(cursor.getString(cursor
						.getColumnIndex("PhotoQuality")));
				all.setSchoolChildren(cursor.getString(cursor
						.getColumnIndex("SchoolChildren")));
				all.setSendingAttendanceDayCount(cursor.getString(cursor
						.getColumnIndex("SendingAttendanceDayCount")));
				all.setChunkCounter(cursor.getString(cursor
						.getColumnIndex("ChunkCounter")));
				all.setTotalCount(cursor.getString(cursor
						.getColumnIndex("TotalCount")));

				all.setTownName(cursor.getString(cursor
						.getColumnIndex("TownName")));
				all.setBlockName(cursor.getString(cursor
						.getColumnIndex("BlockName")));
				all.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
				all.setBlockCode(cursor.getString(cursor
						.getColumnIndex("BlockCode")));

				all.setTownCode(cursor.getString(cursor
						.getColumnIndex("TownCode")));
				all.setSchoolType(cursor.getString(cursor
						.getColumnIndex("SchoolType")));
				all.setWardName(cursor.getString(cursor
						.getColumnIndex("WardName")));
				all.setPanchayat_Name(cursor.getString(cursor
						.getColumnIndex("Panchayat_Name")));

				all.setNyayaPanchayat_Name(cursor.getString(cursor
						.getColumnIndex("NyayaPanchayat_Name")));
				all.setUDISECODE(cursor
						.getString(cursor.getColumnIndex("UDISE")));
				all.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
				
				all.setDistrict_Id(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.District_Code)));
				// The answer sheet id is the ITRTF_AnswerID of the joined answer row.
				all.setAnswerSheetNo(cursor.getString(cursor.getColumnIndex("ITRTF_AnswerID")));

				all.setInspectionID(cursor.getString(cursor.getColumnIndex("ITRTF_SunchedOn")));
				// Re-counts answer rows for this row's answer id, and the school is kept only when
				// the count is above zero. A null ITRTF_AnswerID goes in as the text "null" (see
				// the helper below), which normally matches nothing, so rows without an answer id
				// are dropped here.
				if(getDataFromtbl_AnswerForITRTF(cursor.getString(cursor.getColumnIndex("ITRTF_AnswerID")))>0){
					// The object is added before its remaining setters run. The later setters
					// still reach the listed entry, because the list holds a reference to this
					// same object.
					list.add(all);
				}
				
				all.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
				all.setDistrictName(cursor.getString(cursor.getColumnIndex("ITRTF_DistrictCode")));
				
				all.setGeoRegion1Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion1Code)));
                all.setGeoRegion1Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion1Name)));
                all.setGeoRegion2Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion2Code)));
                all.setGeoRegion2Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion2Name)));
                all.setGeoRegion3Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion3Code)));
                all.setGeoRegion3Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion3Name)));
                
				// Skipping this step would leave the cursor on the same row and loop forever.
				cursor.moveToNext();
			}
			cursor.close();
			return list;
		}


		
		// a null argument is matched as the text 'null'
		public int getDataFromtbl_AnswerForITRTF(String answerid)
		{
			String selectQuery = ("select * from tbl_ITRTFAnswer where ITRTF_AnswerID = ?");
			// The id is bound as a parameter, so quotes in it cannot alter the query text.
			Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(answerid)});
			int count = cursor.getCount();
			cursor.close();
			return count;
		}

		
		/**
		 * Returns every answer row with the given ITRTF_AnswerID, copying each column as stored,
		 * with no encoding and nulls left as null. The list is usually of size 0 or 1, but holds
		 * more if the id is repeated in the table.
		 */
		public List<tbl_ITRTFAnswer> get_tbl_ITRTFAnswerAccordingToAnswerId(String AnswerId){
			List<tbl_ITRTFAnswer> list = new ArrayList<tbl_ITRTFAnswer>();

			String selectQuery = ("select * from tbl_ITRTFAnswer where ITRTF_AnswerID = ?");
			Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(AnswerId)});
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				tbl_ITRTFAnswer attendObj = new tbl_ITRTFAnswer();
				attendObj.setCommon_Id(cursor.getString(cursor
						.getColumnIndex("Common_Id")));
				attendObj.setITRTF_AnswerID(cursor.getString(cursor.getColumnIndex("ITRTF_AnswerID")));
				attendObj.setITRTF_SchoolCode(cursor.getString(cursor.getColumnIndex("ITRTF_SchoolCode")));
				attendObj.setITRTF_DistrictCode(cursor.getString(cursor.getColumnIndex("ITRTF_DistrictCode")));
				attendObj.setITRTF_BlockCode(cursor.getString(cursor.getColumnIndex("ITRTF_BlockCode")));
				attendObj.setITRTF_BDOName(cursor.getString(cursor.getColumnIndex("ITRTF_BDOName")));
				attendObj.setITRTF_BDOMNo(cursor.getString(cursor.getColumnIndex("ITRTF_BDOMNo")));
				attendObj.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
				attendObj.setITRTF_UDICECODE(cursor.getString(cursor.getColumnIndex("ITRTF_UDICECODE")));
				attendObj.setITRTF_PrincipalName(cursor.getString(cursor.getColumnIndex("ITRTF_PrincipalName")));
				attendObj.setITRTF_PrincipalMNo(cursor.getString(cursor.getColumnIndex("ITRTF_PrincipalMNo")));
				attendObj.setITRTF_IsActive(cursor.getString(cursor.getColumnIndex("ITRTF_IsActive")));
				attendObj.setITRTF_AddedON(cursor.getString(cursor.getColumnIndex("ITRTF_AddedON")));
				attendObj.setITRTF_SunchedOn(cursor.getString(cursor.getColumnIndex("ITRTF_SunchedOn")));
				attendObj.setITRTF_AddedBy(cursor.getString(cursor.getColumnIndex("ITRTF_AddedBy")));
				attendObj.setApp_VersionNo(cursor.getString(cursor.getColumnIndex("App_VersionNo")));
				list.add(attendObj);
				cursor.moveToNext();
			}
			cursor.close();
			return list;
		}
		
		
		/**
		 * Returns the same rows as the method above, except that the two name fields are changed
		 * before they are set.
		 */
		public List<tbl_ITRTFAnswer> get_tbl_ITRTFAnswerAccordingToAnswerIdForIndividual(String AnswerId){
			List<tbl_ITRTFAnswer> list = new ArrayList<tbl_ITRTFAnswer>();

			String selectQuery = ("select * from tbl_ITRTFAnswer where ITRTF_AnswerID = ?");
			Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(AnswerId)});
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				tbl_ITRTFAnswer attendObj = new tbl_ITRTFAnswer();
				attendObj.setCommon_Id(cursor.getString(cursor
						.getColumnIndex("Common_Id")));
				attendObj.setITRTF_AnswerID(cursor.getString(cursor.getColumnIndex("ITRTF_AnswerID")));
				attendObj.setITRTF_SchoolCode(cursor.getString(cursor.getColumnIndex("ITRTF_SchoolCode")));
				attendObj.setITRTF_DistrictCode(cursor.getString(cursor.getColumnIndex("ITRTF_DistrictCode")));
				attendObj.setITRTF_BlockCode(cursor.getString(cursor.getColumnIndex("ITRTF_BlockCode")));
				
				// A null name becomes the empty string. Any other name is passed through
				// base64Encode, so this object's name fields are never null.
				String bdo_name = cursor.getString(cursor.getColumnIndex("ITRTF_BDOName"));
			    if(bdo_name==null)
			    	bdo_name="";
			    else
			    	bdo_name=base64Encode(cursor.getString(cursor.getColumnIndex("ITRTF_BDOName")));
			    
				attendObj.setITRTF_BDOName(bdo_name);
				attendObj.setITRTF_BDOMNo(cursor.getString(cursor.getColumnIndex("ITRTF_BDOMNo")));
				attendObj.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
				attendObj.setITRTF_UDICECODE(cursor.getString(cursor.getColumnIndex("ITRTF_UDICECODE")));
				
				String principalname_tbl_ITRTFAnswer = cursor.getString(cursor.getColumnIndex("ITRTF_PrincipalName"));
			    // The same null-to-empty rule as for the BDO name, with the branches written in
			    // the opposite order.
			    if(principalname_tbl_ITRTFAnswer!=null)
			    	principalname_tbl_ITRTFAnswer=base64Encode(cursor.getString(cursor.getColumnIndex("ITRTF_PrincipalName")));
			    else
			    	principalname_tbl_ITRTFAnswer="";
				
				attendObj.setITRTF_PrincipalName(principalname_tbl_ITRTFAnswer);
				attendObj.setITRTF_PrincipalMNo(cursor.getString(cursor.getColumnIndex("ITRTF_PrincipalMNo")));
				attendObj.setITRTF_IsActive(cursor.getString(cursor.getColumnIndex("ITRTF_IsActive")));
				attendObj.setITRTF_AddedON(cursor.getString(cursor.getColumnIndex("ITRTF_AddedON")));
				attendObj.setITRTF_SunchedOn(cursor.getString(cursor.getColumnIndex("ITRTF_SunchedOn")));
				attendObj.setITRTF_AddedBy(cursor.getString(cursor.getColumnIndex("ITRTF_AddedBy")));
				attendObj.setApp_VersionNo(cursor.getString(cursor.getColumnIndex("App_VersionNo")));
				list.add(attendObj);
				cursor.moveToNext();
			}
			cursor.close();
			return list;
		}
		

		// use in report
		public List<tbl_ITRTFQuestionAnswer> get_tbl_ITRTFQuestionAnswerForReport(String AnswerId)
		{
			List<tbl_ITRTFQuestionAnswer> list = new ArrayList<tbl_ITRTFQuestionAnswer>();

			String selectQuery = ("select * from tbl_ITRTFQuestionAnswer where ITRTF_ASheetID = ?");
			Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(AnswerId)});
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				tbl_ITRTFQuestionAnswer attendObj = new tbl_ITRTFQuestionAnswer();
				
				attendObj.setITRTF_AnswerID(cursor.getString(cursor.getColumnIndex("ITRTF_ASheetID")));
				attendObj.setITRTF_AnswerID(cursor.getString(cursor.getColumnIndex("ITRTF_AnswerID")));
				attendObj.setITRTF_QuestionID(cursor.getString(cursor.getColumnIndex("ITRTF_QuestionID")));
				attendObj.setITRTF_AnswerText(cursor.getString(cursor.getColumnIndex("ITRTF_AnswerText")));
				attendObj.setITRTF_OptionID(cursor.getString(cursor.getColumnIndex("ITRTF_OptionID")));
				attendObj.setITRTF_OptionofOptionID(cursor.getString(cursor.getColumnIndex("ITRTF_OptionofOptionID")));
				attendObj.setITRTF_IsActive(cursor.getString(cursor.getColumnIndex("ITRTF_IsActive")));
				attendObj.setITRTF_SubOptionText(cursor.getString(cursor.getColumnIndex("ITRTF_SubOptionText")));
				
				list.add(attendObj);
				cursor.moveToNext();
			}
			cursor.close();
			return list;
		}
		
		
		/**
		 * Returns the photo rows for one answer and one question. Both filters must match, so a
		 * photo stored under another question of the same answer is not included.
		 */
		public List<tbl_ITRTFPhoto> get_tbl_ITRTFPhotoAccordingToOptionId(String AnswerId, String QuestionId)
		{
			List<tbl_ITRTFPhoto> list = new ArrayList<tbl_ITRTFPhoto>();

			String selectQuery = ("select * from tbl_ITRTFPhoto where ITRTFPhoto_QAID = ? and ITRTFPhoto_QuestionID = ?");
			// Each argument goes through String.valueOf, so a null AnswerId or QuestionId is
			// matched as the text "null" rather than as SQL NULL.
			Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(AnswerId), String.valueOf(QuestionId)});
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				tbl_ITRTFPhoto attendObj = new tbl_ITRTFPhoto();
				
				attendObj.setITRTFPhoto_ID(cursor.getString(cursor.getColumnIndex("ITRTFPhoto_ID")));
				attendObj.setITRTFPhoto_QAID(cursor.getString(cursor.getColumnIndex("ITRTFPhoto_QAID")));
				attendObj.setITRTFPhoto_QuestionID(cursor.getString(cursor.getColumnIndex("ITRTFPhoto_QuestionID")));
				attendObj.setITRTFPhoto_FileName(cursor.getString(cursor.getColumnIndex("ITRTFPhoto_FileName")));
				attendObj.setITRTFPhoto_FilePath(cursor.getString(cursor.getColumnIndex("ITRTFPhoto_FilePath")));
				attendObj.setITRTFPhoto_FileSize(cursor.getString(cursor.getColumnIndex("ITRTFPhoto_FileSize")));
				attendObj.setITRTFPhoto_ClickedAt(cursor.getString(cursor.getColumnIndex("ITRTFPhoto_ClickedAt")));
				attendObj.setITRTFPhoto_ClickeBy(cursor.getString(cursor.getColumnIndex("ITRTFPhoto_ClickeBy")));
				attendObj.setITRTFPhoto_Lattitude(cursor.getString(cursor.getColumnIndex("ITRTFPhoto_Lattitude")));
				attendObj.setITRTFPhoto_Longitude(cursor.getString(cursor.getColumnIndex("ITRTFPhoto_Longitude")));
				
				list.add(attendObj);
				cursor.moveToNext();
			}
			cursor.close();
			return list;
		}
		
		
		
		/**
		 * Points every photo row matching both QuestionID and FileName at a file inside SD_Path.
		 * It returns the number of rows changed, which is 0 when nothing matches.
		 */
		public long updateinto_tbl_ITRTFPhoto(String SD_Path, String QuestionID, String FileName)
		{
			long saveUpdate = 0;			
			SimpleDateFormat dateFormatter = new SimpleDateFormat(
					"yyyy-MM-dd", new Locale("en"));
			Date date = new Date();
			String firstDate = dateFormatter.format(date);
			
			ContentValues values = new ContentValues();
		    // The stored path is SD_Path, a slash and FileName. For example, "/storage/pics" with
		    // "a.jpg" becomes "/storage/pics/a.jpg". A null SD_Path throws here, before the update
		    // runs.
		    values.put("ITRTFPhoto_FilePath", SD_Path.concat("/").concat(FileName)); 
		    
		    String[] whereArgs = {QuestionID,FileName};
		    
		    // Rows are matched on question id and file name only, not on answer id. The same file
		    // name under the same question in several answer sheets is therefore updated in all of
		    // them.
		    saveUpdate = database.update("tbl_ITRTFPhoto", values,
		    		"ITRTFPhoto_QuestionID=?  and ITRTFPhoto_FileName=? ",whereArgs);
		    
			return saveUpdate;
		}
	
		
		
		/**
		 * Counts a teacher's attendance rows of one type on one day, leaving out rows whose
		 * attendence value is 'A'. A row with NULL attendence is also left out, because `!=`
		 * against NULL is never true in SQL.
		 */
		public int getCountOfTeacherAttendence(String Id, String atype,String TodayDate)
		{
			// In SQLite, `substr(x,0,11)` returns the first ten characters, since position 0 lies
			// before the first character and uses up one unit of the length. TodayDate must
			// therefore be exactly the ten-character leading part of attendenceDateTime, such as a
			// yyyy-MM-dd prefix, or nothing matches.
			String selectQuery = ("select * from Attendence_Info_tbl where teacherID = ? and " +
					"attendenceType = ? and attendence != 'A'" +
					"and substr(attendenceDateTime,0,11)=?");
			Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(Id), String.valueOf(atype), String.valueOf(TodayDate)});
			int count = cursor.getCount();
			cursor.close();
			return count;
		}
		
		
		// ************** for Sankul tbl_SankulQuestions *********************
	    public long insert_tbl_SankulQuestions(tbl_SankulQuestions all) 
		{
			long saveUpdate = 0;
			ContentValues values = new ContentValues();
			values.put("SankulQ_ID", all.getSankulQ_ID());
			values.put("SankulQ_QuestionHText", all.getSankulQ_QuestionHText());
			values.put("SankulQ_QuestionEText", all.getSankulQ_QuestionEText());
			values.put("SankulQ_HavingOption", all.getSankulQ_HavingOption());
			values.put("SankulQ_IsActive", all.getSankulQ_IsActive());
			values.put("SankulQ_Type", all.getSankulQ_Type());			
			values.put("SankulQ_EffectiveFrom", all.getSankulQ_EffectiveFrom());
			values.put("SankulQ_EffectiveTill", all.getSankulQ_EffectiveTill());
			// The getter is named Sankul_IsPhoto, but the value goes into the SankulQ_IsPhoto
			// column. That is the same column the reader below maps back through
			// setSankul_IsPhoto.
			values.put("SankulQ_IsPhoto", all.getSankul_IsPhoto());
			
			saveUpdate = database.insert("tbl_SankulQuestions", null, values);
			return saveUpdate;
		}
		
	    
	    
	    /**
	     * Returns every stored Sankul question, with no filter on SankulQ_IsActive or on the
	     * effective dates. Callers that need only current questions must filter the list
	     * themselves.
	     */
	    public List<tbl_SankulQuestions> gettbl_SankulQuestions() 
	    {
			List<tbl_SankulQuestions> list = new ArrayList<tbl_SankulQuestions>();			

			String selectQuery = ("select * from tbl_SankulQuestions");
			
			Cursor cursor = database.rawQuery(selectQuery, null);
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				tbl_SankulQuestions attendObj = new tbl_SankulQuestions();
				attendObj.setSankulQ_ID(cursor.getString(cursor.getColumnIndex("SankulQ_ID")));
				attendObj.setSankulQ_QuestionHText(cursor.getString(cursor.getColumnIndex("SankulQ_QuestionHText")));
				attendObj.setSankulQ_QuestionEText(cursor.getString(cursor.getColumnIndex("SankulQ_QuestionEText")));
				attendObj.setSankulQ_HavingOption(cursor.getString(cursor.getColumnIndex("SankulQ_HavingOption")));
				attendObj.setSankulQ_IsActive(cursor.getString(cursor.getColumnIndex("SankulQ_IsActive")));
				attendObj.setSankulQ_Type(cursor.getString(cursor.getColumnIndex("SankulQ_Type")));
				attendObj.setSankulQ_EffectiveFrom(cursor.getString(cursor.getColumnIndex("SankulQ_EffectiveFrom")));
				attendObj.setSankulQ_EffectiveTill(cursor.getString(cursor.getColumnIndex("SankulQ_EffectiveTill")));
				attendObj.setSankul_IsPhoto(cursor.getString(cursor.getColumnIndex("SankulQ_IsPhoto")));
				list.add(attendObj);
				cursor.moveToNext();
			}
			cursor.close();
			return list;
		}
	    
	    
	    /**
	     * Removes every row of tbl_SankulQuestions, because the where clause is null. It returns
	     * how many rows were deleted.
	     */
	    public long Delete_tbl_SankulQuestions() 
		{
			long saveUpdate = 0;		
			// Options live in their own table and are cleared only by
			// Delete_tbl_SankulQuestionOption. Deleting questions alone leaves their options
			// behind.
			saveUpdate = database.delete("tbl_SankulQuestions", null, null);
			return saveUpdate;
		}
		
		
		// ************** for Sankul tbl_SankulQuestionOption*********************
	    public long insert_tbl_SankulQuestionOption(tbl_SankulQuestionOption all) 
		{
			long saveUpdate = 0;
			ContentValues values = new ContentValues();
			values.put("SankulQ_OptionID", all.getSankulQ_OptionID());
			values.put("SankulQ_QuestionID", all.getSankulQ_QuestionID());
			values.put("SankulQ_OptionEText", all.getSankulQ_OptionEText());
			values.put("SankulQ_OptionHText", all.getSankulQ_OptionHText());
			values.put("SankulQ_OptionIsActive", all.getSankulQ_OptionIsActive());
			values.put("SankulQ_IsHavingOption", all.getSankulQ_IsHavingOption());
			
			saveUpdate = database.insert("tbl_SankulQuestionOption", null, values);
			return saveUpdate;
		}
		
	    
	    
	    /**
	     * Returns all options whose SankulQ_QuestionID equals the given id, or an empty list for a
	     * question without options.
	     */
	    public List<tbl_SankulQuestionOption> get_tbl_SankulQuestionOption(String QuestionId)
		{
			List<tbl_SankulQuestionOption> list = new ArrayList<tbl_SankulQuestionOption>();
			String selectQuery = ("select * from tbl_SankulQuestionOption where SankulQ_QuestionID = ?");
			Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(QuestionId)});
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				tbl_SankulQuestionOption attendObj = new tbl_SankulQuestionOption();
				attendObj.setSankulQ_OptionID(cursor.getString(cursor.getColumnIndex("SankulQ_OptionID")));
				attendObj.setSankulQ_QuestionID(cursor.getString(cursor.getColumnIndex("SankulQ_QuestionID")));
				attendObj.setSankulQ_OptionEText(cursor.getString(cursor.getColumnIndex("SankulQ_OptionEText")));
				attendObj.setSankulQ_OptionHText(cursor.getString(cursor.getColumnIndex("SankulQ_OptionHText")));
				attendObj.setSankulQ_OptionIsActive(cursor.getString(cursor.getColumnIndex("SankulQ_OptionIsActive")));
				attendObj.setSankulQ_IsHavingOption(cursor.getString(cursor.getColumnIndex("SankulQ_IsHavingOption")));
				list.add(attendObj);
				cursor.moveToNext();
			}
			cursor.close();
			return list;
		}
	    
	    
	    /**
	     * Removes every row of tbl_SankulQuestionOption and returns how many were deleted.
	     */
	    public long Delete_tbl_SankulQuestionOption() 
		{
			long saveUpdate = 0;		
			saveUpdate = database.delete("tbl_SankulQuestionOption", null, null);
			return saveUpdate;
		}
		
		
		/**
		 * Looks up option ids by their SankulQ_OptionHText alone. Identical option text under
		 * several questions gives several ids, one per matching row.
		 */
		public List<String> getOptionIdAccordingToOptionForSankul(String OptionText)
		{
			List<String> list = new ArrayList<String>();
			String selectQuery = "select SankulQ_OptionID from tbl_SankulQuestionOption where SankulQ_OptionHText=?";
			Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(OptionText)});
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {	
				// Column 0 is SankulQ_OptionID, the only column the query selects.
				list.add(cursor.getString(0));
				cursor.moveToNext();
			}
			cursor.close();
			return list;
		}
		
		
		/**
		 * Looks up the option id for a given SankulQ_OptionHText within one question.
		 */
		public String getOptionIdAccordingToOption_AndQuestion(String OptionText,String QuestionID)
		{
			List<String> list = new ArrayList<String>();
			String selectQuery = "select SankulQ_OptionID from tbl_SankulQuestionOption where SankulQ_OptionHText=?"
			+" and SankulQ_QuestionID = ?";
			Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(OptionText), String.valueOf(QuestionID)});
			cursor.moveToFirst();
			// The result stays "" when no row matches.
			String OptionID ="";
			while (!cursor.isAfterLast()) {	
				// Each later row overwrites the earlier one, so with duplicate text in one
				// question the id from the last row returned wins.
				OptionID = cursor.getString(0);				
				cursor.moveToNext();
			}
			cursor.close();
			return OptionID;
		}
		
		
		/**
		 * Reverse lookup: returns the SankulQ_OptionHText for an option id, or "" when the id is
		 * unknown. If the id occurs on several rows, the text of the last row returned is used.
		 */
		public String gettbl_ITRTFOptionAccordingToOptionIdOfSankul(String OptionId)
		{
			List<String> list = new ArrayList<String>();
			String selectQuery = "select SankulQ_OptionHText from tbl_SankulQuestionOption where SankulQ_OptionID=?";
			Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(OptionId)});
			cursor.moveToFirst();
			String Option="";
			while (!cursor.isAfterLast()) {	
				Option = cursor.getString(0);				
				cursor.moveToNext();
			}
			cursor.close();
			return Option;
		}
}
