package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.Register.AayVyayAndNirikhan.MasterDesignation;
import com.zennelio.Register.Attendance.Entity.AttendenceOfTheDate;
import com.zennelio.Register.Attendance.Entity.LeaveMaster;
import com.zennelio.Register.Attendance.Entity.SavingLeavemasterData;
import com.zennelio.Register.Library.model.SavingLibraray;
import com.zennelio.SchoolEaseInspection.Entity.AA_SurveyPhoto;
import com.zennelio.attendance.database.MySQLiteHelper;
import com.zennelio.complain.model.OnlineComplainRegistration;
import java.util.ArrayList;
import java.util.List;

/**
 * Database access methods that read, insert, update and delete teacher,
 * library, survey photo, leave, login history and complaint records through
 * the shared SQLite database handle.
 */
public class TeacherDataSource {
  private SQLiteDatabase database;

    // ************************************* Teacher Attendance Default for Headmaster********************
    public AttendenceOfTheDate getTbl_TeacherForHeadMasterVerificationE(String teacher_id) {
        List<AttendenceOfTheDate> bhamashahdetails = new ArrayList<AttendenceOfTheDate>();
        String selectQuery = "select  *  from Tbl_TeacherForHeadMasterVerification where TA_Teacher_ID=? and TA_Attendence_Type='E'";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(teacher_id)});
        cursor.moveToFirst();
        AttendenceOfTheDate teacherverification = new AttendenceOfTheDate();
        while (!cursor.isAfterLast()) {

            teacherverification.setTeacher_AttendenceId(cursor.getString(cursor.getColumnIndex("Teacher_AttendenceId")));
            teacherverification.setTA_Teacher_ID(cursor.getString(cursor.getColumnIndex("TA_Teacher_ID")));
            teacherverification.setTA_Schoool_Code(cursor.getString(cursor.getColumnIndex("TA_Schoool_Code")));
            teacherverification.setTA_Attendence_DateTime(cursor.getString(cursor.getColumnIndex("TA_Attendence_DateTime")));
            teacherverification.setTA_Attendence_Type(cursor.getString(cursor.getColumnIndex("TA_Attendence_Type")));
            teacherverification.setTA_A02_User_ID(cursor.getString(cursor.getColumnIndex("TA_A02_User_ID")));
            teacherverification.setTA_Teacher_attendence(cursor.getString(cursor.getColumnIndex("TA_Teacher_attendence")));
            teacherverification.setTA_IsValid(cursor.getString(cursor.getColumnIndex("TA_IsValid")));
            teacherverification.setTA_Longitude(cursor.getString(cursor.getColumnIndex("TA_Longitude")));
            teacherverification.setTA_Latitude(cursor.getString(cursor.getColumnIndex("TA_Latitude")));
            teacherverification.setTA_AbsentReason_Id(cursor.getString(cursor.getColumnIndex("TA_AbsentReason_Id")));
            teacherverification.setTA_AbsentReason_DeviceID(cursor.getString(cursor.getColumnIndex("TA_AbsentReason_DeviceID")));
            teacherverification.setTA_Device_VersonName(cursor.getString(cursor.getColumnIndex("TA_Device_VersonName")));
            teacherverification.setTA_Device_TimeSource(cursor.getString(cursor.getColumnIndex("TA_Device_TimeSource")));
            teacherverification.setAttendancetype(cursor.getString(cursor.getColumnIndex("attendancetype")));
            teacherverification.setAddedOn(cursor.getString(cursor.getColumnIndex("AddedOn")));
            teacherverification.setUpdatedOn(cursor.getString(cursor.getColumnIndex("UpdatedOn")));
            teacherverification.setAttendanceMode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AttendanceMode)));
            teacherverification.setTeacher_Name(cursor.getString(cursor.getColumnIndex("Teacher_Name")));
            teacherverification.setAbsentReason_ReasonName(cursor.getString(cursor.getColumnIndex("AbsentReason_ReasonName")));
            cursor.moveToNext();
        }
        cursor.close();
        return teacherverification;
    }

    // ***************************************** Library Details ----------------------------------------------------------

    // ************************* get data for tbl_Book_return history or Report
    public List<SavingLibraray> get_data_Tbl_Book_Issue_RetrunHistory(String bookId, String year, String month) {
        List<SavingLibraray> bhamashahdetails = new ArrayList<SavingLibraray>();
        String selectQuery = null;
        String[] selectionArgs = null;
        if (year != null && month != null && !year.equalsIgnoreCase("") && !month.equalsIgnoreCase("")) {
            selectQuery = "select  *  from Tbl_Book_return where Book_ID=? and Year=? and Month=?";
            selectionArgs = new String[]{String.valueOf(bookId), year, month};
        } else {
            selectQuery = "select  *  from Tbl_Book_return where Book_ID=?";
            selectionArgs = new String[]{String.valueOf(bookId)};
        }
        Cursor cursor = database.rawQuery(selectQuery, selectionArgs);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            SavingLibraray savingLibraray = new SavingLibraray();
            savingLibraray.setBook_ID(cursor.getString(cursor.getColumnIndex("Book_ID")));
            savingLibraray.setBook_Name(cursor.getString(cursor.getColumnIndex("Book_Name")));
            savingLibraray.setClassID(cursor.getString(cursor.getColumnIndex("Class_Id")));
            savingLibraray.setStudent_Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Student_Name)));
            savingLibraray.setIssue_date(cursor.getString(cursor.getColumnIndex("Issue_date")));
            savingLibraray.setReturn_Date(cursor.getString(cursor.getColumnIndex("Return_Date")));
            savingLibraray.setReceiver_Signature(cursor.getString(cursor.getColumnIndex("Receiver_Signature")));
            savingLibraray.setIncharge_Signature(cursor.getString(cursor.getColumnIndex("Incharge_Signature")));
            savingLibraray.setItemIssueCount(cursor.getString(cursor.getColumnIndex("ItemIssueCount")));
            savingLibraray.setItemReturnCount(cursor.getString(cursor.getColumnIndex("ItemReturnCount")));
            savingLibraray.setRemark(cursor.getString(cursor.getColumnIndex("Remark")));
            savingLibraray.setP02_Person_Id(cursor.getString(cursor.getColumnIndex("P02_Person_Id")));
            savingLibraray.setSchoolCode(cursor.getString(cursor.getColumnIndex("schoolCode")));
            savingLibraray.setStudentUnique_ID(cursor.getString(cursor.getColumnIndex("StudentUnique_ID")));
            savingLibraray.setIsSync(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.isSync)));
            savingLibraray.setYear(cursor.getString(cursor.getColumnIndex("Year")));
            savingLibraray.setMonth(cursor.getString(cursor.getColumnIndex("Month")));
            bhamashahdetails.add(savingLibraray);
            cursor.moveToNext();
        }
        cursor.close();
        return bhamashahdetails;
    }

    // ************************* delete from Tbl_Book_return history or Report
    public long delete_Tbl_Book_return() {
        return database.delete("Tbl_Book_return", null, null);
    }


    public List<AA_SurveyPhoto> select_tbl_AA_SurveyPhotoForReport(String indicatorID) {
        String selectQuery = "select * from tbl_AA_SurveyPhoto where AnswerPhoto_IndicatorID=?";
        List<AA_SurveyPhoto> teacherPreattendences = new ArrayList<AA_SurveyPhoto>();
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(indicatorID)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            AA_SurveyPhoto surveyPhoto = new AA_SurveyPhoto();
            surveyPhoto.setAnswerPhoto_ID(cursor.getString(cursor.getColumnIndex("AnswerPhoto_ID")));
            surveyPhoto.setAnswerPhoto_SurveyID(cursor.getString(cursor.getColumnIndex("AnswerPhoto_SurveyID")));
            surveyPhoto.setAnswerPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex("AnswerPhoto_IndicatorID")));
            surveyPhoto.setAnswerPhoto_FileName(cursor.getString(cursor.getColumnIndex("AnswerPhoto_FileName")));
            surveyPhoto.setAnswerPhoto_FilePath(cursor.getString(cursor.getColumnIndex("AnswerPhoto_FilePath")));
            surveyPhoto.setAnswerPhoto_FileTypeID(cursor.getString(cursor.getColumnIndex("AnswerPhoto_FileTypeID")));
            surveyPhoto.setAnswerPhoto_ClickedAT(cursor.getString(cursor.getColumnIndex("AnswerPhoto_ClickedAT")));
            surveyPhoto.setAnswerPhoto_Lattitude(cursor.getString(cursor.getColumnIndex("AnswerPhoto_Lattitude")));
            surveyPhoto.setAnswerPhoto_Longitude(cursor.getString(cursor.getColumnIndex("AnswerPhoto_Longitude")));
            surveyPhoto.setAnswerPhoto_IsActive(cursor.getString(cursor.getColumnIndex("AnswerPhoto_IsActive")));
            surveyPhoto.setPK_AA_SurveyPhoto(cursor.getString(cursor.getColumnIndex("PK_AA_SurveyPhoto")));
            surveyPhoto.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));

            cursor.moveToNext();
            teacherPreattendences.add(surveyPhoto);

        }
        cursor.close();
        return teacherPreattendences;
    }




    // For AWC Start

    //get surveyAnswer Photo and AnswerVideo
    public List<AA_SurveyPhoto> select_tbl_AWC_AA_SurveyPhotoReport(String indicatorID) {
        String selectQuery = "select * from tbl_AWC_AA_SurveyPhotoPrev where AnswerPhoto_IndicatorID=?";
        List<AA_SurveyPhoto> teacherPreattendences = new ArrayList<AA_SurveyPhoto>();
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(indicatorID)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            AA_SurveyPhoto surveyPhoto = new AA_SurveyPhoto();
            surveyPhoto.setAnswerPhoto_SurveyID(cursor.getString(cursor.getColumnIndex("AnswerPhoto_SurveyID")));
            surveyPhoto.setAnswerPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex("AnswerPhoto_IndicatorID")));
            surveyPhoto.setAnswerPhoto_FileName(cursor.getString(cursor.getColumnIndex("AnswerPhoto_FileName")));
            surveyPhoto.setAnswerPhoto_FilePath(cursor.getString(cursor.getColumnIndex("AnswerPhoto_FilePath")));
            surveyPhoto.setAnswerPhoto_FileTypeID(cursor.getString(cursor.getColumnIndex("AnswerPhoto_FileTypeID")));
            surveyPhoto.setAnswerPhoto_ClickedAT(cursor.getString(cursor.getColumnIndex("AnswerPhoto_ClickedAT")));
            surveyPhoto.setAnswerPhoto_Lattitude(cursor.getString(cursor.getColumnIndex("AnswerPhoto_Lattitude")));
            surveyPhoto.setAnswerPhoto_Longitude(cursor.getString(cursor.getColumnIndex("AnswerPhoto_Longitude")));
            surveyPhoto.setAnswerPhoto_IsActive(cursor.getString(cursor.getColumnIndex("AnswerPhoto_IsActive")));
            surveyPhoto.setPK_AA_SurveyPhoto(cursor.getString(cursor.getColumnIndex("PK_AA_SurveyPhoto")));
            surveyPhoto.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
            teacherPreattendences.add(surveyPhoto);
            cursor.moveToNext();
        }
        cursor.close();
        return teacherPreattendences;
    }
    // For AWC END


    //************************************** Designation Details for Aay vyay nirikshan
    public long insertTbl_MasterDesignationForInspection(MasterDesignation aayVyayNirikshan) {

        ContentValues values = new ContentValues();

        values.put("Designation_Id", aayVyayNirikshan.getDesignation_Id());
        values.put("Designation_Name", aayVyayNirikshan.getDesignation_Name());

        return database.insert("Tbl_MasterDesignationForInspection", null, values);

    }

    public List<MasterDesignation> getTbl_MasterDesignationForInspection() {

        List<MasterDesignation> aayvayList = new ArrayList<MasterDesignation>();

        String selectQuery = "select  *  from Tbl_MasterDesignationForInspection";

        Cursor cursor = database.rawQuery(selectQuery, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            MasterDesignation aayvayNirikshan = new MasterDesignation();

            aayvayNirikshan.setDesignation_Id(cursor.getString(cursor.getColumnIndex("Designation_Id")));
            aayvayNirikshan.setDesignation_Name(cursor.getString(cursor.getColumnIndex("Designation_Name")));

            aayvayList.add(aayvayNirikshan);
            cursor.moveToNext();
        }
        cursor.close();

        return aayvayList;

    }

    public long delete_Tbl_MasterDesignationForInspection() {

        return database.delete("Tbl_MasterDesignationForInspection", null, null);

    }

    // ----------------------------------------- Leave master starts here ---------------------
    public long inserttbl_LeaveMaster(LeaveMaster lm) {
        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.Leave_Id, lm.getLeave_Id());
        values.put(MySQLiteHelper.Leave_Name, lm.getLeave_Name());
        return database.insert(MySQLiteHelper.tbl_LeaveMaster, null, values);

    }

    public List<LeaveMaster> get_tbl_LeaveMaster() {
        List<LeaveMaster> leaveMasterList = new ArrayList<LeaveMaster>();
        String selectQuery = "select  *  from  tbl_LeaveMaster";

        Cursor cursor = database.rawQuery(selectQuery, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            LeaveMaster leaveMaster = new LeaveMaster();
            leaveMaster.setLeave_Id(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Leave_Id)));
            leaveMaster.setLeave_Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Leave_Name)));
            leaveMasterList.add(leaveMaster);
            cursor.moveToNext();
        }
        cursor.close();
        return leaveMasterList;

    }

    public int delete_tbl_LeaveMaster() {

        return database.delete(MySQLiteHelper.tbl_LeaveMaster, null, null);

    }

    // -------------- saving master

    public long inserttbl_SavingLeavemasterData(SavingLeavemasterData snm) {
        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.ManavSampadaID, snm.getManavSampadaID());
        values.put(MySQLiteHelper.TypeOfLeave, snm.getTypeOfLeave());
        values.put("ReasonOfPersonalLeave", snm.getReasonOfPersonalLeave());
        values.put(MySQLiteHelper.LeaveApplicationNo, snm.getLeaveApplicationNo());
        values.put(MySQLiteHelper.GovernmentLetterNo, snm.getGovernmentLetterNo());
        values.put("PhotoName", snm.getPhotoName());
        values.put(MySQLiteHelper.PhtotoPath, snm.getPhtotoPath());
        values.put(MySQLiteHelper.photoType, snm.getPhotoType());
        values.put("AddedOn", snm.getAddedOn());
        values.put("AddedBy", snm.getAddedBy());
        values.put("SchoolCode", snm.getSchoolCode());
        values.put("TeacherName", snm.getTeacherName());
        values.put(MySQLiteHelper.TeacherMobileNo, snm.getTeacherMobileNo());
        values.put("IsSync", snm.getIsSync());

        return database.insert(MySQLiteHelper.tbl_SavingLeavemasterData, null, values);

    }

    // =========================================get unsynced data====================
    public List<SavingLeavemasterData> get_tbl_SavingLeavemasterDataIsSync() {
        List<SavingLeavemasterData> savingLeavemasterDataIsSync = new ArrayList<SavingLeavemasterData>();
        String selectQuery = "select  *  from  tbl_SavingLeavemasterData where IsSync='false'";

        Cursor cursor = database.rawQuery(selectQuery, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            SavingLeavemasterData snm = new SavingLeavemasterData();
            snm.setCommanID(cursor.getString(cursor.getColumnIndex("commonID")));
            snm.setManavSampadaID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.ManavSampadaID)));
            snm.setTypeOfLeave(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.TypeOfLeave)));
            snm.setReasonOfPersonalLeave(cursor.getString(cursor.getColumnIndex("ReasonOfPersonalLeave")));
            snm.setLeaveApplicationNo(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.LeaveApplicationNo)));
            snm.setGovernmentLetterNo(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GovernmentLetterNo)));

            snm.setPhotoName(cursor.getString(cursor.getColumnIndex("PhotoName")));
            snm.setPhtotoPath(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.PhtotoPath)));
            snm.setPhotoType(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.photoType)));

            snm.setAddedOn(cursor.getString(cursor.getColumnIndex("AddedOn")));
            snm.setAddedBy(cursor.getString(cursor.getColumnIndex("AddedBy")));
            snm.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            snm.setTeacherName(cursor.getString(cursor.getColumnIndex("TeacherName")));
            snm.setTeacherMobileNo(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.TeacherMobileNo)));
            snm.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));

            savingLeavemasterDataIsSync.add(snm);
            cursor.moveToNext();
        }
        cursor.close();
        return savingLeavemasterDataIsSync;


    }

    public int delete_tbl_SavingLeavemasterData() {
        return database.delete(MySQLiteHelper.tbl_SavingLeavemasterData, null, null);
    }

    // update  tbl_SavingLeavemasterData
    public int updatetbl_SavingLeavemasterData(SavingLeavemasterData savingLeavemasterData, String commonID) {
        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.isSync, "true");
        values.put(MySQLiteHelper.PhtotoPath, savingLeavemasterData.getPhtotoPath());
        String[] args = {commonID, "false"};
        return database.update(MySQLiteHelper.tbl_SavingLeavemasterData, values, "commonID=? and IsSync=? ", args);
    }

    // ***********************Login History ******************************************************************



    public long insert_into_tbl_Login_History(com.zennelio.Registration_OTP_Login_Class.Entity.User bu) {
        ContentValues values = new ContentValues();
        values.put("Schoolcode", bu.getSchoolcode());
        values.put("SchoolName", bu.getSchoolName());
        values.put("user_P02_AddedBy", bu.getPerson_Id());
        values.put(MySQLiteHelper.UserName, bu.getUser_LoginName());
        values.put("Block_Id", bu.getBlock_Id());
        values.put("District_Name", bu.getDistrict_Name());
        values.put("District_Id", bu.getDistrict_Id());
        values.put("SchoolDISE_Code", bu.getSchoolDISE_Code());
        return database.insert("tbl_Login_History", null, values);
    }


    public List<com.zennelio.Registration_OTP_Login_Class.Entity.User> gettbl_Login_History() {
        List<com.zennelio.Registration_OTP_Login_Class.Entity.User> userLoginHistoryList = new ArrayList<com.zennelio.Registration_OTP_Login_Class.Entity.User>();
        String selectQuery = "select * from tbl_Login_History";
        Cursor cursor = database.rawQuery(selectQuery, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            com.zennelio.Registration_OTP_Login_Class.Entity.User userHistory = new com.zennelio.Registration_OTP_Login_Class.Entity.User();
            userHistory.setSchoolcode(cursor.getString(cursor.getColumnIndex("Schoolcode")));
            userHistory.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
            userHistory.setPerson_Id(Integer.parseInt(cursor.getString(cursor.getColumnIndex("user_P02_AddedBy"))));
            userHistory.setUser_LoginName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.UserName)));
            userHistory.setBlock_Id(Integer.parseInt(cursor.getString(cursor.getColumnIndex("Block_Id"))));
            userHistory.setDistrict_Name(cursor.getString(cursor.getColumnIndex("District_Name")));
            userHistory.setDistrict_Id(cursor.getString(cursor.getColumnIndex("District_Id")));
            userHistory.setSchoolDISE_Code(cursor.getString(cursor.getColumnIndex("SchoolDISE_Code")));

            userLoginHistoryList.add(userHistory);

            cursor.moveToNext();

        }
        cursor.close();
        return userLoginHistoryList;

    }

    public long delete_tbl_Login_History() {

        return database.delete("tbl_Login_History", null, null);

    }
    //=============================================begin complain============================================================================

    public long insert_tbl_complain(OnlineComplainRegistration onlineComplainRegistration) {

        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.MessageForStudentDetail, onlineComplainRegistration.getMessageForStudentDetail());
        values.put("Teacher_Name", onlineComplainRegistration.getTeacher_Name());
        values.put(MySQLiteHelper.O10_Post_Id, onlineComplainRegistration.getO10_Post_Id());
        values.put("Gender", onlineComplainRegistration.getGender());
        values.put(MySQLiteHelper.MobileNo, onlineComplainRegistration.getMobileNo());
        values.put(MySQLiteHelper.Alternate_MobileNo, onlineComplainRegistration.getAlternate_MobileNo());
        values.put(MySQLiteHelper.EmailAddress, onlineComplainRegistration.getEmailAddress());
        values.put(MySQLiteHelper.G04_District_Id, onlineComplainRegistration.getG04_District_Id());
        values.put("AreaType", onlineComplainRegistration.getAreaType());
        values.put(MySQLiteHelper.HRMS_Code, onlineComplainRegistration.getHRMS_Code());
        values.put(MySQLiteHelper.School_UDISE_Code, onlineComplainRegistration.getSchool_UDISE_Code());
        values.put(MySQLiteHelper.BlockTown_Id, onlineComplainRegistration.getBlockTown_Id());
        values.put(MySQLiteHelper.School_Code, onlineComplainRegistration.getSchool_Code());
        values.put(MySQLiteHelper.Person_Designation_Id, onlineComplainRegistration.getPerson_Designation_Id());
        values.put(MySQLiteHelper.Person_CaseSource_Id, onlineComplainRegistration.getPerson_CaseCategory_Id());
        values.put(MySQLiteHelper.Person_CaseCategory_Id, onlineComplainRegistration.getPerson_CaseCategory_Id());
        values.put(MySQLiteHelper.Person_CaseSubCategory_Id, onlineComplainRegistration.getPerson_CaseSubCategory_Id());
        values.put(MySQLiteHelper.Person_ComplaintDescription, onlineComplainRegistration.getPerson_ComplaintDescription());
        values.put(MySQLiteHelper.CaseDocument_Filepath, onlineComplainRegistration.getCaseDocument_Filepath());
        values.put(MySQLiteHelper.CaseDocument_Filename, onlineComplainRegistration.getCaseDocument_Filename());
        values.put(MySQLiteHelper.CaseDocument_Type, onlineComplainRegistration.getCaseDocument_Type());
        values.put("P02_AddedBy", onlineComplainRegistration.getP02_AddedBy());
        values.put("O12_AddedBy", onlineComplainRegistration.getO12_AddedBy());
        values.put(MySQLiteHelper.ManavSampda_Id, onlineComplainRegistration.getManavSampda_Id());
        values.put(MySQLiteHelper.ManavSampda_Password, onlineComplainRegistration.getManavSampda_Password());
        values.put(MySQLiteHelper.Case_Sensitivity, onlineComplainRegistration.getCase_Sensitivity());
        values.put("AppVersion", onlineComplainRegistration.getAppVersion());
        values.put("DataSource", onlineComplainRegistration.getDataSource());
        values.put("IsSynced", "false");

        return database.insert(MySQLiteHelper.tbl_complain, null, values);

    }


}
