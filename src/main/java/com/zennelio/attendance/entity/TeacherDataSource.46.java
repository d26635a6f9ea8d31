/*
 * Keeps a local SQLite store of feedback indicators, their answer options, survey entries and
 * per-indicator answers, all through one shared SQLiteDatabase handle. Read methods walk a
 * raw-query cursor row by row into entity objects. For indicators and surveys they run a second
 * query per row to attach child lists: options keyed by indicator ID, and answers keyed by the
 * survey's Common_Id. Insert and update methods copy entity getters into ContentValues and return
 * the platform's new row ID or affected-row count. Surveys are updated by Common_Id and answers by
 * the pair of indicator ID and Common_Id, so those keys are what tie the tables together.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.HMDCF_Work.Entity.tbl_HMDCFFBAnswer;
import com.zennelio.HMDCF_Work.Entity.tbl_HMDCFFBIndicator;
import com.zennelio.HMDCF_Work.Entity.tbl_HMDCFFBIndicatorOption;
import com.zennelio.HMDCF_Work.Entity.tbl_HMDCFFBSurvayEntry;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The only state is the database handle, which every method reads and writes through, so it must
 * refer to an open database before any call. Each method opens its own cursor, so once the handle
 * is open the methods can be called in any order.
 */
public class TeacherDataSource {
    // Database fields
    private SQLiteDatabase database;

    /**
     * Returns one object per indicator row with its option list already filled. An empty table
     * gives an empty list, because moveToFirst on an empty cursor leaves isAfterLast true and the
     * loop never runs. Rows come in query order; DisplayOrder is copied as a string and is not
     * used for sorting.
     */
    public List<tbl_HMDCFFBIndicator> get_IndicatorList_From_tbl_HMDCFFBIndicator() {
        List<tbl_HMDCFFBIndicator> lstTbl = new ArrayList<tbl_HMDCFFBIndicator>();
        Cursor cursor = database.rawQuery("select  *  from  tbl_HMDCFFBIndicator", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_HMDCFFBIndicator hdtbl = new tbl_HMDCFFBIndicator();
            hdtbl.setHMDFCFB_Category(cursor.getString(cursor.
                    getColumnIndex("HMDFCFB_Category")));
            hdtbl.setHMDFCFB_ID(cursor.getString(cursor
                    .getColumnIndex("HMDFCFB_ID")));
            hdtbl.setHMDFCFB_Indicator(cursor.getString(cursor
                    .getColumnIndex("HMDFCFB_Indicator")));
            hdtbl.setHMDFCFB_Isactive(cursor.getString(cursor
                    .getColumnIndex("HMDFCFB_Isactive")));
            hdtbl.setHMDFCFB_AnswerMode(cursor.getString(cursor
                    .getColumnIndex("HMDFCFB_AnswerMode")));
            hdtbl.setHMDFCFB_PhotoRequired(cursor.getString(cursor
                    .getColumnIndex("HMDFCFB_PhotoRequired")));
            hdtbl.setHMDFCFB_IsHavingOption(cursor.getString(cursor
                    .getColumnIndex("HMDFCFB_IsHavingOption")));
            hdtbl.setHMDFCFB_DisplayOrder(cursor.getString(cursor
                    .getColumnIndex("HMDFCFB_DisplayOrder")));
            // Runs one option query per indicator, keyed by the ID read from this same row, so
            // this line must come after setHMDFCFB_ID.
            hdtbl.setLstOption(getOptionList(hdtbl.getHMDFCFB_ID()));
            lstTbl.add(hdtbl);
            cursor.moveToNext();
        }
        return lstTbl;
    }

    //get indicator option by indicatorid
    private List<tbl_HMDCFFBIndicatorOption> getOptionList(String indicatorid) {
        List<tbl_HMDCFFBIndicatorOption> lstTbl = new ArrayList<tbl_HMDCFFBIndicatorOption>();
        String query = "select  *  from  tbl_HMDCFFBIndicatorOption where HMDCFFBOption_IndicatorID=?";
        // Binding a null String[] element makes rawQuery throw, so String.valueOf turns a null ID
        // into the text "null" instead. That text matches no real ID, and the method then returns
        // an empty list rather than failing.
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(indicatorid)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_HMDCFFBIndicatorOption hcio = new tbl_HMDCFFBIndicatorOption();
            hcio.setHMDCFFBOption_ID(cursor.getString(cursor.getColumnIndex("HMDCFFBOption_ID")));
            hcio.setHMDCFFBOption_IndicatorID(cursor.getString(cursor.getColumnIndex("HMDCFFBOption_IndicatorID")));
            hcio.setHMDCFFBOption_Text(cursor.getString(cursor.getColumnIndex("HMDCFFBOption_Text")));
            hcio.setHMDCFFBOption_IsActive(cursor.getString(cursor.getColumnIndex("HMDCFFBOption_IsActive")));
            lstTbl.add(hcio);
            cursor.moveToNext();
        }
        return lstTbl;
    }

    /**
     * Every survey column except Common_Id is written from the entity. The result is the new row
     * ID, or -1 when SQLite rejects the row.
     */
    public long insert_into_tbl_HMDCFFBSurvayEntry(tbl_HMDCFFBSurvayEntry tbl) {
        ContentValues values = new ContentValues();
        values.put("HMDCFFBS_ID", tbl.getHMDCFFBS_ID());
        values.put("HMDCFFBS_SchoolCode", tbl.getHMDCFFBS_SchoolCode());
        values.put("HMDCFFBS_DistrictCode", tbl.getHMDCFFBS_DistrictCode());
        values.put("HMDCFFBS_SurvayDate", tbl.getHMDCFFBS_SurvayDate());
        values.put("HMDCFFBS_SurvayBy", tbl.getHMDCFFBS_SurvayBy());
        values.put("HMDCFFBS_IsActive", tbl.getHMDCFFBS_IsActive());
        values.put("HMDCFFBS_Month", tbl.getHMDCFFBS_Month());
        values.put("HMDCFFBS_Year", tbl.getHMDCFFBS_Year());
        values.put("HMDCFFBS_Lattitude", tbl.getHMDCFFBS_Lattitude());
        values.put("HMDCFFBS_Longitude", tbl.getHMDCFFBS_Longitude());
        values.put("HMDCFFBS_SynchedOn", tbl.getHMDCFFBS_SynchedOn());
        values.put("HMDCFFBS_IsSynced", tbl.getHMDCFFBS_IsSynced());

        long insertid = database.insert("tbl_HMDCFFBSurvayEntry", null,
                values);
        return insertid;
    }

    /**
     * HFDCFA_ID is the column that getListOfAnswer and update_into_tbl_HMDCFFBAnswer compare with
     * a survey's Common_Id. Callers must therefore store that Common_Id here for the answer to be
     * found later. Returns the row ID, or -1 on failure.
     */
    public long insert_into_tbl_HMDCFFBAnswer(tbl_HMDCFFBAnswer ans) {
        ContentValues values = new ContentValues();
        values.put("HFDCFA_ID", ans.getHFDCFA_ID());
        values.put("HFDCFA_HMDCFFBSurvayID", ans.getHFDCFA_HMDCFFBSurvayID());
        values.put("HFDCFA_Answer", ans.getHFDCFA_Answer());
        values.put("HFDCFA_OptionID", ans.getHFDCFA_OptionID());
        values.put("HFDCFA_IsActive", ans.getHFDCFA_IsActive());
        values.put("HFDCFA_Date", ans.getHFDCFA_Date());
        values.put("HFDCFA_IndicatorID", ans.getHFDCFA_IndicatorID());

        long insertid = database.insert("tbl_HMDCFFBAnswer", null,
                values);
        return insertid;
    }

    /**
     * Loads every survey together with its answers. SchoolCode, SynchedOn and IsSynced are not
     * read here, so those fields stay unset on the returned entries.
     */
    public List<tbl_HMDCFFBSurvayEntry> get_SurvayList_From_tbl_HMDCFFBSurvayEntry() {
        List<tbl_HMDCFFBSurvayEntry> lstTbl = new ArrayList<tbl_HMDCFFBSurvayEntry>();
        Cursor cursor = database.rawQuery("select  *  from  tbl_HMDCFFBSurvayEntry", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_HMDCFFBSurvayEntry hdtbl = new tbl_HMDCFFBSurvayEntry();
            // getColumnIndex returns -1 for an absent column and getString(-1) throws, so the
            // table must have a Common_Id column for this loop to work.
            hdtbl.setCommon_ID(cursor.getString(cursor.
                    getColumnIndex("Common_Id")));
            hdtbl.setHMDCFFBS_ID(cursor.getString(cursor.
                    getColumnIndex("HMDCFFBS_ID")));
            hdtbl.setHMDCFFBS_DistrictCode(cursor.getString(cursor
                    .getColumnIndex("HMDCFFBS_DistrictCode")));
            hdtbl.setHMDCFFBS_SurvayDate(cursor.getString(cursor
                    .getColumnIndex("HMDCFFBS_SurvayDate")));
            hdtbl.setHMDCFFBS_SurvayBy(cursor.getString(cursor
                    .getColumnIndex("HMDCFFBS_SurvayBy")));
            hdtbl.setHMDCFFBS_IsActive(cursor.getString(cursor
                    .getColumnIndex("HMDCFFBS_IsActive")));
            hdtbl.setHMDCFFBS_Month(cursor.getString(cursor
                    .getColumnIndex("HMDCFFBS_Month")));
            hdtbl.setHMDCFFBS_Year(cursor.getString(cursor
                    .getColumnIndex("HMDCFFBS_Year")));
            hdtbl.setHMDCFFBS_Lattitude(cursor.getString(cursor
                    .getColumnIndex("HMDCFFBS_Lattitude")));
            hdtbl.setHMDCFFBS_Longitude(cursor.getString(cursor
                    .getColumnIndex("HMDCFFBS_Longitude")));
            // Answers are fetched with the row's Common_Id, not HMDCFFBS_ID, because answer rows
            // store that Common_Id in HFDCFA_ID.
            hdtbl.setLstAnswer(getListOfAnswer(cursor.getString(cursor
                    .getColumnIndex("Common_Id"))));
            lstTbl.add(hdtbl);
            cursor.moveToNext();
        }

        return lstTbl;
    }

    //get survay by common id
    public List<tbl_HMDCFFBSurvayEntry> get_SurvayList_From_tbl_HMDCFFBSurvayEntryByCommonId(String cm_Id) {
        // Uses the same column mapping as the unfiltered list, limited to rows whose Common_Id
        // equals cm_Id. It returns an empty list when no row matches.
        List<tbl_HMDCFFBSurvayEntry> lstTbl = new ArrayList<>();
        String query = "select  *  from  tbl_HMDCFFBSurvayEntry where Common_Id=?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(cm_Id)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_HMDCFFBSurvayEntry hdtbl = new tbl_HMDCFFBSurvayEntry();
            hdtbl.setCommon_ID(cursor.getString(cursor.
                    getColumnIndex("Common_Id")));
            hdtbl.setHMDCFFBS_ID(cursor.getString(cursor.
                    getColumnIndex("HMDCFFBS_ID")));
            hdtbl.setHMDCFFBS_DistrictCode(cursor.getString(cursor
                    .getColumnIndex("HMDCFFBS_DistrictCode")));
            hdtbl.setHMDCFFBS_SurvayDate(cursor.getString(cursor
                    .getColumnIndex("HMDCFFBS_SurvayDate")));
            hdtbl.setHMDCFFBS_SurvayBy(cursor.getString(cursor
                    .getColumnIndex("HMDCFFBS_SurvayBy")));
            hdtbl.setHMDCFFBS_IsActive(cursor.getString(cursor
                    .getColumnIndex("HMDCFFBS_IsActive")));
            hdtbl.setHMDCFFBS_Month(cursor.getString(cursor
                    .getColumnIndex("HMDCFFBS_Month")));
            hdtbl.setHMDCFFBS_Year(cursor.getString(cursor
                    .getColumnIndex("HMDCFFBS_Year")));
            hdtbl.setHMDCFFBS_Lattitude(cursor.getString(cursor
                    .getColumnIndex("HMDCFFBS_Lattitude")));
            hdtbl.setHMDCFFBS_Longitude(cursor.getString(cursor
                    .getColumnIndex("HMDCFFBS_Longitude")));
            hdtbl.setLstAnswer(getListOfAnswer(cursor.getString(cursor
                    .getColumnIndex("Common_Id"))));
            lstTbl.add(hdtbl);
            cursor.moveToNext();
        }

        return lstTbl;
    }

    /**
     * The filter compares IsSynced with the text false, so a stored 0 or NULL is not matched.
     * Unlike the other list readers, this one copies SchoolCode but not Common_Id onto the entry,
     * though it still reads Common_Id to load the answers.
     */
    public List<tbl_HMDCFFBSurvayEntry> get_SurvayList_From_tbl_HMDCFFBSurvayEntryIsSyncFalse() {
        List<tbl_HMDCFFBSurvayEntry> lstTbl = new ArrayList<>();
        Cursor cursor = database.rawQuery("select  *  from  tbl_HMDCFFBSurvayEntry where HMDCFFBS_IsSynced='false'", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_HMDCFFBSurvayEntry hdtbl = new tbl_HMDCFFBSurvayEntry();
            hdtbl.setHMDCFFBS_ID(cursor.getString(cursor.
                    getColumnIndex("HMDCFFBS_ID")));
            hdtbl.setHMDCFFBS_DistrictCode(cursor.getString(cursor
                    .getColumnIndex("HMDCFFBS_DistrictCode")));
            hdtbl.setHMDCFFBS_SchoolCode(cursor.getString(cursor
                    .getColumnIndex("HMDCFFBS_SchoolCode")));
            hdtbl.setHMDCFFBS_SurvayDate(cursor.getString(cursor
                    .getColumnIndex("HMDCFFBS_SurvayDate")));
            hdtbl.setHMDCFFBS_SurvayBy(cursor.getString(cursor
                    .getColumnIndex("HMDCFFBS_SurvayBy")));
            hdtbl.setHMDCFFBS_IsActive(cursor.getString(cursor
                    .getColumnIndex("HMDCFFBS_IsActive")));
            hdtbl.setHMDCFFBS_Month(cursor.getString(cursor
                    .getColumnIndex("HMDCFFBS_Month")));
            hdtbl.setHMDCFFBS_Year(cursor.getString(cursor
                    .getColumnIndex("HMDCFFBS_Year")));
            hdtbl.setHMDCFFBS_Lattitude(cursor.getString(cursor
                    .getColumnIndex("HMDCFFBS_Lattitude")));
            hdtbl.setHMDCFFBS_Longitude(cursor.getString(cursor
                    .getColumnIndex("HMDCFFBS_Longitude")));
            hdtbl.setLstAnswer(getListOfAnswer(cursor.getString(cursor
                    .getColumnIndex("Common_Id"))));
            lstTbl.add(hdtbl);
            cursor.moveToNext();
        }

        return lstTbl;
    }

    /**
     * Returns every answer row whose HFDCFA_ID equals the given value, or an empty list when none
     * match. All callers in this class pass a survey's Common_Id, which makes this the link from a
     * survey to its answers.
     */
    private List<tbl_HMDCFFBAnswer> getListOfAnswer(String supervayid) {
        List<tbl_HMDCFFBAnswer> llhn = new ArrayList<tbl_HMDCFFBAnswer>();
        String query = " select * from tbl_HMDCFFBAnswer where HFDCFA_ID = ?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(supervayid)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_HMDCFFBAnswer hba = new tbl_HMDCFFBAnswer();
            hba.setHFDCFA_ID(cursor.getString(cursor.getColumnIndex("HFDCFA_ID")));
            hba.setHFDCFA_HMDCFFBSurvayID(cursor.getString(cursor.getColumnIndex("HFDCFA_HMDCFFBSurvayID")));
            hba.setHFDCFA_Answer(cursor.getString(cursor.getColumnIndex("HFDCFA_Answer")));
            hba.setHFDCFA_OptionID(cursor.getString(cursor.getColumnIndex("HFDCFA_OptionID")));
            hba.setHFDCFA_IsActive(cursor.getString(cursor.getColumnIndex("HFDCFA_IsActive")));
            hba.setHFDCFA_Date(cursor.getString(cursor.getColumnIndex("HFDCFA_Date")));
            hba.setHFDCFA_IndicatorID(cursor.getString(cursor.getColumnIndex("HFDCFA_IndicatorID")));
            llhn.add(hba);
            cursor.moveToNext();
        }
        return llhn;
    }

    /**
     * Returns the text of the first option row with that ID, or an empty string when no row has
     * it.
     */
    public String getOptionTextFromOptionId(String optionTextId) {
        String query = "select * from tbl_HMDCFFBIndicatorOption where HMDCFFBOption_ID=?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(optionTextId)});
        String optionText = "";
        if (cursor.moveToFirst())
            optionText = cursor.getString(cursor.getColumnIndex("HMDCFFBOption_Text"));
        return optionText;
    }

    /**
     * Changes only HMDCFFBS_ID, SynchedOn and IsSynced, on rows whose Common_Id equals common_id.
     * The result is the number of rows changed, so 0 means no survey had that Common_Id.
     */
    public long update_tbl_HMDCFFBSurvayEntry(tbl_HMDCFFBSurvayEntry tblSurvay, String common_id) {
        String[] args = {common_id};
        ContentValues values = new ContentValues();
        values.put("HMDCFFBS_ID", tblSurvay.getHMDCFFBS_ID());
        values.put("HMDCFFBS_SynchedOn", tblSurvay.getHMDCFFBS_SynchedOn());
        values.put("HMDCFFBS_IsSynced", tblSurvay.getHMDCFFBS_IsSynced());
        return database.update("tbl_HMDCFFBSurvayEntry", values, "Common_Id=? ", args);
    }

    /**
     * Matches on the indicator as well as the text, so an identical option text under another
     * indicator is never returned. Gives the first matching option ID, or an empty string when
     * nothing matches.
     */
    public String getOptionIdFromOptionText(String OptionText, String IndicatorId) {
        String query = " select * from tbl_HMDCFFBIndicatorOption where HMDCFFBOption_IndicatorID=? and HMDCFFBOption_Text=?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(IndicatorId), String.valueOf(OptionText)});
        String optionid = "";
        if (cursor.moveToFirst())
            optionid = cursor.getString(cursor.getColumnIndex("HMDCFFBOption_ID"));
        return optionid;
    }

    /**
     * Returns the Common_Id of this school's survey whose stored date falls in the current month,
     * or 0 when none does. When several rows match, the last one read wins, because commonid is
     * overwritten on each match.
     */
    public int getIsAlreadyFeedbackSubmittedOrNot(String schoolcode) {
        int commonid = 0;
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH counts from 0 for January, which is why the comparison below adds 1
        // before matching the stored two-digit month.
        int month = c.get(Calendar.MONTH);

        String query = "select * from tbl_HMDCFFBSurvayEntry where HMDCFFBS_SchoolCode=?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(schoolcode)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            String date = cursor.getString(cursor.getColumnIndex("HMDCFFBS_SurvayDate"));
            if (date != null && !date.equalsIgnoreCase(""))
            {
                // survey date holds the month at characters 3-4
                String monthShort = date.substring(3,5);
                // Worked case: if characters 3 and 4 are "07", m is 7, which matches when
                // Calendar.MONTH is 6. A date shorter than five characters, or with non-digits in
                // those places, throws here, and nothing in this method catches it.
                int m=Integer.parseInt(monthShort);
                if(m==month+1)
                commonid = cursor.getInt(cursor.getColumnIndex("Common_Id"));
            }
            cursor.moveToNext();
        }
        return commonid;
    }

    /**
     * Rewrites every survey column except Common_Id on rows with that Common_Id. Returns the count
     * of rows changed, 0 when none match.
     */
    public long update_tbl_HMDCFFBSurvayEntry1(tbl_HMDCFFBSurvayEntry tbl, String common_id) {
        String[] args = {common_id};
        ContentValues values = new ContentValues();
        values.put("HMDCFFBS_ID", tbl.getHMDCFFBS_ID());
        values.put("HMDCFFBS_SchoolCode", tbl.getHMDCFFBS_SchoolCode());
        values.put("HMDCFFBS_DistrictCode", tbl.getHMDCFFBS_DistrictCode());
        values.put("HMDCFFBS_SurvayDate", tbl.getHMDCFFBS_SurvayDate());
        values.put("HMDCFFBS_SurvayBy", tbl.getHMDCFFBS_SurvayBy());
        values.put("HMDCFFBS_IsActive", tbl.getHMDCFFBS_IsActive());
        values.put("HMDCFFBS_Month", tbl.getHMDCFFBS_Month());
        values.put("HMDCFFBS_Year", tbl.getHMDCFFBS_Year());
        values.put("HMDCFFBS_Lattitude", tbl.getHMDCFFBS_Lattitude());
        values.put("HMDCFFBS_Longitude", tbl.getHMDCFFBS_Longitude());
        values.put("HMDCFFBS_SynchedOn", tbl.getHMDCFFBS_SynchedOn());
        values.put("HMDCFFBS_IsSynced", tbl.getHMDCFFBS_IsSynced());

        return database.update("tbl_HMDCFFBSurvayEntry", values, "Common_Id=? ", args);
    }

    /**
     * Finds the answer by indicator and survey together, and the args order must follow the
     * placeholders: indicator ID first, then common_id. HFDCFA_ID is also overwritten from ans, so
     * an ans whose HFDCFA_ID differs from common_id moves the row to that other value. The result
     * is 0 when no such answer row exists.
     */
    public long update_into_tbl_HMDCFFBAnswer(tbl_HMDCFFBAnswer ans, String common_id) {
        String[] args = {ans.getHFDCFA_IndicatorID(), common_id};
        ContentValues values = new ContentValues();
        values.put("HFDCFA_ID", ans.getHFDCFA_ID());
        values.put("HFDCFA_HMDCFFBSurvayID", ans.getHFDCFA_HMDCFFBSurvayID());
        values.put("HFDCFA_Answer", ans.getHFDCFA_Answer());
        values.put("HFDCFA_OptionID", ans.getHFDCFA_OptionID());
        values.put("HFDCFA_IsActive", ans.getHFDCFA_IsActive());
        values.put("HFDCFA_Date", ans.getHFDCFA_Date());
        values.put("HFDCFA_IndicatorID", ans.getHFDCFA_IndicatorID());

        long affectedid = database.update("tbl_HMDCFFBAnswer", values, "HFDCFA_IndicatorID=? and HFDCFA_ID=?", args);
        return affectedid;
    }

    /**
     * Joins user details to surveys on the surveyor's person ID. Each joined row overwrites the
     * same User, so the last row's name and school are returned, and an empty join gives a User
     * with nothing set. Any exception is logged and the User, filled or not, is still returned.
     */
    public User getPersonNameAndSchoolName() {
        User u = new User();
        try {
            String str = "select Person_Name,SchoolName from tbl_SA05_UserDetails join  tbl_HMDCFFBSurvayEntry " +
                    "on  tbl_SA05_UserDetails.user_P02_Person_Id=tbl_HMDCFFBSurvayEntry.HMDCFFBS_SurvayBy";
            Cursor c = database.rawQuery(str, null);
            c.moveToFirst();
            while (!c.isAfterLast()) {
                u.setPerson_Name(c.getString(c.getColumnIndex("Person_Name")));
                // String.valueOf turns a NULL SchoolName into the text "null", while a NULL
                // Person_Name is passed through as null.
                u.setSchoolname(String.valueOf(c.getString(c.getColumnIndex("SchoolName"))));
                c.moveToNext();
            }
            c.close();
        } catch (Exception e) {
            Log.e("error", e.getMessage());
        }
        return u;
    }

    /**
     * The count comes from the cursor of a full select on the survey table, so 0 means the table
     * has no rows.
     */
    public int getcountOftbl_HMDCFFBSurvayEntry() {
        Cursor cursor = database.rawQuery("select  *  from  tbl_HMDCFFBSurvayEntry", null);
        int value = cursor.getCount();
        return value;
    }

    /**
     * Same full-select count as above, on the indicator table.
     */
    public int getcountOftbl_HMDCFFBIndicator() {
        Cursor cursor = database.rawQuery("select  *  from  tbl_HMDCFFBIndicator", null);
        int value = cursor.getCount();
        return value;
    }

    /**
     * Stores the indicator ID taken from the entity instead of one assigned by SQLite, so options
     * inserted with that ID as their IndicatorID are found by getOptionList. Returns the row ID,
     * or -1 on failure.
     */
    public long insert_into_tbl_HMDCFFBIndicator(tbl_HMDCFFBIndicator item) {
        ContentValues values = new ContentValues();
        values.put("HMDFCFB_ID", item.getHMDFCFB_ID());
        values.put("HMDFCFB_Category", item.getHMDFCFB_Category());
        values.put("HMDFCFB_Indicator", item.getHMDFCFB_Indicator());
        values.put("HMDFCFB_Isactive", item.getHMDFCFB_Isactive());
        values.put("HMDFCFB_AnswerMode", item.getHMDFCFB_AnswerMode());
        values.put("HMDFCFB_PhotoRequired", item.getHMDFCFB_PhotoRequired());
        values.put("HMDFCFB_IsHavingOption", item.getHMDFCFB_IsHavingOption());
        values.put("HMDFCFB_DisplayOrder", item.getHMDFCFB_DisplayOrder());
        long insertid = database.insert("tbl_HMDCFFBIndicator", null,
                values);
        return insertid;
    }

    /**
     * HMDCFFBOption_IndicatorID must equal an indicator's HMDFCFB_ID for getOptionList to attach
     * this option to that indicator. Returns the row ID, or -1 on failure.
     */
    public long insert_into_tbl_HMDCFFBIndicatorOption(tbl_HMDCFFBIndicatorOption item) {
        ContentValues values = new ContentValues();
        values.put("HMDCFFBOption_ID", item.getHMDCFFBOption_ID());
        values.put("HMDCFFBOption_IndicatorID", item.getHMDCFFBOption_IndicatorID());
        values.put("HMDCFFBOption_Text", item.getHMDCFFBOption_Text());
        values.put("HMDCFFBOption_IsActive", item.getHMDCFFBOption_IsActive());
        long insertid = database.insert("tbl_HMDCFFBIndicatorOption", null,
                values);
        return insertid;
    }

    /**
     * Counts the rows of tbl_KA_KGBVSUrvayEntry with the same full-select-and-getCount approach
     * used for the other tables.
     */
    public int getcountOftbl_KA_KGBVSUrvayEntry() {
        Cursor cursor = database.rawQuery("select  *  from  tbl_KA_KGBVSUrvayEntry", null);
        int value = cursor.getCount();
        return value;
    }
}
