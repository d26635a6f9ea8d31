/*
 * Reads phase-five Kayakalp survey records and anganwadi centre rows from a local SQLite database
 * and maps each result row onto entity objects through their setters. Every method runs one
 * rawQuery against the shared database field and walks the cursor from moveToFirst until
 * isAfterLast. It copies named columns into a fresh entity and returns a list, a single string or
 * a count. get_lst_tbl_NewKayakalp5Entry_ForReport is the one method that nests lookups, attaching
 * building details, answers and photos to each entry by its NewKayakalp_ID. The database field
 * must refer to an open database before any method is called, since none of them checks it.
 */
package com.zennelio.attendance.entity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.ICDSSurvey.Entity.AWC;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Answer;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Entry;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5EntryPhoto;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class TeacherDataSource {

    // Database fields
    private SQLiteDatabase database;


    /**
     * Returns the finalized entries that match both a survey date and an entry ID; the first
     * argument is compared against NewKayakalp_ID, not against a school code. Only rows whose
     * Save_As_Finalized column holds the text 'true' qualify, so any other stored value leaves the
     * row out. An empty result yields an empty list, never null.
     */
    public List<tbl_NewKayakalp5Entry> getAnswerSheetOfKayakalpForReportAccordingtoAnswersheetno4_Phase5(String AwwmisCode, String surveyDate) {
        List<tbl_NewKayakalp5Entry> lstTBL_student = new ArrayList<>();
        // Both values are bound through placeholders in the order date then ID, matching the order
        // of the ? marks; swapping the array entries would compare each value against the wrong
        // column.
        String selectSchoolQuery = "select * from tbl_NewKayakalp5Entry where NewKayakalp_Date = ? and NewKayakalp_ID=? and Save_As_Finalized='true'";
        Cursor cursor_AnswerSheet = database.rawQuery(selectSchoolQuery,
                new String[]{String.valueOf(surveyDate), String.valueOf(AwwmisCode)});
        // On an empty cursor moveToFirst leaves it past the end, so the while test fails at once
        // and the loop body never runs.
        cursor_AnswerSheet.moveToFirst();
        while (!cursor_AnswerSheet.isAfterLast()) {

            // Only the columns copied below are filled; fields such as month, year, location
            // codes, answers and photos stay at their entity defaults in this view.
            tbl_NewKayakalp5Entry tblSchool = new tbl_NewKayakalp5Entry();
            tblSchool.setNewKayakalp_Date(cursor_AnswerSheet.getString(cursor_AnswerSheet
                    .getColumnIndex("NewKayakalp_Date")));
            tblSchool.setNewKayakalp_Lattitude(cursor_AnswerSheet.getString(cursor_AnswerSheet
                    .getColumnIndex("NewKayakalp_Lattitude")));
            tblSchool.setNewKayakalp_Location(cursor_AnswerSheet.getString(cursor_AnswerSheet
                    .getColumnIndex("NewKayakalp_Location")));
            tblSchool.setNewKayakalp_Longitude(cursor_AnswerSheet.getString(cursor_AnswerSheet
                    .getColumnIndex("NewKayakalp_Longitude")));
            tblSchool.setNewKayakalp_MobileNo(cursor_AnswerSheet.getString(cursor_AnswerSheet
                    .getColumnIndex("NewKayakalp_MobileNo")));
            tblSchool.setNewKayakalp_PersonID(cursor_AnswerSheet.getString(cursor_AnswerSheet
                    .getColumnIndex("NewKayakalp_PersonID")));
            tblSchool.setNewKayakalp_SchoolCategory(cursor_AnswerSheet.getString(cursor_AnswerSheet
                    .getColumnIndex("NewKayakalp_SchoolCategory")));
            tblSchool.setNewKayakalp_SchoolCode(cursor_AnswerSheet.getString(cursor_AnswerSheet
                    .getColumnIndex("NewKayakalp_SchoolCode")));
            tblSchool.setNewKayakalp_VersionNo(cursor_AnswerSheet.getString(cursor_AnswerSheet
                    .getColumnIndex("NewKayakalp_VersionNo")));
            tblSchool.setNewKayakalp_UDice(cursor_AnswerSheet.getString(cursor_AnswerSheet
                    .getColumnIndex("NewKayakalp_UDice")));
            tblSchool.setNewKayakalp_IsSchoolInSeparateBuilding(cursor_AnswerSheet.getString(cursor_AnswerSheet
                    .getColumnIndex("NewKayakalp_IsSchoolInSeparateBuilding")));
            // A NULL school name is replaced by the empty string before it reaches base64Encode,
            // so that helper always receives a non-null value; for example a row with no name
            // yields base64Encode(""). The column is read twice, once for the null test and once
            // for the value.
            tblSchool.setNewKayakalp_MainSchoolName(base64Encode(cursor_AnswerSheet.getString(cursor_AnswerSheet
                    .getColumnIndex("NewKayakalp_MainSchoolName")) == null ? "" : cursor_AnswerSheet.getString(cursor_AnswerSheet
                    .getColumnIndex("NewKayakalp_MainSchoolName"))));
            tblSchool.setNewKayakalp_SchoolType(cursor_AnswerSheet.getString(cursor_AnswerSheet
                    .getColumnIndex("NewKayakalp_SchoolType")));
            tblSchool.setNewKayakalp_ID(cursor_AnswerSheet.getString(cursor_AnswerSheet
                    .getColumnIndex("NewKayakalp_ID")));
            lstTBL_student.add(tblSchool);
            // Advancing at the end of the body is what ends the loop; without it the first row
            // would be read forever.
            cursor_AnswerSheet.moveToNext();
        }

        // The cursor is closed only after every row has been copied, because getString hands back
        // plain strings that stay valid once it is closed.
        cursor_AnswerSheet.close();
        return lstTBL_student;
    }


    /**
     * Returns every answer row stored for one entry ID, one object per row, in the order SQLite
     * returns them. The option, option-of-option and suboption IDs are copied as raw strings, with
     * no lookup of their text here. No matching rows yields an empty list.
     */
    public List<tbl_NewKayakalp5Answer> getQuestionairOfKayakalpphase4ForReport_Phase5(String EntryID) {
        List<tbl_NewKayakalp5Answer> lstAnswer = new ArrayList<>();
        String select_answerKayakalp4Student = "select * from tbl_NewKayakalp5Answer where NewKayakalpAns_EntryID=?";

        Cursor cursor_Kayakalp4 = database.rawQuery(
                select_answerKayakalp4Student, new String[]{String.valueOf(EntryID)});
        cursor_Kayakalp4.moveToFirst();
        while (!cursor_Kayakalp4.isAfterLast()) {
            tbl_NewKayakalp5Answer tblObj = new tbl_NewKayakalp5Answer();
            tblObj.setNewKayakalpAns_EntryID(cursor_Kayakalp4.getString(cursor_Kayakalp4
                    .getColumnIndex("NewKayakalpAns_EntryID")));
            tblObj.setOther_Details(cursor_Kayakalp4.getString(cursor_Kayakalp4
                    .getColumnIndex("Other_Details")));
            tblObj.setNewKayakalpAns_Remark(cursor_Kayakalp4.getString(cursor_Kayakalp4
                    .getColumnIndex("NewKayakalpAns_Remark")));
            tblObj.setNewKayakalpAns_IndicatorID(cursor_Kayakalp4.getString(cursor_Kayakalp4
                    .getColumnIndex("NewKayakalpAns_IndicatorID")));
            tblObj.setNewKayakalpAns_Answer(cursor_Kayakalp4.getString(cursor_Kayakalp4
                    .getColumnIndex("NewKayakalpAns_Answer")));
            tblObj.setIndicator_OptionID(cursor_Kayakalp4.getString(cursor_Kayakalp4
                    .getColumnIndex("Indicator_OptionID")));
            tblObj.setIndicator_OptionofOptionID(cursor_Kayakalp4.getString(cursor_Kayakalp4
                    .getColumnIndex("Indicator_OptionofOptionID")));
            tblObj.setIndicator_SuboptionID(cursor_Kayakalp4.getString(cursor_Kayakalp4
                    .getColumnIndex("Indicator_SuboptionID")));
            lstAnswer.add(tblObj);
            cursor_Kayakalp4.moveToNext();
        }

        cursor_Kayakalp4.close();
        return lstAnswer;

    }


    /**
     * Returns the photos of one entry, filtered by the indicator they were taken for. A null
     * indicator picks photos with no indicator or indicator '0'. The code E1, in any letter case,
     * picks those stored under indicator '500', and any other value is matched against the
     * indicator column directly. For example indicator "e1" and entry "42" runs the '500' query
     * with "42" bound to the placeholder.
     */
    public List<tbl_NewKayakalp5EntryPhoto> getKayakalp4Photos41_Phase5(String EntryID, String indicator) {
        List<tbl_NewKayakalp5EntryPhoto> lstAnswer = new ArrayList<>();
        // The empty string chosen for a non-null indicator is never executed, because both
        // branches below replace it.
        String select_answerKayakalp4Photos = indicator == null ? "select * from tbl_NewKayakalp5EntryPhoto where (NewKayakalpPhoto_IndicatorID is null OR  NewKayakalpPhoto_IndicatorID='0') and NewKayakalpPhoto_NewKayalpEntryID=?" : "";
        // By default the entry ID is bound to the single placeholder, which the null and E1
        // queries both use.
        String[] selectionArgs = new String[]{String.valueOf(EntryID)};
        if (indicator != null) {
            if (indicator.equalsIgnoreCase("E1")) {
                select_answerKayakalp4Photos = "select * from tbl_NewKayakalp5EntryPhoto where (NewKayakalpPhoto_IndicatorID is not null AND  NewKayakalpPhoto_IndicatorID='500') and NewKayakalpPhoto_NewKayalpEntryID=?";
            } else {
                // Here the indicator and entry ID are written straight into the SQL text, so
                // indicator "7" and entry "42" give "...IndicatorID = 7 and
                // NewKayakalpPhoto_NewKayalpEntryID = 42", compared as unquoted literals.
                select_answerKayakalp4Photos = "select * from tbl_NewKayakalp5EntryPhoto where NewKayakalpPhoto_IndicatorID = "
                        + indicator
                        + " and NewKayakalpPhoto_NewKayalpEntryID = "
                        + EntryID;
                // The built query has no placeholders, so the argument array must be cleared;
                // Android's SQLite layer rejects more bind arguments than there are ? marks.
                selectionArgs = null;
            }

        }


        // Runs whichever of the three query forms was chosen, with an argument array that matches
        // its placeholder count.
        Cursor cursor_KayakalpPhotos = database.rawQuery(select_answerKayakalp4Photos, selectionArgs);

        cursor_KayakalpPhotos.moveToFirst();
        while (!cursor_KayakalpPhotos.isAfterLast()) {
            tbl_NewKayakalp5EntryPhoto tblKayakalpPhotos = new tbl_NewKayakalp5EntryPhoto();

            tblKayakalpPhotos.setNewKayakalpPhoto_NewKayalpEntryID(cursor_KayakalpPhotos.getString(cursor_KayakalpPhotos
                    .getColumnIndex("NewKayakalpPhoto_NewKayalpEntryID")));
            tblKayakalpPhotos.setNewKayakalpPhoto_IndicatorID(cursor_KayakalpPhotos.getString(cursor_KayakalpPhotos
                    .getColumnIndex("NewKayakalpPhoto_IndicatorID")));
            tblKayakalpPhotos.setNewKayakalpPhoto_Path(cursor_KayakalpPhotos.getString(cursor_KayakalpPhotos
                    .getColumnIndex("NewKayakalpPhoto_Path")));

            tblKayakalpPhotos.setNewKayakalpPhoto_FileName(cursor_KayakalpPhotos.getString(cursor_KayakalpPhotos
                    .getColumnIndex("NewKayakalpPhoto_FileName")));
            tblKayakalpPhotos.setNewKayakalpPhoto_ClickedAt(cursor_KayakalpPhotos.getString(cursor_KayakalpPhotos
                    .getColumnIndex("NewKayakalpPhoto_ClickedAt")));
            tblKayakalpPhotos.setNewKayakalpPhoto_UploadedOn(cursor_KayakalpPhotos.getString(cursor_KayakalpPhotos
                    .getColumnIndex("NewKayakalpPhoto_UploadedOn")));
            lstAnswer.add(tblKayakalpPhotos);

            cursor_KayakalpPhotos.moveToNext();

        }


        cursor_KayakalpPhotos.close();
        return lstAnswer;

    }


    /**
     * Looks up the OptionOfOption_Option text for one option-of-option ID, reading it by position
     * 0, the only selected column. If no row matches, the result is the empty string. If several
     * match, each overwrites the last, so the final row wins.
     */
    public String getoptionidForSuboptionForKayakalp4QuestionAnswer_Phase5(String suboptionOfOptionId) {
        String find = "";
        String select_totalScore = "select  OptionOfOption_Option  from  tbl_NewKayakalp5IndicatorOptionofOption where OptionOfOption_ID = ?";

        Cursor cursor_TotalScore = database.rawQuery(select_totalScore, new String[]{String.valueOf(suboptionOfOptionId)});
        cursor_TotalScore.moveToFirst();
        while (!cursor_TotalScore.isAfterLast()) {
            find = cursor_TotalScore.getString(0);
            cursor_TotalScore.moveToNext();

        }

        return find;

    }

    /**
     * Applies the same single-value pattern to tbl_NewKayakalp5IndicatorOption, mapping an option
     * ID to its IndicatorOption_Option text. It gives "" when the ID is unknown and the last match
     * when several rows share it.
     */
    public String getOptionText(String optiondid) {
        String find = "";
        String select_totalScore = "select IndicatorOption_Option from tbl_NewKayakalp5IndicatorOption where IndicatorOption_ID = ?";

        Cursor cursor_TotalScore = database.rawQuery(select_totalScore, new String[]{String.valueOf(optiondid)});
        cursor_TotalScore.moveToFirst();
        while (!cursor_TotalScore.isAfterLast()) {
            find = cursor_TotalScore.getString(0);
            cursor_TotalScore.moveToNext();

        }

        return find;

    }

    /**
     * Finds a Suboption_ID from an option-of-option ID plus the suboption's text, so the first
     * parameter is compared against Suboption_Text. The bound array lists optiondid first because
     * the OptionofOption_ID placeholder comes first in the query. For example ("Yes", "12")
     * matches rows where OptionofOption_ID is 12 and Suboption_Text is Yes. Returns "" when
     * nothing matches.
     */
    public String getoptionofoptionidForSuboptionForKayakalp4_Phase5(String suboptionOfOptionId, String optiondid) {
        String suboptionId = "";
        String select_totalScore = "select  Suboption_ID  from  tbl_NewKayakalp5IndicatorSuboption where OptionofOption_ID = ? and Suboption_Text = ?";

        Cursor cursor_TotalScore = database.rawQuery(select_totalScore,
                new String[]{String.valueOf(optiondid), String.valueOf(suboptionOfOptionId)});
        cursor_TotalScore.moveToFirst();
        while (!cursor_TotalScore.isAfterLast()) {
            suboptionId = cursor_TotalScore.getString(0);
            cursor_TotalScore.moveToNext();

        }

        return suboptionId;
    }


    /**
     * Counts the finalized entries saved for one school code; a result above zero means at least
     * one entry with Save_As_Finalized 'true' exists for it. The count comes straight from
     * getCount, so no row values are read.
     */
    public int ISDataAvaliableForKayakalp5(String ID_Schoolcode) {

        String select_totalScore = "select * from tbl_NewKayakalp5Entry where NewKayakalp_SchoolCode = ? and Save_As_Finalized='true'";
        Cursor cursor_TotalScore = database.rawQuery(select_totalScore, new String[]{String.valueOf(ID_Schoolcode)});

        return cursor_TotalScore.getCount();

    }

    /**
     * Returns the date and mobile number stored for a school code, whether or not the entry was
     * finalized. It never returns null. With no match the result is the freshly built entity with
     * both fields unset, and with several matches the last row's pair overwrites the earlier ones.
     */
    public tbl_NewKayakalp5Entry ISDataAvaliableForKayakalp4New_phase5(String ID_Schoolcode) {
        // Created before the query so there is an object to return even when the loop body never
        // runs.
        tbl_NewKayakalp5Entry sc = new tbl_NewKayakalp5Entry();

        String select_totalScore = "select NewKayakalp_Date,NewKayakalp_MobileNo from tbl_NewKayakalp5Entry where NewKayakalp_SchoolCode = ?";

        Cursor cursor_TotalScore = database.rawQuery(select_totalScore, new String[]{String.valueOf(ID_Schoolcode)});
        cursor_TotalScore.moveToFirst();

        while (!cursor_TotalScore.isAfterLast()) {
            // Columns are read by position, 0 for the date and 1 for the mobile number, in the
            // order the select lists them; reordering that list would swap the two fields.
            sc.setNewKayakalp_Date(cursor_TotalScore.getString(0));
            sc.setNewKayakalp_MobileNo(cursor_TotalScore.getString(1));

            cursor_TotalScore.moveToNext();
        }


        return sc;

    }


    /**
     * Returns the stored answer for indicator '78' of one entry, or "" when the entry has no such
     * row. Only the first matching row is read, because moveToFirst is tested once instead of
     * looping.
     */
    public String get_lst_tbl_NewKayakalp5Answer_AWC_Survey(String EntryID) {
        String Answer = "";
        String select_AnswerResult = "Select NewKayakalpAns_Answer from tbl_NewKayakalp5Answer where NewKayakalpAns_EntryID=? and NewKayakalpAns_IndicatorID='78'";
        Cursor cursor_TeacherAttendance = database.rawQuery(select_AnswerResult, new String[]{String.valueOf(EntryID)});
        if (cursor_TeacherAttendance.moveToFirst()) {
            Answer = cursor_TeacherAttendance.getString(cursor_TeacherAttendance
                    .getColumnIndex("NewKayakalpAns_Answer"));

        }

        cursor_TeacherAttendance.close();
        return Answer;
    }


    /**
     * Builds full entry objects for one NewKayakalp_ID, copying every header column and then
     * attaching related data. For each row it runs four further lookups keyed by that row's ID:
     * building details, the in-other-building object, the answer list and the photo list. One
     * entry row therefore costs five queries in total.
     */
    public List<tbl_NewKayakalp5Entry> get_lst_tbl_NewKayakalp5Entry_ForReport(String KayakalpId) {
        List<tbl_NewKayakalp5Entry> lst = new ArrayList<tbl_NewKayakalp5Entry>();

        String select_answer_Kayakalp40 = "Select * from tbl_NewKayakalp5Entry where NewKayakalp_ID=?";
        Cursor cursor_Answer_Kayakalp = database.rawQuery(select_answer_Kayakalp40, new String[]{String.valueOf(KayakalpId)});

        cursor_Answer_Kayakalp.moveToFirst();
        while (!cursor_Answer_Kayakalp.isAfterLast()) {
            tbl_NewKayakalp5Entry objKayakalpphase4 = new tbl_NewKayakalp5Entry();
            objKayakalpphase4.setNewKayakalp_ID(cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                    .getColumnIndex("NewKayakalp_ID")));
            objKayakalpphase4.setNewKayakalp_SchoolCode(cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                    .getColumnIndex("NewKayakalp_SchoolCode")));
            objKayakalpphase4.setNewKayakalp_Date(cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                    .getColumnIndex("NewKayakalp_Date")));
            objKayakalpphase4.setNewKayakalp_IsActive(cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                    .getColumnIndex("NewKayakalp_IsActive")));

            objKayakalpphase4.setNewKayakalp_Month(cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                    .getColumnIndex("NewKayakalp_Month")));
            objKayakalpphase4.setNewKayakalp_Year(cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                    .getColumnIndex("NewKayakalp_Year")));
            objKayakalpphase4.setNewKayakalp_PersonID(cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                    .getColumnIndex("NewKayakalp_PersonID")));
            objKayakalpphase4.setNewKayakalp_SchoolCategory(cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                    .getColumnIndex("NewKayakalp_SchoolCategory")));
            objKayakalpphase4.setNewKayakalp_VersionNo(cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                    .getColumnIndex("NewKayakalp_VersionNo")));
            objKayakalpphase4.setNewKayakalp_MobileNo(cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                    .getColumnIndex("NewKayakalp_MobileNo")));
            // Location, revenue village code, mohalla or majra, and ward or mohalla are the four
            // columns passed to their setters as "" instead of null. Every other column is copied
            // exactly as read and may be null.
            if (cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                    .getColumnIndex("NewKayakalp_Location")) != null) {
                objKayakalpphase4.setNewKayakalp_Location(cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                        .getColumnIndex("NewKayakalp_Location")));
            } else {
                objKayakalpphase4.setNewKayakalp_Location("");
            }
            objKayakalpphase4.setNewKayakalp_Lattitude(cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                    .getColumnIndex("NewKayakalp_Lattitude")));

            objKayakalpphase4.setNewKayakalp_Longitude(cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                    .getColumnIndex("NewKayakalp_Longitude")));

            // PhaseType_Id and IsInspection are copied here but not by the date-and-ID query at
            // the top, so entries from that method leave them unset.
            objKayakalpphase4.setPhaseType_Id(cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                    .getColumnIndex("PhaseType_Id")));

            objKayakalpphase4.setIsInspection(cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                    .getColumnIndex("IsInspection")));

            objKayakalpphase4.setNewKayakalp_SchoolType(cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                    .getColumnIndex("NewKayakalp_SchoolType")));
            objKayakalpphase4.setNewKayakalp_IsSchoolInSeparateBuilding(cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                    .getColumnIndex("NewKayakalp_IsSchoolInSeparateBuilding")));
            objKayakalpphase4.setNewKayakalp_MainSchoolName(cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                    .getColumnIndex("NewKayakalp_MainSchoolName")));
            objKayakalpphase4.setNewKayakalp_UDice(cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                    .getColumnIndex("NewKayakalp_UDice")));
            objKayakalpphase4.setNewKayakalp_UandR(cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                    .getColumnIndex("NewKayakalp_UandR")));
            objKayakalpphase4.setNewKayakalp_Blcokcode(cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                    .getColumnIndex("NewKayakalp_Blcokcode")));
            objKayakalpphase4.setNewKayakalp_GPCode(cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                    .getColumnIndex("NewKayakalp_GPCode")));
            if (cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                    .getColumnIndex("NewKayakalp_RevenueVillageCode")) != null) {
                objKayakalpphase4.setNewKayakalp_RevenueVillageCode(cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                        .getColumnIndex("NewKayakalp_RevenueVillageCode")));
            } else {
                objKayakalpphase4.setNewKayakalp_RevenueVillageCode("");
            }
            if (cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                    .getColumnIndex("NewKayakalp_MohallaorMajra")) != null) {
                objKayakalpphase4.setNewKayakalp_MohallaorMajra(cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                        .getColumnIndex("NewKayakalp_MohallaorMajra")));
            } else {
                objKayakalpphase4.setNewKayakalp_MohallaorMajra("");
            }
            objKayakalpphase4.setNewKayakalp_TownCode(cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                    .getColumnIndex("NewKayakalp_TownCode")));
            if (cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                    .getColumnIndex("NewKayakalp_WardorMohalla")) != null) {
                objKayakalpphase4.setNewKayakalp_WardorMohalla(cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                        .getColumnIndex("NewKayakalp_WardorMohalla")));

            } else {
                objKayakalpphase4.setNewKayakalp_WardorMohalla("");
            }
            objKayakalpphase4.setIsRepeatSync(cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                    .getColumnIndex("IsRepeatSync")));
            objKayakalpphase4.setMark(cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                    .getColumnIndex("Mark")));
            objKayakalpphase4.setNewKayakalp_GPName(cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                    .getColumnIndex("NewKayakalp_GPName")));
            // The row's own NewKayakalp_ID is read again for each attached lookup, so building
            // details, answers and photos always belong to the same entry as the header fields.
            objKayakalpphase4.setObjBuildingDetails(get_tbl_NewKayakalp5BuildingDetails(cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                    .getColumnIndex("NewKayakalp_ID"))));
            objKayakalpphase4.setObjInOtherBuilding(get_tbl_NewKayakalp5InOtherBuildingOBj(cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                    .getColumnIndex("NewKayakalp_ID"))));
            objKayakalpphase4.setLstAnswer(getAnswerAccToSurvey_Phase5(cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                    .getColumnIndex("NewKayakalp_ID"))));
            objKayakalpphase4.setLstPhoto(getPhotosAccToSurvey_Phase5(cursor_Answer_Kayakalp.getString(cursor_Answer_Kayakalp
                    .getColumnIndex("NewKayakalp_ID"))));
            // An entry is added only after all its nested lookups return, so an exception in any
            // of them propagates out and no list is returned.
            lst.add(objKayakalpphase4);
            cursor_Answer_Kayakalp.moveToNext();
        }
        // Closed only after the loop, so every nested lookup above runs while this cursor is still
        // open.
        cursor_Answer_Kayakalp.close();
        return lst;
    }


    /**
     * Returns the anganwadi centre rows whose AWC_ID matches the argument. Column names come
     * partly from MySQLiteHelper constants and partly from string literals. Both must match the
     * tbl_AWC schema, or getColumnIndex returns -1 and reading that column fails.
     */
    public List<AWC> getAWCfromAWCID(String AWCID) {
        List<AWC> listAWC = new ArrayList<>();
        // Exceptions raised by the query or the mapping are caught and logged under the tag
        // "error". The caller then gets whatever rows were mapped before the failure, possibly an
        // empty list.
        try {
            String sqlAWC = "select  *  from  tbl_AWC where AWC_ID=?";
            Cursor cursor_2 = database.rawQuery(sqlAWC, new String[]{String.valueOf(AWCID)});
            cursor_2.moveToFirst();
            while (!cursor_2.isAfterLast()) {
                AWC a = new AWC();
                a.setAWC_ID(cursor_2.getString(cursor_2.getColumnIndex(MySQLiteHelper.AWC_ID)));
                a.setSrNo(cursor_2.getString(cursor_2.getColumnIndex(MySQLiteHelper.SrNo)));
                a.setDistrict(cursor_2.getString(cursor_2.getColumnIndex(MySQLiteHelper.District)));
                a.setPriyojana(cursor_2.getString(cursor_2.getColumnIndex(MySQLiteHelper.Priyojana)));
                a.setGPName(cursor_2.getString(cursor_2.getColumnIndex(MySQLiteHelper.GPName)));
                a.setAWCName(cursor_2.getString(cursor_2.getColumnIndex(MySQLiteHelper.AWCName)));
                a.setAWCCode(cursor_2.getString(cursor_2.getColumnIndex(MySQLiteHelper.AWCCode)));
                a.setAWCWorkerName(cursor_2.getString(cursor_2.getColumnIndex(MySQLiteHelper.AWCWorkerName)));
                // String.valueOf turns a NULL column into the four-letter text "null" rather than
                // a null reference. Fields set without it, such as SrNo, District, SurveyBy and
                // ApprovalStatus, keep a real null instead.
                a.setAWCMobileNo(String.valueOf(cursor_2.getString(cursor_2.getColumnIndex(MySQLiteHelper.AWCMobileNo))));
                a.setDistrictCode(String.valueOf(cursor_2.getString(cursor_2.getColumnIndex(MySQLiteHelper.DistrictCode))));
                a.setSurveyStatus(String.valueOf(cursor_2.getString(cursor_2.getColumnIndex(MySQLiteHelper.SurveyStatus))));
                a.setSurveyDate(String.valueOf(cursor_2.getString(cursor_2.getColumnIndex("SurveyDate"))));
                a.setSurveyBy(cursor_2.getString(cursor_2.getColumnIndex(MySQLiteHelper.SurveyBy)));
                a.setSurvayer_MobileNo(String.valueOf(cursor_2.getString(cursor_2.getColumnIndex(MySQLiteHelper.Survayer_MobileNo))));
                a.setAWCSurvay_ID(String.valueOf(cursor_2.getString(cursor_2.getColumnIndex(MySQLiteHelper.AWCSurvay_ID))));
                a.setAWCSchoolLat_OLD(String.valueOf(cursor_2.getString(cursor_2.getColumnIndex("AWCSchoolLat_OLD"))));
                a.setAWCSchoolLong_OLD(String.valueOf(cursor_2.getString(cursor_2.getColumnIndex("AWCSchoolLong_OLD"))));
                a.setAWCSchoolLat_New(String.valueOf(cursor_2.getString(cursor_2.getColumnIndex("AWCSchoolLat_New"))));
                a.setAWCSchoolLong_New(String.valueOf(cursor_2.getString(cursor_2.getColumnIndex("AWCSchoolLong_New"))));
                a.setApprovalStatus(cursor_2.getString(cursor_2.getColumnIndex("ApprovalStatus")));
                a.setAWC_AreaType(String.valueOf(cursor_2.getString(cursor_2.getColumnIndex("AWC_AreaType"))));
                a.setAWC_Block(String.valueOf(cursor_2.getString(cursor_2.getColumnIndex("AWC_Block"))));
                a.setAWC_IsSync(String.valueOf(cursor_2.getString(cursor_2.getColumnIndex("AWC_IsSync"))));
                a.setIs_NewAWC(String.valueOf(cursor_2.getString(cursor_2.getColumnIndex("Is_NewAWC"))));
                listAWC.add(a);
                cursor_2.moveToNext();
            }
            cursor_2.close();
        } catch (Exception e) {
            Log.e("error", e.getMessage());
        }
        // Returned from outside the try, so the normal and the error path both hand back the same
        // list object.
        return listAWC;
    }


}
