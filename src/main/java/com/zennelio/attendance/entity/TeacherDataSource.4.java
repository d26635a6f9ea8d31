/*
 * Local SQLite access layer for questionnaire definitions, random school inspections, inspection
 * photos and the teacher profile. Records captured on the device are inserted with a text sync
 * flag of "false". get_Questionair_RandomInspection and getInspectionPhoto collect those pending
 * rows for upload. The updateTableAfterSaving methods then write the flag, sync date and server id
 * back, keyed by Common_Id. Every method works through the single shared database handle and runs
 * one statement or cursor walk, with no transaction.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.KG_Renovation_Questionair;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * None of these methods opens, closes or begins a transaction on the handle, so the caller must
 * group several writes if they have to succeed or fail together.
 */
public class TeacherDataSource {
    /**
     * Every method uses this handle. Nothing in the class assigns or closes it, and no method
     * checks it for null.
     */
    private SQLiteDatabase database;

    /**
     * Counts the rows whose KGK_ID equals the argument, which is bound as a parameter rather than
     * spliced into the SQL. Only the count matters, so projecting one column keeps the cursor
     * narrow. No match gives 0, and duplicates each count: two rows with KGK_ID "7" give 2.
     */
    public int getCountFortbl_KG_Renovation_Questionair(final String KGK_ID)
    {
        // Holds only the column name. "=?" is appended below to form the selection "KGK_ID=?".
        String selectString = "KGK_ID";
        Cursor cursor =
                database.query("tbl_KG_Renovation_Questionair", new String[]{"KGK_ID"},
                        selectString + "=?", new String[]{KGK_ID}, null, null, null, null);
        // The count must be read before close; after close the cursor can no longer report it.
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Loads every row of tbl_KG_Renovation_Questionair, unfiltered, in the order SQLite returns
     * them. An empty table yields an empty list, never null.
     */
    public List<KG_Renovation_Questionair> getKG_Renovation_Questionair() {

        List<KG_Renovation_Questionair> kg_Renovation_Questionairs = new ArrayList<>();
        String selectQuery = "select * from tbl_KG_Renovation_Questionair";
        Cursor cursor = database.rawQuery(selectQuery, null);
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop body
        // never runs.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            KG_Renovation_Questionair kg_Renovation_Questionair = new KG_Renovation_Questionair();
            // Columns are looked up by name on every row. getColumnIndex gives -1 for an absent
            // column and getString(-1) then throws, so renaming a table column breaks this method.
            kg_Renovation_Questionair.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
            kg_Renovation_Questionair.setKGK_AnswerMode(cursor.getString(cursor.getColumnIndex("KGK_AnswerMode")));
            kg_Renovation_Questionair.setKGK_EffectiveFrom(cursor.getString(cursor.getColumnIndex("KGK_EffectiveFrom")));
            kg_Renovation_Questionair.setKGK_EffectiveTill(cursor.getString(cursor.getColumnIndex("KGK_EffectiveTill")));
            kg_Renovation_Questionair.setKGK_ID(cursor.getString(cursor.getColumnIndex("KGK_ID")));
            kg_Renovation_Questionair.setKGK_Indicator(cursor.getString(cursor.getColumnIndex("KGK_Indicator")));
            kg_Renovation_Questionair.setKGK_IsActive(cursor.getString(cursor.getColumnIndex("KGK_IsActive")));
            kg_Renovation_Questionair.setKGK_IsNew(cursor.getString(cursor.getColumnIndex("KGK_IsNew")));
            kg_Renovation_Questionair.setKGK_IsPhoto(cursor.getString(cursor.getColumnIndex("KGK_IsPhoto")));
            kg_Renovation_Questionair.setKGK_IsRemark(cursor.getString(cursor.getColumnIndex("KGK_IsRemark")));
            // A null in this column becomes "0" for callers, so a row with no value reads "0"
            // while "1" passes through unchanged. The column is read twice: once for the test and
            // once for the value.
            kg_Renovation_Questionair.setNkayakalp_IsFinancialSource(cursor.getString(cursor.getColumnIndex("Nkayakalp_IsFinancialSource"))==null?"0":cursor.getString(cursor.getColumnIndex("Nkayakalp_IsFinancialSource")));


            kg_Renovation_Questionairs.add(kg_Renovation_Questionair);
            cursor.moveToNext();

        }
        cursor.close();

        return kg_Renovation_Questionairs;

    }
    /**
     * Reads tbl_ForQuestionair and maps its NKayakalp_* columns onto the same KGK_* setters used
     * above, so rows from both tables come back as one type.
     */
    public List<KG_Renovation_Questionair> getQuestionairKayakalpIndicatorNew(){
        List<KG_Renovation_Questionair> questionairKayakalpIndicatorsNew = new ArrayList<>();

        try {
            // Here any failure, such as a missing column, is caught and logged. The list is then
            // returned holding whatever rows were mapped before the failure.
            Cursor cursor = database.rawQuery("select  *  from tbl_ForQuestionair",null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                KG_Renovation_Questionair questionairKayakalpIndicatorNew = new KG_Renovation_Questionair();
                questionairKayakalpIndicatorNew.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
                // NKayakalp_ID goes into the KGK_ID field, so code that later reads KGK_ID sees
                // this table's id.
                questionairKayakalpIndicatorNew.setKGK_ID(cursor.getString(cursor.getColumnIndex("NKayakalp_ID")));
                questionairKayakalpIndicatorNew.setKGK_Indicator(cursor.getString(cursor.getColumnIndex("NKayakalp_Indicator")));
                questionairKayakalpIndicatorNew.setKGK_IsActive(cursor.getString(cursor.getColumnIndex("NKayakalp_IsActive")));
                questionairKayakalpIndicatorNew.setKGK_IsNew(cursor.getString(cursor.getColumnIndex("NKayakalp_IsNew")));
                questionairKayakalpIndicatorNew.setKGK_EffectiveFrom(cursor.getString(cursor.getColumnIndex("NKayakalp_EffectiveFrom")));
                questionairKayakalpIndicatorNew.setKGK_EffectiveTill(cursor.getString(cursor.getColumnIndex("NKayakalp_EffectiveTill")));
                questionairKayakalpIndicatorNew.setKGK_IsPhoto(cursor.getString(cursor.getColumnIndex("NKayakalp_IsPhoto")));
                questionairKayakalpIndicatorNew.setKGK_IsRemark(cursor.getString(cursor.getColumnIndex("NKayakalp_IsRemark")));
                questionairKayakalpIndicatorNew.setKGK_AnswerMode(cursor.getString(cursor.getColumnIndex("NKayakalp_AnswerMode")));
                // Uses the same null-to-"0" rule as getKG_Renovation_Questionair, so both sources
                // agree on the default.
                questionairKayakalpIndicatorNew.setNkayakalp_IsFinancialSource(cursor.getString(cursor.getColumnIndex("Nkayakalp_IsFinancialSource"))==null?"0":cursor.getString(cursor.getColumnIndex("Nkayakalp_IsFinancialSource")));



                questionairKayakalpIndicatorsNew.add(questionairKayakalpIndicatorNew);

                cursor.moveToNext();
            }
            cursor.close();
        }
        catch (Exception ex){
            Log.e("error",ex.getMessage());
        }

        return questionairKayakalpIndicatorsNew;
    }

    /**
     * Inserts a locally captured inspection as pending upload. Returns the new row id, or -1 if
     * SQLiteDatabase.insert fails. Common_Id is not written here; get_Questionair_RandomInspection
     * reads it back, and it then keys the photo lookup and the sync update.
     */
    public long insertQuestionair_RandomInspection(Questionair_RandomInspection QRI) {

        ContentValues cv = new ContentValues();

        cv.put("IsHandwashing", QRI.getIsHandwashing());
        cv.put("SchoolCode", QRI.getSchoolCode());
        cv.put("Distict_Code", QRI.getDistict_Code());
        // BlockCode is stored as text and read back with getInt in
        // get_Questionair_RandomInspection, so "12" comes back as 12.
        cv.put("BlockCode", String.valueOf(QRI.getBlockCode()));
        cv.put("TownCode", QRI.getTownCode());
        cv.put("NP_ID", QRI.getNP_ID());
        cv.put("IsFloor", QRI.getIsFloor());
        cv.put("IsBlackboard", QRI.getIsBlackboard());
        cv.put("IsToilet", QRI.getIsToilet());
        cv.put("IsDinkingWater", QRI.getIsDinkingWater());
        cv.put("IsKitchen", QRI.getIsKitchen());
        cv.put("IsPainting", QRI.getIsPainting());
        cv.put("IsFurniture", QRI.getIsFurniture());
        cv.put("IsRamp", QRI.getIsRamp());
        cv.put("IsBoundaryWall", QRI.getIsBoundaryWall());
        cv.put("IsSchoolDevelopmentProgramm", QRI.getIsSchoolDevelopmentProgramm());
        cv.put("AmountofPlan", QRI.getAmountofPlan());
        cv.put("NotReasonID", QRI.getNotReasonID());
        cv.put("OtherReason", QRI.getOtherReason());
        cv.put("Remark", QRI.getRemark());
        cv.put("Added_By", QRI.getAddedBy());
        // This value never reaches the table. ContentValues keeps one value per key, and the later
        // put of "false" replaces it.
        cv.put("IsSynced", QRI.getIsSync());
        cv.put("NoofBToilet", QRI.getNoofBToilet());
        cv.put("NoGToilet", QRI.getNoGToilet());
        cv.put("Year", QRI.getKayakalp_Year());
        cv.put("Month", QRI.getKayakalp_Month());
        cv.put("IsElectricity", QRI.getIsElectricity());
        // This put comes last for the key, so the stored flag is always "false" whatever the
        // object held. That is what makes get_Questionair_RandomInspection select the row for
        // upload.
        cv.put("IsSynced", "false");
        cv.put("Inspection_App_Version", QRI.getApp_Version());
        cv.put("GMT_Real_Time", QRI.getGMT_Real_Time());
        cv.put("locationLatitude", QRI.getLatitude());
        cv.put("locationLongitude", QRI.getLongitude());
        long id = database.insert("tbl_Questionair_RandomInspection", null, cv);
        return id;
    }

    /**
     * Inserts a record that already exists on the server, flagged "true" with its sync date, so
     * the pending query never returns it. It writes no app version, GMT time or location columns,
     * so those hold whatever the table gives omitted columns.
     */
    public long insertQuestionair_RandomInspection1(Questionair_RandomInspection QRI) {

        ContentValues cv = new ContentValues();

        cv.put("IsHandwashing", QRI.getIsHandwashing());
        cv.put("SchoolCode", QRI.getSchoolCode());
        cv.put("Distict_Code", QRI.getDistict_Code());
        cv.put("BlockCode", String.valueOf(QRI.getBlockCode()));
        cv.put("TownCode", QRI.getTownCode());
        cv.put("NP_ID", QRI.getNP_ID());
        cv.put("IsFloor", QRI.getIsFloor());
        cv.put("IsBlackboard", QRI.getIsBlackboard());
        cv.put("IsToilet", QRI.getIsToilet());
        cv.put("IsDinkingWater", QRI.getIsDinkingWater());
        cv.put("IsKitchen", QRI.getIsKitchen());
        cv.put("IsPainting", QRI.getIsPainting());
        cv.put("IsFurniture", QRI.getIsFurniture());
        cv.put("IsRamp", QRI.getIsRamp());
        cv.put("IsBoundaryWall", QRI.getIsBoundaryWall());
        cv.put("IsSchoolDevelopmentProgramm", QRI.getIsSchoolDevelopmentProgramm());
        cv.put("AmountofPlan", QRI.getAmountofPlan());
        cv.put("NotReasonID", QRI.getNotReasonID());
        cv.put("OtherReason", QRI.getOtherReason());
        cv.put("Remark", QRI.getRemark());
        cv.put("Added_By", QRI.getAddedBy());
        cv.put("NoofBToilet", QRI.getNoofBToilet());
        cv.put("NoGToilet", QRI.getNoGToilet());
        cv.put("Year", QRI.getKayakalp_Year());
        cv.put("Month", QRI.getKayakalp_Month());
        cv.put("IsElectricity", QRI.getIsElectricity());

        // The "true" flag keeps this row out of the 'false' filter in
        // get_Questionair_RandomInspection.
        cv.put("IsSynced", "true");
        cv.put("IsSyncDate", QRI.getIsSyncDate());
        long id = database.insert("tbl_Questionair_RandomInspection", null, cv);
        return id;
    }



    /**
     * Stores one photo's metadata row and returns its row id, or -1 on failure. The image itself
     * is referenced only by file name and path.
     */
    public long insert_tbl_Photoes(KayakalpPhoto kayakalpPhoto) {

        ContentValues cv = new ContentValues();
        cv.put("KayakalpPhoto_PhotoType", kayakalpPhoto.getKayakalpPhoto_PhotoType());
        cv.put("KayakalpPhoto_FileNAme", kayakalpPhoto.getKayakalpPhoto_FileNAme());
        cv.put("KayakalpPhoto_Lattitude", kayakalpPhoto.getKayakalpPhoto_Lattitude());
        cv.put("KayakalpPhoto_Longitude", kayakalpPhoto.getKayakalpPhoto_Longitude());
        cv.put("P02_AddedBy", kayakalpPhoto.getP02_AddedBy());
        cv.put("O12_AddedBy", kayakalpPhoto.getO12_AddedBy());
        // Question_Id links the photo to its inspection: getInspectionPhoto matches it against the
        // inspection's Common_Id.
        cv.put("Question_Id", kayakalpPhoto.getQuestion_Id());
        cv.put("Photo_For", kayakalpPhoto.getPhoto_For());
        // The flag is stored as given. getInspectionPhoto returns only photos whose IsSync text is
        // exactly 'false', so any other value, including null, keeps a photo out of the upload
        // set.
        cv.put("IsSync", kayakalpPhoto.getIsSync());

        cv.put("KayakalpPhoto_Path", kayakalpPhoto.getKayakalpPhoto_Path());
        cv.put("KayakalpPhoto_ClickedAt", kayakalpPhoto.getKayakalpPhoto_ClickedAt());
        cv.put("IsFileSynced", kayakalpPhoto.isFileSynced());
        cv.put("KayakalpPhoto_Description", kayakalpPhoto.getKayakalpPhoto_Description());
        cv.put("DataServerId", kayakalpPhoto.getDataServerId());
        long id = database.insert("tbl_Kayakalp_Photoes", null, cv);
        return id;
    }

    /**
     * Returns every inspection still pending upload, meaning IsSynced equals the text 'false'. The
     * comparison is exact, so rows holding 'False' or NULL are not returned.
     */
    public List<Questionair_RandomInspection> get_Questionair_RandomInspection() {

        List<Questionair_RandomInspection> kg_Renovation_Questionairs = new ArrayList<>();

        String selectQuery = "select * from tbl_Questionair_RandomInspection where IsSynced = 'false' ";
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Questionair_RandomInspection kg_Renovation_Questionair = new Questionair_RandomInspection();

            // Common_Id is carried on the object so the caller can fetch this inspection's photos
            // and later address the row in updateTableAfterSavingData.
            kg_Renovation_Questionair.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
            kg_Renovation_Questionair.setIsHandwashing(cursor.getString(cursor.getColumnIndex("IsHandwashing")));
            kg_Renovation_Questionair.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            kg_Renovation_Questionair.setDistict_Code(cursor.getString(cursor.getColumnIndex("Distict_Code")));
            kg_Renovation_Questionair.setBlockCode(cursor.getInt(cursor.getColumnIndex("BlockCode")));
            kg_Renovation_Questionair.setTownCode(cursor.getString(cursor.getColumnIndex("TownCode")));
            kg_Renovation_Questionair.setNP_ID(cursor.getString(cursor.getColumnIndex("NP_ID")));
            kg_Renovation_Questionair.setIsFloor(cursor.getString(cursor.getColumnIndex("IsFloor")));
            kg_Renovation_Questionair.setIsBlackboard(cursor.getString(cursor.getColumnIndex("IsBlackboard")));
            kg_Renovation_Questionair.setIsToilet(cursor.getString(cursor.getColumnIndex("IsToilet")));
            kg_Renovation_Questionair.setIsDinkingWater(cursor.getString(cursor.getColumnIndex("IsDinkingWater")));
            kg_Renovation_Questionair.setIsKitchen(cursor.getString(cursor.getColumnIndex("IsKitchen")));
            kg_Renovation_Questionair.setIsPainting(cursor.getString(cursor.getColumnIndex("IsPainting")));
            kg_Renovation_Questionair.setIsFurniture(cursor.getString(cursor.getColumnIndex("IsFurniture")));
            kg_Renovation_Questionair.setIsRamp(cursor.getString(cursor.getColumnIndex("IsRamp")));
            kg_Renovation_Questionair.setIsBoundaryWall(cursor.getString(cursor.getColumnIndex("IsBoundaryWall")));
            kg_Renovation_Questionair.setIsSchoolDevelopmentProgramm(cursor.getString(cursor.getColumnIndex("IsSchoolDevelopmentProgramm")));
            kg_Renovation_Questionair.setAmountofPlan(cursor.getString(cursor.getColumnIndex("AmountofPlan")));
            kg_Renovation_Questionair.setNotReasonID(cursor.getString(cursor.getColumnIndex("NotReasonID")));
            // IsFurniture is set a second time from the same column, so the result matches the
            // first set.
            kg_Renovation_Questionair.setIsFurniture(cursor.getString(cursor.getColumnIndex("IsFurniture")));
            kg_Renovation_Questionair.setOtherReason(cursor.getString(cursor.getColumnIndex("OtherReason")));
            kg_Renovation_Questionair.setRemark(cursor.getString(cursor.getColumnIndex("Remark")));
            kg_Renovation_Questionair.setAddedBy(cursor.getString(cursor.getColumnIndex("Added_By")));
            // Given the WHERE filter, every row reaching here carries "false".
            kg_Renovation_Questionair.setIsSync(cursor.getString(cursor.getColumnIndex("IsSynced")));
            kg_Renovation_Questionair.setNoofBToilet(cursor.getString(cursor.getColumnIndex("NoofBToilet")));
            kg_Renovation_Questionair.setNoGToilet(cursor.getString(cursor.getColumnIndex("NoGToilet")));
            kg_Renovation_Questionair.setKayakalp_Year(cursor.getString(cursor.getColumnIndex("Year")));
            kg_Renovation_Questionair.setKayakalp_Month(cursor.getString(cursor.getColumnIndex("Month")));
            kg_Renovation_Questionair.setIsElectricity(cursor.getString(cursor.getColumnIndex("IsElectricity")));
            kg_Renovation_Questionair.setLatitude(cursor.getString(cursor.getColumnIndex("locationLatitude")));
            kg_Renovation_Questionair.setLongitude(cursor.getString(cursor.getColumnIndex("locationLongitude")));
            // App version and GMT time can be null, for example on rows written by
            // insertQuestionair_RandomInspection1, which omits them. A null is replaced by an
            // empty string before it reaches the setter.
            if (cursor.getString(cursor.getColumnIndex("Inspection_App_Version"))!= null) {
                kg_Renovation_Questionair.setApp_Version(cursor.getString(cursor.getColumnIndex("Inspection_App_Version")));
            } else {
                kg_Renovation_Questionair.setApp_Version("");
            }
            if (cursor.getString(cursor.getColumnIndex("GMT_Real_Time")) != null) {
                kg_Renovation_Questionair.setGMT_Real_Time(cursor.getString(cursor.getColumnIndex("GMT_Real_Time")));
            } else {
                kg_Renovation_Questionair.setGMT_Real_Time("");
            }
            kg_Renovation_Questionairs.add(kg_Renovation_Questionair);
            cursor.moveToNext();

        }
        cursor.close();

        return kg_Renovation_Questionairs;

    }

    /**
     * Collects the pending photos of one inspection by matching Question_Id to that inspection's
     * Common_Id, bound as a parameter. An inspection with no pending photos gives an empty list.
     */
    public List<KayakalpPhoto> getInspectionPhoto(Questionair_RandomInspection questionair_randomInspection) {
        List<KayakalpPhoto> photoes = new ArrayList<>();
        String selectQuery = "select * from tbl_Kayakalp_Photoes where Question_Id = ? and IsSync = 'false'";
        // String.valueOf turns a null Common_Id into the text "null" instead of throwing, so such
        // an inspection matches only photo rows holding that text.
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(questionair_randomInspection.getCommon_Id())});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            KayakalpPhoto photo = new KayakalpPhoto();
            photo.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
            photo.setKayakalpPhoto_PhotoType(cursor.getString(cursor.getColumnIndex("KayakalpPhoto_PhotoType")));
            photo.setKayakalpPhoto_FileNAme(cursor.getString(cursor.getColumnIndex("KayakalpPhoto_FileNAme")));
            photo.setKayakalpPhoto_Lattitude(cursor.getString(cursor.getColumnIndex("KayakalpPhoto_Lattitude")));
            photo.setKayakalpPhoto_Longitude(cursor.getString(cursor.getColumnIndex("KayakalpPhoto_Longitude")));
            photo.setP02_AddedBy(cursor.getString(cursor.getColumnIndex("P02_AddedBy")));
            photo.setO12_AddedBy(cursor.getString(cursor.getColumnIndex("O12_AddedBy")));
            photo.setPhoto_For(cursor.getString(cursor.getColumnIndex("Photo_For")));
            // IsSync, IsFileSynced and DataServerId are not copied onto the returned objects.
            photo.setQuestion_Id(cursor.getString(cursor.getColumnIndex("Question_Id")));

            photo.setKayakalpPhoto_Path(cursor.getString(cursor.getColumnIndex("KayakalpPhoto_Path")));
            photo.setKayakalpPhoto_Description(cursor.getString(cursor.getColumnIndex("KayakalpPhoto_Description")));
            photo.setKayakalpPhoto_ClickedAt(cursor.getString(cursor.getColumnIndex("KayakalpPhoto_ClickedAt")));

            photoes.add(photo);
            cursor.moveToNext();

        }
        cursor.close();

        return photoes;
    }

    /**
     * After a photo uploads, writes its sync flag, sync date and server id onto the row with the
     * same Common_Id. Returns the number of rows changed, 0 when no row has that id. A flag other
     * than 'false' removes the photo from getInspectionPhoto.
     */
    public long updateTableAfterSavingImages(KayakalpPhoto kayakalpPhoto) {
        ContentValues cv = new ContentValues();
        cv.put("IsSync", kayakalpPhoto.getIsSync());
        cv.put("IsSyncDate", kayakalpPhoto.getIsSyncDate());
        cv.put("DataServerId", kayakalpPhoto.getDataServerId());

        return database.update("tbl_Kayakalp_Photoes", cv, "Common_Id =?",
                new String[]{kayakalpPhoto.getCommon_Id()});

    }

    /**
     * Does the same sync marking for tbl_ForPhotoes, keyed by Common_Id. This table's flag column
     * is IsSynced, not IsSync, and no server id is stored.
     */
    public long updateTableAfterSavingImagesKayakalp(KayakalpPhotoes kayakalpPhotoes) {
        ContentValues cv = new ContentValues();
        cv.put("IsSynced", kayakalpPhotoes.getIsSynced());
        cv.put("IsSyncDate", kayakalpPhotoes.getIsSyncDate());

        return database.update("tbl_ForPhotoes", cv, "Common_Id =?",
                new String[]{kayakalpPhotoes.getCommon_Id()});

    }

    /**
     * Marks one answer row in tbl_ForAnswer with its sync flag and date. Returns the count of rows
     * updated, 0 if the Common_Id matched nothing.
     */
    public long updateTableAfterSavingDataKayakalp(KayakalpAnswers kayakalpAnswers) {
        ContentValues cv = new ContentValues();
        cv.put("IsSynced", kayakalpAnswers.getIsSynced());

        cv.put("IsSyncDate", kayakalpAnswers.getIsSyncDate());

        return database.update("tbl_ForAnswer", cv, "Common_Id =?",
                new String[]{kayakalpAnswers.getCommon_Id()});

    }

    /**
     * Completes the cycle begun by get_Questionair_RandomInspection: after upload, stores the
     * flag, date and server id for the row, keyed by the Common_Id read earlier. The flag comes
     * from the object, so the row leaves the pending set only if that value is not 'false'.
     */
    public long updateTableAfterSavingData(Questionair_RandomInspection questionair_randomInspection) {
        ContentValues cv = new ContentValues();
        cv.put("IsSynced", questionair_randomInspection.getIsSync());
        cv.put("IsSyncDate", questionair_randomInspection.getIsSyncDate());
        // The column name comes from a MySQLiteHelper constant rather than a literal, so it
        // follows whatever name that helper defines.
        cv.put(MySQLiteHelper.ServerId, questionair_randomInspection.getServer_Id());

        return database.update("tbl_Questionair_RandomInspection", cv, "Common_Id =?",
                new String[]{questionair_randomInspection.getCommon_Id()});

    }

    /**
     * Inserts a profile entered on the device with both the record and its photo file flagged
     * unsynced. Returns the new row id, or -1 on failure.
     */
    public long insertTeacherProfile(Profile profile) {

        ContentValues cv = new ContentValues();
        cv.put("TeacherName", profile.getTeacherName());
        cv.put("Mobile1", profile.getMobile1());
        cv.put("TeacherPostedOn", profile.getTeacherPostedOn());
        cv.put("Mobile2", profile.getMobile2());
        cv.put("Email1", profile.getEmail1());
        cv.put("Email2", profile.getEmail2());
        cv.put("DesignationId", profile.getDesignationId());
        cv.put("AadharNo", profile.getAadharNo());
        cv.put("Gender", profile.getGender());
        cv.put("FatherName", profile.getFatherName());
        cv.put("TeacherDateOfBirth", profile.getTeacherDateOfBirth());
        cv.put("TeacherJobJoiningDate", profile.getTeacherJobJoiningDate());
        cv.put("UploadPhoto_ServerName", profile.getUploadPhoto_ServerName());
        cv.put("UploadPhoto_ServerPath", profile.getUploadPhoto_ServerPath());
        cv.put("UploadPhoto_LocalPath", profile.getUploadPhoto_LocalPath());
        cv.put("UploadPhoto_PhotoName", profile.getUploadPhoto_PhotoName());
        cv.put("UploadPhoto_Extention", profile.getUploadPhoto_Extention());
        cv.put("UploadPhoto_AddedBy", profile.getUploadPhoto_AddedBy());
        cv.put("Schoolcode", profile.getSchoolcode());
        // Both flags are fixed text, set regardless of the profile's contents.
        cv.put("IsFileSynced", "false");
        cv.put("UserIsSynced", "false");
        long id = database.insert(" tbl_Profile", null, cv);
        return id;

    }
    /**
     * Writes the same columns as insertTeacherProfile, but both flags are "true", marking the data
     * as already held by the server.
     */
    public long insertSernerDataTeacherProfile(Profile profile) {

        ContentValues cv = new ContentValues();
        cv.put("TeacherName", profile.getTeacherName());
        cv.put("Mobile1", profile.getMobile1());
        cv.put("TeacherPostedOn", profile.getTeacherPostedOn());
        cv.put("Mobile2", profile.getMobile2());
        cv.put("Email1", profile.getEmail1());
        cv.put("Email2", profile.getEmail2());
        cv.put("DesignationId", profile.getDesignationId());
        cv.put("AadharNo", profile.getAadharNo());
        cv.put("Gender", profile.getGender());
        cv.put("FatherName", profile.getFatherName());
        cv.put("TeacherDateOfBirth", profile.getTeacherDateOfBirth());
        cv.put("TeacherJobJoiningDate", profile.getTeacherJobJoiningDate());
        cv.put("UploadPhoto_ServerName", profile.getUploadPhoto_ServerName());
        cv.put("UploadPhoto_ServerPath", profile.getUploadPhoto_ServerPath());
        cv.put("UploadPhoto_LocalPath", profile.getUploadPhoto_LocalPath());
        cv.put("UploadPhoto_PhotoName", profile.getUploadPhoto_PhotoName());
        cv.put("UploadPhoto_Extention", profile.getUploadPhoto_Extention());
        cv.put("UploadPhoto_AddedBy", profile.getUploadPhoto_AddedBy());
        cv.put("Schoolcode", profile.getSchoolcode());
        cv.put("IsFileSynced", "true");
        cv.put("UserIsSynced", "true");
        long id = database.insert(" tbl_Profile", null, cv);
        return id;

    }
    /**
     * Overwrites every profile column and resets both flags to "false", marking the change for
     * upload again. With a null WHERE clause, SQLiteDatabase.update changes every row of the
     * table, so every stored profile row receives these values. The return value is the number of
     * rows changed, not a row id.
     */
    public long UpdateTeacherProfile(Profile profile) {

        ContentValues cv = new ContentValues();
        cv.put("TeacherName", profile.getTeacherName());
        cv.put("Mobile1", profile.getMobile1());
        cv.put("TeacherPostedOn", profile.getTeacherPostedOn());
        cv.put("Mobile2", profile.getMobile2());
        cv.put("Email1", profile.getEmail1());
        cv.put("Email2", profile.getEmail2());
        cv.put("DesignationId", profile.getDesignationId());
        cv.put("AadharNo", profile.getAadharNo());
        cv.put("Gender", profile.getGender());
        cv.put("FatherName", profile.getFatherName());
        cv.put("TeacherDateOfBirth", profile.getTeacherDateOfBirth());
        cv.put("TeacherJobJoiningDate", profile.getTeacherJobJoiningDate());
        cv.put("UploadPhoto_ServerName", profile.getUploadPhoto_ServerName());
        cv.put("UploadPhoto_ServerPath", profile.getUploadPhoto_ServerPath());
        cv.put("UploadPhoto_LocalPath", profile.getUploadPhoto_LocalPath());
        cv.put("UploadPhoto_PhotoName", profile.getUploadPhoto_PhotoName());
        cv.put("UploadPhoto_Extention", profile.getUploadPhoto_Extention());
        cv.put("UploadPhoto_AddedBy", profile.getUploadPhoto_AddedBy());
        cv.put("Schoolcode", profile.getSchoolcode());
        cv.put("IsFileSynced", "false");
        cv.put("UserIsSynced", "false");
        long id = database.update(" tbl_Profile", cv, null, null);
        return id;

    }

}
