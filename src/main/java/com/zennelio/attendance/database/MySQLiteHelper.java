package com.zennelio.attendance.database;
import android.database.sqlite.SQLiteOpenHelper;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Holds table and column names as compile-time String constants for this helper's SQLite database.
 * Java copies such constants into every class that reads them, so a changed value only takes
 * effect in callers that are recompiled with it. The string value, not the Java field name, is
 * what SQLite sees. A database file already on a device keeps the names it was created with,
 * because SQLiteOpenHelper runs onCreate only when the file does not yet exist.
 */
public class MySQLiteHelper extends SQLiteOpenHelper{


    /**
     * Both statements declare Common_Id as INTEGER PRIMARY KEY AUTOINCREMENT, which makes it the
     * rowid alias. SQLite then gives each new row a value above the largest ever used in that
     * table and records it in sqlite_sequence, so ids of deleted rows are not reused. The
     * statements carry no IF NOT EXISTS, so running one against a database that already holds the
     * table raises an error; run them only where the table is known to be absent. The column names
     * are written inline and must stay equal to the Common_Id, Category_Id and Category_Name
     * constants below. The leading space is ignored by SQLite.
     */
    public static final String
            Create_MasterLibrary_Categoryinfo_tbl=" Create table MasterLibrary_Categoryinfo_tbl(Common_Id Integer primary key autoincrement," +
            "Category_Id text,Category_Name text)",
            Create_MasterLibrary_Qualificationinfo_tbl=" Create table MasterLibrary_Qualificationinfo_tbl(Common_Id Integer primary key autoincrement,Qualification_Id text," +
                    "Qualification_Title text)";
    public static final String AreaType = "AreaType";
    public static final String BlockName = "BlockName";

    public static final String Avail_Money = "Avail_Money";
    public static final String Category = "Category";

    /**
     * The Java name and the stored name differ: the column is pic_id. Lookups by name, such as a
     * cursor column index, must use the value.
     */
    public static final String COLUMN_ID = "pic_id";

    public static final String App_VersionNo = "App_VersionNo";
    public static final String App_RandomID = "App_RandomID";
    //**ATTENDANCE MODULE
    public static final String A36_MealMenu_Id = "A36_MealMenu_Id";
    public static final String A36_MealMenu_Text = "A36_MealMenu_Text";
    public static final String A36_MealMenu_ItemsDefinedforPSPer100 = "A36_MealMenu_ItemsDefinedforPSPer100";
    public static final String A36_MealMenu_ItemsDefinedforUPSPer100 = "A36_MealMenu_ItemsDefinedforUPSPer100";
    public static final String A36_MealMenu_IsUseMilk = "A36_MealMenu_IsUseMilk";
    public static final String A36_MealMenu_IsUseFruit = "A36_MealMenu_IsUseFruit";
    public static final String A36_MealMenu_Desc = "A36_MealMenu_Desc";
    public static final String A36_MealMenu_Day = "A36_MealMenu_Day";
    public static final String A36_MealMenu_DayText = "A36_MealMenu_DayText";
    public static final String A36_MealMenu_DisplayOrder = "A36_MealMenu_DisplayOrder";

    public static final String A37_MealNotServedReasonId = "A37_MealNotServedReasonId";
    public static final String A37_MealNotServedReason_Htext = "A37_MealNotServedReason_Htext";
    public static final String A37_MealNotServedReason_Etext = "A37_MealNotServedReason_Etext";
    public static final String A37_DisplayOrder = "A37_DisplayOrder";

    public static final String A39_MealServedDataId = "A39_MealServedDataId";
    public static final String A39_SchoolCode = "A39_SchoolCode";
    public static final String A39_SchoolId = "A39_SchoolId";
    public static final String A39_AttendanceDate = "A39_AttendanceDate";
    public static final String A39_AttendanceDateOnly = "A39_AttendanceDateOnly";
    public static final String A39_IsMealServed = "A39_IsMealServed";
    public static final String A39_IsMilkServed = "A39_IsMilkServed";
    public static final String A39_IsFruitServed = "A39_IsFruitServed";
    public static final String A39_TotalEnrollMent = "A39_TotalEnrollMent";
    public static final String A39_TotalPresent = "A39_TotalPresent";
    public static final String A39_TotalMealServed = "A39_TotalMealServed";
    public static final String A39_TotalMilkServed = "A39_TotalMilkServed";
    public static final String A39_TotalFruitServed = "A39_TotalFruitServed";
    public static final String A39_MealMenu_ID = "A39_MealMenu_ID";
    public static final String A39_MealNotServedReason_ID = "A39_MealNotServedReason_ID";
    public static final String A39_A38MealServedId = "A39_A38MealServedId";
    public static final String A39_Ms_Longitude = "A39_Ms_Longitude";
    public static final String A39_Ms_Latitude = "A39_Ms_Latitude";
    /**
     * This literal is spelled differently from A41_TransferredDate and A42_TransferredDate. Each
     * value is the exact column name in its own table, so one constant cannot stand in for
     * another.
     */
    public static final String A39_TransfferedDate = "A39_TransfferedDate";
    public static final String A39_A02UserName = "A39_A02UserName";
    public static final String A39_IsDataTransferred = "A39_IsDataTransferred";
    public static final String A39_SectionId = "A39_SectionId";
    public static final String A39_DeviceID = "A39_DeviceID";
    public static final String A39_PhotoFilePath = "A39_PhotoFilePath";
    public static final String A39_ProcessedPhotoFilePath = "A39_ProcessedPhotoFilePath";
    public static final String A39_PhotoFileName = "A39_PhotoFileName";
    public static final String A39_IsFileTransferred = "A39_IsFileTransferred";
    public static final String A39_FileTransferredDate = "A39_FileTransferredDate";
    public static final String A39_ClassId = "A39_ClassId";
    public static final String A39_AppVersion = "A39_AppVersion";
    public static final String A39_Comments = "A39_Comments";
    public static final String A39_TimeSource = "A39_TimeSource";

    public static final String A41_AttendanceDateTime = "A41_AttendanceDateTime";
    public static final String A41_SchoolCode = "A41_SchoolCode";
    public static final String A41_A38MealServedId = "A41_A38MealServedId";
    public static final String A41_A39MealServedDataId = "A41_A39MealServedDataId";
    public static final String A41_IsMornOrEve = "A41_IsMornOrEve";
    public static final String A41_UserName = "A41_UserName";
    /**
     * "Lattitude" here, in AWCDetails_Lattitude and in AnswerPhoto_Lattitude differs from
     * A42_Latitude. The literal is what the column is called, so queries must use it exactly as
     * written.
     */
    public static final String A41_Lattitude = "A41_Lattitude";
    public static final String A41_Longitude = "A41_Longitude";
    public static final String A41_Description = "A41_Description";
    public static final String A41_TransferredDate = "A41_TransferredDate";
    public static final String A41_IsValid = "A41_IsValid";
    public static final String A41_IsTransferred = "A41_IsTransferred";
    public static final String A41_TimeSourceId = "A41_TimeSourceId";
    public static final String A41_TimeSource = "A41_TimeSource";


    public static final String A43_A42_SchoolEnrollment_ID = "A43_A42_SchoolEnrollment_ID";
    public static final String A42_SchoolEnrollment_ID = "A42_SchoolEnrollment_ID";
    public static final String A42_SchoolEnrollment_TakenOn = "A42_SchoolEnrollment_TakenOn";
    public static final String A42_School_ID = "A42_School_ID";
    public static final String A42_SSchool_Code = "A42_SSchool_Code";
    public static final String A42_TotalEnrollment = "A42_TotalEnrollment";
    public static final String A42_DeviceID = "A42_DeviceID";
    public static final String A42_UserName = "A42_UserName";
    public static final String A42_Latitude = "A42_Latitude";
    public static final String A42_Longitude = "A42_Longitude";
    public static final String A42_TransferredDate = "A42_TransferredDate";
    public static final String A42_IsTransferred = "A42_IsTransferred";
    public static final String A42_TimeSource = "A42_TimeSource";

    public static final String A43_Section_ID = "A43_Section_ID";
    public static final String A43_Class_ID = "A43_Class_ID";
    public static final String A43_EnrollmentTakenOn = "A43_EnrollmentTakenOn";
    public static final String A43_TransferredDate = "A43_TransferredDate";
    public static final String A43_ClassEnrollment_ID = "A43_ClassEnrollment_ID";
    public static final String A43_DeviceID = "A43_DeviceID";
    public static final String A43_UserName = "A43_UserName";
    public static final String A43_School_Code = "A43_School_Code";
    public static final String A43_School_ID = "A43_School_ID";
    public static final String A43_IsTransferred = "A43_IsTransferred";
    public static final String A43_TotalEnrollment = "A43_TotalEnrollment";


    public static final String AWCType ="AWCType";
    /**
     * As with COLUMN_ID, the value is the column name: COLUMN_size stores "Size" and COLUMN_Format
     * stores "FileFormat".
     */
    public static final String COLUMN_Resolution = "Resolution";
    public static final String COLUMN_size = "Size";
    public static final String COLUMN_DateCreated = "DateCreated";
    public static final String COLUMN_Format = "FileFormat";
    public static final String COLUMN_FileName = "FileName";
    public static final String Abhiyakti = "Abhiyakti";
    public static final String AWCSchoolLong_OLD= "AWCSchoolLong_OLD";
    public static final String AWCSchoolLat_OLD= "AWCSchoolLat_OLD";
    public static final String AWCSchoolLong_New= "AWCSchoolLong_New";
    public static final String AWCSchoolLat_New= "AWCSchoolLat_New";
/**
 * SQLite compares identifiers without regard to ASCII case, so "AppVersion" and "Appversion" name
 * the same column. One table cannot declare both, and either constant addresses that column. Java
 * still treats the two fields as distinct.
 */
public static  final String       AppVersion="AppVersion";
    public static final String Appversion = "Appversion";
    public static final String Count = "Count";

    public static final String AWCSurvay_LocalAppId = "AWCSurvay_LocalAppId";
    public static final String AWCSurvay_CategoryID = "AWCSurvay_CategoryID";
    public static final String AWCSurvay_IsDependentOnOther = "AWCSurvay_IsDependentOnOther";
    public static final String AWCSurvay_LocationID = "AWCSurvay_LocationID";
    public static final String AWCSurvay_NOofAWC = "AWCSurvay_NOofAWC";
    public static final String AWCSurvay_Facility_InSchool = "AWCSurvay_Facility_InSchool";
    public static final String AWCSurvay_Operated_InSchool = "AWCSurvay_Operated_InSchool";
    public static final String AWCSurvay_Locality = "AWCSurvay_Locality";
    public static final String AWCSurvay_UDiseCode = "AWCSurvay_UDiseCode";
    public static final String AWCSurvay_BlockCode = "AWCSurvay_BlockCode";
    public static final String AWCSurvay_TownCode = "AWCSurvay_TownCode";
    public static final String AWCSurvay_VillageName = "AWCSurvay_VillageName";
    public static final String AWCSurvay_Ward = "AWCSurvay_Ward";
public  static  final  String AWCSurvay_AppVersion = "AWCSurvay_AppVersion";
    public static final String AWCSurvay_DateTime = "AWCSurvay_DateTime";
    public static final String AWCSurvay_Project = "AWCSurvay_Project";
    public static final String AWCSurvay_IsActive = "AWCSurvay_IsActive";

    public static final String AWCIndicator_SectionName = "AWCIndicator_SectionName";

/////AWCSubCategory Details
public static final String AWCDetails_ID = "AWCDetails_ID";
public static final String AWCDetails_SurveyID = "AWCDetails_SurveyID";
public static final String AWCDetails_AWCCode = "AWCDetails_AWCCode";
public static final String AWCDetails_AWCName = "AWCDetails_AWCName";
public static final String AWCDetails_AWWName = "AWCDetails_AWWName";
public static final String AWCDetails_ModalityID = "AWCDetails_ModalityID";
public static final String AWCDetails_Girls6m_3 = "AWCDetails_Girls6m_3";
    public static final String AWCDetails_Girls3_4 = "AWCDetails_Girls3_4";
    public static final String AWCDetails_Girls4_5 = "AWCDetails_Girls4_5";
    public static final String AWCDetails_Girls5_6 = "AWCDetails_Girls5_6";
    public static final String AWCDetails_Girls0_6m = "AWCDetails_Girls0_6m";
    public static final String AWCDetails_Boys6m_3 = "AWCDetails_Boys6m_3";
    public static final String AWCDetails_Boys3_4 = "AWCDetails_Boys3_4";
    public static final String AWCDetails_Boys4_5 = "AWCDetails_Boys4_5";
    public static final String AWCDetails_Boys5_6 = "AWCDetails_Boys5_6";
    public static final String AWCDetails_Boys0_6m = "AWCDetails_Boys0_6m";
    public static final String AWCDetails_Anay_Sthal = "AWCDetails_Anay_Sthal";
public static final String AWCDetails_AWWMNo = "AWCDetails_AWWMNo";
public static  final  String AWCDetails_AWWHelperName = "AWCDetails_AWWHelperName";
public static final String AWCDetails_AWWHelperMNo = "AWCDetails_AWWHelperMNo";
public static final String AWCDetails_Lattitude = "AWCDetails_Lattitude";
    public static final String AWCDetails_Longitude = "AWCDetails_Longitude";
public static final String AWCDetails_BuildingTypeID = "AWCDetails_BuildingTypeID";
    public static final String   AWCDetails_Divyang6m_3 = "AWCDetails_Divyang6m_3";
    public static final String AWCDetails_Divyang3_4 = "AWCDetails_Divyang3_4";
    public static final String AWCDetails_Divyang4_5 = "AWCDetails_Divyang4_5";
    public static final String AWCDetails_Divyang5_6 = "AWCDetails_Divyang5_6";
    public static final String AWCDetails_Divyang0_6m = "AWCDetails_Divyang0_6m";
    public static final String AWCDetails_IsActive = "AWCDetails_IsActive";

    public static final String AWCSurvay_SchoolUdise = "AWCSurvay_SchoolUdise";
    public static final String BlockCode = "BlockCode";
    public static final String BlockTown_Name = "BlockTown_Name";
    public static final String CorrectUdiseCode = "CorrectUdiseCode";
    public static final String AWC_Block = "AWC_Block";
    public static final String AWC_AreaType = "AWC_AreaType";
    public static final String AWC_Work = "AWC_Work";
    public static final String AWC_IsSync = "AWC_IsSync";
    /**
     * Added_On differs from AddedOn by the underscore, so SQLite sees two column names. AddedOn
     * and AddedON, declared further down, differ only by case and are one name to SQLite.
     */
    public static final String Added_On = "Added_On";
    public static final String Added_By = "Added_By";
    public static final String AddedOn = "AddedOn";
    public static final String AddedBy = "AddedBy";
    public static final String ApprovalStatus = "ApprovalStatus";

    public static final String AWCAnswer_Availability = "AWCAnswer_Availability";
    public static final String AWCAnswer_Working = "AWCAnswer_Working";
    public static final String AWCAnswer_Usability = "AWCAnswer_Usability";
    public static final String AWCAnswer_DamageLess = "AWCAnswer_DamageLess";
    public static final String AWCAnswer_Expansion = "AWCAnswer_Expansion";
    public static final String AWCAnswer_Renovation = "AWCAnswer_Renovation";
    public static final String AWCAnswer_Repairing = "AWCAnswer_Repairing";
    public static final String AWCAnswer_Retrofitting = "AWCAnswer_Retrofitting";
    public static final String AWCAnswer_ChildFreindly = "AWCAnswer_ChildFreindly";
    public static final String AWCAnswer_NotAvailalbe = "AWCAnswer_NotAvailalbe";
    public static final String AWCAnswer_IsIncludedInGPDP = "AWCAnswer_IsIncludedInGPDP";
    public static final String AWCAnswer_OptionofOption = "AWCAnswer_OptionofOption";
    public static final String AWCAnswer_LackofLeadership = "AWCAnswer_LackofLeadership";
    public static final String AWCAnswer_LackofAwareness = "AWCAnswer_LackofAwareness";
    public static final String AWCAnswer_LackofPriority = "AWCAnswer_LackofPriority";
    public static final String AWCAnswer_LackofAmount = "AWCAnswer_LackofAmount";
    public static final String AWCAnswer_LackofDepartmentalCoordination = "AWCAnswer_LackofDepartmentalCoordination";
    public static final String AWCAnswer_LackofSufficientSpace = "AWCAnswer_LackofSufficientSpace";
    public static final String AWCAnswer_CompletionYear = "AWCAnswer_CompletionYear";
    public static final String AWCAnswer_CompletionMonth = "AWCAnswer_CompletionMonth";
    public static final String AWCAnswer_CompletionDate = "AWCAnswer_CompletionDate";

public static final String AWCAnswerEntryPhoto_OfflinePhotoPath = "AWCAnswerEntryPhoto_OfflinePhotoPath";
    public static final String AWCAnswerEntryPhoto_PhotoTypeID = "AWCAnswerEntryPhoto_PhotoTypeID";

    public static final String AnswerPhoto_ID = "AnswerPhoto_ID";
    public static final String AnswerPhoto_SurveyID = "AnswerPhoto_SurveyID";
    public static final String AnswerPhoto_IndicatorID = "AnswerPhoto_IndicatorID";
    public static final String AnswerPhoto_FileTypeID = "AnswerPhoto_FileTypeID";
    public static final String AnswerPhoto_FileName = "AnswerPhoto_FileName";
    public static final String AnswerPhoto_FilePath = "AnswerPhoto_FilePath";
    public static final String AnswerPhoto_ClickedAT = "AnswerPhoto_ClickedAT";
    public static final String AnswerPhoto_Lattitude = "AnswerPhoto_Lattitude";
    public static final String AnswerPhoto_Longitude = "AnswerPhoto_Longitude";
    public static final String AnswerPhoto_IsActive = "AnswerPhoto_IsActive";
    public static final String AnswerSheetNo = "AnswerSheetNo";


    //// Master Library Category/Qualification

    public static final String CommonID = "CommonID";
    /**
     * Must match the Category_Id and Category_Name columns written inline in
     * Create_MasterLibrary_Categoryinfo_tbl. Changing only one side makes inserts and queries
     * address a column the table does not have.
     */
    public static final String Category_Id = "Category_Id";
    public static final String Category_Name = "Category_Name";
    public static final String  Check_Shankhya ="Check_Shankhya";

    public static final String  Awases_DhanRasi_Ka_Vivran ="Awases_DhanRasi_Ka_Vivran";
    public static final String   AmountofPlan ="AmountofPlan";
    public static final String  Cost ="Cost";
    public static final String  Activity_HName ="Activity_HName";
    public static final String  Activity_ID ="Activity_ID";
    public static final String  Activity_Name ="Activity_Name";
    /**
     * Block_ID and Block_Id differ only in case, so SQLite resolves both to one column name, and a
     * table cannot declare both.
     */
    public static final String  Block_ID ="Block_ID";
    public static final String  Block_Id ="Block_Id";
    public static final String  Block_Code ="Block_Code";
    public static final String  CompSubCategory_Name ="CompSubCategory_Name";
    public static final String  CompSubCategory_Id ="CompSubCategory_Id";


    public static final String  Amount ="Amount";
    public static final String  Consumption_WorkingDays ="Consumption_WorkingDays";

    /**
     * This value is a table name rather than a column name, as are Attendance_Reason_tbl and
     * Attendence_Info_tbl further down. The SQL must use these literals exactly, spelling
     * included.
     */
    public static final String  Classes_tbl ="Classes_tbl";
    public static final String  ClassID ="ClassID";
    public static final String  ClassName ="ClassName";

    public static final String Completed_WorkTime ="Completed_WorkTime";
    public static final String Closing_Date ="Closing_Date";
    public static final String Closing_Month ="Closing_Month";
    public static final String Closing_Year ="Closing_Year";
    public static final String CC_RemBeginingOfMn_CIH ="CC_RemBeginingOfMn_CIH";
    public static final String CC_RemBeginingOfMn_MDM ="CC_RemBeginingOfMn_MDM";
    public static final String CC_AmtInMonth ="CC_AmtInMonth";
    public static final String CC_MDMArhritAmount ="CC_MDMArhritAmount";
    public static final String CC_SpendingAmtInMonth ="CC_SpendingAmtInMonth";
    public static final String CC_EndOfMonth_MDMRemainNidhi ="CC_EndOfMonth_MDMRemainNidhi";
    public static final String CC_EndOfMonth_CIH ="CC_EndOfMonth_CIH";

    public static final String CMandaya_RemBeginingOfMn_CIH ="CMandaya_RemBeginingOfMn_CIH";
    public static final String CMandaya_RemBeginingOfMn_MDM ="CMandaya_RemBeginingOfMn_MDM";
    public static final String CMandaya_AmtInMonth ="CMandaya_AmtInMonth";
    public static final String CMandaya_MDMArhritAmount ="CMandaya_MDMArhritAmount";
    public static final String CMandaya_SpendingAmtInMonth ="CMandaya_SpendingAmtInMonth";
    public static final String CMandaya_EndOfMonth_MDMRemainNidhi ="CMandaya_EndOfMonth_MDMRemainNidhi";
    public static final String CMandaya_EndOfMonth_CIH ="CMandaya_EndOfMonth_CIH";

    public static final String Answer_ID = "Answer_ID";
    public static final String Answer_SurveyID = "Answer_SurveyID";
    public static final String Answer_IndicatorID = "Answer_IndicatorID";
    public static final String Answer_OptionID = "Answer_OptionID";
    public static final String AnswerTextReason = "AnswerTextReason";

    public static final String Answer_OptionText = "Answer_OptionText";
    public static final String Answer_IsActive = "Answer_IsActive";

    public static final String  Available_Amount ="Available_Amount";
    public static final String  Consumption_DemandID ="Consumption_DemandID";
    public static final String   Boys_Toilet_Present_Status="Boys_Toilet_Present_Status";
    public static final String   Boys_Toilet_Gap_2="Boys_Toilet_Gap_2";
    public static final String   Boys_Toilet_Gap_1="Boys_Toilet_Gap_1";
    public static final String   Boys_Toilet="Boys_Toilet";
    public static final String   Boundary_Wall_Present_Status="Boundary_Wall_Present_Status";
    public static final String   Boundary_Wall_Gap_2="Boundary_Wall_Gap_2";
    public static final String   Boundary_Wall_Gap_1="Boundary_Wall_Gap_1";
    public static final String   Boundary_Wall="Boundary_Wall";
    public static final String   BankName="BankName";
    public static final String   BIGInfrastructure_Survey_Id="BIGInfrastructure_Survey_Id";
    public static final String   AadharNo="AadharNo";
    public static final String Avail_Rice ="Avail_Rice";
    public  static final  String Avail_Wheat="Avail_Wheat";

    public static final String Block_Name="Block_Name";
    public static final String Book_Remaining="Book_Remaining";
    public static final String Book_Name="Book_Name";
    public static final String Book_ID="Book_ID";
    public static  final String Available_Fund="Available_Fund";

    /**
     * Class_name and Class_Name, like Class_id and Class_Id, are one column name each to SQLite
     * because only case differs. The underscore still sets them apart from ClassName and ClassID.
     */
    public static final String  Class_name ="Class_name";
    public static final String Class_id="Class_id";
    public static final String  Class_Name ="Class_Name";
    public static final String Class_Id="Class_Id";
    /**
     * Same spelling as the autoincrement key in the two MasterLibrary tables created at the top,
     * and it must stay equal to it. CommonID, without the underscore, is a different column name.
     */
    public static final String Common_Id="Common_Id";

    public static final String  CompCategory_Id ="CompCategory_Id";
    public static final String Comment_About_School="Comment_About_School";
    public static final String CompCategory_Name="CompCategory_Name";
    public static final String ConversionCost_ID="ConversionCost_ID";

    public static final String  ConversionCost_EffectiveTill ="ConversionCost_EffectiveTill";
    public static final String  ConversionCost_EffectiveFrom ="ConversionCost_EffectiveFrom";
    public static final String  ConversionCost_Amount ="ConversionCost_Amount";
    public static final String ConversionCost_TypeID="ConversionCost_TypeID";
    public static final String ConversionCost_IsActive="ConversionCost_IsActive";
    public static final String CompSubCategory_Desc="CompSubCategory_Desc";

    public static final String ComplaintCategory_Id="ComplaintCategory_Id";
    public static final String ComplaintCategory_EName="ComplaintCategory_EName";
    public static final String ComplaintCategory_HName="ComplaintCategory_HName";
    public static final String ComplaintCategory_IsActive="ComplaintCategory_IsActive";

    public static final String AbsentReason_Id="AbsentReason_Id";
    public static final String AbsentReason_ReasonName="AbsentReason_ReasonName";
    public static final String AbsentReason_ReasonDesc="AbsentReason_ReasonDesc";
    public static final String AbsentReason_ReasonStatus="AbsentReason_ReasonStatus";
    public static final String AcademicSession="AcademicSession";
    public static final String AcademicYear="AcademicYear";
    public static final String AttendanceDateTime="AttendanceDateTime";
    public static final String Attendance_Distance="Attendance_Distance";
    public static final String Attendance_Reason_tbl="Attendance_Reason_tbl";
    public static final String Attendence_Info_tbl="Attendence_Info_tbl";
    public static final String Author="Author";
    public static final String ChunkCounter="ChunkCounter";

    /**
     * AddedON and the earlier AddedOn are the same identifier to SQLite, so they cannot be
     * separate columns of one table.
     */
    public static final String  AddedON ="AddedON";
    public static final   String ClickedAt = "ClickedAt";
    public static final   String CountByCamera = "CountByCamera";

    /**
     * Holds the database file name, the schema version and the CREATE TABLE statements, along with
     * string constants used as column names. Once a table has been created with one of these strings,
     * it is part of the on-disk schema. Changing a value without also changing the stored tables
     * leaves queries on existing installs pointing at a column name the table does not have.
     */

    /**
     * SQLiteOpenHelper opens or creates the file by this name. Renaming it starts a new, empty
     * database and leaves the old file and its data where they were.
     */
    public static final String DATABASE_NAME = "techattendance.db";
    // Update Version of the database here
    public static final int DATABASE_VERSION = 60;
    // Database creation SQL statement
    private static final String DATABASE_CREATE_PICTURE = "create table Picture_Info( "
            + "pic_id integer primary key autoincrement, "
            + "FileName text ,FileFormat text ,DateCreated text ,Size text ,"
            + "Resolution text );";
    /**
     * AUTOINCREMENT makes SQLite never reuse an id from a deleted row; it records the highest
     * issued id in sqlite_sequence. userName has no UNIQUE constraint, so inserting the same user
     * twice keeps two rows.
     */
    private static final String DATABASE_CREATE_ANDROIDUSER = "create table user_Info_tbl( "
            + "userid integer primary key autoincrement, "
            + "userName text ,userPassword text ,userFirstLoginDate text ,"
            + "userInfoUpdateDate text );";
    /**
     * Every column here, including the enrolment counts, is declared text, so SQLite stores the
     * values as strings. Sorting or comparing them in SQL goes by characters unless the query
     * casts them, e.g. "10" sorts before "9". schoolId and schoolCode carry no uniqueness
     * constraint.
     */
    private static final String DATABASE_CREATE_SCHOOL = "create table School_Info_tbl( "
            + "_id integer primary key autoincrement, "
            + "schoolId text ,schoolCode text,SchoolChildren text,schoolName_E text ,schoolName_H text ,androidUserName text ,androidUserPassword text ,"
            + "PhotoQuality text ,EnrolledBoys text ,EnrolledGirls text ,Total_EnrolledStudent text );";
    /**
     * teacherID has no UNIQUE constraint, so several rows can share one teacherID, each with its
     * own subjectID and classID values. A lookup by teacherID may therefore return more than one
     * row.
     */
    private static final String DATABASE_CREATE_TEACHER = "create table Teacher_Info_tbl( "
            + "_id integer primary key autoincrement, teacherID text ,teacherName_E text ,DesignationID text,"
            + "teacherName_H text ,schoolCode text ,schoolId text ,"
            + "teacherMobile text ,teacherDesignation text ,subjectID text,classID text,isResponsible text,"
            + "IsSankulAdhikari text,SubjectName text,ClassName text "
            + ");";
    /**
     * Unlike the autoincrement tables, Class_id is a plain INTEGER PRIMARY KEY, which aliases the
     * rowid. An id given on insert is stored as given, and inserting an id that already exists
     * fails with a constraint error unless a conflict rule such as replace is used. Without
     * AUTOINCREMENT, when no id is given SQLite takes the current largest plus one, so a deleted
     * largest id can be handed out again.
     */
    public static final String DATABASE_CLASSES = "create table Classes_tbl (" +
            "Class_id integer primary key," +
            "Class_name text" + ")";
    /**
     * Same key rule as Classes_tbl: Section_id keeps the id given on insert, and a repeated id
     * conflicts.
     */
    public static final String DATABASE_SECTION = "create table Section_tbl (" +
            "Section_id integer primary key," +
            "Section_name text" + ")";
    /**
     * Common_Id is only a local row number; the category's own id sits in the text column
     * ComplaintCategory_Id, which has no uniqueness constraint. Inserting the same category twice
     * therefore keeps both rows. ComplaintCategory_IsActive is text, so a check against it has to
     * match the stored string rather than a boolean.
     */
    public static final String Create_Tbl_ComplainCategory = "create table Tbl_ComplainCategory (Common_Id integer primary key autoincrement," +
            "ShotName text," +
            "ComplaintCategory_IsActive text," +
            "ComplaintCategory_HName text," +
            "ComplaintCategory_EName text," +
            "ComplaintCategory_Id text" + ")";
    /**
     * CompCategory_Id ties a subcategory to a category only by matching value, since no foreign
     * key is declared. A subcategory can name a category that has no row, and deleting a category
     * leaves its subcategories in place.
     */
    public static final String Create_Tbl_ComplainSubCategory = "create table Tbl_ComplainSubCategory (Common_Id integer primary key autoincrement," +
            "CompSubCategory_Id text," +
            "CompCategory_Id text," +
            "CompCategory_Name text," +
            "CompSubCategory_Name text," +
            "CompSubCategory_Desc text" + ")";

    /**
     * From here on the constants are column names. The string value, not the Java name, is what
     * reaches SQL and cursor lookups.
     */
    public static final String CurrentDate = "CurrentDate";
    public static final String CurrentLocation = "CurrentLocation";
    public static final String DataSynckedDate = "DataSynckedDate";
    /**
     * The menu's own id is kept as text in MDMR_MenuID beside the local Common_Id key. MDMR_MenuID
     * is not unique, so repeated inserts of one menu add rows.
     */
    public static final String Create_Tbl_Menu = "create table Tbl_Menu (Common_Id integer primary key autoincrement," +
            "MDMR_MenuID text," +
            "MDMR_MenuName text" + ")";
    /**
     * The Java name and the value differ in case. SQLite matches column names without regard to
     * case, so in SQL "IsSynced" and "ISSynced" reach the same column.
     */
    public static final String ISSynced = "IsSynced";
    public static final String ErrorMessage = "ErrorMessage";
    public static final String Entrydate = "Entrydate";
    public static final String Duration = "Duration";
    public static final String DeviceID = "DeviceID";
    public static final String DataSource = "DataSource";
    public static final String ExceptionType = "ExceptionType";
    public static final String FileHashCode = "FileHashCode";
    public static final String FilePath = "FilePath";
    public static final String FileExtension = "FileExtension";
    public static final String DataUsageInMB = "DataUsageInMB";
    public static final String DataUsageFromDate = "DataUsageFromDate";
    public static final String DataUsageToDate = "DataUsageToDate";
    public static final String Date = "Date";
    public static final String DateTime = "DateTime";
    public static final String DaysCount = "DaysCount";
    public static final String DependsOn = "DependsOn";
    public static final String DisplayOrder = "DisplayOrder";
    public static final String ForWhat = "ForWhat";
    public static final String GMT_Real_Time = "GMT_Real_Time";
    public static final String EveningAttendance = "EveningAttendance";
    public static final String FruitServedPS = "FruitServedPS";
    public static final String FruitServedUPS = "FruitServedUPS";
    public static final String Email1 = "Email1";
    public static final String Email2 = "Email2";
    public static final String Header_Name = "Header_Name";
    public static final String HindiHeaderName = "HindiHeaderName";

    //---Tbl_Entry_Schema---//
    public static final String Entry_ID = "Entry_ID";
    public static final String Distict_Code = "Distict_Code";
    public static final String GTSFQuestionOption_OptionType = "GTSFQuestionOption_OptionType";
    public static final String GTSFOption_Text = "GTSFOption_Text";
    public static final String GTSFOption_OptionID = "GTSFOption_OptionID";

    public static final String ISKGVP = "ISKGVP";
    public static final String Estd_Year = "Estd_Year";
    public static final String Entry_Save_As_Finalized = "Entry_Save_As_Finalized";
    public static final String EntryByID = "EntryByID";
    /**
     * Differs from Entrydate only by case. Because SQLite column names ignore case, the two cannot
     * both be columns of one table, and in SQL either spelling reaches the same column.
     */
    public static final String EntryDate = "EntryDate";
    public static final String HFDCFA_ID = "HFDCFA_ID";
    public static final String HFDCFA_OptionID = "HFDCFA_OptionID";
    public static final String HFDCFA_Answer = "HFDCFA_Answer";
    public static final String HFDCFA_Date = "HFDCFA_Date";
    public static final String HFDCFA_HMDCFFBSurvayID = "HFDCFA_HMDCFFBSurvayID";
    public static final String HFDCFA_IndicatorID = "HFDCFA_IndicatorID";
    public static final String HFDCFA_IsActive = "HFDCFA_IsActive";
    public static final String HMDCFFBOption_ID = "HMDCFFBOption_ID";
    public static final String HMDCFFBOption_IndicatorID = "HMDCFFBOption_IndicatorID";
    public static final String HMDCFFBOption_Text = "HMDCFFBOption_Text";
    public static final String HMDCFFBOption_IsActive = "HMDCFFBOption_IsActive";
    public static final String HMDCFFBPhoto_ClickeBy = "HMDCFFBPhoto_ClickeBy";
    public static final String HMDCFFBPhoto_ClickedAt = "HMDCFFBPhoto_ClickedAt";
    public static final String HMDCFFBPhoto_FileName = "HMDCFFBPhoto_FileName";
    public static final String HMDCFFBPhoto_FilePath = "HMDCFFBPhoto_FilePath";
    public static final String HMDCFFBPhoto_FileSize = "HMDCFFBPhoto_FileSize";
    public static final String HMDCFFBPhoto_ID = "HMDCFFBPhoto_ID";
    public static final String HMDCFFBPhoto_Lattitude = "HMDCFFBPhoto_Lattitude";
    public static final String HMDCFFBPhoto_Longitude = "HMDCFFBPhoto_Longitude";
    public static final String HMDCFFBPhoto_QuestionID = "HMDCFFBPhoto_QuestionID";
    public static final String HMDCFFBPhoto_SurvayID = "HMDCFFBPhoto_SurvayID";
    public static final String HMDCFFBS_IsActive = "HMDCFFBS_IsActive";
    public static final String HMDCFFBS_ID = "HMDCFFBS_ID";
    public static final String HMDCFFBS_SurvayDate = "HMDCFFBS_SurvayDate";
    public static final String HMDCFFBS_SynchedOn = "HMDCFFBS_SynchedOn";
    public static final String HMDCFFBS_Longitude = "HMDCFFBS_Longitude";
    public static final String HMDCFFBS_Lattitude = "HMDCFFBS_Lattitude";
    public static final String HMDCFFBS_Month = "HMDCFFBS_Month";
    public static final String HMDCFFBS_Year = "HMDCFFBS_Year";
    public static final String HMDCFFBS_DistrictCode = "HMDCFFBS_DistrictCode";
    public static final String HMDCFFBS_IsSynced = "HMDCFFBS_IsSynced";
    public static final String HMDCFFBS_SchoolCode = "HMDCFFBS_SchoolCode";
    public static final String HMDCFFBS_SurvayBy = "HMDCFFBS_SurvayBy";
    public static final String HMDFCFB_AnswerMode = "HMDFCFB_AnswerMode";
    public static final String HMDFCFB_Category = "HMDFCFB_Category";
    public static final String HMDFCFB_DisplayOrder = "HMDFCFB_DisplayOrder";
    public static final String HMDFCFB_ID = "HMDFCFB_ID";
    public static final String HMDFCFB_Indicator = "HMDFCFB_Indicator";
    public static final String HMDFCFB_IsHavingOption = "HMDFCFB_IsHavingOption";
    public static final String HMDFCFB_Isactive = "HMDFCFB_Isactive";
    public static final String HMDFCFB_PhotoRequired = "HMDFCFB_PhotoRequired";
    public static final String FGQuantity_Weight = "FGQuantity_Weight";
    public static final String FGQuantity_TypeID = "FGQuantity_TypeID";
    public static final String FGQuantity_EffectiveFrom = "FGQuantity_EffectiveFrom";
    public static final String FGQuantity_EffectiveTill = "FGQuantity_EffectiveTill";
    public static final String FGQuantity_IsActive = "FGQuantity_IsActive";
    public static final String FGQuantity_ID = "FGQuantity_ID";
    public static final String DataCommonId = "DataCommonId";
    public static final String DataServerId = "DataServerId";
    public static final String FileDescription = "FileDescription";
    public static final String FileType = "FileType";
    public static final String FileName = "FileName";
    public static final String ITRTFOption_ID = "ITRTFOption_ID";
    public static final String ITRTFOption_IsActive = "ITRTFQuestion_IsActive";
    public static final String ITRTFOption_IsHavingOption = "ITRTFOption_IsHavingOption";
    public static final String ITRTFOption_OptionEText = "ITRTFOption_OptionEText";
    public static final String ITRTFOption_OptionHText = "ITRTFOption_OptionHText";
    public static final String ITRTFOption_QuestionID = "ITRTFOption_QuestionID";
    public static final String ITRTFOptionofOption_IsActive = "ITRTFOptionofOption_IsActive";
    public static final String ITRTFOptionofOption_OptionID = "ITRTFOptionofOption_OptionID";
    public static final String ITRTFOptionofOption_ID = "ITRTFOptionofOption_ID";
    public static final String ITRTFOptionofOption_HText = "ITRTFOptionofOption_HText";
    public static final String ITRTFOptionofOption_EText = "ITRTFOptionofOption_EText";
    public static final String ITRTFSubOption_Type = "ITRTFSubOption_Type";
    public static final String ITRTFSubOption_OptionofOptionID = "ITRTFSubOption_OptionofOptionID";
    public static final String ITRTFSubOption_Htext = "ITRTFSubOption_Htext";
    public static final String ITRTFSubOption_EText = "ITRTFSubOption_EText";
    public static final String ITRTFSubOption_ID = "ITRTFSubOption_ID";
    public static final String ITRTFPhoto_Longitude = "ITRTFPhoto_Longitude";
    public static final String ITRTFPhoto_Lattitude = "ITRTFPhoto_Lattitude";
    public static final String ITRTFPhoto_ClickeBy = "ITRTFPhoto_ClickeBy";
    public static final String ITRTFPhoto_ClickedAt = "ITRTFPhoto_ClickedAt";
    public static final String ITRTFPhoto_FileSize = "ITRTFPhoto_FileSize";
    public static final String ITRTFPhoto_FilePath = "ITRTFPhoto_FilePath";
    public static final String ITRTFPhoto_ID = "ITRTFPhoto_ID";
    public static final String ITRTFPhoto_FileName = "ITRTFPhoto_FileName";
    public static final String ITRTFPhoto_QAID = "ITRTFPhoto_QAID";
    public static final String ITRTFPhoto_QuestionID = "ITRTFPhoto_QuestionID";


    /************F&G Stock, entry, Expenditure*****************/
    //---Table_FGDemand_Schema---//
    public static final String Demand_ID = "Demand_ID";
    public static final String Demand_SchoolCode = "Demand_SchoolCode";
    public static final String Demand_DistrictCode = "Demand_DistrictCode";
    public static final String Demand_Year = "Demand_Year";
    public static final String Demand_MonthID = "Demand_MonthID";
    public static final String Demand_WorkingDays = "Demand_WorkingDays";
    public static final String Demand_NoOfStudents = "Demand_NoOfStudents";
    public static final String Demand_ForRice = "Demand_ForRice";
    public static final String Demand_ForWheat = "Demand_ForWheat";
    public static final String Demand_QuarterID = "Demand_QuarterID";
    public static final String Demand_IsCurrent = "Demand_IsCurrent";
    public static final String Demand_O12_AddedBy = "Demand_O12_AddedBy";
    public static final String Demand_P02_AddedBy = "Demand_P02_AddedBy";

    //---Table_ExpenseTBL_Schema---//
    public static final String Expense_Date = "Expense_Date";
    public static final String Expense_Amount = "Expense_Amount";
    public static final String Good_Expenditure = "Good_Expenditure";
    //---Table_Expense_Photo---//
    public static final String DeliveryRecieptId = "DeliveryRecieptId";
    public static final String Device_Id = "Device_Id";


    //---Table_FruitExpenditure_Schema---//
    public static final String Fruit_AmtInMonth = "Fruit_AmtInMonth";
    public static final String Fruit_SpendingAmtInMonth = "Fruit_SpendingAmtInMonth";
    public static final String Fruit_RemBeginingOfMn_CIH = "Fruit_RemBeginingOfMn_CIH";
    public static final String Fruit_EndOfMonth_CIH = "Fruit_EndOfMonth_CIH";
    public static final String Fruit_RemBeginingOfMn_MDM = "Fruit_RemBeginingOfMn_MDM";
    public static final String Fruit_MDMArhritAmount = "Fruit_MDMArhritAmount";
    public static final String Fruit_EndOfMonth_MDMRemainNidhi = "Fruit_EndOfMonth_MDMRemainNidhi";

    public static final String DCQuestionAnswer_Id = "DCQuestionAnswer_Id";
    public static final String DCQuestionAnswerFormPhotos_Id = "DCQuestionAnswerFormPhotos_Id";

    //---Table_FlexiExpenditure_Schema---//
    public static final String Flexi_AmtInMonth = "Flexi_AmtInMonth";
    public static final String Flexi_SpendingAmtInMonth = "Flexi_SpendingAmtInMonth";
    public static final String Flexi_RemBeginingOfMn_CIH = "Flexi_RemBeginingOfMn_CIH";
    public static final String Flexi_EndOfMonth_CIH = "Flexi_EndOfMonth_CIH";
    public static final String Flexi_RemBeginingOfMn_MDM = "Flexi_RemBeginingOfMn_MDM";
    public static final String Flexi_MDMArhritAmount = "Flexi_MDMArhritAmount";
    public static final String Flexi_EndOfMonth_MDMRemainNidhi = "Flexi_EndOfMonth_MDMRemainNidhi";

    //---Table_FGStockEntry_Schema---//
    public static final String FG_RemainBegOfMn_Rice = "FG_RemainBegOfMn_Rice";
    public static final String FG_RemainBegOfMn_Wheat = "FG_RemainBegOfMn_Wheat";
    public static final String FG_TotalgainOfMn_Rice = "FG_TotalgainOfMn_Rice";
    public static final String FG_TotalgainInMn_Wheat = "FG_TotalgainInMn_Wheat";
    public static final String FG_TotalConsumeOfMn_Rice = "FG_TotalConsumeOfMn_Rice";
    public static final String FG_TotalConsumeInMn_Wheat = "FG_TotalConsumeInMn_Wheat";
    public static final String FG_TotalRemEndOfMonth_Rice = "FG_TotalRemEndOfMonth_Rice";
    public static final String FG_TotalRemEndOfMonth_Wheat = "FG_TotalRemEndOfMonth_Wheat";

    //---Table_FGRatio_Schema---//
    public static final String FGRatio_ID = "FGRatio_ID";
    public static final String FGRatio_Numerator = "FGRatio_Numerator";
    public static final String FGRatio_Dinominator = "FGRatio_Dinominator";
    public static final String FGRatio_EffectiveFrom = "FGRatio_EffectiveFrom";
    public static final String FGRatio_EffectiveTill = "FGRatio_EffectiveTill";
    public static final String FGRatio_IsActive = "FGRatio_IsActive";
    public static final String FGQuantity_MasterID = "FGQuantity_MasterID";
    public static final String FGQuantity_FGType = "FGQuantity_FGType";
    public static final String Final_Amount = "Final_Amount";
    public static final String ITRTFQuestion_ID = "ITRTFQuestion_ID";
    public static final String ITRTFQuestion_EText = "ITRTFQuestion_EText";
    public static final String ITRTFQuestion_HText = "ITRTFQuestion_HText";
    public static final String ITRTFQuestion_EffectiveFrom = "ITRTFQuestion_EffectiveFrom";
    public static final String ITRTFQuestion_EffectiveTill = "ITRTFQuestion_EffectiveTill";
    public static final String ITRTFQuestion_HavingOption = "ITRTFQuestion_HavingOption";
    public static final String ITRTFQuestion_IsActive = "ITRTFQuestion_IsActive";
    public static final String ITRTFQuestion_Type = "ITRTFQuestion_Type";
    public static final String ITRTF_ASheetID = "ITRTF_ASheetID";

    /*******************[Daituwa Entry Tables]**************************************/
    public static final String Daituwa_Persion_Id = "Daituwa_Persion_Id";
    public static final String Daituwa_Mobileno = "Daituwa_Mobileno";
    public static final String Head_Mobile_No = "Head_Mobile_No";
    public static final String Head_Person_Id = "Head_Person_Id";
    public static final String Daituwa_From = "Daituwa_From";
    public static final String Daituwa_To = "Daituwa_To";
    public static final String DaituwaID = "DaituwaID";
    /**
     * GP_Id and GP_ID differ only by case, so SQLite treats them as one column name; a single
     * table can hold only one of them.
     */
    public static final String GP_Id = "GP_Id";
    public static final String GP_ID = "GP_ID";
    public static final String EnrolledBoys = "EnrolledBoys";
    public static final String EnrolledGirls = "EnrolledGirls";

    public static final String Department_Id = "Department_Id";

    //---Table_DemandGenerationQ_Schema---//
    public static final String DemandGeneratedMonth = "DemandGeneratedMonth";

    public static final String FatherName = "FatherName";
    public static final String Gender = "Gender";

    public static final String DC_Month = "DC_Month";
    /**
     * District_ID and District_Id differ only by case and name the same column to SQLite; one
     * table can declare only one of them.
     */
    public static final String District_ID = "District_ID";
    public static final String District_Id = "District_Id";
    public static final String District_Name = "District_Name";
    public static final String District_HName = "District_HName";
    public static final String DiseCode = "DiseCode";
    public static final String DC_Year = "DC_Year";

    public static final String Drinking_Water = "Drinking_Water";
    public static final String Drinking_Water_Gap_1 = "Drinking_Water_Gap_1";
    public static final String Drinking_Water_Gap_2 = "Drinking_Water_Gap_2";
    public static final String Drinking_Water_Present_Status = "Drinking_Water_Present_Status";
    public static final String Electricitification = "Electricitification";
    public static final String Electricitification_Gap_1 = "Electricitification_Gap_1";
    public static final String Electricitification_Gap_2 = "Electricitification_Gap_2";
    public static final String Electricitification_Present_Status = "Electricitification_Present_Status";
    public static final String Girls_Toilet = "Girls_Toilet";
    public static final String Girls_Toilet_Gap_1 = "Girls_Toilet_Gap_1";
    public static final String Girls_Toilet_Gap_2 = "Girls_Toilet_Gap_2";
    public static final String Girls_Toilet_Present_Status = "Girls_Toilet_Present_Status";

    //---------Database Creation SQL statement--------//
    public static final String Create_YearMaster_tbl = " Create table YearMaster_tbl" + "(" + "Common_Id" + " Integer primary key autoincrement," + "Year_Id" + " text," + "Year_Name" + " text" + ")";
    //---------Extra Acticity Photo Table Sql Content--------//
    public static final String ExtraActivity_ID = "ExtraActivity_ID";
    public static final String ExtraActivity_ClickedBy = "ExtraActivity_ClickedBy";
    public static final String ExtraActivity_SessionID = "ExtraActivity_SessionID";
    public static final String ExtraActivity_SchoolID = "ExtraActivity_SchoolID";
    public static final String ExtraActivity_Longitude = "ExtraActivity_Longitude";
    public static final String ExtraActivity_Month = "ExtraActivity_Month";
    public static final String ExtraActivity_DateTime = "ExtraActivity_DateTime";
    public static final String ExtraActivity_Caption = "ExtraActivity_Caption";
    public static final String ExtraActivity_Lattitude = "ExtraActivity_Lattitude";
    public static final String ExtraActivity_IsActive = "ExtraActivity_IsActive";
    public static final String ExtraActivity_Name = "ExtraActivity_Name";
    public static final String ExtraActivity_FilePath = "ExtraActivity_FilePath";
    public static final String ExtraActivity_FileType = "ExtraActivity_FileType";
    public static final String ExtraActivity_FileSize = "ExtraActivity_FileSize";
    public static final String ExtraActivity_FileName = "ExtraActivity_FileName";
    public static final String ExtraActivity_Year = "ExtraActivity_Year";
    public static final String ExtraActivity_CLickedAt = "ExtraActivity_CLickedAt";
    //---------Extra Acticity Files Table Sql Content--------//
    public static final String File_Name = "File_Name";
    public static final String File_SizeInMB = "File_SizeInMB";
    public static final String DocumentType_ID = "DocumentType_ID";
    public static final String File_Title = "File_Title";
    public static final String DocumentIsActive = "DocumentIsActive";
    public static final String DocumentId = "DocumentId";
    /**
     * Unlike the constants around it, this is a table name, not a column name.
     */
    public static final String Data_usage_tbl = "Data_usage_tbl";
    public static final String G01_GeoRegion_TypeID = "G01_GeoRegion_TypeID";
    public static final String GeoRegionsType_Id = "GeoRegionsType_Id";
    public static final String GeoRegionsType_Name = "GeoRegionsType_Name";
    public static final String G02_CountryID = "G02_CountryID";
    public static final String G03_StateId = "G03_StateId";
    public static final String G04_DistrictId = "G04_DistrictId";
    public static final String G04_District_Name = "G04_District_Name";
    public static final String G05_BlockId = "G05_BlockId";
    public static final String G06_GramPanchayatID = "G06_GramPanchayatID";
    public static final String Gram_Panchayat = "Gram_Panchayat";
    public static final String G07_VillageId = "G07_VillageId";
    public static final String G08_TehsilId = "G08_TehsilId";
    public static final String G09_TownId = "G09_TownId";
    public static final String G10_WardId = "G10_WardId";
    public static final String G29_DivisionId = "G29_DivisionId";
    public static final String Designation_Name_E = "Designation_Name_E";
    public static final String Designation_Name_H = "Designation_Name_H";
    public static final String Designation_Id = "Designation_Id";
    public static final String Designation_Name = "Designation_Name";
    /**
     * DesignationID and DesignationId differ only by case, so SQLite treats them as one column
     * name. A single table can declare only one of them, and DesignationID here holds the same
     * string as the teacher table's column.
     */
    public static final String DesignationID = "DesignationID";
    public static final String DesignationId = "DesignationId";
    public static final String DesignationName = "DesignationName";
    public static final String ITRTF_IsActive = "ITRTF_IsActive";
    public static final String ITRTF_OptionofOptionID = "ITRTF_OptionofOptionID";
    public static final String ITRTF_OptionID = "ITRTF_OptionID";
    public static final String ITRTF_BDOName = "ITRTF_BDOName";
    public static final String ITRTF_BDOMNo = "ITRTF_BDOMNo";
    public static final String ITRTF_BlockCode = "ITRTF_BlockCode";
    public static final String ITRTF_DistrictCode = "ITRTF_DistrictCode";
    public static final String ITRTF_AnswerText = "ITRTF_AnswerText";
    public static final String ITRTF_AnswerID = "ITRTF_AnswerID";
    public static final String ITRTF_AddedBy = "ITRTF_AddedBy";
    public static final String ITRTF_AddedON = "ITRTF_AddedON";

    /**
     * Holds the SQL table and column names as string constants, so queries and schema statements refer
     * to a name through one field. Each string is the identifier exactly as SQLite sees it. Renaming a
     * Java field changes nothing in the database. Editing a string changes which table or column that
     * field refers to, and rows already stored under the old spelling are not found through it. Names
     * such as "Lattitude", "Blcokcode", "Verion" and "ClickeAt" must therefore be kept letter for
     * letter. These are compile-time constants, so Java copies the values into every class that reads
     * them. Changing a value only takes effect in callers that are recompiled as well.
     */


    public static final String ModeOfPayment = "ModeOfPayment";
    public static final String MeetingMember_Designation = "MeetingMember_Designation";
    public static final String Meal_prepared = "Meal_prepared";
    public static final String NoOfDrinkingWaterSource = "NoOfDrinkingWaterSource";
    public static final String Quantity = "Quantity";

    public static final String MeetingMember_ID = "MeetingMember_ID";
    public static final String Org_Name = "Org_Name";
    public static final String NewKayakalpPhoto_UploadedOn = "NewKayakalpPhoto_UploadedOn";
    public static final String MeetingMember_Name = "MeetingMember_Name";
    public static final String MeetingMember_MobileNo = "MeetingMember_MobileNo";
    public static final String MeetingMember_MMID = "MeetingMember_MMID";
    public static final String Minor_Repair_Present_Status = "Minor_Repair_Present_Status";
    public static final String Renovation_Year = "Renovation_Year";
    public static final String Renovation_Month = "Renovation_Month";
    public static final String ReceiverName = "ReceiverName";
    public static final String Receiver_Signature = "Receiver_Signature";
    public static final String OrgSessionBookSubject_Id = "OrgSessionBookSubject_Id";
    public static final String Price = "Price";
    public static final String Present_Situation_Yes_or_No = "Present_Situation_Yes_or_No";
    public static final String Minor_Repair_Gap = "Minor_Repair_Gap";
    public static final String Minor_Repair = "Minor_Repair";
    /**
     * Differs from OptionOfOption_ID only in the case of one letter. To SQLite the two are the
     * same column name, so a table can hold only one of them. Both fields reach the same column.
     */
    public static final String OptionofOption_ID = "OptionofOption_ID";
    public static final String Ques_Answer = "Ques_Answer";
    public static final String Remarks = "Remarks";
    public static final String Publisher = "Publisher";
    public static final String MorningAttendance = "MorningAttendance";
    public static final String NoofBToilet = "NoofBToilet";
    public static final String NoGToilet = "NoGToilet";
    public static final String Remaining_Fund = "Remaining_Fund";
    public static final String PurchaseHeadID = "PurchaseHeadID";
    public static final String SA_SankulA_SchoolCode = "SA_SankulA_SchoolCode";
    public static final String SA_SankulA_MobileNo = "SA_SankulA_MobileNo";
    public static final String PurchaseByID = "PurchaseByID";
    /**
     * The value is "Picture_Info". The "_tbl" suffix exists only in the Java field name and never
     * appears in SQL.
     */
    public static final String Picture_Info_tbl = "Picture_Info";
    public static final String Officer_Post = "Officer_Post";
    public static final String SCHBOUND_Status = "SCHBOUND_Status";
    public static final String SCHBOUND_Source = "SCHBOUND_Source";
    public static final String SCHBOUND_AccuracyLevel = "SCHBOUND_AccuracyLevel";
    public static final String PPA_Generation_Date = "PPA_Generation_Date";
    public static final String Provider = "Provider";
    public static final String NoOfWorkingWaterSource = "NoOfWorkingWaterSource";
    public static final String PhotoQuality = "PhotoQuality";
    public static final String SR_Number = "SR_Number";
    public static final String NotReasonID = "NotReasonID";
    public static final String MidDay_Meal_Quality = "MidDay_Meal_Quality";
    public static final String O10_PostID = "O10_PostID";

    public static final String Panchayat_Code = "Panchayat_Code";

    public static final String Remark = "Remark";

    /**
     * SQLite compares identifiers without regard to ASCII case, so "NP_Id" here and "NP_ID" below
     * name the same column. Putting both in one CREATE TABLE fails with a duplicate column error.
     * Either one can be used to read a column created under the other.
     */
    public static final String
            NP_Id = "NP_Id";

    public static final String OrgDept_Id = "OrgDept_Id";
    public static final String OrgDept_OrgId = "OrgDept_OrgId";
    public static final String OrgDept_DepartmentName = "OrgDept_DepartmentName";

    public static final String O12_AddedBy = "O12_AddedBy";

    public static final String PersonDocument_Name = "PersonDocument_Name";

    public static final String
            Photo_AddedOn = "Photo_AddedOn";

    public static final String MaterialCategory_ID = "MaterialCategory_ID";
    public static final String MaterialNameID = "MaterialNameID";
    public static final String MdmAttendance = "MdmAttendance";
    public static final String Menu_Item1 = "Menu_Item1";
    public static final String Menu_Item2 = "Menu_Item2";
    public static final String Menu_Item3 = "Menu_Item3";
    public static final String Menu_Item4 = "Menu_Item4";
    public static final String Menu_Item5 = "Menu_Item5";
    public static final String MethodName = "MethodName";
    public static final String MilkServedPS = "MilkServedPS";
    public static final String MilkServedUPS = "MilkServedUPS";
    public static final String Mobile1 = "Mobile1";
    public static final String Mobile2 = "Mobile2";
    public static final String Module_ID = "Module_ID";
    public static final String Module_IsActive = "Module_IsActive";
    public static final String Module_Name = "Module_Name";
    public static final String Month = "Month";
    public static final String NKayakalp_AnswerMode = "NKayakalp_AnswerMode";
    public static final String NKayakalp_EffectiveFrom = "NKayakalp_EffectiveFrom";
    public static final String NKayakalp_EffectiveTill = "NKayakalp_EffectiveTill";
    public static final String NKayakalp_ID = "NKayakalp_ID";
    public static final String NKayakalp_Indicator = "NKayakalp_Indicator";
    public static final String NKayakalp_IsActive = "NKayakalp_IsActive";
    public static final String NKayakalp_IsNew = "NKayakalp_IsNew";
    public static final String NKayakalp_IsPhoto = "NKayakalp_IsPhoto";
    public static final String NKayakalp_IsRemark = "NKayakalp_IsRemark";
    public static final String NKayakalp_Section = "NKayakalp_Section";
    /**
     * Same column name to SQLite as NP_Id above, because case is ignored. Only one of the two can
     * be a column of a given table.
     */
    public static final String NP_ID = "NP_ID";
    public static final String NameOfDistrict = "NameOfDistrict";
    public static final String NameofSchool = "NameofSchool";
    public static final String NewKayakalpAns_Answer = "NewKayakalpAns_Answer";
    public static final String NewKayakalpAns_EntryID = "NewKayakalpAns_EntryID";
    public static final String NewKayakalpAns_IndicatorID = "NewKayakalpAns_IndicatorID";
    public static final String NewKayakalpAns_Remark = "NewKayakalpAns_Remark";
    public static final String NewKayakalpPhoto_ClickedAt = "NewKayakalpPhoto_ClickedAt";
    public static final String NewKayakalpPhoto_FileName = "NewKayakalpPhoto_FileName";
    public static final String NewKayakalpPhoto_IndicatorID = "NewKayakalpPhoto_IndicatorID";
    public static final String NewKayakalpPhoto_IsValid = "NewKayakalpPhoto_IsValid";
    public static final String NewKayakalpPhoto_NewKayalpEntryID = "NewKayakalpPhoto_NewKayalpEntryID";
    public static final String NewKayakalpPhoto_Path = "NewKayakalpPhoto_Path";
    public static final String NewKayakalpPhoto_PhotoFor = "NewKayakalpPhoto_PhotoFor";
    public static final String NewKayakalp_Blcokcode = "NewKayakalp_Blcokcode";
    public static final String NewKayakalp_Date = "NewKayakalp_Date";
    public static final String NewKayakalp_GPCode = "NewKayakalp_GPCode";
    public static final String NewKayakalp_GPName = "NewKayakalp_GPName";
    public static final String NewKayakalp_ID = "NewKayakalp_ID";
    public static final String NewKayakalp_IsActive = "NewKayakalp_IsActive";
    public static final String NewKayakalp_IsSchoolInSeparateBuilding = "NewKayakalp_IsSchoolInSeparateBuilding";
    public static final String NewKayakalp_Lattitude = "NewKayakalp_Lattitude";
    public static final String NewKayakalp_Location = "NewKayakalp_Location";
    public static final String NewKayakalp_Longitude = "NewKayakalp_Longitude";
    public static final String NewKayakalp_MainSchoolName = "NewKayakalp_MainSchoolName";
    public static final String NewKayakalp_MobileNo = "NewKayakalp_MobileNo";
    public static final String NewKayakalp_MohallaorMajra = "NewKayakalp_MohallaorMajra";
    public static final String NewKayakalp_Month = "NewKayakalp_Month";
    public static final String NewKayakalp_PersonID = "NewKayakalp_PersonID";
    public static final String NewKayakalp_RevenueVillageCode = "NewKayakalp_RevenueVillageCode";
    public static final String NewKayakalp_SchoolCategory = "NewKayakalp_SchoolCategory";
    public static final String NewKayakalp_SchoolCode = "NewKayakalp_SchoolCode";
    public static final String NewKayakalp_SchoolType = "NewKayakalp_SchoolType";
    public static final String NewKayakalp_TownCode = "NewKayakalp_TownCode";
    public static final String NewKayakalp_UDice = "NewKayakalp_UDice";
    public static final String NewKayakalp_UandR = "NewKayakalp_UandR";
    public static final String NewKayakalp_VersionNo = "NewKayakalp_VersionNo";
    public static final String NewKayakalp_WardorMohalla = "NewKayakalp_WardorMohalla";
    public static final String NewKayakalp_Year = "NewKayakalp_Year";
    public static final String Nkayakalp_IsFinancialSource = "Nkayakalp_IsFinancialSource";
    public static final String NoOfCooksAsPerStandard = "NoOfCooksAsPerStandard";
    public static final String No_Of_Meals = "No_Of_Meals";
    public static final String Number_Of_Present_Student = "Number_Of_Present_Student";
    public static final String NyayaPanchayat_Code = "NyayaPanchayat_Code";
    public static final String NyayaPanchayat_Name = "NyayaPanchayat_Name";
    public static final String OfficeName = "OfficeName";
    public static final String OptionFor = "OptionFor";
    /**
     * Same identifier to SQLite as OptionofOption_ID, because the two differ only in case.
     */
    public static final String OptionOfOption_ID = "OptionOfOption_ID";
    public static final String OptionOfOption_IsActive = "OptionOfOption_IsActive";
    public static final String OptionOfOption_Option = "OptionOfOption_Option";
    public static final String OptionOfOption_OptionID = "OptionOfOption_OptionID";
    public static final String OptionOfSubOption_ID = "OptionOfSubOption_ID";
    public static final String Option_ID = "Option_ID";
    public static final String Option_IndicatorID = "Option_IndicatorID";
    public static final String Option_IsActive = "Option_IsActive";
    public static final String Option_OptionText = "Option_OptionText";
    /**
     * "Order" is an SQL keyword. Wherever this name appears as a column or alias in a statement,
     * it has to be quoted, for example "Order" in double quotes or [Order]. Used bare, SQLite
     * rejects the statement with a syntax error.
     */
    public static final String Order = "Order";
    public static final String OtherReason = "OtherReason";
    public static final String Other_Details = "Other_Details";
    public static final String OutTime = "OutTime";
    public static final String P01_Gender = "P01_Gender";
    public static final String P02_AddedBy = "P02_AddedBy";
    public static final String P02_Person_Id = "P02_Person_Id";
    public static final String PK_AA_SurveyAnswer = "PK_AA_SurveyAnswer";
    public static final String PK_AA_SurveyEntry = "PK_AA_SurveyEntry";
    public static final String PK_AA_SurveyPhoto = "PK_AA_SurveyPhoto";
    /**
     * Panchayat_ID and Panchayat_Id differ only in case, so SQLite treats them as one column name.
     * They cannot both be columns of the same table, and either one matches a column created with
     * the other.
     */
    public static final String Panchayat_ID = "Panchayat_ID";
    public static final String Panchayat_Id = "Panchayat_Id";
    public static final String Panchayat_Name = "Panchayat_Name";
    public static final String PanjikaId = "PanjikaId";
    public static final String PaymentStatusOfCooks = "PaymentStatusOfCooks";
    public static final String Persion_GeoRegionTypeId = "Persion_GeoRegionTypeId";
    /**
     * The "Persion_" prefix is a different string from "Person_". These fields never match the
     * Person_ columns, whatever the two groups hold.
     */
    public static final String Persion_Id = "Persion_Id";
    public static final String Persion_Name = "Persion_Name";
    public static final String PersonDocument_Path = "PersonDocument_Path";
    public static final String PersonId = "PersonId";
    /**
     * Person_ID and Person_Id differ only in case, so SQLite treats them as the same column name.
     * PersonId above has no underscore and is a separate identifier.
     */
    public static final String Person_ID = "Person_ID";
    public static final String Person_Id = "Person_Id";
    public static final String Person_Name = "Person_Name";
    public static final String Phase5_IsSync = "Phase5_IsSync";
    public static final String PhaseType_Id = "PhaseType_Id";
    public static final String PhotoName = "PhotoName";
    public static final String PhotoPath = "PhotoPath";
    public static final String PhotoSynckedDate = "PhotoSynckedDate";
    public static final String PhotoType = "PhotoType";
    public static final String Photo_Extension = "Photo_Extension";
    public static final String Photo_For = "Photo_For";
    public static final String Photo_IsSync = "Photo_IsSync";
    public static final String PhysicalFilePath = "PhysicalFilePath";
    public static final String PicType = "PicType";
    public static final String Policies_description = "Policies_description";
    public static final String PrernaDashBoard_Id = "PrernaDashBoard_Id";
    public static final String PrernaDashBoard_Text = "PrernaDashBoard_Text";
    public static final String Progress_Stage = "Progress_Stage";
    public static final String Publishing_Year = "Publishing_Year";
    public static final String PurchaseDate = "PurchaseDate";
    public static final String Qualification_Id = "Qualification_Id";
    public static final String Qualification_Title = "Qualification_Title";
    public static final String QuantityOut = "QuantityOut";
    public static final String QuantityUnit_Id = "QuantityUnit_Id";
    public static final String QuantityUnit_Name = "QuantityUnit_Name";
    public static final String QuestionNo = "QuestionNo";
    public static final String QuestionOfOption_ID = "QuestionOfOption_ID";
    public static final String QuestionText = "QuestionText";
    public static final String Question_Id = "Question_Id";
    public static final String ROrU = "ROrU";
    public static final String ReasonID = "ReasonID";
    public static final String ReasonOfPersonalLeave = "ReasonOfPersonalLeave";
    public static final String RecieptType_Id = "RecieptType_Id";
    public static final String RecieptType_Name = "RecieptType_Name";
    public static final String RegisterCard_Id = "RegisterCard_Id";
    public static final String RegisterCard_Text = "RegisterCard_Text";
    public static final String RemainingAmount = "RemainingAmount";
    public static final String RemainingBalance = "RemainingBalance";
    public static final String ResString = "ResString";
    public static final String Responsibility = "Responsibility";
    public static final String Result = "Result";
    /**
     * "ResString" above and "ResultString" are separate names. A query has to use the exact one
     * its table was created with.
     */
    public static final String ResultString = "ResultString";
    public static final String ReturnCount = "ReturnCount";
    public static final String ReturnDate = "ReturnDate";
    /**
     * "Return_Date" and "ReturnDate" above are different identifiers, because the underscore is
     * part of the name. Only case is ignored, so both can be columns of one table without
     * clashing.
     */
    public static final String Return_Date = "Return_Date";
    public static final String RiceQuantity = "RiceQuantity";
    public static final String SA05_Block_Name = "SA05_Block_Name";
    public static final String SA05_District_Name = "SA05_District_Name";
    public static final String SA05_Panchayat_Name = "SA05_Panchayat_Name";
    public static final String SA05_PersonEmail_EmailID = "SA05_PersonEmail_EmailID";
    public static final String SA05_Person_Mobile1 = "SA05_Person_Mobile1";
    public static final String SA05_SessionId = "SA05_SessionId";
    public static final String SA_A02_User_ID = "SA_A02_User_ID";
    public static final String SA_AttendenceFor = "SA_AttendenceFor";
    public static final String SA_Attendence_DateTime = "SA_Attendence_DateTime";
    public static final String SA_Attendence_Type = "SA_Attendence_Type";
    public static final String SA_ClassName = "SA_ClassName";
    public static final String SA_Device_TimeSource = "SA_Device_TimeSource";
    public static final String SA_Device_VersonName = "SA_Device_VersonName";
    public static final String SA_Latitude = "SA_Latitude";
    public static final String SA_Longitude = "SA_Longitude";
    public static final String SA_Photo_FileName = "SA_Photo_FileName";
    public static final String SA_Photo_Path = "SA_Photo_Path";
    public static final String SA_SankulAClass = "SA_SankulAClass";
    public static final String SA_SankulAQ_AnswerOptionID = "SA_SankulAQ_AnswerOptionID";
    public static final String SA_SankulAQ_AnswerText = "SA_SankulAQ_AnswerText";
    public static final String SA_SankulAQ_ID = "SA_SankulAQ_ID";
    public static final String SA_SankulAQ_OptionOfOption_Id = "SA_SankulAQ_OptionOfOption_Id";
    public static final String SA_SankulAQ_OptionText = "SA_SankulAQ_OptionText";
    public static final String SA_SankulAQ_QuestionID = "SA_SankulAQ_QuestionID";
    public static final String SA_SankulASubject = "SA_SankulASubject";
    /**
     * The "SA_SankulA_" names and the plain "SankulA_" names further down are distinct strings. To
     * SQLite they are separate columns, even where the rest of the name matches, so values written
     * under one prefix are not read back under the other.
     */
    public static final String SA_SankulA_AddedBy = "SA_SankulA_AddedBy";
    public static final String SA_SankulA_BlockID = "SA_SankulA_BlockID";
    public static final String SA_SankulA_Designation = "SA_SankulA_Designation";
    public static final String SA_SankulA_DistrictID = "SA_SankulA_DistrictID";
    public static final String SA_SankulA_ID = "SA_SankulA_ID";
    public static final String SA_SankulA_Month = "SA_SankulA_Month";
    public static final String SA_SankulA_NP = "SA_SankulA_NP";
    public static final String SA_SankulA_Name = "SA_SankulA_Name";
    public static final String SA_SankulA_SurveyDate = "SA_SankulA_SurveyDate";
    public static final String SA_SankulA_UdiseCode = "SA_SankulA_UdiseCode";
    public static final String SA_SankulA_Verion = "SA_SankulA_Verion";
    public static final String SA_SankulA_Year = "SA_SankulA_Year";
    public static final String SA_SchoolCode = "SA_SchoolCode";
    public static final String SA_SectionID = "SA_SectionID";
    public static final String SA_SectionName = "SA_SectionName";
    public static final String SA_TotalChildren = "SA_TotalChildren";
    public static final String SA_TotalChildrenProvided = "SA_TotalChildrenProvided";
    public static final String SA_TotalPresentChildren = "SA_TotalPresentChildren";
    public static final String SA_classID = "SA_classID";
    public static final String SCHBOUND_AddedOn = "SCHBOUND_AddedOn";
    public static final String SCHBOUND_BoundaryPath = "SCHBOUND_BoundaryPath";
    public static final String SCHBOUND_O12_AddedBy = "SCHBOUND_O12_AddedBy";
    public static final String SCHBOUND_SchoolCode = "SCHBOUND_SchoolCode";
    public static final String SSA_QuestionOfOptionIsActive = "SSA_QuestionOfOptionIsActive";
    public static final String ST01_StudentID = "ST01_StudentID";
    public static final String STA00_ID = "STA00_ID";
    public static final String STA_ID = "STA_ID";
    public static final String Sambadhit_Pach_Ka_Naam = "Sambadhit_Pach_Ka_Naam";
    public static final String SankulAQ_AnswerOptionID = "SankulAQ_AnswerOptionID";
    public static final String SankulAQ_AnswerOptionText = "SankulAQ_AnswerOptionText";
    public static final String SankulAQ_AnswerText = "SankulAQ_AnswerText";
    public static final String SankulAQ_ID = "SankulAQ_ID";
    public static final String SankulAQ_Isactive = "SankulAQ_Isactive";
    public static final String SankulAQ_QuestionID = "SankulAQ_QuestionID";
    public static final String SankulA_AddedBy = "SankulA_AddedBy";
    public static final String SankulA_BlockID = "SankulA_BlockID";
    public static final String SankulA_Class = "SankulA_Class";
    public static final String SankulA_Designation = "SankulA_Designation";
    public static final String SankulA_DistrictID = "SankulA_DistrictID";
    public static final String SankulA_ID = "SankulA_ID";
    public static final String SankulA_IsActive = "SankulA_IsActive";
    public static final String SankulA_Lattitude = "SankulA_Lattitude";
    public static final String SankulA_Longitude = "SankulA_Longitude";
    public static final String SankulA_MobileNo = "SankulA_MobileNo";
    public static final String SankulA_Month = "SankulA_Month";
    public static final String SankulA_NP = "SankulA_NP";
    public static final String SankulA_Name = "SankulA_Name";
    public static final String SankulA_SchoolCode = "SankulA_SchoolCode";
    public static final String SankulA_Subject = "SankulA_Subject";
    public static final String SankulA_SurveyDate = "SankulA_SurveyDate";
    public static final String SankulA_SyncedOn = "SankulA_SyncedOn";
    public static final String SankulA_UdiseCode = "SankulA_UdiseCode";
    public static final String SankulA_Verion = "SankulA_Verion";
    public static final String SankulA_Year = "SankulA_Year";
    public static final String SankulP_ClickeAt = "SankulP_ClickeAt";
    public static final String SankulP_ClickedBy = "SankulP_ClickedBy";
    public static final String SankulP_ID = "SankulP_ID";
    public static final String SankulP_ImageName = "SankulP_ImageName";
    public static final String SankulP_ImagePath = "SankulP_ImagePath";
    public static final String SankulP_ImageSize = "SankulP_ImageSize";
    public static final String SankulP_IsActive = "SankulP_IsActive";
    public static final String SankulP_Lattitude = "SankulP_Lattitude";
    public static final String SankulP_Longitude = "SankulP_Longitude";
    public static final String SankulP_QuestionID = "SankulP_QuestionID";
    public static final String SankulQ_EffectiveFrom = "SankulQ_EffectiveFrom";
    public static final String SankulQ_EffectiveTill = "SankulQ_EffectiveTill";
    public static final String SankulQ_HavingOption = "SankulQ_HavingOption";
    public static final String SankulQ_ID = "SankulQ_ID";
    public static final String SankulQ_IsActive = "SankulQ_IsActive";
    public static final String SankulQ_IsHavingOption = "SankulQ_IsHavingOption";
    public static final String SankulQ_IsPhoto = "SankulQ_IsPhoto";
    public static final String SankulQ_OptionEText = "SankulQ_OptionEText";
    public static final String SankulQ_OptionHText = "SankulQ_OptionHText";
    public static final String SankulQ_OptionID = "SankulQ_OptionID";
    public static final String SankulQ_OptionIsActive = "SankulQ_OptionIsActive";
    public static final String SankulQ_QuestionEText = "SankulQ_QuestionEText";
    public static final String SankulQ_QuestionHText = "SankulQ_QuestionHText";
    public static final String SankulQ_QuestionID = "SankulQ_QuestionID";
    public static final String SankulQ_Type = "SankulQ_Type";
    public static final String SankulQuestionOfOptionHText = "SankulQuestionOfOptionHText";
    public static final String Save_As_Finalized = "Save_As_Finalized";
    public static final String SchActivityPhoto_Caption = "SchActivityPhoto_Caption";
    public static final String SchActivityPhoto_ClickeAt = "SchActivityPhoto_ClickeAt";
    public static final String SchActivityPhoto_Description = "SchActivityPhoto_Description";
    public static final String SchActivityPhoto_FIleName = "SchActivityPhoto_FIleName";
    public static final String SchActivityPhoto_ID = "SchActivityPhoto_ID";
    public static final String SchActivityPhoto_Lattitude = "SchActivityPhoto_Lattitude";
    public static final String SchActivityPhoto_Longitude = "SchActivityPhoto_Longitude";
    /**
     * The string ends with an underscore that the field name does not. Any SQL built from this
     * field uses the name with the trailing underscore. Trimming it would point the field at a
     * different column from the one in a table created through it.
     */
    public static final String SchActivityPhoto_PhotoPAth = "SchActivityPhoto_PhotoPAth_";
    public static final String SchActivity_AddedBy = "SchActivity_AddedBy";
    public static final String SchActivity_Date = "SchActivity_Date";
    public static final String SchActivity_HTitle = "SchActivity_HTitle";

    /**
     * Holds table and column names plus the CREATE TABLE statements for the local SQLite database.
     * Every constant is a compile-time String, so Java inlines its value into each class that reads
     * it; after changing a value, recompile those classes too. SQLiteOpenHelper runs creation only for
     * a new database file, so editing a statement here leaves the tables on installed devices
     * unchanged until an upgrade step alters them.
     */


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

    /**
     * Holds the SQL table-creation statements used by the helper's database setup.
     */


    // tbl_AidedAschool Table strings
    public static final String create_tbl_AidedAschool = "create table tbl_AidedAschool " +
            "(Common_Id integer primary key autoincrement," +
            "udise_district_code text," +
            "district_name text," +
            "udise_block_code text," +
            "block_name text," +
            "udise_sch_code text," +
            "school_name text," +
            "sch_mgmt_id text," +
            "sch_category_id text)";

    // tbl_AidedSurvayEntry Table strings
    public static final String create_tbl_AidedSurvayEntry = "create table tbl_AidedSurvayEntry " +
            "(commonID integer primary key autoincrement," +
            "Entry_ID text," +
            "Added_By text," +
            "Added_On text," +
            "NewKayakalpAns_EntryID text," +
            "NewKayakalp_SchoolCode text," +
            "NewKayakalp_Date text," +
            "NewKayakalp_PersonID text," +
            "NewKayakalp_IsActive text," +
            "NewKayakalp_Month text," +
            "NewKayakalp_Year text," +
            "NewKayakalp_SchoolCategory text," +
            "NewKayakalp_VersionNo text," +
            "NewKayakalp_MobileNo text," +
            "NewKayakalp_Location text," +
            "NewKayakalp_Lattitude text," +
            "NewKayakalp_Longitude text," +
            "NewKayakalp_ID text," +
            "IsPhotoSyncked text," +
            "PhotoSynckedDate text," +
            "IsDataSyncked text," +
            "NewKayakalp_SchoolType text," +
            "NewKayakalp_IsSchoolInSeparateBuilding text," +
            "NewKayakalp_MainSchoolName text," +
            "NewKayakalp_UDice text," +
            "ISKGVP text," +
            "SurveyDate text," +
            "SurveyerName text," +
            "SurveyerMobileNo text," +
            "DataSynckedDate text)";

    // SurvayAnswer Table strings
    public static final String create_tbl_AidedSurvayAnswer = "create table tbl_AidedSurvayAnswer " +
            "(commonID integer primary key autoincrement," +
            "Other_Details text," +
            "NewKayakalpAns_EntryID text," +
            "NewKayakalpAns_IndicatorID text," +
            "NewKayakalpAns_Answer text," +
            "NewKayakalpAns_Remark text," +
            "IsSyncDate text," +
            "Indicator_OptionID text," +
            "Indicator_OptionofOptionID text," +
            "IsSynced text)";

    // SurvayBuildingDetails Table strings
    public static final String create_tbl_AidedSurvayBuildingDetails = "create table tbl_AidedSurvayBuildingDetails " +
            "(Common_Id integer primary key autoincrement," +
            "NewKayakalpAns_EntryID text," +
            "USBD_BuildingType text," +
            "USBD_ConstructionYear text," +
            "USBD_NoofRooms text," +
            "USBD_EnrolledGirls text," +
            "USBD_EnrolledBoys text," +
            "USBD_TotalEnrollment text," +
            "USBD_CountofPrincipal text," +
            "USBD_CountofAsstTeacher text," +
            "USBD_CountofAnudeshak text," +
            "USBD_CountShikshaMitra text," +
            "USBD_CountofOthers text," +
            "USBD_TotalCount text," +
            "USBD_Incroachment text," +
            "USBD_AnudaanYear text," +
            "USBD_IncroachmentBy text," +
            "USBD_Duration text," +
            "USBD_FIR text," +
            "IsSyncDate text," +
            "IsSynced text," +
            "USBD_LevelofComplaint text," +
            "USBD_ConditionofBuilding text," +
            "USBD_Detailsofcomplaints text)";

    // SurvayInOtherBuilding Table strings
    public static final String create_tbl_AidedSurvayInOtherBuilding = "create table tbl_AidedSurvayInOtherBuilding " +
            "(Common_Id integer primary key autoincrement," +
            "NewKayakalpAns_EntryID text," +
            "USWB_EstablishmentYear text," +
            "USWB_EstablishmentMonth text," +
            "USWB_FromYearOfinOtherBuilding text," +
            "USWB_FromMonthOfinOtherBuilding text," +
            "USWB_GirlsEnrollment text," +
            "USWB_BoysEnrollment text," +
            "USWB_TotalEnrollment text," +
            "USWB_CountofPrincipal text," +
            "USWB_CountofAsstTeacher text," +
            "USWB_CountofAnudeshak text," +
            "USWB_CountShikshaMitra text," +
            "USWB_Total text," +
            "IsSyncDate text," +
            "IsSynced text," +
            "USWB_COuntofOthers text)";

    // SurvayEntryPhoto Table strings
    public static final String create_tbl_AidedSurvayEntryPhoto = "create table tbl_AidedSurvayEntryPhoto " +
            "(Common_Id integer primary key autoincrement," +
            "NewKayakalpPhoto_NewKayalpEntryID text," +
            "NewKayakalpPhoto_IndicatorID text," +
            "NewKayakalpPhoto_Path text," +
            "NewKayakalpPhoto_FileName text," +
            "NewKayakalpPhoto_ClickedAt text," +
            "NewKayakalpPhoto_UploadedOn text," +
            "IsSynced text," +
            "NewKayakalpPhoto_IsValid text," +
            "Photo_For text," +
            "IsSyncDate text)";

    // SurvayIndicator Table strings
    public static final String create_tbl_AidedSchoolSurvayIndicator = "create table tbl_AidedSchoolSurvayIndicator " +
            "(Common_Id integer primary key autoincrement, " +
            "NKayakalp_ID text," +
            "NKayakalp_Indicator text," +
            "NKayakalp_IsActive text," +
            "NKayakalp_IsNew text," +
            "NKayakalp_EffectiveFrom text," +
            "NKayakalp_EffectiveTill text," +
            "NKayakalp_IsPhoto text," +
            "NKayakalp_IsRemark text," +
            "NKayakalp_AnswerMode text," +
            "Nkayakalp_IsFinancialSource text," +
            "DependsOn text," +
            "Added_By text," +
            "IsSyncDate text," +
            "IsSynced text)";

    // SurvayIndicatorOption Table strings
    public static final String create_tbl_AidedSchoolSurvayIndicatorOption = "create table tbl_AidedSchoolSurvayIndicatorOption " +
            "(commonID integer primary key autoincrement," +
            "IndicatorOption_ID text," +
            "IndicatorOption_IndicatorID text," +
            "IndicatorOption_Option text," +
            "OptionFor text," +
            "IndicatorOption_IsActive text)";

    // SurvayAiddedSchoolSurvayIndicatorOptionofOption Table strings
    public static final String create_tbl_AidedSchoolSurvayIndicatorOptionofOption = "create table tbl_AidedSchoolSurvayIndicatorOptionofOption " +
            "(commonID integer primary key autoincrement," +
            "OptionOfOption_ID text," +
            "OptionOfOption_OptionID text," +
            "OptionOfOption_Option text," +
            "OptionOfOption_IsActive text" +
            ")";

    // SurvayAiddedSchoolSurvayIndicatorSuboption Table strings
    public static final String create_tbl_AidedSchoolSurvayIndicatorSuboption = "create table tbl_AidedSchoolSurvayIndicatorSuboption " +
            "(commonID integer primary key autoincrement," +
            "Suboption_ID text," +
            "OptionofOption_ID text," +
            "Suboption_Text text," +
            "Suboption_IsActive text)";

    //ForQuestion

    public static final String create_tbl_ForQuestionair = "create table tbl_ForQuestionair " +
            "(Common_Id integer primary key autoincrement, " +
            "NKayakalp_ID text," +
            "NKayakalp_Indicator text," +
            "NKayakalp_IsActive text," +
            "NKayakalp_IsNew text," +
            "NKayakalp_EffectiveFrom text," +
            "NKayakalp_EffectiveTill text," +
            "NKayakalp_IsPhoto text," +
            "NKayakalp_IsRemark text," +
            "NKayakalp_AnswerMode text," +
            "Nkayakalp_IsFinancialSource text," +
            "DependsOn text," +
            "Added_By text," +
            "IsSyncDate text," +
            "IsSynced text)";

    /////ForAnswer


    public static final String create_tbl_ForAnswer = "create table tbl_ForAnswer " +
            "(commonID integer primary key autoincrement," +
            "AnswerSheetNo text," +
            "QuestionNo text," +
            "Ques_Answer text," +
            "Remarks text," +
            "Other_Details text," +
            "NewKayakalpAns_EntryID text," +
            "NewKayakalpAns_IndicatorID text," +
            "NewKayakalpAns_Answer text," +
            "NewKayakalpAns_Remark text," +
            "IsSyncDate text," +
            "Indicator_OptionID text," +
            "OptionOfOption_ID text," +
            "IsSynced text)";


    /////ForPhotoes


    public static final String create_tbl_ForPhotoes = "create table tbl_ForPhotoes " +
            "(commonID integer primary key autoincrement," +
            "AnswerSheetNo text," +
            "Lati text," +
            "Longi text," +
            "QuestionNo text," +
            "PhotoPath text," +
            "NewKayakalpPhoto_NewKayalpEntryID text," +
            "NewKayakalpPhoto_IndicatorID text," +
            "NewKayakalpPhoto_Path text," +
            "NewKayakalpPhoto_FileName text," +
            "NewKayakalpPhoto_ClickedAt text," +
            "NewKayakalpPhoto_UploadedOn text," +
            "PhotoName text," +
            "IsSyncDate text," +
            "NewKayakalpPhoto_IsValid text," +
            "IsSynced text)";

    /////////ForAnswerSheet


    public static final String create_tbl_ForAnswerSheet = "create table tbl_ForAnswerSheet " +
            "(commonID integer primary key autoincrement," +
            "AnswerSheetNo text," +
            "Added_By text," +
            "Added_On text," +
            "Renovation_Year text," +
            "NewKayakalp_SchoolCode text," +
            "NewKayakalp_Date text," +
            "NewKayakalp_PersonID text," +
            "NewKayakalp_IsActive text," +
            "NewKayakalp_Month text," +
            "NewKayakalp_Year text," +
            "NewKayakalp_SchoolCategory text," +
            "NewKayakalp_VersionNo text," +
            "NewKayakalp_MobileNo text," +
            "NewKayakalp_Location text," +
            "NewKayakalp_Lattitude text," +
            "NewKayakalp_Longitude text," +
            "Renovation_Month text," +
            "IsPhotoSyncked text," +
            "PhotoSynckedDate text," +
            "IsDataSyncked text," +
            "NewKayakalp_SchoolType text," +
            "NewKayakalp_IsSchoolInSeparateBuilding text," +
            "NewKayakalp_MainSchoolName text," +
            "NewKayakalp_UDice text," +
            "ISKGVP text," +
            "SurveyDate text," +
            "SurveyerName text," +
            "SurveyerMobileNo text," +
            "DataSynckedDate text)";


    /**
     * This constant creates the table tbl_KayakalpFourEntry, not a table named after the
     * constant's own suffix, so every query, insert or drop for these rows must use the
     * tbl_KayakalpFourEntry name. The statement has no "if not exists", so executing it against a
     * database that already holds the table throws an SQLiteException rather than doing nothing.
     * Because the primary key is declared autoincrement, SQLite hands out a commonID larger than
     * any it has used before, so an id freed by a delete is never given to a new row. Every other
     * column has text affinity, so month, year, coordinates and flags come back as strings and
     * compare as strings in SQL.
     */
    public static final String create_tbl_KGBVFourEntry = "create table tbl_KayakalpFourEntry (" +
            "commonID integer primary key autoincrement," +
            "Entry_ID text," +
            "NewKayakalp_SchoolCode text," +
            "NewKayakalp_Date text," +
            "NewKayakalpAns_EntryID text," +
            "NewKayakalp_PersonID text," +
            "NewKayakalp_IsActive text," +
            "NewKayakalp_Month text," +
            "NewKayakalp_Year text," +
            "NewKayakalp_SchoolCategory text," +
            "NewKayakalp_VersionNo text," +
            "NewKayakalp_MobileNo text," +
            "NewKayakalp_Location text," +
            "NewKayakalp_Lattitude text," +
            "NewKayakalp_Longitude text," +
            "IsPhotoSyncked text," +
            "PhotoSynckedDate text," +
            "IsDataSyncked text," +
            "NewKayakalp_SchoolType text," +
            "NewKayakalp_IsSchoolInSeparateBuilding text," +
            "NewKayakalp_MainSchoolName text," +
            "NewKayakalp_UDice text," +
            "SurveyDate text," +
            "SurveyerName text," +
            "SurveyerMobileNo text," +
            "NewKayakalp_ID text," +
            "Entry_Save_As_Finalized text," +
            "DataSynckedDate text)";

    /**
     * This photo table has no IsSync or IsSyncDate column, unlike most photo tables in this class,
     * so whether a row has been uploaded cannot be recorded in this table.
     * KGBVAPhoto_NewKayalpEntryID and KGBVAPhoto_IndicatorID are plain text columns with no
     * foreign key, so SQLite does not check that the values they hold exist anywhere else.
     * Deleting an entry row leaves its photo rows in place unless the caller removes them too.
     */
    public static final String create_tbl_KA_KGBVAENtryPhoto = "create table tbl_KA_KGBVAENtryPhoto(" +
            "commonID integer primary key autoincrement," +
            "KGBVAPhoto_ID text," +
            "KGBVAPhoto_NewKayalpEntryID text," +
            "KGBVAPhoto_IndicatorID text," +
            "KGBVAPhoto_Path text," +
            "KGBVAPhoto_FileName text," +
            "KGBVAPhoto_ClickedAt text," +
            "KGBVAPhoto_UploadedOn text," +
            "KGBVAPhoto_IsValid text)";


    /**
     * ConversionCost_Amount is stored as text, so ordering or comparing on it in SQL is lexical.
     * For example, '100' sorts before '20', so a MAX or an ORDER BY on the raw column gives the
     * wrong row unless it is cast to a number first. ConversionCost_EffectiveFrom and
     * ConversionCost_EffectiveTill are also text, so a date range check in SQL only works if the
     * stored format sorts in the same order as the dates it holds. A row whose window contains the
     * lookup date can coexist with another for the same type and SchoolType, because no unique
     * constraint is declared on those columns.
     */
    public static final String create_tbl_ConversionCostMaster = "create table tbl_ConversionCostMaster(" +
            "commonID integer primary key autoincrement," +
            "ConversionCost_ID text," +
            "ConversionCost_TypeID text," +
            "ConversionCost_Amount text," +
            "ConversionCost_EffectiveFrom text," +
            "ConversionCost_EffectiveTill text," +
            "SchoolType text," +
            "ConversionCost_IsActive text)";

    /**
     * Numerator and denominator are stored as two separate text columns, so any ratio has to be
     * computed by the reader. Dividing them directly in SQL converts text such as '1' and '2' to
     * integers and gives 0, not 0.5, unless one side is cast to real first. A zero denominator
     * makes the SQL division return NULL, while parsing an empty string in Java throws
     * NumberFormatException, so callers must deal with both cases before dividing.
     * FGQuantity_MasterID and FGQuantity_FGType use the same FGQuantity_ prefix as the columns of
     * tbl_FoodGrainQuantityMaster.
     */
    public static final String create_tbl_FoodGrainRatioMaster = "create table tbl_FoodGrainRatioMaster(" +
            "commonID integer primary key autoincrement," +
            "FGRatio_ID text," +
            "FGQuantity_MasterID text," +
            "FGRatio_Numerator text," +
            "FGRatio_Dinominator text," +
            "FGRatio_EffectiveFrom text," +
            "FGRatio_EffectiveTill text," +
            "FGQuantity_FGType text," +
            "FGRatio_IsActive text)";

    /**
     * FGQuantity_Weight is text, so sums and comparisons in SQL need an explicit cast. Without
     * one, '9' compares as greater than '10'. The effective window is stored as text, the same as
     * in tbl_ConversionCostMaster, so lookups by date depend on the stored format sorting in date
     * order. No unique constraint covers FGQuantity_TypeID with SchoolType, so readers must be
     * ready for more than one matching active row.
     */
    public static final String create_tbl_FoodGrainQuantityMaster = "create table tbl_FoodGrainQuantityMaster(" +
            "commonID integer primary key autoincrement," +
            "FGQuantity_ID text," +
            "FGQuantity_TypeID text," +
            "FGQuantity_Weight text," +
            "FGQuantity_EffectiveFrom text," +
            "FGQuantity_EffectiveTill text," +
            "SchoolType text," +
            "FGQuantity_IsActive text)";

    //tbl_DemandDetail

    public static final String create_tbl_DemandDetail = "create table tbl_DemandDetail(" +
            "commonID integer primary key autoincrement," +
            "No_Of_Meals text," +
            "WorkingDays text," +
            "Month text," +
            "WheatQuantity text," +
            "RiceQuantity text," +
            "Cost text," +
            "IsSync text," +
            "DemandGeneratedMonth text," +
            "Added_On text," +
            "SchoolType text," +
            "SchoolCode text," +
            "AddedBy text)";

    //tbl_KGBVMDM for kgbv_mdm
    public static final String create_tbl_KGBVMDM = "create table tbl_KGBVMDM (" +
            "Common_Id integer primary key autoincrement," +
            "MDM_SchoolCode text," +
            "MDM_TypeofMDM text," +
            "MDM_Datetime text," +
            "MDM_SyncedON text," +
            "MDM_AddedON text," +
            "MDM_AddedBY text," +
            "IsSync text," +
            "IsSyncDate text," +
            "MDM_TotalStudent text," +
            "MDM_Sixth text," +
            "MDM_Seventh text," +
            "MDM_Eight text," +
            "ClassID text," +
            "MDM_MealServedCount text)";

    //create_tbl_KGBVMDMPhoto
    public static final String create_tbl_KGBVMDMPhoto = "create table tbl_KGBVMDMPhoto (" +
            "Common_Id integer primary key autoincrement," +
            "MDMPhoto_MDMID text," +
            "MDMPhoto_TypeofData text," +
            "MDMPhoto_FileName text," +
            "MDMPhoto_FilePath text," +
            "MDMPhoto_Lattitude text," +
            "MDMPhoto_Longitude text," +
            "IsSync text," +
            "MDMPhoto_AddedOn text," +
            "MDMPhoto_Location text," +
            "MDMPhoto_ClickedAt text)";



    /**
     * Every fragment here ends with a comma except the one for UserIsSynced, which relies on the
     * next fragment's leading comma. Removing or reordering the UploadPhoto_AddedBy fragment
     * without moving that comma leaves a trailing comma or two fused column definitions, and the
     * create statement fails with a syntax error when executed. The doubled space after "table"
     * and the missing space before the opening parenthesis are both accepted by SQLite.
     * IsFileSynced and UserIsSynced are separate columns, so one can be set without touching the
     * other. All of these constants are compile-time constant strings, so Java copies their values
     * into every class that reads them, and those classes must be recompiled after an edit here.
     */
    public static final String create_tbl_AddTeacher = "create table  tbl_AddTeacher" +
            "(commonID integer primary key autoincrement," +
            "TeacherName text," +
            "Mobile1 text," +
            "TeacherPostedOn text," +
            "Mobile2 text," +
            "Email1 text," +
            "Email2 text," +
            "DesignationId text," +
            "AadharNo text," +
            "AddedBy text," +
            "Gender text," +
            "FatherName text," +
            "TeacherDateOfBirth text," +
            "Schoolcode text," +
            "TeacherJobJoiningDate text," +
            "UploadPhoto_ServerName text," +
            "UploadPhoto_ServerPath text," +
            "UploadPhoto_LocalPath text," +
            "UploadPhoto_PhotoName text," +
            "UploadPhoto_Extention text," +
            "IsFileSynced text," +
            "UserIsSynced text" +
            ",UploadPhoto_AddedBy text)";


    //tbl_ExtraActivity
    public static final String create_tbl_ExtraActivity = "create table tbl_ExtraActivity (" +
            "Common_Id integer primary key autoincrement," +
            "ExtraActivity_Year text," +
            "ExtraActivity_Month text," +
            "ExtraActivity_Caption text," +
            "ExtraActivity_Name text," +
            "ExtraActivity_IsActive text," +
            "ExtraActivity_DateTime text," +
            "IsSync text," +
            "IsSyncDate text," +
            "ExtraActivity_SessionID text," +
            "ExtraActivity_SchoolID text)";


    //tbl_ExtraActivityPV
    public static final String create_tbl_ExtraActivityPV = "create table tbl_ExtraActivityPV (" +
            "Common_Id integer primary key autoincrement," +
            "ExtraActivity_ID text," +
            "ExtraActivity_FileName text," +
            "ExtraActivity_FileType text," +
            "ExtraActivity_FilePath text," +
            "ExtraActivity_FileSize text," +
            "ExtraActivity_CLickedAt text," +
            "ExtraActivity_Lattitude text," +
            "ExtraActivity_Longitude text," +
            "IsSync text," +
            "IsSyncDate text," +
            "DataCommonId text," +
            "ExtraActivity_ClickedBy text)";

    //tbl_IspectionPanjika
    public static final String create_tbl_IspectionPanjika = "create table tbl_IspectionPanjika(" +
            "commonID integer primary key autoincrement," +
            "Investigation_Officer_Name text," +
            "Officer_Post text," +
            "Vibhag text," +
            "Total_Register_Student text," +
            "Number_Of_Present_Student text," +
            "Total_Staff text," +
            "Staff_Present text," +
            "IsSync text," +
            "PanjikaId text," +
            "MidDay_Meal_Quality text," +
            "Comment_About_School text)";

    //tbl_IspectionPanjikaReport
    public static final String create_tbl_IspectionPanjikaReport = "create table tbl_IspectionPanjikaReport(" +
            "commonID integer primary key autoincrement," +
            "Investigation_Officer_Name text," +
            "CurrentDate text," +
            "Officer_Post text," +
            "Vibhag text," +
            "Total_Register_Student text," +
            "Number_Of_Present_Student text," +
            "Total_Staff text," +
            "Staff_Present text," +
            "IsSync text," +
            "PanjikaId text," +
            "MidDay_Meal_Quality text," +
            "Comment_About_School text)";

    // ITRTFAnswer Table strings
    public static final String create_tbl_ITRTFAnswer = "create table tbl_ITRTFAnswer " +
            "(Common_Id integer primary key autoincrement," +
            "ITRTF_AnswerID text," +
            "ITRTF_SchoolCode text," +
            "ITRTF_DistrictCode text," +
            "ITRTF_BlockCode text," +
            "ITRTF_BDOName text," +
            "ITRTF_BDOMNo text," +
            "IsSync text," +
            "ITRTF_UDICECODE text," +
            "ITRTF_PrincipalName text," +
            "ITRTF_PrincipalMNo text," +
            "ITRTF_IsActive text," +
            "ITRTF_AddedON text," +
            "ITRTF_SunchedOn text," +
            "App_VersionNo text," +
            "ITRTF_AddedBy text)";

    // tbl_ITRTFOption Table strings
    public static final String create_tbl_ITRTFOption = "create table tbl_ITRTFOption " +
            "(Common_Id integer primary key autoincrement," +
            "ITRTFOption_ID text," +
            "ITRTFOption_OptionHText text," +
            "ITRTFOption_OptionEText text," +
            "ITRTFOption_QuestionID text," +
            "ITRTFQuestion_IsActive text," +
            "ITRTFOption_IsHavingOption text)";

    // tbl_ITRTFOptionofOption Table strings
    public static final String create_tbl_ITRTFOptionofOption = "create table tbl_ITRTFOptionofOption " +
            "(Common_Id integer primary key autoincrement," +
            "ITRTFOptionofOption_ID text," +
            "ITRTFOptionofOption_OptionID text," +
            "ITRTFOptionofOption_HText text," +
            "ITRTFOptionofOption_EText text," +
            "ITRTFOptionofOption_IsActive text)";


    // tbl_ITRTFQuestion Table strings
    public static final String create_tbl_ITRTFQuestion = "create table tbl_ITRTFQuestion " +
            "(Common_Id integer primary key autoincrement," +
            "ITRTFQuestion_ID text," +
            "ITRTFQuestion_HText text," +
            "ITRTFQuestion_EText text," +
            "ITRTFQuestion_HavingOption text," +
            "ITRTFQuestion_IsActive text," +
            "ITRTFQuestion_Type text," +
            "ITRTFQuestion_EffectiveFrom text," +
            "ITRTFQuestion_EffectiveTill text)";

    // tbl_ITRTFQuestionAnswer Table strings
    public static final String create_tbl_ITRTFQuestionAnswer = "create table tbl_ITRTFQuestionAnswer " +
            "(Common_Id integer primary key autoincrement," +
            "ITRTF_ASheetID text," +
            "ITRTF_AnswerID text," +
            "ITRTF_QuestionID text," +
            "ITRTF_AnswerText text," +
            "ITRTF_OptionID text," +
            "ITRTF_OptionofOptionID text," +
            "ITRTF_SubOptionText text," +
            "ITRTF_IsActive text)";

    // tbl_ITRTFSuboptionOfOptionofOption Table strings
    public static final String create_tbl_ITRTFSuboptionOfOptionofOption = "create table tbl_ITRTFSuboptionOfOptionofOption " +
            "(Common_Id integer primary key autoincrement," +
            "ITRTFSubOption_ID text," +
            "ITRTFSubOption_OptionofOptionID text," +
            "ITRTFSubOption_EText text," +
            "ITRTFSubOption_Htext text," +
            "ITRTFSubOption_Type text)";

    //tbl_ITRTFPhoto
    public static final String create_tbl_ITRTFPhoto = "create table tbl_ITRTFPhoto (" +
            "Common_Id integer primary key autoincrement," +
            "ITRTFPhoto_ID text," +
            "ITRTFPhoto_QAID text," +
            "ITRTFPhoto_QuestionID text," +
            "ITRTFPhoto_FileName text," +
            "ITRTFPhoto_FilePath text," +
            "ITRTFPhoto_FileSize text," +
            "ITRTFPhoto_ClickedAt text," +
            "ITRTFPhoto_ClickeBy text," +
            "ITRTFPhoto_Lattitude text," +
            "ITRTFPhoto_Longitude text)";

    // tbl_HMDCFFBIndicator Table strings
    public static final String create_tbl_HMDCFFBIndicator = "create table tbl_HMDCFFBIndicator " +
            "(Common_Id integer primary key autoincrement," +
            "HMDFCFB_ID text," +
            "HMDFCFB_Category text," +
            "HMDFCFB_Indicator text," +
            "HMDFCFB_Isactive text," +
            "HMDFCFB_AnswerMode text," +
            "HMDFCFB_PhotoRequired text," +
            "HMDFCFB_IsHavingOption text," +
            "HMDFCFB_DisplayOrder text)";

    // tbl_HMDCFFBIndicatorOption Table strings
    public static final String create_tbl_HMDCFFBIndicatorOption = "create table tbl_HMDCFFBIndicatorOption " +
            "(Common_Id integer primary key autoincrement," +
            "HMDCFFBOption_ID text," +
            "HMDCFFBOption_IndicatorID text," +
            "HMDCFFBOption_Text text," +
            "HMDCFFBOption_IsActive text)";


    // tbl_HMDCFFBSurvayEntry Table strings
    public static final String create_tbl_HMDCFFBSurvayEntry = "create table tbl_HMDCFFBSurvayEntry " +
            "(Common_Id integer primary key autoincrement," +
            "HMDCFFBS_ID text," +
            "HMDCFFBS_SchoolCode text," +
            "HMDCFFBS_DistrictCode text," +
            "HMDCFFBS_SurvayDate text," +
            "HMDCFFBS_SurvayBy text," +
            "HMDCFFBS_IsActive text," +
            "HMDCFFBS_Month text," +
            "HMDCFFBS_Year text," +
            "HMDCFFBS_Lattitude text," +
            "HMDCFFBS_Longitude text," +
            "HMDCFFBS_SynchedOn text," +
            "HMDCFFBS_IsSynced text," +
            "ResultString text)";


    // tbl_HMDCFFBAnswer Table strings
    public static final String create_tbl_HMDCFFBAnswer = "create table tbl_HMDCFFBAnswer " +
            "(Common_Id integer primary key autoincrement," +
            "HFDCFA_ID text," +
            "HFDCFA_HMDCFFBSurvayID text," +
            "HFDCFA_Answer text," +
            "HFDCFA_OptionID text," +
            "HFDCFA_IsActive text," +
            "HFDCFA_IndicatorID text," +
            "HFDCFA_Date text)";


    // tbl_HMDCFFBPhoto Table strings
    public static final String create_tbl_HMDCFFBPhoto = "create table tbl_HMDCFFBPhoto " +
            "(Common_Id integer primary key autoincrement," +
            "HMDCFFBPhoto_ID text," +
            "HMDCFFBPhoto_SurvayID text," +
            "HMDCFFBPhoto_QuestionID text," +
            "HMDCFFBPhoto_FileName text," +
            "HMDCFFBPhoto_FilePath text," +
            "HMDCFFBPhoto_FileSize text," +
            "HMDCFFBPhoto_ClickeBy text," +
            "HMDCFFBPhoto_ClickedAt text," +
            "HMDCFFBPhoto_Longitude text," +
            "HMDCFFBPhoto_Lattitude text)";

    ///tbl_Carriculum_Activity
    public static final String create_tbl_Carriculum_Activity = "create table tbl_Carriculum_Activity " +
            "(Common_Id integer primary key autoincrement," +
            "Activity_ID text," +
            "Activity_Name text," +
            "Activity_HName text)";

    //tbl_App_School_Activity
    public static final String create_tbl_App_School_Activity = "create table tbl_App_School_Activity " +
            "(Common_Id integer primary key autoincrement," +
            "SchActivity_ID text," +
            "SchActivity_TypeID text," +
            "SchActivity_Title text," +
            "SchActivity_HTitle text," +
            "SchActivit_Venue text," +
            "IsDataSynced text," +
            "SchActivity_AddedBy text," +
            "IsFileSynced text," +
            "SchActivity_Date text," +
            "SchActivity_SchoolID text," +
            "IsSynced text," +
            "IsSyncDate text)";

    //tbl_App_School_ActivityPhoto
    public static final String create_tbl_App_School_ActivityPhoto = "create table tbl_App_School_ActivityPhoto " +
            "(Common_Id integer primary key autoincrement," +
            "SchActivityPhoto_ID text," +
            "SchActivity_ID text," +
            "SchActivityPhoto_PhotoPAth_ text," +
            "SchActivityPhoto_FIleName text," +
            "SchActivityPhoto_Description text," +
            "SchActivityPhoto_Caption text," +
            "SchActivityPhoto_Lattitude text," +
            "SchActivityPhoto_Longitude text," +
            "IsDataSynced text," +
            "IsFileSynced text," +
            "SchActivityPhoto_ClickeAt text," +
            "IsSynced text," +
            "IsSyncDate text)";


    //tbl_Block
    public static final String create_tbl_Block = "create table tbl_Block (" +
            "Common_Id integer primary key autoincrement," +
            "Block_Name text," +
            "District_ID text," +
            "Block_ID text)";



    // tbl_AWC_AA_SurveyPhoto Table strings
    public static final String create_tbl_AWC_AA_SurveyPhoto = "create table tbl_AWC_AA_SurveyPhoto" +
            "(commonID integer primary key autoincrement," +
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
            "PK_AA_SurveyPhoto text)";

    // tbl_AWC_AA_SurveyPhotoPrev Table strings
    public static final String create_tbl_AWC_AA_SurveyPhotoPrev = "create table tbl_AWC_AA_SurveyPhotoPrev" +
            "(commonID integer primary key autoincrement," +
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
            "PK_AA_SurveyPhoto text)";

    /**
     * SQL statements that create the database tables.
     */


    /**
     * Columns here are joined with a leading comma, unlike the trailing-comma style of the other
     * tables, so a new column must start with "," or the statement will not parse. The G02 to G10
     * and G29 region ids are declared integer, except G04_DistrictId, which has text affinity. A
     * numeric district id written there is stored and read back as a string, and it compares as
     * text.
     */
    public static final String create_tbl_SA05_UserDetails = "create table tbl_SA05_UserDetails("
            + "commonID integer primary key autoincrement"
            + ",user_ServerId integer"
            + ",UserIsSynced text"
            + ",UserSyncedDate text"
            + ",UserUTC_Time integer"
            + ",user_DeviceId text"
            + ",user_LoginName text"
            + ",user_Password text"
            + ",user_Theme text"
            + ",user_Bio text"
            + ",SchoolName text"
            + ",Attendance_Distance text"
            + ",user_SA10_UserType_Id integer"
            + ",user_O03_Org_Id integer"
            + ",user_O05_Office_Id integer"
            + ",user_O08_Department_Id integer"
            + ",user_O09_Section_Id integer"
            + ",user_O10_Post_Id integer"
            + ",user_O12_Designation_Id integer"
            + ",user_O13_Role_Id integer"
            + ",user_P02_Person_Id integer"
            + ",user_IsSpecificTo integer"
            + ",user_IsActive integer"
            + ",user_SA01_System_Id integer"
            + ",user_SA02_Screen_Id integer"
            + ",user_InitialCharacter text"
            + ",user_SA08_Application_Id integer"
            + ",user_AddedBy integer"
            + ",user_AddedOn text"
            + ",user_AccessibilityMode integer"
            + ",user_NotificationStatus_Id integer"
            + ",user_Notification_Frequency text"
            + ",user_P02_AddedBy integer"
            + ",SA05_SessionId text"
            + ",Block_Code text"
            + ",Panchayat_Code integer"
            + ",Panchayat_Name text"
            + ",SchoolDISE_Code text"
            + ",SA05_Block_Name text"
            + ",SA05_Panchayat_Name text"
            + ",user_UpdatedOn text"
            + ",user_Login_ECMFUserId integer"
            + ",user_P02_UpdatedBy integer"
            + ",user_O12_UpdatedBy integer"
            + ",user_O12_AddedBy integer"
            + ",G01_GeoRegion_TypeID integer"
            + ",user_GeoRegionID integer"
            + ",user_GeoRegionLevel integer"
            + ",G04_DistrictId text"
            + ",G02_CountryID integer"
            + ",G03_StateId integer"
            + ",G05_BlockId integer"
            + ",G06_GramPanchayatID integer"
            + ",G07_VillageId integer"
            + ",G08_TehsilId integer"
            + ",G09_TownId integer"
            + ",G10_WardId integer"
            + ",SA05_District_Name integer"
            + ",SA05_Person_Mobile1 text"
            + ",PersonDocument_Path text"
            + ",PersonDocument_Name text"
            + ",SA05_PersonEmail_EmailID text"
            + ",OfficeName text"
            + ",Org_Name text"
            + ",Designation_Id text"
            + ",Person_Name text"
            + ",Designation_Name_E text"
            + ",Designation_Name_H text"
            + ",SchoolType text"
            + ",Lattitude text"
            + ",Longitude text"
            + ",SubjectID text"
            + ",SubjectName text"
            + ",ClassID text"
            + ",ClassName text"
            + ",IsSankul text"
            + ",IsAuthorisedForKayakalp5 text"
            + ",AcademicYear text"
            + ",AcademicSession text"
            + ",IsResponsibility text"
            + ",AreaType text"
            + ",G29_DivisionId integer"
            + ")";

    /**
     * "integer primary key autoincrement" makes Common_Id the rowid. Values are never reused after
     * a delete, because SQLite tracks the highest value in sqlite_sequence. Every table here uses
     * plain "create table", so running a statement against a database that already has the table
     * fails.
     */
    public static final String create_tbl_LogPrerna = "create table tbl_LogPrerna (" +
            "Common_Id integer primary key autoincrement," +
            "ErrorMessage text," +
            "Person_ID text," +
            "ExceptionType text," +
            "AppVersion text," +
            "ClassName text," +
            "LoginMobile text," +
            "MethodName text," +
            "IsSync text," +
            "DateTime text)";

    /**
     * This creates tbl_Kayakalp_Photoes, not a table named after the constant. IsFileSynced and
     * IsSync are separate flags, so a row can be marked synced in one and not the other.
     */
    public static final String create_tbl_Photoes = "create table tbl_Kayakalp_Photoes ("
            + "Common_Id integer primary key autoincrement," + "DataServerId text,"
            + "KayakalpPhoto_Lattitude text,"
            + "KayakalpPhoto_Longitude text,"
            + "P02_AddedBy text,"
            + "O12_AddedBy text,"
            + "KayakalpPhoto_PhotoType text,"
            + "KayakalpPhoto_Path text,"
            + "KayakalpPhoto_FileNAme text,"
            + "KayakalpPhoto_ClickedAt text,"
            + "KayakalpPhoto_Description text,"
            + "KayakalpPhoto_Caption text,"
            + "IsFileSynced text,"
            + "IsSync text,"
            + "Question_Id text,"
            + "Photo_For text,"
            + "IsSyncDate text)";

    /**
     * Mobile numbers, Aadhar numbers and dates are all stored as text. Leading zeros are kept, and
     * date ordering is lexical, so it is chronological only for fixed-width, year-first formats.
     */
    public static final String create_tbl_Profile = "create table  tbl_Profile("
            + "commonID integer primary key autoincrement," + "TeacherName text,"
            + "Mobile1 text," + "TeacherPostedOn text," + "Mobile2 text,"
            + "Email1 text," + "Email2 text," + "DesignationId text,"
            + "AadharNo text," + "Gender text," + "FatherName text,"
            + "TeacherDateOfBirth text,"+ "Schoolcode text,"
            + "TeacherJobJoiningDate text," + "UploadPhoto_ServerName text,"
            + "UploadPhoto_ServerPath text,"
            + "UploadPhoto_LocalPath text,"
            + "UploadPhoto_PhotoName text,"
            + "UploadPhoto_Extention text,"
            + "IsFileSynced text,"+ "UserIsSynced text,"
            + "UploadPhoto_AddedBy text)";

    /**
     * The misspelling "Responsibiltiy" is part of the table name, and every query must use it as
     * written. The extra space after "table" does not affect parsing.
     */
    public static final String create_tbl_Responsibiltiy = "create table  tbl_Responsibiltiy("
            + "commonID integer primary key autoincrement," + "SchoolPersonLink_InchargeFrom text,"
            + "UserIsSynced text,"
            + "SchoolPersonLink_InchargeTo text," + "SchoolPersonLink_InchargeStatus text,"
            + "SchoolPersonLink_InchargeReason text,"
            + "SchoolPersonLink_PersonId text,"
            + "SchoolPersonLink_SchoolId text)";

    /**
     * IsSynced and IsSyncDate sit on one line, and the comma between them is required like any
     * other.
     */
    public static final String create_tbl_KG_Renovation_Questionair = "create table tbl_KG_Renovation_Questionair ("
            + "Common_Id integer primary key autoincrement,"
            + "KGK_Indicator text,"
            + "KGK_IsActive text,"
            + "KGK_IsNew text,"
            + "KGK_EffectiveFrom text,"
            + "KGK_EffectiveTill text,"
            + "KGK_IsPhoto text,"
            + "KGK_ID text,"
            + "KGK_IsRemark text,"
            + "KGK_AnswerMode text,"
            + "Nkayakalp_IsFinancialSource text,"
            + "IsSynced text,IsSyncDate text)";

    /**
     * OptionOfOption_OptionID refers to an option by id as text only. No constraint checks that
     * the option exists.
     */
    public static final String create_tbl_NewKayakalpIndicatorOptionofOption = "create table tbl_NewKayakalpIndicatorOptionofOption ("
            + "commonID integer primary key autoincrement,"
            + "OptionOfOption_ID text,"
            + "OptionOfOption_OptionID text,"
            + "OptionOfOption_Option text,"
            + "OptionOfOption_IsActive text)";

    /**
     * The phase 5 counterpart of this table uses Common_Id as its key instead of commonID.
     */
    public static final String create_tbl_NewKayakalpIndicatorOption = "create table tbl_NewKayakalpIndicatorOption ("
            + "commonID integer primary key autoincrement,"
            + "IndicatorOption_ID text,"
            + "IndicatorOption_IndicatorID text,"
            + "IndicatorOption_Option text,"
            + "OptionFor text,"
            + "IndicatorOption_IsActive text)";

    /**
     * This adds IsHavingOption to the layout of tbl_NewKayakalpIndicatorOption. Code shared
     * between the two must allow for the extra column.
     */
    public static final String create_tbl_NewKayakalpFourIndicatorOption = "create table tbl_NewKayakalpFourIndicatorOption ("
            + "commonID integer primary key autoincrement,"
            + "IndicatorOption_ID text,"
            + "IndicatorOption_IndicatorID text,"
            + "IndicatorOption_Option text,"
            + "OptionFor text,"
            + "IsHavingOption text,"
            + "IndicatorOption_IsActive text)";
    /**
     * IsHavingOption is text, like the other flags in these option tables.
     */
    public static final String create_tbl_KayaKalpFourIndicatorOptionofOption = "create table tbl_KayaKalpFourIndicatorOptionofOption ("
            + "commonID integer primary key autoincrement,"
            + "OptionOfOption_ID text,"
            + "OptionOfOption_OptionID text,"
            + "OptionOfOption_Option text,"
            + "IsHavingOption text,"
            + "OptionOfOption_IsActive text)";

    /**
     * SQLite table names are case-insensitive, so tbl_KayaKalpFourIndicatorSuboption also matches
     * the spelling in the constant name.
     */
    public static final String create_tbl_KayakalpFourIndicatorSuboption = "create table tbl_KayaKalpFourIndicatorSuboption ("
            + "commonID integer primary key autoincrement,"
            + "Suboption_ID text,"
            + "OptionofOption_ID text,"
            + "Suboption_Text text,"
            + "Suboption_IsActive text)";

    /**
     * Counts such as TotalEnrollment are text. Numeric comparisons need a cast, or "100" sorts
     * below "20".
     */
    public static final String create_tbl_MDMReport = "create table  tbl_MDMReport("
            + "commonID integer primary key autoincrement," + "Date text,"
            + "TotalEnrollment text," + "TotalPresentStudent text,"
            + "TotalMealServed text," + "TotalFrutServed text,"
            + "TotalMilkServed text," + "Teachermorningattendance text,"
            + "Studentattendance text)";

    /**
     * Lattitude and Latitude are two different columns, and so are DeviceID and Device_Id. Each
     * reader and writer must use the same one of each pair, or it will see nulls.
     */
    public static final String create_tbl_KitechQuestionAnswerFormReport = "create table tbl_KitechQuestionAnswerFormReport("
            + "commonID integer primary key autoincrement,"
            + "AnswerTextReason text,"
            + "QuestionText text,"
            + "KitchenDevelop_Source text,"
            + "IsUpkaran text,"
            + "DC_Month text,"
            + "DC_Year text,"
            + "School_Id text,"
            + "District_Id text,"
            + "UserMobileNo text,"
            + "P02_AddedBy text,"
            + "IsAnswerFalse text,"
            + "IsAnswerTrue text,"
            + "Lattitude text,"
            + "Longitude text,"
            + "PhotoPath text,"
            + "FileName text,"
            + "Latitude text,"
            + "PhotoType text,"
            + "ClickedAt text,"
            + "DCQuestionAnswerFormPhotos_Id text,"
            + "Block_Id text,"
            + "Town_Id text,"
            + "School_UDISEcode text,"
            + "InspectionDate text,"
            + "O12_AddedBy text,"
            + "O10_PostID text,"
            + "DeviceID text,"
            + "Remark text,"
            + "Duration text,"
            + "CurrentLocation text,"
            + "App_RandomID text,"
            + "Device_Id text,"
            + "ResString text,"
            + "DCQuestionAnswer_Id text,"
            + "NameOfDistrict text,"
            + "NameofSchool text)";

    /**
     * IsFileSynced tracks the file itself and is the only sync flag on this table.
     */
    public static final String create_tbl_KitchenQuestionAnswerFormPhotos = "create table tbl_KitchenQuestionAnswerFormPhotos("
            + "commonID integer primary key autoincrement,"
            + "DCQuestionAnswerFormPhotos_Id text,"
            + "DCQuestionAnswer_Id text,"
            + "PhotoType text,"
            + "PhotoPath text,"
            + "Latitude text,"
            + "Longitude text,"
            + "Device_Id text,"
            + "IsFileSynced text,"
            + "ClickedAt text,"
            + "FileName text"
            + ")";

    /**
     * The column list is the same as tbl_KitchenQuestionAnswerFormPhotos. Rows can be copied
     * between the two tables with one column list, but only while both definitions stay in step.
     */
    public static final String create_tbl_KitchenQuestionAnswerFormPhotosforpath = "create table tbl_KitchenQuestionAnswerFormPhotosforpath("
            + "commonID integer primary key autoincrement,"
            + "DCQuestionAnswerFormPhotos_Id text,"
            + "DCQuestionAnswer_Id text,"
            + "PhotoType text,"
            + "PhotoPath text,"
            + "Latitude text,"
            + "Longitude text,"
            + "Device_Id text,"
            + "IsFileSynced text,"
            + "ClickedAt text,"
            + "FileName text"
            + ")";

    /**
     * SankulQ_EffectiveFrom and SankulQ_EffectiveTill are text. Range checks on them work only if
     * every stored value has the same year-first format.
     */
    public static final String create_tbl_SankulQuestions = "create table tbl_SankulQuestions ("
            + "Common_Id integer primary key autoincrement,"
            + "SankulQ_ID text,"
            + "SankulQ_QuestionHText text,"
            + "SankulQ_QuestionEText text,"
            + "SankulQ_HavingOption text,"
            + "SankulQ_IsActive text,"
            + "SankulQ_Type text,"
            + "SankulQ_EffectiveFrom text,"
            + "SankulQ_IsPhoto text,"
            + "SankulQ_EffectiveTill text"
            + ")";

    /**
     * SankulQ_QuestionID links to tbl_SankulQuestions.SankulQ_ID by value only. No foreign key
     * enforces that link.
     */
    public static final String create_tbl_SankulQuestionOption = "create table tbl_SankulQuestionOption ("
            + "Common_Id integer primary key autoincrement,"
            + "SankulQ_OptionID text,"
            + "SankulQ_QuestionID text,"
            + "SankulQ_OptionEText text,"
            + "SankulQ_OptionHText text,"
            + "SankulQ_OptionIsActive text,"
            + "SankulQ_IsHavingOption text"
            + ")";

    /**
     * Answers carry both the chosen option id and its text. Changing an option's text later does
     * not update answers already stored.
     */
    public static final String create_tbl_SankulQuestionAnswer = "create table tbl_SankulQuestionAnswer ("
            + "Common_Id integer primary key autoincrement,"
            + "SankulAQ_ID text,"
            + "SankulA_ID text,"
            + "SankulAQ_QuestionID text,"
            + "SankulAQ_AnswerOptionID text,"
            + "SankulAQ_AnswerText text,"
            + "SankulAQ_AnswerOptionText text,"
            + "SankulAQ_Isactive text"
            + ")";

    /**
     * MDMITRTS_ID links an answer to a survey row by value only.
     */
    public static final String create_tbl_MDMITRTAnswer = "create table tbl_MDMITRTAnswer ("
            + "Common_Id integer primary key autoincrement,"
            + "MDMITRTA_ID text,"
            + "MDMITRTS_ID text,"
            + "MDMITRTQ_QID text,"
            + "MDMITRT_OPTIONID text,"
            + "MDMITRT_IsActive text,"
            + "MDMITRT_QuestionText text"
            + ")";

    /**
     * MDMITRTP_FileSize is text, so size comparisons need a cast.
     */
    public static final String create_tbl_MDMITRTPhoto = "create table tbl_MDMITRTPhoto ("
            + "Common_Id integer primary key autoincrement,"
            + "MDMITRTP_ID text,"
            + "MDMITRTP_QID text,"
            + "MDMITRTP_SID text,"
            + "MDMITRTP_FileName text,"
            + "MDMITRTP_PhotoPath text,"
            + "MDMITRTP_ClickedAt text,"
            + "MDMITRTP_ClickedBy text,"
            + "MDMITRTP_Lattitude text,"
            + "MDMITRTP_Longitude text,"
            + "MDMITRTP_FileSize text,"
            + "MDMITRTP_IsActive text"
            + ")";

    /**
     * MDMITRTO_QID links to tbl_MDMITRTQuestions by value only.
     */
    public static final String create_tbl_MDMITRTQOption = "create table tbl_MDMITRTQOption ("
            + "Common_Id integer primary key autoincrement,"
            + "MDMITRTO_ID text,"
            + "MDMITRTO_QID text,"
            + "MDMITRTO_EText text,"
            + "MDMITRTO_HText text,"
            + "MDMITRTO_IsActive text"
            + ")";

    /**
     * MDMITRTQ_HavingOptions and MDMITRTQ_IsPhoto are text flags and must be compared against the
     * exact string that was stored.
     */
    public static final String create_tbl_MDMITRTQuestions = "create table tbl_MDMITRTQuestions ("
            + "Common_Id integer primary key autoincrement,"
            + "MDMITRTQ_ID text,"
            + "MDMITRTQ_EText text,"
            + "MDMITRTQ_HText text,"
            + "MDMITRTQ_Type text,"
            + "MDMITRTQ_HavingOptions text,"
            + "MDMITRTQ_IsActive text,"
            + "MDMITRTQ_IsPhoto text"
            + ")";

    /**
     * IsSync is the only sync flag here. MDMITRT_SynchedON is a separate text column that is not
     * tied to it.
     */
    public static final String create_tbl_MDMITRTSurvay = "create table tbl_MDMITRTSurvay ("
            + "Common_Id integer primary key autoincrement,"
            + "MDMITRT_ID text,"
            + "MDMITRT_SchoolCode text,"
            + "MDMITRT_SurvayDate text,"
            + "MDMITRT_AddedBy text,"
            + "MDMITRT_AddedOn text,"
            + "MDMITRT_SynchedON text,"
            + "MDMITRT_MobileNo text,"
            + "MDMITRT_Version text,"
            + "MDMITRT_Lattitude text,"
            + "IsSync text,"
            + "MDMITRT_IsActive text,"
            + "MDMITRT_Year text,"
            + "MDMITRT_Month text,"
            + "MDMITRT_Longitude text"
            + ")";

    /**
     * This uses Common_Id, while the phase four option table uses commonID.
     */
    public static final String create_tbl_NewKayakalp5IndicatorOption = "create table tbl_NewKayakalp5IndicatorOption ("
            + "Common_Id integer primary key autoincrement,"
            + "IndicatorOption_ID text,"
            + "IndicatorOption_IndicatorID text,"
            + "IndicatorOption_Option text,"
            + "IndicatorOption_IsActive text,"
            + "OptionFor text,"
            + "IsHavingOption text"
            + ")";


    /**
     * The column set is the same as tbl_KayaKalpFourIndicatorOptionofOption, apart from the key
     * column name.
     */
    public static final String create_tbl_NewKayakalp5IndicatorOptionofOption = "create table tbl_NewKayakalp5IndicatorOptionofOption ("
            + "Common_Id integer primary key autoincrement,"
            + "OptionOfOption_ID text,"
            + "OptionOfOption_OptionID text,"
            + "OptionOfOption_Option text,"
            + "OptionOfOption_IsActive text,"
            + "IsHavingOption text"
            + ")";


    /**
     * The column set is the same as tbl_KayaKalpFourIndicatorSuboption, apart from the key column
     * name.
     */
    public static final String create_tbl_NewKayakalp5IndicatorSuboption = "create table tbl_NewKayakalp5IndicatorSuboption ("
            + "Common_Id integer primary key autoincrement,"
            + "Suboption_ID text,"
            + "OptionofOption_ID text,"
            + "Suboption_Text text,"
            + "Suboption_IsActive text"
            + ")";


    /**
     * IsRepeatSync and Phase5_IsSync are separate text flags. SQLite has no boolean type, so a
     * filter must match the exact string that was written. Month, year and date values are text
     * too, so sorting them is lexical: "10" sorts before "9".
     */
    public static final String create_tbl_NewKayakalp5Entry = "create table tbl_NewKayakalp5Entry ("
            + "Common_Id integer primary key autoincrement,"
            + "NewKayakalp_ID text,"
            + "NewKayakalp_SchoolCode text,"
            + "NewKayakalp_Date text,"
            + "NewKayakalp_IsActive text,"
            + "NewKayakalp_Month text,"
            + "NewKayakalp_Year text,"
            + "NewKayakalp_PersonID text,"
            + "NewKayakalp_SchoolCategory text,"
            + "NewKayakalp_VersionNo text,"
            + "NewKayakalp_MobileNo text,"
            + "NewKayakalp_Location text,"
            + "NewKayakalp_Lattitude text,"
            + "NewKayakalp_Longitude text,"
            + "PhaseType_Id text," + "IsInspection text,"
            + "NewKayakalp_SchoolType text,"
            + "NewKayakalp_IsSchoolInSeparateBuilding text,"
            + "NewKayakalp_MainSchoolName text,"
            + "NewKayakalp_UDice text,"
            + "NewKayakalp_UandR text,"
            + "NewKayakalp_Blcokcode text,"
            + "NewKayakalp_GPCode text,"
            + "NewKayakalp_RevenueVillageCode text,"
            + "NewKayakalp_MohallaorMajra text,"
            + "NewKayakalp_TownCode text,"
            + "NewKayakalp_WardorMohalla text,"
            + "IsRepeatSync text," + "Mark text,"
            + "Phase5_IsSync text,"
            + "NewKayakalp_GPName text," + "Save_As_Finalized text" +
            ")";

    /**
     * NewKayakalpPhoto_NewKayalpEntryID is spelled this way in the table, and queries must use it
     * as written. It is a text link with no foreign key to tbl_NewKayakalp5Entry.
     */
    public static final String create_tbl_NewKayakalp5EntryPhoto = "create table tbl_NewKayakalp5EntryPhoto ("
            + "Common_Id integer primary key autoincrement,"
            + "NewKayakalpPhoto_NewKayalpEntryID text,"
            + "NewKayakalpPhoto_IndicatorID text,"
            + "NewKayakalpPhoto_Path text,"
            + "NewKayakalpPhoto_FileName text,"
            + "NewKayakalpPhoto_ClickedAt text,"
            + "NewKayakalpPhoto_PhotoFor text,"
            + "NewKayakalpPhoto_UploadedOn text,"
            + "NewKayakalpPhoto_IsValid text" +
            ")";


    /**
     * USWB_Total is stored as text like the counts it sits beside. Nothing in the table ties its
     * value to the other USWB_Count* columns.
     */
    public static final String create_tbl_NewKayakalp5InOtherBuilding = "create table tbl_NewKayakalp5InOtherBuilding ("
            + "Common_Id integer primary key autoincrement,"
            + "USWB_ID text,"
            + "NewKayakalpAns_EntryID text,"
            + "USWB_EstablishmentYear text,"
            + "USWB_EstablishmentMonth text,"
            + "USWB_FromYearOfinOtherBuilding text,"
            + "USWB_FromMonthOfinOtherBuilding text,"
            + "USWB_GirlsEnrollment text,"
            + "USWB_BoysEnrollment text,"
            + "USWB_TotalEnrollment text,"
            + "USWB_CountofPrincipal text,"
            + "USWB_CountofAsstTeacher text,"
            + "USWB_CountofAnudeshak text,"
            + "USWB_CountShikshaMitra text,"
            + "USWB_COuntofOthers text,"
            + "USWB_Total text,"
            + "USWB_OtherBuildingReasonID text,"
            + "USWB_SchoolRunningAT text" +
            ")";


    /**
     * Unlike the phase 4 and phase 3 building tables, this one has no IsSynced or IsSyncDate
     * columns. Sync state for these rows cannot be kept in this table. All count columns are text,
     * so summing them depends on SQLite converting each string to a number.
     */
    public static final String create_tbl_NewKayakalp5BuildingDetails = "create table tbl_NewKayakalp5BuildingDetails ("
            + "Common_Id integer primary key autoincrement,"
            + "NewKayakalpAns_EntryID text,"
            + "USBD_BuildingType text,"
            + "USBD_ConstructionYear text,"
            + "USBD_NoofRooms text,"
            + "USBD_EnrolledGirls text,"
            + "USBD_EnrolledBoys text,"
            + "USBD_TotalEnrollment text,"
            + "USBD_CountofPrincipal text,"
            + "USBD_CountofAsstTeacher text,"
            + "USBD_CountofAnudeshak text,"
            + "USBD_CountShikshaMitra text,"
            + "USBD_CountofCook text,"
            + "USBD_CountofAsstCook text,"
            + "USBD_CountofFourthClassEmployee text,"
            + "USBD_CountofOthers text,"
            + "USBD_TotalCount text,"
            + "USBD_Incroachment text,"
            + "USBD_IncroachmentBy text,"
            + "USBD_Duration text,"
            + "USBD_FIR text,"
            + "USBD_LevelofComplaint text,"
            + "USBD_Detailsofcomplaints text,"
            + "USBD_ConditionofBuilding text,"
            + "USBD_IsAnyAWCFunctional text,"
            + "USBD_AWCRunningIn text,"
            + "USBD_NoofRoomsForStudying text,"
            + "USBD_AreaofPremises text,"
            + "USBD_AvailabilityofExtraLand text,"
            + "USBD_AreaofExtraLand text,"
            + "USBD_IsAnyDivyangStudentRegistered text,"
            + "USBD_DivyangStudent1Count text,"
            + "USBD_DivyangStudent2Count text,"
            + "USBD_DivyangStudent3Count text,"
            + "USBD_DivyangStudent4Count text,"
            + "USBD_DivyangStudent5Count text,"
            + "USBD_DivyangStudent6Count text" +
            ")";


    /**
     * Each row links to a phase 5 entry through NewKayakalpAns_EntryID. That link is a plain text
     * column with no foreign key, so deleting an entry leaves its answers in place.
     */
    public static final String create_tbl_NewKayakalp5Answer = "create table tbl_NewKayakalp5Answer ("
            + "Common_Id integer primary key autoincrement,"
            + "NewKayakalpAns_EntryID text,"
            + "NewKayakalpAns_IndicatorID text,"
            + "NewKayakalpAns_Answer text,"
            + "NewKayakalpAns_Remark text,"
            + "Other_Details text,"
            + "Indicator_OptionID text,"
            + "Indicator_OptionofOptionID text,"
            + "SectionId text,"
            + "Indicator_SuboptionID text" +
            ")";

    /**
     * BlockCode links a panchayat to a block by value only.
     */
    public static final String create_tbl_Phase5_Gp = "create table tbl_Phase5_Gp ("
            + "Common_Id integer primary key autoincrement,"
            + "Panchayat_ID text,"
            + "Panchayat_Name text,"
            + "BlockCode text" +
            ")";

    /**
     * Town_ID is text, so matching it against an integer id relies on SQLite affinity conversion.
     */
    public static final String create_tbl_Phase5_Town = "create table tbl_Phase5_Town ("
            + "Common_Id integer primary key autoincrement,"
            + "Town_ID text,"
            + "Town_Name text" +
            ")";

    /**
     * Block_ID is text, so matching it against an integer id relies on SQLite affinity conversion.
     */
    public static final String create_tbl_Phase5_Block = "create table tbl_Phase5_Block ("
            + "Common_Id integer primary key autoincrement,"
            + "Block_ID text,"
            + "Block_Name text" +
            ")";

    /**
     * The constant name does not match the table it creates, tbl_kayakalpfourAnswer, so queries
     * must use that table name. Its key column is commonID, while the phase 5 answer table uses
     * Common_Id. Code that reads both tables cannot share the key name.
     */
    public static final String create_tbl_KayakalpPhase4Answer = "create table tbl_kayakalpfourAnswer ("
            + "commonID integer primary key autoincrement,"
            + "Other_Details text,"
            + "NewKayakalpAns_EntryID text,"
            + "NewKayakalpAns_IndicatorID text,"
            + "NewKayakalpAns_Answer text,"
            + "NewKayakalpAns_Remark text,"
            + "IsSyncDate text,"
            + "Indicator_OptionID text,"
            + "Indicator_OptionofOptionID text,"
            + "Indicator_SuboptionID text,"
            + "IsSynced text"
            + ")";

    /**
     * This creates tbl_kayakalpfourbuilding. Unlike the phase 5 building table, it has IsSynced,
     * IsSyncDate and USBD_AnudaanYear, and it has no cook or Divyang count columns. A single
     * insert column list therefore cannot serve both tables.
     */
    public static final String create_tbl_KayaKalphase4BuildingDetails = "create table tbl_kayakalpfourbuilding ("
            + "Common_Id integer primary key autoincrement,"
            + "NewKayakalpAns_EntryID text,"
            + "USBD_BuildingType text,"
            + "USBD_ConstructionYear text,"
            + "USBD_NoofRooms text,"
            + "USBD_EnrolledGirls text,"
            + "USBD_EnrolledBoys text,"
            + "USBD_TotalEnrollment text,"
            + "USBD_CountofPrincipal text,"
            + "USBD_CountofAsstTeacher text,"
            + "USBD_CountofAnudeshak text,"
            + "USBD_CountShikshaMitra text,"
            + "USBD_CountofOthers text,"
            + "USBD_TotalCount text,"
            + "USBD_Incroachment text,"
            + "USBD_AnudaanYear text,"
            + "USBD_IncroachmentBy text,"
            + "USBD_Duration text,"
            + "USBD_FIR text,"
            + "IsSyncDate text,"
            + "IsSynced text,"
            + "USBD_LevelofComplaint text,"
            + "USBD_ConditionofBuilding text,"
            + "USBD_IsAnyAwcFunctional text,"
            + "USBD_AwcRunningIn text,"
            + "USBD_Detailsofcomplaints text" +
            ")";

    /**
     * This creates tbl_KayakalpFourInOtherBuilding. Unlike the phase 5 table, it has no USWB_ID,
     * USWB_OtherBuildingReasonID or USWB_SchoolRunningAT columns. It does add IsSynced and
     * IsSyncDate.
     */
    public static final String create_tbl_KayakalpFourOtherBuilding = "create table tbl_KayakalpFourInOtherBuilding ("
            + "Common_Id integer primary key autoincrement,"
            + "NewKayakalpAns_EntryID text,"
            + "USWB_EstablishmentYear text,"
            + "USWB_EstablishmentMonth text,"
            + "USWB_FromYearOfinOtherBuilding text,"
            + "USWB_FromMonthOfinOtherBuilding text,"
            + "USWB_GirlsEnrollment text,"
            + "USWB_BoysEnrollment text,"
            + "USWB_TotalEnrollment text,"
            + "USWB_CountofPrincipal text,"
            + "USWB_CountofAsstTeacher text,"
            + "USWB_CountofAnudeshak text,"
            + "USWB_CountShikshaMitra text,"
            + "USWB_Total text,"
            + "IsSyncDate text,"
            + "IsSynced text,"
            + "USWB_COuntofOthers text" +
            ")";

    /**
     * This has the same columns as the phase 4 building table, except it lacks USBD_AnudaanYear
     * and the two AWC columns.
     */
    public static final String create_tbl_NewKayakalp3BuildingDetails = "create table tbl_NewKayakalp3BuildingDetails ("
            + "Common_Id integer primary key autoincrement,"
            + "NewKayakalpAns_EntryID text,"
            + "USBD_BuildingType text,"
            + "USBD_ConstructionYear text,"
            + "USBD_NoofRooms text,"
            + "USBD_EnrolledGirls text,"
            + "USBD_EnrolledBoys text,"
            + "USBD_TotalEnrollment text,"
            + "USBD_CountofPrincipal text,"
            + "USBD_CountofAsstTeacher text,"
            + "USBD_CountofAnudeshak text,"
            + "USBD_CountShikshaMitra text,"
            + "USBD_CountofOthers text,"
            + "USBD_TotalCount text,"
            + "USBD_Incroachment text,"
            + "USBD_IncroachmentBy text,"
            + "USBD_Duration text,"
            + "USBD_FIR text,"
            + "IsSyncDate text,"
            + "IsSynced text,"
            + "USBD_LevelofComplaint text,"
            + "USBD_ConditionofBuilding text,"
            + "USBD_Detailsofcomplaints text" +
            ")";

    /**
     * The column list matches tbl_KayakalpFourInOtherBuilding column for column.
     */
    public static final String create_tbl_NewKayakalp3InOtherBuilding = "create table tbl_NewKayakalp3InOtherBuilding ("
            + "Common_Id integer primary key autoincrement,"
            + "NewKayakalpAns_EntryID text,"
            + "USWB_EstablishmentYear text,"
            + "USWB_EstablishmentMonth text,"
            + "USWB_FromYearOfinOtherBuilding text,"
            + "USWB_FromMonthOfinOtherBuilding text,"
            + "USWB_GirlsEnrollment text,"
            + "USWB_BoysEnrollment text,"
            + "USWB_TotalEnrollment text,"
            + "USWB_CountofPrincipal text,"
            + "USWB_CountofAsstTeacher text,"
            + "USWB_CountofAnudeshak text,"
            + "USWB_CountShikshaMitra text,"
            + "USWB_Total text,"
            + "IsSyncDate text,"
            + "IsSynced text,"
            + "USWB_COuntofOthers text" +
            ")";

    /**
     * This has the same columns as tbl_KayaKalpFourIndicatorSuboption.
     */
    public static final String create_tbl_NewKayakalp3IndicatorSuboption = "create table tbl_NewKayakalp3IndicatorSuboption ("
            + "commonID integer primary key autoincrement,"
            + "Suboption_ID text,"
            + "OptionofOption_ID text,"
            + "Suboption_Text text,"
            + "Suboption_IsActive text)";

    /**
     * This creates tbl_KayakalpFourForPhotoes. It holds both the short Lati, Longi and PhotoPath
     * columns and the longer NewKayakalpPhoto_* columns. These are separate columns, and a value
     * written to one is not seen through the other.
     */
    public static final String create_tbl_KayakalpFourPhotoes = "create table tbl_KayakalpFourForPhotoes ("
            + "commonID integer primary key autoincrement,"
            + "AnswerSheetNo text,"
            + "Lati text,"
            + "Longi text,"
            + "QuestionNo text,"
            + "PhotoPath text,"
            + "NewKayakalpPhoto_NewKayalpEntryID text,"
            + "NewKayakalpPhoto_IndicatorID text,"
            + "NewKayakalpPhoto_Path text,"
            + "NewKayakalpPhoto_FileName text,"
            + "NewKayakalpPhoto_ClickedAt text,"
            + "NewKayakalpPhoto_UploadedOn text,"
            + "PhotoName text,"
            + "IsSyncDate text,"
            + "NewKayakalpPhoto_IsValid text,"
            + "IsSynced text" +
            ")";

    /**
     * Shared names for tables and columns, plus the CREATE TABLE statements. Every created table has
     * an autoincrement integer key, so SQLite never reuses a key value after its row is deleted.
     */


    public static final String day_school = "day_school";
    public static final String data_school = "data_school";
    public static final String data_last = "data_last";

    /**
     * SQLite ignores the leading space. The filepath column matches the filepath constant.
     */
    public static final String create_tbl_image = " create table tbl_image(commonID integer primary key autoincrement, filepath text)";
    /**
     * Each attendance column is text, so the stored value is returned exactly as it was inserted.
     */
    public static final String create_tbl_SummarizedReport = "create table  tbl_SummarizedReport(commonID integer primary key autoincrement,Date text,MorningAttendance text,EveningAttendance text,StudentAttendance text,MdmAttendance text,Kayakalp text)";
    public static final String create_tbl_UrbanSchoolBasicDetails = "create table tbl_UrbanSchoolBasicDetails (Common_Id integer primary key autoincrement,USYKS_USKSID text,USYKS_DistrictCode text,USYKS_ULB text,USYKS_Zone text,USYKS_SankulName text,USYKS_Ward text,USYKS_SchoolName text,USYKS_UdiseCode text,USYKS_SurveyDate text,USYKS_PrincipalName text,USYKS_MobileNo text)";
    public static final String create_tbl_UrbanSchoolBuildingDetails = "create table tbl_UrbanSchoolBuildingDetails (Common_Id integer primary key autoincrement,USBD_USKSID text,USBD_BuildingType text,USBD_ConstructionYear text,USBD_NoofRooms text,USBD_EnrolledGirls text,USBD_EnrolledBoys text,USBD_TotalEnrollment text,USBD_CountofPrincipal text,USBD_CountofAsstTeacher text,USBD_CountofAnudeshak text,USBD_CountShikshaMitra text,USBD_CountofOthers text,USBD_TotalCount text,USBD_Incroachment text,USBD_IncroachmentBy text,USBD_Duration text,USBD_FIR text,USBD_LevelofComplaint text,USBD_ConditionofBuilding text,USBD_Detailsofcomplaints text)";
    /**
     * The link column keeps the USYKS_ prefix used in tbl_UrbanSchoolBasicDetails, while the other
     * columns use USWB_. Queries against this table must name USYKS_USKSID.
     */
    public static final String create_tbl_UrbanSchoolInOtherBuilding = "create table tbl_UrbanSchoolInOtherBuilding (Common_Id integer primary key autoincrement,USYKS_USKSID text,USWB_EstablishmentYear text,USWB_EstablishmentMonth text,USWB_FromYearOfinOtherBuilding text,USWB_FromMonthOfinOtherBuilding text,USWB_GirlsEnrollment text,USWB_BoysEnrollment text,USWB_TotalEnrollment text,USWB_CountofPrincipal text,USWB_CountofAsstTeacher text,USWB_CountofAnudeshak text,USWB_CountShikshaMitra text,USWB_TotalTeacher text,USWB_COuntofOthers text)";
    public static final String create_tbl_UrbanSchoolSurveyEntry = "create table tbl_UrbanSchoolSurveyEntry (Common_Id integer primary key autoincrement,USKE_USKSID text,USKE_AnswerText text,USKE_AnswerID text,USKE_OptionID text,USKE_OptionText text,USKE_USKIID text,USKE_IsActive text)";
    public static final String create_tbl_UrbanSchoolKayakalpIndicator = "create table tbl_UrbanSchoolKayakalpIndicator (Common_Id integer primary key autoincrement,USKI_HText text,USKI_ID text,USKI_EText text,USKI_IsActive text,USKI_IsPhoto text,USKI_Type text)";
    public static final String create_tbl_UrbanSchoolKayakalpIndicatorOption = "create table tbl_UrbanSchoolKayakalpIndicatorOption (Common_Id integer primary key autoincrement,USKIOption_Htext text,USKIOption_ID text,USKIOption_EText text,USKIOption_IsActive text,USKIOption_Type text,USKIOption_USKIID text)";
    /**
     * This table's key is USKS_ID, not Common_Id. Code that reads or deletes rows by Common_Id
     * does not work on this table.
     */
    public static final String create_tbl_UrbanSchoolKayakalpSurvey = "create table tbl_UrbanSchoolKayakalpSurvey (USKS_ID integer primary key autoincrement,USKS_IsBuilding text,USKS_SchoolCode text,USKS_Date text,USKS_AddedBy text,USKS_IsActive text,USKS_Year text,USKS_Month text,USKS_Lattitude text,USKS_Longitude text,USKS_SchoolName text,USKS_UDiseCode text,USKS_Version text,IsSync text,IsSyncDate text,IsUrbanSchool text,USKS_MobileNo text)";
    /**
     * The sync flag is spelled IsSync here, IsSynced in the location and boundary tables, and
     * is_synced in the meal demand and policies tables. Each table must be queried with its own
     * spelling.
     */
    public static final String create_tbl_VerificationDocument = "create table tbl_VerificationDocument (Common_Id integer primary key autoincrement,DocumentType_ID text,VerificationID text,VerificationDocument_Name text,VerificationDocument_Path text,VerificationDocument_FileSize text,VerificationDocument_ClickedAt text,IsSync text,VerificationDocument_SynchedON text)";
    /**
     * Town_ID and District_ID are text. A join with an integer district id depends on SQLite's
     * affinity conversion, not on an exact type match.
     */
    public static final String create_tbl_Town = "create table tbl_Town (Common_Id integer primary key autoincrement,Town_Name text,Town_ID text,District_ID text)";
    /**
     * The latitude and longitude column names use the same spelling as the other survey tables.
     * Queries must spell them exactly as written here.
     */
    public static final String create_tbl_UrbanSchoolIndicatorPhoto = "create table tbl_UrbanSchoolIndicatorPhoto (Common_Id integer primary key autoincrement,USKP_USKSID text,USKP_USKIID text,USKP_ImageName text,USKP_ImagePath text,USKP_ClickedAt text,USKP_ClickedBy text,USKP_Lattitude text,USKP_Longitude text)";
    /**
     * tbl_TeacherDetail's key is commonID, while most survey tables use Common_Id. The key name
     * differs from table to table and must be checked for each one.
     */
    public static final String create_tbl_TeacherDetail = "create table  tbl_TeacherDetail(commonID integer primary key autoincrement,TeacherId text,TeacherName text,TeacherPhone text,TeacherDesignation text,SchoolName text,SchoolCode text)";
    public static final String tbl_AddTeacher = " tbl_AddTeacher";
    /**
     * Amounts such as Vaya_Dhan_Rasi, Available_Fund and Remaining_Fund are text. SUM() converts
     * them to numbers, but ORDER BY sorts them as strings unless cast.
     */
    public static final String create_tbl_VayaDhanRasi = "create table tbl_VayaDhanRasi(commonID integer primary key autoincrement,Check_Shankhya text,Vaya_Dhan_Rasi text,Sambadhit_Pach_Ka_Naam text,Vaya_Karta_Ka_Naam text,Abhiyakti text,PPA_Generation_Date text,SchoolCode text,PersonId text,Awases_DhanRasi_Ka_Vivran text,IsSync text,PanjikaId text,Available_Fund text,Expense_Date text,Remarks text,Remaining_Fund text,AddedOn text)";
    /**
     * This table has the same columns as tbl_VayaDhanRasi plus Total_Vaya_Dhan_Rasi. Copying rows
     * between the two must list columns by name rather than rely on column position.
     */
    public static final String create_tbl_VayaDhanRasiReport = "create table tbl_VayaDhanRasiReport(commonID integer primary key autoincrement,Check_Shankhya text,Vaya_Dhan_Rasi text,Sambadhit_Pach_Ka_Naam text,Vaya_Karta_Ka_Naam text,Abhiyakti text,PPA_Generation_Date text,SchoolCode text,PersonId text,Awases_DhanRasi_Ka_Vivran text,IsSync text,PanjikaId text,Total_Vaya_Dhan_Rasi text,Available_Fund text,Expense_Date text,Remarks text,Remaining_Fund text,AddedOn text)";
    /**
     * Every column except the key has text affinity, so DaysCount compares as a string: "10" sorts
     * before "9" unless the query casts it to an integer. The same holds for the counts, amounts
     * and ids stored in the other tables.
     */
    public static final String create_tbl_WorkingDays = "create table tbl_WorkingDays(commonID integer primary key autoincrement,Month text,DaysCount text)";
    /**
     * The is_synced column matches the is_synced constant. Demand_MonthID, Demand_Year and the
     * quantities are text, so a month filter compares "2" with "12" as strings unless cast.
     */
    public static final String create_tbl_SchoolMidDayMealDemand = "create table tbl_SchoolMidDayMealDemand(commonID integer primary key autoincrement,Demand_SchoolCode text,Demand_MonthID text,Demand_Year text,Demand_ForRice text,Demand_ForWheat text,ConversionCost_ID text,Demand_QuarterID text,Demand_IsCurrent text,Demand_P02_AddedBy text,Demand_O12_AddedBy text,Demand_DistrictCode text,Demand_NoOfStudents text,Demand_WorkingDays text,Utilization_ForRice text,Utilization_ForWheat text,ForWhat text,Consumption_WorkingDays text,Utilization_NoOfStudents text,Consumption_DemandID text,Demand_ID text,is_synced text)";


    public static final String tbl_AA_Module = "tbl_AA_Module";

    public static final String tbl_AA_Indicator = "tbl_AA_Indicator";
    public static final String tbl_AA_IndicatorOption = "tbl_AA_IndicatorOption";
    public static final String tbl_AA_Section = "tbl_AA_Section";
    public static final String tbl_Block = "tbl_Block";
    public static final String district_name = "district_name";
    public static final String school_name = "school_name";
    public static final String schoolName_E = "schoolName_E";
    public static final String schoolName_H = "schoolName_H";

    public static final String tbl_ForAnswer = "tbl_ForAnswer";
    public static final String for_Id = "for_Id";

    public static final String tbl_A37MealNotServedReason = "tbl_A37MealNotServedReason";
    public static final String tbl_A41MealServedTimeSource = "tbl_A41MealServedTimeSource";

    public static final String tbl_A36MealMenu = "tbl_A36MealMenu";
    public static final String tbl_A39MealServedData = "tbl_A39MealServedData";

    public static final String photo_path = "photo_path";

    public static final String schoolCode = "schoolCode";
    /**
     * Holds the same string as schoolCode, so both constants name one column. Changing either
     * value alone makes them address different columns.
     */
    public static final String schoolCodeTs = "schoolCode";
    public static final String tblTimeSource = "tblTimeSource";

    public static final String reason_rem_name = "reason_rem_name";

    public static final String tbl_AA_SurveyEntryPrev = "tbl_AA_SurveyEntryPrev";

    public static final String tbl_A42_SchoolEnrollment = "tbl_A42_SchoolEnrollment";
    public static final String tbl_A43_ClassEnrollment = "tbl_A43_ClassEnrollment";

    public static final String student_id = "student_id";
    public static final String student_name = "student_name";

    public static final String isTransferredTs = "isTransferred";

    public static final String subjectID = "subjectID";

    public static final String lstLeaveMaster = "lstLeaveMaster";

    public static final String sch_category_id = "sch_category_id";
    public static final String sch_mgmt_id = "sch_mgmt_id";

    public static final String password = "password";

    public static final String schoolId = "schoolId";

    public static final String locationLongitude = "locationLongitude";

    public static final String locationLatitude = "locationLatitude";

    public static final String isMornOrEvTS = "isMornOrEvTS";

    /**
     * isSankul_newChecklist is also declared as a constant, and the two must stay equal.
     */
    public static final String create_tbl_SankulSurveyEntry = "create table tbl_SankulSurveyEntry (Common_Id integer primary key autoincrement,SankulA_ID text,SankulA_Name text,SankulA_Designation text,SankulA_DistrictID text,SankulA_BlockID text,SankulA_NP text,SankulA_SchoolCode text,SankulA_UdiseCode text,SankulA_Class text,SankulA_IsActive text,SankulA_Year text,SankulA_Month text,SankulA_AddedBy text,SankulA_SurveyDate text,SankulA_SyncedOn text,SankulA_Verion text,SankulA_MobileNo text,SankulA_Lattitude text,isSankul_newChecklist text,IsSync text,SankulA_Subject text,SankulA_Longitude text)";
    /**
     * SankulA_ID has the same name as the column in tbl_SankulSurveyEntry, so a join between the
     * two tables needs table-qualified column names.
     */
    public static final String create_tbl_SankulSurveyPhoto = "create table tbl_SankulSurveyPhoto (Common_Id integer primary key autoincrement,SankulP_ID text,SankulA_ID text,SankulP_QuestionID text,SankulP_ImageName text,SankulP_ImagePath text,SankulP_ImageSize text,SankulP_ClickeAt text,SankulP_ClickedBy text,SankulP_Lattitude text,SankulP_Longitude text,SankulP_IsActive text)";
    // Kgvb table
    public static final String create_tbl_kGVBindicator = "create table tbl_kgvbindicator(commonID integer primary key autoincrement,KGBVAIND_ID text,KGBVAIND_Text text,KGBVAIND_IsActive text,KGBVAIND_Frequency text,KGBVAIND_HavingOption text,KGBVAIND_IsPhoto text,KGBVAIND_AnswerMode text )";
    public static final String create_tbl_kGVBindicatorOption = "create table tbl_kgvbindicatoroption(commonID integer primary key autoincrement,KGBVIO_ID text,KGBVIO_IndicatorID text,KGBVIO_OptionText text,KGBVIO_IsActive text,KGBVIO_HavingOption text )";
    public static final String create_tbl_kGVBindicatorsubOption = "create table tbl_kgvbindicatorsuboption(commonID integer primary key autoincrement,KGBVISO_ID text,KGBVISO_OptionID text,KGBVISO_Text text,KGBVISO_IsActive text )";
    public static final String longitudeTs = "longitude";
    public static final String tbl_ForDistrict = "tbl_ForDistrict";
    public static final String descriptionTs = "description";
    public static final String lattitudeTs = "lattitude";
    public static final String fileName = "fileName";
    /**
     * This value is also a column name in tbl_policies.
     */
    public static final String policies_version = "policies_version";
    public static final String deviceVersionNameTs = "deviceVersionName";


    public static final String tbl_App_School_Activity = "tbl_App_School_Activity";
    public static final String tbl_App_School_ActivityPhoto = "tbl_App_School_ActivityPhoto";
    public static final String tbl_GTSFOptionsOfOption = "tbl_GTSFOptionsOfOption";

    // ITRTF
    public static final String tbl_ITRTFQuestion = "tbl_ITRTFQuestion";

    public static final String tbl_ITRTFOption = "tbl_ITRTFOption";

    public static final String tbl_ITRTFOptionofOption = "tbl_ITRTFOptionofOption";

    public static final String tbl_ITRTFQuestionAnswer = "tbl_ITRTFQuestionAnswer";

    public static final String tbl_ITRTFPhoto = "tbl_ITRTFPhoto";

    public static final String tbl_ITRTFAnswer = "tbl_ITRTFAnswer";


    /**
     * policies_version, is_accepted and is_synced are also declared as constants in this class.
     * Renaming a column here without changing the matching constant breaks queries built from that
     * constant, and the reverse.
     */
    public static final String create_tbl_policies = "create table tbl_policies (Common_Id integer primary key autoincrement, apk_version text,policies_version text,Policies_description text,is_accepted text,accepted_date text,is_synced text)";

    public static final String is_accepted = "is_accepted";


    /**
     * This value is the column name used in tbl_policies and tbl_SchoolMidDayMealDemand.
     */
    public static final String is_synced = "is_synced";


    public static final String isValidTs = "isValid";

    // Aided Survey Table
    public static final String tbl_AidedAschool = "tbl_AidedAschool";
    public static final String tbl_AidedSurvayEntry = "tbl_AidedSurvayEntry";
    public static final String tbl_AidedSurvayAnswer = "tbl_AidedSurvayAnswer";
    public static final String tbl_AidedSurvayEntryPhoto = "tbl_AidedSurvayEntryPhoto";
    public static final String tbl_AidedSurvayBuildingDetails = "tbl_AidedSurvayBuildingDetails";
    public static final String tbl_AidedSurvayInOtherBuilding = "tbl_AidedSurvayInOtherBuilding";
    public static final String tbl_AidedSchoolSurvayIndicator = "tbl_AidedSchoolSurvayIndicator";
    public static final String tbl_AidedSchoolSurvayIndicatorOption = "tbl_AidedSchoolSurvayIndicatorOption";
    public static final String tbl_AidedSchoolSurvayIndicatorSuboption = "tbl_AidedSchoolSurvayIndicatorSuboption";
    public static final String tbl_AidedSchoolSurvayIndicatorOptionofOption = "tbl_AidedSchoolSurvayIndicatorOptionofOption";


    public static final String tbl_BIGInfrastructure_SurveyEntry = "tbl_BIGInfrastructure_SurveyEntry";
    public static final String tbl_BIGInfrastructure_SurveyEntryReport = "tbl_BIGInfrastructure_SurveyEntryReport";
    public static final String tbl_BIGSProgrammsForSchool = "tbl_BIGSProgrammsForSchool";

    public static final String tbl_ForQuestionair = "tbl_ForQuestionair";
    public static final String tbl_Certificate = "tbl_Certificate";

    public static final String tbl_Carriculum_Activity = "tbl_Carriculum_Activity";
    public static final String tbl_ForPhotoes = "tbl_ForPhotoes";
    public static final String tbl_ForAnswerSheet = "tbl_ForAnswerSheet";
    public static final String tbl_AA_SurveyAnswerPrev = "tbl_AA_SurveyAnswerPrev";

    public static final String tbl_AA_SurveyEntry = "tbl_AA_SurveyEntry";

    public static final String tbl_AA_SurveyAnswer = "tbl_AA_SurveyAnswer";

    public static final String tbl_AA_SurveyPhoto = "tbl_AA_SurveyPhoto";
    public static final String tbl_AA_SurveyPhotoPrev = "tbl_AA_SurveyPhotoPrev";

    public static final String tbl_AWC = "tbl_AWC";

    public static final String tbl_AWCSection = "tbl_AWCSection";

    public static final String tbl_AWCIndicator = "tbl_AWCIndicator";
    public static final String tbl_AWCIndicatorICDS = "tbl_AWCIndicatorICDS";

    public static final String tbl_AWCIndicatorOption = "tbl_AWCIndicatorOption";
    public static final String tbl_AWCIndicatorOptionICDS = "tbl_AWCIndicatorOptionICDS";

    public static final String tbl_AWCIndicatorSubOption = "tbl_AWCIndicatorSubOption";

    public static final String tbl_AWCIndicatoroptionofSubOption = "tbl_AWCIndicatoroptionofSubOption";

    public static final String tbl_AWCMandalWise = "tbl_AWCMandalWise";
    public static final String tbl_AWCMandalWiseICDS = "tbl_AWCMandalWiseICDS";

    public static final String tbl_AWCSectionICDS = "tbl_AWCSectionICDS";


    public static final String tbl_AWCSurvayEntry = "tbl_AWCSurvayEntry";
    public static final String tbl_AWCSurvayEntryICDS = "tbl_AWCSurvayEntryICDS";


    public static final String tbl_AWCAnswerEntry = "tbl_AWCAnswerEntry";
    public static final String tbl_AWCAnswerEntryICDS = "tbl_AWCAnswerEntryICDS";

    public static final String tbl_AWCAnswerEntryPhoto = "tbl_AWCAnswerEntryPhoto";
    public static final String tbl_AWCAnswerEntryPhotoICDS = "tbl_AWCAnswerEntryPhotoICDS";

    public static final String file_Server_Id = "file_Server_Id";

    public static final String tbl_AWC_AA_Module = "tbl_AWC_AA_Module";
    public static final String tbl_AWC_AA_Section = "tbl_AWC_AA_Section";
    public static final String tbl_AWC_AA_Indicator = "tbl_AWC_AA_Indicator";
    public static final String tbl_AWC_AA_IndicatorOption = "tbl_AWC_AA_IndicatorOption";


    public static final String tbl_AWC_AA_SurveyEntry = "tbl_AWC_AA_SurveyEntry";
    public static final String tbl_AWC_AA_SurveyEntryPrev = "tbl_AWC_AA_SurveyEntryPrev";

    public static final String tbl_AWC_AA_SurveyAnswer = "tbl_AWC_AA_SurveyAnswer";
    public static final String tbl_AWC_AA_SurveyAnswerPrev = "tbl_AWC_AA_SurveyAnswerPrev";

    public static final String tbl_AWC_AA_SurveyPhoto = "tbl_AWC_AA_SurveyPhoto";
    public static final String tbl_AWC_AA_SurveyPhotoPrev = "tbl_AWC_AA_SurveyPhotoPrev";


    public static final String tbl_AmountReceivedReport = "tbl_AmountReceivedReport";


    public static final String filepath = "filepath";


    public static final String tbl_HMDCFFBSurvayEntry = "tbl_HMDCFFBSurvayEntry";

    public static final String tbl_HMDCFFBPhoto = "tbl_HMDCFFBPhoto";
    /**
     * The word order of the value differs from the constant name. Search for
     * "tblTimeSourceStudent" when tracing this table's use.
     */
    public static final String studenttblTimeSource = "tblTimeSourceStudent";




    /**
     * Latitude, longitude and accuracy are stored as text, so they keep exactly the digits
     * written. Range or distance filters in SQL need a cast to a number.
     */
    public static final String create_tbl_SchoolLocation = "create table tbl_SchoolLocation (commonID integer primary key autoincrement,SchoolLatLong_Id text,SchoolLatLong_SchoolCode text,SchoolLatLong_SchoolName text,SchoolLatLong_SchoolType text,SchoolLatLong_Lat text,SchoolLatLong_Long text,SchoolLatLong_Accuracy text,SchoolLatLong_AddedBy text,SchoolLatLong_AddedOn text,SchoolLatLong_ApprovalStatus text,SchoolLatLong_IsLast text,SchoolLatLong_LocationType text,IsSynced text,AppVersion text)";

    public static final String isSankul_newChecklist = "isSankul_newChecklist";
    public static final String isResponsible = "isResponsible";


    /**
     * Unlike the other tables, SCHBOUND_SchoolCode and SCHBOUND_AddedOn have integer affinity.
     * SQLite stores numeric-looking text such as "1234" as the integer 1234 and compares it
     * numerically. Text that is not numeric is kept as text.
     */
    public static final String create_tbl_School_Boundary = "create table tbl_School_Boundary(commonID integer primary key autoincrement,SCHBOUND_SchoolCode integer,SCHBOUND_BoundaryPath text,SCHBOUND_O12_AddedBy text,SCHBOUND_AddedOn integer,SCHBOUND_Status text,SCHBOUND_AccuracyLevel text,IsSynced text,IsSyncDate text,SCHBOUND_Source text)";

    /**
     * The row key here is commonID. Common_Id is a separate plain text column, so lookups by key
     * must use commonID.
     */
    public static final String create_tbl_SchoolLocationPhoto = "create table tbl_SchoolLocationPhoto (commonID integer primary key autoincrement,Common_Id text,LocationPhoto_ID text,LocationPhoto_PhotoType text,LocationPhoto_Path text,LocationPhoto_FileNAme text,LocationPhoto_ClickedAt text,LocationPhoto_Lattitude text,LocationPhoto_Longitude text,LocationPhoto_Description text,LocationPhoto_Caption text,LocationPhoto_AddedBy text,LocationPhoto_Accuracy text,IsSynced text,AppVersion text)";

    public static final String isDataTransferred = "isDataTransferred";


    public static final String tbl_HMDCFFBAnswer = "tbl_HMDCFFBAnswer";
    public static final String tbl_HMDCFFBIndicator = "tbl_HMDCFFBIndicator";
    public static final String tbl_HMDCFFBIndicatorOption = "tbl_HMDCFFBIndicatorOption";


    /**
     * The column names here are used exactly as written. A query must match each name character
     * for character, including the mixed spellings of the Verification prefix.
     */
    public static final String create_tbl_TeacherDocumentVerification = "create table tbl_TeacherDocumentVerification (Common_Id integer primary key autoincrement,Verification_PersonID text,Verification_LevelID text,Verifcation_Value1 text,Verification_value2 text,Verification_Value3 text,Verification_Value4 text,Verication_AddedOn text,Verification_SynchedOn text,Verification_AddedBy text,Verification_IsActive text,Verification_PresentSchoolcode text,IsSync text,DocumentType_ID text,Verification_ID text)";

    public static final String fronOrbackCamera = "fronOrbackCamera";


    public static final String pathOfPictureTaken = "pathOfPictureTaken";
    public static final String pictureOrientation = "pictureOrientation";

    public static final String isRecent = "isRecent";


    public static final String photoFile = "photoFile";

    public static final String lstDCQuestionAnswerFormPhotos = "lstDCQuestionAnswerFormPhotos";


    public static final String isTransferedToServer = "isTransferedToServer";
    public static final String isStudentAttendancePhotoTransferredToServer = "isStudentAttendancePhotoTransferredToServer";

    public static final String isStudentAttendanceTransferredToServer = "isStudentAttendanceTransferredToServer";
    public static final String tbl_FoodGrainRatioMaster = "tbl_FoodGrainRatioMaster";
    public static final String tbl_ConversionCostMaster = "tbl_ConversionCostMaster";
    public static final String tbl_FoodGrainQuantityMaster = "tbl_FoodGrainQuantityMaster";
    public static final String tbl_ClosingDataClass = "tbl_ClosingDataClass";
    public static final String tbl_DemandDetail = "tbl_DemandDetail";
    public static final String tbl_AmountReceivedRegister = "tbl_AmountReceivedRegister";


    public static final String tbl_ExtraActivity = "tbl_ExtraActivity";


    public static final String tbl_ExtraActivityPV = "tbl_ExtraActivityPV";

    /**
     * Holds table and column names and the CREATE TABLE statements built from them. Apart from each
     * table's integer autoincrement key, every column is declared text, so numbers, dates and flags
     * are stored and compared as strings.
     */

    public static final String tbl_image = "tbl_image";

    //user_info_tbl
    public static final String user_Info_tbl = "user_Info_tbl";
    public static final String userName = "userName";
    public static final String userPassword = "userPassword";

    public static final String user_O03_Org_Id = "user_O03_Org_Id";
    public static final String user_O05_Office_Id = "user_O05_Office_Id";
    public static final String user_O09_Section_Id = "user_O09_Section_Id";
    public static final String user_O08_Department_Id = "user_O08_Department_Id";
    public static final String user_O10_Post_Id = "user_O10_Post_Id";
    public static final String user_O12_Designation_Id = "user_O12_Designation_Id";
    public static final String user_O12_UpdatedBy = "user_O12_UpdatedBy";
    public static final String user_O12_AddedBy = "user_O12_AddedBy";
    public static final String user_GeoRegionLevel = "user_GeoRegionLevel";
    public static final String user_GeoRegionID = "user_GeoRegionID";

    public static final String user_P02_Person_Id = "user_P02_Person_Id";
    public static final String user_P02_AddedBy = "user_P02_AddedBy";
    public static final String user_P02_UpdatedBy = "user_P02_UpdatedBy";

    /**
     * These names are public static but not final, so they can be reassigned at run time. Any
     * final statement below that concatenates one of them keeps the value it had when the class
     * was initialised.
     */
    /**
     * Column names are plain static fields, but every CREATE string below is static final and
     * built once when the class loads. Reassigning a name later changes no statement. A name must
     * stay declared above the first statement that reads it, because Java rejects a forward
     * reference by simple name in a static initializer.
     */
    public static String District = "District";
    public static String Block = "Block";
    public static String SchoolUdiseCode = "SchoolUdiseCode";
    public static String MobileNo = "MobileNo";
    public static String AttendenceGivenBy = "AttendenceGivenBy";
    public static String AttendantTeacherName = "AttendantTeacherName";
    public static final String timeSourceOfAttn = "timeSourceOfAttn";
    /**
     * The constant's value is "timeSource", not "timeSourceTs", so that is the column name that
     * reaches the database.
     */
    public static final String timeSourceTs = "timeSource";
    public static final String userFirstLoginDate = "userFirstLoginDate";
    public static final String userInfoUpdateDate = "userInfoUpdateDate";

    public static final String user_Login_ECMFUserId = "user_Login_ECMFUserId";

    /**
       * Column-name fields here are not final, so they are not compile-time constants. Each create
       * statement below is built once, when the class is initialised, in declaration order. A
       * field must be declared above any statement that uses it. Reassigning a field later changes
       * neither the statements already built nor the tables already created.
       */
    /**
     * These names are spliced into the static CREATE strings below when the class initializes.
     * Static initializers run in textual order and a field cannot be named before its declaration,
     * so each name constant must stay above every CREATE that uses it. Reassigning one later does
     * not change SQL that has already been built.
     */
    public static String School_Code = "School_Code";
    public static final String teacherName_E = "teacherName_E";
    public static final String userid = "userid";


    public static final String transferDate = "transferDate";

    public static final String udise_block_code = "udise_block_code";
    public static final String udise_district_code = "udise_district_code";
    public static final String udise_sch_code = "udise_sch_code";

    public static final String teacherID = "teacherID";
    public static final String teacherName_H = "teacherName_H";
    public static final String teacherMobile = "teacherMobile";
    public static final String teacherDesignation = "teacherDesignation";

    public static final String tbl_WorkingDays = "tbl_WorkingDays";
    public static final String tbl_TeacherDetail = " tbl_TeacherDetail";
    public static final String tbl_Questionair_RandomInspection = "tbl_Questionair_RandomInspection";
    public static final String tbl_Responsibiltiy = " tbl_Responsibiltiy";
    public static final String tbl_Town = "tbl_Town";
    public static final String tbl_School_Boundary = "tbl_School_Boundary";
    public static final String tbl_SchoolLocation = "tbl_SchoolLocation";
    public static final String tbl_SchoolLocationPhoto = "tbl_SchoolLocationPhoto";
    public static final String tbl_P02_Person = "tbl_P02_Person";
    public static final String tbl_SA05_UserDetails = "tbl_SA05_UserDetails";
    public static final String tbl_LogPrerna = "tbl_LogPrerna";
    public static final String tbl_VerificationDocument = "tbl_VerificationDocument";
    public static final String tbl_TeacherDocumentVerification = "tbl_TeacherDocumentVerification";
    public static final String tbl_Profile = " tbl_Profile";
    public static final String tbl_kayakalpfourIndicator = "tbl_kayakalpfourIndicator";
    public static final String tbl_SummarizedReport = " tbl_SummarizedReport";
    public static final String tbl_Phase5_Block = "tbl_Phase5_Block";
    public static final String tbl_Phase5_Town = "tbl_Phase5_Town";
    public static final String tbl_Phase5_Gp = "tbl_Phase5_Gp";
    public static final String tbl_KA_KGBVAENtryPhoto = "tbl_KA_KGBVAENtryPhoto";
    public static final String tbl_MDMReport = " tbl_MDMReport";
    public static final String tbl_KGBVMDM = "tbl_KGBVMDM";
    public static final String tbl_KGBVMDMPhoto = "tbl_KGBVMDMPhoto";
    public static final String tbl_ITRTFSuboptionOfOptionofOption ="tbl_ITRTFSuboptionOfOptionofOption";
    public static final String tbl_KitechQuestionAnswerFormReport ="tbl_KitechQuestionAnswerFormReport";

    //confir school demand
    public static final String tbl_Login_History = "tbl_Login_History";
    public static final String tbl_all_School = "tbl_all_School";
    public static final String tbl_SchoolMidDayMealDemand = "tbl_SchoolMidDayMealDemand";

    //All Survey
    public static final String tbl_KitchenQuestionAnswerFormPhotos ="tbl_KitchenQuestionAnswerFormPhotos";
    public static final String tbl_KitchenQuestionAnswerFormPhotosforpath ="tbl_KitchenQuestionAnswerFormPhotosforpath";

//for Random Inspection
    public static String ServerId = "ServerId";
    /**
     * Each //=N note gives the column's position in the table, from Common_Id at 0 to IsSynced at
     * 37, which is 38 columns. Adding a column anywhere but the end shifts the position of every
     * column after it. Any cursor read by index must then move with it.
     */
    public static final String create_tbl_Questionair_RandomInspection = "create table " + tbl_Questionair_RandomInspection + " ("
            + "Common_Id integer primary key autoincrement, " //commonId=0
            + MySQLiteHelper.ServerId + " text," //=1
            + "IsHandwashing text," //=2
            + "SchoolCode text," //=3
            + "Distict_Code text," //=4
            + "BlockCode text," //=5
            + "TownCode text," //=6
            + "NP_ID text," //=7
            + "Ward_ID text," //=8
            + "GP_ID text," //=9
            + "IsFloor text," //=10
            + "IsBlackboard text," //=11
            + "IsToilet text," //=12
            + "NoofBToilet text," //=13
            + "NoGToilet text,"  //=14
            + "IsDinkingWater text," //=15
            + "IsKitchen text," //=16
            + "IsPainting text," //=17
            + "IsFurniture text," //=18
            + "IsRamp text," //=19
            + "IsBoundaryWall text," //=20
            + "IsSchoolDevelopmentProgramm text," //=21
            + "AmountofPlan text," //=22
            + "NotReasonID text," //=23
            + "OtherReason text," //=24
            + "Remark text," //=25
            + "Year text," //=26
            + "Month text," //=27
            + "IsElectricity text," //=28
            + "IsDataSynced text," //=29
            + "Added_By text," //=30
            + "IsSyncDate text," //=31
            + "Inspection_Date text," //=32
            + "Inspection_App_Version text," //=33
            + "GMT_Real_Time text," //=34
            + "locationLatitude text," //=35
            + "locationLongitude text," //=36
            + "IsSynced text"+")"; //=37

    public static final String tbl_UrbanSchoolBasicDetails = "tbl_UrbanSchoolBasicDetails";
    public static final String tbl_Kayakalp5Indicator = "tbl_Kayakalp5Indicator";
    public static final String tbl_NewKayakalpIndicatorOption = "tbl_NewKayakalpIndicatorOption";
    public static final String tbl_KitchenQuestionAnswerForm = "tbl_KitchenQuestionAnswerForm";
    public static final String tbl_UrbanSchoolIndicatorPhoto = "tbl_UrbanSchoolIndicatorPhoto";
    public static final String tbl_NewKayakalpIndicatorOptionofOption = "tbl_NewKayakalpIndicatorOptionofOption";

    public static final String tbl_UrbanSchoolKayakalpIndicatorOption = "tbl_UrbanSchoolKayakalpIndicatorOption";
    public static final String tbl_UrbanSchoolSurveyEntry = "tbl_UrbanSchoolSurveyEntry";
    public static final String tbl_policies = "tbl_policies";
    public static final String tbl_UrbanSchoolKayakalpIndicator = "tbl_UrbanSchoolKayakalpIndicator";
    public static final String tbl_UrbanSchoolBuildingDetails = "tbl_UrbanSchoolBuildingDetails";
    public static final String tbl_UrbanSchoolInOtherBuilding = "tbl_UrbanSchoolInOtherBuilding";
    public static final String tbl_UrbanSchoolKayakalpSurvey = "tbl_UrbanSchoolKayakalpSurvey";

    public static final String tbl_KayakalpFourEntry = "tbl_KayakalpFourEntry";
    public static final String tbl_KayakalpFourForPhotoes = "tbl_KayakalpFourForPhotoes";
    public static final String tbl_NewKayakalpFourIndicatorOption = "tbl_NewKayakalpFourIndicatorOption";
    public static final String tbl_NewKayakalp5InOtherBuilding = "tbl_NewKayakalp5InOtherBuilding";
    public static final String tbl_NewKayakalp5BuildingDetails = "tbl_NewKayakalp5BuildingDetails";
    public static final String tbl_NewKayakalp3BuildingDetails = "tbl_NewKayakalp3BuildingDetails";
    public static final String tbl_NewKayakalp3InOtherBuilding = "tbl_NewKayakalp3InOtherBuilding";
    public static final String tbl_NewKayakalp3IndicatorSuboption = "tbl_NewKayakalp3IndicatorSuboption";
    public static final String tbl_KayaKalpFourIndicatorSuboption = "tbl_KayaKalpFourIndicatorSuboption";
    public static final String tbl_KayaKalpFourIndicatorOptionofOption = "tbl_KayaKalpFourIndicatorOptionofOption";
    public static final String tbl_NewKayakalp5Entry = "tbl_NewKayakalp5Entry";
    public static final String tbl_NewKayakalp5IndicatorSuboption = "tbl_NewKayakalp5IndicatorSuboption";
    public static final String tbl_NewKayakalp5IndicatorOption = "tbl_NewKayakalp5IndicatorOption";
    public static final String tbl_NewKayakalp5IndicatorOptionofOption = "tbl_NewKayakalp5IndicatorOptionofOption";
    public static final String tbl_NewKayakalp5Answer = "tbl_NewKayakalp5Answer";
    public static final String tbl_NewKayakalp5EntryPhoto = "tbl_NewKayakalp5EntryPhoto";
    public static final String tbl_kayakalpfourbuilding = "tbl_kayakalpfourbuilding";
    public static final String tbl_KayakalpFourInOtherBuilding = "tbl_KayakalpFourInOtherBuilding";
    public static final String tbl_kayakalpfourAnswer = "tbl_kayakalpfourAnswer";
    public static final String tbl_Kayakalp_Photoes = "tbl_Kayakalp_Photoes";
    public static final String tbl_VayaDhanRasi = "tbl_VayaDhanRasi";
    public static final String tbl_IspectionPanjika = "tbl_IspectionPanjika";
    public static final String tbl_IspectionPanjikaReport = "tbl_IspectionPanjikaReport";
    public static final String tbl_VayaDhanRasiReport = "tbl_VayaDhanRasiReport";
    public static final String tbl_SankulSurveyEntry = "tbl_SankulSurveyEntry";
    public static final String tbl_MDMITRTPhoto = "tbl_MDMITRTPhoto";
    public static final String tbl_SankulSurveyPhoto = "tbl_SankulSurveyPhoto";
    public static final String tbl_SankulQuestions = "tbl_SankulQuestions";
    public static final String tbl_SankulQuestionOption = "tbl_SankulQuestionOption";
    public static final String tbl_MDMITRTQuestions = "tbl_MDMITRTQuestions";
    public static final String tbl_SankulQuestionAnswer = "tbl_SankulQuestionAnswer";
    public static final String tbl_MDMITRTQOption = "tbl_MDMITRTQOption";
    public static final String tbl_MDMITRTSurvay = "tbl_MDMITRTSurvay";
    public static final String tbl_MDMITRTAnswer = "tbl_MDMITRTAnswer";
    public static final String tbl_kgvbindicator = "tbl_kgvbindicator";
    public static final String tbl_kgvbindicatorsuboption = "tbl_kgvbindicatorsuboption";
    public static final String tbl_kgvbindicatoroption = "tbl_kgvbindicatoroption";
    public static final String tbl_KG_Renovation_Questionair ="tbl_KG_Renovation_Questionair";


    //TBL Profile for Bio data
    public static final String user_ServerId = "user_ServerId";
    public static final String user_DeviceId = "user_DeviceId";
    public static final String user_LoginName = "user_LoginName";
    public static final String user_Password = "user_Password";
    public static final String user_InitialCharacter = "user_InitialCharacter";
    public static final String user_IsSpecificTo = "user_IsSpecificTo";
    public static final String user_IsActive = "user_IsActive";
    public static final String user_AccessibilityMode = "user_AccessibilityMode";
    public static final String user_Notification_Frequency = "user_Notification_Frequency";
    public static final String user_NotificationStatus_Id = "user_NotificationStatus_Id";
    public static final String user_AddedBy = "user_AddedBy";
    public static final String user_AddedOn = "user_AddedOn";
    public static final String user_UpdatedOn = "user_UpdatedOn";
    public static final String user_Theme = "user_Theme";
    public static final String user_SA01_System_Id = "user_SA01_System_Id";
    public static final String user_SA02_Screen_Id = "user_SA02_Screen_Id";
    public static final String user_SA08_Application_Id = "user_SA08_Application_Id";
    public static final String user_SA10_UserType_Id = "user_SA10_UserType_Id";
    public static final String user_O13_Role_Id = "user_O13_Role_Id";
    public static final String user_Bio = "user_Bio";

    //app size property
    public static String appSizeTable = "appSizeTable";
    /**
     * This is the autoincrement key of the app size table. Other tables name their keys
     * differently (Common_Id, commonID, messageId and others), so no shared key name can be
     * assumed.
     */
    public static String Id = "Id";
    /**
     * The column is spelled in lower case, "appsize". SQLite matches column names
     * case-insensitively, but Java string comparisons against this value do not.
     */
    public static String appSize = "appsize";
    public static String ondateTime = "ondateTime";
    public static String deviceId = "deviceId";
    /**
     * This value, "username", becomes the user name column of the app size table.
     */
    public static String AppSizeuserName = "username";
    public static String isTransferred = "isTransferred";
    public static String VersionName = "versionName";

    public static String DeviceIntTotalSpaceSizeInMB = "DeviceIntTotalSpaceSizeInMB";
    public static String DeviceExtTotalSpaceSizeInMB = "DeviceExtTotalSpaceSizeInMB";
    public static String DeviceIntUsedSpaceSizeInMB = "DeviceIntUsedSpaceSizeInMB";
    public static String DeviceExtUsedSpaceSizeInMB = "DeviceExtUsedSpaceSizeInMB";


    /**
     * The table name is written inline here rather than through a constant, so a rename has to be
     * made in this string. School_Code supplies the school column name through concatenation.
     */
    public static final String create_tbl_Certificate = "create table tbl_Certificate(" + "commonID integer primary key autoincrement,"
            + "book_no text," + "certificate_no text," + "student_id text,"
            + "student_name text," + "reason_rem_name text," + "data_last text,"
            + "day_school text," + "data_school text," + "photo_path text,"
            + "FileName text," + "IsSync text," + MySQLiteHelper.School_Code
            + " text," + "Person_Id text,"
            + "age text" +" )";
    /**
     * Closing stock amounts and the month and year are text columns. Sorting or comparing them in
     * SQL is lexical: "100" sorts before "99", and "10" before "9".
     */
    /**
     * Every data column is declared text, so values such as Avail_Rice are stored and compared as
     * strings. For example, "10" sorts before "9"; convert before doing arithmetic. The
     * school-code column takes its name from School_Code. Nothing here renames columns, so tables
     * already created keep whatever name they were built with.
     */
    public static final String create_tbl_ClosingDataClass = "create table tbl_ClosingDataClass(" + "commonID integer primary key autoincrement,"
            + "Avail_Rice text," + "Avail_Wheat text,"
            + "Avail_Money text," + "Closing_Month text,"
            + "Closing_Year text," + "AddedBy text,"

            + MySQLiteHelper.School_Code + " text," + "Closing_Date text,"
            + "is_synced text)";

    /**
     * DaituwaID, the mobile numbers and the from and to dates are all text. A range query on
     * Daituwa_From or Daituwa_To is only correct if every stored date uses the same fixed-width
     * format.
     */
    public static final String Create_Tbl_DaituaSaupe = "create table Tbl_DaituaSaupe (" + "Common_Id integer primary key autoincrement,"
            + "ResultString text,"
            + "DaituwaID text,"
            + "Daituwa_Persion_Id text," + "Head_Person_Id text,"
            + "Daituwa_Mobileno text,"
            + MySQLiteHelper.School_Code + " text,"
            + "Daituwa_From text,"
            + "Daituwa_To text," + "Head_Mobile_No text,"
            + "Responsibility text,"
            + "AddedOn text)";

    /**
     * "ResultString" and " text" join into the single column definition "ResultString text".
     */
    /**
     * An integer primary key with autoincrement is an alias for rowid. The ids of deleted rows are
     * never handed out again, so new ids only grow.
     */
    public static final String create_tbl_AmountReceivedReport = "create table tbl_AmountReceivedReport(" + "commonID integer primary key autoincrement,"
            + "Available_Amount text," + "Date text,"
            + "Type_Of_Fund text,"
            + "Header_Name text," + "Remarks text,"
            + MySQLiteHelper.School_Code + " text," + "Person_Id text,"
            + "Udise_Code text," + "ResultString"
            + " text)";

    //Stock Entry
    public static final String create_Tbl_StockEntry = "create table Tbl_StockEntry ("
            + "Common_Id integer primary key autoincrement,"
            + "Stock_ID text,"
            + "SchoolCode text,"
            + "VoucherDate text,"
            + "MaterialNameID text,"
            + "TypesOfMaterialID text,"
            + "UnitID text,"
            + "Quantity text,"
            + "PurchaseHeadID text,"
            + "ModeOfPayment text,"

            + "InstrumentNo text,"
            + "BankName text,"
            + "Amount text,"
            + "VocherNo text,"
            + "Provider text,"
            + "PurchaseByID text,"
            + "EntryByID text,"
            + "Entrydate text,"
            + "MaterialCategory_ID text,"
            + "SupplierSignatureName text,"
            + "Appversion text,"
            + MySQLiteHelper.MobileNo + " text,"
            + "ResultString text,"
            + "Stock_InvoluntryID text,"
            + "ReasonID text,"
            + "Date text,"
            + "AddedBy text,"
            + "TotalAmount text,"
            + "RemainingBalance text)";

    /**
     * This log repeats most columns of Tbl_StockEntry but adds QuantityOut, VouchersEntry_ID,
     * Month, Year and IsDispose. It also splits the supplier signature into In and Out columns. A
     * column added to one of the two tables is not added to the other.
     */
    public static final String create_TblStockEntryLog = "create table TblStockEntryLog("
            + "commonID integer primary key autoincrement,"
            + "SchoolCode text,"
            + "VoucherDate text,"
            + "MaterialNameID text,"
            + "TypesOfMaterialID text,"

            + "UnitID text,"
            + "Quantity text,"
            + "PurchaseHeadID text,"
            + "ModeOfPayment text,"
            + "InstrumentNo text,"

            + "BankName text,"
            + "Amount text,"
            + "VocherNo text,"
            + "Provider text,"
            + "PurchaseByID text,"
            + "EntryByID text,"
            + "Entrydate text,"
            + "Appversion text,"
            + MySQLiteHelper.MobileNo + " text,"
            + "RemainingBalance text,"
            + "MaterialCategory_ID text,"
            + "SupplierSignatureNameIN text,"
            + "Stock_InvoluntryID text,"
            + "QuantityOut text,"
            + "ReasonID text,"
            + "Date text,"
            + "AddedBy text,"
            + "VouchersEntry_ID text,"
            + "SupplierSignatureNameOut text,"
            + "TotalAmount text,"
            + "Month text,"
            + "Year text,"
            + "IsDispose text)";

    //Exceptions Table
    public static String tblException = "TBL_EXCEPTION";
    /**
     * These are the exception table's column names. The CREATE statement uses them in a different
     * order from this list: user id comes before device id, and server id comes last.
     */
    public static String excId = "_exceptionId";
    public static String excDeviceId = "exc_DeviceId";
    public static String excuserId = "exc_UserId";
    public static String excServerId = "exc_ServerId";
    public static String excOccuringDateTime = "exc_OccuringDateTime";
    public static String excEventName = "exc_EventName";
    public static String excDescription = "exc_Description";
    public static String excMethod = "exc_MethodName";
    public static String excAppVersion = "exc_AppVersion";
    /**
     * In the CREATE statement this flag defaults to the string 'false', not 0. A query testing for
     * "not yet sent" must compare against that string.
     */
    public static String isExceptionTransferToServer = "_isExceptionTransferToServer";



    /**
     * The trailing semicolon is accepted by SQLite as the end of this single statement. The
     * default applies only when an insert leaves the transfer column out; an explicit null is
     * still stored as null.
     */
    public static final String CREATE_TABLE_EXCEPTION = "create table " + tblException + "("
            + excId + " integer primary key autoincrement,"
            + excuserId + " text , "
            + excDeviceId + " text,"
            + excOccuringDateTime + " text,"
            + excEventName + " text, "
            + excDescription + " text, "
            + excMethod + " text,"
            + excAppVersion + " text , "
            + isExceptionTransferToServer + " text " + "default('false'), " + excServerId + " text);";

    public static String tblMessage = "tblMessage";
    public static String messageId = "messageId";
    /**
     * This has the same value, "userName", as userName above. It names a column in the message
     * table only.
     */
    public static String userNameMessage = "userName";
    public static String deviceIdMessage = "deviceIdMessage";
    public static String schoolCodeMessage = "schoolCodeMessage";
    public static String messageForMessage = "messageForMessage";
    public static String messageOnMessage = "messageOnMessage";
    public static String messageTextMessage = "messageText";
    public static String appVersionMessage = "appVersionMessage";
    /**
     * Unlike the exception, app size and install tables, this flag has no default. A row inserted
     * without it holds null, not 'false'.
     */
    public static String isTransfered="isTransfered";

    public static final String createTableMessage = "create table " + tblMessage + " ("
            + messageId + " integer primary key autoincrement," + userNameMessage + " text,"
            + deviceIdMessage + " text," + schoolCodeMessage + " text," + messageForMessage + " text,"
            + messageOnMessage + " text," + messageTextMessage + " text,"
            + appVersionMessage + " text,"
            + isTransfered + " text" +")";

    //    SaveAppLoginHistory


    public static String AppsUserLoginHostory = "tblAppsUserLoginHostory";
    public static String LoginHostoryID = "LoginHostoryID";


    /**
     * The column is named "DeviceID", not "UserDeviceID".
     */
    public static String UserDeviceID = "DeviceID";
    /**
     * "UserName" differs from "userName" only in case. SQLite column names are case-insensitive,
     * but these belong to different tables.
     */
    public static String UserName = "UserName";
    public static String LoginDateTime_Ntp = "LoginDateTime_Ntp";
    public static String LoginDateTime_local = "LoginDateTime_local";
    public static String VersionNumber = "VersionNumber";
    public static String IsOfflineLogin = "IsOfflineLogin";
    /**
     * The login history table stores these two in the columns "longitude" and "latitude", with
     * longitude created first.
     */
    public static String UserLoginlongitude = "longitude";
    public static String UserLoginlatitude = "latitude";
    public static String isAdmin = "isAdmin";
    /**
     * This flag has no default in the CREATE statement, so it is null until an insert or update
     * sets it.
     */
    public static String isUserLoginHistoryTransferredTrue="isUserLoginHistoryTransferredTrue";


    /**
     * After the key, the server id column comes second, ahead of the device and user columns.
     */
    public static final String createTableAppsUserLoginHostory = "create table " + AppsUserLoginHostory + " ("
            + LoginHostoryID + " integer primary key autoincrement," + ServerId + " text,"
            + UserDeviceID + " text," + UserName + " text," + LoginDateTime_Ntp + " text,"
            + LoginDateTime_local + " text," + VersionNumber + " text,"
            + IsOfflineLogin + " text,"
            + UserLoginlongitude + " text,"
            + UserLoginlatitude + " text,"
            + isAdmin + " text,"
            + isUserLoginHistoryTransferredTrue + " text" +")";

    /**
     * The doubled space after "create table" has no effect on the SQL. isTransferred starts as the
     * string 'false' when an insert omits it. The four storage sizes are text, so their totals and
     * comparisons need a numeric cast in SQL.
     */
    public static final String createTableAppSize = "create table  " + appSizeTable + " ("
            + Id + " integer primary key autoincrement," + appSize + " text,"
            + ondateTime + " text, " + deviceId + " text," + AppSizeuserName + " text ,"
            + isTransferred + " text" + " default('false'), "
            + VersionName + " text, "
            + DeviceIntTotalSpaceSizeInMB + " text, "
            + DeviceExtTotalSpaceSizeInMB + " text, "
            + DeviceIntUsedSpaceSizeInMB + " text, "
            + DeviceExtUsedSpaceSizeInMB + " text)";

    public static String tbl_AppInstallProcess = "tbl_AppInstallProcess";
    public static String AppInstallProcess_Id = "AppInstallProcess_Id";
    public static String AppInstallProcess_UserName = "AppInstallProcess_UserName";
    public static String AppInstallProcess_DeviceId = "AppInstallProcess_DeviceId";
    public static String AppInstallProcess_ProcessName = "AppInstallProcess_ProcessName";
    public static String AppInstallProcess_StartDate = "AppInstallProcess_StartDate";
    public static String AppInstallProcess_EndDuration = "AppInstallProcess_EndDuration";
    public static String AppInstallProcess_Iscompleted = "AppInstallProcess_Iscompleted";
    public static String AppInstallProcess_IsTransferred = "AppInstallProcess_IsTransferred";


    /**
     * The device id column is created before the user name, which is the reverse of the order in
     * which the constants are listed. Both the completed flag and the transferred flag default to
     * the string 'false'.
     */
    public static final String createTable_tblAppInstallProcess = "create table " + tbl_AppInstallProcess + " ("
            + AppInstallProcess_Id + " integer primary key autoincrement,"
            + AppInstallProcess_DeviceId + " text," + AppInstallProcess_UserName + " text,"
            + AppInstallProcess_ProcessName + " text," + AppInstallProcess_StartDate + " text,"
            + AppInstallProcess_EndDuration + " text," + AppInstallProcess_Iscompleted + " text" + " default('false'),"
            + AppInstallProcess_IsTransferred + " text default('false'))";

    /**
     * SQLite helper class. Holds static column-name constants and the SQL statements
     * that create the attendance, student, school, letter, meeting and sports-related tables.
     */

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
    /**
     * The field is SessionID but the column it names is "SessionId". Build SQL from the field's
     * value, not from its name.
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


    /**
     * The id column is spelled Common_Id in some tables, commonID in others and USKS_ID in one.
     * SQLite names ignore letter case but not the underscore, so every query must use the spelling
     * of the table it touches.
     */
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
    /**
     * This value is "isSync", while several create statements use an "IsSync" literal. SQLite
     * treats column names that differ only in case as the same name, so one table cannot hold both
     * as separate columns.
     */
    /**
     * Only tbl_KayakalpPhaseFourIsStarted and Tbl_MDM_MonthlyRegister take their sync column from
     * this field. Other tables spell it "IsSync" literally. SQLite matches column names
     * case-insensitively, so "isSync" and "IsSync" in a query address the same column.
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



    /**
     * The sync-flag column name comes from isSync. RemainingBalance and Quantity are text, like
     * every other data column.
     */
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
    /**
     * Not the same column as the "StudentName" literal in tbl_ClassWiseAttendence. That table has
     * both, so writes and reads must pick the intended one.
     */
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
    /**
     * District and DistrictCode end the shared column list of the three AWC master tables:
     * tbl_AWCMandalWise, tbl_AWC and tbl_AWCMandalWiseICDS.
     */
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
    /**
     * The table name and both course columns come from constants. A change to any of them changes
     * both this statement and the step in onUpgrade that runs it.
     */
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

    /*
     * Static string constants for table and column names and the SQL statements that create those tables.
     */

    //File

    //Attendence Table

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
    /**
     * SQLite ignores the leading space and the case of Create and Integer, so these statements
     * behave like the lower-case ones.
     */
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
    /**
     * The table this creates is named StudentAbsentMaster_tbl, with columns named by Reason_Id and
     * Reason.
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
    /**
     * This statement and the one after it build the same three columns from the same constants,
     * differing only in table name. A change to any of the AWCSection constants alters both
     * tables.
     */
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

    // Column-name constants and CREATE TABLE statements for the AWC survey, answer, photo,
    // kitchen questionnaire and AWC master tables.



    //AWC survey

    public static String AWCIndicatorOption_Text = "AWCIndicatorOption_Text";
    public static String AWCIndicatorOption_IndicatorID = "AWCIndicatorOption_IndicatorID";
    public static String AWCIndicatorOption_IsActive = "AWCIndicatorOption_IsActive";
    public static String AWCIndicatorOption_HavingOption = "AWCIndicatorOption_HavingOption";
    public static String AWCIndicatorOption_Type = "AWCIndicatorOption_Type";

    /**
     * Every data column in these tables is declared text, so SQLite stores numbers as text and
     * compares them as strings. For example, "10" sorts before "9", and "007" does not equal "7".
     * None of the statements use "if not exists", so running one where its table already exists
     * fails. Common_Id uses autoincrement, so the id of a deleted row is never handed out again.
     */
    public static final String create_tbl_AWCIndicatorOption = "create table tbl_AWCIndicatorOption (Common_Id integer primary key autoincrement,"
            + AWCIndicatorOption_ID + " text,"
            + AWCIndicatorOption_Text + " text,"
            + AWCIndicatorOption_IndicatorID + " text,"
            + AWCIndicatorOption_IsActive + " text,"
            + AWCIndicatorOption_HavingOption + " text,"
            + AWCIndicatorOption_Type + " text"
            + ")";

    /**
     * Same columns as tbl_AWCIndicatorOption, in the same order, so a row can be copied between
     * the two column for column.
     */
    public static final String create_tbl_AWCIndicatorOptionICDS = "create table tbl_AWCIndicatorOptionICDS (Common_Id integer primary key autoincrement,"
        + AWCIndicatorOption_ID + " text,"
            + AWCIndicatorOption_Text + " text,"
            + AWCIndicatorOption_IndicatorID + " text,"
            + AWCIndicatorOption_IsActive + " text,"
            + AWCIndicatorOption_HavingOption + " text,"
            + AWCIndicatorOption_Type + " text"
            + ")";


    public static String AWCIndicatorSubOption_ID = "AWCIndicatorSubOption_ID";
    public static String AWCIndicatorSubOption_Text = "AWCIndicatorSubOption_Text";
    public static String AWCIndicatorSubOption_OptionID = "AWCIndicatorSubOption_OptionID";
    public static String AWCIndicatorSubOption_Type = "AWCIndicatorSubOption_Type";
    public static String AWCIndicatorSubOption_IsActive = "AWCIndicatorSubOption_IsActive";
    public static String AWCIndicatorSubOption_HavingOption = "AWCIndicatorSubOption_HavingOption";

    /**
     * No foreign keys are declared anywhere in this schema. The option, sub-option and
     * option-of-sub-option ID columns hold whatever the inserting code writes.
     */
    public static final String create_tbl_AWCIndicatorSubOption = "create table tbl_AWCIndicatorSubOption (Common_Id integer primary key autoincrement,"
            + AWCIndicatorSubOption_ID + " text,"
            + AWCIndicatorSubOption_Text + " text,"
            + AWCIndicatorSubOption_OptionID + " text,"
            + AWCIndicatorSubOption_Type + " text,"
            + AWCIndicatorSubOption_IsActive + " text,"
            + AWCIndicatorSubOption_HavingOption + " text"
            + ")";

    public static String AWCIndicatoroptionofSubOption_ID = "AWCIndicatoroptionofSubOption_ID";
    public static String AWCIndicatoroptionofSubOption_Text = "AWCIndicatoroptionofSubOption_Text";
    public static String AWCIndicatoroptionofSubOption_SubOptionID = "AWCIndicatoroptionofSubOption_SubOptionID";
    public static String AWCIndicatoroptionofSubOption_IsActive = "AWCIndicatoroptionofSubOption_IsActive";

    public static final String create_tbl_AWCIndicatoroptionofSubOption = "create table tbl_AWCIndicatoroptionofSubOption (Common_Id integer primary key autoincrement,"
            + AWCIndicatoroptionofSubOption_ID + " text,"
            + AWCIndicatoroptionofSubOption_Text + " text,"
            + AWCIndicatoroptionofSubOption_SubOptionID + " text,"
            + AWCIndicatoroptionofSubOption_IsActive + " text"
            + ")";

    public static String AWCAnswer_ID = "AWCAnswer_ID";
    public static String AWCAnswer_SurvayID = "AWCAnswer_SurvayID";
    public static String AWCAnswer_IndicatorID = "AWCAnswer_IndicatorID";
    public static String AWCAnswer_AnswerText = "AWCAnswer_AnswerText";
    public static String AWCAnswer_AnswerOption = "AWCAnswer_AnswerOption";
    public static String AWCAnswer_AnswerSuboption = "AWCAnswer_AnswerSuboption";
    /**
     * The plain answer table has one sync flag, IsSync, placed between the sub-option and IsActive
     * columns. Its ICDS counterpart names the flag IsSynced instead, so one sync query cannot
     * serve both tables.
     */
    public static String AWCAnswer_IsActive = "AWCAnswer_IsActive";


    // Table Create Statements
    public static final String create_tbl_AWCAnswerEntry = "create table tbl_AWCAnswerEntry (Common_Id integer primary key autoincrement,"
            + AWCAnswer_ID + " text,"
            + AWCAnswer_SurvayID + " text,"
            + AWCAnswer_IndicatorID + " text,"
            + AWCAnswer_AnswerText + " text,"
            + AWCAnswer_AnswerOption + " text,"
            + AWCAnswer_AnswerSuboption + " text,IsSync text,"
            + AWCAnswer_IsActive + " text"
            + ")";

    public static String AWCAnswerEntryPhoto_ID = "AWCAnswerEntryPhoto_ID";
    public static String AWCAnswerEntryPhoto_NewKayalpEntryID = "AWCAnswerEntryPhoto_NewKayalpEntryID";
    public static String AWCAnswerEntryPhoto_IndicatorID = "AWCAnswerEntryPhoto_IndicatorID";
    public static String AWCAnswerEntryPhoto_Path = "AWCAnswerEntryPhoto_Path";
    public static String AWCAnswerEntryPhoto_FileName = "AWCAnswerEntryPhoto_FileName";
    public static String AWCAnswerEntryPhoto_ClickedAt = "AWCAnswerEntryPhoto_ClickedAt";
    public static String AWCAnswerEntryPhoto_UploadedOn = "AWCAnswerEntryPhoto_UploadedOn";
    public static String AWCAnswerEntryPhoto_IsValid = "AWCAnswerEntryPhoto_IsValid";


    // Table Create Statements
    public static final String create_tbl_AWCAnswerEntryPhoto = "create table tbl_AWCAnswerEntryPhoto (Common_Id integer primary key autoincrement,"
            + AWCAnswerEntryPhoto_ID + " text,"
            + AWCAnswerEntryPhoto_NewKayalpEntryID + " text,"
            + AWCAnswerEntryPhoto_IndicatorID + " text,"
            + AWCAnswerEntryPhoto_Path + " text,"
            + AWCAnswerEntryPhoto_FileName + " text,"
            + AWCAnswerEntryPhoto_ClickedAt + " text,"
            + AWCAnswerEntryPhoto_UploadedOn + " text,IsSync text,"
            + AWCAnswerEntryPhoto_IsValid + " text"
            + ")";

    /**
     * Holds the same base columns as tbl_AWCAnswerEntryPhoto, in a different order. It adds
     * offline path, UDISE code and photo type columns, and names its sync flag Photo_IsSync rather
     * than IsSync. Write rows by column name, not by position.
     */
    public static final String create_tbl_AWCAnswerEntryPhotoICDS = "create table tbl_AWCAnswerEntryPhotoICDS (Common_Id integer primary key autoincrement,"
            + AWCAnswerEntryPhoto_ID + " text,"
            + AWCAnswerEntryPhoto_NewKayalpEntryID + " text,"
            + AWCAnswerEntryPhoto_IndicatorID + " text,"
            + AWCAnswerEntryPhoto_Path + " text,"
            + "AWCAnswerEntryPhoto_OfflinePhotoPath text,"
            + AWCAnswerEntryPhoto_FileName + " text,"
            + AWCAnswerEntryPhoto_ClickedAt + " text,"

            + "AWCSurvay_UDiseCode text,"
            + AWCAnswerEntryPhoto_UploadedOn + " text,"
            + AWCAnswerEntryPhoto_IsValid+ " text,"

            + "AWCAnswerEntryPhoto_PhotoTypeID text,"
            + "Photo_IsSync text"
            + ")";


    /**
     * AWCSurvay_ID appears in both survey tables and also in tbl_AWC and tbl_AWCMandalWiseICDS. It
     * is the column those master rows share with survey rows.
     */
    public static String AWCSurvay_ID = "AWCSurvay_ID";
    public static String AWCSurvay_DistrictCode = "AWCSurvay_DistrictCode";
    /**
     * Must stay declared above create_tbl_AWCAnswerEntryICDS, which reads it.
     */
    public static String AWCSurvay_AWCID = "AWCSurvay_AWCID";

    // Table Create Statements
    public static final String create_tbl_AWCAnswerEntryICDS = "create table tbl_AWCAnswerEntryICDS (Common_Id integer primary key autoincrement,"
            + AWCAnswer_ID + " text,"
            + AWCAnswer_SurvayID + " text,"
            + AWCAnswer_IndicatorID + " text," + "AWCAnswer_Availability text,AWCAnswer_Usability text,"
            + "AWCAnswer_ChildFreindly text,AWCAnswer_DamageLess text,AWCAnswer_Working text,"
            + "AWCAnswer_NotAvailalbe text,Is_NewAWC text,"
            + "AWCAnswer_LackofLeadership text,AWCAnswer_LackofPriority text,AWCAnswer_LackofAwareness text,"
            + "AWCAnswer_LackofSufficientSpace text,AWCAnswer_LackofDepartmentalCoordination text,AWCAnswer_LackofAmount text,"
            + "AWCAnswer_IsIncludedInGPDP text,AWCAnswer_Repairing text,"
            + "AWCAnswer_Retrofitting text,IsSynced text,AWCAnswer_Expansion text,"
            + "AWCAnswer_Renovation text,"

            + AWCSurvay_AWCID + " text,"
            + "AWCAnswer_CompletionMonth text,AWCAnswer_CompletionYear text,AWCSurvay_UDiseCode text,"
            +"AWCAnswer_OptionofOption text,AWCAnswer_CompletionDate text,"
            +AWCAnswer_IsActive + " text"
            + ")";


    /**
     * A separate column from AWCSurvay_AWCID; tbl_AWCSurvayEntry carries both.
     */
    public static String AWCSurvay_AWCIDID = "AWCSurvay_AWCIDID";
    public static String AWCSurvay_Priyojana = "AWCSurvay_Priyojana";
    public static String AWCSurvay_SectorName = "AWCSurvay_SectorName";
    public static String AWCSurvay_GP = "AWCSurvay_GP";
    public static String AWCSurvay_AWCName = "AWCSurvay_AWCName";
    public static String AWCSurvay_AWCCode = "AWCSurvay_AWCCode";
    public static String AWCSurvay_PersonName = "AWCSurvay_PersonName";
    public static String AWCSurvay_MobileNo = "AWCSurvay_MobileNo";
    public static String AWCSurvay_BoysBetween3to6 = "AWCSurvay_BoysBetween3to6";
    public static String AWCSurvay_GirlsBetween3to6 = "AWCSurvay_GirlsBetween3to6";
    public static String AWCSurvay_SDBetween3to6 = "AWCSurvay_SDBetween3to6";
    public static String AWCSurvay_BoysBetween0to3 = "AWCSurvay_BoysBetween0to3";
    public static String AWCSurvay_GirlsBetween0to3 = "AWCSurvay_GirlsBetween0to3";
    public static String AWCSurvay_SDBetween0to3 = "AWCSurvay_SDBetween0to3";
    public static String AWCSurvay_PregnantWomen = "AWCSurvay_PregnantWomen";
    public static String AWCSurvay_DhatriWomen = "AWCSurvay_DhatriWomen";
    public static String AWCSurvay_MinorGirl = "AWCSurvay_MinorGirl";
    public static String AWCSurvay_Lattitude = "AWCSurvay_Lattitude";
    public static String AWCSurvay_Longitude = "AWCSurvay_Longitude";
    public static String LocationAddress = "LocationAddress";
    /**
     * tbl_AWCSurvayEntry also declares a literal SurveyDate column, and the two are distinct
     * columns.
     */
    public static String AWCSurvay_SurvayDate = "AWCSurvay_SurvayDate";
    public static String AWCSurvay_Version = "AWCSurvay_Version";
    public static String AWCSurvay_AddedBy = "AWCSurvay_AddedBy";
    public static String AWCSurvay_AddedOn = "AWCSurvay_AddedOn";
    /**
     * The column name is exactly this string. tbl_AWCSurvayEntryICDS declares a literal
     * AWCSurvay_IsActive instead, so the two survey tables name their active flag differently.
     * Renaming this string would stop it matching tables already created under the current name.
     */
    public static String AWCSurvay_IsAtive = "AWCSurvay_IsAtive";
    public static String AWCSurvay_Month = "AWCSurvay_Month";
    public static String AWCSurvay_Year = "AWCSurvay_Year";
    public static String AWCSurvay_SchoolCode = "AWCSurvay_SchoolCode";



    /**
     * Unlike tbl_AWCSurvayEntry, one row here holds both the AWCSurvay_* header columns and the
     * AWCDetails_* columns. Sync state is tracked in SurveyIsSync. Child counts come in five band
     * groups for boys, girls and Divyang, instead of the two bands used in tbl_AWCSurvayEntry.
     */
    public static final String create_tbl_AWCSurvayEntryICDS = "create table tbl_AWCSurvayEntryICDS(Common_Id integer primary key autoincrement,"
            + AWCSurvay_ID + " text,"
            + "AWCSurvay_DateTime text,AWCSurvay_CategoryID text,"
            + AWCSurvay_DistrictCode + " text,AWCSurvay_BlockCode text,"
            + "AWCSurvay_Project text,"
            + AWCSurvay_GP + " text,"
            + "AWCSurvay_VillageName text,AWCSurvay_LocationID text,AWCSurvay_TownCode text,"
            + "AWCSurvay_Ward text,AWCSurvay_Locality text,"
            + AWCSurvay_AddedBy + " text,"
            + AWCSurvay_AddedOn + " text,"
            + "AWCSurvay_IsActive text,AWCSurvay_UDiseCode text,AWCSurvay_NOofAWC text,ResultString text,"
            + "AWCDetails_ID text,Is_NewAWC text,AWCDetails_SurveyID text,AWCDetails_AWCCode text,"
            + "AWCDetails_AWCName text,AWCDetails_BuildingTypeID text,"
            +  AWCSurvay_SchoolCode + " text,"
            + "AWCDetails_ModalityID text,"
            + "AWCDetails_Boys0_6m text,AWCDetails_Girls0_6m text,AWCDetails_Divyang0_6m text,"
            + "AWCDetails_Boys6m_3 text,AWCDetails_Girls6m_3 text,AWCDetails_Divyang6m_3 text,"
            + "AWCDetails_Boys3_4 text,AWCDetails_Girls3_4 text,AWCDetails_Divyang3_4 text,"
            + "AWCDetails_Boys4_5 text,AWCDetails_Girls4_5 text,AWCDetails_Divyang4_5 text,"
            + "AWCDetails_Boys5_6 text,"
            + "AWCDetails_Girls5_6 text,AWCDetails_Divyang5_6 text,"
            + "AWCSurvay_IsDependentOnOther text,"
            + "AWCDetails_AWWName text,"
            + "AWCDetails_AWWMNo text,AWCDetails_AWWHelperName text,"
            + "AWCDetails_AWWHelperMNo text,"
            + "AWCDetails_Lattitude text,AWCDetails_Longitude text,AWCDetails_IsActive text,"


    + "SurveyIsSync text,SurveyMainLocalId text,"
    + AWCSurvay_AWCCode + " text,"
    + AWCSurvay_AWCID + " text,"
    + "AWCType text,"
    + "AWCSurvay_Operated_InSchool text,"
    + "AWCSurvay_SchoolUdise text,"
    + "AWCSurvay_Facility_InSchool text,"
    + "AWCSurvay_LocalAppId text,"
    + "AWCSurvay_AppVersion text,"
    +  "AWCDetails_Anay_Sthal text,"
    + AWCSurvay_AWCName + " text "
            + ")";





    public static String AWC_areatype = "AWC_areatype";
    public static String AWC_isSlefBhavan = "AWC_isSlefBhavan";
    public static String AWC_districtname = "AWC_districtname";
    public static String SurveyStatus = "SurveyStatus";
    public static String SurveyBy = "SurveyBy";
    public static String Survayer_MobileNo = "Survayer_MobileNo";



    /**
     * The sync flag here is IsSync. AWC_areatype through Survayer_MobileNo must stay declared
     * above this statement, which reads them.
     */
    public static final String create_tbl_AWCSurvayEntry = "create table tbl_AWCSurvayEntry (Common_Id integer primary key autoincrement,"
            + AWCSurvay_ID + " text,"
            + AWCSurvay_DistrictCode + " text,"
            + AWCSurvay_AWCID + " text,"

            + AWCSurvay_AWCIDID + " text,"
            + AWCSurvay_Priyojana + " text,"
            + AWCSurvay_SectorName + " text,"
            + AWCSurvay_GP + " text,"
            + AWCSurvay_AWCName + " text,"
            + AWCSurvay_AWCCode + " text,"
            + AWCSurvay_PersonName + " text,"
            + AWCSurvay_MobileNo + " text,"
            + AWCSurvay_BoysBetween3to6 + " text,"
            + AWCSurvay_GirlsBetween3to6 + " text,"
            + AWCSurvay_SDBetween3to6 + " text,"
            + AWCSurvay_BoysBetween0to3 + " text,"
            + AWCSurvay_GirlsBetween0to3 + " text,"
            + AWCSurvay_SDBetween0to3 + " text,"
            + AWCSurvay_PregnantWomen + " text,"
            + AWCSurvay_DhatriWomen + " text,"
            + AWCSurvay_MinorGirl + " text,"
            + AWCSurvay_Lattitude + " text,"
            + AWCSurvay_Longitude + " text,"
            + AWCSurvay_SurvayDate + " text,"
            + AWCSurvay_Version + " text,"
            + AWCSurvay_AddedBy + " text,"
            + AWCSurvay_AddedOn + " text,"
            + AWCSurvay_IsAtive + " text,"
            + AWCSurvay_Month + " text,"
            + AWCSurvay_Year + " text,"
            + AWCSurvay_SchoolCode + " text,"
            + LocationAddress + " text,"
            + "IsSync text,"
            + AWC_areatype + " text,"
            + AWC_isSlefBhavan + " text,"
            + AWC_districtname + " text,"
            + SurveyStatus + " text,"
            + "SurveyDate text,"
            + SurveyBy + " text,"
            + Survayer_MobileNo + " text,"
            + "ResultString text"
            + ")";


    public static String AWC_ID = "AWC_ID";
    public static String SrNo = "SrNo";
    public static String Priyojana = "Priyojana";
    public static String GPName = "GPName";
    public static String AWCName = "AWCName";
    public static String AWCCode = "AWCCode";
    public static String AWCWorkerName = "AWCWorkerName";
    public static String AWCMobileNo = "AWCMobileNo";


    /**
     * The constant name differs from the table it creates, tbl_KitchenQuestionAnswerForm. That
     * table's key column is commonID, not Common_Id, so queries written against the other tables'
     * key do not apply here. SrNo must stay declared above.
     */
    public static final String create_tbl_DCQuestionAnswerForm = "create table tbl_KitchenQuestionAnswerForm(commonID integer primary key autoincrement,"
            + "DCQuestionAnswer_Id text,"
            + "District_Id text,"
            + "ROrU text,"
            + "Block_Id text,"
            + "NP_Id text,"
            + "GP_Id text,"
            + "Town_Id text,"
            + "Ward_Id text,"
            + "School_Id text,"
            + "School_UDISEcode text,"
            +  SrNo + " text,"

            + "NameOfDistrict text,"
            + "NameofSchool text,"
            + "BlockName text,"
            + "Category text,"
            + "DiseCode text,"
            + "SchoolCode text,"
            + "ResString text,"
            + "QuestionText text,"
            + "IsAnswerTrue text,"

            + "IsAnswerFalse text,"
            + "P02_AddedBy text,"
            + "O12_AddedBy text,"
            + "InspectionDate text,"
            + "O10_PostID text,"
            + "Lattitude text,"
            + "Longitude text,"
            + "DeviceID text,"
            + "Remark text,"
            + "CurrentLocation text,"


            + "Duration text,"
            + "App_RandomID text,"
            + "AddedON text,"
            + "IsActive text,"
            + "UserMobileNo text,"
            + "DC_Month text,"
            + "DC_Year text,"

            + "KitchenDevelop_Source text,"
            + "IsUpkaran text,"
            + "IsSync text,"
            + "AnswerTextReason text"
            + ")";


    /**
     * The first ten columns match tbl_AWC and tbl_AWCMandalWiseICDS in name and order.
     */
    public static final String create_tbl_AWCMandalWise = "create table tbl_AWCMandalWise(Common_Id integer primary key autoincrement,"
            + AWC_ID + " text,"
            + SrNo + " text,"
            + District + " text,"
            + Priyojana + " text,"
            + GPName + " text,"
            + AWCName + " text,"
            + AWCCode + " text,"
            + AWCWorkerName + " text,"
            + AWCMobileNo + " text,"
            + DistrictCode + " text"
            + ")";

    /**
     * The key column here is CommonID. SQLite ignores case in column names but not the underscore,
     * so Common_Id does not resolve on this table. This table alone adds AWC_IsSync and the old
     * and new latitude and longitude pairs.
     */
    public static final String create_tbl_AWC = "create table tbl_AWC(CommonID integer primary key autoincrement,"
            + AWC_ID + " text,"
            + SrNo + " text,"
            + District + " text,"
            + Priyojana + " text,"
            + GPName + " text,"
            + AWCName + " text,"
            + AWCCode + " text,"
            + AWCWorkerName + " text,"
            + AWCMobileNo + " text,"
            + DistrictCode + " text,"
            + SurveyStatus + " text,"
            + "SurveyDate text,"
            + SurveyBy + " text,"
            + Survayer_MobileNo + " text,"
            + "AWC_IsSync text,"
            + "Is_NewAWC text,"
            + "AWCSchoolLat_OLD text,"
            + "AWCSchoolLong_OLD text,"
            + "AWCSchoolLat_New text,"
            + "AWCSchoolLong_New text,"
            + "ApprovalStatus text,"
            + "AWC_AreaType text,"
            + "AWC_Block text,"
            + "AWC_Work text,"
            + AWCSurvay_ID + " text"
            + ")";

    /**
     * Matches tbl_AWC up to Survayer_MobileNo, then adds only AWCSurvay_ID. It has no sync,
     * approval or location columns.
     */
    public static final String create_tbl_AWCMandalWiseICDS = "create table tbl_AWCMandalWiseICDS (Common_Id integer primary key autoincrement,"
            + AWC_ID + " text,"
            + SrNo + " text,"
            + District + " text,"
            + Priyojana + " text,"
            + GPName + " text,"
            + AWCName + " text,"
            + AWCCode + " text,"
            + AWCWorkerName + " text,"
            + AWCMobileNo + " text,"
            + DistrictCode + " text,"
            + SurveyStatus + " text,"
            + "SurveyDate text,"
            + SurveyBy + " text,"
            + Survayer_MobileNo + " text,"

            + AWCSurvay_ID + " text"

            + ")";

    /**
     * The column-name fields are not final, but every create string is concatenated from them
     * once, when the class initializes. Reassigning one later would change the name that queries
     * use while the table keeps the name it was created with. Each field must also stay declared
     * above the create string that reads it, because static fields initialize in textual order.
     */
    public static String KGBVAS_ID = "KGBVAS_ID";

    /**
     * Column-name and table-name constants for the attendance database, together with the SQL
     * statements that create those tables.
     */

    public static String KGBVAS_SchoolCode = "KGBVAS_SchoolCode";
    public static String KGBVAS_Month = "KGBVAS_Month";
    public static String KGBVAS_Year = "KGBVAS_Year";
    public static String KGBVAS_IsActive = "KGBVAS_IsActive";
    public static String KGBVAS_SurvayBy = "KGBVAS_SurvayBy";
    public static String KGBVAS_SurvayDate = "KGBVAS_SurvayDate";
    public static String KGBVAS_Lattitude = "KGBVAS_Lattitude";
    public static String KGBVAS_Longitude = "KGBVAS_Longitude";
    public static String KGBVAS_SynchedOn = "KGBVAS_SynchedOn";
    public static String KGBVAS_SurvayType = "KGBVAS_SurvayType";
    public static String KGBVAS_AppVersion = "KGBVAS_AppVersion";
    public static String KGBVAS_MobileNo = "KGBVAS_MobileNo";
    public static String KGBVAS_SessionID = "KGBVAS_SessionID";
    public static String KGBVAS_QuarterID = "KGBVAS_QuarterID";

    public static String tbl_KA_KGBVSUrvayEntry = "tbl_KA_KGBVSUrvayEntry";

    /**
     * Common_Id is an INTEGER PRIMARY KEY, so it aliases the SQLite rowid. AUTOINCREMENT keeps a
     * deleted row's id from being handed out again. The sync column is the literal "IsSync", so
     * renaming isSync does not touch this table.
     */
    public static final String create_tbl_KA_KGBVSUrvayEntry = "create table "
            + tbl_KA_KGBVSUrvayEntry
            + " (Common_Id integer primary key autoincrement,"
            + KGBVAS_ID + " text,"
            + KGBVAS_SchoolCode + " text,"
            + KGBVAS_Month + " text,"
            + KGBVAS_Year + " text,"
            + KGBVAS_IsActive + " text,"
            + KGBVAS_SurvayBy + " text,"
            + "IsSync text,"
            + KGBVAS_SurvayDate + " text,"
            + KGBVAS_Lattitude + " text,"
            + KGBVAS_Longitude + " text,"
            + KGBVAS_SurvayType + " text,"
            + KGBVAS_AppVersion + " text,"
            + KGBVAS_MobileNo + " text,"
            + KGBVAS_SessionID + " text,"
            + KGBVAS_QuarterID + " text,"
            + KGBVAS_SynchedOn + " text)";



    /*Kayakalp Phase Four*/
    public static String tbl_KayakalpPhaseFourIsStarted = "tbl_KayakalpPhaseFourIsStarted";
    public static String Visited_SchoolCode = "Visited_SchoolCode";
    public static String Visited_PersonId = "Visited_PersonId";

    /**
     * Each row holds only a school code, a person id and a sync flag. Nothing in the schema makes
     * a school and person pair unique, so repeated inserts add duplicate rows.
     */
    public static final String create_tbl_KayakalpPhaseFourIsStarted = "create table "
            + tbl_KayakalpPhaseFourIsStarted
            + " (Common_Id integer primary key autoincrement,"
            + Visited_SchoolCode + " text,"
            + Visited_PersonId + " text,"
            + isSync + " text)";




    /*IMPORTANT ANSWER*/
    public static String tbl_KA_SurvayAnswerEntry = "tbl_KA_SurvayAnswerEntry";
    public static String KGBVAns_ID = "KGBVAns_ID";
    public static String KGBVAns_SurvayID = "KGBVAns_SurvayID";
    public static String KGBVAns_IndicatorID = "KGBVAns_IndicatorID";
    public static String KGBVAns_Answer = "KGBVAns_Answer";
    public static String KGBVAns_YesMonth = "KGBVAns_YesMonth";
    public static String KGBVAns_YesYear = "KGBVAns_YesYear";
    public static String KGBVAns_NoYear = "KGBVAns_NoYear";
    public static String KGBVAns_NoMonth = "KGBVAns_NoMonth";
    public static String KGBVAns_NoRemark = "KGBVAns_NoRemark";
    public static String KGBVAns_IsActive = "KGBVAns_IsActive";

    /**
     * KGBVAns_SurvayID is plain text with no foreign key. The schema neither ties an answer to a
     * row of tbl_KA_KGBVSUrvayEntry nor removes answers when that row is deleted. Yes and No
     * answers each have their own month and year columns.
     */
    public static final String create_tbl_KA_SurvayAnswerEntry = "create table "
            + tbl_KA_SurvayAnswerEntry
            + " (Common_Id integer primary key autoincrement,"
            + KGBVAns_ID + " text,"
            + KGBVAns_SurvayID + " text,"
            + KGBVAns_IndicatorID + " text,"
            + KGBVAns_Answer + " text,"
            + KGBVAns_YesMonth + " text,"
            + KGBVAns_YesYear + " text,"
            + "IsSync text,"
            + KGBVAns_NoYear + " text,"
            + KGBVAns_NoMonth + " text,"
            + KGBVAns_NoRemark + " text,"
            + KGBVAns_IsActive + " text)";





    /**
     * This is the only column of the two Kayakalp indicator tables held in a field. Renaming it
     * changes both tables at once, while every other column there must be edited in each string
     * separately.
     */
    public static String NKayakalp_IsFinancialSource = "NKayakalp_IsFinancialSource";
    /**
     * The table name exists only as this literal, so queries must repeat "tbl_Kayakalp5Indicator"
     * exactly.
     */
    public static final String create_tbl_Kayakalp5Indicator = "create table "
            + "tbl_Kayakalp5Indicator"
            + " (Common_Id integer primary key autoincrement,"
            + "NKayakalp_ID text,"
            + "NKayakalp_Indicator text,"
            + "NKayakalp_IsActive text,"
            + "NKayakalp_IsNew text,"
            + "NKayakalp_EffectiveFrom text,"
            + "NKayakalp_EffectiveTill text,"
            + "NKayakalp_IsPhoto text,"
            + "NKayakalp_IsRemark text,"
            + "NKayakalp_AnswerMode text,"
            + NKayakalp_IsFinancialSource + " text,"
            + "NKayakalp_Section text,"
            + "DependsOn text)";


/*KAYAKALP PHASE 4*/
    public static String WillOpenOn = "WillOpenOn";
    /**
     * The table created here is tbl_kayakalpfourIndicator, a name no field holds. Beyond the
     * shared indicator columns it adds Added_By, IsSyncDate and WillOpenOn. Its sync column is
     * "IsSynced", not "IsSync". The leading space before NKayakalp_ID is ignored by SQL.
     */
    public static final String create_tbl_kayakalpPhase4Indicator = "create table "
            + "tbl_kayakalpfourIndicator"
            + " (Common_Id integer primary key autoincrement,"
            + " NKayakalp_ID text,"
            + "NKayakalp_Indicator text,"
            + "NKayakalp_IsActive text,"
            + "NKayakalp_IsNew text,"
            + "NKayakalp_EffectiveFrom text,"
            + "NKayakalp_EffectiveTill text,"
            + "NKayakalp_IsPhoto text,"
            + "NKayakalp_IsRemark text,"
            + "NKayakalp_AnswerMode text,"
            + NKayakalp_IsFinancialSource + " text,"
            + "DependsOn text,"
            + "Added_By text,"
            + "IsSyncDate text,"
            + WillOpenOn + " text,"
            + "NKayakalp_Section text,"
            + "IsSynced text)";



    /**
     * The Indicator_* fields are shared by tbl_AA_Indicator, tbl_AWC_AA_Indicator and
     * tbl_Survey_form_Question, so renaming one renames that column in every table that uses it.
     * Indicator_DependsOn, Indicator_OnOption and Indicator_SectionName appear only in the
     * question table.
     */
    public static String Indicator_ID = "Indicator_ID";
    public static String Indicator_Text = "Indicator_Text";
    public static String Indicator_AnswerMode = "Indicator_AnswerMode";
    public static String Indicator_DependsOn = "Indicator_DependsOn";
    public static String Indicator_OnOption = "Indicator_OnOption";
    public static String Indicator_IsActive = "Indicator_IsActive";
    public static String Indicator_SectionName = "Indicator_SectionName";
    public static String Indicator_SectionID = "Indicator_SectionID";

    /*Important Indicator*/
    public static final String create_tbl_AA_Indicator = "create table "
            + "tbl_AA_Indicator"
            + "(commonID integer primary key autoincrement,"
            + Indicator_ID + " text,"
            + Indicator_Text + " text,"
            + Indicator_IsActive + " text,"
            + Indicator_AnswerMode + " text,"
            + "Indicator_IsPhoto text,"
            + "Indicator_IndicatorNo text,"
            + "Indicator_ModuleID text,"
            + Indicator_SectionID + " text)";


    /**
     * The column list matches tbl_AA_Indicator exactly, so both strings must change together to
     * keep the tables alike. In these two tables the key column is named commonID, not Common_Id,
     * so code reading the key by name must use each table's spelling.
     */
    public static final String create_tbl_AWC_AA_Indicator = "create table "
            + "tbl_AWC_AA_Indicator"
            + "(commonID integer primary key autoincrement,"
            + Indicator_ID + " text,"
            + Indicator_Text + " text,"
            + Indicator_IsActive + " text,"
            + Indicator_AnswerMode + " text,"
            + "Indicator_IsPhoto text,"
            + "Indicator_IndicatorNo text,"
            + "Indicator_ModuleID text,"
            + Indicator_SectionID + " text)";


    public static String tbl_Survey_form_Question = "tbl_Survey_form_Question";
    /**
     * The questions and options of this survey are kept apart from the Kayakalp indicator tables
     * even though they share column names.
     */
    public static final String create_tbl_SurveyFormQuestion = "create table "
            + tbl_Survey_form_Question
            + " (Common_Id integer primary key autoincrement,"
            + Indicator_ID + " text,"
            + Indicator_Text + " text,"
            + Indicator_AnswerMode + " text,"
            + Indicator_DependsOn + " text,"
            + Indicator_OnOption + " text,"
            + Indicator_IsActive + " text," +
            Indicator_SectionName + " text," +
            Indicator_SectionID + " text)";


    public static String tbl_Survey_form_Option = "tbl_Survey_form_Option";
    public static String IndicatorOption_OptionText = "IndicatorOption_OptionText";
    public static String IndicatorOption_HavingOption = "IndicatorOption_HavingOption";

    /**
     * An option is linked to its question only through IndicatorOption_IndicatorID holding the
     * same text as Indicator_ID. No constraint enforces that link.
     */
    public static final String create_tbl_SurveyFormOption = "create table "
            + tbl_Survey_form_Option
            + " (Common_Id integer primary key autoincrement,"
            + "IndicatorOption_ID text,"
            + "IndicatorOption_IndicatorID text,"
            + IndicatorOption_OptionText + " text,"
            + "IndicatorOption_IsActive text,"
            + IndicatorOption_HavingOption + " text)";


    /*Infra survey*/
    public static String tbl_Survey_form_Answer_Entry = "tbl_Survey_form_Answer_Entry";
    /**
     * Counts, years and coordinates in this table are declared text and stored as text. Sorting or
     * comparing them in SQL is therefore lexical: "120" sorts before "95". They need a CAST to
     * INTEGER or REAL to compare as numbers.
     */
    public static String InfraSurvey_ID = "InfraSurvey_ID";
    public static String InfraSurvey_SchoolCode = "InfraSurvey_SchoolCode";
    public static String InfraSurvey_DistrictName = "InfraSurvey_DistrictName";
    public static String InfraSurvey_BlockName = "InfraSurvey_BlockName";
    public static String InfraSurvey_GPName = "InfraSurvey_GPName";
    public static String InfraSurvey_SchoolType = "InfraSurvey_SchoolType";
    public static String InfraSurvey_ConstructionYear = "InfraSurvey_ConstructionYear";
    public static String InfraSurvey_SchoolName = "InfraSurvey_SchoolName";
    public static String InfraSurvey_EstablishmentYear = "InfraSurvey_EstablishmentYear";
    public static String InfraSurvey_TotalEnrollment = "InfraSurvey_TotalEnrollment";
    public static String InfraSurvey_TotalBoys = "InfraSurvey_TotalBoys";
    public static String InfraSurvey_TotalGirls = "InfraSurvey_TotalGirls";
    public static String InfraSurvey_TotalStudent = "InfraSurvey_TotalStudent";
    public static String InfraSurvey_NoOfRooms = "InfraSurvey_NoOfRooms";
    public static String InfraSurvey_PrincipleName = "InfraSurvey_PrincipleName";
    public static String InfraSurvey_MobileNo = "InfraSurvey_MobileNo";
    public static String InfraSurvey_Month = "InfraSurvey_Month";
    public static String InfraSurvey_Year = "InfraSurvey_Year";
    public static String InfraSurvey_AddedOn = "InfraSurvey_AddedOn";
    public static String InfraSurvey_IsActive = "InfraSurvey_IsActive";
    public static String InfraSurvey_AppVersion = "InfraSurvey_AppVersion";
    public static String InfraSurvey_UpdatedOn = "InfraSurvey_UpdatedOn";
    public static String InfraSurvey_AddedBy = "InfraSurvey_AddedBy";
    public static String InfraSurvey_UpdatedBy = "InfraSurvey_UpdatedBy";
    public static String InfraSurvey_Lattitude = "InfraSurvey_Lattitude";
    public static String InfraSurvey_Longitude = "InfraSurvey_Longitude";
    public static String InfraSurvey_SurveyDate = "InfraSurvey_SurveyDate";
    public static String InfraSurvey_UdiseCode = "InfraSurvey_UdiseCode";
    /**
     * This table's sync flag is named IsSyncSurvey, so sync queries written against "IsSync" will
     * not find it here.
     */
    public static String IsSyncSurvey = "IsSyncSurvey";

    /**
     * InfraSurvey_SurveyDate is the last column, after the sync flag. Inserts through
     * ContentValues are unaffected by column order, but positional INSERTs must follow it.
     */
    public static final String create_tbl_Survey_form_Answer_Entry = "create table "
            + tbl_Survey_form_Answer_Entry
            + " (Common_Id integer primary key autoincrement,"
            + InfraSurvey_ID + " text,"
            + InfraSurvey_SchoolCode + " text,"
            + InfraSurvey_DistrictName + " text,"
            + InfraSurvey_BlockName + " text,"
            + InfraSurvey_GPName + " text,"
            + InfraSurvey_SchoolType + " text,"
            + InfraSurvey_ConstructionYear + " text,"
            + InfraSurvey_SchoolName + " text,"
            + InfraSurvey_EstablishmentYear + " text,"
            + InfraSurvey_TotalEnrollment + " text,"
            + InfraSurvey_TotalBoys + " text,"
            + InfraSurvey_TotalGirls + " text,"
            + InfraSurvey_TotalStudent + " text,"
            + InfraSurvey_NoOfRooms + " text,"
            + InfraSurvey_PrincipleName + " text,"
            + InfraSurvey_MobileNo + " text,"
            + InfraSurvey_Month + " text,"
            + InfraSurvey_Year + " text,"
            + InfraSurvey_AddedOn + " text,"
            + InfraSurvey_IsActive + " text,"
            + InfraSurvey_AppVersion + " text,"
            + InfraSurvey_UpdatedOn + " text,"
            + InfraSurvey_AddedBy + " text,"
            + InfraSurvey_UpdatedBy + " text,"
            + InfraSurvey_Lattitude + " text,"
            + InfraSurvey_Longitude + " text,"
            + InfraSurvey_UdiseCode + " text,"
            + IsSyncSurvey + " text,"
            + InfraSurvey_SurveyDate + " text)";


    /**
     * Each row records one answer to a question in tbl_Survey_form_Question, optionally naming an
     * option and a sub-option.
     */
    public static String tbl_Survey_form_Answer_Option = "tbl_Survey_form_Answer_Option";
    public static String MMRAnswer_ID = "MMRAnswer_ID";
    public static String MMRAnswer_SurveyID = "MMRAnswer_SurveyID";
    public static String MMRAnswer_IndicatorID = "MMRAnswer_IndicatorID";
    public static String MMRAnswer_OptionID = "MMRAnswer_OptionID";
    public static String MMRAnswer_OptionofOptionID = "MMRAnswer_OptionofOptionID";
    public static String MMRAnswer_AnswerText = "MMRAnswer_AnswerText";
    public static String MMRAnswer_IsActive = "MMRAnswer_IsActive";

    public static final String create_tbl_Survey_form_Answer_Option = "create table "
            + tbl_Survey_form_Answer_Option
            + " (Common_Id integer primary key autoincrement,"
            + MMRAnswer_ID + " text,"
            + MMRAnswer_SurveyID + " text,"
            + MMRAnswer_IndicatorID + " text,"
            + MMRAnswer_OptionID + " text,"
            + MMRAnswer_OptionofOptionID + " text,"
            + MMRAnswer_AnswerText + " text,"
            + MMRAnswer_IsActive + " text)";


    /**
     * UDISE_Code and School_Name are shared by tbl_BIGSProgrammsForSchool and
     * tbl_Survey_Available, so renaming either changes both tables.
     */
    public static String UDISE_Code = "UDISE_Code";
    public static String School_Name = "School_Name";

    /*Big Survey*/
    public static final String create_tbl_BIGSProgrammsForSchool = "create table "
            + "tbl_BIGSProgrammsForSchool"
            + " (commonID integer primary key autoincrement,"
            + UDISE_Code + " text,"
            + School_Name + " text,"
            + "Estd_Year text,"
            + "School_Category text,"
            + "Final_Amount text,"
            + "Boundary_Wall_Gap_1 text,"
            + "Boundary_Wall_Gap_2 text,"
            + "Boundary_Wall_Present_Status text,"
            + "Boundary_Wall text,"
            + "Boys_Toilet_Gap_1 text,"
            + "Boys_Toilet_Gap_2 text,"
            + "Boys_Toilet_Present_Status text,"
            + "Boys_Toilet text,"
            + "Girls_Toilet_Gap_1 text,"
            + "Girls_Toilet_Gap_2 text,"
            + "Girls_Toilet_Present_Status text,"
            + "Girls_Toilet text,"
            + "Electricitification_Gap_1 text,"
            + "Electricitification_Gap_2 text,"
            + "Electricitification_Present_Status text,"
            + "Electricitification text,"
            + "Drinking_Water_Gap_1 text,"
            + "Drinking_Water_Gap_2 text,"
            + "Drinking_Water_Present_Status text,"
            + "Drinking_Water text,"
            + "Major_Repair_Gap text,"
            + "Major_Repair_Present_Status text,"
            + "Major_Repair text,"
            + "Minor_Repair_Gap text,"
            + "Minor_Repair_Present_Status text,"
            + "Minor_Repair text," +
            "CorrectUdiseCode text," +
            "SchoolCode text," +
            "Survey text," +
            "IsApplicableForData text)";

    /**
     * These fields feed only tbl_Survey_Available. Its block column is the literal "Block_Name",
     * and districtName is the only camel-case column name in it.
     */
    public static String GP_Name = "GP_Name";
    public static String districtName = "districtName";
    public static String School_Type = "School_Type";
    public static String ConstructionYear = "ConstructionYear";
    public static String EstablishMentYear = "EstablishMentYear";
    public static String Enrollment = "Enrollment";
    public static String Boys = "Boys";
    public static String Girls = "Girls";
    public static String Total = "Total";
    public static String Principle_Name = "Principle_Name";




    public static String tbl_Survey_Available = "tbl_Survey_Available";

    /**
     * Enrollment, Boys, Girls and Total are stored as text, so no rule in the schema makes Total
     * equal Boys plus Girls.
     */
    public static final String create_tbl_Survey_Available = "create table "
            + tbl_Survey_Available
            + " (Common_Id integer primary key autoincrement,"
            + "Block_Name" + " text,"
            + GP_Name + " text,"
            + School_Type + " text,"
            + ConstructionYear + " text,"
            + School_Name + " text,"
            + UDISE_Code + " text,"
            + EstablishMentYear + " text,"
            + Enrollment + " text,"
            + Boys + " text,"
            + Girls + " text,"
            + districtName + " text,"
            + Total + " text,"
            + Principle_Name + " text,"
            + MobileNo + " text)";

    /*MDMR*/
    public static String tbl_MR_MDMRegisterEntry = "tbl_MR_MDMRegisterEntry";

    /**
     * The monthly register is created under the name Tbl_MDM_MonthlyRegister, which is not the
     * value of tbl_MR_MDMRegisterEntry. Queries on the register must use that literal.
     */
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
    public static String Source_Water = "Source_Water";
    public static String Meal_Prepared = "Meal_Prepared";
    /**
     * Five fund groups (CC, CMandaya, MME, Fruit, Flexi) each carry the same seven columns,
     * running from the remainder at the start of the month to the cash in hand at the end. Adding
     * a group means adding all seven. Grain stock columns come in Rice and Wheat pairs. Every
     * amount is text, so arithmetic in SQL relies on SQLite converting the text to a number.
     */
    public static final String Create_Tbl_MDM_MonthlyRegister = "create table "
            + "Tbl_MDM_MonthlyRegister"
            + " (Common_Id integer primary key autoincrement,"
            + MDMR_ID + " text,"
            + "CC_RemBeginingOfMn_MDM text,"
            + "CC_RemBeginingOfMn_CIH text,"
            + "CC_AmtInMonth text,"
            + "CC_MDMArhritAmount text,"
            + "CC_SpendingAmtInMonth text,"
            + "CC_EndOfMonth_MDMRemainNidhi text,"
            + "CC_EndOfMonth_CIH text,"
            + "FG_RemainBegOfMn_Rice text,"
            + "FG_RemainBegOfMn_Wheat text,"
            + "FG_TotalgainOfMn_Rice text,"
            + "FG_TotalgainInMn_Wheat text,"
            + "FG_TotalConsumeOfMn_Rice text,"
            + "FG_TotalConsumeInMn_Wheat text,"
            + "FG_TotalRemEndOfMonth_Rice text,"
            + "FG_TotalRemEndOfMonth_Wheat text,"
            + "NoOfCooksAsPerStandard text,"
            + "Working_NoOfCooks text,"
            + "PaymentStatusOfCooks text,"
            + "NoOfDrinkingWaterSource text,"
            + "NoOfWorkingWaterSource text,"
            + "IsDrinkingWaterTested text,"
            + "IfYes_ThenResults text,"
            + "Summary text,"
            + MDMR_SchoolCode + " text,"
            + MDMR_Month + " text,"
            + MDMR_Year + " text,"
            + MDMR_AddedBy + " text,"
            + isSync + " text,"
            + MDMR_AddedOn + " text," +


            "CMandaya_RemBeginingOfMn_MDM text,"
            + "CMandaya_RemBeginingOfMn_CIH text,"
            + "CMandaya_AmtInMonth text,"
            + "CMandaya_MDMArhritAmount text,"
            + "CMandaya_SpendingAmtInMonth text,"
            + "CMandaya_EndOfMonth_MDMRemainNidhi text,"
            + "CMandaya_EndOfMonth_CIH text," +

            "MME_RemBeginingOfMn_MDM text,"
            + "MME_RemBeginingOfMn_CIH text,"
            + "MME_AmtInMonth text,"
            + "MME_MDMArhritAmount text,"
            + "MME_SpendingAmtInMonth text,"
            + "MME_EndOfMonth_MDMRemainNidhi text,"
            + "MME_EndOfMonth_CIH text," +

            "AppVersion text," +

            "Fruit_RemBeginingOfMn_MDM text,"
            + "Fruit_RemBeginingOfMn_CIH text,"
            + "Fruit_AmtInMonth text,"
            + "Fruit_MDMArhritAmount text,"
            + "Fruit_SpendingAmtInMonth text,"
            + "Fruit_EndOfMonth_MDMRemainNidhi text,"
            + "Fruit_EndOfMonth_CIH text," +

            "Flexi_RemBeginingOfMn_MDM text,"
            + "Flexi_RemBeginingOfMn_CIH text,"
            + "Flexi_AmtInMonth text,"
            + "Flexi_MDMArhritAmount text,"
            + "Flexi_SpendingAmtInMonth text,"
            + "Flexi_EndOfMonth_MDMRemainNidhi text,"
            + "Flexi_EndOfMonth_CIH text,"

            + Source_Water + " text,"
            + Meal_Prepared + " text,"

            + MDMR_IsActive + " text)";

    /**
     * Database helper. Holds table and column name constants, the SQL statements that create
     * the tables, and ALTER statements that add columns to existing tables.
     */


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
    /**
     * The header table's name and the first two columns come from constants. HindiHeaderName is
     * literal.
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
    /**
     * SubjectName is a literal column name, while the id column comes from Subject_ID.
     */
    public static final String create_Book_Subject_Master = "create table "+tbl_Book_Subject_Master+" (commonID integer primary key autoincrement,SubjectName text,"
            + Subject_ID + " text" + ")";
    public static String tbl_LeaveMaster = "tbl_LeaveMaster";
    public static String Leave_Id = "Leave_Id";
    public static String Leave_Name = "Leave_Name";

    /**
     * Run at the end of the first large group in onUpgrade, in its own try, so an earlier failure
     * in that group does not skip it.
     */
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
        // "techattendance.db" and the schema version is always 60. SQLiteOpenHelper compares 60
        // with the version stored in the file to decide whether to create or upgrade, so any
        // schema change here needs this number raised.
        super(context, "techattendance.db", null, 60);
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

    /**
     * This class holds the create statements for the app's local SQLite tables and, in onUpgrade,
     * brings an existing database up to the current schema. Apart from the autoincrement id, every
     * column is declared text.
     */


    /**
     * Fresh install: runs every create statement this class holds (each String field, static or
     * not, whose value starts with "create"), the column additions str0 to strV4, then onUpgrade
     * for the tables and columns that only it adds. A statement whose table or column already
     * exists fails on its own and is skipped.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        for (java.lang.reflect.Field field : MySQLiteHelper.class.getDeclaredFields()) {
            try {
                field.setAccessible(true);
                Object value = field.get(this);
                if (value instanceof String && ((String) value).trim().toLowerCase().startsWith("create")) {
                    db.execSQL((String) value);
                }
            } catch (Exception e) {
            }
        }
        for (String alter : new String[]{str0, str1, str2, strV4}) {
            try {
                db.execSQL(alter);
            } catch (Exception e) {
            }
        }
        onUpgrade(db, 0, DATABASE_VERSION);
    }

    // Each step runs on its own, so a table or column that already exists does not stop the rest.
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // SQLiteOpenHelper calls onUpgrade only when the stored version is lower than the
        // requested one and sends downgrades to onDowngrade, so this test holds on every framework
        // call. Nothing below reads oldVersion, so every step runs on each upgrade, whatever
        // version the database started from.
        if (oldVersion < newVersion) {
            // The helper runs onUpgrade inside one transaction. An exception escaping this method
            // would roll back every step and leave the old version number stored, which is why
            // each step catches its own failure. A single failed statement does not undo earlier
            // statements in the same transaction.
            try {
                // A create table without IF NOT EXISTS throws once the table is present. That is
                // what lets this step run again on every later upgrade without dropping or
                // rewriting stored rows.
                db.execSQL("create table Tbl_SurveyPhoto (Common_Id integer primary key autoincrement,MMRPhoto_ID text,MMRPhoto_SurveyEntryID text,MMRPhoto_IndicatorID text,MMRPhoto_Path text,MMRPhoto_FileName text,MMRPhoto_ClickedAt text,Photo_IsSync text,MMRPhoto_UploadOn text,MMRPhoto_IsValid text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL(Create_Tbl_sport_Return);
            } catch (Exception e) {
            }
            try {
                db.execSQL(create_tbl_MasterMenu);
            } catch (Exception e) {
            }
            try {
                db.execSQL(create_tbl_MasterHeader);
            } catch (Exception e) {
            }
            // Each create in this group has its own try, down to create_tbl_LeaveMaster, so a table
            // that already exists, such as tbl_AWC from an older version, does not stop the others.
            for (String create : new String[]{
                    create_tbl_AWC,
                    create_tbl_AWCSectionICDS,
                    create_tbl_AWCIndicatorICDS,
                    create_tbl_AWCIndicatorOptionICDS,
                    create_tbl_AWCMandalWiseICDS,
                    create_tbl_AWCSurvayEntryICDS,
                    create_tbl_AWCAnswerEntryICDS,
                    create_tbl_AWCAnswerEntryPhotoICDS,
                    create_tbl_AmountReceivedRegister,
                    create_tbl_AmountReceivedReport,
                    create_TblStockEntryLog,
                    // The report table repeats these columns and adds Total_Vaya_Dhan_Rasi. The
                    // inspection report table below adds CurrentDate in the same way. Any copy between
                    // a register and its report must name columns, not rely on position.
                    "create table tbl_VayaDhanRasi(commonID integer primary key autoincrement,Check_Shankhya text,Vaya_Dhan_Rasi text,Sambadhit_Pach_Ka_Naam text,Vaya_Karta_Ka_Naam text,Abhiyakti text,PPA_Generation_Date text,SchoolCode text,PersonId text,Awases_DhanRasi_Ka_Vivran text,IsSync text,PanjikaId text,Available_Fund text,Expense_Date text,Remarks text,Remaining_Fund text,AddedOn text)",
                    "create table tbl_VayaDhanRasiReport(commonID integer primary key autoincrement,Check_Shankhya text,Vaya_Dhan_Rasi text,Sambadhit_Pach_Ka_Naam text,Vaya_Karta_Ka_Naam text,Abhiyakti text,PPA_Generation_Date text,SchoolCode text,PersonId text,Awases_DhanRasi_Ka_Vivran text,IsSync text,PanjikaId text,Total_Vaya_Dhan_Rasi text,Available_Fund text,Expense_Date text,Remarks text,Remaining_Fund text,AddedOn text)",
                    "create table tbl_IspectionPanjika(commonID integer primary key autoincrement,Investigation_Officer_Name text,Officer_Post text,Vibhag text,Total_Register_Student text,Number_Of_Present_Student text,Total_Staff text,Staff_Present text,IsSync text,PanjikaId text,MidDay_Meal_Quality text,Comment_About_School text)",
                    "create table tbl_IspectionPanjikaReport(commonID integer primary key autoincrement,Investigation_Officer_Name text,CurrentDate text,Officer_Post text,Vibhag text,Total_Register_Student text,Number_Of_Present_Student text,Total_Staff text,Staff_Present text,IsSync text,PanjikaId text,MidDay_Meal_Quality text,Comment_About_School text)",
                    create_tbl_SavingLeavemasterData,
                    create_tbl_LeaveMaster}) {
                try {
                    db.execSQL(create);
                } catch (Exception e) {
                    // Failures here are only printed. The upgrade carries on either way and the new
                    // version is still recorded.
                    e.printStackTrace();
                }
            }
            try {
                // A column added by ALTER TABLE has no default here, so rows stored before the
                // upgrade read NULL in it. Code reading AppVersion, or any other added column,
                // must accept NULL for those rows.
                db.execSQL("ALTER TABLE Tbl_MDM_MonthlyRegister ADD AppVersion text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_MR_MDMRegisterEntry ADD AppVersion text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_Survey_form_Question ADD Indicator_IsPhoto text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_App_School_Activity ADD SchActivity_AddedBy text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // tbl_AWCSurvayEntry is created further down, by create_tbl_AWCSurvayEntry in the AWC
            // group. On a database without that table, this ALTER fails, and the later create
            // alone decides which columns the table has.
            try {
                db.execSQL("ALTER TABLE tbl_AWCSurvayEntry ADD AWCSurvay_AWCIDID text");
            } catch (Exception e) {
            }
            try {
                // The double space after table is accepted by SQLite.
                db.execSQL("create table  tbl_MDMReport(commonID integer primary key autoincrement,Date text,TotalEnrollment text,TotalPresentStudent text,TotalMealServed text,TotalFrutServed text,TotalMilkServed text,Teachermorningattendance text,Studentattendance text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table  tbl_SummarizedReport(commonID integer primary key autoincrement,Date text,MorningAttendance text,EveningAttendance text,StudentAttendance text,MdmAttendance text,Kayakalp text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_Questionair_RandomInspection ADD Inspection_Date text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_Questionair_RandomInspection ADD Inspection_App_Version text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_Questionair_RandomInspection ADD GMT_Real_Time text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_Questionair_RandomInspection ADD locationLatitude text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_Questionair_RandomInspection ADD locationLongitude text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_Questionair_RandomInspection ADD ServerId text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_Kayakalp_Photoes ADD DataServerId text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The column added here is spelled Lattitude. Every read and write must use that
            // spelling.
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD SchoolType text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD Lattitude text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD Longitude text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // These four student tables each have their own try, so an existing registration table
            // does not block the photo, academic year or class tables.
            try {
                db.execSQL(create_tbl_StudentRegistration);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL(create_tbl_StudentPhoto);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL(create_tbl_AcademicYear);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL(create_tbl_StudentClass);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Teacher_Info_tbl ADD DesignationID text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_DemandDetail(commonID integer primary key autoincrement,No_Of_Meals text,WorkingDays text,Month text,WheatQuantity text,RiceQuantity text,Cost text,IsSync text,DemandGeneratedMonth text,Added_On text,SchoolType text,SchoolCode text,AddedBy text)");
            } catch (Exception e) {
            }
            // Nothing in the schema keeps FGRatio_Dinominator numeric or non-zero. Anything
            // dividing by it must check first.
            try {
                // The EffectiveFrom and EffectiveTill values are text, so range tests on them are
                // string comparisons. These order correctly only when every date uses one
                // fixed-width, year-first format.
                db.execSQL("create table tbl_FoodGrainRatioMaster(commonID integer primary key autoincrement,FGRatio_ID text,FGQuantity_MasterID text,FGRatio_Numerator text,FGRatio_Dinominator text,FGRatio_EffectiveFrom text,FGRatio_EffectiveTill text,FGQuantity_FGType text,FGRatio_IsActive text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_FoodGrainQuantityMaster(commonID integer primary key autoincrement,FGQuantity_ID text,FGQuantity_TypeID text,FGQuantity_Weight text,FGQuantity_EffectiveFrom text,FGQuantity_EffectiveTill text,SchoolType text,FGQuantity_IsActive text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_ConversionCostMaster(commonID integer primary key autoincrement,ConversionCost_ID text,ConversionCost_TypeID text,ConversionCost_Amount text,ConversionCost_EffectiveFrom text,ConversionCost_EffectiveTill text,SchoolType text,ConversionCost_IsActive text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_SchoolMidDayMealDemand(commonID integer primary key autoincrement,Demand_SchoolCode text,Demand_MonthID text,Demand_Year text,Demand_ForRice text,Demand_ForWheat text,ConversionCost_ID text,Demand_QuarterID text,Demand_IsCurrent text,Demand_P02_AddedBy text,Demand_O12_AddedBy text,Demand_DistrictCode text,Demand_NoOfStudents text,Demand_WorkingDays text,Utilization_ForRice text,Utilization_ForWheat text,ForWhat text,Consumption_WorkingDays text,Utilization_NoOfStudents text,Consumption_DemandID text,Demand_ID text,is_synced text)");
            } catch (Exception e) {
            }
            // The create statement just above already includes Utilization_ForRice. On a table
            // created by it, this ALTER throws and is ignored. It adds the column only to a
            // tbl_SchoolMidDayMealDemand that lacks it.
            try {
                db.execSQL("ALTER TABLE tbl_SchoolMidDayMealDemand ADD Utilization_ForRice text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SchoolMidDayMealDemand ADD Utilization_ForWheat text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SchoolMidDayMealDemand ADD ForWhat text");
            } catch (Exception e) {
            }
            try {
                // The closing-data table does not depend on the ALTERs around it, so its place in
                // this sequence does not matter.
                db.execSQL(create_tbl_ClosingDataClass);
            } catch (Exception e) {
            }
            try {
                // Same as the ALTERs before it. The create above already has
                // Consumption_WorkingDays, Utilization_NoOfStudents, Consumption_DemandID and
                // Demand_ID, so these four matter only for a table without them.
                db.execSQL("ALTER TABLE tbl_SchoolMidDayMealDemand ADD Consumption_WorkingDays text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SchoolMidDayMealDemand ADD Utilization_NoOfStudents text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SchoolMidDayMealDemand ADD Consumption_DemandID text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SchoolMidDayMealDemand ADD Demand_ID text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_WorkingDays(commonID integer primary key autoincrement,Month text,DaysCount text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_KG_Renovation_Questionair (Common_Id integer primary key autoincrement,KGK_Indicator text,KGK_IsActive text,KGK_IsNew text,KGK_EffectiveFrom text,KGK_EffectiveTill text,KGK_IsPhoto text,KGK_ID text,KGK_IsRemark text,KGK_AnswerMode text,Nkayakalp_IsFinancialSource text,IsSynced text,IsSyncDate text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_ForPhotoes (commonID integer primary key autoincrement,AnswerSheetNo text,Lati text,Longi text,QuestionNo text,PhotoPath text,NewKayakalpPhoto_NewKayalpEntryID text,NewKayakalpPhoto_IndicatorID text,NewKayakalpPhoto_Path text,NewKayakalpPhoto_FileName text,NewKayakalpPhoto_ClickedAt text,NewKayakalpPhoto_UploadedOn text,PhotoName text,IsSyncDate text,NewKayakalpPhoto_IsValid text,IsSynced text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_ForAnswerSheet (commonID integer primary key autoincrement,AnswerSheetNo text,Added_By text,Added_On text,Renovation_Year text,NewKayakalp_SchoolCode text,NewKayakalp_Date text,NewKayakalp_PersonID text,NewKayakalp_IsActive text,NewKayakalp_Month text,NewKayakalp_Year text,NewKayakalp_SchoolCategory text,NewKayakalp_VersionNo text,NewKayakalp_MobileNo text,NewKayakalp_Location text,NewKayakalp_Lattitude text,NewKayakalp_Longitude text,Renovation_Month text,IsPhotoSyncked text,PhotoSynckedDate text,IsDataSyncked text,NewKayakalp_SchoolType text,NewKayakalp_IsSchoolInSeparateBuilding text,NewKayakalp_MainSchoolName text,NewKayakalp_UDice text,ISKGVP text,SurveyDate text,SurveyerName text,SurveyerMobileNo text,DataSynckedDate text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_ForAnswer (commonID integer primary key autoincrement,AnswerSheetNo text,QuestionNo text,Ques_Answer text,Remarks text,Other_Details text,NewKayakalpAns_EntryID text,NewKayakalpAns_IndicatorID text,NewKayakalpAns_Answer text,NewKayakalpAns_Remark text,IsSyncDate text,Indicator_OptionID text,OptionOfOption_ID text,IsSynced text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_ForQuestionair (Common_Id integer primary key autoincrement, NKayakalp_ID text,NKayakalp_Indicator text,NKayakalp_IsActive text,NKayakalp_IsNew text,NKayakalp_EffectiveFrom text,NKayakalp_EffectiveTill text,NKayakalp_IsPhoto text,NKayakalp_IsRemark text,NKayakalp_AnswerMode text,Nkayakalp_IsFinancialSource text,DependsOn text,Added_By text,IsSyncDate text,IsSynced text)");
            } catch (Exception e) {
            }
            try {
                // The GeoRegion and UserType columns are added to this table by separate ALTERs
                // below. Any of them already in create_tbl_all_School makes the matching ALTER
                // throw and be ignored.
                db.execSQL(create_tbl_all_School);
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_Block (Common_Id integer primary key autoincrement,Block_Name text,District_ID text,Block_ID text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_Town (Common_Id integer primary key autoincrement,Town_Name text,Town_ID text,District_ID text)");
            } catch (Exception e) {
            }
            // Each attendance table has its own try, so an existing tbl_ClassWiseAttendence does
            // not stop the photo, class-wise student, attendance or reason tables.
            try {
                db.execSQL(create_tbl_ClassWiseAttendence);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL(create_tbl_ClassWiseAttendence_Photos);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL(create_tbl_StudentClassWise);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL(create_tbl_Attendence);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL(create_tbl_Attendance_Reason);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_all_School ADD GeoRegion1Code text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_all_School ADD GeoRegion1Name text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_all_School ADD GeoRegion2Code text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_all_School ADD GeoRegion2Name text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_all_School ADD GeoRegion3Code text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_all_School ADD GeoRegion3Name text");
            } catch (Exception e) {
            }
            try {
                // The create for tbl_ConversionCostMaster above already lists SchoolType. This
                // ALTER only changes a table that lacks the column.
                db.execSQL("ALTER TABLE tbl_ConversionCostMaster ADD SchoolType text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_ConversionCostMaster ADD SchoolType text");
            } catch (Exception e) {
            }
            try {
                // Both tbl_KG_Renovation_Questionair and tbl_ForQuestionair are created above with
                // Nkayakalp_IsFinancialSource. This ALTER and the next one act only on tables
                // without it.
                db.execSQL("ALTER TABLE tbl_KG_Renovation_Questionair ADD Nkayakalp_IsFinancialSource text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_ForQuestionair ADD Nkayakalp_IsFinancialSource text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("create table tbl_ExtraActivity (Common_Id integer primary key autoincrement,ExtraActivity_Year text,ExtraActivity_Month text,ExtraActivity_Caption text,ExtraActivity_Name text,ExtraActivity_IsActive text,ExtraActivity_DateTime text,IsSync text,IsSyncDate text,ExtraActivity_SessionID text,ExtraActivity_SchoolID text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_ExtraActivityPV (Common_Id integer primary key autoincrement,ExtraActivity_ID text,ExtraActivity_FileName text,ExtraActivity_FileType text,ExtraActivity_FilePath text,ExtraActivity_FileSize text,ExtraActivity_CLickedAt text,ExtraActivity_Lattitude text,ExtraActivity_Longitude text,IsSync text,IsSyncDate text,DataCommonId text,ExtraActivity_ClickedBy text)");
            } catch (Exception e) {
            }
            try {
                // tbl_ForAnswer is created above with Indicator_OptionID and OptionOfOption_ID, so
                // these two ALTERs only reach a table without those columns.
                db.execSQL("ALTER TABLE tbl_ForAnswer ADD Indicator_OptionID text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_ForAnswer ADD OptionOfOption_ID text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_NewKayakalpIndicatorOption (commonID integer primary key autoincrement,IndicatorOption_ID text,IndicatorOption_IndicatorID text,IndicatorOption_Option text,OptionFor text,IndicatorOption_IsActive text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_NewKayakalpIndicatorOptionofOption (commonID integer primary key autoincrement,OptionOfOption_ID text,OptionOfOption_OptionID text,OptionOfOption_Option text,OptionOfOption_IsActive text)");
            } catch (Exception e) {
            }
            try {
                // tbl_NewKayakalpIndicatorOption is created just above with OptionFor, so this
                // ALTER throws unless the table already existed without that column.
                db.execSQL("ALTER TABLE tbl_NewKayakalpIndicatorOption ADD OptionFor text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_KGBVMDM (Common_Id integer primary key autoincrement,MDM_SchoolCode text,MDM_TypeofMDM text,MDM_Datetime text,MDM_SyncedON text,MDM_AddedON text,MDM_AddedBY text,IsSync text,IsSyncDate text,MDM_TotalStudent text,MDM_Sixth text,MDM_Seventh text,MDM_Eight text,ClassID text,MDM_MealServedCount text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_KGBVMDMPhoto (Common_Id integer primary key autoincrement,MDMPhoto_MDMID text,MDMPhoto_TypeofData text,MDMPhoto_FileName text,MDMPhoto_FilePath text,MDMPhoto_Lattitude text,MDMPhoto_Longitude text,IsSync text,MDMPhoto_AddedOn text,MDMPhoto_Location text,MDMPhoto_ClickedAt text)");
            } catch (Exception e) {
            }
            // Each GTSF table is created on its own. create_tbl_GTSFOptionsOfOption names its link
            // column through GTSFQuestionOption_ID.
            try {
                db.execSQL(create_tbl_GTSFQuestion);
            } catch (Exception e) {
            }
            try {
                db.execSQL(create_tbl_GTSFQuestionOption);
            } catch (Exception e) {
            }
            try {
                db.execSQL(create_tbl_GTSFAnswer);
            } catch (Exception e) {
            }
            try {
                db.execSQL(create_tbl_GeoTagSurveyofFurniture);
            } catch (Exception e) {
            }
            try {
                db.execSQL(create_tbl_GTSFPhoto);
            } catch (Exception e) {
            }
            try {
                db.execSQL(create_tbl_GTSFOptionsOfOption);
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_TeacherDocumentVerification (Common_Id integer primary key autoincrement,Verification_PersonID text,Verification_LevelID text,Verifcation_Value1 text,Verification_value2 text,Verification_Value3 text,Verification_Value4 text,Verication_AddedOn text,Verification_SynchedOn text,Verification_AddedBy text,Verification_IsActive text,Verification_PresentSchoolcode text,IsSync text,DocumentType_ID text,Verification_ID text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_VerificationDocument (Common_Id integer primary key autoincrement,DocumentType_ID text,VerificationID text,VerificationDocument_Name text,VerificationDocument_Path text,VerificationDocument_FileSize text,VerificationDocument_ClickedAt text,IsSync text,VerificationDocument_SynchedON text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL(create_tbl_Login_History);
            } catch (Exception e) {
            }
            // The seven ITRTF tables share one try. If tbl_ITRTFQuestion exists, none of the
            // others are created by this block.
            try {
                db.execSQL("create table tbl_ITRTFQuestion (Common_Id integer primary key autoincrement,ITRTFQuestion_ID text,ITRTFQuestion_HText text,ITRTFQuestion_EText text,ITRTFQuestion_HavingOption text,ITRTFQuestion_IsActive text,ITRTFQuestion_Type text,ITRTFQuestion_EffectiveFrom text,ITRTFQuestion_EffectiveTill text)");
                db.execSQL("create table tbl_ITRTFOption (Common_Id integer primary key autoincrement,ITRTFOption_ID text,ITRTFOption_OptionHText text,ITRTFOption_OptionEText text,ITRTFOption_QuestionID text,ITRTFQuestion_IsActive text,ITRTFOption_IsHavingOption text)");
                db.execSQL("create table tbl_ITRTFOptionofOption (Common_Id integer primary key autoincrement,ITRTFOptionofOption_ID text,ITRTFOptionofOption_OptionID text,ITRTFOptionofOption_HText text,ITRTFOptionofOption_EText text,ITRTFOptionofOption_IsActive text)");
                db.execSQL("create table tbl_ITRTFQuestionAnswer (Common_Id integer primary key autoincrement,ITRTF_ASheetID text,ITRTF_AnswerID text,ITRTF_QuestionID text,ITRTF_AnswerText text,ITRTF_OptionID text,ITRTF_OptionofOptionID text,ITRTF_SubOptionText text,ITRTF_IsActive text)");
                db.execSQL("create table tbl_ITRTFAnswer (Common_Id integer primary key autoincrement,ITRTF_AnswerID text,ITRTF_SchoolCode text,ITRTF_DistrictCode text,ITRTF_BlockCode text,ITRTF_BDOName text,ITRTF_BDOMNo text,IsSync text,ITRTF_UDICECODE text,ITRTF_PrincipalName text,ITRTF_PrincipalMNo text,ITRTF_IsActive text,ITRTF_AddedON text,ITRTF_SunchedOn text,App_VersionNo text,ITRTF_AddedBy text)");
                db.execSQL("create table tbl_ITRTFPhoto (Common_Id integer primary key autoincrement,ITRTFPhoto_ID text,ITRTFPhoto_QAID text,ITRTFPhoto_QuestionID text,ITRTFPhoto_FileName text,ITRTFPhoto_FilePath text,ITRTFPhoto_FileSize text,ITRTFPhoto_ClickedAt text,ITRTFPhoto_ClickeBy text,ITRTFPhoto_Lattitude text,ITRTFPhoto_Longitude text)");
                db.execSQL("create table tbl_ITRTFSuboptionOfOptionofOption (Common_Id integer primary key autoincrement,ITRTFSubOption_ID text,ITRTFSubOption_OptionofOptionID text,ITRTFSubOption_EText text,ITRTFSubOption_Htext text,ITRTFSubOption_Type text)");
            } catch (Exception e) {
            }
            try {
                // tbl_ForPhotoes is created above with NewKayakalpPhoto_IsValid. The ALTER matters
                // only for a table without it.
                db.execSQL("ALTER TABLE tbl_ForPhotoes ADD NewKayakalpPhoto_IsValid text");
            } catch (Exception e) {
            }
            try {
                // Each Teacher_Info_tbl column gets its own try, so a column already present does
                // not stop the others.
                db.execSQL("ALTER TABLE Teacher_Info_tbl ADD subjectID text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE Teacher_Info_tbl ADD classID text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE Teacher_Info_tbl ADD IsSankulAdhikari text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE Teacher_Info_tbl ADD SubjectName text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE Teacher_Info_tbl ADD ClassName text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD Attendance_Distance text");
            } catch (Exception e) {
            }
            try {
                // tbl_ForQuestionair is created above with DependsOn. This runs for tables without
                // it.
                db.execSQL("ALTER TABLE tbl_ForQuestionair ADD DependsOn text");
            } catch (Exception e) {
            }
            try {
                // tbl_ForAnswerSheet is created above with NewKayakalp_SchoolType,
                // NewKayakalp_IsSchoolInSeparateBuilding, NewKayakalp_MainSchoolName and
                // NewKayakalp_UDice. These four ALTERs only reach a table that lacks them.
                db.execSQL("ALTER TABLE tbl_ForAnswerSheet ADD NewKayakalp_SchoolType text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_ForAnswerSheet ADD NewKayakalp_IsSchoolInSeparateBuilding text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_ForAnswerSheet ADD NewKayakalp_MainSchoolName text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_ForAnswerSheet ADD NewKayakalp_UDice text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD SubjectID text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD SubjectName text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD ClassID text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD ClassName text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD IsSankul text");
            } catch (Exception e) {
            }
            // All five Sankul tables sit under one try, so a failure on tbl_SankulQuestions skips
            // the remaining four.
            try {
                db.execSQL("create table tbl_SankulQuestions (Common_Id integer primary key autoincrement,SankulQ_ID text,SankulQ_QuestionHText text,SankulQ_QuestionEText text,SankulQ_HavingOption text,SankulQ_IsActive text,SankulQ_Type text,SankulQ_EffectiveFrom text,SankulQ_IsPhoto text,SankulQ_EffectiveTill text)");
                db.execSQL("create table tbl_SankulQuestionOption (Common_Id integer primary key autoincrement,SankulQ_OptionID text,SankulQ_QuestionID text,SankulQ_OptionEText text,SankulQ_OptionHText text,SankulQ_OptionIsActive text,SankulQ_IsHavingOption text)");
                db.execSQL("create table tbl_SankulSurveyEntry (Common_Id integer primary key autoincrement,SankulA_ID text,SankulA_Name text,SankulA_Designation text,SankulA_DistrictID text,SankulA_BlockID text,SankulA_NP text,SankulA_SchoolCode text,SankulA_UdiseCode text,SankulA_Class text,SankulA_IsActive text,SankulA_Year text,SankulA_Month text,SankulA_AddedBy text,SankulA_SurveyDate text,SankulA_SyncedOn text,SankulA_Verion text,SankulA_MobileNo text,SankulA_Lattitude text,isSankul_newChecklist text,IsSync text,SankulA_Subject text,SankulA_Longitude text)");
                db.execSQL("create table tbl_SankulQuestionAnswer (Common_Id integer primary key autoincrement,SankulAQ_ID text,SankulA_ID text,SankulAQ_QuestionID text,SankulAQ_AnswerOptionID text,SankulAQ_AnswerText text,SankulAQ_AnswerOptionText text,SankulAQ_Isactive text)");
                db.execSQL("create table tbl_SankulSurveyPhoto (Common_Id integer primary key autoincrement,SankulP_ID text,SankulA_ID text,SankulP_QuestionID text,SankulP_ImageName text,SankulP_ImagePath text,SankulP_ImageSize text,SankulP_ClickeAt text,SankulP_ClickedBy text,SankulP_Lattitude text,SankulP_Longitude text,SankulP_IsActive text)");
            } catch (Exception e) {
            }
            // The eight urban-school tables share one try. The first existing table stops the
            // rest.
            try {
                db.execSQL("create table tbl_UrbanSchoolKayakalpIndicator (Common_Id integer primary key autoincrement,USKI_HText text,USKI_ID text,USKI_EText text,USKI_IsActive text,USKI_IsPhoto text,USKI_Type text)");
                db.execSQL("create table tbl_UrbanSchoolKayakalpIndicatorOption (Common_Id integer primary key autoincrement,USKIOption_Htext text,USKIOption_ID text,USKIOption_EText text,USKIOption_IsActive text,USKIOption_Type text,USKIOption_USKIID text)");
                // The id column of this table is USKS_ID, not Common_Id.
                db.execSQL("create table tbl_UrbanSchoolKayakalpSurvey (USKS_ID integer primary key autoincrement,USKS_IsBuilding text,USKS_SchoolCode text,USKS_Date text,USKS_AddedBy text,USKS_IsActive text,USKS_Year text,USKS_Month text,USKS_Lattitude text,USKS_Longitude text,USKS_SchoolName text,USKS_UDiseCode text,USKS_Version text,IsSync text,IsSyncDate text,IsUrbanSchool text,USKS_MobileNo text)");
                db.execSQL("create table tbl_UrbanSchoolBasicDetails (Common_Id integer primary key autoincrement,USYKS_USKSID text,USYKS_DistrictCode text,USYKS_ULB text,USYKS_Zone text,USYKS_SankulName text,USYKS_Ward text,USYKS_SchoolName text,USYKS_UdiseCode text,USYKS_SurveyDate text,USYKS_PrincipalName text,USYKS_MobileNo text)");
                db.execSQL("create table tbl_UrbanSchoolInOtherBuilding (Common_Id integer primary key autoincrement,USYKS_USKSID text,USWB_EstablishmentYear text,USWB_EstablishmentMonth text,USWB_FromYearOfinOtherBuilding text,USWB_FromMonthOfinOtherBuilding text,USWB_GirlsEnrollment text,USWB_BoysEnrollment text,USWB_TotalEnrollment text,USWB_CountofPrincipal text,USWB_CountofAsstTeacher text,USWB_CountofAnudeshak text,USWB_CountShikshaMitra text,USWB_TotalTeacher text,USWB_COuntofOthers text)");
                db.execSQL("create table tbl_UrbanSchoolBuildingDetails (Common_Id integer primary key autoincrement,USBD_USKSID text,USBD_BuildingType text,USBD_ConstructionYear text,USBD_NoofRooms text,USBD_EnrolledGirls text,USBD_EnrolledBoys text,USBD_TotalEnrollment text,USBD_CountofPrincipal text,USBD_CountofAsstTeacher text,USBD_CountofAnudeshak text,USBD_CountShikshaMitra text,USBD_CountofOthers text,USBD_TotalCount text,USBD_Incroachment text,USBD_IncroachmentBy text,USBD_Duration text,USBD_FIR text,USBD_LevelofComplaint text,USBD_ConditionofBuilding text,USBD_Detailsofcomplaints text)");
                db.execSQL("create table tbl_UrbanSchoolSurveyEntry (Common_Id integer primary key autoincrement,USKE_USKSID text,USKE_AnswerText text,USKE_AnswerID text,USKE_OptionID text,USKE_OptionText text,USKE_USKIID text,USKE_IsActive text)");
                db.execSQL("create table tbl_UrbanSchoolIndicatorPhoto (Common_Id integer primary key autoincrement,USKP_USKSID text,USKP_USKIID text,USKP_ImageName text,USKP_ImagePath text,USKP_ClickedAt text,USKP_ClickedBy text,USKP_Lattitude text,USKP_Longitude text)");
            } catch (Exception e) {
            }
            // create_tbl_SchoolDistanceForAttendanceApp is the last statement of the MDMITRT
            // group. If any MDMITRT table before it already exists, it is skipped. In that case,
            // the later ALTERs on tbl_SchoolDistanceForAttendanceApp fail unless the table was
            // there before.
            try {
                db.execSQL("create table tbl_MDMITRTSurvay (Common_Id integer primary key autoincrement,MDMITRT_ID text,MDMITRT_SchoolCode text,MDMITRT_SurvayDate text,MDMITRT_AddedBy text,MDMITRT_AddedOn text,MDMITRT_SynchedON text,MDMITRT_MobileNo text,MDMITRT_Version text,MDMITRT_Lattitude text,IsSync text,MDMITRT_IsActive text,MDMITRT_Year text,MDMITRT_Month text,MDMITRT_Longitude text)");
                db.execSQL("create table tbl_MDMITRTQuestions (Common_Id integer primary key autoincrement,MDMITRTQ_ID text,MDMITRTQ_EText text,MDMITRTQ_HText text,MDMITRTQ_Type text,MDMITRTQ_HavingOptions text,MDMITRTQ_IsActive text,MDMITRTQ_IsPhoto text)");
                db.execSQL("create table tbl_MDMITRTQOption (Common_Id integer primary key autoincrement,MDMITRTO_ID text,MDMITRTO_QID text,MDMITRTO_EText text,MDMITRTO_HText text,MDMITRTO_IsActive text)");
                db.execSQL("create table tbl_MDMITRTPhoto (Common_Id integer primary key autoincrement,MDMITRTP_ID text,MDMITRTP_QID text,MDMITRTP_SID text,MDMITRTP_FileName text,MDMITRTP_PhotoPath text,MDMITRTP_ClickedAt text,MDMITRTP_ClickedBy text,MDMITRTP_Lattitude text,MDMITRTP_Longitude text,MDMITRTP_FileSize text,MDMITRTP_IsActive text)");
                db.execSQL("create table tbl_MDMITRTAnswer (Common_Id integer primary key autoincrement,MDMITRTA_ID text,MDMITRTS_ID text,MDMITRTQ_QID text,MDMITRT_OPTIONID text,MDMITRT_IsActive text,MDMITRT_QuestionText text)");
                db.execSQL(create_tbl_SchoolDistanceForAttendanceApp);
            } catch (Exception e) {
            }
            // These tables are separate from the ICDS tables created near the top, even where the
            // column lists match, as with create_tbl_AWCSection and create_tbl_AWCSectionICDS. The
            // NewKayakalp3 tables at the end run only if every AWC create before them succeeds.
            try {
                db.execSQL(create_tbl_AWCSection);
                db.execSQL(create_tbl_AWCIndicator);
                db.execSQL(create_tbl_AWCIndicatorOption);
                db.execSQL(create_tbl_AWCIndicatorSubOption);
                db.execSQL(create_tbl_AWCIndicatoroptionofSubOption);
                db.execSQL(create_tbl_AWCAnswerEntry);
                db.execSQL(create_tbl_AWCAnswerEntryPhoto);
                db.execSQL(create_tbl_AWCSurvayEntry);
                db.execSQL(create_tbl_AWCMandalWise);
                db.execSQL("create table tbl_NewKayakalp3IndicatorSuboption (commonID integer primary key autoincrement,Suboption_ID text,OptionofOption_ID text,Suboption_Text text,Suboption_IsActive text)");
                db.execSQL("create table tbl_NewKayakalp3InOtherBuilding (Common_Id integer primary key autoincrement,NewKayakalpAns_EntryID text,USWB_EstablishmentYear text,USWB_EstablishmentMonth text,USWB_FromYearOfinOtherBuilding text,USWB_FromMonthOfinOtherBuilding text,USWB_GirlsEnrollment text,USWB_BoysEnrollment text,USWB_TotalEnrollment text,USWB_CountofPrincipal text,USWB_CountofAsstTeacher text,USWB_CountofAnudeshak text,USWB_CountShikshaMitra text,USWB_Total text,IsSyncDate text,IsSynced text,USWB_COuntofOthers text)");
                db.execSQL("create table tbl_NewKayakalp3BuildingDetails (Common_Id integer primary key autoincrement,NewKayakalpAns_EntryID text,USBD_BuildingType text,USBD_ConstructionYear text,USBD_NoofRooms text,USBD_EnrolledGirls text,USBD_EnrolledBoys text,USBD_TotalEnrollment text,USBD_CountofPrincipal text,USBD_CountofAsstTeacher text,USBD_CountofAnudeshak text,USBD_CountShikshaMitra text,USBD_CountofOthers text,USBD_TotalCount text,USBD_Incroachment text,USBD_IncroachmentBy text,USBD_Duration text,USBD_FIR text,IsSyncDate text,IsSynced text,USBD_LevelofComplaint text,USBD_ConditionofBuilding text,USBD_Detailsofcomplaints text)");
            } catch (Exception e) {
            }
            try {
                // The tbl_ForAnswerSheet create above already has SurveyDate, SurveyerName and
                // SurveyerMobileNo, so these three add columns only to a table without them.
                db.execSQL("ALTER TABLE tbl_ForAnswerSheet ADD SurveyDate text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_ForAnswerSheet ADD SurveyerName text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_ForAnswerSheet ADD SurveyerMobileNo text");
            } catch (Exception e) {
            }
            // These run after the AWC group, so they reach both a table from an earlier install
            // and one just created there. In either case, a column that is already present makes
            // the ALTER throw and be ignored.
            try {
                db.execSQL("ALTER TABLE tbl_AWCSurvayEntry ADD SurveyStatus text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_AWCSurvayEntry ADD SurveyDate text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_AWCSurvayEntry ADD SurveyBy text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_AWCSurvayEntry ADD Survayer_MobileNo text");
            } catch (Exception e) {
            }
            // tbl_kayakalpfourbuilding is created further down, in the kayakalp-four group, with
            // USBD_IsAnyAwcFunctional and USBD_AwcRunningIn already in its column list. Without
            // the table this ALTER fails and the create supplies the column. On an existing table
            // without the column, it adds it.
            try {
                db.execSQL("ALTER TABLE tbl_kayakalpfourbuilding ADD USBD_IsAnyAwcFunctional text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_kayakalpfourIndicator ADD WillOpenOn text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_kayakalpfourbuilding ADD USBD_AwcRunningIn text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_kayakalpfourIndicator ADD NKayakalp_Section text");
            } catch (Exception e) {
            }
            try {
                // The create for tbl_KayakalpFourEntry in the kayakalp-four group already lists
                // Entry_Save_As_Finalized. This ALTER therefore only changes a table that exists
                // before that group runs and lacks the column.
                db.execSQL("ALTER TABLE tbl_KayakalpFourEntry ADD Entry_Save_As_Finalized text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_all_School ADD UserType text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD Block_Code text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD Panchayat_Code text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD SchoolDISE_Code text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD Panchayat_Name text");
            } catch (Exception e) {
            }
            // The Sankul group above creates tbl_SankulSurveyEntry with isSankul_newChecklist, and
            // tbl_SankulQuestionAnswer with SankulAQ_AnswerOptionText. These two ALTERs only
            // change tables that lack those columns.
            try {
                db.execSQL("ALTER TABLE tbl_SankulSurveyEntry ADD isSankul_newChecklist text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SankulQuestionAnswer ADD SankulAQ_AnswerOptionText text");
            } catch (Exception e) {
            }
            try {
                // Tbl_SSA_SankulNewDCF_subOptions is created later, by
                // create_Tbl_SSA_SankulNewDCF_subOptions. If the table is not there yet, this
                // ALTER fails and the later create decides the columns.
                db.execSQL("ALTER TABLE Tbl_SSA_SankulNewDCF_subOptions ADD SankulQuestionResponseEText text");
            } catch (Exception e) {
            }
            try {
                // Tbl_SA_SankulSurveyAnswer is created later in the Sankul DCF group, with
                // SA_SankulAQ_OptionOfOption_Id in its list. Before that, on a database without
                // the table, this ALTER fails and the create provides the column.
                db.execSQL("ALTER TABLE Tbl_SA_SankulSurveyAnswer ADD SA_SankulAQ_OptionOfOption_Id text");
            } catch (Exception e) {
            }
            // Nine Aided tables share one try, down to tbl_AidedAschool, so the first failure
            // skips every later one.
            try {
                db.execSQL("create table tbl_AidedSurvayEntry (commonID integer primary key autoincrement,Entry_ID text,Added_By text,Added_On text,NewKayakalpAns_EntryID text,NewKayakalp_SchoolCode text,NewKayakalp_Date text,NewKayakalp_PersonID text,NewKayakalp_IsActive text,NewKayakalp_Month text,NewKayakalp_Year text,NewKayakalp_SchoolCategory text,NewKayakalp_VersionNo text,NewKayakalp_MobileNo text,NewKayakalp_Location text,NewKayakalp_Lattitude text,NewKayakalp_Longitude text,NewKayakalp_ID text,IsPhotoSyncked text,PhotoSynckedDate text,IsDataSyncked text,NewKayakalp_SchoolType text,NewKayakalp_IsSchoolInSeparateBuilding text,NewKayakalp_MainSchoolName text,NewKayakalp_UDice text,ISKGVP text,SurveyDate text,SurveyerName text,SurveyerMobileNo text,DataSynckedDate text)");
                db.execSQL("create table tbl_AidedSurvayAnswer (commonID integer primary key autoincrement,Other_Details text,NewKayakalpAns_EntryID text,NewKayakalpAns_IndicatorID text,NewKayakalpAns_Answer text,NewKayakalpAns_Remark text,IsSyncDate text,Indicator_OptionID text,Indicator_OptionofOptionID text,IsSynced text)");
                db.execSQL("create table tbl_AidedSurvayInOtherBuilding (Common_Id integer primary key autoincrement,NewKayakalpAns_EntryID text,USWB_EstablishmentYear text,USWB_EstablishmentMonth text,USWB_FromYearOfinOtherBuilding text,USWB_FromMonthOfinOtherBuilding text,USWB_GirlsEnrollment text,USWB_BoysEnrollment text,USWB_TotalEnrollment text,USWB_CountofPrincipal text,USWB_CountofAsstTeacher text,USWB_CountofAnudeshak text,USWB_CountShikshaMitra text,USWB_Total text,IsSyncDate text,IsSynced text,USWB_COuntofOthers text)");
                db.execSQL("create table tbl_AidedSurvayBuildingDetails (Common_Id integer primary key autoincrement,NewKayakalpAns_EntryID text,USBD_BuildingType text,USBD_ConstructionYear text,USBD_NoofRooms text,USBD_EnrolledGirls text,USBD_EnrolledBoys text,USBD_TotalEnrollment text,USBD_CountofPrincipal text,USBD_CountofAsstTeacher text,USBD_CountofAnudeshak text,USBD_CountShikshaMitra text,USBD_CountofOthers text,USBD_TotalCount text,USBD_Incroachment text,USBD_AnudaanYear text,USBD_IncroachmentBy text,USBD_Duration text,USBD_FIR text,IsSyncDate text,IsSynced text,USBD_LevelofComplaint text,USBD_ConditionofBuilding text,USBD_Detailsofcomplaints text)");
                db.execSQL("create table tbl_AidedSurvayEntryPhoto (Common_Id integer primary key autoincrement,NewKayakalpPhoto_NewKayalpEntryID text,NewKayakalpPhoto_IndicatorID text,NewKayakalpPhoto_Path text,NewKayakalpPhoto_FileName text,NewKayakalpPhoto_ClickedAt text,NewKayakalpPhoto_UploadedOn text,IsSynced text,NewKayakalpPhoto_IsValid text,Photo_For text,IsSyncDate text)");
                db.execSQL("create table tbl_AidedSchoolSurvayIndicator (Common_Id integer primary key autoincrement, NKayakalp_ID text,NKayakalp_Indicator text,NKayakalp_IsActive text,NKayakalp_IsNew text,NKayakalp_EffectiveFrom text,NKayakalp_EffectiveTill text,NKayakalp_IsPhoto text,NKayakalp_IsRemark text,NKayakalp_AnswerMode text,Nkayakalp_IsFinancialSource text,DependsOn text,Added_By text,IsSyncDate text,IsSynced text)");
                db.execSQL("create table tbl_AidedSchoolSurvayIndicatorOption (commonID integer primary key autoincrement,IndicatorOption_ID text,IndicatorOption_IndicatorID text,IndicatorOption_Option text,OptionFor text,IndicatorOption_IsActive text)");
                db.execSQL("create table tbl_AidedSchoolSurvayIndicatorOptionofOption (commonID integer primary key autoincrement,OptionOfOption_ID text,OptionOfOption_OptionID text,OptionOfOption_Option text,OptionOfOption_IsActive text)");
                db.execSQL("create table tbl_AidedSchoolSurvayIndicatorSuboption (commonID integer primary key autoincrement,Suboption_ID text,OptionofOption_ID text,Suboption_Text text,Suboption_IsActive text)");
                // The column names in tbl_AidedAschool are lower case with underscores, unlike the
                // other tables in this group.
                db.execSQL("create table tbl_AidedAschool (Common_Id integer primary key autoincrement,udise_district_code text,district_name text,udise_block_code text,block_name text,udise_sch_code text,school_name text,sch_mgmt_id text,sch_category_id text)");
            } catch (Exception e) {
            }
            // The five HMDCFFB tables are created together. Failures are printed and skip the rest
            // of the group.
            try {
                db.execSQL("create table tbl_HMDCFFBAnswer (Common_Id integer primary key autoincrement,HFDCFA_ID text,HFDCFA_HMDCFFBSurvayID text,HFDCFA_Answer text,HFDCFA_OptionID text,HFDCFA_IsActive text,HFDCFA_IndicatorID text,HFDCFA_Date text)");
                db.execSQL("create table tbl_HMDCFFBIndicator (Common_Id integer primary key autoincrement,HMDFCFB_ID text,HMDFCFB_Category text,HMDFCFB_Indicator text,HMDFCFB_Isactive text,HMDFCFB_AnswerMode text,HMDFCFB_PhotoRequired text,HMDFCFB_IsHavingOption text,HMDFCFB_DisplayOrder text)");
                db.execSQL("create table tbl_HMDCFFBIndicatorOption (Common_Id integer primary key autoincrement,HMDCFFBOption_ID text,HMDCFFBOption_IndicatorID text,HMDCFFBOption_Text text,HMDCFFBOption_IsActive text)");
                db.execSQL("create table tbl_HMDCFFBPhoto (Common_Id integer primary key autoincrement,HMDCFFBPhoto_ID text,HMDCFFBPhoto_SurvayID text,HMDCFFBPhoto_QuestionID text,HMDCFFBPhoto_FileName text,HMDCFFBPhoto_FilePath text,HMDCFFBPhoto_FileSize text,HMDCFFBPhoto_ClickeBy text,HMDCFFBPhoto_ClickedAt text,HMDCFFBPhoto_Longitude text,HMDCFFBPhoto_Lattitude text)");
                db.execSQL("create table tbl_HMDCFFBSurvayEntry (Common_Id integer primary key autoincrement,HMDCFFBS_ID text,HMDCFFBS_SchoolCode text,HMDCFFBS_DistrictCode text,HMDCFFBS_SurvayDate text,HMDCFFBS_SurvayBy text,HMDCFFBS_IsActive text,HMDCFFBS_Month text,HMDCFFBS_Year text,HMDCFFBS_Lattitude text,HMDCFFBS_Longitude text,HMDCFFBS_SynchedOn text,HMDCFFBS_IsSynced text,ResultString text)");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The KGBV creates run in this order. If the table from create_tbl_KA_KGBVSUrvayEntry
            // exists, the indicator and photo tables after it are not created here.
            try {
                db.execSQL(create_tbl_KA_KGBVSUrvayEntry);
                db.execSQL(create_tbl_KA_SurvayAnswerEntry);
                db.execSQL("create table tbl_kgvbindicator(commonID integer primary key autoincrement,KGBVAIND_ID text,KGBVAIND_Text text,KGBVAIND_IsActive text,KGBVAIND_Frequency text,KGBVAIND_HavingOption text,KGBVAIND_IsPhoto text,KGBVAIND_AnswerMode text )");
                db.execSQL("create table tbl_kgvbindicatoroption(commonID integer primary key autoincrement,KGBVIO_ID text,KGBVIO_IndicatorID text,KGBVIO_OptionText text,KGBVIO_IsActive text,KGBVIO_HavingOption text )");
                db.execSQL("create table tbl_kgvbindicatorsuboption(commonID integer primary key autoincrement,KGBVISO_ID text,KGBVISO_OptionID text,KGBVISO_Text text,KGBVISO_IsActive text )");
                db.execSQL("create table tbl_KA_KGBVAENtryPhoto(commonID integer primary key autoincrement,KGBVAPhoto_ID text,KGBVAPhoto_NewKayalpEntryID text,KGBVAPhoto_IndicatorID text,KGBVAPhoto_Path text,KGBVAPhoto_FileName text,KGBVAPhoto_ClickedAt text,KGBVAPhoto_UploadedOn text,KGBVAPhoto_IsValid text)");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // create_tbl_KayakalpPhaseFourIsStarted is last in this group, so it is created only
            // if every kayakalp-four table before it succeeds.
            try {
                db.execSQL(create_tbl_kayakalpPhase4Indicator);
                db.execSQL("create table tbl_kayakalpfourAnswer (commonID integer primary key autoincrement,Other_Details text,NewKayakalpAns_EntryID text,NewKayakalpAns_IndicatorID text,NewKayakalpAns_Answer text,NewKayakalpAns_Remark text,IsSyncDate text,Indicator_OptionID text,Indicator_OptionofOptionID text,Indicator_SuboptionID text,IsSynced text)");
                db.execSQL("create table tbl_kayakalpfourbuilding (Common_Id integer primary key autoincrement,NewKayakalpAns_EntryID text,USBD_BuildingType text,USBD_ConstructionYear text,USBD_NoofRooms text,USBD_EnrolledGirls text,USBD_EnrolledBoys text,USBD_TotalEnrollment text,USBD_CountofPrincipal text,USBD_CountofAsstTeacher text,USBD_CountofAnudeshak text,USBD_CountShikshaMitra text,USBD_CountofOthers text,USBD_TotalCount text,USBD_Incroachment text,USBD_AnudaanYear text,USBD_IncroachmentBy text,USBD_Duration text,USBD_FIR text,IsSyncDate text,IsSynced text,USBD_LevelofComplaint text,USBD_ConditionofBuilding text,USBD_IsAnyAwcFunctional text,USBD_AwcRunningIn text,USBD_Detailsofcomplaints text)");
                db.execSQL("create table tbl_KayakalpFourEntry (commonID integer primary key autoincrement,Entry_ID text,NewKayakalp_SchoolCode text,NewKayakalp_Date text,NewKayakalpAns_EntryID text,NewKayakalp_PersonID text,NewKayakalp_IsActive text,NewKayakalp_Month text,NewKayakalp_Year text,NewKayakalp_SchoolCategory text,NewKayakalp_VersionNo text,NewKayakalp_MobileNo text,NewKayakalp_Location text,NewKayakalp_Lattitude text,NewKayakalp_Longitude text,IsPhotoSyncked text,PhotoSynckedDate text,IsDataSyncked text,NewKayakalp_SchoolType text,NewKayakalp_IsSchoolInSeparateBuilding text,NewKayakalp_MainSchoolName text,NewKayakalp_UDice text,SurveyDate text,SurveyerName text,SurveyerMobileNo text,NewKayakalp_ID text,Entry_Save_As_Finalized text,DataSynckedDate text)");
                db.execSQL("create table tbl_KayakalpFourForPhotoes (commonID integer primary key autoincrement,AnswerSheetNo text,Lati text,Longi text,QuestionNo text,PhotoPath text,NewKayakalpPhoto_NewKayalpEntryID text,NewKayakalpPhoto_IndicatorID text,NewKayakalpPhoto_Path text,NewKayakalpPhoto_FileName text,NewKayakalpPhoto_ClickedAt text,NewKayakalpPhoto_UploadedOn text,PhotoName text,IsSyncDate text,NewKayakalpPhoto_IsValid text,IsSynced text)");
                db.execSQL("create table tbl_NewKayakalpFourIndicatorOption (commonID integer primary key autoincrement,IndicatorOption_ID text,IndicatorOption_IndicatorID text,IndicatorOption_Option text,OptionFor text,IsHavingOption text,IndicatorOption_IsActive text)");
                db.execSQL("create table tbl_KayaKalpFourIndicatorOptionofOption (commonID integer primary key autoincrement,OptionOfOption_ID text,OptionOfOption_OptionID text,OptionOfOption_Option text,IsHavingOption text,OptionOfOption_IsActive text)");
                db.execSQL("create table tbl_KayaKalpFourIndicatorSuboption (commonID integer primary key autoincrement,Suboption_ID text,OptionofOption_ID text,Suboption_Text text,Suboption_IsActive text)");
                db.execSQL("create table tbl_KayakalpFourInOtherBuilding (Common_Id integer primary key autoincrement,NewKayakalpAns_EntryID text,USWB_EstablishmentYear text,USWB_EstablishmentMonth text,USWB_FromYearOfinOtherBuilding text,USWB_FromMonthOfinOtherBuilding text,USWB_GirlsEnrollment text,USWB_BoysEnrollment text,USWB_TotalEnrollment text,USWB_CountofPrincipal text,USWB_CountofAsstTeacher text,USWB_CountofAnudeshak text,USWB_CountShikshaMitra text,USWB_Total text,IsSyncDate text,IsSynced text,USWB_COuntofOthers text)");
                db.execSQL(create_tbl_KayakalpPhaseFourIsStarted);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The five survey-form tables share one try. An existing table from
            // create_tbl_SurveyFormQuestion stops the other four.
            try {
                db.execSQL(create_tbl_SurveyFormQuestion);
                db.execSQL(create_tbl_SurveyFormOption);
                db.execSQL(create_tbl_Survey_form_Answer_Entry);
                db.execSQL(create_tbl_Survey_form_Answer_Option);
                db.execSQL(create_tbl_Survey_Available);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // create_Tbl_AllSchoolOfDistrict closes this group. It runs only if every Sankul DCF
            // and Tbl_BlockARPs create before it succeeds.
            try {
                db.execSQL(create_Tbl_SSA_SankulNewDCF);
                db.execSQL(create_Tbl_SSA_SankulNewDCF_subOptions);
                db.execSQL("create table Tbl_SA_SankulSurveyEntry (Common_Id integer primary key autoincrement,SA_SankulA_ID text,SA_SankulA_Name text,SA_SankulA_Designation text,SA_SankulA_DistrictID text,SA_SankulA_BlockID text,SA_SankulA_NP text,SA_SankulA_SchoolCode text,SA_SankulA_UdiseCode text,SA_SankulA_Year text,SA_SankulA_Month text,SA_SankulA_SurveyDate text,SA_SankulAClass text,SA_SankulASubject text,SA_SankulA_AddedBy text,SA_SankulA_Verion text,SA_SankulA_MobileNo text,IsSynced text,ResultString text)");
                db.execSQL("create table Tbl_SA_SankulSurveyAnswer (Common_Id integer primary key autoincrement,SA_SankulA_ID text,SA_SankulAQ_ID text,SA_SankulAQ_QuestionID text,SA_SankulAQ_AnswerOptionID text,SA_SankulAQ_OptionOfOption_Id text,SA_SankulAQ_AnswerText text,IsSynced text,SA_SankulA_AddedBy text,SA_SankulAQ_OptionText text)");
                db.execSQL("create table Tbl_SSA_SankulNewDCFOptionOfOption (Common_Id integer primary key autoincrement,QuestionOfOption_ID text,OptionOfSubOption_ID text,SankulQuestionOfOptionHText text,SSA_QuestionOfOptionIsActive text)");
                db.execSQL("create table Tbl_BlockARPs (Common_Id integer primary key autoincrement,Persion_Id text,Persion_Name text,DesignationName text,Persion_GeoRegionTypeId text,BlockCode text)");
                db.execSQL(create_Tbl_AllSchoolOfDistrict);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The phase-5 town, panchayat and block tables come last. They are created only if
            // every Kayakalp5 table before them succeeds.
            try {
                db.execSQL(create_tbl_Kayakalp5Indicator);
                db.execSQL("create table tbl_NewKayakalp5IndicatorOption (Common_Id integer primary key autoincrement,IndicatorOption_ID text,IndicatorOption_IndicatorID text,IndicatorOption_Option text,IndicatorOption_IsActive text,OptionFor text,IsHavingOption text)");
                db.execSQL("create table tbl_NewKayakalp5IndicatorOptionofOption (Common_Id integer primary key autoincrement,OptionOfOption_ID text,OptionOfOption_OptionID text,OptionOfOption_Option text,OptionOfOption_IsActive text,IsHavingOption text)");
                db.execSQL("create table tbl_NewKayakalp5IndicatorSuboption (Common_Id integer primary key autoincrement,Suboption_ID text,OptionofOption_ID text,Suboption_Text text,Suboption_IsActive text)");
                db.execSQL("create table tbl_NewKayakalp5EntryPhoto (Common_Id integer primary key autoincrement,NewKayakalpPhoto_NewKayalpEntryID text,NewKayakalpPhoto_IndicatorID text,NewKayakalpPhoto_Path text,NewKayakalpPhoto_FileName text,NewKayakalpPhoto_ClickedAt text,NewKayakalpPhoto_PhotoFor text,NewKayakalpPhoto_UploadedOn text,NewKayakalpPhoto_IsValid text)");
                db.execSQL("create table tbl_NewKayakalp5Entry (Common_Id integer primary key autoincrement,NewKayakalp_ID text,NewKayakalp_SchoolCode text,NewKayakalp_Date text,NewKayakalp_IsActive text,NewKayakalp_Month text,NewKayakalp_Year text,NewKayakalp_PersonID text,NewKayakalp_SchoolCategory text,NewKayakalp_VersionNo text,NewKayakalp_MobileNo text,NewKayakalp_Location text,NewKayakalp_Lattitude text,NewKayakalp_Longitude text,PhaseType_Id text,IsInspection text,NewKayakalp_SchoolType text,NewKayakalp_IsSchoolInSeparateBuilding text,NewKayakalp_MainSchoolName text,NewKayakalp_UDice text,NewKayakalp_UandR text,NewKayakalp_Blcokcode text,NewKayakalp_GPCode text,NewKayakalp_RevenueVillageCode text,NewKayakalp_MohallaorMajra text,NewKayakalp_TownCode text,NewKayakalp_WardorMohalla text,IsRepeatSync text,Mark text,Phase5_IsSync text,NewKayakalp_GPName text,Save_As_Finalized text)");
                db.execSQL("create table tbl_NewKayakalp5BuildingDetails (Common_Id integer primary key autoincrement,NewKayakalpAns_EntryID text,USBD_BuildingType text,USBD_ConstructionYear text,USBD_NoofRooms text,USBD_EnrolledGirls text,USBD_EnrolledBoys text,USBD_TotalEnrollment text,USBD_CountofPrincipal text,USBD_CountofAsstTeacher text,USBD_CountofAnudeshak text,USBD_CountShikshaMitra text,USBD_CountofCook text,USBD_CountofAsstCook text,USBD_CountofFourthClassEmployee text,USBD_CountofOthers text,USBD_TotalCount text,USBD_Incroachment text,USBD_IncroachmentBy text,USBD_Duration text,USBD_FIR text,USBD_LevelofComplaint text,USBD_Detailsofcomplaints text,USBD_ConditionofBuilding text,USBD_IsAnyAWCFunctional text,USBD_AWCRunningIn text,USBD_NoofRoomsForStudying text,USBD_AreaofPremises text,USBD_AvailabilityofExtraLand text,USBD_AreaofExtraLand text,USBD_IsAnyDivyangStudentRegistered text,USBD_DivyangStudent1Count text,USBD_DivyangStudent2Count text,USBD_DivyangStudent3Count text,USBD_DivyangStudent4Count text,USBD_DivyangStudent5Count text,USBD_DivyangStudent6Count text)");
                db.execSQL("create table tbl_NewKayakalp5InOtherBuilding (Common_Id integer primary key autoincrement,USWB_ID text,NewKayakalpAns_EntryID text,USWB_EstablishmentYear text,USWB_EstablishmentMonth text,USWB_FromYearOfinOtherBuilding text,USWB_FromMonthOfinOtherBuilding text,USWB_GirlsEnrollment text,USWB_BoysEnrollment text,USWB_TotalEnrollment text,USWB_CountofPrincipal text,USWB_CountofAsstTeacher text,USWB_CountofAnudeshak text,USWB_CountShikshaMitra text,USWB_COuntofOthers text,USWB_Total text,USWB_OtherBuildingReasonID text,USWB_SchoolRunningAT text)");
                db.execSQL("create table tbl_NewKayakalp5Answer (Common_Id integer primary key autoincrement,NewKayakalpAns_EntryID text,NewKayakalpAns_IndicatorID text,NewKayakalpAns_Answer text,NewKayakalpAns_Remark text,Other_Details text,Indicator_OptionID text,Indicator_OptionofOptionID text,SectionId text,Indicator_SuboptionID text)");
                db.execSQL("create table tbl_Phase5_Town (Common_Id integer primary key autoincrement,Town_ID text,Town_Name text)");
                db.execSQL("create table tbl_Phase5_Gp (Common_Id integer primary key autoincrement,Panchayat_ID text,Panchayat_Name text,BlockCode text)");
                db.execSQL("create table tbl_Phase5_Block (Common_Id integer primary key autoincrement,Block_ID text,Block_Name text)");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The create for tbl_NewKayakalp5Entry above already has NewKayakalp_GPName. This
                // only adds it to a table that existed without it, and that table would have
                // stopped the whole Kayakalp5 group at its first create.
                db.execSQL("ALTER TABLE tbl_NewKayakalp5Entry ADD NewKayakalp_GPName text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The error log table stands alone, so it is created even when every group above
                // failed.
                db.execSQL("create table tbl_LogPrerna (Common_Id integer primary key autoincrement,ErrorMessage text,Person_ID text,ExceptionType text,AppVersion text,ClassName text,LoginMobile text,MethodName text,IsSync text,DateTime text)");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_AWCSurvayEntryICDS ADD AWCDetails_Anay_Sthal text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_AWCSurvayEntryICDS ADD AWCSurvay_Operated_InSchool text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_AWCSurvayEntryICDS ADD AWCSurvay_SchoolUdise text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_AWCSurvayEntryICDS ADD AWCSurvay_Facility_InSchool text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_AWCSurvayEntryICDS ADD AWCSurvay_LocalAppId text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_AWCSurvayEntryICDS ADD AWCSurvay_AppVersion text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD IsAuthorisedForKayakalp5 text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_AWCAnswerEntryICDS ADD AWCAnswer_IsIncludedInGPDP text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Each of these dozens of creates has its own try, down to create_TeacherAbsentMaster, so an
            // existing Tbl_LetterType or any other table here does not stop the rest. Later ALTERs on
            // Tbl_StockOut, Tbl_sport_issue, Tbl_Book_Issue, Tbl_MDM_MonthlyRegister and Tbl_StockEntry
            // target tables made here, and they fail if these tables are absent.
            for (String create : new String[]{
                    "create table Tbl_LetterType (Common_Id integer primary key autoincrement,LetterType_Name text,Title_HName text,LetterType_Id text)",
                    "create table Tbl_LetterRecieptType (Common_Id integer primary key autoincrement,RecieptType_Id text,Title_HName text,RecieptType_Name text)",
                    create_Tbl_T01_ELetterSurveyEntry,
                    create_Tbl_ELetterDocumentUpload,
                    create_Tbl_StockEntry,
                    "create table Tbl_Department (Common_Id integer primary key autoincrement,OrgDept_DepartmentName text,OrgDept_OrgId text,Title_HName text,OrgDept_Id text)",
                    "create table Tbl_Levels (Common_Id integer primary key autoincrement,GeoRegionsType_Id text,Title_HName text,GeoRegionsType_Name text)",
                    "create table Tbl_Category (Common_Id integer primary key autoincrement,StockCategory_Id text,Title_EName text,StockCategoryTitle_Name text)",
                    "create table Tbl_CategoryItem (Common_Id integer primary key autoincrement,StockCategory_Id text,Title_EName text,Stock_Cate_Item_Id text,StockCategoryItemTitle text)",
                    "create table Tbl_Units (Common_Id integer primary key autoincrement,QuantityUnit_Id text,Title_HName text,QuantityUnit_Name text)",
                    "create table Tbl_ItemUsage (Common_Id integer primary key autoincrement,ItemUsage_ID text,Title_HName text,ItemUsage_Text text)",
                    "create table Tbl_PaymentMode (Common_Id integer primary key autoincrement,Stock_PaymentId text,Title_HName text,Stock_PaymentName text)",
                    "create table Tbl_Supplier (Common_Id integer primary key autoincrement,SupplerID text,Title_HName text,SupplierMobile_no text,SupplierCompany_Name text,SupplerName text)",
                    "create table Tbl_Vender (Common_Id integer primary key autoincrement,Stock_Vendor_Id text,Stock_Vendor_Name text)",
                    create_Tbl_StockOut,
                    "create table Tbl_ItemUsageReason (Common_Id integer primary key autoincrement,ItemUsage_ID text,ItemUsage_TextReason text,Title_HName text,ItemUsage_TextReasonId text)",
                    Create_table_name,
                    Create_table_name1,
                    Create_table_name2,
                    create_Tbl_MM_MeettingDocument,
                    create_Tbl_MM_MeetingMember,
                    "create table Tbl_MettingRegisterDesignation (Common_Id integer primary key autoincrement,Selected text,Text text,Value text)",
                    create_Tbl_MeetingRegister,
                    create_Tbl_AttendanceDailyReport,
                    Create_Tbl_Book_Issue,
                    Create_Tbl_sport_issue,
                    Create_Tbl_Book_return,
                    Create_Tbl_MDM_MonthlyRegister,
                    "create table Tbl_Menu (Common_Id integer primary key autoincrement,MDMR_MenuID text,MDMR_MenuName text)",
                    "create table tbl_SchoolLocation (commonID integer primary key autoincrement,SchoolLatLong_Id text,SchoolLatLong_SchoolCode text,SchoolLatLong_SchoolName text,SchoolLatLong_SchoolType text,SchoolLatLong_Lat text,SchoolLatLong_Long text,SchoolLatLong_Accuracy text,SchoolLatLong_AddedBy text,SchoolLatLong_AddedOn text,SchoolLatLong_ApprovalStatus text,SchoolLatLong_IsLast text,SchoolLatLong_LocationType text,IsSynced text,AppVersion text)",
                    "create table tbl_SchoolLocationPhoto (commonID integer primary key autoincrement,Common_Id text,LocationPhoto_ID text,LocationPhoto_PhotoType text,LocationPhoto_Path text,LocationPhoto_FileNAme text,LocationPhoto_ClickedAt text,LocationPhoto_Lattitude text,LocationPhoto_Longitude text,LocationPhoto_Description text,LocationPhoto_Caption text,LocationPhoto_AddedBy text,LocationPhoto_Accuracy text,IsSynced text,AppVersion text)",
                    Create_Tbl_DaituaSaupe,
                    create_Tbl_BookDistributedStudent,
                    "create table Tbl_DistributedBooks (commonID integer primary key autoincrement,Student_Unique_Id text,Subject_Name text,IsSynced text,OrgSessionBookSubject_Id text)",
                    " Create table MasterLibrary_Categoryinfo_tbl(Common_Id Integer primary key autoincrement,Category_Id text,Category_Name text)",
                    " Create table MasterLibrary_Qualificationinfo_tbl(Common_Id Integer primary key autoincrement,Qualification_Id text,Qualification_Title text)",
                    " Create table YearMaster_tbl(Common_Id Integer primary key autoincrement,Year_Id text,Year_Name text)",
                    create_TeacherAbsentMaster}) {
                try {
                    db.execSQL(create);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD AcademicYear text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD AcademicSession text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE Attendence_Info_tbl ADD Ehrms_ID text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE Teacher_Info_tbl ADD isResponsible text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD IsResponsibility text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SchoolDistanceForAttendanceApp ADD InTime text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SchoolDistanceForAttendanceApp ADD OutTime text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE Library_info_tbl ADD SchoolCode text");
            } catch (Exception e) {
            }
            // The book subject and grade masters are created in separate tries, so either one can
            // be created without the other.
            try {
                db.execSQL(create_Book_Subject_Master);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL(create_Book_Grade_Master);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // create_tbl_complain runs first in this group. If that table exists, the complaint
            // category tables and the login-history details table are skipped.
            try {
                db.execSQL(create_tbl_complain);
                db.execSQL("create table Tbl_ComplainSubCategory (Common_Id integer primary key autoincrement,CompSubCategory_Id text,CompCategory_Id text,CompCategory_Name text,CompSubCategory_Name text,CompSubCategory_Desc text)");
                db.execSQL("create table Tbl_ComplainCategory (Common_Id integer primary key autoincrement,ShotName text,ComplaintCategory_IsActive text,ComplaintCategory_HName text,ComplaintCategory_EName text,ComplaintCategory_Id text)");
                db.execSQL(Create_Tbl_OnlineLoginHistoryDetails);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD AreaType text");
            } catch (Exception e) {
            }
            // The NP (town-level) officer's town name, as the login reply carries it (version 60)
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD Town_Name text");
            } catch (Exception e) {
            }
            // Each BIG table has its own try. The ALTERs on tbl_BIGInfrastructure_SurveyEntry and
            // tbl_BIGSProgrammsForSchool further down need these tables to exist.
            try {
                db.execSQL(create_tbl_BIGSProgrammsForSchool);
            } catch (Exception e) {
            }
            try {
                db.execSQL(create_tbl_BIGInfrastructure_SurveyEntry);
            } catch (Exception e) {
            }
            try {
                db.execSQL(create_tbl_BIGInfrastructure_SurveyEntryReport);
            } catch (Exception e) {
            }
            try {
                db.execSQL(create_tbl_DCQuestionAnswerForm);
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_KitchenQuestionAnswerFormPhotos(commonID integer primary key autoincrement,DCQuestionAnswerFormPhotos_Id text,DCQuestionAnswer_Id text,PhotoType text,PhotoPath text,Latitude text,Longitude text,Device_Id text,IsFileSynced text,ClickedAt text,FileName text)");
            } catch (Exception e) {
            }
            try {
                // Lattitude and Latitude are two separate columns in this report table, as are
                // Device_Id and DeviceID.
                db.execSQL("create table tbl_KitechQuestionAnswerFormReport(commonID integer primary key autoincrement,AnswerTextReason text,QuestionText text,KitchenDevelop_Source text,IsUpkaran text,DC_Month text,DC_Year text,School_Id text,District_Id text,UserMobileNo text,P02_AddedBy text,IsAnswerFalse text,IsAnswerTrue text,Lattitude text,Longitude text,PhotoPath text,FileName text,Latitude text,PhotoType text,ClickedAt text,DCQuestionAnswerFormPhotos_Id text,Block_Id text,Town_Id text,School_UDISEcode text,InspectionDate text,O12_AddedBy text,O10_PostID text,DeviceID text,Remark text,Duration text,CurrentLocation text,App_RandomID text,Device_Id text,ResString text,DCQuestionAnswer_Id text,NameOfDistrict text,NameofSchool text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_KitchenQuestionAnswerFormPhotosforpath(commonID integer primary key autoincrement,DCQuestionAnswerFormPhotos_Id text,DCQuestionAnswer_Id text,PhotoType text,PhotoPath text,Latitude text,Longitude text,Device_Id text,IsFileSynced text,ClickedAt text,FileName text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_BIGInfrastructure_SurveyEntry ADD Indicator_Yes_No text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_BIGSProgrammsForSchool ADD Survey text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SchoolDistanceForAttendanceApp ADD StudentInTime text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SchoolDistanceForAttendanceApp ADD MDMTime text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_ClassWiseAttendence ADD StudentAttenEditValue text");
            } catch (Exception e) {
            }
            // SQLite adds one column a statement.
            for (String column : "Fruit_RemBeginingOfMn_MDM,Fruit_RemBeginingOfMn_CIH,Fruit_AmtInMonth,Fruit_MDMArhritAmount,Fruit_SpendingAmtInMonth,Fruit_EndOfMonth_MDMRemainNidhi,Fruit_EndOfMonth_CIH,Flexi_RemBeginingOfMn_MDM,Flexi_RemBeginingOfMn_CIH,Flexi_AmtInMonth,Flexi_MDMArhritAmount,Flexi_SpendingAmtInMonth,Flexi_EndOfMonth_MDMRemainNidhi,Flexi_EndOfMonth_CIH,Source_Water,Meal_Prepared".split(",")) {
                try {
                    db.execSQL("ALTER TABLE Tbl_MDM_MonthlyRegister ADD " + column + " text");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            try {
                db.execSQL("ALTER TABLE tbl_MR_MDMRegisterEntry ADD Menu_Item1 text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_MR_MDMRegisterEntry ADD Menu_Item2 text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_MR_MDMRegisterEntry ADD Menu_Item3 text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_MR_MDMRegisterEntry ADD Menu_Item4 text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_MR_MDMRegisterEntry ADD Menu_Item5 text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Tbl_MDM_MonthlyRegister ADD AppVersion text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Tbl_StockEntry ADD TotalAmount text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_MR_MDMRegisterEntry ADD AppVersion text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Library_info_tbl ADD Book_Remaining text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_Student_ClassWise ADD StudentUniqueNo text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (String column : "Letter_DataSource,Letter_BlockName,Letter_BlockCode,Letter_DistrictName,Letter_DistrictCode".split(",")) {
                try {
                    db.execSQL("ALTER TABLE Tbl_T01_ELetterSurveyEntry ADD " + column + " text");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            for (String column : "DataSource,SchoolName,BlockName,BlockCode,DistrictCode,DistrictName".split(",")) {
                try {
                    db.execSQL("ALTER TABLE Library_info_tbl ADD " + column + " text");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The school-side AA tables, the AWC-side AA tables, their Prev copies, the
            // head-master verification table and Tbl_MasterDesignationForInspection all share this
            // one try. The first existing table stops the rest.
            try {
                db.execSQL("create table tbl_AA_IndicatorOption(commonID integer primary key autoincrement,Option_ID text,Option_IndicatorID text,Option_OptionText text,Option_IsActive text)");
                db.execSQL("create table tbl_AA_Section(commonID integer primary key autoincrement,Section_ID text,Section_Name text,Section_ModuleID text,Section_IsActive text)");
                db.execSQL("create table tbl_AA_Module(commonID integer primary key autoincrement,Module_ID text,Module_Name text,Module_IsActive text)");
                db.execSQL(create_tbl_AA_Indicator);
                // Survey_TotalEnrollmentNULL and Survey_UDISECodeSurvey_SchoolCode are each one
                // column name. The NULL is part of the name, not a constraint, so every column
                // here still accepts null.
                db.execSQL("create table tbl_AA_SurveyEntry(commonID integer primary key autoincrement,Survey_IDIDENTITY text,Survey_SchoolName text,Survey_UDISECodeSurvey_SchoolCode text,Survey_Block text,Survey_District text,Survey_PrincipalName text,Survey_PhoneNo text,Survey_TotalEnrollmentNULL text,Survey_BoysNULL text,Survey_GirlsNULL text,Survey_TotalBoysAndGirlsNULL text,Survey_DivyangBoysNULL text,Survey_DivyangGirlsNULL text,Survey_TotalDivyangBoysAndGirlsNULL text,Survey_MaleDivyangEmployeeNULL text,Survey_FemaleDivyangEmployeeNULL text,Survey_TotalDivyangEmployeeNULL text,Survey_DateTimeNULL text,Survey_Lattitude text,Survey_Longitude text,Survey_AddedByNULL text,Survey_IsActiveNULL text,IsSync text,PK_AA_SurveyEntry text)");
                db.execSQL("create table tbl_AA_SurveyPhoto(commonID integer primary key autoincrement,AnswerPhoto_ID text,AnswerPhoto_SurveyID text,AnswerPhoto_IndicatorID text,AnswerPhoto_FileName text,AnswerPhoto_FilePath text,AnswerPhoto_FileTypeID text,AnswerPhoto_ClickedAT text,AnswerPhoto_Lattitude text,AnswerPhoto_Longitude text,AnswerPhoto_IsActive text,IsSync text,PK_AA_SurveyPhoto text)");
                // The column named tbl_AA_SurveyAnswer has the same name as its table. SQLite
                // allows this, and queries must refer to the column by that exact name.
                db.execSQL("create table tbl_AA_SurveyAnswer(commonID integer primary key autoincrement,Answer_ID text,Answer_SurveyID text,Answer_IndicatorID text,Answer_OptionID text,Answer_IsActive text,Answer_OptionText text,PK_AA_SurveyAnswer text,IsSync text,tbl_AA_SurveyAnswer text)");
                db.execSQL("create table tbl_AWC_AA_IndicatorOption(commonID integer primary key autoincrement,Option_ID text,Option_IndicatorID text,Option_OptionText text,Option_IsActive text)");
                db.execSQL("create table tbl_AWC_AA_Section(commonID integer primary key autoincrement,Section_ID text,Section_Name text,Section_ModuleID text,Section_IsActive text)");
                db.execSQL("create table tbl_AWC_AA_Module(commonID integer primary key autoincrement,Module_ID text,Module_Name text,Module_IsActive text)");
                db.execSQL(create_tbl_AWC_AA_Indicator);
                db.execSQL("create table tbl_AWC_AA_SurveyEntry(commonID integer primary key autoincrement,Survey_IDIDENTITY text,Survey_AWCName text,Survey_AWCCode text,Survey_AWWName text,Survey_BuildingType text,Survey_Address text,Survey_PhoneNo text,Survey_NoofChild text,Survey_DateTimeNULL text,Survey_Lattitude text,Survey_Longitude text,Survey_AddedByNULL text,Survey_IsActiveNULL text,PK_AA_SurveyEntry text,IsSync text)");
                db.execSQL("create table tbl_AWC_AA_SurveyPhoto(commonID integer primary key autoincrement,AnswerPhoto_ID text,AnswerPhoto_SurveyID text,AnswerPhoto_IndicatorID text,AnswerPhoto_FileName text,AnswerPhoto_FilePath text,AnswerPhoto_FileTypeID text,AnswerPhoto_ClickedAT text,AnswerPhoto_Lattitude text,AnswerPhoto_Longitude text,AnswerPhoto_IsActive text,IsSync text,PK_AA_SurveyPhoto text)");
                db.execSQL("create table tbl_AWC_AA_SurveyAnswer(commonID integer primary key autoincrement,Answer_ID text,Answer_SurveyID text,Answer_IndicatorID text,Answer_OptionID text,Answer_IsActive text,Answer_OptionText text,PK_AA_SurveyAnswer text,IsSync text,tbl_AA_SurveyAnswer text)");
                // Each Prev table repeats the column list of its counterpart without the suffix,
                // column for column.
                db.execSQL("create table tbl_AA_SurveyEntryPrev(commonID integer primary key autoincrement,Survey_IDIDENTITY text,Survey_SchoolName text,Survey_UDISECodeSurvey_SchoolCode text,Survey_Block text,Survey_District text,Survey_PrincipalName text,Survey_PhoneNo text,Survey_TotalEnrollmentNULL text,Survey_BoysNULL text,Survey_GirlsNULL text,Survey_TotalBoysAndGirlsNULL text,Survey_DivyangBoysNULL text,Survey_DivyangGirlsNULL text,Survey_TotalDivyangBoysAndGirlsNULL text,Survey_MaleDivyangEmployeeNULL text,Survey_FemaleDivyangEmployeeNULL text,Survey_TotalDivyangEmployeeNULL text,Survey_DateTimeNULL text,Survey_Lattitude text,Survey_Longitude text,Survey_AddedByNULL text,Survey_IsActiveNULL text,IsSync text,PK_AA_SurveyEntry text)");
                db.execSQL("create table tbl_AWC_AA_SurveyEntryPrev(commonID integer primary key autoincrement,Survey_IDIDENTITY text,Survey_AWCName text,Survey_AWCCode text,Survey_AWWName text,Survey_BuildingType text,Survey_Address text,Survey_PhoneNo text,Survey_NoofChild text,Survey_DateTimeNULL text,Survey_Lattitude text,Survey_Longitude text,Survey_AddedByNULL text,Survey_IsActiveNULL text,PK_AA_SurveyEntry text,IsSync text)");
                db.execSQL("create table tbl_AA_SurveyPhotoPrev(commonID integer primary key autoincrement,AnswerPhoto_ID text,AnswerPhoto_SurveyID text,AnswerPhoto_IndicatorID text,AnswerPhoto_FileName text,AnswerPhoto_FilePath text,AnswerPhoto_FileTypeID text,AnswerPhoto_ClickedAT text,AnswerPhoto_Lattitude text,AnswerPhoto_Longitude text,AnswerPhoto_IsActive text,IsSync text,PK_AA_SurveyPhoto text)");
                db.execSQL("create table tbl_AWC_AA_SurveyPhotoPrev(commonID integer primary key autoincrement,AnswerPhoto_ID text,AnswerPhoto_SurveyID text,AnswerPhoto_IndicatorID text,AnswerPhoto_FileName text,AnswerPhoto_FilePath text,AnswerPhoto_FileTypeID text,AnswerPhoto_ClickedAT text,AnswerPhoto_Lattitude text,AnswerPhoto_Longitude text,AnswerPhoto_IsActive text,IsSync text,PK_AA_SurveyPhoto text)");
                db.execSQL("create table tbl_AA_SurveyAnswerPrev(commonID integer primary key autoincrement,Answer_ID text,Answer_SurveyID text,Answer_IndicatorID text,Answer_OptionID text,Answer_IsActive text,Answer_OptionText text,PK_AA_SurveyAnswer text,IsSync text,tbl_AA_SurveyAnswer text)");
                db.execSQL("create table tbl_AWC_AA_SurveyAnswerPrev(commonID integer primary key autoincrement,Answer_ID text,Answer_SurveyID text,Answer_IndicatorID text,Answer_OptionID text,Answer_IsActive text,Answer_OptionText text,PK_AA_SurveyAnswer text,IsSync text,tbl_AA_SurveyAnswer text)");
                db.execSQL(Create_Tbl_TeacherForHeadMasterVerification);
                db.execSQL("create table Tbl_MasterDesignationForInspection (commonID integer primary key autoincrement,Designation_Id text,Designation_Name text)");
            } catch (Exception e) {
            }
            try {
                // create_Tbl_StockOut already defines SchoolCode. If the stock group created the
                // table in this run, this ALTER throws. It adds SchoolCode only to an older
                // Tbl_StockOut.
                db.execSQL("ALTER TABLE Tbl_StockOut ADD SchoolCode text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Tbl_sport_issue ADD SchoolCode text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Tbl_sport_issue ADD PersonId text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // SQLite's ALTER TABLE ADD takes one column per statement. Each new column
                // therefore has its own statement and its own try, and one column that is already
                // present does not stop the next.
                db.execSQL("ALTER TABLE tbl_ClassWiseAttendence ADD District text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_ClassWiseAttendence ADD Block text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_ClassWiseAttendence ADD SchoolUdiseCode text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_ClassWiseAttendence ADD Date text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_ClassWiseAttendence ADD MobileNo text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_ClassWiseAttendence ADD AttendenceGivenBy text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_ClassWiseAttendence ADD AttendantTeacherName text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_ClassWiseAttendence ADD StudentName text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The Attendence_Info_tbl columns mirror those added to tbl_ClassWiseAttendence
                // above, one statement each. The two tables are changed independently, so one can
                // gain a column the other lacks.
                db.execSQL("ALTER TABLE Attendence_Info_tbl ADD District text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Attendence_Info_tbl ADD Block text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Attendence_Info_tbl ADD SchoolUdiseCode text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Attendence_Info_tbl ADD Date text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Attendence_Info_tbl ADD MobileNo text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Attendence_Info_tbl ADD AttendenceGivenBy text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Attendence_Info_tbl ADD AttendantTeacherName text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Attendence_Info_tbl ADD District_Code text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Attendence_Info_tbl ADD Designation_Id text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Attendence_Info_tbl ADD Designation_Name text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_ClassWiseAttendence ADD District_Code text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_ClassWiseAttendence ADD Designation_Id text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_ClassWiseAttendence ADD Designation_Name text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_ClassWiseAttendence ADD App_Version text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_ClassWiseAttendence ADD TeacherAttendancePerson_Id text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_ClassWiseAttendence ADD Student_UinqueId text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // SQLite column names ignore letter case. If Tbl_MDM_MonthlyRegister already has a
                // column with this name in any case, this ALTER throws and is ignored.
                db.execSQL("ALTER TABLE Tbl_MDM_MonthlyRegister ADD Meal_Prepared text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Tbl_MDM_MonthlyRegister ADD Source_Water text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Each Tbl_Book_Issue column has its own statement, so a column already present
                // does not stop the rest.
                db.execSQL("ALTER TABLE Tbl_Book_Issue ADD DataSource text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Tbl_Book_Issue ADD SchoolName text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Tbl_Book_Issue ADD BlockName text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Tbl_Book_Issue ADD BlockCode text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Tbl_Book_Issue ADD DistrictName text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Tbl_Book_Issue ADD DistrictCode text");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
