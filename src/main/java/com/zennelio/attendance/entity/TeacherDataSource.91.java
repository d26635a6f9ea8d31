/*
 * Moves survey records and a fund-receipt record between the app's SQLite tables and entity
 * objects. It reads rows into AA_SurveyEntry, AA_SurveyAnswer and AA_SurveyPhoto lists and writes
 * objects back through ContentValues. Every method works on the one shared database handle, so
 * that handle must point to an open database before any call. The text column IsSync, compared
 * with the literal 'false', drives the flow: the _IsSync selectors gather those rows, the update
 * methods overwrite their IsSync, and the delete methods clear whole live tables. Tables ending in
 * Prev have their own insert and select methods, and no update or delete here touches them.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.Register.AayVyayAndNirikhan.tbl_AmountReceivedRegister;
import com.zennelio.SchoolEaseInspection.Entity.AA_SurveyAnswer;
import com.zennelio.SchoolEaseInspection.Entity.AA_SurveyEntry;
import com.zennelio.SchoolEaseInspection.Entity.AA_SurveyPhoto;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state except the database handle declared below. Each method is a self-contained query,
 * insert, update or delete against a fixed table name, and results go back to the caller as lists,
 * row IDs or row counts rather than being kept here.
 */
public class TeacherDataSource {

    // Database fields
    private SQLiteDatabase database;


    /**
     * Returns the survey entries whose IsSync text is exactly 'false', so a row stored as 'False'
     * or NULL is not selected. Name, address and worker-name fields are run through base64Encode,
     * and every other column is copied as read.
     */
    public List<AA_SurveyEntry> select_tbl_AWC_AA_SurveyEntry_IsSync() {
        List<AA_SurveyEntry> listAll = new ArrayList<AA_SurveyEntry>();

        Cursor cursor = database.rawQuery("select * from tbl_AWC_AA_SurveyEntry where IsSync='false'", null);


        cursor.moveToFirst();
        // An empty result gives an empty list, because moveToFirst on an empty cursor already
        // leaves it after the last row and the loop never runs. Otherwise each pass builds one new
        // object, so the list size equals the number of matching rows.
        while (!cursor.isAfterLast()) {

            AA_SurveyEntry tbl_AWC_AA_SurveyEntry = new AA_SurveyEntry();

            tbl_AWC_AA_SurveyEntry.setSurvey_IDIDENTITY(cursor.getString(cursor.getColumnIndex("Survey_IDIDENTITY")));
            // The column is read twice, once to test for null and once to pass on, and a null is
            // swapped for an empty string first. So base64Encode always receives a non-null
            // String; for example, a NULL Survey_AWCName reaches it as "".
            tbl_AWC_AA_SurveyEntry.setSurvey_AWCName(base64Encode(cursor.getString(cursor.getColumnIndex("Survey_AWCName")) == null ? "" : cursor.getString(cursor.getColumnIndex("Survey_AWCName"))));
            tbl_AWC_AA_SurveyEntry.setSurvey_AWCCode(cursor.getString(cursor.getColumnIndex("Survey_AWCCode")));
            // Same null-to-empty rule as the name above, so a missing address is encoded from an
            // empty string rather than passed on as null.
            tbl_AWC_AA_SurveyEntry.setSurvey_Address(base64Encode(cursor.getString(cursor.getColumnIndex("Survey_Address")) == null ? "" : cursor.getString(cursor.getColumnIndex("Survey_Address"))));
            tbl_AWC_AA_SurveyEntry.setSurvey_AWWName(base64Encode(cursor.getString(cursor.getColumnIndex("Survey_AWWName")) == null ? "" : cursor.getString(cursor.getColumnIndex("Survey_AWWName"))));
            tbl_AWC_AA_SurveyEntry.setSurvey_BuildingType(cursor.getString(cursor.getColumnIndex("Survey_BuildingType")));
            tbl_AWC_AA_SurveyEntry.setSurvey_PhoneNo(cursor.getString(cursor.getColumnIndex("Survey_PhoneNo")));
            tbl_AWC_AA_SurveyEntry.setSurvey_NoofChild(cursor.getString(cursor.getColumnIndex("Survey_NoofChild")));
            // Date, added-by and active values come from columns whose names end in NULL, so the
            // table must define exactly those names; getColumnIndex matches columns by exact name.
            tbl_AWC_AA_SurveyEntry.setSurvey_DateTime(cursor.getString(cursor.getColumnIndex("Survey_DateTimeNULL")));
            tbl_AWC_AA_SurveyEntry.setSurvey_Lattitude(cursor.getString(cursor.getColumnIndex("Survey_Lattitude")));
            tbl_AWC_AA_SurveyEntry.setSurvey_Longitude(cursor.getString(cursor.getColumnIndex("Survey_Longitude")));
            tbl_AWC_AA_SurveyEntry.setSurvey_AddedBy(cursor.getString(cursor.getColumnIndex("Survey_AddedByNULL")));
            tbl_AWC_AA_SurveyEntry.setSurvey_IsActive(cursor.getString(cursor.getColumnIndex("Survey_IsActiveNULL")));
            // IsSync is copied back as stored, and for this type it is the object's IsSync that
            // update_tbl_AWC_AA_SurveyEntry writes to the table.
            tbl_AWC_AA_SurveyEntry.setPK_AA_SurveyEntry(cursor.getString(cursor.getColumnIndex("PK_AA_SurveyEntry")));
            tbl_AWC_AA_SurveyEntry.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));


            // Advancing before the add changes nothing, since the object is already fully filled
            // from the current row and the add only stores that reference.
            cursor.moveToNext();
            listAll.add(tbl_AWC_AA_SurveyEntry);
        }

        return listAll;
    }

    /**
     * Reads every row of the Prev entry table with no IsSync filter. Unlike the pending-entry
     * selector, text fields come back exactly as stored, without base64Encode and without the
     * null-to-empty swap, so a NULL column arrives as a null field.
     */
    public List<AA_SurveyEntry> select_tbl_AWC_AA_SurveyEntryPrev() {
        List<AA_SurveyEntry> listAll = new ArrayList<AA_SurveyEntry>();

        Cursor cursor = database.rawQuery("select * from tbl_AWC_AA_SurveyEntryPrev", null);


        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            AA_SurveyEntry tbl_AWC_AA_SurveyEntry = new AA_SurveyEntry();

            tbl_AWC_AA_SurveyEntry.setSurvey_IDIDENTITY(cursor.getString(cursor.getColumnIndex("Survey_IDIDENTITY")));
            // Stored text goes straight into the setter here, so a null name stays null.
            tbl_AWC_AA_SurveyEntry.setSurvey_AWCName(cursor.getString(cursor.getColumnIndex("Survey_AWCName")));
            tbl_AWC_AA_SurveyEntry.setSurvey_AWCCode(cursor.getString(cursor.getColumnIndex("Survey_AWCCode")));
            tbl_AWC_AA_SurveyEntry.setSurvey_AWCCode(cursor.getString(cursor.getColumnIndex("Survey_AWCCode")));
            tbl_AWC_AA_SurveyEntry.setSurvey_AWWName(cursor.getString(cursor.getColumnIndex("Survey_AWWName")));
            tbl_AWC_AA_SurveyEntry.setSurvey_BuildingType(cursor.getString(cursor.getColumnIndex("Survey_BuildingType")));
            tbl_AWC_AA_SurveyEntry.setSurvey_PhoneNo(cursor.getString(cursor.getColumnIndex("Survey_PhoneNo")));
            tbl_AWC_AA_SurveyEntry.setSurvey_NoofChild(cursor.getString(cursor.getColumnIndex("Survey_NoofChild")));
            tbl_AWC_AA_SurveyEntry.setSurvey_DateTime(cursor.getString(cursor.getColumnIndex("Survey_DateTimeNULL")));
            tbl_AWC_AA_SurveyEntry.setSurvey_Lattitude(cursor.getString(cursor.getColumnIndex("Survey_Lattitude")));
            tbl_AWC_AA_SurveyEntry.setSurvey_Longitude(cursor.getString(cursor.getColumnIndex("Survey_Longitude")));
            tbl_AWC_AA_SurveyEntry.setSurvey_AddedBy(cursor.getString(cursor.getColumnIndex("Survey_AddedByNULL")));
            tbl_AWC_AA_SurveyEntry.setSurvey_IsActive(cursor.getString(cursor.getColumnIndex("Survey_IsActiveNULL")));
            tbl_AWC_AA_SurveyEntry.setPK_AA_SurveyEntry(cursor.getString(cursor.getColumnIndex("PK_AA_SurveyEntry")));
            tbl_AWC_AA_SurveyEntry.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));


            cursor.moveToNext();
            listAll.add(tbl_AWC_AA_SurveyEntry);
        }

        return listAll;
    }


    /**
     * Copies every field of the photo, its own IsSync included, into a row of the live photo
     * table. The result is SQLiteDatabase.insert's new row ID, or -1 when the insert fails, for
     * example on a constraint clash. No exception reaches the caller, so the caller must check for
     * -1.
     */
    public long inserttbl_tbl_AWC_AA_SurveyPhoto(AA_SurveyPhoto tbl_AWC_AA_SurveyPhoto) {
        ContentValues values = new ContentValues();

        values.put("AnswerPhoto_ID", tbl_AWC_AA_SurveyPhoto.getAnswerPhoto_ID());
        values.put("AnswerPhoto_SurveyID", tbl_AWC_AA_SurveyPhoto.getAnswerPhoto_SurveyID());
        values.put("AnswerPhoto_IndicatorID", tbl_AWC_AA_SurveyPhoto.getAnswerPhoto_IndicatorID());
        values.put("AnswerPhoto_FileName", tbl_AWC_AA_SurveyPhoto.getAnswerPhoto_FileName());
        values.put("AnswerPhoto_FilePath", tbl_AWC_AA_SurveyPhoto.getAnswerPhoto_FilePath());
        values.put("AnswerPhoto_FileTypeID", tbl_AWC_AA_SurveyPhoto.getAnswerPhoto_FileTypeID());
        values.put("AnswerPhoto_ClickedAT", tbl_AWC_AA_SurveyPhoto.getAnswerPhoto_ClickedAT());

        values.put("AnswerPhoto_Lattitude", tbl_AWC_AA_SurveyPhoto.getAnswerPhoto_Lattitude());
        values.put("AnswerPhoto_Longitude", tbl_AWC_AA_SurveyPhoto.getAnswerPhoto_Longitude());
        values.put("AnswerPhoto_IsActive", tbl_AWC_AA_SurveyPhoto.getAnswerPhoto_IsActive());
        values.put("PK_AA_SurveyPhoto", tbl_AWC_AA_SurveyPhoto.getPK_AA_SurveyPhoto());
        // IsSync is taken from the object rather than forced, so a photo inserted with 'false' is
        // what select_tbl_AWC_AA_SurveyPhoto_IsSync and update_tbl_AWC_AA_SurveyPhoto later find.
        values.put("IsSync", tbl_AWC_AA_SurveyPhoto.getIsSync());


        // Passing null as nullColumnHack never matters here, because values always holds twelve
        // keys and the row is never empty.
        long Result = database.insert("tbl_AWC_AA_SurveyPhoto", null,
                values);
        return Result;
    }

    /**
     * Writes the same twelve columns as the live photo insert, but into
     * tbl_AWC_AA_SurveyPhotoPrev, a table that no update or delete method in this class touches
     * afterwards.
     */
    public long inserttbl_tbl_AWC_AA_SurveyPhotoPrev(AA_SurveyPhoto tbl_AWC_AA_SurveyPhoto) {
        ContentValues values = new ContentValues();

        values.put("AnswerPhoto_ID", tbl_AWC_AA_SurveyPhoto.getAnswerPhoto_ID());
        values.put("AnswerPhoto_SurveyID", tbl_AWC_AA_SurveyPhoto.getAnswerPhoto_SurveyID());
        values.put("AnswerPhoto_IndicatorID", tbl_AWC_AA_SurveyPhoto.getAnswerPhoto_IndicatorID());
        values.put("AnswerPhoto_FileName", tbl_AWC_AA_SurveyPhoto.getAnswerPhoto_FileName());
        values.put("AnswerPhoto_FilePath", tbl_AWC_AA_SurveyPhoto.getAnswerPhoto_FilePath());
        values.put("AnswerPhoto_FileTypeID", tbl_AWC_AA_SurveyPhoto.getAnswerPhoto_FileTypeID());
        values.put("AnswerPhoto_ClickedAT", tbl_AWC_AA_SurveyPhoto.getAnswerPhoto_ClickedAT());

        values.put("AnswerPhoto_Lattitude", tbl_AWC_AA_SurveyPhoto.getAnswerPhoto_Lattitude());
        values.put("AnswerPhoto_Longitude", tbl_AWC_AA_SurveyPhoto.getAnswerPhoto_Longitude());
        values.put("AnswerPhoto_IsActive", tbl_AWC_AA_SurveyPhoto.getAnswerPhoto_IsActive());
        values.put("PK_AA_SurveyPhoto", tbl_AWC_AA_SurveyPhoto.getPK_AA_SurveyPhoto());
        values.put("IsSync", tbl_AWC_AA_SurveyPhoto.getIsSync());


        long Result = database.insert("tbl_AWC_AA_SurveyPhotoPrev", null,
                values);
        return Result;
    }

    /**
     * Returns every live photo row regardless of IsSync, in whatever order SQLite yields, since
     * there is no ORDER BY. Only the columns read below are filled in on the returned objects.
     */
    public List<AA_SurveyPhoto> select_tbl_AWC_AA_SurveyPhoto() {
        List<AA_SurveyPhoto> listAll = new ArrayList<AA_SurveyPhoto>();

        Cursor cursor = database.rawQuery("select * from tbl_AWC_AA_SurveyPhoto", null);


        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            AA_SurveyPhoto tbl_AWC_AA_SurveyPhoto = new AA_SurveyPhoto();
            tbl_AWC_AA_SurveyPhoto.setAnswerPhoto_SurveyID(cursor.getString(cursor.getColumnIndex("AnswerPhoto_SurveyID")));
            tbl_AWC_AA_SurveyPhoto.setAnswerPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex("AnswerPhoto_IndicatorID")));
            tbl_AWC_AA_SurveyPhoto.setAnswerPhoto_FileName(cursor.getString(cursor.getColumnIndex("AnswerPhoto_FileName")));
            tbl_AWC_AA_SurveyPhoto.setAnswerPhoto_FilePath(cursor.getString(cursor.getColumnIndex("AnswerPhoto_FilePath")));
            tbl_AWC_AA_SurveyPhoto.setAnswerPhoto_FileTypeID(cursor.getString(cursor.getColumnIndex("AnswerPhoto_FileTypeID")));
            tbl_AWC_AA_SurveyPhoto.setAnswerPhoto_ClickedAT(cursor.getString(cursor.getColumnIndex("AnswerPhoto_ClickedAT")));
            tbl_AWC_AA_SurveyPhoto.setAnswerPhoto_Lattitude(cursor.getString(cursor.getColumnIndex("AnswerPhoto_Lattitude")));
            tbl_AWC_AA_SurveyPhoto.setAnswerPhoto_Longitude(cursor.getString(cursor.getColumnIndex("AnswerPhoto_Longitude")));
            tbl_AWC_AA_SurveyPhoto.setAnswerPhoto_IsActive(cursor.getString(cursor.getColumnIndex("AnswerPhoto_IsActive")));
            tbl_AWC_AA_SurveyPhoto.setPK_AA_SurveyPhoto(cursor.getString(cursor.getColumnIndex("PK_AA_SurveyPhoto")));

            tbl_AWC_AA_SurveyPhoto.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));

            // Here the add comes before moveToNext; either order gives the same list, because the
            // object is complete by this point.
            listAll.add(tbl_AWC_AA_SurveyPhoto);
            cursor.moveToNext();
        }

        return listAll;
    }

    /**
     * Same mapping as select_tbl_AWC_AA_SurveyPhoto, but limited to rows whose IsSync is the text
     * 'false'. No field is encoded here, unlike the pending entry and answer selectors, so file
     * names and paths come back as stored.
     */
    public List<AA_SurveyPhoto> select_tbl_AWC_AA_SurveyPhoto_IsSync() {
        List<AA_SurveyPhoto> listAll = new ArrayList<AA_SurveyPhoto>();

        // The filter is a fixed literal, so no argument binding is needed. Once
        // update_tbl_AWC_AA_SurveyPhoto sets a row to another value, that row drops out of this
        // result.
        Cursor cursor = database.rawQuery("select * from tbl_AWC_AA_SurveyPhoto where IsSync='false'", null);


        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            AA_SurveyPhoto tbl_AWC_AA_SurveyPhoto = new AA_SurveyPhoto();
            tbl_AWC_AA_SurveyPhoto.setAnswerPhoto_SurveyID(cursor.getString(cursor.getColumnIndex("AnswerPhoto_SurveyID")));
            tbl_AWC_AA_SurveyPhoto.setAnswerPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex("AnswerPhoto_IndicatorID")));
            tbl_AWC_AA_SurveyPhoto.setAnswerPhoto_FileName(cursor.getString(cursor.getColumnIndex("AnswerPhoto_FileName")));
            tbl_AWC_AA_SurveyPhoto.setAnswerPhoto_FilePath(cursor.getString(cursor.getColumnIndex("AnswerPhoto_FilePath")));
            tbl_AWC_AA_SurveyPhoto.setAnswerPhoto_FileTypeID(cursor.getString(cursor.getColumnIndex("AnswerPhoto_FileTypeID")));
            tbl_AWC_AA_SurveyPhoto.setAnswerPhoto_ClickedAT(cursor.getString(cursor.getColumnIndex("AnswerPhoto_ClickedAT")));
            tbl_AWC_AA_SurveyPhoto.setAnswerPhoto_Lattitude(cursor.getString(cursor.getColumnIndex("AnswerPhoto_Lattitude")));
            tbl_AWC_AA_SurveyPhoto.setAnswerPhoto_Longitude(cursor.getString(cursor.getColumnIndex("AnswerPhoto_Longitude")));
            tbl_AWC_AA_SurveyPhoto.setAnswerPhoto_IsActive(cursor.getString(cursor.getColumnIndex("AnswerPhoto_IsActive")));
            tbl_AWC_AA_SurveyPhoto.setPK_AA_SurveyPhoto(cursor.getString(cursor.getColumnIndex("PK_AA_SurveyPhoto")));

            tbl_AWC_AA_SurveyPhoto.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));

            listAll.add(tbl_AWC_AA_SurveyPhoto);
            cursor.moveToNext();
        }

        return listAll;
    }
    /**
     * Reads all rows of the Prev photo table with the same column mapping as the live selectors
     * and no IsSync filter.
     */
    public List<AA_SurveyPhoto> select_tbl_AWC_AA_SurveyPhotoPrev() {
        List<AA_SurveyPhoto> listAll = new ArrayList<AA_SurveyPhoto>();

        Cursor cursor = database.rawQuery("select * from tbl_AWC_AA_SurveyPhotoPrev", null);


        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            AA_SurveyPhoto tbl_AWC_AA_SurveyPhoto = new AA_SurveyPhoto();
            tbl_AWC_AA_SurveyPhoto.setAnswerPhoto_SurveyID(cursor.getString(cursor.getColumnIndex("AnswerPhoto_SurveyID")));
            tbl_AWC_AA_SurveyPhoto.setAnswerPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex("AnswerPhoto_IndicatorID")));
            tbl_AWC_AA_SurveyPhoto.setAnswerPhoto_FileName(cursor.getString(cursor.getColumnIndex("AnswerPhoto_FileName")));
            tbl_AWC_AA_SurveyPhoto.setAnswerPhoto_FilePath(cursor.getString(cursor.getColumnIndex("AnswerPhoto_FilePath")));
            tbl_AWC_AA_SurveyPhoto.setAnswerPhoto_FileTypeID(cursor.getString(cursor.getColumnIndex("AnswerPhoto_FileTypeID")));
            tbl_AWC_AA_SurveyPhoto.setAnswerPhoto_ClickedAT(cursor.getString(cursor.getColumnIndex("AnswerPhoto_ClickedAT")));
            tbl_AWC_AA_SurveyPhoto.setAnswerPhoto_Lattitude(cursor.getString(cursor.getColumnIndex("AnswerPhoto_Lattitude")));
            tbl_AWC_AA_SurveyPhoto.setAnswerPhoto_Longitude(cursor.getString(cursor.getColumnIndex("AnswerPhoto_Longitude")));
            tbl_AWC_AA_SurveyPhoto.setAnswerPhoto_IsActive(cursor.getString(cursor.getColumnIndex("AnswerPhoto_IsActive")));
            tbl_AWC_AA_SurveyPhoto.setPK_AA_SurveyPhoto(cursor.getString(cursor.getColumnIndex("PK_AA_SurveyPhoto")));

            tbl_AWC_AA_SurveyPhoto.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));

            listAll.add(tbl_AWC_AA_SurveyPhoto);
            cursor.moveToNext();
        }

        return listAll;
    }

    /**
     * Stores one answer row in the live answer table with the object's IsSync as given. Returns
     * the new row ID, or -1 if SQLite rejects the insert.
     */
    public long inserttbl_tbl_AWC_AA_SurveyAnswer(AA_SurveyAnswer tbl_AWC_AA_SurveyAnswer) {
        ContentValues values = new ContentValues();

        values.put("Answer_ID", tbl_AWC_AA_SurveyAnswer.getAnswer_ID());
        values.put("Answer_SurveyID", tbl_AWC_AA_SurveyAnswer.getAnswer_SurveyID());
        values.put("Answer_IndicatorID", tbl_AWC_AA_SurveyAnswer.getAnswer_IndicatorID());
        values.put("Answer_OptionID", tbl_AWC_AA_SurveyAnswer.getAnswer_OptionID());
        values.put("Answer_IsActive", tbl_AWC_AA_SurveyAnswer.getAnswer_IsActive());
        // Option text is written as plain text; base64Encode is applied only when pending answers
        // are read back by select_tbl_AWC_AA_SurveyAnswer_IsSync.
        values.put("Answer_OptionText", tbl_AWC_AA_SurveyAnswer.getAnswer_OptionText());
        values.put("PK_AA_SurveyAnswer", tbl_AWC_AA_SurveyAnswer.getPK_AA_SurveyAnswer());

        values.put("IsSync", tbl_AWC_AA_SurveyAnswer.getIsSync());


        long Result = database.insert("tbl_AWC_AA_SurveyAnswer", null,
                values);
        return Result;
    }


    /**
     * Same eight columns as the live answer insert, written to tbl_AWC_AA_SurveyAnswerPrev, which
     * the update and delete methods here never touch.
     */
    public long inserttbl_tbl_AWC_AA_SurveyAnswerPrev(AA_SurveyAnswer tbl_AWC_AA_SurveyAnswer) {
        ContentValues values = new ContentValues();

        values.put("Answer_ID", tbl_AWC_AA_SurveyAnswer.getAnswer_ID());
        values.put("Answer_SurveyID", tbl_AWC_AA_SurveyAnswer.getAnswer_SurveyID());
        values.put("Answer_IndicatorID", tbl_AWC_AA_SurveyAnswer.getAnswer_IndicatorID());
        values.put("Answer_OptionID", tbl_AWC_AA_SurveyAnswer.getAnswer_OptionID());
        values.put("Answer_IsActive", tbl_AWC_AA_SurveyAnswer.getAnswer_IsActive());
        values.put("Answer_OptionText", tbl_AWC_AA_SurveyAnswer.getAnswer_OptionText());
        values.put("PK_AA_SurveyAnswer", tbl_AWC_AA_SurveyAnswer.getPK_AA_SurveyAnswer());

        values.put("IsSync", tbl_AWC_AA_SurveyAnswer.getIsSync());


        long Result = database.insert("tbl_AWC_AA_SurveyAnswerPrev", null,
                values);
        return Result;
    }


    /**
     * Returns all live answer rows with no IsSync filter, with text exactly as stored,
     * Answer_OptionText included.
     */
    public List<AA_SurveyAnswer> select_tbl_AWC_AA_SurveyAnswer() {
        List<AA_SurveyAnswer> listAll = new ArrayList<AA_SurveyAnswer>();

        Cursor cursor = database.rawQuery("select * from tbl_AWC_AA_SurveyAnswer", null);


        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            AA_SurveyAnswer tbl_AWC_AA_SurveyAnswer = new AA_SurveyAnswer();

            tbl_AWC_AA_SurveyAnswer.setAnswer_ID(cursor.getString(cursor.getColumnIndex("Answer_ID")));
            tbl_AWC_AA_SurveyAnswer.setAnswer_SurveyID(cursor.getString(cursor.getColumnIndex("Answer_SurveyID")));
            tbl_AWC_AA_SurveyAnswer.setAnswer_IndicatorID(cursor.getString(cursor.getColumnIndex("Answer_IndicatorID")));
            tbl_AWC_AA_SurveyAnswer.setAnswer_OptionID(cursor.getString(cursor.getColumnIndex("Answer_OptionID")));
            tbl_AWC_AA_SurveyAnswer.setAnswer_IsActive(cursor.getString(cursor.getColumnIndex("Answer_IsActive")));
            tbl_AWC_AA_SurveyAnswer.setAnswer_OptionText(cursor.getString(cursor.getColumnIndex("Answer_OptionText")));
            tbl_AWC_AA_SurveyAnswer.setPK_AA_SurveyAnswer(cursor.getString(cursor.getColumnIndex("PK_AA_SurveyAnswer")));

            tbl_AWC_AA_SurveyAnswer.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));


            cursor.moveToNext();
            listAll.add(tbl_AWC_AA_SurveyAnswer);
        }

        return listAll;
    }

    /**
     * Returns only pending answers, meaning rows whose IsSync equals 'false'. Every column is
     * copied as read except Answer_OptionText, which goes through base64Encode after a null is
     * replaced by an empty string.
     */
    public List<AA_SurveyAnswer> select_tbl_AWC_AA_SurveyAnswer_IsSync() {
        List<AA_SurveyAnswer> listAll = new ArrayList<AA_SurveyAnswer>();

        Cursor cursor = database.rawQuery("select * from tbl_AWC_AA_SurveyAnswer where IsSync='false'", null);


        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            AA_SurveyAnswer tbl_AWC_AA_SurveyAnswer = new AA_SurveyAnswer();

            tbl_AWC_AA_SurveyAnswer.setAnswer_ID(cursor.getString(cursor.getColumnIndex("Answer_ID")));
            tbl_AWC_AA_SurveyAnswer.setAnswer_SurveyID(cursor.getString(cursor.getColumnIndex("Answer_SurveyID")));
            tbl_AWC_AA_SurveyAnswer.setAnswer_IndicatorID(cursor.getString(cursor.getColumnIndex("Answer_IndicatorID")));
            tbl_AWC_AA_SurveyAnswer.setAnswer_OptionID(cursor.getString(cursor.getColumnIndex("Answer_OptionID")));
            tbl_AWC_AA_SurveyAnswer.setAnswer_IsActive(cursor.getString(cursor.getColumnIndex("Answer_IsActive")));
            // For example, a row with NULL option text yields base64Encode(""), and a row with
            // text yields base64Encode of that text. The null test reads the column a second time
            // rather than holding it in a local.
            tbl_AWC_AA_SurveyAnswer.setAnswer_OptionText(base64Encode(cursor.getString(cursor.getColumnIndex("Answer_OptionText"))==null ? "" : cursor.getString(cursor.getColumnIndex("Answer_OptionText"))));
            tbl_AWC_AA_SurveyAnswer.setPK_AA_SurveyAnswer(cursor.getString(cursor.getColumnIndex("PK_AA_SurveyAnswer")));

            tbl_AWC_AA_SurveyAnswer.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));


            // The cursor advances only after all eight setters have run on the current row.
            cursor.moveToNext();
            listAll.add(tbl_AWC_AA_SurveyAnswer);
        }

        return listAll;
    }

    /**
     * Reads the whole Prev answer table and returns option text unencoded, like
     * select_tbl_AWC_AA_SurveyAnswer and unlike the pending selector.
     */
    public List<AA_SurveyAnswer> select_tbl_AWC_AA_SurveyAnswerPrev() {
        List<AA_SurveyAnswer> listAll = new ArrayList<AA_SurveyAnswer>();

        Cursor cursor = database.rawQuery("select * from tbl_AWC_AA_SurveyAnswerPrev", null);


        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            AA_SurveyAnswer tbl_AWC_AA_SurveyAnswer = new AA_SurveyAnswer();

            tbl_AWC_AA_SurveyAnswer.setAnswer_ID(cursor.getString(cursor.getColumnIndex("Answer_ID")));
            tbl_AWC_AA_SurveyAnswer.setAnswer_SurveyID(cursor.getString(cursor.getColumnIndex("Answer_SurveyID")));
            tbl_AWC_AA_SurveyAnswer.setAnswer_IndicatorID(cursor.getString(cursor.getColumnIndex("Answer_IndicatorID")));
            tbl_AWC_AA_SurveyAnswer.setAnswer_OptionID(cursor.getString(cursor.getColumnIndex("Answer_OptionID")));
            tbl_AWC_AA_SurveyAnswer.setAnswer_IsActive(cursor.getString(cursor.getColumnIndex("Answer_IsActive")));
            tbl_AWC_AA_SurveyAnswer.setAnswer_OptionText(cursor.getString(cursor.getColumnIndex("Answer_OptionText")));
            tbl_AWC_AA_SurveyAnswer.setPK_AA_SurveyAnswer(cursor.getString(cursor.getColumnIndex("PK_AA_SurveyAnswer")));

            tbl_AWC_AA_SurveyAnswer.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));


            cursor.moveToNext();
            listAll.add(tbl_AWC_AA_SurveyAnswer);
        }

        return listAll;
    }


    /**
     * Writes the given entry's IsSync into every entry row whose IsSync is currently 'false' and
     * returns how many rows changed. The where clause tests only IsSync, so one call covers all
     * pending entries at once.
     */
    public int update_tbl_AWC_AA_SurveyEntry(String pk_tbl_AWC_AA_SurveyEntry, AA_SurveyEntry tbl_AWC_AA_SurveyEntry) {

        ContentValues values = new ContentValues();

        values.put("IsSync", tbl_AWC_AA_SurveyEntry.getIsSync());
        String where = "IsSync" +
                "=? ";
        // Example: with three pending rows and an entry whose IsSync is 'true', all three become
        // 'true', the call returns 3, and select_tbl_AWC_AA_SurveyEntry_IsSync then returns an
        // empty list. If the entry's IsSync is itself 'false', the rows are rewritten with the
        // same value and still counted.
        String[] whereArgs = {"false"};

        int result = database.update("tbl_AWC_AA_SurveyEntry", values, where,
                whereArgs);
        return result;
    }

    /**
     * Sets IsSync on photo rows that match the given string in AnswerPhoto_IndicatorID and also
     * have a current IsSync of 'false'. The first parameter is compared with the indicator column,
     * not with PK_AA_SurveyPhoto. Several photos sharing one indicator are all updated together,
     * and the result is 0 when nothing matches.
     */
    public int update_tbl_AWC_AA_SurveyPhoto(String pk_tbl_AWC_AA_SurveyPhoto, AA_SurveyPhoto tbl_AWC_AA_SurveyPhoto) {

        ContentValues values = new ContentValues();

        values.put("IsSync", tbl_AWC_AA_SurveyPhoto.getIsSync());
        String where = "" +
                "AnswerPhoto_IndicatorID" + "=? and " +
                "IsSync" + "=? ";
        // The arguments bind in order to the two placeholders: first the indicator value, then
        // 'false'. Example: passing "12" with a photo whose IsSync is 'true' marks every pending
        // photo with indicator 12 and leaves already-changed ones alone.
        String[] whereArgs = {pk_tbl_AWC_AA_SurveyPhoto, "false"};

        int result = database.update("tbl_AWC_AA_SurveyPhoto", values, where,
                whereArgs);
        return result;
    }

    /**
     * Same pattern for answers: the first parameter is matched against Answer_IndicatorID together
     * with IsSync equal to 'false', and every matching row receives the answer object's IsSync.
     * The returned count can exceed 1 when several pending answers share that indicator.
     */
    public int update_tbl_AWC_AA_SurveyAnswer(String pk_tbl_AWC_AA_SurveyAnswer, AA_SurveyAnswer tbl_AWC_AA_SurveyAnswer) {

        ContentValues values = new ContentValues();
        values.put("IsSync", tbl_AWC_AA_SurveyAnswer.getIsSync());
        String where = "" +
                "Answer_IndicatorID" + "=? and " +
                "IsSync" + "=? ";
        String[] whereArgs = {pk_tbl_AWC_AA_SurveyAnswer, "false"};

        int result = database.update("tbl_AWC_AA_SurveyAnswer", values, where,
                whereArgs);
        return result;
    }

    /**
     * Passing null for both where arguments removes every row of the live answer table, whatever
     * its IsSync; the Prev answer table is untouched.
     */
    public long delete_tbl_AWC_AA_SurveyAnswer() {


        long result = database.delete("tbl_AWC_AA_SurveyAnswer", null,
                null);
        return result;
    }


    /**
     * Clears the whole live photo table in the same way. Only table rows are removed; files named
     * by AnswerPhoto_FilePath are not touched by this call.
     */
    public long delete_tbl_AWC__AA_SurveyPhoto() {


        long result = database.delete("tbl_AWC_AA_SurveyPhoto", null,
                null);
        return result;
    }

    /**
     * Removes all rows from the live entry table, pending ones included. Entries still at IsSync
     * 'false' should be read through select_tbl_AWC_AA_SurveyEntry_IsSync before this runs if they
     * are needed.
     */
    public long delete_tbl_AWC_AA_SurveyEntry() {


        long result = database.delete("tbl_AWC_AA_SurveyEntry", null,
                null);
        return result;
    }

    /**
     * Inserts one fund-receipt row copied from the object, taking two column names from
     * MySQLiteHelper constants and writing the rest as literals. The column named by
     * MySQLiteHelper.isSync always receives the text 'false', whatever the object holds. Returns
     * the new row ID, or -1 if the insert fails.
     */
    public long insert_tbl_AmountReceivedRegister(tbl_AmountReceivedRegister tbl_AmountReceivedRegister) {
        ContentValues values = new ContentValues();
        values.put("Available_Amount", tbl_AmountReceivedRegister.getAvailable_Amount());
        values.put("Date", tbl_AmountReceivedRegister.getDate());
        values.put("Type_Of_Fund", tbl_AmountReceivedRegister.getType_Of_Fund());
        values.put("Header_Name", tbl_AmountReceivedRegister.getHeader_Name());
        values.put("Remarks", tbl_AmountReceivedRegister.getRemarks());
        // The school code goes under the column name held in MySQLiteHelper.School_Code, so
        // changing that constant changes the column it is written to.
        values.put(MySQLiteHelper.School_Code, tbl_AmountReceivedRegister.getSchool_Code());
        values.put("Person_Id", tbl_AmountReceivedRegister.getPerson_Id());
        values.put("Udise_Code", tbl_AmountReceivedRegister.getUdise_Code());
        values.put("ResultString", tbl_AmountReceivedRegister.getResultString());
        values.put(MySQLiteHelper.isSync, "false");
        // insert
        long Result = database.insert(
                "tbl_AmountReceivedRegister",
                null, values);
        return Result;
    }


}
