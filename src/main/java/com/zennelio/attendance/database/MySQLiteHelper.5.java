package com.zennelio.attendance.database;

import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the SQL table-creation statements used by the helper's database setup.
 */
public class MySQLiteHelper extends SQLiteOpenHelper {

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

}
