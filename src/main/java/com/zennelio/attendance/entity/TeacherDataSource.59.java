package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCAnswerEntryICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCAnswerEntryPhotoICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCSurvayEntryICDS;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads survey entries for a UDISE code from local SQLite tables and builds each one with its
 * answer and photo lists, and writes an edited survey entity back over stored rows that match an
 * AWC ID; every method reads or writes field by field, one column per entity property.
 */
public class TeacherDataSource {

    /**
     * Every query and the update go through this handle, so it must refer to an open
     * SQLiteDatabase before any method here is called.
     */
    private SQLiteDatabase database;

    /**
     * Returns every tbl_AWCSurvayEntryICDS row whose AWCSurvay_UDiseCode equals the argument, in
     * cursor order, each copied into a new entity with its answers and photos filled in by two
     * more queries per row; with no match the list is empty rather than null.
     */
    public List<tbl_AWCSurvayEntryICDS> select_tbl_AWCSurvayEntry_AWCSChool_ICDS(String UdiseCode) {

        String selectQuery = "select * from tbl_AWCSurvayEntryICDS where AWCSurvay_UDiseCode=?";

        List<tbl_AWCSurvayEntryICDS> lst_AWC = new ArrayList<tbl_AWCSurvayEntryICDS>();

        // String.valueOf on a null code yields the text "null", so a null argument matches only
        // rows whose code column holds that text, which usually means an empty result rather than
        // an exception.
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(UdiseCode)});

        // On an empty result moveToFirst finds no row and the cursor is already after the last
        // one, so the loop body never runs and the empty list is returned.
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            tbl_AWCSurvayEntryICDS entryICDS = new tbl_AWCSurvayEntryICDS();
            // Columns are found by name on every row, some through MySQLiteHelper constants and
            // some as literals; each name must exist in the table, since getColumnIndex returns -1
            // for an absent column, which getString cannot read.
            entryICDS.setAWCSurvay_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_ID)));
            entryICDS.setAWCSurvay_DateTime(cursor.getString(cursor.getColumnIndex("AWCSurvay_DateTime")));
            entryICDS.setAWCSurvay_CategoryID(cursor.getString(cursor.getColumnIndex("AWCSurvay_CategoryID")));
            entryICDS.setAWCSurvay_DistrictCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_DistrictCode)));
            entryICDS.setAWCSurvay_BlockCode(cursor.getString(cursor.getColumnIndex("AWCSurvay_BlockCode")));
            entryICDS.setAWCSurvay_Project(cursor.getString(cursor.getColumnIndex("AWCSurvay_Project")));
            entryICDS.setAWCSurvay_GP(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_GP)));
            entryICDS.setAWCSurvay_VillageName(cursor.getString(cursor.getColumnIndex("AWCSurvay_VillageName")));
            entryICDS.setAWCSurvay_LocationID(cursor.getString(cursor.getColumnIndex("AWCSurvay_LocationID")));
            entryICDS.setAWCSurvay_TownCode(cursor.getString(cursor.getColumnIndex("AWCSurvay_TownCode")));
            entryICDS.setAWCSurvay_Ward(cursor.getString(cursor.getColumnIndex("AWCSurvay_Ward")));
            entryICDS.setAWCSurvay_Locality(cursor.getString(cursor.getColumnIndex("AWCSurvay_Locality")));
            entryICDS.setAWCSurvay_AddedBy(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_AddedBy)));
            entryICDS.setAWCSurvay_AddedOn(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_AddedOn)));
            entryICDS.setAWCSurvay_IsActive(cursor.getString(cursor.getColumnIndex("AWCSurvay_IsActive")));
            entryICDS.setAWCSurvay_UDiseCode(cursor.getString(cursor.getColumnIndex("AWCSurvay_UDiseCode")));
            entryICDS.setAWCSurvay_NOofAWC(cursor.getString(cursor.getColumnIndex("AWCSurvay_NOofAWC")));
            // ResultString is a stored column, copied as text like every other field here, with no
            // parsing.
            entryICDS.setResultString(cursor.getString(cursor.getColumnIndex("ResultString")));
            entryICDS.setAWCDetails_ID(cursor.getString(cursor.getColumnIndex("AWCDetails_ID")));
            entryICDS.setAWCDetails_SurveyID(cursor.getString(cursor.getColumnIndex("AWCDetails_SurveyID")));
            entryICDS.setAWCDetails_AWCCode(cursor.getString(cursor.getColumnIndex("AWCDetails_AWCCode")));
            entryICDS.setAWCDetails_AWCName(cursor.getString(cursor.getColumnIndex("AWCDetails_AWCName")));
            entryICDS.setAWCDetails_BuildingTypeID(cursor.getString(cursor.getColumnIndex("AWCDetails_BuildingTypeID")));
            entryICDS.setAWCDetails_ModalityID(cursor.getString(cursor.getColumnIndex("AWCDetails_ModalityID")));
            // The per-age-band counts are read as strings, so numeric checks or sums are left to
            // whoever consumes the entity.
            entryICDS.setAWCDetails_Boys0_6m(cursor.getString(cursor.getColumnIndex("AWCDetails_Boys0_6m")));
            entryICDS.setAWCDetails_Girls0_6m(cursor.getString(cursor.getColumnIndex("AWCDetails_Girls0_6m")));
            entryICDS.setAWCDetails_Divyang0_6m(cursor.getString(cursor.getColumnIndex("AWCDetails_Divyang0_6m")));
            entryICDS.setAWCDetails_Boys6m_3(cursor.getString(cursor.getColumnIndex("AWCDetails_Boys6m_3")));
            entryICDS.setAWCDetails_Girls6m_3(cursor.getString(cursor.getColumnIndex("AWCDetails_Girls6m_3")));
            entryICDS.setAWCDetails_Divyang6m_3(cursor.getString(cursor.getColumnIndex("AWCDetails_Divyang6m_3")));
            entryICDS.setAWCDetails_Boys3_4(cursor.getString(cursor.getColumnIndex("AWCDetails_Boys3_4")));
            entryICDS.setAWCDetails_Girls3_4(cursor.getString(cursor.getColumnIndex("AWCDetails_Girls3_4")));
            entryICDS.setAWCDetails_Divyang3_4(cursor.getString(cursor.getColumnIndex("AWCDetails_Divyang3_4")));
            entryICDS.setAWCDetails_Boys4_5(cursor.getString(cursor.getColumnIndex("AWCDetails_Boys4_5")));
            entryICDS.setAWCDetails_Girls4_5(cursor.getString(cursor.getColumnIndex("AWCDetails_Girls4_5")));
            entryICDS.setAWCDetails_Divyang4_5(cursor.getString(cursor.getColumnIndex("AWCDetails_Divyang4_5")));
            entryICDS.setAWCDetails_Boys5_6(cursor.getString(cursor.getColumnIndex("AWCDetails_Boys5_6")));
            entryICDS.setAWCDetails_Girls5_6(cursor.getString(cursor.getColumnIndex("AWCDetails_Girls5_6")));
            entryICDS.setAWCDetails_Divyang5_6(cursor.getString(cursor.getColumnIndex("AWCDetails_Divyang5_6")));
            entryICDS.setAWCSurvay_IsDependentOnOther(cursor.getString(cursor.getColumnIndex("AWCSurvay_IsDependentOnOther")));
            entryICDS.setAWCDetails_AWWName(cursor.getString(cursor.getColumnIndex("AWCDetails_AWWName")));
            entryICDS.setAWCDetails_AWWMNo(cursor.getString(cursor.getColumnIndex("AWCDetails_AWWMNo")));
            entryICDS.setAWCDetails_AWWHelperName(cursor.getString(cursor.getColumnIndex("AWCDetails_AWWHelperName")));
            entryICDS.setAWCDetails_AWWHelperMNo(cursor.getString(cursor.getColumnIndex("AWCDetails_AWWHelperMNo")));
            entryICDS.setAWCDetails_Lattitude(cursor.getString(cursor.getColumnIndex("AWCDetails_Lattitude")));
            entryICDS.setAWCDetails_Longitude(cursor.getString(cursor.getColumnIndex("AWCDetails_Longitude")));
            entryICDS.setAWCDetails_IsActive(cursor.getString(cursor.getColumnIndex("AWCDetails_IsActive")));
            entryICDS.setSurveyIsSync(cursor.getString(cursor.getColumnIndex("SurveyIsSync")));
            entryICDS.setSurveyMainLocalId(cursor.getString(cursor.getColumnIndex("SurveyMainLocalId")));
            entryICDS.setAWCSurvay_AWCName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_AWCName)));
            entryICDS.setAWCSurvay_AWCID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_AWCID)));
            entryICDS.setAWCSurvay_AWCCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_AWCCode)));
            entryICDS.setIs_NewAWC(cursor.getString(cursor.getColumnIndex("Is_NewAWC")));
            // The survey ID of the current row drives both nested lookups, which run while this
            // outer cursor is still open; for 3 matching surveys the method issues 1 + 3 + 3 = 7
            // queries in total.
            entryICDS.setLstAnswer(select_tbl_AWCAnswerEntryICDS(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_ID))));
            // The photo lookup is given the survey ID too, which it matches against the photo
            // table's AWCAnswerEntryPhoto_NewKayalpEntryID column.
            entryICDS.setLstPhoto(select_tbl_AWCAnswerEntryPhotoICDS(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_ID))));
            entryICDS.setAWCType(cursor.getString(cursor.getColumnIndex("AWCType")));
            entryICDS.setAWCSurvay_Operated_InSchool(cursor.getString(cursor.getColumnIndex("AWCSurvay_Operated_InSchool")));
            entryICDS.setAWCSurvay_SchoolUdise(cursor.getString(cursor.getColumnIndex("AWCSurvay_SchoolUdise")));
            entryICDS.setAWCSurvay_Facility_InSchool(cursor.getString(cursor.getColumnIndex("AWCSurvay_Facility_InSchool")));
            // The local app ID and app version are carried through unchanged so they stay with the
            // record when it is written back.
            entryICDS.setAWCSurvay_LocalAppId(cursor.getString(cursor.getColumnIndex("AWCSurvay_LocalAppId")));
            entryICDS.setAWCSurvay_AppVersion(cursor.getString(cursor.getColumnIndex("AWCSurvay_AppVersion")));

            // Advancing before the add is harmless because the entity has already been filled from
            // the current row; the loop ends once moveToNext passes the last row.
            cursor.moveToNext();
            lst_AWC.add(entryICDS);
        }
        return lst_AWC;
    }

    /**
     * Returns the answer rows whose AWCAnswer_SurvayID equals the given survey ID, one entity per
     * row, all values kept as strings; it is called once per survey by the UDISE-code lookup above
     * but can also be used on its own.
     */
    public List<tbl_AWCAnswerEntryICDS> select_tbl_AWCAnswerEntryICDS(String SurvayID) {

        List<tbl_AWCAnswerEntryICDS> lst_answer = new ArrayList<>();
        // Matching is exact text equality on the bound parameter, so an ID that differs only in
        // case or padding finds nothing.
        String selectQuery = "select * from tbl_AWCAnswerEntryICDS where AWCAnswer_SurvayID=?";

        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(SurvayID)});
        cursor.moveToFirst();
        // The same empty-cursor rule applies: no matching answers gives an empty list, which the
        // caller stores on the survey entity as is.
        while (!cursor.isAfterLast()) {
            tbl_AWCAnswerEntryICDS answerEntry = new tbl_AWCAnswerEntryICDS();
            answerEntry.setAWCAnswer_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswer_ID)));
            answerEntry.setAWCAnswer_SurvayID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswer_SurvayID)));
            answerEntry.setAWCAnswer_IndicatorID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswer_IndicatorID)));
            answerEntry.setAWCAnswer_Availability(cursor.getString(cursor.getColumnIndex("AWCAnswer_Availability")));
            answerEntry.setAWCAnswer_Usability(cursor.getString(cursor.getColumnIndex("AWCAnswer_Usability")));
            answerEntry.setAWCAnswer_ChildFreindly(cursor.getString(cursor.getColumnIndex("AWCAnswer_ChildFreindly")));
            answerEntry.setAWCAnswer_DamageLess(cursor.getString(cursor.getColumnIndex("AWCAnswer_DamageLess")));
            answerEntry.setAWCAnswer_Working(cursor.getString(cursor.getColumnIndex("AWCAnswer_Working")));
            // Column names are used exactly as the table spells them, so these literals must keep
            // that spelling or the lookup returns -1.
            answerEntry.setAWCAnswer_NotAvailalbe(cursor.getString(cursor.getColumnIndex("AWCAnswer_NotAvailalbe")));
            answerEntry.setAWCAnswer_LackofLeadership(cursor.getString(cursor.getColumnIndex("AWCAnswer_LackofLeadership")));
            answerEntry.setAWCAnswer_LackofPriority(cursor.getString(cursor.getColumnIndex("AWCAnswer_LackofPriority")));
            answerEntry.setAWCAnswer_LackofAwareness(cursor.getString(cursor.getColumnIndex("AWCAnswer_LackofAwareness")));
            answerEntry.setAWCAnswer_LackofSufficientSpace(cursor.getString(cursor.getColumnIndex("AWCAnswer_LackofSufficientSpace")));
            answerEntry.setAWCAnswer_LackofDepartmentalCoordination(cursor.getString(cursor.getColumnIndex("AWCAnswer_LackofDepartmentalCoordination")));
            answerEntry.setAWCAnswer_LackofAmount(cursor.getString(cursor.getColumnIndex("AWCAnswer_LackofAmount")));
            answerEntry.setAWCAnswer_IsIncludedInGPDP(cursor.getString(cursor.getColumnIndex("AWCAnswer_IsIncludedInGPDP")));
            answerEntry.setAWCAnswer_Repairing(cursor.getString(cursor.getColumnIndex("AWCAnswer_Repairing")));
            answerEntry.setAWCAnswer_Retrofitting(cursor.getString(cursor.getColumnIndex("AWCAnswer_Retrofitting")));
            answerEntry.setAWCAnswer_Expansion(cursor.getString(cursor.getColumnIndex("AWCAnswer_Expansion")));
            answerEntry.setAWCAnswer_Renovation(cursor.getString(cursor.getColumnIndex("AWCAnswer_Renovation")));
            answerEntry.setAWCAnswer_CompletionDate(cursor.getString(cursor.getColumnIndex("AWCAnswer_CompletionDate")));
            answerEntry.setAWCAnswer_IsActive(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswer_IsActive)));
            // The UDISE code is read from the answer table's own column, not copied from the
            // parent survey, so it reflects whatever was stored with each answer.
            answerEntry.setAWCSurvay_UDiseCode(cursor.getString(cursor.getColumnIndex("AWCSurvay_UDiseCode")));
            cursor.moveToNext();
            lst_answer.add(answerEntry);
        }

        return lst_answer;
    }

    /**
     * Returns photo rows whose AWCAnswerEntryPhoto_NewKayalpEntryID equals the argument; the
     * survey lookup above passes a survey ID here, so photos are grouped per survey rather than
     * per individual answer.
     */
    public List<tbl_AWCAnswerEntryPhotoICDS> select_tbl_AWCAnswerEntryPhotoICDS(String AWCAnswer_ID) {
        List<tbl_AWCAnswerEntryPhotoICDS> lst_photo = new ArrayList<>();
        // A null argument is bound as the text "null" by String.valueOf, the same as in the other
        // lookups.
        String selectQuery = "select * from tbl_AWCAnswerEntryPhotoICDS where AWCAnswerEntryPhoto_NewKayalpEntryID=?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(AWCAnswer_ID)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_AWCAnswerEntryPhotoICDS entryPhotoICDS = new tbl_AWCAnswerEntryPhotoICDS();
            entryPhotoICDS.setAWCAnswerEntryPhoto_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_ID)));
            entryPhotoICDS.setAWCAnswerEntryPhoto_NewKayalpEntryID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_NewKayalpEntryID)));
            entryPhotoICDS.setAWCAnswerEntryPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_IndicatorID)));
            entryPhotoICDS.setAWCAnswerEntryPhoto_Path(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_Path)));
            entryPhotoICDS.setAWCAnswerEntryPhoto_FileName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_FileName)));
            entryPhotoICDS.setAWCAnswerEntryPhoto_ClickedAt(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_ClickedAt)));
            entryPhotoICDS.setAWCAnswerEntryPhoto_UploadedOn(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_UploadedOn)));
            entryPhotoICDS.setAWCAnswerEntryPhoto_IsValid(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_IsValid)));
            // Both the stored path and the offline photo path are read, so a photo entity can
            // carry a local file location alongside the uploaded one.
            entryPhotoICDS.setAWCAnswerEntryPhoto_OfflinePhotoPath(cursor.getString(cursor.getColumnIndex("AWCAnswerEntryPhoto_OfflinePhotoPath")));
            // Photo_IsSync is read as a raw string; interpreting its value is left to the caller.
            entryPhotoICDS.setPhoto_IsSync(cursor.getString(cursor.getColumnIndex("Photo_IsSync")));
            entryPhotoICDS.setAWCAnswerEntryPhoto_PhotoTypeID(cursor.getString(cursor.getColumnIndex("AWCAnswerEntryPhoto_PhotoTypeID")));
            entryPhotoICDS.setAWCSurvay_UDiseCode(cursor.getString(cursor.getColumnIndex("AWCSurvay_UDiseCode")));
            // As in the other loops, the cursor moves on before the filled entity is added, and
            // the loop stops after the last row.
            cursor.moveToNext();
            lst_photo.add(entryPhotoICDS);
        }
        return lst_photo;
    }

    /**
     * Overwrites every stored survey row whose AWCSurvay_AWCID equals Award_ID with the entity's
     * values and returns the number of rows changed, widened to long; when nothing matches the
     * result is 0 and no row is added.
     */
    public long Update_insert_into_tbl_AWCSurvayEntryIDICDS(String Award_ID, tbl_AWCSurvayEntryICDS entryICDS) {

        // ContentValues.put with a null String stores SQL NULL, so any property left null on the
        // entity clears that column in the matched rows, except the two coordinates guarded below.
        ContentValues values = new ContentValues();
        // The survey ID column is written too, so the entity's ID replaces whatever ID the matched
        // row held; if several rows share the AWC ID they all receive the same ID.
        values.put(MySQLiteHelper.AWCSurvay_ID, entryICDS.getAWCSurvay_ID());
        values.put("AWCSurvay_DateTime", entryICDS.getAWCSurvay_DateTime());
        values.put("AWCSurvay_CategoryID", entryICDS.getAWCSurvay_CategoryID());
        values.put(MySQLiteHelper.AWCSurvay_DistrictCode, entryICDS.getAWCSurvay_DistrictCode());
        values.put("AWCSurvay_BlockCode", entryICDS.getAWCSurvay_BlockCode());
        values.put("AWCSurvay_Project", entryICDS.getAWCSurvay_Project());
        values.put(MySQLiteHelper.AWCSurvay_GP, entryICDS.getAWCSurvay_GP());
        values.put("AWCSurvay_VillageName", entryICDS.getAWCSurvay_VillageName());
        values.put("AWCSurvay_LocationID", entryICDS.getAWCSurvay_LocationID());
        values.put("AWCSurvay_TownCode", entryICDS.getAWCSurvay_TownCode());
        values.put("AWCSurvay_Ward", entryICDS.getAWCSurvay_Ward());
        values.put("AWCSurvay_Locality", entryICDS.getAWCSurvay_Locality());
        values.put(MySQLiteHelper.AWCSurvay_AddedBy, entryICDS.getAWCSurvay_AddedBy());
        values.put(MySQLiteHelper.AWCSurvay_AddedOn, entryICDS.getAWCSurvay_AddedOn());
        values.put("AWCSurvay_IsActive", entryICDS.getAWCSurvay_IsActive());
        values.put("AWCSurvay_UDiseCode", entryICDS.getAWCSurvay_UDiseCode());
        values.put("AWCSurvay_NOofAWC", entryICDS.getAWCSurvay_NOofAWC());
        values.put("ResultString", entryICDS.getResultString());
        values.put("AWCDetails_ID", entryICDS.getAWCDetails_ID());
        values.put("AWCDetails_SurveyID", entryICDS.getAWCDetails_SurveyID());
        values.put("AWCDetails_AWCCode", entryICDS.getAWCDetails_AWCCode());
        values.put("AWCDetails_AWCName", entryICDS.getAWCDetails_AWCName());
        values.put("AWCDetails_BuildingTypeID", entryICDS.getAWCDetails_BuildingTypeID());
        values.put("AWCDetails_ModalityID", entryICDS.getAWCDetails_ModalityID());
        values.put("AWCDetails_Boys0_6m", entryICDS.getAWCDetails_Boys0_6m());
        values.put("AWCDetails_Girls0_6m", entryICDS.getAWCDetails_Girls0_6m());
        values.put("AWCDetails_Divyang0_6m", entryICDS.getAWCDetails_Divyang0_6m());
        values.put("AWCDetails_Boys6m_3", entryICDS.getAWCDetails_Boys6m_3());
        values.put("AWCDetails_Girls6m_3", entryICDS.getAWCDetails_Girls6m_3());
        values.put("AWCDetails_Divyang6m_3", entryICDS.getAWCDetails_Divyang6m_3());
        values.put("AWCDetails_Boys3_4", entryICDS.getAWCDetails_Boys3_4());
        values.put("AWCDetails_Girls3_4", entryICDS.getAWCDetails_Girls3_4());
        values.put("AWCDetails_Divyang3_4", entryICDS.getAWCDetails_Divyang3_4());
        values.put("AWCDetails_Boys4_5", entryICDS.getAWCDetails_Boys4_5());
        values.put("AWCDetails_Girls4_5", entryICDS.getAWCDetails_Girls4_5());
        values.put("AWCDetails_Divyang4_5", entryICDS.getAWCDetails_Divyang4_5());
        values.put("AWCDetails_Boys5_6", entryICDS.getAWCDetails_Boys5_6());
        values.put("AWCDetails_Girls5_6", entryICDS.getAWCDetails_Girls5_6());
        values.put("AWCDetails_Divyang5_6", entryICDS.getAWCDetails_Divyang5_6());
        // AWCType is written here and read back by the UDISE-code lookup, so both sides must keep
        // the same column name.
        values.put("AWCType", entryICDS.getAWCType());
        values.put("AWCSurvay_IsDependentOnOther", entryICDS.getAWCSurvay_IsDependentOnOther());
        values.put("AWCDetails_AWWName", entryICDS.getAWCDetails_AWWName());
        values.put("AWCDetails_AWWMNo", entryICDS.getAWCDetails_AWWMNo());
        values.put("AWCDetails_AWWHelperName", entryICDS.getAWCDetails_AWWHelperName());
        values.put("AWCDetails_AWWHelperMNo", entryICDS.getAWCDetails_AWWHelperMNo());
        // Stored coordinates are only overwritten when new ones are present
        if (entryICDS.getAWCDetails_Lattitude() != null && !entryICDS.getAWCDetails_Lattitude().equalsIgnoreCase("")) {
            values.put("AWCDetails_Lattitude", entryICDS.getAWCDetails_Lattitude());
        }
        // Longitude is checked separately from latitude, so an entity with only latitude set
        // updates that column and leaves the stored longitude as it was.
        if (entryICDS.getAWCDetails_Longitude() != null && !entryICDS.getAWCDetails_Longitude().equalsIgnoreCase("")) {
            values.put("AWCDetails_Longitude", entryICDS.getAWCDetails_Longitude());
        }
        values.put("AWCDetails_IsActive", entryICDS.getAWCDetails_IsActive());
        // The sync flag is taken from the entity as given, so whatever value the caller sets
        // decides how the row's sync state is stored after the update.
        values.put("SurveyIsSync", entryICDS.getSurveyIsSync());
        values.put("SurveyMainLocalId", entryICDS.getSurveyMainLocalId());
        values.put(MySQLiteHelper.AWCSurvay_AWCName, entryICDS.getAWCSurvay_AWCName());
        values.put(MySQLiteHelper.AWCSurvay_AWCCode, entryICDS.getAWCSurvay_AWCCode());
        // AWCSurvay_AWCID is also the column the WHERE clause matches on, so an entity whose AWC
        // ID differs from Award_ID moves the matched rows to the new ID and later updates must use
        // that new value.
        values.put(MySQLiteHelper.AWCSurvay_AWCID, entryICDS.getAWCSurvay_AWCID());
        values.put("Is_NewAWC", entryICDS.getIs_NewAWC());

        values.put("AWCSurvay_Operated_InSchool", entryICDS.getAWCSurvay_Operated_InSchool());
        values.put("AWCSurvay_SchoolUdise", entryICDS.getAWCSurvay_SchoolUdise());
        values.put("AWCSurvay_Facility_InSchool", entryICDS.getAWCSurvay_Facility_InSchool());
        values.put("AWCSurvay_LocalAppId", entryICDS.getAWCSurvay_LocalAppId());
        values.put("AWCSurvay_AppVersion", entryICDS.getAWCSurvay_AppVersion());
        // AWCDetails_Anay_Sthal is written here, but the survey lookup above does not copy it into
        // the entities it builds.
        values.put("AWCDetails_Anay_Sthal",entryICDS.getAWCDetails_Anay_Sthal());
        // The AWC ID is bound as a selection argument rather than joined into the clause text, so
        // its characters are never parsed as SQL.
        return database.update("tbl_AWCSurvayEntryICDS", values, MySQLiteHelper.AWCSurvay_AWCID + " =?", new String[]{Award_ID});
    }

}
