/*
 * Copies three kinds of survey records between plain entity objects and local SQLite tables, using
 * ContentValues for writes and a Cursor walk for reads. Building-details rows and other-building
 * rows are tied to an answer entry through the NewKayakalpAns_EntryID column: the insert methods
 * write that ID, and the update methods use it to find rows. Answer rows carry the entry ID and a
 * Common_Id, and updateEntryId_phase5 copies an ID into the entry table. Every method shares the
 * single database handle. A row must be inserted before its update can change anything, because an
 * update whose entry ID matches no row changes zero rows.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Answer;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5BuildingDetails;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5InOtherBuilding;
import java.util.ArrayList;
import java.util.List;

public class TeacherDataSource {

    /* Database fields */

    private SQLiteDatabase database;

    /**
     * Builds one row for tbl_NewKayakalp5InOtherBuilding from the entity's getters. The entry ID
     * comes from the EntryID argument, not from the entity, so the caller decides which answer
     * entry the row belongs to. Returns the new row ID, or -1 if SQLiteDatabase.insert fails, for
     * example on a constraint violation.
     */
    public long insert_tbl_NewKayakalp5InOtherBuilding(tbl_NewKayakalp5InOtherBuilding tbl_newKayakalp5InOtherBuilding,String EntryID) {
        ContentValues values = new ContentValues();
        values.put("USWB_ID", tbl_newKayakalp5InOtherBuilding.getUSWB_ID());
        // This is the link column that update_into_tbl_NewKayakalp5InOtherBuilding later matches
        // on. A row inserted with one ID is never reached by an update made with another.
        values.put("NewKayakalpAns_EntryID", EntryID);
        values.put("USWB_EstablishmentYear", tbl_newKayakalp5InOtherBuilding.getUSWB_EstablishmentYear());
        values.put("USWB_EstablishmentMonth", tbl_newKayakalp5InOtherBuilding.getUSWB_EstablishmentMonth());
        values.put("USWB_FromYearOfinOtherBuilding", tbl_newKayakalp5InOtherBuilding.getUSWB_FromYearOfinOtherBuilding());
        values.put("USWB_FromMonthOfinOtherBuilding", tbl_newKayakalp5InOtherBuilding.getUSWB_FromMonthOfinOtherBuilding());
        values.put("USWB_GirlsEnrollment", tbl_newKayakalp5InOtherBuilding.getUSWB_GirlsEnrollment());
        values.put("USWB_BoysEnrollment", tbl_newKayakalp5InOtherBuilding.getUSWB_BoysEnrollment());
        values.put("USWB_TotalEnrollment", tbl_newKayakalp5InOtherBuilding.getUSWB_TotalEnrollment());
        values.put("USWB_CountofPrincipal", tbl_newKayakalp5InOtherBuilding.getUSWB_CountofPrincipal());
        values.put("USWB_CountofAsstTeacher", tbl_newKayakalp5InOtherBuilding.getUSWB_CountofAsstTeacher());
        values.put("USWB_CountofAnudeshak", tbl_newKayakalp5InOtherBuilding.getUSWB_CountofAnudeshak());
        values.put("USWB_CountShikshaMitra", tbl_newKayakalp5InOtherBuilding.getUSWB_CountShikshaMitra());
        values.put("USWB_COuntofOthers", tbl_newKayakalp5InOtherBuilding.getUSWB_COuntofOthers());
        values.put("USWB_Total", tbl_newKayakalp5InOtherBuilding.getUSWB_Total());
        values.put("USWB_OtherBuildingReasonID", tbl_newKayakalp5InOtherBuilding.getUSWB_OtherBuildingReasonID());
        values.put("USWB_SchoolRunningAT", tbl_newKayakalp5InOtherBuilding.getUSWB_SchoolRunningAT());
        // Passing null as the null-column hack is fine here because the ContentValues always holds
        // these sixteen keys, so the insert is never empty.
        long insertId = database.insert("tbl_NewKayakalp5InOtherBuilding", null, values);
        return insertId;
    }

    /**
     * Overwrites every USWB column of all rows whose NewKayakalpAns_EntryID equals EntryID. It
     * returns the number of rows changed, widened from int to long. If no row has that entry ID,
     * nothing is written and the result is 0, so callers can use a result of 0 to decide to insert
     * instead.
     */
    public long update_into_tbl_NewKayakalp5InOtherBuilding(tbl_NewKayakalp5InOtherBuilding tbl_newKayakalp5InOtherBuilding,String EntryID) {
        ContentValues values = new ContentValues();
        // USWB_ID is part of the overwritten values, so an update can also change the stored
        // USWB_ID of the matched rows. NewKayakalpAns_EntryID is left out, so the link to the
        // entry stays as it was.
        values.put("USWB_ID", tbl_newKayakalp5InOtherBuilding.getUSWB_ID());
        values.put("USWB_EstablishmentYear", tbl_newKayakalp5InOtherBuilding.getUSWB_EstablishmentYear());
        values.put("USWB_EstablishmentMonth", tbl_newKayakalp5InOtherBuilding.getUSWB_EstablishmentMonth());
        values.put("USWB_FromYearOfinOtherBuilding", tbl_newKayakalp5InOtherBuilding.getUSWB_FromYearOfinOtherBuilding());
        values.put("USWB_FromMonthOfinOtherBuilding", tbl_newKayakalp5InOtherBuilding.getUSWB_FromMonthOfinOtherBuilding());
        values.put("USWB_GirlsEnrollment", tbl_newKayakalp5InOtherBuilding.getUSWB_GirlsEnrollment());
        values.put("USWB_BoysEnrollment", tbl_newKayakalp5InOtherBuilding.getUSWB_BoysEnrollment());
        values.put("USWB_TotalEnrollment", tbl_newKayakalp5InOtherBuilding.getUSWB_TotalEnrollment());
        values.put("USWB_CountofPrincipal", tbl_newKayakalp5InOtherBuilding.getUSWB_CountofPrincipal());
        values.put("USWB_CountofAsstTeacher", tbl_newKayakalp5InOtherBuilding.getUSWB_CountofAsstTeacher());
        values.put("USWB_CountofAnudeshak", tbl_newKayakalp5InOtherBuilding.getUSWB_CountofAnudeshak());
        values.put("USWB_CountShikshaMitra", tbl_newKayakalp5InOtherBuilding.getUSWB_CountShikshaMitra());
        values.put("USWB_COuntofOthers", tbl_newKayakalp5InOtherBuilding.getUSWB_COuntofOthers());
        values.put("USWB_Total", tbl_newKayakalp5InOtherBuilding.getUSWB_Total());
        values.put("USWB_OtherBuildingReasonID", tbl_newKayakalp5InOtherBuilding.getUSWB_OtherBuildingReasonID());
        values.put("USWB_SchoolRunningAT", tbl_newKayakalp5InOtherBuilding.getUSWB_SchoolRunningAT());

        // The entry ID is bound as a selection argument instead of being joined into the SQL text.
        // Any text value, quotes included, is therefore compared literally. The trailing space in
        // the clause has no effect.
        return database.update("tbl_NewKayakalp5InOtherBuilding", values,"NewKayakalpAns_EntryID=? ", new String[]{EntryID});
    }

    /**
     * Sets NewKayakalp_ID to the same value that selects the row by Common_Id. For example,
     * EntryId "17" finds rows with Common_Id "17" and stores "17" in their NewKayakalp_ID. The
     * return value is the count of such rows, and 0 means no entry row had that Common_Id.
     */
    public long updateEntryId_phase5(String EntryId) {
        ContentValues values = new ContentValues();
        values.put("NewKayakalp_ID", EntryId);

        return database.update("tbl_NewKayakalp5Entry", values,"Common_Id=?", new String[]{EntryId});
    }


    /**
     * Builds one row for tbl_NewKayakalp5BuildingDetails. As in the other-building insert, the
     * entry ID comes from the separate argument, not from the entity. No ID column is written, so
     * any row key is whatever the table assigns. Returns the new row ID, or -1 on failure.
     */
    public long insert_tbl_NewKayakalp5BuildingDetails(tbl_NewKayakalp5BuildingDetails tbl_newKayakalp5BuildingDetails,String EntryID) {
        ContentValues values = new ContentValues();
        values.put("NewKayakalpAns_EntryID", EntryID);
        values.put("USBD_BuildingType", tbl_newKayakalp5BuildingDetails.getUSBD_BuildingType());
        values.put("USBD_ConstructionYear", tbl_newKayakalp5BuildingDetails.getUSBD_ConstructionYear());
        values.put("USBD_NoofRooms", tbl_newKayakalp5BuildingDetails.getUSBD_NoofRooms());
        values.put("USBD_EnrolledGirls", tbl_newKayakalp5BuildingDetails.getUSBD_EnrolledGirls());
        values.put("USBD_EnrolledBoys", tbl_newKayakalp5BuildingDetails.getUSBD_EnrolledBoys());
        values.put("USBD_TotalEnrollment", tbl_newKayakalp5BuildingDetails.getUSBD_TotalEnrollment());
        values.put("USBD_CountofPrincipal", tbl_newKayakalp5BuildingDetails.getUSBD_CountofPrincipal());
        values.put("USBD_CountofAsstTeacher", tbl_newKayakalp5BuildingDetails.getUSBD_CountofAsstTeacher());
        values.put("USBD_CountofAnudeshak", tbl_newKayakalp5BuildingDetails.getUSBD_CountofAnudeshak());
        values.put("USBD_CountShikshaMitra", tbl_newKayakalp5BuildingDetails.getUSBD_CountShikshaMitra());
        values.put("USBD_CountofCook", tbl_newKayakalp5BuildingDetails.getUSBD_CountofCook());
        values.put("USBD_CountofAsstCook", tbl_newKayakalp5BuildingDetails.getUSBD_CountofAsstCook());
        values.put("USBD_CountofFourthClassEmployee", tbl_newKayakalp5BuildingDetails.getUSBD_CountofFourthClassEmployee());
        values.put("USBD_CountofOthers", tbl_newKayakalp5BuildingDetails.getUSBD_CountofOthers());
        values.put("USBD_TotalCount", tbl_newKayakalp5BuildingDetails.getUSBD_TotalCount());
        values.put("USBD_Incroachment", tbl_newKayakalp5BuildingDetails.getUSBD_Incroachment());
        values.put("USBD_IncroachmentBy", tbl_newKayakalp5BuildingDetails.getUSBD_IncroachmentBy());
        values.put("USBD_Duration", tbl_newKayakalp5BuildingDetails.getUSBD_Duration());
        values.put("USBD_FIR", tbl_newKayakalp5BuildingDetails.getUSBD_FIR());
        values.put("USBD_LevelofComplaint", tbl_newKayakalp5BuildingDetails.getUSBD_LevelofComplaint());
        values.put("USBD_Detailsofcomplaints", tbl_newKayakalp5BuildingDetails.getUSBD_Detailsofcomplaints());
        values.put("USBD_ConditionofBuilding", tbl_newKayakalp5BuildingDetails.getUSBD_ConditionofBuilding());
        values.put("USBD_IsAnyAWCFunctional", tbl_newKayakalp5BuildingDetails.getUSBD_IsAnyAWCFunctional());
        values.put("USBD_AWCRunningIn", tbl_newKayakalp5BuildingDetails.getUSBD_AWCRunningIn());
        values.put("USBD_NoofRoomsForStudying", tbl_newKayakalp5BuildingDetails.getUSBD_NoofRoomsForStudying());
        values.put("USBD_AreaofPremises", tbl_newKayakalp5BuildingDetails.getUSBD_AreaofPremises());
        values.put("USBD_AvailabilityofExtraLand", tbl_newKayakalp5BuildingDetails.getUSBD_AvailabilityofExtraLand());
        values.put("USBD_AreaofExtraLand", tbl_newKayakalp5BuildingDetails.getUSBD_AreaofExtraLand());
        // The registered flag and the six per-category counts below it are stored side by side
        // exactly as the entity holds them. Nothing here checks that the counts agree with the
        // flag or with each other.
        values.put("USBD_IsAnyDivyangStudentRegistered", tbl_newKayakalp5BuildingDetails.getUSBD_IsAnyDivyangStudentRegistered());
        values.put("USBD_DivyangStudent1Count", tbl_newKayakalp5BuildingDetails.getUSBD_DivyangStudent1Count());
        values.put("USBD_DivyangStudent2Count", tbl_newKayakalp5BuildingDetails.getUSBD_DivyangStudent2Count());
        values.put("USBD_DivyangStudent3Count", tbl_newKayakalp5BuildingDetails.getUSBD_DivyangStudent3Count());
        values.put("USBD_DivyangStudent4Count", tbl_newKayakalp5BuildingDetails.getUSBD_DivyangStudent4Count());
        values.put("USBD_DivyangStudent5Count", tbl_newKayakalp5BuildingDetails.getUSBD_DivyangStudent5Count());
        values.put("USBD_DivyangStudent6Count", tbl_newKayakalp5BuildingDetails.getUSBD_DivyangStudent6Count());
        // Calling this twice with the same EntryID stores two rows for that entry, because nothing
        // here checks for an existing one. A later update by that entry ID would then change both
        // rows.
        long insertId = database.insert("tbl_NewKayakalp5BuildingDetails", null, values);
        return insertId;
    }

    /**
     * Overwrites all building-detail columns of every row whose entry ID equals EntryID. It
     * returns how many rows changed, which is 0 when the entry has no row yet. The entry ID column
     * itself is not in the values, so the row stays attached to the same entry.
     */
    public long update_into_tbl_NewKayakalp5BuildingDetails(tbl_NewKayakalp5BuildingDetails tbl_newKayakalp5BuildingDetails,String EntryID) {
        ContentValues values = new ContentValues();
        values.put("USBD_BuildingType", tbl_newKayakalp5BuildingDetails.getUSBD_BuildingType());
        values.put("USBD_ConstructionYear", tbl_newKayakalp5BuildingDetails.getUSBD_ConstructionYear());
        values.put("USBD_NoofRooms", tbl_newKayakalp5BuildingDetails.getUSBD_NoofRooms());
        values.put("USBD_EnrolledGirls", tbl_newKayakalp5BuildingDetails.getUSBD_EnrolledGirls());
        values.put("USBD_EnrolledBoys", tbl_newKayakalp5BuildingDetails.getUSBD_EnrolledBoys());
        values.put("USBD_TotalEnrollment", tbl_newKayakalp5BuildingDetails.getUSBD_TotalEnrollment());
        values.put("USBD_CountofPrincipal", tbl_newKayakalp5BuildingDetails.getUSBD_CountofPrincipal());
        values.put("USBD_CountofAsstTeacher", tbl_newKayakalp5BuildingDetails.getUSBD_CountofAsstTeacher());
        values.put("USBD_CountofAnudeshak", tbl_newKayakalp5BuildingDetails.getUSBD_CountofAnudeshak());
        values.put("USBD_CountShikshaMitra", tbl_newKayakalp5BuildingDetails.getUSBD_CountShikshaMitra());
        values.put("USBD_CountofCook", tbl_newKayakalp5BuildingDetails.getUSBD_CountofCook());
        values.put("USBD_CountofAsstCook", tbl_newKayakalp5BuildingDetails.getUSBD_CountofAsstCook());
        values.put("USBD_CountofFourthClassEmployee", tbl_newKayakalp5BuildingDetails.getUSBD_CountofFourthClassEmployee());
        values.put("USBD_CountofOthers", tbl_newKayakalp5BuildingDetails.getUSBD_CountofOthers());
        values.put("USBD_TotalCount", tbl_newKayakalp5BuildingDetails.getUSBD_TotalCount());
        values.put("USBD_Incroachment", tbl_newKayakalp5BuildingDetails.getUSBD_Incroachment());
        values.put("USBD_IncroachmentBy", tbl_newKayakalp5BuildingDetails.getUSBD_IncroachmentBy());
        values.put("USBD_Duration", tbl_newKayakalp5BuildingDetails.getUSBD_Duration());
        values.put("USBD_FIR", tbl_newKayakalp5BuildingDetails.getUSBD_FIR());
        values.put("USBD_LevelofComplaint", tbl_newKayakalp5BuildingDetails.getUSBD_LevelofComplaint());
        values.put("USBD_Detailsofcomplaints", tbl_newKayakalp5BuildingDetails.getUSBD_Detailsofcomplaints());
        values.put("USBD_ConditionofBuilding", tbl_newKayakalp5BuildingDetails.getUSBD_ConditionofBuilding());
        values.put("USBD_IsAnyAWCFunctional", tbl_newKayakalp5BuildingDetails.getUSBD_IsAnyAWCFunctional());
        values.put("USBD_AWCRunningIn", tbl_newKayakalp5BuildingDetails.getUSBD_AWCRunningIn());
        values.put("USBD_NoofRoomsForStudying", tbl_newKayakalp5BuildingDetails.getUSBD_NoofRoomsForStudying());
        values.put("USBD_AreaofPremises", tbl_newKayakalp5BuildingDetails.getUSBD_AreaofPremises());
        values.put("USBD_AvailabilityofExtraLand", tbl_newKayakalp5BuildingDetails.getUSBD_AvailabilityofExtraLand());
        values.put("USBD_AreaofExtraLand", tbl_newKayakalp5BuildingDetails.getUSBD_AreaofExtraLand());
        values.put("USBD_IsAnyDivyangStudentRegistered", tbl_newKayakalp5BuildingDetails.getUSBD_IsAnyDivyangStudentRegistered());
        values.put("USBD_DivyangStudent1Count", tbl_newKayakalp5BuildingDetails.getUSBD_DivyangStudent1Count());
        values.put("USBD_DivyangStudent2Count", tbl_newKayakalp5BuildingDetails.getUSBD_DivyangStudent2Count());
        values.put("USBD_DivyangStudent3Count", tbl_newKayakalp5BuildingDetails.getUSBD_DivyangStudent3Count());
        values.put("USBD_DivyangStudent4Count", tbl_newKayakalp5BuildingDetails.getUSBD_DivyangStudent4Count());
        values.put("USBD_DivyangStudent5Count", tbl_newKayakalp5BuildingDetails.getUSBD_DivyangStudent5Count());
        values.put("USBD_DivyangStudent6Count", tbl_newKayakalp5BuildingDetails.getUSBD_DivyangStudent6Count());

        // The match is exact text equality on the bound EntryID. An ID stored with different
        // spacing or case will not be updated.
        return database.update("tbl_NewKayakalp5BuildingDetails", values,"NewKayakalpAns_EntryID=? ", new String[]{EntryID});
    }

    /**
     * Returns every building-details row for one entry ID, each turned into a new entity in cursor
     * order. When nothing matches, it returns an empty list, not null.
     */
    public List<tbl_NewKayakalp5BuildingDetails> get_lst_tbl_NewKayakalp5BuildingDetails(String EntryID) {

        // The ? placeholder is filled from the argument array below, so the query string stays
        // fixed whatever the entry ID is.
        String query = "Select * from tbl_NewKayakalp5BuildingDetails where NewKayakalpAns_EntryID=?";

        List<tbl_NewKayakalp5BuildingDetails> tableList = new ArrayList<tbl_NewKayakalp5BuildingDetails>();
        // Bound as text; a null id matches the literal 'null' as before
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(EntryID)});
        // On an empty result, moveToFirst leaves the cursor past the end, so isAfterLast is true
        // at once and the loop body never runs.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // This local holds a building-details entity despite its name. Each pass builds a
            // fresh object, so entries in the list never share state.
            tbl_NewKayakalp5BuildingDetails tbl_newKayakalp5InOtherBuilding = new tbl_NewKayakalp5BuildingDetails();
            // Every column is read with getString, including counts and years, so the entity
            // receives text and SQL NULL comes back as a Java null. Each column name must match
            // the table schema exactly: getColumnIndex gives -1 for an unknown name, and getString
            // cannot read that index.
            tbl_newKayakalp5InOtherBuilding.setNewKayakalpAns_EntryID(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_EntryID")));
            tbl_newKayakalp5InOtherBuilding.setUSBD_BuildingType(cursor.getString(cursor.getColumnIndex("USBD_BuildingType")));
            tbl_newKayakalp5InOtherBuilding.setUSBD_ConstructionYear(cursor.getString(cursor.getColumnIndex("USBD_ConstructionYear")));
            tbl_newKayakalp5InOtherBuilding.setUSBD_NoofRooms(cursor.getString(cursor.getColumnIndex("USBD_NoofRooms")));
            tbl_newKayakalp5InOtherBuilding.setUSBD_EnrolledGirls(cursor.getString(cursor.getColumnIndex("USBD_EnrolledGirls")));
            tbl_newKayakalp5InOtherBuilding.setUSBD_EnrolledBoys(cursor.getString(cursor.getColumnIndex("USBD_EnrolledBoys")));
            tbl_newKayakalp5InOtherBuilding.setUSBD_TotalEnrollment(cursor.getString(cursor.getColumnIndex("USBD_TotalEnrollment")));
            tbl_newKayakalp5InOtherBuilding.setUSBD_CountofPrincipal(cursor.getString(cursor.getColumnIndex("USBD_CountofPrincipal")));
            tbl_newKayakalp5InOtherBuilding.setUSBD_CountofAsstTeacher(cursor.getString(cursor.getColumnIndex("USBD_CountofAsstTeacher")));
            tbl_newKayakalp5InOtherBuilding.setUSBD_CountofAnudeshak(cursor.getString(cursor.getColumnIndex("USBD_CountofAnudeshak")));
            tbl_newKayakalp5InOtherBuilding.setUSBD_CountShikshaMitra(cursor.getString(cursor.getColumnIndex("USBD_CountShikshaMitra")));
            tbl_newKayakalp5InOtherBuilding.setUSBD_CountofCook(cursor.getString(cursor.getColumnIndex("USBD_CountofCook")));
            tbl_newKayakalp5InOtherBuilding.setUSBD_CountofAsstCook(cursor.getString(cursor.getColumnIndex("USBD_CountofAsstCook")));
            tbl_newKayakalp5InOtherBuilding.setUSBD_CountofFourthClassEmployee(cursor.getString(cursor.getColumnIndex("USBD_CountofFourthClassEmployee")));
            tbl_newKayakalp5InOtherBuilding.setUSBD_CountofOthers(cursor.getString(cursor.getColumnIndex("USBD_CountofOthers")));
            tbl_newKayakalp5InOtherBuilding.setUSBD_TotalCount(cursor.getString(cursor.getColumnIndex("USBD_TotalCount")));
            tbl_newKayakalp5InOtherBuilding.setUSBD_Incroachment(cursor.getString(cursor.getColumnIndex("USBD_Incroachment")));
            tbl_newKayakalp5InOtherBuilding.setUSBD_IncroachmentBy(cursor.getString(cursor.getColumnIndex("USBD_IncroachmentBy")));
            tbl_newKayakalp5InOtherBuilding.setUSBD_Duration(cursor.getString(cursor.getColumnIndex("USBD_Duration")));
            tbl_newKayakalp5InOtherBuilding.setUSBD_FIR(cursor.getString(cursor.getColumnIndex("USBD_FIR")));
            tbl_newKayakalp5InOtherBuilding.setUSBD_LevelofComplaint(cursor.getString(cursor.getColumnIndex("USBD_LevelofComplaint")));
            tbl_newKayakalp5InOtherBuilding.setUSBD_Detailsofcomplaints(cursor.getString(cursor.getColumnIndex("USBD_Detailsofcomplaints")));
            tbl_newKayakalp5InOtherBuilding.setUSBD_ConditionofBuilding(cursor.getString(cursor.getColumnIndex("USBD_ConditionofBuilding")));
            tbl_newKayakalp5InOtherBuilding.setUSBD_IsAnyAWCFunctional(cursor.getString(cursor.getColumnIndex("USBD_IsAnyAWCFunctional")));
            tbl_newKayakalp5InOtherBuilding.setUSBD_AWCRunningIn(cursor.getString(cursor.getColumnIndex("USBD_AWCRunningIn")));
            tbl_newKayakalp5InOtherBuilding.setUSBD_NoofRoomsForStudying(cursor.getString(cursor.getColumnIndex("USBD_NoofRoomsForStudying")));
            tbl_newKayakalp5InOtherBuilding.setUSBD_AreaofPremises(cursor.getString(cursor.getColumnIndex("USBD_AreaofPremises")));
            tbl_newKayakalp5InOtherBuilding.setUSBD_AvailabilityofExtraLand(cursor.getString(cursor.getColumnIndex("USBD_AvailabilityofExtraLand")));
            tbl_newKayakalp5InOtherBuilding.setUSBD_AreaofExtraLand(cursor.getString(cursor.getColumnIndex("USBD_AreaofExtraLand")));
            tbl_newKayakalp5InOtherBuilding.setUSBD_IsAnyDivyangStudentRegistered(cursor.getString(cursor.getColumnIndex("USBD_IsAnyDivyangStudentRegistered")));
            tbl_newKayakalp5InOtherBuilding.setUSBD_DivyangStudent1Count(cursor.getString(cursor.getColumnIndex("USBD_DivyangStudent1Count")));
            tbl_newKayakalp5InOtherBuilding.setUSBD_DivyangStudent2Count(cursor.getString(cursor.getColumnIndex("USBD_DivyangStudent2Count")));
            tbl_newKayakalp5InOtherBuilding.setUSBD_DivyangStudent3Count(cursor.getString(cursor.getColumnIndex("USBD_DivyangStudent3Count")));
            tbl_newKayakalp5InOtherBuilding.setUSBD_DivyangStudent4Count(cursor.getString(cursor.getColumnIndex("USBD_DivyangStudent4Count")));
            tbl_newKayakalp5InOtherBuilding.setUSBD_DivyangStudent5Count(cursor.getString(cursor.getColumnIndex("USBD_DivyangStudent5Count")));
            tbl_newKayakalp5InOtherBuilding.setUSBD_DivyangStudent6Count(cursor.getString(cursor.getColumnIndex("USBD_DivyangStudent6Count")));
            tableList.add(tbl_newKayakalp5InOtherBuilding);

            // Advancing at the end of the body is what ends the loop: after the last row,
            // moveToNext moves past the end and isAfterLast becomes true.
            cursor.moveToNext();
        }
        // The cursor is closed only after the loop finishes normally. The returned list holds
        // plain entities with no reference back to the cursor.
        cursor.close();
        return tableList;
    }

    /**
     * A null where clause makes SQLiteDatabase.delete remove every row in the table, for all
     * entries, not just one. The result is the number of rows deleted.
     */
    public long delete_tbl_NewKayakalp5BuildingDetails() {
        return database.delete("tbl_NewKayakalp5BuildingDetails", null, null);
    }

    /**
     * Despite its name, this writes into tbl_NewKayakalp5InOtherBuilding with the same sixteen
     * columns as insert_tbl_NewKayakalp5InOtherBuilding. The difference is that
     * NewKayakalpAns_EntryID is read from the entity's own getter, so the caller must set it on
     * the object first. Returns the new row ID, or -1 on failure.
     */
    public long insert_tbl_NewKayakalp5Entry(tbl_NewKayakalp5InOtherBuilding tbl_newKayakalp5InOtherBuilding) {
        ContentValues values = new ContentValues();
        values.put("USWB_ID", tbl_newKayakalp5InOtherBuilding.getUSWB_ID());
        // If the entity's entry ID was never set, this column gets whatever that getter returns.
        // The row is then not found by update_into_tbl_NewKayakalp5InOtherBuilding with a real
        // entry ID.
        values.put("NewKayakalpAns_EntryID", tbl_newKayakalp5InOtherBuilding.getNewKayakalpAns_EntryID());
        values.put("USWB_EstablishmentYear", tbl_newKayakalp5InOtherBuilding.getUSWB_EstablishmentYear());
        values.put("USWB_EstablishmentMonth", tbl_newKayakalp5InOtherBuilding.getUSWB_EstablishmentMonth());
        values.put("USWB_FromYearOfinOtherBuilding", tbl_newKayakalp5InOtherBuilding.getUSWB_FromYearOfinOtherBuilding());
        values.put("USWB_FromMonthOfinOtherBuilding", tbl_newKayakalp5InOtherBuilding.getUSWB_FromMonthOfinOtherBuilding());
        values.put("USWB_GirlsEnrollment", tbl_newKayakalp5InOtherBuilding.getUSWB_GirlsEnrollment());
        values.put("USWB_BoysEnrollment", tbl_newKayakalp5InOtherBuilding.getUSWB_BoysEnrollment());
        values.put("USWB_TotalEnrollment", tbl_newKayakalp5InOtherBuilding.getUSWB_TotalEnrollment());
        values.put("USWB_CountofPrincipal", tbl_newKayakalp5InOtherBuilding.getUSWB_CountofPrincipal());
        values.put("USWB_CountofAsstTeacher", tbl_newKayakalp5InOtherBuilding.getUSWB_CountofAsstTeacher());
        values.put("USWB_CountofAnudeshak", tbl_newKayakalp5InOtherBuilding.getUSWB_CountofAnudeshak());
        values.put("USWB_CountShikshaMitra", tbl_newKayakalp5InOtherBuilding.getUSWB_CountShikshaMitra());
        values.put("USWB_COuntofOthers", tbl_newKayakalp5InOtherBuilding.getUSWB_COuntofOthers());
        values.put("USWB_Total", tbl_newKayakalp5InOtherBuilding.getUSWB_Total());
        values.put("USWB_OtherBuildingReasonID", tbl_newKayakalp5InOtherBuilding.getUSWB_OtherBuildingReasonID());
        values.put("USWB_SchoolRunningAT", tbl_newKayakalp5InOtherBuilding.getUSWB_SchoolRunningAT());
        long insertId = database.insert("tbl_NewKayakalp5InOtherBuilding", null, values);
        return insertId;
    }

    /**
     * Reads the whole tbl_NewKayakalp5InOtherBuilding table with no filter, so rows from every
     * entry come back together in cursor order. Callers that need one entry's rows must pick them
     * out by getNewKayakalpAns_EntryID. An empty table gives an empty list.
     */
    public List<tbl_NewKayakalp5InOtherBuilding> get_lst_tbl_NewKayakalp5InOtherBuilding() {
        List<tbl_NewKayakalp5InOtherBuilding> tableList = new ArrayList<tbl_NewKayakalp5InOtherBuilding>();
        // With no placeholders in the query, null is passed as the selection argument array.
        Cursor cursor = database.rawQuery("Select * from tbl_NewKayakalp5InOtherBuilding", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_NewKayakalp5InOtherBuilding tbl_newKayakalp5InOtherBuilding = new tbl_NewKayakalp5InOtherBuilding();
            // The read maps the same sixteen USWB columns the insert methods write, plus
            // NewKayakalpAns_EntryID. A column added to the writers must also be added here, or
            // its value never reaches the entity.
            tbl_newKayakalp5InOtherBuilding.setUSWB_ID(cursor.getString(cursor.getColumnIndex("USWB_ID")));
            tbl_newKayakalp5InOtherBuilding.setNewKayakalpAns_EntryID(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_EntryID")));
            tbl_newKayakalp5InOtherBuilding.setUSWB_EstablishmentYear(cursor.getString(cursor.getColumnIndex("USWB_EstablishmentYear")));
            tbl_newKayakalp5InOtherBuilding.setUSWB_EstablishmentMonth(cursor.getString(cursor.getColumnIndex("USWB_EstablishmentMonth")));
            tbl_newKayakalp5InOtherBuilding.setUSWB_FromYearOfinOtherBuilding(cursor.getString(cursor.getColumnIndex("USWB_FromYearOfinOtherBuilding")));
            tbl_newKayakalp5InOtherBuilding.setUSWB_FromMonthOfinOtherBuilding(cursor.getString(cursor.getColumnIndex("USWB_FromMonthOfinOtherBuilding")));
            tbl_newKayakalp5InOtherBuilding.setUSWB_GirlsEnrollment(cursor.getString(cursor.getColumnIndex("USWB_GirlsEnrollment")));
            tbl_newKayakalp5InOtherBuilding.setUSWB_BoysEnrollment(cursor.getString(cursor.getColumnIndex("USWB_BoysEnrollment")));
            tbl_newKayakalp5InOtherBuilding.setUSWB_TotalEnrollment(cursor.getString(cursor.getColumnIndex("USWB_TotalEnrollment")));
            tbl_newKayakalp5InOtherBuilding.setUSWB_CountofPrincipal(cursor.getString(cursor.getColumnIndex("USWB_CountofPrincipal")));
            tbl_newKayakalp5InOtherBuilding.setUSWB_CountofAsstTeacher(cursor.getString(cursor.getColumnIndex("USWB_CountofAsstTeacher")));
            tbl_newKayakalp5InOtherBuilding.setUSWB_CountofAnudeshak(cursor.getString(cursor.getColumnIndex("USWB_CountofAnudeshak")));
            tbl_newKayakalp5InOtherBuilding.setUSWB_CountShikshaMitra(cursor.getString(cursor.getColumnIndex("USWB_CountShikshaMitra")));
            tbl_newKayakalp5InOtherBuilding.setUSWB_COuntofOthers(cursor.getString(cursor.getColumnIndex("USWB_COuntofOthers")));
            tbl_newKayakalp5InOtherBuilding.setUSWB_Total(cursor.getString(cursor.getColumnIndex("USWB_Total")));
            tbl_newKayakalp5InOtherBuilding.setUSWB_OtherBuildingReasonID(cursor.getString(cursor.getColumnIndex("USWB_OtherBuildingReasonID")));
            tbl_newKayakalp5InOtherBuilding.setUSWB_SchoolRunningAT(cursor.getString(cursor.getColumnIndex("USWB_SchoolRunningAT")));
            tableList.add(tbl_newKayakalp5InOtherBuilding);

            cursor.moveToNext();
        }
        cursor.close();
        return tableList;
    }

    /**
     * Clears the whole other-building table regardless of entry, returning how many rows were
     * removed. Answer and building-details rows are left untouched.
     */
    public long delete_tbl_NewKayakalp5InOtherBuilding() {
        return database.delete("tbl_NewKayakalp5InOtherBuilding", null, null);
    }

    /**
     * Stores one answer row exactly as the entity holds it, with no entry-ID argument: the entity
     * must already carry its NewKayakalpAns_EntryID and Common_Id. Nothing here checks for an
     * existing answer to the same indicator, so saving one twice gives two rows. Returns the new
     * row ID, or -1 on failure.
     */
    public long insert_tbl_NewKayakalp5Answer(tbl_NewKayakalp5Answer tbl_newKayakalp5Answer) {
        ContentValues values = new ContentValues();
        values.put("NewKayakalpAns_EntryID", tbl_newKayakalp5Answer.getNewKayakalpAns_EntryID());
        values.put("NewKayakalpAns_IndicatorID", tbl_newKayakalp5Answer.getNewKayakalpAns_IndicatorID());
        values.put("NewKayakalpAns_Answer", tbl_newKayakalp5Answer.getNewKayakalpAns_Answer());
        values.put("NewKayakalpAns_Remark", tbl_newKayakalp5Answer.getNewKayakalpAns_Remark());
        // Common_Id is stored with the answer alongside the entry ID. It is the same column name
        // that updateEntryId_phase5 uses to select rows in tbl_NewKayakalp5Entry.
        values.put("Common_Id", tbl_newKayakalp5Answer.getCommon_Id());
        values.put("Other_Details", tbl_newKayakalp5Answer.getOther_Details());
        // The option, option-of-option and sub-option IDs are stored side by side as given.
        // Nothing here checks that they belong to the indicator in NewKayakalpAns_IndicatorID.
        values.put("Indicator_OptionID", tbl_newKayakalp5Answer.getIndicator_OptionID());
        values.put("Indicator_OptionofOptionID", tbl_newKayakalp5Answer.getIndicator_OptionofOptionID());
        values.put("Indicator_SuboptionID", tbl_newKayakalp5Answer.getIndicator_SuboptionID());
        return database.insert("tbl_NewKayakalp5Answer", null, values);
    }
}
