package com.zennelio.attendance.database;

import android.database.sqlite.SQLiteOpenHelper;

/*
 * Static string constants for table and column names and the SQL statements that create those tables.
 */
public class MySQLiteHelper extends SQLiteOpenHelper {
    public static  String  School_Code ="School_Code";
    public static  String District = "District";
    public static  String Block = "Block";
    public static  String SchoolUdiseCode = "SchoolUdiseCode";
    public static  String MobileNo = "MobileNo";
    public static  String AttendenceGivenBy = "AttendenceGivenBy";
    public static  String AttendantTeacherName="AttendantTeacherName";
    /**
     * The field is SessionID but the column it names is "SessionId". Build SQL from the field's
     * value, not from its name.
     */
    public static  String SessionID="SessionId";
    public static  String ClassId="ClassId";
    public static  String PSandUPSId="PSandUPSId";
    public static  String CategoryId="CategoryId";
    public static  String District_Code = "District_Code";
    /**
     * This value is "isSync", while several create statements use an "IsSync" literal. SQLite
     * treats column names that differ only in case as the same name, so one table cannot hold both
     * as separate columns.
     */
    public static String isSync = "isSync";
    public static String StudentRegistrationNumber = "StudentRegistrationNumber";
    public static String Father_Name = "Father_Name";
    public static String Mother_Name = "Mother_Name";
    /**
     * Not the same column as the "StudentName" literal in tbl_ClassWiseAttendence. That table has
     * both, so writes and reads must pick the intended one.
     */
    public static String Student_Name = "Student_Name";
    public static String DistrictName = "DistrictName";
    public static String DistrictCode = "DistrictCode";
    public static String DateOfBirth = "DateOfBirth";
    public static String Area = "Area";
    public static String StatusAction = "StatusAction";
    public static String SRNumber = "SRNumber";
    public static String CurSession = "CurSession";
    //File
    public static String  fileNameCheck = "fileNameCheck";
    public static String  CaseDocument_Id = "CaseDocument_Id";
    public static String  PD_Description = "PD_Description";
    public static String  Filepath = "Filepath";
    public static String  Filename = "Filename";
    public static String  CaseId = "CaseId";
    public static String  Type = "Type";
    public static String  AddedByPerson_Id = "AddedByPerson_Id";
    public static String  AddedByDesig_Id = "AddedByDesig_Id";
    public static String  FileSize = "FileSize";
    public static String  FileHashcode = "FileHashcode";
    public static String  ServerFileName = "ServerFileName";
    public static String  LocalFilePath = "LocalFilePath";
    public static String  DocumentType = "DocumentType";
    public static String  DocumentName = "DocumentName";
    public static String  Docpurpose = "Docpurpose";
    public static String ID = "ID";
    public static String  StudentID = "StudentID";
    //Attendence Table
    public static String tbl_ClassWiseAttendence = "tbl_ClassWiseAttendence";
    public static String AttendenceDate="AttendenceDate";
    public static String  PresentOrAbsent="PresentOrAbsent";
    public static String  AbsentReason="AbsentReason";
    public static String  AttendanceMode="AttendanceMode";
    public static String StudentAttenEditValue="StudentAttenEditValue";
    public static String Attendance_P02Person_ID="Attendance_P02Person_ID";
    public static String Attendance_ID="Attendance_ID";
    public static String App_Version="App_Version";
    public static String TeacherAttendancePerson_Id ="TeacherAttendancePerson_Id";
    public static String Student_UinqueId ="Student_UinqueId";
    /**
     * Every create statement is built once, when the class is initialised, from the name fields
     * above it. The name fields are not final. If code later assigns a new value to one, anything
     * reading that field sees the new name, but the SQL already built keeps the old one. A name
     * field must also stay above any statement that uses it, since Java rejects a forward
     * reference in a static initialiser.
     */
    public static final String  create_tbl_ClassWiseAttendence = "create table "
            + tbl_ClassWiseAttendence
            + " (Common_Id integer primary key autoincrement,"
            + SessionID + " text,"
            + Attendance_ID + " text,"
            + CurSession + " text,"
            + ClassId + " text,"
            + AttendenceDate + " text,"
            + "Gender text,"
            + PSandUPSId + " text,"
            + CategoryId + " text,"
            + School_Code + " text,"
            + StudentRegistrationNumber + " text,"
            + SRNumber + " text,"
            + Father_Name + " text,"
            + Mother_Name + " text,"
            + Student_Name + " text,"
            + DateOfBirth+" text,"
            + Area+ " text,"
            + StatusAction+ " text,"
            + PresentOrAbsent+" text,"
            + AbsentReason+ " text,"
            + AttendanceMode+ " text,"
            + StudentID+ " text,"
            + Attendance_P02Person_ID+ " text,"
            + "Added_On text,"
            + "Lattitude text,"
            + "Longitude text,"
            + "IsSync text,"
            +StudentAttenEditValue+" text,"
            +District+" text,"
            +Block+" text,"
            +SchoolUdiseCode+" text,"
            +"Date text,"
            +MobileNo+" text,"
            +AttendenceGivenBy+" text,"
            +AttendantTeacherName+" text,"
            +"StudentName text,"
            +District_Code+" text,"
            +"Designation_Id text,"
            +"Designation_Name text,"
            +App_Version+" text,"
            +TeacherAttendancePerson_Id+" text,"
            +Student_UinqueId+" text,"
            +"IsSyncDate text)";


    /**
     * tbl_Attendence tracks data and photo sync separately, with a flag and a date for each.
     * tbl_ClassWiseAttendence has only a single IsSync and IsSyncDate.
     */
    public static String tbl_Attendence = "tbl_Attendence";
    public static String IsDataSync="IsDataSync";
    public static String IsPhotoSync ="IsPhotoSync";
    public static String DataSyncDate ="DataSyncDate";
    public static String PhotoSyncDate ="PhotoSyncDate";

    /**
     * Every column except Common_Id is declared text, so ids, flags, coordinates and dates compare
     * and sort as strings. For example, '10' sorts before '9'. A date column orders by time only
     * if its stored format puts year before month before day.
     */
    public static final String  create_tbl_Attendence = "create table "
            + tbl_Attendence
            + " (Common_Id integer primary key autoincrement,"
            + Attendance_ID + " text,"
            + AttendanceMode + " text,"
            + Attendance_P02Person_ID+ " text,"
            + SessionID+ " text,"
            + ClassId + " text,"
            + AttendenceDate + " text,"
            + StudentID+ " text,"
            + "Lattitude text,"
            + "Longitude text,"
            + "Added_On text,"
            + "Added_By text,"
            + School_Code + " text,"
            + IsDataSync+" text,"
            + IsPhotoSync+ " text,"
            + DataSyncDate+ " text,"
            + PhotoSyncDate+ " text)";

    /**
     * Common_Id is an integer primary key with AUTOINCREMENT, so SQLite never reuses a value after
     * its row is deleted. This table's name exists only as a literal here, so queries must spell
     * 'Tbl_AttendanceDailyReport' exactly.
     */
    public static final String  create_Tbl_AttendanceDailyReport = "create table "
            + "Tbl_AttendanceDailyReport"
            + " (Common_Id integer primary key autoincrement,"
            + SessionID + " text,"
            + CurSession + " text,"
            + AttendanceMode + " text,"
            + Attendance_ID + " text,"
            + ClassId + " text,"
            + AttendenceDate + " text,"
            + "Lattitude text,"
            + "Longitude text,"
            + "Added_On text,"
            + "Added_By text,"
            + School_Code + " text,"
            + IsDataSync+" text,"
            + IsPhotoSync+ " text,"
            + DataSyncDate+ " text,"
            + PhotoSyncDate+ " text,"
            + "ResultString text,"
            +"STA00_ID text,"
            +"STA_ID text,"
            +"ST01_StudentID text,"
            +PresentOrAbsent+" text,"
            +AbsentReason+ " text,"
            +"Gender text)";

    public static String tbl_ClassWiseAttendence_Photos = "tbl_ClassWiseAttendence_Photos";
    /**
     * "Class_ID" and "ClassId" are different column names to SQLite because of the underscore. The
     * attendance tables use ClassId; the photo table and the class and subject masters use
     * Class_ID. The library table's "Class_Id" literal matches Class_ID, since only case differs.
     */
    public static String Class_ID="Class_ID";
    /**
     * The IsSync and IsSyncDate columns here, as in tbl_ClassWiseAttendence, exist only as
     * literals. Queries must spell them the same way.
     */
    public static final String  create_tbl_ClassWiseAttendence_Photos = "create table "
            + tbl_ClassWiseAttendence_Photos
            + " (Common_Id integer primary key autoincrement,"
            + ID + " text,"
            + Class_ID+ " text,"
            + Attendance_ID + " text,"
            + AttendenceDate + " text,"
            + fileNameCheck + " text,"
            + CaseDocument_Id+ " text,"
            + PD_Description+ " text,"
            + Filepath + " text,"
            + Filename + " text,"
            + CaseId + " text,"
            + Type + " text,"
            + AddedByPerson_Id + " text,"
            + AddedByDesig_Id + " text,"
            + FileSize + " text,"
            + "FileExtension text,"
            + FileHashcode + " text,"
            + "FileDescription text,"
            + "PhysicalFilePath text,"
            + ServerFileName + " text,"
            + LocalFilePath + " text,"
            + DocumentType + " text,"
            + DocumentName + " text,"
            + "IsSync text,"
            + "IsSyncDate text,"
            + Docpurpose + " text)";

    //Class and subject tables
    public static final String Create_table_name1=" Create table MasterLibrary_classinfo_tbl(Common_Id Integer primary key autoincrement,"
            +Class_ID+" text,Title_HName text,Class_Name text)";
    /**
     * The leading space before "Create" is accepted by SQLite. Both class and subject masters key
     * their rows to a class through the Class_ID column.
     */
    public static final String Create_table_name2=" Create table MasterLibrary_subjectinfo_tbl(Common_Id Integer primary key autoincrement,"
            +Class_ID+" text,Subject_Id text,Subject_Name text,Subject_HName text)";
    public static String tbl_Attendance_Reason = "tbl_Attendance_Reason";
    public static String Reason_Id = "Reason_Id";
    public static String Reason = "Reason";
    /**
     * This creates StudentAbsentMaster_tbl, whose key column is commonID, not the Common_Id used
     * by every other table. A query on Common_Id will not find it. It shares Reason_Id and Reason
     * with tbl_Attendance_Reason but has no school or effective-date columns.
     */
    public static final String create_TeacherAbsentMaster="create table StudentAbsentMaster_tbl (commonID integer primary key autoincrement,"
            +Reason_Id+" text,"+ Reason +" text"+")";
    public static String Effective_Till = "Effective_Till";
    public static String Effective_From = "Effective_From";
    public static final String  create_tbl_Attendance_Reason = "create table "
            + tbl_Attendance_Reason
            + " (Common_Id integer primary key autoincrement,"
            + Reason_Id+ " text,"
            + Reason + " text,"
            + School_Code + " text,"
            + Effective_Till + " text,"
            + Effective_From + " text)";

    //Library table
    public static final String Create_table_name="create table Library_info_tbl (Common_Id integer primary key autoincrement"+","
            + "Book_ID text,Book_Name text,Title text,Publisher text,Publishing_Year text,Price text,Author text,Category_Id text,"
            + "Class_Id text,Subject_Id text,Language_Id text,EntryDate text,"+Effective_From+" text,"+Effective_Till+" text,Persion_Id text,"
            + "Designation_Id text,SchoolCode text,Appversion text,"+isSync+" text,PurchaseDate text,Book_Remaining text,DataSource text,"
            +"SchoolName text,BlockName text,BlockCode text,"+DistrictName+" text,"+DistrictCode+" text,Count text)";

    //GTSFQuestion
    public static String tbl_GTSFQuestion="tbl_GTSFQuestion";
    public static String  GTSFQuestion_ID="GTSFQuestion_ID";
    public static String GTSFQuestion_QuestionText="GTSFQuestion_QuestionText";
    public static String GTSFQuestion_Isactive="GTSFQuestion_Isactive";
    public static String GTSFQuestion_Type="GTSFQuestion_Type";
    public static final String create_tbl_GTSFQuestion="create table "+ tbl_GTSFQuestion+" (Common_Id integer primary key autoincrement,"
            +GTSFQuestion_ID+" text,"
            +GTSFQuestion_QuestionText+" text,"
            +GTSFQuestion_Type+" text,"
            +GTSFQuestion_Isactive+" text)";

    //GTSFOptionsOfOption
    public static String tbl_GTSFQuestionOption="tbl_GTSFQuestionOption";
    public static String  GTSFQuestionOption_ID="GTSFQuestionOption_ID";
    /**
     * This table's name exists only as a literal. Its GTSFQuestionOption_ID column has the same
     * name as in tbl_GTSFQuestionOption.
     */
    public static final String create_tbl_GTSFOptionsOfOption="create table tbl_GTSFOptionsOfOption (" +
            "Common_Id integer primary key autoincrement,"
            +"GTSFOption_OptionID"+" text,"
            +GTSFQuestionOption_ID+" text,"
            +"GTSFOption_Text"+" text)";

    //GTSFQuestionOption
    public static String GTSFQuestionOption_OptionFor="GTSFQuestionOption_OptionFor";
    public static String GTSFQuestionOption_Option="GTSFQuestionOption_Option";
    public static String GTSFQuestionOption_IsActive="GTSFQuestionOption_IsActive";
    public static final String create_tbl_GTSFQuestionOption="create table "+ tbl_GTSFQuestionOption+" (" +
            "Common_Id integer primary key autoincrement,"
            +GTSFQuestionOption_ID+" text,"
            +GTSFQuestion_ID+" text,"
            +GTSFQuestionOption_Option+" text,"
            +GTSFQuestionOption_IsActive+" text,"
            +"GTSFQuestionOption_OptionType"+" text,"
            +GTSFQuestionOption_OptionFor+" text)" ;

    //GTSFAnswer
    public  static String tbl_GTSFAnswer="tbl_GTSFAnswer";
    public  static String GeoTagSurveyFurniture_ID="GeoTagSurveyFurniture_ID";
    public static String GTSFAnswer_Answer="GTSFAnswer_Answer";
    public static String GTSFAnswer_OptionID="GTSFAnswer_OptionID";
    public static String GTSFAnswer_IsActive="GTSFAnswer_IsActive";
    public static String GTSFAnswer_OptionofOptionID="GTSFAnswer_OptionofOptionID";
    public static String GTSFAnswer_ValueofOptionofOption="GTSFAnswer_ValueofOptionofOption";
    public static String GTSFAnswer_QuestionID="GTSFAnswer_QuestionID";
    public static final String create_tbl_GTSFAnswer="create table "+ tbl_GTSFAnswer+" (Common_Id integer primary key autoincrement,"
            +GeoTagSurveyFurniture_ID+" text,"
            +GTSFAnswer_Answer+" text,"
            +GTSFAnswer_IsActive+" text,"
            +GTSFAnswer_OptionofOptionID+" text,"
            +GTSFAnswer_ValueofOptionofOption+" text,"
            +GTSFAnswer_QuestionID+" text,"
            +GTSFAnswer_OptionID+" text)";

    //GeoTagSurveyofFurniture
    public  static String tbl_GeoTagSurveyofFurniture="tbl_GeoTagSurveyofFurniture";
    public  static String GeoTagSurveyFurniture_DistictID="GeoTagSurveyFurniture_DistictID";
    public static String GeoTagSurveyFurniture_BlockID="GeoTagSurveyFurniture_BlockID";
    public static String GeoTagSurveyFurniture_NPID="GeoTagSurveyFurniture_NPID";

    public static String GeoTagSurveyFurniture_Schoolcode="GeoTagSurveyFurniture_Schoolcode";
    public static String GeoTagSurveyFurniture_UDICE="GeoTagSurveyFurniture_UDICE";
    public static String GeoTagSurveyFurniture_SurveyDate="GeoTagSurveyFurniture_SurveyDate";
    public static String GeoTagSurveyFurniture_AddedBy="GeoTagSurveyFurniture_AddedBy";
    public static String GeoTagSurveyFurniture_SynchedOn="GeoTagSurveyFurniture_SynchedOn";
    public static String GeoTagSurveyFurniture_IsActive="GeoTagSurveyFurniture_IsActive";
    public static String GeoTagSurveyFurniture_Year="GeoTagSurveyFurniture_Year";
    public static String GeoTagSurveyFurniture_Month="GeoTagSurveyFurniture_Month";
    public static String GeoTagSurveyFurniture_Lattitude="GeoTagSurveyFurniture_Lattitude";
    public static String GeoTagSurveyFurniture_Longitude="GeoTagSurveyFurniture_Longitude";
    public static String GeoTagSurveyFurniture_SchoolType="GeoTagSurveyFurniture_SchoolType";
    /**
     * GeoTagSurveyFurniture_NPID is declared among the first fields but is the last column, after
     * the IsSync and AnswerSheetNo literals, which have no constants.
     */
    public static final String create_tbl_GeoTagSurveyofFurniture="create table "+ tbl_GeoTagSurveyofFurniture+" (Common_Id integer primary key autoincrement,"
            +GeoTagSurveyFurniture_DistictID+" text,"
            +GeoTagSurveyFurniture_BlockID+" text,"
            +GeoTagSurveyFurniture_Schoolcode+" text,"
            +GeoTagSurveyFurniture_UDICE+" text,"
            +GeoTagSurveyFurniture_SurveyDate+" text,"
            +GeoTagSurveyFurniture_AddedBy+" text,"
            +GeoTagSurveyFurniture_SynchedOn+" text,"
            +GeoTagSurveyFurniture_IsActive+" text,"
            +GeoTagSurveyFurniture_Year+" text,"
            +GeoTagSurveyFurniture_Month+" text,"
            +GeoTagSurveyFurniture_Lattitude+" text,"
            +GeoTagSurveyFurniture_Longitude+" text,"
            +GeoTagSurveyFurniture_SchoolType+" text,"
            +"IsSync"+" text,"
            +"AnswerSheetNo"+" text,"
            +GeoTagSurveyFurniture_NPID+" text)";

    //SchoolDistanceForAttendanceApp
    public static String tbl_SchoolDistanceForAttendanceApp = "tbl_SchoolDistanceForAttendanceApp";
    public static String SchoolDistance_SchoolCode="SchoolDistance_SchoolCode";
    public static String SchoolDistance_Distance="SchoolDistance_Distance";
    /**
     * Only SchoolDistance_SchoolCode and SchoolDistance_Distance have constants. The coordinate
     * and time columns are literals, and all of them are stored as text.
     */
    public static final String create_tbl_SchoolDistanceForAttendanceApp="create table "+ tbl_SchoolDistanceForAttendanceApp+" (" +
            "Common_Id integer primary key autoincrement,"
            +SchoolDistance_SchoolCode+" text,"
            +"Lattitude"+" text,"
            +"Longitude"+" text,"
            +"InTime"+" text,"
            +"OutTime"+" text,"
            +"StudentInTime"+" text,"
            +"MDMTime"+" text,"
            +SchoolDistance_Distance+" text)" ;

    //GTSFPhoto
    public static String tbl_GTSFPhoto="tbl_GTSFPhoto";
    public static String GTSFPhoto_ID= "GTSFPhoto_ID";
    public static String GTSFPhoto_FileName= "GTSFPhoto_FileName";
    public static String GTSFPhoto_FilePath= "GTSFPhoto_FilePath";
    public static String GTSFPhoto_FileSize= "GTSFPhoto_FileSize";
    public static String GTSFPhoto_ClickedAt= "GTSFPhoto_ClickedAt";
    public static String GTSFPhoto_ClickeBy= "GTSFPhoto_ClickeBy";
    public static String GTSFPhoto_Lattitude= "GTSFPhoto_Lattitude";
    public static String GTSFPhoto_Longitude= "GTSFPhoto_Longitude";
    /**
     * GTSFAnswer_QuestionID and GeoTagSurveyFurniture_ID reuse the answer table's constants. A
     * photo row therefore carries the same column names as the answer rows that hold matching
     * values.
     */
    public static final String create_tbl_GTSFPhoto="create table "+tbl_GTSFPhoto+" (" +
            "Common_Id integer primary key autoincrement,"
            +GTSFPhoto_ID+" text,"
            +GeoTagSurveyFurniture_ID+" text,"
            +GTSFPhoto_FileName+" text,"
            +GTSFPhoto_FilePath+" text,"
            +GTSFPhoto_FileSize+" text,"
            +GTSFPhoto_ClickedAt+" text,"
            +GTSFPhoto_ClickeBy+" text,"
            +GTSFPhoto_Lattitude+" text,"
            +GTSFAnswer_QuestionID+" text,"
            +GTSFPhoto_Longitude+" text)";


    //AWCSection
    public static String AWCSection_ID ="AWCSection_ID";
    public static String AWCSection_SectionName ="AWCSection_SectionName";
    public static String AWCSection_IsActive ="AWCSection_IsActive";
    public static final String create_tbl_AWCSection = "create table tbl_AWCSection" + " (Common_Id integer primary key autoincrement,"
            + AWCSection_ID + " text,"
            + AWCSection_SectionName + " text,"
            + AWCSection_IsActive + " text)";

    /**
     * Same columns in the same order as tbl_AWCSection; only the table name differs.
     */
    public static final String create_tbl_AWCSectionICDS = "create table tbl_AWCSectionICDS" + " (Common_Id integer primary key autoincrement,"
            + AWCSection_ID + " text,"
            + AWCSection_SectionName + " text,"
            + AWCSection_IsActive + " text)";

    //AWCIndicator
    public static String AWCIndicator_ID ="AWCIndicator_ID";
    public static String AWCIndicator_Text ="AWCIndicator_Text";
    public  static String AWCIndicator_IsActive ="AWCIndicator_IsActive";
    public  static String AWCIndicator_Type ="AWCIndicator_Type";
    public static String AWCIndicator_IsPhoto="AWCIndicator_IsPhoto";
    public static String AWCIndicator_SectionID="AWCIndicator_SectionID";
    public static String AWCIndicator_IsOption="AWCIndicator_IsOption";

    public static final String create_tbl_AWCIndicator = "create table tbl_AWCIndicator" + " (" +
            "Common_Id integer primary key autoincrement,"
            + AWCIndicator_ID + " text,"
            + AWCIndicator_Text + " text,"
            + AWCIndicator_Type + " text,"
            + AWCIndicator_IsPhoto + " text,"
            + AWCIndicator_SectionID + " text,"
            + AWCIndicator_IsOption + " text,"
            + AWCIndicator_IsActive + " text)";

    /**
     * Unlike tbl_AWCIndicator, IsActive here comes right after Text, and an extra
     * AWCIndicator_SectionName column ends the row. Code that reads or inserts by column position
     * cannot use the same indexes for both tables.
     */
    public static final String create_tbl_AWCIndicatorICDS = "create table tbl_AWCIndicatorICDS" + " (" +
            "Common_Id integer primary key autoincrement,"
            + AWCIndicator_ID + " text,"
            + AWCIndicator_Text + " text,"
            + AWCIndicator_IsActive + " text,"
            + AWCIndicator_Type + " text,"
            + AWCIndicator_IsPhoto + " text,"
            + AWCIndicator_SectionID + " text,"
            + AWCIndicator_IsOption + " text,"
            + "AWCIndicator_SectionName text)";


    //AWCIndicator OPtion
    public static String AWCIndicatorOption_ID ="AWCIndicatorOption_ID";



}
