package com.zennelio.attendance.database;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the database file name, the schema version and the CREATE TABLE statements, along with
 * string constants used as column names. Once a table has been created with one of these strings,
 * it is part of the on-disk schema. Changing a value without also changing the stored tables
 * leaves queries on existing installs pointing at a column name the table does not have.
 */
public class MySQLiteHelper extends SQLiteOpenHelper {
    /**
     * SQLiteOpenHelper opens or creates the file by this name. Renaming it starts a new, empty
     * database and leaves the old file and its data where they were.
     */
    public static final String DATABASE_NAME = "techattendance.db";
    // Update Version of the database here
    public static final int DATABASE_VERSION = 59;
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
}
