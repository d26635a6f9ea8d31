/*
 * Reads and writes the app's local SQLite tables for the phase-four Kayakalp survey: school rows
 * joined with their survey entries, indicator questions, indicator options, sub-option answers,
 * and photo records. Every method goes through the one shared database handle and runs a single
 * insert or raw query. Query methods walk the cursor from first row to after-last, copy named
 * columns into entity objects through their setters, then close the cursor. Methods that return
 * one value keep the last matching row. When nothing matches, they return an empty list, "", null
 * or a blank object, depending on the method.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCIndicatorSubOption;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_Kayakalp4Indicator;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4Entry;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4EntryPhoto;
import com.zennelio.attendance.database.MySQLiteHelper;
import com.zennelio.entity.AllSchool;
import java.util.ArrayList;
import java.util.List;

public class TeacherDataSource {

    /**
     * Every method reads or writes through this handle and none opens it, so it must hold an open
     * database before any method here is called.
     */
    private  SQLiteDatabase database;

    /**
     * Copies each photo field from the given entity into a column of the same name and inserts one
     * row, with no check for an existing row for the same entry and indicator.
     */
    public long inserttbl_ForPhotoesFromServerPhase4(tbl_NewKayakalp4EntryPhoto tbl_Teacherattendance) {
        ContentValues values = new ContentValues();
        values.put("NewKayakalpPhoto_NewKayalpEntryID", tbl_Teacherattendance.getNewKayakalpPhoto_NewKayalpEntryID());
        values.put("NewKayakalpPhoto_IndicatorID",tbl_Teacherattendance.getNewKayakalpPhoto_IndicatorID());
        values.put("NewKayakalpPhoto_Path",tbl_Teacherattendance.getNewKayakalpPhoto_Path());
        values.put("NewKayakalpPhoto_FileName",tbl_Teacherattendance.getNewKayakalpPhoto_FileName());
        values.put("IsSyncDate", tbl_Teacherattendance.getIsSyncDate());
        values.put("IsSynced",tbl_Teacherattendance.getIsSynced());
        values.put("NewKayakalpPhoto_ClickedAt",tbl_Teacherattendance.getNewKayakalpPhoto_ClickedAt());
        values.put("NewKayakalpPhoto_UploadedOn",tbl_Teacherattendance.getNewKayakalpPhoto_UploadedOn());
        values.put("NewKayakalpPhoto_IsValid",tbl_Teacherattendance.getNewKayakalpPhoto_IsValid());

        // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails, so callers
        // should treat -1 as "not stored" and not as an id.
        long insertId = database.insert("tbl_KayakalpFourForPhotoes", null,
                values);
        return insertId;
    }

    /**
     * Lists every school that has a survey entry for the given month and year, one AllSchool per
     * joined school and entry pair, so a school with two matching entries appears twice.
     */
    public List<AllSchool> getAllSchoolInitialforreport4(String year, String month) {
        List<AllSchool> buildings = new ArrayList<>();
        String selectQuery = "select * from tbl_all_School join tbl_KayakalpFourEntry on tbl_all_School.SchoolCode=tbl_KayakalpFourEntry.NewKayakalp_SchoolCode where tbl_KayakalpFourEntry.NewKayakalp_Month=? and tbl_KayakalpFourEntry.NewKayakalp_Year=?";
        // The first placeholder is the month and the second the year, so the arguments are placed
        // in the reverse of the parameter order: a call with ("Y", "M") binds {"M", "Y"}.
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(month), String.valueOf(year)});
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop body
        // never runs and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            AllSchool building = new AllSchool();
            building.setCommonIncrementID(cursor.getInt(cursor.getColumnIndex("Common_Id")));
            building.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
            building.setTotalSchool(cursor.getString(cursor.getColumnIndex("TotalSchool")));
            building.setInspectedSchool(cursor.getString(cursor.getColumnIndex("InspectedSchool")));
            building.setTotalRural(cursor.getString(cursor.getColumnIndex("TotalRural")));
            building.setTotalUrban(cursor.getString(cursor.getColumnIndex("TotalUrban")));
            building.setPassword(cursor.getString(cursor.getColumnIndex("password")));
            building.setSchoolID(cursor.getString(cursor.getColumnIndex("SchoolID")));
            building.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
            building.setTeacherCount(cursor.getString(cursor.getColumnIndex("TeacherCount")));
            building.setStudentCount(cursor.getString(cursor.getColumnIndex("StudentCount")));
            building.setInspectionID(cursor.getString(cursor.getColumnIndex("InspectionID")));
            building.setSchoolName_E(cursor.getString(cursor.getColumnIndex("schoolName_E")));
            building.setSchoolName_H(cursor.getString(cursor.getColumnIndex("schoolName_H")));
            building.setUserName(cursor.getString(cursor.getColumnIndex("userName")));
            building.setPhotoQuality(cursor.getString(cursor.getColumnIndex("PhotoQuality")));
            building.setSchoolChildren(cursor.getString(cursor.getColumnIndex("SchoolChildren")));
            building.setSendingAttendanceDayCount(cursor.getString(cursor.getColumnIndex("SendingAttendanceDayCount")));
            building.setChunkCounter(cursor.getString(cursor.getColumnIndex("ChunkCounter")));
            building.setTotalCount(cursor.getString(cursor.getColumnIndex("TotalCount")));
            building.setTownName(cursor.getString(cursor.getColumnIndex("TownName")));
            building.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
            building.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
            building.setBlockCode(cursor.getString(cursor.getColumnIndex("BlockCode")));
            building.setTownCode(cursor.getString(cursor.getColumnIndex("TownCode")));
            building.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
            building.setWardName(cursor.getString(cursor.getColumnIndex("WardName")));
            building.setPanchayat_Name(cursor.getString(cursor.getColumnIndex("Panchayat_Name")));
            building.setNyayaPanchayat_Name(cursor.getString(cursor.getColumnIndex("NyayaPanchayat_Name")));
            building.setUDISECODE(cursor.getString(cursor.getColumnIndex("UDISE")));
            building.setPanchayat_Id(cursor.getString(cursor.getColumnIndex("Panchayat_Id")));
            building.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            // The column name comes from the MySQLiteHelper constant, and getColumnIndex gives -1
            // if the joined result lacks it, which makes the getString call fail.
            building.setDistrict_Id(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.District_Code)));
            // Entry_ID from the survey entry is stored in the answer-sheet-number field, so
            // callers find the entry id through that getter.
            building.setAnswerSheetNo(cursor.getString(cursor.getColumnIndex("Entry_ID")));
            // These two calls run after the TownCode and BlockCode setters above and replace those
            // values. On return TownCode holds the entry month and BlockCode the entry year, and
            // moving these lines above the school-column setters would reverse that.
            building.setTownCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_Month")));
            building.setBlockCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_Year")));
            building.setIsSync(cursor.getString(cursor.getColumnIndex("IsDataSyncked")));
            building.setNewKayakalp_IsActive(cursor.getString(cursor.getColumnIndex("NewKayakalp_IsActive")));
            buildings.add(building);
            cursor.moveToNext();
        }
        cursor.close();
        // Returns a new list on each call and the database keeps no reference to it.
        return buildings;
    }


    /**
     * Lists the indicators in one section whose DependsOn is the empty string. DependsOn = '' does
     * not match rows where DependsOn is NULL.
     */
    public List<tbl_Kayakalp4Indicator> getQuestionairforKayakalpIndicatorphase4ForDependsOn(int Section) {
        List<tbl_Kayakalp4Indicator> buildings = new ArrayList<>();
        try {
            // Section is joined into the SQL text as a quoted literal: Section 3 gives "...
            // NKayakalp_Section='3'".
            String selectQuery = "select  *  from tbl_kayakalpfourIndicator where DependsOn= ''"
                    + " and NKayakalp_Section='" + Section + "'";
            Cursor cursor = database.rawQuery(selectQuery, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                tbl_Kayakalp4Indicator building = new tbl_Kayakalp4Indicator();
                building.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
                building.setNKayakalp_ID(cursor.getString(cursor.getColumnIndex("NKayakalp_ID")));
                building.setNKayakalp_Indicator(cursor.getString(cursor.getColumnIndex("NKayakalp_Indicator")));
                building.setNKayakalp_IsActive(cursor.getString(cursor.getColumnIndex("NKayakalp_IsActive")));
                building.setNKayakalp_IsNew(cursor.getString(cursor.getColumnIndex("NKayakalp_IsNew")));
                building.setNKayakalp_EffectiveFrom(cursor.getString(cursor.getColumnIndex("NKayakalp_EffectiveFrom")));
                building.setNKayakalp_EffectiveTill(cursor.getString(cursor.getColumnIndex("NKayakalp_EffectiveTill")));
                building.setNKayakalp_IsPhoto(cursor.getString(cursor.getColumnIndex("NKayakalp_IsPhoto")));
                building.setNKayakalp_IsRemark(cursor.getString(cursor.getColumnIndex("NKayakalp_IsRemark")));
                building.setNKayakalp_AnswerMode(cursor.getString(cursor.getColumnIndex("NKayakalp_AnswerMode")));
                building.setDependsOn(cursor.getString(cursor.getColumnIndex("DependsOn")));
                buildings.add(building);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception m) {
            Log.e("error", m.getMessage());
        }
        return buildings;
    }

    /**
     * Counts the same rows that the one-argument list method returns, so a caller can size a
     * section without building the objects; the list built at the start is never filled.
     */
    public int getQuestionairforKayakalpIndicatorphase4Count(int Section) {
        List<tbl_Kayakalp4Indicator> buildings = new ArrayList<>();
        int totalCount=0;
        try {
            String selectQuery = "select  *  from tbl_kayakalpfourIndicator where DependsOn= ''"
                    + " and NKayakalp_Section='" + Section + "'";
            Cursor cursor = database.rawQuery(selectQuery, null);
            // getCount runs the query and returns the row count. If anything before it throws, the
            // method returns the starting value 0.
            totalCount=cursor.getCount();
        } catch (Exception m) {
            Log.e("error", m.getMessage());
        }
        return totalCount;
    }

        /**
         * Same row mapping as the sectioned overload above, with no section filter, so it returns
         * every indicator whose DependsOn is the empty string.
         */
        public List<tbl_Kayakalp4Indicator> getQuestionairforKayakalpIndicatorphase4ForDependsOn() {
        List<tbl_Kayakalp4Indicator> buildings = new ArrayList<>();
        try {
            String selectQuery = "select  *  from tbl_kayakalpfourIndicator where DependsOn= ''";
            Cursor cursor = database.rawQuery(selectQuery, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                tbl_Kayakalp4Indicator building = new tbl_Kayakalp4Indicator();
                building.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
                building.setNKayakalp_ID(cursor.getString(cursor.getColumnIndex("NKayakalp_ID")));
                building.setNKayakalp_Indicator(cursor.getString(cursor.getColumnIndex("NKayakalp_Indicator")));
                building.setNKayakalp_IsActive(cursor.getString(cursor.getColumnIndex("NKayakalp_IsActive")));
                building.setNKayakalp_IsNew(cursor.getString(cursor.getColumnIndex("NKayakalp_IsNew")));
                building.setNKayakalp_EffectiveFrom(cursor.getString(cursor.getColumnIndex("NKayakalp_EffectiveFrom")));
                building.setNKayakalp_EffectiveTill(cursor.getString(cursor.getColumnIndex("NKayakalp_EffectiveTill")));
                building.setNKayakalp_IsPhoto(cursor.getString(cursor.getColumnIndex("NKayakalp_IsPhoto")));
                building.setNKayakalp_IsRemark(cursor.getString(cursor.getColumnIndex("NKayakalp_IsRemark")));
                building.setNKayakalp_AnswerMode(cursor.getString(cursor.getColumnIndex("NKayakalp_AnswerMode")));
                building.setDependsOn(cursor.getString(cursor.getColumnIndex("DependsOn")));
                buildings.add(building);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception m) {
            Log.e("error", m.getMessage());
        }
        return buildings;
    }

    /**
     * Lists finalized survey entries joined with their school, keeping only entries whose
     * SurveyerMobileNo is SQL NULL or the text "null" or "NULL".
     */
    public List<AllSchool> getAllSchoolInitialforreport4() {
        List<AllSchool> buildings = new ArrayList<>();
        // The three SurveyerMobileNo tests catch a real NULL and the two text spellings of null a
        // stored value may have. Entry_Save_As_Finalized is compared with the text 'true', so any
        // other stored form such as 1 does not match.
        String selectQuery = "select * from tbl_all_School  join tbl_KayakalpFourEntry on tbl_all_School.SchoolCode=tbl_KayakalpFourEntry.NewKayakalp_SchoolCode where (SurveyerMobileNo ISNULL or SurveyerMobileNo='null' or SurveyerMobileNo='NULL') and (Entry_Save_As_Finalized ='true')";
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            AllSchool building = new AllSchool();
            // Common_Id is read as an int here, while the indicator methods read their Common_Id
            // as a string.
            building.setCommonIncrementID(cursor.getInt(cursor.getColumnIndex("Common_Id")));
            building.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
            building.setTotalSchool(cursor.getString(cursor.getColumnIndex("TotalSchool")));
            building.setInspectedSchool(cursor.getString(cursor.getColumnIndex("InspectedSchool")));
            building.setTotalRural(cursor.getString(cursor.getColumnIndex("TotalRural")));
            building.setTotalUrban(cursor.getString(cursor.getColumnIndex("TotalUrban")));
            building.setPassword(cursor.getString(cursor.getColumnIndex("password")));
            building.setSchoolID(cursor.getString(cursor.getColumnIndex("SchoolID")));
            building.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
            building.setTeacherCount(cursor.getString(cursor.getColumnIndex("TeacherCount")));
            building.setStudentCount(cursor.getString(cursor.getColumnIndex("StudentCount")));
            building.setInspectionID(cursor.getString(cursor.getColumnIndex("InspectionID")));
            building.setSchoolName_E(cursor.getString(cursor.getColumnIndex("schoolName_E")));
            building.setSchoolName_H(cursor.getString(cursor.getColumnIndex("schoolName_H")));
            building.setUserName(cursor.getString(cursor.getColumnIndex("userName")));
            building.setPhotoQuality(cursor.getString(cursor.getColumnIndex("PhotoQuality")));
            building.setSchoolChildren(cursor.getString(cursor.getColumnIndex("SchoolChildren")));
            building.setSendingAttendanceDayCount(cursor.getString(cursor.getColumnIndex("SendingAttendanceDayCount")));
            building.setChunkCounter(cursor.getString(cursor.getColumnIndex("ChunkCounter")));
            building.setTotalCount(cursor.getString(cursor.getColumnIndex("TotalCount")));
            building.setTownName(cursor.getString(cursor.getColumnIndex("TownName")));
            building.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
            building.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
            building.setBlockCode(cursor.getString(cursor.getColumnIndex("BlockCode")));
            building.setTownCode(cursor.getString(cursor.getColumnIndex("TownCode")));
            building.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
            building.setWardName(cursor.getString(cursor.getColumnIndex("WardName")));
            building.setPanchayat_Name(cursor.getString(cursor.getColumnIndex("Panchayat_Name")));
            building.setNyayaPanchayat_Name(cursor.getString(cursor.getColumnIndex("NyayaPanchayat_Name")));
            building.setUDISECODE(cursor.getString(cursor.getColumnIndex("UDISE")));
            building.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            building.setDistrict_Id(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.District_Code)));
            building.setAnswerSheetNo(cursor.getString(cursor.getColumnIndex("Entry_ID")));
            // This replaces the InspectionID set a few lines above, so on return InspectionID
            // holds the entry date.
            building.setInspectionID(cursor.getString(cursor.getColumnIndex("NewKayakalp_Date")));
            // As in the month and year variant, these replace the town and block codes set above:
            // on return TownCode holds the month and BlockCode the year.
            building.setTownCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_Month")));
            building.setBlockCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_Year")));
            building.setIsSync(cursor.getString(cursor.getColumnIndex("IsDataSyncked")));
            building.setNewKayakalp_IsActive(cursor.getString(cursor.getColumnIndex("NewKayakalp_IsActive")));
            // DistrictName is filled from the same column as District_Id just above, so both
            // fields carry the same value.
            building.setDistrictName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.District_Code)));
            building.setSurveyerMobileNo(cursor.getString(cursor.getColumnIndex("SurveyerMobileNo")));
            buildings.add(building);
            cursor.moveToNext();
        }
        cursor.close();
        return buildings;
    }

    /**
     * Lists every finalized entry from the entry table alone, filling only its id, school code,
     * date, person id, month and year. Unlike the joined variant, it applies no SurveyerMobileNo
     * filter and returns entries whose school row is missing.
     */
    public List<tbl_NewKayakalp4Entry> getAllSchoolInitialforreport4New() {
        List<tbl_NewKayakalp4Entry> buildings = new ArrayList<>();
        String selectQuery = "select * from tbl_KayakalpFourEntry where Entry_Save_As_Finalized ='true'";
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_NewKayakalp4Entry building = new tbl_NewKayakalp4Entry();
            building.setEntry_ID(cursor.getString(cursor.getColumnIndex("Entry_ID")));
            building.setNewKayakalp_SchoolCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCode")));
            building.setNewKayakalp_Date(cursor.getString(cursor.getColumnIndex("NewKayakalp_Date")));
            building.setNewKayakalp_PersonID(cursor.getString(cursor.getColumnIndex("NewKayakalp_PersonID")));
            building.setNewKayakalp_Month(cursor.getString(cursor.getColumnIndex("NewKayakalp_Month")));
            building.setNewKayakalp_Year(cursor.getString(cursor.getColumnIndex("NewKayakalp_Year")));

            buildings.add(building);
            cursor.moveToNext();
        }
        cursor.close();
        return buildings;
    }

    /**
     * Returns the text of the active sub-option with the given id, or null if none matches. If
     * several active rows share the id, the text of the last row read wins.
     */
    public String selecttbl_AWCIndicatorSubOptionAnswer(String Id) {
        String selectQuery = "select * from tbl_AWCIndicatorSubOption where AWCIndicatorSubOption_ID=? and AWCIndicatorSubOption_IsActive='1'";
        tbl_AWCIndicatorSubOption building = new tbl_AWCIndicatorSubOption();
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(Id)});
        // Stays null unless at least one row is read, so null means no active sub-option with that
        // id.
        String answer=null;
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            building = new tbl_AWCIndicatorSubOption();
            building.setAWCIndicatorSubOption_Type(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCIndicatorSubOption_Type)));
            building.setAWCIndicatorSubOption_Text(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCIndicatorSubOption_Text)));
            building.setAWCIndicatorSubOption_OptionID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCIndicatorSubOption_OptionID)));
            building.setAWCIndicatorSubOption_IsActive(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCIndicatorSubOption_IsActive)));
            building.setAWCIndicatorSubOption_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCIndicatorSubOption_ID)));
            building.setAWCIndicatorSubOption_HavingOption(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCIndicatorSubOption_HavingOption)));
            // Fills the nested option list by calling selecttbl_AWCIndicatoroptionofSubOption for
            // each row, which runs another query while this cursor is still open. Only the text is
            // returned, so the rest of the object is dropped when the method ends.
            building.setLstoptionofsuboption(selecttbl_AWCIndicatoroptionofSubOption(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCIndicatorSubOption_ID))));
            cursor.moveToNext();
            // This runs after moveToNext, but the object was filled before the move, so answer
            // takes this row's text and each later row overwrites it.
            answer = building.getAWCIndicatorSubOption_Text();
        }
        cursor.close();
        return answer;
    }

    /**
     * Looks up the school whose SchoolCode equals the argument; despite the parameter name, the
     * value is matched against SchoolCode.
     */
    public AllSchool getSchoolAccToSchooCode(String answerSheet) {
        AllSchool building =null;
        String selectQuery = "select * from tbl_all_School where SchoolCode = ?";
        // Creating the object before the query means a code with no match returns a blank
        // AllSchool rather than null, so callers must check its fields to know whether the school
        // was found.
        building = new AllSchool();
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(answerSheet)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // A fresh object per row means that, with duplicate school codes, the last row read is
            // the one returned.
            building = new AllSchool();
            building.setCommonIncrementID(cursor.getInt(cursor.getColumnIndex("Common_Id")));
            building.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
            building.setTotalSchool(cursor.getString(cursor.getColumnIndex("TotalSchool")));
            building.setInspectedSchool(cursor.getString(cursor.getColumnIndex("InspectedSchool")));
            building.setTotalRural(cursor.getString(cursor.getColumnIndex("TotalRural")));
            building.setTotalUrban(cursor.getString(cursor.getColumnIndex("TotalUrban")));
            building.setPassword(cursor.getString(cursor.getColumnIndex("password")));
            building.setSchoolID(cursor.getString(cursor.getColumnIndex("SchoolID")));
            building.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
            building.setChunkCounter(cursor.getString(cursor.getColumnIndex("ChunkCounter")));
            building.setTotalCount(cursor.getString(cursor.getColumnIndex("TotalCount")));
            building.setTownName(cursor.getString(cursor.getColumnIndex("TownName")));
            building.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
            building.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
            building.setBlockCode(cursor.getString(cursor.getColumnIndex("BlockCode")));
            building.setTownCode(cursor.getString(cursor.getColumnIndex("TownCode")));
            building.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
            building.setWardName(cursor.getString(cursor.getColumnIndex("WardName")));
            building.setPanchayat_Name(cursor.getString(cursor.getColumnIndex("Panchayat_Name")));
            building.setNyayaPanchayat_Name(cursor.getString(cursor.getColumnIndex("NyayaPanchayat_Name")));
            building.setUDISECODE(cursor.getString(cursor.getColumnIndex("UDISE")));
            // UserType is filled only here; the report list methods above leave it unset.
            building.setUserType(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.UserType)));
            cursor.moveToNext();

        }
        cursor.close();
        return building;
    }

    /**
     * Maps an indicator option id to the id of the indicator that owns it. It returns "" when no
     * option has that id, and the last row's value if several do.
     */
    public String IndicatorIDAcctoOptionID(int AnsID) {
        // The int is joined into the SQL as a quoted literal: AnsID 42 gives "IndicatorOption_ID =
        // '42'".
        String selectQuery = "select IndicatorOption_IndicatorID from tbl_NewKayakalpFourIndicatorOption where IndicatorOption_ID = '"+ AnsID +"'";
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        // The empty string is the no-match result, so callers compare against "" and not null.
        String indicaborId="";
        while (!cursor.isAfterLast()) {
            indicaborId = cursor.getString(cursor.getColumnIndex("IndicatorOption_IndicatorID"));
            cursor.moveToNext();
        }
        cursor.close();
        return indicaborId;
    }

    /**
     * Returns the WillOpenOn value of the indicator whose NKayakalp_ID equals QueId. It gives ""
     * when no indicator matches; if the stored column is NULL, getString yields null instead.
     */
    public String getWillOpenOnAcctoQuestionID(String QueId) {
        String selectQuery = "select WillOpenOn from tbl_kayakalpfourIndicator where NKayakalp_ID = ?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(QueId)});
        cursor.moveToFirst();
        String indicaborId="";
        while (!cursor.isAfterLast()) {
            // The column index is looked up by the MySQLiteHelper constant, so the constant must
            // name the WillOpenOn column selected in the query.
            indicaborId = cursor.getString(cursor.getColumnIndex(MySQLiteHelper.WillOpenOn));
            cursor.moveToNext();
        }
        cursor.close();
        return indicaborId;
    }

    /**
     * Returns the number of rows in the indicator table by running a select and reading the
     * cursor's count; it returns 0 when the table is empty.
     */
    public int gettbl_kayakalpfourIndicatorCount() {
        String selectQuery = "select WillOpenOn from tbl_kayakalpfourIndicator";
        Cursor cursor = database.rawQuery(selectQuery, null);
        // The count is returned straight from the cursor. Unlike the other query methods, this one
        // does not close its cursor.
        return cursor.getCount();
    }
}
