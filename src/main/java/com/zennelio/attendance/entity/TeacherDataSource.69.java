/*
 * Data access over one SQLite handle for three jobs. It reads finalized phase-five Kayakalp
 * entries for a report. It marks AWC surveys as synced and rewrites locally assigned ids to server
 * ids in the survey, answer, photo and AWC tables. It loads survey, answer and photo rows into
 * entity objects. Every method goes through the shared database field, which must already hold an
 * open database. Each id rewrite keys on the old id, so once it runs, lookups must use the new id;
 * a lookup by the old id matches nothing.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCAnswerEntryICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCAnswerEntryPhotoICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCSurvayEntryICDS;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Entry;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads and updates the local Kayakalp and ICDS survey, answer and photo tables.
 */
public class TeacherDataSource {

    /**
     * The only state the methods share. No method opens, assigns or closes it, so it must refer to
     * an open database before any call; while it is null, every method throws NullPointerException
     * on its first use.
     */
    private SQLiteDatabase database;


    /**
     * Builds the report list in cursor order from finalized rows only. Just six columns are copied
     * into each entity, so its other fields keep whatever defaults the entity gives them. An empty
     * result gives an empty list, not null.
     */
    public List<tbl_NewKayakalp5Entry> getAllSchoolInitialforreport_Phase5() {

        ArrayList<tbl_NewKayakalp5Entry> attendanceArrayList = new ArrayList<>();
        // Save_As_Finalized is compared as the exact text 'true', so rows that store 1, 'TRUE' or
        // null are left out of the report.
        Cursor cursor = database.rawQuery("select * from tbl_NewKayakalp5Entry where Save_As_Finalized ='true'", null);
        // The return value of moveToFirst is ignored. On an empty cursor isAfterLast is already
        // true, so the loop body never runs and the list stays empty.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_NewKayakalp5Entry comment = new tbl_NewKayakalp5Entry();
            // getColumnIndex returns -1 for a name the query does not return, and getString(-1)
            // then throws, so each literal name must match the table schema exactly.
            comment.setNewKayakalp_ID(cursor.getString(cursor.getColumnIndex("NewKayakalp_ID")));
            comment.setNewKayakalp_SchoolCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCode")));
            comment.setNewKayakalp_Date(cursor.getString(cursor.getColumnIndex("NewKayakalp_Date")));
            comment.setNewKayakalp_PersonID(cursor.getString(cursor.getColumnIndex("NewKayakalp_PersonID")));
            comment.setNewKayakalp_Month(cursor.getString(cursor.getColumnIndex("NewKayakalp_Month")));
            comment.setNewKayakalp_Year(cursor.getString(cursor.getColumnIndex("NewKayakalp_Year")));

            attendanceArrayList.add(comment);
            cursor.moveToNext();
        }
        cursor.close();
        return attendanceArrayList;
    }

    /**
     * Sets SurveyIsSync to the text "true" on survey rows that match both the AWC id and the UDISE
     * code. It returns how many rows changed: 0 when nothing matches, and more than 1 when several
     * surveys share the pair. The int from update is widened to long.
     */
    public long update_tbl_AWCSurvayEntryICDSIsSync(String awcid, String UDiseCode) {
        ContentValues values = new ContentValues();
        values.put("SurveyIsSync", "true");
        // Placeholders bind by position, so awcid must come first in whereArgs. For example, awcid
        // "12" and UDiseCode "0901" touch only rows holding both values.
        String whereClause = MySQLiteHelper.AWCSurvay_AWCID + "=?" + " and " + "AWCSurvay_UDiseCode" + "=? ";
        String whereArgs[] = {awcid, UDiseCode};

        return database.update("tbl_AWCSurvayEntryICDS", values, whereClause, whereArgs);

    }

    /**
     * Unlike the two-argument overload, this one ignores the UDISE code. Every survey row with
     * this AWC id is marked synced, whatever code it holds.
     */
    public long update_tbl_AWCSurvayEntryICDSIsSync(String awcid) {
        ContentValues values = new ContentValues();
        values.put("SurveyIsSync", "true");
        String whereClause = MySQLiteHelper.AWCSurvay_AWCID + "=?" + " ";
        String whereArgs[] = {awcid};

        return database.update("tbl_AWCSurvayEntryICDS", values, whereClause, whereArgs);

    }


    /**
     * Moves survey rows from a local AWC id to the server id and returns the count changed.
     * Afterwards, select_tbl_AWCSurvayEntry_AWC_IDICDS and the sync overloads find these rows only
     * by ServerId.
     */
    public long update_tbl_AWCSurvayEntryAWCID(String LocalId, String ServerId) {
        ContentValues values = new ContentValues();
        // Only the id column is written; SurveyIsSync and every other column keep their current
        // values.
        values.put(MySQLiteHelper.AWCSurvay_AWCID, ServerId);
        String whereClause = MySQLiteHelper.AWCSurvay_AWCID + "=?" + " ";
        String whereArgs[] = {LocalId};

        return database.update("tbl_AWCSurvayEntryICDS", values, whereClause, whereArgs);

    }

    /**
     * Applies the same local-to-server id swap to the answer table, using the survey's AWC id
     * column name as the key. It runs on its own and is not inside a transaction with the survey
     * update. If only one of them runs, answers and surveys carry different ids and
     * select_tbl_AWCAnswerEntryDatasavingdata stops finding the answers under the survey's id.
     */
    public long update_tbl_AWCAnswerEntryAWCID(String LocalId, String ServerId) {
        ContentValues values_ans = new ContentValues();
        values_ans.put(MySQLiteHelper.AWCSurvay_AWCID, ServerId);
        String whereClause_ans = MySQLiteHelper.AWCSurvay_AWCID + "=?" + " ";
        String whereArgs_ans[] = {LocalId};

        return database.update("tbl_AWCAnswerEntryICDS", values_ans, whereClause_ans, whereArgs_ans);

    }


    /**
     * Rewrites the photo table's NewKayalpEntryID column from LocalId to the server value.
     * select_tbl_AWCAnswerEntryPhotophotoList filters on this same column, so after this update it
     * has to be called with the new value.
     */
    public long update_tbl_AWCAnswerEntryPhotoAWCID(String LocalId, String ServerId_newentryid) {
        ContentValues values_ans = new ContentValues();
        values_ans.put(MySQLiteHelper.AWCAnswerEntryPhoto_NewKayalpEntryID, ServerId_newentryid);
        String whereClause_ans = MySQLiteHelper.AWCAnswerEntryPhoto_NewKayalpEntryID + "=?" + " ";
        String whereArgs_ans[] = {LocalId};

        return database.update("tbl_AWCAnswerEntryPhotoICDS", values_ans, whereClause_ans, whereArgs_ans);

    }


    /**
     * In one write, gives the AWC row its server id and sets Is_NewAWC to "false". A row that was
     * rewritten no longer matches its old id, so a second call with the same old id changes 0
     * rows.
     */
    public long update_tbl_AWCID(String AWC_ID, String NEW_AWC_ID) {
        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.AWC_ID, NEW_AWC_ID);
        // Stored as the text "false", matching the text-boolean style used for SurveyIsSync.
        values.put("Is_NewAWC", "false");
        String whereClause = MySQLiteHelper.AWC_ID + "=?" + " ";
        String whereArgs[] = {AWC_ID};

        return database.update("tbl_AWC", values, whereClause, whereArgs);

    }


    /**
     * Returns every survey row for the AWC id, copying each column into an entity. It attaches
     * each row's answer and photo lists, which costs two more queries per row. No match gives an
     * empty list.
     */
    public List<tbl_AWCSurvayEntryICDS> select_tbl_AWCSurvayEntry_AWC_IDICDS(String AWCId) {
        List<tbl_AWCSurvayEntryICDS> attendanceArrayList = new ArrayList<>();
        String query = "select * from tbl_AWCSurvayEntryICDS where AWCSurvay_AWCID=?";
        // String.valueOf keeps a null id bound as the text "null"
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(AWCId)});
        // As in the report query, an empty cursor leaves isAfterLast true and the loop is skipped.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {


            tbl_AWCSurvayEntryICDS comment = new tbl_AWCSurvayEntryICDS();


            // AWCSurvay_ID is read here and read again below as the key for the nested answer and
            // photo lookups.
            comment.setAWCSurvay_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_ID)));
            comment.setAWCSurvay_DateTime(cursor.getString(cursor.getColumnIndex("AWCSurvay_DateTime")));

            comment.setAWCSurvay_CategoryID(cursor.getString(cursor.getColumnIndex("AWCSurvay_CategoryID")));


            // Some column names come from MySQLiteHelper constants and others are literals. Both
            // forms must name real columns, or getColumnIndex yields -1 and getString throws.
            comment.setAWCSurvay_DistrictCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_DistrictCode)));
            comment.setAWCSurvay_BlockCode(cursor.getString(cursor.getColumnIndex("AWCSurvay_BlockCode")));
            comment.setAWCSurvay_Project(cursor.getString(cursor.getColumnIndex("AWCSurvay_Project")));
            comment.setAWCSurvay_GP(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_GP)));

            comment.setAWCSurvay_VillageName(cursor.getString(cursor.getColumnIndex("AWCSurvay_VillageName")));
            comment.setAWCSurvay_LocationID(cursor.getString(cursor.getColumnIndex("AWCSurvay_LocationID")));
            comment.setAWCSurvay_TownCode(cursor.getString(cursor.getColumnIndex("AWCSurvay_TownCode")));
            comment.setAWCSurvay_Ward(cursor.getString(cursor.getColumnIndex("AWCSurvay_Ward")));

            comment.setAWCSurvay_Locality(cursor.getString(cursor.getColumnIndex("AWCSurvay_Locality")));
            comment.setAWCSurvay_AddedBy(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_AddedBy)));


            comment.setAWCSurvay_AddedOn(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_AddedOn)));

            comment.setAWCSurvay_IsActive(cursor.getString(cursor.getColumnIndex("AWCSurvay_IsActive")));

            comment.setAWCSurvay_UDiseCode(cursor.getString(cursor.getColumnIndex("AWCSurvay_UDiseCode")));

            comment.setAWCSurvay_NOofAWC(cursor.getString(cursor.getColumnIndex("AWCSurvay_NOofAWC")));
            comment.setResultString(cursor.getString(cursor.getColumnIndex("ResultString")));


            comment.setAWCDetails_ID(cursor.getString(cursor.getColumnIndex("AWCDetails_ID")));
            comment.setAWCDetails_SurveyID(cursor.getString(cursor.getColumnIndex("AWCDetails_SurveyID")));
            comment.setAWCDetails_AWCCode(cursor.getString(cursor.getColumnIndex("AWCDetails_AWCCode")));
            comment.setAWCDetails_AWCName(cursor.getString(cursor.getColumnIndex("AWCDetails_AWCName")));
            comment.setAWCDetails_BuildingTypeID(cursor.getString(cursor.getColumnIndex("AWCDetails_BuildingTypeID")));
            comment.setAWCDetails_ModalityID(cursor.getString(cursor.getColumnIndex("AWCDetails_ModalityID")));
            // The age-band counts are kept as strings as stored, so no number parsing happens here
            // and a blank or null count passes through as is.
            comment.setAWCDetails_Boys0_6m(cursor.getString(cursor.getColumnIndex("AWCDetails_Boys0_6m")));
            comment.setAWCDetails_Girls0_6m(cursor.getString(cursor.getColumnIndex("AWCDetails_Girls0_6m")));
            comment.setAWCDetails_Divyang0_6m(cursor.getString(cursor.getColumnIndex("AWCDetails_Divyang0_6m")));
            comment.setAWCDetails_Boys6m_3(cursor.getString(cursor.getColumnIndex("AWCDetails_Boys6m_3")));
            comment.setAWCDetails_Girls6m_3(cursor.getString(cursor.getColumnIndex("AWCDetails_Girls6m_3")));
            comment.setAWCDetails_Divyang6m_3(cursor.getString(cursor.getColumnIndex("AWCDetails_Divyang6m_3")));
            comment.setAWCDetails_Boys3_4(cursor.getString(cursor.getColumnIndex("AWCDetails_Boys3_4")));
            comment.setAWCDetails_Girls3_4(cursor.getString(cursor.getColumnIndex("AWCDetails_Girls3_4")));
            comment.setAWCDetails_Divyang3_4(cursor.getString(cursor.getColumnIndex("AWCDetails_Divyang3_4")));
            comment.setAWCDetails_Boys4_5(cursor.getString(cursor.getColumnIndex("AWCDetails_Boys4_5")));
            comment.setAWCDetails_Girls4_5(cursor.getString(cursor.getColumnIndex("AWCDetails_Girls4_5")));
            comment.setAWCDetails_Divyang4_5(cursor.getString(cursor.getColumnIndex("AWCDetails_Divyang4_5")));
            comment.setAWCDetails_Boys5_6(cursor.getString(cursor.getColumnIndex("AWCDetails_Boys5_6")));
            comment.setAWCDetails_Girls5_6(cursor.getString(cursor.getColumnIndex("AWCDetails_Girls5_6")));
            comment.setAWCDetails_Divyang5_6(cursor.getString(cursor.getColumnIndex("AWCDetails_Divyang5_6")));


            comment.setAWCSurvay_IsDependentOnOther(cursor.getString(cursor.getColumnIndex("AWCSurvay_IsDependentOnOther")));
            comment.setAWCDetails_AWWName(cursor.getString(cursor.getColumnIndex("AWCDetails_AWWName")));
            comment.setAWCDetails_AWWMNo(cursor.getString(cursor.getColumnIndex("AWCDetails_AWWMNo")));
            comment.setAWCDetails_AWWHelperName(cursor.getString(cursor.getColumnIndex("AWCDetails_AWWHelperName")));
            comment.setAWCDetails_AWWHelperMNo(cursor.getString(cursor.getColumnIndex("AWCDetails_AWWHelperMNo")));

            comment.setAWCDetails_Lattitude(cursor.getString(cursor.getColumnIndex("AWCDetails_Lattitude")));
            comment.setAWCDetails_Longitude(cursor.getString(cursor.getColumnIndex("AWCDetails_Longitude")));

            comment.setAWCDetails_IsActive(cursor.getString(cursor.getColumnIndex("AWCDetails_IsActive")));

            // The sync flag is copied as stored text. After update_tbl_AWCSurvayEntryICDSIsSync it
            // reads "true"; before that it holds whatever the insert wrote.
            comment.setSurveyIsSync(cursor.getString(cursor.getColumnIndex("SurveyIsSync")));
            comment.setSurveyMainLocalId(cursor.getString(cursor.getColumnIndex("SurveyMainLocalId")));


            comment.setAWCSurvay_AWCName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_AWCName)));
            comment.setAWCSurvay_AWCID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_AWCID)));
            comment.setAWCSurvay_AWCCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_AWCCode)));
            // The nested lists use the survey's own AWCSurvay_ID, not the AWC id passed in, and
            // they are loaded while the outer cursor is still open.
            comment.setLstAnswer(select_tbl_AWCAnswerEntryICDS(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_ID))));
            comment.setLstPhoto(select_tbl_AWCAnswerEntryPhotoICDS(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_ID))));
            // This Is_NewAWC comes from the survey table. update_tbl_AWCID changes the flag only
            // in tbl_AWC, so the two can differ.
            comment.setIs_NewAWC(cursor.getString(cursor.getColumnIndex("Is_NewAWC")));
            comment.setAWCType(cursor.getString(cursor.getColumnIndex("AWCType")));
            comment.setAWCSurvay_Operated_InSchool(cursor.getString(cursor.getColumnIndex("AWCSurvay_Operated_InSchool")));
            comment.setAWCSurvay_SchoolUdise(cursor.getString(cursor.getColumnIndex("AWCSurvay_SchoolUdise")));
            comment.setAWCSurvay_Facility_InSchool(cursor.getString(cursor.getColumnIndex("AWCSurvay_Facility_InSchool")));

            comment.setAWCSurvay_LocalAppId(cursor.getString(cursor.getColumnIndex("AWCSurvay_LocalAppId")));
            comment.setAWCSurvay_AppVersion(cursor.getString(cursor.getColumnIndex("AWCSurvay_AppVersion")));
            comment.setAWCDetails_Anay_Sthal(cursor.getString(cursor.getColumnIndex("AWCDetails_Anay_Sthal")));

            // The cursor is advanced before the add. This is harmless because the entity is
            // already filled, and the list keeps cursor order.
            cursor.moveToNext();

            attendanceArrayList.add(comment);
        }
        return attendanceArrayList;
    }


    /**
     * Returns answer rows that match both the AWC id and the UDISE code. String.valueOf turns a
     * null argument into the text "null", which then has to match literally. For example, ("12",
     * null) matches only rows whose code column holds the word null.
     */
    public List<tbl_AWCAnswerEntryICDS> select_tbl_AWCAnswerEntryDatasavingdata(String AWC_ID, String AWCSurvay_UDiseCode) {
        List<tbl_AWCAnswerEntryICDS> attendanceArrayList = new ArrayList<>();
        String query = "select * from tbl_AWCAnswerEntryICDS where AWCSurvay_AWCID=? and AWCSurvay_UDiseCode=?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(AWC_ID), String.valueOf(AWCSurvay_UDiseCode)});
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {

            tbl_AWCAnswerEntryICDS comment_save = new tbl_AWCAnswerEntryICDS();

            // Only the id, survey-id, indicator and IsActive columns use MySQLiteHelper constants;
            // the others are literal names that must match the table.
            comment_save.setAWCAnswer_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswer_ID)));
            comment_save.setAWCAnswer_SurvayID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswer_SurvayID)));
            comment_save.setAWCAnswer_IndicatorID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswer_IndicatorID)));
            comment_save.setAWCAnswer_Availability(cursor.getString(cursor.getColumnIndex("AWCAnswer_Availability")));
            comment_save.setAWCAnswer_Usability(cursor.getString(cursor.getColumnIndex("AWCAnswer_Usability")));
            comment_save.setAWCAnswer_ChildFreindly(cursor.getString(cursor.getColumnIndex("AWCAnswer_ChildFreindly")));
            comment_save.setAWCAnswer_DamageLess(cursor.getString(cursor.getColumnIndex("AWCAnswer_DamageLess")));

            comment_save.setAWCAnswer_Working(cursor.getString(cursor.getColumnIndex("AWCAnswer_Working")));
            comment_save.setAWCAnswer_NotAvailalbe(cursor.getString(cursor.getColumnIndex("AWCAnswer_NotAvailalbe")));
            comment_save.setAWCAnswer_LackofLeadership(cursor.getString(cursor.getColumnIndex("AWCAnswer_LackofLeadership")));
            comment_save.setAWCAnswer_LackofPriority(cursor.getString(cursor.getColumnIndex("AWCAnswer_LackofPriority")));

            comment_save.setAWCAnswer_LackofAwareness(cursor.getString(cursor.getColumnIndex("AWCAnswer_LackofAwareness")));
            comment_save.setAWCAnswer_LackofSufficientSpace(cursor.getString(cursor.getColumnIndex("AWCAnswer_LackofSufficientSpace")));
            comment_save.setAWCAnswer_LackofDepartmentalCoordination(cursor.getString(cursor.getColumnIndex("AWCAnswer_LackofDepartmentalCoordination")));
            comment_save.setAWCAnswer_LackofAmount(cursor.getString(cursor.getColumnIndex("AWCAnswer_LackofAmount")));

            comment_save.setAWCAnswer_Repairing(cursor.getString(cursor.getColumnIndex("AWCAnswer_Repairing")));

            comment_save.setAWCAnswer_Retrofitting(cursor.getString(cursor.getColumnIndex("AWCAnswer_Retrofitting")));
            comment_save.setAWCAnswer_Expansion(cursor.getString(cursor.getColumnIndex("AWCAnswer_Expansion")));
            comment_save.setAWCAnswer_Renovation(cursor.getString(cursor.getColumnIndex("AWCAnswer_Renovation")));
            comment_save.setAWCAnswer_CompletionDate(cursor.getString(cursor.getColumnIndex("AWCAnswer_CompletionDate")));
            comment_save.setAWCAnswer_IsActive(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswer_IsActive)));
            comment_save.setAWCAnswer_CompletionMonth(cursor.getString(cursor.getColumnIndex("AWCAnswer_CompletionMonth")));
            comment_save.setAWCAnswer_CompletionYear(cursor.getString(cursor.getColumnIndex("AWCAnswer_CompletionYear")));
            comment_save.setAWCAnswer_OptionofOption(cursor.getString(cursor.getColumnIndex("AWCAnswer_OptionofOption")));
            // The UDISE code is copied from the row itself. Because of the filter it always equals
            // the argument passed in.
            comment_save.setAWCSurvay_UDiseCode(cursor.getString(cursor.getColumnIndex("AWCSurvay_UDiseCode")));
            comment_save.setIs_NewAWC(cursor.getString(cursor.getColumnIndex("Is_NewAWC")));


            // This advances before adding, as in the survey loop; the list keeps cursor order.
            cursor.moveToNext();
            attendanceArrayList.add(comment_save);

        }

        return attendanceArrayList;
    }

    /**
     * The first argument is compared against AWCAnswerEntryPhoto_NewKayalpEntryID, the column
     * update_tbl_AWCAnswerEntryPhotoAWCID rewrites. After that rewrite, it has to be the server
     * id. Null arguments bind as the text "null".
     */
    public List<tbl_AWCAnswerEntryPhotoICDS> select_tbl_AWCAnswerEntryPhotophotoList(String AWC_id, String udiscode) {
        List<tbl_AWCAnswerEntryPhotoICDS> attendanceArrayList_photolist = new ArrayList<>();
        String query_userlist_photoICDS = "select * from tbl_AWCAnswerEntryPhotoICDS where AWCAnswerEntryPhoto_NewKayalpEntryID=? and AWCSurvay_UDiseCode=?";
        Cursor cursor = database.rawQuery(query_userlist_photoICDS, new String[]{String.valueOf(AWC_id), String.valueOf(udiscode)});
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {

            tbl_AWCAnswerEntryPhotoICDS comment_save = new tbl_AWCAnswerEntryPhotoICDS();

            comment_save.setAWCAnswerEntryPhoto_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_ID)));
            comment_save.setAWCAnswerEntryPhoto_NewKayalpEntryID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_NewKayalpEntryID)));
            comment_save.setAWCAnswerEntryPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_IndicatorID)));
            // Both the stored path and the separate offline path are kept, so callers can pick
            // either one for a photo.
            comment_save.setAWCAnswerEntryPhoto_Path(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_Path)));
            comment_save.setAWCAnswerEntryPhoto_FileName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_FileName)));
            comment_save.setAWCAnswerEntryPhoto_ClickedAt(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_ClickedAt)));
            comment_save.setAWCAnswerEntryPhoto_UploadedOn(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_UploadedOn)));
            comment_save.setAWCAnswerEntryPhoto_IsValid(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_IsValid)));
            comment_save.setAWCAnswerEntryPhoto_OfflinePhotoPath(cursor.getString(cursor.getColumnIndex("AWCAnswerEntryPhoto_OfflinePhotoPath")));
            // Photo_IsSync is read as stored text. No method here sets it, so its value is
            // whatever the insert wrote.
            comment_save.setPhoto_IsSync(cursor.getString(cursor.getColumnIndex("Photo_IsSync")));
            comment_save.setAWCAnswerEntryPhoto_PhotoTypeID(cursor.getString(cursor.getColumnIndex("AWCAnswerEntryPhoto_PhotoTypeID")));
            comment_save.setAWCSurvay_UDiseCode(cursor.getString(cursor.getColumnIndex("AWCSurvay_UDiseCode")));


            // Same advance-then-add order as the other loops; an empty match returns an empty
            // list.
            cursor.moveToNext();
            attendanceArrayList_photolist.add(comment_save);

        }

        return attendanceArrayList_photolist;
    }

}
