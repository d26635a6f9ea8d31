/*
 * Reads and writes the app's local SQLite tables for extra-activity records and their captured
 * photos and videos, Kayakalp indicator options and sub-options, and school boundary sync state.
 * Every method goes through the one shared database handle and opens and closes its own cursor, so
 * no state is kept between calls. Extra activities (tbl_ExtraActivity) are tied to their media
 * rows (tbl_ExtraActivityPV) through Common_Id and DataCommonId. Both tables carry a text IsSync
 * flag: rows still set to 'false' are returned as pending, and separate update methods set the
 * flag to 'true' afterwards.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3IndicatorOption;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3IndicatorOptionofOption;
import com.zennelio.entity.tbl_ExtraActivity;
import com.zennelio.entity.tbl_ExtraActivityPV;
import com.zennelio.entity.tbl_NewKayakalpIndicatorOption;
import com.zennelio.entity.tbl_NewKayakalpIndicatorOptionofOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TeacherDataSource {
	/**
	 * Every method reads this handle, so it must refer to an open database before any method is
	 * called.
	 */
	private SQLiteDatabase database;
	/**
	 * Returns the Common_Id of the activity with this exact name and date-time text, or "" when
	 * nothing matches. If several rows match, the loop overwrites id each time, so the last row
	 * wins. For example, two matches with ids A then B return B. String.valueOf on a null argument
	 * yields the text "null", which is bound as an ordinary string, not as SQL NULL.
	 */
	public String getCommonID(String extraActivity_name,String activity_Date){
		String selectQuery="select Common_Id from tbl_ExtraActivity where ExtraActivity_Name=? and " +
				"ExtraActivity_DateTime = ?";
		Cursor cursor = database.rawQuery(selectQuery, new String[] {String.valueOf(extraActivity_name),String.valueOf(activity_Date)});
		// On an empty result moveToFirst leaves the cursor after the last row, so the loop never
		// runs and the default value is returned.
		cursor.moveToFirst();
		String id="";
		while (!cursor.isAfterLast()) 
		{
			id = cursor.getString(0);
			cursor.moveToNext();
		}
		cursor.close();
		return id;
	}
	/**
	 * Collects the file path of every media row whose activity id and clicked-at text both match.
	 * Returns an empty list, never null, when nothing matches.
	 */
	public List<String> ISPhotoOrVideoAvail(String activityId,String clickedAt) {
		List<String> photoVideoList=new ArrayList<String>();
		String selectQuery="select ExtraActivity_FilePath from tbl_ExtraActivityPV where ExtraActivity_ID=? and " +
				"ExtraActivity_CLickedAt = ?";
		Cursor cursor = database.rawQuery(selectQuery, new String[] {String.valueOf(activityId),String.valueOf(clickedAt)});
		cursor.moveToFirst();

		while (!cursor.isAfterLast()) 
		{
			photoVideoList.add(cursor.getString(0));
			cursor.moveToNext();
		}
		cursor.close();
		return photoVideoList;
	}
	
	/**
	 * Copies every field of the media object into a new tbl_ExtraActivityPV row, including the
	 * object's own IsSync value.
	 */
	public long insertVideoOrPhoto(tbl_ExtraActivityPV photoObj)
	{
		long status=0;
		ContentValues cvalues=new ContentValues();
		
		cvalues.put("DataCommonId",photoObj.getDataCommonId());
		cvalues.put("ExtraActivity_ID",photoObj.getExtraActivity_ID());
		cvalues.put("ExtraActivity_FileName",photoObj.getExtraActivity_FileName());
		cvalues.put("ExtraActivity_FileType",photoObj.getExtraActivity_FileType());
		cvalues.put("ExtraActivity_FilePath",photoObj.getExtraActivity_FilePath());
		cvalues.put("ExtraActivity_FileSize",photoObj.getExtraActivity_FileSize());
		cvalues.put("ExtraActivity_CLickedAt",photoObj.getExtraActivity_CLickedAt());
		cvalues.put("ExtraActivity_Lattitude",photoObj.getExtraActivity_Lattitude());
		cvalues.put("ExtraActivity_Longitude",photoObj.getExtraActivity_Longitude());
		cvalues.put("ExtraActivity_ClickedBy",photoObj.getExtraActivity_ClickedBy());
		cvalues.put("IsSync",photoObj.getIsSync());
		


		// SQLiteDatabase.insert returns the new row id, or -1 if the insert fails.
		status=database.insert("tbl_ExtraActivityPV",null, cvalues);

		return status;
	}
	/**
	 * Replaces only the stored file path of media rows matching both the common id and the file
	 * name, and returns how many rows changed (0 if none match).
	 */
	public long updatetbl_CaptureImageVideoFromServer(String capturePhoto,String dataCommonid,String FileName)
	{
		long status=0;
		ContentValues cvalues_tbl_Students=new ContentValues();
		cvalues_tbl_Students.put("ExtraActivity_FilePath",capturePhoto);

		status=database.update("tbl_ExtraActivityPV",cvalues_tbl_Students, "DataCommonId =? and ExtraActivity_FileName =?", new String[] {dataCommonid,FileName});
		return status;

	}
	/**
	 * Removes media rows matching both the activity id and the clicked-at value; the second
	 * parameter is bound to ExtraActivity_CLickedAt.
	 */
	public void deletePhotoRecord(String photoId,String pic){

		database.delete("tbl_ExtraActivityPV","ExtraActivity_ID =? and ExtraActivity_CLickedAt =?", new String[] { photoId,pic });
	}

	/**
	 * Overwrites every column of each media row that shares the object's DataCommonId, so all such
	 * rows end up with identical values. Returns the number of rows changed.
	 */
	public long updateVideoOrPhoto(tbl_ExtraActivityPV photoObj)
	{
		long status=0;
		ContentValues cvalues=new ContentValues();

		cvalues.put("DataCommonId",photoObj.getDataCommonId());
		cvalues.put("ExtraActivity_ID",photoObj.getExtraActivity_ID());
		cvalues.put("ExtraActivity_FileName",photoObj.getExtraActivity_FileName());
		cvalues.put("ExtraActivity_FileType",photoObj.getExtraActivity_FileType());
		cvalues.put("ExtraActivity_FilePath",photoObj.getExtraActivity_FilePath());
		cvalues.put("ExtraActivity_FileSize",photoObj.getExtraActivity_FileSize());
		cvalues.put("ExtraActivity_CLickedAt",photoObj.getExtraActivity_CLickedAt());
		cvalues.put("ExtraActivity_Lattitude",photoObj.getExtraActivity_Lattitude());
		cvalues.put("ExtraActivity_Longitude",photoObj.getExtraActivity_Longitude());
		cvalues.put("ExtraActivity_ClickedBy",photoObj.getExtraActivity_ClickedBy());
		// The object's own sync flag is ignored here: IsSync is forced back to 'false' so the
		// edited rows are returned again by getVideoOrPhotoData.
		cvalues.put("IsSync","false");

		status=database.update("tbl_ExtraActivityPV",cvalues, "DataCommonId =?", new String[] { photoObj.getDataCommonId()});

		return status;
	}
	/**
	 * Builds the list of activities still pending, that is, with IsSync 'false'. On any exception
	 * the error is logged and the rows read so far are returned, so the list can be partial. An
	 * empty list means nothing is pending.
	 */
	public List<tbl_ExtraActivity> getVideoOrPhotoMainData()
	{

		List<tbl_ExtraActivity> tblcapturephotolist=new ArrayList<tbl_ExtraActivity>();

		try
		{
			// The flag is compared as the text 'false', matching the string values the update
			// methods write.
			String selectQuery = "select  *  from  tbl_ExtraActivity where IsSync = 'false'";
			Cursor cursor = database.rawQuery(selectQuery, null);
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) 
			{
				tbl_ExtraActivity tblcapimgvideo=new tbl_ExtraActivity();
				tblcapimgvideo.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
				tblcapimgvideo.setExtraActivity_Year(cursor.getString(cursor.getColumnIndex("ExtraActivity_Year")));
				tblcapimgvideo.setExtraActivity_Month(cursor.getString(cursor.getColumnIndex("ExtraActivity_Month")));

				tblcapimgvideo.setExtraActivity_Caption(cursor.getString(cursor.getColumnIndex("ExtraActivity_Caption")));
				// Only the name is passed through base64Encode; the other columns are copied as
				// stored. IsSync is not copied onto the returned objects, unlike in
				// getExtraActivityDateWise.
				tblcapimgvideo.setExtraActivity_Name(TeacherDataSource.this.base64Encode(cursor.getString(cursor.getColumnIndex("ExtraActivity_Name"))));

				tblcapimgvideo.setExtraActivity_IsActive(cursor.getString(cursor.getColumnIndex("ExtraActivity_IsActive")));

				tblcapimgvideo.setExtraActivity_DateTime(cursor.getString(cursor.getColumnIndex("ExtraActivity_DateTime")));

				tblcapimgvideo.setExtraActivity_SchoolID(cursor.getString(cursor.getColumnIndex("ExtraActivity_SchoolID")));

				tblcapimgvideo.setExtraActivity_SessionID(cursor.getString(cursor.getColumnIndex("ExtraActivity_SessionID")));


				tblcapturephotolist.add(tblcapimgvideo);
				cursor.moveToNext();
			}
			cursor.close();
		}
		catch(Exception e)
		{
			Log.e("error", e.getMessage());
		}


		return tblcapturephotolist;
	}

	/**
	 * Counts every activity row by reading the cursor's row count; the query applies no filter.
	 */
	public int getCounttbl_ExtraActivity(){
		String selectQuery = "select  *  from  tbl_ExtraActivity";
		Cursor cursor = database.rawQuery(selectQuery, null);
		return cursor.getCount();

	}

	/**
	 * Sets IsSync to 'true' on the activity with this Common_Id, which removes it from
	 * getVideoOrPhotoMainData results. Returns the number of rows changed.
	 */
	public long updatetbl_CaptureImageVideo(tbl_ExtraActivity photoObj)
	{
		long status=0;
		ContentValues cvalues=new ContentValues();
		cvalues.put("IsSync","true");

		status=database.update("tbl_ExtraActivity",cvalues, "Common_Id =?", new String[] { photoObj.getCommon_Id()});

		return status;
	}

	/**
	 * Returns the pending media rows (IsSync 'false') of one activity, matched on DataCommonId.
	 */
	public List<tbl_ExtraActivityPV> getVideoOrPhotoData(String id)
	{

		List<tbl_ExtraActivityPV> tblcapimgvideolist=new ArrayList<tbl_ExtraActivityPV>();

		try
		{
			String selectQuery = "select  *  from  tbl_ExtraActivityPV where DataCommonId = ? and IsSync = 'false'";
			Cursor cursor = database.rawQuery(selectQuery, new String[] {String.valueOf(id)});
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) 
			{
				tbl_ExtraActivityPV tblcapimgvideo=new tbl_ExtraActivityPV();
				// DataCommonId and IsSync are not set on the returned objects, so a caller that
				// needs the common id must keep the id it passed in.
				tblcapimgvideo.setExtraActivity_ID(cursor.getString(cursor.getColumnIndex("ExtraActivity_ID")));
				tblcapimgvideo.setExtraActivity_FileName(cursor.getString(cursor.getColumnIndex("ExtraActivity_FileName")));
				tblcapimgvideo.setExtraActivity_FileType(cursor.getString(cursor.getColumnIndex("ExtraActivity_FileType")));

				tblcapimgvideo.setExtraActivity_FilePath(cursor.getString(cursor.getColumnIndex("ExtraActivity_FilePath")));
				tblcapimgvideo.setExtraActivity_FileSize(cursor.getString(cursor.getColumnIndex("ExtraActivity_FileSize")));

				tblcapimgvideo.setExtraActivity_CLickedAt(cursor.getString(cursor.getColumnIndex("ExtraActivity_CLickedAt")));

				tblcapimgvideo.setExtraActivity_Lattitude(cursor.getString(cursor.getColumnIndex("ExtraActivity_Lattitude")));

				tblcapimgvideo.setExtraActivity_Longitude(cursor.getString(cursor.getColumnIndex("ExtraActivity_Longitude")));

				tblcapimgvideo.setExtraActivity_ClickedBy(cursor.getString(cursor.getColumnIndex("ExtraActivity_ClickedBy")));


				tblcapimgvideolist.add(tblcapimgvideo);
				cursor.moveToNext();
			}
			cursor.close();
		}
		catch(Exception e)
		{
			Log.e("error", e.getMessage());
		}


		return tblcapimgvideolist;
	}

	/**
	 * Sets IsSync to 'true' on every media row sharing the object's DataCommonId, so they all stop
	 * appearing in getVideoOrPhotoData together.
	 */
	public long update_tbl_CapturePhoto(tbl_ExtraActivityPV photoObj)
	{
		long status=0;
		ContentValues cvalues=new ContentValues();

		cvalues.put("IsSync","true");

		status=database.update("tbl_ExtraActivityPV",cvalues, "DataCommonId =?", new String[] { photoObj.getDataCommonId()});

		return status;
	}

	/**
	 * Returns all activities whose date-time text equals the argument exactly, whatever their sync
	 * state. No date parsing is done, so the argument must use the same text format as the stored
	 * values.
	 */
	public List<tbl_ExtraActivity> getExtraActivityDateWise(String extraActivity_DateTime)
	{

		List<tbl_ExtraActivity> tblcapturephotolist=new ArrayList<tbl_ExtraActivity>();

		try
		{
			String selectQuery = "select  *  from  tbl_ExtraActivity where ExtraActivity_DateTime = ? ";
			Cursor cursor = database.rawQuery(selectQuery, new String[] {String.valueOf(extraActivity_DateTime)});
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) 
			{
				tbl_ExtraActivity tblcapimgvideo=new tbl_ExtraActivity();
				tblcapimgvideo.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
				tblcapimgvideo.setExtraActivity_Year(cursor.getString(cursor.getColumnIndex("ExtraActivity_Year")));
				tblcapimgvideo.setExtraActivity_Month(cursor.getString(cursor.getColumnIndex("ExtraActivity_Month")));

				tblcapimgvideo.setExtraActivity_Caption(cursor.getString(cursor.getColumnIndex("ExtraActivity_Caption")));
				// Unlike getVideoOrPhotoMainData, the name is returned as stored, without
				// base64Encode.
				tblcapimgvideo.setExtraActivity_Name(cursor.getString(cursor.getColumnIndex("ExtraActivity_Name")));

				tblcapimgvideo.setExtraActivity_IsActive(cursor.getString(cursor.getColumnIndex("ExtraActivity_IsActive")));

				tblcapimgvideo.setExtraActivity_DateTime(cursor.getString(cursor.getColumnIndex("ExtraActivity_DateTime")));

				tblcapimgvideo.setExtraActivity_SchoolID(cursor.getString(cursor.getColumnIndex("ExtraActivity_SchoolID")));

				// IsSync is copied here, but the session id is not.
				tblcapimgvideo.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));


				tblcapturephotolist.add(tblcapimgvideo);
				cursor.moveToNext();
			}
			cursor.close();
		}
		catch(Exception e)
		{
			Log.e("error", e.getMessage());
		}


		return tblcapturephotolist;
	}

	/**
	 * Same mapping as getVideoOrPhotoData but without the IsSync filter, so media of one activity
	 * are returned whether already synced or not.
	 */
	public List<tbl_ExtraActivityPV> getVideoOrPhotoDataForReport(String id)
	{

		List<tbl_ExtraActivityPV> tblcapimgvideolist=new ArrayList<tbl_ExtraActivityPV>();

		try
		{
			String selectQuery = "select  *  from  tbl_ExtraActivityPV where DataCommonId = ?";
			Cursor cursor = database.rawQuery(selectQuery, new String[] {String.valueOf(id)});
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) 
			{
				tbl_ExtraActivityPV tblcapimgvideo=new tbl_ExtraActivityPV();
				tblcapimgvideo.setExtraActivity_ID(cursor.getString(cursor.getColumnIndex("ExtraActivity_ID")));
				tblcapimgvideo.setExtraActivity_FileName(cursor.getString(cursor.getColumnIndex("ExtraActivity_FileName")));
				tblcapimgvideo.setExtraActivity_FileType(cursor.getString(cursor.getColumnIndex("ExtraActivity_FileType")));

				tblcapimgvideo.setExtraActivity_FilePath(cursor.getString(cursor.getColumnIndex("ExtraActivity_FilePath")));
				tblcapimgvideo.setExtraActivity_FileSize(cursor.getString(cursor.getColumnIndex("ExtraActivity_FileSize")));

				tblcapimgvideo.setExtraActivity_CLickedAt(cursor.getString(cursor.getColumnIndex("ExtraActivity_CLickedAt")));

				tblcapimgvideo.setExtraActivity_Lattitude(cursor.getString(cursor.getColumnIndex("ExtraActivity_Lattitude")));

				tblcapimgvideo.setExtraActivity_Longitude(cursor.getString(cursor.getColumnIndex("ExtraActivity_Longitude")));

				tblcapimgvideo.setExtraActivity_ClickedBy(cursor.getString(cursor.getColumnIndex("ExtraActivity_ClickedBy")));


				tblcapimgvideolist.add(tblcapimgvideo);
				cursor.moveToNext();
			}
			cursor.close();
		}
		catch(Exception e)
		{
			Log.e("error", e.getMessage());
		}


		return tblcapimgvideolist;
	}

	//Kayakalp
	public long inserttbl_NewKayakalpIndicatorOption(tbl_NewKayakalpIndicatorOption tblquesanswer)
	{
		// Writes one option row for the object type in the Kayakalp entity package. Returns the
		// new row id, or -1 on failure.
		long status=0;

		ContentValues values=new ContentValues();
		values.put("IndicatorOption_ID",tblquesanswer.getIndicatorOption_ID());
		values.put("IndicatorOption_IndicatorID",tblquesanswer.getIndicatorOption_IndicatorID());
		values.put("IndicatorOption_Option",tblquesanswer.getIndicatorOption_Option());
		values.put("IndicatorOption_IsActive",tblquesanswer.getIndicatorOption_IsActive());
		values.put("OptionFor",tblquesanswer.getOptionFor());


		status=database.insert("tbl_NewKayakalpIndicatorOption", null, values);

		return status;
	}

	//Kayakalp3
	public long inserttbl_NewKayakalpIndicatorOption(tbl_NewKayakalp3IndicatorOption tblquesanswer)
	{
		// Overload for the Kayakalp3 option type, chosen at compile time by the argument's
		// declared type. It writes the same columns into the same table as the overload above, so
		// options from both sources share tbl_NewKayakalpIndicatorOption.
		long status=0;

		ContentValues values=new ContentValues();
		values.put("IndicatorOption_ID",tblquesanswer.getIndicatorOption_ID());
		values.put("IndicatorOption_IndicatorID",tblquesanswer.getIndicatorOption_IndicatorID());
		values.put("IndicatorOption_Option",tblquesanswer.getIndicatorOption_Option());
		values.put("IndicatorOption_IsActive",tblquesanswer.getIndicatorOption_IsActive());
		values.put("OptionFor",tblquesanswer.getOptionFor());


		status=database.insert("tbl_NewKayakalpIndicatorOption", null, values);

		return status;
	}

	//got kayakalp option
	public int getCountOf_tbl_NewKayakalpIndicatorOption(String optionID) 
	{
		// Counts the option rows with this option id; a result above zero means the id is already
		// stored.
		String selectQuery="select  *  from  tbl_NewKayakalpIndicatorOption where  IndicatorOption_ID=?";
		Cursor cursor = database.rawQuery(selectQuery, new String[] {String.valueOf(optionID)});

		return cursor.getCount();

	}

	/**
	 * Lists the options of one indicator whose OptionFor is 1. Only OptionFor, the id and the
	 * option text are filled in.
	 */
	public List<tbl_NewKayakalpIndicatorOption> getListOfOptionAccordingToQuestionForYes(String IndicatorID)
	{

		List<tbl_NewKayakalpIndicatorOption> listOfOption =new ArrayList<tbl_NewKayakalpIndicatorOption>();

		try
		{
			// Together with the query in getListOfOptionAccordingToQuestion this splits an
			// indicator's options in two.
			String selectQuery = "select  *  from  tbl_NewKayakalpIndicatorOption where  IndicatorOption_IndicatorID=?  and OptionFor= '1' ";

			Cursor cursor = database.rawQuery(selectQuery, new String[] {String.valueOf(IndicatorID)});
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) 
			{
				tbl_NewKayakalpIndicatorOption tblOption=new tbl_NewKayakalpIndicatorOption();

				tblOption.setOptionFor(cursor.getString(cursor.getColumnIndex("OptionFor")));
				tblOption.setIndicatorOption_ID(cursor.getString(cursor.getColumnIndex("IndicatorOption_ID")));
				tblOption.setIndicatorOption_Option(cursor.getString(cursor.getColumnIndex("IndicatorOption_Option")));
				listOfOption.add(tblOption);
				cursor.moveToNext();
			}

			cursor.close();
		}
		catch(Exception e)
		{
			Log.e("error", e.getMessage());
		}

		return listOfOption;
	}

	//delete option
	public long deleteOption()
	{
		// Clears every row of tbl_NewKayakalpIndicatorOption, whichever insert overload wrote it,
		// because no where clause is given.
		long status=0;
		status=database.delete("tbl_NewKayakalpIndicatorOption", null,null);
		return status;
	}	


	//delete suboption
	public long deleteSubOption()
	{
		// Clears every row of tbl_NewKayakalpIndicatorOptionofOption, the table both sub-option
		// insert overloads write to.
		long status=0;
		status=database.delete("tbl_NewKayakalpIndicatorOptionofOption", null,null);
		return status;
	}	
	
	//delete suboption
	public long deleteSuboptionForKayakalp3()
	{
		// Clears tbl_NewKayakalp3IndicatorSuboption. This is a different table from the one the
		// Kayakalp3 sub-option insert writes to.
		long status=0;
		status=database.delete("tbl_NewKayakalp3IndicatorSuboption", null,null);
		return status;
	}	
	
	/**
	 * Lists the remaining options of one indicator, those not returned by the ForYes query. Only
	 * the id and the option text are set on each item.
	 */
	public List<tbl_NewKayakalpIndicatorOption> getListOfOptionAccordingToQuestion(String IndicatorID)
	{

		List<tbl_NewKayakalpIndicatorOption> listOfOption =new ArrayList<tbl_NewKayakalpIndicatorOption>();

		try
		{
			// "is not" is used rather than "!=", so rows whose OptionFor is NULL are included here
			// instead of dropping out of both lists.
			String selectQuery = "select  *  from  tbl_NewKayakalpIndicatorOption where  IndicatorOption_IndicatorID=?  and OptionFor is not 1 ";

			Cursor cursor = database.rawQuery(selectQuery, new String[] {String.valueOf(IndicatorID)});
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) 
			{
				tbl_NewKayakalpIndicatorOption tblOption=new tbl_NewKayakalpIndicatorOption();

				tblOption.setIndicatorOption_ID(cursor.getString(cursor.getColumnIndex("IndicatorOption_ID")));
				tblOption.setIndicatorOption_Option(cursor.getString(cursor.getColumnIndex("IndicatorOption_Option")));
				listOfOption.add(tblOption);
				cursor.moveToNext();
			}

			cursor.close();
		}
		catch(Exception e)
		{
			Log.e("error", e.getMessage());
		}

		return listOfOption;
	}

	/**
	 * Maps an option id to its text, or returns "" if the id is absent. With duplicate ids the
	 * last row read wins.
	 */
	public String getOptionAccToOptionID(String OptionID)
	{

		String Option= "";

		String selectQuery = "select  IndicatorOption_Option  from  tbl_NewKayakalpIndicatorOption where  IndicatorOption_ID=?";

		Cursor cursor = database.rawQuery(selectQuery, new String[] {String.valueOf(OptionID)});
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) 
		{
			Option=cursor.getString(0);
			cursor.moveToNext();
		}

		cursor.close();

		return Option;
	}

	/**
	 * Reverse lookup from option text plus indicator id to the option id. The text must match
	 * exactly. If the same text occurs twice under one indicator, the last row's id is returned,
	 * and "" if none match.
	 */
	public String getOptionIDAccToOptionAndQuestionID(String Option,String IndicatorID)
	{

		String OptionID= "";

		String selectQuery = "select  IndicatorOption_ID  from  tbl_NewKayakalpIndicatorOption where  IndicatorOption_Option=? and IndicatorOption_IndicatorID = ?";

		Cursor cursor = database.rawQuery(selectQuery, new String[] {String.valueOf(Option),String.valueOf(IndicatorID)});
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) 
		{
			OptionID=cursor.getString(0);
			cursor.moveToNext();
		}

		cursor.close();

		return OptionID;
	}

	//suboption
	//Kayakalp
	public long inserttbl_NewKayakalpIndicatorOptionofOption(tbl_NewKayakalpIndicatorOptionofOption tblquesanswer)
	{
		// Writes one sub-option row linked to its parent option through OptionOfOption_OptionID.
		// Returns the row id, or -1 on failure.
		long status=0;

		ContentValues values=new ContentValues();
		values.put("OptionOfOption_ID",tblquesanswer.getOptionOfOption_ID());
		values.put("OptionOfOption_OptionID",tblquesanswer.getOptionOfOption_OptionID());
		values.put("OptionOfOption_Option",tblquesanswer.getOptionOfOption_Option());
		values.put("OptionOfOption_IsActive",tblquesanswer.getOptionOfOption_IsActive());

		status=database.insert("tbl_NewKayakalpIndicatorOptionofOption", null, values);

		return status;
	}

	//Kayakalp3
	public long inserttbl_NewKayakalpIndicatorOptionofOption(tbl_NewKayakalp3IndicatorOptionofOption tblquesanswer)
	{
		// Kayakalp3 overload; it stores the same four columns in the same table as the Kayakalp
		// overload.
		long status=0;

		ContentValues values=new ContentValues();
		values.put("OptionOfOption_ID",tblquesanswer.getOptionOfOption_ID());
		values.put("OptionOfOption_OptionID",tblquesanswer.getOptionOfOption_OptionID());
		values.put("OptionOfOption_Option",tblquesanswer.getOptionOfOption_Option());
		values.put("OptionOfOption_IsActive",tblquesanswer.getOptionOfOption_IsActive());

		status=database.insert("tbl_NewKayakalpIndicatorOptionofOption", null, values);

		return status;
	}

	/**
	 * Lists the sub-options whose parent option id matches, filling in only the sub-option id and
	 * text. Returns an empty list when the option has none or the query fails.
	 */
	public List<tbl_NewKayakalpIndicatorOptionofOption> getListOfOptionOf_OptionAccordingToQuestion(String optionID)
	{

		List<tbl_NewKayakalpIndicatorOptionofOption> listOfOption_Option =new ArrayList<tbl_NewKayakalpIndicatorOptionofOption>();

		try
		{
			String selectQuery = "select  *  from  tbl_NewKayakalpIndicatorOptionofOption where  OptionOfOption_OptionID=?";

			Cursor cursor = database.rawQuery(selectQuery, new String[] {String.valueOf(optionID)});
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) 
			{
				tbl_NewKayakalpIndicatorOptionofOption tblOption_Option=new tbl_NewKayakalpIndicatorOptionofOption();

				tblOption_Option.setOptionOfOption_ID(cursor.getString(cursor.getColumnIndex("OptionOfOption_ID")));
				tblOption_Option.setOptionOfOption_Option(cursor.getString(cursor.getColumnIndex("OptionOfOption_Option")));
				listOfOption_Option.add(tblOption_Option);
				cursor.moveToNext();
			}

			cursor.close();
		}
		catch(Exception e)
		{
			Log.e("error", e.getMessage());
		}

		return listOfOption_Option;
	}

	/**
	 * Runs exactly the same query and mapping as getListOfOptionOf_OptionAccordingToQuestion, so
	 * both return the same list for the same id.
	 */
	public List<tbl_NewKayakalpIndicatorOptionofOption> getListOfOptionOf_OptionAccordingparentuestionid(String optionID)
	{

		List<tbl_NewKayakalpIndicatorOptionofOption> listOfOption_Option =new ArrayList<tbl_NewKayakalpIndicatorOptionofOption>();

		try
		{
			String selectQuery = "select  *  from  tbl_NewKayakalpIndicatorOptionofOption where  OptionOfOption_OptionID=?";

			Cursor cursor = database.rawQuery(selectQuery, new String[] {String.valueOf(optionID)});
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) 
			{
				tbl_NewKayakalpIndicatorOptionofOption tblOption_Option=new tbl_NewKayakalpIndicatorOptionofOption();

				tblOption_Option.setOptionOfOption_ID(cursor.getString(cursor.getColumnIndex("OptionOfOption_ID")));
				tblOption_Option.setOptionOfOption_Option(cursor.getString(cursor.getColumnIndex("OptionOfOption_Option")));
				listOfOption_Option.add(tblOption_Option);
				cursor.moveToNext();
			}

			cursor.close();
		}
		catch(Exception e)
		{
			Log.e("error", e.getMessage());
		}

		return listOfOption_Option;
	}

	/**
	 * Finds a sub-option id from its exact text and parent option id. Returns "", or the last
	 * match when the text repeats under the same parent.
	 */
	public String getOption_OfOptionIDAccToOptionAndQuestionID(String optionOfOption,String optionID)
	{

		String OptionOfOptionID= "";

		String selectQuery = "select  OptionOfOption_ID  from  tbl_NewKayakalpIndicatorOptionofOption where  OptionOfOption_Option=? and OptionOfOption_OptionID = ?";

		Cursor cursor = database.rawQuery(selectQuery, new String[] {String.valueOf(optionOfOption),String.valueOf(optionID)});
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) 
		{
			OptionOfOptionID=cursor.getString(0);
			cursor.moveToNext();
		}

		cursor.close();

		return OptionOfOptionID;
	}

	/**
	 * Maps a sub-option id to its text, or returns "" if the id is not stored.
	 */
	public String getOptionOfOptionAccToOptionID(String OptionOfOptionID)
	{

		String optionOfOption= "";

		String selectQuery = "select  OptionOfOption_Option  from  tbl_NewKayakalpIndicatorOptionofOption where  OptionOfOption_ID=?";

		Cursor cursor = database.rawQuery(selectQuery, new String[] {String.valueOf(OptionOfOptionID)});
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) 
		{
			optionOfOption=cursor.getString(0);
			cursor.moveToNext();
		}

		cursor.close();

		return optionOfOption;
	}

	/**
	 * Marks the boundary row of one school as synced and stamps it with today's date. Returns the
	 * number of rows changed, which is 0 when the school code is not present. This table uses the
	 * column IsSynced, not IsSync.
	 */
	public int updateboundarydetails(School_Boundary boundaryobj) 
	{
		int status=0;
		ContentValues values=new ContentValues();
		values.put("IsSynced","true");
		// The English locale keeps the digits ASCII whatever the device locale is. The pattern
		// gives two-digit day and month and a four-digit year, separated by slashes.
		SimpleDateFormat sdf=new SimpleDateFormat("dd/MM/yyyy",new Locale("en"));
		String Curr_Date = sdf.format(new Date());
		values.put("IsSyncDate",Curr_Date);

		String[] args=new String[] {boundaryobj.getSCHBOUND_SchoolCode()};
		status=database.update("tbl_School_Boundary", values,"SCHBOUND_SchoolCode=? ",args);

		return status;
	}

	/**
	 * Returns every SchoolCode in tbl_all_School, keeping duplicates. The query has no ORDER BY,
	 * so the order is whatever SQLite returns.
	 */
	public List<String> getAllSchoolCode()
	{
		List<String> boundSchoolCode=new ArrayList<String>();
		String selectQuery="select SchoolCode from tbl_all_School";
		Cursor cursor = database.rawQuery(selectQuery, null);
		cursor.moveToFirst();
		String schoolcode="";
		while (!cursor.isAfterLast()) 
		{
			schoolcode=cursor.getString(0);
			boundSchoolCode.add(schoolcode);
			cursor.moveToNext();
		}
		cursor.close();
		return boundSchoolCode;
	}
	
}
