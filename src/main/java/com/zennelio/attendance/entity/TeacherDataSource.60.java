/*
 * Moves AWC survey data between entity objects and local SQLite tables. Survey and photo entities
 * are flattened into ContentValues and inserted, photo and answer rows are read back into new
 * entities, and survey rows get their SurveyIsSync column updated. Inserts return the row ID from
 * SQLiteDatabase.insert. Reads bind their filter values as query parameters, walk the cursor from
 * the first row until past the last, and copy each column as text into a fresh entity added to a
 * list. Photo rows are inserted with an entry ID and photo type, the same pair the photo query
 * filters on. Every method uses the one shared database field and leaves opening and closing it to
 * the caller.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCAnswerEntryICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCAnswerEntryPhotoICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCSurvayEntryICDS;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

public class TeacherDataSource {

    // Database fields
    private SQLiteDatabase database;

    /**
     * Copies one survey entity into a single tbl_AWCSurvayEntryICDS row, column by column. It
     * returns the row ID SQLite assigns, or -1 when the insert fails, because
     * SQLiteDatabase.insert reports errors that way instead of throwing. Column names come partly
     * from MySQLiteHelper constants and partly from string literals, and both must match the table
     * exactly, since one unknown column makes the whole insert fail.
     */
    public long insert_into_tbl_AWCSurvayEntryICDS(tbl_AWCSurvayEntryICDS model) {

        ContentValues cv = new ContentValues();

        // The survey ID is taken from the model, not generated here. If this column is unique in
        // the table, reusing an ID makes the insert fail and the method return -1.
        cv.put(MySQLiteHelper.AWCSurvay_ID, model.getAWCSurvay_ID());
        cv.put("AWCSurvay_DateTime", model.getAWCSurvay_DateTime());
        cv.put("AWCSurvay_CategoryID", model.getAWCSurvay_CategoryID());
        cv.put(MySQLiteHelper.AWCSurvay_DistrictCode, model.getAWCSurvay_DistrictCode());
        cv.put("AWCSurvay_BlockCode", model.getAWCSurvay_BlockCode());
        cv.put("AWCSurvay_Project", model.getAWCSurvay_Project());
        cv.put(MySQLiteHelper.AWCSurvay_GP, model.getAWCSurvay_GP());
        cv.put("AWCSurvay_VillageName", model.getAWCSurvay_VillageName());
        cv.put("AWCSurvay_LocationID", model.getAWCSurvay_LocationID());
        cv.put("AWCSurvay_TownCode", model.getAWCSurvay_TownCode());
        cv.put("AWCSurvay_Ward", model.getAWCSurvay_Ward());
        cv.put("AWCSurvay_Locality", model.getAWCSurvay_Locality());
        cv.put(MySQLiteHelper.AWCSurvay_AddedBy, model.getAWCSurvay_AddedBy());
        cv.put(MySQLiteHelper.AWCSurvay_AddedOn, model.getAWCSurvay_AddedOn());
        cv.put("AWCSurvay_IsActive", model.getAWCSurvay_IsActive());

        //if some item is optional(dont put in cv if not exist)*************************
        if (model.getAWCSurvay_UDiseCode() != null && !model.getAWCSurvay_UDiseCode().equalsIgnoreCase("")) {
            // Reached only when the code is non-null and not empty, and the trimmed text is
            // stored: "  0912 " becomes "0912". A value of only spaces such as "   " passes the
            // check and is stored as an empty string. When the branch is skipped, the column is
            // absent from the insert and SQLite fills it with the column's default.
            cv.put("AWCSurvay_UDiseCode", model.getAWCSurvay_UDiseCode().trim());
        }
        //******************************************************************************
        cv.put("AWCSurvay_NOofAWC", model.getAWCSurvay_NOofAWC());
        cv.put("ResultString", model.getResultString());
        cv.put("AWCDetails_ID", model.getAWCDetails_ID());
        cv.put("AWCDetails_SurveyID", model.getAWCDetails_SurveyID());
        cv.put("AWCDetails_AWCCode", model.getAWCDetails_AWCCode());
        cv.put("AWCDetails_AWCName", model.getAWCDetails_AWCName());
        cv.put("AWCDetails_BuildingTypeID", model.getAWCDetails_BuildingTypeID());
        cv.put("AWCDetails_ModalityID", model.getAWCDetails_ModalityID());
        // These age-band count columns are copied exactly as the getters return them; nothing here
        // sums them or checks for negative values.
        cv.put("AWCDetails_Boys0_6m", model.getAWCDetails_Boys0_6m());
        cv.put("AWCDetails_Girls0_6m", model.getAWCDetails_Girls0_6m());
        cv.put("AWCDetails_Divyang0_6m", model.getAWCDetails_Divyang0_6m());
        cv.put("AWCDetails_Boys6m_3", model.getAWCDetails_Boys6m_3());
        cv.put("AWCDetails_Girls6m_3", model.getAWCDetails_Girls6m_3());
        cv.put("AWCDetails_Divyang6m_3", model.getAWCDetails_Divyang6m_3());
        cv.put("AWCDetails_Boys3_4", model.getAWCDetails_Boys3_4());
        cv.put("AWCDetails_Girls3_4", model.getAWCDetails_Girls3_4());
        cv.put("AWCDetails_Divyang3_4", model.getAWCDetails_Divyang3_4());
        cv.put("AWCDetails_Boys4_5", model.getAWCDetails_Boys4_5());
        cv.put("AWCDetails_Girls4_5", model.getAWCDetails_Girls4_5());
        cv.put("AWCDetails_Divyang4_5", model.getAWCDetails_Divyang4_5());
        cv.put("AWCDetails_Boys5_6", model.getAWCDetails_Boys5_6());
        cv.put("AWCDetails_Girls5_6", model.getAWCDetails_Girls5_6());
        cv.put("AWCDetails_Divyang5_6", model.getAWCDetails_Divyang5_6());
        cv.put("AWCSurvay_IsDependentOnOther", model.getAWCSurvay_IsDependentOnOther());
        cv.put("AWCDetails_AWWName", model.getAWCDetails_AWWName());
        cv.put("AWCDetails_AWWMNo", model.getAWCDetails_AWWMNo());
        cv.put("AWCDetails_AWWHelperName", model.getAWCDetails_AWWHelperName());
        cv.put("AWCType", model.getAWCType());
        cv.put("AWCDetails_AWWHelperMNo", model.getAWCDetails_AWWHelperMNo());
        cv.put("AWCDetails_Lattitude", model.getAWCDetails_Lattitude());
        cv.put("AWCDetails_Longitude", model.getAWCDetails_Longitude());
        cv.put("AWCDetails_IsActive", model.getAWCDetails_IsActive());
        // The text stored here matters later, because update_tbl_AWCSurvayEntryICDS matches rows
        // only where this column equals the string "true".
        cv.put("SurveyIsSync", model.getSurveyIsSync());
        cv.put("SurveyMainLocalId", model.getSurveyMainLocalId());
        cv.put(MySQLiteHelper.AWCSurvay_AWCName, model.getAWCSurvay_AWCName());
        cv.put(MySQLiteHelper.AWCSurvay_AWCCode, model.getAWCSurvay_AWCCode());
        cv.put(MySQLiteHelper.AWCSurvay_AWCID, model.getAWCSurvay_AWCID());
        cv.put("Is_NewAWC", model.getIs_NewAWC());

        cv.put("AWCSurvay_Operated_InSchool", model.getAWCSurvay_Operated_InSchool());
        cv.put("AWCSurvay_SchoolUdise", model.getAWCSurvay_SchoolUdise());
        cv.put("AWCSurvay_Facility_InSchool", model.getAWCSurvay_Facility_InSchool());

        // Both values come straight from the model; this method does not fill them in itself.
        cv.put("AWCSurvay_LocalAppId",model.getAWCSurvay_LocalAppId());
        cv.put("AWCSurvay_AppVersion",model.getAWCSurvay_AppVersion());


        cv.put("AWCDetails_Anay_Sthal", model.getAWCDetails_Anay_Sthal());

        long insertId;
        // Passing null as the second argument means an empty ContentValues would make the insert
        // fail. That case cannot arise here, because many columns above are put unconditionally.
        insertId = database.insert("tbl_AWCSurvayEntryICDS", null,
                cv);
        return insertId;
    }

    /**
     * Stores one photo record and returns its new row ID, or -1 if SQLite rejects the row. The
     * record is linked to a survey entry through the NewKayalpEntryID column and tagged with a
     * photo type, which are the two values select_photos_accTo_PhototypeICDS filters on.
     */
    public long insert_into_tbl_AWCAnswerEntryPhotoICDS(tbl_AWCAnswerEntryPhotoICDS model) {

        ContentValues cv = new ContentValues();

        cv.put(MySQLiteHelper.AWCAnswerEntryPhoto_ID, model.getAWCAnswerEntryPhoto_ID());
        cv.put(MySQLiteHelper.AWCAnswerEntryPhoto_NewKayalpEntryID, model.getAWCAnswerEntryPhoto_NewKayalpEntryID());
        cv.put(MySQLiteHelper.AWCAnswerEntryPhoto_IndicatorID, model.getAWCAnswerEntryPhoto_IndicatorID());
        cv.put(MySQLiteHelper.AWCAnswerEntryPhoto_Path, model.getAWCAnswerEntryPhoto_Path());
        cv.put(MySQLiteHelper.AWCAnswerEntryPhoto_FileName, model.getAWCAnswerEntryPhoto_FileName());
        cv.put(MySQLiteHelper.AWCAnswerEntryPhoto_ClickedAt, model.getAWCAnswerEntryPhoto_ClickedAt());
        cv.put(MySQLiteHelper.AWCAnswerEntryPhoto_UploadedOn, model.getAWCAnswerEntryPhoto_UploadedOn());
        cv.put(MySQLiteHelper.AWCAnswerEntryPhoto_IsValid, model.getAWCAnswerEntryPhoto_IsValid());
        cv.put("AWCAnswerEntryPhoto_PhotoTypeID", model.getAWCAnswerEntryPhoto_PhotoTypeID());
        // The offline path column is filled from the same getter as the path column above, so both
        // start with the same value. The read method loads them into separate fields.
        cv.put("AWCAnswerEntryPhoto_OfflinePhotoPath", model.getAWCAnswerEntryPhoto_Path());

        //if some item is optional(dont put in cv if not exist)*************************
        if (model.getAWCSurvay_UDiseCode() != null && !model.getAWCSurvay_UDiseCode().equalsIgnoreCase("")) {
            // Same optional rule as the survey insert. A null or empty code leaves the column out,
            // while a code of only spaces is stored as trimmed empty text.
            cv.put("AWCSurvay_UDiseCode", model.getAWCSurvay_UDiseCode().trim());
        }
        //******************************************************************************

        cv.put("Photo_IsSync", model.getPhoto_IsSync());

        long insertId;
        insertId = database.insert("tbl_AWCAnswerEntryPhotoICDS", null,
                cv);
        return insertId;
    }
    /**
     * Returns every photo row whose entry ID and photo type both equal the given strings, each
     * mapped to a new entity. String.valueOf turns a null argument into the text "null", so a null
     * ID matches only rows storing that literal text, never rows holding SQL NULL. No match gives
     * an empty list.
     */
    public List<tbl_AWCAnswerEntryPhotoICDS> select_photos_accTo_PhototypeICDS(String AWCEntryId, String photoTypeId) {
        List<tbl_AWCAnswerEntryPhotoICDS> countries = new ArrayList<tbl_AWCAnswerEntryPhotoICDS>();
        try {
            String selectQuery = "select  * " +
                    " from tbl_AWCAnswerEntryPhotoICDS where  AWCAnswerEntryPhoto_NewKayalpEntryID" +
                    " = ? and AWCAnswerEntryPhoto_PhotoTypeID=?";


            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(AWCEntryId), String.valueOf(photoTypeId)});
            // On an empty cursor moveToFirst fails and isAfterLast is already true, so the loop
            // body never runs and the list stays empty.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                tbl_AWCAnswerEntryPhotoICDS country = new tbl_AWCAnswerEntryPhotoICDS();

                // getColumnIndex returns -1 for a column missing from the result, and
                // getString(-1) then throws. In this method that exception lands in the catch
                // below.
                country.setAWCAnswerEntryPhoto_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_ID)));
                country.setAWCAnswerEntryPhoto_NewKayalpEntryID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_NewKayalpEntryID)));
                country.setAWCAnswerEntryPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_IndicatorID)));
                country.setAWCAnswerEntryPhoto_Path(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_Path)));
                country.setAWCAnswerEntryPhoto_FileName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_FileName)));
                country.setAWCAnswerEntryPhoto_ClickedAt(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_ClickedAt)));
                country.setAWCAnswerEntryPhoto_UploadedOn(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_UploadedOn)));
                country.setAWCAnswerEntryPhoto_IsValid(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_IsValid)));
                country.setAWCAnswerEntryPhoto_PhotoTypeID(cursor.getString(cursor.getColumnIndex("AWCAnswerEntryPhoto_PhotoTypeID")));
                country.setAWCAnswerEntryPhoto_OfflinePhotoPath(cursor.getString(cursor.getColumnIndex("AWCAnswerEntryPhoto_OfflinePhotoPath")));
                country.setPhoto_IsSync(cursor.getString(cursor.getColumnIndex("Photo_IsSync")));

                countries.add(country);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("error", e.getMessage());


        }

        return countries;
    }


    /**
     * Fetches answer rows for one AWC ID whose AWCAnswer_IndicatorID equals questionId, so the
     * second argument must be an indicator ID. Unlike the photo query there is no try/catch, so a
     * bad query or a missing column throws to the caller. Every column, including flags and dates,
     * is read with getString, so numeric values come back as their text form.
     */
    public List<tbl_AWCAnswerEntryICDS> select_tbl_AWCAnswerEntryData_AccTo_QuestionIDICDS(String awcId, String questionId) {
        String selectQuery = "select * from tbl_AWCAnswerEntryICDS where AWCSurvay_AWCID"
                + "=?" + " and AWCAnswer_IndicatorID" +
                "=?";
        List<tbl_AWCAnswerEntryICDS> countries = new ArrayList<tbl_AWCAnswerEntryICDS>();
        // A non-null string passes through String.valueOf unchanged, while null becomes the text
        // "null" and matches only rows holding that literal.
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(awcId), String.valueOf(questionId)});
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            tbl_AWCAnswerEntryICDS country = new tbl_AWCAnswerEntryICDS();
            country.setAWCAnswer_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswer_ID)));
            country.setAWCAnswer_SurvayID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswer_SurvayID)));
            country.setAWCAnswer_IndicatorID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswer_IndicatorID)));
            country.setAWCAnswer_Availability(cursor.getString(cursor.getColumnIndex("AWCAnswer_Availability")));
            country.setAWCAnswer_Usability(cursor.getString(cursor.getColumnIndex("AWCAnswer_Usability")));
            country.setAWCAnswer_ChildFreindly(cursor.getString(cursor.getColumnIndex("AWCAnswer_ChildFreindly")));
            country.setAWCAnswer_DamageLess(cursor.getString(cursor.getColumnIndex("AWCAnswer_DamageLess")));
            country.setAWCAnswer_Working(cursor.getString(cursor.getColumnIndex("AWCAnswer_Working")));
            country.setAWCAnswer_NotAvailalbe(cursor.getString(cursor.getColumnIndex("AWCAnswer_NotAvailalbe")));
            country.setAWCAnswer_LackofLeadership(cursor.getString(cursor.getColumnIndex("AWCAnswer_LackofLeadership")));
            country.setAWCAnswer_LackofPriority(cursor.getString(cursor.getColumnIndex("AWCAnswer_LackofPriority")));
            country.setAWCAnswer_LackofAwareness(cursor.getString(cursor.getColumnIndex("AWCAnswer_LackofAwareness")));
            country.setAWCAnswer_LackofSufficientSpace(cursor.getString(cursor.getColumnIndex("AWCAnswer_LackofSufficientSpace")));
            country.setAWCAnswer_LackofDepartmentalCoordination(cursor.getString(cursor.getColumnIndex("AWCAnswer_LackofDepartmentalCoordination")));
            country.setAWCAnswer_LackofAmount(cursor.getString(cursor.getColumnIndex("AWCAnswer_LackofAmount")));
            country.setAWCAnswer_IsIncludedInGPDP(cursor.getString(cursor.getColumnIndex("AWCAnswer_IsIncludedInGPDP")));
            country.setAWCAnswer_Repairing(cursor.getString(cursor.getColumnIndex("AWCAnswer_Repairing")));
            country.setAWCAnswer_Retrofitting(cursor.getString(cursor.getColumnIndex("AWCAnswer_Retrofitting")));
            country.setAWCAnswer_Expansion(cursor.getString(cursor.getColumnIndex("AWCAnswer_Expansion")));
            country.setAWCAnswer_Renovation(cursor.getString(cursor.getColumnIndex("AWCAnswer_Renovation")));
            country.setAWCAnswer_CompletionDate(cursor.getString(cursor.getColumnIndex("AWCAnswer_CompletionDate")));
            country.setAWCAnswer_IsActive(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswer_IsActive)));
            country.setAWCAnswer_CompletionMonth(cursor.getString(cursor.getColumnIndex("AWCAnswer_CompletionMonth")));
            country.setAWCAnswer_CompletionYear(cursor.getString(cursor.getColumnIndex("AWCAnswer_CompletionYear")));
            country.setAWCAnswer_OptionofOption(cursor.getString(cursor.getColumnIndex("AWCAnswer_OptionofOption")));
            country.setAWCSurvay_UDiseCode(cursor.getString(cursor.getColumnIndex("AWCSurvay_UDiseCode")));
            // Advancing before the add does not lose data, because the entity was already filled
            // from the current row.
            cursor.moveToNext();
            countries.add(country);
        }
        cursor.close();

        return countries;
    }

    /**
     * Writes "true" into SurveyIsSync for rows whose Common_Id equals commonId and whose
     * SurveyIsSync is already the text "true". It returns how many rows SQLite reports as
     * affected, where 0 means no row met both conditions. The int from update is widened to long.
     */
    public long update_tbl_AWCSurvayEntryICDS(String commonId) {

        ContentValues cvEdit = new ContentValues();
        cvEdit.put("SurveyIsSync", "true");
        long recordsaffected;
        String whereClause = "Common_Id=? and SurveyIsSync=? ";
        String arr[] = {commonId, "true"};
        recordsaffected = database.update(
                "tbl_AWCSurvayEntryICDS",
                cvEdit,
                whereClause,
                arr
        );
        return recordsaffected;
    }

    /**
     * Uses the same mapping as the query by indicator, but filters on the AWC ID alone, so it
     * returns every answer row for that AWC. It also reads Is_NewAWC. A column added to one of
     * these two mappers has to be added to the other by hand if both results should carry it.
     */
    public List<tbl_AWCAnswerEntryICDS> select_tbl_AWCAnswerEntryData_AccTo_AWCIDICDS(String awcId) {
        String selectQuery = "select * from tbl_AWCAnswerEntryICDS where AWCSurvay_AWCID"
                + "=?";
        List<tbl_AWCAnswerEntryICDS> countries = new ArrayList<tbl_AWCAnswerEntryICDS>();
        // There is a single bound parameter, and a null awcId becomes the text "null".
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(awcId)});
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            tbl_AWCAnswerEntryICDS country = new tbl_AWCAnswerEntryICDS();
            country.setAWCAnswer_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswer_ID)));
            country.setAWCAnswer_SurvayID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswer_SurvayID)));
            country.setAWCAnswer_IndicatorID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswer_IndicatorID)));
            country.setAWCAnswer_Availability(cursor.getString(cursor.getColumnIndex("AWCAnswer_Availability")));
            country.setAWCAnswer_Usability(cursor.getString(cursor.getColumnIndex("AWCAnswer_Usability")));
            country.setAWCAnswer_ChildFreindly(cursor.getString(cursor.getColumnIndex("AWCAnswer_ChildFreindly")));
            country.setAWCAnswer_DamageLess(cursor.getString(cursor.getColumnIndex("AWCAnswer_DamageLess")));
            country.setAWCAnswer_Working(cursor.getString(cursor.getColumnIndex("AWCAnswer_Working")));
            country.setAWCAnswer_NotAvailalbe(cursor.getString(cursor.getColumnIndex("AWCAnswer_NotAvailalbe")));
            country.setAWCAnswer_LackofLeadership(cursor.getString(cursor.getColumnIndex("AWCAnswer_LackofLeadership")));
            country.setAWCAnswer_LackofPriority(cursor.getString(cursor.getColumnIndex("AWCAnswer_LackofPriority")));
            country.setAWCAnswer_LackofAwareness(cursor.getString(cursor.getColumnIndex("AWCAnswer_LackofAwareness")));
            country.setAWCAnswer_LackofSufficientSpace(cursor.getString(cursor.getColumnIndex("AWCAnswer_LackofSufficientSpace")));
            country.setAWCAnswer_LackofDepartmentalCoordination(cursor.getString(cursor.getColumnIndex("AWCAnswer_LackofDepartmentalCoordination")));
            country.setAWCAnswer_LackofAmount(cursor.getString(cursor.getColumnIndex("AWCAnswer_LackofAmount")));
            country.setAWCAnswer_IsIncludedInGPDP(cursor.getString(cursor.getColumnIndex("AWCAnswer_IsIncludedInGPDP")));
            country.setAWCAnswer_Repairing(cursor.getString(cursor.getColumnIndex("AWCAnswer_Repairing")));
            country.setAWCAnswer_Retrofitting(cursor.getString(cursor.getColumnIndex("AWCAnswer_Retrofitting")));
            country.setAWCAnswer_Expansion(cursor.getString(cursor.getColumnIndex("AWCAnswer_Expansion")));
            country.setAWCAnswer_Renovation(cursor.getString(cursor.getColumnIndex("AWCAnswer_Renovation")));
            country.setAWCAnswer_CompletionDate(cursor.getString(cursor.getColumnIndex("AWCAnswer_CompletionDate")));
            country.setAWCAnswer_IsActive(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswer_IsActive)));
            country.setAWCAnswer_CompletionMonth(cursor.getString(cursor.getColumnIndex("AWCAnswer_CompletionMonth")));
            country.setAWCAnswer_CompletionYear(cursor.getString(cursor.getColumnIndex("AWCAnswer_CompletionYear")));
            country.setAWCAnswer_OptionofOption(cursor.getString(cursor.getColumnIndex("AWCAnswer_OptionofOption")));
            country.setAWCSurvay_UDiseCode(cursor.getString(cursor.getColumnIndex("AWCSurvay_UDiseCode")));
            // Only this query reads Is_NewAWC. Entities from the indicator query keep whatever
            // value the entity starts with.
            country.setIs_NewAWC(cursor.getString(cursor.getColumnIndex("Is_NewAWC")));

            cursor.moveToNext();
            countries.add(country);
        }
        cursor.close();

        return countries;
    }


}
