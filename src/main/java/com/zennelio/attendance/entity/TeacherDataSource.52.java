/*
 * Reads, writes and deletes phase-four survey rows in a local SQLite database held in the database
 * field, which every method uses without a null check, so it must be open before any call. Entry
 * rows in tbl_KayakalpFourEntry are keyed by Entry_ID. Answer, photo, building and other-building
 * rows point back to an entry through an entry-id column, so most methods take that id. Read
 * methods run a parameterised rawQuery, copy each cursor row into an entity, close the cursor and
 * return the result. The update methods write sync flags and dates by entry id, the delete methods
 * clear each table by entry id, and the insert methods add entries, marked finalized, and answers.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4Answer;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4BuildingDetails;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4Entry;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4EntryPhoto;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4InOtherBuilding;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4IndicatorOption;
import java.util.ArrayList;
import java.util.List;

public class TeacherDataSource
{

    private SQLiteDatabase database;

    /**
     * Returns every answer row of one entry, in the order SQLite returns them. If no row matches,
     * the list is empty, because moveToFirst fails on an empty cursor and isAfterLast is then
     * already true.
     */
    public List<tbl_NewKayakalp4Answer> getQuestionairOfKayakalpphase4ForReport(String answerSheetno)
    {

        List<tbl_NewKayakalp4Answer> kayakalp4SurveyList = new ArrayList<tbl_NewKayakalp4Answer>();

        String query =
                "select * from tbl_kayakalpfourAnswer where NewKayakalpAns_EntryID=?";
        // String.valueOf on a null id gives the text "null", so a null argument is bound and
        // matched as that literal string rather than throwing.
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(answerSheetno)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            tbl_NewKayakalp4Answer answer = new tbl_NewKayakalp4Answer();
            answer.setNewKayakalpAns_EntryID(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_EntryID")));
            answer.setOther_Details(cursor.getString(cursor.getColumnIndex("Other_Details")));
            answer.setNewKayakalpAns_Remark(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_Remark")));
            answer.setNewKayakalpAns_IndicatorID(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_IndicatorID")));
            answer.setNewKayakalpAns_Answer(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_Answer")));


            // The three option columns are copied as stored and may be null. Only the Answer
            // column gets a null-to-empty fallback elsewhere in this class.
            answer.setIndicator_OptionID(cursor.getString(cursor.getColumnIndex("Indicator_OptionID")));
            answer.setIndicator_OptionofOptionID(cursor.getString(cursor.getColumnIndex("Indicator_OptionofOptionID")));
            answer.setIndicator_SuboptionID(cursor.getString(cursor.getColumnIndex("Indicator_SuboptionID")));

            kayakalp4SurveyList.add(answer);
            cursor.moveToNext();
        }
        cursor.close();
        return kayakalp4SurveyList;

    }

    /**
     * Never returns null. With no matching row the caller gets a freshly built, empty answer. With
     * several matches each pass replaces answer, so the last row the cursor yields wins.
     */
    public tbl_NewKayakalp4Answer getAnswersForKayakalp41(String indicatorId, String newKayakalp_Id)
    {

        tbl_NewKayakalp4Answer answer = new tbl_NewKayakalp4Answer();

        String query = "select * from tbl_kayakalpfourAnswer where NewKayakalpAns_IndicatorID = ? and NewKayakalpAns_EntryID = ?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(indicatorId), String.valueOf(newKayakalp_Id)});


        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            answer = new tbl_NewKayakalp4Answer();
            answer.setNewKayakalpAns_EntryID(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_EntryID")));
            answer.setOther_Details(cursor.getString(cursor.getColumnIndex("Other_Details")));
            // The remark is always reset to an empty string here, whatever the stored value is,
            // unlike the report readers, which copy NewKayakalpAns_Remark.
            answer.setNewKayakalpAns_Remark("");
            answer.setNewKayakalpAns_IndicatorID(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_IndicatorID")));
            // A null stored answer becomes "", so callers can compare or display it without a null
            // check.
            answer.setNewKayakalpAns_Answer(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_Answer")) == null ? "" : cursor.getString(cursor.getColumnIndex("NewKayakalpAns_Answer")));
            answer.setIndicator_OptionID(cursor.getString(cursor.getColumnIndex("Indicator_OptionID")));
            answer.setIndicator_OptionofOptionID(cursor.getString(cursor.getColumnIndex("Indicator_OptionofOptionID")));
            answer.setIndicator_SuboptionID(cursor.getString(cursor.getColumnIndex("Indicator_SuboptionID")));


            cursor.moveToNext();
        }
        cursor.close();
        return answer;

    }

    /**
     * Chooses one of three filters from indicatorId and always scopes the result to the given
     * entry id. The result is an empty list when nothing matches.
     */
    public List<tbl_NewKayakalp4EntryPhoto> getKayakalp4Photos41(String newKayalpEntryID, String indicatorId)
    {
        List<tbl_NewKayakalp4EntryPhoto> getKayakalp4Photos = new ArrayList<tbl_NewKayakalp4EntryPhoto>();
        String query1 = "";
        String query2 = null;
        // A null indicator selects the photos whose indicator column is null or the text '0', so
        // untagged photos are treated as one group.
        if (indicatorId == null)
        {
            query1 = "select * from tbl_KayakalpFourForPhotoes where (NewKayakalpPhoto_IndicatorID is null OR  NewKayakalpPhoto_IndicatorID='0') and NewKayakalpPhoto_NewKayalpEntryID=?";

        }
        // The match on "E1" ignores case, so "e1" also takes this branch. It selects only the rows
        // whose indicator column holds '500'.
        if (indicatorId != null && indicatorId.equalsIgnoreCase("E1"))
        {
            query2 = "select * from tbl_KayakalpFourForPhotoes where (NewKayakalpPhoto_IndicatorID is not null AND  NewKayakalpPhoto_IndicatorID='500') and NewKayakalpPhoto_NewKayalpEntryID=?";

        }


        // byIndicator is true for any non-null id other than E1. For example, "7" uses the
        // two-placeholder query, null uses query1 and "E1" uses query2. In the last two cases only
        // the entry id is bound, matching their single placeholder.
        boolean byIndicator = indicatorId != null && !indicatorId.equalsIgnoreCase("E1");
        String query = byIndicator ? "select * from tbl_KayakalpFourForPhotoes where NewKayakalpPhoto_IndicatorID = ? and NewKayakalpPhoto_NewKayalpEntryID = ?" : indicatorId == null ? query1 : query2;
        // the indicator id and the entry id are bound as arguments
        String[] args = byIndicator ? new String[]{String.valueOf(indicatorId), String.valueOf(newKayalpEntryID)} : new String[]{String.valueOf(newKayalpEntryID)};
        Cursor cursor = database.rawQuery(query, args);

        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            tbl_NewKayakalp4EntryPhoto photo = new tbl_NewKayakalp4EntryPhoto();
            photo.setNewKayakalpPhoto_NewKayalpEntryID(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_NewKayalpEntryID")));
            photo.setNewKayakalpPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_IndicatorID")));
            photo.setNewKayakalpPhoto_Path(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_Path")));
            photo.setNewKayakalpPhoto_FileName(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_FileName")));
            photo.setNewKayakalpPhoto_ClickedAt(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_ClickedAt")));
            photo.setNewKayakalpPhoto_UploadedOn(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_UploadedOn")));

            getKayakalp4Photos.add(photo);
            cursor.moveToNext();
        }
        // close cursor
        cursor.close();

        return getKayakalp4Photos;
    }

    /**
     * Builds option entities from the answer rows of one indicator in one entry. Any exception is
     * caught and logged, and the list collected so far, possibly empty, is returned.
     */
    public List<tbl_NewKayakalp4IndicatorOption> getListOfOptionkayakalp4AccordingToQuestion1(String indicatorId, String newKayalpEntryID)
    {
        List<tbl_NewKayakalp4IndicatorOption> returnList = new ArrayList<tbl_NewKayakalp4IndicatorOption>();
        String query = "";
        try
        {
            query =
                    "select  *  from   where  NewKayakalpAns_IndicatorID=?  and NewKayakalpAns_EntryID=?";
            Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(indicatorId), String.valueOf(newKayalpEntryID)});

            cursor.moveToFirst();
            while (!cursor.isAfterLast())
            {
                tbl_NewKayakalp4IndicatorOption answer = new tbl_NewKayakalp4IndicatorOption();
                // The same IndicatorOption_Option column fills both OptionFor and
                // IndicatorOption_Option. Only the latter maps null to "". The option id is taken
                // from the answer's indicator id column.
                answer.setOptionFor(cursor.getString(cursor.getColumnIndex("IndicatorOption_Option")));
                answer.setIndicatorOption_ID(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_IndicatorID")));
                answer.setIndicatorOption_Option(cursor.getString(cursor.getColumnIndex("IndicatorOption_Option")) == null ? "" : cursor.getString(cursor.getColumnIndex("IndicatorOption_Option")));
                returnList.add(answer);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e)
        {
            Log.e("error", e.getMessage());
        }
        return returnList;
    }


    /**
     * Matches the entry row on getNewKayakalp_ID() but also writes Entry_ID from getEntry_ID(). If
     * the two differ, the row's key is rewritten, and later lookups must use the new value. The
     * int row count from update is widened to long.
     */
    public long updateTbl_newEntryForKayakalp4_AfterSavingData(tbl_NewKayakalp4Entry oldNewKayakalpEntry)
    {
        ContentValues values = new ContentValues();
        values.put("IsPhotoSyncked", oldNewKayakalpEntry.getIsPhotoSyncked());
        values.put("PhotoSynckedDate", oldNewKayakalpEntry.getPhotoSynckedDate());
        values.put("IsDataSyncked", oldNewKayakalpEntry.getIsDataSyncked());
        values.put("DataSynckedDate", oldNewKayakalpEntry.getDataSynckedDate());
        values.put("Entry_ID", oldNewKayakalpEntry.getEntry_ID());
        values.put("NewKayakalp_IsActive", oldNewKayakalpEntry.getNewKayakalp_IsActive());


        return database.update("tbl_KayakalpFourEntry", values, "Entry_ID =?", new String[]{oldNewKayakalpEntry.getNewKayakalp_ID()});

    }


    /**
     * Stamps IsSynced and IsSyncDate on every building row of the entry named by answer, not just
     * one row. It also moves those rows to newKayalpEntryID. The return value is the number of
     * rows changed, 0 if none matched.
     */
    public long updateTbl_BuildingDetailsForKayakalp4AfterSavingData(tbl_NewKayakalp4BuildingDetails answer, String newKayalpEntryID)
    {
        ContentValues values = new ContentValues();
        values.put("IsSynced", answer.getIsSynced());
        values.put("IsSyncDate", answer.getIsSyncDate());
        values.put("NewKayakalpAns_EntryID", newKayalpEntryID);


        return database.update("tbl_kayakalpfourbuilding", values,
                "NewKayakalpAns_EntryID =?", new String[]{answer.getNewKayakalpAns_EntryID()});

    }


    /**
     * Works like the building update on tbl_KayakalpFourInOtherBuilding. All rows under the old
     * entry id get the new sync values and the entry id newKayalpEntryID.
     */
    public long updateTbl_InOtherBuildingForKayakalp4AfterSavingData(tbl_NewKayakalp4InOtherBuilding answer, String newKayalpEntryID)
    {
        ContentValues values = new ContentValues();
        values.put("IsSynced", answer.getIsSynced());
        values.put("IsSyncDate", answer.getIsSyncDate());
        values.put("NewKayakalpAns_EntryID", newKayalpEntryID);


        return database.update("tbl_KayakalpFourInOtherBuilding", values,
                "NewKayakalpAns_EntryID =?", new String[]{answer.getNewKayakalpAns_EntryID()});

    }


    /**
     * Every answer row of the old entry id is updated at once. Because the per-row sync values
     * come from this single answer object, all answers of the entry end up with the same IsSynced
     * and IsSyncDate.
     */
    public long updateTbl_AnswerForKayakalp4AfterSavingData(tbl_NewKayakalp4Answer answer, String newKayalpEntryID)
    {
        ContentValues values = new ContentValues();
        values.put("IsSynced", answer.getIsSynced());
        values.put("IsSyncDate", answer.getIsSyncDate());
        values.put("NewKayakalpAns_EntryID", newKayalpEntryID);


        return database.update("tbl_kayakalpfourAnswer", values,
                "NewKayakalpAns_EntryID =?", new String[]{answer.getNewKayakalpAns_EntryID()});

    }

    /**
     * Re-keys all photos of the photo's current entry id to kayakalpEntryPrimarykey and copies its
     * sync flag and date onto each of them. It returns how many rows changed.
     */
    public long updateTbl_PhotoesForKayakalp4AfterSavingImages(tbl_NewKayakalp4EntryPhoto photo, String
            kayakalpEntryPrimarykey)
    {
        ContentValues values = new ContentValues();
        values.put("IsSynced", photo.getIsSynced());
        values.put("IsSyncDate", photo.getIsSyncDate());
        values.put("NewKayakalpPhoto_NewKayalpEntryID", kayakalpEntryPrimarykey);
        return database.update("tbl_KayakalpFourForPhotoes", values, "NewKayakalpPhoto_NewKayalpEntryID =?", new String[]{photo.getNewKayakalpPhoto_NewKayalpEntryID()});

    }


    /**
     * Returns the entry whose Entry_ID matches, but only if Entry_Save_As_Finalized holds exactly
     * 'true'. SQLite's default comparison is case-sensitive, so 'True' would not match. The list
     * normally has zero or one element.
     */
    public List<tbl_NewKayakalp4Entry> getAnswerSheetOfKayakalp4ForReportAccordingtoAnswersheetno(String
                                                                                                           AnswerSheetNo)
    {
        List<tbl_NewKayakalp4Entry> list = new ArrayList<tbl_NewKayakalp4Entry>();
        String query = "select * from tbl_KayakalpFourEntry where Entry_ID=? and Entry_Save_As_Finalized = 'true'";

        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(AnswerSheetNo)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {

            tbl_NewKayakalp4Entry newKayakalp = new tbl_NewKayakalp4Entry();
            newKayakalp.setNewKayakalp_Date(cursor.getString(cursor.getColumnIndex("NewKayakalp_Date")));
            newKayakalp.setNewKayakalp_Lattitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Lattitude")));
            newKayakalp.setNewKayakalp_Location(cursor.getString(cursor.getColumnIndex("NewKayakalp_Location")));
            newKayakalp.setNewKayakalp_Longitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Longitude")));
            newKayakalp.setNewKayakalp_MobileNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_MobileNo")));
            newKayakalp.setNewKayakalp_PersonID(cursor.getString(cursor.getColumnIndex("NewKayakalp_PersonID")));
            newKayakalp.setNewKayakalp_SchoolCategory(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCategory")));
            newKayakalp.setNewKayakalp_SchoolCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCode")));
            newKayakalp.setNewKayakalp_VersionNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_VersionNo")));
            newKayakalp.setIsDataSyncked(cursor.getString(cursor.getColumnIndex("IsDataSyncked")));
            newKayakalp.setDataSynckedDate(cursor.getString(cursor.getColumnIndex("DataSynckedDate")));
            newKayakalp.setIsDataSyncked(cursor.getString(cursor.getColumnIndex("IsDataSyncked")));
            newKayakalp.setIsPhotoSyncked(cursor.getString(cursor.getColumnIndex("IsPhotoSyncked")));
            // The Entry_ID column is stored as the entity's NewKayakalp_ID, the same getter the
            // entry update uses to find the row.
            newKayakalp.setNewKayakalp_ID(cursor.getString(cursor.getColumnIndex("Entry_ID")));
            newKayakalp.setNewKayakalp_UDice(cursor.getString(cursor.getColumnIndex("NewKayakalp_UDice")));
            newKayakalp.setNewKayakalp_IsSchoolInSeparateBuilding(cursor.getString(cursor.getColumnIndex("NewKayakalp_IsSchoolInSeparateBuilding")));
            // A null school name is turned into "" before it goes through base64Encode, so that
            // call always gets a non-null string.
            newKayakalp.setNewKayakalp_MainSchoolName(base64Encode(cursor.getString(cursor.getColumnIndex("NewKayakalp_MainSchoolName")) == null ? "" : cursor.getString(cursor.getColumnIndex("NewKayakalp_MainSchoolName"))));
            newKayakalp.setNewKayakalp_SchoolType(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolType")));
            list.add(newKayakalp);
            cursor.moveToNext();
        }
        //close cursor
        cursor.close();
        // return All Answersheets
        return list;
    }


    /**
     * Runs the same column mapping as getQuestionairOfKayakalpphase4ForReport, but reads the entry
     * id from answerSheet.getNewKayakalp_ID(). A null answerSheet throws before the query runs.
     */
    public List<tbl_NewKayakalp4Answer> getQuestionairOfKayakalp4ForReport(tbl_NewKayakalp4Entry
                                                                                   answerSheet, String Question1Id,
                                                                           String temp)
    {

        List<tbl_NewKayakalp4Answer> kayakalpSurveyList = new ArrayList<tbl_NewKayakalp4Answer>();

        String query =
                "select * from tbl_kayakalpfourAnswer where NewKayakalpAns_EntryID = ?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(answerSheet.getNewKayakalp_ID())});

        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            tbl_NewKayakalp4Answer answer = new tbl_NewKayakalp4Answer();
            answer.setNewKayakalpAns_EntryID(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_EntryID")));
            answer.setOther_Details(cursor.getString(cursor.getColumnIndex("Other_Details")));
            answer.setNewKayakalpAns_Remark(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_Remark")));
            answer.setNewKayakalpAns_IndicatorID(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_IndicatorID")));
            answer.setNewKayakalpAns_Answer(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_Answer")));
            answer.setIndicator_OptionID(cursor.getString(cursor.getColumnIndex("Indicator_OptionID")));
            answer.setIndicator_OptionofOptionID(cursor.getString(cursor.getColumnIndex("Indicator_OptionofOptionID")));
            answer.setIndicator_SuboptionID(cursor.getString(cursor.getColumnIndex("Indicator_SuboptionID")));
            kayakalpSurveyList.add(answer);
            cursor.moveToNext();
        }
        cursor.close();
        return kayakalpSurveyList;

    }

    /**
     * Reuses the answer entity to carry option-of-option rows. The entry id holds
     * OptionOfOption_ID, Other_Details the option id, the remark the option text, the indicator id
     * the IsActive flag and the answer IsHavingOption. Callers must read the fields by this
     * mapping.
     */
    public List<tbl_NewKayakalp4Answer> getQuestionairOfKayakalp4FSubOption(String
                                                                                    temp)
    {
        List<tbl_NewKayakalp4Answer> kayakalpSurveyList = new ArrayList<tbl_NewKayakalp4Answer>();
        String query =
                "select * from tbl_KayaKalpFourIndicatorOptionofOption where OptionOfOption_OptionID = ?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(temp)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            tbl_NewKayakalp4Answer answer = new tbl_NewKayakalp4Answer();
            answer.setNewKayakalpAns_EntryID(cursor.getString(cursor.getColumnIndex("OptionOfOption_ID")));
            answer.setOther_Details(cursor.getString(cursor.getColumnIndex("OptionOfOption_OptionID")));
            answer.setNewKayakalpAns_Remark(cursor.getString(cursor.getColumnIndex("OptionOfOption_Option")));
            answer.setNewKayakalpAns_IndicatorID(cursor.getString(cursor.getColumnIndex("OptionOfOption_IsActive")));
            answer.setNewKayakalpAns_Answer(cursor.getString(cursor.getColumnIndex("IsHavingOption")));
            kayakalpSurveyList.add(answer);
            cursor.moveToNext();
        }
        cursor.close();
        return kayakalpSurveyList;

    }


    /**
     * Collects Entry_ID values whose IsDataSyncked is exactly 'True' with a capital T. A row
     * storing 'true' would not be listed, because the string comparison is case-sensitive.
     */
    public List<String> getAllSyncedRecordfromtbl_AnswerSheetforPhase4()
    {
        List<String> records = new ArrayList<String>();
        Cursor cursor = database.rawQuery("select Entry_ID FROM tbl_KayakalpFourEntry where IsDataSyncked='True'", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            // Index 0 is Entry_ID, the only selected column.
            records.add(cursor.getString(0));
            cursor.moveToNext();
        }

        cursor.close();

        return records;
    }


    /**
     * Removes the entry row itself. The answer, photo, building and other-building rows are
     * removed by the separate methods below, each as its own statement with no shared transaction.
     */
    public void deleteallsyncedrecordfromtbl_Answersheetphase4(String Id)
    {

        String whereClause[] =
                new String[]{Id};
        database.delete("tbl_KayakalpFourEntry", "Entry_ID=?", whereClause);

    }

    /**
     * Deletes every answer row of the given entry id. No row matching is not an error.
     */
    public void deleteallsyncedrecordfromtblAnswerphse4(String Id)
    {

        String whereClause[] =
                new String[]{Id};
        database.delete("tbl_kayakalpfourAnswer", "NewKayakalpAns_EntryID=?", whereClause);

    }

    /**
     * Removes the photo rows only. Any image files they point to are left untouched here.
     */
    public void deleteallsyncedrecordfromtbl_photos_phase4(String Id)
    {

        String whereClause[] =
                new String[]{Id};
        database.delete("tbl_KayakalpFourForPhotoes", "NewKayakalpPhoto_NewKayalpEntryID=?", whereClause);

    }


    /**
     * Deletes all building-detail rows of the entry id.
     */
    public void deleteallsyncedrecordfromtblBuildingdetailsPhase4(String Id)
    {

        String whereClause[] =
                new String[]{Id};
        database.delete("tbl_kayakalpfourbuilding", "NewKayakalpAns_EntryID=?", whereClause);

    }

    /**
     * Deletes all other-building rows of the entry id, the last of the five tables tied to an
     * entry.
     */
    public void deleteallsyncedrecordfromtblInOtherBuildingPhase4(String Id)
    {

        String whereClause[] =
                new String[]{Id};
        database.delete("tbl_KayakalpFourInOtherBuilding", "NewKayakalpAns_EntryID=?", whereClause);

    }


    /**
     * Inserts one entry and marks it finalized, so
     * getAnswerSheetOfKayakalp4ForReportAccordingtoAnswersheetno can find it.
     * SQLiteDatabase.insert returns the new row id, or -1 if the insert fails.
     */
    public long inserttbl__ForKayakalpPhase4IndicatorFromServer(tbl_NewKayakalp4Entry indicator)
    {
        ContentValues values = new ContentValues();
        values.put("NewKayakalp_PersonID", indicator.getNewKayakalp_PersonID());
        values.put("Entry_ID", indicator.getEntry_ID());
        values.put("IsPhotoSyncked", indicator.getIsPhotoSyncked());
        // When no photo-sync date is given, the entry date is stored instead. The data-sync date
        // two lines below uses the same fallback, so both date columns get a value whenever
        // NewKayakalp_Date has one.
        values.put("PhotoSynckedDate", indicator.getPhotoSynckedDate() == null ? indicator.getNewKayakalp_Date() : indicator.getPhotoSynckedDate());
        values.put("IsDataSyncked", indicator.getIsDataSyncked());
        values.put("DataSynckedDate", indicator.getDataSynckedDate() == null ? indicator.getNewKayakalp_Date() : indicator.getDataSynckedDate());
        values.put("NewKayakalp_IsSchoolInSeparateBuilding", indicator.getNewKayakalp_IsSchoolInSeparateBuilding());
        values.put("NewKayakalp_Month", indicator.getNewKayakalp_Month());
        values.put("NewKayakalp_Year", indicator.getNewKayakalp_Year());
        values.put("NewKayakalp_SchoolCode", indicator.getNewKayakalp_SchoolCode());
        values.put("NewKayakalp_Date", indicator.getNewKayakalp_Date());
        values.put("NewKayakalp_PersonID", indicator.getNewKayakalp_PersonID());
        values.put("NewKayakalp_SchoolCategory", indicator.getNewKayakalp_SchoolCategory());
        values.put("NewKayakalp_VersionNo", indicator.getNewKayakalp_VersionNo());
        values.put("NewKayakalp_MobileNo", indicator.getNewKayakalp_MobileNo());
        values.put("NewKayakalp_Location", indicator.getNewKayakalp_Location());
        values.put("NewKayakalp_Lattitude", indicator.getNewKayakalp_Lattitude());
        values.put("NewKayakalp_Longitude", indicator.getNewKayakalp_Longitude());
        values.put("NewKayakalp_Year", indicator.getNewKayakalp_Year());
        values.put("NewKayakalp_IsActive", indicator.getNewKayakalp_IsActive());
        values.put("NewKayakalp_SchoolType", indicator.getNewKayakalp_SchoolType());
        values.put("NewKayakalp_MainSchoolName", indicator.getNewKayakalp_MainSchoolName());
        values.put("NewKayakalp_UDice", indicator.getNewKayakalp_UDice());
        // Stored as the lower-case text 'true', which is exactly what the finalized filter in the
        // report query compares against.
        values.put("Entry_Save_As_Finalized", "true");

        return database.insert("tbl_KayakalpFourEntry", null, values);
    }

    /**
     * Copies every answer field, including the sync flag and date, into a new answer row. It
     * returns the row id, or -1 on failure.
     */
    public long inserttbl_ForAnswerFromServerPhase4(tbl_NewKayakalp4Answer indicator)
    {
        ContentValues values = new ContentValues();
        values.put("NewKayakalpAns_EntryID", indicator.getNewKayakalpAns_EntryID());
        values.put("NewKayakalpAns_IndicatorID", indicator.getNewKayakalpAns_IndicatorID());
        values.put("NewKayakalpAns_Answer", indicator.getNewKayakalpAns_Answer());
        values.put("NewKayakalpAns_Remark", indicator.getNewKayakalpAns_Remark());
        values.put("Other_Details", indicator.getOther_Details());
        values.put("IsSyncDate", indicator.getIsSyncDate());
        values.put("IsSynced", indicator.getIsSynced());
        values.put("Indicator_OptionID", indicator.getIndicator_OptionID());
        values.put("Indicator_OptionofOptionID", indicator.getIndicator_OptionofOptionID());
        values.put("Indicator_SuboptionID", indicator.getIndicator_SuboptionID());


        return database.insert("tbl_kayakalpfourAnswer", null, values);
    }


}
