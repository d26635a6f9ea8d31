/*
 * Reads and writes the local SQLite tables for answer sheets, their per-question answers and their
 * photos, which are tied together only by AnswerSheetNo. Insert methods copy either locally built
 * objects or objects received from a server into tbl_ForAnswerSheet and tbl_ForAnswer. Query
 * methods collect rows whose sync flag is the text 'false' and map them onto the entry, answer and
 * photo types. Update methods then record the sync result. All methods share one database handle.
 * Answers and photos find their sheet only through its number, so a sheet renumbered after saving
 * needs its answers and photos renumbered with the same old and new values.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.Answersheet_No;
import com.zennelio.Tbl_Answer;
import com.zennelio.tbl_NewKayakalpAnswer;
import com.zennelio.tbl_NewKayakalpEntry;
import com.zennelio.tbl_NewKayakalpEntryPhoto;
import java.util.ArrayList;
import java.util.List;

public class TeacherDataSource {
    /**
     * The one handle every method uses; each call dereferences it, so it must refer to an open
     * database before any method runs.
     */
    private SQLiteDatabase database;

    /**
     * Stores one locally captured answer and returns the new row ID from SQLiteDatabase.insert, or
     * -1 if the insert fails. The answer is linked to its sheet only through AnswerSheetNo, so
     * that value must equal a tbl_ForAnswerSheet row for the sheet queries to find it.
     */
    public long inserttbl_ForAnswer(Tbl_Answer theObject) {
        ContentValues args = new ContentValues();
        args.put("AnswerSheetNo", theObject.getAnswerSheetNo());
        args.put("QuestionNo", theObject.getQuestionNo());
        args.put("Ques_Answer", theObject.getQues_Answer());
        args.put("Remarks", theObject.getRemarks());
        args.put("Other_Details", theObject.getOther_Details());
        args.put("IsSyncDate", theObject.getIsSyncDate());
        args.put("IsSynced", theObject.getIsSynced());
        args.put("Indicator_OptionID", theObject.getIndicator_OptionID());
        args.put("OptionOfOption_ID", theObject.getOptionOfOption_ID());

        return database.insert("tbl_ForAnswer", null, args);
    }

    /**
     * Maps a server answer onto the same local columns as inserttbl_ForAnswer: the entry ID
     * becomes AnswerSheetNo, the indicator ID becomes QuestionNo and the option-of-option ID fills
     * OptionOfOption_ID. IsSynced is copied as given, so getQuestionairOfKayakalpRenovation picks
     * the row up later only if that value is exactly 'false'.
     */
    public long inserttbl_ForAnswerFromServer(tbl_NewKayakalpAnswer theObject) {
        ContentValues args = new ContentValues();
        args.put("AnswerSheetNo", theObject.getNewKayakalpAns_EntryID());
        args.put("QuestionNo", theObject.getNewKayakalpAns_IndicatorID());
        args.put("Ques_Answer", theObject.getNewKayakalpAns_Answer());
        args.put("Remarks", theObject.getNewKayakalpAns_Remark());
        args.put("Other_Details", theObject.getOther_Details());
        args.put("IsSyncDate", theObject.getIsSyncDate());
        args.put("IsSynced", theObject.getIsSynced());
        args.put("Indicator_OptionID", theObject.getIndicator_OptionID());
        args.put("OptionOfOption_ID", theObject.getIndicator_OptionofOptionID());

        return database.insert("tbl_ForAnswer", null, args);
    }

    /**
     * Inserts a sheet header and returns its row ID or -1. Renovation_Month and NewKayakalp_Month
     * both take the renovation month, and NewKayakalp_Year and Renovation_Year both take the
     * renovation year, so each pair holds the same value after this insert.
     */
    public long inserttbl_ForAnswerSheet(Answersheet_No theObject) {
        ContentValues args = new ContentValues();
        args.put("AnswerSheetNo", theObject.getAnswerSheetNo());
        args.put("Added_By", theObject.getAdded_By());
        args.put("Added_On", theObject.getAdded_On());

        args.put("IsPhotoSyncked", theObject.getIsPhotoSyncked());
        args.put("PhotoSynckedDate", theObject.getPhotoSynckedDate());
        args.put("IsDataSyncked", theObject.getIsDataSyncked());
        args.put("DataSynckedDate", theObject.getDataSynckedDate());

        args.put("Renovation_Month", theObject.getRenovation_Month());
        args.put("NewKayakalp_Month", theObject.getRenovation_Month());
        args.put("NewKayakalp_Year", theObject.getRenovation_Year());
        args.put("NewKayakalp_SchoolCode", theObject.getNewKayakalp_SchoolCode());
        args.put("NewKayakalp_Date", theObject.getNewKayakalp_Date());
        args.put("NewKayakalp_PersonID", theObject.getNewKayakalp_PersonID());
        args.put("NewKayakalp_SchoolCategory", theObject.getNewKayakalp_SchoolCategory());
        args.put("NewKayakalp_VersionNo", theObject.getNewKayakalp_VersionNo());
        args.put("NewKayakalp_MobileNo", theObject.getNewKayakalp_MobileNo());
        args.put("NewKayakalp_Location", theObject.getNewKayakalp_Location());
        args.put("NewKayakalp_Lattitude", theObject.getNewKayakalp_Lattitude());
        args.put("NewKayakalp_Longitude", theObject.getNewKayakalp_Longitude());

        args.put("Renovation_Year", theObject.getRenovation_Year());
        args.put("ISKGVP", theObject.getISKGVP());

        return database.insert("tbl_ForAnswerSheet", null, args);
    }

    /**
     * Rewrites every header column of the row whose AnswerSheetNo equals the object's own sheet
     * number, so the number itself is written back unchanged. Returns the count of rows changed,
     * widened to long; 0 means no sheet with that number exists and nothing was stored.
     */
    public long Update_tbl_ForAnswerSheet(Answersheet_No theObject) {
        ContentValues args = new ContentValues();
        args.put("AnswerSheetNo", theObject.getAnswerSheetNo());
        args.put("Added_By", theObject.getAdded_By());
        args.put("Added_On", theObject.getAdded_On());

        args.put("IsPhotoSyncked", theObject.getIsPhotoSyncked());
        args.put("PhotoSynckedDate", theObject.getPhotoSynckedDate());
        args.put("IsDataSyncked", theObject.getIsDataSyncked());
        args.put("DataSynckedDate", theObject.getDataSynckedDate());

        args.put("Renovation_Month", theObject.getRenovation_Month());
        args.put("NewKayakalp_Month", theObject.getRenovation_Month());
        args.put("NewKayakalp_Year", theObject.getRenovation_Year());
        args.put("NewKayakalp_SchoolCode", theObject.getNewKayakalp_SchoolCode());
        args.put("NewKayakalp_Date", theObject.getNewKayakalp_Date());
        args.put("NewKayakalp_PersonID", theObject.getNewKayakalp_PersonID());
        args.put("NewKayakalp_SchoolCategory", theObject.getNewKayakalp_SchoolCategory());
        args.put("NewKayakalp_VersionNo", theObject.getNewKayakalp_VersionNo());
        args.put("NewKayakalp_MobileNo", theObject.getNewKayakalp_MobileNo());
        args.put("NewKayakalp_Location", theObject.getNewKayakalp_Location());
        args.put("NewKayakalp_Lattitude", theObject.getNewKayakalp_Lattitude());
        args.put("NewKayakalp_Longitude", theObject.getNewKayakalp_Longitude());

        args.put("Renovation_Year", theObject.getRenovation_Year());
        args.put("ISKGVP", theObject.getISKGVP());

        return database.update("tbl_ForAnswerSheet", args, "AnswerSheetNo =?", new String[]{theObject.getAnswerSheetNo()});
    }


    /**
     * Builds a local sheet header from a server entry. The entry ID becomes AnswerSheetNo, the
     * person ID also fills Added_By, and month and year are each written to both their Renovation_
     * and NewKayakalp_ columns.
     */
    public long inserttbl_ForAnswerSheetFromServer(tbl_NewKayakalpEntry theObject) {
        ContentValues args = new ContentValues();
        args.put("Added_By", theObject.getNewKayakalp_PersonID());
        args.put("AnswerSheetNo", theObject.getEntry_ID());
        args.put("IsPhotoSyncked", theObject.getIsPhotoSyncked());
        // A missing photo sync date falls back to the entry's own date, so the column is null only
        // if both are null; the data sync date below follows the same rule.
        args.put("PhotoSynckedDate", theObject.getPhotoSynckedDate() == null ? theObject.getNewKayakalp_Date() : theObject.getPhotoSynckedDate());
        args.put("IsDataSyncked", theObject.getIsDataSyncked());
        args.put("DataSynckedDate", theObject.getDataSynckedDate() == null ? theObject.getNewKayakalp_Date() : theObject.getDataSynckedDate());
        args.put("Renovation_Month", theObject.getNewKayakalp_Month());
        args.put("NewKayakalp_Month", theObject.getNewKayakalp_Month());
        args.put("NewKayakalp_Year", theObject.getNewKayakalp_Year());
        args.put("NewKayakalp_SchoolCode", theObject.getNewKayakalp_SchoolCode());
        args.put("NewKayakalp_Date", theObject.getNewKayakalp_Date());
        args.put("NewKayakalp_PersonID", theObject.getNewKayakalp_PersonID());
        args.put("NewKayakalp_SchoolCategory", theObject.getNewKayakalp_SchoolCategory());
        args.put("NewKayakalp_VersionNo", theObject.getNewKayakalp_VersionNo());
        args.put("NewKayakalp_MobileNo", theObject.getNewKayakalp_MobileNo());
        args.put("NewKayakalp_Location", theObject.getNewKayakalp_Location());
        args.put("NewKayakalp_Lattitude", theObject.getNewKayakalp_Lattitude());
        args.put("NewKayakalp_Longitude", theObject.getNewKayakalp_Longitude());

        args.put("Renovation_Year", theObject.getNewKayakalp_Year());
        // Of the inserts, only this one writes NewKayakalp_IsActive. The ISKGVP value that follows
        // is stored as the text "1" or "0" and calls length() on the school code, so the code must
        // not be null; a 13-character code stores "1" and a 12-character code stores "0".
        args.put("NewKayakalp_IsActive", theObject.getNewKayakalp_IsActive());
        // A 13-character school code marks the sheet as ISKGVP
        args.put("ISKGVP", theObject.getNewKayakalp_SchoolCode().length() == 13 ? "1" : "0");


        // Returns the new row ID, or -1 if SQLiteDatabase.insert fails, for example on a
        // constraint violation.
        return database.insert("tbl_ForAnswerSheet", null, args);
    }


    /**
     * A count query always yields exactly one row, so moveToFirst succeeds even when nothing
     * matches and 0 means no sheet. A null argument becomes the text "null" through String.valueOf
     * and is matched literally.
     */
    public int getAnswerSheetAvailable(String sheet_no) {
        String count_query = "select count(*) from tbl_ForAnswerSheet where AnswerSheetNo = ?";
        Cursor cursor = database.rawQuery(count_query, new String[]{String.valueOf(sheet_no)});
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        return count;
    }

    /**
     * Same count as getAnswerSheetAvailable, but the argument is compared with
     * NewKayakalp_SchoolCode, so the result is the number of sheets for one school across all
     * months and years.
     */
    public int getAnswerSheetAvailableForStatus(String sheet_no) {
        String count_query = "select count(*) from tbl_ForAnswerSheet where NewKayakalp_SchoolCode = ?";
        Cursor cursor = database.rawQuery(count_query, new String[]{String.valueOf(sheet_no)});
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        return count;
    }

    /**
     * Looks up the sheet for one school, month, year and ISKGVP value. If several rows match, the
     * first row the cursor returns wins; without ORDER BY, SQLite promises no particular order.
     * The ISKGVP argument must use the stored text form, "1" or "0", to match rows written by
     * inserttbl_ForAnswerSheetFromServer.
     */
    public String getAnswerSheetId(String month, String year, String Iskgvp, String schoolcode) {
        String count_query = "select AnswerSheetNo from tbl_ForAnswerSheet where NewKayakalp_Month=? and NewKayakalp_Year=? and ISKGVP = ? and NewKayakalp_SchoolCode = ?";
        Cursor cursor = database.rawQuery(count_query, new String[]{String.valueOf(month), String.valueOf(year),
                String.valueOf(Iskgvp), String.valueOf(schoolcode)});
        // Stays "0" when the cursor is empty, because moveToFirst and getString run only when
        // getCount is positive.
        String answersheet_no = "0";
        if (cursor.getCount() > 0) {
            cursor.moveToFirst();
            answersheet_no = cursor.getString(0);
        }

        return answersheet_no;

    }

    /**
     * Lists every photo row of the entry's sheet, synced or not, by comparing AnswerSheetNo with
     * the entry's NewKayakalpAns_EntryID. An empty cursor is already after its last row, so the
     * loop is skipped and an empty list is returned.
     */
    public List<tbl_NewKayakalpEntryPhoto> getKGRenovationPhotos(tbl_NewKayakalpEntry list) {
        List<tbl_NewKayakalpEntryPhoto> listModules = new ArrayList<tbl_NewKayakalpEntryPhoto>();
        String sql = "select * from tbl_ForPhotoes where AnswerSheetNo = ?";
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(list.getNewKayakalpAns_EntryID())});

        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            tbl_NewKayakalpEntryPhoto person = new tbl_NewKayakalpEntryPhoto();
            // getColumnIndex returns -1 for a column that does not exist, and getString then
            // throws, so tbl_ForPhotoes must have every column named in this loop.
            person.setNewKayakalpPhoto_NewKayalpEntryID(cursor.getString(cursor.getColumnIndex("AnswerSheetNo")));
            person.setNewKayakalpPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex("QuestionNo")));
            person.setNewKayakalpPhoto_Path(cursor.getString(cursor.getColumnIndex("PhotoPath")));
            person.setNewKayakalpPhoto_FileName(cursor.getString(cursor.getColumnIndex("PhotoName")));
            person.setNewKayakalpPhoto_ClickedAt(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_ClickedAt")));
            person.setNewKayakalpPhoto_UploadedOn(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_UploadedOn")));
            listModules.add(person);
            cursor.moveToNext();
        }
        cursor.close();
        return listModules;
    }


    /**
     * Lists only the photos of one sheet whose IsSynced is the text 'false'; rows holding NULL or
     * any other value are left out. Unlike getKGRenovationPhotos it also fills commonID, which
     * updateTbl_PhotoesImages needs to mark each photo. It copies AnswerSheetNo into both the
     * entry ID and Entry_Id.
     */
    public List<tbl_NewKayakalpEntryPhoto> getKayakalpRenovationPhotos(tbl_NewKayakalpAnswer list) {
        List<tbl_NewKayakalpEntryPhoto> listModules = new ArrayList<tbl_NewKayakalpEntryPhoto>();
        String sql = "select * from tbl_ForPhotoes where AnswerSheetNo = ? and IsSynced = 'false'";
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(list.getNewKayakalpAns_EntryID())});

        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            tbl_NewKayakalpEntryPhoto person = new tbl_NewKayakalpEntryPhoto();

            person.setCommon_Id(cursor.getString(cursor.getColumnIndex("commonID")));
            person.setNewKayakalpPhoto_NewKayalpEntryID(cursor.getString(cursor.getColumnIndex("AnswerSheetNo")));
            person.setEntry_Id(cursor.getString(cursor.getColumnIndex("AnswerSheetNo")));
            person.setNewKayakalpPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex("QuestionNo")));
            person.setNewKayakalpPhoto_Path(cursor.getString(cursor.getColumnIndex("PhotoPath")));
            person.setNewKayakalpPhoto_FileName(cursor.getString(cursor.getColumnIndex("PhotoName")));
            person.setNewKayakalpPhoto_ClickedAt(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_ClickedAt")));
            person.setNewKayakalpPhoto_UploadedOn(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_UploadedOn")));
            listModules.add(person);
            cursor.moveToNext();
        }
        cursor.close();
        return listModules;
    }

    /**
     * Lists all answers of the entry's sheet. Remarks and Ques_Answer are each read twice, and a
     * NULL becomes "" before base64Encode is called, so base64Encode never receives null here.
     */
    public List<tbl_NewKayakalpAnswer> getQuestionairOfKGRenovation(tbl_NewKayakalpEntry list) {
        List<tbl_NewKayakalpAnswer> listModules = new ArrayList<tbl_NewKayakalpAnswer>();
        String sql = "select * from tbl_ForAnswer where AnswerSheetNo = ?";
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(list.getNewKayakalpAns_EntryID())});

        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            tbl_NewKayakalpAnswer person = new tbl_NewKayakalpAnswer();
            person.setNewKayakalpAns_EntryID(cursor.getString(cursor.getColumnIndex("AnswerSheetNo")));
            person.setOther_Details(cursor.getString(cursor.getColumnIndex("Other_Details")));
            String string = cursor.getString(cursor.getColumnIndex("Remarks")) != null ? cursor.getString(cursor.getColumnIndex("Remarks")) : "";
            person.setNewKayakalpAns_Remark(base64Encode(string));
            person.setNewKayakalpAns_IndicatorID(cursor.getString(cursor.getColumnIndex("QuestionNo")));
            String stringx = cursor.getString(cursor.getColumnIndex("Ques_Answer")) != null ? cursor.getString(cursor.getColumnIndex("Ques_Answer")) : "";
            person.setNewKayakalpAns_Answer(base64Encode(stringx));
            person.setIndicator_OptionID(cursor.getString(cursor.getColumnIndex("Indicator_OptionID")));
            person.setIndicator_OptionofOptionID(cursor.getString(cursor.getColumnIndex("OptionOfOption_ID")));
            listModules.add(person);
            cursor.moveToNext();
        }
        cursor.close();
        return listModules;
    }


    /**
     * Lists only answers whose IsSynced is 'false' and fills commonID for use by
     * updateTbl_AnswerData. Here only Ques_Answer goes through base64Encode; Remarks is passed on
     * as stored and may be null, and the option IDs are not copied.
     */
    public List<tbl_NewKayakalpAnswer> getQuestionairOfKayakalpRenovation(tbl_NewKayakalpEntry list) {
        List<tbl_NewKayakalpAnswer> listModules = new ArrayList<tbl_NewKayakalpAnswer>();
        String sql = "select * from tbl_ForAnswer where AnswerSheetNo = ? and IsSynced = 'false'";
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(list.getNewKayakalpAns_EntryID())});

        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            tbl_NewKayakalpAnswer person = new tbl_NewKayakalpAnswer();
            person.setCommon_Id(cursor.getString(cursor.getColumnIndex("commonID")));
            person.setNewKayakalpAns_EntryID(cursor.getString(cursor.getColumnIndex("AnswerSheetNo")));
            person.setEntry_Id(cursor.getString(cursor.getColumnIndex("AnswerSheetNo")));
            person.setOther_Details(cursor.getString(cursor.getColumnIndex("Other_Details")));
            person.setNewKayakalpAns_Remark(cursor.getString(cursor.getColumnIndex("Remarks")));
            person.setNewKayakalpAns_IndicatorID(cursor.getString(cursor.getColumnIndex("QuestionNo")));
            String string = cursor.getString(cursor.getColumnIndex("Ques_Answer")) != null ? cursor.getString(cursor.getColumnIndex("Ques_Answer")) : "";
            person.setNewKayakalpAns_Answer(base64Encode(string));
            listModules.add(person);
            cursor.moveToNext();
        }
        cursor.close();
        return listModules;
    }

    /**
     * Collects every sheet header whose IsDataSyncked is the text 'false'. Month and year come
     * from the Renovation_ columns. The entry ID holds AnswerSheetNo, which is the value
     * getQuestionairOfKGRenovation and getKGRenovationPhotos compare child rows against.
     */
    public List<tbl_NewKayakalpEntry> getAnswerSheetOfKGRenovation() {
        List<tbl_NewKayakalpEntry> listModules = new ArrayList<tbl_NewKayakalpEntry>();
        String sql = "select * from tbl_ForAnswerSheet where IsDataSyncked = 'false' ";

        Cursor cursor = database.rawQuery(sql, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_NewKayakalpEntry person = new tbl_NewKayakalpEntry();
            person.setNewKayakalp_Date(cursor.getString(cursor.getColumnIndex("NewKayakalp_Date")));
            person.setNewKayakalp_Lattitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Lattitude")));
            person.setNewKayakalp_Location(cursor.getString(cursor.getColumnIndex("NewKayakalp_Location")));
            person.setNewKayakalp_Longitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Longitude")));
            person.setNewKayakalp_MobileNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_MobileNo")));
            person.setNewKayakalp_Month(cursor.getString(cursor.getColumnIndex("Renovation_Month")));
            person.setNewKayakalp_PersonID(cursor.getString(cursor.getColumnIndex("NewKayakalp_PersonID")));
            person.setNewKayakalp_SchoolCategory(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCategory")));
            person.setNewKayakalp_SchoolCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCode")));
            person.setNewKayakalp_VersionNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_VersionNo")));
            person.setNewKayakalp_Year(cursor.getString(cursor.getColumnIndex("Renovation_Year")));
            person.setNewKayakalpAns_EntryID(cursor.getString(cursor.getColumnIndex("AnswerSheetNo")));

            listModules.add(person);
            cursor.moveToNext();
        }
        cursor.close();
        return listModules;
    }

    /**
     * Selects the same rows as getAnswerSheetOfKGRenovation, but commonID fills both Common_Id and
     * the entry ID. Answer and photo queries given these entries therefore compare AnswerSheetNo
     * with the commonID value, while updateTbl_newEntryData can mark the header by Common_Id.
     */
    public List<tbl_NewKayakalpEntry> getAnswerSheetOfKayakalpRenovation() {
        List<tbl_NewKayakalpEntry> listModules = new ArrayList<tbl_NewKayakalpEntry>();
        String sql = "select * from tbl_ForAnswerSheet where IsDataSyncked = 'false' ";
        Cursor cursor = database.rawQuery(sql, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_NewKayakalpEntry person = new tbl_NewKayakalpEntry();
            person.setCommon_Id(cursor.getString(cursor.getColumnIndex("commonID")));
            person.setNewKayakalp_Date(cursor.getString(cursor.getColumnIndex("NewKayakalp_Date")));
            person.setNewKayakalp_Lattitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Lattitude")));
            person.setNewKayakalp_Location(cursor.getString(cursor.getColumnIndex("NewKayakalp_Location")));
            person.setNewKayakalp_Longitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Longitude")));
            person.setNewKayakalp_MobileNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_MobileNo")));
            person.setNewKayakalp_Month(cursor.getString(cursor.getColumnIndex("Renovation_Month")));
            person.setNewKayakalp_PersonID(cursor.getString(cursor.getColumnIndex("NewKayakalp_PersonID")));
            person.setNewKayakalp_SchoolCategory(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCategory")));
            person.setNewKayakalp_SchoolCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCode")));
            person.setNewKayakalp_VersionNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_VersionNo")));
            person.setNewKayakalp_Year(cursor.getString(cursor.getColumnIndex("Renovation_Year")));
            person.setNewKayakalpAns_EntryID(cursor.getString(cursor.getColumnIndex("commonID")));

            listModules.add(person);
            cursor.moveToNext();
        }
        cursor.close();
        return listModules;
    }

    /**
     * Records a sheet's sync result and renumbers the sheet in one update. The row is matched by
     * its current number from getNewKayakalpAns_EntryID, and AnswerSheetNo is set to getEntry_ID.
     * For example, a sheet stored as 5 with Entry_ID 120 ends up as 120; answers and photos still
     * keyed 5 need updateTbl_AnswerAfterSavingData and updateTbl_PhotoesAfterSavingImages with old
     * 5 and new 120, or they stop matching the sheet.
     */
    public long updateTbl_newEntry_AfterSavingData(tbl_NewKayakalpEntry theObject) {
        ContentValues args = new ContentValues();
        args.put("IsPhotoSyncked", theObject.getIsPhotoSyncked());
        args.put("PhotoSynckedDate", theObject.getPhotoSynckedDate());
        args.put("IsDataSyncked", theObject.getIsDataSyncked());
        args.put("DataSynckedDate", theObject.getDataSynckedDate());
        args.put("AnswerSheetNo", theObject.getEntry_ID());
        args.put("NewKayakalp_IsActive", theObject.getNewKayakalp_IsActive());
        return database.update("tbl_ForAnswerSheet", args, "AnswerSheetNo =?", new String[]{theObject.getNewKayakalpAns_EntryID()});
    }

    /**
     * Sets the sync flags on the header found by commonID and leaves AnswerSheetNo as it is, so
     * answers and photos keep matching their sheet.
     */
    public long updateTbl_newEntryData(tbl_NewKayakalpEntry theObject) {
        ContentValues args = new ContentValues();
        args.put("IsPhotoSyncked", theObject.getIsPhotoSyncked());
        args.put("PhotoSynckedDate", theObject.getPhotoSynckedDate());
        args.put("IsDataSyncked", theObject.getIsDataSyncked());
        args.put("DataSynckedDate", theObject.getDataSynckedDate());
        return database.update("tbl_ForAnswerSheet", args, "commonID =?", new String[]{theObject.getCommon_Id()});
    }

    /**
     * Sets the sync flag and date on every answer that has the old sheet number taken from the
     * object. The same statement moves those answers to sheet number samle, so all answers of one
     * sheet change together, and the returned count is how many rows moved.
     */
    public long updateTbl_AnswerAfterSavingData(tbl_NewKayakalpAnswer theObject, String samle) {
        ContentValues args = new ContentValues();
        args.put("IsSynced", theObject.getIsSynced());
        args.put("IsSyncDate", theObject.getIsSyncDate());

        args.put("AnswerSheetNo", samle);

        return database.update("tbl_ForAnswer", args, "AnswerSheetNo =?", new String[]{theObject.getNewKayakalpAns_EntryID()});
    }

    /**
     * Does for tbl_ForPhotoes what updateTbl_AnswerAfterSavingData does for answers, matching on
     * the photo's entry ID. Every photo of that sheet gets the same flag, date and new number
     * samle.
     */
    public long updateTbl_PhotoesAfterSavingImages(tbl_NewKayakalpEntryPhoto theObject, String samle) {
        ContentValues args = new ContentValues();
        args.put("IsSynced", theObject.getIsSynced());
        args.put("IsSyncDate", theObject.getIsSyncDate());

        args.put("AnswerSheetNo", samle);

        return database.update("tbl_ForPhotoes", args, "AnswerSheetNo =?", new String[]{theObject.getNewKayakalpPhoto_NewKayalpEntryID()});
    }

    /**
     * Marks answers by commonID, as filled by getQuestionairOfKayakalpRenovation, and leaves their
     * sheet number unchanged. Returns the number of rows that carry that commonID.
     */
    public long updateTbl_AnswerData(tbl_NewKayakalpAnswer theObject) {
        ContentValues args = new ContentValues();
        args.put("IsSynced", theObject.getIsSynced());
        args.put("IsSyncDate", theObject.getIsSyncDate());
        return database.update("tbl_ForAnswer", args, "commonID =?", new String[]{theObject.getCommon_Id()});
    }

    /**
     * Photo counterpart of updateTbl_AnswerData, matching the commonID filled by
     * getKayakalpRenovationPhotos and leaving AnswerSheetNo as it is.
     */
    public long updateTbl_PhotoesImages(tbl_NewKayakalpEntryPhoto theObject) {
        ContentValues args = new ContentValues();
        args.put("IsSynced", theObject.getIsSynced());
        args.put("IsSyncDate", theObject.getIsSyncDate());
        return database.update("tbl_ForPhotoes", args, "commonID =?", new String[]{theObject.getCommon_Id()});
    }
}
