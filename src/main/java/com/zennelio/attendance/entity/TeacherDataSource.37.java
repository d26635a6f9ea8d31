/*
 * Reads and updates a local SQLite store of inspection answer sheets and their per-question
 * answers and photos. It turns each cursor row, by column name, into a tbl_NewKayakalp3Entry,
 * tbl_NewKayakalp3Answer or tbl_NewKayakalp3EntryPhoto object. Sheets are picked by the text flag
 * IsDataSyncked ('false' for pending, 'true' for done). Their answers and photos are then fetched
 * through the AnswerSheetNo each sheet object carries. After a send, the three update methods
 * write sync flags and a new AnswerSheetNo into tbl_ForAnswerSheet, tbl_ForAnswer and
 * tbl_ForPhotoes, each matched by the sheet number the passed object still holds. All methods
 * share one database handle and run their queries synchronously on the caller's thread.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3Answer;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3Entry;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3EntryPhoto;
import java.util.ArrayList;
import java.util.List;

public class TeacherDataSource {
    /**
     * Every method queries through this handle, so it must hold an open database before any call;
     * if it is null, each method throws NullPointerException at its first rawQuery or update.
     */
    private SQLiteDatabase database;

    /**
     * Looks up option-of-option rows by id and returns the OptionOfOption_Option text. The loop
     * overwrites the result on each row, so if several rows share the id the last one read wins,
     * and no match returns the empty string. A null argument goes through String.valueOf as the
     * text "null" and is bound as that literal rather than throwing.
     */
    public String getoptionidForSuboptionForKayakalp4QuestionAnswer(String optionOfOptionsID) {
        String query = "select  OptionOfOption_Option  from  tbl_KayaKalpFourIndicatorOptionofOption where OptionOfOption_ID = ?";

        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(optionOfOptionsID)});
        // On an empty result moveToFirst leaves isAfterLast true, so the loop body never runs;
        // every read loop in this class relies on this to return an empty list or default value.
        cursor.moveToFirst();
        String optionids = "";
        while (!cursor.isAfterLast()) {
            optionids = cursor.getString(0);
            cursor.moveToNext();
        }
        cursor.close();

        return optionids;
    }

    /**
     * Collects sheets whose IsDataSyncked holds the text 'true', the mirror of the 'false' filter
     * in getAnswerSheetOfKayakalp3; rows with any other value, including null, appear in neither
     * list. Fields are copied raw, so nulls stay null and the main school name is not passed
     * through base64Encode, unlike getAnswerSheetOfNewKayakalp3.
     */
    public List<tbl_NewKayakalp3Entry> getAnswerSheetOfKayakalp31() {
        List<tbl_NewKayakalp3Entry> newkayakalpentries = new ArrayList<tbl_NewKayakalp3Entry>();
        Cursor newkayakalpentry = database.rawQuery("select * from tbl_ForAnswerSheet where IsDataSyncked = 'true' ", null);

        newkayakalpentry.moveToFirst();
        while (!newkayakalpentry.isAfterLast()) {
            tbl_NewKayakalp3Entry newKayalpEtry = new tbl_NewKayakalp3Entry();
            // Every name passed to getColumnIndex must exist in tbl_ForAnswerSheet: a missing
            // column gives index -1 and getString then throws, so renaming a column means updating
            // these lookups in all four sheet readers.
            newKayalpEtry.setNewKayakalp_Date(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_Date")));
            newKayalpEtry.setNewKayakalp_Lattitude(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_Lattitude")));
            newKayalpEtry.setNewKayakalp_Location(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_Location")));
            newKayalpEtry.setNewKayakalp_Longitude(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_Longitude")));
            newKayalpEtry.setNewKayakalp_MobileNo(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_MobileNo")));
            // Month and year come from the Renovation_ columns, not from NewKayakalp_ ones, so the
            // object's month and year setters hold those columns.
            newKayalpEtry.setNewKayakalp_Month(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("Renovation_Month")));
            newKayalpEtry.setNewKayakalp_PersonID(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_PersonID")));
            newKayalpEtry.setNewKayakalp_SchoolCategory(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_SchoolCategory")));
            newKayalpEtry.setNewKayakalp_SchoolCode(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_SchoolCode")));
            newKayalpEtry.setNewKayakalp_VersionNo(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_VersionNo")));
            newKayalpEtry.setNewKayakalp_Year(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("Renovation_Year")));
            // This AnswerSheetNo becomes the entry id that getAnswersForKayakalp3 and
            // getKayakalp3Photos bind as AnswerSheetNo, so a sheet's answers and photos are
            // reached only through it.
            newKayalpEtry.setNewKayakalpAns_EntryID(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("AnswerSheetNo")));

            newKayalpEtry.setNewKayakalp_UDice(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_UDice")));
            newKayalpEtry.setNewKayakalp_IsSchoolInSeparateBuilding(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_IsSchoolInSeparateBuilding")));
            newKayalpEtry.setNewKayakalp_MainSchoolName(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_MainSchoolName")));
            newKayalpEtry.setNewKayakalp_SchoolType(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_SchoolType")));

            newkayakalpentries.add(newKayalpEtry);
            newkayakalpentry.moveToNext();
        }
        newkayakalpentry.close();
        return newkayakalpentries;
    }

    /**
     * Returns a single answer for one question on one sheet. If several rows match, each pass
     * replaces the object, so the last row read is returned; if none match, the object made before
     * the query comes back with all fields unset, so "no answer" is never signalled by null.
     * Other_Details is kept raw, the remark is forced to "" and a null answer becomes "", without
     * the base64Encode step used by getAnswersForKayakalp3.
     */
    public tbl_NewKayakalp3Answer getAnswersForKayakalp31(String qustionno, String ansewersheetno) {
        tbl_NewKayakalp3Answer newkayakalpa = new tbl_NewKayakalp3Answer();
        String query = "select * from tbl_ForAnswer where QuestionNo = ? and AnswerSheetNo = ?";
        Cursor cursors = database.rawQuery(query, new String[]{String.valueOf(qustionno), String.valueOf(ansewersheetno)});
        cursors.moveToFirst();
        while (!cursors.isAfterLast()) {
            newkayakalpa = new tbl_NewKayakalp3Answer();
            newkayakalpa.setNewKayakalpAns_EntryID(cursors.getString(cursors.getColumnIndex("AnswerSheetNo")));
            newkayakalpa.setOther_Details(cursors.getString(cursors.getColumnIndex("Other_Details")));
            newkayakalpa.setNewKayakalpAns_Remark("");
            newkayakalpa.setNewKayakalpAns_IndicatorID(cursors.getString(cursors.getColumnIndex("QuestionNo")));
            newkayakalpa.setNewKayakalpAns_Answer(cursors.getString(cursors.getColumnIndex("Ques_Answer")) == null ? "" : cursors.getString(cursors.getColumnIndex("Ques_Answer")));
            newkayakalpa.setIndicator_OptionID(cursors.getString(cursors.getColumnIndex("Indicator_OptionID")));
            newkayakalpa.setIndicator_OptionofOptionID(cursors.getString(cursors.getColumnIndex("OptionOfOption_ID")));

            cursors.moveToNext();
        }
        cursors.close();
        return newkayakalpa;
    }

    /**
     * Lists photos of one sheet, narrowed by questionno in one of three mutually exclusive ways,
     * so exactly one query and argument array are set before rawQuery runs.
     */
    public List<tbl_NewKayakalp3EntryPhoto> getKayakalp3Photos1(String ansersheetno, String questionno) {
        List<tbl_NewKayakalp3EntryPhoto> pqe = new ArrayList<tbl_NewKayakalp3EntryPhoto>();
        String query = "";
        String[] args = null;
        // No question: photos without a question; "E1": photos stored under question 500
        if (questionno == null) {
            // A null questionno matches both NULL and the text '0' in QuestionNo, so sheet-level
            // photos are found whichever of the two they were stored with.
            query = "select * from tbl_ForPhotoes where (QuestionNo is null OR  QuestionNo='0') and AnswerSheetNo=?";
            args = new String[]{String.valueOf(ansersheetno)};
        }

        // The check ignores case, so "e1" and "E1" both select QuestionNo '500'; that value sits
        // in the SQL text and is not a bound argument.
        if (questionno != null && questionno.equalsIgnoreCase("E1")) {
            query = "select * from tbl_ForPhotoes where (QuestionNo is not null AND  QuestionNo='500') and AnswerSheetNo=?";
            args = new String[]{String.valueOf(ansersheetno)};
        }

        if (questionno != null && !questionno.equalsIgnoreCase("E1")) {
            // Any other value, e.g. "12", is bound directly and selects rows with QuestionNo =
            // '12' on the given sheet; passing "500" reaches the same rows as "E1".
            query = "select * from tbl_ForPhotoes where QuestionNo = ? and AnswerSheetNo = ?";
            args = new String[]{String.valueOf(questionno), String.valueOf(ansersheetno)};
        }
        Cursor photoCursor = database.rawQuery(query, args);
        photoCursor.moveToFirst();
        while (!photoCursor.isAfterLast()) {
            tbl_NewKayakalp3EntryPhoto photoes = new tbl_NewKayakalp3EntryPhoto();
            photoes.setNewKayakalpPhoto_NewKayalpEntryID(photoCursor.getString(photoCursor.getColumnIndex("AnswerSheetNo")));
            photoes.setNewKayakalpPhoto_IndicatorID(photoCursor.getString(photoCursor.getColumnIndex("QuestionNo")));
            photoes.setNewKayakalpPhoto_Path(photoCursor.getString(photoCursor.getColumnIndex("PhotoPath")));
            photoes.setNewKayakalpPhoto_FileName(photoCursor.getString(photoCursor.getColumnIndex("PhotoName")));
            photoes.setNewKayakalpPhoto_ClickedAt(photoCursor.getString(photoCursor.getColumnIndex("NewKayakalpPhoto_ClickedAt")));
            photoes.setNewKayakalpPhoto_UploadedOn(photoCursor.getString(photoCursor.getColumnIndex("NewKayakalpPhoto_UploadedOn")));
            pqe.add(photoes);
            photoCursor.moveToNext();
        }
        photoCursor.close();
        return pqe;

    }

    /**
     * Builds the list of all answers on one sheet for sending: Other_Details and remark are
     * blanked to "", a null Ques_Answer becomes "" and is then passed through base64Encode, and
     * option ids are copied raw. getQuestionairOfKayakalp3ForReport reads the same rows but keeps
     * every column as stored.
     */
    public List<tbl_NewKayakalp3Answer> getAnswersForKayakalp3(tbl_NewKayakalp3Entry tblNewKayakalp) {
        List<tbl_NewKayakalp3Answer> indicatorqu = new ArrayList<tbl_NewKayakalp3Answer>();
        String query = "select * from tbl_ForAnswer where AnswerSheetNo = ?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(tblNewKayakalp.getNewKayakalpAns_EntryID())});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_NewKayakalp3Answer newkayakalpa = new tbl_NewKayakalp3Answer();

            newkayakalpa.setNewKayakalpAns_EntryID(cursor.getString(cursor.getColumnIndex("AnswerSheetNo")));
            newkayakalpa.setOther_Details("");
            newkayakalpa.setNewKayakalpAns_Remark("");
            newkayakalpa.setNewKayakalpAns_IndicatorID(cursor.getString(cursor.getColumnIndex("QuestionNo")));
            // The null check comes before base64Encode, so it always receives a non-null string; a
            // stored null answer is therefore sent as the encoding of "".
            newkayakalpa.setNewKayakalpAns_Answer(base64Encode(cursor.getString(cursor.getColumnIndex("Ques_Answer")) == null ? "" : cursor.getString(cursor.getColumnIndex("Ques_Answer"))));
            newkayakalpa.setIndicator_OptionID(cursor.getString(cursor.getColumnIndex("Indicator_OptionID")));
            newkayakalpa.setIndicator_OptionofOptionID(cursor.getString(cursor.getColumnIndex("OptionOfOption_ID")));

            indicatorqu.add(newkayakalpa);
            cursor.moveToNext();
        }
        cursor.close();
        return indicatorqu;
    }

    /**
     * Returns every photo on the sheet regardless of QuestionNo, so it covers what
     * getKayakalp3Photos1 returns for null, for "E1" and for each question number together.
     */
    public List<tbl_NewKayakalp3EntryPhoto> getKayakalp3Photos(tbl_NewKayakalp3Entry newkykplent) {
        List<tbl_NewKayakalp3EntryPhoto> pqe = new ArrayList<tbl_NewKayakalp3EntryPhoto>();
        String m = "select * from tbl_ForPhotoes where AnswerSheetNo = ?";
        Cursor cursor1 = database.rawQuery(m, new String[]{String.valueOf(newkykplent.getNewKayakalpAns_EntryID())});
        cursor1.moveToFirst();
        while (!cursor1.isAfterLast()) {
            tbl_NewKayakalp3EntryPhoto photoes = new tbl_NewKayakalp3EntryPhoto();
            photoes.setNewKayakalpPhoto_NewKayalpEntryID(cursor1.getString(cursor1.getColumnIndex("AnswerSheetNo")));
            photoes.setNewKayakalpPhoto_IndicatorID(cursor1.getString(cursor1.getColumnIndex("QuestionNo")));
            photoes.setNewKayakalpPhoto_Path(cursor1.getString(cursor1.getColumnIndex("PhotoPath")));
            photoes.setNewKayakalpPhoto_FileName(cursor1.getString(cursor1.getColumnIndex("PhotoName")));
            photoes.setNewKayakalpPhoto_ClickedAt(cursor1.getString(cursor1.getColumnIndex("NewKayakalpPhoto_ClickedAt")));
            photoes.setNewKayakalpPhoto_UploadedOn(cursor1.getString(cursor1.getColumnIndex("NewKayakalpPhoto_UploadedOn")));
            pqe.add(photoes);
            cursor1.moveToNext();
        }
        cursor1.close();
        return pqe;

    }

    /**
     * Lists pending sheets (IsDataSyncked = 'false') with every field copied raw;
     * getAnswerSheetOfNewKayakalp3 uses the same filter but encodes the main school name.
     */
    public List<tbl_NewKayakalp3Entry> getAnswerSheetOfKayakalp3() {
        List<tbl_NewKayakalp3Entry> newkayakalpentries = new ArrayList<tbl_NewKayakalp3Entry>();
        Cursor newkayakalpentry = database.rawQuery("select * from tbl_ForAnswerSheet where IsDataSyncked = 'false' ", null);

        newkayakalpentry.moveToFirst();
        while (!newkayakalpentry.isAfterLast()) {
            tbl_NewKayakalp3Entry newKayalpEtry = new tbl_NewKayakalp3Entry();
            newKayalpEtry.setNewKayakalp_Date(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_Date")));
            newKayalpEtry.setNewKayakalp_Lattitude(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_Lattitude")));
            newKayalpEtry.setNewKayakalp_Location(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_Location")));
            newKayalpEtry.setNewKayakalp_Longitude(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_Longitude")));
            newKayalpEtry.setNewKayakalp_MobileNo(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_MobileNo")));
            newKayalpEtry.setNewKayakalp_Month(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("Renovation_Month")));
            newKayalpEtry.setNewKayakalp_PersonID(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_PersonID")));
            newKayalpEtry.setNewKayakalp_SchoolCategory(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_SchoolCategory")));
            newKayalpEtry.setNewKayakalp_SchoolCode(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_SchoolCode")));
            newKayalpEtry.setNewKayakalp_VersionNo(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_VersionNo")));
            newKayalpEtry.setNewKayakalp_Year(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("Renovation_Year")));
            newKayalpEtry.setNewKayakalpAns_EntryID(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("AnswerSheetNo")));

            newKayalpEtry.setNewKayakalp_UDice(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_UDice")));
            newKayalpEtry.setNewKayakalp_IsSchoolInSeparateBuilding(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_IsSchoolInSeparateBuilding")));
            newKayalpEtry.setNewKayakalp_MainSchoolName(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_MainSchoolName")));
            newKayalpEtry.setNewKayakalp_SchoolType(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_SchoolType")));

            newkayakalpentries.add(newKayalpEtry);
            newkayakalpentry.moveToNext();
        }
        newkayakalpentry.close();
        return newkayakalpentries;
    }

    /**
     * Same pending-sheet query and field mapping as getAnswerSheetOfKayakalp3, differing only in
     * the main school name, which is turned from null into "" and run through base64Encode; every
     * other column is copied as stored.
     */
    public List<tbl_NewKayakalp3Entry> getAnswerSheetOfNewKayakalp3() {
        List<tbl_NewKayakalp3Entry> newkayakalpentries = new ArrayList<tbl_NewKayakalp3Entry>();
        Cursor newkayakalpentry = database.rawQuery("select * from tbl_ForAnswerSheet where IsDataSyncked = 'false' ", null);

        newkayakalpentry.moveToFirst();
        while (!newkayakalpentry.isAfterLast()) {
            tbl_NewKayakalp3Entry newKayalpEtry = new tbl_NewKayakalp3Entry();
            newKayalpEtry.setNewKayakalp_Date(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_Date")));
            newKayalpEtry.setNewKayakalp_Lattitude(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_Lattitude")));
            newKayalpEtry.setNewKayakalp_Location(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_Location")));
            newKayalpEtry.setNewKayakalp_Longitude(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_Longitude")));
            newKayalpEtry.setNewKayakalp_MobileNo(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_MobileNo")));
            newKayalpEtry.setNewKayakalp_Month(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("Renovation_Month")));
            newKayalpEtry.setNewKayakalp_PersonID(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_PersonID")));
            newKayalpEtry.setNewKayakalp_SchoolCategory(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_SchoolCategory")));
            newKayalpEtry.setNewKayakalp_SchoolCode(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_SchoolCode")));
            newKayalpEtry.setNewKayakalp_VersionNo(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_VersionNo")));
            newKayalpEtry.setNewKayakalp_Year(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("Renovation_Year")));
            newKayalpEtry.setNewKayakalpAns_EntryID(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("AnswerSheetNo")));

            newKayalpEtry.setNewKayakalp_UDice(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_UDice")));
            newKayalpEtry.setNewKayakalp_IsSchoolInSeparateBuilding(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_IsSchoolInSeparateBuilding")));
            // The null test must precede base64Encode so it never gets null; a sheet with no main
            // school name ends up holding the encoding of "".
            String mainschoolname = newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_MainSchoolName")) == null ? "" : newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_MainSchoolName"));
            String dfdf = base64Encode(mainschoolname);
            newKayalpEtry.setNewKayakalp_MainSchoolName(dfdf);
            newKayalpEtry.setNewKayakalp_SchoolType(newkayakalpentry.getString(newkayakalpentry.getColumnIndex("NewKayakalp_SchoolType")));

            newkayakalpentries.add(newKayalpEtry);

            newkayakalpentry.moveToNext();
        }
        newkayakalpentry.close();
        return newkayakalpentries;
    }

    /**
     * Marks one sheet after a send. The row is found by the entry's current
     * NewKayakalpAns_EntryID, while AnswerSheetNo is rewritten to getEntry_ID, so the same call
     * can rename the key: if the lookup id is "7" and getEntry_ID returns "42", later sheet
     * queries must use "42". Flags are stored as given, and the sheet readers above only list it
     * again if IsDataSyncked is exactly 'true' or 'false'.
     */
    public long updateTbl_newEntryForKayakalp3_AfterSavingData(tbl_NewKayakalp3Entry newkayakalp3entry) {

        ContentValues cValues = new ContentValues();

        cValues.put("IsPhotoSyncked", newkayakalp3entry.getIsPhotoSyncked());
        cValues.put("PhotoSynckedDate", newkayakalp3entry.getPhotoSynckedDate());
        cValues.put("IsDataSyncked", newkayakalp3entry.getIsDataSyncked());
        cValues.put("DataSynckedDate", newkayakalp3entry.getDataSynckedDate());
        // If getEntry_ID returns null, the key column is set to NULL, after which no AnswerSheetNo
        // = ? lookup can find the row.
        cValues.put("AnswerSheetNo", newkayakalp3entry.getEntry_ID());
        cValues.put("NewKayakalp_IsActive", newkayakalp3entry.getNewKayakalp_IsActive());

        // update returns the number of rows changed, not a row id; 0 means no sheet had that
        // number, for instance because it was already renamed by an earlier call.
        long id = database.update("tbl_ForAnswerSheet", cValues,
                "AnswerSheetNo =?", new String[]{newkayakalp3entry.getNewKayakalpAns_EntryID()});

        return id;
    }

    /**
     * Writes sync flags for every answer of a sheet at once, not one question: all tbl_ForAnswer
     * rows whose AnswerSheetNo equals the answer's entry id get the same IsSynced, IsSyncDate and
     * the new sheet number. The count returned is the number of answer rows touched, so a sheet
     * with 20 answers gives 20, and when the number changed a repeat call with the old id gives 0.
     */
    public long updateTbl_AnswerForKayakalp3AfterSavingData(tbl_NewKayakalp3Answer newkayakalp3Answer, String ansewersheetnogiven) {

        ContentValues cValues = new ContentValues();

        cValues.put("IsSynced", newkayakalp3Answer.getIsSynced());
        cValues.put("IsSyncDate", newkayakalp3Answer.getIsSyncDate());
        // Answers should get the same new number that
        // updateTbl_newEntryForKayakalp3_AfterSavingData gave the sheet row; if the two differ,
        // getAnswersForKayakalp3 no longer finds them for that sheet.
        cValues.put("AnswerSheetNo", ansewersheetnogiven);

        long id = database.update("tbl_ForAnswer", cValues,
                "AnswerSheetNo =?", new String[]{newkayakalp3Answer.getNewKayakalpAns_EntryID()});

        return id;
    }

    /**
     * Reads the sheet with the given AnswerSheetNo for reporting. Unlike the pending and synced
     * readers it also copies the sync flags and date, and it returns an empty list for an unknown
     * number. The list holds more than one entry only if the AnswerSheetNo value occurs more than
     * once in the table.
     */
    public List<tbl_NewKayakalp3Entry> getAnswerSheetOfKayakalp3ForReportAccordingtoAnswersheetno(String answersheetnoall) {
        List<tbl_NewKayakalp3Entry> newkayakalpentries = new ArrayList<tbl_NewKayakalp3Entry>();
        String morequeryorderby = "select * from tbl_ForAnswerSheet where AnswerSheetNo=?";
        Cursor newkayakalpentry1 = database.rawQuery(morequeryorderby, new String[]{String.valueOf(answersheetnoall)});

        newkayakalpentry1.moveToFirst();
        while (!newkayakalpentry1.isAfterLast()) {
            tbl_NewKayakalp3Entry tblNewKayalpEtr = new tbl_NewKayakalp3Entry();
            tblNewKayalpEtr.setNewKayakalp_Date(newkayakalpentry1.getString(newkayakalpentry1.getColumnIndex("NewKayakalp_Date")));
            tblNewKayalpEtr.setNewKayakalp_Lattitude(newkayakalpentry1.getString(newkayakalpentry1.getColumnIndex("NewKayakalp_Lattitude")));
            tblNewKayalpEtr.setNewKayakalp_Location(newkayakalpentry1.getString(newkayakalpentry1.getColumnIndex("NewKayakalp_Location")));
            tblNewKayalpEtr.setNewKayakalp_Longitude(newkayakalpentry1.getString(newkayakalpentry1.getColumnIndex("NewKayakalp_Longitude")));
            tblNewKayalpEtr.setNewKayakalp_MobileNo(newkayakalpentry1.getString(newkayakalpentry1.getColumnIndex("NewKayakalp_MobileNo")));
            tblNewKayalpEtr.setNewKayakalp_Month(newkayakalpentry1.getString(newkayakalpentry1.getColumnIndex("Renovation_Month")));
            tblNewKayalpEtr.setNewKayakalp_PersonID(newkayakalpentry1.getString(newkayakalpentry1.getColumnIndex("NewKayakalp_PersonID")));
            tblNewKayalpEtr.setNewKayakalp_SchoolCategory(newkayakalpentry1.getString(newkayakalpentry1.getColumnIndex("NewKayakalp_SchoolCategory")));
            tblNewKayalpEtr.setNewKayakalp_SchoolCode(newkayakalpentry1.getString(newkayakalpentry1.getColumnIndex("NewKayakalp_SchoolCode")));
            tblNewKayalpEtr.setNewKayakalp_VersionNo(newkayakalpentry1.getString(newkayakalpentry1.getColumnIndex("NewKayakalp_VersionNo")));
            tblNewKayalpEtr.setNewKayakalp_Year(newkayakalpentry1.getString(newkayakalpentry1.getColumnIndex("Renovation_Year")));

            tblNewKayalpEtr.setIsDataSyncked(newkayakalpentry1.getString(newkayakalpentry1.getColumnIndex("IsDataSyncked")));
            tblNewKayalpEtr.setDataSynckedDate(newkayakalpentry1.getString(newkayakalpentry1.getColumnIndex("DataSynckedDate")));
            tblNewKayalpEtr.setIsDataSyncked(newkayakalpentry1.getString(newkayakalpentry1.getColumnIndex("IsDataSyncked")));
            tblNewKayalpEtr.setIsPhotoSyncked(newkayakalpentry1.getString(newkayakalpentry1.getColumnIndex("IsPhotoSyncked")));
            tblNewKayalpEtr.setNewKayakalpAns_EntryID(newkayakalpentry1.getString(newkayakalpentry1.getColumnIndex("AnswerSheetNo")));
            tblNewKayalpEtr.setNewKayakalp_UDice(newkayakalpentry1.getString(newkayakalpentry1.getColumnIndex("NewKayakalp_UDice")));
            tblNewKayalpEtr.setNewKayakalp_IsSchoolInSeparateBuilding(newkayakalpentry1.getString(newkayakalpentry1.getColumnIndex("NewKayakalp_IsSchoolInSeparateBuilding")));

            // As in getAnswerSheetOfNewKayakalp3, a null name becomes "" before base64Encode, so
            // report entries hold the encoded name rather than the stored text.
            String mainschoolname = newkayakalpentry1.getString(newkayakalpentry1.getColumnIndex("NewKayakalp_MainSchoolName")) == null ? "" : newkayakalpentry1.getString(newkayakalpentry1.getColumnIndex("NewKayakalp_MainSchoolName"));
            String dfdf = base64Encode(mainschoolname);
            tblNewKayalpEtr.setNewKayakalp_MainSchoolName(dfdf);

            tblNewKayalpEtr.setNewKayakalp_SchoolType(newkayakalpentry1.getString(newkayakalpentry1.getColumnIndex("NewKayakalp_SchoolType")));

            newkayakalpentries.add(tblNewKayalpEtr);
            newkayakalpentry1.moveToNext();
        }
        newkayakalpentry1.close();
        return newkayakalpentries;
    }

    /**
     * Returns every answer on the entry's sheet with all columns as stored, including Remarks and
     * Other_Details. Null answers stay null here instead of being turned into "" and encoded as in
     * getAnswersForKayakalp3.
     */
    public List<tbl_NewKayakalp3Answer> getQuestionairOfKayakalp3ForReport(tbl_NewKayakalp3Entry newkykplent, String Question_ID, String optionID) {
        List<tbl_NewKayakalp3Answer> indicatorqu = new ArrayList<tbl_NewKayakalp3Answer>();
        String query = "select * from tbl_ForAnswer where AnswerSheetNo = ?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(newkykplent.getNewKayakalpAns_EntryID())});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_NewKayakalp3Answer newkayakalpa = new tbl_NewKayakalp3Answer();

            newkayakalpa.setNewKayakalpAns_EntryID(cursor.getString(cursor.getColumnIndex("AnswerSheetNo")));
            newkayakalpa.setOther_Details(cursor.getString(cursor.getColumnIndex("Other_Details")));
            newkayakalpa.setNewKayakalpAns_Remark(cursor.getString(cursor.getColumnIndex("Remarks")));
            newkayakalpa.setNewKayakalpAns_IndicatorID(cursor.getString(cursor.getColumnIndex("QuestionNo")));
            newkayakalpa.setNewKayakalpAns_Answer(cursor.getString(cursor.getColumnIndex("Ques_Answer")));
            newkayakalpa.setIndicator_OptionID(cursor.getString(cursor.getColumnIndex("Indicator_OptionID")));
            newkayakalpa.setIndicator_OptionofOptionID(cursor.getString(cursor.getColumnIndex("OptionOfOption_ID")));

            indicatorqu.add(newkayakalpa);
            cursor.moveToNext();
        }
        cursor.close();
        return indicatorqu;
    }

    /**
     * Follows the same pattern as updateTbl_AnswerForKayakalp3AfterSavingData, applied to
     * tbl_ForPhotoes. Every photo row under the photo's sheet id gets the same flags and the new
     * sheet number. One call therefore covers the whole sheet, and once the number has changed,
     * later calls for other photos of that sheet match nothing. The result is the count of photo
     * rows updated.
     */
    public long updateTbl_PhotoesForKayakalp3AfterSavingImages(tbl_NewKayakalp3EntryPhoto newkayakalp3EntriesPhotoes, String ansewersheetingiven) {

        ContentValues cValues = new ContentValues();

        cValues.put("IsSynced", newkayakalp3EntriesPhotoes.getIsSynced());
        cValues.put("IsSyncDate", newkayakalp3EntriesPhotoes.getIsSyncDate());
        cValues.put("AnswerSheetNo", ansewersheetingiven);

        long id = database.update("tbl_ForPhotoes", cValues,
                "AnswerSheetNo =?", new String[]{newkayakalp3EntriesPhotoes.getNewKayakalpPhoto_NewKayalpEntryID()});

        return id;
    }
}
