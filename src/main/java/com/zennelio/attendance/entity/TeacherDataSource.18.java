/*
 * Reads and writes the app's local SQLite tables through one shared SQLiteDatabase handle. It maps
 * class attendance rows and their photo rows into entity objects, reports whether unsynced rows
 * remain in three tables, looks up schools by code, deletes answer sheets by number, stores and
 * updates extra-activity rows, and can empty a long list of tables at once. Every read follows the
 * same path: run a query, move the cursor to its first row, copy columns into a new object or
 * value until the cursor is past the last row, then return the collected result. No method here
 * opens or closes the database, so the handle's lifetime is managed by the caller.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.attendance.database.MySQLiteHelper;
import com.zennelio.entity.AllSchool;
import com.zennelio.entity.tbl_ExtraActivity;
import java.util.ArrayList;
import java.util.List;

/**
 * All methods share the one database field and keep no other state between calls, so calls can
 * come in any order once the handle is usable.
 */
public class TeacherDataSource {

    /**
     * Every method dereferences this handle without a null check, so it must hold an open,
     * writable database before any method is called.
     */
    private SQLiteDatabase database;

    /**
     * Returns one ClassWiseAttendence per stored row for the class, in the order SQLite returns
     * them, and an empty list when no row matches.
     */
    public List<ClassWiseAttendence> getClassWiseAttendenceDataByClassId(String ClassId) {
        List<ClassWiseAttendence> result = new ArrayList<ClassWiseAttendence>();
        try {
            String sql = "select * from tbl_ClassWiseAttendence where ClassId=?";
            // String.valueOf on a null ClassId yields the text "null", so a null argument searches
            // for that literal value and normally returns an empty list instead of failing.
            Cursor dbCursor = database.rawQuery(sql, new String[]{String.valueOf(ClassId)});

            // The same variable is reused for every row, but a new object is assigned before each
            // add, so no two list entries share an instance.
            ClassWiseAttendence ArrivalData = null;
            // On an empty result moveToFirst leaves the cursor after the last row, so the loop
            // body never runs and the empty list is returned.
            dbCursor.moveToFirst();
            while (!dbCursor.isAfterLast()) {
                ArrivalData = new ClassWiseAttendence();
                // Columns are found by name on each row, so the order of columns in the table does
                // not matter; a name absent from the table gives index -1 and the read throws,
                // ending the loop in the catch block.
                ArrivalData.setCommon_Id(dbCursor.getString(dbCursor.getColumnIndex("Common_Id")));
                ArrivalData.setClassId(dbCursor.getString(dbCursor.getColumnIndex(MySQLiteHelper.ClassId)));
                ArrivalData.setPSandUPSId(dbCursor.getString(dbCursor.getColumnIndex(MySQLiteHelper.PSandUPSId)));
                ArrivalData.setCategoryId(dbCursor.getString(dbCursor.getColumnIndex(MySQLiteHelper.CategoryId)));
                ArrivalData.setSchool_Code(dbCursor.getString(dbCursor.getColumnIndex(MySQLiteHelper.School_Code)));
                ArrivalData.setStudentRegistrationNumber(dbCursor.getString(dbCursor.getColumnIndex(MySQLiteHelper.StudentRegistrationNumber)));
                ArrivalData.setFather_Name(dbCursor.getString(dbCursor.getColumnIndex(MySQLiteHelper.Father_Name)));
                ArrivalData.setMother_Name(dbCursor.getString(dbCursor.getColumnIndex(MySQLiteHelper.Mother_Name)));
                ArrivalData.setStudent_Name(dbCursor.getString(dbCursor.getColumnIndex(MySQLiteHelper.Student_Name)));
                ArrivalData.setArea(dbCursor.getString(dbCursor.getColumnIndex(MySQLiteHelper.Area)));
                ArrivalData.setStatusAction(dbCursor.getString(dbCursor.getColumnIndex(MySQLiteHelper.StatusAction)));
                ArrivalData.setSRNumber(dbCursor.getString(dbCursor.getColumnIndex(MySQLiteHelper.SRNumber)));
                // IsSync, Gender and IsSyncDate are read by literal name while the other columns
                // go through MySQLiteHelper constants, so renaming those columns means editing
                // these strings too.
                ArrivalData.setIsSync(dbCursor.getString(dbCursor.getColumnIndex("IsSync")));
                ArrivalData.setGender(dbCursor.getString(dbCursor.getColumnIndex("Gender")));
                ArrivalData.setAttendenceDate(dbCursor.getString(dbCursor.getColumnIndex(MySQLiteHelper.AttendenceDate)));
                ArrivalData.setPresentOrAbsent(dbCursor.getString(dbCursor.getColumnIndex(MySQLiteHelper.PresentOrAbsent)));
                ArrivalData.setAbsentReason(dbCursor.getString(dbCursor.getColumnIndex(MySQLiteHelper.AbsentReason)));
                ArrivalData.setIsSyncDate(dbCursor.getString(dbCursor.getColumnIndex("IsSyncDate")));
                ArrivalData.setStudentID(dbCursor.getString(dbCursor.getColumnIndex(MySQLiteHelper.StudentID)));
                result.add(ArrivalData);
                dbCursor.moveToNext();
            }
            dbCursor.close();
        } catch (Exception ex) {

            // Any failure is logged and swallowed, so the caller still gets a list, holding only
            // the rows built before the failing one; the method never throws.
            Log.e("error", ex.getMessage());
        }

        return result;
    }

    /**
     * Loads every photo row tied to one attendance id and maps it into a
     * ClassWiseAttendencePhotos, with the same empty and failure behaviour as the attendance read
     * above.
     */
    public List<ClassWiseAttendencePhotos> getClassWisePhotosByAttandanceID(String Attendance_ID) {
        List<ClassWiseAttendencePhotos> result = new ArrayList<ClassWiseAttendencePhotos>();
        try {
            // Only the value is bound as a parameter; the column name comes from the
            // MySQLiteHelper constant and is joined into the SQL text.
            String sql = "select  *  from  tbl_ClassWiseAttendence_Photos where " + MySQLiteHelper.Attendance_ID + "=?";
            Cursor dbCursor = database.rawQuery(sql, new String[]{String.valueOf(Attendance_ID)});

            ClassWiseAttendencePhotos ArrivalData = null;
            dbCursor.moveToFirst();
            while (!dbCursor.isAfterLast()) {
                ArrivalData = new ClassWiseAttendencePhotos();

                ArrivalData.setCommon_Id(dbCursor.getString(dbCursor.getColumnIndex("Common_Id")));
                ArrivalData.setClass_ID(dbCursor.getString(dbCursor.getColumnIndex(MySQLiteHelper.Class_ID)));
                ArrivalData.setAttendenceDate(dbCursor.getString(dbCursor.getColumnIndex(MySQLiteHelper.AttendenceDate)));
                ArrivalData.setID(dbCursor.getString(dbCursor.getColumnIndex(MySQLiteHelper.ID)));
                ArrivalData.setFileNameCheck(dbCursor.getString(dbCursor.getColumnIndex(MySQLiteHelper.fileNameCheck)));
                ArrivalData.setCaseDocument_Id(dbCursor.getString(dbCursor.getColumnIndex(MySQLiteHelper.CaseDocument_Id)));
                ArrivalData.setPD_Description(dbCursor.getString(dbCursor.getColumnIndex(MySQLiteHelper.PD_Description)));
                ArrivalData.setFilepath(dbCursor.getString(dbCursor.getColumnIndex(MySQLiteHelper.Filepath)));
                ArrivalData.setFilename(dbCursor.getString(dbCursor.getColumnIndex(MySQLiteHelper.Filename)));
                ArrivalData.setCaseId(dbCursor.getString(dbCursor.getColumnIndex(MySQLiteHelper.CaseId)));
                ArrivalData.setType(dbCursor.getString(dbCursor.getColumnIndex(MySQLiteHelper.Type)));
                ArrivalData.setAddedByPerson_Id(dbCursor.getString(dbCursor.getColumnIndex(MySQLiteHelper.AddedByPerson_Id)));
                ArrivalData.setAddedByDesig_Id(dbCursor.getString(dbCursor.getColumnIndex(MySQLiteHelper.AddedByDesig_Id)));
                ArrivalData.setFileSize(dbCursor.getString(dbCursor.getColumnIndex(MySQLiteHelper.FileSize)));
                // FileExtension, FileDescription and PhysicalFilePath are read by literal name,
                // unlike the surrounding columns that use MySQLiteHelper constants.
                ArrivalData.setFileExtension(dbCursor.getString(dbCursor.getColumnIndex("FileExtension")));
                ArrivalData.setFileHashcode(dbCursor.getString(dbCursor.getColumnIndex(MySQLiteHelper.FileHashcode)));
                ArrivalData.setFileDescription(dbCursor.getString(dbCursor.getColumnIndex("FileDescription")));
                ArrivalData.setPhysicalFilePath(dbCursor.getString(dbCursor.getColumnIndex("PhysicalFilePath")));
                ArrivalData.setServerFileName(dbCursor.getString(dbCursor.getColumnIndex(MySQLiteHelper.ServerFileName)));
                ArrivalData.setLocalFilePath(dbCursor.getString(dbCursor.getColumnIndex(MySQLiteHelper.LocalFilePath)));
                ArrivalData.setDocumentType(dbCursor.getString(dbCursor.getColumnIndex(MySQLiteHelper.DocumentType)));
                ArrivalData.setDocumentName(dbCursor.getString(dbCursor.getColumnIndex(MySQLiteHelper.DocumentName)));
                ArrivalData.setDocpurpose(dbCursor.getString(dbCursor.getColumnIndex(MySQLiteHelper.Docpurpose)));
                ArrivalData.setIsSync(dbCursor.getString(dbCursor.getColumnIndex("IsSync")));
                ArrivalData.setIsSyncDate(dbCursor.getString(dbCursor.getColumnIndex("IsSyncDate")));
                result.add(ArrivalData);
                dbCursor.moveToNext();
            }
            dbCursor.close();
        } catch (Exception ex) {

            // Logs and returns the photos collected so far, so a caller cannot tell a failed read
            // from a shorter list.
            Log.e("error", ex.getMessage());
        }

        return result;
    }


    /**
     * Returns true when no row in tbl_ForAnswerSheet has IsDataSyncked equal to the text false,
     * and false when at least one such row exists; for example two stored rows with values True
     * and false give false.
     */
    public boolean isKayakalpAvail() {
        boolean result = true;
        String[] column = {"IsDataSyncked"};
        // The filter compares against the string false, so only rows whose stored text matches it
        // count as unsynced; a value written as False would only match if the column's collation
        // ignores case.
        String[] params = {"false"};
        Cursor dbCursor = database.query("tbl_ForAnswerSheet", column, "IsDataSyncked= ?", params, null, null, null);
        dbCursor.moveToFirst();
        // Any single row is enough to decide the answer, yet the loop still walks every matching
        // row before closing the cursor; the result is the same however many rows match.
        while (!dbCursor.isAfterLast()) {
            result = false;

            dbCursor.moveToNext();
        }

        dbCursor.close();
        return result;
    }


    /**
     * Same check as isKayakalpAvail against tbl_ClosingDataClass and its is_synced column: true
     * means no closing row is waiting to be synced, including when the table is empty.
     */
    public boolean isClosingAvail() {
        boolean result = true;
        String[] column = {"is_synced"};
        String[] params = {"false"};
        Cursor dbCursor = database.query("tbl_ClosingDataClass", column, "is_synced= ?", params, null, null, null);
        dbCursor.moveToFirst();
        while (!dbCursor.isAfterLast()) {
            result = false;
            dbCursor.moveToNext();
        }
        dbCursor.close();
        return result;
    }


    /**
     * Same check against tbl_SchoolMidDayMealDemand: true when no demand or utilization row has
     * is_synced stored as false.
     */
    public boolean isDemandOrUtilizationAvail() {
        boolean result = true;
        String[] column = {"is_synced"};
        String[] params = {"false"};
        Cursor dbCursor = database.query("tbl_SchoolMidDayMealDemand", column, "is_synced= ?", params, null, null, null);
        dbCursor.moveToFirst();
        while (!dbCursor.isAfterLast()) {
            result = false;
            dbCursor.moveToNext();
        }
        dbCursor.close();
        return result;
    }


    /**
     * Removes every row from each listed table, one delete per statement, while the tables
     * themselves stay in place; each call uses no where clause, so nothing is kept.
     */
    public void deeteadata() {

        // The deletes run one by one with no enclosing transaction, so if one throws, for example
        // because a listed table does not exist, the tables already emptied stay empty and the
        // remaining ones are not touched.
        database.delete("tbl_AWCSectionICDS", null, null);
        database.delete("tbl_AWCIndicatorICDS", null, null);
        database.delete("tbl_AWCIndicatorOptionICDS", null, null);
        database.delete("tbl_AWCAnswerEntryPhotoICDS", null, null);
        database.delete("tbl_AWCSurvayEntryICDS", null, null);
        database.delete("tbl_AWC", null, null);
        database.delete("tbl_AWCMandalWiseICDS", null, null);
        database.delete("tbl_AWCAnswerEntryICDS", null, null);

        database.delete("tbl_NewKayakalp3InOtherBuilding",
                null, null);
        database.delete("tbl_NewKayakalp3BuildingDetails",
                null, null);

        database.delete("tbl_ForAnswerSheet", null, null);
        database.delete("tbl_ForAnswer", null, null);
        database.delete("tbl_ForPhotoes", null, null);
        database.delete("tbl_SA05_UserDetails", null, null);
        database.delete("tbl_ForQuestionair", null, null);
        database.delete("tbl_KG_Renovation_Questionair", null, null);
        database.delete("tbl_FoodGrainRatioMaster", null, null);
        database.delete("tbl_FoodGrainQuantityMaster", null, null);
        database.delete("tbl_ConversionCostMaster", null, null);
        database.delete("tbl_SchoolMidDayMealDemand", null, null);
        database.delete("tbl_WorkingDays", null, null);
        database.delete("tbl_ClosingDataClass", null, null);
        // tbl_all_School is emptied here, after which the school lookups below return zero, an
        // empty string or null until the table is filled again.
        database.delete("tbl_all_School", null, null);

        // Some table names come from MySQLiteHelper constants and others are written as literals,
        // so a renamed table must be updated in whichever form is used on its line.
        database.delete(MySQLiteHelper.tbl_GTSFQuestion, null,
                null);
        database.delete(MySQLiteHelper.tbl_GTSFQuestionOption,
                null, null);
        database.delete(MySQLiteHelper.tbl_GTSFAnswer, null, null);

        database.delete(MySQLiteHelper.tbl_GeoTagSurveyofFurniture, null, null);
        database.delete(MySQLiteHelper.tbl_GTSFPhoto, null, null);
        database.delete("tbl_GTSFOptionsOfOption", null, null);
        database.delete("tbl_ITRTFQuestion", null, null);

        database.delete("tbl_ITRTFOption", null, null);

        database.delete("tbl_ITRTFOptionofOption", null, null);

        database.delete("tbl_ITRTFQuestionAnswer", null, null);

        database.delete("tbl_ITRTFAnswer", null, null);

        database.delete("tbl_ITRTFPhoto", null, null);

        database.delete("tbl_ITRTFSuboptionOfOptionofOption",
                null, null);

        database.delete("tbl_UrbanSchoolKayakalpIndicatorOption", null, null);

        database.delete("tbl_UrbanSchoolKayakalpIndicator", null, null);

        database.delete("tbl_UrbanSchoolKayakalpSurvey", null, null);

        database.delete("tbl_UrbanSchoolBasicDetails", null, null);

        database.delete("tbl_UrbanSchoolInOtherBuilding", null, null);

        database.delete("tbl_UrbanSchoolBuildingDetails", null, null);

        database.delete("tbl_UrbanSchoolSurveyEntry", null, null);

        database.delete("tbl_UrbanSchoolIndicatorPhoto", null, null);

        database.delete("tbl_AWCSection", null, null);

        database.delete("tbl_AWCIndicator", null, null);

        database.delete("tbl_AWCIndicatorOption", null, null);

        database.delete("tbl_AWCIndicatorSubOption", null, null);

        database.delete("tbl_AWCIndicatoroptionofSubOption",
                null, null);

        database.delete("tbl_AWCMandalWise", null, null);

        database.delete("tbl_AWCSurvayEntry", null, null);

        database.delete("tbl_AWCAnswerEntry", null, null);

        database.delete("tbl_AWCAnswerEntryPhoto", null, null);

        database.delete("tbl_SankulQuestions", null, null);

        database.delete("tbl_SankulQuestionOption", null, null);

        database.delete("tbl_SankulSurveyPhoto", null, null);

        database.delete("tbl_SankulQuestionAnswer", null, null);

        database.delete("tbl_SankulSurveyEntry", null, null);

        database.delete("tbl_AidedSurvayEntry", null, null);

        database.delete("tbl_AidedSurvayAnswer", null, null);

        database.delete("tbl_AidedSurvayInOtherBuilding", null,
                null);
        database.delete("tbl_AidedSurvayBuildingDetails", null,
                null);
        database.delete("tbl_AidedSurvayEntryPhoto", null, null);

        database.delete("tbl_AidedSchoolSurvayIndicator", null,
                null);

        database.delete("tbl_AidedSchoolSurvayIndicatorOption",
                null, null);

        database.delete(
                "tbl_AidedSchoolSurvayIndicatorOptionofOption",
                null, null);

        database.delete(
                "tbl_AidedSchoolSurvayIndicatorSuboption", null,
                null);

        database.delete("tbl_AidedAschool", null, null);

        database.delete("tbl_kayakalpfourIndicator", null, null);

        database.delete("tbl_kayakalpfourAnswer", null, null);

        database.delete("tbl_kayakalpfourbuilding", null, null);

        database.delete("tbl_KayakalpFourEntry", null, null);

        database.delete("tbl_KayakalpFourForPhotoes", null, null);

        database.delete("tbl_NewKayakalpFourIndicatorOption",
                null, null);

        database.delete("tbl_KayaKalpFourIndicatorOptionofOption", null, null);

        database.delete("tbl_KayaKalpFourIndicatorSuboption", null, null);

        database.delete("tbl_KayakalpFourInOtherBuilding", null, null);

        // Clearing the phase four started table means any check based on its rows will find none
        // after this call.
        database.delete(MySQLiteHelper.tbl_KayakalpPhaseFourIsStarted, null, null);

        database.delete("Tbl_SSA_SankulNewDCF", null, null);

        database.delete("Tbl_SSA_SankulNewDCF_subOptions", null, null);

        database.delete("Tbl_SA_SankulSurveyEntry", null, null);

        database.delete("Tbl_SA_SankulSurveyAnswer", null, null);

        database.delete("Tbl_SSA_SankulNewDCFOptionOfOption", null, null);

        database.delete("Tbl_BlockARPs", null, null);

        database.delete("tbl_Kayakalp5Indicator", null, null);

        database.delete("tbl_NewKayakalp5IndicatorOption", null, null);

        database.delete("tbl_NewKayakalp5IndicatorOptionofOption", null, null);

        database.delete("tbl_NewKayakalp5IndicatorSuboption", null, null);

        database.delete("tbl_NewKayakalp5EntryPhoto", null, null);

        database.delete("tbl_NewKayakalp5Entry", null, null);

        database.delete("tbl_NewKayakalp5BuildingDetails", null, null);

        database.delete("tbl_NewKayakalp5InOtherBuilding", null, null);

        database.delete("tbl_NewKayakalp5Answer", null, null);

        database.delete("tbl_Phase5_Town", null, null);

        database.delete("tbl_Phase5_Gp", null, null);

        database.delete("tbl_Phase5_Block", null, null);

        // E-Letter - Database delete

        database.delete("tbl_LogPrerna", null, null);
        // Table names are passed exactly as written, and SQLite matches table names without regard
        // to case, so the mixed Tbl_ and tbl_ prefixes still resolve.
        database.delete("Tbl_LetterType", null, null);
        database.delete("Tbl_LetterRecieptType", null, null);
        database.delete("Tbl_T01_ELetterSurveyEntry", null, null);
        database.delete("Tbl_ELetterDocumentUpload", null, null);

        //Item Inventory

        database.delete("Tbl_StockEntry", null, null);
        database.delete("Tbl_Department", null, null);
        database.delete("Tbl_Levels", null, null);
        database.delete("Tbl_Category", null, null);
        database.delete("Tbl_CategoryItem", null, null);
        database.delete("Tbl_Units", null, null);
        database.delete("Tbl_ItemUsage", null, null);
        database.delete("Tbl_PaymentMode", null, null);
        database.delete("Tbl_Supplier", null, null);
        database.delete("Tbl_Vender", null, null);
        database.delete("Tbl_StockOut", null, null);
        database.delete("Tbl_ItemUsageReason", null, null);

        //Library
        database.delete("Library_info_tbl", null, null);
        database.delete("MasterLibrary_classinfo_tbl", null, null);
        database.delete("MasterLibrary_subjectinfo_tbl", null, null);
        //Meeting Register
        database.delete("Tbl_MM_MeettingDocument", null, null);
        database.delete("Tbl_MM_MeetingMember", null, null);
        database.delete("Tbl_MettingRegisterDesignation", null, null);
        database.delete("Tbl_MettingRegisterDesignation", null, null);
        database.delete("Tbl_MeetingRegister", null, null);
        //Daily Attendance Report
        database.delete("Tbl_AttendanceDailyReport", null, null);
        database.delete("Tbl_Book_Issue", null, null);
        database.delete("Tbl_sport_issue", null, null);
        database.delete("Tbl_MDM_MonthlyRegister", null, null);
        //Daily Mid Day Meal
        database.delete("Tbl_Menu", null, null);
        database.delete("tbl_SchoolLocation", null, null);
        database.delete("tbl_SchoolLocationPhoto", null, null);
        database.delete("Tbl_DaituaSaupe", null, null);
        database.delete("Tbl_DistributedBooks", null, null);
        database.delete("MasterLibrary_Categoryinfo_tbl", null, null);
        database.delete("MasterLibrary_Qualificationinfo_tbl", null, null);
        database.delete("YearMaster_tbl", null, null);
        database.delete("StudentAbsentMaster_tbl", null, null);
        database.delete(MySQLiteHelper.tbl_Book_Grade_Master, null, null);
        database.delete(MySQLiteHelper.tbl_Book_Subject_Master, null, null);
    }

    /**
     * Returns how many rows in tbl_all_School have exactly this code, with no leading-zero
     * variant; zero means the school is not stored locally.
     */
    public int getSchoolaccordingtoschoolcode(String schoolcode) {

        String qry = "select * from tbl_all_School"
                + " where SchoolCode=?";

        // Only the row count is read from the cursor, so the select * does not change the result
        // beyond the number of matching rows.
        Cursor x1 = database.rawQuery(qry, new String[]{String.valueOf(schoolcode)});
        return x1.getCount();
    }

    /**
     * Returns the SchoolType of the matching school, or an empty string when no row matches.
     */
    public String getSchoolType(String schoolcode) {

        String selectQuery = "select SchoolType from tbl_all_School"
                + " where SchoolCode=?";

        String SchoolType = "";
        Cursor x1 = database.rawQuery(selectQuery, new String[]{String.valueOf(schoolcode)});
        x1.moveToFirst();
        // When several rows share the code, each one overwrites SchoolType, so the value from the
        // last row returned wins.
        while (!x1.isAfterLast()) {

            SchoolType = x1.getString(0);

            x1.moveToNext();
        }
        x1.close();
        return SchoolType;
    }


    /**
     * Builds an AllSchool from the six selected columns, or returns null when no row matches
     * either form of the code.
     */
    public AllSchool getSchoolnAME(String SchoolCode) {
        // the code is also looked up with a leading zero
        String qry = "select SchoolName,SchoolAddress,SchoolType,BlockName,UDISE,District_Code from tbl_all_School"
                + " where SchoolCode=? or SchoolCode=? ";
        // For an argument of 123 the two bound values are 123 and 0123, so a school stored with a
        // leading zero is found from a code entered without it.
        Cursor cursor = database.rawQuery(qry, new String[]{SchoolCode, "0".concat(SchoolCode)});
        AllSchool Data = null;

        cursor.moveToFirst();
        // Every matching row replaces Data with a new object, so when both forms of the code exist
        // the last row returned is the one kept.
        while (!cursor.isAfterLast()) {
            Data = new AllSchool();
            Data.setSchoolName(cursor.getString(0));
            Data.setSchoolAddress(cursor.getString(1));
            // A stored type of 1 in any letter case becomes PS, and every other value becomes UPS;
            // for example 2 and 3 both give UPS.
            Data.setSchoolType(cursor.getString(2).equalsIgnoreCase("1") ? "PS" : "UPS");
            Data.setBlockName(cursor.getString(3));
            Data.setUDISECODE(cursor.getString(4));
            // The sixth selected column is District_Code, and it is stored through
            // setDistrictName, so the object carries the code in that field.
            Data.setDistrictName(cursor.getString(5));
            cursor.moveToNext();
        }
        cursor.close();
        return Data;
    }

    /**
     * Collects the AnswerSheetNo of every sheet whose IsDataSyncked text is True, in query order;
     * an empty list means no synced sheet is stored.
     */
    public List<String> getAllSyncedRecordfromtbl_AnswerSheet() {
        List<String> Data = new ArrayList<String>();
        // The match is on the text True, in contrast to the lowercase false used by
        // isKayakalpAvail, so rows holding other spellings fall into neither group.
        String selectQuery = "select AnswerSheetNo FROM tbl_ForAnswerSheet where IsDataSyncked='True'";

        Cursor dbCursor = this.database.rawQuery(selectQuery, null);
        dbCursor.moveToFirst();
        while (!dbCursor.isAfterLast()) {
            Data.add(dbCursor.getString(0));
            dbCursor.moveToNext();
        }
        dbCursor.close();
        return Data;
    }

    /**
     * Deletes the sheet rows with this number; each of the three delete methods clears a single
     * table, so fully removing a sheet means calling all three with the same number.
     */
    public void deleteallsyncedrecordfromtbl_Answersheet(String AnswerSheetNo) {
        // The array holds the value bound to the ? in the where clause, not a column name;
        // deleting a number with no rows removes nothing and raises no error.
        String[] column = {AnswerSheetNo};
        database.delete("tbl_ForAnswerSheet", "AnswerSheetNo=?",
                column);

    }

    /**
     * Removes the answer rows stored in tbl_ForAnswer for the given sheet number, leaving the
     * sheet and photo tables untouched.
     */
    public void deleteallsyncedrecordfromtblAnswer(String AnswerSheetNo) {
        String[] column = {AnswerSheetNo};
        database.delete("tbl_ForAnswer", "AnswerSheetNo=?",
                column);


    }

    /**
     * Removes the photo rows stored in tbl_ForPhotoes for the given sheet number.
     */
    public void deleteallsyncedrecordfromtbl_photos(String AnswerSheetNo) {
        String[] column = {AnswerSheetNo};
        database.delete("tbl_ForPhotoes", "AnswerSheetNo=?",
                column);


    }

    /**
     * Copies the activity fields and IsSync from the entity into a new tbl_ExtraActivity row and
     * returns its row id, or -1 when SQLite rejects the insert.
     */
    public long insertVideoData(tbl_ExtraActivity data) {
        ContentValues values = new ContentValues();
        values.put("ExtraActivity_Year", data.getExtraActivity_Year());
        values.put("ExtraActivity_Month", data.getExtraActivity_Month());
        values.put("ExtraActivity_Caption", data.getExtraActivity_Caption());
        values.put("ExtraActivity_Name", data.getExtraActivity_Name());
        values.put("ExtraActivity_IsActive", data.getExtraActivity_IsActive());
        values.put("ExtraActivity_DateTime", data.getExtraActivity_DateTime());
        values.put("ExtraActivity_SchoolID", data.getExtraActivity_SchoolID());
        values.put("ExtraActivity_SessionID", data.getExtraActivity_SessionID());
        // IsSync is taken from the entity as given, unlike updateVideoData, which always resets
        // it.
        values.put("IsSync", data.getIsSync());

        return database.insert("tbl_ExtraActivity", null, values);
    }

    /**
     * Counts activity rows whose name and date-time text both equal the arguments; the date is
     * compared as exact text, so two strings for the same moment in different formats do not
     * match.
     */
    public int getDataAccordingToDate(String ActivityName, String date) {
        String selectQuery = "select * from tbl_ExtraActivity" + " where ExtraActivity_Name=? and ExtraActivity_DateTime = ?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(ActivityName), String.valueOf(date)});
        // A count above zero means an updateVideoData call with the same name and date-time will
        // match at least that many rows.
        return cursor.getCount();
    }


    /**
     * Rewrites the activity fields of every row whose name and date-time equal the entity's own,
     * and returns the number of rows changed, zero when none match.
     */
    public long updateVideoData(tbl_ExtraActivity data) {
        ContentValues values = new ContentValues();
        values.put("ExtraActivity_Year", data.getExtraActivity_Year());
        values.put("ExtraActivity_Month", data.getExtraActivity_Month());
        values.put("ExtraActivity_Caption", data.getExtraActivity_Caption());
        values.put("ExtraActivity_Name", data.getExtraActivity_Name());
        values.put("ExtraActivity_IsActive", data.getExtraActivity_IsActive());
        // Name and date-time are both written and used in the where clause with the same values,
        // so they act as the row's key; this method cannot move a row to a new name or time.
        values.put("ExtraActivity_DateTime", data.getExtraActivity_DateTime());
        values.put("ExtraActivity_SchoolID", data.getExtraActivity_SchoolID());
        // IsSync is always set to the text false here, so an updated row counts as unsynced again
        // whatever the entity holds.
        values.put("IsSync", "false");
        // ExtraActivity_SessionID is not in the values, so an update keeps the session id already
        // stored on the row.
        return database.update("tbl_ExtraActivity", values, "ExtraActivity_Name =? and ExtraActivity_DateTime =?", new String[]{data.getExtraActivity_Name(), data.getExtraActivity_DateTime()});
    }
}
