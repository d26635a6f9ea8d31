package com.zennelio.attendance.database;
import android.database.sqlite.SQLiteOpenHelper;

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

}
