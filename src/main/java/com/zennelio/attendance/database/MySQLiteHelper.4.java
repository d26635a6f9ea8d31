package com.zennelio.attendance.database;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds table and column names plus the CREATE TABLE statements for the local SQLite database.
 * Every constant is a compile-time String, so Java inlines its value into each class that reads
 * it; after changing a value, recompile those classes too. SQLiteOpenHelper runs creation only for
 * a new database file, so editing a statement here leaves the tables on installed devices
 * unchanged until an upgrade step alters them.
 */
public class MySQLiteHelper extends SQLiteOpenHelper {

    /**
     * The constants in this block are in code-point order: capitals first, then names starting
     * with an underscore, then lower case. Each value is an exact table or column name, so it must
     * keep its spelling, odd or not, or lookups against existing rows stop matching.
     */
    public static final String USWB_OtherBuildingReasonID = "USWB_OtherBuildingReasonID";
    public static final String USWB_SchoolRunningAT = "USWB_SchoolRunningAT";
    public static final String USWB_Total = "USWB_Total";
    public static final String USWB_TotalEnrollment = "USWB_TotalEnrollment";
    public static final String USWB_TotalTeacher = "USWB_TotalTeacher";
    public static final String USYKS_DistrictCode = "USYKS_DistrictCode";
    public static final String USYKS_MobileNo = "USYKS_MobileNo";
    public static final String USYKS_PrincipalName = "USYKS_PrincipalName";
    public static final String USYKS_SankulName = "USYKS_SankulName";
    public static final String USYKS_SchoolName = "USYKS_SchoolName";
    public static final String USYKS_SurveyDate = "USYKS_SurveyDate";
    public static final String USYKS_ULB = "USYKS_ULB";
    public static final String USYKS_USKSID = "USYKS_USKSID";
    public static final String USYKS_UdiseCode = "USYKS_UdiseCode";
    public static final String USYKS_Ward = "USYKS_Ward";
    public static final String USYKS_Zone = "USYKS_Zone";
    public static final String UdiseCode = "UdiseCode";
    public static final String Udise_Code = "Udise_Code";
    public static final String UnR = "UnR";
    public static final String UnitID = "UnitID";
    public static final String UpdatedOn = "UpdatedOn";
    public static final String UploadPhoto_AddedBy = "UploadPhoto_AddedBy";
    public static final String UploadPhoto_Extention = "UploadPhoto_Extention";
    public static final String UploadPhoto_LocalPath = "UploadPhoto_LocalPath";
    public static final String UploadPhoto_PhotoName = "UploadPhoto_PhotoName";
    public static final String UploadPhoto_ServerName = "UploadPhoto_ServerName";
    public static final String UploadPhoto_ServerPath = "UploadPhoto_ServerPath";
    public static final String UserIsSynced = "UserIsSynced";
    public static final String UserMobileNo = "UserMobileNo";
    public static final String UserSyncedDate = "UserSyncedDate";
    public static final String UserUTC_Time = "UserUTC_Time";
    public static final String Utilization_ForRice = "Utilization_ForRice";
    public static final String Utilization_ForWheat = "Utilization_ForWheat";
    public static final String Utilization_NoOfStudents = "Utilization_NoOfStudents";
    public static final String Value = "Value";
    public static final String Vaya_Dhan_Rasi = "Vaya_Dhan_Rasi";
    public static final String Vaya_Karta_Ka_Naam = "Vaya_Karta_Ka_Naam";
    /**
     * This value and the next are spelled differently from the other Verification names, and
     * queries must use them exactly as they stand.
     */
    public static final String Verication_AddedOn = "Verication_AddedOn";
    public static final String Verifcation_Value1 = "Verifcation_Value1";
    public static final String VerificationDocument_ClickedAt = "VerificationDocument_ClickedAt";
    public static final String VerificationDocument_FileSize = "VerificationDocument_FileSize";
    public static final String VerificationDocument_Name = "VerificationDocument_Name";
    public static final String VerificationDocument_Path = "VerificationDocument_Path";
    public static final String VerificationDocument_SynchedON = "VerificationDocument_SynchedON";
    public static final String VerificationID = "VerificationID";
    public static final String Verification_AddedBy = "Verification_AddedBy";
    public static final String Verification_ID = "Verification_ID";
    public static final String Verification_IsActive = "Verification_IsActive";
    public static final String Verification_LevelID = "Verification_LevelID";
    public static final String Verification_PersonID = "Verification_PersonID";
    public static final String Verification_PresentSchoolcode = "Verification_PresentSchoolcode";
    public static final String Verification_SynchedOn = "Verification_SynchedOn";
    public static final String Verification_Value3 = "Verification_Value3";
    public static final String Verification_Value4 = "Verification_Value4";
    /**
     * Lower-case "value2", unlike Value3 and Value4. In SQL this still names the same column as
     * Verification_Value2, but String.equals does not ignore case, so compare against this
     * constant rather than a retyped name.
     */
    public static final String Verification_value2 = "Verification_value2";
    public static final String Vibhag = "Vibhag";
    public static final String VisitPhoto_Id = "VisitPhoto_Id";
    public static final String VisitPhoto_ServerId = "VisitPhoto_ServerId";
    public static final String VocherNo = "VocherNo";
    public static final String VoucherDate = "VoucherDate";
    public static final String VouchersEntry_ID = "VouchersEntry_ID";
    public static final String WardCode = "WardCode";
    public static final String WardName = "WardName";
    /**
     * Ward_ID and Ward_Id differ only in case. SQLite matches column names without regard to case,
     * so one table cannot declare both, while Java treats them as two distinct strings.
     */
    public static final String Ward_ID = "Ward_ID";
    public static final String Ward_Id = "Ward_Id";
    public static final String WheatQuantity = "WheatQuantity";
    public static final String WorkCompletedAmount = "WorkCompletedAmount";
    public static final String Work_labourExpenditure = "Work_labourExpenditure";
    public static final String WorkingDays = "WorkingDays";
    public static final String Working_NoOfCooks = "Working_NoOfCooks";
    public static final String Year = "Year";
    public static final String YearMaster_tbl = "YearMaster_tbl";
    public static final String Year_Id = "Year_Id";
    public static final String Year_Name = "Year_Name";
    public static final String _SA_totalpresentboys = "_SA_totalpresentboys";
    public static final String _SA_totalpresentgirls = "_SA_totalpresentgirls";
    /**
     * This field and _userIdTs carry a Ts suffix only in the Java name. Their values are the
     * "_timeSourceId" and "_userId" columns of tblTimeSource and tblTimeSourceStudent.
     */
    public static final String _timeSourceIdTs = "_timeSourceId";
    public static final String _userIdTs = "_userId";
    public static final String accepted_date = "accepted_date";
    public static final String age = "age";
    public static final String androidUserPassword = "androidUserPassword";
    public static final String block_name = "block_name";
    public static final String book_no = "book_no";
    public static final String certificate_no = "certificate_no";
    public static final String classID = "classID";
    /**
     * "commonID" is the autoincrement key of the tbl_AA and tbl_AWC_AA tables and of
     * Tbl_DistributedBooks and Tbl_MasterDesignationForInspection. The other Tbl_ tables key on
     * "Common_Id", which this value does not match. None of the statements here declare the "_id"
     * column named by commonIncrementID.
     */
    public static final String commonID = "commonID";

    // Main Common ID Used in Incremental Table
    public static final String commonIncrementID = "_id";

    // Table TimeSource
    public static final String createTableTimeSource = "create table tblTimeSource ("+
            "_timeSourceId integer primary key autoincrement,"+
            "_userId text,"+
            "schoolCode text,"+
            "timeSource text,"+
            "attendanceDateTime text,"+
            "description text,"+
            "deviceVersionName text,"+
            "isMornOrEvTS text,"+
            "lattitude text,"+
            "longitude text,"+
            "isValid text,"+
            "isTransferred text default('false')"+
            ")";

    /**
     * "attendance" here and "attendence" in attendenceType below are different spellings. They
     * stay separate names even under SQLite's case-insensitive matching.
     */
    public static final String attendancetype = "attendancetype";
    public static final String attendenceDateTime = "attendenceDateTime";
    public static final String attendence = "attendence";
    public static final String attendanceReason = "attendanceReason";

    public static final String androidUserName = "androidUserName";
    public static final String apk_version = "apk_version";
    /**
     * The value is the attendanceDateTime column of tblTimeSource and tblTimeSourceStudent.
     * attendenceDateTime above is a different name and does not match those tables.
     */
    public static final String attendanceDateTimeTs = "attendanceDateTime";
    public static final String attendenceType = "attendenceType";

    // Table TimeSourceStudent
    public static final String createTableTimeSourceStudent = "create table tblTimeSourceStudent ("+
            "_timeSourceId integer primary key autoincrement,"+
            "_userId text,"+
            "schoolCode text,"+
            "timeSource text,"+
            "attendanceDateTime text,"+
            "description text,"+
            "deviceVersionName text,"+
            "isMornOrEvTS text,"+
            "lattitude text,"+
            "longitude text,"+
            "isValid text,"+
            "isTransferred text default('false')"+
            ")";

    // Table MealMenu
    public static final String createTable_A36MealMenu = "create table tbl_A36MealMenu ("+
            "A36_MealMenu_Id integer,"+
            "A36_MealMenu_Day integer,"+
            "A36_MealMenu_DayText text,"+
            "A36_MealMenu_Text text,"+
            "A36_MealMenu_IsUseMilk integer,"+
            "A36_MealMenu_IsUseFruit integer,"+

            "A36_MealMenu_Desc text,"+
            "A36_MealMenu_ItemsDefinedforPSPer100 text,"+
            "A36_MealMenu_ItemsDefinedforUPSPer100 text,"+
            "A36_MealMenu_DisplayOrder integer"+

            ")";

    // Table Reasonmesta ka Table
    public static final String create_tbl_A37MealNotServedReason = "create table tbl_A37MealNotServedReason ("+

            "A37_MealNotServedReasonId integer,"+
            "A37_MealNotServedReason_Etext text,"+
            "A37_MealNotServedReason_Htext text,"+
            "A37_DisplayOrder integer"+
            ")";
    // Table the Meal Taken and Not Taken
    public static final String create_tbl_A39MealServedData = "create table tbl_A39MealServedData ("+

            "A39_MealServedDataId integer primary key autoincrement,"+
            "A39_A38MealServedId integer,"+
            "A39_A02UserName text,"+
            "A39_AppVersion text,"+
            "A39_SchoolCode text,"+
            "A39_SchoolId integer,"+
            "A39_AttendanceDate text,"+
            "A39_AttendanceDateOnly text,"+
            "A39_ClassId integer,"+
            "A39_SectionId integer,"+
            "A39_MealMenu_ID integer,"+
            "A39_MealNotServedReason_ID integer,"+
            "A39_DeviceID integer,"+
            "A39_PhotoFileName text,"+
            "A39_PhotoFilePath text,"+
            "A39_ProcessedPhotoFilePath text,"+
            "A39_Comments text,"+
            "A39_TimeSource text,"+
            "A39_Ms_Longitude text,"+
            "A39_Ms_Latitude text,"+
            "A39_TotalEnrollMent integer,"+
            "A39_TotalPresent integer,"+
            "A39_IsMealServed integer,"+
            "A39_TotalMealServed integer,"+
            "A39_IsFruitServed integer,"+
            "A39_TotalFruitServed integer,"+
            "A39_IsMilkServed integer,"+
            "A39_TotalMilkServed integer,"+
            "A39_IsDataTransferred text Default('false'),"+
            "A39_TransfferedDate text,"+
            "A39_IsFileTransferred text Default('false'),"+
            "A39_FileTransferredDate text,"+
            "CountByCamera text"+


            ")";


    // Table - 41 time source

    public static final String create_tbl_41MealServedTimeSource= "create table tbl_A41MealServedTimeSource ("+

            "A41_TimeSourceId integer primary key autoincrement,"+
            "A41_A38MealServedId integer,"+
            "A41_A39MealServedDataId integer,"+
            "A41_UserName text,"+
            "A41_SchoolCode text,"+
            "A41_TimeSource text,"+
            "A41_AttendanceDateTime text,"+
            "A41_Description text,"+
            "A41_IsMornOrEve text,"+
            "A41_Lattitude text,"+
            "A41_Longitude text,"+
            "A41_IsValid integer,"+
            "A41_IsTransferred text Default('false'),"+
            "A41_TransferredDate text"+
            ")";


    // School Enrollment
    public static final String create_tbl_A42_SchoolEnrollment = "create table tbl_A42_SchoolEnrollment ("+

            "A42_SchoolEnrollment_ID integer primary key autoincrement,"+
            "A42_DeviceID integer,"+
            "A42_UserName text,"+
            "A42_SchoolEnrollment_TakenOn text,"+
            "A42_School_ID integer,"+
            "A42_SSchool_Code text,"+
            "A42_TotalEnrollment integer,"+
            "A42_TimeSource text,"+
            "A42_Longitude text,"+
            "A42_Latitude text,"+
            "A42_TransferredDate text ,"+
            "A42_IsTransferred text Default('false')"+

            ")";

    // Class Enrollment
    public static final String create_tbl_A43_ClassEnrollment = "create table tbl_A43_ClassEnrollment ("+


            "A43_ClassEnrollment_ID integer primary key autoincrement,"+
            "A43_A42_SchoolEnrollment_ID integer,"+
            "A43_DeviceID integer,"+
            "A43_UserName text,"+
            "A43_School_ID integer,"+
            "A43_School_Code text,"+
            "A43_Class_ID integer,"+
            "A43_Section_ID integer,"+
            "A43_TotalEnrollment integer,"+
            "A43_EnrollmentTakenOn text,"+
            "A43_TransferredDate text,"+
            "A43_IsTransferred text Default('false')"+


            ")";


    /**
     * The ID columns here are text. Under TEXT affinity SQLite stores numbers as strings, so ORDER
     * BY or a comparison on Option_ID is lexical: "10" sorts before "9". commonID is only the
     * local row key.
     */
    public static final String create_tbl_AA_IndicatorOption = "create table tbl_AA_IndicatorOption("+
            "commonID integer primary key autoincrement," +
            "Option_ID text," +
            "Option_IndicatorID text," +
            "Option_OptionText text," +
            "Option_IsActive text" +
            ")";

    public static final String create_tbl_AA_Module = "create table tbl_AA_Module("+
            "commonID integer primary key autoincrement," +
            "Module_ID text," +
            "Module_Name text," +
            "Module_IsActive text" +
            ")";

    /**
     * Section_ModuleID holds a Module_ID value as text. No foreign key is declared, so SQLite does
     * not check that the module exists.
     */
    public static final String create_tbl_AA_Section = "create table tbl_AA_Section("+
            "commonID integer primary key autoincrement," +
            "Section_ID text," +
            "Section_Name text," +
            "Section_ModuleID text," +
            "Section_IsActive text" +
            ")";


    /**
     * One column has the same name as the table, tbl_AA_SurveyAnswer, which SQLite allows. IsSync
     * is text, so sync flags are compared as strings rather than as numbers or booleans.
     */
    public static final String create_tbl_AA_SurveyAnswer = "create table tbl_AA_SurveyAnswer("+
            "commonID integer primary key autoincrement," +
            "Answer_ID text," +
            "Answer_SurveyID text," +
            "Answer_IndicatorID text," +
            "Answer_OptionID text," +
            "Answer_IsActive text," +
            "Answer_OptionText text," +

            "PK_AA_SurveyAnswer text," +
            "IsSync text," +
            "tbl_AA_SurveyAnswer text" +
            ")";

    /**
     * Same columns in the same order as tbl_AA_SurveyAnswer. Copying rows between the two column
     * for column works only while both lists stay identical.
     */
    public static final String create_tbl_AA_SurveyAnswerPrev = "create table tbl_AA_SurveyAnswerPrev("+
            "commonID integer primary key autoincrement," +
            "Answer_ID text," +
            "Answer_SurveyID text," +
            "Answer_IndicatorID text," +
            "Answer_OptionID text," +
            "Answer_IsActive text," +
            "Answer_OptionText text," +

            "PK_AA_SurveyAnswer text," +
            "IsSync text," +
            "tbl_AA_SurveyAnswer text" +
            ")";


    /**
     * Suffixes such as NULL and IDENTITY are part of the column names, not constraints, so every
     * column here still accepts null. Survey_UDISECodeSurvey_SchoolCode is a single column name.
     */
    public static final String create_tbl_AA_SurveyEntry = "create table tbl_AA_SurveyEntry("+
            "commonID integer primary key autoincrement," +
            "Survey_IDIDENTITY text," +
            "Survey_SchoolName text," +
            "Survey_UDISECodeSurvey_SchoolCode text," +
            "Survey_Block text," +
            "Survey_District text," +
            "Survey_PrincipalName text," +
            "Survey_PhoneNo text," +

            "Survey_TotalEnrollmentNULL text," +
            "Survey_BoysNULL text," +
            "Survey_GirlsNULL text," +
            "Survey_TotalBoysAndGirlsNULL text," +
            "Survey_DivyangBoysNULL text," +
            "Survey_DivyangGirlsNULL text," +
            "Survey_TotalDivyangBoysAndGirlsNULL text," +
            "Survey_MaleDivyangEmployeeNULL text," +
            "Survey_FemaleDivyangEmployeeNULL text," +
            "Survey_TotalDivyangEmployeeNULL text," +
            "Survey_DateTimeNULL text," +
            "Survey_Lattitude text," +
            "Survey_Longitude text," +

            "Survey_AddedByNULL text," +
            "Survey_IsActiveNULL text," +
            "IsSync text," +
            "PK_AA_SurveyEntry text" +
            ")";

    /**
     * Same columns and order as tbl_AA_SurveyEntry; change both together.
     */
    public static final String create_tbl_AA_SurveyEntryPrev = "create table tbl_AA_SurveyEntryPrev("+
            "commonID integer primary key autoincrement," +
            "Survey_IDIDENTITY text," +
            "Survey_SchoolName text," +
            "Survey_UDISECodeSurvey_SchoolCode text," +
            "Survey_Block text," +
            "Survey_District text," +
            "Survey_PrincipalName text," +
            "Survey_PhoneNo text," +

            "Survey_TotalEnrollmentNULL text," +
            "Survey_BoysNULL text," +
            "Survey_GirlsNULL text," +
            "Survey_TotalBoysAndGirlsNULL text," +
            "Survey_DivyangBoysNULL text," +
            "Survey_DivyangGirlsNULL text," +
            "Survey_TotalDivyangBoysAndGirlsNULL text," +
            "Survey_MaleDivyangEmployeeNULL text," +
            "Survey_FemaleDivyangEmployeeNULL text," +
            "Survey_TotalDivyangEmployeeNULL text," +
            "Survey_DateTimeNULL text," +
            "Survey_Lattitude text," +
            "Survey_Longitude text," +

            "Survey_AddedByNULL text," +
            "Survey_IsActiveNULL text," +
            "IsSync text," +
            "PK_AA_SurveyEntry text" +
            ")";

    /**
     * Coordinates and the capture time are stored as text. A range check on them needs a CAST to
     * REAL, because as text "10.5" is less than "9.1".
     */
    public static final String create_tbl_AA_SurveyPhoto = "create table tbl_AA_SurveyPhoto("+
            "commonID integer primary key autoincrement," +
            "AnswerPhoto_ID text," +
            "AnswerPhoto_SurveyID text," +
            "AnswerPhoto_IndicatorID text," +
            "AnswerPhoto_FileName text," +
            "AnswerPhoto_FilePath text," +
            "AnswerPhoto_FileTypeID text," +
            "AnswerPhoto_ClickedAT text," +
            "AnswerPhoto_Lattitude text," +
            "AnswerPhoto_Longitude text," +
            "AnswerPhoto_IsActive text," +
            "IsSync text," +
            "PK_AA_SurveyPhoto text" +
            ")";

    /**
     * Same columns and order as tbl_AA_SurveyPhoto; change both together.
     */
    public static final String create_tbl_AA_SurveyPhotoPrev = "create table tbl_AA_SurveyPhotoPrev("+
            "commonID integer primary key autoincrement," +
            "AnswerPhoto_ID text," +
            "AnswerPhoto_SurveyID text," +
            "AnswerPhoto_IndicatorID text," +
            "AnswerPhoto_FileName text," +
            "AnswerPhoto_FilePath text," +
            "AnswerPhoto_FileTypeID text," +
            "AnswerPhoto_ClickedAT text," +
            "AnswerPhoto_Lattitude text," +
            "AnswerPhoto_Longitude text," +
            "AnswerPhoto_IsActive text," +
            "IsSync text," +
            "PK_AA_SurveyPhoto text" +
            ")";


    //---------------------------------------------------------------------
    //-------------------------AWC-----------------------------------------
    //---------------------------------------------------------------------


    public static final String create_tbl_AWC_AA_IndicatorOption = "create table tbl_AWC_AA_IndicatorOption("+
            "commonID integer primary key autoincrement," +
            "Option_ID text," +
            "Option_IndicatorID text," +
            "Option_OptionText text," +
            "Option_IsActive text" +
            ")";

    /**
     * The AWC indicator, module and section tables reuse the AA column names unchanged; only the
     * table names differ. The same column names therefore serve both sets as long as each query
     * targets the right table.
     */
    public static final String create_tbl_AWC_AA_Module = "create table tbl_AWC_AA_Module("+
            "commonID integer primary key autoincrement," +
            "Module_ID text," +
            "Module_Name text," +
            "Module_IsActive text" +
            ")";

    public static final String create_tbl_AWC_AA_Section = "create table tbl_AWC_AA_Section("+
            "commonID integer primary key autoincrement," +
            "Section_ID text," +
            "Section_Name text," +
            "Section_ModuleID text," +
            "Section_IsActive text" +
            ")";

    /**
     * Keeps the columns PK_AA_SurveyAnswer and tbl_AA_SurveyAnswer without an AWC prefix, matching
     * the non-AWC answer table.
     */
    public static final String create_tbl_AWC_AA_SurveyAnswer = "create table tbl_AWC_AA_SurveyAnswer("+
            "commonID integer primary key autoincrement," +
            "Answer_ID text," +
            "Answer_SurveyID text," +
            "Answer_IndicatorID text," +
            "Answer_OptionID text," +
            "Answer_IsActive text," +
            "Answer_OptionText text," +

            "PK_AA_SurveyAnswer text," +
            "IsSync text," +
            "tbl_AA_SurveyAnswer text" +
            ")";

    public static final String create_tbl_AWC_AA_SurveyAnswerPrev = "create table tbl_AWC_AA_SurveyAnswerPrev("+
            "commonID integer primary key autoincrement," +
            "Answer_ID text," +
            "Answer_SurveyID text," +
            "Answer_IndicatorID text," +
            "Answer_OptionID text," +
            "Answer_IsActive text," +
            "Answer_OptionText text," +

            "PK_AA_SurveyAnswer text," +
            "IsSync text," +
            "tbl_AA_SurveyAnswer text" +
            ")";

    /**
     * PK_AA_SurveyEntry comes before IsSync here, the reverse of tbl_AA_SurveyEntry. Code that
     * reads these tables by column index rather than by name gets different columns from the two.
     */
    public static final String create_tbl_AWC_AA_SurveyEntry = "create table tbl_AWC_AA_SurveyEntry("+
            "commonID integer primary key autoincrement," +
            "Survey_IDIDENTITY text," +
            "Survey_AWCName text," +
            "Survey_AWCCode text," +
            "Survey_AWWName text," +
            "Survey_BuildingType text," +
            "Survey_Address text," +
            "Survey_PhoneNo text," +

            "Survey_NoofChild text," +
            "Survey_DateTimeNULL text," +
            "Survey_Lattitude text," +
            "Survey_Longitude text," +

            "Survey_AddedByNULL text," +
            "Survey_IsActiveNULL text," +

            "PK_AA_SurveyEntry text," +
            "IsSync text" +
            ")";


    /**
     * Same columns and order as tbl_AWC_AA_SurveyEntry, which differ from tbl_AA_SurveyEntryPrev
     * in both names and order.
     */
    public static final String create_tbl_AWC_AA_SurveyEntryPrev = "create table tbl_AWC_AA_SurveyEntryPrev("+
            "commonID integer primary key autoincrement," +
            "Survey_IDIDENTITY text," +
            "Survey_AWCName text," +
            "Survey_AWCCode text," +
            "Survey_AWWName text," +
            "Survey_BuildingType text," +
            "Survey_Address text," +
            "Survey_PhoneNo text," +

            "Survey_NoofChild text," +
            "Survey_DateTimeNULL text," +
            "Survey_Lattitude text," +
            "Survey_Longitude text," +

            "Survey_AddedByNULL text," +
            "Survey_IsActiveNULL text," +

            "PK_AA_SurveyEntry text," +
            "IsSync text" +
            ")";

    /**
     * Each of these statements is on a single line. Persion_Id and Persion_Name are the stored
     * column names as spelled and must be queried that way.
     */
    public static final String create_Tbl_BlockARPs = "create table Tbl_BlockARPs (Common_Id integer primary key autoincrement,Persion_Id text,Persion_Name text,DesignationName text,Persion_GeoRegionTypeId text,BlockCode text)";
    public static final String create_Tbl_Category = "create table Tbl_Category (Common_Id integer primary key autoincrement,StockCategory_Id text,Title_EName text,StockCategoryTitle_Name text)";
    public static final String create_Tbl_CategoryItem = "create table Tbl_CategoryItem (Common_Id integer primary key autoincrement,StockCategory_Id text,Title_EName text,Stock_Cate_Item_Id text,StockCategoryItemTitle text)";
    public static final String create_Tbl_Department = "create table Tbl_Department (Common_Id integer primary key autoincrement,OrgDept_DepartmentName text,OrgDept_OrgId text,Title_HName text,OrgDept_Id text)";
    /**
     * The flag column here is IsSynced, while the AA tables use IsSync. The two names are not
     * interchangeable.
     */
    public static final String create_Tbl_DistributedBooks = "create table Tbl_DistributedBooks (commonID integer primary key autoincrement,Student_Unique_Id text,Subject_Name text,IsSynced text,OrgSessionBookSubject_Id text)";
    public static final String create_Tbl_ItemUsage = "create table Tbl_ItemUsage (Common_Id integer primary key autoincrement,ItemUsage_ID text,Title_HName text,ItemUsage_Text text)";
    public static final String create_Tbl_ItemUsageReason = "create table Tbl_ItemUsageReason (Common_Id integer primary key autoincrement,ItemUsage_ID text,ItemUsage_TextReason text,Title_HName text,ItemUsage_TextReasonId text)";
    public static final String create_Tbl_LetterRecieptType = "create table Tbl_LetterRecieptType (Common_Id integer primary key autoincrement,RecieptType_Id text,Title_HName text,RecieptType_Name text)";
    public static final String create_Tbl_LetterType = "create table Tbl_LetterType (Common_Id integer primary key autoincrement,LetterType_Name text,Title_HName text,LetterType_Id text)";
    public static final String create_Tbl_Levels = "create table Tbl_Levels (Common_Id integer primary key autoincrement,GeoRegionsType_Id text,Title_HName text,GeoRegionsType_Name text)";
    public static final String create_Tbl_MasterDesignationForInspection = "create table Tbl_MasterDesignationForInspection (commonID integer primary key autoincrement,Designation_Id text,Designation_Name text)";
    /**
     * The Value column here has the same name as the Value constant above.
     */
    public static final String create_Tbl_MettingRegisterDesignation = "create table Tbl_MettingRegisterDesignation (Common_Id integer primary key autoincrement,Selected text,Text text,Value text)";
    public static final String create_Tbl_PaymentMode = "create table Tbl_PaymentMode (Common_Id integer primary key autoincrement,Stock_PaymentId text,Title_HName text,Stock_PaymentName text)";
    public static final String create_Tbl_SA_SankulSurveyAnswer = "create table Tbl_SA_SankulSurveyAnswer (Common_Id integer primary key autoincrement,SA_SankulA_ID text,SA_SankulAQ_ID text,SA_SankulAQ_QuestionID text,SA_SankulAQ_AnswerOptionID text,SA_SankulAQ_OptionOfOption_Id text,SA_SankulAQ_AnswerText text,IsSynced text,SA_SankulA_AddedBy text,SA_SankulAQ_OptionText text)";
    /**
     * SA_SankulA_Verion is the column name exactly as spelled.
     */
    public static final String create_Tbl_SA_SankulSurveyEntry = "create table Tbl_SA_SankulSurveyEntry (Common_Id integer primary key autoincrement,SA_SankulA_ID text,SA_SankulA_Name text,SA_SankulA_Designation text,SA_SankulA_DistrictID text,SA_SankulA_BlockID text,SA_SankulA_NP text,SA_SankulA_SchoolCode text,SA_SankulA_UdiseCode text,SA_SankulA_Year text,SA_SankulA_Month text,SA_SankulA_SurveyDate text,SA_SankulAClass text,SA_SankulASubject text,SA_SankulA_AddedBy text,SA_SankulA_Verion text,SA_SankulA_MobileNo text,IsSynced text,ResultString text)";
    public static final String create_Tbl_SSA_SankulNewDCFOptionOfOption = "create table Tbl_SSA_SankulNewDCFOptionOfOption (Common_Id integer primary key autoincrement,QuestionOfOption_ID text,OptionOfSubOption_ID text,SankulQuestionOfOptionHText text,SSA_QuestionOfOptionIsActive text)";
    public static final String create_Tbl_Supplier = "create table Tbl_Supplier (Common_Id integer primary key autoincrement,SupplerID text,Title_HName text,SupplierMobile_no text,SupplierCompany_Name text,SupplerName text)";
    public static final String create_Tbl_SurveyPhoto = "create table Tbl_SurveyPhoto (Common_Id integer primary key autoincrement,MMRPhoto_ID text,MMRPhoto_SurveyEntryID text,MMRPhoto_IndicatorID text,MMRPhoto_Path text,MMRPhoto_FileName text,MMRPhoto_ClickedAt text,Photo_IsSync text,MMRPhoto_UploadOn text,MMRPhoto_IsValid text)";
    public static final String create_Tbl_Units = "create table Tbl_Units (Common_Id integer primary key autoincrement,QuantityUnit_Id text,Title_HName text,QuantityUnit_Name text)";
    public static final String create_Tbl_Vender = "create table Tbl_Vender (Common_Id integer primary key autoincrement,Stock_Vendor_Id text,Stock_Vendor_Name text)";

}
