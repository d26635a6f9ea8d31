/*
 * Reads and writes the local SQLite tables behind a school survey: indicator answer options, a
 * per-school "started" marker with a sync flag, the main entry row with its building details, and
 * the answer, photo and building rows that hang off an entry ID. Every method goes through the
 * single database field, which must refer to an open database before any call; no method here
 * opens or closes it. Queries step a cursor from the first row until it passes the last, turn each
 * row into an entity object and return a list that is empty, never null, when nothing matches.
 * Flags such as isSync and Entry_Save_As_Finalized are stored as the text "true" or "false", and
 * the queries filter on that exact text, so any writer must use the same lower-case spelling.
 * Updates and deletes return the row count SQLite reports, so 0 means no row matched.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_KayakalpPhaseFourIsStarted;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4BuildingDetails;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4Entry;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4IndicatorOption;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * Database queries, inserts, updates and deletes for the Kayakalp phase four
 * survey tables, built on the shared SQLite database handle.
 */
public class TeacherDataSource {
    // Database fields
    private SQLiteDatabase database;
    /**
     * Returns the answer options for one indicator, each carrying only OptionFor,
     * IndicatorOption_ID and IndicatorOption_Option; the other option columns stay unset on the
     * returned objects.
     */
    public List<tbl_NewKayakalp4IndicatorOption> getListOfOptionkayakalp4AccordingToQuestionForYesNew(String FK_Indicator) {
        List<tbl_NewKayakalp4IndicatorOption> tbl_KayakalpForFilterQuestionList = new ArrayList<tbl_NewKayakalp4IndicatorOption>();

        try {
            String Query = "select  *  from  tbl_NewKayakalpFourIndicatorOption where  IndicatorOption_IndicatorID=?";
            // String.valueOf on a null String yields the text "null", so a null indicator ID is
            // bound as that text rather than as SQL NULL and normally matches no row.
            Cursor cursor = database.rawQuery(Query, new String[]{String.valueOf(FK_Indicator)});
            // On an empty result moveToFirst fails and isAfterLast is already true, so the loop
            // body never runs and an empty list is returned.
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                tbl_NewKayakalp4IndicatorOption tbl_KayakalpForFilterQuestion = new tbl_NewKayakalp4IndicatorOption();
                tbl_KayakalpForFilterQuestion.setOptionFor(cursor.getString(cursor.getColumnIndex("OptionFor")));
                tbl_KayakalpForFilterQuestion.setIndicatorOption_ID(cursor.getString(cursor.getColumnIndex("IndicatorOption_ID")));
                tbl_KayakalpForFilterQuestion.setIndicatorOption_Option(cursor.getString(cursor.getColumnIndex("IndicatorOption_Option")));
                tbl_KayakalpForFilterQuestionList.add(tbl_KayakalpForFilterQuestion);
                cursor.moveToNext();
            }

            cursor.close();
        } catch (
                Exception e
                )

        {
            // Any exception inside the try, such as a column missing from the table, is only
            // logged, so the caller gets whatever rows were collected before the failure instead
            // of an error.
            Log.e("error", e.getMessage());
        }

        return tbl_KayakalpForFilterQuestionList;
    }



    /**
     * Looks up option rows that match both the option text and the indicator ID, reading every
     * option column including IsHavingOption. Unlike the method above there is no try/catch, so a
     * query or column error reaches the caller.
     */
    public List<tbl_NewKayakalp4IndicatorOption> getoptionidForSuboptionForKayakalp11New(String option, String FK_Indicator){

        List<tbl_NewKayakalp4IndicatorOption> tbl_KayakalpForFilterQuestionList = new ArrayList<tbl_NewKayakalp4IndicatorOption>();
        String Query="select  *  from  tbl_NewKayakalpFourIndicatorOption where IndicatorOption_Option =? and IndicatorOption_IndicatorID = ?";

        // Both arguments go through String.valueOf, so a null in either becomes the text "null"
        // and the pair then matches only rows holding that literal text.
        Cursor cursor = database.rawQuery(Query, new String[]{String.valueOf(option), String.valueOf(FK_Indicator)});
        cursor.moveToFirst();

        // Several rows can share the same option text for one indicator, so all of them are
        // returned; an empty list means the pair was not found.
        while (!cursor.isAfterLast()) {

            tbl_NewKayakalp4IndicatorOption tbl_KayakalpForFilterQuestion = new tbl_NewKayakalp4IndicatorOption();

            tbl_KayakalpForFilterQuestion.setIndicatorOption_ID(cursor.getString(cursor.getColumnIndex("IndicatorOption_ID")));
            tbl_KayakalpForFilterQuestion.setIndicatorOption_ID(cursor.getString(cursor.getColumnIndex("IndicatorOption_IndicatorID")));
            tbl_KayakalpForFilterQuestion.setIndicatorOption_Option(cursor.getString(cursor.getColumnIndex("IndicatorOption_Option")));
            tbl_KayakalpForFilterQuestion.setIndicatorOption_IsActive(cursor.getString(cursor.getColumnIndex("IndicatorOption_IsActive")));
            tbl_KayakalpForFilterQuestion.setOptionFor(cursor.getString(cursor.getColumnIndex("OptionFor")));
            tbl_KayakalpForFilterQuestion.setIsHavingOption(cursor.getString(cursor.getColumnIndex("IsHavingOption")));

            tbl_KayakalpForFilterQuestionList.add(tbl_KayakalpForFilterQuestion);
            cursor.moveToNext();
        }

        cursor.close();



        return tbl_KayakalpForFilterQuestionList;
    }

    /**
     * Records that a survey was started for a school by a person, with isSync set to "false" so
     * the row is picked up by gettbl_KayakalpPhaseFourIsStartedAllData until
     * updateIsSyncAccSchoolCode marks it.
     */
    public long inserttbl_KayakalpPhaseFourIsStarted(String schoolcode,String personId){
        ContentValues cv=new ContentValues();
        cv.put(MySQLiteHelper.Visited_SchoolCode,schoolcode);
        cv.put(MySQLiteHelper.Visited_PersonId,personId);
        cv.put(MySQLiteHelper.isSync,"false");
        // SQLiteDatabase.insert returns the new row ID, or -1 when the insert fails, for example
        // on a constraint violation; it does not throw for that case.
        return database.insert(MySQLiteHelper.tbl_KayakalpPhaseFourIsStarted,null,cv);
    }

    /**
     * Rewrites the person ID on every row for the school code; the school code is written back
     * unchanged and isSync is not in cv, so a row already marked "true" stays synced. Returns the
     * number of rows changed, 0 when the school has no row.
     */
    public long updatetbl_KayakalpPhaseFourIsStarted(String schoolcode,String personId){
        ContentValues cv=new ContentValues();

        cv.put(MySQLiteHelper.Visited_SchoolCode,schoolcode);
        cv.put(MySQLiteHelper.Visited_PersonId,personId);

        return database.update(MySQLiteHelper.tbl_KayakalpPhaseFourIsStarted,cv,MySQLiteHelper.Visited_SchoolCode + " =?", new String[]{schoolcode});
    }

    /**
     * Collects only rows still flagged isSync='false', giving the list of started surveys that
     * have not yet been marked synced.
     */
    public List<tbl_KayakalpPhaseFourIsStarted> gettbl_KayakalpPhaseFourIsStartedAllData() {
        List<tbl_KayakalpPhaseFourIsStarted> tbl_KayakalpPhaseFourIsStartedList = new ArrayList<tbl_KayakalpPhaseFourIsStarted>();
        String Query = "select  *  from  tbl_KayakalpPhaseFourIsStarted where isSync='false'";

        // The filter value is fixed in the SQL text, so no selection arguments are passed.
        Cursor cursor = database.rawQuery(Query, null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {


            tbl_KayakalpPhaseFourIsStarted tbl_KayakalpPhaseFourIsStartedRaw = new tbl_KayakalpPhaseFourIsStarted();
            tbl_KayakalpPhaseFourIsStartedRaw.setVisited_SchoolCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Visited_SchoolCode)));
            tbl_KayakalpPhaseFourIsStartedRaw.setVisited_PersonId(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Visited_PersonId)));
            tbl_KayakalpPhaseFourIsStartedList.add(tbl_KayakalpPhaseFourIsStartedRaw);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();

        return tbl_KayakalpPhaseFourIsStartedList;
    }

    /**
     * A null where clause makes delete remove every row in the table, synced or not; the return
     * value is how many rows were removed.
     */
    public long deletetbl_KayakalpPhaseFourIsStarted(){
        return database.delete(MySQLiteHelper.tbl_KayakalpPhaseFourIsStarted,null,null);
    }

    /**
     * Returns how many rows exist for the school code; 0 means no row, in which case
     * updatetbl_KayakalpPhaseFourIsStarted and updateIsSyncAccSchoolCode would change nothing.
     */
    public int getIsScoolCodeisAvailable(String schoolcode){

        String Query = "select  *  from  tbl_KayakalpPhaseFourIsStarted where Visited_SchoolCode=?";

        Cursor cursor = database.rawQuery(Query, new String[]{String.valueOf(schoolcode)});
        // The count is read straight from the cursor without iterating over it.
        return cursor.getCount();
    }
    /**
     * Sets isSync to "true" for every row with this school code, which removes those rows from the
     * result of gettbl_KayakalpPhaseFourIsStartedAllData; the person ID is left as it was.
     */
    public long updateIsSyncAccSchoolCode(String schoolcode) {
        ContentValues cv=new ContentValues();

        cv.put(MySQLiteHelper.isSync,"true");

        return database.update(MySQLiteHelper.tbl_KayakalpPhaseFourIsStarted,cv,MySQLiteHelper.Visited_SchoolCode + " =?", new String[]{schoolcode});

    }
    /**
     * Deletes the main entry row whose Entry_ID equals the argument; the value is compared with
     * Entry_ID, not with the school-code column, whatever the parameter is called.
     */
    public long deleteMainSurvayAccToEntryId(String schoolCode) {

        String whereClause="Entry_ID=?";
        String[] whereArgs=new String[]{schoolCode};
        // Only tbl_KayakalpFourEntry is touched; answers, photos and building rows for the same
        // entry are removed by the separate delete methods below, which callers must invoke with
        // the same ID to clear all of an entry's data.
        return  database.delete("tbl_KayakalpFourEntry",whereClause,whereArgs);

    }
    /**
     * Removes every answer row for one entry and returns how many were deleted, 0 when the entry
     * had none.
     */
    public long delete_Answer_SurvayAccToEntryId(String entry_id){
        String whereClause="NewKayakalpAns_EntryID=?";
        String[] whereArgs=new String[]{entry_id};
        return  database.delete("tbl_kayakalpfourAnswer",whereClause,whereArgs);
    }

    /**
     * Photo rows link to the entry through NewKayakalpPhoto_NewKayalpEntryID rather than the
     * NewKayakalpAns_EntryID column used by the other child tables.
     */
    public long delete_photos_SurvayAccToEntryId(String entry_id){
        String whereClause="NewKayakalpPhoto_NewKayalpEntryID=?";
        String[] whereArgs=new String[]{entry_id};
        return  database.delete("tbl_KayakalpFourForPhotoes", whereClause,whereArgs);
    }

    /**
     * Clears the building-detail rows for one entry, the same rows read by
     * getcreate_tbl_NewKayakalp4BuildingDetailsNew.
     */
    public long delete_buildingDetails_SurvayAccToEntryId(String entry_id){
        String whereClause="NewKayakalpAns_EntryID=?";
        String[] whereArgs=new String[]{entry_id};
        return  database.delete("tbl_kayakalpfourbuilding", whereClause,whereArgs);
    }

    /**
     * Clears the other-building rows for one entry; like the other deletes, this is a plain delete
     * with no transaction around the group of calls.
     */
    public long delete_other_buildingDetails_SurvayAccToEntryId(String entry_id){
        String whereClause="NewKayakalpAns_EntryID=?";
        String[] whereArgs=new String[]{entry_id};
        return  database.delete("tbl_KayakalpFourInOtherBuilding", whereClause,whereArgs);
    }

    /**
     * Lists the entries for a school that are not finalized; finalized rows are skipped even when
     * the school code matches.
     */
    public List<tbl_NewKayakalp4Entry> get_the_MainEntryAccToSchoolCode(String schoolcode) {
        List<tbl_NewKayakalp4Entry> mainEntryForAnswerSheetKayakalp4List = new ArrayList<tbl_NewKayakalp4Entry>();
        // Entry_Save_As_Finalized is compared with the text 'false', so a row holding any other
        // value, including NULL, is left out.
        String Query = "select * from tbl_KayakalpFourEntry where NewKayakalp_SchoolCode=? and Entry_Save_As_Finalized='false'";
        Cursor cursor = database.rawQuery(Query, new String[]{String.valueOf(schoolcode)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_NewKayakalp4Entry update_tbl_ForAnswerSheet_Kayaklp4 = new tbl_NewKayakalp4Entry();
            // Only the columns set below are copied onto each object; columns such as
            // NewKayakalp_Month, NewKayakalp_Year, SurveyDate, SurveyerName and PhotoSynckedDate
            // are not read here.
            update_tbl_ForAnswerSheet_Kayaklp4.setNewKayakalp_Date(cursor.getString(cursor.getColumnIndex("NewKayakalp_Date")));
            update_tbl_ForAnswerSheet_Kayaklp4.setNewKayakalp_Lattitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Lattitude")));
            update_tbl_ForAnswerSheet_Kayaklp4.setNewKayakalp_Location(cursor.getString(cursor.getColumnIndex("NewKayakalp_Location")));
            update_tbl_ForAnswerSheet_Kayaklp4.setNewKayakalp_Longitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Longitude")));
            update_tbl_ForAnswerSheet_Kayaklp4.setNewKayakalp_MobileNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_MobileNo")));
            update_tbl_ForAnswerSheet_Kayaklp4.setNewKayakalp_PersonID(cursor.getString(cursor.getColumnIndex("NewKayakalp_PersonID")));
            update_tbl_ForAnswerSheet_Kayaklp4.setNewKayakalp_SchoolCategory(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCategory")));
            update_tbl_ForAnswerSheet_Kayaklp4.setNewKayakalp_SchoolCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCode")));
            update_tbl_ForAnswerSheet_Kayaklp4.setNewKayakalp_VersionNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_VersionNo")));
            update_tbl_ForAnswerSheet_Kayaklp4.setIsDataSyncked(cursor.getString(cursor.getColumnIndex("IsDataSyncked")));
            update_tbl_ForAnswerSheet_Kayaklp4.setDataSynckedDate(cursor.getString(cursor.getColumnIndex("DataSynckedDate")));
            update_tbl_ForAnswerSheet_Kayaklp4.setIsDataSyncked(cursor.getString(cursor.getColumnIndex("IsDataSyncked")));
            update_tbl_ForAnswerSheet_Kayaklp4.setIsPhotoSyncked(cursor.getString(cursor.getColumnIndex("IsPhotoSyncked")));
            update_tbl_ForAnswerSheet_Kayaklp4.setEntry_ID(cursor.getString(cursor.getColumnIndex("Entry_ID")));
            mainEntryForAnswerSheetKayakalp4List.add(update_tbl_ForAnswerSheet_Kayaklp4);
            cursor.moveToNext();
        }
        cursor.close();

        return  mainEntryForAnswerSheetKayakalp4List;
    }

    /**
     * Overwrites the entry row whose Entry_ID equals entryId with every field of the object,
     * including Entry_ID itself taken from the object, so a different ID in the object moves the
     * row to that ID. Returns the number of rows changed.
     */
    public long update_tbl_ForAnswerSheet_Kayaklp4(tbl_NewKayakalp4Entry update_tbl_ForAnswerSheet_Kayaklp4, String entryId) {
        ContentValues cv=new ContentValues();
        cv.put("Entry_ID", update_tbl_ForAnswerSheet_Kayaklp4.getEntry_ID());
        cv.put("IsPhotoSyncked", update_tbl_ForAnswerSheet_Kayaklp4.getIsPhotoSyncked());
        cv.put("PhotoSynckedDate", update_tbl_ForAnswerSheet_Kayaklp4.getPhotoSynckedDate());
        cv.put("IsDataSyncked", update_tbl_ForAnswerSheet_Kayaklp4.getIsDataSyncked());
        cv.put("DataSynckedDate", update_tbl_ForAnswerSheet_Kayaklp4.getDataSynckedDate());
        cv.put("NewKayakalp_Month", update_tbl_ForAnswerSheet_Kayaklp4.getNewKayakalp_Month());

        cv.put("NewKayakalp_IsActive", update_tbl_ForAnswerSheet_Kayaklp4.getNewKayakalp_IsActive());
        cv.put("NewKayakalp_Year", update_tbl_ForAnswerSheet_Kayaklp4.getNewKayakalp_Year());
        cv.put("NewKayakalp_SchoolCode", update_tbl_ForAnswerSheet_Kayaklp4.getNewKayakalp_SchoolCode());
        cv.put("NewKayakalp_Date", update_tbl_ForAnswerSheet_Kayaklp4.getNewKayakalp_Date());
        cv.put("NewKayakalp_PersonID", update_tbl_ForAnswerSheet_Kayaklp4.getNewKayakalp_PersonID());
        cv.put("NewKayakalp_SchoolCategory", update_tbl_ForAnswerSheet_Kayaklp4.getNewKayakalp_SchoolCategory());
        cv.put("NewKayakalp_VersionNo", update_tbl_ForAnswerSheet_Kayaklp4.getNewKayakalp_VersionNo());
        cv.put("NewKayakalp_MobileNo", update_tbl_ForAnswerSheet_Kayaklp4.getNewKayakalp_MobileNo());
        cv.put("NewKayakalp_Location", update_tbl_ForAnswerSheet_Kayaklp4.getNewKayakalp_Location());
        cv.put("NewKayakalp_Lattitude", update_tbl_ForAnswerSheet_Kayaklp4.getNewKayakalp_Lattitude());
        cv.put("NewKayakalp_Longitude", update_tbl_ForAnswerSheet_Kayaklp4.getNewKayakalp_Longitude());
        cv.put("NewKayakalp_SchoolType", update_tbl_ForAnswerSheet_Kayaklp4.getNewKayakalp_SchoolType());
        cv.put("NewKayakalp_IsSchoolInSeparateBuilding", update_tbl_ForAnswerSheet_Kayaklp4.getNewKayakalp_IsSchoolInSeparateBuilding());
        cv.put("NewKayakalp_MainSchoolName", update_tbl_ForAnswerSheet_Kayaklp4.getNewKayakalp_MainSchoolName());
        cv.put("NewKayakalp_UDice", update_tbl_ForAnswerSheet_Kayaklp4.getNewKayakalp_UDice());
        cv.put("SurveyDate", update_tbl_ForAnswerSheet_Kayaklp4.getSurveyDate());
        cv.put("SurveyerName", update_tbl_ForAnswerSheet_Kayaklp4.getSurveyerName());
        cv.put("SurveyerMobileNo", update_tbl_ForAnswerSheet_Kayaklp4.getSurveyerMobileNo());
        // The row is always written back as not finalized, so after this update it still appears
        // in get_the_MainEntryAccToSchoolCode and get_the_MainEntryAccToSaveAsFinalized and is
        // removed by deleteMainSurvayAccToSaveAsFinalizedFalse.
        cv.put("Entry_Save_As_Finalized", "false");


        return database.update("tbl_KayakalpFourEntry",cv,"Entry_ID =?",new String[]{entryId});
    }

    /**
     * Returns all building-detail rows stored for one entry, each mapped to an object with the
     * USBD_ columns; the entry ID column itself is not copied onto the objects.
     */
    public List<tbl_NewKayakalp4BuildingDetails> getcreate_tbl_NewKayakalp4BuildingDetailsNew(String entryId) {
        List<tbl_NewKayakalp4BuildingDetails> listOfBuildingDetailsKalp4NewList = new ArrayList<tbl_NewKayakalp4BuildingDetails>();
        String Query = "select * from tbl_kayakalpfourbuilding"+" where NewKayakalpAns_EntryID = "+ entryId;
        // The entry ID is already part of the SQL text built above, so no selection arguments are
        // passed here.
        Cursor cursor = database.rawQuery(Query, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_NewKayakalp4BuildingDetails tbl_NewKayakalp4BuildingDetails = new tbl_NewKayakalp4BuildingDetails();
            tbl_NewKayakalp4BuildingDetails.setUSBD_BuildingType(cursor.getString(cursor.getColumnIndex("USBD_BuildingType")));
            tbl_NewKayakalp4BuildingDetails.setUSBD_ConstructionYear(cursor.getString(cursor.getColumnIndex("USBD_ConstructionYear")));
            tbl_NewKayakalp4BuildingDetails.setUSBD_NoofRooms(cursor.getString(cursor.getColumnIndex("USBD_NoofRooms")));
            tbl_NewKayakalp4BuildingDetails.setUSBD_EnrolledGirls(cursor.getString(cursor.getColumnIndex("USBD_EnrolledGirls")));
            tbl_NewKayakalp4BuildingDetails.setUSBD_EnrolledBoys(cursor.getString(cursor.getColumnIndex("USBD_EnrolledBoys")));
            tbl_NewKayakalp4BuildingDetails.setUSBD_TotalEnrollment(cursor.getString(cursor.getColumnIndex("USBD_TotalEnrollment")));
            tbl_NewKayakalp4BuildingDetails.setUSBD_CountofPrincipal(cursor.getString(cursor.getColumnIndex("USBD_CountofPrincipal")));
            tbl_NewKayakalp4BuildingDetails.setUSBD_CountofAsstTeacher(cursor.getString(cursor.getColumnIndex("USBD_CountofAsstTeacher")));
            tbl_NewKayakalp4BuildingDetails.setUSBD_CountofAnudeshak(cursor.getString(cursor.getColumnIndex("USBD_CountofAnudeshak")));
            tbl_NewKayakalp4BuildingDetails.setUSBD_CountShikshaMitra(cursor.getString(cursor.getColumnIndex("USBD_CountShikshaMitra")));
            tbl_NewKayakalp4BuildingDetails.setUSBD_CountofOthers(cursor.getString(cursor.getColumnIndex("USBD_CountofOthers")));
            tbl_NewKayakalp4BuildingDetails.setUSBD_TotalCount(cursor.getString(cursor.getColumnIndex("USBD_TotalCount")));
            tbl_NewKayakalp4BuildingDetails.setUSBD_Incroachment(cursor.getString(cursor.getColumnIndex("USBD_Incroachment")));
            tbl_NewKayakalp4BuildingDetails.setUSBD_IncroachmentBy(cursor.getString(cursor.getColumnIndex("USBD_IncroachmentBy")));
            tbl_NewKayakalp4BuildingDetails.setUSBD_Duration(cursor.getString(cursor.getColumnIndex("USBD_Duration")));
            tbl_NewKayakalp4BuildingDetails.setUSBD_FIR(cursor.getString(cursor.getColumnIndex("USBD_FIR")));
            tbl_NewKayakalp4BuildingDetails.setUSBD_LevelofComplaint(cursor.getString(cursor.getColumnIndex("USBD_LevelofComplaint")));
            tbl_NewKayakalp4BuildingDetails.setUSBD_ConditionofBuilding(cursor.getString(cursor.getColumnIndex("USBD_ConditionofBuilding")));
            tbl_NewKayakalp4BuildingDetails.setUSBD_Detailsofcomplaints(cursor.getString(cursor.getColumnIndex("USBD_Detailsofcomplaints")));
            tbl_NewKayakalp4BuildingDetails.setUSBD_AwcRunningIn(cursor.getString(cursor.getColumnIndex("USBD_AwcRunningIn")));
            tbl_NewKayakalp4BuildingDetails.setUSBD_IsAnyAwcFunctional(cursor.getString(cursor.getColumnIndex("USBD_IsAnyAwcFunctional")));
            listOfBuildingDetailsKalp4NewList.add(tbl_NewKayakalp4BuildingDetails);
            cursor.moveToNext();
        }
        cursor.close();

        return listOfBuildingDetailsKalp4NewList;
    }

    /**
     * Writes the same fields as update_tbl_ForAnswerSheet_Kayaklp4 except Entry_ID, but selects
     * rows by school code, so every entry for that school is overwritten, finalized ones included.
     * For example, two rows with the same school code both receive the object's values and the
     * method returns 2.
     */
    public long update_tbl_ForAnswerSheet_Kayaklp4_First_Section(tbl_NewKayakalp4Entry update_tbl_ForAnswerSheet_Kayaklp4,String schoolCode){
        ContentValues cv=new ContentValues();
        cv.put("IsPhotoSyncked", update_tbl_ForAnswerSheet_Kayaklp4.getIsPhotoSyncked());
        cv.put("PhotoSynckedDate", update_tbl_ForAnswerSheet_Kayaklp4.getPhotoSynckedDate());
        cv.put("IsDataSyncked", update_tbl_ForAnswerSheet_Kayaklp4.getIsDataSyncked());
        cv.put("DataSynckedDate", update_tbl_ForAnswerSheet_Kayaklp4.getDataSynckedDate());
        cv.put("NewKayakalp_Month", update_tbl_ForAnswerSheet_Kayaklp4.getNewKayakalp_Month());
        cv.put("NewKayakalp_IsActive", update_tbl_ForAnswerSheet_Kayaklp4.getNewKayakalp_IsActive());
        cv.put("NewKayakalp_Year", update_tbl_ForAnswerSheet_Kayaklp4.getNewKayakalp_Year());
        cv.put("NewKayakalp_SchoolCode", update_tbl_ForAnswerSheet_Kayaklp4.getNewKayakalp_SchoolCode());
        cv.put("NewKayakalp_Date", update_tbl_ForAnswerSheet_Kayaklp4.getNewKayakalp_Date());
        cv.put("NewKayakalp_PersonID", update_tbl_ForAnswerSheet_Kayaklp4.getNewKayakalp_PersonID());
        cv.put("NewKayakalp_SchoolCategory", update_tbl_ForAnswerSheet_Kayaklp4.getNewKayakalp_SchoolCategory());
        cv.put("NewKayakalp_VersionNo", update_tbl_ForAnswerSheet_Kayaklp4.getNewKayakalp_VersionNo());
        cv.put("NewKayakalp_MobileNo", update_tbl_ForAnswerSheet_Kayaklp4.getNewKayakalp_MobileNo());
        cv.put("NewKayakalp_Location", update_tbl_ForAnswerSheet_Kayaklp4.getNewKayakalp_Location());
        cv.put("NewKayakalp_Lattitude", update_tbl_ForAnswerSheet_Kayaklp4.getNewKayakalp_Lattitude());
        cv.put("NewKayakalp_Longitude", update_tbl_ForAnswerSheet_Kayaklp4.getNewKayakalp_Longitude());
        cv.put("NewKayakalp_SchoolType", update_tbl_ForAnswerSheet_Kayaklp4.getNewKayakalp_SchoolType());
        cv.put("NewKayakalp_IsSchoolInSeparateBuilding",
                update_tbl_ForAnswerSheet_Kayaklp4.getNewKayakalp_IsSchoolInSeparateBuilding());
        cv.put("NewKayakalp_MainSchoolName", update_tbl_ForAnswerSheet_Kayaklp4.getNewKayakalp_MainSchoolName());
        cv.put("NewKayakalp_UDice", update_tbl_ForAnswerSheet_Kayaklp4.getNewKayakalp_UDice());
        cv.put("SurveyDate", update_tbl_ForAnswerSheet_Kayaklp4.getSurveyDate());
        cv.put("SurveyerName", update_tbl_ForAnswerSheet_Kayaklp4.getSurveyerName());
        cv.put("SurveyerMobileNo", update_tbl_ForAnswerSheet_Kayaklp4.getSurveyerMobileNo());
        // As in the update by entry ID, every matched row is set back to not finalized.
        cv.put("Entry_Save_As_Finalized", "false");

        return database.update("tbl_KayakalpFourEntry",cv,"NewKayakalp_SchoolCode=?",new String[]{schoolCode});
    }

    /**
     * Counts the building-detail rows for the object's entry ID; a result of 0 means there is no
     * row for update_tbl_NewKayakalp4BuildingDetailsNewBuildingDetails to change.
     */
    public int ISDataAvaliableForBuildingDetailsKayakalp4BuildingDetailsNew(tbl_NewKayakalp4BuildingDetails newKayakalp4BuildingDetails) {
        String Query="select * from tbl_kayakalpfourbuilding where NewKayakalpAns_EntryID = ?";
        Cursor cursor= database.rawQuery(Query, new String[]{String.valueOf(newKayakalp4BuildingDetails.getNewKayakalpAns_EntryID())});

        return cursor.getCount();
    }

    /**
     * Writes the object's building fields to tbl_kayakalpfourbuilding, picking rows whose Entry_ID
     * equals the object's NewKayakalpAns_EntryID, and returns the number of rows changed.
     */
    public long update_tbl_NewKayakalp4BuildingDetailsNewBuildingDetails(tbl_NewKayakalp4BuildingDetails newKayakalp4BuildingDetails) {

        ContentValues cv=new ContentValues();
        // The entry ID is written back as well, so the row stays linked to the same entry as long
        // as the object carries the matching value.
        cv.put("NewKayakalpAns_EntryID",newKayakalp4BuildingDetails.getNewKayakalpAns_EntryID());
        cv.put("USBD_BuildingType",newKayakalp4BuildingDetails.getUSBD_BuildingType());
        cv.put("USBD_ConstructionYear",newKayakalp4BuildingDetails.getUSBD_ConstructionYear());
        cv.put("USBD_NoofRooms",newKayakalp4BuildingDetails.getUSBD_NoofRooms());
        cv.put("USBD_EnrolledGirls",newKayakalp4BuildingDetails.getUSBD_EnrolledGirls());
        cv.put("USBD_EnrolledBoys",newKayakalp4BuildingDetails.getUSBD_EnrolledBoys());
        cv.put("USBD_TotalEnrollment",newKayakalp4BuildingDetails.getUSBD_TotalEnrollment());
        cv.put("USBD_CountofPrincipal",newKayakalp4BuildingDetails.getUSBD_CountofPrincipal());
        cv.put("USBD_CountofAsstTeacher",newKayakalp4BuildingDetails.getUSBD_CountofAsstTeacher());
        cv.put("USBD_CountofAnudeshak",newKayakalp4BuildingDetails.getUSBD_CountofAnudeshak());
        cv.put("USBD_CountShikshaMitra",newKayakalp4BuildingDetails.getUSBD_CountShikshaMitra());
        cv.put("USBD_CountofOthers",newKayakalp4BuildingDetails.getUSBD_CountofOthers());
        cv.put("USBD_TotalCount",newKayakalp4BuildingDetails.getUSBD_TotalCount());
        cv.put("USBD_Incroachment",newKayakalp4BuildingDetails.getUSBD_Incroachment());
        cv.put("USBD_IncroachmentBy",newKayakalp4BuildingDetails.getUSBD_IncroachmentBy());
        cv.put("USBD_Duration",newKayakalp4BuildingDetails.getUSBD_Duration());
        cv.put("USBD_FIR",newKayakalp4BuildingDetails.getUSBD_FIR());
        cv.put("USBD_LevelofComplaint",newKayakalp4BuildingDetails.getUSBD_LevelofComplaint());
        cv.put("USBD_ConditionofBuilding",newKayakalp4BuildingDetails.getUSBD_ConditionofBuilding());

        // USBD_Detailsofcomplaints is not put into cv, so an update leaves that column as it was
        // even though getcreate_tbl_NewKayakalp4BuildingDetailsNew reads it.
        cv.put("USBD_IsAnyAwcFunctional",newKayakalp4BuildingDetails.getUSBD_IsAnyAwcFunctional());
        cv.put("USBD_AwcRunningIn",newKayakalp4BuildingDetails.getUSBD_AwcRunningIn());
        return database.update("tbl_kayakalpfourbuilding",cv,"Entry_ID =?",new String[]{newKayakalp4BuildingDetails.getNewKayakalpAns_EntryID()});
    }

    /**
     * Removes every main entry not yet finalized, across all schools; their answer, photo and
     * building rows in the other tables are not touched by this call.
     */
    public long deleteMainSurvayAccToSaveAsFinalizedFalse() {

        String whereClause="Entry_Save_As_Finalized=?";
        String[] whereArgs=new String[]{"false"};
        return  database.delete("tbl_KayakalpFourEntry",whereClause,whereArgs);

    }

    /**
     * Same mapping as get_the_MainEntryAccToSchoolCode but with no school filter, so it returns
     * every unfinalized entry; these are the rows deleteMainSurvayAccToSaveAsFinalizedFalse would
     * remove.
     */
    public List<tbl_NewKayakalp4Entry> get_the_MainEntryAccToSaveAsFinalized() {
        List<tbl_NewKayakalp4Entry> mainEntryForAnswerSheetKayakalp4List = new ArrayList<tbl_NewKayakalp4Entry>();
        String Query = "select * from tbl_KayakalpFourEntry where Entry_Save_As_Finalized='false'";
        Cursor cursor = database.rawQuery(Query, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_NewKayakalp4Entry update_tbl_ForAnswerSheet_Kayaklp4 = new tbl_NewKayakalp4Entry();
            update_tbl_ForAnswerSheet_Kayaklp4.setNewKayakalp_Date(cursor.getString(cursor.getColumnIndex("NewKayakalp_Date")));
            update_tbl_ForAnswerSheet_Kayaklp4.setNewKayakalp_Lattitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Lattitude")));
            update_tbl_ForAnswerSheet_Kayaklp4.setNewKayakalp_Location(cursor.getString(cursor.getColumnIndex("NewKayakalp_Location")));
            update_tbl_ForAnswerSheet_Kayaklp4.setNewKayakalp_Longitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Longitude")));
            update_tbl_ForAnswerSheet_Kayaklp4.setNewKayakalp_MobileNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_MobileNo")));
            update_tbl_ForAnswerSheet_Kayaklp4.setNewKayakalp_PersonID(cursor.getString(cursor.getColumnIndex("NewKayakalp_PersonID")));
            update_tbl_ForAnswerSheet_Kayaklp4.setNewKayakalp_SchoolCategory(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCategory")));
            update_tbl_ForAnswerSheet_Kayaklp4.setNewKayakalp_SchoolCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCode")));
            update_tbl_ForAnswerSheet_Kayaklp4.setNewKayakalp_VersionNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_VersionNo")));
            update_tbl_ForAnswerSheet_Kayaklp4.setIsDataSyncked(cursor.getString(cursor.getColumnIndex("IsDataSyncked")));
            update_tbl_ForAnswerSheet_Kayaklp4.setDataSynckedDate(cursor.getString(cursor.getColumnIndex("DataSynckedDate")));
            update_tbl_ForAnswerSheet_Kayaklp4.setIsDataSyncked(cursor.getString(cursor.getColumnIndex("IsDataSyncked")));
            update_tbl_ForAnswerSheet_Kayaklp4.setIsPhotoSyncked(cursor.getString(cursor.getColumnIndex("IsPhotoSyncked")));
            update_tbl_ForAnswerSheet_Kayaklp4.setEntry_ID(cursor.getString(cursor.getColumnIndex("Entry_ID")));
            mainEntryForAnswerSheetKayakalp4List.add(update_tbl_ForAnswerSheet_Kayaklp4);
            cursor.moveToNext();
        }
        cursor.close();

        return  mainEntryForAnswerSheetKayakalp4List;
    }

    /**
     * Looks up the stored Indicator_SuboptionID for one indicator within one entry, reading it
     * from tbl_NewKayakalp5Answer rather than the tbl_kayakalpfourAnswer table used by the answer
     * delete above.
     */
    public String getSubOptionID(String indicatorid,String entryId) {

        String Query = "select  Indicator_SuboptionID  from  tbl_NewKayakalp5Answer" +
                " where NewKayakalpAns_IndicatorID = ? and NewKayakalpAns_EntryID" +
                " =?";




        // Column 0 is the only selected column, Indicator_SuboptionID, which is why the loop reads
        // by position instead of by name.
        Cursor cursor = database.rawQuery(Query, new String[]{String.valueOf(indicatorid), String.valueOf(entryId)});
        cursor.moveToFirst();
        // The empty string is what callers receive when no answer row matches; with rows holding
        // "5" and then "9" the loop ends and returns "9".
        String optionID="";
        // keeps the value from the last matching row
        while (!cursor.isAfterLast()) {

            optionID = cursor.getString(0);
            cursor.moveToNext();
        }
        // If the matched column holds SQL NULL, getString returns null, so the result can be null
        // as well as empty or a value.
        return optionID;
    }
}
