package com.zennelio.attendance.database;

import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLite helper class. Holds static column-name constants and the SQL statements
 * that create the attendance, student, school, letter, meeting and sports-related tables.
 */
public class MySQLiteHelper extends SQLiteOpenHelper {

      /**
       * Column-name fields here are not final, so they are not compile-time constants. Each create
       * statement below is built once, when the class is initialised, in declaration order. A
       * field must be declared above any statement that uses it. Reassigning a field later changes
       * neither the statements already built nor the tables already created.
       */
      public static String School_Code="School_Code";
    public static String District="District";
    public static String Block="Block";
    public static String SchoolUdiseCode="SchoolUdiseCode";
    public static String MobileNo="MobileNo";
    public static String AttendenceGivenBy="AttendenceGivenBy";
    public static String AttendantTeacherName="AttendantTeacherName";
    public static  String AY_Id="AY_Id";
    public static  String AY_TextToDisplay="AY_TextToDisplay";
    public static  String AY_StartDate="AY_StartDate";
    public static   String AY_EndDate="AY_EndDate";
    public static   String AY_IsCurrentAY="AY_IsCurrentAY";
    public static  String tbl_AcademicYear="tbl_AcademicYear";
    /**
     * Every column fragment except the last ends with a comma, and the closing ")" follows it.
     * Adding a column at the end therefore needs a comma added to the fragment before it.
     * Common_Id uses AUTOINCREMENT, so SQLite never hands out an id again after its row is
     * deleted.
     */
    public static final String create_tbl_AcademicYear = "create table " + tbl_AcademicYear
            + " (Common_Id integer primary key autoincrement,"
            + AY_Id + " text,"+
            AY_TextToDisplay + " text,"+
            AY_StartDate + " text,"+
            AY_EndDate + " text,"+
            AY_IsCurrentAY + " text"
            + ")";

    public static  String tbl_Student_Registration="tbl_Student_Registration";
    /**
     * The field is spelled SessionID but the column it names is "SessionId"; the SQL uses the
     * value.
     */
    public static  String SessionID="SessionId";
    public static  String StateId="StateId";
    public static  String AreaTypeId="AreaTypeId";
    public static  String ClassId="ClassId";
    public static  String PSandUPSId="PSandUPSId";
    public static  String CategoryId="CategoryId";
    public static  String incomeType="incomeType";
    public static String District_Code="District_Code";

    /**
     * This table has both attendenceType and attendancetype. The spellings differ, so SQLite
     * accepts them as two columns. SQLite compares column names without regard to case, so a new
     * column that matches any existing one ignoring case makes the whole create statement fail.
     */
    public static final String DATABASE_CREATE_ATTENDENCE = "create table Attendence_Info_tbl " + "(_id integer primary key autoincrement, "
            + "teacherID text,"
            + "schoolCode text,"
            + "attendenceDateTime text,"
            + "attendenceType text,"
            + "attendence text,"
            + "isTransferedToServer text,"
            + "transferDate text,"
            + "pathOfPictureTaken text,"
            + "photoFile text,"
            + "isRecent text,"
            + "locationLatitude text,"
            + "locationLongitude text,"
            + "userName text,"
            + "attendanceReason text,"
            + "pictureOrientation text,"
            + "timeSourceOfAttn text,"
            + "attendancetype text,"
            + "CountByCamera text,"
            + District+" text,"
            + Block+" text,"
            + SchoolUdiseCode+" text,"
            + "Date text,"
            + MobileNo+" text,"
            + AttendenceGivenBy+" text,"
             + District_Code+" text,"
            + "Designation_Id text,"
            + "Designation_Name text,"
            + AttendantTeacherName+" text"
            + ")";

     /**
      * The District_Code column here comes from the shared constant. Changing its value renames
      * the column in every table built from it.
      */
     public static final String create_tbl_ForDistrict = "create table " + "tbl_ForDistrict"
     + " (Common_Id integer primary key autoincrement,"
             + " District_Id text,"+
            "District_Name text,"+

             District_Code + " text,"+
            "District_HName text"
             + ")";


    public static final String create_Tbl_AllSchoolOfDistrict = "create table Tbl_AllSchoolOfDistrict "
            + "(Common_Id integer primary key autoincrement,"
            + District_Code+" text,"
            + "District_Name text,"
            + "SchoolName text,"
            + "SchoolCode text,"
            + "UDISECode text"
            + ")";


    public static  String GeoRegion1Code="GeoRegion1Code";
    public static  String GeoRegion1Name="GeoRegion1Name";
    public static  String GeoRegion2Code="GeoRegion2Code";
    public static  String GeoRegion2Name="GeoRegion2Name";
    public static  String GeoRegion3Code="GeoRegion3Code";
    public static  String GeoRegion3Name="GeoRegion3Name";
    public static  String UserType="UserType";
    /**
     * Every column is declared text, so counts such as TeacherCount or TotalSchool are stored and
     * compared as strings. For example, '12' sorts before '9', and summing needs a CAST to integer
     * in SQL.
     */
    public static final String create_tbl_all_School = "create table tbl_all_School "
     + "(Common_Id integer primary key autoincrement,"
        + "SchoolAddress text,"
      + "TotalSchool text,"
            + "InspectedSchool text,"
            + "TotalRural text,"
            + "TotalUrban text,"
            + "password text,"
            + "SchoolID text,"
            + "SchoolName text,"
            + "TeacherCount text,"
            + "StudentCount text,"
            + "InspectionID text,"
            + "SchoolCode text,"
            + "schoolName_E text,"
            + "schoolName_H text,"
            + "userName text,"
            + "PhotoQuality text,"
            + "SchoolChildren text,"
            + "SendingAttendanceDayCount text,"
            + "ChunkCounter text,"
            + "TotalCount text,"
            + "TownName text,"
            + "BlockName text,"
            + "UnR text,"
            + "BlockCode text,"
            + "TownCode text,"
            + "UDISE text,"
             + District_Code + " text,"
            + "WardName text,"
            + "Panchayat_Id text,"
            + "Panchayat_Name text,"
            + "NyayaPanchayat_Name text,"
            + "WardCode text,"
            + "NyayaPanchayat_Code text,"
            + GeoRegion1Code + " text,"
            + GeoRegion1Name + " text,"
            + GeoRegion2Code + " text,"
            + GeoRegion2Name + " text,"
            + GeoRegion3Code + " text,"
            + GeoRegion3Name + " text,"
            + UserType + " text,"
            + "SchoolType text"
            + ")";
    public static  String town_Code="town_Code";
    public static  String GramPanchayat_Code="GramPanchayat_Code";
    /**
     * isSync is the sync-flag column in most tables. Some tables below write it literally as
     * "IsSync". SQLite treats both spellings as the same column name, so queries built on this
     * constant match those tables too.
     */
    public static  String isSync="isSync";
    /**
     * The key column here is commonID, not Common_Id as in most tables. The same holds for the two
     * BIGInfrastructure tables and Tbl_BookDistributedStudent. Queries by key must use the right
     * name for each table.
     */
    public static final String  create_tbl_AmountReceivedRegister = "create table tbl_AmountReceivedRegister("
            + "commonID integer primary key autoincrement,"
            + "Available_Amount text,"
            + "Date text,"
            + "Type_Of_Fund text,"
            + "Header_Name text,"
            + "Remarks text,"
           + School_Code+" text,"
            + "Person_Id text,"
            + "Udise_Code text,"
            + isSync + " text,"
            + "ResultString text"
            + ")";



    public static String Letter_DataSource="Letter_DataSource";
    public static String Letter_BlockName="Letter_BlockName";
    public static String Letter_BlockCode="Letter_BlockCode";
    public static String Letter_DistrictName="Letter_DistrictName";
    public static String Letter_DistrictCode="Letter_DistrictCode";
     /**
      * Every Letter_ column is text. Letter_Id is an ordinary column, separate from the
      * autoincrement Common_Id key, and nothing declares it unique.
      */
     public static final String create_Tbl_T01_ELetterSurveyEntry = "create table Tbl_T01_ELetterSurveyEntry"
            + " (Common_Id integer primary key autoincrement,"
            + "Letter_Id text,"
            + "Letter_SectionId text,"
            + "Letter_LetterNo text,"
            + "Letter_ReceivedBy text,"
            + "Letter_ReceivedOn text,"
            + "Letter_ReceivedThrough text,"
            + "Letter_LetterDate text,"
            + "Letter_ReferenceNo text,"
            + "Letter_PriorityId text,"
            + "Letter_Subject text,"
            + "Letter_TotalPages text,"
            + "Letter_Remarks text,"
            + "Letter_LetterType text,"
            + "Letter_AddedBy text,"
            + "Letter_AddedOn text,"
            + "Letter_Status text,"
            + "Letter_ReceivedFrom text,"
            + "Letter_GovType text,"
            + "Letter_ReceiveFromDepartment text,"
            + "Department_Id text,"
            + "Letter_LevelId text,"
            + "Letter_District text,"
            + "Letter_Designation text,"
            + "Letter_ReceivedByName text,"
            + "Letter_Summary text,"
            + "Letter_Reference text,"
            + "Letter_RecevFromSubject text,"
            + "Letter_KeywordUse text,"
            + "Letter_LetterPostedOn text,"
            + "Letter_ExpectedDeliveryDate text,"
            + "Letter_UserMobileNo text,"
            + "Letter_Address text,"
            + "Letter_SchoolName text,"
            + "Letter_SchoolCode text,"
            + "Letter_SchoolUDISECode text,"
            + "Letter_LetterTypeName text,"
            + "Letter_SenderTicketResource text,"
            + "Letter_LevelName text,"
            + "Letter_DesignationId text,"
            + "AppVersion text,"
            + isSync + " text,"
            + Letter_DataSource + " text,"
            + Letter_BlockName + " text,"
            + Letter_BlockCode + " text,"
            + Letter_DistrictName + " text,"
            + Letter_DistrictCode + " text,"
            + "Person_Id text"
            + ")";


    /**
     * Letter_Id links each document row to a letter only by value. No REFERENCES clause is
     * declared, so SQLite does not stop rows whose Letter_Id matches no letter, and deleting a
     * letter leaves its documents in place.
     */
    public static final String  create_Tbl_ELetterDocumentUpload= "create table Tbl_ELetterDocumentUpload"
            + " (Common_Id integer primary key autoincrement,"
            + "LetterDocument_DocTypeId text,"
            + "LetterDocument_FileName text,"
            + "LetterDocument_ServerFilePath text,"
            + "LetterDocument_FileExtension text,"
            + "LetterDocument_PhysicalPath text,"
            + "LetterDocument_AddedBy text,"
            + "LetterDocument_FileSizeInMB text,"
            + "LetterDocument_FileHashCode text,"
            + isSync + " text,"
            + "AppVersion text,"
            + "Letter_Id text"
            + ")";



    public static final String  create_Tbl_StockOut= "create table Tbl_StockOut"
            + " (Common_Id integer primary key autoincrement,"
            + "Stock_InvoluntryID text,"
            + "ReasonID text,"
            + "Date text,"
            + "Quantity text,"
            + "AddedBy text,"
            + isSync + " text,"
            + "SupplierSignatureName text,"
            + "SchoolCode text,"
            + "RemainingBalance text"
            + ")";


    /**
     * MM_Month and MM_Year are separate text columns. Filtering by period means comparing strings,
     * so the stored format decides what matches.
     */
    public static final String create_Tbl_MeetingRegister = "create table Tbl_MeetingRegister"
            + " (Common_Id integer primary key autoincrement,"
            + "MM_ID text,"
            + "MM_SchoolCode text,"
            + "MM_Subject text,"
            + "MM_MeetingDate text,"
            + "MM_Agenda text,"
            + "MM_Karyavritt text,"
            + "MM_PresentMemberCount text,"
            + "MM_AcademicSessionID text,"
            + "MM_Month text,"
            + "MM_Year text,"
            + "MM_AddedBy text,"
            + isSync + " text,"
            + "AppVersion text"
            + ")";



    /**
     * MMDocument_MMID ties a document to a meeting only by value, with no declared constraint.
     */
    public static final String  create_Tbl_MM_MeettingDocument= "create table Tbl_MM_MeettingDocument"
            + " (Common_Id integer primary key autoincrement,"
            + "MMDocument_MMID text,"
            + "AppVersion text,"
            + "MMDocument_FileHashCode text,"
            + "MMDocument_FileSizeInMB text,"
            + "MMDocument_AddedBy text,"
            + "MMDocument_PhysicalPath text,"
            + "MMDocument_FileExtension text,"
            + "MMDocument_ServerFilePath text,"
            + isSync + " text,"
            + "MMDocument_FileName text"
             + ")";


    /**
     * MeetingMember_MMID ties a member to a meeting only by value, with no declared constraint.
     * Deleting a meeting row removes no members.
     */
    public static final String create_Tbl_MM_MeetingMember="create table Tbl_MM_MeetingMember"
            + " (Common_Id integer primary key autoincrement,"
            + "MeetingMember_ID text,"
            + "MeetingMember_MMID text,"
            + "MeetingMember_Name text,"
            + "MeetingMember_Designation text,"
            + isSync + " text,"
            + "MeetingMember_MobileNo text"
            + ")";


    /**
     * The separate " " string keeps the keyword and the table name apart. Without it the statement
     * would start "create tableTbl_sport_issue" and be rejected.
     */
    public static final String Create_Tbl_sport_issue="create table" +" "+"Tbl_sport_issue" +
            " (" +
            "Common_Id integer primary key autoincrement," +
            "ResultString text,"+
            "Sports_ID text," +
            "ItemSports_ID text," +
            "Item_ID text," +
            "StudentName text," +
            "Class_Id text," +
            "IssueCount text," +
            "IssueDate text," +
            "ReturnCount text," +
            "ReturnDate text," +
            "ReceiverName text,"+
            isSync + " text,"+
            "StudentUnique_ID text,"+
            "PersonId text,"+
            "SchoolCode text,"+
            "InchargeName text"+
            ")";

    /**
     * The column list matches Tbl_sport_issue except that PersonId and SchoolCode are absent. A
     * query written for the issue table that names those columns fails here.
     */
    public static final String Create_Tbl_sport_Return =
            "create table" +" "+"Tbl_sport_Return" +
                    " (" +
                    "Common_Id integer primary key autoincrement," +
                    "ResultString text,"+
                    "Sports_ID text," +
                    "ItemSports_ID text," +
                    "Item_ID text," +
                    "StudentName text," +
                    "Class_Id text," +
                    "IssueCount text," +
                    "IssueDate text," +
                    "ReturnCount text," +
                    "ReturnDate text," +
                    "ReceiverName text,"+
                    isSync + " text,"+
                    "StudentUnique_ID text,"+
                    "InchargeName text"+


                    ")";


    /**
     * This table and tbl_BIGInfrastructure_SurveyEntryReport have the same columns in the same
     * order. They are written out separately, so a change to one is not applied to the other.
     */
    public static final String create_tbl_BIGInfrastructure_SurveyEntry = "create table " + "tbl_BIGInfrastructure_SurveyEntry"
            + " (commonID integer primary key autoincrement,"
            + "BIGInfrastructure_Survey_Id text,"
            + "SchoolCode text,"
            + "UdiseCode text,"
            + "Indicator_Id text,"
            + "IndicatiorName text,"
            + "IndicatorCurrentStagePath1 text,"
            + "IndicatorCurrentStagePath2 text,"
            + "IsWorkOnProcess text,"
            + "IndicatorWorkOnProcessPath1 text,"
            + "IndicatorWorkOnProcessPath2 text,"
            + "IsWorkCompleted text,"
            + "IndicatorWorkCompletedPath1 text,"
            + "IndicatorWorkCompletedPath2 text,"
            + "WorkCompletedAmount text,"
            + "AddedOn text,"
            + "P02_AddedBy text,"
            + "O12_AddedBy text,"
            + "IsActive text,"
            + "Progress_Stage text,"
            + isSync + " text,"
            + "Status text,"
            + "Indicator_Yes_No text,"
            + "Trust_Expenditure text,"
            + "Good_Expenditure text,"
            + "Work_labourExpenditure text,"
            + "Present_Situation_Yes_or_No text,"
            + "Completed_WorkTime text,"
            + "FileType text,"
            + "TotalExpenditure text,"
            + "RemainingAmount text"
      + ")";



  /**
   * Amounts and expenditures are text columns. Adding or comparing them as numbers in SQL needs a
   * CAST to integer or real.
   */
  public static final String create_tbl_BIGInfrastructure_SurveyEntryReport = "create table " + "tbl_BIGInfrastructure_SurveyEntryReport"
            + " (commonID integer primary key autoincrement,"
            + "BIGInfrastructure_Survey_Id text,"
            + "SchoolCode text,"
            + "UdiseCode text,"
            + "Indicator_Id text,"
            + "IndicatiorName text,"
            + "IndicatorCurrentStagePath1 text,"
            + "IndicatorCurrentStagePath2 text,"
            + "IsWorkOnProcess text,"
            + "IndicatorWorkOnProcessPath1 text,"
            + "IndicatorWorkOnProcessPath2 text,"
            + "IsWorkCompleted text,"
            + "IndicatorWorkCompletedPath1 text,"
            + "IndicatorWorkCompletedPath2 text,"
            + "WorkCompletedAmount text,"
            + "AddedOn text,"
            + "P02_AddedBy text,"
            + "O12_AddedBy text,"
            + "IsActive text,"
            + "Progress_Stage text,"
            + isSync + " text,"
            + "Status text,"
            + "Indicator_Yes_No text,"
            + "Trust_Expenditure text,"
            + "Good_Expenditure text,"
            + "Work_labourExpenditure text,"
            + "Present_Situation_Yes_or_No text,"
            + "Completed_WorkTime text,"
             + "FileType text,"
            + "TotalExpenditure text,"
            + "RemainingAmount text"
            + ")";


    public static String StudentRegistrationNumber="StudentRegistrationNumber";
    public static  String Father_Name="Father_Name";
    public static  String Mother_Name="Mother_Name";
    public static String  Student_Name="Student_Name";

    /**
     * The sync flag here is IsSynced. That name differs from isSync, so queries built on the
     * isSync constant do not reach this table's flag.
     */
    public static final String create_Tbl_BookDistributedStudent =
            "create table Tbl_BookDistributedStudent"
            + " (commonID integer primary key autoincrement,"
            + "Student_Unique_Id text,"
            + Student_Name+" text,"
            + "Class_Id text,"
            + "AppVersion text,"
            + "DataSource text,"
            + "DateTime text,"
            + "AddedOn text,"
            + School_Code+" text,"
            + "Gram_Panchayat text,"
            + "P02_AddedBy text,"
            + "LocalApp_Id text,"
            + "IsSynced text,"
             + "SR_Number text"
            + ")";


    public static String DistrictName="DistrictName";
    public static String DistrictCode="DistrictCode";
    /**
     * District columns here use DistrictName and DistrictCode, without an underscore. They are
     * distinct from the District_Code column used in other tables.
     */
    public static final String Create_Tbl_Book_Issue = "create table Tbl_Book_Issue"
            + " (Common_Id integer primary key autoincrement,"
            + "Book_ID text,"
            + "Book_Name text,"
            + "Class_Id text,"
            + Student_Name+" text,"
            + "Issue_date text,"
            + "Return_Date text,"
            + "Receiver_Signature text,"
            + "Incharge_Signature text,"
            + "ItemIssueCount text,"
            + "ItemReturnCount text,"
             + "Remark text,"
            + "P02_Person_Id text,"
            + "schoolCode text,"
            + "DataSource text,"
            + "SchoolName text,"
            + "BlockName text,"
            + "BlockCode text,"
            + DistrictName+ " text,"
            + DistrictCode+" text,"
            + "StudentUnique_ID text,"
            + isSync+" text"

            +")";

    /**
     * The trailing space after the table name separates it from "(". Unlike Tbl_Book_Issue, this
     * table has Year and Month but no school, block or district columns.
     */
    public static final String Create_Tbl_Book_return =
            "create table Tbl_Book_return "
            + "(Common_Id integer primary key autoincrement,"
            + "Book_ID text,"
            + "Book_Name text,"
            + "Class_Id text,"
            + Student_Name+" text,"
            + "Issue_date text,"
            + "Return_Date text,"
            + "Receiver_Signature text,"
            + "Incharge_Signature text,"
            + "ItemIssueCount text,"
            + "ItemReturnCount text,"
            + "Remark text,"
            + "P02_Person_Id text,"
            + "schoolCode text,"
            + "StudentUnique_ID text,"
             + "Year text,"
            + "Month text,"
            + isSync+" text"
             +")";


    public static String Student_First_Name="Student_First_Name";
    public static  String Student_Midile_Name="Student_Midile_Name";
    public static  String Student_Last_Name="Student_Last_Name";
    public static  String DateOfBirth="DateOfBirth";
    public static  String StudentAdhar="StudentAdhar";
    public static  String Language_Code="Language_Code";
    public static  String ReligionCode_Code="ReligionCode_Code";
    public static  String Area="Area";
    public static  String StatusAction="StatusAction";
    public static  String MobileNumber="MobileNumber";
    public static  String SRNumber="SRNumber";
    public static  String CurSession="CurSession";
    /**
     * Most columns come from the shared constants. Gender, Block_Code, IsSync and IsSyncDate are
     * written literally, so renaming a constant does not touch those four.
     */
    public static final String create_tbl_StudentRegistration = "create table " + tbl_Student_Registration
            + " (Common_Id integer primary key autoincrement,"
            + SessionID + " text,"
            + CurSession + " text,"
            + StateId + " text,"+
            AreaTypeId + " text,"+
            ClassId + " text,"+
            "Gender" + " text,"+
            PSandUPSId + " text,"+
             CategoryId + " text,"+
            incomeType + " text,"+
            District_Code + " text,"+
            "Block_Code text,"+
            town_Code + " text,"+
            GramPanchayat_Code + " text,"+
            School_Code + " text,"+
            StudentRegistrationNumber + " text,"+
            SRNumber + " text,"+
            Father_Name+" text,"+
            Mother_Name+" text,"+
            Student_Name+" text,"+
            Student_First_Name+" text,"+
            Student_Midile_Name+" text,"+
            Student_Last_Name+" text,"+
            DateOfBirth+" text,"+
            StudentAdhar+" text,"+
            Language_Code+" text,"+
            ReligionCode_Code+" text,"+
            Area+" text,"+
            StatusAction+" text,"+
            "IsSync text,"+
            "IsSyncDate text,"+
            MobileNumber+" text"

            + ")";



    public static  String tbl_Student_Photos="tbl_Student_Photos";
    public static  String fileNameCheck="fileNameCheck";
    public static  String CaseDocument_Id="CaseDocument_Id";
    public static  String PD_Description="PD_Description";
    public static  String Filepath="Filepath";
    public static  String Filename="Filename";
    public static  String CaseId="CaseId";
    public static  String Type="Type";
    public static  String AddedByPerson_Id="AddedByPerson_Id";
    public static  String AddedByDesig_Id="AddedByDesig_Id";
    public static String FileSize="FileSize";
    public static String FileHashcode="FileHashcode";
    public static String ServerFileName="ServerFileName";
    public static String LocalFilePath="LocalFilePath";
    public static String DocumentType="DocumentType";
    public static String DocumentName="DocumentName";
    public static String Docpurpose="Docpurpose";
    public static String ID="ID";

    /**
     * ID is a plain text column next to the Common_Id key. Nothing declares it unique, so several
     * rows may carry the same ID.
     */
    public static final String create_tbl_StudentPhoto = "create table " + tbl_Student_Photos
            + " (Common_Id integer primary key autoincrement,"
            + ID + " text,"
            + fileNameCheck + " text,"
            + CaseDocument_Id + " text,"
            + PD_Description + " text,"
            + Filepath + " text,"+
            Filename + " text,"+
            CaseId + " text,"+
            Type + " text,"+
            AddedByPerson_Id + " text,"+
            AddedByDesig_Id + " text,"+
            FileSize + " text,"+
            "FileExtension text,"+
            FileHashcode + " text,"+
            "FileDescription text,"+
            "PhysicalFilePath text,"+
            ServerFileName + " text,"+
            LocalFilePath + " text,"+
            DocumentType + " text,"+
            DocumentName + " text,"+
            "IsSync text,"+
            "IsSyncDate text," +
            Docpurpose + " text"
            + ")";



    public static  String tbl_StudentClass="tbl_StudentClass";
    public static  String OrgQualCourse_Id="OrgQualCourse_Id";
    public static  String OrgQualCourse_Title="OrgQualCourse_Title";
    public static final String create_tbl_StudentClass = "create table " + tbl_StudentClass
            + " (Common_Id integer primary key autoincrement,"
            + OrgQualCourse_Id + " text,"
            + OrgQualCourse_Title + " text"
            + ")";


    public static String  StudentID="StudentID";
    public static  String tbl_Student_ClassWise="tbl_Student_ClassWise";
    public static String StudentUniqueNo="StudentUniqueNo";
    /**
     * The same constants as tbl_Student_Registration are used, with StudentID added after
     * SessionId and StudentUniqueNo added before MobileNumber. Column positions therefore differ
     * between the two tables. CurSession is index 2 in the registration table (Common_Id 0,
     * SessionId 1) but index 3 here, so a cursor index from one table cannot be reused for the
     * other.
     */
    public static final String create_tbl_StudentClassWise = "create table " + tbl_Student_ClassWise
            + " (Common_Id integer primary key autoincrement,"
            + SessionID + " text,"
            + StudentID + " text,"
            + CurSession + " text,"
            + StateId + " text,"+
            AreaTypeId + " text,"+
            ClassId + " text,"+
            "Gender" + " text,"+
            PSandUPSId + " text,"+
            CategoryId + " text,"+
            incomeType + " text,"+
            District_Code + " text,"+
            "Block_Code text,"+
            town_Code + " text,"+
            GramPanchayat_Code + " text,"+
            School_Code + " text,"+
            StudentRegistrationNumber + " text,"+
            SRNumber + " text,"+
            Father_Name+" text,"+
            Mother_Name+" text,"+
            Student_Name+" text,"+
            Student_First_Name+" text,"+
            Student_Midile_Name+" text,"+
            Student_Last_Name+" text,"+
            DateOfBirth+" text,"+
            StudentAdhar+" text,"+
            Language_Code+" text,"+
            ReligionCode_Code+" text,"+
            Area+" text,"+
            StatusAction+" text,"+
            "IsSync text,"+
            "IsSyncDate text,"+
             StudentUniqueNo+" text,"+
            MobileNumber+" text"

            + ")";


    public static  String tbl_ClassWiseAttendence="tbl_ClassWiseAttendence";
    public static  String AttendenceDate="AttendenceDate";
    public static  String PresentOrAbsent="PresentOrAbsent";
    public static  String AbsentReason="AbsentReason";

   public static  String AttendanceMode="AttendanceMode";
    /**
     * Attendance and location values are stored as text, as in Attendence_Info_tbl. This table
     * uses the AttendanceMode constant and also has a literal attendancetype column. The two names
     * differ, so they are separate columns.
     */
    public static final String Create_Tbl_TeacherForHeadMasterVerification= "create table Tbl_TeacherForHeadMasterVerification"
            + " (Common_Id integer primary key autoincrement,"
            + "Teacher_AttendenceId text,"
            + "TA_Teacher_ID text,"
            + "TA_Schoool_Code text,"
            + "TA_Attendence_DateTime text,"
            + "TA_Attendence_Type text,"
            + "TA_A02_User_ID text,"
            + "TA_Teacher_attendence text,"
            + "TA_IsValid text,"
            + "TA_Longitude text,"
            + "TA_Latitude text,"
            + "TA_AbsentReason_Id text,"
            + "TA_AbsentReason_DeviceID text,"
            + "TA_Device_VersonName text,"
            + "TA_Device_TimeSource text,"
            + "attendancetype text,"
             + "AddedOn text,"
            + "Teacher_Name text,"
            + "UpdatedOn text,"
            + AttendanceMode + " text,"
            + "AbsentReason_ReasonName text"
            + ")";


        public static  String StudentAttenEditValue="StudentAttenEditValue";
       public static  String Attendance_P02Person_ID="Attendance_P02Person_ID";
        public static  String Attendance_ID="Attendance_ID";
        public static  String App_Version="App_Version";
        /**
         * The value "School_code" differs from School_Code only in case. SQLite treats both as the
         * same column name, so either constant matches the School_Code columns above.
         */
        public static  String School_code="School_code";

                               }
