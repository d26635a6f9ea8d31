/*
 * Reads and writes rows of a local SQLite database for phase five survey entries. On write it
 * copies an entity's getters into columns, and on read it copies columns back into setters. Insert
 * methods build a ContentValues from one object and return the new row ID, delete methods empty a
 * whole table, and the update method rewrites one entry by its ID. The school list query builds
 * each unsynced entry, then runs two more lookups per entry to attach its building details and
 * other-building record. Every method goes through the single database field, which must refer to
 * an open database before any call.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5BuildingDetails;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Entry;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5EntryPhoto;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5InOtherBuilding;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorOptionofOption;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorSuboption;
import java.util.ArrayList;
import java.util.List;

/**
 * The only state is the database handle. Query methods close their own cursors before returning,
 * so calls depend on each other only through the rows they leave in the tables.
 */
public class TeacherDataSource {

    // Database fields
    private SQLiteDatabase database;

    /**
     * Copies the five option-of-option fields into one new row. The ID comes from the object
     * rather than being generated here. Returns the row ID from SQLiteDatabase.insert, which is -1
     * when the insert fails rather than an exception.
     */
    public long insert_tbl_NewKayakalp5IndicatorOptionofOption(tbl_NewKayakalp5IndicatorOptionofOption obj) {
        ContentValues value = new ContentValues();
        value.put("OptionOfOption_ID", obj.getOptionOfOption_ID());
        value.put("OptionOfOption_OptionID", obj.getOptionOfOption_OptionID());
        value.put("OptionOfOption_Option", obj.getOptionOfOption_Option());
        value.put("OptionOfOption_IsActive", obj.getOptionOfOption_IsActive());
        value.put("IsHavingOption", obj.getIsHavingOption());

         // A null nullColumnHack is harmless here because the ContentValues always holds five keys
         // and is never empty.
         return database.insert("tbl_NewKayakalp5IndicatorOptionofOption", null,
                value);
    }

    /**
     * Follows the same pattern as the option-of-option insert. Both Suboption_ID and
     * OptionofOption_ID are stored exactly as the object carries them, and the result is the new
     * row ID or -1 on failure.
     */
    public long insert_tbl_NewKayakalp5IndicatorSuboption(tbl_NewKayakalp5IndicatorSuboption obj) {
        ContentValues value = new ContentValues();
        value.put("Suboption_ID", obj.getSuboption_ID());

        value.put("OptionofOption_ID", obj.getOptionofOption_ID());
        value.put("Suboption_Text", obj.getSuboption_Text());
        value.put("Suboption_IsActive", obj.getSuboption_IsActive());
        return database.insert("tbl_NewKayakalp5IndicatorSuboption", null,
                value);
    }

    /**
     * Stores one photo record. The entry column is filled from the uuid argument, not from the
     * object, so the caller ties the photo to an entry by passing that entry's ID.
     */
    public long insert_tbl_NewKayakalp5EntryPhoto(tbl_NewKayakalp5EntryPhoto obj,String uuid) {
        ContentValues value = new ContentValues();

        // Because the ID comes from the parameter, the same photo object can be saved under
        // whichever entry the caller names.
        value.put("NewKayakalpPhoto_NewKayalpEntryID", uuid);

        value.put("NewKayakalpPhoto_IndicatorID", obj.getNewKayakalpPhoto_IndicatorID());
        value.put("NewKayakalpPhoto_Path", obj.getNewKayakalpPhoto_Path());
        value.put("NewKayakalpPhoto_FileName", obj.getNewKayakalpPhoto_FileName());
        value.put("NewKayakalpPhoto_ClickedAt", obj.getNewKayakalpPhoto_ClickedAt());

        // The upload time, validity and purpose values are copied as they are; nothing here sets
        // or checks them.
        value.put("NewKayakalpPhoto_UploadedOn", obj.getNewKayakalpPhoto_UploadedOn());

        value.put("NewKayakalpPhoto_IsValid", obj.getNewKayakalpPhoto_IsValid());
        value.put("NewKayakalpPhoto_PhotoFor", obj.getNewKayakalpPhoto_PhotoFor());
        // Returns the new row ID, or -1 if SQLite rejects the row.
        return database.insert( "tbl_NewKayakalp5EntryPhoto", null,
                value);
    }

    /**
     * A null whereClause makes SQLiteDatabase.delete remove every row. The return value is the
     * number of rows removed, for example 0 when the table was already empty.
     */
    public int delete_tbl_Kayakalp5Indicator() {

        return   database.delete("tbl_Kayakalp5Indicator", null,
                null);
    }

    /**
     * Clears the whole option table with the same all-rows delete and returns the count removed.
     */
    public int delete_tbl_NewKayakalp5IndicatorOption() {
        return   database.delete("tbl_NewKayakalp5IndicatorOption", null,
                null);
    }

    /**
     * Empties the option-of-option table, so every row written earlier by
     * insert_tbl_NewKayakalp5IndicatorOptionofOption is gone after this call.
     */
    public int delete_tbl_NewKayakalp5IndicatorOptionofOption() {
        return   database.delete("tbl_NewKayakalp5IndicatorOptionofOption", null,
                null);
    }

    /**
     * Empties the sub-option table filled by insert_tbl_NewKayakalp5IndicatorSuboption and returns
     * how many rows went.
     */
    public int delete_tbl_NewKayakalp5IndicatorSuboption() {
        return   database.delete("tbl_NewKayakalp5IndicatorSuboption", null,
                null);
    }

    /**
     * Writes one survey entry row with the school, period, person, location and address codes
     * taken from the object. It always marks the row as not yet synced and not finalized.
     */
    public long insert_tbl_NewKayakalp5Entry(tbl_NewKayakalp5Entry obj) {

        ContentValues value = new ContentValues();

        // Inserting Row
        value.put("NewKayakalp_ID", obj.getNewKayakalp_ID());
        value.put("NewKayakalp_SchoolCode", obj.getNewKayakalp_SchoolCode());
        value.put("NewKayakalp_Date", obj.getNewKayakalp_Date());
        value.put("NewKayakalp_IsActive", obj.getNewKayakalp_IsActive());
        value.put("NewKayakalp_Month", obj.getNewKayakalp_Month());
        value.put("NewKayakalp_Year", obj.getNewKayakalp_Year());
        value.put("NewKayakalp_PersonID", obj.getNewKayakalp_PersonID());
        value.put("NewKayakalp_SchoolCategory", obj.getNewKayakalp_SchoolCategory());
        value.put("NewKayakalp_VersionNo", obj.getNewKayakalp_VersionNo());
        value.put("NewKayakalp_MobileNo", obj.getNewKayakalp_MobileNo());
        value.put("NewKayakalp_Location", obj.getNewKayakalp_Location());
        // Latitude and longitude pass through in whatever type the getters return; nothing here
        // parses or range-checks them.
        value.put("NewKayakalp_Lattitude", obj.getNewKayakalp_Lattitude());
        value.put("NewKayakalp_Longitude", obj.getNewKayakalp_Longitude());
        value.put("PhaseType_Id", obj.getPhaseType_Id());
        value.put("IsInspection", obj.getIsInspection());


        value.put("NewKayakalp_SchoolType", obj.getNewKayakalp_SchoolType());
        value.put("NewKayakalp_IsSchoolInSeparateBuilding", obj.getNewKayakalp_IsSchoolInSeparateBuilding());
        value.put("NewKayakalp_MainSchoolName", obj.getNewKayakalp_MainSchoolName());


        value.put("NewKayakalp_UDice", obj.getNewKayakalp_UDice());
        value.put("NewKayakalp_UandR", obj.getNewKayakalp_UandR());
        value.put("NewKayakalp_Blcokcode", obj.getNewKayakalp_Blcokcode());
        value.put("NewKayakalp_GPCode", obj.getNewKayakalp_GPCode());
        value.put("NewKayakalp_RevenueVillageCode", obj.getNewKayakalp_RevenueVillageCode());
        value.put("NewKayakalp_MohallaorMajra", obj.getNewKayakalp_MohallaorMajra());
        value.put("NewKayakalp_TownCode", obj.getNewKayakalp_TownCode());
        value.put("NewKayakalp_WardorMohalla", obj.getNewKayakalp_WardorMohalla());
        value.put("IsRepeatSync", obj.getIsRepeatSync());
        value.put("Mark", obj.getMark());
        value.put("NewKayakalp_GPName", obj.getNewKayakalp_GPName());
        // Stored as the text "false", which is exactly what get_lst_tbl_NewKayakalp5Entry matches
        // on. A new entry therefore shows in that list until this column holds something else.
        value.put("Phase5_IsSync", "false");
        // Every insert starts the entry as unfinalized, whatever the object holds.
        value.put("Save_As_Finalized", "false");

        // Returns the new row ID, or -1 on failure. The key column NewKayakalp_ID was set from the
        // object, not generated by the database.
        return database.insert("tbl_NewKayakalp5Entry", null, value);


    }

    /**
     * Overwrites the entry whose NewKayakalp_ID equals entryID with the object's values. The ID
     * column is not among the values put, so the key never changes, even if obj carries a
     * different ID.
     */
    public long update_into_tbl_NewKayakalp5Entry(tbl_NewKayakalp5Entry obj, String entryID) {

        // Holds the same columns as the insert, minus NewKayakalp_ID.
        ContentValues cv = new ContentValues();
        cv.put("NewKayakalp_SchoolCode", obj.getNewKayakalp_SchoolCode());
        cv.put("NewKayakalp_Date", obj.getNewKayakalp_Date());
        cv.put("NewKayakalp_IsActive", obj.getNewKayakalp_IsActive());
        cv.put("NewKayakalp_Month", obj.getNewKayakalp_Month());
        cv.put("NewKayakalp_Year", obj.getNewKayakalp_Year());
        cv.put("NewKayakalp_PersonID", obj.getNewKayakalp_PersonID());
        cv.put("NewKayakalp_SchoolCategory", obj.getNewKayakalp_SchoolCategory());
        cv.put("NewKayakalp_VersionNo", obj.getNewKayakalp_VersionNo());
        cv.put("NewKayakalp_MobileNo", obj.getNewKayakalp_MobileNo());
        cv.put("NewKayakalp_Location", obj.getNewKayakalp_Location());
        cv.put("NewKayakalp_Lattitude", obj.getNewKayakalp_Lattitude());
        cv.put("NewKayakalp_Longitude", obj.getNewKayakalp_Longitude());

        cv.put("PhaseType_Id", obj.getPhaseType_Id());
        cv.put("IsInspection", obj.getIsInspection());

        cv.put("NewKayakalp_SchoolType", obj.getNewKayakalp_SchoolType());
        cv.put("NewKayakalp_IsSchoolInSeparateBuilding", obj.getNewKayakalp_IsSchoolInSeparateBuilding());
        cv.put("NewKayakalp_MainSchoolName", obj.getNewKayakalp_MainSchoolName());

        cv.put("NewKayakalp_UDice", obj.getNewKayakalp_UDice());
        cv.put("NewKayakalp_UandR", obj.getNewKayakalp_UandR());
        cv.put("NewKayakalp_Blcokcode", obj.getNewKayakalp_Blcokcode());
        cv.put("NewKayakalp_GPCode", obj.getNewKayakalp_GPCode());
        cv.put("NewKayakalp_RevenueVillageCode", obj.getNewKayakalp_RevenueVillageCode());
        cv.put("NewKayakalp_MohallaorMajra", obj.getNewKayakalp_MohallaorMajra());
        cv.put("NewKayakalp_TownCode", obj.getNewKayakalp_TownCode());

        cv.put("NewKayakalp_WardorMohalla", obj.getNewKayakalp_WardorMohalla());

        cv.put("IsRepeatSync", obj.getIsRepeatSync());
        cv.put("Mark", obj.getMark());

        cv.put("NewKayakalp_GPName", obj.getNewKayakalp_GPName());
        // Both flags are reset to "false", so an edited entry counts as unsynced and unfinalized
        // again. It reappears in its school's list even if it had been synced before.
        cv.put("Phase5_IsSync", "false");
        cv.put("Save_As_Finalized", "false");


        // The ID is bound as a selection argument rather than concatenated into the SQL, so its
        // text is matched literally.
        String args[] = {entryID};
        // SQLiteDatabase.update returns the number of matched rows as an int, widened to long
        // here. A result of 0 means no entry has that ID.
        return database.update("tbl_NewKayakalp5Entry", cv, "NewKayakalp_ID" + "=? ", args);

    }


    /**
     * Returns every entry for the given school whose sync flag is still the text "false", each
     * filled with its building details and other-building record. When nothing matches, the result
     * is an empty list, never null.
     */
    public List<tbl_NewKayakalp5Entry> get_lst_tbl_NewKayakalp5Entry(String SchoolCode) {

        List<tbl_NewKayakalp5Entry> ContactList = new ArrayList<tbl_NewKayakalp5Entry>();
        String selectQuery = "Select * from "
                + "tbl_NewKayakalp5Entry"
                + " where " + "NewKayakalp_SchoolCode" + "=?";
        // The flag is compared as text, so only rows stored with exactly "false", as insert and
        // update write it, are returned.
        selectQuery=selectQuery+" and "+"Phase5_IsSync"+"='false'";
        // String.valueOf turns a null school code into the text "null". A null argument therefore
        // matches only rows whose school code is literally that text.
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(SchoolCode)});
        tbl_NewKayakalp5Entry obj;
        // On an empty result, moveToFirst leaves the cursor after the last row, so the loop body
        // never runs and the empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            obj = new tbl_NewKayakalp5Entry();

            obj.setNewKayakalp_ID(cursor.getString(cursor
                    .getColumnIndex("NewKayakalp_ID")));
            obj.setNewKayakalp_SchoolCode(cursor.getString(cursor
                    .getColumnIndex("NewKayakalp_SchoolCode")));
            obj.setNewKayakalp_Date(cursor.getString(cursor
                    .getColumnIndex("NewKayakalp_Date")));
            obj.setNewKayakalp_IsActive(cursor.getString(cursor
                    .getColumnIndex("NewKayakalp_IsActive")));
            obj.setNewKayakalp_Month(cursor.getString(cursor
                    .getColumnIndex("NewKayakalp_Month")));
            obj.setNewKayakalp_Year(cursor.getString(cursor
                    .getColumnIndex("NewKayakalp_Year")));
            obj.setNewKayakalp_PersonID(cursor.getString(cursor
                    .getColumnIndex("NewKayakalp_PersonID")));
            obj.setNewKayakalp_SchoolCategory(cursor.getString(cursor
                    .getColumnIndex("NewKayakalp_SchoolCategory")));
            obj.setNewKayakalp_VersionNo(cursor.getString(cursor
                    .getColumnIndex("NewKayakalp_VersionNo")));
            obj.setNewKayakalp_MobileNo(cursor.getString(cursor
                    .getColumnIndex("NewKayakalp_MobileNo")));
            obj.setNewKayakalp_Location(cursor.getString(cursor
                    .getColumnIndex("NewKayakalp_Location")));
            obj.setNewKayakalp_Lattitude(cursor.getString(cursor
                    .getColumnIndex("NewKayakalp_Lattitude")));
            obj.setNewKayakalp_Longitude(cursor.getString(cursor
                    .getColumnIndex("NewKayakalp_Longitude"))); obj.setPhaseType_Id(cursor.getString(cursor
                    .getColumnIndex("PhaseType_Id")));
            obj.setIsInspection(cursor.getString(cursor
                    .getColumnIndex("IsInspection")));

            obj.setNewKayakalp_SchoolType(cursor.getString(cursor
                    .getColumnIndex("NewKayakalp_SchoolType")));
            obj.setNewKayakalp_IsSchoolInSeparateBuilding(cursor.getString(cursor
                    .getColumnIndex("NewKayakalp_IsSchoolInSeparateBuilding")));
            obj.setNewKayakalp_MainSchoolName(cursor.getString(cursor
                    .getColumnIndex("NewKayakalp_MainSchoolName")));

            obj.setNewKayakalp_UDice(cursor.getString(cursor
                    .getColumnIndex("NewKayakalp_UDice")));
            obj.setNewKayakalp_UandR(cursor.getString(cursor
                    .getColumnIndex("NewKayakalp_UandR")));
            obj.setNewKayakalp_Blcokcode(cursor.getString(cursor
                    .getColumnIndex("NewKayakalp_Blcokcode")));
            obj.setNewKayakalp_GPCode(cursor.getString(cursor
                    .getColumnIndex("NewKayakalp_GPCode")));
            obj.setNewKayakalp_RevenueVillageCode(cursor.getString(cursor
                    .getColumnIndex("NewKayakalp_RevenueVillageCode")));
            obj.setNewKayakalp_MohallaorMajra(cursor.getString(cursor
                    .getColumnIndex("NewKayakalp_MohallaorMajra")));
            obj.setNewKayakalp_TownCode(cursor.getString(cursor
                    .getColumnIndex("NewKayakalp_TownCode")));
            obj.setNewKayakalp_WardorMohalla(cursor.getString(cursor
                    .getColumnIndex("NewKayakalp_WardorMohalla")));

            obj.setIsRepeatSync(cursor.getString(cursor
                    .getColumnIndex("IsRepeatSync")));
            obj.setMark(cursor.getString(cursor
                    .getColumnIndex("Mark")));

            // Runs a second query for each entry while this cursor is still open. With N entries
            // the method issues 1 + 2N queries, for example 7 for three entries.
            obj.setObjBuildingDetails( get_tbl_NewKayakalp5BuildingDetails(cursor.getString(cursor
                    .getColumnIndex("NewKayakalp_ID"))));

            // Looks up the other-building record by the same entry ID. An entry with no such row
            // still gets a non-null, unfilled object.
            obj.setObjInOtherBuilding(get_tbl_NewKayakalp5InOtherBuildingOBj(cursor.getString(cursor
                    .getColumnIndex("NewKayakalp_ID"))));

            ContactList.add(obj);
            cursor.moveToNext();

        }
        // Closed only after the loop, once all the nested lookups have finished with their own
        // cursors.
        cursor.close();
        return ContactList;

    }
    /**
     * Looks up the other-building record for one entry ID. When no row matches, the returned
     * object is freshly constructed with no setter called, never null.
     */
    public tbl_NewKayakalp5InOtherBuilding get_tbl_NewKayakalp5InOtherBuildingOBj(String newkayakalpID) {

        tbl_NewKayakalp5InOtherBuilding obj=new tbl_NewKayakalp5InOtherBuilding();
        String selectQuery = "select * from "
                + "tbl_NewKayakalp5InOtherBuilding"
                + " where " + "NewKayakalpAns_EntryID" + "=?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(newkayakalpID)});
        // Only the first matching row is read; any further rows with the same entry ID are
        // ignored.
        if (cursor.moveToFirst()) {
            obj.setUSWB_ID(cursor.getString(cursor.getColumnIndex("USWB_ID")));
            obj.setNewKayakalpAns_EntryID(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_EntryID")));
            obj.setUSWB_EstablishmentYear(cursor.getString(cursor.getColumnIndex("USWB_EstablishmentYear")));
            obj.setUSWB_EstablishmentMonth(cursor.getString(cursor.getColumnIndex("USWB_EstablishmentMonth")));
            obj.setUSWB_FromYearOfinOtherBuilding(cursor.getString(cursor.getColumnIndex("USWB_FromYearOfinOtherBuilding")));
            obj.setUSWB_FromMonthOfinOtherBuilding(cursor.getString(cursor.getColumnIndex("USWB_FromMonthOfinOtherBuilding")));
            // Enrollment and staff figures are read as strings. The totals are whatever was
            // stored, not sums computed here.
            obj.setUSWB_GirlsEnrollment(cursor.getString(cursor.getColumnIndex("USWB_GirlsEnrollment")));

            obj.setUSWB_BoysEnrollment(cursor.getString(cursor.getColumnIndex("USWB_BoysEnrollment")));
            obj.setUSWB_TotalEnrollment(cursor.getString(cursor.getColumnIndex("USWB_TotalEnrollment")));
            obj.setUSWB_CountofPrincipal(cursor.getString(cursor.getColumnIndex("USWB_CountofPrincipal")));

            obj.setUSWB_CountofAsstTeacher(cursor.getString(cursor.getColumnIndex("USWB_CountofAsstTeacher")));
            obj.setUSWB_CountofAnudeshak(cursor.getString(cursor.getColumnIndex("USWB_CountofAnudeshak")));
            obj.setUSWB_CountShikshaMitra(cursor.getString(cursor.getColumnIndex("USWB_CountShikshaMitra")));

            obj.setUSWB_COuntofOthers(cursor.getString(cursor.getColumnIndex("USWB_COuntofOthers")));
            obj.setUSWB_Total(cursor.getString(cursor.getColumnIndex("USWB_Total")));
            obj.setUSWB_OtherBuildingReasonID(cursor.getString(cursor.getColumnIndex("USWB_OtherBuildingReasonID")));
            obj.setUSWB_SchoolRunningAT(cursor.getString(cursor.getColumnIndex("USWB_SchoolRunningAT")));

        }
        cursor.close();
        return obj;

    }

    /**
     * Uses the same lookup pattern for the entry's building-details row: only the first match is
     * read, and an unfilled object is returned when there is none.
     */
    public tbl_NewKayakalp5BuildingDetails get_tbl_NewKayakalp5BuildingDetails(String newkayakalpID) {
        tbl_NewKayakalp5BuildingDetails obj =new tbl_NewKayakalp5BuildingDetails();
        String selectQuery = "select * from "
                + "tbl_NewKayakalp5BuildingDetails"
                + " where " + "NewKayakalpAns_EntryID" + "=?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(newkayakalpID)});
        if (cursor.moveToFirst()) {
            obj.setNewKayakalpAns_EntryID(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_EntryID")));
            obj.setUSBD_BuildingType(cursor.getString(cursor.getColumnIndex("USBD_BuildingType")));
            obj.setUSBD_ConstructionYear(cursor.getString(cursor.getColumnIndex("USBD_ConstructionYear")));
            obj.setUSBD_NoofRooms(cursor.getString(cursor.getColumnIndex("USBD_NoofRooms")));
            obj.setUSBD_EnrolledGirls(cursor.getString(cursor.getColumnIndex("USBD_EnrolledGirls")));
            obj.setUSBD_EnrolledBoys(cursor.getString(cursor.getColumnIndex("USBD_EnrolledBoys")));
            obj.setUSBD_TotalEnrollment(cursor.getString(cursor.getColumnIndex("USBD_TotalEnrollment")));
            obj.setUSBD_CountofPrincipal(cursor.getString(cursor.getColumnIndex("USBD_CountofPrincipal")));

            obj.setUSBD_CountofAsstTeacher(cursor.getString(cursor.getColumnIndex("USBD_CountofAsstTeacher")));
            obj.setUSBD_CountofAnudeshak(cursor.getString(cursor.getColumnIndex("USBD_CountofAnudeshak")));
            obj.setUSBD_CountShikshaMitra(cursor.getString(cursor.getColumnIndex("USBD_CountShikshaMitra")));
            obj.setUSBD_CountofCook(cursor.getString(cursor.getColumnIndex("USBD_CountofCook")));
            obj.setUSBD_CountofAsstCook(cursor.getString(cursor.getColumnIndex("USBD_CountofAsstCook")));
            obj.setUSBD_CountofFourthClassEmployee(cursor.getString(cursor.getColumnIndex("USBD_CountofFourthClassEmployee")));
            obj.setUSBD_CountofOthers(cursor.getString(cursor.getColumnIndex("USBD_CountofOthers")));
            // This total is the stored value, not recalculated from the individual counts read
            // above it.
            obj.setUSBD_TotalCount(cursor.getString(cursor.getColumnIndex("USBD_TotalCount")));
            obj.setUSBD_Incroachment(cursor.getString(cursor.getColumnIndex("USBD_Incroachment")));
            obj.setUSBD_IncroachmentBy(cursor.getString(cursor.getColumnIndex("USBD_IncroachmentBy")));
            obj.setUSBD_Duration(cursor.getString(cursor.getColumnIndex("USBD_Duration")));
            obj.setUSBD_FIR(cursor.getString(cursor.getColumnIndex("USBD_FIR")));
            obj.setUSBD_LevelofComplaint(cursor.getString(cursor.getColumnIndex("USBD_LevelofComplaint")));
            obj.setUSBD_Detailsofcomplaints(cursor.getString(cursor.getColumnIndex("USBD_Detailsofcomplaints")));
            obj.setUSBD_ConditionofBuilding(cursor.getString(cursor.getColumnIndex("USBD_ConditionofBuilding")));
            obj.setUSBD_IsAnyAWCFunctional(cursor.getString(cursor.getColumnIndex("USBD_IsAnyAWCFunctional")));
            obj.setUSBD_AWCRunningIn(cursor.getString(cursor.getColumnIndex("USBD_AWCRunningIn")));
            obj.setUSBD_NoofRoomsForStudying(cursor.getString(cursor.getColumnIndex("USBD_NoofRoomsForStudying")));
            obj.setUSBD_AreaofPremises(cursor.getString(cursor.getColumnIndex("USBD_AreaofPremises")));
            obj.setUSBD_AvailabilityofExtraLand(cursor.getString(cursor.getColumnIndex("USBD_AvailabilityofExtraLand")));
            obj.setUSBD_AreaofExtraLand(cursor.getString(cursor.getColumnIndex("USBD_AreaofExtraLand")));
            obj.setUSBD_IsAnyDivyangStudentRegistered(cursor.getString(cursor.getColumnIndex("USBD_IsAnyDivyangStudentRegistered")));
            // The six numbered counts are copied one to one. Nothing here relates them to the
            // registered flag read just before.
            obj.setUSBD_DivyangStudent1Count(cursor.getString(cursor.getColumnIndex("USBD_DivyangStudent1Count")));
            obj.setUSBD_DivyangStudent2Count(cursor.getString(cursor.getColumnIndex("USBD_DivyangStudent2Count")));
            obj.setUSBD_DivyangStudent3Count(cursor.getString(cursor.getColumnIndex("USBD_DivyangStudent3Count")));
            obj.setUSBD_DivyangStudent4Count(cursor.getString(cursor.getColumnIndex("USBD_DivyangStudent4Count")));
            obj.setUSBD_DivyangStudent5Count(cursor.getString(cursor.getColumnIndex("USBD_DivyangStudent5Count")));
            obj.setUSBD_DivyangStudent6Count(cursor.getString(cursor.getColumnIndex("USBD_DivyangStudent6Count")));

        }
        // Reached on both the found and not-found paths, so the cursor is released either way.
        cursor.close();
        return obj;

    }

    /**
     * Removes every entry row and returns the count, the int from delete widened to long. No
     * delete is issued here against the building, other-building or photo tables that hold those
     * entry IDs.
     */
    public long delete_tbl_NewKayakalp5Entry() {
        return   database.delete("tbl_NewKayakalp5Entry", null,
                null);
    }

}
