/*
 * Reads survey data out of a local SQLite database and turns each row into an entity object for
 * the rest of the app. The two AWC list methods run the same status query and copy the same
 * columns, but one returns rows in cursor order and the other in reverse. The other two methods
 * gather unsynced entries: each row is copied into an entity, selected text columns go through
 * base64Encode, and further lookups attach the child answers, photos or building details. All of
 * them share the single database handle, which must already be open before any method is called.
 */
package com.zennelio.attendance.entity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.ICDSSurvey.Entity.AWC;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCSurvayEntryICDS;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Entry;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

public class TeacherDataSource {

    // Database fields
    private SQLiteDatabase database;


    /**
     * Returns one AWC per tbl_AWC row whose SurveyStatus equals status, in the order the cursor
     * yields them. Any exception is logged and the rows collected so far are returned, so a
     * failure partway through gives a short list rather than an error.
     */
    public List<AWC> getAWCAccDone(String status) {
        List<AWC> lstAWC = new ArrayList<AWC>();
        try {
            String selectQueryTeacher = "select  *  from tbl_AWC where SurveyStatus=?";

            // status goes in as a bound argument rather than being joined into the SQL.
            // String.valueOf turns a null status into the text "null", so the query then matches
            // only rows holding that literal text.
            Cursor cursor = database.rawQuery(selectQueryTeacher, new String[]{String.valueOf(status)});
            cursor.moveToFirst();
            // On an empty result moveToFirst fails and isAfterLast is already true, so the loop
            // never runs and an empty list is returned.
            while (!cursor.isAfterLast()) {

                AWC awc = new AWC();
                awc.setAWC_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWC_ID)));
                awc.setAWCCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCCode)));
                // cursor.getString returns a String, so String.valueOf resolves to its Object
                // overload. An SQL NULL therefore becomes the four-character text "null" here,
                // while setters called without the wrapper, such as setAWCName, receive a real
                // null.
                awc.setAWCMobileNo(String.valueOf(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCMobileNo))));
                awc.setAWCName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCName)));
                awc.setAWCWorkerName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCWorkerName)));

                awc.setDistrict(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.District)));
                awc.setGPName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GPName)));
                awc.setPriyojana(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Priyojana)));
                awc.setSrNo(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SrNo)));


                awc.setDistrictCode(String.valueOf(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.DistrictCode))));
                awc.setSurveyStatus(String.valueOf(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SurveyStatus))));
                // Some columns are looked up by literal name and others through MySQLiteHelper
                // constants. A column missing from the result makes getColumnIndex return -1, and
                // getString(-1) throws, which ends the loop in the catch below.
                awc.setSurveyDate(String.valueOf(cursor.getString(cursor.getColumnIndex("SurveyDate"))));
                awc.setSurveyBy(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SurveyBy)));
                awc.setSurvayer_MobileNo(String.valueOf(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Survayer_MobileNo))));
                awc.setAWCSurvay_ID(String.valueOf(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_ID))));

                awc.setAWCSchoolLat_OLD(String.valueOf(cursor.getString(cursor.getColumnIndex("AWCSchoolLat_OLD"))));
                awc.setAWCSchoolLong_OLD(String.valueOf(cursor.getString(cursor.getColumnIndex("AWCSchoolLong_OLD"))));
                awc.setAWCSchoolLat_New(String.valueOf(cursor.getString(cursor.getColumnIndex("AWCSchoolLat_New"))));
                awc.setAWCSchoolLong_New(String.valueOf(cursor.getString(cursor.getColumnIndex("AWCSchoolLong_New"))));
                // ApprovalStatus is not wrapped in String.valueOf, so a NULL here stays null,
                // unlike the neighbouring location and block fields.
                awc.setApprovalStatus(cursor.getString(cursor.getColumnIndex("ApprovalStatus")));
                awc.setAWC_AreaType(String.valueOf(cursor.getString(cursor.getColumnIndex("AWC_AreaType"))));
                awc.setAWC_Block(String.valueOf(cursor.getString(cursor.getColumnIndex("AWC_Block"))));

                // Sync and new-AWC flags are copied as text, so a NULL in either one reaches the
                // object as "null".
                awc.setAWC_IsSync(String.valueOf(cursor.getString(cursor.getColumnIndex("AWC_IsSync"))));
                awc.setIs_NewAWC(String.valueOf(cursor.getString(cursor.getColumnIndex("Is_NewAWC"))));

                lstAWC.add(awc);

                cursor.moveToNext();
            }
            // Make sure to close the cursor
            cursor.close();
        } catch (Exception e) {
            // The log line and the list returned below are the only trace of a failure. Callers
            // cannot tell an empty result from a failed read.
            Log.e("error", e.getMessage());
        }
        return lstAWC;
    }

    /**
     * Uses the same query and the same column mapping as getAWCAccDone but builds the list back to
     * front. Any column added to one method has to be added to the other, or the two lists will
     * carry different fields.
     */
    public List<AWC> getAWCAccPending(String status) {
        List<AWC> lstAWC = new ArrayList<AWC>();
        try {
            String selectQueryTeacher = "select  *  from tbl_AWC where SurveyStatus=?";

            Cursor cursor = database.rawQuery(selectQueryTeacher, new String[]{String.valueOf(status)});
            // Read the rows in reverse order
            cursor.moveToLast();
            // With three rows, moveToLast sits on position 2 and the loop reads 2, 1, then 0. The
            // next moveToPrevious moves to -1, where isBeforeFirst ends the loop. An empty cursor
            // reports isBeforeFirst at once, so an empty list is returned.
            while (!cursor.isBeforeFirst()) {
                AWC awc = new AWC();
                awc.setAWC_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWC_ID)));
                awc.setAWCCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCCode)));
                awc.setAWCMobileNo(String.valueOf(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCMobileNo))));
                awc.setAWCName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCName)));
                awc.setAWCWorkerName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCWorkerName)));

                awc.setDistrict(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.District)));
                awc.setGPName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GPName)));
                awc.setPriyojana(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Priyojana)));
                awc.setSrNo(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SrNo)));

                awc.setDistrictCode(String.valueOf(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.DistrictCode))));
                awc.setSurveyStatus(String.valueOf(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SurveyStatus))));
                awc.setSurveyDate(String.valueOf(cursor.getString(cursor.getColumnIndex("SurveyDate"))));
                awc.setSurveyBy(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SurveyBy)));
                awc.setSurvayer_MobileNo(String.valueOf(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Survayer_MobileNo))));
                awc.setAWCSurvay_ID(String.valueOf(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_ID))));

                awc.setAWCSchoolLat_OLD(String.valueOf(cursor.getString(cursor.getColumnIndex("AWCSchoolLat_OLD"))));
                awc.setAWCSchoolLong_OLD(String.valueOf(cursor.getString(cursor.getColumnIndex("AWCSchoolLong_OLD"))));
                awc.setAWCSchoolLat_New(String.valueOf(cursor.getString(cursor.getColumnIndex("AWCSchoolLat_New"))));
                awc.setAWCSchoolLong_New(String.valueOf(cursor.getString(cursor.getColumnIndex("AWCSchoolLong_New"))));
                awc.setApprovalStatus(cursor.getString(cursor.getColumnIndex("ApprovalStatus")));
                awc.setAWC_AreaType(String.valueOf(cursor.getString(cursor.getColumnIndex("AWC_AreaType"))));
                awc.setAWC_Block(String.valueOf(cursor.getString(cursor.getColumnIndex("AWC_Block"))));

                awc.setAWC_IsSync(String.valueOf(cursor.getString(cursor.getColumnIndex("AWC_IsSync"))));
                awc.setIs_NewAWC(String.valueOf(cursor.getString(cursor.getColumnIndex("Is_NewAWC"))));

                lstAWC.add(awc);

                cursor.moveToPrevious();
            }
            // Make sure to close the cursor
            cursor.close();
        } catch (Exception e) {
            Log.e("error", e.getMessage());
        }
        return lstAWC;
    }

    /**
     * Returns every survey entry for one AWC whose SurveyIsSync equals not_sync, each filled with
     * its answers and photos. There is no try/catch, so a missing column or a failed child query
     * throws to the caller.
     */
    public List<tbl_AWCSurvayEntryICDS> select_tbl_AWCSurvayEntry_AWC_IDICDSfornotsync(String AWCId, String not_sync) {


        String selectQuery = "select * from tbl_AWCSurvayEntryICDS where AWCSurvay_AWCID=? and SurveyIsSync=?";


        List<tbl_AWCSurvayEntryICDS> lstAWCSurvayEntryICDS = new ArrayList<tbl_AWCSurvayEntryICDS>();
        // Both arguments are bound through String.valueOf, so null values become the text "null"
        // instead of being bound as SQL NULL.
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(AWCId), String.valueOf(not_sync)});


        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_AWCSurvayEntryICDS obj = new tbl_AWCSurvayEntryICDS();
            obj.setAWCSurvay_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_ID)));
            obj.setAWCSurvay_DateTime(cursor.getString(cursor.getColumnIndex("AWCSurvay_DateTime")));
            obj.setAWCSurvay_CategoryID(cursor.getString(cursor.getColumnIndex("AWCSurvay_CategoryID")));
            obj.setAWCSurvay_DistrictCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_DistrictCode)));
            obj.setAWCSurvay_BlockCode(cursor.getString(cursor.getColumnIndex("AWCSurvay_BlockCode")));
            obj.setAWCSurvay_Project(cursor.getString(cursor.getColumnIndex("AWCSurvay_Project")));
            obj.setAWCSurvay_GP(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_GP)));
            // The village name and the three worker and helper name fields below are passed
            // through base64Encode with no null check. The Kayakalp method further down checks for
            // null first and substitutes an empty string.
            obj.setAWCSurvay_VillageName(base64Encode(cursor.getString(cursor.getColumnIndex("AWCSurvay_VillageName"))));
            obj.setAWCSurvay_LocationID(cursor.getString(cursor.getColumnIndex("AWCSurvay_LocationID")));
            obj.setAWCSurvay_TownCode(cursor.getString(cursor.getColumnIndex("AWCSurvay_TownCode")));
            obj.setAWCSurvay_Ward(cursor.getString(cursor.getColumnIndex("AWCSurvay_Ward")));
            obj.setAWCSurvay_Locality(cursor.getString(cursor.getColumnIndex("AWCSurvay_Locality")));
            obj.setAWCSurvay_AddedBy(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_AddedBy)));
            obj.setAWCSurvay_AddedOn(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_AddedOn)));
            obj.setAWCSurvay_IsActive(cursor.getString(cursor.getColumnIndex("AWCSurvay_IsActive")));
            obj.setAWCSurvay_UDiseCode(cursor.getString(cursor.getColumnIndex("AWCSurvay_UDiseCode")));
            obj.setAWCSurvay_NOofAWC(cursor.getString(cursor.getColumnIndex("AWCSurvay_NOofAWC")));
            obj.setResultString(cursor.getString(cursor.getColumnIndex("ResultString")));
            obj.setAWCDetails_ID(cursor.getString(cursor.getColumnIndex("AWCDetails_ID")));
            obj.setAWCDetails_SurveyID(cursor.getString(cursor.getColumnIndex("AWCDetails_SurveyID")));
            obj.setAWCDetails_AWCCode(cursor.getString(cursor.getColumnIndex("AWCDetails_AWCCode")));
            obj.setAWCDetails_AWCName(cursor.getString(cursor.getColumnIndex("AWCDetails_AWCName")));
            obj.setAWCDetails_BuildingTypeID(cursor.getString(cursor.getColumnIndex("AWCDetails_BuildingTypeID")));
            obj.setAWCDetails_ModalityID(cursor.getString(cursor.getColumnIndex("AWCDetails_ModalityID")));
            obj.setAWCDetails_Boys0_6m(cursor.getString(cursor.getColumnIndex("AWCDetails_Boys0_6m")));
            obj.setAWCDetails_Girls0_6m(cursor.getString(cursor.getColumnIndex("AWCDetails_Girls0_6m")));
            obj.setAWCDetails_Divyang0_6m(cursor.getString(cursor.getColumnIndex("AWCDetails_Divyang0_6m")));
            obj.setAWCDetails_Boys6m_3(cursor.getString(cursor.getColumnIndex("AWCDetails_Boys6m_3")));
            obj.setAWCDetails_Girls6m_3(cursor.getString(cursor.getColumnIndex("AWCDetails_Girls6m_3")));
            obj.setAWCDetails_Divyang6m_3(cursor.getString(cursor.getColumnIndex("AWCDetails_Divyang6m_3")));
            obj.setAWCDetails_Boys3_4(cursor.getString(cursor.getColumnIndex("AWCDetails_Boys3_4")));
            obj.setAWCDetails_Girls3_4(cursor.getString(cursor.getColumnIndex("AWCDetails_Girls3_4")));
            obj.setAWCDetails_Divyang3_4(cursor.getString(cursor.getColumnIndex("AWCDetails_Divyang3_4")));
            obj.setAWCDetails_Boys4_5(cursor.getString(cursor.getColumnIndex("AWCDetails_Boys4_5")));
            obj.setAWCDetails_Girls4_5(cursor.getString(cursor.getColumnIndex("AWCDetails_Girls4_5")));
            obj.setAWCDetails_Divyang4_5(cursor.getString(cursor.getColumnIndex("AWCDetails_Divyang4_5")));
            obj.setAWCDetails_Boys5_6(cursor.getString(cursor.getColumnIndex("AWCDetails_Boys5_6")));
            obj.setAWCDetails_Girls5_6(cursor.getString(cursor.getColumnIndex("AWCDetails_Girls5_6")));
            obj.setAWCDetails_Divyang5_6(cursor.getString(cursor.getColumnIndex("AWCDetails_Divyang5_6")));
            obj.setAWCSurvay_IsDependentOnOther(cursor.getString(cursor.getColumnIndex("AWCSurvay_IsDependentOnOther")));
            obj.setAWCDetails_AWWName(base64Encode(cursor.getString(cursor.getColumnIndex("AWCDetails_AWWName"))));
            obj.setAWCDetails_AWWMNo(cursor.getString(cursor.getColumnIndex("AWCDetails_AWWMNo")));
            obj.setAWCDetails_AWWHelperName(base64Encode(cursor.getString(cursor.getColumnIndex("AWCDetails_AWWHelperName"))));
            obj.setAWCDetails_AWWHelperMNo(cursor.getString(cursor.getColumnIndex("AWCDetails_AWWHelperMNo")));
            obj.setAWCDetails_Lattitude(cursor.getString(cursor.getColumnIndex("AWCDetails_Lattitude")));
            obj.setAWCDetails_Longitude(cursor.getString(cursor.getColumnIndex("AWCDetails_Longitude")));
            obj.setAWCDetails_IsActive(cursor.getString(cursor.getColumnIndex("AWCDetails_IsActive")));
            obj.setSurveyIsSync(cursor.getString(cursor.getColumnIndex("SurveyIsSync")));
            obj.setSurveyMainLocalId(cursor.getString(cursor.getColumnIndex("SurveyMainLocalId")));
            obj.setAWCSurvay_AWCName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_AWCName)));
            obj.setAWCSurvay_AWCID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_AWCID)));
            obj.setAWCSurvay_AWCCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_AWCCode)));


            // Two more queries run for every entry row, keyed by its AWCSurvay_ID. A list of n
            // entries therefore costs 2n extra queries, and each child query runs while this
            // cursor is still open.
            obj.setLstAnswer(select_tbl_AWCAnswerEntryICDS(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_ID))));

            obj.setLstPhoto(select_tbl_AWCAnswerEntryPhotoICDS(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_ID))));

            obj.setIs_NewAWC(cursor.getString(cursor.getColumnIndex("Is_NewAWC")));
            obj.setAWCType(cursor.getString(cursor.getColumnIndex("AWCType")));
            obj.setAWCSurvay_Operated_InSchool(cursor.getString(cursor.getColumnIndex("AWCSurvay_Operated_InSchool")));
            obj.setAWCSurvay_SchoolUdise(cursor.getString(cursor.getColumnIndex("AWCSurvay_SchoolUdise")));
            obj.setAWCSurvay_Facility_InSchool(cursor.getString(cursor.getColumnIndex("AWCSurvay_Facility_InSchool")));
            obj.setAWCSurvay_LocalAppId(cursor.getString(cursor.getColumnIndex("AWCSurvay_LocalAppId")));
            obj.setAWCSurvay_AppVersion(cursor.getString(cursor.getColumnIndex("AWCSurvay_AppVersion")));
            obj.setAWCDetails_Anay_Sthal(cursor.getString(cursor.getColumnIndex("AWCDetails_Anay_Sthal")));

            // The cursor moves before the object is added. This is harmless because obj already
            // holds every column of the current row.
            cursor.moveToNext();
            lstAWCSurvayEntryICDS.add(obj);
        }
        // This is reached only when every row succeeds. If anything throws earlier, execution
        // never gets here.
        cursor.close();
        return lstAWCSurvayEntryICDS;
    }

    /**
     * Collects the Kayakalp phase-five entries that are finalized but not yet synced, each with
     * its building details, other-building object, answers and photos attached.
     */
    public List<tbl_NewKayakalp5Entry> get_lst_tbl_NewKayakalp5Entry_For_Saving_Wifi() {
        // The flags are matched against the literal text 'true' and 'false', so rows must store
        // them as those exact strings. A row holding 1/0 or TRUE would not be selected.
        String selectQuery = "Select * from tbl_NewKayakalp5Entry where Save_As_Finalized='true' and Phase5_IsSync='false'";
        List<tbl_NewKayakalp5Entry> lst_EntryObj = new ArrayList<tbl_NewKayakalp5Entry>();
        // There are no parameters, so null is passed as the bind-argument array.
        Cursor cursor = database.rawQuery(selectQuery, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_NewKayakalp5Entry ObjEntry = new tbl_NewKayakalp5Entry();
            ObjEntry.setNewKayakalp_ID(cursor.getString(cursor.getColumnIndex("NewKayakalp_ID")));
            ObjEntry.setNewKayakalp_SchoolCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCode")));
            ObjEntry.setNewKayakalp_Date(cursor.getString(cursor.getColumnIndex("NewKayakalp_Date")));
            ObjEntry.setNewKayakalp_IsActive(cursor.getString(cursor.getColumnIndex("NewKayakalp_IsActive")));
            ObjEntry.setNewKayakalp_Month(cursor.getString(cursor.getColumnIndex("NewKayakalp_Month")));
            ObjEntry.setNewKayakalp_Year(cursor.getString(cursor.getColumnIndex("NewKayakalp_Year")));
            ObjEntry.setNewKayakalp_PersonID(cursor.getString(cursor.getColumnIndex("NewKayakalp_PersonID")));
            ObjEntry.setNewKayakalp_SchoolCategory(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCategory")));
            ObjEntry.setNewKayakalp_VersionNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_VersionNo")));
            ObjEntry.setNewKayakalp_MobileNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_MobileNo")));
            // Four free-text location fields are read twice: once to test for NULL and once to
            // encode. A NULL becomes "" rather than being passed to base64Encode, so these fields
            // are never null on the returned object.
            if (cursor.getString(cursor.getColumnIndex("NewKayakalp_Location")) != null) {
                ObjEntry.setNewKayakalp_Location(base64Encode(cursor.getString(cursor.getColumnIndex("NewKayakalp_Location"))));
            } else {
                ObjEntry.setNewKayakalp_Location("");
            }
            ObjEntry.setNewKayakalp_Lattitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Lattitude")));
            ObjEntry.setNewKayakalp_Longitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Longitude")));
            ObjEntry.setPhaseType_Id(cursor.getString(cursor.getColumnIndex("PhaseType_Id")));
            ObjEntry.setIsInspection(cursor.getString(cursor.getColumnIndex("IsInspection")));
            ObjEntry.setNewKayakalp_SchoolType(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolType")));
            ObjEntry.setNewKayakalp_IsSchoolInSeparateBuilding(cursor.getString(cursor.getColumnIndex("NewKayakalp_IsSchoolInSeparateBuilding")));
            ObjEntry.setNewKayakalp_MainSchoolName(cursor.getString(cursor.getColumnIndex("NewKayakalp_MainSchoolName")));
            ObjEntry.setNewKayakalp_UDice(cursor.getString(cursor.getColumnIndex("NewKayakalp_UDice")));
            ObjEntry.setNewKayakalp_UandR(cursor.getString(cursor.getColumnIndex("NewKayakalp_UandR")));
            ObjEntry.setNewKayakalp_Blcokcode(cursor.getString(cursor.getColumnIndex("NewKayakalp_Blcokcode")));
            ObjEntry.setNewKayakalp_GPCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_GPCode")));
            if (cursor.getString(cursor.getColumnIndex("NewKayakalp_RevenueVillageCode")) != null) {
                ObjEntry.setNewKayakalp_RevenueVillageCode(base64Encode(cursor.getString(cursor.getColumnIndex("NewKayakalp_RevenueVillageCode"))));
            } else {
                ObjEntry.setNewKayakalp_RevenueVillageCode("");
            }
            if (cursor.getString(cursor.getColumnIndex("NewKayakalp_MohallaorMajra")) != null) {
                ObjEntry.setNewKayakalp_MohallaorMajra(base64Encode(cursor.getString(cursor.getColumnIndex("NewKayakalp_MohallaorMajra"))));
            } else {
                ObjEntry.setNewKayakalp_MohallaorMajra("");
            }
            ObjEntry.setNewKayakalp_TownCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_TownCode")));
            if (cursor.getString(cursor.getColumnIndex("NewKayakalp_WardorMohalla")) != null) {
                ObjEntry.setNewKayakalp_WardorMohalla(base64Encode(cursor.getString(cursor.getColumnIndex("NewKayakalp_WardorMohalla"))));
            } else {
                ObjEntry.setNewKayakalp_WardorMohalla("");
            }
            ObjEntry.setIsRepeatSync(cursor.getString(cursor.getColumnIndex("IsRepeatSync")));
            ObjEntry.setMark(cursor.getString(cursor.getColumnIndex("Mark")));
            ObjEntry.setNewKayakalp_GPName(cursor.getString(cursor.getColumnIndex("NewKayakalp_GPName")));

            // Four helper lookups per row all take the same NewKayakalp_ID, so each entry triggers
            // four more queries. Each one runs while the outer cursor is still open.
            ObjEntry.setObjBuildingDetails(get_tbl_NewKayakalp5BuildingDetails(cursor.getString(cursor.getColumnIndex("NewKayakalp_ID"))));
            ObjEntry.setObjInOtherBuilding(get_tbl_NewKayakalp5InOtherBuildingOBj(cursor.getString(cursor.getColumnIndex("NewKayakalp_ID"))));
            ObjEntry.setLstAnswer(getAnswerAccToSurvey_Phase5(cursor.getString(cursor.getColumnIndex("NewKayakalp_ID"))));
            ObjEntry.setLstPhoto(getPhotosAccToSurvey_Phase5(cursor.getString(cursor.getColumnIndex("NewKayakalp_ID"))));
            lst_EntryObj.add(ObjEntry);

            // Advancing after the add is what ends the loop at isAfterLast. Without it the same
            // row would be added forever.
            cursor.moveToNext();
        }
        // As in the ICDS method, there is no try/catch. A missing column or a failing nested
        // lookup throws before this close.
        cursor.close();
        return lst_EntryObj;
    }

}
