/*
 * Reads survey, answer, photo and AWC rows from the local SQLite database and turns each row into
 * an entity object, one list element per row. Every method runs a parameterised query through the
 * shared database handle, walks the cursor from first row to after-last, copies each column into a
 * setter by column name, closes the cursor and returns the list. The survey reader also calls
 * select_tbl_AWCAnswerEntryICDS and select_tbl_AWCAnswerEntryPhotoICDS for each row, so one survey
 * object carries its answers and photos. A few text columns pass through base64Encode on the way
 * out. Only getAWCAccDoneWorking catches failures; the other methods let them reach the caller.
 */
package com.zennelio.attendance.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.ICDSSurvey.Entity.AWC;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCAnswerEntryICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCAnswerEntryPhotoICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCSurvayEntryICDS;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state besides the database handle, so each call is independent and reflects the table
 * contents at the moment its query runs.
 */
public class TeacherDataSource {

    /**
     * Shared by every query method. It must refer to an open database before any of them is
     * called, since each method dereferences it directly and a null handle ends in a
     * NullPointerException.
     */
    private SQLiteDatabase database;

    /**
     * Returns every photo row whose photo type and UDise code both equal the arguments, as full
     * objects rather than a number; a caller wanting a count takes the list size. Both values are
     * bound as ? parameters rather than joined into the SQL text.
     */
    public List<tbl_AWCAnswerEntryPhotoICDS> select_tbl_AWCAnswerEntryPhotoCount(String photoTypeID,String AWCSurvay_UDiseCode) {
        String count = "select * from tbl_AWCAnswerEntryPhotoICDS where AWCAnswerEntryPhoto_PhotoTypeID=? and AWCSurvay_UDiseCode=?";
        List<tbl_AWCAnswerEntryPhotoICDS> lst = new ArrayList<>();
        // String.valueOf turns a null argument into the four-letter text null. A null photoTypeID
        // therefore matches only rows that literally store that text, never SQL NULL columns, so
        // the result is usually empty.
        Cursor cursor = database.rawQuery(count, new String[]{String.valueOf(photoTypeID), String.valueOf(AWCSurvay_UDiseCode)});
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop body
        // never runs and an empty list is returned, not null.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_AWCAnswerEntryPhotoICDS obj = new tbl_AWCAnswerEntryPhotoICDS();
            // getColumnIndex yields -1 for a column absent from the result, and getString(-1) then
            // throws. Because select * is used, every name read here must exist in
            // tbl_AWCAnswerEntryPhotoICDS. MySQLiteHelper constants and literal names resolve the
            // same way.
            obj.setAWCAnswerEntryPhoto_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_ID)));
            obj.setAWCAnswerEntryPhoto_NewKayalpEntryID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_NewKayalpEntryID)));
            obj.setAWCAnswerEntryPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_IndicatorID)));
            obj.setAWCAnswerEntryPhoto_Path(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_Path)));
            obj.setAWCAnswerEntryPhoto_FileName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_FileName)));
            obj.setAWCAnswerEntryPhoto_ClickedAt(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_ClickedAt)));
            obj.setAWCAnswerEntryPhoto_UploadedOn(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_UploadedOn)));
            obj.setAWCAnswerEntryPhoto_IsValid(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_IsValid)));
            obj.setAWCAnswerEntryPhoto_OfflinePhotoPath(cursor.getString(cursor.getColumnIndex("AWCAnswerEntryPhoto_OfflinePhotoPath")));
            obj.setPhoto_IsSync(cursor.getString(cursor.getColumnIndex("Photo_IsSync")));
            obj.setAWCAnswerEntryPhoto_PhotoTypeID(cursor.getString(cursor.getColumnIndex("AWCAnswerEntryPhoto_PhotoTypeID")));
            obj.setAWCSurvay_UDiseCode(cursor.getString(cursor.getColumnIndex("AWCSurvay_UDiseCode")));
            // Advancing before the add is harmless because obj is already fully populated. The
            // order would only matter if a setter were placed after this line.
            cursor.moveToNext();
            lst.add(obj);
        }
        cursor.close();
        return lst;
    }



    /**
     * Loads every survey row whose AWCSurvay_AWCID equals the argument and builds a complete
     * object per survey, including its answers and photos. With three matching surveys the method
     * issues one query here plus two per survey, seven queries in all, while this cursor stays
     * open.
     */
    public List<tbl_AWCSurvayEntryICDS> select_tbl_AWCSurvayEntry_AWC_IDICDSforsync(String awcUdiscode) {
        String count = "select * from tbl_AWCSurvayEntryICDS where AWCSurvay_AWCID=?";
        List<tbl_AWCSurvayEntryICDS> lst = new ArrayList<>();
        Cursor cursor = database.rawQuery(count, new String[]{String.valueOf(awcUdiscode)});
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
            // The village name is passed through base64Encode before being stored on the object,
            // unlike most neighbouring columns, which are copied as read. The worker and helper
            // names further down are handled the same way.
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
            // Both child lookups are keyed by this row's AWCSurvay_ID, not by the method argument,
            // so answers and photos attach only to the survey they were recorded under. They run
            // on the same database handle while the outer cursor is still positioned on this row.
            obj.setLstAnswer(select_tbl_AWCAnswerEntryICDS(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_ID))));
            obj.setLstPhoto(select_tbl_AWCAnswerEntryPhotoICDS(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_ID))));
            obj.setIs_NewAWC(cursor.getString(cursor.getColumnIndex("Is_NewAWC")));
            obj.setAWCType(cursor.getString(cursor.getColumnIndex("AWCType")));
            obj.setAWCSurvay_Operated_InSchool(cursor.getString(cursor.getColumnIndex("AWCSurvay_Operated_InSchool")));
            obj.setAWCSurvay_SchoolUdise(cursor.getString(cursor.getColumnIndex("AWCSurvay_SchoolUdise")));
            obj.setAWCSurvay_Facility_InSchool(cursor.getString(cursor.getColumnIndex("AWCSurvay_Facility_InSchool")));
            obj.setAWCSurvay_LocalAppId(cursor.getString(cursor.getColumnIndex("AWCSurvay_LocalAppId")));
            obj.setAWCSurvay_AppVersion(cursor.getString(cursor.getColumnIndex("AWCSurvay_AppVersion")));

            cursor.moveToNext();
            lst.add(obj);
        }
        cursor.close();
        return lst;
    }


    /**
     * Returns every answer row whose AWCSurvay_AWCID equals awcId, across all surveys for that
     * AWC, rather than the answers of one survey. An empty match gives an empty list.
     */
    public List<tbl_AWCAnswerEntryICDS> select_tbl_AWCAnswerEntryData_AccTo_AWCIDICDSforsync(String awcId) {
        String count = "select * from tbl_AWCAnswerEntryICDS where AWCSurvay_AWCID=?";
        List<tbl_AWCAnswerEntryICDS> lst = new ArrayList<>();
        Cursor cursor = database.rawQuery(count, new String[]{String.valueOf(awcId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_AWCAnswerEntryICDS obj =
                    new tbl_AWCAnswerEntryICDS();
            obj.setAWCAnswer_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswer_ID)));
            obj.setAWCAnswer_SurvayID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswer_SurvayID)));
            obj.setAWCAnswer_IndicatorID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswer_IndicatorID)));
            obj.setAWCAnswer_Availability(cursor.getString(cursor.getColumnIndex("AWCAnswer_Availability")));
            obj.setAWCAnswer_Usability(cursor.getString(cursor.getColumnIndex("AWCAnswer_Usability")));
            obj.setAWCAnswer_ChildFreindly(cursor.getString(cursor.getColumnIndex("AWCAnswer_ChildFreindly")));
            obj.setAWCAnswer_DamageLess(cursor.getString(cursor.getColumnIndex("AWCAnswer_DamageLess")));
            obj.setAWCAnswer_Working(cursor.getString(cursor.getColumnIndex("AWCAnswer_Working")));
            obj.setAWCAnswer_NotAvailalbe(cursor.getString(cursor.getColumnIndex("AWCAnswer_NotAvailalbe")));
            obj.setAWCAnswer_LackofLeadership(cursor.getString(cursor.getColumnIndex("AWCAnswer_LackofLeadership")));
            obj.setAWCAnswer_LackofPriority(cursor.getString(cursor.getColumnIndex("AWCAnswer_LackofPriority")));
            obj.setAWCAnswer_LackofAwareness(cursor.getString(cursor.getColumnIndex("AWCAnswer_LackofAwareness")));
            obj.setAWCAnswer_LackofSufficientSpace(cursor.getString(cursor.getColumnIndex("AWCAnswer_LackofSufficientSpace")));
            obj.setAWCAnswer_LackofDepartmentalCoordination(cursor.getString(cursor.getColumnIndex("AWCAnswer_LackofDepartmentalCoordination")));
            obj.setAWCAnswer_LackofAmount(cursor.getString(cursor.getColumnIndex("AWCAnswer_LackofAmount")));
            obj.setAWCAnswer_IsIncludedInGPDP(cursor.getString(cursor.getColumnIndex("AWCAnswer_IsIncludedInGPDP")));
            obj.setAWCAnswer_Repairing(cursor.getString(cursor.getColumnIndex("AWCAnswer_Repairing")));
            obj.setAWCAnswer_Retrofitting(cursor.getString(cursor.getColumnIndex("AWCAnswer_Retrofitting")));
            obj.setAWCAnswer_Expansion(cursor.getString(cursor.getColumnIndex("AWCAnswer_Expansion")));
            obj.setAWCAnswer_Renovation(cursor.getString(cursor.getColumnIndex("AWCAnswer_Renovation")));
            obj.setAWCAnswer_CompletionDate(cursor.getString(cursor.getColumnIndex("AWCAnswer_CompletionDate")));
            obj.setAWCAnswer_IsActive(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswer_IsActive)));
            // Completion month and year pass through base64Encode, while AWCAnswer_CompletionDate
            // above is copied unchanged. The three completion fields therefore reach the object in
            // different forms.
            obj.setAWCAnswer_CompletionMonth(base64Encode(cursor.getString(cursor.getColumnIndex("AWCAnswer_CompletionMonth"))));
            obj.setAWCAnswer_CompletionYear(base64Encode(cursor.getString(cursor.getColumnIndex("AWCAnswer_CompletionYear"))));
            obj.setAWCAnswer_OptionofOption(cursor.getString(cursor.getColumnIndex("AWCAnswer_OptionofOption")));
            obj.setAWCSurvay_UDiseCode(cursor.getString(cursor.getColumnIndex("AWCSurvay_UDiseCode")));
            obj.setIs_NewAWC(cursor.getString(cursor.getColumnIndex("Is_NewAWC")));
            cursor.moveToNext();
            lst.add(obj);
        }
        cursor.close();
        return lst;
    }


    /**
     * Returns the AWC rows whose AWCSchoolLong_OLD column equals the first argument and whose
     * SurveyStatus equals status. The first argument is compared as one value, not split into
     * several codes.
     */
    public List<AWC> getAWCAccDoneWorking(String lstUDISECode,String status) {
        List<AWC> lstAllAwc = new ArrayList<>();
        // Any exception inside the block, such as a missing column, is logged and the list built
        // so far is returned. If the third row fails, the first two are still in the result, and
        // the caller cannot tell a partial list from a complete one.
        try {
            String count = "select  *  from tbl_AWC where AWCSchoolLong_OLD=? and SurveyStatus=?";
            Cursor cursor = database.rawQuery(count, new String[]{String.valueOf(lstUDISECode), String.valueOf(status)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                AWC obj = new AWC();
                obj.setAWC_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWC_ID)));
                obj.setSrNo(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SrNo)));
                obj.setDistrict(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.District)));
                obj.setPriyojana(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Priyojana)));
                obj.setGPName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GPName)));
                obj.setAWCName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCName)));
                obj.setAWCCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCCode)));
                obj.setAWCWorkerName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCWorkerName)));
                // Wrapping getString in String.valueOf turns a SQL NULL into the text null, so
                // these fields never hold a null reference. Fields set without the wrapper, such
                // as SurveyBy and ApprovalStatus, stay null for NULL columns.
                obj.setAWCMobileNo(String.valueOf(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCMobileNo))));
                obj.setDistrictCode(String.valueOf(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.DistrictCode))));
                obj.setSurveyStatus(String.valueOf(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SurveyStatus))));
                obj.setSurveyDate(String.valueOf(cursor.getString(cursor.getColumnIndex("SurveyDate"))));
                obj.setSurveyBy(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SurveyBy)));
                obj.setSurvayer_MobileNo(String.valueOf(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Survayer_MobileNo))));
                obj.setAWCSurvay_ID(String.valueOf(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_ID))));
                obj.setAWCSchoolLat_OLD(String.valueOf(cursor.getString(cursor.getColumnIndex("AWCSchoolLat_OLD"))));
                obj.setAWCSchoolLong_OLD(String.valueOf(cursor.getString(cursor.getColumnIndex("AWCSchoolLong_OLD"))));
                obj.setAWCSchoolLat_New(String.valueOf(cursor.getString(cursor.getColumnIndex("AWCSchoolLat_New"))));
                obj.setAWCSchoolLong_New(String.valueOf(cursor.getString(cursor.getColumnIndex("AWCSchoolLong_New"))));
                obj.setApprovalStatus(cursor.getString(cursor.getColumnIndex("ApprovalStatus")));
                obj.setAWC_AreaType(String.valueOf(cursor.getString(cursor.getColumnIndex("AWC_AreaType"))));
                obj.setAWC_Block(String.valueOf(cursor.getString(cursor.getColumnIndex("AWC_Block"))));
                obj.setAWC_IsSync(String.valueOf(cursor.getString(cursor.getColumnIndex("AWC_IsSync"))));
                obj.setIs_NewAWC(String.valueOf(cursor.getString(cursor.getColumnIndex("Is_NewAWC"))));
                // Here the object is added before the cursor advances, the reverse of the other
                // methods. Either order works because the object is complete at this point.
                lstAllAwc.add(obj);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("error", e.getMessage());
        }
        // Always returns a list, never null, whether the query succeeded, matched nothing or
        // failed part way.
        return lstAllAwc;
    }


}
