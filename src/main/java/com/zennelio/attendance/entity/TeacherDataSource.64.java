/*
 * Wraps one shared SQLiteDatabase handle with helpers that read, count, insert, update and delete
 * rows in the answer, indicator, option, option-of-option, suboption and entry-photo tables. Each
 * reader runs a select and walks the Cursor from its first row until it is past the last. It then
 * either copies named columns into a new entity per row, or keeps the first column of the last row
 * as a String. Answers are keyed by indicator id plus entry id, and photos by indicator id, file
 * name and entry id. The count methods report how many rows share a key, the update methods
 * rewrite rows by that same key, and the insert method always adds a new row. Options chain by id:
 * indicator options come from the indicator id, option-of-options from OptionOfOption_OptionID,
 * and suboptions from OptionofOption_ID.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_Kayakalp5Indicator;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Answer;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5EntryPhoto;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorOption;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorOptionofOption;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorSuboption;
import java.util.ArrayList;
import java.util.List;

/**
 * Data-access methods for the Kayakalp phase 5 tables: reading, querying, inserting,
 * updating and deleting answers, options, suboptions, indicators and entry photos.
 */
public class TeacherDataSource {

    /**
     * Every method uses this handle, and none of them closes it. It must refer to an open database
     * before the first call; otherwise each method throws NullPointerException when it first uses
     * it.
     */
    private SQLiteDatabase database;

    /**
     * Reads every answer row with no filter and maps the nine columns named below, in the order
     * the cursor returns them. SectionId is not copied. An empty table gives an empty list. There
     * is no try block here, so a missing column goes straight to the caller: getColumnIndex
     * returns -1 and getString then throws.
     */
    public List<tbl_NewKayakalp5Answer> get_lst_tbl_NewKayakalp5Answer()
    {
        List<tbl_NewKayakalp5Answer> empList = new ArrayList<>();

        tbl_NewKayakalp5Answer attn = null;

        String selectQuery = "Select * from tbl_NewKayakalp5Answer";

        Cursor cursor = database.rawQuery(selectQuery,null);

        // On an empty result, moveToFirst leaves the cursor past the last row, so the loop body
        // never runs.
        cursor.moveToFirst();

        while (!cursor.isAfterLast())
        {
            // A new object is made for every row. Reusing one object would fill the list with a
            // single instance holding only the last row's values.
            attn = new tbl_NewKayakalp5Answer();

            attn.setNewKayakalpAns_EntryID(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_EntryID")));

            attn.setNewKayakalpAns_IndicatorID(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_IndicatorID")));

            attn.setNewKayakalpAns_Answer(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_Answer")));

            attn.setNewKayakalpAns_Remark(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_Remark")));

            attn.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));

            attn.setOther_Details(cursor.getString(cursor.getColumnIndex("Other_Details")));

            attn.setIndicator_OptionID(cursor.getString(cursor.getColumnIndex("Indicator_OptionID")));

            attn.setIndicator_OptionofOptionID(cursor.getString(cursor.getColumnIndex("Indicator_OptionofOptionID")));

            attn.setIndicator_SuboptionID(cursor.getString(cursor.getColumnIndex("Indicator_SuboptionID")));

            empList.add(attn);

            cursor.moveToNext();
        }

        cursor.close();

        return empList;

    }

    /**
     * Both the where clause and its arguments are null, so every row of the answer table is
     * removed.
     */
    public long delete_tbl_NewKayakalp5Answer()
    {

        return database.delete("tbl_NewKayakalp5Answer", null, null);

    }

    //Get Question airfor Kayakalp Indicator phase4 For DependsOn

    public List<tbl_Kayakalp5Indicator> getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5(String DependsOn)
    {
        List<tbl_Kayakalp5Indicator> empList = new ArrayList<>();

        tbl_Kayakalp5Indicator attn=null;

        try {
            // Selects indicators whose DependsOn equals the argument and copies ten columns.
            // String.valueOf turns a null argument into the text "null", so the bind never
            // receives null, and that row matches only a stored "null" text. Any exception, such
            // as a missing column, is logged, and the rows read so far are returned, so a caller
            // can get a partial list instead of an error.
            String selectQuery = "select  *  from tbl_Kayakalp5Indicator where DependsOn=?";

            Cursor cursor = database.rawQuery(selectQuery,new String[]{String.valueOf(DependsOn)});


            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {

                attn = new tbl_Kayakalp5Indicator();


                attn.setNKayakalp_ID(cursor.getString(cursor.getColumnIndex("NKayakalp_ID")));
                attn.setNKayakalp_Indicator(cursor.getString(cursor.getColumnIndex("NKayakalp_Indicator")));


                attn.setNKayakalp_IsActive(cursor.getString(cursor.getColumnIndex("NKayakalp_IsActive")));
                attn.setNKayakalp_IsNew(cursor.getString(cursor.getColumnIndex("NKayakalp_IsNew")));
                attn.setNKayakalp_EffectiveFrom(cursor.getString(cursor.getColumnIndex("NKayakalp_EffectiveFrom")));
                attn.setNKayakalp_EffectiveTill(cursor.getString(cursor.getColumnIndex("NKayakalp_EffectiveTill")));
                attn.setNKayakalp_IsPhoto(cursor.getString(cursor.getColumnIndex("NKayakalp_IsPhoto")));
                attn.setNKayakalp_IsRemark(cursor.getString(cursor.getColumnIndex("NKayakalp_IsRemark")));
                attn.setNKayakalp_AnswerMode(cursor.getString(cursor.getColumnIndex("NKayakalp_AnswerMode")));
                attn.setDependsOn(cursor.getString(cursor.getColumnIndex("DependsOn")));

                empList.add(attn);
                cursor.moveToNext();
            }

            cursor.close();
        }
        catch (Exception ex)
        {
            Log.e("error",ex.getMessage());
        }
        return empList;
    }


    //Get list OfOption AccordingToQuestion for kayakalp4 phase5

    public List<tbl_NewKayakalp5IndicatorOption> getListOfOptionAccordingToQuestionForkayakalp4_phase5(String Questionid)
    {
        List<tbl_NewKayakalp5IndicatorOption> empList = new ArrayList<>();

        tbl_NewKayakalp5IndicatorOption attn=null;

        try {
            // Returns the options of one indicator but copies only the option id and its text.
            // OptionFor stays unset, unlike
            // getListOfOptionkayakalp4AccordingToQuestionForYes_Phase5, which runs the same query.
            String selectQuery = "select  *  from  tbl_NewKayakalp5IndicatorOption where  IndicatorOption_IndicatorID=?";

            Cursor cursor = database.rawQuery(selectQuery,new String[]{String.valueOf(Questionid)});


            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                attn = new tbl_NewKayakalp5IndicatorOption();

                attn.setIndicatorOption_ID(cursor.getString(cursor.getColumnIndex("IndicatorOption_ID")));
                attn.setIndicatorOption_Option(cursor.getString(cursor.getColumnIndex("IndicatorOption_Option")));

                empList.add(attn);
                cursor.moveToNext();
            }

            cursor.close();
        }
        catch (Exception ex)
        {
            Log.e("error",ex.getMessage());
        }
        return empList;
    }


    //Get sub question ans For Suboption For Kayakalp3QuestionAnswer phase5


    public String getsubquestionansForSuboptionForKayakalp3QuestionAnswer_phase5(String questionId,String entryid)
    {

        // Returns the answer text of the last row matching the indicator and entry, or "" when
        // nothing matches. questionId is placed inside quotes as a text literal, while entryid is
        // written bare, so it must be something SQLite can parse there, such as 12. Example: two
        // matching rows with answers "Yes" then "No" return "No". The variable holds the answer
        // column despite its name.
        String selectQuery="select  NewKayakalpAns_Answer  from  tbl_NewKayakalp5Answer where  NewKayakalpAns_IndicatorID='"+questionId+"'  and NewKayakalpAns_EntryID="+entryid;
        Cursor cursor = database.rawQuery(selectQuery,null);

        cursor.moveToFirst();
        String optionofoptionid="";
        while (!cursor.isAfterLast())
        {

            optionofoptionid=cursor.getString(0);
            cursor.moveToNext();
        }

        return optionofoptionid;
    }



    //Get List Of OptionOf Option For Kayakalp4 Accordingparent uestion id _Phase5

    public List<tbl_NewKayakalp5IndicatorOptionofOption> getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase5(String questionId)
    {
        List<tbl_NewKayakalp5IndicatorOptionofOption> empList = new ArrayList<>();

        tbl_NewKayakalp5IndicatorOptionofOption attn=null;

        try {
            // The argument is compared with OptionOfOption_OptionID, the parent option's id, even
            // though it is named questionId. Three columns are copied per row, and a failure
            // returns whatever was read before it.
            String selectQuery = "select  *  from  tbl_NewKayakalp5IndicatorOptionofOption where  OptionOfOption_OptionID=?";

            Cursor cursor = database.rawQuery(selectQuery,new String[]{String.valueOf(questionId)});


            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                attn = new tbl_NewKayakalp5IndicatorOptionofOption();

                attn.setOptionOfOption_ID(cursor.getString(cursor.getColumnIndex("OptionOfOption_ID")));
                attn.setOptionOfOption_Option(cursor.getString(cursor.getColumnIndex("OptionOfOption_Option")));
                attn.setOptionOfOption_OptionID(cursor.getString(cursor.getColumnIndex("OptionOfOption_OptionID")));

                empList.add(attn);
                cursor.moveToNext();
            }

            cursor.close();
        }
        catch (Exception ex)
        {
            Log.e("error",ex.getMessage());
        }
        return empList;
    }


    //Get Text Of Edit Text For Spinner Of Spinner

    public String getTextOfEditTextFor_Spinner_of_Spinner(String questionId,String entryId)
    {
        String optionid="";

        // Returns Indicator_SuboptionID from the last answer row for this entry and question. It
        // returns "" when no row matches and null when the stored column is NULL, because
        // getString returns null for NULL. The first bound value is entryId, to match the order of
        // the placeholders.
        String selectQuery = "select Indicator_SuboptionID from tbl_NewKayakalp5Answer where NewKayakalpAns_EntryID = ? and NewKayakalpAns_IndicatorID=?";

        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(entryId), String.valueOf(questionId)});

        cursor.moveToFirst();

        while (!cursor.isAfterLast())
        {
            optionid =cursor.getString(0);

            cursor.moveToNext();

        }

        return  optionid;
    }


    //Get Text Of Edit Text For Spinner

    public String getTextOfEditTextFor_Spinner(String questionId,String entryId)
    {
        String optionid="";

        // Same lookup as getTextOfEditTextFor_Spinner_of_Spinner, but it reads Indicator_OptionID.
        // It returns "" for no row and null for a NULL column.
        String selectQuery = "select Indicator_OptionID from tbl_NewKayakalp5Answer where NewKayakalpAns_EntryID = ? and NewKayakalpAns_IndicatorID=?";

        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(entryId), String.valueOf(questionId)});

        cursor.moveToFirst();

        while (!cursor.isAfterLast())
        {
            optionid =cursor.getString(0);

            cursor.moveToNext();

        }

        return  optionid;
    }




    //Get Answers For Kayakalp 4 1_phase5


    public tbl_NewKayakalp5Answer getAnswersForKayakalp41_phase5(String questionId,String entryId)
    {
        // Starting from an empty object means the method never returns null. When no row matches,
        // the caller gets a blank tbl_NewKayakalp5Answer with no fields set.
        tbl_NewKayakalp5Answer set=new tbl_NewKayakalp5Answer();

        // Both ids are written into the SQL unquoted, so each must parse as a value SQLite accepts
        // there, such as a number. An empty string, for example, produces a syntax error that
        // propagates to the caller.
        String selectQuery="select * from tbl_NewKayakalp5Answer where NewKayakalpAns_IndicatorID = "+questionId+" and NewKayakalpAns_EntryID = "+entryId;


        Cursor cursor = database.rawQuery(selectQuery,null);

        cursor.moveToFirst();

        while (!cursor.isAfterLast())
        {
            // Each row replaces the previous object, so with several matching rows only the last
            // one the cursor returns is kept.
            set = new tbl_NewKayakalp5Answer();

            set.setNewKayakalpAns_EntryID(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_EntryID")));

            set.setOther_Details(cursor.getString(cursor.getColumnIndex("Other_Details")));

            // The remark is always set to "" whatever the stored column holds. Common_Id and
            // SectionId are not copied either.
            set.setNewKayakalpAns_Remark("");

            set.setNewKayakalpAns_IndicatorID(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_IndicatorID")));

            // A NULL answer column becomes "". Example: a stored NULL and a stored empty string
            // both give getNewKayakalpAns_Answer() == "".
            set.setNewKayakalpAns_Answer(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_Answer"))==null?"":cursor.getString(cursor.getColumnIndex("NewKayakalpAns_Answer")));


            set.setIndicator_OptionID(cursor.getString(cursor.getColumnIndex("Indicator_OptionID")));

            set.setIndicator_OptionofOptionID(cursor.getString(cursor.getColumnIndex("Indicator_OptionofOptionID")));

            set.setIndicator_SuboptionID(cursor.getString(cursor.getColumnIndex("Indicator_SuboptionID")));


            cursor.moveToNext();
        }
        cursor.close();
        return set;
    }



    //Get List Of Sub options For Kayakalp4 Accordingparent uestion id phase5--Option Of Option parent id will give sub option

    public List<tbl_NewKayakalp5IndicatorSuboption> getListOfSuboptionsForKayakalp4Accordingparentuestionid_phase5(String questionId)
    {
        List<tbl_NewKayakalp5IndicatorSuboption> empList = new ArrayList<>();

        tbl_NewKayakalp5IndicatorSuboption attn=null;

        try {
            // Lists the suboptions whose OptionofOption_ID equals the argument, so the id passed
            // must be an option-of-option id. Four columns are copied, and an exception returns
            // the rows read so far.
            String selectQuery = "select  *  from  tbl_NewKayakalp5IndicatorSuboption where  OptionofOption_ID=?";

            Cursor cursor = database.rawQuery(selectQuery,new String[]{String.valueOf(questionId)});


            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
                attn = new tbl_NewKayakalp5IndicatorSuboption();

                attn.setOptionofOption_ID(cursor.getString(cursor.getColumnIndex("OptionofOption_ID")));
                attn.setSuboption_Text(cursor.getString(cursor.getColumnIndex("Suboption_Text")));
                attn.setSuboption_ID(cursor.getString(cursor.getColumnIndex("Suboption_ID")));
                attn.setSuboption_IsActive(cursor.getString(cursor.getColumnIndex("Suboption_IsActive")));

                empList.add(attn);
                cursor.moveToNext();
            }

            cursor.close();
        }
        catch (Exception ex)
        {
            Log.e("error",ex.getMessage());
        }
        return empList;
    }




    //Get list Of Option kayakalp4 According ToQuestionForYes _Phase5 IndicatorId

    public List<tbl_NewKayakalp5IndicatorOption> getListOfOptionkayakalp4AccordingToQuestionForYes_Phase5(String QuestionId)
    {
        List<tbl_NewKayakalp5IndicatorOption> empList = new ArrayList<>();

        tbl_NewKayakalp5IndicatorOption attn=null;

        try {
            // Same query as getListOfOptionAccordingToQuestionForkayakalp4_phase5, but OptionFor
            // is copied as well, so callers can filter options by that column.
            String selectQuery = "select  *  from  tbl_NewKayakalp5IndicatorOption where  IndicatorOption_IndicatorID=?";

            Cursor cursor = database.rawQuery(selectQuery,new String[]{String.valueOf(QuestionId)});


            cursor.moveToFirst();

            while (!cursor.isAfterLast())
            {
                attn = new tbl_NewKayakalp5IndicatorOption();

                attn.setOptionFor(cursor.getString(cursor.getColumnIndex("OptionFor")));
                attn.setIndicatorOption_ID(cursor.getString(cursor.getColumnIndex("IndicatorOption_ID")));
                attn.setIndicatorOption_Option(cursor.getString(cursor.getColumnIndex("IndicatorOption_Option")));

                empList.add(attn);
                cursor.moveToNext();
            }

            cursor.close();
        }
        catch (Exception ex)
        {
            Log.e("error",ex.getMessage());
        }
        return empList;
    }



    //Delete entry photos by entry id and indicator id

    public long delete_tbl_NewKayakalp4EntryPhoto_Acc_to_indicator_and_entryId(String entryId,String indicatorId) {

        // Removes every photo row for this entry and indicator, whatever its file name. It returns
        // the number of rows deleted.
        return database.delete("tbl_NewKayakalp5EntryPhoto", "NewKayakalpPhoto_NewKayalpEntryID =? and NewKayakalpPhoto_IndicatorID =?", new String[] {entryId,indicatorId});

    }



    public long delete_data_acc_to_entryId_and_sectionId(String entryid,String phaseId) {

        // The second argument is matched against SectionId. Only rows written by
        // inserttbl_Forkayakalp4Answers_Phase5 carry a SectionId, and the update method never
        // changes it, so the value given at insert time decides which rows are deleted here.
        String[] values = {entryid,phaseId};
        return database.delete("tbl_NewKayakalp5Answer", "NewKayakalpAns_EntryID=? and SectionId=? ", values);

    }


    //Get optionofoptionid ForSuboption For Kayakalp4_phase5

    public String getoptionofoptionidForSuboptionForKayakalp4_phase5(String Text,String Parentid) {


        // Looks up a suboption id by its parent option-of-option id and its display text. Parentid
        // is bound first to match the placeholder order. Example: text "Clean" under parent 7
        // returns that row's Suboption_ID. No match returns "", and duplicate texts under one
        // parent return the last one the cursor gives.
        String selectQuery = "select  Suboption_ID  from  tbl_NewKayakalp5IndicatorSuboption where OptionofOption_ID = ? and Suboption_Text = ?";

        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(Parentid), String.valueOf(Text)});

        cursor.moveToFirst();

        String id = "";

        while (!cursor.isAfterLast()) {

            id = cursor.getString(0);

            cursor.moveToNext();

        }
        return id;

    }



    //Get List Of Sub options For Kayakalp4 Accordingparent uestion id _Phase5 id Will be Option Of Option parent id


    public List<tbl_NewKayakalp5IndicatorSuboption> getListOfSuboptionsForKayakalp4Accordingparentuestionid_Phase5(String parentid)
    {
        List<tbl_NewKayakalp5IndicatorSuboption> empList = new ArrayList<>();

        tbl_NewKayakalp5IndicatorSuboption attn=null;

        try {
            // Runs the same query and the same four-column mapping as
            // getListOfSuboptionsForKayakalp4Accordingparentuestionid_phase5. The two methods
            // differ only in the case of one letter in their names.
            String selectQuery = "select  *  from  tbl_NewKayakalp5IndicatorSuboption where  OptionofOption_ID=?";

            Cursor cursor = database.rawQuery(selectQuery,new String[]{String.valueOf(parentid)});


            cursor.moveToFirst();

            while (!cursor.isAfterLast())
            {
                attn = new tbl_NewKayakalp5IndicatorSuboption();

                attn.setOptionofOption_ID(cursor.getString(cursor.getColumnIndex("OptionofOption_ID")));
                attn.setSuboption_Text(cursor.getString(cursor.getColumnIndex("Suboption_Text")));
                attn.setSuboption_ID(cursor.getString(cursor.getColumnIndex("Suboption_ID")));
                attn.setSuboption_IsActive(cursor.getString(cursor.getColumnIndex("Suboption_IsActive")));

                empList.add(attn);
                cursor.moveToNext();
            }

            cursor.close();
        }
        catch (Exception ex)
        {
            Log.e("error",ex.getMessage());
        }
        return empList;
    }



    //Number of answer rows stored for the indicator and entry of q

    public int ISDataAvaliableForKayakalpFour_Phase5(tbl_NewKayakalp5Answer q)
    {

        // Counts the answer rows for the indicator and entry held by q. A result of 0 means
        // update_tbl_Forkayakalp4Answers_Phase5 would change nothing for that key, so inserting is
        // the only way to create the row. A result above 1 means one update rewrites all of those
        // rows together.
        String QUERY = "select * from tbl_NewKayakalp5Answer where NewKayakalpAns_IndicatorID = ? and NewKayakalpAns_EntryID = ?";

        // A null id in q is bound as the text "null" by String.valueOf, which matches no stored
        // numeric id, so the count is 0.
        Cursor cursor = database.rawQuery(QUERY, new String[]{String.valueOf(q.getNewKayakalpAns_IndicatorID()), String.valueOf(q.getNewKayakalpAns_EntryID())});

        return cursor.getCount();
    }

    //Update tbl_ForKayakalp4Answers_Phase5


    public long update_tbl_Forkayakalp4Answers_Phase5(tbl_NewKayakalp5Answer q) {
        // Rewrites eight columns, including the two key columns, which are set to the same values
        // used in the where clause. SectionId and Common_Id are left unchanged.
        ContentValues values = new ContentValues();

        values.put("NewKayakalpAns_EntryID", q.getNewKayakalpAns_EntryID());
        values.put("NewKayakalpAns_IndicatorID", q.getNewKayakalpAns_IndicatorID());
        values.put("NewKayakalpAns_Answer", q.getNewKayakalpAns_Answer());
        values.put("NewKayakalpAns_Remark", q.getNewKayakalpAns_Remark());
        values.put("Other_Details", q.getOther_Details());
        values.put("Indicator_OptionID", q.getIndicator_OptionID());
        values.put("Indicator_OptionofOptionID", q.getIndicator_OptionofOptionID());
        values.put("Indicator_SuboptionID", q.getIndicator_SuboptionID());
        // The where arguments are passed without String.valueOf, so a null indicator id or entry
        // id makes the bind throw IllegalArgumentException. It returns the number of rows changed.
        return database.update("tbl_NewKayakalp5Answer", values, "NewKayakalpAns_IndicatorID =? and NewKayakalpAns_EntryID =?", new String[]{q.getNewKayakalpAns_IndicatorID(), q.getNewKayakalpAns_EntryID()});
    }



    //Insert tbl_Forkayakalp4Answers_Phase5

    public long inserttbl_Forkayakalp4Answers_Phase5(tbl_NewKayakalp5Answer set) {


        // Adds a new row with nine columns, including SectionId; Common_Id is not set. Nothing
        // checks for an existing key, so inserting the same indicator and entry twice leaves two
        // rows. ISDataAvaliableForKayakalpFour_Phase5 then returns 2, and the single-value getters
        // return the later row the cursor gives.
        ContentValues values = new ContentValues();

        values.put("NewKayakalpAns_EntryID", set.getNewKayakalpAns_EntryID());
        values.put("Indicator_SuboptionID", set.getIndicator_SuboptionID());
        values.put("NewKayakalpAns_Answer", set.getNewKayakalpAns_Answer());
        values.put("NewKayakalpAns_Remark", set.getNewKayakalpAns_Remark());
        values.put("Other_Details", set.getOther_Details());
        values.put("NewKayakalpAns_IndicatorID", set.getNewKayakalpAns_IndicatorID());
        values.put("Indicator_OptionID", set.getIndicator_OptionID());
        values.put("Indicator_OptionofOptionID", set.getIndicator_OptionofOptionID());
        values.put("SectionId", set.getSectionId());
        // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails.
        return database.insert("tbl_NewKayakalp5Answer", null, values);
    }




    /**
     * Runs the same query and the same ten-column mapping as
     * getQuestionairforKayakalpIndicatorphase4ForDependsOn_phase5, including the logged catch that
     * returns a partial list. It differs only in the capital P of its name.
     */
    public List<tbl_Kayakalp5Indicator> getQuestionairforKayakalpIndicatorphase4ForDependsOn_Phase5(String DependsOn) {
        List<tbl_Kayakalp5Indicator> empList = new ArrayList<tbl_Kayakalp5Indicator>();

        tbl_Kayakalp5Indicator attn = null;

        try {
            String selectQuery = "select  *  from tbl_Kayakalp5Indicator where DependsOn=?";

            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(DependsOn)});


            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {

                attn = new tbl_Kayakalp5Indicator();

                attn.setNKayakalp_ID(cursor.getString(cursor.getColumnIndex("NKayakalp_ID")));
                attn.setNKayakalp_Indicator(cursor.getString(cursor.getColumnIndex("NKayakalp_Indicator")));


                attn.setNKayakalp_IsActive(cursor.getString(cursor.getColumnIndex("NKayakalp_IsActive")));
                attn.setNKayakalp_IsNew(cursor.getString(cursor.getColumnIndex("NKayakalp_IsNew")));
                attn.setNKayakalp_EffectiveFrom(cursor.getString(cursor.getColumnIndex("NKayakalp_EffectiveFrom")));
                attn.setNKayakalp_EffectiveTill(cursor.getString(cursor.getColumnIndex("NKayakalp_EffectiveTill")));
                attn.setNKayakalp_IsPhoto(cursor.getString(cursor.getColumnIndex("NKayakalp_IsPhoto")));
                attn.setNKayakalp_IsRemark(cursor.getString(cursor.getColumnIndex("NKayakalp_IsRemark")));
                attn.setNKayakalp_AnswerMode(cursor.getString(cursor.getColumnIndex("NKayakalp_AnswerMode")));
                attn.setDependsOn(cursor.getString(cursor.getColumnIndex("DependsOn")));

                empList.add(attn);
                cursor.moveToNext();
            }

            cursor.close();
        } catch (Exception ex) {
            Log.e("error", ex.getMessage());
        }
        return empList;
    }




    //Get List Of Option kayakalp4 According To Question Phase5

    public List<tbl_NewKayakalp5IndicatorOption> getListOfOptionkayakalp4AccordingToQuestion_Phase5(String QuestionId)
    {
        List<tbl_NewKayakalp5IndicatorOption> empList = new ArrayList<tbl_NewKayakalp5IndicatorOption>();

        tbl_NewKayakalp5IndicatorOption attn=null;

        try {
            // Each option carries OptionFor, its id and its text. A failure part-way through
            // returns the options read so far.
            String selectQuery = "select  *  from  tbl_NewKayakalp5IndicatorOption where  IndicatorOption_IndicatorID=?";

            Cursor cursor = database.rawQuery(selectQuery,new String[]{String.valueOf(QuestionId)});


            cursor.moveToFirst();

            while (!cursor.isAfterLast())
            {
                attn = new tbl_NewKayakalp5IndicatorOption();

                attn.setOptionFor(cursor.getString(cursor.getColumnIndex("OptionFor")));
                attn.setIndicatorOption_ID(cursor.getString(cursor.getColumnIndex("IndicatorOption_ID")));
                attn.setIndicatorOption_Option(cursor.getString(cursor.getColumnIndex("IndicatorOption_Option")));
                attn.setIndicatorOption_ID(cursor.getString(cursor.getColumnIndex("IndicatorOption_ID")));

                empList.add(attn);
                cursor.moveToNext();
            }

            cursor.close();
        }
        catch (Exception ex)
        {
            Log.e("error",ex.getMessage());
        }
        return empList;
    }




    /**
     * Counts photo rows matching indicator id, file name and entry id, the same triple
     * update_tbl_ForKayakalp4Photoes_Phase5 uses as its key. A count of 0 means that update would
     * change nothing. Null getters are bound as the text "null".
     */
    public int ISphotoAvaliableForKayakalp4_Phase5(tbl_NewKayakalp5EntryPhoto set) {
        String QUERY = "select * from tbl_NewKayakalp5EntryPhoto where NewKayakalpPhoto_IndicatorID = ? and NewKayakalpPhoto_FileName = ? and NewKayakalpPhoto_NewKayalpEntryID = ?";

        Cursor cursor = database.rawQuery(QUERY, new String[]{String.valueOf(set.getNewKayakalpPhoto_IndicatorID()), String.valueOf(set.getNewKayakalpPhoto_FileName()), String.valueOf(set.getNewKayakalpPhoto_NewKayalpEntryID())});

        return cursor.getCount();
    }

    //Update tbl_ForKayakalp4Photoes_Phase5


    public long update_tbl_ForKayakalp4Photoes_Phase5(tbl_NewKayakalp5EntryPhoto set) {

        // Rewrites seven columns, including the three key columns, which are set to their own
        // current values. Path, both timestamps and IsValid are the fields that actually change.
        ContentValues values = new ContentValues();

        values.put("NewKayakalpPhoto_FileName", set.getNewKayakalpPhoto_FileName());
        values.put("NewKayakalpPhoto_Path", set.getNewKayakalpPhoto_Path());
        values.put("NewKayakalpPhoto_IndicatorID", set.getNewKayakalpPhoto_IndicatorID());
        values.put("NewKayakalpPhoto_NewKayalpEntryID", set.getNewKayakalpPhoto_NewKayalpEntryID());
        values.put("NewKayakalpPhoto_ClickedAt", set.getNewKayakalpPhoto_ClickedAt());
        values.put("NewKayakalpPhoto_UploadedOn", set.getNewKayakalpPhoto_UploadedOn());
        values.put("NewKayakalpPhoto_IsValid", set.getNewKayakalpPhoto_IsValid());

        // The where arguments are the raw getters, so a null indicator id, file name or entry id
        // throws at bind time instead of matching nothing. It returns the number of rows updated.
        return database.update("tbl_NewKayakalp5EntryPhoto", values, "NewKayakalpPhoto_IndicatorID =? and NewKayakalpPhoto_FileName =? and NewKayakalpPhoto_NewKayalpEntryID =?", new String[]{set.getNewKayakalpPhoto_IndicatorID(),set.getNewKayakalpPhoto_FileName(),set.getNewKayakalpPhoto_NewKayalpEntryID()});

    }



}
