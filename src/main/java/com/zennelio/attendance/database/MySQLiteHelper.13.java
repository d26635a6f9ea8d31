package com.zennelio.attendance.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Database helper. Holds table and column name constants, the SQL statements that create
 * the tables, and ALTER statements that add columns to existing tables.
 */
public class MySQLiteHelper extends SQLiteOpenHelper {

    /**
     * These names are spliced into the static CREATE strings below when the class initializes.
     * Static initializers run in textual order and a field cannot be named before its declaration,
     * so each name constant must stay above every CREATE that uses it. Reassigning one later does
     * not change SQL that has already been built.
     */
    public static String School_Code = "School_Code";
    public static String MobileNo = "MobileNo";

    public static String UserName= "UserName";

    public static String School_Name= "School_Name";

    /**
     * Every value, including dates and megabytes, is stored as text. Range checks or arithmetic in
     * SQL need a cast.
     */
    public final String DATABASE_DATA_USAGE = "CREATE TABLE Data_usage_tbl (_id integer primary key autoincrement, DeviceID text, DataUsageFromDate text , DataUsageToDate text , DataUsageInMB text ,isTransferedToServer text  );";

    /**
     * The transfer flags default to the text 'false', not a boolean or 0, so queries on them must
     * compare against the strings 'false' and 'true'.
     */
    public final String DATABASE_STUDENT_ATTENDANCE = "create table StudentAttendance_tbl (StudentAttendance_id integer primary key autoincrement,SA_SchoolCode text,SA_classID text,SA_ClassName text,SA_SectionID text,SA_SectionName text,SA_Attendence_DateTime text,SA_Attendence_Type text,SA_AttendenceFor text,SA_Photo_Path text,SA_Photo_FileName text,SA_A02_User_ID text,SA_TotalChildren text,SA_TotalChildrenProvided text,SA_TotalPresentChildren,SA_Longitude text,SA_Latitude text,SA_Device_VersonName text,SA_Device_TimeSource text,isStudentAttendanceTransferredToServer text default('false'),isStudentAttendancePhotoTransferredToServer text default('false'),Student_pictureOrientation text,_SA_totalpresentboys text,_SA_totalpresentgirls text,EnrolledBoys text,EnrolledGirls text,CountByCamera text)";
    Context context;


    public static String tbl_MR_MDMRegisterEntry = "tbl_MR_MDMRegisterEntry";
    public static String MDMR_ID = "MDMR_ID";
    public static String MDMR_SchoolCode = "MDMR_SchoolCode";
    public static String MDMR_Month = "MDMR_Month";
    public static String MDMR_Year = "MDMR_Year";
    public static String MDMR_1to5Count = "MDMR_1to5Count";
    public static String MDMR_6to8Count = "MDMR_6to8Count";
    public static String MDMR_AddedBy = "MDMR_AddedBy";
    public static String MDMR_AddedOn = "MDMR_AddedOn";
    public static String MDMR_IsActive = "MDMR_IsActive";
    public static String MDMR_TotalMealServed = "MDMR_TotalMealServed";
    public static String MDMR_Date = "MDMR_Date";
    /**
     * Common_Id is the local row key, separate from MDMR_ID, which is plain text and has no
     * uniqueness constraint. Every count and date is stored as text, so numeric sorting or summing
     * needs a cast. IsSynced marks rows still to be sent.
     */
    public static final String create_tbl_MR_MDMRegisterEntry = "create table " + tbl_MR_MDMRegisterEntry + " (Common_Id integer primary key autoincrement,"
            + MDMR_ID+" text,"
            + MDMR_SchoolCode+ " text,"
            + MDMR_Month+ " text,"
            + MDMR_Year+ " text,"
            + MDMR_1to5Count+ " text,"
            + MDMR_6to8Count+ " text,"
            + MDMR_AddedBy+ " text,"
            + MDMR_AddedOn+" text,"
            + MDMR_IsActive +" text,"
            + MDMR_TotalMealServed +" text,"
            + MDMR_Date+" text,IsSynced text,MDMR_Menu text,MDMR_StudentHandWash text,MilkServedPS text,MilkServedUPS text,FruitServedPS text,FruitServedUPS text,AppVersion text,Menu_Item1 text,Menu_Item2 text,Menu_Item3 text,Menu_Item4 text,Menu_Item5 text,ResultString text" +
            ")";

    public static String tbl_MR_MDMRegisterPhoto = "tbl_MR_MDMRegisterPhoto";
    public static String MDMRP_ID = "MDMRP_ID";
    public static String MDMRP_MDMRID = "MDMRP_MDMRID";
    public static String MDMRP_PhotoFor = "MDMRP_PhotoFor";
    public static String MDMRP_FilePath = "MDMRP_FilePath";
    public static String MDMRP_FileName = "MDMRP_FileName";
    public static String MDMRP_ClickedAT = "MDMRP_ClickedAT";
    public static String MDMRP_Lattitude = "MDMRP_Lattitude";
    public static String MDMRP_Longitude = "MDMRP_Longitude";

    /**
     * IsSynced sits between the latitude and longitude columns. Any code that reads columns by
     * position, or inserts without naming columns, must follow this order.
     */
    public static final String create_tbl_MR_MDMRegisterPhoto = "create table " + tbl_MR_MDMRegisterPhoto + " (Common_Id integer primary key autoincrement,"
            + MDMRP_ID +" text,"
            + MDMRP_MDMRID +" text,"
            + MDMRP_PhotoFor +" text,"
            + MDMRP_FilePath +" text,"
            + MDMRP_FileName +" text,"
            + MDMRP_ClickedAT +" text,"
            + MDMRP_Lattitude +" text,IsSynced text,"
            + MDMRP_Longitude +" text" +
            ")";

    // for tbl_Sankul Start
    public static String SankulQuestion_ID = "SankulQuestion_ID";
    public static String SankulQuestionHindi_ID = "SankulQuestionHindi_ID";
    public static String SankulQuestionType_Id = "SankulQuestionType_Id";
    public static String SSA_SankulSubQ_HavingOption = "SSA_SankulSubQ_HavingOption";
    public final static String create_Tbl_SSA_SankulNewDCF = "create table Tbl_SSA_SankulNewDCF ("
            + "Common_Id integer primary key autoincrement,"
            + SankulQuestion_ID + " text,"
            + SankulQuestionHindi_ID + " text,"
            + SankulQuestionType_Id + " text,"
            + SSA_SankulSubQ_HavingOption + " text" + ")";

    public static String SubQuestion_ID = "SubQuestion_ID";
    public static String SubQuestionHindi = "SubQuestionHindi";

    /**
     * Sub-option rows point at their question through SankulQuestion_ID, the same column name used
     * in Tbl_SSA_SankulNewDCF. No foreign key enforces the link.
     */
    public static final String create_Tbl_SSA_SankulNewDCF_subOptions = "create table Tbl_SSA_SankulNewDCF_subOptions ("
            + "Common_Id integer primary key autoincrement,"
            + SankulQuestion_ID + " text,"
            + SubQuestion_ID + " text,"
            + SubQuestionHindi + " text" + ")";

    public static String tbl_MasterHeader = "tbl_MasterHeader";
    public static String HeaderID = "HeaderID";
    public static String HeaderName = "HeaderName";
    /**
     * Master tables use commonID for the key, while the register, photo, Sankul and complaint
     * tables use Common_Id. These differ by an underscore, so they are distinct column names in
     * SQLite.
     */
    public static final String create_tbl_MasterHeader = "create table " + tbl_MasterHeader + " (commonID integer primary key autoincrement,"
            + HeaderID + " text,"
            + HeaderName +" text," +
            "HindiHeaderName text)";
    public static String tbl_MasterMenu = "tbl_MasterMenu";
    public static String Menu_HName = "Menu_HName";
    public static String Menu_Id = "Menu_Id";

    public static final String create_tbl_MasterMenu = "create table " + tbl_MasterMenu + " (commonID integer primary key autoincrement,"
            + Menu_HName + " text,"
            + Menu_Id +" text" +")";
    // for tbl_books Start
    public static String tbl_Book_Subject_Master = "tbl_Book_Subject_Master";
    public static String tbl_Book_Grade_Master = "tbl_Book_Grade_Master";

    public static String Grade_Name = "Grade_Name";
    public static String Week_Name = "Week_Name";
    public static String Grade_ID = "Grade_ID";
    public static final String create_Book_Grade_Master = "create table "+tbl_Book_Grade_Master+" (commonID integer primary key autoincrement,"
            + Grade_ID + " text,"
            + Grade_Name + " text" + ")";
    // for tbl_books_subject
    public static String Subject_ID = "Subject_ID";
    public static final String create_Book_Subject_Master = "create table "+tbl_Book_Subject_Master+" (commonID integer primary key autoincrement,SubjectName text,"
            + Subject_ID + " text" + ")";
    public static String tbl_LeaveMaster = "tbl_LeaveMaster";
    public static String Leave_Id = "Leave_Id";
    public static String Leave_Name = "Leave_Name";

    public final static String create_tbl_LeaveMaster = "create table " + tbl_LeaveMaster + " (commonID integer primary key autoincrement,"
            + Leave_Id + " text,"
            + Leave_Name + " text" + ")";
    public static String tbl_SavingLeavemasterData = "tbl_SavingLeavemasterData";
    public static String ManavSampadaID= "ManavSampadaID";
    public static String TypeOfLeave= "TypeOfLeave";
    public static String LeaveApplicationNo= "LeaveApplicationNo";
    public static String GovernmentLetterNo= "GovernmentLetterNo";
    public static String PhtotoPath= "PhtotoPath";
    public static String photoType= "photoType";
    public static String TeacherMobileNo= "TeacherMobileNo";
    /**
     * This table and Tbl_OnlineLoginHistoryDetails name their sync flag IsSync, while the
     * register, photo and complaint tables use IsSynced. Queries must use each table's own
     * spelling.
     */
    public final static String create_tbl_SavingLeavemasterData = "create table " + tbl_SavingLeavemasterData + " (commonID integer primary key autoincrement,"
            + ManavSampadaID + " text,"
            + TypeOfLeave + " text,"
            +"ReasonOfPersonalLeave text,"
            +LeaveApplicationNo + " text,"
            + GovernmentLetterNo + " text,"
            + "PhotoName" + " text,"
            + PhtotoPath + " text,"
            + photoType + " text,"
            + "AddedOn" + " text,"
            + "AddedBy" + " text,"
            + "SchoolCode text,"
            +"TeacherName" +" text,"
            +"IsSync" +" text,"
            +TeacherMobileNo + " text" +")";

    public static String tbl_complain = "tbl_complain";
    public static String MessageForStudentDetail = "MessageForStudentDetail";
    public static String O10_Post_Id = "O10_Post_Id";
    public static String Alternate_MobileNo = "Alternate_MobileNo";
    public static String EmailAddress = "EmailAddress";
    public static String G04_District_Id = "G04_District_Id";
    public static String HRMS_Code = "HRMS_Code";
    public static String School_UDISE_Code = "School_UDISE_Code";
    public static String BlockTown_Id = "BlockTown_Id";
    public static String Person_Designation_Id = "Person_Designation_Id";
    public static String Person_CaseSource_Id = "Person_CaseSource_Id";
    public static String Person_CaseCategory_Id = "Person_CaseCategory_Id";
    public static String Person_CaseSubCategory_Id = "Person_CaseSubCategory_Id";
    public static String Person_ComplaintDescription = "Person_ComplaintDescription";
    public static String CaseDocument_Filepath = "CaseDocument_Filepath";
    public static String CaseDocument_Filename = "CaseDocument_Filename";
    public static String CaseDocument_Type = "CaseDocument_Type";
    public static String ManavSampda_Id = "ManavSampda_Id";
    public static String ManavSampda_Password = "ManavSampda_Password";
    public static String Case_Sensitivity = "Case_Sensitivity";

    /**
     * School_Code and MobileNo come from the shared constants at the top, so renaming one changes
     * the column in this table, in Tbl_OnlineLoginHistoryDetails and in every query that uses the
     * constant.
     */
    public static final String create_tbl_complain = "create table "+tbl_complain+" (Common_Id integer primary key autoincrement,"
            + MessageForStudentDetail + " text,"
            +"Teacher_Name text,"
            + O10_Post_Id+" text,"
            + "Gender text,"
            + MobileNo + " text,"
            + Alternate_MobileNo+" text,"
            + EmailAddress+ " text,"
            + G04_District_Id +" text,"
            +"AreaType text," +
            HRMS_Code +" text,"
            + School_UDISE_Code +" text,"
            + BlockTown_Id +" text,"
            + School_Code + " text,"
            + Person_Designation_Id +" text,"
            + Person_CaseSource_Id +" text,"
            + Person_CaseCategory_Id +" text,"
            + Person_CaseSubCategory_Id +" text,"
            + Person_ComplaintDescription +" text,"
            + CaseDocument_Filepath +" text,"
            + CaseDocument_Filename +" text,"
            + CaseDocument_Type +" text,"
            +"P02_AddedBy text,"
            +"O12_AddedBy text,"
            + ManavSampda_Id +" text,"
            + ManavSampda_Password +" text,"
            + Case_Sensitivity +" text,"
            +"AppVersion text,"
            +"IsSynced text,"
            +"DataSource text"+")";
    public final static String Create_Tbl_OnlineLoginHistoryDetails = "create table " + "Tbl_OnlineLoginHistoryDetails" + " ("
            + "commonID integer primary key autoincrement,"
            +"Teacher_Name text,"
            + "Teacher_Id text,"
            +"Gender text,"
            + MobileNo+" text,"
            + Alternate_MobileNo +" text,"
            + EmailAddress +" text,"
            + G04_District_Id +" text,"
            +"G04_District_Name text,"
            + BlockTown_Id +" text,"
            + School_Code +" text,"
            +School_UDISE_Code +" text,"
            +HRMS_Code +" text,"
            +"AreaType text,"
            +"P02_AddedBy text,"
            +"AppVersion text,"
            +"DataSource text,"
            + School_Name + " text,"
            + "BlockTown_Name text,"
            +"Logindate text,"
            + MessageForStudentDetail+" text,"
            +"RegisterCard_Id text,"
            +"RegisterCard_Text text,"
            +"PrernaDashBoard_Id text,"
            +"PrernaDashBoard_Text text,"
            +"IsSync text,"
            + Person_Designation_Id +" text" +")";
    /**
     * No space comes before "(", which gives "tbl_Login_History(commonID ...". SQLite accepts this
     * form.
     */
    public static final String create_tbl_Login_History = "create table " + "tbl_Login_History"
            + "(" + "commonID integer primary key autoincrement," + "Schoolcode text,"
            + "SchoolName text," + "user_P02_AddedBy text," + UserName+" text," + "Block_Id text," +
            "District_Name text," + "District_Id text," + "SchoolDISE_Code text" + ")";


    public MySQLiteHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {

        // The name, factory and version arguments have no effect: the file is always
        // "techattendance.db" and the schema version is always 59. SQLiteOpenHelper compares 59
        // with the version stored in the file to decide whether to create or upgrade, so any
        // schema change here needs this number raised.
        super(context, "techattendance.db", null, 59);
        this.context = context;


    }

    /**
     * SQLite rejects ADD COLUMN with a "duplicate column name" error if the column already exists,
     * so each statement may run only once per database. The CREATE for StudentAttendance_tbl has
     * no fronOrbackCamera column, so that table only gains the column when str2 is executed.
     */
    String str0 = "ALTER TABLE Attendence_Info_tbl ADD COLUMN isDataTransferred text;",
            str1 = "ALTER TABLE Attendence_Info_tbl ADD COLUMN fronOrbackCamera text;",
            str2 = "ALTER TABLE StudentAttendance_tbl ADD COLUMN fronOrbackCamera text;",

    strV4 = "ALTER TABLE School_Info_tbl ADD COLUMN SendingDataDayCount text";

    /**
     * This is an instance field, unlike the static CREATE strings, so it is only available through
     * a helper object.
     */
    private final String DATABASE_ATTENDANCE_REASON = "create " +
            "table Attendance_Reason_tbl" +
            "( _id integer primary key autoincrement, " +
            "" +
            "AbsentReason_Id text, " +
            "AbsentReason_ReasonName text, " +
            "AbsentReason_ReasonDesc text, " +
            "AbsentReason_ReasonStatus text, " +
            "DisplayOrder text " +
            ");";

    /**
     * This only forwards to the framework. Lookaside settings take effect only if applied before
     * the database is first opened.
     */
    @Override
    public void setLookasideConfig(int slotSize, int slotCount) {
        super.setLookasideConfig(slotSize, slotCount);
    }

}
