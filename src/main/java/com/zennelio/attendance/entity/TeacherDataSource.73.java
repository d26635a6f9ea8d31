/*
 * Maps rows of a local SQLite database to and from entity objects for AWC surveys, AWC records and
 * letter-register entries. Each read runs a raw query, walks the cursor from the first row until
 * it is past the last, and copies columns into a new entity, looking them up by name. Each write
 * builds ContentValues keyed by column name and calls insert or delete. All methods share the one
 * database field. The two letter lookup tables, Tbl_LetterType and Tbl_LetterRecieptType, each
 * have a count, insert, list and delete-all method, so a caller can empty and refill them.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.ICDSSurvey.Entity.AWC;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCSurvayEntryICDS;
import com.zennelio.Register.ELetter.Entity.SelectListItem;
import com.zennelio.Register.ELetter.Entity.T01_ELetterSurveyEntry;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

public class TeacherDataSource {


    /**
     * Loads every row of tbl_AWCSurvayEntryICDS into its own entity and attaches that survey's
     * answers and photos. An empty table gives an empty list: moveToFirst on no rows leaves
     * isAfterLast true, so the loop never runs. Columns are looked up by name on every row. If a
     * column is missing, getColumnIndex returns -1 and getString on that index fails.
     */
    public List<tbl_AWCSurvayEntryICDS> select_tbl_AWCSurvayEntrySurvey_AllEntry() {

        List<tbl_AWCSurvayEntryICDS> lstData = new ArrayList<tbl_AWCSurvayEntryICDS>();
        tbl_AWCSurvayEntryICDS data;
        // With no WHERE or ORDER BY, every stored survey comes back, whatever its SurveyIsSync
        // value, in the order SQLite returns them.
        Cursor cursor = database.rawQuery(
                "select * from tbl_AWCSurvayEntryICDS", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            data = new tbl_AWCSurvayEntryICDS();

            // Some column names come from MySQLiteHelper constants and the rest are literals. Both
            // kinds must match the table's real column names exactly.
            data.setAWCSurvay_ID(cursor.getString(cursor
                    .getColumnIndex(MySQLiteHelper.AWCSurvay_ID)));
            data.setAWCSurvay_DateTime(cursor.getString(cursor
                    .getColumnIndex("AWCSurvay_DateTime")));
            data.setAWCSurvay_CategoryID(cursor.getString(cursor
                    .getColumnIndex("AWCSurvay_CategoryID")));
            data.setAWCSurvay_DistrictCode(cursor.getString(cursor
                    .getColumnIndex(MySQLiteHelper.AWCSurvay_DistrictCode)));
            data.setAWCSurvay_BlockCode(cursor.getString(cursor
                    .getColumnIndex("AWCSurvay_BlockCode")));
            data.setAWCSurvay_Project(cursor.getString(cursor
                    .getColumnIndex("AWCSurvay_Project")));
            data.setAWCSurvay_GP(cursor.getString(cursor
                    .getColumnIndex(MySQLiteHelper.AWCSurvay_GP)));
            // The village name is not copied as stored. It is passed through base64Encode first,
            // as are the worker and helper names further down. All other text columns are copied
            // unchanged.
            data.setAWCSurvay_VillageName(base64Encode(cursor.getString(cursor
                    .getColumnIndex("AWCSurvay_VillageName"))));
            data.setAWCSurvay_LocationID(cursor.getString(cursor
                    .getColumnIndex("AWCSurvay_LocationID")));
            data.setAWCSurvay_TownCode(cursor.getString(cursor
                    .getColumnIndex("AWCSurvay_TownCode")));
            data.setAWCSurvay_Ward(cursor.getString(cursor
                    .getColumnIndex("AWCSurvay_Ward")));
            data.setAWCSurvay_Locality(cursor.getString(cursor
                    .getColumnIndex("AWCSurvay_Locality")));
            data.setAWCSurvay_AddedBy(cursor.getString(cursor
                    .getColumnIndex(MySQLiteHelper.AWCSurvay_AddedBy)));
            data.setAWCSurvay_AddedOn(cursor.getString(cursor
                    .getColumnIndex(MySQLiteHelper.AWCSurvay_AddedOn)));
            data.setAWCSurvay_IsActive(cursor.getString(cursor
                    .getColumnIndex("AWCSurvay_IsActive")));
            data.setAWCSurvay_UDiseCode(cursor.getString(cursor
                    .getColumnIndex("AWCSurvay_UDiseCode")));
            data.setAWCSurvay_NOofAWC(cursor.getString(cursor
                    .getColumnIndex("AWCSurvay_NOofAWC")));
            data.setResultString(cursor.getString(cursor
                    .getColumnIndex("ResultString")));
            data.setAWCDetails_ID(cursor.getString(cursor
                    .getColumnIndex("AWCDetails_ID")));
            data.setAWCDetails_SurveyID(cursor.getString(cursor
                    .getColumnIndex("AWCDetails_SurveyID")));
            data.setAWCDetails_AWCCode(cursor.getString(cursor
                    .getColumnIndex("AWCDetails_AWCCode")));
            data.setAWCDetails_AWCName(cursor.getString(cursor
                    .getColumnIndex("AWCDetails_AWCName")));
            data.setAWCDetails_BuildingTypeID(cursor.getString(cursor
                    .getColumnIndex("AWCDetails_BuildingTypeID")));
            data.setAWCDetails_ModalityID(cursor.getString(cursor
                    .getColumnIndex("AWCDetails_ModalityID")));
            data.setAWCDetails_Boys0_6m(cursor.getString(cursor
                    .getColumnIndex("AWCDetails_Boys0_6m")));
            data.setAWCDetails_Girls0_6m(cursor.getString(cursor
                    .getColumnIndex("AWCDetails_Girls0_6m")));
            data.setAWCDetails_Divyang0_6m(cursor.getString(cursor
                    .getColumnIndex("AWCDetails_Divyang0_6m")));
            data.setAWCDetails_Boys6m_3(cursor.getString(cursor
                    .getColumnIndex("AWCDetails_Boys6m_3")));
            data.setAWCDetails_Girls6m_3(cursor.getString(cursor
                    .getColumnIndex("AWCDetails_Girls6m_3")));
            data.setAWCDetails_Divyang6m_3(cursor.getString(cursor
                    .getColumnIndex("AWCDetails_Divyang6m_3")));
            data.setAWCDetails_Boys3_4(cursor.getString(cursor
                    .getColumnIndex("AWCDetails_Boys3_4")));
            data.setAWCDetails_Girls3_4(cursor.getString(cursor
                    .getColumnIndex("AWCDetails_Girls3_4")));
            data.setAWCDetails_Divyang3_4(cursor.getString(cursor
                    .getColumnIndex("AWCDetails_Divyang3_4")));
            data.setAWCDetails_Boys4_5(cursor.getString(cursor
                    .getColumnIndex("AWCDetails_Boys4_5")));
            data.setAWCDetails_Girls4_5(cursor.getString(cursor
                    .getColumnIndex("AWCDetails_Girls4_5")));
            data.setAWCDetails_Divyang4_5(cursor.getString(cursor
                    .getColumnIndex("AWCDetails_Divyang4_5")));
            data.setAWCDetails_Boys5_6(cursor.getString(cursor
                    .getColumnIndex("AWCDetails_Boys5_6")));
            data.setAWCDetails_Girls5_6(cursor.getString(cursor
                    .getColumnIndex("AWCDetails_Girls5_6")));
            data.setAWCDetails_Divyang5_6(cursor.getString(cursor
                    .getColumnIndex("AWCDetails_Divyang5_6")));
            data.setAWCSurvay_IsDependentOnOther(cursor.getString(cursor
                    .getColumnIndex("AWCSurvay_IsDependentOnOther")));
            // This is the same base64Encode step used for the village name, applied to the worker
            // name. The worker's mobile number on the next line is copied raw.
            data.setAWCDetails_AWWName(base64Encode(cursor.getString(cursor
                    .getColumnIndex("AWCDetails_AWWName"))));
            data.setAWCDetails_AWWMNo(cursor.getString(cursor
                    .getColumnIndex("AWCDetails_AWWMNo")));
            data.setAWCDetails_AWWHelperName(base64Encode(cursor.getString(cursor
                    .getColumnIndex("AWCDetails_AWWHelperName"))));
            data.setAWCDetails_AWWHelperMNo(cursor.getString(cursor
                    .getColumnIndex("AWCDetails_AWWHelperMNo")));
            data.setAWCDetails_Lattitude(cursor.getString(cursor
                    .getColumnIndex("AWCDetails_Lattitude")));
            data.setAWCDetails_Longitude(cursor.getString(cursor
                    .getColumnIndex("AWCDetails_Longitude")));
            data.setAWCDetails_IsActive(cursor.getString(cursor
                    .getColumnIndex("AWCDetails_IsActive")));
            data.setSurveyIsSync(cursor.getString(cursor
                    .getColumnIndex("SurveyIsSync")));
            data.setSurveyMainLocalId(cursor.getString(cursor
                    .getColumnIndex("SurveyMainLocalId")));
            data.setAWCSurvay_AWCName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_AWCName)));
            data.setAWCSurvay_AWCID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_AWCID)));
            data.setAWCSurvay_AWCCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_AWCCode)));
            data.setAWCType(cursor.getString(cursor.getColumnIndex("AWCType")));
            data.setIs_NewAWC(cursor.getString(cursor.getColumnIndex("Is_NewAWC")));
            data.setAWCSurvay_Operated_InSchool(cursor.getString(cursor.getColumnIndex("AWCSurvay_Operated_InSchool")));
            data.setAWCSurvay_SchoolUdise(cursor.getString(cursor.getColumnIndex("AWCSurvay_SchoolUdise")));
            data.setAWCSurvay_Facility_InSchool(cursor.getString(cursor.getColumnIndex("AWCSurvay_Facility_InSchool")));

            data.setAWCSurvay_LocalAppId(cursor.getString(cursor.getColumnIndex("AWCSurvay_LocalAppId")));
            data.setAWCSurvay_AppVersion(cursor.getString(cursor.getColumnIndex("AWCSurvay_AppVersion")));

            // For each survey row, two more queries load its answer list and photo list, both
            // keyed by the same AWCSurvay_ID. One call therefore runs 1 + 2n queries for n
            // surveys; for example, 5 surveys run 11 queries. The outer cursor stays open the
            // whole time.
            data.setLstAnswer(select_tbl_AWCAnswerEntryICDS(cursor.getString(cursor
                    .getColumnIndex(MySQLiteHelper.AWCSurvay_ID))));
            data.setLstPhoto(select_tbl_AWCAnswerEntryPhotoICDS(cursor
                    .getString(cursor
                            .getColumnIndex(MySQLiteHelper.AWCSurvay_ID))));
            // The cursor advances before the entity is added. The order has no effect because data
            // is fully built by this point.
            cursor.moveToNext();
            lstData.add(data);

        }
        return lstData;
    }


    /**
     * Returns the tbl_AWC row whose AWC_ID equals awcid, as an AWC object. One object is created
     * up front and filled on every pass of the loop. If several rows match, the last one read
     * wins. If none match, the caller gets a fresh AWC with nothing set rather than null. Any
     * exception is logged and the partly filled object is still returned.
     */
    public AWC getAWCfromAWCID_Obj(String awcid) {
        Cursor cursor = null;
        AWC tabledata = new AWC();
        String query = "";
        try {


            // the id is bound as an argument instead of being spliced into the SQL
            query = "select  *  from  tbl_AWC where AWC_ID=?";

            // String.valueOf turns a null awcid into the text null, so that text is bound as the
            // argument instead of a null value.
            cursor = database.rawQuery(query, new String[]{String.valueOf(awcid)});
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {


                tabledata.setAWC_ID(cursor.getString(cursor
                        .getColumnIndex(MySQLiteHelper.AWC_ID)));

                tabledata.setSrNo(cursor.getString(cursor
                        .getColumnIndex(MySQLiteHelper.SrNo)));

                tabledata.setDistrict(cursor.getString(cursor
                        .getColumnIndex(MySQLiteHelper.District)));

                tabledata.setPriyojana(cursor.getString(cursor
                        .getColumnIndex(MySQLiteHelper.Priyojana)));

                tabledata.setGPName(cursor.getString(cursor
                        .getColumnIndex(MySQLiteHelper.GPName)));

                tabledata.setAWCName(cursor.getString(cursor
                        .getColumnIndex(MySQLiteHelper.AWCName)));

                tabledata.setAWCCode((cursor.getString(cursor
                        .getColumnIndex(MySQLiteHelper.AWCCode))));


                tabledata.setAWCWorkerName((cursor.getString(cursor
                        .getColumnIndex(MySQLiteHelper.AWCWorkerName))));


                // Wrapping the read in String.valueOf turns a NULL column into the four-letter
                // text null. Fields read without it, such as SrNo, SurveyBy and ApprovalStatus,
                // stay a real null. Callers may meet either form depending on the field.
                tabledata.setAWCMobileNo(String.valueOf(cursor.getString(cursor
                        .getColumnIndex(MySQLiteHelper.AWCMobileNo))));


                tabledata.setDistrictCode(String.valueOf(cursor.getString(cursor
                        .getColumnIndex(MySQLiteHelper.DistrictCode))));


                tabledata.setSurveyStatus(String.valueOf(cursor.getString(cursor
                        .getColumnIndex(MySQLiteHelper.SurveyStatus))));


                tabledata.setSurveyDate(String.valueOf(cursor.getString(cursor
                        .getColumnIndex("SurveyDate"))));


                tabledata.setSurveyBy(cursor.getString(cursor
                        .getColumnIndex(MySQLiteHelper.SurveyBy)));


                tabledata.setSurvayer_MobileNo(String.valueOf(cursor.getString(cursor
                        .getColumnIndex(MySQLiteHelper.Survayer_MobileNo))));

                tabledata.setAWCSurvay_ID(String.valueOf(cursor.getString(cursor
                        .getColumnIndex(MySQLiteHelper.AWCSurvay_ID))));


                tabledata.setAWCSchoolLat_OLD(String.valueOf(cursor.getString(cursor
                        .getColumnIndex("AWCSchoolLat_OLD"))));


                tabledata.setAWCSchoolLong_OLD(String.valueOf(cursor.getString(cursor
                        .getColumnIndex("AWCSchoolLong_OLD"))));


                tabledata.setAWCSchoolLat_New(String.valueOf(cursor.getString(cursor
                        .getColumnIndex("AWCSchoolLat_New"))));


                tabledata.setAWCSchoolLong_New(String.valueOf(cursor.getString(cursor
                        .getColumnIndex("AWCSchoolLong_New"))));


                tabledata.setApprovalStatus(cursor.getString(cursor
                        .getColumnIndex("ApprovalStatus")));


                tabledata.setAWC_AreaType(String.valueOf(cursor.getString(cursor
                        .getColumnIndex("AWC_AreaType"))));


                tabledata.setAWC_Block(String.valueOf(cursor.getString(cursor
                        .getColumnIndex("AWC_Block"))));


                tabledata.setAWC_IsSync(String.valueOf(cursor.getString(cursor
                        .getColumnIndex("AWC_IsSync"))));

                tabledata.setIs_NewAWC(String.valueOf(cursor.getString(cursor
                        .getColumnIndex("Is_NewAWC"))));

                // All matching rows are visited rather than stopping after the first. This is why
                // a later duplicate overwrites the values set from an earlier one.
                cursor.moveToNext();

            }
            cursor.close();

        } catch (Exception ex) {
            Log.e("error", ex.getMessage());
        }
        return tabledata;
    }

    /**
     * Counts the tbl_AWC rows by selecting all of them and asking the cursor for its size.
     * moveToFirst returns false on an empty table, so 0 comes back. A table of 12 rows returns 12.
     */
    public int get_count_awc_school() {
        String query = "select * from tbl_AWC";

        Cursor cursor = database.rawQuery(query, null);
        int countInt = 0;
        if (cursor.moveToFirst()) {

            countInt = cursor.getCount();

        }
        cursor.close();
        return countInt;
    }

    /**
     * Adds one row to Tbl_LetterType. SQLiteDatabase.insert returns the new row id, or -1 if the
     * insert fails, for example on a constraint violation.
     */
    public long insert_Tbl_LetterType(SelectListItem data) {

        ContentValues values = new ContentValues();
        values.put("LetterType_Name", data.getLetterType_Name());
        values.put("Title_HName", data.getTitle_HName());
        values.put("LetterType_Id", data.getLetterType_Id());

        return database.insert("Tbl_LetterType", null, values);
    }

    /**
     * Uses the same select-all-and-count approach as get_count_awc_school, for Tbl_LetterType. A
     * result of 0 means the table has no rows.
     */
    public int getCountOfLetterTypeData() {
        String query = "select * from Tbl_LetterType";

        Cursor cursor = database.rawQuery(query, null);
        int countInt = 0;
        if (cursor.moveToFirst()) {

            countInt = cursor.getCount();

        }
        return countInt;
    }

    /**
     * Counts Tbl_LetterRecieptType in the same way; 0 means the table is empty.
     */
    public int getCountOfLetterRecieptType() {
        String query = "select * from Tbl_LetterRecieptType";

        Cursor cursor = database.rawQuery(query, null);
        int countInt = 0;
        if (cursor.moveToFirst()) {

            countInt = cursor.getCount();
        }
        return countInt;
    }

    /**
     * Adds one receipt-type row and returns the insert result, a row id or -1. Both lookup tables
     * have a Title_HName column, so one SelectListItem type carries either kind and only the
     * fields for its table are read here.
     */
    public long insert_Tbl_LetterRecieptType(SelectListItem data) {

        ContentValues values = new ContentValues();
        values.put("RecieptType_Id", data.getRecieptType_Id());
        values.put("Title_HName", data.getTitle_HName());
        values.put("RecieptType_Name", data.getRecieptType_Name());

        return database.insert("Tbl_LetterRecieptType", null, values);
    }

    /**
     * Lists every receipt type in query order, making a new SelectListItem per row with only the
     * three receipt fields set. An empty table gives an empty list.
     */
    public List<SelectListItem> get_Tbl_LetterRecieptType() {
        List<SelectListItem> lst = new ArrayList<SelectListItem>();


        String strquery = "select * from Tbl_LetterRecieptType";


        Cursor cursor = database.rawQuery(strquery, null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {

            SelectListItem data = new SelectListItem();

            data.setRecieptType_Id(cursor.getString(cursor.getColumnIndex("RecieptType_Id")));

            data.setTitle_HName(cursor.getString(cursor.getColumnIndex("Title_HName")));

            data.setRecieptType_Name(cursor.getString(cursor.getColumnIndex("RecieptType_Name")));


            lst.add(data);
            cursor.moveToNext();
        }
        cursor.close();

        return lst;
    }


    /**
     * Lists every letter type in the same way, setting only the name, Hindi title and id fields on
     * each item.
     */
    public List<SelectListItem> get_Tbl_LetterType() {
        List<SelectListItem> lst = new ArrayList<SelectListItem>();


        String strquery = "select * from Tbl_LetterType";


        Cursor cursor = database.rawQuery(strquery, null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {

            SelectListItem data = new SelectListItem();

            data.setLetterType_Name(cursor.getString(cursor.getColumnIndex("LetterType_Name")));

            data.setTitle_HName(cursor.getString(cursor.getColumnIndex("Title_HName")));

            data.setLetterType_Id(cursor.getString(cursor.getColumnIndex("LetterType_Id")));


            lst.add(data);
            cursor.moveToNext();
        }
        cursor.close();

        return lst;
    }


    /**
     * A null where clause removes every row. The return value is the number of rows deleted, so it
     * is 0 when the table was already empty.
     */
    public long delete_Tbl_LetterType() {

        return database.delete("Tbl_LetterType", null, null);
    }

    /**
     * Empties Tbl_LetterRecieptType in the same way and returns how many rows were removed.
     */
    public long delete_Tbl_LetterRecieptType() {

        return database.delete("Tbl_LetterRecieptType", null, null);
    }

    /**
     * Stores one letter entry as a row of Tbl_T01_ELetterSurveyEntry, pairing each getter with a
     * column name. The result is the new row id, or -1 if the insert fails. Nothing here checks
     * for an existing row with the same Letter_Id, so any duplicate handling depends on the
     * table's constraints.
     */
    public long insert_Tbl_T01_ELetterSurveyEntry(T01_ELetterSurveyEntry data) {

        ContentValues values = new ContentValues();
        values.put("Letter_Id", data.getLetter_Id());
        values.put("Letter_SectionId", data.getLetter_SectionId());
        values.put("Letter_LetterNo", data.getLetter_LetterNo());
        values.put("Letter_ReceivedBy", data.getLetter_ReceivedBy());
        values.put("Letter_ReceivedOn", data.getLetter_ReceivedOn());
        values.put("Letter_ReceivedThrough", data.getLetter_ReceivedThrough());
        values.put("Letter_LetterDate", data.getLetter_LetterDate());
        values.put("Letter_ReferenceNo", data.getLetter_ReferenceNo());
        values.put("Letter_PriorityId", data.getLetter_PriorityId());
        values.put("Letter_Subject", data.getLetter_Subject());
        values.put("Letter_TotalPages", data.getLetter_TotalPages());
        values.put("Letter_Remarks", data.getLetter_Remarks());
        values.put("Letter_LetterType", data.getLetter_LetterType());
        values.put("Letter_AddedBy", data.getLetter_AddedBy());
        values.put("Letter_AddedOn", data.getLetter_AddedOn());
        values.put("Letter_Status", data.getLetter_Status());

        values.put("Letter_ReceivedFrom", data.getLetter_ReceivedFrom());
        values.put("Letter_GovType", data.getLetter_GovType());
        values.put("Letter_ReceiveFromDepartment", data.getLetter_ReceiveFromDepartment());
        values.put("Letter_LevelId", data.getLetter_LevelId());
        values.put("Letter_District", data.getLetter_District());
        values.put("Letter_Designation", data.getLetter_Designation());
        values.put("Letter_ReceivedByName", data.getLetter_ReceivedByName());
        values.put("Letter_Summary", data.getLetter_Summary());
        values.put("Letter_Reference", data.getLetter_Reference());
        values.put("Letter_RecevFromSubject", data.getLetter_KeywordUse());
        values.put("Letter_KeywordUse", data.getLetter_KeywordUse());
        values.put("Letter_LetterPostedOn", data.getLetter_LetterPostedOn());
        values.put("Letter_ExpectedDeliveryDate", data.getLetter_ExpectedDeliveryDate());
        values.put("Letter_UserMobileNo", data.getLetter_UserMobileNo());
        values.put("Letter_Address", data.getLetter_Address());
        values.put("Letter_SchoolName", data.getLetter_SchoolName());
        values.put("Letter_SchoolCode", data.getLetter_SchoolCode());
        values.put("Letter_SchoolUDISECode", data.getLetter_SchoolUDISECode());
        values.put("Letter_LetterTypeName", data.getLetter_LetterTypeName());
        values.put("Person_Id", data.getPerson_Id());

        values.put("AppVersion", data.getAppVersion());

        values.put("Letter_SenderTicketResource", data.getLetter_SenderTicketResource());
        values.put("Letter_LevelName", data.getLetter_LevelName());
        values.put("Letter_DesignationId", data.getLetter_DesignationId());

        // The value stored under MySQLiteHelper.isSync is taken from data.getIsSync() as is. No
        // default is filled in here, so a null from the entity is written as NULL.
        values.put(MySQLiteHelper.isSync, data.getIsSync());
        values.put(MySQLiteHelper.Letter_DataSource, data.getLetter_DataSource());

        // These four location columns are named by MySQLiteHelper constants, unlike most of the
        // columns above. Renaming a constant changes which column is written.
        values.put(MySQLiteHelper.Letter_BlockName, data.getLetter_BlockName());
        values.put(MySQLiteHelper.Letter_BlockCode, data.getLetter_BlockCode());
        values.put(MySQLiteHelper.Letter_DistrictName, data.getLetter_DistrictName());
        values.put(MySQLiteHelper.Letter_DistrictCode, data.getLetter_DistrictCode());

        return database.insert("Tbl_T01_ELetterSurveyEntry", null, values);
    }


    /**
     * This is the one handle every query, insert and delete in this class uses. It must refer to
     * an open database before any method is called; if it is still null, the first call throws a
     * NullPointerException.
     */
    private SQLiteDatabase database;
}
