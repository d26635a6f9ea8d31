/*
 * Reads and writes the aided-school survey tables in SQLite: the other-building record, the
 * building-details record, the entry photos and the entry row itself. Every write copies the
 * model's getters into ContentValues under the same column names. Every read walks a Cursor and
 * fills one model per row. The count methods return how many rows match a record's keys, so a
 * caller can choose between the insert and update methods for that record. Every method uses the
 * database field, which nothing in this class assigns, so it must hold an open database before any
 * call.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3BuildingDetails;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3Entry;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3EntryPhoto;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3InOtherBuilding;
import java.util.ArrayList;
import java.util.List;

/**
 * The Class TeacherDataSource.
 */
public class TeacherDataSource {


    /**
     * Shared handle behind every query, insert and update here. The class never opens or closes
     * it, so whoever sets it also owns its lifetime.
     */
    private SQLiteDatabase database;


    /**
     * Writes the same fourteen columns as insert_tbl_AidedSurvayInOtherBuilding into the same
     * table, with no check for an existing row. Calling it twice for one entry id leaves two rows,
     * and gettbl_AidedSchoolSurvayInOtherBuilding_ForSaving will then return both. Returns the new
     * row id, or -1 if SQLite rejects the insert.
     */
    public long insert_tbl_AidedSurvayInOtherBuildingAfterSaving(tbl_NewKayakalp3InOtherBuilding objdata) {
        ContentValues values = new ContentValues();
        values.put("NewKayakalpAns_EntryID", objdata.getNewKayakalpAns_EntryID());
        values.put("USWB_EstablishmentYear", objdata.getUSWB_EstablishmentYear());
        values.put("USWB_EstablishmentMonth", objdata.getUSWB_EstablishmentMonth());
        values.put("USWB_FromYearOfinOtherBuilding", objdata.getUSWB_FromYearOfinOtherBuilding());
        values.put("USWB_FromMonthOfinOtherBuilding", objdata.getUSWB_FromMonthOfinOtherBuilding());
        values.put("USWB_GirlsEnrollment", objdata.getUSWB_GirlsEnrollment());
        values.put("USWB_BoysEnrollment", objdata.getUSWB_BoysEnrollment());
        values.put("USWB_TotalEnrollment", objdata.getUSWB_TotalEnrollment());
        values.put("USWB_CountofPrincipal", objdata.getUSWB_CountofPrincipal());
        values.put("USWB_CountofAsstTeacher", objdata.getUSWB_CountofAsstTeacher());
        values.put("USWB_CountofAnudeshak", objdata.getUSWB_CountofAnudeshak());
        values.put("USWB_CountShikshaMitra", objdata.getUSWB_CountShikshaMitra());
        values.put("USWB_COuntofOthers", objdata.getUSWB_COuntofOthers());
        values.put("USWB_Total", objdata.getUSWB_Total());

        return database.insert("tbl_AidedSurvayInOtherBuilding", null, values);
    }


    /**
     * Rewrites all fourteen columns on the matching rows and returns how many rows changed, not a
     * row id. A result of 0 means nothing matched, and no row is added in that case.
     */
    public long update_tbl_AidedSurvayInOtherBuilding(tbl_NewKayakalp3InOtherBuilding objdata) {
        ContentValues values = new ContentValues();
        values.put("NewKayakalpAns_EntryID", objdata.getNewKayakalpAns_EntryID());
        values.put("USWB_EstablishmentYear", objdata.getUSWB_EstablishmentYear());
        values.put("USWB_EstablishmentMonth", objdata.getUSWB_EstablishmentMonth());
        values.put("USWB_FromYearOfinOtherBuilding", objdata.getUSWB_FromYearOfinOtherBuilding());
        values.put("USWB_FromMonthOfinOtherBuilding", objdata.getUSWB_FromMonthOfinOtherBuilding());
        values.put("USWB_GirlsEnrollment", objdata.getUSWB_GirlsEnrollment());
        values.put("USWB_BoysEnrollment", objdata.getUSWB_BoysEnrollment());
        values.put("USWB_TotalEnrollment", objdata.getUSWB_TotalEnrollment());
        values.put("USWB_CountofPrincipal", objdata.getUSWB_CountofPrincipal());
        values.put("USWB_CountofAsstTeacher", objdata.getUSWB_CountofAsstTeacher());
        values.put("USWB_CountofAnudeshak", objdata.getUSWB_CountofAnudeshak());
        values.put("USWB_CountShikshaMitra", objdata.getUSWB_CountShikshaMitra());
        values.put("USWB_COuntofOthers", objdata.getUSWB_COuntofOthers());
        values.put("USWB_Total", objdata.getUSWB_Total());
        // The filter column here is AnswerSheetNo, while the value bound to it comes from
        // getNewKayakalpAns_EntryID.
        String where = "AnswerSheetNo =?";
        // Bound as a parameter, not pasted into the SQL, so quotes in the id cannot change the
        // statement.
        String[] whereArgs = {objdata.getNewKayakalpAns_EntryID()};

        return database.update("tbl_AidedSurvayInOtherBuilding", values, where, whereArgs);
    }


    /**
     * Plain insert of one other-building row keyed by NewKayakalpAns_EntryID.
     * SQLiteDatabase.insert returns the new rowid, or -1 on a constraint or other failure, and
     * does not throw.
     */
    public long insert_tbl_AidedSurvayInOtherBuilding(tbl_NewKayakalp3InOtherBuilding objdata) {
        ContentValues values = new ContentValues();
        values.put("NewKayakalpAns_EntryID", objdata.getNewKayakalpAns_EntryID());
        values.put("USWB_EstablishmentYear", objdata.getUSWB_EstablishmentYear());
        values.put("USWB_EstablishmentMonth", objdata.getUSWB_EstablishmentMonth());
        values.put("USWB_FromYearOfinOtherBuilding", objdata.getUSWB_FromYearOfinOtherBuilding());
        values.put("USWB_FromMonthOfinOtherBuilding", objdata.getUSWB_FromMonthOfinOtherBuilding());
        values.put("USWB_GirlsEnrollment", objdata.getUSWB_GirlsEnrollment());
        values.put("USWB_BoysEnrollment", objdata.getUSWB_BoysEnrollment());
        values.put("USWB_TotalEnrollment", objdata.getUSWB_TotalEnrollment());
        values.put("USWB_CountofPrincipal", objdata.getUSWB_CountofPrincipal());
        values.put("USWB_CountofAsstTeacher", objdata.getUSWB_CountofAsstTeacher());
        values.put("USWB_CountofAnudeshak", objdata.getUSWB_CountofAnudeshak());
        values.put("USWB_CountShikshaMitra", objdata.getUSWB_CountShikshaMitra());
        values.put("USWB_COuntofOthers", objdata.getUSWB_COuntofOthers());
        values.put("USWB_Total", objdata.getUSWB_Total());
        return database.insert("tbl_AidedSurvayInOtherBuilding", null, values);
    }

    /**
     * Returns the number of stored rows for this record's entry id, so 0 means none exist yet. A
     * caller can treat any positive result as already saved. String.valueOf turns a null id into
     * the text "null", which matches no row, so the result is 0.
     */
    public int ISDataAvaliableForOtherBuildingForAidedSchoolSurvay(tbl_NewKayakalp3InOtherBuilding q) {
        int savedId = 0;
        String query = "select * from tbl_AidedSurvayInOtherBuilding where NewKayakalpAns_EntryID = ?";
        // The cursor is opened only to count its rows and is closed at once. getCount makes SQLite
        // run the query to its end.
        Cursor c = database.rawQuery(query, new String[]{String.valueOf(q.getNewKayakalpAns_EntryID())});
        savedId = c.getCount();
        c.close();
        return savedId;
    }


    /**
     * Inserts one building-details row per call. The values are stored as the model gives them,
     * with no Base64 step; get_tbl_AidedSchoolSurvayBuildingDetailsForSaving encodes selected text
     * columns only when it reads them back. USBD_Detailsofcomplaints is not written here, so rows
     * made by this method leave it at the table default.
     */
    public long insert_tbl_AidedSurvayBuildingDetails(tbl_NewKayakalp3BuildingDetails objdata) {
        ContentValues values = new ContentValues();
        values.put("NewKayakalpAns_EntryID", objdata.getNewKayakalpAns_EntryID());
        values.put("USBD_BuildingType", objdata.getUSBD_BuildingType());
        values.put("USBD_ConstructionYear", objdata.getUSBD_ConstructionYear());
        values.put("USBD_NoofRooms", objdata.getUSBD_NoofRooms());
        values.put("USBD_EnrolledGirls", objdata.getUSBD_EnrolledGirls());
        values.put("USBD_EnrolledBoys", objdata.getUSBD_EnrolledBoys());
        values.put("USBD_TotalEnrollment", objdata.getUSBD_TotalEnrollment());
        values.put("USBD_CountofPrincipal", objdata.getUSBD_CountofPrincipal());
        values.put("USBD_CountofAsstTeacher", objdata.getUSBD_CountofAsstTeacher());
        values.put("USBD_CountofAnudeshak", objdata.getUSBD_CountofAnudeshak());
        values.put("USBD_CountShikshaMitra", objdata.getUSBD_CountShikshaMitra());
        values.put("USBD_CountofOthers", objdata.getUSBD_CountofOthers());
        values.put("USBD_TotalCount", objdata.getUSBD_TotalCount());
        values.put("USBD_Incroachment", objdata.getUSBD_Incroachment());
        values.put("USBD_IncroachmentBy", objdata.getUSBD_IncroachmentBy());
        values.put("USBD_AnudaanYear", objdata.getUSBD_AnudaanYear());
        values.put("USBD_Duration", objdata.getUSBD_Duration());
        values.put("USBD_FIR", objdata.getUSBD_FIR());
        values.put("USBD_LevelofComplaint", objdata.getUSBD_LevelofComplaint());
        values.put("USBD_ConditionofBuilding", objdata.getUSBD_ConditionofBuilding());
        return database.insert("tbl_AidedSurvayBuildingDetails", null, values);
    }


    /**
     * Counts photo rows that match on all three keys at once: indicator, file name and entry id.
     * For example, the same file name under another indicator counts as a different photo and
     * gives 0 here. Use the result to choose between inserttbl_AidedSurvayEntryPhoto and
     * update_tbl_AidedSurvayEntryPhoto.
     */
    public int ISphotoAvaliableForAidedSurvayEntryPhoto(tbl_NewKayakalp3EntryPhoto q) {
        int savedId = 0;
        String sql = "select * from tbl_AidedSurvayEntryPhoto where NewKayakalpPhoto_IndicatorID = ? and NewKayakalpPhoto_FileName = ? and NewKayakalpPhoto_NewKayalpEntryID = ?";
        Cursor c = database.rawQuery(sql, new String[]{String.valueOf(q.getNewKayakalpPhoto_IndicatorID()),
                String.valueOf(q.getNewKayakalpPhoto_FileName()), String.valueOf(q.getNewKayakalpPhoto_NewKayalpEntryID())});
        savedId = c.getCount();
        c.close();
        return savedId;
    }

    /**
     * Updates the photo row found by the same three keys that
     * ISphotoAvaliableForAidedSurvayEntryPhoto checks, and returns the number of rows changed. The
     * keys are also written back into the row, but they cannot change, because they must already
     * equal the stored values to match. ClickedAt and UploadedOn are not touched, so the values
     * set at insert time are kept.
     */
    public long update_tbl_AidedSurvayEntryPhoto(tbl_NewKayakalp3EntryPhoto objdata) {
        ContentValues values = new ContentValues();
        values.put("NewKayakalpPhoto_FileName", objdata.getNewKayakalpPhoto_FileName());
        values.put("NewKayakalpPhoto_Path", objdata.getNewKayakalpPhoto_Path());
        values.put("NewKayakalpPhoto_IndicatorID", objdata.getNewKayakalpPhoto_IndicatorID());
        values.put("NewKayakalpPhoto_NewKayalpEntryID", objdata.getNewKayakalpPhoto_NewKayalpEntryID());
        values.put("IsSyncDate", objdata.getIsSyncDate());
        values.put("IsSynced", objdata.getIsSynced());
        values.put("NewKayakalpPhoto_IsValid", objdata.getNewKayakalpPhoto_IsValid());
        String where = "NewKayakalpPhoto_IndicatorID =? and NewKayakalpPhoto_FileName =? and NewKayakalpPhoto_NewKayalpEntryID =?";
        // The getters feed a String array directly. A null key here reaches the update's bind step
        // as a null argument, unlike the String.valueOf wrapping used in the count methods.
        String[] whereArgs = {objdata.getNewKayakalpPhoto_IndicatorID(), objdata.getNewKayakalpPhoto_FileName(), objdata.getNewKayakalpPhoto_NewKayalpEntryID()};

        return database.update("tbl_AidedSurvayEntryPhoto", values, where, whereArgs);
    }

    /**
     * Returns every other-building row for the entry id, with each column copied as a plain
     * string. NewKayakalpAns_EntryID itself is not copied onto the models, so the caller has to
     * supply it if needed. An empty result gives an empty list, never null.
     */
    public List<tbl_NewKayakalp3InOtherBuilding> gettbl_AidedSchoolSurvayInOtherBuilding_ForSaving(String AnsEntryId) {
        List<tbl_NewKayakalp3InOtherBuilding> list = new ArrayList<tbl_NewKayakalp3InOtherBuilding>();
        tbl_NewKayakalp3InOtherBuilding q;
        // The id is concatenated into the SQL without quotes, so it must be a bare numeric string.
        // For example, the input 12 gives "... = 12".
        String strSQl = "select * from  tbl_AidedSurvayInOtherBuilding where NewKayakalpAns_EntryID = " + AnsEntryId;
        Cursor c = database.rawQuery(strSQl, null);
        // On an empty result moveToFirst returns false and isAfterLast is true at once, so the
        // loop body never runs.
        c.moveToFirst();
        while (!c.isAfterLast()) {
            q = new tbl_NewKayakalp3InOtherBuilding();

            q.setUSWB_EstablishmentYear(c.getString(c.getColumnIndex("USWB_EstablishmentYear")));
            q.setUSWB_EstablishmentMonth(c.getString(c.getColumnIndex("USWB_EstablishmentMonth")));
            q.setUSWB_FromMonthOfinOtherBuilding(c.getString(c.getColumnIndex("USWB_FromMonthOfinOtherBuilding")));
            q.setUSWB_FromYearOfinOtherBuilding(c.getString(c.getColumnIndex("USWB_FromYearOfinOtherBuilding")));
            q.setUSWB_GirlsEnrollment(c.getString(c.getColumnIndex("USWB_GirlsEnrollment")));
            q.setUSWB_BoysEnrollment(c.getString(c.getColumnIndex("USWB_BoysEnrollment")));
            q.setUSWB_TotalEnrollment(c.getString(c.getColumnIndex("USWB_TotalEnrollment")));
            q.setUSWB_CountofPrincipal(c.getString(c.getColumnIndex("USWB_CountofPrincipal")));
            q.setUSWB_CountofAsstTeacher(c.getString(c.getColumnIndex("USWB_CountofAsstTeacher")));
            q.setUSWB_CountofAnudeshak(c.getString(c.getColumnIndex("USWB_CountofAnudeshak")));
            q.setUSWB_CountShikshaMitra(c.getString(c.getColumnIndex("USWB_CountShikshaMitra")));
            q.setUSWB_Total(c.getString(c.getColumnIndex("USWB_Total")));
            q.setUSWB_COuntofOthers(c.getString(c.getColumnIndex("USWB_COuntofOthers")));


            list.add(q);
            c.moveToNext();
        }
        c.close();

        return list;

    }

    /**
     * Builds the building-details models for saving. Five text columns (BuildingType,
     * Incroachment, IncroachmentBy, FIR and LevelofComplaint) pass through base64Encode, and the
     * rest stay as stored. A SQL NULL becomes "" before encoding, so base64Encode never receives
     * null.
     */
    public List<tbl_NewKayakalp3BuildingDetails> get_tbl_AidedSchoolSurvayBuildingDetailsForSaving(String AnsEntryId) {
        List<tbl_NewKayakalp3BuildingDetails> list = new ArrayList<tbl_NewKayakalp3BuildingDetails>();
        tbl_NewKayakalp3BuildingDetails q;
        String strSQl = "select * from  tbl_AidedSurvayBuildingDetails where NewKayakalpAns_EntryID = " + AnsEntryId;
        Cursor c = database.rawQuery(strSQl, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            q = new tbl_NewKayakalp3BuildingDetails();
            // The column is read twice: once for the null test and once for the value. For
            // example, a NULL building type gives base64Encode(""), and "Pucca" gives
            // base64Encode("Pucca").
            q.setUSBD_BuildingType(base64Encode(c.getString(c.getColumnIndex("USBD_BuildingType")) == null ? "" : c.getString(c.getColumnIndex("USBD_BuildingType"))));
            q.setUSBD_ConstructionYear(c.getString(c.getColumnIndex("USBD_ConstructionYear")));
            q.setUSBD_AnudaanYear(c.getString(c.getColumnIndex("USBD_AnudaanYear")));
            q.setUSBD_NoofRooms(c.getString(c.getColumnIndex("USBD_NoofRooms")));
            q.setUSBD_EnrolledGirls(c.getString(c.getColumnIndex("USBD_EnrolledGirls")));
            q.setUSBD_EnrolledBoys(c.getString(c.getColumnIndex("USBD_EnrolledBoys")));
            q.setUSBD_TotalEnrollment(c.getString(c.getColumnIndex("USBD_TotalEnrollment")));
            q.setUSBD_CountofPrincipal(c.getString(c.getColumnIndex("USBD_CountofPrincipal")));
            q.setUSBD_CountofAsstTeacher(c.getString(c.getColumnIndex("USBD_CountofAsstTeacher")));
            q.setUSBD_CountofAnudeshak(c.getString(c.getColumnIndex("USBD_CountofAnudeshak")));
            q.setUSBD_CountShikshaMitra(c.getString(c.getColumnIndex("USBD_CountShikshaMitra")));
            q.setUSBD_CountofOthers(c.getString(c.getColumnIndex("USBD_CountofOthers")));
            q.setUSBD_TotalCount(c.getString(c.getColumnIndex("USBD_TotalCount")));
            q.setUSBD_Incroachment(c.getString(c.getColumnIndex("USBD_Incroachment")));
            // This second call replaces the raw value set just above, so the model keeps the
            // encoded form.
            q.setUSBD_Incroachment(base64Encode(c.getString(c.getColumnIndex("USBD_Incroachment")) == null ? "" : c.getString(c.getColumnIndex("USBD_Incroachment"))));
            q.setUSBD_IncroachmentBy(base64Encode(c.getString(c.getColumnIndex("USBD_IncroachmentBy")) == null ? "" : c.getString(c.getColumnIndex("USBD_IncroachmentBy"))));
            q.setUSBD_Duration(c.getString(c.getColumnIndex("USBD_Duration")));
            q.setUSBD_FIR(base64Encode(c.getString(c.getColumnIndex("USBD_FIR")) == null ? "" : c.getString(c.getColumnIndex("USBD_FIR"))));
            q.setUSBD_LevelofComplaint(base64Encode(c.getString(c.getColumnIndex("USBD_LevelofComplaint")) == null ? "" : c.getString(c.getColumnIndex("USBD_LevelofComplaint"))));
            q.setUSBD_ConditionofBuilding(c.getString(c.getColumnIndex("USBD_ConditionofBuilding")));
            // getColumnIndex returns -1 when a column is absent from the table, and getString(-1)
            // then throws. The loop therefore needs USBD_Detailsofcomplaints to exist in
            // tbl_AidedSurvayBuildingDetails.
            q.setUSBD_Detailsofcomplaints(c.getString(c.getColumnIndex("USBD_Detailsofcomplaints")));
            list.add(q);
            c.moveToNext();
        }
        c.close();

        return list;

    }


    /**
     * Reads the same rows as get_tbl_AidedSchoolSurvayBuildingDetailsForSaving, but returns every
     * column exactly as stored, with no Base64 step. NULL columns stay null on the model rather
     * than becoming "".
     */
    public List<tbl_NewKayakalp3BuildingDetails> get_tbl_AidedSchoolSurvayBuildingDetailsForReport
            (String AnsEntryId) {
        List<tbl_NewKayakalp3BuildingDetails> list = new ArrayList<tbl_NewKayakalp3BuildingDetails>();
        tbl_NewKayakalp3BuildingDetails q;
        // Same unquoted concatenation as the saving variant, so AnsEntryId must be numeric text.
        String strSQl = "select * from  tbl_AidedSurvayBuildingDetails where NewKayakalpAns_EntryID = " + AnsEntryId;
        Cursor c = database.rawQuery(strSQl, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            q = new tbl_NewKayakalp3BuildingDetails();
            q.setUSBD_BuildingType(c.getString(c.getColumnIndex("USBD_BuildingType")));
            q.setUSBD_ConstructionYear(c.getString(c.getColumnIndex("USBD_ConstructionYear")));
            q.setUSBD_AnudaanYear(c.getString(c.getColumnIndex("USBD_AnudaanYear")));
            q.setUSBD_NoofRooms(c.getString(c.getColumnIndex("USBD_NoofRooms")));
            q.setUSBD_EnrolledGirls(c.getString(c.getColumnIndex("USBD_EnrolledGirls")));
            q.setUSBD_EnrolledBoys(c.getString(c.getColumnIndex("USBD_EnrolledBoys")));
            q.setUSBD_TotalEnrollment(c.getString(c.getColumnIndex("USBD_TotalEnrollment")));
            q.setUSBD_CountofPrincipal(c.getString(c.getColumnIndex("USBD_CountofPrincipal")));
            q.setUSBD_CountofAsstTeacher(c.getString(c.getColumnIndex("USBD_CountofAsstTeacher")));
            q.setUSBD_CountofAnudeshak(c.getString(c.getColumnIndex("USBD_CountofAnudeshak")));
            q.setUSBD_CountShikshaMitra(c.getString(c.getColumnIndex("USBD_CountShikshaMitra")));
            q.setUSBD_CountofOthers(c.getString(c.getColumnIndex("USBD_CountofOthers")));
            q.setUSBD_TotalCount(c.getString(c.getColumnIndex("USBD_TotalCount")));
            q.setUSBD_Incroachment(c.getString(c.getColumnIndex("USBD_Incroachment")));
            q.setUSBD_Incroachment(c.getString(c.getColumnIndex("USBD_Incroachment")));
            q.setUSBD_IncroachmentBy(c.getString(c.getColumnIndex("USBD_IncroachmentBy")));
            q.setUSBD_Duration(c.getString(c.getColumnIndex("USBD_Duration")));
            q.setUSBD_FIR(c.getString(c.getColumnIndex("USBD_FIR")));
            q.setUSBD_LevelofComplaint(c.getString(c.getColumnIndex("USBD_LevelofComplaint")));
            q.setUSBD_ConditionofBuilding(c.getString(c.getColumnIndex("USBD_ConditionofBuilding")));
            q.setUSBD_Detailsofcomplaints(c.getString(c.getColumnIndex("USBD_Detailsofcomplaints")));
            list.add(q);
            c.moveToNext();
        }
        c.close();
        return list;
    }


    /**
     * Adds one photo row, including the ClickedAt and UploadedOn times that the update method
     * leaves alone. It does not check for duplicates, so check first with
     * ISphotoAvaliableForAidedSurvayEntryPhoto to keep one row per indicator, file name and entry
     * id.
     */
    public long inserttbl_AidedSurvayEntryPhoto(tbl_NewKayakalp3EntryPhoto q) {
        ContentValues values = new ContentValues();
        values.put("NewKayakalpPhoto_NewKayalpEntryID", q.getNewKayakalpPhoto_NewKayalpEntryID());
        values.put("NewKayakalpPhoto_IndicatorID", q.getNewKayakalpPhoto_IndicatorID());
        values.put("NewKayakalpPhoto_Path", q.getNewKayakalpPhoto_Path());
        values.put("NewKayakalpPhoto_FileName", q.getNewKayakalpPhoto_FileName());
        values.put("IsSyncDate", q.getIsSyncDate());
        values.put("IsSynced", q.getIsSynced());
        values.put("NewKayakalpPhoto_ClickedAt", q.getNewKayakalpPhoto_ClickedAt());
        values.put("NewKayakalpPhoto_UploadedOn", q.getNewKayakalpPhoto_UploadedOn());
        values.put("NewKayakalpPhoto_IsValid", q.getNewKayakalpPhoto_IsValid());
        return database.insert("tbl_AidedSurvayEntryPhoto", null, values);
    }

    /**
     * Lists the photos stored under the given entry's NewKayakalpAns_EntryID. Only the id,
     * indicator, path, file name and the two timestamps are copied. IsSynced, IsSyncDate and
     * IsValid stay at whatever a new model holds.
     */
    public List<tbl_NewKayakalp3EntryPhoto> getAidedSchoolSurvayPhotos(tbl_NewKayakalp3Entry q_entry) {
        List<tbl_NewKayakalp3EntryPhoto> list = new ArrayList<tbl_NewKayakalp3EntryPhoto>();
        tbl_NewKayakalp3EntryPhoto q;
        // The entry id is concatenated unquoted, so it must be numeric. A null id produces "=
        // null", which matches no row and gives an empty list.
        String strSQl = "select * from  tbl_AidedSurvayEntryPhoto where NewKayakalpPhoto_NewKayalpEntryID = " + q_entry.getNewKayakalpAns_EntryID();
        Cursor c = database.rawQuery(strSQl, null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            q = new tbl_NewKayakalp3EntryPhoto();
            q.setNewKayakalpPhoto_NewKayalpEntryID(c.getString(c.getColumnIndex("NewKayakalpPhoto_NewKayalpEntryID")));
            q.setNewKayakalpPhoto_IndicatorID(c.getString(c.getColumnIndex("NewKayakalpPhoto_IndicatorID")));
            q.setNewKayakalpPhoto_Path(c.getString(c.getColumnIndex("NewKayakalpPhoto_Path")));
            q.setNewKayakalpPhoto_FileName(c.getString(c.getColumnIndex("NewKayakalpPhoto_FileName")));
            q.setNewKayakalpPhoto_ClickedAt(c.getString(c.getColumnIndex("NewKayakalpPhoto_ClickedAt")));
            q.setNewKayakalpPhoto_UploadedOn(c.getString(c.getColumnIndex("NewKayakalpPhoto_UploadedOn")));

            list.add(q);
            c.moveToNext();
        }
        c.close();

        return list;
    }


    /**
     * Sets both Entry_ID and NewKayakalpAns_EntryID to the commonID value on every
     * tbl_AidedSurvayEntry row whose commonID equals it. For example, rows with commonID "45" end
     * with Entry_ID "45" and NewKayakalpAns_EntryID "45". Returns the number of rows changed,
     * which is 0 if none match.
     */
    public long Update_tbl_AidedSurvayEntrycommonid(String commonid) {
        ContentValues values = new ContentValues();
        values.put("Entry_ID", commonid);
        values.put("NewKayakalpAns_EntryID", commonid);
        String where = "commonID =?";
        String[] whereArgs = {commonid};
        return database.update("tbl_AidedSurvayEntry", values, where, whereArgs);

    }

}
