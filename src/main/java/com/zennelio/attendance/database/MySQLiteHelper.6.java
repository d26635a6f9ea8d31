package com.zennelio.attendance.database;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQL statements that create the database tables.
 */
public class MySQLiteHelper extends SQLiteOpenHelper {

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

}
