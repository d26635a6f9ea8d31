package com.zennelio.attendance.database;

import android.database.sqlite.SQLiteOpenHelper;

/**
 * Column-name and table-name constants for the attendance database, together with the SQL
 * statements that create those tables.
 */
public class MySQLiteHelper extends SQLiteOpenHelper {

    /**
     * The column-name fields are not final, but every create string is concatenated from them
     * once, when the class initializes. Reassigning one later would change the name that queries
     * use while the table keeps the name it was created with. Each field must also stay declared
     * above the create string that reads it, because static fields initialize in textual order.
     */
    public static String KGBVAS_ID = "KGBVAS_ID";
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



    /**
     * Only tbl_KayakalpPhaseFourIsStarted and Tbl_MDM_MonthlyRegister take their sync column from
     * this field. Other tables spell it "IsSync" literally. SQLite matches column names
     * case-insensitively, so "isSync" and "IsSync" in a query address the same column.
     */
    public static String isSync = "isSync";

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
    public static String MobileNo = "MobileNo";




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


}
