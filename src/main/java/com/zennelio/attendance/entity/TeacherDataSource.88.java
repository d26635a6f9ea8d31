/*
 * Maps app model objects to and from rows of several SQLite tables through one shared
 * SQLiteDatabase handle. Each insert method copies an object's getters into a ContentValues keyed
 * by column name and inserts it as one row. Each select method runs a query and walks the cursor,
 * building one new object per row. The delete methods clear whole tables. The tables are a
 * photo-path table for question-answer forms, an infrastructure survey report table queried by
 * indicator, stage and sync flag, and the AA module, section, indicator, option and survey-entry
 * tables.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.SchoolEaseInspection.Entity.AA_Indicator;
import com.zennelio.SchoolEaseInspection.Entity.AA_IndicatorOption;
import com.zennelio.SchoolEaseInspection.Entity.AA_Module;
import com.zennelio.SchoolEaseInspection.Entity.AA_Section;
import com.zennelio.SchoolEaseInspection.Entity.AA_SurveyEntry;
import com.zennelio.attendance.database.MySQLiteHelper;
import com.zennelio.kitchengarden.DCQuestionAnswerForm;
import com.zennelio.kitchengarden.KitechnQuestionAnswerFormPhotos;
import com.zennelio.tbl_BIGInfrastructure_SurveyEntry;
import java.util.ArrayList;
import java.util.List;

/**
 * Stateless apart from the database handle: no caching is done, so every select reflects the table
 * contents at the moment it runs, and objects returned are independent of later writes.
 */
public class TeacherDataSource {
    /**
     * Shared by every method below and used without a null check, so it must point to an open
     * database before any method is called, or the call throws NullPointerException; inserts and
     * deletes also need it to be writable.
     */
    private SQLiteDatabase database;

    /**
     * Copies nine photo fields from the form object into
     * tbl_KitchenQuestionAnswerFormPhotosforpath and returns SQLiteDatabase.insert's result: the
     * new row id, or -1 when the insert fails (for example on a constraint violation). The column
     * keys here are the same ones getListOf_tbl_DCQuestionAnswerFormPhotosforPath reads, which is
     * what lets a stored row come back intact.
     */
    public long insert_into_tbl_DCQuestionAnswerFormPhotosforPath(DCQuestionAnswerForm DCQuestionAnswerForm) {
        ContentValues values = new ContentValues();

        values.put("DCQuestionAnswerFormPhotos_Id", DCQuestionAnswerForm.getDCQuestionAnswerFormPhotos_Id());
        values.put("DCQuestionAnswer_Id", DCQuestionAnswerForm.getDCQuestionAnswer_Id());
        values.put("PhotoType", DCQuestionAnswerForm.getPhotoType());
        values.put("PhotoPath", DCQuestionAnswerForm.getPhotoPath());
        values.put("Latitude", DCQuestionAnswerForm.getLatitude());
        values.put("Longitude", DCQuestionAnswerForm.getLongitude());
        values.put("Device_Id", DCQuestionAnswerForm.getDevice_Id());
        values.put("ClickedAt", DCQuestionAnswerForm.getClickedAt());

        // FileName is stored alongside PhotoPath, so a reader can get the bare name without
        // parsing the path.
        values.put("FileName", DCQuestionAnswerForm.getFileName());

        // Passing null as the nullColumnHack is fine here because values is never empty; it always
        // carries nine keys, even when some of the getters return null.
        long insertId = database.insert("tbl_KitchenQuestionAnswerFormPhotosforpath", null, values);
        return insertId;
    }

    /**
     * Reads every row of the photo-path table, with no filter or ordering clause, so the list
     * order is whatever SQLite returns. The row type is KitechnQuestionAnswerFormPhotos even
     * though the insert side takes a DCQuestionAnswerForm; only the shared column names tie the
     * two together.
     */
    public List<KitechnQuestionAnswerFormPhotos> getListOf_tbl_DCQuestionAnswerFormPhotosforPath() {
        KitechnQuestionAnswerFormPhotos DCQuestionAnswerFormPhotos;
        List<KitechnQuestionAnswerFormPhotos> DCQuestionAnswerFormPhotosList = new ArrayList<KitechnQuestionAnswerFormPhotos>();
        String selectQuery = "select  *  from tbl_KitchenQuestionAnswerFormPhotosforpath";
        Cursor cursor = database.rawQuery(selectQuery, null);
        // On an empty result moveToFirst fails and isAfterLast is already true, so the loop body
        // never runs and an empty list, not null, is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            DCQuestionAnswerFormPhotos = new KitechnQuestionAnswerFormPhotos();

            // getColumnIndex returns -1 for a column the table lacks, and getString(-1) then
            // throws, so each name here must match the table's schema exactly.
            DCQuestionAnswerFormPhotos.setDCQuestionAnswerFormPhotos_Id(cursor.getString(cursor.getColumnIndex("DCQuestionAnswerFormPhotos_Id")));
            DCQuestionAnswerFormPhotos.setDCQuestionAnswer_Id(cursor.getString(cursor.getColumnIndex("DCQuestionAnswer_Id")));
            DCQuestionAnswerFormPhotos.setPhotoType(cursor.getString(cursor.getColumnIndex("PhotoType")));
            DCQuestionAnswerFormPhotos.setPhotoPath(cursor.getString(cursor.getColumnIndex("PhotoPath")));
            DCQuestionAnswerFormPhotos.setLatitude(cursor.getString(cursor.getColumnIndex("Latitude")));
            DCQuestionAnswerFormPhotos.setLongitude(cursor.getString(cursor.getColumnIndex("Longitude")));
            DCQuestionAnswerFormPhotos.setDevice_Id(cursor.getString(cursor.getColumnIndex("Device_Id")));
            DCQuestionAnswerFormPhotos.setClickedAt(cursor.getString(cursor.getColumnIndex("ClickedAt")));
            DCQuestionAnswerFormPhotos.setFileName(cursor.getString(cursor.getColumnIndex("FileName")));

            // A new object is created per row before filling it, so every list element is
            // distinct; reusing one instance would leave the list full of copies of the last row.
            DCQuestionAnswerFormPhotosList.add(DCQuestionAnswerFormPhotos);
            cursor.moveToNext();
        }
        // Closing the cursor after the loop releases its window; the list already holds plain
        // strings, so it stays valid afterwards.
        cursor.close();
        return DCQuestionAnswerFormPhotosList;
    }

    /**
     * A null where clause matches every row, so this empties the photo-path table completely. The
     * int result of delete is widened to long on return.
     */
    public long delete_tbl_KitchenQuestionAnswerFormPhotosforpath() {
        return database.delete("tbl_KitchenQuestionAnswerFormPhotosforpath", null, null);
    }

    /**
     * Writes one infrastructure survey report row with about thirty columns and returns the new
     * row id, or -1 on failure. Amounts, flags and stage values are stored exactly as the getters
     * give them, with no parsing or range checks, so whatever form they arrive in is what
     * gettbl_BIGInfrastructure_SurveyEntryReport later compares against.
     */
    public long inserttbl_BIGInfrastructure_SurveyEntryReport(tbl_BIGInfrastructure_SurveyEntry tbl_BIG) {
        ContentValues values = new ContentValues();

        values.put("BIGInfrastructure_Survey_Id", tbl_BIG.getBIGInfrastructure_Survey_Id());
        values.put("SchoolCode", tbl_BIG.getSchoolCode());
        values.put("UdiseCode", tbl_BIG.getUdiseCode());
        values.put("Indicator_Id", tbl_BIG.getIndicator_Id());
        values.put("IndicatiorName", tbl_BIG.getIndicatiorName());
        values.put("IndicatorCurrentStagePath1", tbl_BIG.getIndicatorCurrentStagePath1());
        values.put("IndicatorCurrentStagePath2", tbl_BIG.getIndicatorCurrentStagePath2());
        values.put("IsWorkOnProcess", tbl_BIG.getIsWorkOnProcess());
        values.put("IndicatorWorkOnProcessPath1", tbl_BIG.getIndicatorWorkOnProcessPath1());
        values.put("IndicatorWorkOnProcessPath2", tbl_BIG.getIndicatorWorkOnProcessPath2());
        values.put("IsWorkCompleted", tbl_BIG.getIsWorkCompleted());
        values.put("IndicatorWorkCompletedPath1", tbl_BIG.getIndicatorWorkCompletedPath1());
        values.put("IndicatorWorkCompletedPath2", tbl_BIG.getIndicatorWorkCompletedPath2());
        values.put("WorkCompletedAmount", tbl_BIG.getWorkCompletedAmount());
        values.put("AddedOn", tbl_BIG.getAddedOn());

        values.put("P02_AddedBy", tbl_BIG.getP02_AddedBy());
        values.put("O12_AddedBy", tbl_BIG.getO12_AddedBy());
        values.put("IsActive", tbl_BIG.getIsActive());
        values.put("Progress_Stage", tbl_BIG.getProgress_Stage());
        values.put("RemainingAmount", tbl_BIG.getRemainingAmount());
        // The sync flag's column name comes from MySQLiteHelper.isSync rather than a literal. The
        // select below filters on a column spelled isSync, so that constant's value decides
        // whether freshly inserted rows are found by that filter.
        values.put(MySQLiteHelper.isSync, tbl_BIG.getIsSync());
        values.put("Status", tbl_BIG.getStatus());
        values.put("Indicator_Yes_No", tbl_BIG.getIndicator_Yes_No());
        values.put("Trust_Expenditure", tbl_BIG.getTrust_Expenditure());
        values.put("Good_Expenditure", tbl_BIG.getGood_Expenditure());
        values.put("Work_labourExpenditure", tbl_BIG.getWork_labourExpenditure());
        values.put("Present_Situation_Yes_or_No", tbl_BIG.getPresent_Situation_Yes_or_No());
        values.put("Completed_WorkTime", tbl_BIG.getCompleted_WorkTime());

        // FileType and TotalExpenditure are added last, but ContentValues is keyed by name, so the
        // order of the puts has no effect on the stored row.
        values.put("FileType", tbl_BIG.getFileType());
        values.put("TotalExpenditure", tbl_BIG.getTotalExpenditure());
        long insertId = database.insert("tbl_BIGInfrastructure_SurveyEntryReport", null, values);
        return insertId;
    }

    /**
     * Returns the report rows whose indicator, progress stage and sync flag all equal the given
     * strings. For example, arguments "5", "2", "0" return only rows with Indicator_Id 5,
     * Progress_Stage 2 and isSync 0. A row differing in any one of the three is skipped. No match
     * gives an empty list.
     */
    public List<tbl_BIGInfrastructure_SurveyEntry> gettbl_BIGInfrastructure_SurveyEntryReport(String IndicatorId, String Stage, String isSync) {
        tbl_BIGInfrastructure_SurveyEntry tbl_BIG;
        List<tbl_BIGInfrastructure_SurveyEntry> tbl_BIGList = new ArrayList<tbl_BIGInfrastructure_SurveyEntry>();
        // Placeholders keep the arguments as bound values, so a quote or other SQL text inside
        // them is never parsed as part of the statement.
        String selectQuery = "select * from tbl_BIGInfrastructure_SurveyEntryReport where Indicator_Id=? and  Progress_Stage=? and isSync=?";
        // String.valueOf keeps a null argument matching the text 'null' instead of failing the bind
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(IndicatorId), String.valueOf(Stage), String.valueOf(isSync)});

        // Same empty-result behaviour as the photo reader: with no matching rows the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_BIG = new tbl_BIGInfrastructure_SurveyEntry();

            tbl_BIG.setBIGInfrastructure_Survey_Id(cursor.getString(cursor.getColumnIndex("BIGInfrastructure_Survey_Id")));
            tbl_BIG.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            tbl_BIG.setUdiseCode(cursor.getString(cursor.getColumnIndex("UdiseCode")));
            tbl_BIG.setIndicator_Id(cursor.getString(cursor.getColumnIndex("Indicator_Id")));
            tbl_BIG.setIndicatiorName(cursor.getString(cursor.getColumnIndex("IndicatiorName")));

            tbl_BIG.setIndicatorCurrentStagePath1(cursor.getString(cursor.getColumnIndex("IndicatorCurrentStagePath1")));
            tbl_BIG.setIndicatorCurrentStagePath2(cursor.getString(cursor.getColumnIndex("IndicatorCurrentStagePath2")));
            tbl_BIG.setIsWorkOnProcess(cursor.getString(cursor.getColumnIndex("IsWorkOnProcess")));

            tbl_BIG.setIndicatorWorkOnProcessPath1(cursor.getString(cursor.getColumnIndex("IndicatorWorkOnProcessPath1")));
            tbl_BIG.setIndicatorWorkOnProcessPath2(cursor.getString(cursor.getColumnIndex("IndicatorWorkOnProcessPath2")));
            tbl_BIG.setIsWorkCompleted(cursor.getString(cursor.getColumnIndex("IsWorkCompleted")));

            tbl_BIG.setIndicatorWorkCompletedPath1(cursor.getString(cursor.getColumnIndex("IndicatorWorkCompletedPath1")));
            tbl_BIG.setIndicatorWorkCompletedPath2(cursor.getString(cursor.getColumnIndex("IndicatorWorkCompletedPath2")));
            tbl_BIG.setWorkCompletedAmount(cursor.getString(cursor.getColumnIndex("WorkCompletedAmount")));

            tbl_BIG.setAddedOn(cursor.getString(cursor.getColumnIndex("AddedOn")));
            tbl_BIG.setP02_AddedBy(cursor.getString(cursor.getColumnIndex("P02_AddedBy")));
            tbl_BIG.setO12_AddedBy(cursor.getString(cursor.getColumnIndex("O12_AddedBy")));

            tbl_BIG.setIsActive(cursor.getString(cursor.getColumnIndex("IsActive")));
            tbl_BIG.setProgress_Stage(cursor.getString(cursor.getColumnIndex("Progress_Stage")));

            tbl_BIG.setStatus(cursor.getString(cursor.getColumnIndex("Status")));
            tbl_BIG.setIndicator_Yes_No(cursor.getString(cursor.getColumnIndex("Indicator_Yes_No")));

            tbl_BIG.setRemainingAmount(cursor.getString(cursor.getColumnIndex("RemainingAmount")));
            tbl_BIG.setTrust_Expenditure(cursor.getString(cursor.getColumnIndex("Trust_Expenditure")));
            tbl_BIG.setGood_Expenditure(cursor.getString(cursor.getColumnIndex("Good_Expenditure")));

            tbl_BIG.setWork_labourExpenditure(cursor.getString(cursor.getColumnIndex("Work_labourExpenditure")));
            tbl_BIG.setPresent_Situation_Yes_or_No(cursor.getString(cursor.getColumnIndex("Present_Situation_Yes_or_No")));
            tbl_BIG.setCompleted_WorkTime(cursor.getString(cursor.getColumnIndex("Completed_WorkTime")));

            tbl_BIG.setFileType(cursor.getString(cursor.getColumnIndex("FileType")));
            tbl_BIG.setTotalExpenditure(cursor.getString(cursor.getColumnIndex("TotalExpenditure")));

            // Each row becomes one fresh object. Columns that are NULL in the table come back as
            // null strings from getString and are passed to the setters unchanged.
            tbl_BIGList.add(tbl_BIG);
            cursor.moveToNext();
        }
        return tbl_BIGList;
    }

    /**
     * Removes every report row regardless of indicator, stage or sync state. There is no
     * per-indicator delete here, so callers wanting to keep unsynced rows must not call this.
     */
    public long delete_tbl_BIGInfrastructure_SurveyEntryReport() {
        return database.delete("tbl_BIGInfrastructure_SurveyEntryReport", null, null);
    }

    /**
     * Inserts one option row under its parent indicator id and returns the row id, or -1 on
     * failure. No check is made here that the indicator exists.
     */
    public long inserttbl_AA_IndicatorOption(AA_IndicatorOption tbl_AA_IndicatorOption) {
        ContentValues values = new ContentValues();
        values.put("Option_ID", tbl_AA_IndicatorOption.getOption_ID());
        values.put("Option_IndicatorID", tbl_AA_IndicatorOption.getOption_IndicatorID());
        values.put("Option_OptionText", tbl_AA_IndicatorOption.getOption_OptionText());
        values.put("Option_IsActive", tbl_AA_IndicatorOption.getOption_IsActive());
        // The insert conflict behaviour is SQLite's default, so a duplicate Option_ID makes this
        // call return -1 only if the table declares that column unique or as its key.
        long insertId = database.insert("tbl_AA_IndicatorOption", null, values);
        return insertId;
    }

    /**
     * Stores one section with the id of the module it belongs to. select_tbl_AA_SectionModuleWise
     * later groups sections by that module id.
     */
    public long inserttbl_tbl_AA_Section(AA_Section tbl_AA_Section) {
        ContentValues values = new ContentValues();
        values.put("Section_ID", tbl_AA_Section.getSection_ID());
        values.put("Section_Name", tbl_AA_Section.getSection_Name());
        values.put("Section_ModuleID", tbl_AA_Section.getSection_ModuleID());
        values.put("Section_IsActive", tbl_AA_Section.getSection_IsActive());
        long insertId = database.insert("tbl_AA_Section", null, values);
        return insertId;
    }

    /**
     * Stores one module row. Modules are the top level that sections and indicators refer to
     * through their module id columns.
     */
    public long inserttbl_tbl_AA_Module(AA_Module tbl_AA_Module) {
        ContentValues values = new ContentValues();
        values.put("Module_ID", tbl_AA_Module.getModule_ID());
        values.put("Module_Name", tbl_AA_Module.getModule_Name());
        values.put("Module_IsActive", tbl_AA_Module.getModule_IsActive());
        long insertId = database.insert("tbl_AA_Module", null, values);
        return insertId;
    }

    /**
     * Stores one indicator linked to both a module and a section, which is what
     * select_tbl_AA_IndicatorSectionWise filters on. Some column names come from MySQLiteHelper
     * constants and others are literals.
     */
    public long inserttbl_tbl_AA_Indicator(AA_Indicator tbl_AA_Indicator) {
        ContentValues values = new ContentValues();
        // Using the same MySQLiteHelper constants here and in both indicator readers keeps the
        // write and read column names in step if a constant is renamed.
        values.put(MySQLiteHelper.Indicator_ID, tbl_AA_Indicator.getIndicator_ID());
        values.put(MySQLiteHelper.Indicator_Text, tbl_AA_Indicator.getIndicator_Text());
        values.put(MySQLiteHelper.Indicator_IsActive, tbl_AA_Indicator.getIndicator_IsActive());
        values.put(MySQLiteHelper.Indicator_AnswerMode, tbl_AA_Indicator.getIndicator_AnswerMode());
        // These three columns are literals, so renaming them in the schema requires changing this
        // method and both readers together.
        values.put("Indicator_IsPhoto", tbl_AA_Indicator.getIndicator_IsPhoto());
        values.put("Indicator_IndicatorNo", tbl_AA_Indicator.getIndicator_IndicatorNo());
        values.put("Indicator_ModuleID", tbl_AA_Indicator.getIndicator_ModuleID());
        values.put(MySQLiteHelper.Indicator_SectionID, tbl_AA_Indicator.getIndicator_SectionID());
        long insertId = database.insert("tbl_AA_Indicator", null, values);
        return insertId;
    }

    /**
     * Returns every indicator option row as a list, with no filter on Option_IsActive, so inactive
     * options are included too.
     */
    public List<AA_IndicatorOption> select_tbl_AA_IndicatorOption() {
        AA_IndicatorOption tbl_AA_IndicatorOption;
        List<AA_IndicatorOption> tbl_tbl_AA_IndicatorOptionList = new ArrayList<AA_IndicatorOption>();
        String selectQuery = "select * from tbl_AA_IndicatorOption";
        Cursor cursor = database.rawQuery(selectQuery, null);
        // An empty table leaves isAfterLast true right after moveToFirst, so the result is an
        // empty list.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_AA_IndicatorOption = new AA_IndicatorOption();
            tbl_AA_IndicatorOption.setOption_ID(cursor.getString(cursor.getColumnIndex("Option_ID")));
            tbl_AA_IndicatorOption.setOption_IndicatorID(cursor.getString(cursor.getColumnIndex("Option_IndicatorID")));
            tbl_AA_IndicatorOption.setOption_OptionText(cursor.getString(cursor.getColumnIndex("Option_OptionText")));
            tbl_AA_IndicatorOption.setOption_IsActive(cursor.getString(cursor.getColumnIndex("Option_IsActive")));
            // The cursor advances before the object is added, which is harmless because the object
            // was already fully filled from the current row.
            cursor.moveToNext();
            tbl_tbl_AA_IndicatorOptionList.add(tbl_AA_IndicatorOption);
        }
        return tbl_tbl_AA_IndicatorOptionList;
    }

    /**
     * Returns all sections of every module, active or not, in the order SQLite yields them.
     */
    public List<AA_Section> select_tbl_AA_Section() {
        AA_Section tbl_AA_Section;
        List<AA_Section> tbl_tbl_AA_SecionList = new ArrayList<AA_Section>();
        String selectQuery = "select * from tbl_AA_Section";
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_AA_Section = new AA_Section();
            tbl_AA_Section.setSection_ID(cursor.getString(cursor.getColumnIndex("Section_ID")));
            tbl_AA_Section.setSection_Name(cursor.getString(cursor.getColumnIndex("Section_Name")));
            tbl_AA_Section.setSection_ModuleID(cursor.getString(cursor.getColumnIndex("Section_ModuleID")));
            tbl_AA_Section.setSection_IsActive(cursor.getString(cursor.getColumnIndex("Section_IsActive")));
            cursor.moveToNext();
            tbl_tbl_AA_SecionList.add(tbl_AA_Section);
        }
        return tbl_tbl_AA_SecionList;
    }

    /**
     * Returns only the sections whose Section_ModuleID equals ModuleId. For example, "3" yields
     * the sections stored with module id 3, and an unknown id yields an empty list.
     */
    public List<AA_Section> select_tbl_AA_SectionModuleWise(String ModuleId) {
        String selectQuery = "select * from tbl_AA_Section  where Section_ModuleID=?";
        AA_Section tbl_AA_Section;
        List<AA_Section> tbl_tbl_AA_SecionList = new ArrayList<AA_Section>();
        // The single bound argument matches the one placeholder in the query; adding a condition
        // needs a matching array entry, or rawQuery fails.
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(ModuleId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_AA_Section = new AA_Section();
            tbl_AA_Section.setSection_ID(cursor.getString(cursor.getColumnIndex("Section_ID")));
            tbl_AA_Section.setSection_Name(cursor.getString(cursor.getColumnIndex("Section_Name")));
            tbl_AA_Section.setSection_ModuleID(cursor.getString(cursor.getColumnIndex("Section_ModuleID")));
            tbl_AA_Section.setSection_IsActive(cursor.getString(cursor.getColumnIndex("Section_IsActive")));
            cursor.moveToNext();
            tbl_tbl_AA_SecionList.add(tbl_AA_Section);
        }
        return tbl_tbl_AA_SecionList;
    }

    /**
     * Same mapping as select_tbl_AA_SectionModuleWise, but it reads tbl_AWC_AA_Section. That table
     * must therefore have the same four Section_ columns, since the same getColumnIndex names are
     * used.
     */
    public List<AA_Section> select_tbl_AWC_AA_SectionModuleWise(String ModuleId) {
        // No insert into this table appears in this class, so its rows must already exist in the
        // database when this runs.
        String selectQuery = "select * from tbl_AWC_AA_Section  where Section_ModuleID=?";
        AA_Section tbl_AA_Section;
        List<AA_Section> tbl_tbl_AA_SecionList = new ArrayList<AA_Section>();
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(ModuleId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_AA_Section = new AA_Section();
            tbl_AA_Section.setSection_ID(cursor.getString(cursor.getColumnIndex("Section_ID")));
            tbl_AA_Section.setSection_Name(cursor.getString(cursor.getColumnIndex("Section_Name")));
            tbl_AA_Section.setSection_ModuleID(cursor.getString(cursor.getColumnIndex("Section_ModuleID")));
            tbl_AA_Section.setSection_IsActive(cursor.getString(cursor.getColumnIndex("Section_IsActive")));
            cursor.moveToNext();
            tbl_tbl_AA_SecionList.add(tbl_AA_Section);
        }
        return tbl_tbl_AA_SecionList;
    }

    /**
     * Returns every module row with id, name and active flag, with no filtering or ordering.
     */
    public List<AA_Module> select_tbl_AA_Module() {
        AA_Module tbl_AA_Module;
        List<AA_Module> tbl_tbl_AA_ModuleList = new ArrayList<AA_Module>();
        String selectQuery = "select * from tbl_AA_Module";
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_AA_Module = new AA_Module();
            tbl_AA_Module.setModule_ID(cursor.getString(cursor.getColumnIndex("Module_ID")));
            tbl_AA_Module.setModule_Name(cursor.getString(cursor.getColumnIndex("Module_Name")));
            tbl_AA_Module.setModule_IsActive(cursor.getString(cursor.getColumnIndex("Module_IsActive")));
            cursor.moveToNext();
            tbl_tbl_AA_ModuleList.add(tbl_AA_Module);
        }
        return tbl_tbl_AA_ModuleList;
    }

    /**
     * Returns all indicators across every module and section; use
     * select_tbl_AA_IndicatorSectionWise for a single section.
     */
    public List<AA_Indicator> select_tbl_AA_Indicator() {
        AA_Indicator tbl_AA_Indicator;
        List<AA_Indicator> tbl_tbl_AA_IndicatorList = new ArrayList<AA_Indicator>();
        String selectQuery = "select * from tbl_AA_Indicator";
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_AA_Indicator = new AA_Indicator();
            // Reading with the same constants as inserttbl_tbl_AA_Indicator guarantees each field
            // lands back in the setter that matches its getter.
            tbl_AA_Indicator.setIndicator_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Indicator_ID)));
            tbl_AA_Indicator.setIndicator_Text(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Indicator_Text)));
            tbl_AA_Indicator.setIndicator_IsActive(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Indicator_IsActive)));
            tbl_AA_Indicator.setIndicator_AnswerMode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Indicator_AnswerMode)));
            tbl_AA_Indicator.setIndicator_IsPhoto(cursor.getString(cursor.getColumnIndex("Indicator_IsPhoto")));
            tbl_AA_Indicator.setIndicator_IndicatorNo(cursor.getString(cursor.getColumnIndex("Indicator_IndicatorNo")));
            tbl_AA_Indicator.setIndicator_ModuleID(cursor.getString(cursor.getColumnIndex("Indicator_ModuleID")));
            tbl_AA_Indicator.setIndicator_SectionID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Indicator_SectionID)));
            cursor.moveToNext();
            tbl_tbl_AA_IndicatorList.add(tbl_AA_Indicator);
        }
        return tbl_tbl_AA_IndicatorList;
    }

    /**
     * Both conditions must hold, because a section id alone may repeat across modules. For
     * example, section "1" with module "2" returns only indicators stored with exactly those two
     * ids.
     */
    public List<AA_Indicator> select_tbl_AA_IndicatorSectionWise(String SectionId, String Moduleid) {
        // The order of the placeholders here (section, then module) must match the order of the
        // bound values in the array below.
        String selectQuery = "select * from tbl_AA_Indicator where Indicator_SectionID=? and Indicator_ModuleID=? ";
        AA_Indicator tbl_AA_Indicator;
        List<AA_Indicator> tbl_AA_IndicatorList = new ArrayList<AA_Indicator>();
        // SectionId is bound first and Moduleid second; swapping them would silently return the
        // wrong indicators or none.
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(SectionId), String.valueOf(Moduleid)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_AA_Indicator = new AA_Indicator();
            tbl_AA_Indicator.setIndicator_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Indicator_ID)));
            tbl_AA_Indicator.setIndicator_Text(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Indicator_Text)));
            tbl_AA_Indicator.setIndicator_IsActive(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Indicator_IsActive)));
            tbl_AA_Indicator.setIndicator_AnswerMode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Indicator_AnswerMode)));
            tbl_AA_Indicator.setIndicator_IsPhoto(cursor.getString(cursor.getColumnIndex("Indicator_IsPhoto")));
            tbl_AA_Indicator.setIndicator_IndicatorNo(cursor.getString(cursor.getColumnIndex("Indicator_IndicatorNo")));
            tbl_AA_Indicator.setIndicator_ModuleID(cursor.getString(cursor.getColumnIndex("Indicator_ModuleID")));
            tbl_AA_Indicator.setIndicator_SectionID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Indicator_SectionID)));
            cursor.moveToNext();
            tbl_AA_IndicatorList.add(tbl_AA_Indicator);
        }
        return tbl_AA_IndicatorList;
    }


    /**
     * Writes one survey entry with school details, enrolment and divyang counts, location and sync
     * flag, and returns the row id, or -1 on failure.
     */
    public long inserttbl_tbl_AA_SurveyEntry(AA_SurveyEntry tbl_AA_SurveyEntry) {
        ContentValues values = new ContentValues();
        // Several column names here differ from their getter names, for example the ones with a
        // NULL suffix or the combined UDISE and school-code name. The table must define these
        // exact spellings, or the insert fails and returns -1.
        values.put("Survey_IDIDENTITY", tbl_AA_SurveyEntry.getSurvey_IDIDENTITY());
        values.put("Survey_SchoolName", tbl_AA_SurveyEntry.getSurvey_SchoolName());
        values.put("Survey_UDISECodeSurvey_SchoolCode", tbl_AA_SurveyEntry.getSurvey_UDISECodeSurvey_SchoolCode());
        values.put("Survey_Block", tbl_AA_SurveyEntry.getSurvey_Block());
        values.put("Survey_District", tbl_AA_SurveyEntry.getSurvey_District());
        values.put("Survey_PrincipalName", tbl_AA_SurveyEntry.getSurvey_PrincipalName());
        values.put("Survey_PhoneNo", tbl_AA_SurveyEntry.getSurvey_PhoneNo());
        // Counts are stored exactly as the getters return them. The totals are supplied separately
        // rather than computed here, so a total may disagree with its parts if the caller sets
        // them inconsistently.
        values.put("Survey_TotalEnrollmentNULL", tbl_AA_SurveyEntry.getSurvey_TotalEnrollment());
        values.put("Survey_BoysNULL", tbl_AA_SurveyEntry.getSurvey_Boys());
        values.put("Survey_GirlsNULL", tbl_AA_SurveyEntry.getSurvey_Girls());
        values.put("Survey_TotalBoysAndGirlsNULL", tbl_AA_SurveyEntry.getSurvey_TotalBoysAndGirls());
        values.put("Survey_DivyangBoysNULL", tbl_AA_SurveyEntry.getSurvey_DivyangBoys());
        values.put("Survey_DivyangGirlsNULL", tbl_AA_SurveyEntry.getSurvey_DivyangGirls());
        values.put("Survey_TotalDivyangBoysAndGirlsNULL", tbl_AA_SurveyEntry.getSurvey_TotalDivyangBoysAndGirls());
        values.put("Survey_MaleDivyangEmployeeNULL", tbl_AA_SurveyEntry.getSurvey_MaleDivyangEmployee());
        values.put("Survey_FemaleDivyangEmployeeNULL", tbl_AA_SurveyEntry.getSurvey_FemaleDivyangEmployee());
        values.put("Survey_TotalDivyangEmployeeNULL", tbl_AA_SurveyEntry.getSurvey_TotalDivyangEmployee());
        values.put("Survey_DateTimeNULL", tbl_AA_SurveyEntry.getSurvey_DateTime());
        values.put("Survey_Lattitude", tbl_AA_SurveyEntry.getSurvey_Lattitude());
        values.put("Survey_Longitude", tbl_AA_SurveyEntry.getSurvey_Longitude());
        values.put("Survey_AddedByNULL", tbl_AA_SurveyEntry.getSurvey_AddedBy());
        values.put("Survey_IsActiveNULL", tbl_AA_SurveyEntry.getSurvey_IsActive());
        // PK_AA_SurveyEntry and IsSync are also taken from the object, so the caller supplies the
        // key value and the initial sync state of the row.
        values.put("PK_AA_SurveyEntry", tbl_AA_SurveyEntry.getPK_AA_SurveyEntry());
        values.put("IsSync", tbl_AA_SurveyEntry.getIsSync());
        // No select for this table exists in this class, so entries written here are read back
        // elsewhere, if at all.
        long insertId = database.insert("tbl_AA_SurveyEntry", null, values);
        return insertId;
    }

}
