/*
 * Reads and writes the urban-school survey records held in SQLite, all through the one shared
 * database handle. The root record is a row of tbl_UrbanSchoolKayakalpSurvey, found by school code
 * and keyed by USKS_ID. The assembling methods take the first matching row and then fetch its
 * child records from other tables by that USKS_ID: in-other-building details, basic details,
 * building details, answers and photos. There are two such paths: one filters on IsSync and passes
 * free-text fields through base64Encode, and a report path copies most fields as stored. The other
 * methods count or test for survey rows, list joined school records, delete unsynced surveys and
 * insert building details.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolBasicDetails;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolBuildingDetails;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolInOtherBuilding;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolKayakalpSurvey;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolSurveyEntry1;
import com.zennelio.attendance.database.MySQLiteHelper;
import com.zennelio.entity.AllSchool;
import java.util.ArrayList;
import java.util.List;

public class TeacherDataSource {

    /**
     * The single handle that every query and write in this class goes through. No method here
     * opens it, so it must refer to an open database before any method is called; otherwise the
     * first rawQuery or insert throws a NullPointerException.
     */
    private SQLiteDatabase database;


    /**
     * @param SchoolCode
     * @param IsSync
     * @return select_tbl_UrbanSchoolKayakalpSurvey modal class object
     */
    public tbl_UrbanSchoolKayakalpSurvey select_tbl_UrbanSchoolKayakalpSurvey(String SchoolCode, String IsSync) {
        // Always returns this object. If no row matches, it comes back as freshly constructed,
        // with no setter called, and callers cannot tell "no survey" apart from a survey with
        // empty fields.
        tbl_UrbanSchoolKayakalpSurvey objtbl_UrbanSchoolKayakalpSurvey = new tbl_UrbanSchoolKayakalpSurvey();
        String selectQuery = "select * from tbl_UrbanSchoolKayakalpSurvey"
                + " where USKS_SchoolCode = ? and IsSync=?";
        // String.valueOf on a null String gives the text "null", so a null IsSync binds the
        // literal 'null'. It does not test for SQL NULL, so rows whose IsSync is NULL never match
        // here.
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(SchoolCode), String.valueOf(IsSync)});
        cursor.moveToFirst();
        // Only the first matching row is used. If a school has several survey rows for the same
        // IsSync value, the others are ignored, and the database's row order decides which one
        // wins because the query has no ORDER BY.
        if (!cursor.isAfterLast()) {
            objtbl_UrbanSchoolKayakalpSurvey.setUSKS_ID(cursor.getString(cursor.getColumnIndex("USKS_ID")));
            objtbl_UrbanSchoolKayakalpSurvey.setUSKS_IsBuilding(cursor.getString(cursor.getColumnIndex("USKS_IsBuilding")));
            objtbl_UrbanSchoolKayakalpSurvey.setUSKS_SchoolCode(cursor.getString(cursor.getColumnIndex("USKS_SchoolCode")));
            objtbl_UrbanSchoolKayakalpSurvey.setUSKS_Date(cursor.getString(cursor.getColumnIndex("USKS_Date")));
            objtbl_UrbanSchoolKayakalpSurvey.setUSKS_AddedBy(cursor.getString(cursor.getColumnIndex("USKS_AddedBy")));
            objtbl_UrbanSchoolKayakalpSurvey.setUSKS_IsActive(cursor.getString(cursor.getColumnIndex("USKS_IsActive")));
            objtbl_UrbanSchoolKayakalpSurvey.setUSKS_Year(cursor.getString(cursor.getColumnIndex("USKS_Year")));
            objtbl_UrbanSchoolKayakalpSurvey.setUSKS_Month(cursor.getString(cursor.getColumnIndex("USKS_Month")));
            objtbl_UrbanSchoolKayakalpSurvey.setUSKS_IsUrbanSchool(cursor.getString(cursor.getColumnIndex("IsUrbanSchool")));
            String schooolName = cursor.getString(cursor.getColumnIndex("USKS_SchoolName"));

            objtbl_UrbanSchoolKayakalpSurvey.setUSKS_Lattitude(cursor.getString(cursor.getColumnIndex("USKS_Lattitude")));
            objtbl_UrbanSchoolKayakalpSurvey.setUSKS_Longitude(cursor.getString(cursor.getColumnIndex("USKS_Longitude")));

            // Null and the empty string are both treated as missing. For example, a stored ""
            // becomes base64Encode("N/A") rather than an encoded empty string, so this field is
            // never left unset when a row exists.
            if (schooolName == null || schooolName.equalsIgnoreCase(""))
                objtbl_UrbanSchoolKayakalpSurvey.setUSKS_SchoolName(base64Encode("N/A"));
            else {
                objtbl_UrbanSchoolKayakalpSurvey.setUSKS_SchoolName(base64Encode(cursor.getString(cursor.getColumnIndex("USKS_SchoolName"))));
            }

            objtbl_UrbanSchoolKayakalpSurvey.setUSKS_UDiseCode(cursor.getString(cursor.getColumnIndex("USKS_UDiseCode")));
            objtbl_UrbanSchoolKayakalpSurvey.setUSKS_MobileNo(cursor.getString(cursor.getColumnIndex("USKS_MobileNo")));

            // Every child lookup below is keyed by this row's USKS_ID, not the school code. Each
            // helper runs its own query on the same handle while this cursor is still positioned
            // on the row.
            objtbl_UrbanSchoolKayakalpSurvey.setObjInOtherBuilding(select_tbl_UrbanSchoolInOtherBuildingforRepot(cursor.getString(cursor.getColumnIndex("USKS_ID"))));
            objtbl_UrbanSchoolKayakalpSurvey.setObjBasicDetails(select_tbl_UrbanSchoolBasicDetails(cursor.getString(cursor.getColumnIndex("USKS_ID"))));

            objtbl_UrbanSchoolKayakalpSurvey.setLstAnswer(selectlstanswer(cursor.getString(cursor.getColumnIndex("USKS_ID"))));
            objtbl_UrbanSchoolKayakalpSurvey.setLstPhoto(gettbl_UrbanSchoolIndicatorPhoto(cursor.getString(cursor.getColumnIndex("USKS_ID"))));
            objtbl_UrbanSchoolKayakalpSurvey.setObjBuildingDetails(select_tbl_UrbanschoolBuildingDetails(cursor.getString(cursor.getColumnIndex("USKS_ID"))));
        }
        return objtbl_UrbanSchoolKayakalpSurvey;
    }

    /**
     * @param USKSID
     * @return in-other-building details of the survey with this USKSID
     */
    public tbl_UrbanSchoolInOtherBuilding select_tbl_UrbanSchoolInOtherBuildingforRepot(String USKSID) {
        // The method matches on the foreign-key column USYKS_USKSID and keeps only the first row.
        // With no match it returns an empty object rather than null.
        tbl_UrbanSchoolInOtherBuilding objtbl_UrbanSchoolInOtherBuilding = new tbl_UrbanSchoolInOtherBuilding();
        String query = "select * from tbl_UrbanSchoolInOtherBuilding where USYKS_USKSID = ?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(USKSID)});
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
            // The USYKS_USKSID column is stored through the USWB_ setter; the table and the entity
            // use different prefixes for the same link value.
            objtbl_UrbanSchoolInOtherBuilding.setUSWB_USKSID(cursor.getString(cursor.getColumnIndex("USYKS_USKSID")));

            // All values in this record are copied as stored, with none passed through
            // base64Encode, unlike the basic-details record.
            objtbl_UrbanSchoolInOtherBuilding.setUSWB_EstablishmentYear(cursor.getString(cursor.getColumnIndex("USWB_EstablishmentYear")));
            objtbl_UrbanSchoolInOtherBuilding.setUSWB_EstablishmentMonth(cursor.getString(cursor.getColumnIndex("USWB_EstablishmentMonth")));

            objtbl_UrbanSchoolInOtherBuilding.setUSWB_FromYearOfinOtherBuilding(cursor.getString(cursor.getColumnIndex("USWB_FromYearOfinOtherBuilding")));
            objtbl_UrbanSchoolInOtherBuilding.setUSWB_FromMonthOfinOtherBuilding(cursor.getString(cursor.getColumnIndex("USWB_FromMonthOfinOtherBuilding")));

            objtbl_UrbanSchoolInOtherBuilding.setUSWB_GirlsEnrollment(cursor.getString(cursor.getColumnIndex("USWB_GirlsEnrollment")));
            objtbl_UrbanSchoolInOtherBuilding.setUSWB_BoysEnrollment(cursor.getString(cursor.getColumnIndex("USWB_BoysEnrollment")));
            objtbl_UrbanSchoolInOtherBuilding.setUSWB_TotalEnrollment(cursor.getString(cursor.getColumnIndex("USWB_TotalEnrollment")));


            objtbl_UrbanSchoolInOtherBuilding.setUSWB_CountofPrincipal(cursor.getString(cursor.getColumnIndex("USWB_CountofPrincipal")));
            objtbl_UrbanSchoolInOtherBuilding.setUSWB_CountofAsstTeacher(cursor.getString(cursor.getColumnIndex("USWB_CountofAsstTeacher")));
            objtbl_UrbanSchoolInOtherBuilding.setUSWB_CountofAnudeshak(cursor.getString(cursor.getColumnIndex("USWB_CountofAnudeshak")));
            objtbl_UrbanSchoolInOtherBuilding.setUSWB_CountShikshaMitra(cursor.getString(cursor.getColumnIndex("USWB_CountShikshaMitra")));
            objtbl_UrbanSchoolInOtherBuilding.setUSWB_COuntofOthers(cursor.getString(cursor.getColumnIndex("USWB_COuntofOthers")));
            // The column USWB_TotalTeacher feeds the setter named USWB_Total. The total is read as
            // stored and is not recomputed from the counts above.
            objtbl_UrbanSchoolInOtherBuilding.setUSWB_Total(cursor.getString(cursor.getColumnIndex("USWB_TotalTeacher")));
        }
        return objtbl_UrbanSchoolInOtherBuilding;
    }


    /**
     * @param USKSID
     * @return list of answers for USKSID
     */
    public List<tbl_UrbanSchoolSurveyEntry1> selectlstanswer(String USKSID) {
        // A new list is built on every call, so callers get their own list. It is empty, never
        // null, when the survey has no answers.
        List<tbl_UrbanSchoolSurveyEntry1> lstAnswer = new ArrayList<tbl_UrbanSchoolSurveyEntry1>();
        lstAnswer.clear();
        String selectQuery = "select * from tbl_UrbanSchoolSurveyEntry where USKE_USKSID = ?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(USKSID)});
        cursor.moveToFirst();
        // The loop reads every answer row linked to the survey id, in the order the database
        // returns them.
        while (!cursor.isAfterLast()) {

            tbl_UrbanSchoolSurveyEntry1 tblUrbanSchoolSurveyEntry = new tbl_UrbanSchoolSurveyEntry1();

            tblUrbanSchoolSurveyEntry.setUSKE_USKSID(cursor.getString(cursor.getColumnIndex("USKE_USKSID")));
            String answerText = cursor.getString(cursor.getColumnIndex("USKE_AnswerText"));
            // A null or empty answer is stored as "", and any other text goes through
            // base64Encode.
            if (answerText == null || answerText.equalsIgnoreCase("")) {
                tblUrbanSchoolSurveyEntry.setUSKE_AnswerText("");
            } else {
                tblUrbanSchoolSurveyEntry.setUSKE_AnswerText(base64Encode(cursor.getString(cursor.getColumnIndex("USKE_AnswerText"))));
            }
            String OptionText = cursor.getString(cursor.getColumnIndex("USKE_OptionText"));
            // An empty option is stored as a single space " ", not "". A consumer comparing
            // against "" sees the two fields differently.
            if (OptionText == null || OptionText.equalsIgnoreCase("")) {
                tblUrbanSchoolSurveyEntry.setUSKE_OptionText(" ");
            } else {
                tblUrbanSchoolSurveyEntry.setUSKE_OptionText(base64Encode(cursor.getString(cursor.getColumnIndex("USKE_OptionText"))));
            }
            // The id columns are copied as stored, without encoding.
            tblUrbanSchoolSurveyEntry.setUSKE_AnswerID(cursor.getString(cursor.getColumnIndex("USKE_AnswerID")));
            tblUrbanSchoolSurveyEntry.setUSKE_OptionID(cursor.getString(cursor.getColumnIndex("USKE_OptionID")));
            tblUrbanSchoolSurveyEntry.setUSKE_IsActive(cursor.getString(cursor.getColumnIndex("USKE_IsActive")));
            tblUrbanSchoolSurveyEntry.setUSKE_USKIID(cursor.getString(cursor.getColumnIndex("USKE_USKIID")));
            // The cursor moves on before the entry is added, which is harmless because the entry
            // is already fully filled from the current row.
            cursor.moveToNext();
            lstAnswer.add(tblUrbanSchoolSurveyEntry);
        }
        return lstAnswer;
    }


    /**
     * Deletes every survey row that has not been synced; the argument is not used.
     */
    public void deletetabletbl_ubranschoolsurvey(String ID1) {
        // Only tbl_UrbanSchoolKayakalpSurvey rows whose IsSync is SQL NULL are removed. Rows
        // holding any value, even an empty string, are kept, and rows in the child tables linked
        // by USKS_ID are left as they are.
        database.execSQL(" delete from  tbl_UrbanSchoolKayakalpSurvey where IsSync isnull");
    }

    /**
     * Builds one AllSchool per joined row of tbl_all_School and a survey with the same school
     * code. A school with two surveys appears twice and a school with none does not appear,
     * ordered by USKS_Date ascending.
     */
    public List<AllSchool> getAllSchoolInitialforreportForBaseLine() {

        List<AllSchool> lstAllSchool = new ArrayList<AllSchool>();
        String selectQuery = "select * from tbl_all_School "
                + " join tbl_UrbanSchoolKayakalpSurvey on tbl_all_School.SchoolCode"
                + "=tbl_UrbanSchoolKayakalpSurvey.USKS_SchoolCode order by USKS_Date asc";

        // With a join and select *, a column name present in both tables resolves to whichever
        // column getColumnIndex finds first. The reads below rely on the names being distinct.
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            AllSchool tblallschool = new AllSchool();
            tblallschool.setCommonIncrementID(cursor.getInt(cursor.getColumnIndex("Common_Id")));
            tblallschool.setSchoolAddress((cursor.getString(cursor.getColumnIndex("SchoolAddress"))));
            tblallschool.setTotalSchool(cursor.getString(cursor.getColumnIndex("TotalSchool")));
            tblallschool.setInspectedSchool(cursor.getString(cursor.getColumnIndex("InspectedSchool")));
            tblallschool.setTotalRural((cursor.getString(cursor.getColumnIndex("TotalRural"))));
            tblallschool.setTotalUrban((cursor.getString(cursor.getColumnIndex("TotalUrban"))));
            tblallschool.setPassword(cursor.getString(cursor.getColumnIndex("password")));
            tblallschool.setSchoolID(cursor.getString(cursor.getColumnIndex("SchoolID")));
            tblallschool.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
            tblallschool.setTeacherCount((cursor.getString(cursor.getColumnIndex("TeacherCount"))));
            tblallschool.setStudentCount(cursor.getString(cursor.getColumnIndex("StudentCount")));
            tblallschool.setInspectionID(cursor.getString(cursor.getColumnIndex("InspectionID")));
            tblallschool.setSchoolName_E((cursor.getString(cursor.getColumnIndex("schoolName_E"))));
            tblallschool.setSchoolName_H(cursor.getString(cursor.getColumnIndex("schoolName_H")));
            tblallschool.setUserName(cursor.getString(cursor.getColumnIndex("userName")));
            tblallschool.setPhotoQuality(cursor.getString(cursor.getColumnIndex("PhotoQuality")));
            tblallschool.setSchoolChildren(cursor.getString(cursor.getColumnIndex("SchoolChildren")));
            tblallschool.setSendingAttendanceDayCount(cursor.getString(cursor.getColumnIndex("SendingAttendanceDayCount")));
            tblallschool.setChunkCounter(cursor.getString(cursor.getColumnIndex("ChunkCounter")));
            tblallschool.setTotalCount(cursor.getString(cursor.getColumnIndex("TotalCount")));
            tblallschool.setTownName(cursor.getString(cursor.getColumnIndex("TownName")));
            tblallschool.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
            tblallschool.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
            tblallschool.setBlockCode(cursor.getString(cursor.getColumnIndex("BlockCode")));
            tblallschool.setTownCode(cursor.getString(cursor.getColumnIndex("TownCode")));
            tblallschool.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
            tblallschool.setWardName(cursor.getString(cursor.getColumnIndex("WardName")));
            tblallschool.setPanchayat_Name(cursor.getString(cursor.getColumnIndex("Panchayat_Name")));
            tblallschool.setNyayaPanchayat_Name(cursor.getString(cursor.getColumnIndex("NyayaPanchayat_Name")));
            tblallschool.setUDISECODE(cursor.getString(cursor.getColumnIndex("UDISE")));
            tblallschool.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            tblallschool.setDistrict_Id(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.District_Code)));
            tblallschool.setAnswerSheetNo(cursor.getString(cursor.getColumnIndex("USKS_ID")));
            tblallschool.setInspectionID(cursor.getString(cursor.getColumnIndex("USKS_Date")));


            // The count looks up this row's own USKS_ID in the same survey table, so it is at
            // least 1 whenever USKS_ID is non-null. If USKS_ID is null, it binds the text "null"
            // and is usually 0, and the row is left out.
            int getdataCount = getDataFromtbl_AnswerForBaseLine(cursor.getString(cursor.getColumnIndex("USKS_ID")));
            if (getdataCount > 0)

                lstAllSchool.add(tblallschool);

            tblallschool.setTownCode(cursor.getString(cursor.getColumnIndex("USKS_Year")));
            tblallschool.setBlockCode(cursor.getString(cursor.getColumnIndex("USKS_Month")));
            tblallschool.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
            tblallschool.setNewKayakalp_IsActive(cursor.getString(cursor.getColumnIndex("USKS_IsActive")));
            tblallschool.setDistrictName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.District_Code)));
            cursor.moveToNext();

        }
        // Only this method closes its cursor.
        cursor.close();
        return lstAllSchool;
    }

    /**
     * @param SchoolCode1 survey id (USKS_ID)
     * @return count of tbl_UrbanSchoolKayakalpSurvey rows with this USKS_ID
     */
    public int getDataFromtbl_AnswerForBaseLine(String SchoolCode1) {
        String selectQuery = "select * from tbl_UrbanSchoolKayakalpSurvey"
                + " where USKS_ID = ?";

        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(SchoolCode1)});
        // getCount runs the query to the end and counts every matching row, so the method returns
        // 0 when there is no match and never a negative value.
        int count = cursor.getCount();
        return count;
    }

    /**
     * @param SchoolCode1
     * @return true if a survey row exists for this school code
     */
    public boolean selectschoolsurveydoneornot(String SchoolCode1) {


        // The query checks only that some survey row exists for the school, whatever its IsSync or
        // USKS_IsActive value.
        String selectQuery = "select USKS_ID from tbl_UrbanSchoolKayakalpSurvey"
                + " where USKS_SchoolCode = ?";

        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(SchoolCode1)});
        cursor.moveToFirst();
        // The body returns on its first pass, so the loop acts as an if: true as soon as one row
        // exists, and false when the cursor starts after the last row.
        while (!cursor.isAfterLast()) {
            return true;
        }
        return false;
    }


    public int getsurvetyreportcount() {

        int count = 0;

        // Every survey row is counted, whether synced or active. An empty table gives 0.
        String selectQuery = "select * from tbl_UrbanSchoolKayakalpSurvey";
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        if (cursor != null) {

            count = cursor.getCount();

        }
        return count;
    }


    /**
     * @param USKSID
     * @return modal class on the basis of USKSID(foreign key)
     */
    public tbl_UrbanSchoolBasicDetails select_tbl_UrbanSchoolBasicDetails(String USKSID) {
        // Returns an empty object, not null, when no basic-details row links to this survey id;
        // otherwise it uses the first linked row.
        tbl_UrbanSchoolBasicDetails objtbl_UrbanSchoolBasicDetails = new tbl_UrbanSchoolBasicDetails();
        String query = "select * from tbl_UrbanSchoolBasicDetails where USYKS_USKSID = ?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(USKSID)});
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
            objtbl_UrbanSchoolBasicDetails.setUSYKS_USKSID(cursor.getString(cursor.getColumnIndex("USYKS_USKSID")));
            if (cursor.getString(cursor.getColumnIndex("USYKS_DistrictCode")) != null) {
                objtbl_UrbanSchoolBasicDetails.setUSYKS_DistrictCode(base64Encode(cursor.getString(cursor.getColumnIndex("USYKS_DistrictCode"))));

            } else {
                objtbl_UrbanSchoolBasicDetails.setUSYKS_DistrictCode("");
            }

            if (cursor.getString(cursor.getColumnIndex("USYKS_ULB")) != null) {
                objtbl_UrbanSchoolBasicDetails.setUSYKS_ULB(base64Encode(cursor.getString(cursor.getColumnIndex("USYKS_ULB"))));
            } else {
                objtbl_UrbanSchoolBasicDetails.setUSYKS_ULB("");
            }

            if (cursor.getString(cursor.getColumnIndex("USYKS_Zone")) != null) {
                objtbl_UrbanSchoolBasicDetails.setUSYKS_Zone(base64Encode(cursor.getString(cursor.getColumnIndex("USYKS_Zone"))));
            } else {
                objtbl_UrbanSchoolBasicDetails.setUSYKS_Zone("");
            }

            if (cursor.getString(cursor.getColumnIndex("USYKS_SankulName")) != null) {
                objtbl_UrbanSchoolBasicDetails.setUSYKS_SankulName(base64Encode(cursor.getString(cursor.getColumnIndex("USYKS_SankulName"))));
            } else {
                objtbl_UrbanSchoolBasicDetails.setUSYKS_SankulName("");
            }

            if (cursor.getString(cursor.getColumnIndex("USYKS_Ward")) != null) {
                objtbl_UrbanSchoolBasicDetails.setUSYKS_Ward(base64Encode(cursor.getString(cursor.getColumnIndex("USYKS_Ward"))));
            } else {
                objtbl_UrbanSchoolBasicDetails.setUSYKS_Ward("");
            }

            if (cursor.getString(cursor.getColumnIndex("USYKS_SchoolName")) != null) {
                objtbl_UrbanSchoolBasicDetails.setUSYKS_SchoolName(base64Encode(cursor.getString(cursor.getColumnIndex("USYKS_SchoolName"))));
            } else {
                objtbl_UrbanSchoolBasicDetails.setUSYKS_SchoolName("");
            }

            objtbl_UrbanSchoolBasicDetails.setUSYKS_UdiseCode(cursor.getString(cursor.getColumnIndex("USYKS_UdiseCode")));

            if (cursor.getString(cursor.getColumnIndex("USYKS_PrincipalName")) != null) {
                objtbl_UrbanSchoolBasicDetails.setUSYKS_PrincipalName(base64Encode(cursor.getString(cursor.getColumnIndex("USYKS_PrincipalName"))));
            } else {
                objtbl_UrbanSchoolBasicDetails.setUSYKS_PrincipalName("");
            }

            objtbl_UrbanSchoolBasicDetails.setUSYKS_MobileNo(cursor.getString(cursor.getColumnIndex("USYKS_MobileNo")));
            objtbl_UrbanSchoolBasicDetails.setUSYKS_SurveyDate(cursor.getString(cursor.getColumnIndex("USYKS_SurveyDate")));

        }
        return objtbl_UrbanSchoolBasicDetails;
    }


    /**
     * @param tblUrbanschoolBuildingDetails
     * @return row id of the inserted building details, or -1 on error
     */

    public long insert_tbl_UrbanSchoolBuildingDetails(tbl_UrbanSchoolBuildingDetails tblUrbanschoolBuildingDetails) {
        // Every column named here is written from the entity's getters. No id column is put, so
        // the row's key is left to the table definition.
        ContentValues values = new ContentValues();

        // USBD_USKSID links this row to its survey, so it must hold the survey's USKS_ID for the
        // building-details lookups to find it.
        values.put("USBD_USKSID", tblUrbanschoolBuildingDetails.getUSBD_USKSID());
        values.put("USBD_BuildingType", tblUrbanschoolBuildingDetails.getUSBD_BuildingType());
        values.put("USBD_ConstructionYear", tblUrbanschoolBuildingDetails.getUSBD_ConstructionYear());
        values.put("USBD_NoofRooms", tblUrbanschoolBuildingDetails.getUSBD_NoofRooms());
        values.put("USBD_EnrolledGirls", tblUrbanschoolBuildingDetails.getUSBD_EnrolledGirls());
        values.put("USBD_EnrolledBoys", tblUrbanschoolBuildingDetails.getUSBD_EnrolledBoys());
        values.put("USBD_TotalEnrollment", tblUrbanschoolBuildingDetails.getUSBD_TotalEnrollment());
        values.put("USBD_CountofPrincipal", tblUrbanschoolBuildingDetails.getUSBD_CountofPrincipal());
        values.put("USBD_CountofAsstTeacher", tblUrbanschoolBuildingDetails.getUSBD_CountofAsstTeacher());
        values.put("USBD_CountofAnudeshak", tblUrbanschoolBuildingDetails.getUSBD_CountofAnudeshak());
        values.put("USBD_CountShikshaMitra", tblUrbanschoolBuildingDetails.getUSBD_CountShikshaMitra());
        values.put("USBD_CountofOthers", tblUrbanschoolBuildingDetails.getUSBD_CountofOthers());
        values.put("USBD_TotalCount", tblUrbanschoolBuildingDetails.getUSBD_TotalCount());
        values.put("USBD_Incroachment", tblUrbanschoolBuildingDetails.getUSBD_Incroachment());
        values.put("USBD_IncroachmentBy", tblUrbanschoolBuildingDetails.getUSBD_IncroachmentBy());
        values.put("USBD_Duration", tblUrbanschoolBuildingDetails.getUSBD_Duration());
        values.put("USBD_FIR", tblUrbanschoolBuildingDetails.getUSBD_FIR());
        values.put("USBD_LevelofComplaint", tblUrbanschoolBuildingDetails.getUSBD_LevelofComplaint());
        values.put("USBD_ConditionofBuilding", tblUrbanschoolBuildingDetails.getUSBD_ConditionofBuilding());

        // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails; that value is
        // passed back to the caller as it is.
        long l = database.insert("tbl_UrbanSchoolBuildingDetails", null, values);


        return l;

    }

    /**
     * @param SchoolCode
     * @return modal class object
     */
    public tbl_UrbanSchoolKayakalpSurvey selecttbl_urbankayankalpSurveyForReport(String SchoolCode) {

        String selectQuery = "select * from tbl_UrbanSchoolKayakalpSurvey"
                + " where USKS_SchoolCode = ?";

        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(SchoolCode)});
        cursor.moveToFirst();
        // As in the filtered method, the object is returned even with no match, left as freshly
        // constructed.
        tbl_UrbanSchoolKayakalpSurvey objtbl_UrbanSchoolKayakalpSurvey = new tbl_UrbanSchoolKayakalpSurvey();
        if (!cursor.isAfterLast()) {
            objtbl_UrbanSchoolKayakalpSurvey.setUSKS_ID(cursor.getString(cursor.getColumnIndex("USKS_ID")));
            objtbl_UrbanSchoolKayakalpSurvey.setUSKS_IsBuilding(cursor.getString(cursor.getColumnIndex("USKS_IsBuilding")));
            objtbl_UrbanSchoolKayakalpSurvey.setUSKS_SchoolCode(cursor.getString(cursor.getColumnIndex("USKS_SchoolCode")));
            objtbl_UrbanSchoolKayakalpSurvey.setUSKS_Date(cursor.getString(cursor.getColumnIndex("USKS_Date")));
            objtbl_UrbanSchoolKayakalpSurvey.setUSKS_AddedBy(cursor.getString(cursor.getColumnIndex("USKS_AddedBy")));
            objtbl_UrbanSchoolKayakalpSurvey.setUSKS_IsActive(cursor.getString(cursor.getColumnIndex("USKS_IsActive")));
            objtbl_UrbanSchoolKayakalpSurvey.setUSKS_Year(cursor.getString(cursor.getColumnIndex("USKS_Year")));
            objtbl_UrbanSchoolKayakalpSurvey.setUSKS_Month(cursor.getString(cursor.getColumnIndex("USKS_Month")));

            objtbl_UrbanSchoolKayakalpSurvey.setUSKS_Lattitude(cursor.getString(cursor.getColumnIndex("USKS_Lattitude")));
            objtbl_UrbanSchoolKayakalpSurvey.setUSKS_Longitude(cursor.getString(cursor.getColumnIndex("USKS_Longitude")));


            objtbl_UrbanSchoolKayakalpSurvey.setUSKS_SchoolName(cursor.getString(cursor.getColumnIndex("USKS_SchoolName")));
            objtbl_UrbanSchoolKayakalpSurvey.setUSKS_UDiseCode(cursor.getString(cursor.getColumnIndex("USKS_UDiseCode")));
            objtbl_UrbanSchoolKayakalpSurvey.setUSKS_Version(cursor.getString(cursor.getColumnIndex("USKS_Version")));
            objtbl_UrbanSchoolKayakalpSurvey.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
            objtbl_UrbanSchoolKayakalpSurvey.setIsSyncDate(cursor.getString(cursor.getColumnIndex("IsSyncDate")));
            objtbl_UrbanSchoolKayakalpSurvey.setUSKS_MobileNo(cursor.getString(cursor.getColumnIndex("USKS_MobileNo")));
            objtbl_UrbanSchoolKayakalpSurvey.setUSKS_IsUrbanSchool(cursor.getString(cursor.getColumnIndex("IsUrbanSchool")));
            objtbl_UrbanSchoolKayakalpSurvey.setObjInOtherBuilding(select_tbl_UrbanSchoolInOtherBuildingforShowRepot(cursor.getString(cursor.getColumnIndex("USKS_ID"))));
            objtbl_UrbanSchoolKayakalpSurvey.setObjBasicDetails(select_tbl_UrbanSchoolBasicDetailsreport(cursor.getString(cursor.getColumnIndex("USKS_ID"))));
            objtbl_UrbanSchoolKayakalpSurvey.setObjBuildingDetails(select_tbl_UrbanschoolBuildingDetailsForReport(cursor.getString(cursor.getColumnIndex("USKS_ID"))));
            objtbl_UrbanSchoolKayakalpSurvey.setLstAnswer(selectlstanswerForReport(cursor.getString(cursor.getColumnIndex("USKS_ID"))));
        }

        return objtbl_UrbanSchoolKayakalpSurvey;
    }


}
