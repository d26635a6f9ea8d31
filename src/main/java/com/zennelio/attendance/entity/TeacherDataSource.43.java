/*
 * Maps rows of a local SQLite store for an aided-school survey to model objects and back. The data
 * covers survey entries and their photos, plus a question bank of indicators, options, options of
 * options and suboptions. Every method uses one shared database handle and runs either a
 * parameterized query or a ContentValues insert or update, walking any cursor from the first row
 * to the last into a new list or a single string. The question bank is a chain of id lookups:
 * indicators link to each other through DependsOn, options point to an indicator, options of
 * options point to an option, and suboptions point to an option of option, so callers move down
 * the tree by passing each level's id to the next lookup. Single-value lookups return an empty
 * string rather than null when nothing matches.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.Aided_Jr_High_School_Survey.tbl_AidedSurvayIndicator;
import com.zennelio.Aided_Jr_High_School_Survey.tbl_AidedSurvayIndicatorOption;
import com.zennelio.Aided_Jr_High_School_Survey.tbl_AidedSurvayIndicatorOptionofOption;
import com.zennelio.Aided_Jr_High_School_Survey.tbl_AidedSurvayIndicatorSuboption;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3Entry;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3EntryPhoto;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3IndicatorSuboption;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds no state besides the database handle, so all calls share that handle's connection and
 * transaction state.
 */
public class TeacherDataSource {
    /**
     * Used by every method without a null check, so it must be assigned and open before any call;
     * otherwise the first query throws a NullPointerException.
     */
    private SQLiteDatabase database;

    /**
     * Returns one object per survey entry row whose entry id equals ansheetno, or an empty list
     * when none match. Unlike the dated variant below, it skips the sync columns and passes the
     * main school name through base64Encode.
     */
    public List<tbl_NewKayakalp3Entry> getAnswerSheetOfAidedSchoolSurvayReportAccordingtoAnswersheetno(String ansheetno) {
        List<tbl_NewKayakalp3Entry> tblNewKayakalpentry = new ArrayList<tbl_NewKayakalp3Entry>();
        // The id is bound as a query argument, so a quote inside it is matched literally rather
        // than ending the SQL string.
        String query = "select * from tbl_AidedSurvayEntry where NewKayakalpAns_EntryID=?";

        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(ansheetno)});
        // On an empty result, moveToFirst leaves the cursor past the last row, so the loop body
        // never runs and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_NewKayakalp3Entry answr = new tbl_NewKayakalp3Entry();
            answr.setNewKayakalp_Date(cursor.getString(cursor.getColumnIndex("NewKayakalp_Date")));
            answr.setNewKayakalp_Lattitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Lattitude")));
            answr.setNewKayakalp_Location(cursor.getString(cursor.getColumnIndex("NewKayakalp_Location")));
            answr.setNewKayakalp_Longitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Longitude")));

            answr.setNewKayakalp_MobileNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_MobileNo")));
            answr.setNewKayakalp_Month(cursor.getString(cursor.getColumnIndex("NewKayakalp_Month")));
            answr.setNewKayakalp_PersonID(cursor.getString(cursor.getColumnIndex("NewKayakalp_PersonID")));
            answr.setNewKayakalp_SchoolCategory(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCategory")));
            answr.setNewKayakalp_SchoolCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCode")));
            answr.setNewKayakalp_VersionNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_VersionNo")));
            answr.setNewKayakalp_Year(cursor.getString(cursor.getColumnIndex("NewKayakalp_Year")));
            answr.setNewKayakalpAns_EntryID(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_EntryID")));
            // The same column feeds two differently spelled setters, so both id fields on the
            // model end up holding the same value.
            answr.setNewKayakalpAnsEnrtyID(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_EntryID")));
            answr.setNewKayakalp_UDice(cursor.getString(cursor.getColumnIndex("NewKayakalp_UDice")));
            answr.setNewKayakalp_IsSchoolInSeparateBuilding(cursor.getString(cursor.getColumnIndex("NewKayakalp_IsSchoolInSeparateBuilding")));
            // A NULL school name becomes an empty string before encoding, so base64Encode never
            // receives null; a NULL column yields the encoding of "".
            String newPrint = cursor.getString(cursor.getColumnIndex("NewKayakalp_MainSchoolName")) == null ? "" : cursor.getString(cursor.getColumnIndex("NewKayakalp_MainSchoolName"));
            String newKayakalp_mainschoolname = base64Encode(newPrint);
            answr.setNewKayakalp_MainSchoolName(newKayakalp_mainschoolname);
            answr.setNewKayakalp_SchoolType(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolType")));
            tblNewKayakalpentry.add(answr);
            cursor.moveToNext();
        }
        cursor.close();
        return tblNewKayakalpentry;
    }

    /**
     * Does the same mapping as the single-key lookup, narrowed to rows whose date column also
     * equals date. Both values must match the stored text exactly. This variant also copies the
     * sync flags and sync date, and it keeps the main school name as stored.
     */
    public List<tbl_NewKayakalp3Entry> getAnswerSheetOfAidedSurvaySchoolForReportAccordingtoAnswersheetno1(String ansheetno, String date) {
        List<tbl_NewKayakalp3Entry> TblNewKayalp = new ArrayList<tbl_NewKayakalp3Entry>();
        String query = "select * from tbl_AidedSurvayEntry where NewKayakalp_Date = ? and NewKayakalpAns_EntryID=?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(date), String.valueOf(ansheetno)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_NewKayakalp3Entry answindicator = new tbl_NewKayakalp3Entry();
            answindicator.setNewKayakalp_Date(cursor.getString(cursor.getColumnIndex("NewKayakalp_Date")));
            answindicator.setNewKayakalp_Lattitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Lattitude")));
            answindicator.setNewKayakalp_Location(cursor.getString(cursor.getColumnIndex("NewKayakalp_Location")));
            answindicator.setNewKayakalp_Longitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Longitude")));
            answindicator.setNewKayakalp_MobileNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_MobileNo")));
            answindicator.setNewKayakalp_Month(cursor.getString(cursor.getColumnIndex("NewKayakalp_Month")));
            answindicator.setNewKayakalp_PersonID(cursor.getString(cursor.getColumnIndex("NewKayakalp_PersonID")));
            answindicator.setNewKayakalp_SchoolCategory(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCategory")));
            answindicator.setNewKayakalp_SchoolCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCode")));
            answindicator.setNewKayakalp_VersionNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_VersionNo")));
            answindicator.setNewKayakalp_Year(cursor.getString(cursor.getColumnIndex("NewKayakalp_Year")));
            answindicator.setIsDataSyncked(cursor.getString(cursor.getColumnIndex("IsDataSyncked")));
            answindicator.setDataSynckedDate(cursor.getString(cursor.getColumnIndex("DataSynckedDate")));
            answindicator.setIsDataSyncked(cursor.getString(cursor.getColumnIndex("IsDataSyncked")));
            answindicator.setIsPhotoSyncked(cursor.getString(cursor.getColumnIndex("IsPhotoSyncked")));
            answindicator.setNewKayakalp_UDice(cursor.getString(cursor.getColumnIndex("NewKayakalp_UDice")));
            answindicator.setNewKayakalp_IsSchoolInSeparateBuilding(cursor.getString(cursor.getColumnIndex("NewKayakalp_IsSchoolInSeparateBuilding")));
            // The name is copied as stored, so a NULL name stays null here, unlike the
            // empty-string default in the first lookup.
            answindicator.setNewKayakalp_MainSchoolName(cursor.getString(cursor.getColumnIndex("NewKayakalp_MainSchoolName")));
            answindicator.setNewKayakalp_SchoolType(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolType")));
            answindicator.setNewKayakalpAns_EntryID(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_EntryID")));
            answindicator.setNewKayakalpAnsEnrtyID(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_EntryID")));
            TblNewKayalp.add(answindicator);
            cursor.moveToNext();


        }
        cursor.close();
        return TblNewKayalp;
    }
    /**
     * Sets the stored path of every photo row whose file name equals photoname and returns how
     * many rows changed, or 0 when no file name matches. The match is on file name alone, so
     * same-named rows under other entries are changed as well.
     */
    public long updateinto_tbl_AidedSchoolSurvayPhoto(String photofilepath,
                                                      String entryid, String indicatorid, String photoname) {
        ContentValues values = new ContentValues();
        // Joins the folder and the file with a single slash; for example "/storage/pics" and
        // "a.jpg" give "/storage/pics/a.jpg".
        String finalphotpath = photofilepath.concat("/").concat(photoname);
        values.put("NewKayakalpPhoto_Path", finalphotpath);
        String whereClause = "NewKayakalpPhoto_FileName=? ";
        String[] whereArgs = new String[]{photoname};
        // The int row count from update is widened to long for the return type.
        return database.update("tbl_AidedSurvayEntryPhoto", values, whereClause, whereArgs);
    }



    /**
     * Lists the photos of one entry, choosing one of three filters by indicatorid. The three
     * conditions exclude each other, so exactly one query and argument set is built before the
     * cursor is opened.
     */
    public List<tbl_NewKayakalp3EntryPhoto> getAidedSchoolSurvayPhotos1(String newkayakalpentryid, String indicatorid) {
        List<tbl_NewKayakalp3EntryPhoto> photolist = new ArrayList<tbl_NewKayakalp3EntryPhoto>();
        String query = "";
        String[] args = null;
        // A null indicator selects photos stored with no indicator, meaning either a NULL column
        // or the text '0'.
        if (indicatorid == null) {
            query = "select * from tbl_AidedSurvayEntryPhoto where (NewKayakalpPhoto_IndicatorID is null OR  NewKayakalpPhoto_IndicatorID='0') and NewKayakalpPhoto_NewKayalpEntryID=?";
            args = new String[]{String.valueOf(newkayakalpentryid)};

        }

        // "E1", in any letter case, is not matched as an id itself but redirected to rows stored
        // with indicator '500'. The equality test already excludes NULL, so the is not null clause
        // adds no extra filtering.
        if (indicatorid != null && indicatorid.equalsIgnoreCase("E1")) {
            query = "select * from tbl_AidedSurvayEntryPhoto where (NewKayakalpPhoto_IndicatorID is not null AND  NewKayakalpPhoto_IndicatorID='500') and NewKayakalpPhoto_NewKayalpEntryID=?";
            args = new String[]{String.valueOf(newkayakalpentryid)};

        }


        // Any other non-null value is matched exactly; for example "12" returns only the photos of
        // that entry whose indicator column is "12".
        if (indicatorid != null && !indicatorid.equalsIgnoreCase("E1")) {
            query = "select * from tbl_AidedSurvayEntryPhoto where NewKayakalpPhoto_IndicatorID = ?"
                    + " and NewKayakalpPhoto_NewKayalpEntryID = ?";
            args = new String[]{String.valueOf(indicatorid), String.valueOf(newkayakalpentryid)};
        }


        // The query has no ORDER BY, so rows come back in whatever order SQLite yields, and
        // callers should not rely on capture order.
        Cursor cursor = database.rawQuery(query, args);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_NewKayakalp3EntryPhoto photo = new tbl_NewKayakalp3EntryPhoto();
            photo.setNewKayakalpPhoto_NewKayalpEntryID(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_NewKayalpEntryID")));
            photo.setNewKayakalpPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_IndicatorID")));
            photo.setNewKayakalpPhoto_Path(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_Path")));
            photo.setNewKayakalpPhoto_FileName(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_FileName")));
            photo.setNewKayakalpPhoto_ClickedAt(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_ClickedAt")));
            photo.setNewKayakalpPhoto_UploadedOn(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_UploadedOn")));
            photolist.add(photo);
            cursor.moveToNext();
        }
        cursor.close();
        return photolist;
    }


    /**
     * Inserts one indicator inside its own transaction and returns the new row id, or -1 when
     * SQLite rejects the row. Added_By is stored empty and the sync flag is stored as the text
     * "false".
     */
    public long insertQuestionairForAidedSchoolSurvayIndicator(tbl_AidedSurvayIndicator indicator) {
        database.beginTransaction();
        long insertId;
        try {
            ContentValues values = new ContentValues();
            values.put("NKayakalp_ID", indicator.getNKayakalp_ID());
            values.put("NKayakalp_Indicator", indicator.getNKayakalp_Indicator());
            values.put("NKayakalp_IsActive", indicator.getNKayakalp_IsActive());
            values.put("NKayakalp_IsNew", indicator.getNKayakalp_IsNew());
            values.put("NKayakalp_EffectiveFrom", indicator.getNKayakalp_EffectiveFrom());
            values.put("NKayakalp_EffectiveTill", indicator.getNKayakalp_EffectiveTill());
            values.put("NKayakalp_IsPhoto", indicator.getNKayakalp_IsPhoto());
            values.put("NKayakalp_IsRemark", indicator.getNKayakalp_IsRemark());
            values.put("DependsOn", indicator.getDependsOn());
            values.put("NKayakalp_AnswerMode", indicator.getNKayakalp_AnswerMode());
            values.put("Added_By", "");
            // The timestamp is stored as Date.toString text in the device's default time zone, so
            // anything reading it back must parse that format.
            values.put("IsSyncDate", new Date().toString());
            values.put("IsSynced", "false");
            values.put("Nkayakalp_IsFinancialSource", indicator.getNKayakalp_IsFinancialSource());
            insertId = database.insert("tbl_AidedSchoolSurvayIndicator", null,
                    values);
            // This line is reached only if insert returned without throwing, so the finally block
            // commits. If an exception escapes, endTransaction rolls back instead. A -1 result
            // from insert still commits, with no row written.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return insertId;
    }

    /**
     * Returns the number of option rows carrying this option id, with 0 meaning none. The insert
     * below does no such check itself.
     */
    public int getCountOf_tbl_AidedSchoolSurvayIndicatorOption(String IndicatorOption_ID) {
        String query = "select  *  from  tbl_AidedSchoolSurvayIndicatorOption where  IndicatorOption_ID=?";
        Cursor c = database.rawQuery(query, new String[]{String.valueOf(IndicatorOption_ID)});
        return c.getCount();
    }

    /**
     * A plain insert with no transaction and no duplicate check; it returns the new row id, or -1
     * if SQLite refuses the row.
     */
    public long inserttbl_AidedSchoolSurvayIndicatorOption(tbl_AidedSurvayIndicatorOption indicatoroption) {
        ContentValues values = new ContentValues();
        values.put("IndicatorOption_ID", indicatoroption.getIndicatorOption_ID());
        values.put("IndicatorOption_IndicatorID", indicatoroption.getIndicatorOption_IndicatorID());
        values.put("IndicatorOption_Option", indicatoroption.getIndicatorOption_Option());
        values.put("IndicatorOption_IsActive", indicatoroption.getIndicatorOption_IsActive());
        values.put("OptionFor", indicatoroption.getOptionFor());
        return database.insert("tbl_AidedSchoolSurvayIndicatorOption", null,
                values);
    }

    /**
     * Returns the options of one indicator. Only OptionFor, the id and the text are copied, so the
     * other fields stay unset on the returned objects.
     */
    public List<tbl_AidedSurvayIndicatorOption> getListOfOptionAidedSchoolSchoolAccordingToQuestion(String IndicatorID) {
        List<tbl_AidedSurvayIndicatorOption> indicatoroption = new ArrayList<tbl_AidedSurvayIndicatorOption>();
        try {
            String query = "select  *  from  tbl_AidedSchoolSurvayIndicatorOption where  IndicatorOption_IndicatorID=?";
            Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(IndicatorID)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                tbl_AidedSurvayIndicatorOption opt = new tbl_AidedSurvayIndicatorOption();
                opt.setOptionFor(cursor.getString(cursor.getColumnIndex("OptionFor")));
                opt.setIndicatorOption_ID(cursor.getString(cursor.getColumnIndex("IndicatorOption_ID")));
                opt.setIndicatorOption_Option(cursor.getString(cursor.getColumnIndex("IndicatorOption_Option")));
                indicatoroption.add(opt);
                cursor.moveToNext();


            }
            cursor.close();
        } catch (Exception ex) {
            Log.e("error", ex.getMessage());
        }
        return indicatoroption;

    }

    /**
     * Inserts one option of option, linked to its parent option through OptionOfOption_OptionID;
     * it returns the row id, or -1 on failure.
     */
    public long inserttbl_AidedSchoolSurvayIndicatorOptionofOption(tbl_AidedSurvayIndicatorOptionofOption optionofoption) {
        ContentValues values = new ContentValues();
        values.put("OptionOfOption_ID", optionofoption.getOptionOfOption_ID());
        values.put("OptionOfOption_OptionID", optionofoption.getOptionOfOption_OptionID());
        values.put("OptionOfOption_Option", optionofoption.getOptionOfOption_Option());
        values.put("OptionOfOption_IsActive", optionofoption.getOptionOfOption_IsActive());
        return database.insert("tbl_AidedSchoolSurvayIndicatorOptionofOption", null,
                values);
    }

    /**
     * Writes a suboption under an option of option. It takes the phase-three suboption model but
     * writes into the aided-survey suboption table.
     */
    public long inserttbl_AidedSchoolSurvayIndicatorSuboption(tbl_NewKayakalp3IndicatorSuboption optionofoptionsuboption) {
        ContentValues values = new ContentValues();
        values.put("Suboption_ID", optionofoptionsuboption.getSuboption_ID());
        values.put("OptionofOption_ID", optionofoptionsuboption.getOptionofOption_ID());
        values.put("Suboption_Text", optionofoptionsuboption.getSuboption_Text());
        values.put("Suboption_IsActive", optionofoptionsuboption.getSuboption_IsActive());
        return database.insert("tbl_AidedSchoolSurvayIndicatorSuboption", null,
                values);
    }

    /**
     * Returns the suboptions under one option of option; the parameter is compared with
     * OptionofOption_ID. Errors are logged and yield a partial or empty list.
     */
    public List<tbl_AidedSurvayIndicatorSuboption> getListOfSuboptionsForAidedSchoolSurvayAccordingparentuestionid(String parentquestionid) {
        List<tbl_AidedSurvayIndicatorSuboption> aidedSurvayIndicatorSuboption = new ArrayList<>();
        try {
            String query = "select  *  from  tbl_AidedSchoolSurvayIndicatorSuboption where  OptionofOption_ID=?";
            Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(parentquestionid)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                tbl_AidedSurvayIndicatorSuboption opt = new tbl_AidedSurvayIndicatorSuboption();
                opt.setOptionofOption_ID(cursor.getString(cursor.getColumnIndex("OptionofOption_ID")));
                opt.setSuboption_Text(cursor.getString(cursor.getColumnIndex("Suboption_Text")));
                opt.setSuboption_ID(cursor.getString(cursor.getColumnIndex("Suboption_ID")));
                opt.setSuboption_IsActive(cursor.getString(cursor.getColumnIndex("Suboption_IsActive")));
                aidedSurvayIndicatorSuboption.add(opt);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ex) {
            Log.e("error", ex.getMessage());
        }
        return aidedSurvayIndicatorSuboption;

    }

    /**
     * Finds the option of option whose parent is optionid and whose text is optionofoption. The
     * parent id is bound first and the text second, matching the order of the placeholders.
     */
    public String getoptionidForSuboptionForAidedSchoolSurvay(String optionofoption, String optionid) {
        String queryquestion = "select  OptionOfOption_ID  from  tbl_AidedSchoolSurvayIndicatorOptionofOption where OptionOfOption_OptionID =? and OptionOfOption_Option = ?";
        Cursor cursor = database.rawQuery(queryquestion, new String[]{String.valueOf(optionid), String.valueOf(optionofoption)});
        cursor.moveToFirst();
        String questionidlist = "";
        // Each row overwrites the previous value, so when several rows match, the last one read
        // wins; for example rows "7" then "9" give "9". With no match, the initial empty string is
        // returned.
        while (!cursor.isAfterLast()) {
            questionidlist = cursor.getString(0);
            cursor.moveToNext();
        }
        return questionidlist;
    }

    /**
     * The reverse of the lookup above: it maps an option of option id back to its text, or returns
     * "" if the id is not found.
     */
    public String getoptionidForSuboptionForAidedSchoolSurvayQuestionAnswer(String OptionofOption_ID) {

        String queryquestion = "select  OptionOfOption_Option  from  tbl_AidedSchoolSurvayIndicatorOptionofOption where OptionOfOption_ID = ?";
        Cursor cursor = database.rawQuery(queryquestion, new String[]{String.valueOf(OptionofOption_ID)});
        cursor.moveToFirst();
        String avnswerofoptionofoptionlist = "";
        // If the id repeats, the last row read wins, as in the other single-value lookups.
        while (!cursor.isAfterLast()) {
            avnswerofoptionofoptionlist = cursor.getString(0);
            cursor.moveToNext();
        }
        return avnswerofoptionofoptionlist;
    }


    /**
     * Runs the same query as the previous text lookup, but this one closes its cursor before
     * returning.
     */
    public String getOptionOfOptionAccToOptionIDForAidedSchoolSurvay(String optionofOptionId) {

        String queryquestion = "select  OptionOfOption_Option  from  tbl_AidedSchoolSurvayIndicatorOptionofOption where  OptionOfOption_ID=?";
        Cursor cursor = database.rawQuery(queryquestion, new String[]{String.valueOf(optionofOptionId)});
        cursor.moveToFirst();
        String questionidlist = "";
        while (!cursor.isAfterLast()) {
            questionidlist = cursor.getString(0);
            cursor.moveToNext();
        }
        cursor.close();
        return questionidlist;
    }

    /**
     * Returns the children of one option, with only the id and the text filled in. Errors are
     * logged and yield a partial or empty list.
     */
    public List<tbl_AidedSurvayIndicatorOptionofOption> getListOfOptionOf_OptionForAiodedSchoolSurvayAccordingparentuestionid(String optionid) {
        List<tbl_AidedSurvayIndicatorOptionofOption> indicatoroptionofoption = new ArrayList<>();
        try {
            String query = "select  *  from  tbl_AidedSchoolSurvayIndicatorOptionofOption where  OptionOfOption_OptionID=?";
            Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(optionid)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                tbl_AidedSurvayIndicatorOptionofOption opt = new tbl_AidedSurvayIndicatorOptionofOption();
                opt.setOptionOfOption_ID(cursor.getString(cursor.getColumnIndex("OptionOfOption_ID")));
                opt.setOptionOfOption_Option(cursor.getString(cursor.getColumnIndex("OptionOfOption_Option")));
                indicatoroptionofoption.add(opt);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ex) {
            Log.e("error", ex.getMessage());
        }
        return indicatoroptionofoption;

    }

    /**
     * Returns the text of one suboption by id; the last match wins, and "" is returned when there
     * is none.
     */
    public String getoptionofoption_text_ForSuboptionForAidedSchoolSurvay(String suboption_id) {
        String queryquestion = "select  Suboption_Text  from  tbl_AidedSchoolSurvayIndicatorSuboption where Suboption_ID = ?";
        Cursor cursor = database.rawQuery(queryquestion, new String[]{String.valueOf(suboption_id)});
        cursor.moveToFirst();
        String avnswerofoptionofoptionlist = "";
        while (!cursor.isAfterLast()) {
            avnswerofoptionofoptionlist = cursor.getString(0);
            cursor.moveToNext();
        }
        return avnswerofoptionofoptionlist;
    }


    /**
     * Returns the indicators whose DependsOn equals dependson, which lets a caller load the
     * questions hanging off a given parent. Every stored column, including Common_Id, is copied.
     */
    public List<tbl_AidedSurvayIndicator> getQuestionairforAidedSchoolSurvayIndicatorForDependsOn(String dependson) {

        List<tbl_AidedSurvayIndicator> questinair = new ArrayList<tbl_AidedSurvayIndicator>();
        try {
            String query = "select  *  from tbl_AidedSchoolSurvayIndicator where DependsOn=?";

            Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(dependson)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                tbl_AidedSurvayIndicator indicator = new tbl_AidedSurvayIndicator();
                indicator.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
                indicator.setNKayakalp_ID(cursor.getString(cursor.getColumnIndex("NKayakalp_ID")));
                indicator.setNKayakalp_Indicator(cursor.getString(cursor.getColumnIndex("NKayakalp_Indicator")));
                indicator.setNKayakalp_IsActive(cursor.getString(cursor.getColumnIndex("NKayakalp_IsActive")));
                indicator.setNKayakalp_IsNew(cursor.getString(cursor.getColumnIndex("NKayakalp_IsNew")));
                indicator.setNKayakalp_EffectiveFrom(cursor.getString(cursor.getColumnIndex("NKayakalp_EffectiveFrom")));
                indicator.setNKayakalp_EffectiveTill(cursor.getString(cursor.getColumnIndex("NKayakalp_EffectiveTill")));
                indicator.setNKayakalp_IsPhoto(cursor.getString(cursor.getColumnIndex("NKayakalp_IsPhoto")));
                indicator.setNKayakalp_IsRemark(cursor.getString(cursor.getColumnIndex("NKayakalp_IsRemark")));
                indicator.setNKayakalp_AnswerMode(cursor.getString(cursor.getColumnIndex("NKayakalp_AnswerMode")));
                indicator.setDependsOn(cursor.getString(cursor.getColumnIndex("DependsOn")));
                // A NULL financial-source column defaults to "0" so callers never receive null
                // here; any other value is passed through as stored.
                String finanical = cursor.getString(cursor.getColumnIndex("Nkayakalp_IsFinancialSource")) == null ? "0" : cursor.getString(cursor.getColumnIndex("Nkayakalp_IsFinancialSource"));
                indicator.setNKayakalp_IsFinancialSource(finanical);
                questinair.add(indicator);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ex) {
            Log.e("error", ex.getMessage());
        }
        return questinair;
    }


}
