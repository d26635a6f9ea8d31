/*
 * Reads and writes the Sankul survey tables through one SQLite handle: survey entries keyed by
 * SankulA_ID, their question answers keyed by question ID plus SankulA_ID, and photos linked to an
 * entry by SankulA_ID. Writers fill ContentValues from an entity's getters and return the new row
 * ID or the number of rows affected. Readers move a cursor from the first row to past the last,
 * copy each column into a fresh entity and close the cursor before returning the list. The IsSync
 * column drives syncing: entries are fetched by their IsSync value and later re-flagged with
 * update_tbl_SankulSurveyEntry_AfterSavingData. A report query joins entries to School_Info_tbl
 * and keeps only sheets that have answers.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.SankulWork.tbl_SankulQuestionAnswer;
import com.zennelio.SankulWork.tbl_SankulSurveyEntry;
import com.zennelio.SankulWork.tbl_SankulSurveyPhoto;
import com.zennelio.entity.AllSchool;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state besides the database handle, so every method depends on that handle being open
 * and writable before it is called; the class adds no locking or transactions of its own, and each
 * call runs as a separate statement.
 */
public class TeacherDataSource {
    // Database fields
    private SQLiteDatabase database;

    /**
     * Copies all 22 entry columns from the entity, including SankulA_ID, so the caller chooses the
     * ID that answer and photo rows will later reference. SQLiteDatabase.insert returns the new
     * row ID, or -1 if the insert fails, for example on a constraint conflict.
     */
    public long insert_tbl_SankulSurveyEntry(tbl_SankulSurveyEntry objtbl_SankulSurveyEntry)
    {
        ContentValues values = new ContentValues();
        values.put("SankulA_ID", objtbl_SankulSurveyEntry.getSankulA_ID());
        values.put("SankulA_Name", objtbl_SankulSurveyEntry.getSankulA_Name());
        values.put("SankulA_Designation", objtbl_SankulSurveyEntry.getSankulA_Designation());
        values.put("SankulA_DistrictID", objtbl_SankulSurveyEntry.getSankulA_DistrictID());
        values.put("SankulA_BlockID", objtbl_SankulSurveyEntry.getSankulA_BlockID());
        values.put("SankulA_NP", objtbl_SankulSurveyEntry.getSankulA_NP());
        values.put("SankulA_SchoolCode", objtbl_SankulSurveyEntry.getSankulA_SchoolCode());
        values.put("SankulA_UdiseCode", objtbl_SankulSurveyEntry.getSankulA_UdiseCode());
        values.put("SankulA_Class", objtbl_SankulSurveyEntry.getSankulA_Class());
        values.put("SankulA_IsActive", objtbl_SankulSurveyEntry.getSankulA_IsActive());
        values.put("SankulA_Year", objtbl_SankulSurveyEntry.getSankulA_Year());
        values.put("SankulA_Month", objtbl_SankulSurveyEntry.getSankulA_Month());
        values.put("SankulA_AddedBy", objtbl_SankulSurveyEntry.getSankulA_AddedBy());
        values.put("SankulA_SurveyDate", objtbl_SankulSurveyEntry.getSankulA_SurveyDate());
        values.put("SankulA_SyncedOn", objtbl_SankulSurveyEntry.getSankulA_SyncedOn());
        values.put("SankulA_Verion", objtbl_SankulSurveyEntry.getSankulA_Verion());
        values.put("SankulA_MobileNo", objtbl_SankulSurveyEntry.getSankulA_MobileNo());
        values.put("SankulA_Lattitude", objtbl_SankulSurveyEntry.getSankulA_Lattitude());
        values.put("SankulA_Longitude", objtbl_SankulSurveyEntry.getSankulA_Longitude());
        values.put("IsSync", objtbl_SankulSurveyEntry.getIsSync());
        values.put("SankulA_Subject", objtbl_SankulSurveyEntry.getSankulA_Subject());
        values.put("isSankul_newChecklist", objtbl_SankulSurveyEntry.getIsSankul_newChecklist());

        return database.insert("tbl_SankulSurveyEntry", null, values);

    }
    /**
     * Rewrites every column of the entry whose SankulA_ID equals the entity's ID. Because the same
     * ID is both written and used in the WHERE clause, the key itself never changes. The result is
     * the number of rows changed, so 0 means no entry with that ID exists and nothing was saved.
     */
    public long update_tbl_SankulSurveyEntry(tbl_SankulSurveyEntry objtbl_SankulSurveyEntry)
    {
        ContentValues values = new ContentValues();
        values.put("SankulA_ID", objtbl_SankulSurveyEntry.getSankulA_ID());
        values.put("SankulA_Name", objtbl_SankulSurveyEntry.getSankulA_Name());
        values.put("SankulA_Designation", objtbl_SankulSurveyEntry.getSankulA_Designation());
        values.put("SankulA_DistrictID", objtbl_SankulSurveyEntry.getSankulA_DistrictID());
        values.put("SankulA_BlockID", objtbl_SankulSurveyEntry.getSankulA_BlockID());
        values.put("SankulA_NP", objtbl_SankulSurveyEntry.getSankulA_NP());
        values.put("SankulA_SchoolCode", objtbl_SankulSurveyEntry.getSankulA_SchoolCode());
        values.put("SankulA_UdiseCode", objtbl_SankulSurveyEntry.getSankulA_UdiseCode());
        values.put("SankulA_Class", objtbl_SankulSurveyEntry.getSankulA_Class());
        values.put("SankulA_IsActive", objtbl_SankulSurveyEntry.getSankulA_IsActive());
        values.put("SankulA_Year", objtbl_SankulSurveyEntry.getSankulA_Year());
        values.put("SankulA_Month", objtbl_SankulSurveyEntry.getSankulA_Month());
        values.put("SankulA_AddedBy", objtbl_SankulSurveyEntry.getSankulA_AddedBy());
        values.put("SankulA_SurveyDate", objtbl_SankulSurveyEntry.getSankulA_SurveyDate());
        values.put("SankulA_SyncedOn", objtbl_SankulSurveyEntry.getSankulA_SyncedOn());
        values.put("SankulA_Verion", objtbl_SankulSurveyEntry.getSankulA_Verion());
        values.put("SankulA_MobileNo", objtbl_SankulSurveyEntry.getSankulA_MobileNo());
        values.put("SankulA_Lattitude", objtbl_SankulSurveyEntry.getSankulA_Lattitude());
        values.put("SankulA_Longitude", objtbl_SankulSurveyEntry.getSankulA_Longitude());
        values.put("IsSync", objtbl_SankulSurveyEntry.getIsSync());
        values.put("SankulA_Subject", objtbl_SankulSurveyEntry.getSankulA_Subject());
        values.put("isSankul_newChecklist", objtbl_SankulSurveyEntry.getIsSankul_newChecklist());


        return database.update("tbl_SankulSurveyEntry", values, "SankulA_ID =?", new String[]{objtbl_SankulSurveyEntry.getSankulA_ID()});
    }

    /**
     * Returns the largest Common_Id of whichever table name is passed, not only the survey entry
     * table. The name goes straight into the SQL text, so it must name a table with a Common_Id
     * column or rawQuery throws. An aggregate query always yields exactly one row, even when the
     * table is empty.
     */
    public int getMaxCount_tbl_SankulSurveyEntry(String TableName)
    {
        int value=0;
        String query="select max(Common_Id) from "+TableName;
        Cursor cursor = database.rawQuery(query, null);
        cursor.moveToFirst();
        if (cursor != null)
        {
            value = cursor.getInt(0);
        }
        return value;
    }

    /**
     * Looks up the sheet ID for one school in one month and year. When no row matches, the result
     * is the string "0", not null, so callers must compare against "0". When several rows match,
     * only the first row the cursor returns is used and the others are ignored.
     */
    public String getAnswerSheetId_tbl_SankulSurveyEntry(String month,String year,String schoolcode)
    {
        String value="0";
        String query="select SankulA_ID from tbl_SankulSurveyEntry where SankulA_Month=? and SankulA_Year=? and SankulA_SchoolCode = ?";
        // String.valueOf on a null String argument yields the text "null", so a null month, year
        // or school code is bound as that literal and normally matches no row instead of throwing.
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(month), String.valueOf(year), String.valueOf(schoolcode)});
        if(cursor.getCount()>0)
        {
            cursor.moveToFirst();
            value = cursor.getString(0);
        }
        return value;
    }
    /**
     * Returns every entry whose IsSync text equals the argument. Name, Designation and Class are
     * passed through base64Encode, and a SQL NULL in those three columns becomes "" instead. All
     * other columns are copied exactly as stored, NULL included. The list is empty, never null,
     * when nothing matches.
     */
    public List<tbl_SankulSurveyEntry> get_tbl_SankulSurveyEntry(String IsSync)
    {
        tbl_SankulSurveyEntry objtbl_SankulSurveyEntry=null;
        List<tbl_SankulSurveyEntry> tbl_SankulSurveyEntryList=new ArrayList<tbl_SankulSurveyEntry>();
        String query="select * from tbl_SankulSurveyEntry where IsSync = ?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(IsSync)});
        // On an empty result moveToFirst fails and isAfterLast is already true, so the loop body
        // never runs and the empty list is returned.
        cursor.moveToFirst();

        while (!cursor.isAfterLast())
        {
            objtbl_SankulSurveyEntry = new tbl_SankulSurveyEntry();
            objtbl_SankulSurveyEntry.setSankulA_ID(cursor.getString(cursor.getColumnIndex("SankulA_ID")));
            // Each encoded column is read twice, once for the null test and once for encoding. A
            // row with Name NULL yields "", and any other value yields base64Encode of the stored
            // text.
            objtbl_SankulSurveyEntry.setSankulA_Name(cursor.getString (cursor.getColumnIndex ("SankulA_Name"))==null ? "" : base64Encode(cursor.getString (cursor.getColumnIndex ("SankulA_Name"))));
            objtbl_SankulSurveyEntry.setSankulA_Designation(cursor.getString (cursor.getColumnIndex ("SankulA_Designation"))==null ? "" : base64Encode(cursor.getString (cursor.getColumnIndex ("SankulA_Designation"))));
            objtbl_SankulSurveyEntry.setSankulA_DistrictID(cursor.getString(cursor.getColumnIndex("SankulA_DistrictID")));
            objtbl_SankulSurveyEntry.setSankulA_BlockID(cursor.getString(cursor.getColumnIndex("SankulA_BlockID")));
            objtbl_SankulSurveyEntry.setSankulA_NP(cursor.getString(cursor.getColumnIndex("SankulA_NP")));
            objtbl_SankulSurveyEntry.setSankulA_SchoolCode(cursor.getString(cursor.getColumnIndex("SankulA_SchoolCode")));
            objtbl_SankulSurveyEntry.setSankulA_UdiseCode(cursor.getString(cursor.getColumnIndex("SankulA_UdiseCode")));
            objtbl_SankulSurveyEntry.setSankulA_Class(cursor.getString (cursor.getColumnIndex ("SankulA_Class"))==null ? "" : base64Encode(cursor.getString (cursor.getColumnIndex ("SankulA_Class"))));
            objtbl_SankulSurveyEntry.setSankulA_IsActive(cursor.getString(cursor.getColumnIndex("SankulA_IsActive")));
            objtbl_SankulSurveyEntry.setSankulA_Year(cursor.getString(cursor.getColumnIndex("SankulA_Year")));
            objtbl_SankulSurveyEntry.setSankulA_Month(cursor.getString(cursor.getColumnIndex("SankulA_Month")));
            objtbl_SankulSurveyEntry.setSankulA_AddedBy(cursor.getString(cursor.getColumnIndex("SankulA_AddedBy")));
            objtbl_SankulSurveyEntry.setSankulA_SurveyDate(cursor.getString(cursor.getColumnIndex("SankulA_SurveyDate")));
            objtbl_SankulSurveyEntry.setSankulA_SyncedOn(cursor.getString(cursor.getColumnIndex("SankulA_SyncedOn")));
            objtbl_SankulSurveyEntry.setSankulA_Verion(cursor.getString(cursor.getColumnIndex("SankulA_Verion")));
            objtbl_SankulSurveyEntry.setSankulA_MobileNo(cursor.getString(cursor.getColumnIndex("SankulA_MobileNo")));
            objtbl_SankulSurveyEntry.setSankulA_Lattitude(cursor.getString(cursor.getColumnIndex("SankulA_Lattitude")));
            objtbl_SankulSurveyEntry.setSankulA_Longitude(cursor.getString(cursor.getColumnIndex("SankulA_Longitude")));
            objtbl_SankulSurveyEntry.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
            objtbl_SankulSurveyEntry.setIsSankul_newChecklist(cursor.getString(cursor.getColumnIndex("isSankul_newChecklist")));
            objtbl_SankulSurveyEntry.setSankulA_Subject(cursor.getString(cursor.getColumnIndex("SankulA_Subject")));

            //Add into list
            tbl_SankulSurveyEntryList.add(objtbl_SankulSurveyEntry);
            // Advancing the cursor is what ends the loop. Without this call, isAfterLast would
            // stay false and the same row would be added forever.
            cursor.moveToNext();
        }
        // The cursor is closed only after every row has been copied into entities, so the returned
        // objects do not depend on it.
        cursor.close();
        return tbl_SankulSurveyEntryList;
    }

    /**
     * Uses the same column mapping and encoding as get_tbl_SankulSurveyEntry, but filters on
     * SankulA_ID. The list holds every row with that ID, and the code does not limit it to one.
     */
    public List<tbl_SankulSurveyEntry> get_tbl_SankulSurveyEntryAccordingToAnswerSheet(String AnswerSheetId)
    {
        tbl_SankulSurveyEntry objtbl_SankulSurveyEntry=null;
        List<tbl_SankulSurveyEntry> tbl_SankulSurveyEntryList=new ArrayList<tbl_SankulSurveyEntry>();
        String query="select * from tbl_SankulSurveyEntry where SankulA_ID = ?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(AnswerSheetId)});
        cursor.moveToFirst();

        while (!cursor.isAfterLast())
        {
            objtbl_SankulSurveyEntry = new tbl_SankulSurveyEntry();
            objtbl_SankulSurveyEntry.setSankulA_ID(cursor.getString(cursor.getColumnIndex("SankulA_ID")));
            objtbl_SankulSurveyEntry.setSankulA_Name(cursor.getString (cursor.getColumnIndex ("SankulA_Name"))==null ? "" : base64Encode(cursor.getString (cursor.getColumnIndex ("SankulA_Name"))));
            objtbl_SankulSurveyEntry.setSankulA_Designation(cursor.getString (cursor.getColumnIndex ("SankulA_Designation"))==null ? "" : base64Encode(cursor.getString (cursor.getColumnIndex ("SankulA_Designation"))));
            objtbl_SankulSurveyEntry.setSankulA_DistrictID(cursor.getString(cursor.getColumnIndex("SankulA_DistrictID")));
            objtbl_SankulSurveyEntry.setSankulA_BlockID(cursor.getString(cursor.getColumnIndex("SankulA_BlockID")));
            objtbl_SankulSurveyEntry.setSankulA_NP(cursor.getString(cursor.getColumnIndex("SankulA_NP")));
            objtbl_SankulSurveyEntry.setSankulA_SchoolCode(cursor.getString(cursor.getColumnIndex("SankulA_SchoolCode")));
            objtbl_SankulSurveyEntry.setSankulA_UdiseCode(cursor.getString(cursor.getColumnIndex("SankulA_UdiseCode")));
            objtbl_SankulSurveyEntry.setSankulA_Class(cursor.getString (cursor.getColumnIndex ("SankulA_Class"))==null ? "" : base64Encode(cursor.getString (cursor.getColumnIndex ("SankulA_Class"))));
            objtbl_SankulSurveyEntry.setSankulA_IsActive(cursor.getString(cursor.getColumnIndex("SankulA_IsActive")));
            objtbl_SankulSurveyEntry.setSankulA_Year(cursor.getString(cursor.getColumnIndex("SankulA_Year")));
            objtbl_SankulSurveyEntry.setSankulA_Month(cursor.getString(cursor.getColumnIndex("SankulA_Month")));
            objtbl_SankulSurveyEntry.setSankulA_AddedBy(cursor.getString(cursor.getColumnIndex("SankulA_AddedBy")));
            objtbl_SankulSurveyEntry.setSankulA_SurveyDate(cursor.getString(cursor.getColumnIndex("SankulA_SurveyDate")));
            objtbl_SankulSurveyEntry.setSankulA_SyncedOn(cursor.getString(cursor.getColumnIndex("SankulA_SyncedOn")));
            objtbl_SankulSurveyEntry.setSankulA_Verion(cursor.getString(cursor.getColumnIndex("SankulA_Verion")));
            objtbl_SankulSurveyEntry.setSankulA_MobileNo(cursor.getString(cursor.getColumnIndex("SankulA_MobileNo")));
            objtbl_SankulSurveyEntry.setSankulA_Lattitude(cursor.getString(cursor.getColumnIndex("SankulA_Lattitude")));
            objtbl_SankulSurveyEntry.setSankulA_Longitude(cursor.getString(cursor.getColumnIndex("SankulA_Longitude")));
            objtbl_SankulSurveyEntry.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
            objtbl_SankulSurveyEntry.setIsSankul_newChecklist(cursor.getString(cursor.getColumnIndex("isSankul_newChecklist")));
            objtbl_SankulSurveyEntry.setSankulA_Subject(cursor.getString(cursor.getColumnIndex("SankulA_Subject")));

            //Add into list
            tbl_SankulSurveyEntryList.add(objtbl_SankulSurveyEntry);
            cursor.moveToNext();
        }
        cursor.close();
        return tbl_SankulSurveyEntryList;
    }

    /**
     * Writes only IsSync for the entry with the entity's SankulA_ID, leaving all other columns as
     * they are. For example, an entity with ID "12" and IsSync "1" flips just that row's flag. The
     * result is 0 if the ID is absent.
     */
    public  long update_tbl_SankulSurveyEntry_AfterSavingData(tbl_SankulSurveyEntry objtbl_SankulSurveyEntry)
    {
        ContentValues values = new ContentValues();
        values.put("IsSync", objtbl_SankulSurveyEntry.getIsSync());
        return database.update("tbl_SankulSurveyEntry", values,"SankulA_ID =?", new String[]{objtbl_SankulSurveyEntry.getSankulA_ID()});
    }


    /**
     * Adds one answer row linked to its entry through SankulA_ID. It returns the new row ID, or -1
     * on failure, and does not check whether the same question already has an answer on that
     * sheet.
     */
    public long insert_tbl_SankulQuestionAnswer(tbl_SankulQuestionAnswer objtbl_SankulQuestionAnswer) {
        ContentValues values = new ContentValues();
        values.put("SankulAQ_ID", objtbl_SankulQuestionAnswer.getSankulAQ_ID());
        values.put("SankulA_ID", objtbl_SankulQuestionAnswer.getSankulA_ID());
        values.put("SankulAQ_QuestionID", objtbl_SankulQuestionAnswer.getSankulAQ_QuestionID());
        values.put("SankulAQ_AnswerOptionID", objtbl_SankulQuestionAnswer.getSankulAQ_AnswerOptionID());
        values.put("SankulAQ_AnswerText", objtbl_SankulQuestionAnswer.getSankulAQ_AnswerText());
        values.put("SankulAQ_Isactive", objtbl_SankulQuestionAnswer.getSankulAQ_Isactive());
        values.put("SankulAQ_AnswerOptionText", objtbl_SankulQuestionAnswer.getSankulAQ_AnswerOptionText());

        return database.insert("tbl_SankulQuestionAnswer", null, values);
    }

    /**
     * Matches on question ID and sheet ID together, so an answer to the same question on another
     * sheet is untouched. All columns are rewritten, including both key columns, with the values
     * they were matched on. The result is the count of rows changed.
     */
    public long Update_tbl_SankulQuestionAnswer(tbl_SankulQuestionAnswer objtbl_SankulQuestionAnswer) {
        ContentValues values = new ContentValues();
        values.put("SankulAQ_ID", objtbl_SankulQuestionAnswer.getSankulAQ_ID());
        values.put("SankulA_ID", objtbl_SankulQuestionAnswer.getSankulA_ID());
        values.put("SankulAQ_QuestionID", objtbl_SankulQuestionAnswer.getSankulAQ_QuestionID());
        values.put("SankulAQ_AnswerOptionID", objtbl_SankulQuestionAnswer.getSankulAQ_AnswerOptionID());
        values.put("SankulAQ_AnswerText", objtbl_SankulQuestionAnswer.getSankulAQ_AnswerText());
        values.put("SankulAQ_Isactive", objtbl_SankulQuestionAnswer.getSankulAQ_Isactive());
        values.put("SankulAQ_AnswerOptionText", objtbl_SankulQuestionAnswer.getSankulAQ_AnswerOptionText());

        return database.update("tbl_SankulQuestionAnswer", values, "SankulAQ_QuestionID =? and SankulA_ID =?", new String[]{objtbl_SankulQuestionAnswer.getSankulAQ_QuestionID(),objtbl_SankulQuestionAnswer.getSankulA_ID()});
    }

    /**
     * Counts the answers stored for one question on one sheet. A count of 0 tells the caller to
     * use insert_tbl_SankulQuestionAnswer, and anything higher tells it to use
     * Update_tbl_SankulQuestionAnswer. If duplicates were ever inserted, the count exceeds 1 and
     * the update rewrites all of them.
     */
    public int ISDataAvaliableFortbl_SankulQuestionAnswer(tbl_SankulQuestionAnswer objtbl_SankulQuestionAnswer)
    {
        int result=0;
        String query="select * from tbl_SankulQuestionAnswer where SankulAQ_QuestionID = ? and SankulA_ID = ?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(objtbl_SankulQuestionAnswer.getSankulAQ_QuestionID()), String.valueOf(objtbl_SankulQuestionAnswer.getSankulA_ID())});
        result = cursor.getCount();
        return result;
    }

    /**
     * Returns all answers for one sheet. Only AnswerText goes through base64Encode, with NULL
     * turned into "". AnswerOptionText and the ID columns are copied raw.
     */
    public List<tbl_SankulQuestionAnswer> get_tbl_SankulQuestionAnswer(String AnswerSheetId) {
        tbl_SankulQuestionAnswer objtbl_SankulQuestionAnswer=null;
        List<tbl_SankulQuestionAnswer> objtbl_SankulQuestionAnswerList=new ArrayList<tbl_SankulQuestionAnswer>();
        String query="select * from tbl_SankulQuestionAnswer where SankulA_ID = ?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(AnswerSheetId)});
        cursor.moveToFirst();

        while (!cursor.isAfterLast())
        {
            objtbl_SankulQuestionAnswer = new tbl_SankulQuestionAnswer();
            objtbl_SankulQuestionAnswer.setSankulAQ_ID(cursor.getString(cursor.getColumnIndex("SankulAQ_ID")));
            objtbl_SankulQuestionAnswer.setSankulA_ID(cursor.getString(cursor.getColumnIndex("SankulA_ID")));
            objtbl_SankulQuestionAnswer.setSankulAQ_QuestionID(cursor.getString (cursor.getColumnIndex ("SankulAQ_QuestionID")));
            objtbl_SankulQuestionAnswer.setSankulAQ_AnswerOptionID(cursor.getString(cursor.getColumnIndex("SankulAQ_AnswerOptionID")));
            // As with the entry readers, the column is read twice: a NULL answer becomes "", and
            // otherwise the encoded form is stored in the entity.
            objtbl_SankulQuestionAnswer.setSankulAQ_AnswerText(cursor.getString (cursor.getColumnIndex ("SankulAQ_AnswerText"))==null ? "" : base64Encode(cursor.getString (cursor.getColumnIndex ("SankulAQ_AnswerText"))));
            objtbl_SankulQuestionAnswer.setSankulAQ_Isactive(cursor.getString(cursor.getColumnIndex("SankulAQ_Isactive")));
            objtbl_SankulQuestionAnswer.setSankulAQ_AnswerOptionText(cursor.getString(cursor.getColumnIndex("SankulAQ_AnswerOptionText")));

            //Add into list
            objtbl_SankulQuestionAnswerList.add(objtbl_SankulQuestionAnswer);
            cursor.moveToNext();
        }
        cursor.close();
        return objtbl_SankulQuestionAnswerList;
    }

    /**
     * Returns the answers for one question on one sheet. Unlike get_tbl_SankulQuestionAnswer,
     * AnswerText is copied raw here, and a NULL stays null. The two readers therefore give
     * different text for the same row, so callers must know which form they hold.
     */
    public List<tbl_SankulQuestionAnswer> get_tbl_ITRTFQuestionAnswerAccordingToQuestionOfSankul(String QuestionId,String AnswerSheedId) {
        tbl_SankulQuestionAnswer objtbl_SankulQuestionAnswer = null;
        List<tbl_SankulQuestionAnswer> objtbl_SankulQuestionAnswerList = new ArrayList<tbl_SankulQuestionAnswer>();
        String query = "select * from tbl_SankulQuestionAnswer where SankulAQ_QuestionID = ? and SankulA_ID = ?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(QuestionId), String.valueOf(AnswerSheedId)});
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            objtbl_SankulQuestionAnswer = new tbl_SankulQuestionAnswer();
            objtbl_SankulQuestionAnswer.setSankulAQ_ID(cursor.getString(cursor.getColumnIndex("SankulAQ_ID")));
            objtbl_SankulQuestionAnswer.setSankulA_ID(cursor.getString(cursor.getColumnIndex("SankulA_ID")));
            objtbl_SankulQuestionAnswer.setSankulAQ_QuestionID(cursor.getString(cursor.getColumnIndex("SankulAQ_QuestionID")));
            objtbl_SankulQuestionAnswer.setSankulAQ_AnswerOptionID(cursor.getString(cursor.getColumnIndex("SankulAQ_AnswerOptionID")));
            objtbl_SankulQuestionAnswer.setSankulAQ_AnswerText(cursor.getString(cursor.getColumnIndex("SankulAQ_AnswerText")));
            objtbl_SankulQuestionAnswer.setSankulAQ_Isactive(cursor.getString(cursor.getColumnIndex("SankulAQ_Isactive")));
            objtbl_SankulQuestionAnswer.setSankulAQ_AnswerOptionText(cursor.getString(cursor.getColumnIndex("SankulAQ_AnswerOptionText")));

            //Add into list
            objtbl_SankulQuestionAnswerList.add(objtbl_SankulQuestionAnswer);
            cursor.moveToNext();
        }
        cursor.close();
        return objtbl_SankulQuestionAnswerList;
    }


    /**
     * Stores one photo record with the image's name, path, size, capture details and coordinates
     * as columns. It handles only these values, not the image file, and returns the new row ID or
     * -1.
     */
    public long insert_tbl_SankulSurveyPhoto(tbl_SankulSurveyPhoto objtbl_SankulSurveyPhoto) {
        ContentValues values = new ContentValues();
        values.put("SankulP_ID", objtbl_SankulSurveyPhoto.getSankulP_ID());
        values.put("SankulA_ID", objtbl_SankulSurveyPhoto.getSankulA_ID());
        values.put("SankulP_QuestionID", objtbl_SankulSurveyPhoto.getSankulP_QuestionID());
        values.put("SankulP_ImageName", objtbl_SankulSurveyPhoto.getSankulP_ImageName());
        values.put("SankulP_ImagePath", objtbl_SankulSurveyPhoto.getSankulP_ImagePath());
        values.put("SankulP_ImageSize", objtbl_SankulSurveyPhoto.getSankulP_ImageSize());
        values.put("SankulP_ClickeAt", objtbl_SankulSurveyPhoto.getSankulP_ClickeAt());
        values.put("SankulP_ClickedBy", objtbl_SankulSurveyPhoto.getSankulP_ClickedBy());
        values.put("SankulP_Lattitude", objtbl_SankulSurveyPhoto.getSankulP_Lattitude());
        values.put("SankulP_Longitude", objtbl_SankulSurveyPhoto.getSankulP_Longitude());
        values.put("SankulP_IsActive", objtbl_SankulSurveyPhoto.getSankulP_IsActive());

        return database.insert("tbl_SankulSurveyPhoto", null, values);
    }

    /**
     * Removes every photo row linked to the given sheet and returns how many rows were deleted, 0
     * if none. Files at the stored image paths are not touched by this method.
     */
    public long deletephotosAcctoAnswerSheet_tbl_SankulSurveyPhoto(String answersheedid)
    {
        return database.delete("tbl_SankulSurveyPhoto", "SankulA_ID =?", new String[]{answersheedid});
    }

    /**
     * Returns all photo records for one sheet with every column copied exactly as stored. The list
     * is empty when the sheet has no photos.
     */
    public List<tbl_SankulSurveyPhoto> get_tbl_SankulSurveyPhoto(String AnswerSheetId) {
        tbl_SankulSurveyPhoto objtbl_SankulSurveyPhoto=null;
        List<tbl_SankulSurveyPhoto> objtbl_SankulSurveyPhotoList=new ArrayList<tbl_SankulSurveyPhoto>();
        String query="select * from tbl_SankulSurveyPhoto where SankulA_ID = ?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(AnswerSheetId)});
        cursor.moveToFirst();

        while (!cursor.isAfterLast())
        {
            objtbl_SankulSurveyPhoto = new tbl_SankulSurveyPhoto();
            objtbl_SankulSurveyPhoto.setSankulP_ID(cursor.getString(cursor.getColumnIndex("SankulP_ID")));
            objtbl_SankulSurveyPhoto.setSankulA_ID(cursor.getString(cursor.getColumnIndex("SankulA_ID")));
            objtbl_SankulSurveyPhoto.setSankulP_QuestionID(cursor.getString(cursor.getColumnIndex("SankulP_QuestionID")));
            objtbl_SankulSurveyPhoto.setSankulP_ImageName(cursor.getString(cursor.getColumnIndex("SankulP_ImageName")));
            objtbl_SankulSurveyPhoto.setSankulP_ImagePath(cursor.getString(cursor.getColumnIndex("SankulP_ImagePath")));
            objtbl_SankulSurveyPhoto.setSankulP_ImageSize(cursor.getString(cursor.getColumnIndex("SankulP_ImageSize")));
            objtbl_SankulSurveyPhoto.setSankulP_ClickeAt(cursor.getString(cursor.getColumnIndex("SankulP_ClickeAt")));
            objtbl_SankulSurveyPhoto.setSankulP_ClickedBy(cursor.getString(cursor.getColumnIndex("SankulP_ClickedBy")));
            objtbl_SankulSurveyPhoto.setSankulP_Lattitude(cursor.getString(cursor.getColumnIndex("SankulP_Lattitude")));
            objtbl_SankulSurveyPhoto.setSankulP_Longitude(cursor.getString(cursor.getColumnIndex("SankulP_Longitude")));
            objtbl_SankulSurveyPhoto.setSankulP_IsActive(cursor.getString(cursor.getColumnIndex("SankulP_IsActive")));

            //Add into list
            objtbl_SankulSurveyPhotoList.add(objtbl_SankulSurveyPhoto);
            cursor.moveToNext();
        }
        cursor.close();
        return objtbl_SankulSurveyPhotoList;
    }


    //************************************* ALL Schools  ********************************************



    /* method : getAllSchoolInitialforreportForSankul
     * use : Get all schools that have Sankul survey answers
     */

    public List<AllSchool> getAllSchoolInitialforreportForSankul() {
        String query;
        Cursor cursor;
        AllSchool objAllSchool;
        List<AllSchool> AllSchooldata = new ArrayList<AllSchool>();
        // The inner join drops schools with no survey entry. A school with several entries
        // produces one joined row per entry, so it can appear several times in the result, once
        // per sheet that passes the answer check.
        query = "select * from School_Info_tbl  join tbl_SankulSurveyEntry on School_Info_tbl.schoolCode=tbl_SankulSurveyEntry.SankulA_SchoolCode";
        cursor = database.rawQuery(query, null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {

            String AnswerSheetNo ="";
            objAllSchool = new AllSchool();
            objAllSchool.setCommonIncrementID(cursor.getInt(cursor.getColumnIndex("Common_Id")));
            objAllSchool.setSchoolName(cursor.getString(cursor.getColumnIndex("schoolName_E")));
            objAllSchool.setSchoolChildren(cursor.getString(cursor.getColumnIndex("SchoolChildren")));
            objAllSchool.setSchoolCode(cursor.getString(cursor.getColumnIndex("schoolCode")));
            // The sheet ID is held in a local because it is needed twice: it is stored on the
            // AllSchool object and passed to the answer count below.
            AnswerSheetNo = cursor.getString(cursor.getColumnIndex("SankulA_ID"));
            objAllSchool.setAnswerSheetNo(AnswerSheetNo);
            // The InspectionID field carries the survey date text from the entry row.
            objAllSchool.setInspectionID(cursor.getString(cursor.getColumnIndex("SankulA_SurveyDate")));

            int TotalQuestionAnswerForSankul=0;
            // Asks getDataFromtbl_AnswerForSankul about this sheet, and a result above zero is the
            // only condition for including the school.
            TotalQuestionAnswerForSankul = getDataFromtbl_AnswerForSankul(AnswerSheetNo);

            // A sheet whose check returns 0 is skipped. For example, sheet "7" with a result of 3
            // is kept, and sheet "8" with 0 is not.
            if(TotalQuestionAnswerForSankul>0)
            {
                AllSchooldata.add(objAllSchool);
            }
            // These setters run after the add, but the list holds a reference to this same object,
            // so the listed entry still gets the values. TownCode receives the month, BlockCode
            // the year, and NewKayakalp_IsActive the entry's active flag.
            objAllSchool.setTownCode(cursor.getString(cursor.getColumnIndex("SankulA_Month")));
            objAllSchool.setBlockCode(cursor.getString(cursor.getColumnIndex("SankulA_Year")));
            objAllSchool.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
            objAllSchool.setNewKayakalp_IsActive(cursor.getString(cursor.getColumnIndex("SankulA_IsActive")));

            cursor.moveToNext();

        }
        // The cursor is closed once all joined rows are processed, and the list holds only the
        // sheets that passed the answer check.
        cursor.close();
        return AllSchooldata;
    }

}
