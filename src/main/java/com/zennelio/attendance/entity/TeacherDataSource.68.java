/*
 * Reads, inserts, updates and deletes rows in the local SQLite tables for the AWC ICDS survey and
 * the Kayakalp phase five entries, turning cursor rows into entity objects and entity objects into
 * ContentValues. Every method works through the one shared database handle, so that handle must
 * refer to an open database before any call. Readers walk a cursor one row at a time, copy each
 * column into a new entity and collect the entities in a list. Writers return what SQLiteDatabase
 * reports: a new row id, or a count of affected rows. Photo rows are inserted with their offline
 * path equal to their stored path, and two update methods later rewrite one or the other, matched
 * by the entry id.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.ICDSSurvey.Entity.AWC;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCAnswerEntryICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCAnswerEntryPhotoICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCIndicatorICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCIndicatorOptionICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCSectionICDS;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Entry;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * Data-access helper that holds no state other than the database handle; every query, insert,
 * update and delete below runs directly against that handle.
 */
public class TeacherDataSource {


    /**
     * Shared by every method in the class; nothing in this class opens or closes it, so its
     * lifetime is managed wherever it is assigned.
     */
    private SQLiteDatabase database;




    /******* AWC ICDS ************/

    public List<AWC> getAWCCode1(String AWCCode) {
        // Returns every tbl_AWC row whose AWCCode equals the argument, in cursor order. If no row
        // matches, the result is an empty list, never null. Any exception while reading is logged,
        // and the rows mapped before it are still returned.
        List<AWC> lst_tbl_AWC = new ArrayList<AWC>();
        try {
            String query = "select  *  from  tbl_AWC where AWCCode=?";
            // The code is bound as a parameter rather than concatenated into the SQL.
            // String.valueOf on a null String gives the text "null", so a null code only matches
            // rows whose AWCCode is literally that text.
            Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(AWCCode)});
            // On an empty cursor moveToFirst returns false and isAfterLast is already true, so the
            // loop body never runs.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                AWC tbl_AWC = new AWC();
                // getColumnIndex returns -1 for a column the table lacks, and getString(-1)
                // throws; that exception ends the loop through the catch below.
                tbl_AWC.setAWC_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWC_ID)));
                tbl_AWC.setSrNo(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SrNo)));
                tbl_AWC.setDistrict(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.District)));
                tbl_AWC.setPriyojana(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Priyojana)));
                tbl_AWC.setGPName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GPName)));
                tbl_AWC.setAWCName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCName)));
                tbl_AWC.setAWCCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCCode)));
                tbl_AWC.setAWCWorkerName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCWorkerName)));
                // Columns wrapped in String.valueOf turn a SQL NULL into the four-character text
                // "null". Plain getString columns such as AWCName keep Java null instead, so
                // callers must check the two groups differently.
                tbl_AWC.setAWCMobileNo(String.valueOf(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCMobileNo))));
                tbl_AWC.setDistrictCode(String.valueOf(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.DistrictCode))));
                tbl_AWC.setSurveyStatus(String.valueOf(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SurveyStatus))));
                // Several columns are named by string literals rather than MySQLiteHelper
                // constants; these must match the table's column names exactly, or the read fails
                // as described above.
                tbl_AWC.setSurveyDate(String.valueOf(cursor.getString(cursor.getColumnIndex("SurveyDate"))));
                tbl_AWC.setSurveyBy(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SurveyBy)));
                tbl_AWC.setSurvayer_MobileNo(String.valueOf(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Survayer_MobileNo))));
                tbl_AWC.setAWCSurvay_ID(String.valueOf(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_ID))));
                tbl_AWC.setAWCSchoolLat_OLD(String.valueOf(cursor.getString(cursor.getColumnIndex("AWCSchoolLat_OLD"))));
                tbl_AWC.setAWCSchoolLong_OLD(String.valueOf(cursor.getString(cursor.getColumnIndex("AWCSchoolLong_OLD"))));
                tbl_AWC.setAWCSchoolLat_New(String.valueOf(cursor.getString(cursor.getColumnIndex("AWCSchoolLat_New"))));
                tbl_AWC.setAWCSchoolLong_New(String.valueOf(cursor.getString(cursor.getColumnIndex("AWCSchoolLong_New"))));
                tbl_AWC.setApprovalStatus(cursor.getString(cursor.getColumnIndex("ApprovalStatus")));
                tbl_AWC.setAWC_AreaType(String.valueOf(cursor.getString(cursor.getColumnIndex("AWC_AreaType"))));
                tbl_AWC.setAWC_Block(String.valueOf(cursor.getString(cursor.getColumnIndex("AWC_Block"))));
                tbl_AWC.setAWC_IsSync(String.valueOf(cursor.getString(cursor.getColumnIndex("AWC_IsSync"))));
                tbl_AWC.setIs_NewAWC(String.valueOf(cursor.getString(cursor.getColumnIndex("Is_NewAWC"))));
                lst_tbl_AWC.add(tbl_AWC);
                // Advancing past the last row makes isAfterLast true, which ends the loop.
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            // The exception is swallowed here, so a caller cannot tell a failed read from a table
            // with fewer rows.
            Log.e("error", e.getMessage());
        }

        return lst_tbl_AWC;
    }





    //-----------------------------------------------Insert Queries------------------------------------------------------------------//

    public long insert_into_tbl_AWCAnswerEntryPreviousICDS(tbl_AWCAnswerEntryICDS tbl_AWCAnswerEntry) {
        // Copies one answer entity into tbl_AWCAnswerEntryICDS, one column for each getter. It
        // returns the new row id, or -1 if SQLiteDatabase.insert fails.
        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.AWCAnswer_ID,tbl_AWCAnswerEntry.getAWCAnswer_ID());
        values.put(MySQLiteHelper.AWCAnswer_SurvayID,tbl_AWCAnswerEntry.getAWCAnswer_SurvayID());
        values.put(MySQLiteHelper.AWCSurvay_AWCID,tbl_AWCAnswerEntry.getAWCSurvay_AWCID());
        values.put(MySQLiteHelper.AWCAnswer_IndicatorID,tbl_AWCAnswerEntry.getAWCAnswer_IndicatorID());
        values.put("AWCAnswer_Availability",tbl_AWCAnswerEntry.getAWCAnswer_Availability());
        values.put("AWCAnswer_OptionofOption",tbl_AWCAnswerEntry.getAWCAnswer_OptionofOption());
        values.put("AWCAnswer_Usability",tbl_AWCAnswerEntry.getAWCAnswer_Usability());
        values.put("AWCAnswer_ChildFreindly",tbl_AWCAnswerEntry.getAWCAnswer_ChildFreindly());
        values.put("AWCAnswer_DamageLess",tbl_AWCAnswerEntry.getAWCAnswer_DamageLess());
        values.put("AWCAnswer_Working",tbl_AWCAnswerEntry.getAWCAnswer_Working());
        values.put("AWCAnswer_NotAvailalbe",tbl_AWCAnswerEntry.getAWCAnswer_NotAvailalbe());
        values.put("AWCAnswer_LackofLeadership",tbl_AWCAnswerEntry.getAWCAnswer_LackofLeadership());
        values.put("AWCAnswer_LackofPriority",tbl_AWCAnswerEntry.getAWCAnswer_LackofPriority());
        values.put("AWCAnswer_LackofAwareness",tbl_AWCAnswerEntry.getAWCAnswer_LackofAwareness());
        values.put("AWCAnswer_LackofSufficientSpace",tbl_AWCAnswerEntry.getAWCAnswer_LackofSufficientSpace());
        values.put("AWCAnswer_LackofDepartmentalCoordination",tbl_AWCAnswerEntry.getAWCAnswer_LackofDepartmentalCoordination());
        values.put("AWCAnswer_LackofAmount",tbl_AWCAnswerEntry.getAWCAnswer_LackofAmount());
        values.put("AWCAnswer_IsIncludedInGPDP",tbl_AWCAnswerEntry.getAWCAnswer_IsIncludedInGPDP());
        values.put("AWCAnswer_Repairing",tbl_AWCAnswerEntry.getAWCAnswer_Repairing());
        values.put("AWCAnswer_Retrofitting",tbl_AWCAnswerEntry.getAWCAnswer_Retrofitting());
        values.put("AWCAnswer_Expansion",tbl_AWCAnswerEntry.getAWCAnswer_Expansion());
        values.put("AWCAnswer_Renovation",tbl_AWCAnswerEntry.getAWCAnswer_Renovation());
        values.put("AWCAnswer_CompletionMonth",tbl_AWCAnswerEntry.getAWCAnswer_CompletionMonth());
        values.put("AWCAnswer_CompletionYear",tbl_AWCAnswerEntry.getAWCAnswer_CompletionYear());
        values.put(MySQLiteHelper.AWCAnswer_IsActive,tbl_AWCAnswerEntry.getAWCAnswer_IsActive());
        // The UDise code is written only when it is non-null and non-empty, and it is trimmed
        // first; for example " 0912 " is stored as "0912". When it is skipped, the column is
        // absent from the insert and takes the table's default.
        if (tbl_AWCAnswerEntry.getAWCSurvay_UDiseCode() != null && !tbl_AWCAnswerEntry.getAWCSurvay_UDiseCode().equalsIgnoreCase("")) {
            values.put("AWCSurvay_UDiseCode", tbl_AWCAnswerEntry.getAWCSurvay_UDiseCode().trim());
        }
        values.put("Is_NewAWC",tbl_AWCAnswerEntry.getIs_NewAWC());
        // insert with a null nullColumnHack is enough here because values always holds several
        // keys, so the row is never completely empty.
        return database.insert("tbl_AWCAnswerEntryICDS", null, values);
    }

    /**
     * Inserts one photo record for an answer entry into tbl_AWCAnswerEntryPhotoICDS and returns
     * the new row id, or -1 on failure.
     */
    public long insert_into_tbl_AWCAnswerEntryPhotoPreviousICDS(tbl_AWCAnswerEntryPhotoICDS tbl_AWCAnswerEntryPhoto) {
        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.AWCAnswerEntryPhoto_ID,tbl_AWCAnswerEntryPhoto.getAWCAnswerEntryPhoto_ID());
        values.put(MySQLiteHelper.AWCAnswerEntryPhoto_NewKayalpEntryID,tbl_AWCAnswerEntryPhoto.getAWCAnswerEntryPhoto_NewKayalpEntryID());
        values.put(MySQLiteHelper.AWCAnswerEntryPhoto_IndicatorID,tbl_AWCAnswerEntryPhoto.getAWCAnswerEntryPhoto_IndicatorID());
        values.put(MySQLiteHelper.AWCAnswerEntryPhoto_Path,tbl_AWCAnswerEntryPhoto.getAWCAnswerEntryPhoto_Path());
        // The offline path starts out as the same value as the stored path. update_download_photo
        // later replaces it with a local file location, and update_tbl_AWCSurvayEntryPhotoPthICDS
        // matches rows on it.
        values.put("AWCAnswerEntryPhoto_OfflinePhotoPath",tbl_AWCAnswerEntryPhoto.getAWCAnswerEntryPhoto_Path());
        values.put(MySQLiteHelper.AWCAnswerEntryPhoto_FileName,tbl_AWCAnswerEntryPhoto.getAWCAnswerEntryPhoto_FileName());
        values.put(MySQLiteHelper.AWCAnswerEntryPhoto_ClickedAt,tbl_AWCAnswerEntryPhoto.getAWCAnswerEntryPhoto_ClickedAt());
        values.put(MySQLiteHelper.AWCAnswerEntryPhoto_UploadedOn,tbl_AWCAnswerEntryPhoto.getAWCAnswerEntryPhoto_UploadedOn());
        values.put(MySQLiteHelper.AWCAnswerEntryPhoto_IsValid,tbl_AWCAnswerEntryPhoto.getAWCAnswerEntryPhoto_IsValid());
        values.put("AWCAnswerEntryPhoto_PhotoTypeID",tbl_AWCAnswerEntryPhoto.getAWCAnswerEntryPhoto_PhotoTypeID());
        // As in the answer insert, an empty or null UDise code leaves the column out, and a
        // present one is trimmed before storage.
        if (tbl_AWCAnswerEntryPhoto.getAWCSurvay_UDiseCode() != null && !tbl_AWCAnswerEntryPhoto.getAWCSurvay_UDiseCode().equalsIgnoreCase("")) {
            values.put("AWCSurvay_UDiseCode", tbl_AWCAnswerEntryPhoto.getAWCSurvay_UDiseCode().trim());
        }
        values.put("Photo_IsSync",tbl_AWCAnswerEntryPhoto.getPhoto_IsSync());
        return database.insert("tbl_AWCAnswerEntryPhotoICDS", null, values);
    }


    //-----------------------------------------------------Offline Image Download--------------------------------------------------//
    public  long update_download_photo(String offlinepath,String newKayakalpId,String photoType)
    {
        // Sets the offline path of the photo rows identified by entry id and photo type, and
        // returns how many rows changed. A return of 0 means no row had that id and type pair.
        ContentValues updatevalue=new ContentValues();
        updatevalue.put("AWCAnswerEntryPhoto_OfflinePhotoPath",offlinepath);
        // Both conditions must hold. If one entry has photos of several types, only the row with
        // the matching type is rewritten.
        String where=MySQLiteHelper.AWCAnswerEntryPhoto_NewKayalpEntryID+"=?" + " and AWCAnswerEntryPhoto_PhotoTypeID=?";
        // String.valueOf turns a null id or type into the text "null", so the update then matches
        // nothing unless a row stores that literal text.
        String[] whereArgs = new String[]{String.valueOf(newKayakalpId), String.valueOf(photoType)};
        return database.update("tbl_AWCAnswerEntryPhotoICDS", updatevalue, where, whereArgs);

    }


    //*********************************************AWCSection//**********************************************************************************************//////

    public long delete_tbl_AWCSectionICDS()

    {
        // A null where clause removes every row in the section table. Sections inserted afterwards
        // through insert_into_tbl_AWCSectionICDS are then the only ones present.
        return database.delete("tbl_AWCSectionICDS", null, null);
    }

    public long delete_tbl_AWC()

    {
        // Empties tbl_AWC completely, including any survey status and sync flags written by
        // update_tbl_AWC, so those values are lost unless they were sent elsewhere first.
        return database.delete("tbl_AWC", null, null);

    }

    public long delete_tbl_AWCIndicatorICDS()

    {
        // Removes every indicator row, and with it every section link held in
        // AWCIndicator_SectionID, until new indicators are inserted.
        return database.delete("tbl_AWCIndicatorICDS", null, null);

    }

    public long delete_tbl_AWCIndicatorOptionICDS()

    {
        // Removes every indicator option row; options refer to indicators only through
        // AWCIndicatorOption_IndicatorID, and no constraint is enforced here.
        return database.delete("tbl_AWCIndicatorOptionICDS", null, null);

    }

    /**
     * Stores one section as id, name and active flag, and returns the new row id or -1.
     */
    public long insert_into_tbl_AWCSectionICDS(tbl_AWCSectionICDS tbl_AWCSection)

    {

        ContentValues value = new ContentValues();
        value.put(MySQLiteHelper.AWCSection_ID, tbl_AWCSection.getAWCSection_ID());
        value.put(MySQLiteHelper.AWCSection_SectionName, tbl_AWCSection.getAWCSection_SectionName());
        value.put(MySQLiteHelper.AWCSection_IsActive, tbl_AWCSection.getAWCSection_IsActive());
        return database.insert("tbl_AWCSectionICDS", null, value);

    }


    /**
     * Stores one indicator, including its section id and a copy of the section name, so a reader
     * of the indicator does not need a join to get the name.
     */
    public long insert_into_tbl_AWCIndicatorICDS(tbl_AWCIndicatorICDS tbl_AWCIndicator)

    {

        ContentValues value = new ContentValues();
        value.put(MySQLiteHelper.AWCIndicator_ID, tbl_AWCIndicator.getAWCIndicator_ID());
        value.put(MySQLiteHelper.AWCIndicator_Text, tbl_AWCIndicator.getAWCIndicator_Text());
        value.put(MySQLiteHelper.AWCIndicator_IsActive, tbl_AWCIndicator.getAWCIndicator_IsActive());
        value.put(MySQLiteHelper.AWCIndicator_Type, tbl_AWCIndicator.getAWCIndicator_Type());
        value.put(MySQLiteHelper.AWCIndicator_IsPhoto, tbl_AWCIndicator.getAWCIndicator_IsPhoto());
        value.put(MySQLiteHelper.AWCIndicator_SectionID, tbl_AWCIndicator.getAWCIndicator_SectionID());
        value.put(MySQLiteHelper.AWCIndicator_IsOption, tbl_AWCIndicator.getAWCIndicator_IsOption());
        value.put("AWCIndicator_SectionName", tbl_AWCIndicator.getAWCIndicator_SectionName());
        return database.insert("tbl_AWCIndicatorICDS", null, value);

    }

    /**
     * Stores one option for an indicator, linked through AWCIndicatorOption_IndicatorID, and
     * returns the new row id or -1.
     */
    public long insert_into_tbl_AWCIndicatorOptionICDS(tbl_AWCIndicatorOptionICDS tbl_AWCIndicatorOption)

    {

        ContentValues value = new ContentValues();
        value.put(MySQLiteHelper.AWCIndicatorOption_ID, tbl_AWCIndicatorOption.getAWCIndicatorOption_ID());
        value.put(MySQLiteHelper.AWCIndicatorOption_Text, tbl_AWCIndicatorOption.getAWCIndicatorOption_Text());
        value.put(MySQLiteHelper.AWCIndicatorOption_IndicatorID, tbl_AWCIndicatorOption.getAWCIndicatorOption_IndicatorID());
        value.put(MySQLiteHelper.AWCIndicatorOption_IsActive, tbl_AWCIndicatorOption.getAWCIndicatorOption_IsActive());
        value.put(MySQLiteHelper.AWCIndicatorOption_HavingOption, tbl_AWCIndicatorOption.getAWCIndicatorOption_HavingOption());
        value.put(MySQLiteHelper.AWCIndicatorOption_Type, tbl_AWCIndicatorOption.getAWCIndicatorOption_Type());
        return database.insert("tbl_AWCIndicatorOptionICDS", null, value);

    }


    /**
     * Updates the sync flag, survey status and one coordinate of the tbl_AWC row whose AWC_ID
     * equals strId, and returns the number of rows changed. If no row has that id, it returns 0.
     */
    public long update_tbl_AWC(String strId,String strIsSync,String strSurveyStatus,String strLongitude)

    {

        ContentValues value = new ContentValues();
        String where=MySQLiteHelper.AWC_ID +"=?";
        value.put("AWC_IsSync", strIsSync);
        value.put(MySQLiteHelper.SurveyStatus, strSurveyStatus);
        // The longitude argument is written to AWCSchoolLong_OLD, not AWCSchoolLong_New, and no
        // latitude column is touched by this method.
        value.put("AWCSchoolLong_OLD", strLongitude);

        return database.update("tbl_AWC", value, where, new String[]{String.valueOf(strId)});

    }

    /**
     * Returns every tbl_AWC row, mapped the same way as getAWCCode1, but in reverse cursor order.
     * For example, rows read as A, B, C come back as C, B, A.
     */
    public List<AWC> getAWC() {
        List<AWC> lst_tbl_AWC = new ArrayList<AWC>();
        try {
            String query = "select  *  from tbl_AWC";
            Cursor cursor = database.rawQuery(query, null);
            // The reverse walk starts at the last row. On an empty cursor moveToLast returns false
            // and isBeforeFirst is already true, so the list stays empty.
            cursor.moveToLast();
            while (!cursor.isBeforeFirst()) {
                AWC tbl_AWC = new AWC();
                tbl_AWC.setAWC_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWC_ID)));
                tbl_AWC.setSrNo(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SrNo)));
                tbl_AWC.setDistrict(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.District)));
                tbl_AWC.setPriyojana(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Priyojana)));
                tbl_AWC.setGPName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GPName)));
                tbl_AWC.setAWCName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCName)));
                tbl_AWC.setAWCCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCCode)));
                tbl_AWC.setAWCWorkerName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCWorkerName)));
                tbl_AWC.setAWCMobileNo(String.valueOf(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCMobileNo))));
                tbl_AWC.setDistrictCode(String.valueOf(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.DistrictCode))));
                tbl_AWC.setSurveyStatus(String.valueOf(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SurveyStatus))));
                tbl_AWC.setSurveyDate(String.valueOf(cursor.getString(cursor.getColumnIndex("SurveyDate"))));
                tbl_AWC.setSurveyBy(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SurveyBy)));
                tbl_AWC.setSurvayer_MobileNo(String.valueOf(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Survayer_MobileNo))));
                tbl_AWC.setAWCSurvay_ID(String.valueOf(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_ID))));
                tbl_AWC.setAWCSchoolLat_OLD(String.valueOf(cursor.getString(cursor.getColumnIndex("AWCSchoolLat_OLD"))));
                tbl_AWC.setAWCSchoolLong_OLD(String.valueOf(cursor.getString(cursor.getColumnIndex("AWCSchoolLong_OLD"))));
                tbl_AWC.setAWCSchoolLat_New(String.valueOf(cursor.getString(cursor.getColumnIndex("AWCSchoolLat_New"))));
                tbl_AWC.setAWCSchoolLong_New(String.valueOf(cursor.getString(cursor.getColumnIndex("AWCSchoolLong_New"))));
                tbl_AWC.setApprovalStatus(cursor.getString(cursor.getColumnIndex("ApprovalStatus")));
                tbl_AWC.setAWC_AreaType(String.valueOf(cursor.getString(cursor.getColumnIndex("AWC_AreaType"))));
                tbl_AWC.setAWC_Block(String.valueOf(cursor.getString(cursor.getColumnIndex("AWC_Block"))));
                tbl_AWC.setAWC_IsSync(String.valueOf(cursor.getString(cursor.getColumnIndex("AWC_IsSync"))));
                tbl_AWC.setIs_NewAWC(String.valueOf(cursor.getString(cursor.getColumnIndex("Is_NewAWC"))));
                lst_tbl_AWC.add(tbl_AWC);
                // Stepping back from the first row leaves the cursor before the first row, which
                // ends the loop.
                cursor.moveToPrevious();
            }
            cursor.close();
        } catch (Exception e) {
            // As in getAWCCode1, a failed column lookup is logged here and the rows mapped so far
            // are returned.
            Log.e("error", e.getMessage());
        }

        return lst_tbl_AWC;
    }

    /**
     * Returns every tbl_NewKayakalp5Entry row for the given school code, each with its building
     * details and other-building object attached. There is no try/catch, so any cursor or column
     * error propagates to the caller.
     */
    public List<tbl_NewKayakalp5Entry> get_lst_tbl_NewKayakalp5Entry_EntryID(String SchoolCode) {

        List<tbl_NewKayakalp5Entry> lstPhase=new ArrayList<>();

        String query="Select * from tbl_NewKayakalp5Entry where NewKayakalp_SchoolCode=?";
        // A null SchoolCode is bound as the text "null" because it passes through String.valueOf.
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(SchoolCode)});

        cursor.moveToFirst();

        // Same forward loop as getAWCCode1; an empty result gives an empty list.
        while (cursor.isAfterLast() == false) {

            tbl_NewKayakalp5Entry kayakalp=new tbl_NewKayakalp5Entry();

            // All columns are read with plain getString, so a SQL NULL stays Java null here,
            // unlike the String.valueOf fields in the AWC readers.
            kayakalp.setNewKayakalp_ID(cursor.getString(cursor.getColumnIndex("NewKayakalp_ID")));
            kayakalp.setNewKayakalp_SchoolCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCode")));
            kayakalp.setNewKayakalp_Date(cursor.getString(cursor.getColumnIndex("NewKayakalp_Date")));
            kayakalp.setNewKayakalp_IsActive(cursor.getString(cursor.getColumnIndex("NewKayakalp_IsActive")));
            kayakalp.setNewKayakalp_Month(cursor.getString(cursor.getColumnIndex("NewKayakalp_Month")));
            kayakalp.setNewKayakalp_Year(cursor.getString(cursor.getColumnIndex("NewKayakalp_Year")));
            kayakalp.setNewKayakalp_PersonID(cursor.getString(cursor.getColumnIndex("NewKayakalp_PersonID")));
            kayakalp.setNewKayakalp_SchoolCategory(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCategory")));
            kayakalp.setNewKayakalp_VersionNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_VersionNo")));
            kayakalp.setNewKayakalp_MobileNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_MobileNo")));
            kayakalp.setNewKayakalp_Location(cursor.getString(cursor.getColumnIndex("NewKayakalp_Location")));
            kayakalp.setNewKayakalp_Lattitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Lattitude")));
            kayakalp.setNewKayakalp_Longitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Longitude")));
            kayakalp.setPhaseType_Id(cursor.getString(cursor.getColumnIndex("PhaseType_Id")));
            kayakalp.setIsInspection(cursor.getString(cursor.getColumnIndex("IsInspection")));
            kayakalp.setNewKayakalp_SchoolType(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolType")));
            kayakalp.setNewKayakalp_IsSchoolInSeparateBuilding(cursor.getString(cursor.getColumnIndex("NewKayakalp_IsSchoolInSeparateBuilding")));
            kayakalp.setNewKayakalp_MainSchoolName(cursor.getString(cursor.getColumnIndex("NewKayakalp_MainSchoolName")));
            kayakalp.setNewKayakalp_UDice(cursor.getString(cursor.getColumnIndex("NewKayakalp_UDice")));
            kayakalp.setNewKayakalp_UandR(cursor.getString(cursor.getColumnIndex("NewKayakalp_UandR")));
            kayakalp.setNewKayakalp_Blcokcode(cursor.getString(cursor.getColumnIndex("NewKayakalp_Blcokcode")));
            kayakalp.setNewKayakalp_GPCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_GPCode")));
            kayakalp.setNewKayakalp_RevenueVillageCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_RevenueVillageCode")));
            kayakalp.setNewKayakalp_MohallaorMajra(cursor.getString(cursor.getColumnIndex("NewKayakalp_MohallaorMajra")));
            kayakalp.setNewKayakalp_TownCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_TownCode")));
            kayakalp.setNewKayakalp_WardorMohalla(cursor.getString(cursor.getColumnIndex("NewKayakalp_WardorMohalla")));
            kayakalp.setIsRepeatSync(cursor.getString(cursor.getColumnIndex("IsRepeatSync")));
            kayakalp.setMark(cursor.getString(cursor.getColumnIndex("Mark")));

            // Each row's NewKayakalp_ID is passed to two further lookups while this cursor is
            // still open. Those nested calls run once per row, so they add cost for every entry of
            // the school.
            kayakalp.setObjBuildingDetails(get_tbl_NewKayakalp5BuildingDetails(cursor.getString(cursor.getColumnIndex("NewKayakalp_ID"))));

            kayakalp.setObjInOtherBuilding(get_tbl_NewKayakalp5InOtherBuildingOBj(cursor.getString(cursor.getColumnIndex("NewKayakalp_ID"))));

            lstPhase.add(kayakalp);

            cursor.moveToNext();
        }
        // The cursor is closed only on the normal path; an exception thrown above leaves this line
        // unreached.
        cursor.close();

        return lstPhase;
    }

    /**
     * Marks the matching photo rows as synced and stores their uploaded path, then returns the
     * number of rows changed.
     */
    public long update_tbl_AWCSurvayEntryPhotoPthICDS(String strAnswerEntryID, String type,String isSync,String path) {

        ContentValues newValues = new ContentValues();
        // Photo_IsSync is always set to the text "true", whatever the call's arguments are.
        newValues.put("Photo_IsSync", "true");
        newValues.put(MySQLiteHelper.AWCAnswerEntryPhoto_Path,path);

        // The second placeholder is compared with AWCAnswerEntryPhoto_OfflinePhotoPath, so a row
        // is changed only when its offline path equals the type argument.
        String where = MySQLiteHelper.AWCAnswerEntryPhoto_NewKayalpEntryID + "=? and AWCAnswerEntryPhoto_OfflinePhotoPath=? ";
        String[] whereArgs = new String[]{strAnswerEntryID,type};
        // Unlike update_download_photo, this passes the arguments without String.valueOf, so they
        // are bound as given.
        return database.update("tbl_AWCAnswerEntryPhotoICDS", newValues, where, whereArgs);

    }
}
