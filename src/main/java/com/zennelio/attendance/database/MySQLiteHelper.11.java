package com.zennelio.attendance.database;

import android.database.sqlite.SQLiteOpenHelper;

// Column-name constants and CREATE TABLE statements for the AWC survey, answer, photo,
// kitchen questionnaire and AWC master tables.
public class MySQLiteHelper extends SQLiteOpenHelper {

    /**
     * Column names are plain static fields, but every CREATE string below is static final and
     * built once when the class loads. Reassigning a name later changes no statement. A name must
     * stay declared above the first statement that reads it, because Java rejects a forward
     * reference by simple name in a static initializer.
     */
    public static String District = "District";
    /**
     * District and DistrictCode end the shared column list of the three AWC master tables:
     * tbl_AWCMandalWise, tbl_AWC and tbl_AWCMandalWiseICDS.
     */
    public static String DistrictCode = "DistrictCode";


    //AWC survey
    public static String AWCIndicatorOption_ID = "AWCIndicatorOption_ID";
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

    public static String KGBVAS_ID = "KGBVAS_ID";



}
