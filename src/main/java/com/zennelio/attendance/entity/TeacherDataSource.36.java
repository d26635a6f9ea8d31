/*
 * Stores a school inspection survey in a shared SQLiteDatabase and reads it back: one answer-sheet
 * row per survey, plus answer rows and photo rows for each question, all linked by AnswerSheetNo.
 * Answers and photos follow a count-then-write pattern. The ISDataAvaliable and ISphotoAvaliable
 * counters filter on the same key columns as the matching update methods, so a nonzero count means
 * the update will reach an existing row and zero means an insert is needed. Option lists form a
 * chain from indicator to option to option-of-option to suboption, and each level is filtered by
 * its parent's ID. Single-value lookups scan the whole cursor, keep the last row and return an
 * empty string when nothing matches.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3Answer;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3Entry;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3EntryPhoto;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3IndicatorOption;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3IndicatorOptionofOption;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3IndicatorSuboption;
import java.util.ArrayList;
import java.util.List;

/**
 * Database access for the Kayakalp phase three and four tables: deleting,
 * reading, inserting and updating entries, answers, photos and option lists.
 */
public class TeacherDataSource
{
    /**
     * Every method uses this handle with no null check, so it must refer to an open database
     * before any method is called. All methods share it, and none of them opens or closes it.
     */
    private SQLiteDatabase database;

    /**
     * The delete goes through rawQuery, which only prepares the statement. Calling getCount makes
     * the cursor step the statement, and that is when the delete actually runs. The value returned
     * is the cursor's row count for the statement's result set.
     */
    public int deletetbl_AnswersheetForPhaseFour(String answerSheetNo1) {

        String Query = "delete from tbl_KayakalpFourEntry where Entry_ID=? ";
        Cursor cursor = database.rawQuery(Query, new String[]{String.valueOf(answerSheetNo1)});
        int cnt = cursor.getCount();
        return cnt;
    }

    // for kayakalp 3
    public int deletetbl_Photos(String answerSheetNo1) {

        // Same rawQuery-plus-getCount pattern, here removing every photo row whose AnswerSheetNo
        // matches, across all questions on that sheet.
        String Query = "delete from tbl_ForPhotoes where AnswerSheetNo=? ";
        Cursor cursor = database.rawQuery(Query, new String[]{String.valueOf(answerSheetNo1)});
        int cnt = cursor.getCount();
        return cnt;
    }

    // for kayakalp 3

    public int deletetbl_Answers(String answerSheetNo1) {

        // Removes every answer row for one sheet. Neither this method nor deletetbl_Photos touches
        // the sheet's own row in tbl_ForAnswerSheet.
        String Query = "delete from tbl_ForAnswer where AnswerSheetNo=? ";
        Cursor cursor = database.rawQuery(Query, new String[]{String.valueOf(answerSheetNo1)});
        int cnt = cursor.getCount();
        return cnt;
    }

    /**
     * Deletes by NewKayakalpAns_EntryID, not by the AnswerSheetNo column the answer and photo
     * deletes use. Because the argument passes through String.valueOf(Object), a null argument
     * binds the text "null" rather than SQL NULL.
     */
    public int deletetbl_BuildingDetailsForKayaklp3(String NewKayakalp3Answer) {

        String Query = "delete from tbl_NewKayakalp3BuildingDetails where NewKayakalpAns_EntryID=? ";
        Cursor cursor = database.rawQuery(Query, new String[]{String.valueOf(NewKayakalp3Answer)});
        int cnt = cursor.getCount();
        return cnt;
    }

    /**
     * Same shape as the building-details delete, keyed on NewKayakalpAns_EntryID in the
     * other-building table.
     */
    public int deletetbl_NewKayakalp3InOtherBuilding(String NewKayakalp3) {

        String Query = "delete from tbl_NewKayakalp3InOtherBuilding where NewKayakalpAns_EntryID=? ";
        Cursor cursor = database.rawQuery(Query, new String[]{String.valueOf(NewKayakalp3)});
        int cnt = cursor.getCount();
        return cnt;
    }

    /**
     * Counts answer-sheet rows for a school code, and zero means no sheet exists for that school.
     * The count can exceed one, because inserttbl_ForAnswerSheet_Kayaklp3 adds a row without first
     * checking for an existing one.
     */
    public int ISDataAvaliableForKayakalp3(String ans) {
        String Query = "select * from tbl_ForAnswerSheet where NewKayakalp_SchoolCode = ?";
        Cursor cursor = database.rawQuery(Query, new String[]{String.valueOf(ans)});
        int cnt = cursor.getCount();
        return cnt;
    }

    // Reads the survey date, surveyer name and surveyer mobile no of a school
    public tbl_NewKayakalp3Entry ISDataAvaliableForKayakalp3New(String ans) {
        // When the school has no sheet, the fields keep the new object's defaults, so callers
        // always get a non-null entry. When several sheets match, the loop overwrites the fields
        // each time and the last row read wins.
        tbl_NewKayakalp3Entry imageToUpload = new tbl_NewKayakalp3Entry();
        String Query = "select SurveyDate,SurveyerName,SurveyerMobileNo from tbl_ForAnswerSheet where NewKayakalp_SchoolCode = ?";
        Cursor cursor = database.rawQuery(Query, new String[]{String.valueOf(ans)});
        // On an empty cursor isAfterLast is already true after moveToFirst, so the loop body never
        // reads from an invalid position.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            imageToUpload.setSurveyDate(cursor.getString(0));
            imageToUpload.setSurveyerName(cursor.getString(1));
            imageToUpload.setSurveyerMobileNo(cursor.getString(2));
            cursor.moveToNext();
        }
        return imageToUpload;
    }

    /**
     * Builds one answer-sheet row and returns what SQLiteDatabase.insert gives back: the new row
     * ID, or -1 when the insert fails. AnswerSheetNo is taken from getEntry_ID here.
     */
    public long inserttbl_ForAnswerSheet_Kayaklp3(tbl_NewKayakalp3Entry tbl_NewKayakalp) {
        ContentValues values = new ContentValues();
        values.put("AnswerSheetNo", tbl_NewKayakalp.getEntry_ID());
        values.put("Added_By", tbl_NewKayakalp.getAdded_By());
        values.put("Added_On", tbl_NewKayakalp.getAdded_On());
        values.put("IsPhotoSyncked", tbl_NewKayakalp.getIsPhotoSyncked());
        values.put("PhotoSynckedDate", tbl_NewKayakalp.getPhotoSynckedDate());
        values.put("IsDataSyncked", tbl_NewKayakalp.getIsDataSyncked());
        values.put("DataSynckedDate", tbl_NewKayakalp.getDataSynckedDate());
        // The month is written to both Renovation_Month and NewKayakalp_Month, and the year to
        // both Renovation_Year and NewKayakalp_Year, so each pair always holds the same value in
        // rows written here.
        values.put("Renovation_Month", tbl_NewKayakalp.getNewKayakalp_Month());
        values.put("NewKayakalp_Month", tbl_NewKayakalp.getNewKayakalp_Month());
        values.put("NewKayakalp_Year", tbl_NewKayakalp.getNewKayakalp_Year());
        values.put("NewKayakalp_SchoolCode", tbl_NewKayakalp.getNewKayakalp_SchoolCode());
        values.put("NewKayakalp_Date", tbl_NewKayakalp.getNewKayakalp_Date());
        values.put("NewKayakalp_PersonID", tbl_NewKayakalp.getNewKayakalp_PersonID());
        values.put("NewKayakalp_SchoolCategory", tbl_NewKayakalp.getNewKayakalp_SchoolCategory());
        values.put("NewKayakalp_VersionNo", tbl_NewKayakalp.getNewKayakalp_VersionNo());
        values.put("NewKayakalp_MobileNo", tbl_NewKayakalp.getNewKayakalp_MobileNo());
        values.put("NewKayakalp_Location", tbl_NewKayakalp.getNewKayakalp_Location());
        values.put("NewKayakalp_Lattitude", tbl_NewKayakalp.getNewKayakalp_Lattitude());
        values.put("NewKayakalp_Longitude", tbl_NewKayakalp.getNewKayakalp_Longitude());
        values.put("Renovation_Year", tbl_NewKayakalp.getNewKayakalp_Year());
        values.put("NewKayakalp_SchoolType", tbl_NewKayakalp.getNewKayakalp_SchoolType());
        values.put("NewKayakalp_IsSchoolInSeparateBuilding", tbl_NewKayakalp.getNewKayakalp_IsSchoolInSeparateBuilding());
        values.put("NewKayakalp_MainSchoolName", tbl_NewKayakalp.getNewKayakalp_MainSchoolName());
        values.put("NewKayakalp_UDice", tbl_NewKayakalp.getNewKayakalp_UDice());

        long id = database.insert("tbl_ForAnswerSheet", null, values);
        return id;
    }

    /**
     * Writes the same columns as the insert. Here both the new AnswerSheetNo and the WHERE key
     * come from getNewKayakalpAns_EntryID, so that field must be set on the entry. The result is
     * SQLiteDatabase.update's count of affected rows, widened to long, and it is 0 when no sheet
     * has that number.
     */
    public long Update_tbl_ForAnswerSheet_kayakalp3(tbl_NewKayakalp3Entry tbl_NewKayakalp) {
        ContentValues values = new ContentValues();
        values.put("AnswerSheetNo", tbl_NewKayakalp.getNewKayakalpAns_EntryID());
        values.put("Added_By", tbl_NewKayakalp.getAdded_By());
        values.put("Added_On", tbl_NewKayakalp.getAdded_On());
        values.put("IsPhotoSyncked", tbl_NewKayakalp.getIsPhotoSyncked());
        values.put("PhotoSynckedDate", tbl_NewKayakalp.getPhotoSynckedDate());
        values.put("IsDataSyncked", tbl_NewKayakalp.getIsDataSyncked());
        values.put("DataSynckedDate", tbl_NewKayakalp.getDataSynckedDate());
        values.put("Renovation_Month", tbl_NewKayakalp.getNewKayakalp_Month());
        values.put("NewKayakalp_Month", tbl_NewKayakalp.getNewKayakalp_Month());
        values.put("NewKayakalp_Year", tbl_NewKayakalp.getNewKayakalp_Year());
        values.put("NewKayakalp_SchoolCode", tbl_NewKayakalp.getNewKayakalp_SchoolCode());
        values.put("NewKayakalp_Date", tbl_NewKayakalp.getNewKayakalp_Date());
        values.put("NewKayakalp_PersonID", tbl_NewKayakalp.getNewKayakalp_PersonID());
        values.put("NewKayakalp_SchoolCategory", tbl_NewKayakalp.getNewKayakalp_SchoolCategory());
        values.put("NewKayakalp_VersionNo", tbl_NewKayakalp.getNewKayakalp_VersionNo());
        values.put("NewKayakalp_MobileNo", tbl_NewKayakalp.getNewKayakalp_MobileNo());
        values.put("NewKayakalp_Location", tbl_NewKayakalp.getNewKayakalp_Location());
        values.put("NewKayakalp_Lattitude", tbl_NewKayakalp.getNewKayakalp_Lattitude());
        values.put("NewKayakalp_Longitude", tbl_NewKayakalp.getNewKayakalp_Longitude());
        values.put("Renovation_Year", tbl_NewKayakalp.getNewKayakalp_Year());
        values.put("NewKayakalp_SchoolType", tbl_NewKayakalp.getNewKayakalp_SchoolType());
        values.put("NewKayakalp_IsSchoolInSeparateBuilding", tbl_NewKayakalp.getNewKayakalp_IsSchoolInSeparateBuilding());
        values.put("NewKayakalp_MainSchoolName", tbl_NewKayakalp.getNewKayakalp_MainSchoolName());
        values.put("NewKayakalp_UDice", tbl_NewKayakalp.getNewKayakalp_UDice());

        long id = database.update("tbl_ForAnswerSheet",values,"AnswerSheetNo =?",new String[]{tbl_NewKayakalp.getNewKayakalpAns_EntryID()});
        return id;
    }

    //  For Kayakalp 3 answers
    public String getoptionidForSuboptionForKayakalp3(String optionText, String optionid) {
        // Resolves an option-of-option ID from its parent option ID together with its display
        // text. With no match it returns an empty string, and with duplicates it returns the last
        // row read.
        String optionofoption_id = "";
        String Query = "select  OptionOfOption_ID  from  tbl_NewKayakalpIndicatorOptionofOption where OptionOfOption_OptionID =? and OptionOfOption_Option = ?";
        Cursor cursor = database.rawQuery(Query, new String[]{String.valueOf(optionid), String.valueOf(optionText)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            optionofoption_id = cursor.getString(0);
            cursor.moveToNext();
        }
        return optionofoption_id;
    }

    /**
     * Matches on text alone, across every parent option. If the same text appears under two
     * parents, the returned ID is whichever row SQLite yields last, since the query has no ORDER
     * BY.
     */
    public String getoptionidForSuboptionsForKayakalp3(String optionText) {
        String optionofoption_id = "";
        String Query = "select  OptionOfOption_ID  from  tbl_NewKayakalpIndicatorOptionofOption where  OptionOfOption_Option = ?";
        Cursor cursor = database.rawQuery(Query, new String[]{String.valueOf(optionText)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            optionofoption_id = cursor.getString(0);
            cursor.moveToNext();
        }
        return optionofoption_id;
    }

    /**
     * One level deeper in the chain: finds a suboption ID from its parent option-of-option ID and
     * its text, returning an empty string when nothing matches.
     */
    public String getoptionofoptionidForSuboptionForKayakalp3(String optionText, String optionofoptionid) {
        String optionofoption_id = "";
        String Query = "select  Suboption_ID  from  tbl_NewKayakalp3IndicatorSuboption where OptionofOption_ID = ? and Suboption_Text = ?";
        Cursor cursor = database.rawQuery(Query, new String[]{String.valueOf(optionofoptionid), String.valueOf(optionText)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            optionofoption_id = cursor.getString(0);
            cursor.moveToNext();
        }

        return optionofoption_id;
    }

    /**
     * Reverse of the previous lookup, mapping a suboption ID back to its text. A NULL text stored
     * in the table comes back as null, which differs from the empty string returned when no row
     * matches.
     */
    public String getoptionofoption_text_ForSuboptionForKayakalp3(String Suboptionid) {
        String optionofoption_id = "";
        String Query = "select  Suboption_Text  from  tbl_NewKayakalp3IndicatorSuboption where Suboption_ID = ?";
        Cursor cursor = database.rawQuery(Query, new String[]{String.valueOf(Suboptionid)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            optionofoption_id = cursor.getString(0);
            cursor.moveToNext();
        }
        return optionofoption_id;
    }

    /**
     * Reads the phase-four option-of-option table and returns OptionOfOption_Option for the given
     * OptionOfOption_ID. It returns an empty string when the ID is absent.
     */
    public String getoptionofoption_text_ForSuboptionForKayakalp4(String Suboptionid) {
        String optionofoption_id = "";
        String Query = "select  OptionOfOption_Option  from  tbl_KayaKalpFourIndicatorOptionofOption where OptionOfOption_ID = ?";
        Cursor cursor = database.rawQuery(Query, new String[]{String.valueOf(Suboptionid)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            optionofoption_id = cursor.getString(0);
            cursor.moveToNext();
        }

        return optionofoption_id;
    }

    /**
     * Counts tbl_ForAnswer rows for the pair (QuestionNo, AnswerSheetNo), the same pair
     * update_tbl_Forkayakalp3Answers uses in its WHERE clause. For example, if indicator "12" on
     * sheet "5" is already answered the count is 1 and an update will replace that row; a count of
     * 0 means an insert is needed.
     */
    public int ISDataAvaliableForKayakalp3(tbl_NewKayakalp3Answer tbl_NewKayakalp) {
        String Query = "select * from tbl_ForAnswer where QuestionNo = ? and AnswerSheetNo = ?";
        Cursor cursor = database.rawQuery(Query, new String[]{String.valueOf(tbl_NewKayakalp.getNewKayakalpAns_IndicatorID()), String.valueOf(tbl_NewKayakalp.getNewKayakalpAns_EntryID())});
        int cnt = cursor.getCount();
        return cnt;
    }

    /**
     * Besides the columns the insert writes, this also sets NewKayakalpAns_Remark,
     * NewKayakalpAns_EntryID, NewKayakalpAns_IndicatorID and NewKayakalpAns_Answer. Those columns
     * therefore hold values only in rows written at least once through this update. The remark is
     * copied into both Remarks and NewKayakalpAns_Remark.
     */
    public long update_tbl_Forkayakalp3Answers(tbl_NewKayakalp3Answer tbl_NewKayakalp) {
        ContentValues values = new ContentValues();
        values.put("AnswerSheetNo", tbl_NewKayakalp.getNewKayakalpAns_EntryID());
        values.put("QuestionNo", tbl_NewKayakalp.getNewKayakalpAns_IndicatorID());
        values.put("Ques_Answer", tbl_NewKayakalp.getNewKayakalpAns_Answer());
        values.put("Remarks", tbl_NewKayakalp.getNewKayakalpAns_Remark());
        values.put("Other_Details", tbl_NewKayakalp.getOther_Details());
        values.put("NewKayakalpAns_Remark", tbl_NewKayakalp.getNewKayakalpAns_Remark());
        values.put("NewKayakalpAns_EntryID", tbl_NewKayakalp.getNewKayakalpAns_EntryID());
        values.put("NewKayakalpAns_IndicatorID", tbl_NewKayakalp.getNewKayakalpAns_IndicatorID());
        values.put("NewKayakalpAns_Answer", tbl_NewKayakalp.getNewKayakalpAns_Answer());
        values.put("Indicator_OptionID", tbl_NewKayakalp.getIndicator_OptionID());
        values.put("OptionOfOption_ID", tbl_NewKayakalp.getIndicator_OptionofOptionID());
        values.put("IsSyncDate", tbl_NewKayakalp.getIsSyncDate());
        values.put("IsSynced", tbl_NewKayakalp.getIsSynced());
        // The key columns are also rewritten with the same values they are matched on, so they
        // stay unchanged. The return value is the number of rows changed, and it is 0 when the
        // pair is not present.
        long id = database.update("tbl_ForAnswer", values, "QuestionNo =? and AnswerSheetNo =?", new String[]{tbl_NewKayakalp.getNewKayakalpAns_IndicatorID(), tbl_NewKayakalp.getNewKayakalpAns_EntryID()});
        return id;
    }

    /**
     * Adds a row with no prior existence check. Calling it twice for one question and sheet gives
     * two rows unless the table itself forbids that, and a later update would then change both
     * rows.
     */
    public long inserttbl_Forkayakalp3Answers(tbl_NewKayakalp3Answer tbl_NewKayakalp) {
        ContentValues values = new ContentValues();
        values.put("AnswerSheetNo", tbl_NewKayakalp.getNewKayakalpAns_EntryID());
        values.put("QuestionNo", tbl_NewKayakalp.getNewKayakalpAns_IndicatorID());
        values.put("Ques_Answer", tbl_NewKayakalp.getNewKayakalpAns_Answer());
        values.put("Remarks", tbl_NewKayakalp.getNewKayakalpAns_Remark());
        values.put("Other_Details", tbl_NewKayakalp.getOther_Details());
        values.put("IsSyncDate", tbl_NewKayakalp.getIsSyncDate());
        values.put("IsSynced", tbl_NewKayakalp.getIsSynced());
        values.put("Indicator_OptionID", tbl_NewKayakalp.getIndicator_OptionID());
        values.put("OptionOfOption_ID", tbl_NewKayakalp.getIndicator_OptionofOptionID());

        long id = database.insert("tbl_ForAnswer", null, values);
        return id;
    }

    /**
     * Photo rows are keyed by three columns, so one question on one sheet can hold several photos
     * told apart by PhotoName. The count is for that exact triple.
     */
    public int ISphotoAvaliableForKayakalp3(tbl_NewKayakalp3EntryPhoto tbl_NewKayakalp) {
        String Query = "select * from tbl_ForPhotoes where QuestionNo = ? and PhotoName = ? and AnswerSheetNo = ?";
        Cursor cursor = database.rawQuery(Query, new String[]{String.valueOf(tbl_NewKayakalp.getNewKayakalpPhoto_IndicatorID()), String.valueOf(tbl_NewKayakalp.getNewKayakalpPhoto_FileName()), String.valueOf(tbl_NewKayakalp.getNewKayakalpPhoto_NewKayalpEntryID())});
        int cnt = cursor.getCount();
        return cnt;
    }

    /**
     * Updates by the same triple the count uses. Since the key columns are rewritten with their
     * own values, only PhotoPath, the sync fields and NewKayakalpPhoto_IsValid actually change.
     * NewKayakalpPhoto_ClickedAt and NewKayakalpPhoto_UploadedOn are written only by the insert.
     */
    public long update_tbl_ForKayakalp3Photoes(tbl_NewKayakalp3EntryPhoto tbl_NewKayakalp) {
        ContentValues values = new ContentValues();
        values.put("PhotoName", tbl_NewKayakalp.getNewKayakalpPhoto_FileName());
        values.put("PhotoPath", tbl_NewKayakalp.getNewKayakalpPhoto_Path());
        values.put("QuestionNo", tbl_NewKayakalp.getNewKayakalpPhoto_IndicatorID());
        values.put("AnswerSheetNo", tbl_NewKayakalp.getNewKayakalpPhoto_NewKayalpEntryID());
        values.put("IsSyncDate", tbl_NewKayakalp.getIsSyncDate());
        values.put("IsSynced", tbl_NewKayakalp.getIsSynced());
        values.put("NewKayakalpPhoto_IsValid", tbl_NewKayakalp.getNewKayakalpPhoto_IsValid());
        long id = database.update("tbl_ForPhotoes",values,"QuestionNo =? and PhotoName =? and AnswerSheetNo =?",new String[]{tbl_NewKayakalp.getNewKayakalpPhoto_IndicatorID(),tbl_NewKayakalp.getNewKayakalpPhoto_FileName(),tbl_NewKayakalp.getNewKayakalpPhoto_NewKayalpEntryID()});
        return id;
    }

    /**
     * Returns the new row ID, or -1 if SQLiteDatabase.insert fails.
     */
    public long inserttbl_ForKayakalp3Photoes(tbl_NewKayakalp3EntryPhoto tbl_NewKayakalp) {
        ContentValues values = new ContentValues();
        values.put("AnswerSheetNo", tbl_NewKayakalp.getNewKayakalpPhoto_NewKayalpEntryID());
        values.put("QuestionNo", tbl_NewKayakalp.getNewKayakalpPhoto_IndicatorID());
        values.put("PhotoPath", tbl_NewKayakalp.getNewKayakalpPhoto_Path());
        values.put("PhotoName", tbl_NewKayakalp.getNewKayakalpPhoto_FileName());
        values.put("IsSyncDate", tbl_NewKayakalp.getIsSyncDate());
        values.put("IsSynced", tbl_NewKayakalp.getIsSynced());
        values.put("NewKayakalpPhoto_ClickedAt", tbl_NewKayakalp.getNewKayakalpPhoto_ClickedAt());
        values.put("NewKayakalpPhoto_UploadedOn", tbl_NewKayakalp.getNewKayakalpPhoto_UploadedOn());
        values.put("NewKayakalpPhoto_IsValid", tbl_NewKayakalp.getNewKayakalpPhoto_IsValid());
        long id = database.insert("tbl_ForPhotoes", null, values);
        return id;
    }

    /**
     * Second level of the option chain: lists option-of-option rows whose OptionOfOption_OptionID
     * equals the argument, despite the parameter being named questionid. Only the ID and the text
     * are copied into each item.
     */
    public List<tbl_NewKayakalp3IndicatorOptionofOption> getListOfOptionOf_OptionForKayakalp3Accordingparentuestionid(String questionid) {
        List<tbl_NewKayakalp3IndicatorOptionofOption> OptionList = new ArrayList<tbl_NewKayakalp3IndicatorOptionofOption>();
        try {
            String Query = "select  *  from  tbl_NewKayakalpIndicatorOptionofOption where  OptionOfOption_OptionID=?";
            Cursor cursor = database.rawQuery(Query, new String[]{String.valueOf(questionid)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                tbl_NewKayakalp3IndicatorOptionofOption OptionlistOfQuestion = new tbl_NewKayakalp3IndicatorOptionofOption();
                // Columns are looked up by name because select * gives no fixed order. If a column
                // is missing, getColumnIndex returns -1 and getString throws, which sends control
                // to the catch.
                OptionlistOfQuestion.setOptionOfOption_ID(cursor.getString(cursor.getColumnIndex("OptionOfOption_ID")));
                OptionlistOfQuestion.setOptionOfOption_Option(cursor.getString(cursor.getColumnIndex("OptionOfOption_Option")));

                OptionList.add(OptionlistOfQuestion);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            // On any exception the method logs and returns the items added so far, so the list may
            // be partial or empty but is never null.
            Log.e("error", e.getMessage());

        }
        return OptionList;
    }

    /**
     * Steps up the chain: given an option ID, returns the OptionFor value of that option row, or
     * an empty string when the ID is absent.
     */
    public String getoptionForForoptionofoptionsForKayakalp3(String OptionOfOption_OptionID) {
        String optionofoption_id = "";
        String Query = "select  OptionFor  from  tbl_NewKayakalpIndicatorOption where IndicatorOption_ID = ?";
        Cursor cursor = database.rawQuery(Query, new String[]{String.valueOf(OptionOfOption_OptionID)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            optionofoption_id = cursor.getString(0);
            cursor.moveToNext();
        }
        return optionofoption_id;
    }

    /**
     * Third level of the chain: lists the suboptions under one option-of-option ID. All four
     * fields are copied, including Suboption_IsActive, and no rows are filtered out, so inactive
     * suboptions are included.
     */
    public List<tbl_NewKayakalp3IndicatorSuboption> getListOfSuboptionsForKayakalp3Accordingparentuestionid(String questionid) {

        List<tbl_NewKayakalp3IndicatorSuboption> OptionList = new ArrayList<tbl_NewKayakalp3IndicatorSuboption>();
        try {
            String Query = "select  *  from  tbl_NewKayakalp3IndicatorSuboption where  OptionofOption_ID=?";
            Cursor cursor = database.rawQuery(Query, new String[]{String.valueOf(questionid)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                tbl_NewKayakalp3IndicatorSuboption OptionlistOfQuestion = new tbl_NewKayakalp3IndicatorSuboption();

                OptionlistOfQuestion.setOptionofOption_ID(cursor.getString(cursor.getColumnIndex("OptionofOption_ID")));
                OptionlistOfQuestion.setSuboption_Text(cursor.getString(cursor.getColumnIndex("Suboption_Text")));
                OptionlistOfQuestion.setSuboption_ID(cursor.getString(cursor.getColumnIndex("Suboption_ID")));
                OptionlistOfQuestion.setSuboption_IsActive(cursor.getString(cursor.getColumnIndex("Suboption_IsActive")));


                OptionList.add(OptionlistOfQuestion);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("error", e.getMessage());

        }
        return OptionList;
    }

    /**
     * First level of the chain: lists the options of one indicator, copying only ID and text, so
     * OptionFor stays unset on each item.
     */
    public List<tbl_NewKayakalp3IndicatorOption> getListOfOptionAccordingToQuestionForkayakalp3(String optionid) {
        List<tbl_NewKayakalp3IndicatorOption> OptionList = new ArrayList<tbl_NewKayakalp3IndicatorOption>();
        try {
            String Query = "select  *  from  tbl_NewKayakalpIndicatorOption where  IndicatorOption_IndicatorID=?";
            Cursor cursor = database.rawQuery(Query, new String[]{String.valueOf(optionid)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                tbl_NewKayakalp3IndicatorOption OptionlistOfQuestion = new tbl_NewKayakalp3IndicatorOption();
                OptionlistOfQuestion.setIndicatorOption_ID(cursor.getString(cursor.getColumnIndex("IndicatorOption_ID")));
                OptionlistOfQuestion.setIndicatorOption_Option(cursor.getString(cursor.getColumnIndex("IndicatorOption_Option")));
                OptionList.add(OptionlistOfQuestion);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("error", e.getMessage());

        }
        return OptionList;

    }

    /**
     * Runs the same query as the previous method and also copies OptionFor. Its behaviour is
     * identical to getListOfOptionkayakalp3AccordingToQuestion.
     */
    public List<tbl_NewKayakalp3IndicatorOption> getListOfOptionkayakalp3AccordingToQuestionForYes(String optionid) {
        List<tbl_NewKayakalp3IndicatorOption> OptionList = new ArrayList<tbl_NewKayakalp3IndicatorOption>();
        try {
            String Query = "select  *  from  tbl_NewKayakalpIndicatorOption where  IndicatorOption_IndicatorID=?";
            Cursor cursor = database.rawQuery(Query, new String[]{String.valueOf(optionid)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                tbl_NewKayakalp3IndicatorOption OptionlistOfQuestion = new tbl_NewKayakalp3IndicatorOption();
                OptionlistOfQuestion.setOptionFor(cursor.getString(cursor.getColumnIndex("OptionFor")));
                OptionlistOfQuestion.setIndicatorOption_ID(cursor.getString(cursor.getColumnIndex("IndicatorOption_ID")));
                OptionlistOfQuestion.setIndicatorOption_Option(cursor.getString(cursor.getColumnIndex("IndicatorOption_Option")));
                OptionList.add(OptionlistOfQuestion);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("error", e.getMessage());
        }
        return OptionList;
    }

    /**
     * Lists an indicator's options with OptionFor, ID and text. Error handling is the same as the
     * other list readers: a failure yields the items collected so far.
     */
    public List<tbl_NewKayakalp3IndicatorOption> getListOfOptionkayakalp3AccordingToQuestion(String optionid) {
        List<tbl_NewKayakalp3IndicatorOption> OptionList = new ArrayList<tbl_NewKayakalp3IndicatorOption>();
        try {
            String Query = "select  *  from  tbl_NewKayakalpIndicatorOption where  IndicatorOption_IndicatorID=?";
            Cursor cursor = database.rawQuery(Query, new String[]{String.valueOf(optionid)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                tbl_NewKayakalp3IndicatorOption OptionlistOfQuestion = new tbl_NewKayakalp3IndicatorOption();
                OptionlistOfQuestion.setOptionFor(cursor.getString(cursor.getColumnIndex("OptionFor")));
                OptionlistOfQuestion.setIndicatorOption_ID(cursor.getString(cursor.getColumnIndex("IndicatorOption_ID")));
                OptionlistOfQuestion.setIndicatorOption_Option(cursor.getString(cursor.getColumnIndex("IndicatorOption_Option")));
                OptionList.add(OptionlistOfQuestion);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("error", e.getMessage());

        }
        return OptionList;
    }

    /**
     * Reads saved answers rather than option definitions, reusing tbl_NewKayakalp3IndicatorOption
     * to carry them. IndicatorOption_ID holds QuestionNo, and both OptionFor and
     * IndicatorOption_Option hold Ques_Answer.
     */
    public List<tbl_NewKayakalp3IndicatorOption> getListOfOptionkayakalp3AccordingToQuestion1(String optionid,String answersheet) {
        List<tbl_NewKayakalp3IndicatorOption> OptionList = new ArrayList<tbl_NewKayakalp3IndicatorOption>();
        try {
            String Query = "select  *  from  tbl_ForAnswer where  QuestionNo='" + optionid + "'  and AnswerSheetNo="+ answersheet;
            Cursor cursor = database.rawQuery(Query, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                tbl_NewKayakalp3IndicatorOption OptionlistOfQuestion = new tbl_NewKayakalp3IndicatorOption();
                OptionlistOfQuestion.setOptionFor(cursor.getString(cursor.getColumnIndex("Ques_Answer")));
                OptionlistOfQuestion.setIndicatorOption_ID(cursor.getString(cursor.getColumnIndex("QuestionNo")));
                // Only the option text is normalised. A NULL answer becomes "" here while
                // OptionFor stays null, so a row with no answer yields OptionFor null and option
                // text "".
                OptionlistOfQuestion.setIndicatorOption_Option((cursor.getString(cursor.getColumnIndex("Ques_Answer")) == null) ? "" : cursor.getString(cursor.getColumnIndex("Ques_Answer")));
                OptionList.add(OptionlistOfQuestion);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("error", e.getMessage());

        }
        return OptionList;
    }

    /**
     * Maps an option-of-option ID back to its display text, the reverse of
     * getoptionidForSuboptionForKayakalp3. It returns an empty string on no match and the last
     * row's text on duplicates.
     */
    public String getoptionidForSuboptionForKayakalp3QuestionAnswer(String optionofoptionid) {
        String optionofoption_id = "";
        String Query = "select  OptionOfOption_Option  from  tbl_NewKayakalpIndicatorOptionofOption where OptionOfOption_ID = ?";
        Cursor cursor = database.rawQuery(Query, new String[]{String.valueOf(optionofoptionid)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            optionofoption_id = cursor.getString(0);
            cursor.moveToNext();
        }
        return optionofoption_id;
    }
}
