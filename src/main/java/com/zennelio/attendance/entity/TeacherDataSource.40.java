/*
 * Reads and writes rows of local SQLite tables for survey data: answer-sheet headers, aided-school
 * survey entries with their answers and building details, and anganwadi (AWC) survey entries.
 * Every method goes through the one shared database handle. Writes build a ContentValues keyed by
 * column name, and reads run parameterized raw queries keyed by an entry ID, answer-sheet number
 * or AWC code. Entries from the server are inserted with conflicts ignored, while locally edited
 * rows are found by their answer-sheet number or entry ID and updated in place. Many methods
 * return only a row count, a row ID or a 0/1 flag, and the caller decides what to do next.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCSurvayEntry;
import com.zennelio.Answersheet_No;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3Answer;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3BuildingDetails;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3Entry;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3InOtherBuilding;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state but the database handle. Every method makes blocking SQLite calls on the calling
 * thread and returns only when the statement has finished.
 */
public class TeacherDataSource {

    /**
     * The only state the methods share. Every method dereferences it, so it must refer to an open
     * database before any method is called.
     */
    private SQLiteDatabase database;

    /**
     * Copies header fields from the answer sheet onto the tbl_ForAnswerSheet row with the same
     * AnswerSheetNo. It returns how many rows changed, which is 0 when no row has that number.
     */
    public long Update_tbl_ForAnswerSheetForKAyakalp3(Answersheet_No usdp2) {

        ContentValues cv = new ContentValues();

        cv.put("AnswerSheetNo", usdp2.getAnswerSheetNo());

        cv.put("Added_By", usdp2.getAdded_By());
        cv.put("Added_On", usdp2.getAdded_On());
        cv.put("IsPhotoSyncked", usdp2.getIsPhotoSyncked());
        cv.put("PhotoSynckedDate", usdp2.getPhotoSynckedDate());

        cv.put("IsDataSyncked", usdp2.getIsDataSyncked());
        cv.put("DataSynckedDate", usdp2.getDataSynckedDate());
        cv.put("Renovation_Month", usdp2.getRenovation_Month());
        cv.put("NewKayakalp_Month", usdp2.getRenovation_Month());

        cv.put("NewKayakalp_Year", usdp2.getRenovation_Year());

        cv.put("NewKayakalp_SchoolCode", usdp2.getNewKayakalp_SchoolCode());
        cv.put("NewKayakalp_Date", usdp2.getNewKayakalp_Date());
        cv.put("NewKayakalp_PersonID", usdp2.getNewKayakalp_PersonID());
        cv.put("NewKayakalp_SchoolCategory", usdp2.getNewKayakalp_SchoolCategory());
        cv.put("NewKayakalp_VersionNo", usdp2.getNewKayakalp_VersionNo());
        cv.put("NewKayakalp_MobileNo", usdp2.getNewKayakalp_MobileNo());
        cv.put("NewKayakalp_Location", usdp2.getNewKayakalp_Location());
        cv.put("NewKayakalp_Lattitude", usdp2.getNewKayakalp_Lattitude());
        cv.put("NewKayakalp_Longitude", usdp2.getNewKayakalp_Longitude());
        cv.put("Renovation_Year", usdp2.getRenovation_Year());
        cv.put("ISKGVP", usdp2.getISKGVP());

        // The key is written back into its own AnswerSheetNo column, so the matched row keeps its
        // key while every other listed column is overwritten, including with nulls the object
        // holds.
        long result = database.update("tbl_ForAnswerSheet", cv, "AnswerSheetNo =?", new String[]{usdp2.getAnswerSheetNo()});
        return result;
    }

    public void deleteallsyncedrecordfromtblBuildingdetails(String answersheet) {
        final String whereClause = "NewKayakalpAns_EntryID=?";

        // Removes every row whose NewKayakalpAns_EntryID equals the argument. A value that matches
        // no row deletes nothing and raises no error.
        database.delete("tbl_NewKayakalp3InOtherBuilding", whereClause, new String[]{
                answersheet});
    }

    public void deleteallsyncedrecordfromtblInOtherBuilding(String answersheet) {
        final String whereClause = "NewKayakalpAns_EntryID=?";

        // Uses the same NewKayakalpAns_EntryID filter as the method above, so the two together can
        // clear both building tables for one entry.
        database.delete("tbl_NewKayakalp3BuildingDetails", whereClause, new String[]{
                answersheet});
    }

    /**
     * Sets the sync flag and date on building-detail rows found by the object's current
     * NewKayakalpAns_EntryID, and in the same update rewrites that ID to the second argument. For
     * example, with entry ID "T1" and IsSynced1 "S9", every "T1" row gets the new flag and date
     * and from then on carries "S9". It returns the number of rows changed.
     */
    public long updateTbl_BuildingDetailsForKayakalp3AfterSavingData(tbl_NewKayakalp3BuildingDetails answersheet_NO, String IsSynced1) {
        ContentValues cv = new ContentValues();

        cv.put("IsSynced", answersheet_NO.getIsSynced());
        cv.put("IsSyncDate", answersheet_NO.getIsSyncDate());
        cv.put("NewKayakalpAns_EntryID", IsSynced1);


        long result = database.update("tbl_NewKayakalp3BuildingDetails", cv, "NewKayakalpAns_EntryID =?",
                new String[]{answersheet_NO.getNewKayakalpAns_EntryID()});

        return result;
    }

    /**
     * Same re-keying update as the building-details method, applied to
     * tbl_NewKayakalp3InOtherBuilding. After the call, rows can only be found by the new ID.
     */
    public long updateTbl_InOtherBuildingForKayakalp3AfterSavingData(tbl_NewKayakalp3InOtherBuilding answersheet_NO, String IsSynced1) {

        ContentValues cv = new ContentValues();
        cv.put("IsSynced", answersheet_NO.getIsSynced());
        cv.put("IsSyncDate", answersheet_NO.getIsSyncDate());
        cv.put("NewKayakalpAns_EntryID", IsSynced1);
        long result = database.update("tbl_NewKayakalp3InOtherBuilding", cv, "NewKayakalpAns_EntryID =?",
                new String[]{answersheet_NO.getNewKayakalpAns_EntryID()});


        return result;
    }

    /**
     * Returns 1 when at least one survey row has the given AWC code and 0 otherwise. Only the
     * first row is looked at, so duplicate rows still give 1.
     */
    public long selecttbl_awcsectionformonthwisedat(String schoolcode) {

        long stotalrecord = 0;
        String query;
        String strdate = "";
        query = "select * from tbl_AWCSurvayEntry where AWCSurvay_AWCCode=?";

        Cursor c = null;
        c = database.rawQuery(query, new String[]{String.valueOf(schoolcode)});
        c.moveToFirst();
        if (!c.isAfterLast()) {
            strdate = c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_SurvayDate));
            c.moveToNext();
            stotalrecord = 1;
        }

        return stotalrecord;
    }

    /**
     * Returns survey date, surveyor and mobile number for the code. When several rows match, the
     * loop overwrites the fields each time, so the last row read wins. When nothing matches, the
     * fresh object comes back with none of its setters called.
     */
    public tbl_AWCSurvayEntry ISDataAvaliableFortbl_AWCSurvayEntry(String awccode) {

        tbl_AWCSurvayEntry tbl = new tbl_AWCSurvayEntry();
        String query = "select SurveyDate,SurveyBy,Survayer_MobileNo from tbl_AWCSurvayEntry where " +
                MySQLiteHelper.AWCSurvay_AWCCode + " = ?";
        Cursor c = null;
        c = database.rawQuery(query, new String[]{String.valueOf(awccode)});
        c.moveToFirst();
        while (!c.isAfterLast()) {
            // Columns are read by position 0 to 2, which follows the order of the select list
            // above. Reordering that list means changing these indexes too.
            tbl.setSurveyDate(c.getString(0));
            tbl.setSurveyBy(c.getString(1));
            tbl.setSurvayer_MobileNo(c.getString(2));
            c.moveToNext();
        }
        return tbl;

    }

    /**
     * Counts rows by loading the whole table into a cursor. An empty table gives 0.
     */
    public int getCountOfSankulReport() {
        String Query = "select * from tbl_SankulSurveyEntry";

        Cursor c = database.rawQuery(Query, null);
        return c.getCount();
    }

    public int deletetbl_AwcSurveyEntryForAwcsurvey(String Newkayakalpentryid) {

        // Matches on AWCSurvay_AWCID, whereas deletetbl_AwcSurveyEntryForAwcsurvey1 matches on
        // AWCSurvay_ID.
        String delteQuery = "delete from tbl_AWCSurvayEntry where AWCSurvay_AWCID=? ";
        Cursor c = database.rawQuery(delteQuery, new String[]{String.valueOf(Newkayakalpentryid)});
        return c.getCount();

    }

    /**
     * Returns the AWCSurvay_AWCID of the first row for the code whose IsSync holds the text
     * 'true'. It returns an empty string when no synced row exists.
     */
    public String selecttbl_awcsurveycode(String awccode) {

        String query;
        String strdate = "";
        String strawcid = "";
        query = "select * from tbl_AWCSurvayEntry where AWCSurvay_AWCCode=? and IsSync='true'";

        Cursor c = null;
        c = database.rawQuery(query, new String[]{String.valueOf(awccode)});
        c.moveToFirst();
        if (!c.isAfterLast()) {
            strdate = c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_SurvayDate));
            strawcid = c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_AWCID));
            c.moveToNext();

        }
        if (strdate == null || strdate.equalsIgnoreCase("")) {


        }

        return strawcid;
    }

    public long deletetbl_AWCAnswerEntry(String surveyid) {

        // Answer rows are keyed by survey ID here, while the photo delete below keys on the
        // NewKayakalp entry ID column.
        String delteQuery = "delete from tbl_AWCAnswerEntry where AWCAnswer_SurvayID=? ";
        Cursor c = database.rawQuery(delteQuery, new String[]{String.valueOf(surveyid)});
        return c.getCount();

    }

    public long deletetbl_AWCAnswerEntryPhoto(String entryid) {

        String delteQuery1 = "delete from tbl_AWCAnswerEntryPhoto where AWCAnswerEntryPhoto_NewKayalpEntryID=? ";
        Cursor c1 = database.rawQuery(delteQuery1, new String[]{String.valueOf(entryid)});

        return c1.getCount();

    }

    /**
     * Unlike the delete methods above, this one closes its cursor before returning the count.
     */
    public int deletetbl_AwcSurveyEntryForAwcsurvey1(String Newkayakalpentryid) {

        String delteQuery = "delete from tbl_AWCSurvayEntry where AWCSurvay_ID=? ";
        Cursor c = database.rawQuery(delteQuery, new String[]{String.valueOf(Newkayakalpentryid)});
        int k = c.getCount();
        c.close();
        return k;

    }

    /**
     * Inserts a locally created aided-survey entry and returns the new row ID, or -1 if SQLite
     * rejects the insert.
     */
    public long inserttbl_AidedSurvayEntry(tbl_NewKayakalp3Entry entry) {

        ContentValues values = new ContentValues();

        values.put("Entry_ID", entry.getEntry_ID());

        values.put("Added_By", entry.getAdded_By());
        values.put("Added_On", entry.getAdded_On());
        values.put("IsPhotoSyncked", entry.getIsPhotoSyncked());
        values.put("PhotoSynckedDate", entry.getPhotoSynckedDate());

        values.put("IsDataSyncked", entry.getIsDataSyncked());
        values.put("DataSynckedDate", entry.getDataSynckedDate());

        values.put("NewKayakalp_ID", entry.getNewKayakalp_ID());
        values.put("NewKayakalp_Month", entry.getNewKayakalp_Month());

        values.put("NewKayakalp_Year", entry.getNewKayakalp_Year());

        values.put("NewKayakalp_SchoolCode", entry.getNewKayakalp_SchoolCode());
        values.put("NewKayakalp_Date", entry.getNewKayakalp_Date());
        values.put("NewKayakalp_PersonID", entry.getNewKayakalp_PersonID());
        values.put("NewKayakalp_SchoolCategory", entry.getNewKayakalp_SchoolCategory());
        values.put("NewKayakalp_VersionNo", entry.getNewKayakalp_VersionNo());
        values.put("NewKayakalp_MobileNo", entry.getNewKayakalp_MobileNo());
        values.put("NewKayakalp_Location", entry.getNewKayakalp_Location());
        values.put("NewKayakalp_Lattitude", entry.getNewKayakalp_Lattitude());
        values.put("NewKayakalp_Longitude", entry.getNewKayakalp_Longitude());
        // Entry_ID is written to both Entry_ID and NewKayakalpAns_EntryID, so lookups by either
        // column find the same entry.
        values.put("NewKayakalpAns_EntryID", entry.getEntry_ID());
        values.put("NewKayakalp_SchoolType", entry.getNewKayakalp_SchoolType());
        values.put("NewKayakalp_IsSchoolInSeparateBuilding", entry.getNewKayakalp_IsSchoolInSeparateBuilding());
        values.put("NewKayakalp_MainSchoolName", entry.getNewKayakalp_MainSchoolName());
        values.put("NewKayakalp_UDice", entry.getNewKayakalp_UDice());
        long result = database.insert("tbl_AidedSurvayEntry", null, values);
        return result;
    }

    /**
     * Copies commonid into NewKayakalpAns_EntryID on the rows whose commonID has that same value,
     * so afterwards both columns hold one key. It returns the number of rows changed.
     */
    public long Update_tbl_ForAnswerSheet_AidedSchoolSurvaycommonid(String commonid) {
        ContentValues cv = new ContentValues();

        cv.put("NewKayakalpAns_EntryID", commonid);
        long result = database.update("tbl_AidedSurvayEntry", cv, "commonID =?",
                new String[]{commonid});

        return result;
    }


    /*Insertion of an aided survey entry received from the server*/
    public long inserttbl_ForAnswerSheetForAidedSurveyEntryFromServer(
            tbl_NewKayakalp3Entry usdp2) {
        // Starts at 0, so any exception caught below makes the method return 0 rather than a row
        // ID.
        long result = 0;
        try {
            ContentValues cv = new ContentValues();
            // Added_By takes the person ID, because the server record is stored as added by the
            // surveyor it names.
            cv.put("Added_By", usdp2.getNewKayakalp_PersonID());
            cv.put("Entry_ID", usdp2.getEntry_ID());
            cv.put("IsPhotoSyncked", usdp2.getIsPhotoSyncked());
            // When the server gives no photo-sync date, the survey date NewKayakalp_Date fills the
            // column instead, so it is never left null while a survey date exists.
            if (usdp2.getPhotoSynckedDate() == null) {
                cv.put("PhotoSynckedDate", usdp2.getNewKayakalp_Date());
            } else {
                cv.put("PhotoSynckedDate", usdp2.getPhotoSynckedDate());
            }
            cv.put("IsDataSyncked", usdp2.getIsDataSyncked());
            // The same fallback to the survey date applies to the data-sync date.
            if (usdp2.getDataSynckedDate() == null) {
                cv.put("DataSynckedDate", usdp2.getNewKayakalp_Date());
            } else {
                cv.put("DataSynckedDate", usdp2.getDataSynckedDate());
            }

            cv.put("NewKayakalp_Month", usdp2.getNewKayakalp_Month());
            cv.put("NewKayakalp_Year", usdp2.getNewKayakalp_Year());
            cv.put("NewKayakalp_SchoolCode", usdp2.getNewKayakalp_SchoolCode());
            cv.put("NewKayakalp_Date", usdp2.getNewKayakalp_Date());
            cv.put("NewKayakalp_PersonID", usdp2.getNewKayakalp_PersonID());
            cv.put("NewKayakalp_SchoolCategory", usdp2.getNewKayakalp_SchoolCategory());
            cv.put("NewKayakalp_VersionNo", usdp2.getNewKayakalp_VersionNo());
            cv.put("NewKayakalp_MobileNo", usdp2.getNewKayakalp_MobileNo());
            cv.put("NewKayakalp_Location", usdp2.getNewKayakalp_Location());
            cv.put("NewKayakalp_Lattitude", usdp2.getNewKayakalp_Lattitude());
            cv.put("NewKayakalp_Longitude", usdp2.getNewKayakalp_Longitude());
            cv.put("NewKayakalp_IsActive", usdp2.getNewKayakalp_IsActive());
            cv.put("NewKayakalp_SchoolType", usdp2.getNewKayakalp_SchoolType());
            cv.put("NewKayakalp_IsSchoolInSeparateBuilding", usdp2.getNewKayakalp_IsSchoolInSeparateBuilding());
            cv.put("NewKayakalp_MainSchoolName", usdp2.getNewKayakalp_MainSchoolName());
            cv.put("NewKayakalp_UDice", usdp2.getNewKayakalp_UDice());
            // ISKGVP is derived only from the length of the school code. A 13-character code
            // stores "1" and any other length stores "0", so an 11-character code gives "0". A
            // null code throws here, the catch swallows it, nothing is inserted and 0 is returned.
            if (usdp2.getNewKayakalp_SchoolCode().length() == 13) {
                cv.put("ISKGVP", "1");
            } else {
                cv.put("ISKGVP", "0");
            }
            cv.put("SurveyDate", usdp2.getSurveyDate());
            cv.put("SurveyerName", usdp2.getSurveyerName());
            cv.put("SurveyerMobileNo", usdp2.getSurveyerMobileNo());

            // CONFLICT_IGNORE skips a row that breaks a unique or key constraint, so an entry
            // already stored locally keeps its current values instead of taking the server copy.
            result = database.insertWithOnConflict("tbl_AidedSurvayEntry", null, cv, SQLiteDatabase.CONFLICT_IGNORE);

        } catch(Exception e) {
        }
        return result;
    }

    public long Update_tbl_AidedSurvayEntry(tbl_NewKayakalp3Entry answer) {

        ContentValues cv = new ContentValues();

        cv.put("Entry_ID", answer.getNewKayakalpAns_EntryID());

        cv.put("Added_By", answer.getAdded_By());
        cv.put("Added_On", answer.getAdded_On());
        cv.put("IsPhotoSyncked", answer.getIsPhotoSyncked());
        cv.put("PhotoSynckedDate", answer.getPhotoSynckedDate());

        cv.put("IsDataSyncked", answer.getIsDataSyncked());
        cv.put("DataSynckedDate", answer.getDataSynckedDate());
        cv.put("NewKayakalp_ID", answer.getNewKayakalp_Month());
        cv.put("NewKayakalp_Month", answer.getNewKayakalp_Month());

        cv.put("NewKayakalp_Year", answer.getNewKayakalp_Year());

        cv.put("NewKayakalp_SchoolCode", answer.getNewKayakalp_SchoolCode());
        cv.put("NewKayakalp_Date", answer.getNewKayakalp_Date());
        cv.put("NewKayakalp_PersonID", answer.getNewKayakalp_PersonID());
        cv.put("NewKayakalp_SchoolCategory", answer.getNewKayakalp_SchoolCategory());
        cv.put("NewKayakalp_VersionNo", answer.getNewKayakalp_VersionNo());
        cv.put("NewKayakalp_MobileNo", answer.getNewKayakalp_MobileNo());
        cv.put("NewKayakalp_Location", answer.getNewKayakalp_Location());
        cv.put("NewKayakalp_Lattitude", answer.getNewKayakalp_Lattitude());
        cv.put("NewKayakalp_Longitude", answer.getNewKayakalp_Longitude());
        cv.put("NewKayakalpAns_EntryID", answer.getNewKayakalp_Year());
        cv.put("NewKayakalp_SchoolType", answer.getNewKayakalp_SchoolType());
        cv.put("NewKayakalp_IsSchoolInSeparateBuilding", answer.getNewKayakalp_IsSchoolInSeparateBuilding());
        cv.put("NewKayakalp_MainSchoolName", answer.getNewKayakalp_MainSchoolName());
        cv.put("NewKayakalp_UDice", answer.getNewKayakalp_UDice());


        // The row is chosen by matching AnswerSheetNo against the entry's NewKayakalpAns_EntryID.
        // The return value is the number of rows changed.
        long result = database.update("tbl_AidedSurvayEntry", cv, "AnswerSheetNo =?",
                new String[]{answer.getNewKayakalpAns_EntryID()});


        return result;
    }

    /**
     * Returns how many building-detail rows exist for the entry's ID, and 0 means none. Only the
     * count is used; the row contents are never read.
     */
    public int ISDataAvaliableForAidedSurvayBuildingDetails(
           tbl_NewKayakalp3BuildingDetails entriesAvailable) {

        String query = "select * from tbl_AidedSurvayBuildingDetails"
                + " where NewKayakalpAns_EntryID = ?";
        Cursor c = null;
        int k;


            c = database.rawQuery(query, new String[]{String.valueOf(entriesAvailable.getNewKayakalpAns_EntryID())});
            k = c.getCount();
            return k;

    }

    /**
     * Same count as the building-details check, taken on tbl_AidedSurvayInOtherBuilding.
     */
    public int ISDataAvaliableForAidedSurvayInOtherBuilding(tbl_NewKayakalp3InOtherBuilding entriesAvailable) {

        String query = "select * from tbl_AidedSurvayInOtherBuilding"

                + " where NewKayakalpAns_EntryID = ?";

        Cursor c = null;
        int k;


            c = database.rawQuery(query, new String[]{String.valueOf(entriesAvailable.getNewKayakalpAns_EntryID())});
            k = c.getCount();
            return k;

    }

    /**
     * Builds one answer object per stored row for the entry ID, in cursor order. An entry with no
     * rows gives an empty list, never null.
     */
    public List<tbl_NewKayakalp3Answer> getAnswersForAidedSchoolSurvay(tbl_NewKayakalp3Entry entrie) {
        tbl_NewKayakalp3Answer answerSection;
        List<tbl_NewKayakalp3Answer> lstAnswerSection = new ArrayList<tbl_NewKayakalp3Answer>();
        String query = "select * from tbl_AidedSurvayAnswer where "
                + "NewKayakalpAns_EntryID = ?";

        Cursor c = null;

            String astring = "";

            c = database.rawQuery(query, new String[]{String.valueOf(entrie.getNewKayakalpAns_EntryID())});
            c.moveToFirst();


            while (!c.isAfterLast()) {
                answerSection = new tbl_NewKayakalp3Answer();

                answerSection.setNewKayakalpAns_EntryID(c.getString(c
                        .getColumnIndex("NewKayakalpAns_EntryID")));

                // The text is reset on each row so that a row with a null answer does not inherit
                // the previous row's text. Other_Details and the remark are always sent empty,
                // whatever is stored.
                astring = "";
                answerSection.setOther_Details("");
                answerSection.setNewKayakalpAns_Remark("");
                answerSection.setNewKayakalpAns_IndicatorID(c.getString(c
                        .getColumnIndex("NewKayakalpAns_IndicatorID")));
                // A null stored answer is turned into an empty string first, so base64Encode never
                // receives null.
                if (c.getString(c
                        .getColumnIndex("NewKayakalpAns_Answer")) != null) {
                    astring = c.getString(c
                            .getColumnIndex("NewKayakalpAns_Answer"));
                }
                // Only the answer text goes through base64Encode. The IDs and option IDs are
                // copied exactly as stored.
                answerSection.setNewKayakalpAns_Answer(base64Encode(astring));
                answerSection.setIndicator_OptionID(c.getString(c
                        .getColumnIndex("Indicator_OptionID")));

                answerSection.setIndicator_OptionofOptionID(c.getString(c
                        .getColumnIndex("Indicator_OptionofOptionID")));
                lstAnswerSection.add(answerSection);
                c.moveToNext();

            }
            c.close();


        return lstAnswerSection;
    }

    /**
     * Stores the answer exactly as received, with no encoding or checks. Each call adds a new row
     * unless a table constraint rejects it, in which case insert returns -1.
     */
    public long inserttbl_ForAnswerForAidedSchoolSurveyFromServer(tbl_NewKayakalp3Answer answersheet_AWC) {
        ContentValues cv = new ContentValues();
        cv.put("NewKayakalpAns_EntryID", answersheet_AWC.getNewKayakalpAns_EntryID());
        cv.put("NewKayakalpAns_IndicatorID", answersheet_AWC.getNewKayakalpAns_IndicatorID());
        cv.put("NewKayakalpAns_Answer", answersheet_AWC.getNewKayakalpAns_Answer());
        cv.put("NewKayakalpAns_Remark", answersheet_AWC.getNewKayakalpAns_Remark());
        cv.put("Other_Details", answersheet_AWC.getOther_Details());
        cv.put("IsSyncDate", answersheet_AWC.getIsSyncDate());
        cv.put("IsSynced", answersheet_AWC.getIsSynced());
        cv.put("Indicator_OptionID", answersheet_AWC.getIndicator_OptionID());
        cv.put("Indicator_OptionofOptionID", answersheet_AWC.getIndicator_OptionofOptionID());

        long result = database.insert("tbl_AidedSurvayAnswer", null, cv);
        return result;
    }

    /**
     * Overwrites the building-detail columns on rows whose AnswerSheetNo equals the entry ID.
     * USBD_AnudaanYear is not in this set, so an update leaves its stored value as it was.
     */
    public long update_tbl_AidedSurvayBuildingDetails(tbl_NewKayakalp3BuildingDetails answer) {
        ContentValues cv = new ContentValues();

        cv.put("NewKayakalpAns_EntryID", answer.getNewKayakalpAns_EntryID());
        cv.put("USBD_BuildingType", answer.getUSBD_BuildingType());
        cv.put("USBD_ConstructionYear", answer.getUSBD_ConstructionYear());
        cv.put("USBD_NoofRooms", answer.getUSBD_NoofRooms());
        cv.put("USBD_EnrolledGirls", answer.getUSBD_EnrolledGirls());
        cv.put("USBD_EnrolledBoys", answer.getUSBD_EnrolledBoys());
        cv.put("USBD_TotalEnrollment", answer.getUSBD_TotalEnrollment());
        cv.put("USBD_CountofPrincipal", answer.getUSBD_CountofPrincipal());
        cv.put("USBD_CountofAsstTeacher", answer.getUSBD_CountofAsstTeacher());
        cv.put("USBD_CountofAnudeshak", answer.getUSBD_CountofAnudeshak());
        cv.put("USBD_CountShikshaMitra", answer.getUSBD_CountShikshaMitra());
        cv.put("USBD_CountofOthers", answer.getUSBD_CountofOthers());
        cv.put("USBD_TotalCount", answer.getUSBD_TotalCount());
        cv.put("USBD_Incroachment", answer.getUSBD_Incroachment());

        cv.put("USBD_IncroachmentBy", answer.getUSBD_IncroachmentBy());
        cv.put("USBD_Duration", answer.getUSBD_Duration());
        cv.put("USBD_FIR", answer.getUSBD_FIR());
        cv.put("USBD_LevelofComplaint", answer.getUSBD_LevelofComplaint());
        cv.put("USBD_ConditionofBuilding", answer.getUSBD_ConditionofBuilding());

        long result = database.update("tbl_AidedSurvayBuildingDetails", cv, "AnswerSheetNo =?",
                new String[]{answer.getNewKayakalpAns_EntryID()});


        return result;
    }

    /**
     * Adds a building-detail row, including USBD_AnudaanYear, and returns its row ID or -1. It
     * does not check for an existing row for the entry, so repeated calls add duplicates unless a
     * constraint stops them. ISDataAvaliableForAidedSurvayBuildingDetails reports how many rows
     * already exist.
     */
    public long insert_tbl_AidedSchoolSurvayBuildingDetails(tbl_NewKayakalp3BuildingDetails answersheet_AWC) {
        ContentValues cv = new ContentValues();

        cv.put("NewKayakalpAns_EntryID", answersheet_AWC.getNewKayakalpAns_EntryID());
        cv.put("USBD_BuildingType", answersheet_AWC.getUSBD_BuildingType());
        cv.put("USBD_ConstructionYear", answersheet_AWC.getUSBD_ConstructionYear());
        cv.put("USBD_NoofRooms", answersheet_AWC.getUSBD_NoofRooms());
        cv.put("USBD_EnrolledGirls", answersheet_AWC.getUSBD_EnrolledGirls());
        cv.put("USBD_EnrolledBoys", answersheet_AWC.getUSBD_EnrolledBoys());
        cv.put("USBD_TotalEnrollment", answersheet_AWC.getUSBD_TotalEnrollment());
        cv.put("USBD_CountofPrincipal", answersheet_AWC.getUSBD_CountofPrincipal());
        cv.put("USBD_CountofAsstTeacher", answersheet_AWC.getUSBD_CountofAsstTeacher());
        cv.put("USBD_CountofAnudeshak", answersheet_AWC.getUSBD_CountofAnudeshak());
        cv.put("USBD_CountShikshaMitra", answersheet_AWC.getUSBD_CountShikshaMitra());
        cv.put("USBD_CountofOthers", answersheet_AWC.getUSBD_CountofOthers());
        cv.put("USBD_TotalCount", answersheet_AWC.getUSBD_TotalCount());
        cv.put("USBD_Incroachment", answersheet_AWC.getUSBD_Incroachment());
        cv.put("USBD_AnudaanYear", answersheet_AWC.getUSBD_AnudaanYear());
        cv.put("USBD_IncroachmentBy", answersheet_AWC.getUSBD_IncroachmentBy());
        cv.put("USBD_Duration", answersheet_AWC.getUSBD_Duration());
        cv.put("USBD_FIR", answersheet_AWC.getUSBD_FIR());
        cv.put("USBD_LevelofComplaint", answersheet_AWC.getUSBD_LevelofComplaint());
        cv.put("USBD_ConditionofBuilding", answersheet_AWC.getUSBD_ConditionofBuilding());

        // Unlike the server insert for entries, this is a plain insert, so a constraint violation
        // makes it return -1 instead of being silently ignored.
        long result = database.insert("tbl_AidedSurvayBuildingDetails", null, cv);

        return result;
    }

}
