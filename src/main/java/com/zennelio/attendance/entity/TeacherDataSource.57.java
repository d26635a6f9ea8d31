/*
 * Reads and writes a handful of SQLite tables: survey entries, the answers that belong to each
 * entry, option-of-option rows keyed by an answer option, and block-wise ARP person rows. Inserts
 * and updates build ContentValues by column name, and reads turn each cursor row into a model
 * object by column name, so column spellings here must match the tables exactly. An answer is tied
 * to its entry through the answer's SA_SankulA_ID column, which holds the entry's SA_SankulA_ID
 * or, while that is blank, the entry's Common_Id. The two update methods later move both sides to
 * a new ID.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.SankulWork.NipunDCF.Model.BlockWiseARP;
import com.zennelio.SankulWork.NipunDCF.Model.SA_SankulSurveyAnswer;
import com.zennelio.SankulWork.NipunDCF.Model.SA_SankulSurveyEntry;
import com.zennelio.SankulWork.NipunDCF.Model.SSA_SankulNewDCFOptionOfOption;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state besides the database handle, so each method stands alone, and any call order
 * works except for the re-keying pair of updates described further down.
 */
public class TeacherDataSource {

    /**
     * Every query, insert, update and delete in the class runs on this one handle, and none of the
     * methods opens or closes it.
     */
    private SQLiteDatabase database;



    /**
     * Copies every column of the entry as given, including SA_SankulA_ID and IsSynced, so one
     * method stores both an entry that already has an ID and one that has none yet. Common_Id is
     * never put, so its value comes from the table itself. It is the local key that the sync
     * update and the answer fallback rely on.
     */
    public long insert_Tbl_SA_SankulSurveyEntry(SA_SankulSurveyEntry surveyEntry) {
        ContentValues values = new ContentValues();

        values.put("SA_SankulA_Name", surveyEntry.getSA_SankulA_Name());
        values.put("SA_SankulA_Designation", surveyEntry.getSA_SankulA_Designation());
        values.put("SA_SankulA_DistrictID", surveyEntry.getSA_SankulA_DistrictID());
        values.put("SA_SankulA_BlockID", surveyEntry.getSA_SankulA_BlockID());
        values.put("SA_SankulA_NP", surveyEntry.getSA_SankulA_NP());
        values.put("SA_SankulA_SchoolCode", surveyEntry.getSA_SankulA_SchoolCode());
        values.put("SA_SankulA_UdiseCode", surveyEntry.getSA_SankulA_UdiseCode());
        values.put("SA_SankulA_Year", surveyEntry.getSA_SankulA_Year());
        values.put("SA_SankulA_Month", surveyEntry.getSA_SankulA_Month());
        values.put("SA_SankulA_AddedBy", surveyEntry.getSA_SankulA_AddedBy());
        values.put("SA_SankulA_Verion", surveyEntry.getSA_SankulA_Verion());
        values.put("SA_SankulA_MobileNo", surveyEntry.getSA_SankulA_MobileNo());
        values.put("ResultString", surveyEntry.getResultString());
        values.put("IsSynced", surveyEntry.getIsSynced());
        values.put("SA_SankulA_ID", surveyEntry.getSA_SankulA_ID());
        values.put("SA_SankulA_SurveyDate", surveyEntry.getSA_SankulA_SurveyDate());
        values.put("SA_SankulAClass", surveyEntry.getSA_SankulAClass());
        values.put("SA_SankulASubject", surveyEntry.getSA_SankulASubject());
        // SQLiteDatabase.insert returns the new row ID, or -1 when the insert fails, instead of
        // throwing, so callers must check for -1 themselves.
        return database.insert("Tbl_SA_SankulSurveyEntry", null,
                values);
    }


    /**
     * Stores one answer row as given. For get_ListOfSA_SankulSurveyEntry to attach it to its
     * entry, SA_SankulA_ID must equal that entry's SA_SankulA_ID, or the entry's Common_Id when
     * the entry's own ID is null or empty. Returns the row ID, or -1 on failure.
     */
    public long insert_Tbl_SA_SankulSurveyAnswer(SA_SankulSurveyAnswer surveyAnswer) {
        ContentValues values = new ContentValues();

        values.put("SA_SankulAQ_ID", surveyAnswer.getSA_SankulAQ_ID());
        values.put("SA_SankulAQ_QuestionID",surveyAnswer.getSA_SankulAQ_QuestionID());
        values.put("SA_SankulAQ_AnswerOptionID", surveyAnswer.getSA_SankulAQ_AnswerOptionID());
        values.put("SA_SankulAQ_AnswerText", surveyAnswer.getSA_SankulAQ_AnswerText());
        values.put("SA_SankulAQ_OptionText",surveyAnswer.getSA_SankulAQ_OptionText());
        values.put("IsSynced", surveyAnswer.getIsSynced());
        values.put("SA_SankulA_ID", surveyAnswer.getSA_SankulA_ID());
        values.put("SA_SankulA_AddedBy", surveyAnswer.getSA_SankulA_AddedBy());
        // This is the third key matched by the three-argument
        // get_AnswerTextAccToQuestionIDAndOptionID, so answers meant for that lookup need it
        // filled in.
        values.put("SA_SankulAQ_OptionOfOption_Id", surveyAnswer.getSA_SankulAQ_OptionOfOption_Id());

        return database.insert("Tbl_SA_SankulSurveyAnswer", null,
                values);
    }

    /**
     * Returns only the first row the query yields, with no ORDER BY, so which entry comes back
     * depends on SQLite's scan order. It returns null when the table is empty. Unlike the list
     * method, it attaches no answers.
     */
    public SA_SankulSurveyEntry get_Tbl_SA_SankulSurveyEntry(){

        SA_SankulSurveyEntry teacherAttendance=null;
        Cursor cursor = database.rawQuery("select * from Tbl_SA_SankulSurveyEntry", null);
        // moveToFirst returns false on an empty cursor, which leaves the result null rather than
        // an empty object.
        if (cursor.moveToFirst()) {
            teacherAttendance = new SA_SankulSurveyEntry();
            teacherAttendance.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
            teacherAttendance.setResultString(cursor.getString(cursor.getColumnIndex("ResultString")));
            teacherAttendance.setSA_SankulA_MobileNo(cursor.getString(cursor.getColumnIndex("SA_SankulA_MobileNo")));
            teacherAttendance.setSA_SankulA_Verion(cursor.getString(cursor.getColumnIndex("SA_SankulA_Verion")));
            teacherAttendance.setSA_SankulA_AddedBy(cursor.getString(cursor.getColumnIndex("SA_SankulA_AddedBy")));
            teacherAttendance.setSA_SankulA_Month(cursor.getString(cursor.getColumnIndex("SA_SankulA_Month")));
            teacherAttendance.setSA_SankulA_Year(cursor.getString(cursor.getColumnIndex("SA_SankulA_Year")));
            teacherAttendance.setSA_SankulA_UdiseCode(cursor.getString(cursor.getColumnIndex("SA_SankulA_UdiseCode")));
            teacherAttendance.setSA_SankulA_SchoolCode(cursor.getString(cursor.getColumnIndex("SA_SankulA_SchoolCode")));
            teacherAttendance.setSA_SankulA_NP(cursor.getString(cursor.getColumnIndex("SA_SankulA_NP")));
            teacherAttendance.setSA_SankulA_BlockID(cursor.getString(cursor.getColumnIndex("SA_SankulA_BlockID")));
            teacherAttendance.setSA_SankulA_DistrictID(cursor.getString(cursor.getColumnIndex("SA_SankulA_DistrictID")));
            teacherAttendance.setSA_SankulA_Designation(cursor.getString(cursor.getColumnIndex("SA_SankulA_Designation")));
            teacherAttendance.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
            teacherAttendance.setSA_SankulA_Name(cursor.getString(cursor.getColumnIndex("SA_SankulA_Name")));
            teacherAttendance.setSA_SankulA_ID(cursor.getString(cursor.getColumnIndex("SA_SankulA_ID")));
            teacherAttendance.setSA_SankulA_SurveyDate(cursor.getString(cursor.getColumnIndex("SA_SankulA_SurveyDate")));
            teacherAttendance.setSA_SankulAClass(cursor.getString(cursor.getColumnIndex("SA_SankulAClass")));
            teacherAttendance.setSA_SankulASubject(cursor.getString(cursor.getColumnIndex("SA_SankulASubject")));
        }
        // The cursor is closed on both the found and the empty path before returning.
        cursor.close();
        return teacherAttendance;
    }

    /**
     * Builds every entry and then runs a second query for that entry's answers, so N entries cost
     * 1 + N queries. An empty table gives an empty list, never null.
     */
    public List<SA_SankulSurveyEntry> get_ListOfSA_SankulSurveyEntry(){

        List<SA_SankulSurveyEntry> lstTeacherAttendance = new ArrayList<>();

        Cursor cursor = database.rawQuery("select * from Tbl_SA_SankulSurveyEntry", null);

        // On an empty cursor moveToFirst fails and isAfterLast is already true, so the loop body
        // never runs. The same pattern guards every list read below.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            SA_SankulSurveyEntry teacherAttendance=new SA_SankulSurveyEntry();
            teacherAttendance.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
            teacherAttendance.setResultString(cursor.getString(cursor.getColumnIndex("ResultString")));
            teacherAttendance.setSA_SankulA_MobileNo(cursor.getString(cursor.getColumnIndex("SA_SankulA_MobileNo")));
            teacherAttendance.setSA_SankulA_Verion(cursor.getString(cursor.getColumnIndex("SA_SankulA_Verion")));
            teacherAttendance.setSA_SankulA_AddedBy(cursor.getString(cursor.getColumnIndex("SA_SankulA_AddedBy")));
            teacherAttendance.setSA_SankulA_Month(cursor.getString(cursor.getColumnIndex("SA_SankulA_Month")));
            teacherAttendance.setSA_SankulA_Year(cursor.getString(cursor.getColumnIndex("SA_SankulA_Year")));
            teacherAttendance.setSA_SankulA_UdiseCode(cursor.getString(cursor.getColumnIndex("SA_SankulA_UdiseCode")));
            teacherAttendance.setSA_SankulA_SchoolCode(cursor.getString(cursor.getColumnIndex("SA_SankulA_SchoolCode")));
            teacherAttendance.setSA_SankulA_NP(cursor.getString(cursor.getColumnIndex("SA_SankulA_NP")));
            teacherAttendance.setSA_SankulA_BlockID(cursor.getString(cursor.getColumnIndex("SA_SankulA_BlockID")));
            teacherAttendance.setSA_SankulA_DistrictID(cursor.getString(cursor.getColumnIndex("SA_SankulA_DistrictID")));
            teacherAttendance.setSA_SankulA_Designation(cursor.getString(cursor.getColumnIndex("SA_SankulA_Designation")));
            teacherAttendance.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
            teacherAttendance.setSA_SankulA_Name(cursor.getString(cursor.getColumnIndex("SA_SankulA_Name")));
            teacherAttendance.setSA_SankulA_ID(cursor.getString(cursor.getColumnIndex("SA_SankulA_ID")));
            teacherAttendance.setSA_SankulA_SurveyDate(cursor.getString(cursor.getColumnIndex("SA_SankulA_SurveyDate")));
            teacherAttendance.setSA_SankulAClass(cursor.getString(cursor.getColumnIndex("SA_SankulAClass")));
            teacherAttendance.setSA_SankulASubject(cursor.getString(cursor.getColumnIndex("SA_SankulASubject")));

            // Picks the key for the answer lookup. An entry whose SA_SankulA_ID is "57" loads
            // answers whose SA_SankulA_ID is "57". An entry whose SA_SankulA_ID is null or "" and
            // whose Common_Id is 3 loads answers whose SA_SankulA_ID is "3".
            if (cursor.getString(cursor.getColumnIndex("SA_SankulA_ID")) != null
                    && !cursor.getString(cursor.getColumnIndex("SA_SankulA_ID")).equalsIgnoreCase("")) {
                teacherAttendance.setLstAnswerData(get_Tbl_SA_SankulSurveyAnswer(cursor.getString(cursor.getColumnIndex("SA_SankulA_ID"))));
            } else {
                // The fallback only finds answers that were stored with the entry's Common_Id in
                // their SA_SankulA_ID column. Answers stored any other way come back as an empty
                // list for that entry.
                teacherAttendance.setLstAnswerData(get_Tbl_SA_SankulSurveyAnswer(cursor.getString(cursor.getColumnIndex("Common_Id"))));
            }

            lstTeacherAttendance.add(teacherAttendance);

            cursor.moveToNext();
        }

        cursor.close();
        return lstTeacherAttendance;
    }

    /**
     * Counts by running select * and calling getCount, which steps through the whole result. The
     * value is the number of entry rows, and 0 for an empty table.
     */
    public int get_Tbl_SA_SankulSurveyEntryCount() {

        Cursor cursor = database.rawQuery("select * from Tbl_SA_SankulSurveyEntry", null);

        int count = cursor.getCount();
        cursor.close();
        return count;

    }

    //Get Tbl_SA_SankulSurveyAnswer with given SA_SankulA_ID
    public List<SA_SankulSurveyAnswer> get_Tbl_SA_SankulSurveyAnswerAsEncodedForm(String SA_SankulA_ID) {

        // Works like get_Tbl_SA_SankulSurveyAnswer, except that non-empty answer and option texts
        // pass through base64Encode. Null or "" texts are copied unchanged, so base64Encode is
        // never called with them.
        List<SA_SankulSurveyAnswer> lstSA_SankulSurveyAnswer = new ArrayList<>();

        String query = "select * from " + "Tbl_SA_SankulSurveyAnswer where SA_SankulA_ID=?";

        // String.valueOf turns a null argument into the text "null", so a null ID matches only
        // rows whose column holds that text. It never matches rows where the column is SQL NULL.
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(SA_SankulA_ID)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            SA_SankulSurveyAnswer obj_SA_SankulSurveyAnswer = new SA_SankulSurveyAnswer();
            obj_SA_SankulSurveyAnswer.setSA_SankulAQ_ID(cursor.getString(cursor.getColumnIndex("SA_SankulAQ_ID")));
            obj_SA_SankulSurveyAnswer.setSA_SankulAQ_QuestionID(cursor.getString(cursor.getColumnIndex("SA_SankulAQ_QuestionID")));
            obj_SA_SankulSurveyAnswer.setSA_SankulAQ_AnswerOptionID(cursor.getString(cursor.getColumnIndex("SA_SankulAQ_AnswerOptionID")));
            // A stored AnswerText of "abc" becomes base64Encode("abc"). An AnswerText of "" or
            // NULL is set as it stands.
            if (cursor.getString(cursor.getColumnIndex("SA_SankulAQ_AnswerText")) != null
                    && !cursor.getString(cursor.getColumnIndex("SA_SankulAQ_AnswerText")).equalsIgnoreCase("")) {
                obj_SA_SankulSurveyAnswer.setSA_SankulAQ_AnswerText(base64Encode(cursor.getString(cursor.getColumnIndex("SA_SankulAQ_AnswerText"))));
            } else {
                obj_SA_SankulSurveyAnswer.setSA_SankulAQ_AnswerText(cursor.getString(cursor.getColumnIndex("SA_SankulAQ_AnswerText")));
            }
            // Same rule for OptionText: only a non-empty value is encoded, and the other fields
            // are copied raw.
            if (cursor.getString(cursor.getColumnIndex("SA_SankulAQ_OptionText")) != null
                    && !cursor.getString(cursor.getColumnIndex("SA_SankulAQ_OptionText")).equalsIgnoreCase("")) {
                obj_SA_SankulSurveyAnswer.setSA_SankulAQ_OptionText(base64Encode(cursor.getString(cursor.getColumnIndex("SA_SankulAQ_OptionText"))));
            } else {
                obj_SA_SankulSurveyAnswer.setSA_SankulAQ_OptionText(cursor.getString(cursor.getColumnIndex("SA_SankulAQ_OptionText")));
            }
            obj_SA_SankulSurveyAnswer.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
            obj_SA_SankulSurveyAnswer.setSA_SankulA_ID(cursor.getString(cursor.getColumnIndex("SA_SankulA_ID")));
            obj_SA_SankulSurveyAnswer.setSA_SankulA_AddedBy(cursor.getString(cursor.getColumnIndex("SA_SankulA_AddedBy")));
            obj_SA_SankulSurveyAnswer.setSA_SankulAQ_OptionOfOption_Id(cursor.getString(cursor.getColumnIndex("SA_SankulAQ_OptionOfOption_Id")));

            lstSA_SankulSurveyAnswer.add(obj_SA_SankulSurveyAnswer);

            cursor.moveToNext();
        }

        cursor.close();
        return lstSA_SankulSurveyAnswer;
    }


    //Get Tbl_SA_SankulSurveyAnswer with given SA_SankulA_ID
    public List<SA_SankulSurveyAnswer> get_Tbl_SA_SankulSurveyAnswer(String SA_SankulA_ID) {

        // Returns the texts exactly as stored. This is the read that
        // get_ListOfSA_SankulSurveyEntry uses to attach answers, and it gives an empty list when
        // no answer carries the given ID.
        List<SA_SankulSurveyAnswer> lstSA_SankulSurveyAnswer = new ArrayList<>();

        String query = "select * from " + "Tbl_SA_SankulSurveyAnswer where SA_SankulA_ID=?";

        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(SA_SankulA_ID)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            SA_SankulSurveyAnswer obj_SA_SankulSurveyAnswer = new SA_SankulSurveyAnswer();
            obj_SA_SankulSurveyAnswer.setSA_SankulAQ_ID(cursor.getString(cursor.getColumnIndex("SA_SankulAQ_ID")));
            obj_SA_SankulSurveyAnswer.setSA_SankulAQ_QuestionID(cursor.getString(cursor.getColumnIndex("SA_SankulAQ_QuestionID")));
            obj_SA_SankulSurveyAnswer.setSA_SankulAQ_AnswerOptionID(cursor.getString(cursor.getColumnIndex("SA_SankulAQ_AnswerOptionID")));
            obj_SA_SankulSurveyAnswer.setSA_SankulAQ_AnswerText(cursor.getString(cursor.getColumnIndex("SA_SankulAQ_AnswerText")));
            obj_SA_SankulSurveyAnswer.setSA_SankulAQ_OptionText(cursor.getString(cursor.getColumnIndex("SA_SankulAQ_OptionText")));
            obj_SA_SankulSurveyAnswer.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
            obj_SA_SankulSurveyAnswer.setSA_SankulA_ID(cursor.getString(cursor.getColumnIndex("SA_SankulA_ID")));
            obj_SA_SankulSurveyAnswer.setSA_SankulA_AddedBy(cursor.getString(cursor.getColumnIndex("SA_SankulA_AddedBy")));
            obj_SA_SankulSurveyAnswer.setSA_SankulAQ_OptionOfOption_Id(cursor.getString(cursor.getColumnIndex("SA_SankulAQ_OptionOfOption_Id")));

            lstSA_SankulSurveyAnswer.add(obj_SA_SankulSurveyAnswer);

            cursor.moveToNext();
        }

        cursor.close();
        return lstSA_SankulSurveyAnswer;

    }

    /**
     * Returns every answer row across all entries, in no defined order, with no filter on
     * IsSynced.
     */
    public List<SA_SankulSurveyAnswer> get_AllData_SA_SankulSurveyAnswer() {

        List<SA_SankulSurveyAnswer> lstSA_SankulSurveyAnswer = new ArrayList<>();

        String query = "select * from " + "Tbl_SA_SankulSurveyAnswer";

        Cursor cursor = database.rawQuery(query, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            SA_SankulSurveyAnswer obj_SA_SankulSurveyAnswer = new SA_SankulSurveyAnswer();
            obj_SA_SankulSurveyAnswer.setSA_SankulAQ_ID(cursor.getString(cursor.getColumnIndex("SA_SankulAQ_ID")));
            obj_SA_SankulSurveyAnswer.setSA_SankulAQ_QuestionID(cursor.getString(cursor.getColumnIndex("SA_SankulAQ_QuestionID")));
            obj_SA_SankulSurveyAnswer.setSA_SankulAQ_AnswerOptionID(cursor.getString(cursor.getColumnIndex("SA_SankulAQ_AnswerOptionID")));
            obj_SA_SankulSurveyAnswer.setSA_SankulAQ_AnswerText(cursor.getString(cursor.getColumnIndex("SA_SankulAQ_AnswerText")));
            obj_SA_SankulSurveyAnswer.setSA_SankulAQ_OptionText(cursor.getString(cursor.getColumnIndex("SA_SankulAQ_OptionText")));
            obj_SA_SankulSurveyAnswer.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
            obj_SA_SankulSurveyAnswer.setSA_SankulA_ID(cursor.getString(cursor.getColumnIndex("SA_SankulA_ID")));
            obj_SA_SankulSurveyAnswer.setSA_SankulA_AddedBy(cursor.getString(cursor.getColumnIndex("SA_SankulA_AddedBy")));
            obj_SA_SankulSurveyAnswer.setSA_SankulAQ_OptionOfOption_Id(cursor.getString(cursor.getColumnIndex("SA_SankulAQ_OptionOfOption_Id")));

            lstSA_SankulSurveyAnswer.add(obj_SA_SankulSurveyAnswer);

            cursor.moveToNext();
        }

        cursor.close();
        return lstSA_SankulSurveyAnswer;

    }


    /**
     * The question ID alone is the filter, so answers to the same question from different entries
     * all come back together.
     */
    public List<SA_SankulSurveyAnswer> get_SA_SankulSurveyAnswerAccToQuestionID(String questionID) {

        List<SA_SankulSurveyAnswer> lstSA_SankulSurveyAnswer = new ArrayList<>();

        String query = "select * from " + "Tbl_SA_SankulSurveyAnswer where SA_SankulAQ_QuestionID=?";

        // As in the other lookups, a null questionID is bound as the text "null".
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(questionID)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            SA_SankulSurveyAnswer obj_SA_SankulSurveyAnswer = new SA_SankulSurveyAnswer();
            obj_SA_SankulSurveyAnswer.setSA_SankulAQ_ID(cursor.getString(cursor.getColumnIndex("SA_SankulAQ_ID")));
            obj_SA_SankulSurveyAnswer.setSA_SankulAQ_QuestionID(cursor.getString(cursor.getColumnIndex("SA_SankulAQ_QuestionID")));
            obj_SA_SankulSurveyAnswer.setSA_SankulAQ_AnswerOptionID(cursor.getString(cursor.getColumnIndex("SA_SankulAQ_AnswerOptionID")));
            obj_SA_SankulSurveyAnswer.setSA_SankulAQ_AnswerText(cursor.getString(cursor.getColumnIndex("SA_SankulAQ_AnswerText")));
            obj_SA_SankulSurveyAnswer.setSA_SankulAQ_OptionText(cursor.getString(cursor.getColumnIndex("SA_SankulAQ_OptionText")));
            obj_SA_SankulSurveyAnswer.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
            obj_SA_SankulSurveyAnswer.setSA_SankulA_ID(cursor.getString(cursor.getColumnIndex("SA_SankulA_ID")));
            obj_SA_SankulSurveyAnswer.setSA_SankulA_AddedBy(cursor.getString(cursor.getColumnIndex("SA_SankulA_AddedBy")));
            obj_SA_SankulSurveyAnswer.setSA_SankulAQ_OptionOfOption_Id(cursor.getString(cursor.getColumnIndex("SA_SankulAQ_OptionOfOption_Id")));

            lstSA_SankulSurveyAnswer.add(obj_SA_SankulSurveyAnswer);

            cursor.moveToNext();
        }

        cursor.close();
        return lstSA_SankulSurveyAnswer;

    }


    /**
     * Returns the answer text of the last row, in cursor order, that matches all three keys. It
     * gives "" when no row matches and null when that last row's text column is NULL. With two
     * matching rows holding "a" and then "b", the result is "b".
     */
    public String get_AnswerTextAccToQuestionIDAndOptionID(String questionID, String optionID,
                                                           String OptionOfOption_ID) {

        List<String> lstSA_SankulSurveyAnswer = new ArrayList<>();
        String str = "";

        String query = "select SA_SankulAQ_AnswerText from " + "Tbl_SA_SankulSurveyAnswer where SA_SankulAQ_QuestionID=?" +
                " AND SA_SankulAQ_AnswerOptionID=? AND SA_SankulAQ_OptionOfOption_Id=? ";

        // All three values are bound as text, so they are compared with the column values as
        // stored. A null key turns into "null" and cannot match a NULL column, since "=" never
        // matches NULL.
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(questionID), String.valueOf(optionID),
                String.valueOf(OptionOfOption_ID)});

        // Each pass overwrites str, which is why only the last match survives. Index 0 is the
        // single selected column, SA_SankulAQ_AnswerText.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            str = cursor.getString(0);
            cursor.moveToNext();
        }

        cursor.close();
        return str;

    }

    /**
     * Two-key form: rows that differ only in SA_SankulAQ_OptionOfOption_Id all match, and the last
     * one in cursor order decides the result.
     */
    public String get_AnswerTextAccToQuestionIDAndOptionID(String questionID, String optionID) {

        List<String> lstSA_SankulSurveyAnswer = new ArrayList<>();
        String str = "";

        String query = "select SA_SankulAQ_AnswerText from " + "Tbl_SA_SankulSurveyAnswer where SA_SankulAQ_QuestionID=?" +
                " AND SA_SankulAQ_AnswerOptionID=?";

        // Null question or option IDs are bound as the text "null", the same as in the three-key
        // form.
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(questionID), String.valueOf(optionID)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            str = cursor.getString(0);
            cursor.moveToNext();
        }

        cursor.close();
        return str;

    }


    // After Synced
    //=========================
    public int updateTbl_SA_SankulSurveyEntry(String  primaryKey, String SA_SankulA_ID) {
        // Finds the entry by Common_Id, stores its new SA_SankulA_ID and marks it synced. Returns
        // the number of rows changed, which is 0 when no row has that Common_Id.
        ContentValues values = new ContentValues();


        values.put("SA_SankulA_ID", SA_SankulA_ID);
        // IsSynced is written as the text "true", so readers, which load it with getString, must
        // compare it as a string.
        values.put("IsSynced", "true");


        // Re-keying the entry without also running updateTbl_SA_SankulAnswerData leaves its
        // answers under the old key. get_ListOfSA_SankulSurveyEntry then looks them up by the new
        // SA_SankulA_ID and finds none.
        return database.update("Tbl_SA_SankulSurveyEntry", values, "Common_Id=? ", new String[]{primaryKey});

    }

    /**
     * Moves answers from an old key to a new one. With the parameter "3", an object SA_SankulA_ID
     * of "57" and question ID "Q1", rows with SA_SankulA_ID "3" and question "Q1" become
     * SA_SankulA_ID "57". Each call handles one question, so it has to run once per answered
     * question.
     */
    public int updateTbl_SA_SankulAnswerData(SA_SankulSurveyAnswer obj_SA_SankulSurveyAnswer, String SA_SankulA_ID) {
        ContentValues values = new ContentValues();

        // Only SA_SankulA_ID changes here; IsSynced and the answer texts in the row stay as they
        // were.
        values.put("SA_SankulA_ID", obj_SA_SankulSurveyAnswer.getSA_SankulA_ID());

        // Both values are bound as text. Rows under the old key for other questions are left
        // alone, and the return value counts only the rows matched for this question.
        return database.update("Tbl_SA_SankulSurveyAnswer", values, "SA_SankulA_ID=? and SA_SankulAQ_QuestionID=? ",
                new String[]{SA_SankulA_ID, obj_SA_SankulSurveyAnswer.getSA_SankulAQ_QuestionID()});

    }

    /**
     * A null whereClause deletes every row, and SQLiteDatabase returns how many it removed. Answer
     * rows are left in place unless delete_Tbl_SA_SankulSurveyAnswer is also called.
     */
    public long delete_Tbl_SA_SankulSurveyEntry() {
        return database.delete("Tbl_SA_SankulSurveyEntry", null, null);
    }


    /**
     * Removes every answer row for all entries at once. It returns the number of rows deleted.
     */
    public long delete_Tbl_SA_SankulSurveyAnswer() {
        return database.delete("Tbl_SA_SankulSurveyAnswer", null, null);
    }

    //Suvey Questions.

    public long insert_Tbl_SSA_SankulNewDCFOptionOfOption(SSA_SankulNewDCFOptionOfOption surveyOptionOfOptionQ) {
        // Stores one option-of-option row. OptionOfSubOption_ID is the column that
        // get_Tbl_OptionOfOptionAccToOptionID filters on, so a row without it is never found by
        // that read.
        ContentValues values = new ContentValues();

        values.put("QuestionOfOption_ID", surveyOptionOfOptionQ.getQuestionOfOption_ID());
        values.put("OptionOfSubOption_ID", surveyOptionOfOptionQ.getOptionOfSubOption_ID());
        values.put("SankulQuestionOfOptionHText", surveyOptionOfOptionQ.getSankulQuestionOfOptionHText());
        values.put("SSA_QuestionOfOptionIsActive", surveyOptionOfOptionQ.getSSA_QuestionOfOptionIsActive());

        return database.insert("Tbl_SSA_SankulNewDCFOptionOfOption", null,
                values);
    }


    /**
     * Returns every row whose OptionOfSubOption_ID equals optionID, active or not, because the
     * query does not filter on SSA_QuestionOfOptionIsActive. It gives an empty list when none
     * match.
     */
    public List<SSA_SankulNewDCFOptionOfOption> get_Tbl_OptionOfOptionAccToOptionID(String optionID) {

        List<SSA_SankulNewDCFOptionOfOption> lstOptionOfOption = new ArrayList<>();

        // A null optionID is bound as the text "null", the same as in the answer lookups.
        String query = "select * from " + "Tbl_SSA_SankulNewDCFOptionOfOption where OptionOfSubOption_ID=?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(optionID)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            SSA_SankulNewDCFOptionOfOption obj_SA_SankulSurveyAnswer = new SSA_SankulNewDCFOptionOfOption();

            obj_SA_SankulSurveyAnswer.setQuestionOfOption_ID(cursor.getString(cursor.getColumnIndex("QuestionOfOption_ID")));
            obj_SA_SankulSurveyAnswer.setOptionOfSubOption_ID(cursor.getString(cursor.getColumnIndex("OptionOfSubOption_ID")));
            obj_SA_SankulSurveyAnswer.setSankulQuestionOfOptionHText(cursor.getString(cursor.getColumnIndex("SankulQuestionOfOptionHText")));
            obj_SA_SankulSurveyAnswer.setSSA_QuestionOfOptionIsActive(cursor.getString(cursor.getColumnIndex("SSA_QuestionOfOptionIsActive")));
            lstOptionOfOption.add(obj_SA_SankulSurveyAnswer);
            cursor.moveToNext();
        }

        cursor.close();
        return lstOptionOfOption;
    }


    /**
     * Clears the whole table with no filter and returns the number of rows removed.
     */
    public long delete_Tbl_SSA_SankulNewDCFOptionOfOption() {
        return database.delete("Tbl_SSA_SankulNewDCFOptionOfOption", null, null);
    }


    /**
     * Stores one person row in Tbl_BlockARPs. The column names, including the "Persion_" spelling,
     * must match the table exactly, or the insert fails and returns -1 instead of the new row ID.
     */
    public long insert_Tbl_BlockARPs(BlockWiseARP objARP) {
        ContentValues values = new ContentValues();
        values.put("Persion_Id", objARP.getPersion_Id());
        values.put("Persion_Name", objARP.getPersion_Name());
        values.put("DesignationName", objARP.getDesignationName());
        values.put("Persion_GeoRegionTypeId", objARP.getPersion_GeoRegionTypeId());
        values.put("BlockCode", objARP.getBlockCode());
        return database.insert("Tbl_BlockARPs", null,
                values);
    }
}
