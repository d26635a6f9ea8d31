/*
 * Moves survey entries and survey photos between model objects and local SQLite tables. Each kind
 * of record has a live table and a table with the Prev suffix. Insert methods copy every getter of
 * a model into a ContentValues keyed by column name and hand it to SQLiteDatabase.insert. Select
 * methods run a raw query, walk the cursor row by row, fill a fresh model through its setters and
 * collect the objects in cursor order. Every method uses the one database field, so it must refer
 * to an open database before any call. The two _IsSync readers return only rows whose IsSync holds
 * the text 'false', and the entry reader also passes school and principal names through
 * base64Encode.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.SchoolEaseInspection.Entity.AA_SurveyEntry;
import com.zennelio.SchoolEaseInspection.Entity.AA_SurveyPhoto;
import java.util.ArrayList;
import java.util.List;

/**
 * Column names are string literals repeated in each method, so renaming a column means changing
 * the insert and every select that reads it, or the reads fail at getColumnIndex.
 */
public class TeacherDataSource {
    /**
     * Every method reads and writes through this handle and nothing in this class assigns it, so
     * it must hold an open database before the first call; otherwise the first insert or rawQuery
     * throws NullPointerException.
     */
    private SQLiteDatabase database;


    /**
     * Writes one entry into tbl_AA_SurveyEntryPrev, not tbl_AA_SurveyEntry, so among these methods
     * only select_tbl_AA_SurveyEntryPrev reads it back. Returns the new row ID, or -1 when SQLite
     * rejects the row, for example on a constraint violation.
     */
    public long inserttbl_tbl_AA_SurveyEntryPrev(AA_SurveyEntry tblAaSurveyEntryPrev) {

        ContentValues values = new ContentValues();
        // A getter that returns null is stored as SQL NULL, so an entry with unset fields still
        // inserts as long as the table's constraints allow it.
        values.put("Survey_IDIDENTITY", tblAaSurveyEntryPrev.getSurvey_IDIDENTITY());
        values.put("Survey_SchoolName", tblAaSurveyEntryPrev.getSurvey_SchoolName());
        values.put("Survey_UDISECodeSurvey_SchoolCode", tblAaSurveyEntryPrev.getSurvey_UDISECodeSurvey_SchoolCode());
        values.put("Survey_Block", tblAaSurveyEntryPrev.getSurvey_Block());
        values.put("Survey_District", tblAaSurveyEntryPrev.getSurvey_District());
        values.put("Survey_PrincipalName", tblAaSurveyEntryPrev.getSurvey_PrincipalName());
        values.put("Survey_PhoneNo", tblAaSurveyEntryPrev.getSurvey_PhoneNo());
        // From here on several columns end in NULL while their getters drop that suffix; the
        // select methods map the same columns back to the matching setters, so both sides must
        // keep the names in step.
        values.put("Survey_TotalEnrollmentNULL", tblAaSurveyEntryPrev.getSurvey_TotalEnrollment());
        values.put("Survey_BoysNULL", tblAaSurveyEntryPrev.getSurvey_Boys());
        values.put("Survey_GirlsNULL", tblAaSurveyEntryPrev.getSurvey_Girls());
        values.put("Survey_TotalBoysAndGirlsNULL", tblAaSurveyEntryPrev.getSurvey_TotalBoysAndGirls());
        values.put("Survey_DivyangBoysNULL", tblAaSurveyEntryPrev.getSurvey_DivyangBoys());
        values.put("Survey_DivyangGirlsNULL", tblAaSurveyEntryPrev.getSurvey_DivyangGirls());
        values.put("Survey_TotalDivyangBoysAndGirlsNULL", tblAaSurveyEntryPrev.getSurvey_TotalDivyangBoysAndGirls());
        values.put("Survey_MaleDivyangEmployeeNULL", tblAaSurveyEntryPrev.getSurvey_MaleDivyangEmployee());
        values.put("Survey_FemaleDivyangEmployeeNULL", tblAaSurveyEntryPrev.getSurvey_FemaleDivyangEmployee());
        values.put("Survey_TotalDivyangEmployeeNULL", tblAaSurveyEntryPrev.getSurvey_TotalDivyangEmployee());
        values.put("Survey_DateTimeNULL", tblAaSurveyEntryPrev.getSurvey_DateTime());
        values.put("Survey_Lattitude", tblAaSurveyEntryPrev.getSurvey_Lattitude());
        values.put("Survey_Longitude", tblAaSurveyEntryPrev.getSurvey_Longitude());
        values.put("Survey_AddedByNULL", tblAaSurveyEntryPrev.getSurvey_AddedBy());
        values.put("Survey_IsActiveNULL", tblAaSurveyEntryPrev.getSurvey_IsActive());
        // The key and the sync flag are stored exactly as the caller set them, with no default
        // filled in here.
        values.put("PK_AA_SurveyEntry", tblAaSurveyEntryPrev.getPK_AA_SurveyEntry());
        values.put("IsSync", tblAaSurveyEntryPrev.getIsSync());
        // The null second argument never matters here, because values always carries all 24 column
        // keys, even when their values are null, so the row is never empty.
        long insertId = database.insert("tbl_AA_SurveyEntryPrev", null, values);
        return insertId;
    }

    /**
     * Reads every row of tbl_AA_SurveyEntry whatever its IsSync value. The query has no ORDER BY,
     * so rows come back in whatever order SQLite yields. An empty table gives an empty list, never
     * null.
     */
    public List<AA_SurveyEntry> select_tbl_AA_SurveyEntry() {
        List<AA_SurveyEntry> list = new ArrayList<>();
        String query = "select * from tbl_AA_SurveyEntry";
        Cursor cursor = database.rawQuery(query, null);
        // On an empty result moveToFirst leaves the cursor past the end, so isAfterLast is true at
        // once and the loop body never runs.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            AA_SurveyEntry obj = new AA_SurveyEntry();
            // Every column is read with getString, so numbers come back as their text form and SQL
            // NULL comes back as null. getColumnIndex gives -1 for a column the table lacks, and
            // getString then throws.
            obj.setSurvey_IDIDENTITY(cursor.getString(cursor.getColumnIndex("Survey_IDIDENTITY")));
            obj.setSurvey_SchoolName(cursor.getString(cursor.getColumnIndex("Survey_SchoolName")));
            obj.setSurvey_UDISECodeSurvey_SchoolCode(cursor.getString(cursor.getColumnIndex("Survey_UDISECodeSurvey_SchoolCode")));
            obj.setSurvey_Block(cursor.getString(cursor.getColumnIndex("Survey_Block")));
            obj.setSurvey_District(cursor.getString(cursor.getColumnIndex("Survey_District")));
            obj.setSurvey_PrincipalName(cursor.getString(cursor.getColumnIndex("Survey_PrincipalName")));
            obj.setSurvey_PhoneNo(cursor.getString(cursor.getColumnIndex("Survey_PhoneNo")));
            obj.setSurvey_TotalEnrollment(cursor.getString(cursor.getColumnIndex("Survey_TotalEnrollmentNULL")));
            obj.setSurvey_Boys(cursor.getString(cursor.getColumnIndex("Survey_BoysNULL")));
            obj.setSurvey_Girls(cursor.getString(cursor.getColumnIndex("Survey_GirlsNULL")));
            obj.setSurvey_TotalBoysAndGirls(cursor.getString(cursor.getColumnIndex("Survey_TotalBoysAndGirlsNULL")));
            obj.setSurvey_DivyangBoys(cursor.getString(cursor.getColumnIndex("Survey_DivyangBoysNULL")));
            obj.setSurvey_DivyangGirls(cursor.getString(cursor.getColumnIndex("Survey_DivyangGirlsNULL")));
            obj.setSurvey_TotalDivyangBoysAndGirls(cursor.getString(cursor.getColumnIndex("Survey_TotalDivyangBoysAndGirlsNULL")));
            obj.setSurvey_MaleDivyangEmployee(cursor.getString(cursor.getColumnIndex("Survey_MaleDivyangEmployeeNULL")));
            obj.setSurvey_FemaleDivyangEmployee(cursor.getString(cursor.getColumnIndex("Survey_FemaleDivyangEmployeeNULL")));
            obj.setSurvey_TotalDivyangEmployee(cursor.getString(cursor.getColumnIndex("Survey_TotalDivyangEmployeeNULL")));
            obj.setSurvey_DateTime(cursor.getString(cursor.getColumnIndex("Survey_DateTimeNULL")));
            obj.setSurvey_Lattitude(cursor.getString(cursor.getColumnIndex("Survey_Lattitude")));
            obj.setSurvey_Longitude(cursor.getString(cursor.getColumnIndex("Survey_Longitude")));
            obj.setSurvey_AddedBy(cursor.getString(cursor.getColumnIndex("Survey_AddedByNULL")));
            obj.setSurvey_IsActive(cursor.getString(cursor.getColumnIndex("Survey_IsActiveNULL")));
            obj.setPK_AA_SurveyEntry(cursor.getString(cursor.getColumnIndex("PK_AA_SurveyEntry")));
            obj.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));

            // Advancing before add does no harm because obj is already filled; with three rows the
            // loop builds three objects and stops once moveToNext passes the third.
            cursor.moveToNext();
            list.add(obj);
        }

        return list;
    }

    /**
     * Uses the same column-to-setter mapping as select_tbl_AA_SurveyEntry, but keeps only rows
     * with IsSync 'false' and transforms two text fields, so those fields in the returned objects
     * differ from the stored text.
     */
    public List<AA_SurveyEntry> select_tbl_AA_SurveyEntry_IsSync() {
        List<AA_SurveyEntry> list = new ArrayList<>();
        // The filter compares the column with the text 'false', so rows holding 'true', '0' or
        // NULL are all left out. With three rows flagged 'false', 'true' and NULL, only the first
        // is returned.
        String query = "select * from tbl_AA_SurveyEntry where IsSync='false'";
        Cursor cursor = database.rawQuery(query, null);
        cursor.moveToFirst();
        while(!cursor.isAfterLast()){
            AA_SurveyEntry surveyEntry = new AA_SurveyEntry();
            surveyEntry.setSurvey_IDIDENTITY(cursor.getString(cursor.getColumnIndex("Survey_IDIDENTITY")));
            // The school name is read twice. A SQL NULL is replaced by "" first, so base64Encode
            // never receives null here, while a non-null stored name is passed in exactly as read.
            surveyEntry.setSurvey_SchoolName(base64Encode(cursor.getString(cursor.getColumnIndex("Survey_SchoolName")) == null ? "" : cursor.getString(cursor.getColumnIndex("Survey_SchoolName"))));
            surveyEntry.setSurvey_UDISECodeSurvey_SchoolCode(cursor.getString(cursor.getColumnIndex("Survey_UDISECodeSurvey_SchoolCode")));
            surveyEntry.setSurvey_Block(cursor.getString(cursor.getColumnIndex("Survey_Block")));
            surveyEntry.setSurvey_District(cursor.getString(cursor.getColumnIndex("Survey_District")));
            // The principal name gets the same null-to-empty substitution and base64Encode step.
            // Every other text column, block and district included, is copied untouched.
            surveyEntry.setSurvey_PrincipalName(base64Encode(cursor.getString(cursor.getColumnIndex("Survey_PrincipalName")) == null ? "" : cursor.getString(cursor.getColumnIndex("Survey_PrincipalName"))));
            surveyEntry.setSurvey_PhoneNo(cursor.getString(cursor.getColumnIndex("Survey_PhoneNo")));
            surveyEntry.setSurvey_TotalEnrollment(cursor.getString(cursor.getColumnIndex("Survey_TotalEnrollmentNULL")));
            surveyEntry.setSurvey_Boys(cursor.getString(cursor.getColumnIndex("Survey_BoysNULL")));
            surveyEntry.setSurvey_Girls(cursor.getString(cursor.getColumnIndex("Survey_GirlsNULL")));
            surveyEntry.setSurvey_TotalBoysAndGirls(cursor.getString(cursor.getColumnIndex("Survey_TotalBoysAndGirlsNULL")));
            surveyEntry.setSurvey_DivyangBoys(cursor.getString(cursor.getColumnIndex("Survey_DivyangBoysNULL")));
            surveyEntry.setSurvey_DivyangGirls(cursor.getString(cursor.getColumnIndex("Survey_DivyangGirlsNULL")));
            surveyEntry.setSurvey_TotalDivyangBoysAndGirls(cursor.getString(cursor.getColumnIndex("Survey_TotalDivyangBoysAndGirlsNULL")));
            surveyEntry.setSurvey_MaleDivyangEmployee(cursor.getString(cursor.getColumnIndex("Survey_MaleDivyangEmployeeNULL")));
            surveyEntry.setSurvey_FemaleDivyangEmployee(cursor.getString(cursor.getColumnIndex("Survey_FemaleDivyangEmployeeNULL")));
            surveyEntry.setSurvey_TotalDivyangEmployee(cursor.getString(cursor.getColumnIndex("Survey_TotalDivyangEmployeeNULL")));
            surveyEntry.setSurvey_DateTime(cursor.getString(cursor.getColumnIndex("Survey_DateTimeNULL")));
            surveyEntry.setSurvey_Lattitude(cursor.getString(cursor.getColumnIndex("Survey_Lattitude")));
            surveyEntry.setSurvey_Longitude(cursor.getString(cursor.getColumnIndex("Survey_Longitude")));
            surveyEntry.setSurvey_AddedBy(cursor.getString(cursor.getColumnIndex("Survey_AddedByNULL")));
            surveyEntry.setSurvey_IsActive(cursor.getString(cursor.getColumnIndex("Survey_IsActiveNULL")));
            surveyEntry.setPK_AA_SurveyEntry(cursor.getString(cursor.getColumnIndex("PK_AA_SurveyEntry")));
            surveyEntry.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
            cursor.moveToNext();
            list.add(surveyEntry);
        }
        // The list is empty, never null, when no row is flagged 'false', so a size of zero means
        // nothing is pending.
        return list;
    }

    /**
     * Reads the whole Prev table that inserttbl_tbl_AA_SurveyEntryPrev writes, using the plain
     * mapping of select_tbl_AA_SurveyEntry with no filter and no encoding; row order is left to
     * SQLite.
     */
    public List<AA_SurveyEntry> select_tbl_AA_SurveyEntryPrev() {
        List<AA_SurveyEntry> list = new ArrayList<>();
        String query = "select * from tbl_AA_SurveyEntryPrev";
        Cursor cursor = database.rawQuery(query, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            AA_SurveyEntry obj = new AA_SurveyEntry();
            obj.setSurvey_IDIDENTITY(cursor.getString(cursor.getColumnIndex("Survey_IDIDENTITY")));
            obj.setSurvey_SchoolName(cursor.getString(cursor.getColumnIndex("Survey_SchoolName")));
            obj.setSurvey_UDISECodeSurvey_SchoolCode(cursor.getString(cursor.getColumnIndex("Survey_UDISECodeSurvey_SchoolCode")));
            obj.setSurvey_Block(cursor.getString(cursor.getColumnIndex("Survey_Block")));
            obj.setSurvey_District(cursor.getString(cursor.getColumnIndex("Survey_District")));
            obj.setSurvey_PrincipalName(cursor.getString(cursor.getColumnIndex("Survey_PrincipalName")));
            obj.setSurvey_PhoneNo(cursor.getString(cursor.getColumnIndex("Survey_PhoneNo")));
            obj.setSurvey_TotalEnrollment(cursor.getString(cursor.getColumnIndex("Survey_TotalEnrollmentNULL")));
            obj.setSurvey_Boys(cursor.getString(cursor.getColumnIndex("Survey_BoysNULL")));
            obj.setSurvey_Girls(cursor.getString(cursor.getColumnIndex("Survey_GirlsNULL")));
            obj.setSurvey_TotalBoysAndGirls(cursor.getString(cursor.getColumnIndex("Survey_TotalBoysAndGirlsNULL")));
            obj.setSurvey_DivyangBoys(cursor.getString(cursor.getColumnIndex("Survey_DivyangBoysNULL")));
            obj.setSurvey_DivyangGirls(cursor.getString(cursor.getColumnIndex("Survey_DivyangGirlsNULL")));
            obj.setSurvey_TotalDivyangBoysAndGirls(cursor.getString(cursor.getColumnIndex("Survey_TotalDivyangBoysAndGirlsNULL")));
            obj.setSurvey_MaleDivyangEmployee(cursor.getString(cursor.getColumnIndex("Survey_MaleDivyangEmployeeNULL")));
            obj.setSurvey_FemaleDivyangEmployee(cursor.getString(cursor.getColumnIndex("Survey_FemaleDivyangEmployeeNULL")));
            obj.setSurvey_TotalDivyangEmployee(cursor.getString(cursor.getColumnIndex("Survey_TotalDivyangEmployeeNULL")));
            obj.setSurvey_DateTime(cursor.getString(cursor.getColumnIndex("Survey_DateTimeNULL")));
            obj.setSurvey_Lattitude(cursor.getString(cursor.getColumnIndex("Survey_Lattitude")));
            obj.setSurvey_Longitude(cursor.getString(cursor.getColumnIndex("Survey_Longitude")));
            obj.setSurvey_AddedBy(cursor.getString(cursor.getColumnIndex("Survey_AddedByNULL")));
            obj.setSurvey_IsActive(cursor.getString(cursor.getColumnIndex("Survey_IsActiveNULL")));
            obj.setPK_AA_SurveyEntry(cursor.getString(cursor.getColumnIndex("PK_AA_SurveyEntry")));
            obj.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));

            cursor.moveToNext();
            list.add(obj);
        }

        return list;
    }

    /**
     * Writes one photo record into the live tbl_AA_SurveyPhoto table, where
     * select_tbl_AA_SurveyPhoto sees it. select_tbl_AA_SurveyPhoto_IsSync also sees it when the
     * stored IsSync is the text 'false'. Returns the new row ID, or -1 when SQLite refuses the
     * row.
     */
    public long inserttbl_tbl_AA_SurveyPhoto(AA_SurveyPhoto tblAaSurveyPhotoPrev) {

        ContentValues values = new ContentValues();
        values.put("AnswerPhoto_ID", tblAaSurveyPhotoPrev.getAnswerPhoto_ID());
        values.put("AnswerPhoto_SurveyID", tblAaSurveyPhotoPrev.getAnswerPhoto_SurveyID());
        values.put("AnswerPhoto_IndicatorID", tblAaSurveyPhotoPrev.getAnswerPhoto_IndicatorID());
        // Only the file name and path are stored; this method does not write the image itself into
        // the table.
        values.put("AnswerPhoto_FileName", tblAaSurveyPhotoPrev.getAnswerPhoto_FileName());
        values.put("AnswerPhoto_FilePath", tblAaSurveyPhotoPrev.getAnswerPhoto_FilePath());
        values.put("AnswerPhoto_FileTypeID", tblAaSurveyPhotoPrev.getAnswerPhoto_FileTypeID());
        values.put("AnswerPhoto_ClickedAT", tblAaSurveyPhotoPrev.getAnswerPhoto_ClickedAT());
        values.put("AnswerPhoto_Lattitude", tblAaSurveyPhotoPrev.getAnswerPhoto_Lattitude());
        values.put("AnswerPhoto_Longitude", tblAaSurveyPhotoPrev.getAnswerPhoto_Longitude());
        values.put("AnswerPhoto_IsActive", tblAaSurveyPhotoPrev.getAnswerPhoto_IsActive());
        values.put("PK_AA_SurveyPhoto", tblAaSurveyPhotoPrev.getPK_AA_SurveyPhoto());
        // Whatever getIsSync returns is stored as is. Only a value stored as the text 'false' lets
        // select_tbl_AA_SurveyPhoto_IsSync pick the row up.
        values.put("IsSync", tblAaSurveyPhotoPrev.getIsSync());
        // insert catches SQLite errors and reports them through the -1 return rather than an
        // exception, so a failed save shows up only in this value.
        long insertId = database.insert("tbl_AA_SurveyPhoto", null, values);
        return insertId;
    }

    /**
     * Uses the same twelve columns as inserttbl_tbl_AA_SurveyPhoto, but the row goes to
     * tbl_AA_SurveyPhotoPrev and is read back here only by select_tbl_AA_SurveyPhotoPrev. The two
     * inserts must gain or lose columns together so that both tables get the same fields.
     */
    public long inserttbl_tbl_AA_SurveyPhotoPrev(AA_SurveyPhoto tblAaSurveyPhotoPrev) {

        ContentValues values = new ContentValues();
        values.put("AnswerPhoto_ID", tblAaSurveyPhotoPrev.getAnswerPhoto_ID());
        values.put("AnswerPhoto_SurveyID", tblAaSurveyPhotoPrev.getAnswerPhoto_SurveyID());
        values.put("AnswerPhoto_IndicatorID", tblAaSurveyPhotoPrev.getAnswerPhoto_IndicatorID());
        values.put("AnswerPhoto_FileName", tblAaSurveyPhotoPrev.getAnswerPhoto_FileName());
        values.put("AnswerPhoto_FilePath", tblAaSurveyPhotoPrev.getAnswerPhoto_FilePath());
        values.put("AnswerPhoto_FileTypeID", tblAaSurveyPhotoPrev.getAnswerPhoto_FileTypeID());
        values.put("AnswerPhoto_ClickedAT", tblAaSurveyPhotoPrev.getAnswerPhoto_ClickedAT());
        values.put("AnswerPhoto_Lattitude", tblAaSurveyPhotoPrev.getAnswerPhoto_Lattitude());
        values.put("AnswerPhoto_Longitude", tblAaSurveyPhotoPrev.getAnswerPhoto_Longitude());
        values.put("AnswerPhoto_IsActive", tblAaSurveyPhotoPrev.getAnswerPhoto_IsActive());
        values.put("PK_AA_SurveyPhoto", tblAaSurveyPhotoPrev.getPK_AA_SurveyPhoto());
        values.put("IsSync", tblAaSurveyPhotoPrev.getIsSync());
        // Returns the row ID or -1 on failure, the same contract as the other inserts.
        long insertId = database.insert("tbl_AA_SurveyPhotoPrev", null, values);
        return insertId;
    }

    /**
     * Loads every photo row, synced or not, as AA_SurveyPhoto objects whose fields hold the
     * strings getString returned; a NULL column leaves the matching field null.
     */
    public List<AA_SurveyPhoto> select_tbl_AA_SurveyPhoto() {
        List<AA_SurveyPhoto> list = new ArrayList<>();
        String query = "select * from tbl_AA_SurveyPhoto";
        Cursor cursor = database.rawQuery(query, null);
        cursor.moveToFirst();
        // An empty table makes isAfterLast true right after moveToFirst, so an empty list is
        // returned without reading any column.
        while (!cursor.isAfterLast()) {
            AA_SurveyPhoto obj = new AA_SurveyPhoto();
            obj.setAnswerPhoto_ID(cursor.getString(cursor.getColumnIndex("AnswerPhoto_ID")));
            obj.setAnswerPhoto_SurveyID(cursor.getString(cursor.getColumnIndex("AnswerPhoto_SurveyID")));
            obj.setAnswerPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex("AnswerPhoto_IndicatorID")));
            obj.setAnswerPhoto_FileName(cursor.getString(cursor.getColumnIndex("AnswerPhoto_FileName")));
            obj.setAnswerPhoto_FilePath(cursor.getString(cursor.getColumnIndex("AnswerPhoto_FilePath")));
            obj.setAnswerPhoto_FileTypeID(cursor.getString(cursor.getColumnIndex("AnswerPhoto_FileTypeID")));
            obj.setAnswerPhoto_ClickedAT(cursor.getString(cursor.getColumnIndex("AnswerPhoto_ClickedAT")));
            obj.setAnswerPhoto_Lattitude(cursor.getString(cursor.getColumnIndex("AnswerPhoto_Lattitude")));
            obj.setAnswerPhoto_Longitude(cursor.getString(cursor.getColumnIndex("AnswerPhoto_Longitude")));
            obj.setAnswerPhoto_IsActive(cursor.getString(cursor.getColumnIndex("AnswerPhoto_IsActive")));
            obj.setPK_AA_SurveyPhoto(cursor.getString(cursor.getColumnIndex("PK_AA_SurveyPhoto")));
            obj.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));

            cursor.moveToNext();
            list.add(obj);
        }

        return list;
    }

    /**
     * Photo counterpart of select_tbl_AA_SurveyEntry_IsSync, with the same 'false' text filter,
     * but every field, file name and path included, is copied unchanged with no base64Encode step.
     */
    public List<AA_SurveyPhoto> select_tbl_AA_SurveyPhoto_IsSync() {
        List<AA_SurveyPhoto> surveyPhotoList = new ArrayList<>();
        // Rows whose IsSync is 'true', '0' or NULL are excluded, so a photo inserted with any
        // value other than the text 'false' never appears in this list.
        String query = "select * from tbl_AA_SurveyPhoto where IsSync='false'";
        Cursor cursor = database.rawQuery(query, null);
        cursor.moveToFirst();
        while(!cursor.isAfterLast()){
            AA_SurveyPhoto surveyPhoto = new AA_SurveyPhoto();
            surveyPhoto.setAnswerPhoto_ID(cursor.getString(cursor.getColumnIndex("AnswerPhoto_ID")));
            surveyPhoto.setAnswerPhoto_SurveyID(cursor.getString(cursor.getColumnIndex("AnswerPhoto_SurveyID")));
            surveyPhoto.setAnswerPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex("AnswerPhoto_IndicatorID")));
            surveyPhoto.setAnswerPhoto_FileName(cursor.getString(cursor.getColumnIndex("AnswerPhoto_FileName")));
            surveyPhoto.setAnswerPhoto_FilePath(cursor.getString(cursor.getColumnIndex("AnswerPhoto_FilePath")));
            surveyPhoto.setAnswerPhoto_FileTypeID(cursor.getString(cursor.getColumnIndex("AnswerPhoto_FileTypeID")));
            surveyPhoto.setAnswerPhoto_ClickedAT(cursor.getString(cursor.getColumnIndex("AnswerPhoto_ClickedAT")));
            surveyPhoto.setAnswerPhoto_Lattitude(cursor.getString(cursor.getColumnIndex("AnswerPhoto_Lattitude")));
            surveyPhoto.setAnswerPhoto_Longitude(cursor.getString(cursor.getColumnIndex("AnswerPhoto_Longitude")));
            surveyPhoto.setAnswerPhoto_IsActive(cursor.getString(cursor.getColumnIndex("AnswerPhoto_IsActive")));
            surveyPhoto.setPK_AA_SurveyPhoto(cursor.getString(cursor.getColumnIndex("PK_AA_SurveyPhoto")));
            surveyPhoto.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
            cursor.moveToNext();
            surveyPhotoList.add(surveyPhoto);
        }
        return surveyPhotoList;
    }

    /**
     * Reads back what inserttbl_tbl_AA_SurveyPhotoPrev stored, column for column, so a photo makes
     * the round trip through the Prev table with every value turned into a string.
     */
    public List<AA_SurveyPhoto> select_tbl_AA_SurveyPhotoPrev() {
        List<AA_SurveyPhoto> list = new ArrayList<>();
        String query = "select * from tbl_AA_SurveyPhotoPrev";
        Cursor cursor = database.rawQuery(query, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            AA_SurveyPhoto obj = new AA_SurveyPhoto();
            obj.setAnswerPhoto_ID(cursor.getString(cursor.getColumnIndex("AnswerPhoto_ID")));
            obj.setAnswerPhoto_SurveyID(cursor.getString(cursor.getColumnIndex("AnswerPhoto_SurveyID")));
            obj.setAnswerPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex("AnswerPhoto_IndicatorID")));
            obj.setAnswerPhoto_FileName(cursor.getString(cursor.getColumnIndex("AnswerPhoto_FileName")));
            obj.setAnswerPhoto_FilePath(cursor.getString(cursor.getColumnIndex("AnswerPhoto_FilePath")));
            obj.setAnswerPhoto_FileTypeID(cursor.getString(cursor.getColumnIndex("AnswerPhoto_FileTypeID")));
            obj.setAnswerPhoto_ClickedAT(cursor.getString(cursor.getColumnIndex("AnswerPhoto_ClickedAT")));
            obj.setAnswerPhoto_Lattitude(cursor.getString(cursor.getColumnIndex("AnswerPhoto_Lattitude")));
            obj.setAnswerPhoto_Longitude(cursor.getString(cursor.getColumnIndex("AnswerPhoto_Longitude")));
            obj.setAnswerPhoto_IsActive(cursor.getString(cursor.getColumnIndex("AnswerPhoto_IsActive")));
            obj.setPK_AA_SurveyPhoto(cursor.getString(cursor.getColumnIndex("PK_AA_SurveyPhoto")));
            obj.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));

            // Each row adds exactly one object after its fields are set, so the list order matches
            // the cursor order even though the cursor advances first.
            cursor.moveToNext();
            list.add(obj);
        }

        return list;
    }

}
