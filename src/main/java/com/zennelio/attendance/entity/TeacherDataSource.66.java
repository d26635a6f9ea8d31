/*
 * Reads and writes the phase-5 survey tables in a local SQLite database. It loads the indicator,
 * option, option-of-option and suboption master lists, looks up saved answers, reads, updates and
 * deletes entry and photo rows, and marks entries as finalized. Every method works through the one
 * shared database handle, so that handle must refer to an open database before any call. An entry
 * reaches the 'true' Save_As_Finalized state either through the update by Common_Id or by being
 * inserted already 'true'; the finalized-list query then returns only those rows. Read methods
 * turn each cursor row into a fresh entity object and return an empty list when nothing matches.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_Kayakalp5Indicator;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Entry;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5EntryPhoto;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorOption;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorOptionofOption;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorSuboption;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

public class TeacherDataSource {
    /**
     * Shared handle used by every method; nothing here assigns or opens it, so callers must make
     * it point to an open database first.
     */
    private SQLiteDatabase database;

    /**
     * Returns the photo rows of one survey entry, and the indicator argument chooses the photo
     * group: null means entry-level photos, "E1" in any letter case maps to the stored indicator
     * '500', and any other value is matched literally.
     */
    public List<tbl_NewKayakalp5EntryPhoto> getKayakalp4Photos_Phase5(String SurveyId, String IndicatorId) {
        //this is used to fetch photos details which is clicked

        List<tbl_NewKayakalp5EntryPhoto> photoStringArraylst = new ArrayList<tbl_NewKayakalp5EntryPhoto>();
        String query = "";
        String[] args = null;
        // Entry-level photos may be stored with a NULL indicator or with '0', so both are
        // accepted; a plain equality test would miss the NULL rows because NULL = '0' is never
        // true in SQL.
        if (IndicatorId == null) {
            query = "select * from tbl_NewKayakalp5EntryPhoto where (NewKayakalpPhoto_IndicatorID is null OR  NewKayakalpPhoto_IndicatorID='0') and NewKayakalpPhoto_NewKayalpEntryID=?";
            args = new String[]{String.valueOf(SurveyId)};
        } else if (IndicatorId != null && IndicatorId.equalsIgnoreCase("E1")) {
            // Example: IndicatorId "e1" passes equalsIgnoreCase, so rows whose indicator column is
            // '500' are returned, not rows holding "e1".
            query = "select * from tbl_NewKayakalp5EntryPhoto where (NewKayakalpPhoto_IndicatorID is not null AND  NewKayakalpPhoto_IndicatorID='500') and NewKayakalpPhoto_NewKayalpEntryID=?";
            args = new String[]{String.valueOf(SurveyId)};
        } else if (IndicatorId != null && !IndicatorId.equalsIgnoreCase("E1")) {
            // Two placeholders here, so the argument order must match: indicator first, then entry
            // id.
            query = "select * from tbl_NewKayakalp5EntryPhoto where NewKayakalpPhoto_IndicatorID = ? and NewKayakalpPhoto_NewKayalpEntryID = ?";
            args = new String[]{IndicatorId, String.valueOf(SurveyId)};
        }

        // The three branches cover every IndicatorId, so the query is never left empty; if
        // SurveyId is null, String.valueOf turns it into the text "null", which matches no entry.
        Cursor cursor = database.rawQuery(query, args);

        // On an empty result moveToFirst leaves the cursor after the last row, so the loop body
        // never runs and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_NewKayakalp5EntryPhoto todo = new tbl_NewKayakalp5EntryPhoto();

            // getColumnIndex returns -1 for a missing column, and that makes getString throw, so
            // every column named below must exist in the table.
            todo.setNewKayakalpPhoto_NewKayalpEntryID(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_NewKayalpEntryID")));
            todo.setNewKayakalpPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_IndicatorID")));
            todo.setNewKayakalpPhoto_Path(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_Path")));
            todo.setNewKayakalpPhoto_FileName(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_FileName")));
            todo.setNewKayakalpPhoto_ClickedAt(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_ClickedAt")));
            todo.setNewKayakalpPhoto_UploadedOn(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_UploadedOn")));

            photoStringArraylst.add(todo);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();
        return photoStringArraylst;
    }

    /**
     * Rewrites the file name and path of the photo rows matched by the photo's own indicator and
     * entry id. Those two ids are also the match keys, so setting them changes nothing and only
     * the file name and path actually change.
     */
    public long update_downloadphotoespath_Phase5(tbl_NewKayakalp5EntryPhoto nwk) {

        ContentValues values = new ContentValues();
        values.put("NewKayakalpPhoto_NewKayalpEntryID", nwk.getNewKayakalpPhoto_NewKayalpEntryID());
        values.put("NewKayakalpPhoto_IndicatorID", nwk.getNewKayakalpPhoto_IndicatorID());

        values.put("NewKayakalpPhoto_FileName", nwk.getNewKayakalpPhoto_FileName());

        values.put("NewKayakalpPhoto_Path", nwk.getNewKayakalpPhoto_Path());

        // Returns the number of rows updated, 0 when no row matches; every row with that indicator
        // and entry pair gets the same path. Both ids must be non-null, because Android rejects
        // null selection arguments.
        long id = database.update("tbl_NewKayakalp5EntryPhoto", values, "NewKayakalpPhoto_IndicatorID =? and NewKayakalpPhoto_NewKayalpEntryID =?", new String[]{nwk.getNewKayakalpPhoto_IndicatorID(), nwk.getNewKayakalpPhoto_NewKayalpEntryID()});
        return id;
    }

    //this one for question which have Second option of First Option which free in Kayakalp 3
    public String getsubquestionansForSuboptionForKayakalp3QuestionAnswer_OptionOfOption_Id_Phase5(String question_id, String SurveyId, String answer_id) {
        String Str_AnsOptionOfOption_ID = "";
        String query = "select Indicator_OptionofOptionID from tbl_NewKayakalp5Answer where NewKayakalpAns_EntryID = ? and NewKayakalpAns_IndicatorID=? and Indicator_OptionID=?";
        // Arguments follow the placeholder order (entry id, indicator id, option id), although the
        // method takes them as question, survey, answer.
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(SurveyId), String.valueOf(question_id), String.valueOf(answer_id)});
        cursor.moveToFirst();
        // When several rows match, each pass overwrites the result, so the last row read wins; a
        // NULL column yields null rather than "".
        while (!cursor.isAfterLast()) {
            Str_AnsOptionOfOption_ID = cursor.getString(0);
            cursor.moveToNext();
        }
        return Str_AnsOptionOfOption_ID;
    }

    //this one for question which have Second Suboption of First option which free in Kayakalp 3
    public String getsubquestionansForSuboptionForKayakalp3QuestionAnswer_SubOptionId_Phase5(String question_id, String SurveyId, String answer_id) {
        String Str_AnsSubOption_ID = "";
        String query = "select Indicator_SuboptionID from tbl_NewKayakalp5Answer where NewKayakalpAns_EntryID = ? and NewKayakalpAns_IndicatorID=? and Indicator_OptionID=?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(SurveyId), String.valueOf(question_id), String.valueOf(answer_id)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Str_AnsSubOption_ID = cursor.getString(0);
            cursor.moveToNext();
        }
        return Str_AnsSubOption_ID;
    }

    /**
     * Marks every entry row that shares the given Common_Id as finalized by storing the text
     * "true", and returns how many rows changed.
     */
    public long Update_Save_As_finalizedAcctoCommonId_Phase5(String CommonId) {
        long ll = 0;

        ContentValues values = new ContentValues();
        // The flag is text, and the queries below compare it against the literals 'true' and
        // 'false', so any other spelling would leave the row out of both lists.
        values.put("Save_As_Finalized", "true");
        ll = database.update("tbl_NewKayakalp5Entry", values, "Common_Id =?", new String[]{CommonId});
        return ll;
    }

    //this one to select a not yet finalized entry from main Table for Phase 5
    public List<tbl_NewKayakalp5Entry> get_the_MainEntryAccTo_SurveyID_Phase5(String str_SurveyId) {
        List<tbl_NewKayakalp5Entry> comments = new ArrayList<tbl_NewKayakalp5Entry>();

        // Rows whose flag is NULL, or anything other than the exact text 'false', are not
        // returned.
        String str_query = "select * from tbl_NewKayakalp5Entry where NewKayakalp_ID=? and Save_As_Finalized='false'";
        Cursor cursor = database.rawQuery(str_query, new String[]{String.valueOf(str_SurveyId)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_NewKayakalp5Entry comment = new tbl_NewKayakalp5Entry();
            // Values are read by column name, so the order of columns in the table does not matter
            // here.
            comment.setNewKayakalp_Date(cursor.getString(cursor.getColumnIndex("NewKayakalp_Date")));
            comment.setNewKayakalp_Lattitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Lattitude")));
            comment.setNewKayakalp_Longitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Longitude")));
            comment.setNewKayakalp_MobileNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_MobileNo")));
            comment.setNewKayakalp_PersonID(cursor.getString(cursor.getColumnIndex("NewKayakalp_PersonID")));
            comment.setNewKayakalp_SchoolCategory(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCategory")));
            comment.setNewKayakalp_ID(cursor.getString(cursor.getColumnIndex("NewKayakalp_ID")));

            comments.add(comment);
            cursor.moveToNext();
        }
        // make sure to close the cursor
        cursor.close();
        return comments;
    }

    /**
     * Loads every row of the phase-5 indicator table with no filter, so inactive and out-of-date
     * indicators are included, and callers must filter them by the active or effective-date
     * fields.
     */
    public List<tbl_Kayakalp5Indicator> get_lst_tbl_phase5_indicator() {
        List<tbl_Kayakalp5Indicator> comments = new ArrayList<tbl_Kayakalp5Indicator>();

        Cursor cursor = database.rawQuery("Select * from tbl_Kayakalp5Indicator", null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_Kayakalp5Indicator comment = new tbl_Kayakalp5Indicator();
            comment.setNKayakalp_ID(cursor.getString(cursor.getColumnIndex("NKayakalp_ID")));
            comment.setNKayakalp_Indicator(cursor.getString(cursor.getColumnIndex("NKayakalp_Indicator")));
            comment.setNKayakalp_IsActive(cursor.getString(cursor.getColumnIndex("NKayakalp_IsActive")));
            comment.setNKayakalp_IsNew(cursor.getString(cursor.getColumnIndex("NKayakalp_IsNew")));
            comment.setNKayakalp_EffectiveFrom(cursor.getString(cursor.getColumnIndex("NKayakalp_EffectiveFrom")));
            comment.setNKayakalp_EffectiveTill(cursor.getString(cursor.getColumnIndex("NKayakalp_EffectiveTill")));
            comment.setNKayakalp_IsPhoto(cursor.getString(cursor.getColumnIndex("NKayakalp_IsPhoto")));
            comment.setNKayakalp_IsRemark(cursor.getString(cursor.getColumnIndex("NKayakalp_IsRemark")));
            comment.setNKayakalp_AnswerMode(cursor.getString(cursor.getColumnIndex("NKayakalp_AnswerMode")));
            // This one column name comes from the helper's constant rather than a literal, so
            // renaming it there changes what is read here.
            comment.setNKayakalp_IsFinancialSource(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.NKayakalp_IsFinancialSource)));
            comment.setDependsOn(cursor.getString(cursor.getColumnIndex("DependsOn")));
            comment.setNKayakalp_Section(cursor.getString(cursor.getColumnIndex("NKayakalp_Section")));


            comments.add(comment);
            cursor.moveToNext();
        }
        cursor.close();
        return comments;
    }

    /**
     * Loads every indicator option row, inactive ones included; the option's indicator id links it
     * to the indicator list, and IsHavingOption is copied as stored for callers to test.
     */
    public List<tbl_NewKayakalp5IndicatorOption> get_lst_tbl_NewKayakalp5IndicatorOption() {
        List<tbl_NewKayakalp5IndicatorOption> comments = new ArrayList<tbl_NewKayakalp5IndicatorOption>();

        Cursor cursor = database.rawQuery("Select * from tbl_NewKayakalp5IndicatorOption", null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_NewKayakalp5IndicatorOption comment = new tbl_NewKayakalp5IndicatorOption();
            comment.setIndicatorOption_ID(cursor.getString(cursor.getColumnIndex("IndicatorOption_ID")));
            comment.setIndicatorOption_IndicatorID(cursor.getString(cursor.getColumnIndex("IndicatorOption_IndicatorID")));
            comment.setIndicatorOption_Option(cursor.getString(cursor.getColumnIndex("IndicatorOption_Option")));
            comment.setIndicatorOption_IsActive(cursor.getString(cursor.getColumnIndex("IndicatorOption_IsActive")));
            comment.setOptionFor(cursor.getString(cursor.getColumnIndex("OptionFor")));
            comment.setIsHavingOption(cursor.getString(cursor.getColumnIndex("IsHavingOption")));


            comments.add(comment);
            cursor.moveToNext();
        }
        cursor.close();
        return comments;
    }

    /**
     * Loads every option-of-option row; each row points to its parent option through
     * OptionOfOption_OptionID.
     */
    public List<tbl_NewKayakalp5IndicatorOptionofOption> get_lst_tbl_NewKayakalp5IndicatorOptionofOption() {
        List<tbl_NewKayakalp5IndicatorOptionofOption> comments = new ArrayList<tbl_NewKayakalp5IndicatorOptionofOption>();

        Cursor cursor = database.rawQuery("Select * from tbl_NewKayakalp5IndicatorOptionofOption", null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_NewKayakalp5IndicatorOptionofOption comment = new tbl_NewKayakalp5IndicatorOptionofOption();
            comment.setOptionOfOption_ID(cursor.getString(cursor.getColumnIndex("OptionOfOption_ID")));
            comment.setOptionOfOption_OptionID(cursor.getString(cursor.getColumnIndex("OptionOfOption_OptionID")));
            comment.setOptionOfOption_Option(cursor.getString(cursor.getColumnIndex("OptionOfOption_Option")));
            comment.setOptionOfOption_IsActive(cursor.getString(cursor.getColumnIndex("OptionOfOption_IsActive")));
            comment.setIsHavingOption(cursor.getString(cursor.getColumnIndex("IsHavingOption")));

            comments.add(comment);
            cursor.moveToNext();
        }
        cursor.close();
        return comments;
    }

    /**
     * Loads every suboption row; each row points to its parent option-of-option through
     * OptionofOption_ID.
     */
    public List<tbl_NewKayakalp5IndicatorSuboption> get_lst_tbl_NewKayakalp5IndicatorSuboption() {
        List<tbl_NewKayakalp5IndicatorSuboption> comments = new ArrayList<tbl_NewKayakalp5IndicatorSuboption>();

        Cursor cursor = database.rawQuery("Select * from tbl_NewKayakalp5IndicatorSuboption", null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_NewKayakalp5IndicatorSuboption comment = new tbl_NewKayakalp5IndicatorSuboption();
            comment.setSuboption_ID(cursor.getString(cursor.getColumnIndex("Suboption_ID")));
            comment.setOptionofOption_ID(cursor.getString(cursor.getColumnIndex("OptionofOption_ID")));
            comment.setSuboption_Text(cursor.getString(cursor.getColumnIndex("Suboption_Text")));
            comment.setSuboption_IsActive(cursor.getString(cursor.getColumnIndex("Suboption_IsActive")));

            comments.add(comment);
            cursor.moveToNext();
        }
        cursor.close();
        return comments;
    }

    /**
     * Deletes the entry rows that match both the school code and the entry id, and returns the
     * count; rows in the building and photo tables are not touched by this call.
     */
    public long delete_Entry_Acc_to_SchoolCode_and_EntryId(String SchoolCode, String EntryId) {

        String[] arg = new String[]{SchoolCode, EntryId};
        long deletestatus = 0;

        deletestatus = database.delete("tbl_NewKayakalp5Entry", "NewKayakalp_SchoolCode=? and NewKayakalp_ID=? ", arg);

        return deletestatus;
    }

    /**
     * Removes all building-detail rows of one entry; the key column reuses the answer-table name
     * NewKayakalpAns_EntryID.
     */
    public long delete_Entry_Acc_to_EntryId_tbl_NewKayakalp5BuildingDetails(String EntryId) {

        String[] arg = new String[]{EntryId};
        long deletestatus = 0;

        deletestatus = database.delete("tbl_NewKayakalp5BuildingDetails", "NewKayakalpAns_EntryID=? ", arg);

        return deletestatus;
    }

    /**
     * Removes all in-other-building rows of one entry, keyed the same way as the building-detail
     * table.
     */
    public long delete_Entry_Acc_EntryId_tbl_NewKayakalp5InOtherBuilding(String EntryId) {

        String[] arg = new String[]{EntryId};
        long deletestatus = 0;

        deletestatus = database.delete("tbl_NewKayakalp5InOtherBuilding", "NewKayakalpAns_EntryID=? ", arg);

        return deletestatus;
    }

    /**
     * Deletes only the entry-level photos stored with indicator '0'; rows whose indicator is NULL
     * are kept, although the photo query at the top returns both kinds together.
     */
    public long delete_tbl_NewKayakalp5EntryPhoto_AccEntryId_and_PhotoFor(String EntryId) {

        String[] arg = new String[]{EntryId, "0"};
        long deletestatus = 0;

        deletestatus = database.delete("tbl_NewKayakalp5EntryPhoto", "NewKayakalpPhoto_NewKayalpEntryID=? and NewKayakalpPhoto_IndicatorID=? ", arg);

        return deletestatus;
    }

    /**
     * Deletes one entry's photos by the PhotoFor column rather than by indicator; both arguments
     * must be non-null.
     */
    public long delete_tbl_tbl_NewKayakalp5EntryPhoto(String EntryId, String PhotoFor) {

        String[] arg = new String[]{EntryId, PhotoFor};
        long deletestatus = 0;

        deletestatus = database.delete("tbl_NewKayakalp5EntryPhoto", "NewKayakalpPhoto_NewKayalpEntryID =? and NewKayakalpPhoto_PhotoFor =?", arg);

        return deletestatus;
    }

    /**
     * Lists every finalized entry across all schools with the full column set, including the
     * repeat-sync, mark and sync flags.
     */
    public List<tbl_NewKayakalp5Entry> selecttbl_forNewKayakalp5Entry_Acc_to_save_as_finalized() {
        List<tbl_NewKayakalp5Entry> lstentry = new ArrayList<tbl_NewKayakalp5Entry>();

        String query = "Select * from tbl_NewKayakalp5Entry where Save_As_Finalized='true'";

        Cursor cursor = database.rawQuery(query, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_NewKayakalp5Entry comment = new tbl_NewKayakalp5Entry();

            // NewKayakalp_GPName is written by the insert below but not read back here, so objects
            // from this list leave it unset.
            comment.setNewKayakalp_ID(cursor.getString(cursor.getColumnIndex("NewKayakalp_ID")));
            comment.setNewKayakalp_SchoolCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCode")));
            comment.setNewKayakalp_Date(cursor.getString(cursor.getColumnIndex("NewKayakalp_Date")));
            comment.setNewKayakalp_IsActive(cursor.getString(cursor.getColumnIndex("NewKayakalp_IsActive")));
            comment.setNewKayakalp_Month(cursor.getString(cursor.getColumnIndex("NewKayakalp_Month")));
            comment.setNewKayakalp_Year(cursor.getString(cursor.getColumnIndex("NewKayakalp_Year")));
            comment.setNewKayakalp_PersonID(cursor.getString(cursor.getColumnIndex("NewKayakalp_PersonID")));
            comment.setNewKayakalp_SchoolCategory(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCategory")));
            comment.setNewKayakalp_VersionNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_VersionNo")));
            comment.setNewKayakalp_MobileNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_MobileNo")));
            comment.setNewKayakalp_Location(cursor.getString(cursor.getColumnIndex("NewKayakalp_Location")));
            comment.setNewKayakalp_Lattitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Lattitude")));
            comment.setNewKayakalp_Longitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Longitude")));
            comment.setPhaseType_Id(cursor.getString(cursor.getColumnIndex("PhaseType_Id")));
            comment.setIsInspection(cursor.getString(cursor.getColumnIndex("IsInspection")));

            comment.setNewKayakalp_SchoolType(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolType")));
            comment.setNewKayakalp_IsSchoolInSeparateBuilding(cursor.getString(cursor.getColumnIndex("NewKayakalp_IsSchoolInSeparateBuilding")));
            comment.setNewKayakalp_MainSchoolName(cursor.getString(cursor.getColumnIndex("NewKayakalp_MainSchoolName")));
            comment.setNewKayakalp_UDice(cursor.getString(cursor.getColumnIndex("NewKayakalp_UDice")));
            comment.setNewKayakalp_UandR(cursor.getString(cursor.getColumnIndex("NewKayakalp_UandR")));
            comment.setNewKayakalp_Blcokcode(cursor.getString(cursor.getColumnIndex("NewKayakalp_Blcokcode")));
            comment.setNewKayakalp_GPCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_GPCode")));
            comment.setNewKayakalp_RevenueVillageCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_RevenueVillageCode")));
            comment.setNewKayakalp_MohallaorMajra(cursor.getString(cursor.getColumnIndex("NewKayakalp_MohallaorMajra")));
            comment.setNewKayakalp_TownCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_TownCode")));
            comment.setNewKayakalp_WardorMohalla(cursor.getString(cursor.getColumnIndex("NewKayakalp_WardorMohalla")));
            comment.setIsRepeatSync(cursor.getString(cursor.getColumnIndex("IsRepeatSync")));
            comment.setMark(cursor.getString(cursor.getColumnIndex("Mark")));
            comment.setPhase5_IsSync(cursor.getString(cursor.getColumnIndex("Phase5_IsSync")));
            lstentry.add(comment);
            cursor.moveToNext();
        }
        cursor.close();
        return lstentry;
    }

    /**
     * Inserts a complete entry row and writes both the sync flag and the finalized flag as "true",
     * whatever the passed object holds.
     */
    public long insert_tbl_NewKayakalp5EntryTrue(tbl_NewKayakalp5Entry SK) {
        ContentValues values = new ContentValues();


        values.put("NewKayakalp_ID", SK.getNewKayakalp_ID());
        values.put("NewKayakalp_SchoolCode", SK.getNewKayakalp_SchoolCode());
        values.put("NewKayakalp_Date", SK.getNewKayakalp_Date());
        values.put("NewKayakalp_IsActive", SK.getNewKayakalp_IsActive());
        values.put("NewKayakalp_Month", SK.getNewKayakalp_Month());


        values.put("NewKayakalp_Year", SK.getNewKayakalp_Year());
        values.put("NewKayakalp_PersonID", SK.getNewKayakalp_PersonID());
        values.put("NewKayakalp_SchoolCategory", SK.getNewKayakalp_SchoolCategory());
        values.put("NewKayakalp_VersionNo", SK.getNewKayakalp_VersionNo());
        values.put("NewKayakalp_MobileNo", SK.getNewKayakalp_MobileNo());
        values.put("NewKayakalp_Location", SK.getNewKayakalp_Location());
        values.put("NewKayakalp_Lattitude", SK.getNewKayakalp_Lattitude());
        values.put("NewKayakalp_Longitude", SK.getNewKayakalp_Longitude());
        values.put("PhaseType_Id", SK.getPhaseType_Id());
        values.put("IsInspection", SK.getIsInspection());
        values.put("NewKayakalp_SchoolType", SK.getNewKayakalp_SchoolType());

        values.put("NewKayakalp_IsSchoolInSeparateBuilding", SK.getNewKayakalp_IsSchoolInSeparateBuilding());
        values.put("NewKayakalp_MainSchoolName", SK.getNewKayakalp_MainSchoolName());
        values.put("NewKayakalp_UDice", SK.getNewKayakalp_UDice());
        values.put("NewKayakalp_UandR", SK.getNewKayakalp_UandR());
        values.put("NewKayakalp_Blcokcode", SK.getNewKayakalp_Blcokcode());
        values.put("NewKayakalp_GPCode", SK.getNewKayakalp_GPCode());
        values.put("NewKayakalp_RevenueVillageCode", SK.getNewKayakalp_RevenueVillageCode());
        values.put("NewKayakalp_MohallaorMajra", SK.getNewKayakalp_MohallaorMajra());
        values.put("NewKayakalp_TownCode", SK.getNewKayakalp_TownCode());
        values.put("NewKayakalp_WardorMohalla", SK.getNewKayakalp_WardorMohalla());
        values.put("IsRepeatSync", SK.getIsRepeatSync());
        values.put("NewKayakalp_GPName", SK.getNewKayakalp_GPName());
        values.put("Mark", SK.getMark());
        // These flags are hard-coded, so the new row shows up in the finalized list at once, and
        // the unfinalized lookup by survey id skips it.
        values.put("Phase5_IsSync", "true");
        values.put("Save_As_Finalized", "true");


        long id = 0;
        // Returns the new row id, or -1 if the insert fails, for example on a constraint conflict;
        // no exception is thrown in that case.
        id = database.insert("tbl_NewKayakalp5Entry", null, values);


        return id;

    }

    /**
     * Empties the photo table for all entries at once and returns the number of rows removed.
     */
    public int deletetbl_NewKayakalp5EntryPhoto() {

        // A null where clause matches every row.
        return database.delete("tbl_NewKayakalp5EntryPhoto", null, null);
    }


}
