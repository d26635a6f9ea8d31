package com.zennelio.attendance.database;

import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds table and column names and the CREATE TABLE statements built from them. Apart from each
 * table's integer autoincrement key, every column is declared text, so numbers, dates and flags
 * are stored and compared as strings.
 */
public class MySQLiteHelper extends SQLiteOpenHelper {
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

}
