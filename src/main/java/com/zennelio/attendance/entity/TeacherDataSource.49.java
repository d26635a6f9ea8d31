/*
 * Maps rows of the app's SQLite tables to and from survey entity objects for two flows: a KGBV
 * part (indicator sub-options, entry photos, clearing a whole survey) and a Kayakalp phase-four
 * part (indicators, their option tree, survey entries and building details). Read methods bind the
 * caller's value into a query, walk the cursor from first row to past-last and copy named columns
 * into a new entity per row. Write methods fill ContentValues one column at a time and pass them
 * to insert or update. All methods share one database handle. Entries go from draft to finalized
 * through a text flag set to "false" on insert and to "true" by a later update.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_Kayakalp4Indicator;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4Answer;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4BuildingDetails;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4Entry;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4IndicatorOption;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4IndicatorOptionofOption;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4IndicatorSuboption;
import com.zennelio.NewKGBVAwasthapnaye.Entity.KA_KGBVAEntryPhoto;
import com.zennelio.NewKGBVAwasthapnaye.Entity.KA_KGBVIndicatorSubOption;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Handles local database reads, writes and deletes for Kayakalp and KGBV survey data.
 */
public class TeacherDataSource {

    /**
     * Every method uses this handle without a null check, so it must refer to an open database
     * before any method is called; otherwise the first access throws NullPointerException.
     */
    private SQLiteDatabase database;

    // ****************************KGBV Start***********************

    public List<KA_KGBVIndicatorSubOption> getKgvbIndicatorsuboptionData(String KGBVIOID) {

        // Starts empty and is returned as is when no row matches, so callers get an empty list
        // rather than null.
        List<KA_KGBVIndicatorSubOption> kgbvIndicatorSubOptionlist = new ArrayList<>();

        // Columns are later read by name, so the select * result must contain commonID,
        // KGBVISO_ID, KGBVISO_OptionID, KGBVISO_Text and KGBVISO_IsActive, or getColumnIndex gives
        // -1 and the getString call fails.
        String querys = "select * from tbl_kgvbindicatorsuboption where KGBVISO_OptionID=?";
        // String.valueOf on a null String returns the text "null", so a null id matches only rows
        // whose option id is that literal text, never SQL NULL.
        Cursor cursors = database.rawQuery(querys, new String[]{String.valueOf(KGBVIOID)});
        // On an empty cursor moveToFirst returns false and isAfterLast is already true, so the
        // loop body never runs.
        cursors.moveToFirst();
        while (!cursors.isAfterLast()) {
            KA_KGBVIndicatorSubOption kgbvbindicatorsuboption = new KA_KGBVIndicatorSubOption();
            kgbvbindicatorsuboption.setCommonId(cursors.getString(cursors.getColumnIndex("commonID")));
            kgbvbindicatorsuboption.setKGBVISO_ID(cursors.getString(cursors.getColumnIndex("KGBVISO_ID")));
            kgbvbindicatorsuboption.setKGBVISO_OptionID(cursors.getString(cursors.getColumnIndex("KGBVISO_OptionID")));
            kgbvbindicatorsuboption.setKGBVISO_Text(cursors.getString(cursors.getColumnIndex("KGBVISO_Text")));
            kgbvbindicatorsuboption.setKGBVISO_IsActive(cursors.getString(cursors.getColumnIndex("KGBVISO_IsActive")));

            kgbvIndicatorSubOptionlist.add(kgbvbindicatorsuboption);
            cursors.moveToNext();
        }
        // Releases the cursor once all rows have been copied into entities, which no longer depend
        // on it.
        cursors.close();
        return kgbvIndicatorSubOptionlist;
    }

    /**
     * A null where clause removes every row of the indicator table, not just some of them.
     */
    public long deletetbl_kgvbindicator() {
        return database.delete("tbl_kgvbindicator", null, null);
    }

    /**
     * Clears every KGBV indicator option row; getIsHavingOption reads from this table, so it
     * returns an empty string until new rows are inserted.
     */
    public long deletetbl_kgvbindicatoroption() {
        return database.delete("tbl_kgvbindicatoroption", null, null);
    }

    /**
     * Clears every KGBV sub-option row, after which getKgvbIndicatorsuboptionData returns empty
     * lists.
     */
    public long deletetbl_kgvbindicatorsuboption() {
        return database.delete("tbl_kgvbindicatorsuboption", null, null);
    }

    /**
     * Copies all eight photo fields, the id included, from the entity; insert returns the new row
     * id, or -1 if SQLite rejects the row.
     */
    public long insertinto_KA_KGBVAENtryPhoto(KA_KGBVAEntryPhoto ka_KGBVAENtryPhoto) {

        ContentValues values = new ContentValues();

        // The photo id is taken from the entity rather than generated here, so the caller decides
        // its value.
        values.put("KGBVAPhoto_ID", ka_KGBVAENtryPhoto.getKGBVAPhoto_ID());
        values.put("KGBVAPhoto_NewKayalpEntryID", ka_KGBVAENtryPhoto.getKGBVAPhoto_NewKayalpEntryID());
        values.put("KGBVAPhoto_IndicatorID", ka_KGBVAENtryPhoto.getKGBVAPhoto_IndicatorID());
        values.put("KGBVAPhoto_Path", ka_KGBVAENtryPhoto.getKGBVAPhoto_Path());
        values.put("KGBVAPhoto_FileName", ka_KGBVAENtryPhoto.getKGBVAPhoto_FileName());
        values.put("KGBVAPhoto_ClickedAt", ka_KGBVAENtryPhoto.getKGBVAPhoto_ClickedAt());
        values.put("KGBVAPhoto_UploadedOn", ka_KGBVAENtryPhoto.getKGBVAPhoto_UploadedOn());
        values.put("KGBVAPhoto_IsValid", ka_KGBVAENtryPhoto.getKGBVAPhoto_IsValid());

        return database.insert("tbl_KA_KGBVAENtryPhoto", null,
                values);

    }

    /**
     * Works on the photo rows whose KGBVAPhoto_NewKayalpEntryID equals entryid; the int returned
     * is the row count of the cursor that rawQuery produces for this statement.
     */
    public int delete_KGV_PhotoesData(String entryid) {

        String query = "delete from tbl_KA_KGBVAENtryPhoto where KGBVAPhoto_NewKayalpEntryID=? ";

        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(entryid)});
        int res = cursor.getCount();
        return res;

    }

    /**
     * Reads the KGBVIO_HavingOption column for one option id. Returns an empty string when no row
     * matches, and null when the matching row holds SQL NULL.
     */
    public String getIsHavingOption(String kGBVIO_ID) {
        String isHavingOption = "";
        String querys = "select KGBVIO_HavingOption from tbl_kgvbindicatoroption where KGBVIO_ID=?";
        Cursor cursors = database.rawQuery(querys, new String[]{String.valueOf(kGBVIO_ID)});
        cursors.moveToFirst();
        // If several rows share the id, each pass overwrites the variable, so the last row's value
        // is returned.
        while (!cursors.isAfterLast()) {

            isHavingOption = cursors.getString(0);

            cursors.moveToNext();
        }
        cursors.close();
        return isHavingOption;
    }

    /**
     * Reads the KGBVAIND_IsPhoto flag for one indicator id, returned as stored text. No match
     * gives an empty string; with duplicate ids the last row read wins.
     */
    public String getIsPhoto(String kGBVIND_ID) {

        String isPhoto = "";

        String querys = "select KGBVAIND_IsPhoto from tbl_kgvbindicator where KGBVAIND_ID=?";
        Cursor cursors = database.rawQuery(querys, new String[]{String.valueOf(kGBVIND_ID)});
        cursors.moveToFirst();
        while (!cursors.isAfterLast()) {

            isPhoto = cursors.getString(0);

            cursors.moveToNext();
        }
        cursors.close();
        return isPhoto;
    }

    /**
     * Empties the survey entry, survey answer and entry photo tables, so no survey data survives
     * the call. The first two table names come from MySQLiteHelper constants and the photo table
     * is named directly.
     */
    public void delete_All_KGBVSurvey() {

        // The three deletes run as separate statements one after another, and their row counts are
        // ignored.
        database.delete(MySQLiteHelper.tbl_KA_KGBVSUrvayEntry, null, null);
        database.delete(MySQLiteHelper.tbl_KA_SurvayAnswerEntry, null, null);
        database.delete("tbl_KA_KGBVAENtryPhoto", null, null);

    }


    // ****************************KGBV End***********************


    public List<tbl_Kayakalp4Indicator> getQuestionairforKayakalpIndicatorphase4() {
        // Returns every indicator row in cursor order. WillOpenOn is not copied here;
        // getQuestionairforKayakalpIndicatorphase4ForDependsOn is the variant that sets it.
        List<tbl_Kayakalp4Indicator> Qlist = new ArrayList<tbl_Kayakalp4Indicator>();
        try {


            // No filter and no ORDER BY, so rows come back in whatever order SQLite returns them.
            String query = "select  *  from tbl_kayakalpfourIndicator";
            Cursor cursorsa = database.rawQuery(query, null);
            cursorsa.moveToFirst();
            while (!cursorsa.isAfterLast()) {
                tbl_Kayakalp4Indicator new_k_indicator = new tbl_Kayakalp4Indicator();


                new_k_indicator.setCommon_Id(cursorsa.getString(cursorsa.getColumnIndex("Common_Id")));
                new_k_indicator.setNKayakalp_ID(cursorsa.getString(cursorsa.getColumnIndex("NKayakalp_ID")));
                new_k_indicator.setNKayakalp_Indicator(cursorsa.getString(cursorsa.getColumnIndex("NKayakalp_Indicator")));
                new_k_indicator.setNKayakalp_IsActive(cursorsa.getString(cursorsa.getColumnIndex("NKayakalp_IsActive")));
                new_k_indicator.setNKayakalp_IsNew(cursorsa.getString(cursorsa.getColumnIndex("NKayakalp_IsNew")));
                new_k_indicator.setNKayakalp_EffectiveFrom(cursorsa.getString(cursorsa.getColumnIndex("NKayakalp_EffectiveFrom")));
                new_k_indicator.setNKayakalp_EffectiveTill(cursorsa.getString(cursorsa.getColumnIndex("NKayakalp_EffectiveTill")));
                new_k_indicator.setNKayakalp_IsPhoto(cursorsa.getString(cursorsa.getColumnIndex("NKayakalp_IsPhoto")));
                new_k_indicator.setNKayakalp_IsRemark(cursorsa.getString(cursorsa.getColumnIndex("NKayakalp_IsRemark")));
                new_k_indicator.setNKayakalp_AnswerMode(cursorsa.getString(cursorsa.getColumnIndex("NKayakalp_AnswerMode")));
                new_k_indicator.setDependsOn((cursorsa.getString(cursorsa.getColumnIndex("DependsOn"))));

                Qlist.add(new_k_indicator);
                cursorsa.moveToNext();
            }

            // make sure to close the cursor
            cursorsa.close();
        } catch (Exception e) {
            // Any failure while mapping, such as a column missing from the result, is logged and
            // swallowed. The method then returns only the entities added before the failure.
            Log.e("error", e.getMessage());
        }
        return Qlist;
    }

    /**
     * Removes all phase-four indicators. Rows already saved in the answer table that refer to them
     * are not touched.
     */
    public long deleteQuestionForKayakalp4() {
        return database.delete("tbl_kayakalpfourIndicator", null, null);
    }

    /**
     * Writes one indicator from the entity and returns the new row id, or -1 on failure. Common_Id
     * is not set here, so its value comes from the table definition.
     */
    public long insertQuestionairForKayakalpIndicatorphase4(tbl_Kayakalp4Indicator tbl_NewKayakalpIndicator) {

        ContentValues values = new ContentValues();
        values.put("NKayakalp_ID", tbl_NewKayakalpIndicator.getNKayakalp_ID());
        values.put("NKayakalp_Indicator", tbl_NewKayakalpIndicator.getNKayakalp_Indicator());
        values.put("NKayakalp_IsActive", tbl_NewKayakalpIndicator.getNKayakalp_IsActive());
        values.put("NKayakalp_IsNew", tbl_NewKayakalpIndicator.getNKayakalp_IsNew());
        values.put("NKayakalp_EffectiveFrom", tbl_NewKayakalpIndicator.getNKayakalp_EffectiveFrom());
        values.put("NKayakalp_EffectiveTill", tbl_NewKayakalpIndicator.getNKayakalp_EffectiveTill());
        values.put("NKayakalp_IsPhoto", tbl_NewKayakalpIndicator.getNKayakalp_IsPhoto());
        values.put("NKayakalp_IsRemark", tbl_NewKayakalpIndicator.getNKayakalp_IsRemark());
        values.put("DependsOn", tbl_NewKayakalpIndicator.getDependsOn());
        values.put("NKayakalp_AnswerMode", tbl_NewKayakalpIndicator.getNKayakalp_AnswerMode());
        // Added_By is always stored as an empty string, whatever the entity holds.
        values.put("Added_By", "");
        // Stores the current time as Date.toString text, for example "Mon Jan 01 10:00:00 IST
        // 2024", not as a number or an ISO string.
        values.put("IsSyncDate", new Date().toString());
        // Sync state is kept as the text "false", which matches the text flags compared elsewhere
        // in this class.
        values.put("IsSynced", "false");
        values.put("Nkayakalp_IsFinancialSource", tbl_NewKayakalpIndicator.getNKayakalp_IsFinancialSource());
        values.put("NKayakalp_Section", tbl_NewKayakalpIndicator.getNKayakalp_Section());
        // The column name comes from the MySQLiteHelper.WillOpenOn constant, the same key the
        // DependsOn query uses to read it back.
        values.put(MySQLiteHelper.WillOpenOn, tbl_NewKayakalpIndicator.getWillOpenOn());


        return database.insert("tbl_kayakalpfourIndicator", null,
                values);
    }

    /**
     * Counts option rows whose IndicatorOption_ID equals the given value; 0 means no option with
     * that id is stored yet.
     */
    public int getCountOf_tbl_NewKayakalp4IndicatorOption(String iNDKResponse) {

        String query = "select  *  from  tbl_NewKayakalpFourIndicatorOption where  IndicatorOption_ID=?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(iNDKResponse)});
        return cursor.getCount();
    }

    /**
     * Stores one option with its parent indicator id and OptionFor value; returns the row id or
     * -1.
     */
    public long inserttbl_NewKayakalpIndicator4Option(tbl_NewKayakalp4IndicatorOption tbl_NewKayakalpIndicatorOption) {

        ContentValues values = new ContentValues();

        values.put("IndicatorOption_ID", tbl_NewKayakalpIndicatorOption.getIndicatorOption_ID());
        values.put("IndicatorOption_IndicatorID", tbl_NewKayakalpIndicatorOption.getIndicatorOption_IndicatorID());
        values.put("IndicatorOption_Option", tbl_NewKayakalpIndicatorOption.getIndicatorOption_Option());
        values.put("IndicatorOption_IsActive", tbl_NewKayakalpIndicatorOption.getIndicatorOption_IsActive());
        values.put("OptionFor", tbl_NewKayakalpIndicatorOption.getOptionFor());


        return database.insert("tbl_NewKayakalpFourIndicatorOption", null,
                values);
    }

    /**
     * Stores one option-of-option row linked to its parent option through OptionOfOption_OptionID.
     */
    public long inserttbl_NewKayakalpIndicator4OptionofOption(tbl_NewKayakalp4IndicatorOptionofOption tbl_NewKayakalpIndicatorOptionofOption) {

        ContentValues values = new ContentValues();
        values.put("OptionOfOption_ID", tbl_NewKayakalpIndicatorOptionofOption.getOptionOfOption_ID());
        values.put("OptionOfOption_OptionID", tbl_NewKayakalpIndicatorOptionofOption.getOptionOfOption_OptionID());
        // Only the option text is converted and trimmed, so "  Yes " is stored as "Yes". A null
        // text throws NullPointerException here, while the other fields are stored as they are.
        values.put("OptionOfOption_Option", tbl_NewKayakalpIndicatorOptionofOption.getOptionOfOption_Option().toString().trim());
        values.put("OptionOfOption_IsActive", tbl_NewKayakalpIndicatorOptionofOption.getOptionOfOption_IsActive());


        return database.insert("tbl_KayaKalpFourIndicatorOptionofOption", null,
                values);

    }

    /**
     * Stores one sub-option linked to an option-of-option through OptionofOption_ID, the third
     * level of the option tree.
     */
    public long inserttbl_NewKayakalpIndicator4Suboption(tbl_NewKayakalp4IndicatorSuboption tbl_NewKayakalpIndicatorSuboption) {

        ContentValues values = new ContentValues();
        values.put("Suboption_ID", tbl_NewKayakalpIndicatorSuboption.getSuboption_ID());
        values.put("OptionofOption_ID", tbl_NewKayakalpIndicatorSuboption.getOptionofOption_ID());
        values.put("Suboption_Text", tbl_NewKayakalpIndicatorSuboption.getSuboption_Text());
        values.put("Suboption_IsActive", tbl_NewKayakalpIndicatorSuboption.getSuboption_IsActive());


        return database.insert("tbl_KayaKalpFourIndicatorSuboption", null,
                values);
    }


    /**
     * Clears the first level of the option tree, the options attached directly to indicators.
     */
    public long deletekayakalp4Option() {
        return database.delete("tbl_NewKayakalpFourIndicatorOption", null, null);
    }

    /**
     * Despite the method name, this clears the option-of-option table, the second level of the
     * tree.
     */
    public long deleteKayakalp4SubOption() {
        return database.delete("tbl_KayaKalpFourIndicatorOptionofOption", null, null);
    }

    /**
     * Clears the sub-option table, the third level linked through OptionofOption_ID.
     */
    public long deleteSuboptionForKayakalp4() {
        return database.delete("tbl_KayaKalpFourIndicatorSuboption", null, null);
    }

    /**
     * Counts only the entries for the school whose finalized flag is the text 'true'. Entries
     * inserted by inserttbl_ForAnswerSheet_Kayaklp4 start as "false" and are left out until
     * Update_Save_As_finalizedAcctoCommonId runs.
     */
    public int ISDataAvaliableForKayakalp4(String schoolCode) {

        String query = "select * from tbl_KayakalpFourEntry where NewKayakalp_SchoolCode = ? and Entry_Save_As_Finalized='true'";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(schoolCode)});
        return cursor.getCount();

    }

    /**
     * Matches on both indicator id and entry id, so a result above 0 means an answer is already
     * stored for that question in that entry.
     */
    public int ISDataAvaliableForKayakalpFour(tbl_NewKayakalp4Answer tbl_NewKayakalpAns) {
        String query = "select * from tbl_kayakalpfourAnswer where NewKayakalpAns_IndicatorID = ? and NewKayakalpAns_EntryID = ?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(tbl_NewKayakalpAns.getNewKayakalpAns_IndicatorID()), String.valueOf(tbl_NewKayakalpAns.getNewKayakalpAns_EntryID())});
        return cursor.getCount();

    }

    /**
     * Always returns a non-null entity. When the school has no entry, its survey fields keep
     * whatever defaults the entity starts with.
     */
    public tbl_NewKayakalp4Entry ISDataAvaliableForKayakalp4New(String schoolCode) {
        tbl_NewKayakalp4Entry tbl_NewKayakalpEntry = new tbl_NewKayakalp4Entry();

        // The finalized flag is not checked, so draft and finalized entries both match.
        String query = "select SurveyDate,SurveyerName,SurveyerMobileNo from tbl_KayakalpFourEntry where NewKayakalp_SchoolCode = ?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(schoolCode)});

        cursor.moveToFirst();
        // Each matching row overwrites the three fields, so with several entries for one school
        // the last row read wins.
        while (!cursor.isAfterLast()) {

            // Columns are read by position, so their order must stay SurveyDate, SurveyerName,
            // SurveyerMobileNo as listed in the select.
            tbl_NewKayakalpEntry.setSurveyDate(cursor.getString(0));
            tbl_NewKayakalpEntry.setSurveyerName(cursor.getString(1));
            tbl_NewKayakalpEntry.setSurveyerMobileNo(cursor.getString(2));
            cursor.moveToNext();
        }

        return tbl_NewKayakalpEntry;

    }

    /**
     * Returns the indicators whose DependsOn equals the given common id, the questions that depend
     * on that one, and also copies WillOpenOn. Errors are logged and whatever was mapped so far is
     * returned.
     */
    public List<tbl_Kayakalp4Indicator> getQuestionairforKayakalpIndicatorphase4ForDependsOn(String commonid) {
        List<tbl_Kayakalp4Indicator> Qlist = new ArrayList<tbl_Kayakalp4Indicator>();
        try {


            // An exact text comparison; a commonid that matches no DependsOn value gives an empty
            // list.
            String query = "select  *  from tbl_kayakalpfourIndicator where DependsOn=?";
            Cursor cursorsa = database.rawQuery(query, new String[]{String.valueOf(commonid)});
            cursorsa.moveToFirst();
            while (!cursorsa.isAfterLast()) {
                tbl_Kayakalp4Indicator new_k_indicator = new tbl_Kayakalp4Indicator();


                new_k_indicator.setCommon_Id(cursorsa.getString(cursorsa.getColumnIndex("Common_Id")));
                new_k_indicator.setNKayakalp_ID(cursorsa.getString(cursorsa.getColumnIndex("NKayakalp_ID")));
                new_k_indicator.setNKayakalp_Indicator(cursorsa.getString(cursorsa.getColumnIndex("NKayakalp_Indicator")));
                new_k_indicator.setNKayakalp_IsActive(cursorsa.getString(cursorsa.getColumnIndex("NKayakalp_IsActive")));
                new_k_indicator.setNKayakalp_IsNew(cursorsa.getString(cursorsa.getColumnIndex("NKayakalp_IsNew")));
                new_k_indicator.setNKayakalp_EffectiveFrom(cursorsa.getString(cursorsa.getColumnIndex("NKayakalp_EffectiveFrom")));
                new_k_indicator.setNKayakalp_EffectiveTill(cursorsa.getString(cursorsa.getColumnIndex("NKayakalp_EffectiveTill")));
                new_k_indicator.setNKayakalp_IsPhoto(cursorsa.getString(cursorsa.getColumnIndex("NKayakalp_IsPhoto")));
                new_k_indicator.setNKayakalp_IsRemark(cursorsa.getString(cursorsa.getColumnIndex("NKayakalp_IsRemark")));
                new_k_indicator.setNKayakalp_AnswerMode(cursorsa.getString(cursorsa.getColumnIndex("NKayakalp_AnswerMode")));
                new_k_indicator.setDependsOn((cursorsa.getString(cursorsa.getColumnIndex("DependsOn"))));
                // WillOpenOn is read by the same MySQLiteHelper constant used when inserting, so
                // the two stay in step if the column is renamed.
                new_k_indicator.setWillOpenOn(cursorsa.getString(cursorsa.getColumnIndex(MySQLiteHelper.WillOpenOn)));

                Qlist.add(new_k_indicator);
                cursorsa.moveToNext();
            }

            // make sure to close the cursor
            cursorsa.close();
        } catch (Exception e) {
            Log.e("error", e.getMessage());
        }
        return Qlist;
    }

    /**
     * Finds an indicator id by its exact question text. Returns an empty string when nothing
     * matches; when several indicators share the text, the last row read wins.
     */
    public String getQuestionId(String questionName) {
        String id = "";
        String query = "select  NKayakalp_ID  from  tbl_kayakalpfourIndicator where NKayakalp_Indicator =? ";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(questionName)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            id = cursor.getString(0);
            cursor.moveToNext();
        }
        return id;
    }

    /**
     * Creates a draft entry from the entity and returns the new row id, or -1. Entry_ID is copied
     * as the caller supplies it; Update_tbl_ForAnswerSheet_kayakalp4commonid can later replace it
     * with commonID.
     */
    public long inserttbl_ForAnswerSheet_Kayaklp4(tbl_NewKayakalp4Entry tbl_NewKayakalpEntryNew) {

        ContentValues values = new ContentValues();
        values.put("Entry_ID", tbl_NewKayakalpEntryNew.getEntry_ID());
        values.put("IsPhotoSyncked", tbl_NewKayakalpEntryNew.getIsPhotoSyncked());
        values.put("PhotoSynckedDate", tbl_NewKayakalpEntryNew.getPhotoSynckedDate());
        values.put("IsDataSyncked", tbl_NewKayakalpEntryNew.getIsDataSyncked());
        values.put("DataSynckedDate", tbl_NewKayakalpEntryNew.getDataSynckedDate());
        values.put("NewKayakalp_Month", tbl_NewKayakalpEntryNew.getNewKayakalp_Month());
        values.put("NewKayakalp_IsActive", tbl_NewKayakalpEntryNew.getNewKayakalp_IsActive());
        values.put("NewKayakalp_Year", tbl_NewKayakalpEntryNew.getNewKayakalp_Year());
        values.put("NewKayakalp_SchoolCode", tbl_NewKayakalpEntryNew.getNewKayakalp_SchoolCode());
        values.put("NewKayakalp_Date", tbl_NewKayakalpEntryNew.getNewKayakalp_Date());
        values.put("NewKayakalp_PersonID", tbl_NewKayakalpEntryNew.getNewKayakalp_PersonID());
        values.put("NewKayakalp_SchoolCategory", tbl_NewKayakalpEntryNew.getNewKayakalp_SchoolCategory());
        values.put("NewKayakalp_VersionNo", tbl_NewKayakalpEntryNew.getNewKayakalp_VersionNo());
        values.put("NewKayakalp_MobileNo", tbl_NewKayakalpEntryNew.getNewKayakalp_MobileNo());
        values.put("NewKayakalp_Location", tbl_NewKayakalpEntryNew.getNewKayakalp_Location());
        values.put("NewKayakalp_Lattitude", tbl_NewKayakalpEntryNew.getNewKayakalp_Lattitude());
        values.put("NewKayakalp_Longitude", tbl_NewKayakalpEntryNew.getNewKayakalp_Longitude());
        values.put("NewKayakalp_SchoolType", tbl_NewKayakalpEntryNew.getNewKayakalp_SchoolType());
        values.put("NewKayakalp_IsSchoolInSeparateBuilding", tbl_NewKayakalpEntryNew.getNewKayakalp_IsSchoolInSeparateBuilding());
        values.put("NewKayakalp_MainSchoolName", tbl_NewKayakalpEntryNew.getNewKayakalp_MainSchoolName());
        values.put("NewKayakalp_UDice", tbl_NewKayakalpEntryNew.getNewKayakalp_UDice());
        values.put("SurveyDate", tbl_NewKayakalpEntryNew.getSurveyDate());
        values.put("SurveyerName", tbl_NewKayakalpEntryNew.getSurveyerName());
        values.put("SurveyerMobileNo", tbl_NewKayakalpEntryNew.getSurveyerMobileNo());
        // Every new entry starts as a draft whatever the entity holds, so finalizing always takes
        // a separate update.
        values.put("Entry_Save_As_Finalized", "false");

        return database.insert("tbl_KayakalpFourEntry", null,
                values);
    }

    /**
     * Copies commonid into Entry_ID on the row whose commonID equals it. For example, commonid "7"
     * makes row 7's Entry_ID "7". Returns the number of rows changed, 0 when none match.
     */
    public long Update_tbl_ForAnswerSheet_kayakalp4commonid(String commonid) {

        ContentValues values = new ContentValues();
        values.put("Entry_ID", commonid);


        return database.update("tbl_KayakalpFourEntry", values, "commonID =?", new String[]{commonid});

    }

    /**
     * Sets the finalized flag on the entry with this commonID, after which
     * ISDataAvaliableForKayakalp4 counts it for its school. Returns the number of rows changed.
     */
    public long Update_Save_As_finalizedAcctoCommonId(String commonid) {

        ContentValues values = new ContentValues();
        values.put("Entry_Save_As_Finalized", "true");


        return database.update("tbl_KayakalpFourEntry", values, "commonID =?", new String[]{commonid});

    }

    /**
     * Counts rows in tbl_KayakalpFourInOtherBuilding for the entity's entry id; the update method
     * below writes to this same table.
     */
    public int ISDataAvaliableForBuildingDetailsKayakalp4(tbl_NewKayakalp4BuildingDetails tbl_UsedBuildingDetails) {

        String query = "select * from tbl_KayakalpFourInOtherBuilding where NewKayakalpAns_EntryID = ?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(tbl_UsedBuildingDetails.getNewKayakalpAns_EntryID())});
        return cursor.getCount();

    }

    /**
     * Writes all building fields except the two AWC columns that the insert sets. It selects the
     * row by Entry_ID while storing the id under NewKayakalpAns_EntryID. The insert method below
     * writes to tbl_kayakalpfourbuilding instead.
     */
    public long update_tbl_NewKayakalp4BuildingDetails(tbl_NewKayakalp4BuildingDetails tbl_UsedBuildingDetails) {
        ContentValues values = new ContentValues();

        values.put("NewKayakalpAns_EntryID", tbl_UsedBuildingDetails.getNewKayakalpAns_EntryID());
        values.put("USBD_BuildingType", tbl_UsedBuildingDetails.getUSBD_BuildingType());
        values.put("USBD_ConstructionYear", tbl_UsedBuildingDetails.getUSBD_ConstructionYear());
        values.put("USBD_NoofRooms", tbl_UsedBuildingDetails.getUSBD_NoofRooms());
        values.put("USBD_EnrolledGirls", tbl_UsedBuildingDetails.getUSBD_EnrolledGirls());
        values.put("USBD_EnrolledBoys", tbl_UsedBuildingDetails.getUSBD_EnrolledBoys());
        // The total enrollment is taken from the entity and not computed from the girls and boys
        // counts here, so keeping them consistent is up to the caller.
        values.put("USBD_TotalEnrollment", tbl_UsedBuildingDetails.getUSBD_TotalEnrollment());
        values.put("USBD_CountofPrincipal", tbl_UsedBuildingDetails.getUSBD_CountofPrincipal());
        values.put("USBD_CountofAsstTeacher", tbl_UsedBuildingDetails.getUSBD_CountofAsstTeacher());
        values.put("USBD_CountofAnudeshak", tbl_UsedBuildingDetails.getUSBD_CountofAnudeshak());
        values.put("USBD_CountShikshaMitra", tbl_UsedBuildingDetails.getUSBD_CountShikshaMitra());
        values.put("USBD_CountofOthers", tbl_UsedBuildingDetails.getUSBD_CountofOthers());
        values.put("USBD_TotalCount", tbl_UsedBuildingDetails.getUSBD_TotalCount());
        values.put("USBD_Incroachment", tbl_UsedBuildingDetails.getUSBD_Incroachment());
        values.put("USBD_IncroachmentBy", tbl_UsedBuildingDetails.getUSBD_IncroachmentBy());
        values.put("USBD_Duration", tbl_UsedBuildingDetails.getUSBD_Duration());
        values.put("USBD_FIR", tbl_UsedBuildingDetails.getUSBD_FIR());
        values.put("USBD_LevelofComplaint", tbl_UsedBuildingDetails.getUSBD_LevelofComplaint());
        values.put("USBD_ConditionofBuilding", tbl_UsedBuildingDetails.getUSBD_ConditionofBuilding());


        // Returns the number of rows changed; 0 means no row in this table has that Entry_ID.
        return database.update("tbl_KayakalpFourInOtherBuilding", values, "Entry_ID =?", new String[]{tbl_UsedBuildingDetails.getNewKayakalpAns_EntryID()});

    }

    /**
     * Creates one building-details row in tbl_kayakalpfourbuilding and returns its row id, or -1.
     * It also stores USBD_IsAnyAwcFunctional and USBD_AwcRunningIn, which the update does not
     * write.
     */
    public long insert_tbl_NewKayakalp4BuildingDetails(tbl_NewKayakalp4BuildingDetails tbl_UsedBuildingDetails) {
        ContentValues values = new ContentValues();

        values.put("NewKayakalpAns_EntryID", tbl_UsedBuildingDetails.getNewKayakalpAns_EntryID());
        values.put("USBD_BuildingType", tbl_UsedBuildingDetails.getUSBD_BuildingType());
        values.put("USBD_ConstructionYear", tbl_UsedBuildingDetails.getUSBD_ConstructionYear());
        values.put("USBD_NoofRooms", tbl_UsedBuildingDetails.getUSBD_NoofRooms());
        values.put("USBD_EnrolledGirls", tbl_UsedBuildingDetails.getUSBD_EnrolledGirls());
        values.put("USBD_EnrolledBoys", tbl_UsedBuildingDetails.getUSBD_EnrolledBoys());
        values.put("USBD_TotalEnrollment", tbl_UsedBuildingDetails.getUSBD_TotalEnrollment());
        values.put("USBD_CountofPrincipal", tbl_UsedBuildingDetails.getUSBD_CountofPrincipal());
        values.put("USBD_CountofAsstTeacher", tbl_UsedBuildingDetails.getUSBD_CountofAsstTeacher());
        values.put("USBD_CountofAnudeshak", tbl_UsedBuildingDetails.getUSBD_CountofAnudeshak());
        values.put("USBD_CountShikshaMitra", tbl_UsedBuildingDetails.getUSBD_CountShikshaMitra());
        values.put("USBD_CountofOthers", tbl_UsedBuildingDetails.getUSBD_CountofOthers());
        values.put("USBD_TotalCount", tbl_UsedBuildingDetails.getUSBD_TotalCount());
        values.put("USBD_Incroachment", tbl_UsedBuildingDetails.getUSBD_Incroachment());
        values.put("USBD_IncroachmentBy", tbl_UsedBuildingDetails.getUSBD_IncroachmentBy());
        values.put("USBD_Duration", tbl_UsedBuildingDetails.getUSBD_Duration());
        values.put("USBD_FIR", tbl_UsedBuildingDetails.getUSBD_FIR());
        values.put("USBD_LevelofComplaint", tbl_UsedBuildingDetails.getUSBD_LevelofComplaint());
        values.put("USBD_ConditionofBuilding", tbl_UsedBuildingDetails.getUSBD_ConditionofBuilding());
        values.put("USBD_IsAnyAwcFunctional", tbl_UsedBuildingDetails.getUSBD_IsAnyAwcFunctional());
        values.put("USBD_AwcRunningIn", tbl_UsedBuildingDetails.getUSBD_AwcRunningIn());

        return database.insert("tbl_kayakalpfourbuilding", null,
                values);

    }

}
