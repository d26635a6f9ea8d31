/*
 * Reads and writes local SQLite tables through the one SQLiteDatabase held in the database field,
 * which every method uses directly, so it must be open before any call. School names and block ARP
 * records are looked up, counted or cleared, and survey photos are inserted, listed, or have their
 * path updated by survey entry and indicator. Survey entries with a given SurveyIsSync value are
 * rebuilt as objects. Each query walks its cursor from the first row to past the last, copying
 * columns by name into a fresh object per row. The survey-entry read also calls an answer reader
 * and a photo reader for each row, keyed by that row's AWCSurvay_ID, and attaches their lists.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCAnswerEntryICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCAnswerEntryPhotoICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCSurvayEntryICDS;
import com.zennelio.SankulWork.NipunDCF.Model.BlockWiseARP;
import com.zennelio.SurveyForm.SurveyPhotoEntity;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

public class TeacherDataSource {

	// Database fields
	private SQLiteDatabase database;

	/**
	 * Returns the SchoolName of the row whose UDISECode matches, or an empty string when none
	 * match. String.valueOf turns a null code into the text "null", which is then bound as the
	 * query parameter.
	 */
	public String getSchoolNameAccToUDISECode(String udiseCode)
	{
		String sch_Name = "";
		String selectQry = "select SchoolName from Tbl_AllSchoolOfDistrict where UDISECode=?";
		Cursor cursor = database.rawQuery(selectQry, new String[]{String.valueOf(udiseCode)});
		cursor.moveToFirst();
		// If several rows share the code, each pass overwrites sch_Name, so the last row read
		// wins. With no rows, isAfterLast is true at once and the loop never runs.
		while (!cursor.isAfterLast()) {

			sch_Name = cursor.getString(0);
			cursor.moveToNext();
		}
		// make sure to close the cursor
		cursor.close();

		return sch_Name;
	}

	/**
	 * Builds one BlockWiseARP per Tbl_BlockARPs row, looking columns up by name so their order in
	 * the table does not matter. An empty table gives an empty list, never null.
	 */
	public List<BlockWiseARP> get_AllBlockARPs()
	{
		List<BlockWiseARP> list = new ArrayList<>();
		BlockWiseARP blockWiseARP;
		Cursor cursor;
		String qrySelect = "select * from Tbl_BlockARPs";
		cursor = database.rawQuery(qrySelect, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			blockWiseARP = new BlockWiseARP();
			blockWiseARP.setPersion_Id(cursor.getString(cursor.getColumnIndex("Persion_Id")));
			blockWiseARP.setPersion_Name(cursor.getString(cursor.getColumnIndex("Persion_Name")));
			blockWiseARP.setDesignationName(cursor.getString(cursor.getColumnIndex("DesignationName")));
			blockWiseARP.setPersion_GeoRegionTypeId(cursor.getString(cursor.getColumnIndex("Persion_GeoRegionTypeId")));
			blockWiseARP.setBlockCode(cursor.getString(cursor.getColumnIndex("BlockCode")));
			list.add(blockWiseARP);
			cursor.moveToNext();
		}
		cursor.close();
		return list;
	}

	/**
	 * Passing null as the where clause removes every row of Tbl_BlockARPs. The result is the
	 * number of rows removed, widened to long.
	 */
	public long delete_Tbl_Tbl_BlockARPs()
	{
		 return database.delete("Tbl_BlockARPs",null,null);
	}

	/**
	 * Counts the rows of Tbl_BlockARPs by running the full select and reading getCount. For three
	 * rows moveToFirst succeeds and the result is 3. For an empty table moveToFirst is false and
	 * the count stays 0.
	 */
	public int getCountOfARPs()
	{
		Cursor cursor;
		String qrySelect = "select * from Tbl_BlockARPs";
		int Acc_Total_count=0;

		try {
			cursor = database.rawQuery(qrySelect, null);
			if (cursor.moveToFirst()) {
				Acc_Total_count = cursor.getCount();
			}
		}
		catch (Exception ex)
		{
			// Any query failure is only printed, so callers get 0, the same as for an empty table.
			ex.printStackTrace();
		}
		return Acc_Total_count;
	}

	/**
	 * Sets MMRPhoto_Path on rows that match both the survey entry id and the indicator id. The
	 * result is the count of rows changed, so 0 means no such photo row exists, and nothing is
	 * inserted in that case.
	 */
	public long update_tbl_Survey_photo(String SurverEntryId,String Indicatorid,String Path)
	{
		long id=0;
			ContentValues values = new ContentValues();
			values.put("MMRPhoto_Path",Path);
			String whereClause="MMRPhoto_SurveyEntryID=? and MMRPhoto_IndicatorID=? ";
			String[] whereArgs={SurverEntryId,Indicatorid};
			id = database.update("Tbl_SurveyPhoto", values, whereClause, whereArgs);

		return id;
	}
	/**
	 * Copies every field of the SurveyPhotoEntity into a new Tbl_SurveyPhoto row.
	 * SQLiteDatabase.insert returns the new row id, or -1 when the insert fails, so the starting
	 * value 0 is always replaced.
	 */
	public long insert_tbl_Survey_Photo(SurveyPhotoEntity obj)
	{
		long id=0;
		ContentValues values = new ContentValues();

		values.put("MMRPhoto_ID",obj.getMMRPhoto_ID());
		values.put("MMRPhoto_SurveyEntryID",obj.getMMRPhoto_SurveyEntryID());
		values.put("MMRPhoto_IndicatorID",obj.getMMRPhoto_IndicatorID());
		values.put("MMRPhoto_Path",obj.getMMRPhoto_Path());
		values.put("MMRPhoto_FileName",obj.getMMRPhoto_FileName());
		values.put("MMRPhoto_ClickedAt",obj.getMMRPhoto_ClickedAt());
		values.put("MMRPhoto_UploadOn",obj.getMMRPhoto_UploadOn());
		values.put("MMRPhoto_IsValid",obj.getMMRPhoto_IsValid());
		values.put("Photo_IsSync",obj.getPhoto_IsSync());
		id = database.insert("Tbl_SurveyPhoto",null, values);

		return id;
	}

	/**
	 * Lists all photo rows for one survey entry, one SurveyPhotoEntity per row with every column
	 * copied by name. No match yields an empty list.
	 */
	public List<SurveyPhotoEntity> get_tbl_Survey_Photo(String SurverEntryId) {

		List<SurveyPhotoEntity> list = new ArrayList<>();
		Cursor cursor;
		SurveyPhotoEntity obj;
		String Qry = "select * from Tbl_SurveyPhoto where MMRPhoto_SurveyEntryID=?";
		cursor = database.rawQuery(Qry, new String[]{String.valueOf(SurverEntryId)});
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			obj=new SurveyPhotoEntity();

			obj.setMMRPhoto_SurveyEntryID(cursor.getString(cursor.getColumnIndex("MMRPhoto_SurveyEntryID")));
			obj.setPhoto_IsSync(cursor.getString(cursor.getColumnIndex("Photo_IsSync")));
			obj.setMMRPhoto_UploadOn(cursor.getString(cursor.getColumnIndex("MMRPhoto_UploadOn")));
			obj.setMMRPhoto_Path(cursor.getString(cursor.getColumnIndex("MMRPhoto_Path")));
			obj.setMMRPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex("MMRPhoto_IndicatorID")));
			obj.setMMRPhoto_FileName(cursor.getString(cursor.getColumnIndex("MMRPhoto_FileName")));
			obj.setMMRPhoto_ClickedAt(cursor.getString(cursor.getColumnIndex("MMRPhoto_ClickedAt")));
			obj.setMMRPhoto_ID(cursor.getString(cursor.getColumnIndex("MMRPhoto_ID")));
			obj.setMMRPhoto_IsValid(cursor.getString(cursor.getColumnIndex("MMRPhoto_IsValid")));
			list.add(obj);
			cursor.moveToNext();
		}
		cursor.close();
		return list;

	}

	/**
	 * Uses the same mapping as the single-argument overload but is narrowed to one indicator, so
	 * both ids must match. A survey entry with no photo for that indicator yields an empty list.
	 */
	public List<SurveyPhotoEntity> get_tbl_Survey_Photo(String SurverEntryId,String IndicatorId) {

		List<SurveyPhotoEntity> list = new ArrayList<>();
		Cursor cursor;
		SurveyPhotoEntity obj;
		String Qry = "select * from Tbl_SurveyPhoto where MMRPhoto_SurveyEntryID=? and  MMRPhoto_IndicatorID=?";
		cursor = database.rawQuery(Qry, new String[]{String.valueOf(SurverEntryId), String.valueOf(IndicatorId)});
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			obj=new SurveyPhotoEntity();

			obj.setMMRPhoto_SurveyEntryID(cursor.getString(cursor.getColumnIndex("MMRPhoto_SurveyEntryID")));
			obj.setPhoto_IsSync(cursor.getString(cursor.getColumnIndex("Photo_IsSync")));
			obj.setMMRPhoto_UploadOn(cursor.getString(cursor.getColumnIndex("MMRPhoto_UploadOn")));
			obj.setMMRPhoto_Path(cursor.getString(cursor.getColumnIndex("MMRPhoto_Path")));
			obj.setMMRPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex("MMRPhoto_IndicatorID")));
			obj.setMMRPhoto_FileName(cursor.getString(cursor.getColumnIndex("MMRPhoto_FileName")));
			obj.setMMRPhoto_ClickedAt(cursor.getString(cursor.getColumnIndex("MMRPhoto_ClickedAt")));
			obj.setMMRPhoto_ID(cursor.getString(cursor.getColumnIndex("MMRPhoto_ID")));
			obj.setMMRPhoto_IsValid(cursor.getString(cursor.getColumnIndex("MMRPhoto_IsValid")));
			list.add(obj);
			cursor.moveToNext();
		}
		cursor.close();
		return list;

	}


	// Survey entries filtered by SurveyIsSync, with their answers and photos
	public List<tbl_AWCSurvayEntryICDS> select_tbl_AWCSurvayEntrySurveyIsSync(String SyncStatus) {

		// Every column of the matching entry rows is read. SyncStatus is compared as text through
		// the bound parameter.
		String qrySelect = "select * from tbl_AWCSurvayEntryICDS where SurveyIsSync=?";

		List<tbl_AWCSurvayEntryICDS> list = new ArrayList<>();

		Cursor c = database.rawQuery(qrySelect, new String[]{String.valueOf(SyncStatus)});
		c.moveToFirst();

		while (!c.isAfterLast()) {
			tbl_AWCSurvayEntryICDS obj_existing = new tbl_AWCSurvayEntryICDS();
			// Some column names come from MySQLiteHelper constants and others are literal strings.
			// Both are resolved with getColumnIndex, which returns -1 for a name the result set
			// lacks.
			obj_existing.setAWCSurvay_ID(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_ID)));
			obj_existing.setAWCSurvay_DateTime(c.getString(c.getColumnIndex("AWCSurvay_DateTime")));
			obj_existing.setAWCSurvay_CategoryID(c.getString(c.getColumnIndex("AWCSurvay_CategoryID")));
			obj_existing.setAWCSurvay_DistrictCode(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_DistrictCode)));
			obj_existing.setAWCSurvay_BlockCode(c.getString(c.getColumnIndex("AWCSurvay_BlockCode")));
			obj_existing.setAWCSurvay_Project(c.getString(c.getColumnIndex("AWCSurvay_Project")));
			obj_existing.setAWCSurvay_GP(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_GP)));
			// The village name, and further down the worker and helper names, are passed through
			// base64Encode before being stored on the object. All other columns are copied
			// unchanged.
			obj_existing.setAWCSurvay_VillageName(base64Encode(c.getString(c.getColumnIndex("AWCSurvay_VillageName"))));
			obj_existing.setAWCSurvay_LocationID(c.getString(c.getColumnIndex("AWCSurvay_LocationID")));
			obj_existing.setAWCSurvay_TownCode(c.getString(c.getColumnIndex("AWCSurvay_TownCode")));
			obj_existing.setAWCSurvay_Ward(c.getString(c.getColumnIndex("AWCSurvay_Ward")));
			obj_existing.setAWCSurvay_Locality(c.getString(c.getColumnIndex("AWCSurvay_Locality")));
			obj_existing.setAWCSurvay_AddedBy(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_AddedBy)));
			obj_existing.setAWCSurvay_AddedOn(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_AddedOn)));
			obj_existing.setAWCSurvay_IsActive(c.getString(c.getColumnIndex("AWCSurvay_IsActive")));
			obj_existing.setAWCSurvay_UDiseCode(c.getString(c.getColumnIndex("AWCSurvay_UDiseCode")));
			obj_existing.setAWCSurvay_NOofAWC(c.getString(c.getColumnIndex("AWCSurvay_NOofAWC")));
			obj_existing.setResultString(c.getString(c.getColumnIndex("ResultString")));

			obj_existing.setAWCDetails_ID(c.getString(c.getColumnIndex("AWCDetails_ID")));
			obj_existing.setAWCDetails_SurveyID(c.getString(c.getColumnIndex("AWCDetails_SurveyID")));
			obj_existing.setAWCDetails_AWCCode(c.getString(c.getColumnIndex("AWCDetails_AWCCode")));
			obj_existing.setAWCDetails_AWCName(c.getString(c.getColumnIndex("AWCDetails_AWCName")));
			obj_existing.setAWCDetails_BuildingTypeID(c.getString(c.getColumnIndex("AWCDetails_BuildingTypeID")));
			obj_existing.setAWCDetails_ModalityID(c.getString(c.getColumnIndex("AWCDetails_ModalityID")));
			obj_existing.setAWCDetails_Boys0_6m(c.getString(c.getColumnIndex("AWCDetails_Boys0_6m")));
			obj_existing.setAWCDetails_Girls0_6m(c.getString(c.getColumnIndex("AWCDetails_Girls0_6m")));
			obj_existing.setAWCDetails_Divyang0_6m(c.getString(c.getColumnIndex("AWCDetails_Divyang0_6m")));
			obj_existing.setAWCDetails_Boys6m_3(c.getString(c.getColumnIndex("AWCDetails_Boys6m_3")));
			obj_existing.setAWCDetails_Girls6m_3(c.getString(c.getColumnIndex("AWCDetails_Girls6m_3")));
			obj_existing.setAWCDetails_Divyang6m_3(c.getString(c.getColumnIndex("AWCDetails_Divyang6m_3")));
			obj_existing.setAWCDetails_Boys3_4(c.getString(c.getColumnIndex("AWCDetails_Boys3_4")));
			obj_existing.setAWCDetails_Girls3_4(c.getString(c.getColumnIndex("AWCDetails_Girls3_4")));
			obj_existing.setAWCDetails_Divyang3_4(c.getString(c.getColumnIndex("AWCDetails_Divyang3_4")));
			obj_existing.setAWCDetails_Boys4_5(c.getString(c.getColumnIndex("AWCDetails_Boys4_5")));
			obj_existing.setAWCDetails_Girls4_5(c.getString(c.getColumnIndex("AWCDetails_Girls4_5")));
			obj_existing.setAWCDetails_Divyang4_5(c.getString(c.getColumnIndex("AWCDetails_Divyang4_5")));
			obj_existing.setAWCDetails_Boys5_6(c.getString(c.getColumnIndex("AWCDetails_Boys5_6")));
			obj_existing.setAWCDetails_Girls5_6(c.getString(c.getColumnIndex("AWCDetails_Girls5_6")));
			obj_existing.setAWCDetails_Divyang5_6(c.getString(c.getColumnIndex("AWCDetails_Divyang5_6")));
			obj_existing.setAWCSurvay_IsDependentOnOther(c.getString(c.getColumnIndex("AWCSurvay_IsDependentOnOther")));
			obj_existing.setAWCDetails_AWWName(base64Encode(c.getString(c.getColumnIndex("AWCDetails_AWWName"))));
			obj_existing.setAWCDetails_AWWMNo(c.getString(c.getColumnIndex("AWCDetails_AWWMNo")));
			obj_existing.setAWCDetails_AWWHelperName(base64Encode(c.getString(c.getColumnIndex("AWCDetails_AWWHelperName"))));
			obj_existing.setAWCDetails_AWWHelperMNo(c.getString(c.getColumnIndex("AWCDetails_AWWHelperMNo")));
			obj_existing.setAWCDetails_Lattitude(c.getString(c.getColumnIndex("AWCDetails_Lattitude")));
			obj_existing.setAWCDetails_Longitude(c.getString(c.getColumnIndex("AWCDetails_Longitude")));
			obj_existing.setAWCDetails_IsActive(c.getString(c.getColumnIndex("AWCDetails_IsActive")));
			obj_existing.setSurveyIsSync(c.getString(c.getColumnIndex("SurveyIsSync")));
			obj_existing.setSurveyMainLocalId(c.getString(c.getColumnIndex("SurveyMainLocalId")));
			obj_existing.setAWCSurvay_AWCName(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_AWCName)));
			obj_existing.setAWCSurvay_AWCID(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_AWCID)));
			obj_existing.setAWCSurvay_AWCCode(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_AWCCode)));

			obj_existing.setAWCType(c.getString(c.getColumnIndex("AWCType")));
			obj_existing.setIs_NewAWC(c.getString(c.getColumnIndex("Is_NewAWC")));
			obj_existing.setAWCSurvay_Operated_InSchool(c.getString(c.getColumnIndex("AWCSurvay_Operated_InSchool")));
			obj_existing.setAWCSurvay_SchoolUdise(c.getString(c.getColumnIndex("AWCSurvay_SchoolUdise")));
			obj_existing.setAWCSurvay_Facility_InSchool(c.getString(c.getColumnIndex("AWCSurvay_Facility_InSchool")));
			obj_existing.setAWCSurvay_LocalAppId(c.getString(c.getColumnIndex("AWCSurvay_LocalAppId")));
			obj_existing.setAWCSurvay_AppVersion(c.getString(c.getColumnIndex("AWCSurvay_AppVersion")));
			obj_existing.setAWCDetails_Anay_Sthal(c.getString(c.getColumnIndex("AWCDetails_Anay_Sthal")));

			// For each entry row, the answer list and then the photo list are read using that
			// row's AWCSurvay_ID and attached. One call therefore issues the entry query plus two
			// more queries per row, so five entries mean eleven queries.
			List<tbl_AWCAnswerEntryICDS> tbl_ansEntry = select_tbl_AWCAnswerEntryICDS(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_ID)));
			obj_existing.setLstAnswer(tbl_ansEntry);

            List<tbl_AWCAnswerEntryPhotoICDS> tbl_ansEntryPhoto = select_tbl_AWCAnswerEntryPhotoICDS(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_ID)));
            obj_existing.setLstPhoto(tbl_ansEntryPhoto);
			// The cursor advances before the object is added, which works because the object is
			// already filled from the current row.
			c.moveToNext();
			list.add(obj_existing);
		}
		// When no entry has the given sync status, the returned list is empty rather than null.
		return list;
	}
}
