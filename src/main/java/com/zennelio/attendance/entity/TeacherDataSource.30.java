/*
 * Reads, inserts, updates and clears rows in a set of SQLite tables for the urban school survey,
 * all through the single `database` handle. Read methods run a parameterised query keyed on a
 * survey id, copy columns by name into entity objects and return one object (first row only) or a
 * list (every row). Insert and update methods build a ContentValues from an entity's getters and
 * return the row id or affected-row count. The delete methods empty whole tables, and the methods
 * keep no other state between calls, so any of them can be called in any order once the handle is
 * open.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolBasicDetails;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolBuildingDetails;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolInOtherBuilding;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolIndicatorPhoto;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolSurveyEntry1;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Database access methods for the urban school survey tables: reading report rows,
 * inserting and updating photos and survey entries, and clearing tables.
 */
public class TeacherDataSource {
    /**
     * Every query, insert, update and delete in the class goes through this handle, so it must
     * refer to an open database before any method runs. If it is still null, the first call throws
     * a NullPointerException.
     */
    private SQLiteDatabase database;


    /**
     * Returns a fresh object even when no row matches; its fields are then left as the entity's
     * defaults rather than null being returned. If several rows share the id, only the first one
     * the query yields is copied.
     */
    public tbl_UrbanSchoolInOtherBuilding select_tbl_UrbanSchoolInOtherBuildingforShowRepot(String usksuid) {

        tbl_UrbanSchoolInOtherBuilding aT = new tbl_UrbanSchoolInOtherBuilding();
        String selectquere = "select  * from tbl_UrbanSchoolInOtherBuilding where USYKS_USKSID = ?";

        Cursor cursor = database.rawQuery(selectquere, new String[]{String.valueOf(usksuid)});
        // On an empty result moveToFirst leaves the cursor past the end, so isAfterLast is true
        // and the whole copy block is skipped.
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {

            // The id is read from the USYKS_USKSID column, which is also the column the WHERE
            // clause filters on, even though it is stored through the USWB_ setter.
            aT.setUSWB_USKSID(cursor.getString(cursor.getColumnIndex("USYKS_USKSID")));
            aT.setUSWB_EstablishmentYear(cursor.getString(cursor.getColumnIndex("USWB_EstablishmentYear")));
            aT.setUSWB_EstablishmentMonth(cursor.getString(cursor.getColumnIndex("USWB_EstablishmentMonth")));
            aT.setUSWB_FromYearOfinOtherBuilding(cursor.getString(cursor.getColumnIndex("USWB_FromYearOfinOtherBuilding")));
            aT.setUSWB_FromMonthOfinOtherBuilding(cursor.getString(cursor.getColumnIndex("USWB_FromMonthOfinOtherBuilding")));
            aT.setUSWB_GirlsEnrollment(cursor.getString(cursor.getColumnIndex("USWB_GirlsEnrollment")));
            aT.setUSWB_BoysEnrollment(cursor.getString(cursor.getColumnIndex("USWB_BoysEnrollment")));
            aT.setUSWB_TotalEnrollment(cursor.getString(cursor.getColumnIndex("USWB_TotalEnrollment")));

            aT.setUSWB_CountofPrincipal(cursor.getString(cursor.getColumnIndex("USWB_CountofPrincipal")));
            aT.setUSWB_CountofAsstTeacher(cursor.getString(cursor.getColumnIndex("USWB_CountofAsstTeacher")));
            aT.setUSWB_CountofAnudeshak(cursor.getString(cursor.getColumnIndex("USWB_CountofAnudeshak")));

            aT.setUSWB_CountShikshaMitra(cursor.getString(cursor.getColumnIndex("USWB_CountShikshaMitra")));
            aT.setUSWB_COuntofOthers(cursor.getString(cursor.getColumnIndex("USWB_COuntofOthers")));
            // The total comes from the column USWB_TotalTeacher, not a column named USWB_Total.
            // getColumnIndex returns -1 for a name the table lacks, and getString then throws, so
            // a renamed column breaks this read at runtime.
            aT.setUSWB_Total(cursor.getString(cursor.getColumnIndex("USWB_TotalTeacher")));

        }
        return aT;
    }

    /**
     * Same single-row pattern as the building reader above, filtered on USYKS_USKSID. No match
     * yields an empty object, and duplicates yield only the first row.
     */
    public tbl_UrbanSchoolBasicDetails select_tbl_UrbanSchoolBasicDetailsreport(String usksuid) {

        tbl_UrbanSchoolBasicDetails aT = new tbl_UrbanSchoolBasicDetails();
        String selectquere = "select  * from tbl_UrbanSchoolBasicDetails where USYKS_USKSID = ?";

        Cursor cursor = database.rawQuery(selectquere, new String[]{String.valueOf(usksuid)});
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {

            aT.setUSYKS_USKSID(cursor.getString(cursor.getColumnIndex("USYKS_USKSID")));
            aT.setUSYKS_DistrictCode(cursor.getString(cursor.getColumnIndex("USYKS_DistrictCode")));
            aT.setUSYKS_ULB(cursor.getString(cursor.getColumnIndex("USYKS_ULB")));
            aT.setUSYKS_Zone(cursor.getString(cursor.getColumnIndex("USYKS_Zone")));
            aT.setUSYKS_SankulName(cursor.getString(cursor.getColumnIndex("USYKS_SankulName")));
            aT.setUSYKS_Ward(cursor.getString(cursor.getColumnIndex("USYKS_Ward")));
            aT.setUSYKS_SchoolName(cursor.getString(cursor.getColumnIndex("USYKS_SchoolName")));
            aT.setUSYKS_UdiseCode(cursor.getString(cursor.getColumnIndex("USYKS_UdiseCode")));
            aT.setUSYKS_PrincipalName(cursor.getString(cursor.getColumnIndex("USYKS_PrincipalName")));
            aT.setUSYKS_MobileNo(cursor.getString(cursor.getColumnIndex("USYKS_MobileNo")));
            aT.setUSYKS_SurveyDate(cursor.getString(cursor.getColumnIndex("USYKS_SurveyDate")));


        }
        return aT;
    }

    /**
     * Copies every building column exactly as stored, with no conversion. SQL NULLs arrive as Java
     * nulls, which callers building a report must tolerate.
     */
    public tbl_UrbanSchoolBuildingDetails select_tbl_UrbanschoolBuildingDetailsForReport(String usksuid) {

        tbl_UrbanSchoolBuildingDetails aT = new tbl_UrbanSchoolBuildingDetails();
        String selectquere = "select  * from tbl_UrbanSchoolBuildingDetails where USBD_USKSID = ?";

        Cursor cursor = database.rawQuery(selectquere, new String[]{String.valueOf(usksuid)});
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {

            aT.setUSBD_USKSID(cursor.getString(cursor.getColumnIndex("USBD_USKSID")));
            aT.setUSBD_BuildingType(cursor.getString(cursor.getColumnIndex("USBD_BuildingType")));
            aT.setUSBD_ConstructionYear(cursor.getString(cursor.getColumnIndex("USBD_ConstructionYear")));
            aT.setUSBD_NoofRooms(cursor.getString(cursor.getColumnIndex("USBD_NoofRooms")));
            aT.setUSBD_EnrolledGirls(cursor.getString(cursor.getColumnIndex("USBD_EnrolledGirls")));
            aT.setUSBD_EnrolledBoys(cursor.getString(cursor.getColumnIndex("USBD_EnrolledBoys")));
            aT.setUSBD_TotalEnrollment(cursor.getString(cursor.getColumnIndex("USBD_TotalEnrollment")));
            aT.setUSBD_CountofPrincipal(cursor.getString(cursor.getColumnIndex("USBD_CountofPrincipal")));
            aT.setUSBD_CountofAsstTeacher(cursor.getString(cursor.getColumnIndex("USBD_CountofAsstTeacher")));
            aT.setUSBD_CountofAnudeshak(cursor.getString(cursor.getColumnIndex("USBD_CountofAnudeshak")));
            aT.setUSBD_CountShikshaMitra(cursor.getString(cursor.getColumnIndex("USBD_CountShikshaMitra")));
            aT.setUSBD_CountofOthers(cursor.getString(cursor.getColumnIndex("USBD_CountofOthers")));
            aT.setUSBD_TotalCount(cursor.getString(cursor.getColumnIndex("USBD_TotalCount")));
            aT.setUSBD_Incroachment(cursor.getString(cursor.getColumnIndex("USBD_Incroachment")));
            aT.setUSBD_IncroachmentBy(cursor.getString(cursor.getColumnIndex("USBD_IncroachmentBy")));
            aT.setUSBD_Duration(cursor.getString(cursor.getColumnIndex("USBD_Duration")));
            aT.setUSBD_FIR(cursor.getString(cursor.getColumnIndex("USBD_FIR")));
            aT.setUSBD_LevelofComplaint(cursor.getString(cursor.getColumnIndex("USBD_LevelofComplaint")));
            aT.setUSBD_Detailsofcomplaints(cursor.getString(cursor.getColumnIndex("USBD_Detailsofcomplaints")));
            aT.setUSBD_ConditionofBuilding(cursor.getString(cursor.getColumnIndex("USBD_ConditionofBuilding")));

        }
        return aT;
    }

    /**
     * Reads the same row as the report variant, but seven text columns are passed through
     * base64Encode and a SQL NULL becomes an empty string. For example, a row whose USBD_FIR is
     * NULL gives getUSBD_FIR() == "" here, but null from the report method. The count, year and
     * duration columns are copied raw.
     */
    public tbl_UrbanSchoolBuildingDetails select_tbl_UrbanschoolBuildingDetails(String usksuid) {

        tbl_UrbanSchoolBuildingDetails aT = new tbl_UrbanSchoolBuildingDetails();
        String selectquere = "select  * from tbl_UrbanSchoolBuildingDetails where USBD_USKSID = ?";

        Cursor cursor = database.rawQuery(selectquere, new String[]{String.valueOf(usksuid)});
        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {

            aT.setUSBD_USKSID(cursor.getString(cursor.getColumnIndex("USBD_USKSID")));
            // Cursor.getString returns null for a SQL NULL, and that null is tested before
            // base64Encode is called. The column is read twice, once for the test and once for the
            // value.
            if (cursor.getString(cursor.getColumnIndex("USBD_BuildingType")) != null) {
                aT.setUSBD_BuildingType(base64Encode(cursor.getString(cursor.getColumnIndex("USBD_BuildingType"))));
            } else {
                aT.setUSBD_BuildingType("");
            }

            aT.setUSBD_ConstructionYear(cursor.getString(cursor.getColumnIndex("USBD_ConstructionYear")));
            aT.setUSBD_NoofRooms(cursor.getString(cursor.getColumnIndex("USBD_NoofRooms")));
            aT.setUSBD_EnrolledGirls(cursor.getString(cursor.getColumnIndex("USBD_EnrolledGirls")));
            aT.setUSBD_EnrolledBoys(cursor.getString(cursor.getColumnIndex("USBD_EnrolledBoys")));
            aT.setUSBD_TotalEnrollment(cursor.getString(cursor.getColumnIndex("USBD_TotalEnrollment")));
            aT.setUSBD_CountofPrincipal(cursor.getString(cursor.getColumnIndex("USBD_CountofPrincipal")));
            aT.setUSBD_CountofAsstTeacher(cursor.getString(cursor.getColumnIndex("USBD_CountofAsstTeacher")));
            aT.setUSBD_CountofAnudeshak(cursor.getString(cursor.getColumnIndex("USBD_CountofAnudeshak")));
            aT.setUSBD_CountShikshaMitra(cursor.getString(cursor.getColumnIndex("USBD_CountShikshaMitra")));
            aT.setUSBD_CountofOthers(cursor.getString(cursor.getColumnIndex("USBD_CountofOthers")));
            aT.setUSBD_TotalCount(cursor.getString(cursor.getColumnIndex("USBD_TotalCount")));
            if (cursor.getString(cursor.getColumnIndex("USBD_Incroachment")) != null) {
                aT.setUSBD_Incroachment(base64Encode(cursor.getString(cursor.getColumnIndex("USBD_Incroachment"))));
            } else {
                aT.setUSBD_Incroachment("");
            }
            if (cursor.getString(cursor.getColumnIndex("USBD_IncroachmentBy")) != null) {
                aT.setUSBD_IncroachmentBy(base64Encode(cursor.getString(cursor.getColumnIndex("USBD_IncroachmentBy"))));

            } else {
                aT.setUSBD_IncroachmentBy("");
            }
            // Duration sits between the converted fields, but it is copied unchanged like the
            // numeric columns.
            aT.setUSBD_Duration(cursor.getString(cursor.getColumnIndex("USBD_Duration")));
            if (cursor.getString(cursor.getColumnIndex("USBD_FIR")) != null) {
                aT.setUSBD_FIR(base64Encode(cursor.getString(cursor.getColumnIndex("USBD_FIR"))));
            } else {
                aT.setUSBD_FIR("");
            }
            if (cursor.getString(cursor.getColumnIndex("USBD_LevelofComplaint")) != null) {
                aT.setUSBD_LevelofComplaint(base64Encode(cursor.getString(cursor.getColumnIndex("USBD_LevelofComplaint"))));
            } else {
                aT.setUSBD_LevelofComplaint("");
            }
            if (cursor.getString(cursor.getColumnIndex("USBD_Detailsofcomplaints")) != null) {
                aT.setUSBD_Detailsofcomplaints(base64Encode(cursor.getString(cursor.getColumnIndex("USBD_Detailsofcomplaints"))));
            } else {
                aT.setUSBD_Detailsofcomplaints("");
            }
            if (cursor.getString(cursor.getColumnIndex("USBD_ConditionofBuilding")) != null) {
                aT.setUSBD_ConditionofBuilding(base64Encode(cursor.getString(cursor.getColumnIndex("USBD_ConditionofBuilding"))));
            } else {
                aT.setUSBD_ConditionofBuilding("");
            }

        }
        return aT;
    }


    /**
     * Writes into tbl_UrbanSchoolSurveyEntry, not a table ending in 1. SQLiteDatabase.insert
     * returns the new row id, or -1 if the insert fails, such as on a constraint violation.
     */
    public long insertinto_tbl_urbanschoolsurveyentry1(tbl_UrbanSchoolSurveyEntry1 objtbl_urbanschoolsurveyentry) {

        ContentValues args = new ContentValues();
        // All seven keys are always put, so a null getter value is stored as SQL NULL rather than
        // the column being left out.
        args.put("USKE_USKSID", objtbl_urbanschoolsurveyentry.getUSKE_USKSID());
        args.put("USKE_AnswerText", objtbl_urbanschoolsurveyentry.getUSKE_AnswerText());
        args.put("USKE_AnswerID", objtbl_urbanschoolsurveyentry.getUSKE_AnswerID());
        args.put("USKE_OptionID", objtbl_urbanschoolsurveyentry.getUSKE_OptionID());
        args.put("USKE_OptionText", objtbl_urbanschoolsurveyentry.getUSKE_OptionText());
        args.put("USKE_IsActive", objtbl_urbanschoolsurveyentry.getUSKE_IsActive());
        args.put("USKE_USKIID", objtbl_urbanschoolsurveyentry.getUSKE_USKIID());

        long result = database.insert("tbl_UrbanSchoolSurveyEntry", null, args);
        return result;
    }

    /**
     * Inserts one photo row with all eight columns, including the coordinates, and returns the new
     * row id or -1 on failure. It writes the same columns in the same way as insetintophoestable
     * below.
     */
    public long insertinto_tbl_UrbanSchoolIndicatorPhoto(tbl_UrbanSchoolIndicatorPhoto objtbl_tbl_UrbanSchoolIndicatorPhoto) {

        ContentValues args = new ContentValues();
        args.put("USKP_USKSID", objtbl_tbl_UrbanSchoolIndicatorPhoto.getUSKP_USKSID());
        args.put("USKP_USKIID", objtbl_tbl_UrbanSchoolIndicatorPhoto.getUSKP_USKIID());
        args.put("USKP_ImageName", objtbl_tbl_UrbanSchoolIndicatorPhoto.getUSKP_ImageName());
        args.put("USKP_ImagePath", objtbl_tbl_UrbanSchoolIndicatorPhoto.getUSKP_ImagePath());
        args.put("USKP_ClickedAt", objtbl_tbl_UrbanSchoolIndicatorPhoto.getUSKP_ClickedAt());
        args.put("USKP_ClickedBy", objtbl_tbl_UrbanSchoolIndicatorPhoto.getUSKP_ClickedBy());
        args.put("USKP_Lattitude", objtbl_tbl_UrbanSchoolIndicatorPhoto.getUSKP_Lattitude());
        args.put("USKP_Longitude", objtbl_tbl_UrbanSchoolIndicatorPhoto.getUSKP_Longitude());
        long result = database.insert("tbl_UrbanSchoolIndicatorPhoto", null, args);
        return result;
    }

    /**
     * Returns every photo row for the survey id, in the order the query yields them. With no match
     * the loop never runs and an empty list comes back, never null.
     */
    public List<tbl_UrbanSchoolIndicatorPhoto> gettbl_UrbanSchoolIndicatorPhoto(String usksid){
        List<tbl_UrbanSchoolIndicatorPhoto> lsttbl_UrbanSchoolIndicatorPhoto = new ArrayList<tbl_UrbanSchoolIndicatorPhoto>();
        String selectquere = "select * from tbl_UrbanSchoolIndicatorPhoto where USKP_USKSID = ?";
        Cursor cursor = null;
        cursor = database.rawQuery(selectquere, new String[]{String.valueOf(usksid)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_UrbanSchoolIndicatorPhoto aT = new tbl_UrbanSchoolIndicatorPhoto();

            aT.setUSKP_USKSID(cursor.getString(cursor.getColumnIndex("USKP_USKSID")));
            aT.setUSKP_USKIID(cursor.getString(cursor.getColumnIndex("USKP_USKIID")));
            aT.setUSKP_ImageName(cursor.getString(cursor.getColumnIndex("USKP_ImageName")));
            aT.setUSKP_ImagePath(cursor.getString(cursor.getColumnIndex("USKP_ImagePath")));
            aT.setUSKP_ClickedAt(cursor.getString(cursor.getColumnIndex("USKP_ClickedAt")));
            aT.setUSKP_ClickedBy(cursor.getString(cursor.getColumnIndex("USKP_ClickedBy")));
            aT.setUSKP_Lattitude(cursor.getString(cursor.getColumnIndex("USKP_Lattitude")));
            aT.setUSKP_Longitude(cursor.getString(cursor.getColumnIndex("USKP_Longitude")));

            // The cursor is advanced before the object is added; the order does not matter here
            // because aT is already fully filled.
            cursor.moveToNext();
            lsttbl_UrbanSchoolIndicatorPhoto.add(aT);
        }

        return lsttbl_UrbanSchoolIndicatorPhoto;
    }

    /**
     * The 0 start value is always overwritten by the insert result, so the caller gets the new row
     * id or -1 from SQLiteDatabase.insert.
     */
    public long insetintophoestable(tbl_UrbanSchoolIndicatorPhoto objotbl_photos) {

        long Iseart = 0;

        ContentValues args = new ContentValues();
        args.put("USKP_USKSID", objotbl_photos.getUSKP_USKSID());
        args.put("USKP_USKIID", objotbl_photos.getUSKP_USKIID());
        args.put("USKP_ImageName", objotbl_photos.getUSKP_ImageName());
        args.put("USKP_ImagePath", objotbl_photos.getUSKP_ImagePath());
        args.put("USKP_ClickedAt", objotbl_photos.getUSKP_ClickedAt());
        args.put("USKP_ClickedBy", objotbl_photos.getUSKP_ClickedBy());
        args.put("USKP_Lattitude", objotbl_photos.getUSKP_Lattitude());
        args.put("USKP_Longitude", objotbl_photos.getUSKP_Longitude());
        Iseart = database.insert("tbl_UrbanSchoolIndicatorPhoto", null, args);


        return Iseart;

    }

    /**
     * Despite the name, this returns the number of matching rows rather than a flag: 0 means no
     * survey row with that USKS_ID, and more than 1 means duplicates. Callers that need a yes or
     * no answer should test for count > 0.
     */
    public int getAnswerSheetAvailable_tbl_UrbanSchoolKayakalpSurvey(String usksuid) {

        String selectquere = "select * from tbl_UrbanSchoolKayakalpSurvey where USKS_ID = ?";
        Cursor cursor = null;
        cursor = database.rawQuery(selectquere, new String[]{String.valueOf(usksuid)});
        int count = cursor.getCount();
        return count;

    }

    /**
     * Report variant of the photo reader. It copies only six columns, so latitude and longitude
     * stay unset on the returned objects. Passing a null usksiid switches to the query for
     * unlinked photos.
     */
    public List<tbl_UrbanSchoolIndicatorPhoto> gettbl_UrbanSchoolIndicatorPhotoForReport(String usksid, String usksiid) {

        List<tbl_UrbanSchoolIndicatorPhoto> lsttbl_UrbanSchoolIndicatorPhoto = new ArrayList<tbl_UrbanSchoolIndicatorPhoto>();
        String selectquere = "";
        String[] selectionArgs = null;
        if (usksiid != null) {
            selectquere = ("select * from tbl_UrbanSchoolIndicatorPhoto where USKP_USKSID = ? and USKP_USKIID = ?  ");
            // Both placeholders are bound, so selectionArgs holds exactly two values for this
            // query and one for the other. A mismatch between the ? count and the argument count
            // would make rawQuery throw.
            selectionArgs = new String[]{String.valueOf(usksid), usksiid};
        }
        // Without an indicator id, only photos not tied to an indicator are returned
        if (usksiid == null) {
            selectquere = ("select * from tbl_UrbanSchoolIndicatorPhoto where USKP_USKSID = ? and (USKP_USKIID is null OR  USKP_USKIID='0')  ");
            selectionArgs = new String[]{String.valueOf(usksid)};
        }

        Cursor cursor = null;
        // Any failure, such as a bad column name, is caught and logged under the tag "DEBUG". The
        // caller then gets the rows added before the error, possibly an empty list, rather than an
        // exception.
        try {
            cursor = database.rawQuery(selectquere, selectionArgs);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                tbl_UrbanSchoolIndicatorPhoto aT = new tbl_UrbanSchoolIndicatorPhoto();

                aT.setUSKP_USKSID(cursor.getString(cursor.getColumnIndex("USKP_USKSID")));
                aT.setUSKP_USKIID(cursor.getString(cursor.getColumnIndex("USKP_USKIID")));
                aT.setUSKP_ImageName(cursor.getString(cursor.getColumnIndex("USKP_ImageName")));
                aT.setUSKP_ImagePath(cursor.getString(cursor.getColumnIndex("USKP_ImagePath")));
                aT.setUSKP_ClickedAt(cursor.getString(cursor.getColumnIndex("USKP_ClickedAt")));
                aT.setUSKP_ClickedBy(cursor.getString(cursor.getColumnIndex("USKP_ClickedBy")));

                cursor.moveToNext();
                lsttbl_UrbanSchoolIndicatorPhoto.add(aT);
            }
        } catch (Exception e) {
            Log.d("DEBUG", "" + e.getMessage());
        }

        return lsttbl_UrbanSchoolIndicatorPhoto;
    }

    /**
     * Returns every answer row stored for the survey id, with all seven columns as strings. An
     * empty list means no answers exist, and the result is never null.
     */
    public List<tbl_UrbanSchoolSurveyEntry1> selectlstanswerForReport(String usksuid) {

        List<tbl_UrbanSchoolSurveyEntry1> lsttbl_surveyEntries = new ArrayList<tbl_UrbanSchoolSurveyEntry1>();
        // The list was just created, so this clear has nothing to remove.
        lsttbl_surveyEntries.clear();

        String selectquere = "select  * from tbl_UrbanSchoolSurveyEntry where USKE_USKSID = ?";
        Cursor cursor = database.rawQuery(selectquere, new String[]{String.valueOf(usksuid)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            tbl_UrbanSchoolSurveyEntry1 aT = new tbl_UrbanSchoolSurveyEntry1();

            // Columns are read by name, so the order of these setters is free, but each name must
            // match the table exactly.
            aT.setUSKE_USKSID(cursor.getString(cursor.getColumnIndex("USKE_USKSID")));
            aT.setUSKE_AnswerText(cursor.getString(cursor.getColumnIndex("USKE_AnswerText")));
            aT.setUSKE_OptionText(cursor.getString(cursor.getColumnIndex("USKE_OptionText")));
            aT.setUSKE_AnswerID(cursor.getString(cursor.getColumnIndex("USKE_AnswerID")));
            aT.setUSKE_OptionID(cursor.getString(cursor.getColumnIndex("USKE_OptionID")));
            aT.setUSKE_IsActive(cursor.getString(cursor.getColumnIndex("USKE_IsActive")));
            aT.setUSKE_USKIID(cursor.getString(cursor.getColumnIndex("USKE_USKIID")));

            cursor.moveToNext();
            lsttbl_surveyEntries.add(aT);
        }
        return lsttbl_surveyEntries;
    }

    /**
     * Rewrites the stored path as imagePath + "/" + imgName for matching photo rows and returns
     * the number of rows changed, widened from int. For example, imagePath "/data/pics" and
     * imgName "a.jpg" give "/data/pics/a.jpg". A null imagePath or imgName makes concat throw a
     * NullPointerException.
     */
    public long updateinto_tbl_UrbanSchoolIndicatorPhoto(String imagePath, String indicatorID, String imgName) {
        new SimpleDateFormat("yyyy-MM-dd", new Locale("en")).format(new Date());
        ContentValues values = new ContentValues();
        values.put("USKP_ImagePath", imagePath.concat("/").concat(imgName));
        // The match uses only the indicator id and image name, not the survey id. A photo with the
        // same name under the same indicator in another survey is therefore updated too.
        String where = "USKP_USKIID=?  and USKP_ImageName=? ";
        String[] whereArgs = {indicatorID, imgName};
        return database.update("tbl_UrbanSchoolIndicatorPhoto", values, where, whereArgs);

    }

    /**
     * Passing null as the WHERE clause deletes every row of the option table. The returned value
     * is the number of rows removed, so 0 means it was already empty.
     */
    public int deletetablekayakalpindicatoroption() {
        int res = 0;
        res = database.delete("tbl_UrbanSchoolKayakalpIndicatorOption", null, null);
        return res;
    }

    /**
     * Deletes all rows of the indicator table and returns how many were removed. No foreign-key or
     * ordering rule between the tables is enforced here, so callers decide which tables to clear
     * and in what order.
     */
    public int deletetabletbl_UrbanSchoolKayakalpIndicator() {
        int res = 0;
        res = database.delete("tbl_UrbanSchoolKayakalpIndicator", null, null);
        return res;
    }

    /**
     * Empties the survey table. Afterwards getAnswerSheetAvailable_tbl_UrbanSchoolKayakalpSurvey
     * returns 0 for every id.
     */
    public int deletetabletbl_UrbanSchoolKayakalpSurvey() {
        int res = 0;
        res = database.delete("tbl_UrbanSchoolKayakalpSurvey", null, null);
        return res;
    }

    /**
     * Empties the basic details table. Afterwards select_tbl_UrbanSchoolBasicDetailsreport returns
     * only unfilled objects.
     */
    public int deletetabletbl_UrbanSchoolBasicDetails() {
        int res = 0;
        res = database.delete("tbl_UrbanSchoolBasicDetails", null, null);
        return res;
    }

    /**
     * Empties the other-building table, so select_tbl_UrbanSchoolInOtherBuildingforShowRepot
     * afterwards finds no row for any id.
     */
    public int deletetabletbl_UrbanSchoolInOtherBuilding() {
        int res = 0;
        res = database.delete("tbl_UrbanSchoolInOtherBuilding", null, null);
        return res;
    }

    /**
     * Empties the building details table. Both building readers then return objects with no fields
     * set from the database.
     */
    public int deletetabletbl_UrbanSchoolBuildingDetails() {
        int res = 0;
        res = database.delete("tbl_UrbanSchoolBuildingDetails", null, null);
        return res;
    }

    /**
     * Clears every survey answer row written by insertinto_tbl_urbanschoolsurveyentry1, for all
     * survey ids at once.
     */
    public int deletetabletbl_UrbanSchoolSurveyEntry() {
        int res = 0;
        res = database.delete("tbl_UrbanSchoolSurveyEntry", null, null);
        return res;
    }

    /**
     * Removes every photo row for all surveys. Only the rows are deleted; the image files named in
     * USKP_ImagePath are not touched by this call.
     */
    public int deletetbl_UrbanSchoolIndicatorPhoto() {
        int res = 0;
        res = database.delete("tbl_UrbanSchoolIndicatorPhoto", null, null);
        return res;
    }

}
